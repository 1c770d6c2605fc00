/*
 * Hosts a report's tabs. onCreate sets the titled toolbar, lets the subclass fill a
 * FragmentTabAdapter through addTabs, then sets that adapter on the ViewPager. Linking the
 * TabLayout makes each tab show its adapter title.
 */
package com.brirelix.module.activity.reports;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.brirelix.R;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.myapp.BaseActivity;

/**
 * Tab host of the report screens whose host was missing (route visits, route performance, leave
 * balance, route summary): layout_tab_viewpager, as KmReportActivity.
 */
public abstract class ReportTabsActivity extends BaseActivity {

    protected abstract int titleId();

    /**
     * Tabs appear in the order they are added. This runs before the adapter is set on the pager,
     * so the pager sees the full list from the start.
     */
    protected abstract void addTabs(FragmentTabAdapter adapter);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getString(titleId()));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        addTabs(adapter);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * The toolbar's up arrow acts as Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
