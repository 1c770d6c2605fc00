/*
 * Fills the four TextView fields of an OutstandingReportAdapter row holder from its item view, and
 * clears them again on unbind. Each lookup is required, so a row layout that lacks one of these
 * ids, or holds a different view type there, fails when the holder binds.
 */
package com.brirelix.module.activity.reports.outstandingReport.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class OutstandingReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutstandingReportAdapter.ViewHolder target;

  public OutstandingReportAdapter$ViewHolder_ViewBinding(OutstandingReportAdapter.ViewHolder target,
      View source) {
	this.target = target;

	target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.mTextUserName, "field 'mTextUserName'", TextView.class);
	target.mTextViewTotalPayment = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalPayment, "field 'mTextViewTotalPayment'", TextView.class);
	target.textView_orderValue = Utils.findRequiredViewAsType(source, R.id.textView_orderValue, "field 'textView_orderValue'", TextView.class);
	target.textView_outstanding = Utils.findRequiredViewAsType(source, R.id.textView_outstanding, "field 'textView_outstanding'", TextView.class);
  }

  

  @Override
  public void unbind() {
	OutstandingReportAdapter.ViewHolder target = this.target;
	if (target == null) throw new IllegalStateException("Bindings already cleared.");
	// Clearing target first makes a second unbind throw instead of nulling the fields again.
	this.target = null;

	target.mTextUserName = null;
	target.mTextViewTotalPayment = null;
	target.textView_orderValue = null;
	target.textView_outstanding = null;
  }
}
