/*
 * Wires ButterKnife view lookups for one row holder of the summary adapter. The constructor finds
 * each required view in the inflated row by id and stores it in the matching holder field, and
 * unbind clears those fields again. The constructor must run before any holder field is read.
 * unbind may run only once per binding, and a second call throws. No listeners are attached, so
 * unbinding only drops view references.
 */
package com.brirelix.module.activity.issue_medicine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class IssueMedecineSummeryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is the signal that the bindings were
   * already cleared.
   */
  private IssueMedecineSummeryAdapter.ViewHolder target;

  /**
   * Looks up every view by its R.id inside source. findRequiredViewAsType throws an
   * IllegalStateException naming the quoted field when the id is missing from the row layout or
   * the view is not of the given class, so the layout must contain all of these ids with matching
   * types.
   */
  public IssueMedecineSummeryAdapter$ViewHolder_ViewBinding(
      IssueMedecineSummeryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.lblTaxRupees = Utils.findRequiredViewAsType(source, R.id.lblTaxRupees, "field 'lblTaxRupees'", TextView.class);
    target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
    target.mTextViewExpand = Utils.findRequiredViewAsType(source, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
    // mEditTextProductQty is cast to TextView, not EditText, matching the holder's declared field
    // type, so any TextView subclass in the layout passes the check; mEditTextDiscount is handled
    // the same way.
    target.mEditTextProductQty = Utils.findRequiredViewAsType(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", TextView.class);
    target.lblItemPrice = Utils.findRequiredViewAsType(source, R.id.lblItemPrice, "field 'lblItemPrice'", TextView.class);
    target.mTextViewItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
    target.mEditTextDiscount = Utils.findRequiredViewAsType(source, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", TextView.class);
    target.lblDiscountTotal = Utils.findRequiredViewAsType(source, R.id.lblDiscountTotal, "field 'lblDiscountTotal'", TextView.class);
    target.mTextViewDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layoutDiscount, "field 'layoutDiscount'", LinearLayout.class);
    target.lblTax = Utils.findRequiredViewAsType(source, R.id.lblTax, "field 'lblTax'", TextView.class);
    target.mTextViewTax = Utils.findRequiredViewAsType(source, R.id.mTextViewTax, "field 'mTextViewTax'", TextView.class);
    target.mTextViewTaxPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewTaxPrice, "field 'mTextViewTaxPrice'", TextView.class);
    target.mLayoutTax = Utils.findRequiredViewAsType(source, R.id.mLayoutTax, "field 'mLayoutTax'", LinearLayout.class);
    target.lblOne = Utils.findRequiredViewAsType(source, R.id.lblOne, "field 'lblOne'", TextView.class);
    target.lblTwo = Utils.findRequiredViewAsType(source, R.id.lblTwo, "field 'lblTwo'", TextView.class);
    target.mlblTotalAmount = Utils.findRequiredViewAsType(source, R.id.mlblTotalAmount, "field 'mlblTotalAmount'", TextView.class);
    target.mTextViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalAmount, "field 'mTextViewTotalAmount'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be nulled before the holder fields are cleared, so a
    // second call fails fast on the check below.
    IssueMedecineSummeryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be collected while the holder object
    // itself may still be held; this list matches the constructor's assignments one for one.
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
