/*
 * Hosts the chat screen. onCreate binds the toolbar views and shows the app bar with the title
 * "Chat" and an up button. On a fresh start it posts a task that puts a new ChatFragment into the
 * container view. The up button leads out through onBackPressed, and replaceFragment swaps
 * whatever fragment occupies container.
 */
package com.brirelix.module.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;

import util.AppUtils;

public class ChatActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mLayoutAppBar)
    RelativeLayout mLayoutAppBar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    ApiInterface apiInterface;
    private Handler handler;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction ;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        String companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        int companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
        String companyName = (String) AppUtils.getPref(this, "COMPANY_NAME", 2);
        mLayoutAppBar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        tvToolbarTitle.setText("Chat");
        // Turns the toolbar's home icon into an up arrow, whose clicks arrive in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        handler = new Handler();
        // Runs only on a fresh start. After a configuration change the fragment manager restores
        // the existing ChatFragment, and replacing it here would build a second one.
        if (savedInstanceState == null) {
            // First-time init; create the fragment to be displayed.
            Runnable insertRunnable = new Runnable() {
                @Override
                public void run() {
                    ChatFragment chatFragment = new ChatFragment();
                    replaceFragment(chatFragment);

                }
            };
            // Posting runs the replacement on a later turn of the main looper, after onCreate has
            // returned.
            handler.post(insertRunnable);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            // Any item other than home falls through to the superclass handling below.
            switch (item.getItemId()) {

                case android.R.id.home:
                    onBackPressed();
                    return true;

            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        return super.onOptionsItemSelected(item);

    }

    public void replaceFragment(Fragment fragment) {

        try {
            // replace removes whatever fragment is in container before adding the new one, and
            // commit schedules the change rather than applying it at once. Nothing is added to the
            // back stack, so back does not return to a replaced fragment.
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction  = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }



}
