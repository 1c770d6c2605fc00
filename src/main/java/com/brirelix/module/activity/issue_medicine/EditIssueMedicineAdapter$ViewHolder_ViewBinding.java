/*
 * Assigns the 23 views of one edit-issue-medicine row to the fields of an
 * EditIssueMedicineAdapter.ViewHolder, following Butter Knife's generated-binding form.
 * ButterKnife.bind finds this class from the holder's binary name plus the _ViewBinding suffix,
 * and it runs when the holder is constructed.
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

public class EditIssueMedicineAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Every lookup is required, so if the row layout lacks any of these ids, the holder's
     * construction throws IllegalStateException naming the missing field. The type argument also
     * checks each view's class, so changing a widget type in the layout means changing it here and
     * in the holder too.
     */
    public EditIssueMedicineAdapter$ViewHolder_ViewBinding(EditIssueMedicineAdapter.ViewHolder target, View source) {

        target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
        target.mTextViewExpand = Utils.findRequiredViewAsType(source, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
        target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
        target.mEditTextProductQty = Utils.findRequiredViewAsType(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
        target.lblItemPrice = Utils.findRequiredViewAsType(source, R.id.lblItemPrice, "field 'lblItemPrice'", TextView.class);
        target.mTextViewItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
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
        target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
        // layoutContainer, layoutOrder, layoutDiscount and mLayoutTax are bound as LinearLayout,
        // so wrapping any of them in another layout type breaks the cast.
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    }

    /**
     * Empty because no listeners are registered in this binding, so there is nothing to detach;
     * the holder's fields stay assigned after unbind.
     */
    @Override
    public void unbind() {


    }
}
