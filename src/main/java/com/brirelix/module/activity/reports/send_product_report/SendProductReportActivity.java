/*
 * Shows a two-tab shipment summary screen. onCreate inflates the shared tab and view-pager layout,
 * binds the views through ButterKnife, and sets up the toolbar with an Up button. It then fills
 * the pager with a today fragment and a history fragment, and their titles label the tabs.
 * Activity results are handed on to the hosted fragments, and the Up button behaves like a back
 * press.
 */
package com.brirelix.module.activity.reports.send_product_report;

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
import com.brirelix.module.activity.reports.send_product_report.fragment.HistorySendProductFragment;
import com.brirelix.module.activity.reports.send_product_report.fragment.TodaysSendProductFragment;
import com.brirelix.module.activity.visit.TodayVisitFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class SendProductReportActivity extends BaseActivity {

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
     * Pages follow the order of the addFragment calls, so index 0 is TODAY and index 1 is HISTORY.
     * These titles are the ones the tabs show once setupWithViewPager runs.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new TodaysSendProductFragment(), "TODAY");
        adapter.addFragment(new HistorySendProductFragment(), "HISTORY");
        viewPager.setAdapter(adapter);
    }

    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first. The same request code, result code and intent then go to
        // passResultToFragments, so fragments hosted in the pager can react to results of
        // activities they started.
        passResultToFragments(requestCode, resultCode, data);
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        // Binding has to come after setContentView, because ButterKnife looks the @BindView ids up
        // in the inflated layout. Until this call every bound field is null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after the setSupportActionBar call above,
        // so these title and Up-button calls must stay below it.
        getSupportActionBar().setTitle("SHIPMENT SUMMARY");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The adapter is set before the tabs are linked to the pager, so the tabs can be built
        // from the adapter's page titles straight away.
        setupViewPager(viewPager);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            // android.R.id.home is the id the Up arrow reports. Returning true marks the item as
            // handled, so super is not asked.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
