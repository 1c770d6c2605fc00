/*
 * Binds the views of one order-list row to the fields of an OrderListAdapterNew.ViewHolder.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's binary
 * class name plus "_ViewBinding" and runs its constructor with the holder and its item view. The
 * constructor looks up each view id in the row and assigns the view, cast to its declared type, to
 * the matching package-private holder field. Every lookup is required, so the row layout must
 * contain every id listed here.
 */
package com.brirelix.module.activity.order_new.order_list_new;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class OrderListAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Does all the binding in one pass, in field order. After it returns, the holder can read its
   * fields without null checks. If any id is absent from source, findRequiredViewAsType throws and
   * the holder is never built.
   */
  public OrderListAdapterNew$ViewHolder_ViewBinding(OrderListAdapterNew.ViewHolder target,
      View source) {
    // The quoted string names the target field. ButterKnife puts it in the exception message when
    // the view is missing or has the wrong type, which tells you which field failed.
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.mTextViewDateTime = Utils.findRequiredViewAsType(source, R.id.mTextViewDateTime, "field 'mTextViewDateTime'", TextView.class);
    target.textViewClientName = Utils.findRequiredViewAsType(source, R.id.textViewClientName, "field 'textViewClientName'", TextView.class);
    target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
    target.mTextViewExpand = Utils.findRequiredViewAsType(source, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
    target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
    target.mEditTextProductQty = Utils.findRequiredViewAsType(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
    target.lblProductValue = Utils.findRequiredViewAsType(source, R.id.lblProductValue, "field 'lblProductValue'", TextView.class);
    target.mTextViewItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
    target.mTextViewCreatedBy = Utils.findRequiredViewAsType(source, R.id.mTextViewCreatedBy, "field 'mTextViewCreatedBy'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
    target.mEditTextDiscount = Utils.findRequiredViewAsType(source, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", EditText.class);
    target.lblDiscountTotal = Utils.findRequiredViewAsType(source, R.id.lblDiscountTotal, "field 'lblDiscountTotal'", TextView.class);
    target.mTextViewDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layoutDiscount, "field 'layoutDiscount'", LinearLayout.class);
    target.lblTax = Utils.findRequiredViewAsType(source, R.id.lblTax, "field 'lblTax'", TextView.class);
    target.mTextViewTax = Utils.findRequiredViewAsType(source, R.id.mTextViewTax, "field 'mTextViewTax'", TextView.class);
    target.mTextViewTaxPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewTaxPrice, "field 'mTextViewTaxPrice'", TextView.class);
    target.mLayoutTax = Utils.findRequiredViewAsType(source, R.id.mLayoutTax, "field 'mLayoutTax'", LinearLayout.class);
    target.lblOne = Utils.findRequiredViewAsType(source, R.id.lblOne, "field 'lblOne'", TextView.class);
    target.lblTwo = Utils.findRequiredViewAsType(source, R.id.lblTwo, "field 'lblTwo'", TextView.class);
    target.mTextViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalAmount, "field 'mTextViewTotalAmount'", TextView.class);
    target.mTextViewOutstanding = Utils.findRequiredViewAsType(source, R.id.mTextViewOutstanding, "field 'mTextViewOutstanding'", TextView.class);
    target.mLayoutOutstanding = Utils.findRequiredViewAsType(source, R.id.mLayoutOutstanding, "field 'mLayoutOutstanding'", LinearLayout.class);
    target.mTextViewPaymentCollected = Utils.findRequiredViewAsType(source, R.id.mTextViewPaymentCollected, "field 'mTextViewPaymentCollected'", TextView.class);
    target.mLayoutPaymentCollection = Utils.findRequiredViewAsType(source, R.id.mLayoutPaymentCollection, "field 'mLayoutPaymentCollection'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The view id and the field name differ here: the complete-order field is bound to
    // R.id.mButtonSave. The holder's onClick switches on this id, not on the field name.
    target.mButtonCompleteOrder = Utils.findRequiredViewAsType(source, R.id.mButtonSave, "field 'mButtonCompleteOrder'", TextView.class);
    // The payment field is bound to R.id.mButtonPay, which is also the id that onClick matches for
    // payment.
    target.mButtonPayment = Utils.findRequiredViewAsType(source, R.id.mButtonPay, "field 'mButtonPayment'", TextView.class);
    target.mButtonShipment = Utils.findRequiredViewAsType(source, R.id.mButtonShipment, "field 'mButtonShipment'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    // The view is cast to the support-library CardView, so the layout element must be that class
    // or a subclass.
    target.card6 = Utils.findRequiredViewAsType(source, R.id.card6, "field 'card6'", CardView.class);
    target.mTextViewDelete = Utils.findRequiredViewAsType(source, R.id.mTextViewDelete, "field 'mTextViewDelete'", TextView.class);
    target.mTextViewEdit = Utils.findRequiredViewAsType(source, R.id.mTextViewEdit, "field 'mTextViewEdit'", TextView.class);
  }

  /**
   * Releases nothing: after unbind, every holder field still refers to the view it was given.
   */
  @Override
  public void unbind() {
  }
}
