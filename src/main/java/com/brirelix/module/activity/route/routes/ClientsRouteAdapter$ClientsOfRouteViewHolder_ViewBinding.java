/*
 * Finds the client-name TextView of a nested client row by id and stores it in the holder.
 * ButterKnife's required lookup throws if the view is missing or is not a TextView. unbind leaves
 * the field set.
 */
package com.brirelix.module.activity.route.routes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ClientsRouteAdapter$ClientsOfRouteViewHolder_ViewBinding implements Unbinder {
  public ClientsRouteAdapter$ClientsOfRouteViewHolder_ViewBinding(
      ClientsRouteAdapter.ClientsOfRouteViewHolder target, View source) {
    target.textViewClientName = Utils.findRequiredViewAsType(source, R.id.textViewClientName, "field 'textViewClientName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
