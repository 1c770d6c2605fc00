/*
 * Looks up each view field of OrderSummeryAdapter.ViewHolder inside one inflated row and assigns
 * it, then clears those fields again on unbind. It is built with the holder and its item view. A
 * missing id or a view of the wrong class makes the constructor throw, so every id listed here
 * must exist in the row layout. Unlike the activity's binding, it sets no click listeners, so
 * unbind only nulls fields.
 */
package com.brirelix.module.activity.order.neworder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class OrderSummeryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null and uses that null to reject a second call.
     */
    private OrderSummeryAdapter.ViewHolder target;

    public OrderSummeryAdapter$ViewHolder_ViewBinding(OrderSummeryAdapter.ViewHolder target, View view) {
        this.target = target;

        // Each lookup searches only this row's view tree, so equal ids in other rows never clash.
        target.mTextViewProductName = Utils.findRequiredViewAsType(view, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        target.lblTaxRupees = Utils.findRequiredViewAsType(view, R.id.lblTaxRupees, "field 'lblTaxRupees'", TextView.class);
        target.mTextViewProductPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
        target.mTextViewExpand = Utils.findRequiredViewAsType(view, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
        target.lblQty = Utils.findRequiredViewAsType(view, R.id.lblQty, "field 'lblQty'", TextView.class);
        // The quantity and discount views are requested as TextView, so any TextView subclass in
        // the layout, an EditText included, satisfies the check; the adapter only calls setText on
        // them.
        target.mEditTextProductQty = Utils.findRequiredViewAsType(view, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", TextView.class);
        target.lblItemPrice = Utils.findRequiredViewAsType(view, R.id.lblItemPrice, "field 'lblItemPrice'", TextView.class);
        target.mTextViewItemPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
        target.lblDiscount = Utils.findRequiredViewAsType(view, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
        target.mEditTextDiscount = Utils.findRequiredViewAsType(view, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", TextView.class);
        target.lblDiscountTotal = Utils.findRequiredViewAsType(view, R.id.lblDiscountTotal, "field 'lblDiscountTotal'", TextView.class);
        target.mTextViewDiscountPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice'", TextView.class);
        // Container views are fetched so the adapter can hide whole blocks: the discount block for
        // company type 4 and the tax block for type 5.
        target.layoutDiscount = Utils.findRequiredViewAsType(view, R.id.layoutDiscount, "field 'layoutDiscount'", LinearLayout.class);
        target.lblTax = Utils.findRequiredViewAsType(view, R.id.lblTax, "field 'lblTax'", TextView.class);
        target.mTextViewTax = Utils.findRequiredViewAsType(view, R.id.mTextViewTax, "field 'mTextViewTax'", TextView.class);
        target.mTextViewTaxPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewTaxPrice, "field 'mTextViewTaxPrice'", TextView.class);
        target.mLayoutTax = Utils.findRequiredViewAsType(view, R.id.mLayoutTax, "field 'mLayoutTax'", LinearLayout.class);
        target.lblOne = Utils.findRequiredViewAsType(view, R.id.lblOne, "field 'lblOne'", TextView.class);
        target.lblTwo = Utils.findRequiredViewAsType(view, R.id.lblTwo, "field 'lblTwo'", TextView.class);
        target.mlblTotalAmount = Utils.findRequiredViewAsType(view, R.id.mlblTotalAmount, "field 'mlblTotalAmount'", TextView.class);
        target.mTextViewTotalAmount = Utils.findRequiredViewAsType(view, R.id.mTextViewTotalAmount, "field 'mTextViewTotalAmount'", TextView.class);
        // Views such as the checkbox, date and order layout are bound here even though the
        // adapter's bind step never touches them; they must still exist in the row layout or
        // construction fails.
        target.layoutOrder = Utils.findRequiredViewAsType(view, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
        target.mTextViewDate = Utils.findRequiredViewAsType(view, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(view, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderSummeryAdapter.ViewHolder target = this.target;
        // Fails fast on a double unbind rather than silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is cleared so the holder no longer references the row's views after
        // unbinding.
        target.mTextViewProductName = null;
        target.lblTaxRupees = null;
        target.mTextViewProductPrice = null;
        target.mTextViewExpand = null;
        target.mCheckBox = null;
        target.lblQty = null;
        target.mEditTextProductQty = null;
        target.lblItemPrice = null;
        target.mTextViewItemPrice = null;
        target.lblDiscount = null;
        target.mEditTextDiscount = null;
        target.lblDiscountTotal = null;
        target.mTextViewDiscountPrice = null;
        target.layoutDiscount = null;
        target.lblTax = null;
        target.mTextViewTax = null;
        target.mTextViewTaxPrice = null;
        target.mLayoutTax = null;
        target.lblOne = null;
        target.lblTwo = null;
        target.mlblTotalAmount = null;
        target.mTextViewTotalAmount = null;
        target.layoutOrder = null;
        target.mTextViewDate = null;
        target.layoutContainer = null;
    }
}
