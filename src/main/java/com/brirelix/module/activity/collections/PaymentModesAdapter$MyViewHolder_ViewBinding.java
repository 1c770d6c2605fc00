/*
 * Fills a PaymentModesAdapter row holder's label and header fields from the row's view.
 */
package com.brirelix.module.activity.collections;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class PaymentModesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PaymentModesAdapter$MyViewHolder_ViewBinding(PaymentModesAdapter.MyViewHolder target, View source) {
    target.textViewClientNames = Utils.findRequiredViewAsType(source, R.id.textViewClientNames, "field 'textViewClientNames'", TextView.class);
    target.navHeader = Utils.findRequiredViewAsType(source, R.id.nav_header, "field 'navHeader'", RelativeLayout.class);
  }

  /**
   * Empty, as the constructor only assigns fields and adds no listeners.
   */
  @Override
  public void unbind() {
    // No bound target or listeners are kept, so there is nothing to release.
  }
}
