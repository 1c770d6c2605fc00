/*
 * Connects KmReportActivity's view fields to the views in its inflated layout and later detaches
 * them. The constructor fills all seven fields by id, and unbind nulls those same seven, so the
 * two lists must stay in step when a field is added or removed.
 */
package com.brirelix.module.activity.reports.km_report;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

public class KmReportActivity_ViewBinding implements Unbinder {
  private KmReportActivity target;

  /**
   * Each lookup searches the given root view by id. The required variants throw, naming the field,
   * if the id is missing or the view has a different type, so a layout lacking any of these ids
   * stops binding.
   */
  public KmReportActivity_ViewBinding(KmReportActivity kmReportActivity, View view) {
    this.target = kmReportActivity;

    kmReportActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    kmReportActivity.toolbarAnimation = Utils.findRequiredViewAsType(view, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
    kmReportActivity.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
    // lineView1 is bound as a plain View, so no type check applies to it.
    kmReportActivity.lineView1 = Utils.findRequiredView(view, R.id.lineView1, "field 'lineView1'");
    kmReportActivity.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    kmReportActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
    kmReportActivity.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    KmReportActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot: a second call finds null and throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views after unbinding.
    target.toolbar = null;
    target.toolbarAnimation = null;
    target.tabs = null;
    target.lineView1 = null;
    target.appbar = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
  }
}
