/*
 * Hosts the kilometre report as a two-tab screen. onCreate inflates the shared tab layout, binds
 * views and turns the toolbar into the action bar with an up arrow. It then fills the pager with a
 * daily fragment and a history fragment before linking the tab strip to it. Each tab fragment
 * loads its own data; this class only wires the container and treats the up arrow as back.
 */
package com.brirelix.module.activity.reports.km_report;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.reports.km_report.fragment.KmDailyReportFragment;
import com.brirelix.module.activity.reports.km_report.fragment.KmMonthlyReportFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class KmReportActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_animation)
    Toolbar toolbarAnimation;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewPager)
    LockableViewPager viewPager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Registers the daily fragment first and the history fragment second, so page 0 is daily and
     * page 1 is history; tab titles are string resources upper-cased in the default locale.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new KmDailyReportFragment(), getString(R.string.lbl_daily).toUpperCase());
        adapter.addFragment(new KmMonthlyReportFragment(), getString(R.string.lbl_history).toUpperCase());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_km_travelled));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Now setup the tab layout
        setupViewPager(viewPager);
        // The pager already has its adapter here, so the tab strip is built from the two pages
        // just registered.
        tabs.setupWithViewPager(viewPager);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and acts like the back button;
            // returning true marks the event handled, while any other item falls through to the
            // base activity.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
