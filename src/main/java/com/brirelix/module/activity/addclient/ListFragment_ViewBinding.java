package com.brirelix.module.activity.addclient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Copies views from the inflated fragment layout into the fragment's fields, one lookup per id, so
 * the layout must carry all six ids.
 */
public class ListFragment_ViewBinding implements Unbinder {

    public ListFragment_ViewBinding(ListFragment listFragment, View view) {
        listFragment.lblDataNotFound = Utils.d(view, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        listFragment.progressBar = Utils.d(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        listFragment.aviLoader = Utils.d(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        listFragment.recyclerView = Utils.d(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The layout id is swipeToRefresh while the field is mSwipeRefreshLayout, so renaming
        // either one means changing this line.
        listFragment.mSwipeRefreshLayout = Utils.d(view, R.id.swipeToRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        listFragment.recyclerViewAlphabets = Utils.d(view, R.id.recyclerViewAlphabets, "field 'recyclerViewAlphabets'", RecyclerView.class);
    }
}
