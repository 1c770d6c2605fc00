/*
 * Binds an OpportunityClientListActivity to its layout. The constructor looks up eight views under
 * a source view and stores each one in a field of the activity, and unbind sets those fields back
 * to null. The binding holds the activity only between these two calls, so it can be used once.
 */
package com.brirelix.module.activity.addclient.opportunity;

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

public class OpportunityClientListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind reads it to tell whether the views were
   * already cleared.
   */
  private OpportunityClientListActivity target;

  public OpportunityClientListActivity_ViewBinding(OpportunityClientListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id, or if
    // the view found is of another class. A layout that lacks any of the eight ids therefore
    // cannot be bound at all.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.recyclerViewAlphabets = Utils.findRequiredViewAsType(source, R.id.recyclerViewAlphabets, "field 'recyclerViewAlphabets'", RecyclerView.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    OpportunityClientListActivity target = this.target;
    // A second call throws instead of doing nothing quietly, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.toolbarContainer = null;
    target.recyclerViewAlphabets = null;
    target.lblDataNotFound = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.aviLoader = null;
  }
}
