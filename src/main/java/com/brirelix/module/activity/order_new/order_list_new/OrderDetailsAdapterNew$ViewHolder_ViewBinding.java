/*
 * Wires an OrderDetailsAdapterNew.ViewHolder to its row layout. The constructor looks up each view
 * by id, casts it to the declared type and stores it in the holder's field. The save and shipment
 * buttons get click listeners that forward to the holder's onViewClicked. unbind reverses all of
 * this: it clears every field, detaches both listeners, and may run once for each binding.
 */
package com.brirelix.module.activity.order_new.order_list_new;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class OrderDetailsAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind to mark the bindings as cleared.
   */
  private OrderDetailsAdapterNew.ViewHolder target;

  /**
   * The two button views are kept here so unbind can remove their listeners after the holder's own
   * fields have been nulled.
   */
  private View saveButtonView;
  private View shipmentButtonView;

  public OrderDetailsAdapterNew$ViewHolder_ViewBinding(final OrderDetailsAdapterNew.ViewHolder target,
                                                       View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, using the quoted field description,
    // when the id is missing from the layout or the view has a different type.
    target.imgProductImage = Utils.findRequiredViewAsType(source, R.id.imgProductImage, "field 'imgProductImage'", ImageView.class);
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
    target.mTextViewDateTime = Utils.findRequiredViewAsType(source, R.id.mTextViewDateTime, "field 'mTextViewDateTime'", TextView.class);
    target.mTextViewQTY = Utils.findRequiredViewAsType(source, R.id.mTextViewQTY, "field 'mTextViewQTY'", TextView.class);
    target.mTextViewProductItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductItemPrice, "field 'mTextViewProductItemPrice'", TextView.class);
    // bottomList is declared as a plain View, so it is looked up without a type cast.
    target.bottomList = Utils.findRequiredView(source, R.id.bottomList, "field 'bottomList'");
    target.mTextViewDeliverStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewDeliverStatus, "field 'mTextViewDeliverStatus'", TextView.class);
    target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
    target.mEditTextProductQty = Utils.findRequiredViewAsType(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
    target.lblProductValue = Utils.findRequiredViewAsType(source, R.id.lblProductValue, "field 'lblProductValue'", TextView.class);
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
    target.mTextViewBoxLabel = Utils.findRequiredViewAsType(source, R.id.mTextViewBoxLabel, "field 'mTextViewBoxLabel'", TextView.class);
    target.mTextViewDeliveredLabel = Utils.findRequiredViewAsType(source, R.id.mTextViewDeliveredLabel, "field 'mTextViewDeliveredLabel'", TextView.class);
    target.mEditTextDeliveryQTy = Utils.findRequiredViewAsType(source, R.id.mEditTextDeliveryQTy, "field 'mEditTextDeliveryQTy'", EditText.class);
    target.mTextViewDeliveredQty = Utils.findRequiredViewAsType(source, R.id.mTextViewDeliveredQty, "field 'mTextViewDeliveredQty'", TextView.class);
    target.mEditTextDeliveredQty = Utils.findRequiredViewAsType(source, R.id.mEditTextDeliveredQty, "field 'mEditTextDeliveredQty'", EditText.class);
    target.mLayoutDeliveredQty = Utils.findRequiredViewAsType(source, R.id.mLayoutDeliveredQty, "field 'mLayoutDeliveredQty'", LinearLayout.class);
    target.mEditTextAcceptedQTy = Utils.findRequiredViewAsType(source, R.id.mEditTextAcceptedQTy, "field 'mEditTextAcceptedQTy'", EditText.class);
    target.mTextViewAcceptedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewAcceptedQty, "field 'mTextViewAcceptedQty'", TextView.class);
    target.mLayoutAcceptedQty = Utils.findRequiredViewAsType(source, R.id.mLayoutAcceptedQty, "field 'mLayoutAcceptedQty'", LinearLayout.class);
    target.mTextViewShippedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewShippedQty, "field 'mTextViewShippedQty'", TextView.class);
    target.mLayoutShippedQty = Utils.findRequiredViewAsType(source, R.id.mLayoutShippedQty, "field 'mLayoutShippedQty'", LinearLayout.class);
    target.mTextViewReturnedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewReturnedQty, "field 'mTextViewReturnedQty'", TextView.class);
    target.mLayoutReturnedQty = Utils.findRequiredViewAsType(source, R.id.mLayoutReturnedQty, "field 'mLayoutReturnedQty'", LinearLayout.class);
    target.mTextViewRejectedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewRejectedQty, "field 'mTextViewRejectedQty'", TextView.class);
    target.mLayoutRejected = Utils.findRequiredViewAsType(source, R.id.mLayoutRejected, "field 'mLayoutRejected'", LinearLayout.class);
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
    // Each button is found first and cast second, so one View instance is both stored in the field
    // and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", TextView.class);
    saveButtonView = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until its posted
    // re-enable runs. As a result, a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonShipment, "field 'mButtonShipment' and method 'onViewClicked'");
    target.mButtonShipment = Utils.castView(view, R.id.mButtonShipment, "field 'mButtonShipment'", TextView.class);
    shipmentButtonView = view;
    // Same debounced forwarding as the save button, so that the shipment tap also ends in
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every lookup happens in this constructor, so a binding is complete as soon as it is built.
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsAdapterNew.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view references are cleared so the holder no longer keeps the row's views
    // reachable.
    target.imgProductImage = null;
    target.mTextViewProductName = null;
    target.mTextViewProductPrice = null;
    target.textView2 = null;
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
    target.lblDiscountTotal = null;
    target.mTextViewDiscountPrice = null;
    target.layoutDiscount = null;
    target.lblTax = null;
    target.mTextViewTax = null;
    target.mTextViewTaxPrice = null;
    target.mLayoutTax = null;
    target.lblOne = null;
    target.lblTwo = null;
    target.mTextViewTotalAmount = null;
    target.mTextViewBoxLabel = null;
    target.mTextViewDeliveredLabel = null;
    target.mEditTextDeliveryQTy = null;
    target.mTextViewDeliveredQty = null;
    target.mEditTextDeliveredQty = null;
    target.mLayoutDeliveredQty = null;
    target.mEditTextAcceptedQTy = null;
    target.mTextViewAcceptedQty = null;
    target.mLayoutAcceptedQty = null;
    target.mTextViewShippedQty = null;
    target.mLayoutShippedQty = null;
    target.mTextViewReturnedQty = null;
    target.mLayoutReturnedQty = null;
    target.mTextViewRejectedQty = null;
    target.mLayoutRejected = null;
    target.mTextViewStatus = null;
    target.mButtonSave = null;
    target.mButtonShipment = null;
    target.layoutOrder = null;

    // The listeners are detached through the saved references, because target.mButtonSave and
    // target.mButtonShipment were nulled above.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    shipmentButtonView.setOnClickListener(null);
    shipmentButtonView = null;
  }
}
