/*
 * Fills the activity's seven view fields from the inflated layout by resource id, using
 * ButterKnife's required-view lookups. Each lookup throws if its id is absent from the layout, and
 * all except lineView1 also check the view's type. unbind is empty, so no field is cleared.
 */
package com.brirelix.module.activity.reports.orderReport;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

public class OrderReportSummaryActivity_ViewBinding implements Unbinder {
  public OrderReportSummaryActivity_ViewBinding(OrderReportSummaryActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarAnimation = Utils.findRequiredViewAsType(source, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  /**
   * Clears nothing; the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
