/*
 * Fills LeaveActivity's view fields from a root view with one lookup per id. Each lookup fails
 * with an exception naming the field if the view is missing or has the wrong type. No listeners
 * are set here, so unbind only has to clear references.
 */
package com.brirelix.module.activity.leave;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

public class LeaveActivity_ViewBinding implements Unbinder {
  private LeaveActivity target;

  /**
   * The source must contain all seven ids. The view at R.id.viewPager must be a LockableViewPager
   * or the cast fails.
   */
  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarAnimation = Utils.findRequiredViewAsType(source, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // Fetched without a cast because the field is declared as a plain View.
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
  }

  /**
   * One-shot: the first call nulls target, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.toolbarAnimation = null;
    target.tabs = null;
    target.lineView1 = null;
    target.appbar = null;
    target.viewPager = null;
  }
}
