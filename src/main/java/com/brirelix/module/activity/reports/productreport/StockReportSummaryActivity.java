/*
 * Builds a two-tab stock summary screen. onCreate inflates the tab and pager layout, binds its
 * views through ButterKnife, makes the toolbar the action bar with an up arrow, fills the pager
 * with a today-report fragment and a monthly-report fragment, and then links the tabs to the
 * pager. TodayProductHistoryReportFragment later finds the tabs, pager, toolbars and app bar by id
 * in this activity so it can hide or restore them around its search. Activity results are passed
 * to passResultToFragments after the base handling, and the home arrow behaves like back.
 */
package com.brirelix.module.activity.reports.productreport;

import android.content.Intent;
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
import com.brirelix.module.activity.visit.TodayVisitFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class StockReportSummaryActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.viewPager)
    LockableViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.toolbar_animation)
    Toolbar toolbar, toolbarAnimation;

    /**
     * The order of addFragment calls sets the tab order: position 0 is the today fragment and
     * position 1 is the monthly one. Each tab title is the string resource upper-cased.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new TodayProductHistoryReportFragment(), getString(R.string.lbl_today).toUpperCase());
        adapter.addFragment(new ProductMonthlyReportFragment(), getString(R.string.lbl_history).toUpperCase());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        passResultToFragments(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        // Binding has to happen before the toolbar, pager and tabs are used below, because those
        // fields stay null until it runs.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_stock_summary));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The adapter must be set before setupWithViewPager, because the tabs take their count and
        // titles from the pager's adapter when they are linked.
        setupViewPager(viewPager);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
