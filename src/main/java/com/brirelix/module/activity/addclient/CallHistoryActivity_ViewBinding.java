/*
 * Fills the activity's eight @BindView fields when ButterKnife.bind(this) runs, resolving each id
 * inside the given source view. Every lookup is required, so a missing id throws at bind time. A
 * view of a different class than the stated one also throws, and the error message names the
 * quoted field. unbind leaves all fields assigned.
 */
package com.brirelix.module.activity.addclient;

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

public class CallHistoryActivity_ViewBinding implements Unbinder {
  /**
   * source is the view that ButterKnife.bind passes in. For an activity this is the window's decor
   * view, so binding only finds these ids after setContentView.
   */
  public CallHistoryActivity_ViewBinding(CallHistoryActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,"field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle,"field 'tvToolbarTitle'", TextView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container,"field 'toolbarContainer'", LinearLayout.class);
    target.recyclerViewAlphabets = Utils.findRequiredViewAsType(source, R.id.recyclerViewAlphabets,"field 'recyclerViewAlphabets'", RecyclerView.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound,"field 'lblDataNotFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,"field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh,"field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader,"field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
  }
}
