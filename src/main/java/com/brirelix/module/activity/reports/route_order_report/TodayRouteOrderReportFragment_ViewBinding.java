/*
 * Connects the fragment's four bound fields to views in the inflated layout by id and type when it
 * is constructed, and clears them in unbind. The constructor runs through ButterKnife.bind in
 * onCreateView. Only one unbind is allowed, because a second call throws IllegalStateException.
 */
package com.brirelix.module.activity.reports.route_order_report;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodayRouteOrderReportFragment_ViewBinding implements Unbinder {
    private TodayRouteOrderReportFragment target;

    /**
     * Each lookup fails if the id is missing or the view has another type. The quoted string names
     * the field in that error.
     */
    public TodayRouteOrderReportFragment_ViewBinding(TodayRouteOrderReportFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    }

    /**
     * Clears the bound fields so they no longer hold their views.
     */
    @Override
    public void unbind() {
        TodayRouteOrderReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets a repeated unbind find null and throw.
        this.target = null;

        target.recyclerView = null;
        target.aviLoader = null;
        target.swipeToRefresh = null;
        target.txtDataNotFount = null;
    }
}
