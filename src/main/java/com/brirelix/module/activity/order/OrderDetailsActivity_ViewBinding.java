/*
 * Looks up each view the activity declares by id, assigns it to the matching activity field, and
 * wires the save and shipment buttons to onViewClicked through debouncing listeners; unbind
 * detaches those two listeners again.
 */
package com.brirelix.module.activity.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds only the two button views, because they are the only ones given listeners that must be
 * cleared later.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private View saveButtonView;

  private View shipmentButtonView;

  /**
   * Each required lookup throws if the id is missing or has the wrong type, and uses the
   * description string to name the field in the error.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
    target.mTextViewOrderRefNumber = Utils.findRequiredViewAsType(source, R.id.mTextViewOrderRefNumber, "field 'mTextViewOrderRefNumber'", TextView.class);
    View view;
    // One lookup serves both the field and the click wiring, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", TextView.class);
    saveButtonView = view;
    // The debouncing listener swallows rapid repeat clicks, so one tap cannot start two
    // completions or two shipment screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonShipment, "field 'mButtonShipment' and method 'onViewClicked'");
    target.mButtonShipment = Utils.castView(view, R.id.mButtonShipment, "field 'mButtonShipment'", TextView.class);
    shipmentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextViewOrderTotal = Utils.findRequiredViewAsType(source, R.id.mTextViewOrderTotal, "field 'mTextViewOrderTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    shipmentButtonView.setOnClickListener(null);
    shipmentButtonView = null;
  }
}
