/*
 * Assigns LeadReportActivity's seven bound view fields from the layout and later nulls them. The
 * constructor looks up each view by id and fails if one is missing. unbind clears the fields and
 * the stored target, and a second unbind throws.
 */
package com.brirelix.module.activity.reports.report;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

public class LeadReportActivity_ViewBinding implements Unbinder {
  private LeadReportActivity target;

  public LeadReportActivity_ViewBinding(LeadReportActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarAnimation = Utils.findRequiredViewAsType(source, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // lineView1 is looked up without a type, so any View with that id is accepted, unlike the
    // typed lookups that also check the class.
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The view found under the viewPager id must be a LockableViewPager for the typed lookup to
    // succeed, and the activity calls setSwipeAble on it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    LeadReportActivity target = this.target;
    // A null target means the fields were already cleared, so a repeat call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarAnimation = null;
    target.tabs = null;
    target.lineView1 = null;
    target.appbar = null;
    target.viewPager = null;
    target.coordinatorLayout = null;

    this.target = null;
  }
}
