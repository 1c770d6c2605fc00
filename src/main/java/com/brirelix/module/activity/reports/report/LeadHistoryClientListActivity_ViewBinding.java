/*
 * Fills eight view fields of a LeadHistoryClientListActivity from a layout and later clears them.
 * The constructor finds each view by id and assigns it, after which the activity can use the
 * fields. unbind sets them all back to null and drops the stored target, so each binding can be
 * unbound once.
 */
package com.brirelix.module.activity.reports.report;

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

public class LeadHistoryClientListActivity_ViewBinding implements Unbinder {
  private LeadHistoryClientListActivity target;

  /**
   * No listeners are attached here, so unbinding has only fields to clear.
   */
  public LeadHistoryClientListActivity_ViewBinding(LeadHistoryClientListActivity target, View source) {
    this.target = target;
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
    LeadHistoryClientListActivity target = this.target;
    // A second unbind is refused with an IllegalStateException because the first one released the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.toolbarContainer = null;
    target.recyclerViewAlphabets = null;
    target.lblDataNotFound = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.aviLoader = null;

    // Releasing the target makes any later unbind throw, and it leaves this binding holding no
    // reference to the activity.
    this.target = null;
  }
}
