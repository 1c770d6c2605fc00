/*
 * Binds the views of TodayOrderReportFragment for Butter Knife and clears them afterwards. The
 * constructor looks up each annotated field's view by id in the given root, checks its type and
 * assigns it to the fragment. unbind sets the same fields back to null. Butter Knife's required
 * lookup throws when a view is missing or has the wrong type.
 */
package com.brirelix.module.activity.reports.orderReport.orderFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodayOrderReportFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, and becomes null after unbind.
     */
    private TodayOrderReportFragment target;

    public TodayOrderReportFragment_ViewBinding(TodayOrderReportFragment fragment, View view) {
        this.target = fragment;

        // The quoted field description is used only in the error message when the view is missing
        // or has the wrong type.
        fragment.mEditTextSearchClient = Utils.findRequiredViewAsType(view, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
        fragment.lblDataNotFound = Utils.findRequiredViewAsType(view, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        fragment.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        fragment.mSpinnerEmployeeName = Utils.findRequiredViewAsType(view, R.id.mSpinnerEmployeeName, "field 'mSpinnerEmployeeName'", Spinner.class);
        fragment.mLayoutSpinner = Utils.findRequiredViewAsType(view, R.id.mLayoutSpinner, "field 'mLayoutSpinner'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TodayOrderReportFragment target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is set back to null here, one by one.
        target.mEditTextSearchClient = null;
        target.lblDataNotFound = null;
        target.aviLoader = null;
        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.mSpinnerEmployeeName = null;
        target.mLayoutSpinner = null;
    }
}
