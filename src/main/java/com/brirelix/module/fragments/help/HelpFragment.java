/*
 * Shows the help layout and starts VideoActivity when the view wired to onClick by the binding
 * class is tapped. ButterKnife.bind must run after inflation so that binding can find that view
 * inside rootView.
 */
package com.brirelix.module.fragments.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.VideoActivity;

public class HelpFragment extends Fragment
{
    View rootView;

    @OnClick()
    public void onClick(View v)
    {
        // getContext() gives the fragment's host, so this works only while the fragment is
        // attached.
        startActivity(new Intent(getContext(), VideoActivity.class));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_help, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
