/*
 * Binds the eight annotated view fields of EmployeeHistoryReportActivity from the given root view
 * and clears them on unbind. ButterKnife.bind(this) in onCreate builds it from the window's decor
 * view. Every lookup is required, so activity_employee_history must hold each id with a matching
 * view type, or construction throws.
 */
package com.brirelix.module.activity.reports.employeereport;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class EmployeeHistoryReportActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind then throws IllegalStateException.
     */
    private EmployeeHistoryReportActivity target;

    public EmployeeHistoryReportActivity_ViewBinding(EmployeeHistoryReportActivity employeeHistoryReportActivity, View view) {
        this.target = employeeHistoryReportActivity;

        employeeHistoryReportActivity.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        employeeHistoryReportActivity.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        // The toolbar has to be bound before onCreate passes it to setSupportActionBar, which
        // holds because ButterKnife.bind runs just before that call.
        employeeHistoryReportActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        employeeHistoryReportActivity.toolbarContainer = Utils.findRequiredViewAsType(view, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
        employeeHistoryReportActivity.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        employeeHistoryReportActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        employeeHistoryReportActivity.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        employeeHistoryReportActivity.layoutHeaders = Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployeeHistoryReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the view tree be collected after the activity is gone;
        // the activity's fields are null afterwards and must not be used.
        target.aviLoader = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.toolbarContainer = null;
        target.txtDataNotFount = null;
        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.layoutHeaders = null;
    }
}
