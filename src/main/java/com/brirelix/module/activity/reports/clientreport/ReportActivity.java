/*
 * Hosts the visit report screen: a toolbar, and a ViewPager with a TabLayout showing daily and
 * monthly report tabs. Fragments go into a FragmentTabAdapter, the pager gets the adapter, and the
 * tabs take their titles from it. The toolbar's up arrow behaves like the back button.
 */
package com.brirelix.module.activity.reports.clientreport;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.myapp.BaseActivity;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.toolbar1)
    Toolbar toolbar;
    @BindView(R.id.tabs_task)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewpager;
    /**
     * Tabs appear in the order fragments are added, each titled with its string resource in upper
     * case.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new DailyReportFragment(), getString(R.string.lbl_daily).toUpperCase());
        adapter.addFragment(new MonthlyReportFragment(), getString(R.string.lbl_monthly).toUpperCase());
        viewPager.setAdapter(adapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_task);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setTitle(getString(R.string.title_visit_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The adapter must be set before setupWithViewPager, since the tabs are built from the
        // pager's current pages and titles.
        setupViewPager(viewpager);
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the up arrow enabled in onCreate, and it closes the screen like
            // the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                // Other menu items go to the base class.
                return super.onOptionsItemSelected(item);
        }
    }
}
