package com.brirelix.module.activity.route.routes.employee_route_list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Both views are required: findRequiredViewAsType throws if either id is absent from the row
 * layout or is not a TextView.
 */
public class EmpRouteAdapter$viewHolder_ViewBinding implements Unbinder {
  public EmpRouteAdapter$viewHolder_ViewBinding(EmpRouteAdapter.viewHolder target, View source) {
    target.textViewRouteName = Utils.findRequiredViewAsType(source, R.id.textViewRouteName, "field 'textViewRouteName'", TextView.class);
    target.mTextViewRemoveMember = Utils.findRequiredViewAsType(source, R.id.mTextViewRemoveMember, "field 'mTextViewRemoveMember'", TextView.class);
  }
}
