/*
 * Wires one order row's views into an OrderAdapterNew.ViewHolder. Each required view is looked up
 * by id in the inflated row, cast to its widget type and stored in the holder's field, and the
 * holder's handler methods are attached as listeners. The quantity and scheme fields send focus
 * changes and touches to the holder, and the quantity field also sends every text change to
 * onQtyChange. The scheme amount field sends focus changes, the row container sends clicks and the
 * checkbox sends check changes. All of this wiring happens once, in the constructor.
 */
package com.brirelix.module.activity.order_new.create_new_order;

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

/**
 * Keeps each view that received a listener, plus the quantity text watcher, next to the fields it
 * sets on the target holder.
 */
public class OrderAdapterNew$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Row container, whose clicks go to the holder's onClick.
     */
    private View containerView;
    /**
     * Quantity watcher, kept in a field rather than created inline like the other listeners.
     */
    private TextWatcher qtyTextWatcher;
    private View qtyView;
    private View discountView;
    private View discountPriceView;
    private View checkBoxView;

    /**
     * The touch listeners hand the holder's return value back to Android, which the
     * click-accessibility lint check flags; the annotation silences that check for the whole
     * constructor.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public OrderAdapterNew$ViewHolder_ViewBinding(final OrderAdapterNew.ViewHolder target, View source) {
        target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
        target.mTextViewExpand = Utils.findRequiredViewAsType(source, R.id.mTextViewExpand, "field 'mTextViewExpand'", TextView.class);
        target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
        // findRequiredView fails with the quoted description when the id is absent from the row
        // layout. The untyped view is kept so that listeners can be attached to it after the cast.
        View qtyView = Utils.findRequiredView(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty', method 'onFocusChange', method 'onQtyChange', and method 'setOnTouchEdiTextView'");
        target.mEditTextProductQty = Utils.castView(qtyView, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
        this.qtyView = qtyView;
        qtyView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        // Only onTextChanged passes the edit on; the before and after callbacks are empty, so
        // onQtyChange sees each edit once, after the text has changed.
        this.qtyTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onQtyChange(s, start, before, count);
            }

            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) qtyView).addTextChangedListener(this.qtyTextWatcher);
        // The holder's return value decides whether the touch is consumed. setOnTouchEdiTextView
        // returns false, so the EditText still handles the touch itself.
        qtyView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnTouchEdiTextView(v, event);
            }
        });
        target.lblItemPrice = Utils.findRequiredViewAsType(source, R.id.lblItemPrice, "field 'lblItemPrice'", TextView.class);
        target.mTextViewItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
        target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
        // Unlike quantity, the scheme field gets no text watcher here; the holder's constructor
        // adds its own after binding.
        View discountView = Utils.findRequiredView(source, R.id.mEditTextDiscount, "field 'mEditTextDiscount', method 'onFocusChange', and method 'setOnTouchEdiTextView'");
        target.mEditTextDiscount = Utils.castView(discountView, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", EditText.class);
        this.discountView = discountView;
        discountView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        discountView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnTouchEdiTextView(v, event);
            }
        });
        target.lblDiscountTotal = Utils.findRequiredViewAsType(source, R.id.lblDiscountTotal, "field 'lblDiscountTotal'", TextView.class);
        // Bound as an EditText although it shows the computed scheme amount; the holder turns off
        // its input type.
        View discountPriceView = Utils.findRequiredView(source, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice' and method 'onFocusChange'");
        target.mTextViewDiscountPrice = Utils.castView(discountPriceView, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice'", EditText.class);
        this.discountPriceView = discountPriceView;
        discountPriceView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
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
        View containerView = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer' and method 'onClick'");
        target.layoutContainer = Utils.castView(containerView, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
        this.containerView = containerView;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap toggles the order
        // section once.
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Check changes reach onCheckBoxChange, including those made by setChecked in code, such
        // as the bind's preselection and the container click.
        View checkBoxView = Utils.findRequiredView(source, R.id.mCheckBox, "field 'mCheckBox' and method 'onCheckBoxChange'");
        target.mCheckBox = Utils.castView(checkBoxView, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
        this.checkBoxView = checkBoxView;
        ((CompoundButton) checkBoxView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckBoxChange(buttonView, isChecked);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
