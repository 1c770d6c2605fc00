/*
 * Finds the five views of an employee row by id and stores them in the fields of
 * EmployeeDetailListAdapter.RoutesOfEmployeeViewHolder. ButterKnife's findRequiredViewAsType
 * throws when an id is absent or its view is not of the stated class, and it names the field in
 * the message.
 */
package com.brirelix.module.activity.route.routes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class EmployeeDetailListAdapter$RoutesOfEmployeeViewHolder_ViewBinding implements Unbinder {
  public EmployeeDetailListAdapter$RoutesOfEmployeeViewHolder_ViewBinding(
      EmployeeDetailListAdapter.RoutesOfEmployeeViewHolder target, View source) {
    target.textViewEmployeeName = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeName, "field 'textViewEmployeeName'", TextView.class);
    target.textViewImageDropdownRoutesList = Utils.findRequiredViewAsType(source, R.id.textViewImageDropdownRoutesList, "field 'textViewImageDropdownRoutesList'", TextView.class);
    target.tvAssignedEmployeeCount = Utils.findRequiredViewAsType(source, R.id.tvAssignedEmployeeCount, "field 'tvAssignedEmployeeCount'", TextView.class);
    target.rlRoutesOfEmployee = Utils.findRequiredViewAsType(source, R.id.rlRoutesOfEmployee, "field 'rlRoutesOfEmployee'", RelativeLayout.class);
    target.recyclerViewRoutesList = Utils.findRequiredViewAsType(source, R.id.recyclerViewRoutesList, "field 'recyclerViewRoutesList'", RecyclerView.class);
  }

  /**
   * Does nothing, so the holder keeps its references to the bound views.
   */
  @Override
  public void unbind() {
  }
}
