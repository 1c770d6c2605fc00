/*
 * Looks up every view of one leave list row by its id and stores it in the matching ViewHolder
 * field, failing at once if a view is missing or has the wrong type. The approve, reject and
 * cancel views also get a debouncing click listener that forwards to the holder's onViewClicked.
 * Those three views are kept in fields here so that unbind can detach their listeners. The
 * constructor must run before unbind, and unbind can run only once per binding.
 */
package com.brirelix.module.activity.leave.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Created by ButterKnife.bind in the ViewHolder constructor, so one instance exists per inflated
 * row.
 */
public class LeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear its listener; the approve view doubles as the marker for
     * whether unbind has already run.
     */
    private View approveButtonView;

    private View rejectButtonView;

    private View cancelButtonView;

    /**
     * Each lookup searches the row view given as source. A missing id or wrong view class throws,
     * so the leave_item_view layout must contain all of these views with these types.
     */
    public LeaveListAdapter$ViewHolder_ViewBinding(final LeaveListAdapter.ViewHolder target, View source) {
        View view;
        target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        target.mTextViewDateTime = Utils.findRequiredViewAsType(source, R.id.mTextViewDateTime, "field 'mTextViewDateTime'", TextView.class);
        target.mTextViewCreatedBy = Utils.findRequiredViewAsType(source, R.id.mTextViewCreatedBy, "field 'mTextViewCreatedBy'", TextView.class);
        target.textViewClientName = Utils.findRequiredViewAsType(source, R.id.textViewClientName, "field 'textViewClientName'", TextView.class);
        target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.mTextViewDescription, "field 'mTextViewDescription'", TextView.class);
        // The view is fetched untyped first so the same object can be cast into the field, kept
        // for unbind and given a click listener.
        view = Utils.findRequiredView(source, R.id.mButtonApprove, "field 'mButtonApprove' and method 'onViewClicked'");
        target.mButtonApprove = Utils.castView(view, R.id.mButtonApprove, "field 'mButtonApprove'", TextView.class);
        approveButtonView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not send two approvals for the same leave.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons call the same onViewClicked, which tells them apart by view
                // id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mButtonReject, "field 'mButtonReject' and method 'onViewClicked'");
        target.mButtonReject = Utils.castView(view, R.id.mButtonReject, "field 'mButtonReject'", TextView.class);
        rejectButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The expand, date and card views are bound but get no text or listener in the adapter's
        // onBindViewHolder.
        target.mTextViewExpand = Utils.findRequiredViewAsType(source, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
        target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mButtonCancel, "field 'mButtonCancel' and method 'onViewClicked'");
        target.mButtonCancel = Utils.castView(view, R.id.mButtonCancel, "field 'mButtonCancel'", TextView.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.card6 = Utils.findRequiredViewAsType(source, R.id.card6, "field 'card6'", CardView.class);
        target.mTextViewApprovedNote = Utils.findRequiredViewAsType(source, R.id.mTextViewApprovedNote, "field 'mTextViewApprovedNote'", TextView.class);
        target.mTextViewApprovedDate = Utils.findRequiredViewAsType(source, R.id.mTextViewApprovedDate, "field 'mTextViewApprovedDate'", TextView.class);
        target.mTextViewApprovedBy = Utils.findRequiredViewAsType(source, R.id.mTextViewApprovedBy, "field 'mTextViewApprovedBy'", TextView.class);
        target.textApproveReject = Utils.findRequiredViewAsType(source, R.id.textApproveReject, "field 'textApproveReject'", TextView.class);
        target.textApproveRejectDate = Utils.findRequiredViewAsType(source, R.id.textApproveRejectDate, "field 'textApproveRejectDate'", TextView.class);
        target.layoutApprovedBy = Utils.findRequiredViewAsType(source, R.id.layoutApprovedBy, "field 'layoutApprovedBy'", LinearLayout.class);
        target.layoutApprovedDate = Utils.findRequiredViewAsType(source, R.id.layoutApprovedDate, "field 'layoutApprovedDate'", LinearLayout.class);
        target.layoutApprovedNote = Utils.findRequiredViewAsType(source, R.id.layoutApprovedNote, "field 'layoutApprovedNote'", LinearLayout.class);
        // The field name and the layout id differ here: the view with id textApprovedNote is
        // stored as mTextViewApprovedNoteLabel.
        target.mTextViewApprovedNoteLabel = Utils.findRequiredViewAsType(source, R.id.textApprovedNote, "field 'mTextViewApprovedNoteLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call finds the approve view already null and throws instead of failing on the
        // other views.
        if (approveButtonView == null) throw new IllegalStateException("Bindings already cleared.");

        // Removing the listeners drops the anonymous classes that hold the target holder, and
        // nulling the fields marks this binding as cleared.
        approveButtonView.setOnClickListener(null);
        approveButtonView = null;
        rejectButtonView.setOnClickListener(null);
        rejectButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
