/*
 * Binds DashboardActivity's view fields to its inflated layout. The constructor looks up nine
 * views by id, casts each to the field's type and assigns it on the activity, and unbind sets
 * every one back to null. No listeners are attached, so unbinding only clears fields. unbind may
 * be called at most once; a second call throws IllegalStateException.
 */
package com.brirelix.module.activity.dashboard;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardActivity_ViewBinding implements Unbinder
{
  private DashboardActivity target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the passed view or
   * has a different type, so a layout that drops one of these ids fails as soon as the activity
   * binds.
   */
  public DashboardActivity_ViewBinding(DashboardActivity activity, View view)
  {
    this.target = activity;

    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.navView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navView'", NavigationView.class);
    activity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    activity.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
    activity.bottomNavigation = Utils.findRequiredViewAsType(view, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
    activity.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    activity.mTextViewDashboardCompanyName = Utils.findRequiredViewAsType(view, R.id.mTextViewDashboardCompanyName, "field 'mTextViewDashboardCompanyName'", TextView.class);
    activity.mImgLogo = Utils.findRequiredViewAsType(view, R.id.mImgLogo, "field 'mImgLogo'", CircleImageView.class);
    activity.mLayoutCompanyLogo = Utils.findRequiredViewAsType(view, R.id.mLayoutCompanyLogo, "field 'mLayoutCompanyLogo'", RelativeLayout.class);
  }

  @Override
  public void unbind()
  {
    DashboardActivity target = this.target;
    // The target is cleared before the fields so that a second unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navView = null;
    target.drawerLayout = null;
    target.container = null;
    target.bottomNavigation = null;
    target.tvToolbarTitle = null;
    target.mTextViewDashboardCompanyName = null;
    target.mImgLogo = null;
    target.mLayoutCompanyLogo = null;
  }
}
