/*
 * Wires one order row's views into an OrderAdapter.ViewHolder and forwards their events to the
 * holder's handler methods, following ButterKnife's Unbinder contract. The constructor looks up
 * each required view by id in the inflated row and casts it into the matching holder field. On
 * five interactive views it installs listeners that only forward to onCheckBoxChange,
 * onFocusChange, onQtyChange, onDiscountChangeValue, setOnTouchEdiTextView and onClick. Those five
 * views and the two text watchers are also kept in private fields, because unbind clears the
 * holder's fields first and still has to detach the listeners afterwards. unbind works once; a
 * second call throws.
 */
package com.brirelix.module.activity.order.neworder;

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

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives views and events; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private OrderAdapter.ViewHolder target;

  /**
   * Private references to the views that carry listeners let unbind detach them after the holder's
   * own fields have already been set to null.
   */
  private View checkBoxView;

  private View productQtyView;

  /**
   * removeTextChangedListener needs the same watcher instance that was added, so the watcher is
   * stored instead of being created inline.
   */
  private TextWatcher productQtyTextWatcher;

  private View discountView;

  private TextWatcher discountTextWatcher;

  private View discountPriceView;

  private View containerView;

  /**
   * The suppressed lint check flags setOnTouchListener on views that do not also call
   * performClick; three views below get touch listeners.
   */
  @SuppressLint("ClickableViewAccessibility")
  public OrderAdapter$ViewHolder_ViewBinding(final OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the row layout lacks the id or the view has another type;
    // the quoted text names the field in that error.
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.lblTaxRupees = Utils.findRequiredViewAsType(source, R.id.lblTaxRupees, "field 'lblTaxRupees'", TextView.class);
    target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
    target.mTextViewExpand = Utils.findRequiredViewAsType(source, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
    // Views that also get listeners are fetched untyped first, so one reference serves both for
    // the cast into the holder field and for unbind.
    view = Utils.findRequiredView(source, R.id.mCheckBox, "field 'mCheckBox' and method 'onCheckBoxChange'");
    target.mCheckBox = Utils.castView(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxChange(p0, p1);
      }
    });
    target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
    // This one lookup feeds three hooks: focus change, text change and touch. The description
    // string lists all three for the error message.
    view = Utils.findRequiredView(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty', method 'onFocusChange', method 'onQtyChange', and method 'setOnTouchEdiTextView'");
    target.mEditTextProductQty = Utils.castView(view, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
    productQtyView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards; the other two callbacks are required by TextWatcher and stay
    // empty. setText from code also fires it, so the holder's own writes to this field re-enter
    // onQtyChange.
    productQtyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onQtyChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(productQtyTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The holder's boolean is passed straight through; it is false, so the touch is not
        // consumed and the EditText still gains focus and places its cursor.
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.lblItemPrice = Utils.findRequiredViewAsType(source, R.id.lblItemPrice, "field 'lblItemPrice'", TextView.class);
    target.mTextViewItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
    // Wired like the quantity field, but text changes go to onDiscountChangeValue.
    view = Utils.findRequiredView(source, R.id.mEditTextDiscount, "field 'mEditTextDiscount', method 'onFocusChange', method 'onDiscountChangeValue', and method 'setOnTouchEdiTextView'");
    target.mEditTextDiscount = Utils.castView(view, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", EditText.class);
    discountView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    discountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDiscountChangeValue(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(discountTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.lblDiscountTotal = Utils.findRequiredViewAsType(source, R.id.lblDiscountTotal, "field 'lblDiscountTotal'", TextView.class);
    // Only a touch hook is bound here; the holder's constructor adds its own text watcher to this
    // field, which unbind does not remove.
    view = Utils.findRequiredView(source, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice' and method 'setOnTouchEdiTextView'");
    target.mTextViewDiscountPrice = Utils.castView(view, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice'", EditText.class);
    discountPriceView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer' and method 'onClick'");
    target.layoutContainer = Utils.castView(view, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    containerView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap is treated as one toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // holder.
    OrderAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    productQtyView.setOnFocusChangeListener(null);
    ((TextView) productQtyView).removeTextChangedListener(productQtyTextWatcher);
    productQtyTextWatcher = null;
    productQtyView.setOnTouchListener(null);
    productQtyView = null;
    discountView.setOnFocusChangeListener(null);
    ((TextView) discountView).removeTextChangedListener(discountTextWatcher);
    discountTextWatcher = null;
    discountView.setOnTouchListener(null);
    discountView = null;
    discountPriceView.setOnTouchListener(null);
    discountPriceView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
