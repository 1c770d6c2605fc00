/*
 * Fills TodayRouteFragment's eight layout-bound view fields from its inflated layout and clears
 * them on unbind. TodayRouteFragment.onCreateView creates it through ButterKnife.bind. The
 * bindings are set once in the constructor, and unbind may run only once.
 */
package com.brirelix.module.activity.reports.route_order_summary.fragment;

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

public class TodayRouteFragment_ViewBinding implements Unbinder {
    private TodayRouteFragment target;

    /**
     * Each lookup fails with an error naming the field when the id is absent from source or the
     * view has the wrong type, so a layout lacking one of these ids fails at bind time rather than
     * later.
     */
    public TodayRouteFragment_ViewBinding(TodayRouteFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        // The toolbar set here is later replaced by onViewCreated with the activity's toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        TodayRouteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second call fail at the check above.
        this.target = null;

        target.recyclerView = null;
        target.mTextViewDate = null;
        target.aviLoader = null;
        target.swipeToRefresh = null;
        target.txtDataNotFount = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.toolbarContainer = null;
    }
}
