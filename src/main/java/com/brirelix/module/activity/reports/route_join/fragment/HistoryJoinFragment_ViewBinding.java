/*
 * Connects HistoryJoinFragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each view by id in the source view and assigns it to the matching fragment
 * field. unbind sets the same fields back to null and drops the fragment reference.
 */
package com.brirelix.module.activity.reports.route_join.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class HistoryJoinFragment_ViewBinding implements Unbinder {
    private HistoryJoinFragment target;

    public HistoryJoinFragment_ViewBinding(HistoryJoinFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.mEditTextEmpName = Utils.findRequiredViewAsType(source, R.id.mEditTextEmpName, "field 'mEditTextEmpName'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mEdiTextFromDate = Utils.findRequiredViewAsType(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
        target.mEditTextToDate = Utils.findRequiredViewAsType(source, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
        target.dateContainer = Utils.findRequiredViewAsType(source, R.id.dateContainer, "field 'dateContainer'", LinearLayout.class);
        target.mButtonProceed = Utils.findRequiredViewAsType(source, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clears the bound view fields so the fragment no longer holds the destroyed views.
        HistoryJoinFragment target = this.target;
        // A second unbind returns here, because target is cleared before the fields are.
        if (target == null) return;
        this.target = null;

        target.mEditTextEmpName = null;
        target.recyclerView = null;
        target.mEdiTextFromDate = null;
        target.mEditTextToDate = null;
        target.dateContainer = null;
        target.mButtonProceed = null;
        target.imgClose = null;
    }
}
