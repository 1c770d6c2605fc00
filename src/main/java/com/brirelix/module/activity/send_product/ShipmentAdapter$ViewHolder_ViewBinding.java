/*
 * Finds each view of one shipment row by resource id and stores it in the matching field of a
 * ShipmentAdapter.ViewHolder. It also routes taps on the submit and approved-shipment buttons to
 * the holder's onViewClicked. Every lookup is required: Utils.findRequiredView throws if the id is
 * missing from the row's layout, and the quoted field description goes into the message. All the
 * work happens in the constructor, so a holder's fields are set before onBindViewHolder reads any
 * of them.
 */
package com.brirelix.module.activity.send_product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ShipmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private View buttonSubmitView;
  private View approvedShipmentView;

  /**
   * target is final so the anonymous click listeners below can capture it and call back into the
   * same holder that owns the fields.
   */
  public ShipmentAdapter$ViewHolder_ViewBinding(final ShipmentAdapter.ViewHolder target,
      View source) {
    View view;
    // findRequiredViewAsType finds and casts in one step. A view whose class differs from the
    // requested one fails here, at row creation, not later when the field is first used.
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
    target.textViewShipmentIdTitle = Utils.findRequiredViewAsType(source, R.id.textView_shipmentIdTitle, "field 'textViewShipmentIdTitle'", TextView.class);
    target.mTextViewShipmentId = Utils.findRequiredViewAsType(source, R.id.mTextViewShipmentId, "field 'mTextViewShipmentId'", TextView.class);
    target.textViewDeliveredDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_deliveredDateTitle, "field 'textViewDeliveredDateTitle'", TextView.class);
    target.mTextViewDeliveryDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDeliveryDate, "field 'mTextViewDeliveryDate'", TextView.class);
    target.textViewAcceptanceDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_acceptanceDateTitle, "field 'textViewAcceptanceDateTitle'", TextView.class);
    target.mTextViewAcceptDate = Utils.findRequiredViewAsType(source, R.id.mTextViewAcceptDate, "field 'mTextViewAcceptDate'", TextView.class);
    target.recyclerViewDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.recyclerViewDeliveryStatus, "field 'recyclerViewDeliveryStatus'", RecyclerView.class);
    // Each button is first found untyped because one view object is used twice: it is cast into
    // the field and it also receives the click listener.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // submit does not call onViewClicked twice and start two server calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share the one onViewClicked handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.mButtonApprovedShipment, "field 'mButtonApprovedShipment' and method 'onViewClicked'");
    target.mButtonApprovedShipment = Utils.castView(view, R.id.mButtonApprovedShipment, "field 'mButtonApprovedShipment'", Button.class);
    approvedShipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutParentLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_parentLayout, "field 'linearLayoutParentLayout'", LinearLayout.class);
    target.progressBar_workingOnSubmit = Utils.findRequiredViewAsType(source, R.id.progressBar_workingOnSubmit, "field 'progressBar_workingOnSubmit'", ProgressBar.class);
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
    target.mTextViewOrderRefNumber = Utils.findRequiredViewAsType(source, R.id.mTextViewOrderRefNumber, "field 'mTextViewOrderRefNumber'", TextView.class);
    target.mTextViewWareHouseName = Utils.findRequiredViewAsType(source, R.id.mTextViewWareHouseName, "field 'mTextViewWareHouseName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
