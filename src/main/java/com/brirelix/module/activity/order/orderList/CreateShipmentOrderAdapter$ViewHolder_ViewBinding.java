/*
 * Binds the thirteen views of one create-shipment row to the fields of
 * CreateShipmentOrderAdapter.ViewHolder and clears them again in unbind. The constructor searches
 * only the row view it is given. No listeners are attached here, so unbind has nothing to detach
 * and only drops references.
 */
package com.brirelix.module.activity.order.orderList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Stores only the holder; a null target after unbind marks this binding as already used up.
 */
public class CreateShipmentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateShipmentOrderAdapter.ViewHolder target;

  /**
   * The caller must pass the row's root view as source, because every id below is searched only
   * under it.
   */
  @UiThread
  public CreateShipmentOrderAdapter$ViewHolder_ViewBinding(CreateShipmentOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with its quoted description if the row lacks the id or the view has a
    // different type. All thirteen views must therefore exist in the row layout with exactly these
    // types.
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
    target.imgProductImage = Utils.findRequiredViewAsType(source, R.id.imgProductImage, "field 'imgProductImage'", ImageView.class);
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.mTextViewProductPrice = Utils.findRequiredViewAsType(source, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
    // The lookup order here differs from the field order in ViewHolder, which has no effect
    // because each lookup is independent of the others.
    target.mEditTextOrderedQty = Utils.findRequiredViewAsType(source, R.id.mEditTextOrderedQty, "field 'mEditTextOrderedQty'", EditText.class);
    target.mTextViewProductQTY = Utils.findRequiredViewAsType(source, R.id.mTextViewProductQTY, "field 'mTextViewProductQTY'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.mEditTextDeliveredQty = Utils.findRequiredViewAsType(source, R.id.mEditTextDeliveredQty, "field 'mEditTextDeliveredQty'", EditText.class);
    target.mEditTextShipQty = Utils.findRequiredViewAsType(source, R.id.mEditTextShipQty, "field 'mEditTextShipQty'", EditText.class);
    target.mEditTextReturnQty = Utils.findRequiredViewAsType(source, R.id.mEditTextReturnQty, "field 'mEditTextReturnQty'", EditText.class);
    target.mEditTextRejectedQty = Utils.findRequiredViewAsType(source, R.id.mEditTextRejectedQty, "field 'mEditTextRejectedQty'", EditText.class);
    target.mEditTextAcceptedQty = Utils.findRequiredViewAsType(source, R.id.mEditTextAcceptedQty, "field 'mEditTextAcceptedQty'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShipmentOrderAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws; the holder reference is cleared before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are dropped. The views themselves stay as they are, along with any
    // listener the adapter attached, such as the delivered-quantity watcher.
    target.mTextViewStatus = null;
    target.imgProductImage = null;
    target.mTextViewProductName = null;
    target.mTextViewProductPrice = null;
    target.mEditTextOrderedQty = null;
    target.mTextViewProductQTY = null;
    target.textView6 = null;
    target.mEditTextDeliveredQty = null;
    target.mEditTextShipQty = null;
    target.mEditTextReturnQty = null;
    target.mEditTextRejectedQty = null;
    target.mEditTextAcceptedQty = null;
    target.mCheckBox = null;
  }
}
