/*
 * Connects the views of one leave-list row to the row holder's fields and sends clicks on the
 * approve, reject and cancel views to the holder's onViewClicked. The constructor looks up each
 * view by id inside the row view passed as source. A required lookup fails with an error naming
 * the field when the id is not in that row. The three clickable views are also kept in this object
 * so that unbind can later remove their listeners.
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

public class LeaveListAdapter_1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the approve view only so unbind can remove its click listener; set to null once unbind
   * runs.
   */
  private View approveView;

  private View rejectView;

  private View cancelView;

  /**
   * Every view is searched for inside source, so source must be the inflated row, not the whole
   * screen.
   */
  public LeaveListAdapter_1$ViewHolder_ViewBinding(final LeaveListAdapter_1.ViewHolder target, View source) {
    View view;
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.mTextViewDateTime = Utils.findRequiredViewAsType(source, R.id.mTextViewDateTime, "field 'mTextViewDateTime'", TextView.class);
    target.mTextViewCreatedBy = Utils.findRequiredViewAsType(source, R.id.mTextViewCreatedBy, "field 'mTextViewCreatedBy'", TextView.class);
    target.textViewClientName = Utils.findRequiredViewAsType(source, R.id.textViewClientName, "field 'textViewClientName'", TextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.mTextViewDescription, "field 'mTextViewDescription'", TextView.class);
    // The lookup and the cast are separate steps so the plain View stays available to store in
    // approveView and to receive the listener.
    view = Utils.findRequiredView(source, R.id.mButtonApprove, "field 'mButtonApprove' and method 'onViewClicked'");
    target.mButtonApprove = Utils.castView(view, R.id.mButtonApprove, "field 'mButtonApprove'", TextView.class);
    approveView = view;
    // The debouncing listener drops a second click that arrives in the same frame as the first, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reject is wired the same way as approve, and both go to the one onViewClicked, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.mButtonReject, "field 'mButtonReject' and method 'onViewClicked'");
    target.mButtonReject = Utils.castView(view, R.id.mButtonReject, "field 'mButtonReject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three fields are looked up without a listener because only the approve, reject and
    // cancel views react to taps.
    target.mTextViewExpand = Utils.findRequiredViewAsType(source, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
    // Cancel uses the same onViewClicked, and the adapter decides whether it is visible and
    // enabled.
    view = Utils.findRequiredView(source, R.id.mButtonCancel, "field 'mButtonCancel' and method 'onViewClicked'");
    target.mButtonCancel = Utils.castView(view, R.id.mButtonCancel, "field 'mButtonCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The card and the approval section below are looked up once here, and the adapter then shows
    // or hides them for each row.
    target.card6 = Utils.findRequiredViewAsType(source, R.id.card6, "field 'card6'", CardView.class);
    target.mTextViewApprovedNote = Utils.findRequiredViewAsType(source, R.id.mTextViewApprovedNote, "field 'mTextViewApprovedNote'", TextView.class);
    target.mTextViewApprovedDate = Utils.findRequiredViewAsType(source, R.id.mTextViewApprovedDate, "field 'mTextViewApprovedDate'", TextView.class);
    target.mTextViewApprovedBy = Utils.findRequiredViewAsType(source, R.id.mTextViewApprovedBy, "field 'mTextViewApprovedBy'", TextView.class);
    target.textApproveReject = Utils.findRequiredViewAsType(source, R.id.textApproveReject, "field 'textApproveReject'", TextView.class);
    target.textApproveRejectDate = Utils.findRequiredViewAsType(source, R.id.textApproveRejectDate, "field 'textApproveRejectDate'", TextView.class);
    target.layoutApprovedBy = Utils.findRequiredViewAsType(source, R.id.layoutApprovedBy, "field 'layoutApprovedBy'", LinearLayout.class);
    target.layoutApprovedDate = Utils.findRequiredViewAsType(source, R.id.layoutApprovedDate, "field 'layoutApprovedDate'", LinearLayout.class);
    target.layoutApprovedNote = Utils.findRequiredViewAsType(source, R.id.layoutApprovedNote, "field 'layoutApprovedNote'", LinearLayout.class);
    // The id textApprovedNote goes into the field named mTextViewApprovedNoteLabel, so the field
    // name and the id do not match.
    target.mTextViewApprovedNoteLabel = Utils.findRequiredViewAsType(source, R.id.textApprovedNote, "field 'mTextViewApprovedNoteLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Removing the listeners stops a detached row from calling back into its holder.
    approveView.setOnClickListener(null);
    approveView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
