/*
 * Shows the member performance screen: a toolbar with an up arrow above two swipeable tabs, daily
 * and then monthly, each a fragment supplied through a tab adapter.
 */
package com.brirelix.module.activity.reports.employeereport;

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
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class EmployeeReportActivity extends BaseActivity {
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tab_viewpager);
    // Binding must come before setSupportActionBar, since toolbar stays null until ButterKnife
    // assigns it.
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(getString(R.string.title_member_performance));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // The adapter is set before setupWithViewPager so that the tab layout can read its page titles
    // when it builds the tabs.
    setupViewPager(viewPager);
    tabs.setupWithViewPager(viewPager);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    try {
      // The home id belongs to the up arrow enabled in onCreate and acts like the back button; any
      // other item falls through to the superclass.
      if (item.getItemId() == android.R.id.home) {
        onBackPressed();
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return super.onOptionsItemSelected(item);
  }

  //region setup viewPager adapter
  private void setupViewPager(ViewPager viewPager) {
    // Pages appear in the order they are added, so index 0 is daily and index 1 is monthly. Titles
    // are uppercased, so a label "Daily" shows as "DAILY".
    FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
    adapter.addFragment(new EmployeeDailyReportFragment(), getString(R.string.lbl_daily).toUpperCase());
    adapter.addFragment(new EmployeeMonthlyReportFragment(), getString(R.string.lbl_monthly).toUpperCase());
    viewPager.setAdapter(adapter);
  }
  //endregion
}
