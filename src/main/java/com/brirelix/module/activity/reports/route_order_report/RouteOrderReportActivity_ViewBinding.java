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

public class RouteOrderReportActivity_ViewBinding implements Unbinder {
    public RouteOrderReportActivity_ViewBinding(RouteOrderReportActivity routeOrderReportActivity, View view) {
        routeOrderReportActivity.toolbar = Utils.d(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        routeOrderReportActivity.toolbarAnimation = Utils.d(view, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
        routeOrderReportActivity.tabs = Utils.d(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        // lineView1 is declared as a plain View, so it is the only entry here without a class
        // argument.
        routeOrderReportActivity.lineView1 = Utils.c(view, R.id.lineView1, "field 'lineView1'");
        routeOrderReportActivity.appbar = Utils.d(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        routeOrderReportActivity.viewPager = Utils.d(view, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
        routeOrderReportActivity.coordinatorLayout = Utils.d(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }
}
