/*
 * Connects RouteOrderReportActivity's @BindView fields to views found under a given root view, and
 * clears them again on unbind. Each field uses findRequiredViewAsType with its declared class,
 * except lineView1, which is a plain View and needs no cast, so it uses findRequiredView.
 */
package com.brirelix.module.activity.reports.route_order_report;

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
 * ButterKnife.bind(this) in the activity's onCreate uses this class to fill the fields before
 * setupViewPager reads viewPager.
 */
public class RouteOrderReportActivity_ViewBinding implements Unbinder {
    private RouteOrderReportActivity target;

    public RouteOrderReportActivity_ViewBinding(RouteOrderReportActivity routeOrderReportActivity, View view) {
        this.target = routeOrderReportActivity;

        routeOrderReportActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        routeOrderReportActivity.toolbarAnimation = Utils.findRequiredViewAsType(view, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
        routeOrderReportActivity.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        routeOrderReportActivity.lineView1 = Utils.findRequiredView(view, R.id.lineView1, "field 'lineView1'");
        routeOrderReportActivity.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        routeOrderReportActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
        routeOrderReportActivity.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException rather than null
        // the fields again.
        RouteOrderReportActivity target = this.target;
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
