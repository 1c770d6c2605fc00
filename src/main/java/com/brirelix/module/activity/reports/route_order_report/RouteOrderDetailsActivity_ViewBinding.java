/*
 * Connects RouteOrderDetailsActivity's @BindView fields to views found under a given root view,
 * and clears them again on unbind. The constructor looks up each id with findRequiredViewAsType,
 * which throws if the view is missing or has the wrong type, naming the field in the message.
 */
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

/**
 * ButterKnife.bind(this) in the activity locates this class by the target's class name followed by
 * _ViewBinding, and calls the constructor with the activity's root view.
 */
public class RouteOrderDetailsActivity_ViewBinding implements Unbinder {
    private RouteOrderDetailsActivity target;

    /**
     * The activity's fields are assigned directly, so they must stay non-private for this class to
     * reach them.
     */
    public RouteOrderDetailsActivity_ViewBinding(RouteOrderDetailsActivity routeOrderDetailsActivity, View view) {
        this.target = routeOrderDetailsActivity;

        routeOrderDetailsActivity.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        routeOrderDetailsActivity.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        routeOrderDetailsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        routeOrderDetailsActivity.toolbarContainer = Utils.findRequiredViewAsType(view, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
        routeOrderDetailsActivity.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        routeOrderDetailsActivity.mTextViewDate = Utils.findRequiredViewAsType(view, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
        routeOrderDetailsActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        routeOrderDetailsActivity.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so
        // unbind works only once. A second call finds target null and throws IllegalStateException
        // instead of silently doing nothing.
        RouteOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aviLoader = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.toolbarContainer = null;
        target.txtDataNotFount = null;
        target.mTextViewDate = null;
        target.recyclerView = null;
        target.swipeToRefresh = null;
    }
}
