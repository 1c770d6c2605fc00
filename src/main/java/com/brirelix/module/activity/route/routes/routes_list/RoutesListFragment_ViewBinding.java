/*
 * Sets RoutesListFragment's four @BindView fields from the inflated layout when ButterKnife.bind
 * runs. findRequiredViewAsType throws if an id is missing or has another view type. unbind leaves
 * every field set.
 */
package com.brirelix.module.activity.route.routes.routes_list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RoutesListFragment_ViewBinding implements Unbinder {
  public RoutesListFragment_ViewBinding(RoutesListFragment target, View source) {
    target.recyclerViewAssignRoute = Utils.findRequiredViewAsType(source, R.id.recyclerViewAssignRoute, "field 'recyclerViewAssignRoute'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  /**
   * Clears nothing, so the fragment keeps its references to these views.
   */
  @Override
  public void unbind() {
  }
}
