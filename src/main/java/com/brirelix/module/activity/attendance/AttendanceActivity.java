/*
 * Hosts the today and monthly attendance fragments as swipeable pages under tabs, with an up
 * button that acts as back.
 */
package com.brirelix.module.activity.attendance;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.brirelix.R;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.myapp.BaseActivity;

/**
 * Team attendance, opened by the dashboard's Attendance tile: today's and the monthly tab.
 */
public class AttendanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.lbl_attendance);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Pages and tab titles come in the order they are added, today first and then monthly;
        // titles are upper-cased, so a label "Today" shows as "TODAY".
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new TodayAttendanceFragment(), getString(R.string.lbl_today).toUpperCase());
        adapter.addFragment(new MonthlyAttendanceFragment(), getString(R.string.lbl_monthly).toUpperCase());
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key and is consumed here; other items go to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
