/*
 * Wires each view field of a ShipmentDetailsAdapter.ViewHolder to its view in the row layout, and
 * later releases those fields. The constructor looks up every required id under the source view
 * and casts it to the field's type. It also gives the rejected-item-reason view a debounced click
 * listener that forwards to the holder's onClick. unbind undoes all of this exactly once: it
 * clears the target reference first, nulls each field and detaches the click listener, so a second
 * call throws.
 */
package com.brirelix.module.activity.send_product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ShipmentDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShipmentDetailsAdapter.ViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's own field for this view has
   * already been nulled.
   */
  private View rejectedItemReasonView;

  @UiThread
  public ShipmentDetailsAdapter$ViewHolder_ViewBinding(final ShipmentDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing under source or the
    // view has another type, so the layout and the holder's fields must stay in step.
    target.mTextViewProductName = Utils.findRequiredViewAsType(source, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    target.textViewDeliveredQtyTitle = Utils.findRequiredViewAsType(source, R.id.textView_deliveredQtyTitle, "field 'textViewDeliveredQtyTitle'", TextView.class);
    target.mTextViewDeliveredQty = Utils.findRequiredViewAsType(source, R.id.mTextViewDeliveredQty, "field 'mTextViewDeliveredQty'", TextView.class);
    target.textViewAcceptedQtyTitle = Utils.findRequiredViewAsType(source, R.id.textView_acceptedQtyTitle, "field 'textViewAcceptedQtyTitle'", TextView.class);
    // The quantity fields are cast to EditText even though their ids read like text views; the
    // holder declares them as EditText, so the cast matches.
    target.mTextViewAcceptedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewAcceptedQty, "field 'mTextViewAcceptedQty'", EditText.class);
    target.textViewRejectedQtyTitle = Utils.findRequiredViewAsType(source, R.id.textView_rejectedQtyTitle, "field 'textViewRejectedQtyTitle'", TextView.class);
    target.mTextViewRejectedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewRejectedQty, "field 'mTextViewRejectedQty'", EditText.class);
    target.textViewReturnedQtyTitle = Utils.findRequiredViewAsType(source, R.id.textView_returnedQtyTitle, "field 'textViewReturnedQtyTitle'", TextView.class);
    target.mTextViewReturnedQty = Utils.findRequiredViewAsType(source, R.id.mTextViewReturnedQty, "field 'mTextViewReturnedQty'", EditText.class);
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
    // Found once and used both for the field and for the click listener, which is why the find and
    // the cast are separate steps here.
    view = Utils.findRequiredView(source, R.id.mTextViewRejectedItemReason, "field 'mTextViewRejectedItemReason' and method 'onClick'");
    target.mTextViewRejectedItemReason = Utils.castView(view, R.id.mTextViewRejectedItemReason, "field 'mTextViewRejectedItemReason'", TextView.class);
    rejectedItemReasonView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextViewReasonOFRejectedItem = Utils.findRequiredViewAsType(source, R.id.mTextViewReasonOFRejectedItem, "field 'mTextViewReasonOFRejectedItem'", EditText.class);
    target.imageViewCaptureImage = Utils.findRequiredViewAsType(source, R.id.imageView_captureImage, "field 'imageViewCaptureImage'", ImageView.class);
    target.relativeLayoutReasonLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout_reasonLayout, "field 'relativeLayoutReasonLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentDetailsAdapter.ViewHolder target = this.target;
    // The target is read and cleared before anything else, so a second unbind fails here instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewProductName = null;
    target.mTextViewDate = null;
    target.textViewDeliveredQtyTitle = null;
    target.mTextViewDeliveredQty = null;
    target.textViewAcceptedQtyTitle = null;
    target.mTextViewAcceptedQty = null;
    target.textViewRejectedQtyTitle = null;
    target.mTextViewRejectedQty = null;
    target.textViewReturnedQtyTitle = null;
    target.mTextViewReturnedQty = null;
    target.mView = null;
    target.mTextViewRejectedItemReason = null;
    target.mTextViewReasonOFRejectedItem = null;
    target.imageViewCaptureImage = null;
    target.relativeLayoutReasonLayout = null;

    // Uses the saved view reference because target.mTextViewRejectedItemReason was already set to
    // null above.
    rejectedItemReasonView.setOnClickListener(null);
    rejectedItemReasonView = null;
  }
}
