/*
 * Fills the activity's seven view fields from the inflated layout by resource id, using
 * ButterKnife's required, type-checked lookups. Each lookup throws, naming the field, if the id is
 * missing or the view is of another type. unbind is empty, so the bound references stay set after
 * unbinding.
 */
package com.brirelix.module.activity.reports.orderReport;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OrderSummaryDetailsActivity_ViewBinding implements Unbinder {
  public OrderSummaryDetailsActivity_ViewBinding(OrderSummaryDetailsActivity target, View source) {
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewOrderDetails = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderDetails, "field 'recyclerViewOrderDetails'", RecyclerView.class);
    target.textViewDataNotFound = Utils.findRequiredViewAsType(source, R.id.textViewDataNotFound, "field 'textViewDataNotFound'", TextView.class);
    target.mTextViewDates = Utils.findRequiredViewAsType(source, R.id.mTextViewDates, "field 'mTextViewDates'", TextView.class);
    target.mTextViewOrderTotal = Utils.findRequiredViewAsType(source, R.id.mTextViewOrderTotal, "field 'mTextViewOrderTotal'", TextView.class);
    // Bound as the loading-indicator type; the activity hides it in bindOrderList once a list
    // arrives.
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  /**
   * Leaves every bound field set; nothing is released here.
   */
  @Override
  public void unbind() {
  }
}
