/*
 * Fills the row ViewHolder of IssueMedicineOrderDetailsAdapter with the views of its inflated row,
 * using one required lookup per annotated field. It attaches no listeners and keeps no references,
 * so binding is a single pass of lookups and casts, and unbind has nothing to release.
 * ButterKnife.bind in the ViewHolder constructor finds this class by the holder's binary class
 * name plus "_ViewBinding". That is why a dollar sign separates the outer and nested class names
 * here.
 */
package com.brirelix.module.activity.issue_medicine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Renaming the adapter or its nested ViewHolder requires renaming this class to match; otherwise
 * the name-based lookup in ButterKnife.bind fails.
 */
public class IssueMedicineOrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws IllegalStateException naming the field if the row layout lacks the id or
     * the view has another type, so the row layout must contain every id listed here. Values are
     * written straight into the holder's fields, so those fields must stay non-private.
     */
    public IssueMedicineOrderDetailsAdapter$ViewHolder_ViewBinding(com.brirelix.module.activity.issue_medicine.IssueMedicineOrderDetailsAdapter.ViewHolder viewHolder, View view) {
        viewHolder.mTextViewProductName = Utils.findRequiredViewAsType(view, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        viewHolder.mTextViewProductPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
        viewHolder.mTextViewExpand = Utils.findRequiredViewAsType(view, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
        viewHolder.lblQty = Utils.findRequiredViewAsType(view, R.id.lblQty, "field 'lblQty'", TextView.class);
        viewHolder.mEditTextProductQty = Utils.findRequiredViewAsType(view, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
        viewHolder.lblItemPrice = Utils.findRequiredViewAsType(view, R.id.lblItemPrice, "field 'lblItemPrice'", TextView.class);
        viewHolder.mTextViewItemPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
        viewHolder.lblDiscount = Utils.findRequiredViewAsType(view, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
        viewHolder.mEditTextDiscount = Utils.findRequiredViewAsType(view, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", EditText.class);
        viewHolder.lblDiscountTotal = Utils.findRequiredViewAsType(view, R.id.lblDiscountTotal, "field 'lblDiscountTotal'", TextView.class);
        viewHolder.mTextViewDiscountPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice'", TextView.class);
        viewHolder.layoutDiscount = Utils.findRequiredViewAsType(view, R.id.layoutDiscount, "field 'layoutDiscount'", LinearLayout.class);
        viewHolder.lblTax = Utils.findRequiredViewAsType(view, R.id.lblTax, "field 'lblTax'", TextView.class);
        viewHolder.mTextViewTax = Utils.findRequiredViewAsType(view, R.id.mTextViewTax, "field 'mTextViewTax'", TextView.class);
        viewHolder.mTextViewTaxPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewTaxPrice, "field 'mTextViewTaxPrice'", TextView.class);
        viewHolder.mLayoutTax = Utils.findRequiredViewAsType(view, R.id.mLayoutTax, "field 'mLayoutTax'", LinearLayout.class);
        viewHolder.lblOne = Utils.findRequiredViewAsType(view, R.id.lblOne, "field 'lblOne'", TextView.class);
        viewHolder.lblTwo = Utils.findRequiredViewAsType(view, R.id.lblTwo, "field 'lblTwo'", TextView.class);
        viewHolder.mTextViewTotalAmount = Utils.findRequiredViewAsType(view, R.id.mTextViewTotalAmount, "field 'mTextViewTotalAmount'", TextView.class);
        viewHolder.layoutOrder = Utils.findRequiredViewAsType(view, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
        viewHolder.mTextViewDate = Utils.findRequiredViewAsType(view, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
        viewHolder.layoutContainer = Utils.findRequiredViewAsType(view, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
        // The checkbox is bound like the text views. No checked-change listener is registered
        // here, so any reaction to it has to be wired wherever the holder is used.
        viewHolder.mCheckBox = Utils.findRequiredViewAsType(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // This binding keeps no listeners or views to release.
    }
}
