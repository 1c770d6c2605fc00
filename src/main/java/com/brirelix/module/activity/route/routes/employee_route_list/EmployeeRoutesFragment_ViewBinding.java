/*
 * Looks up the fragment's route list, swipe-to-refresh container, not-found text and loader in the
 * inflated layout and stores them in its fields; unbind nulls those fields. It has to be built
 * after the layout exists, because each lookup searches the given source view.
 */
package com.brirelix.module.activity.route.routes.employee_route_list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class EmployeeRoutesFragment_ViewBinding implements Unbinder {
  private EmployeeRoutesFragment target;

  public EmployeeRoutesFragment_ViewBinding(EmployeeRoutesFragment target, View source) {
    this.target = target;

    target.recyclerViewEmployeeList = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmployeeList, "field 'recyclerViewEmployeeList'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    EmployeeRoutesFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call; clearing it first
    // means the fragment's view fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEmployeeList = null;
    target.swipeToRefresh = null;
    target.txtDataNotFount = null;
    target.aviLoader = null;
  }
}
