/*
 * Binds the six annotated view fields of EmployeeDailyReportFragment from the inflated view and
 * clears them on unbind. ButterKnife.bind in onCreateView constructs it; each lookup throws if its
 * id is missing or the view has another type.
 */
package com.brirelix.module.activity.reports.employeereport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public class EmployeeDailyReportFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind, so a null here marks the bindings as gone.
     */
    private EmployeeDailyReportFragment target;

    public EmployeeDailyReportFragment_ViewBinding(EmployeeDailyReportFragment employeeDailyReportFragment, View view) {
        this.target = employeeDailyReportFragment;

        // The field-name strings only feed the error message when a lookup fails.
        employeeDailyReportFragment.calendarView = Utils.findRequiredViewAsType(view, R.id.calendarView, "field 'calendarView'", HorizontalCalendarView.class);
        employeeDailyReportFragment.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        employeeDailyReportFragment.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        employeeDailyReportFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        employeeDailyReportFragment.layoutContent = Utils.findRequiredViewAsType(view, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
        employeeDailyReportFragment.layoutHeaders = Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployeeDailyReportFragment target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops references to the old view tree so it can be collected after
        // the view is destroyed.
        target.calendarView = null;
        target.aviLoader = null;
        target.txtDataNotFount = null;
        target.recyclerView = null;
        target.layoutContent = null;
        target.layoutHeaders = null;
    }
}
