/*
 * Connects UpdateOrderActivity's annotated fields to views found by id under a source view, and
 * routes clicks on the save and shipment buttons to onViewClicked through debouncing listeners.
 * The two buttons are also kept here so unbind can detach their listeners after clearing every
 * bound field. unbind can succeed only once per instance.
 */
package com.brirelix.module.activity.order.orderList;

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

public class UpdateOrderActivity_ViewBinding implements Unbinder {
  private UpdateOrderActivity target;

  /**
   * Save button, kept so unbind can remove its click listener.
   */
  private View view7f0a01d9;

  /**
   * Shipment button, kept so unbind can remove its click listener.
   */
  private View view7f0a01e1;

  /**
   * Uses the activity window's decor view as the root, so it must run after setContentView, as
   * onCreate does.
   */
  public UpdateOrderActivity_ViewBinding(UpdateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, naming the
   * quoted field in the message.
   */
  public UpdateOrderActivity_ViewBinding(final UpdateOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
    target.mTextViewOrderRefNumber = Utils.findRequiredViewAsType(source, R.id.mTextViewOrderRefNumber, "field 'mTextViewOrderRefNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", TextView.class);
    view7f0a01d9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonShipment, "field 'mButtonShipment' and method 'onViewClicked'");
    target.mButtonShipment = Utils.castView(view, R.id.mButtonShipment, "field 'mButtonShipment'", TextView.class);
    view7f0a01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes any second call throw. Nulling the activity's fields and listeners
   * stops it from holding views after unbinding.
   */
  @Override
  public void unbind() {
    UpdateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.aviLoader = null;
    target.swipeToRefresh = null;
    target.lblDataNotFound = null;
    target.mTextViewClientName = null;
    target.mTextViewOrderRefNumber = null;
    target.mButtonSave = null;
    target.mButtonShipment = null;

    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
    view7f0a01e1.setOnClickListener(null);
    view7f0a01e1 = null;
  }
}
