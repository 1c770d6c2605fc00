package com.brirelix.module.activity.tracking;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

/**
 * Binds the tracking screen's toolbars, tabs, app bar, pager and coordinator layout from the
 * source view. Each lookup uses the id that matches the field name.
 */
public class TrackingActivity_ViewBinding implements Unbinder {
  public TrackingActivity_ViewBinding(TrackingActivity target, View source) {
    target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarAnimation = Utils.d(source, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
    target.tabs = Utils.d(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // lineView1 is bound as a plain View, so no type is checked for it.
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.appbar = Utils.d(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.d(source, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
    target.coordinatorLayout = Utils.d(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }
}
