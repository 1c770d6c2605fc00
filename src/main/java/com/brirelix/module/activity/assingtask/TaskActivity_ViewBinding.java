/*
 * Fills the six bound fields of TaskActivity by looking up each id inside source and checking its
 * class. Every lookup is required, so a layout missing one of these ids, or holding a view of
 * another class there, makes the constructor throw before later fields are set.
 */
package com.brirelix.module.activity.assingtask;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

public class TaskActivity_ViewBinding implements Unbinder {
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarAnimation =
        Utils.findRequiredViewAsType(source, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The view at this id must be a LockableViewPager or a subclass of it; a plain ViewPager here
    // fails the type check.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
    target.coordinatorLayout =
        Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  /**
   * Empty body: nothing is released, and target keeps every view reference assigned above.
   */
  @Override
  public void unbind() {
  }
}
