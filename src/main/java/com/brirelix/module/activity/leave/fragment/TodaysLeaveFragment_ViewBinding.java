/*
 * Connects the fragment's five @BindView fields to views found in the inflated layout when
 * ButterKnife.bind runs in onCreateView. unbind sets them back to null.
 */
package com.brirelix.module.activity.leave.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodaysLeaveFragment_ViewBinding implements Unbinder {
  private TodaysLeaveFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * the view has a different type, so the layout must contain all five views.
   */
  public TodaysLeaveFragment_ViewBinding(TodaysLeaveFragment target, View source) {
    this.target = target;

    target.mEditTextSearchClient = Utils.findRequiredViewAsType(source, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    TodaysLeaveFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextSearchClient = null;
    target.lblDataNotFound = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.aviLoader = null;
  }
}
