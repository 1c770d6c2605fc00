/*
 * Wires the views of the lead client list screen into the fields of a LeadClientListActivity by
 * looking each one up by id in the given root view. All the work happens in the constructor, so it
 * must run after the layout holding these ids has been inflated into source.
 */
package com.brirelix.module.activity.addclient.lead;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LeadClientListActivity_ViewBinding implements Unbinder {

  /**
   * Each lookup throws an exception naming the quoted field if the id is missing from source or
   * the view is not of the given class. A layout change that drops or retypes one of these views
   * therefore fails here, not later on first use.
   */
  public LeadClientListActivity_ViewBinding(LeadClientListActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.recyclerViewAlphabets = Utils.findRequiredViewAsType(source, R.id.recyclerViewAlphabets, "field 'recyclerViewAlphabets'", RecyclerView.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  /**
   * Releases nothing, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
