/*
 * Looks up each of the nine views of an assign-route row by id in the given source view and stores
 * it in the matching field of AssignRouteAdapter.ViewHolder. Every lookup is required.
 * ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of the stated
 * class, and it uses the quoted field name in the message.
 */
package com.brirelix.module.activity.route.routes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AssignRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AssignRouteAdapter$ViewHolder_ViewBinding(AssignRouteAdapter.ViewHolder target,
      View source) {
    target.imageViewAssignIcon = Utils.findRequiredViewAsType(source, R.id.imageViewAssignIcon, "field 'imageViewAssignIcon'", ImageView.class);
    target.imageViewEditRoute = Utils.findRequiredViewAsType(source, R.id.imageViewEditRoute, "field 'imageViewEditRoute'", ImageView.class);
    target.textViewRouteName = Utils.findRequiredViewAsType(source, R.id.textViewRouteName, "field 'textViewRouteName'", TextView.class);
    target.mTextViewRemoveMember = Utils.findRequiredViewAsType(source, R.id.mTextViewRemoveMember, "field 'mTextViewRemoveMember'", TextView.class);
    target.textViewEmployeeName = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeName, "field 'textViewEmployeeName'", TextView.class);
    target.rlClientsOfRoute = Utils.findRequiredViewAsType(source, R.id.rlClientsOfRoute, "field 'rlClientsOfRoute'", RelativeLayout.class);
    target.recyclerViewClientsList = Utils.findRequiredViewAsType(source, R.id.recyclerViewClientsList, "field 'recyclerViewClientsList'", RecyclerView.class);
    target.textViewImageDropdownClientsList = Utils.findRequiredViewAsType(source, R.id.textViewImageDropdownClientsList, "field 'textViewImageDropdownClientsList'", TextView.class);
    target.tvClientCount = Utils.findRequiredViewAsType(source, R.id.tvClientCount, "field 'tvClientCount'", TextView.class);
  }

  /**
   * Does nothing, so the holder's fields stay set to the bound views.
   */
  @Override
  public void unbind() {
  }
}
