/*
 * Binds the two views of an order-name row by id to the fields of OrderNameAdapter.ViewHolder when
 * ButterKnife.bind runs in that holder's constructor. A missing id, or a view of another type,
 * throws at that point. It attaches no listeners.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brirelix.R;

import butterknife.internal.Utils;

public class OrderNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OrderNameAdapter$ViewHolder_ViewBinding(OrderNameAdapter.ViewHolder target, View source) {
    target.textViewClientNames = Utils.findRequiredViewAsType(source, R.id.textViewClientNames, "field 'textViewClientNames'", TextView.class);
    target.navHeader = Utils.findRequiredViewAsType(source, R.id.nav_header, "field 'navHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
