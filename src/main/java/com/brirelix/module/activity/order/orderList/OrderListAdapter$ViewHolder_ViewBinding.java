/*
 * Connects a row ViewHolder of OrderListAdapter to the views of an inflated row layout.
 * ButterKnife.bind in the ViewHolder constructor finds this class by the holder's class name and
 * runs its constructor. The constructor looks up each view by resource id, checks its type and
 * stores it in the matching holder field. unbind reverses that by nulling every field it set and
 * dropping the holder. It works once per binding, and a second call throws.
 */
package com.brirelix.module.activity.order.orderList;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is non-null from construction until the first unbind, and its
     * null value is what marks the bindings as cleared.
     */
    private OrderListAdapter.ViewHolder target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType. It throws IllegalStateException,
     * naming the field from its description string, when the id is absent from the row or the view
     * is not of the given class. So a layout missing any of these ids fails as soon as the holder
     * is created, not later during binding.
     */
    public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The progress bar is hidden by onClick before the payment and complete callbacks are
        // called.
        viewHolder.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The field name and the id differ here: mButtonCompleteOrder is the view with id
        // mButtonSave, which is the id onClick switches on to call onOrderComplete.
        viewHolder.mButtonCompleteOrder = Utils.findRequiredViewAsType(view, R.id.mButtonSave, "field 'mButtonCompleteOrder'", TextView.class);
        viewHolder.mTextViewDelete = Utils.findRequiredViewAsType(view, R.id.mTextViewDelete, "field 'mTextViewDelete'", TextView.class);
        viewHolder.mTextViewEdit = Utils.findRequiredViewAsType(view, R.id.mTextViewEdit, "field 'mTextViewEdit'", TextView.class);
        viewHolder.layoutDiscount = Utils.findRequiredViewAsType(view, R.id.layoutDiscount, "field 'layoutDiscount'", LinearLayout.class);
        viewHolder.mTextViewDateTime = Utils.findRequiredViewAsType(view, R.id.mTextViewDateTime, "field 'mTextViewDateTime'", TextView.class);
        viewHolder.lblDiscountTotal = Utils.findRequiredViewAsType(view, R.id.lblDiscountTotal, "field 'lblDiscountTotal'", TextView.class);
        viewHolder.lblTaxValue = Utils.findRequiredViewAsType(view, R.id.lblTaxValue, "field 'lblTaxValue'", TextView.class);
        viewHolder.lblTotalValue = Utils.findRequiredViewAsType(view, R.id.lblTotalValue, "field 'lblTotalValue'", TextView.class);
        viewHolder.mTextViewProductName = Utils.findRequiredViewAsType(view, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        viewHolder.mTextViewProductPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
        viewHolder.mTextViewExpand = Utils.findRequiredViewAsType(view, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
        viewHolder.mTextViewCreatedBy = Utils.findRequiredViewAsType(view, R.id.mTextViewCreatedBy, "field 'mTextViewCreatedBy'", TextView.class);
        viewHolder.lblQty = Utils.findRequiredViewAsType(view, R.id.lblQty, "field 'lblQty'", TextView.class);
        // The two EditText fields need EditText-typed views in the layout; a plain TextView under
        // these ids fails the type check.
        viewHolder.mEditTextProductQty = Utils.findRequiredViewAsType(view, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
        viewHolder.mTextViewItemPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
        viewHolder.lblDiscount = Utils.findRequiredViewAsType(view, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
        viewHolder.mEditTextDiscount = Utils.findRequiredViewAsType(view, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", EditText.class);
        viewHolder.mTextViewDiscountPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice'", TextView.class);
        viewHolder.lblTax = Utils.findRequiredViewAsType(view, R.id.lblTax, "field 'lblTax'", TextView.class);
        viewHolder.mTextViewTax = Utils.findRequiredViewAsType(view, R.id.mTextViewTax, "field 'mTextViewTax'", TextView.class);
        viewHolder.mTextViewTaxPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewTaxPrice, "field 'mTextViewTaxPrice'", TextView.class);
        viewHolder.mTextViewTotalAmount = Utils.findRequiredViewAsType(view, R.id.mTextViewTotalAmount, "field 'mTextViewTotalAmount'", TextView.class);
        viewHolder.layoutOrder = Utils.findRequiredViewAsType(view, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
        viewHolder.mTextViewDate = Utils.findRequiredViewAsType(view, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
        viewHolder.lblOne = Utils.findRequiredViewAsType(view, R.id.lblOne, "field 'lblOne'", TextView.class);
        viewHolder.lblTwo = Utils.findRequiredViewAsType(view, R.id.lblTwo, "field 'lblTwo'", TextView.class);
        viewHolder.lblProductValue = Utils.findRequiredViewAsType(view, R.id.lblProductValue, "field 'lblProductValue'", TextView.class);
        viewHolder.textViewClientName = Utils.findRequiredViewAsType(view, R.id.textViewClientName, "field 'textViewClientName'", TextView.class);
        viewHolder.mTextViewPaymentCollected = Utils.findRequiredViewAsType(view, R.id.mTextViewPaymentCollected, "field 'mTextViewPaymentCollected'", TextView.class);
        viewHolder.mTextViewOutstanding = Utils.findRequiredViewAsType(view, R.id.mTextViewOutstanding, "field 'mTextViewOutstanding'", TextView.class);
        // Likewise, mButtonPayment is the view with id mButtonPay, the id onClick maps to
        // onPayment.
        viewHolder.mButtonPayment = Utils.findRequiredViewAsType(view, R.id.mButtonPay, "field 'mButtonPayment'", TextView.class);
        viewHolder.mButtonShipment = Utils.findRequiredViewAsType(view, R.id.mButtonShipment, "field 'mButtonShipment'", TextView.class);
        viewHolder.mLayoutOutstanding = Utils.findRequiredViewAsType(view, R.id.mLayoutOutstanding, "field 'mLayoutOutstanding'", LinearLayout.class);
        viewHolder.mLayoutPaymentCollection = Utils.findRequiredViewAsType(view, R.id.mLayoutPaymentCollection, "field 'mLayoutPaymentCollection'", LinearLayout.class);
    }

    /**
     * Clears every reference the constructor set, so the holder no longer keeps the row's views
     * alive through these fields. The list of fields here must stay the same as the constructor's.
     */
    public void unbind() {
        OrderListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // The target is cleared before the fields, so any later unbind on this binding takes
            // the throwing branch.
            this.target = null;
            viewHolder.progressBar = null;
            viewHolder.mButtonCompleteOrder = null;
            viewHolder.mTextViewDelete = null;
            viewHolder.mTextViewEdit = null;
            viewHolder.layoutDiscount = null;
            viewHolder.mTextViewDateTime = null;
            viewHolder.lblDiscountTotal = null;
            viewHolder.lblTaxValue = null;
            viewHolder.lblTotalValue = null;
            viewHolder.mTextViewProductName = null;
            viewHolder.mTextViewProductPrice = null;
            viewHolder.mTextViewExpand = null;
            viewHolder.mTextViewCreatedBy = null;
            viewHolder.lblQty = null;
            viewHolder.mEditTextProductQty = null;
            viewHolder.mTextViewItemPrice = null;
            viewHolder.lblDiscount = null;
            viewHolder.mEditTextDiscount = null;
            viewHolder.mTextViewDiscountPrice = null;
            viewHolder.lblTax = null;
            viewHolder.mTextViewTax = null;
            viewHolder.mTextViewTaxPrice = null;
            viewHolder.mTextViewTotalAmount = null;
            viewHolder.layoutOrder = null;
            viewHolder.mTextViewDate = null;
            viewHolder.lblOne = null;
            viewHolder.lblTwo = null;
            viewHolder.lblProductValue = null;
            viewHolder.textViewClientName = null;
            viewHolder.mTextViewPaymentCollected = null;
            viewHolder.mTextViewOutstanding = null;
            viewHolder.mButtonPayment = null;
            viewHolder.mButtonShipment = null;
            viewHolder.mLayoutOutstanding = null;
            viewHolder.mLayoutPaymentCollection = null;
            return;
        }
        // Reached only when target is already null, which happens after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
