/*
 * Shows an order report as two tabs over one pager, both built by setupFragments. onCreate first
 * builds tabs titled TODAY and HISTORY. If the launching intent carries a DATA_KEY string, it
 * rebuilds them as OPEN and COMPLETED and retitles the bar ORDER LIST. The stored key can be read
 * back through getDataKey. Activity results are handed on to passResultToFragments after the base
 * handling.
 */
package com.brirelix.module.activity.reports.orderReport;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.order_new.order_list_new.OrderListFragmentNew;
import com.brirelix.module.activity.reports.orderReport.orderFragment.OrderHistorySummaryFragment;
import com.brirelix.module.activity.reports.orderReport.orderFragment.TodayOrderReportFragment;
import com.brirelix.module.activity.visit.TodayVisitFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

import util.AppUtils;

public class OrderReportSummaryActivity extends BaseActivity {

    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.toolbar_animation)Toolbar toolbarAnimation;
    @BindView(R.id.tabs)    TabLayout tabs;
    @BindView(R.id.lineView1)View lineView1;
    @BindView(R.id.appbar)AppBarLayout appbar;
    @BindView(R.id.viewPager)LockableViewPager viewPager;
    @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;

    String dataKey;
    int companyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        ButterKnife.bind(this);

        // Read before setupFragments, which uses this value to pick the first tab's fragment;
        // moving this line later would always pick the default fragment.
        companyType = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("ORDER SUMMARY");

        // This default pair is always built first. When DATA_KEY is present, the second call below
        // sets a new adapter on the same pager, replacing this one.
        setupFragments(viewPager,"TODAY", "HISTORY");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dataKey = extras.getString("DATA_KEY");
            // A Bundle without the DATA_KEY entry gives null here, so only an explicit key
            // switches the screen to the order-list tabs.
            if(dataKey != null){
                getSupportActionBar().setTitle("ORDER LIST");
                setupFragments(viewPager,"OPEN", "COMPLETED");
            }
        }
        // Linked only after the last setupFragments call, so the tab strip reads the titles of the
        // adapter that finally won.
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Builds a fresh adapter on each call with exactly two pages, the first titled strTabA and the
     * second strTabB. Only the first page varies: company type 5 gets OrderListFragmentNew, and
     * any other type gets TodayOrderReportFragment.
     */
    private void setupFragments(ViewPager viewPager, String strTabA, String strTabB) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        Fragment fragmentA = (companyType == 5)?new OrderListFragmentNew() : new TodayOrderReportFragment();
        adapter.addFragment(fragmentA, strTabA);
        Fragment fragmentB = new OrderHistorySummaryFragment();
        adapter.addFragment(fragmentB, strTabB);

        viewPager.setAdapter(adapter);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Null unless the activity was started with a DATA_KEY string extra.
     */
    public String getDataKey() {
        return dataKey;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the base class first, then to passResultToFragments.
        passResultToFragments(requestCode, resultCode, data);
    }
}
