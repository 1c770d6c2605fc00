/*
 * Assigns the six views of an employee performance row to the matching fields of
 * EmployeePerformanceReportAdapter.ViewHolder when that holder calls ButterKnife.bind. No
 * listeners are set, so unbind has nothing to undo.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class EmployeePerformanceReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EmployeePerformanceReportAdapter$ViewHolder_ViewBinding(EmployeePerformanceReportAdapter.ViewHolder viewHolder, View view) {
        // Each required lookup throws if its id is missing or the view has another type, so the
        // row layout must contain all six views.
        viewHolder.mTextUserName = Utils.findRequiredViewAsType(view, R.id.mTextUserName, "field 'mTextUserName'", TextView.class);
        viewHolder.mTextViewOrderValue = Utils.findRequiredViewAsType(view, R.id.mTextViewOrderValue, "field 'mTextViewOrderValue'", TextView.class);
        viewHolder.mTextViewStatus = Utils.findRequiredViewAsType(view, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
        viewHolder.mTextViewPlanned = Utils.findRequiredViewAsType(view, R.id.mTextViewPlanned, "field 'mTextViewPlanned'", TextView.class);
        viewHolder.mTextViewVisited = Utils.findRequiredViewAsType(view, R.id.mTextViewVisited, "field 'mTextViewVisited'", TextView.class);
        viewHolder.layoutHeaders = Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // No listeners or views are held here, so there is nothing to release.
    }
}
