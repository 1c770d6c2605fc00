/*
 * Looks up the route-name and remove-member text views in a row view and assigns them to a route
 * row holder, then clears those references again on unbind.
 */
package com.brirelix.module.activity.route.routes.employee_route_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class EmpRouteAdapter$viewHolder_ViewBinding implements Unbinder {
  private EmpRouteAdapter.viewHolder target;

  public EmpRouteAdapter$viewHolder_ViewBinding(EmpRouteAdapter.viewHolder target, View source) {
    this.target = target;

    target.textViewRouteName = Utils.findRequiredViewAsType(source, R.id.textViewRouteName, "field 'textViewRouteName'", TextView.class);
    target.mTextViewRemoveMember = Utils.findRequiredViewAsType(source, R.id.mTextViewRemoveMember, "field 'mTextViewRemoveMember'", TextView.class);
  }

  @Override
  public void unbind() {
    EmpRouteAdapter.viewHolder target = this.target;
    // A second unbind throws, because the holder reference is nulled on the first call; nulling it
    // before the fields means this instance never reaches the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRouteName = null;
    target.mTextViewRemoveMember = null;
  }
}
