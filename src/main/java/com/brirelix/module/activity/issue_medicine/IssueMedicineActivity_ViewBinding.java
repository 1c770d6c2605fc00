/*
 * Looks up the activity's toolbar, tabs, pager and layout views by id and stores them in its
 * fields, and clears those fields in unbind. The constructor must run after the content view is
 * set, and unbind throws if called a second time.
 */
package com.brirelix.module.activity.issue_medicine;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

public class IssueMedicineActivity_ViewBinding implements Unbinder {
  private IssueMedicineActivity target;

  public IssueMedicineActivity_ViewBinding(IssueMedicineActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarAnimation = Utils.findRequiredViewAsType(source, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // lineView1 is kept as a plain View, so only its presence is checked, not its class.
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The pager in the layout must be a LockableViewPager, since the class check uses that type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    IssueMedicineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarAnimation = null;
    target.tabs = null;
    target.lineView1 = null;
    target.appbar = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
  }
}
