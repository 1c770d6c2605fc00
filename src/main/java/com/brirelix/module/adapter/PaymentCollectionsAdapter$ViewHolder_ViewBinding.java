/*
 * Looks up the eleven views of a payment-collection row by id and stores them in the fields of
 * PaymentCollectionsAdapter.ViewHolder; this runs from the ButterKnife.bind call in that holder's
 * constructor. No listeners are attached, so these rows respond to no taps. Each lookup checks
 * that the id exists in the inflated row and that the view has the declared type, and throws an
 * IllegalStateException naming the quoted field otherwise. A layout change that removes or retypes
 * one of these views therefore fails when the first row is created.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brirelix.R;

import butterknife.internal.Utils;

public class PaymentCollectionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PaymentCollectionsAdapter$ViewHolder_ViewBinding(PaymentCollectionsAdapter.ViewHolder target,
      View source) {
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    target.mTextViewCreateByName = Utils.findRequiredViewAsType(source, R.id.mTextViewCreateByName, "field 'mTextViewCreateByName'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
    target.mTextViewReceivedPayment = Utils.findRequiredViewAsType(source, R.id.mTextViewReceivedPayment, "field 'mTextViewReceivedPayment'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layoutDiscount, "field 'layoutDiscount'", LinearLayout.class);
    target.lblTax = Utils.findRequiredViewAsType(source, R.id.lblTax, "field 'lblTax'", TextView.class);
    target.mTextViewOrderRefNumber = Utils.findRequiredViewAsType(source, R.id.mTextViewOrderRefNumber, "field 'mTextViewOrderRefNumber'", TextView.class);
    target.mTextViewPaymentMode = Utils.findRequiredViewAsType(source, R.id.mTextViewPaymentMode, "field 'mTextViewPaymentMode'", TextView.class);
    target.mTextViewEntryDate = Utils.findRequiredViewAsType(source, R.id.mTextViewEntryDate, "field 'mTextViewEntryDate'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
