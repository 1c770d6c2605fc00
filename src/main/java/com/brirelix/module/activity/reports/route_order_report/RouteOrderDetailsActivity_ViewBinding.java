package com.brirelix.module.activity.reports.route_order_report;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RouteOrderDetailsActivity_ViewBinding implements Unbinder {
    public RouteOrderDetailsActivity_ViewBinding(RouteOrderDetailsActivity routeOrderDetailsActivity, View view) {
        routeOrderDetailsActivity.aviLoader = Utils.d(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        routeOrderDetailsActivity.tvToolbarTitle = Utils.d(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        routeOrderDetailsActivity.toolbar = Utils.d(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        routeOrderDetailsActivity.toolbarContainer = Utils.d(view, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
        routeOrderDetailsActivity.txtDataNotFount = Utils.d(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        routeOrderDetailsActivity.mTextViewDate = Utils.d(view, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
        routeOrderDetailsActivity.recyclerView = Utils.d(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        routeOrderDetailsActivity.swipeToRefresh = Utils.d(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }
}
