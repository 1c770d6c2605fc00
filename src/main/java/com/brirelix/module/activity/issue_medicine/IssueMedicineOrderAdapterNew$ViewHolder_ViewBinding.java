/*
 * Connects one order row's views to its ViewHolder. The constructor looks up each id in the row
 * view, casts the view and stores it in the holder's field. It also attaches listeners that pass
 * focus, text, touch, click and check events on to the holder's methods. Only the views that get
 * listeners are kept in this object's fields, along with the quantity watcher, so that unbind can
 * detach exactly those listeners. The constructor runs when the holder calls ButterKnife.bind, and
 * unbind may run once; a second call throws.
 */
package com.brirelix.module.activity.issue_medicine;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class IssueMedicineOrderAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can detach the quantity field's listeners. It is null once unbind has run,
   * and unbind uses that as its already-cleared flag.
   */
  private View productQtyView;

  /**
   * Held so unbind can remove this exact instance from the quantity field, because
   * removeTextChangedListener matches by instance.
   */
  private TextWatcher qtyTextWatcher;

  private View discountView;

  private View layoutContainerView;

  private View checkBoxView;

  @SuppressLint("ClickableViewAccessibility")
  public IssueMedicineOrderAdapterNew$ViewHolder_ViewBinding(final IssueMedicineOrderAdapterNew.ViewHolder target, View source) {
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
    target.mTextViewExpand = Utils.findRequiredViewAsType(source, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
    target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
    View view;
    // findRequiredView throws when the id is missing from the row layout. The description string
    // only names the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty', method 'onFocusChange', method 'onQtyChange', and method 'setOnTouchEdiTextView'");
    target.mEditTextProductQty = Utils.castView(view, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
    productQtyView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards. The holder's onQtyChange therefore sees every text change,
    // including setText calls made from code such as those in onBindViewHolder.
    qtyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onQtyChange(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(qtyTextWatcher);
    // The holder's return value is passed through unchanged. Because it returns false, the
    // EditText still handles the touch itself.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.lblItemPrice = Utils.findRequiredViewAsType(source, R.id.lblItemPrice, "field 'lblItemPrice'", TextView.class);
    target.mTextViewItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
    // The scheme field gets no text watcher here. Its changes are handled by the watcher the
    // holder adds in its own constructor, after binding.
    view = Utils.findRequiredView(source, R.id.mEditTextDiscount, "field 'mEditTextDiscount', method 'onFocusChange', and method 'setOnTouchEdiTextView'");
    target.mEditTextDiscount = Utils.castView(view, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", EditText.class);
    discountView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer' and method 'onClick'");
    target.layoutContainer = Utils.castView(view, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    layoutContainerView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap toggles the row once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBox, "field 'mCheckBox' and method 'onCheckBoxChange'");
    target.mCheckBox = Utils.castView(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckBoxChange(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    // productQtyView is set in the constructor and cleared below. A second unbind therefore throws
    // here instead of calling methods on null views.
    if (productQtyView == null) throw new IllegalStateException("Bindings already cleared.");

    productQtyView.setOnFocusChangeListener(null);
    ((TextView) productQtyView).removeTextChangedListener(qtyTextWatcher);
    qtyTextWatcher = null;
    productQtyView.setOnTouchListener(null);
    productQtyView = null;
    discountView.setOnFocusChangeListener(null);
    discountView.setOnTouchListener(null);
    discountView = null;
    layoutContainerView.setOnClickListener(null);
    layoutContainerView = null;
    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
  }
}
