/*
 * Expense list screen: a toolbar with tabs over a pager that holds the pending, approved and
 * rejected fragments. onCreate inflates the layout, binds the views, and fills the pager before
 * the tabs are linked to it. Activity results are passed on to an AllFragment instance.
 */
package com.brirelix.module.activity.expenses;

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
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class ExpensesActivity extends BaseActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.lineView1)
  View lineView1;
  @BindView(R.id.tabs)
  TabLayout tabs;
  @BindView(R.id.toolbar_animation)
  Toolbar toolbarAnimation;
  @BindView(R.id.appbar)
  AppBarLayout appbar;
  @BindView(R.id.viewPager)
  LockableViewPager viewPager;
  @BindView(R.id.coordinatorLayout)
  CoordinatorLayout coordinatorLayout;

  /**
   * Adapter order sets the tab order: pending first, then approved, then rejected.
   */
  private void setupViewPager(ViewPager viewPager) {
    FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
    // The pending tab uses AllFragment, and its title is upper-cased like the others.
    adapter.addFragment(new AllFragment(), getString(R.string.lbl_pending).toUpperCase());
    adapter.addFragment(new ApprovedFragment(), getString(R.string.lbl_approved).toUpperCase());
    adapter.addFragment(new RejectedFragment(), getString(R.string.lbl_rejected).toUpperCase());
    viewPager.setAdapter(adapter);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result goes to a newly created AllFragment, not to the instance held by the pager
    // adapter.
    AllFragment allFragment = new AllFragment();
    allFragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tab_viewpager);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(getString(R.string.title_expense));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    // The adapter must be set before setupWithViewPager, because the tabs are built from the
    // adapter's page titles.
    setupViewPager(viewPager);
    tabs.setupWithViewPager(viewPager);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
