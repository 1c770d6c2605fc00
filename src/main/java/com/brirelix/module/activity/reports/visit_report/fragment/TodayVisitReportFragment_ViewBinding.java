/*
 * Connects the fragment's view fields to the inflated layout for ButterKnife.bind. The constructor
 * looks up each id in the source view and assigns it to the matching field of the target, and
 * unbind sets those fields and its own target reference back to null.
 */
package com.brirelix.module.activity.reports.visit_report.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodayVisitReportFragment_ViewBinding implements Unbinder {
    private TodayVisitReportFragment target;

    public TodayVisitReportFragment_ViewBinding(TodayVisitReportFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of a different type throws, naming the
        // field in the message.
        target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

  

    @Override
    public void unbind() {
        TodayVisitReportFragment target = this.target;
        // Clearing the target first makes a second unbind throw instead of silently doing nothing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's bound view fields are null, so fragment code that runs later
        // must not use them.
        target.lblDataNotFound = null;
        target.recyclerView = null;
        target.aviLoader = null;
        target.swipeToRefresh = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
    }
}
