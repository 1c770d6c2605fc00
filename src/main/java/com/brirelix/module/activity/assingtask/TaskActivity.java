/*
 * Shows a screen with two swipeable tabs, one per fragment, under a toolbar whose home arrow acts
 * as back. onCreate inflates the layout, binds the views, sets up the action bar, then fills the
 * pager and links the tab strip to it.
 */
package com.brirelix.module.activity.assingtask;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class TaskActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_animation)
    Toolbar toolbarAnimation;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewPager)
    LockableViewPager viewPager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Tab order follows addFragment order: TodayTaskFragment takes position 0 and
     * TeamsTaskFragment position 1, each titled with its string resource in upper case.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new TodayTaskFragment(), getString(R.string.lbl_my_task).toUpperCase());
        adapter.addFragment(new TeamsTaskFragment(), getString(R.string.lbl_teams_task).toUpperCase());
        viewPager.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which looks up the bound ids in the
        // content just set.
        setContentView(R.layout.layout_tab_viewpager);
        ButterKnife.bind(this);
        // setSupportActionBar must come before getSupportActionBar, which can otherwise return
        // null under a theme without its own action bar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("TASK");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The adapter is set before setupWithViewPager so the tab strip can build its tabs from
        // the adapter's pages.
        setupViewPager(viewPager);
            tabs.setupWithViewPager(viewPager);
            // Reads the COMPANY_TYPE preference, with 1 as the default, and casts the result to
            // int.
            int companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the toolbar's home arrow as handled, so the super implementation
        // never sees it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
