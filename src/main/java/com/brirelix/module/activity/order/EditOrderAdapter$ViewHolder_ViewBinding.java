/*
 * Wires one edit-order row's views into its holder, routes their events to the holder's handlers,
 * and undoes all of it on unbind. The constructor looks up each view by id and assigns it to the
 * holder's field. For the quantity field, the discount field and the two buttons, it also keeps
 * the view in a private field and attaches listeners that forward to onFocusChange, onQtyChange,
 * setOnTouchEdiTextView and onViewClicked. unbind clears the holder's fields and then detaches
 * those same listeners through the kept views. It may run only once per binding: it nulls target
 * and throws on a second call.
 */
package com.brirelix.module.activity.order;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Keeps the four views that received listeners in their own fields, because unbind detaches those
 * listeners after it has already nulled the holder's fields.
 */
public class EditOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private EditOrderAdapter.ViewHolder target;

  private View productQtyView;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener matches
   * the instance it was given.
   */
  private TextWatcher qtyWatcher;

  private View discountView;

  private View saveView;

  private View shipmentView;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw IllegalStateException naming
   * the field when the id is absent from source or the view has the wrong type, so the inflated
   * layout must contain every id used below.
   */
  @SuppressLint("ClickableViewAccessibility")
  public EditOrderAdapter$ViewHolder_ViewBinding(final EditOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgProductImage = Utils.findRequiredViewAsType(source, R.id.imgProductImage, "field 'imgProductImage'", ImageView.class);
    target.mLayoutTax = Utils.findRequiredViewAsType(source, R.id.mLayoutTax, "field 'mLayoutTax'", LinearLayout.class);
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.lblDiscountTotal = Utils.findRequiredViewAsType(source, R.id.lblDiscountTotal, "field 'lblDiscountTotal'", TextView.class);
    target.mTextVeiwLavelTotal = Utils.findRequiredViewAsType(source, R.id.mTextVeiwLavelTotal, "field 'mTextVeiwLavelTotal'", TextView.class);
    target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.mTextViewTaskLabel = Utils.findRequiredViewAsType(source, R.id.mTextViewTaskLabel, "field 'mTextViewTaskLabel'", TextView.class);
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
    target.mTextViewDateTime = Utils.findRequiredViewAsType(source, R.id.mTextViewDateTime, "field 'mTextViewDateTime'", TextView.class);
    target.mTextViewQTY = Utils.findRequiredViewAsType(source, R.id.mTextViewQTY, "field 'mTextViewQTY'", TextView.class);
    target.mTextViewProductItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductItemPrice, "field 'mTextViewProductItemPrice'", TextView.class);
    target.bottomList = Utils.findRequiredView(source, R.id.bottomList, "field 'bottomList'");
    target.mTextViewDeliverStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewDeliverStatus, "field 'mTextViewDeliverStatus'", TextView.class);
    target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
    View view;
    // The description names the field and all three handlers, so a failed lookup reports every
    // binding that depends on this view.
    view = Utils.findRequiredView(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty', method 'onFocusChange', method 'onQtyChange', and method 'setOnTouchEdiTextView'");
    // castView reuses the view found above, so the holder's field and the view that gets the
    // listeners are the same object.
    target.mEditTextProductQty = Utils.castView(view, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
    productQtyView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards; the other two callbacks are empty. It fires on every text
    // change, including setText from code, which is why the holder checks its binding flag before
    // recalculating.
    qtyWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(qtyWatcher);
    // The handler's result is returned as the touch result; the holder always returns false, so
    // the EditText still handles the touch itself, for example by taking focus.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.lblProductValue = Utils.findRequiredViewAsType(source, R.id.lblProductValue, "field 'lblProductValue'", TextView.class);
    target.mTextViewItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
    // The discount field gets only focus and touch forwarding here; its text watcher is added in
    // the holder's constructor after this binding has finished.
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
    target.mTextViewDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewDiscountPrice, "field 'mTextViewDiscountPrice'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layoutDiscount, "field 'layoutDiscount'", LinearLayout.class);
    target.lblTax = Utils.findRequiredViewAsType(source, R.id.lblTax, "field 'lblTax'", TextView.class);
    target.mTextViewTax = Utils.findRequiredViewAsType(source, R.id.mTextViewTax, "field 'mTextViewTax'", TextView.class);
    target.mTextViewTaxPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewTaxPrice, "field 'mTextViewTaxPrice'", TextView.class);
    target.mEditTextDeliveryQTy = Utils.findRequiredViewAsType(source, R.id.mEditTextDeliveryQTy, "field 'mEditTextDeliveryQTy'", EditText.class);
    target.mTextViewShippedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewShippedQty, "field 'mTextViewShippedQty'", TextView.class);
    target.mTextViewDeliveredQty = Utils.findRequiredViewAsType(source, R.id.mTextViewDeliveredQty, "field 'mTextViewDeliveredQty'", TextView.class);
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
    target.lblOne = Utils.findRequiredViewAsType(source, R.id.lblOne, "field 'lblOne'", TextView.class);
    target.lblTwo = Utils.findRequiredViewAsType(source, R.id.lblTwo, "field 'lblTwo'", TextView.class);
    target.mTextViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalAmount, "field 'mTextViewTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still pending, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons forward to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.mButtonShipment, "field 'mButtonShipment' and method 'onViewClicked'");
    target.mButtonShipment = Utils.castView(view, R.id.mButtonShipment, "field 'mButtonShipment'", TextView.class);
    shipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextViewReturnedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewReturnedQty, "field 'mTextViewReturnedQty'", TextView.class);
    target.mTextViewRejectedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewRejectedQty, "field 'mTextViewRejectedQty'", TextView.class);
    target.mTextViewAcceptedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewAcceptedQty, "field 'mTextViewAcceptedQty'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
  }

  /**
   * Must be called once per binding; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    EditOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Nulling the holder's fields drops its references to this row's views.
    target.imgProductImage = null;
    target.mLayoutTax = null;
    target.mTextViewProductName = null;
    target.lblDiscountTotal = null;
    target.mTextVeiwLavelTotal = null;
    target.mTextViewProductPrice = null;
    target.textView2 = null;
    target.mTextViewTaskLabel = null;
    target.mTextViewClientName = null;
    target.mTextViewDateTime = null;
    target.mTextViewQTY = null;
    target.mTextViewProductItemPrice = null;
    target.bottomList = null;
    target.mTextViewDeliverStatus = null;
    target.lblQty = null;
    target.mEditTextProductQty = null;
    target.lblProductValue = null;
    target.mTextViewItemPrice = null;
    target.lblDiscount = null;
    target.mEditTextDiscount = null;
    target.mTextViewDiscountPrice = null;
    target.layoutDiscount = null;
    target.lblTax = null;
    target.mTextViewTax = null;
    target.mTextViewTaxPrice = null;
    target.mEditTextDeliveryQTy = null;
    target.mTextViewShippedQty = null;
    target.mTextViewDeliveredQty = null;
    target.mTextViewStatus = null;
    target.lblOne = null;
    target.lblTwo = null;
    target.mTextViewTotalAmount = null;
    target.mButtonSave = null;
    target.mButtonShipment = null;
    target.mTextViewReturnedQty = null;
    target.mTextViewRejectedQty = null;
    target.mTextViewAcceptedQty = null;
    target.layoutOrder = null;

    ((TextView) productQtyView).setOnFocusChangeListener(null);
    ((TextView) productQtyView).removeTextChangedListener(qtyWatcher);
    // The watcher reference is dropped only after removeTextChangedListener above has used it to
    // detach the same instance.
    qtyWatcher = null;
    // Listeners are cleared through the kept view, because the holder's field for it was already
    // nulled above.
    productQtyView.setOnTouchListener(null);
    productQtyView = null;
    discountView.setOnFocusChangeListener(null);
    discountView.setOnTouchListener(null);
    discountView = null;
    // Each anonymous listener captured the constructor's target, so clearing the click listeners
    // also releases their hold on the holder.
    saveView.setOnClickListener(null);
    saveView = null;
    shipmentView.setOnClickListener(null);
    shipmentView = null;
  }
}
