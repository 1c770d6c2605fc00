/*
 * Fills LeaveHistoryActivity's seven annotated view fields from an inflated layout and clears them
 * again, in ButterKnife's Unbinder form. No click listeners are attached or removed here. The
 * activity sets up its refresh and scroll listeners itself in onCreate.
 */
package com.brirelix.module.activity.leave.working_day;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LeaveHistoryActivity_ViewBinding implements Unbinder {
  private LeaveHistoryActivity target;

  /**
   * Each lookup throws, naming the field, if its id is missing from source or the view has another
   * class. A layout without one of these ids fails at bind time.
   */
  public LeaveHistoryActivity_ViewBinding(LeaveHistoryActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEditTextSearchClient = Utils.findRequiredViewAsType(source, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    LeaveHistoryActivity target = this.target;
    // unbind works once. A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.mEditTextSearchClient = null;
    target.lblDataNotFound = null;
    target.swipeToRefresh = null;
    target.aviLoader = null;
  }
}
