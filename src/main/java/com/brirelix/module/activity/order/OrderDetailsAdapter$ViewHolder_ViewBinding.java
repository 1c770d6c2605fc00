/*
 * Connects an OrderDetailsAdapter.ViewHolder to its inflated row. Each widget id is looked up
 * under the source view and stored in the matching holder field. The save and shipment views also
 * get click listeners that forward to the holder's onViewClicked. All of this runs once, in the
 * constructor, and ButterKnife.bind in the holder constructor depends on it having finished, since
 * that constructor reads several fields straight afterwards.
 */
package com.brirelix.module.activity.order;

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
 * Fills the target holder's fields and keeps its own references to the two views that were given
 * click listeners.
 */
public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private View viewSave;
  private View viewShipment;

  /**
   * target must be a newly constructed holder and source the row root whose subtree contains every
   * id below.
   */
  public OrderDetailsAdapter$ViewHolder_ViewBinding(final OrderDetailsAdapter.ViewHolder target,
      View source) {
    // Reused for the two clickable views, which each need a field assignment and a listener.
    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view is not of the given class, so a layout lacking any of these ids cannot be bound.
    target.imgProductImage = Utils.findRequiredViewAsType(source, R.id.imgProductImage, "field 'imgProductImage'", ImageView.class);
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
    // Kept as a plain View, so no type check is applied to bottomList.
    target.bottomList = Utils.findRequiredView(source, R.id.bottomList, "field 'bottomList'");
    target.mTextViewDeliverStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewDeliverStatus, "field 'mTextViewDeliverStatus'", TextView.class);
    target.lblQty = Utils.findRequiredViewAsType(source, R.id.lblQty, "field 'lblQty'", TextView.class);
    target.mEditTextProductQty = Utils.findRequiredViewAsType(source, R.id.mEditTextProductQty, "field 'mEditTextProductQty'", EditText.class);
    target.lblProductValue = Utils.findRequiredViewAsType(source, R.id.lblProductValue, "field 'lblProductValue'", TextView.class);
    target.mTextViewItemPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewItemPrice, "field 'mTextViewItemPrice'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
    target.mEditTextDiscount = Utils.findRequiredViewAsType(source, R.id.mEditTextDiscount, "field 'mEditTextDiscount'", EditText.class);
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
    // The description names both the field and the method because this one view serves both; a
    // missing id fails here, before any listener is set.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is assigned to mButtonSave.
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", TextView.class);
    viewSave = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell save from shipment by its id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the save view; both listeners call the same holder method.
    view = Utils.findRequiredView(source, R.id.mButtonShipment, "field 'mButtonShipment' and method 'onViewClicked'");
    target.mButtonShipment = Utils.castView(view, R.id.mButtonShipment, "field 'mButtonShipment'", TextView.class);
    viewShipment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining quantity views and layoutOrder only need to exist in the layout; they get no
    // listeners.
    target.mTextViewReturnedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewReturnedQty, "field 'mTextViewReturnedQty'", TextView.class);
    target.mTextViewRejectedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewRejectedQty, "field 'mTextViewRejectedQty'", TextView.class);
    target.mTextViewAcceptedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewAcceptedQty, "field 'mTextViewAcceptedQty'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
