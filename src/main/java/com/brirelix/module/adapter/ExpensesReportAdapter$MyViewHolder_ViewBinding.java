/*
 * Fills each view field of an ExpensesReportAdapter.MyViewHolder from the inflated row and routes
 * taps on the attachment view to the holder's onClick. Everything happens in the constructor. Each
 * id is looked up in source and cast to the widget type of its field. Utils throws when a required
 * id is missing, and the quoted text names the field in the error. unbind does nothing, so bound
 * references and the listener outlive it.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ExpensesReportAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the attachment view that received the click listener. It is never cleared, because
   * unbind is empty.
   */
  private View attachmentView;

  public ExpensesReportAdapter$MyViewHolder_ViewBinding(final ExpensesReportAdapter.MyViewHolder target,
      View source) {
    target.mTextViewCategory = Utils.findRequiredViewAsType(source, R.id.mTextViewCategory, "field 'mTextViewCategory'", TextView.class);
    target.txtExpensesDescription = Utils.findRequiredViewAsType(source, R.id.txtExpensesDescription, "field 'txtExpensesDescription'", TextView.class);
    View view;
    // The attachment view is fetched once and used twice: cast into the field, and given the click
    // listener. This replaces the single combined find-and-cast call used for the other fields.
    view = Utils.findRequiredView(source, R.id.txtExpensesAttachment, "field 'txtExpensesAttachment' and method 'onClick'");
    target.txtExpensesAttachment = Utils.castView(view, R.id.txtExpensesAttachment, "field 'txtExpensesAttachment'", TextView.class);
    attachmentView = view;
    // Debounced, so only one of several taps made in quick succession reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no listener. Each is found and cast in one call, independently of the
    // others.
    target.lblSubmittedOn = Utils.findRequiredViewAsType(source, R.id.lblSubmittedOn, "field 'lblSubmittedOn'", TextView.class);
    target.txtExpensesSubmittedDate = Utils.findRequiredViewAsType(source, R.id.txtExpensesSubmittedDate, "field 'txtExpensesSubmittedDate'", TextView.class);
    target.lblApprovedOn = Utils.findRequiredViewAsType(source, R.id.lblApprovedOn, "field 'lblApprovedOn'", TextView.class);
    target.txtExpensesApprovedDate = Utils.findRequiredViewAsType(source, R.id.txtExpensesApprovedDate, "field 'txtExpensesApprovedDate'", TextView.class);
    target.txtExpensesStatus = Utils.findRequiredViewAsType(source, R.id.txtExpensesStatus, "field 'txtExpensesStatus'", TextView.class);
    target.txtExpensesAmount = Utils.findRequiredViewAsType(source, R.id.txtExpensesAmount, "field 'txtExpensesAmount'", TextView.class);
    target.expenseDetailsLayout = Utils.findRequiredViewAsType(source, R.id.expenseDetailsLayout, "field 'expenseDetailsLayout'", LinearLayout.class);
    target.mTextViewUserName = Utils.findRequiredViewAsType(source, R.id.mTextViewUserName, "field 'mTextViewUserName'", TextView.class);
    target.txtExpensesDetails = Utils.findRequiredViewAsType(source, R.id.txtExpensesDetails, "field 'txtExpensesDetails'", TextView.class);
    target.lblApprovedBy = Utils.findRequiredViewAsType(source, R.id.lblApprovedBy, "field 'lblApprovedBy'", TextView.class);
    target.mTextViewActionBy = Utils.findRequiredViewAsType(source, R.id.mTextViewActionBy, "field 'mTextViewActionBy'", TextView.class);
  }

  /**
   * Intentionally left as a no-op: the holder's fields keep their views and the attachment
   * listener stays in place.
   */
  @Override
  public void unbind() {

  }
}
