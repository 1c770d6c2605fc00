/*
 * Connects TodayRoutePerformanceFragment's annotated fields to views in its inflated layout and
 * can clear them later. The constructor looks up each id in the given root view and assigns the
 * result to the matching fragment field. unbind nulls those same eight fields.
 */
package com.brirelix.module.activity.reports.route_report;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodayRoutePerformanceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this instance fills and later clears.
   */
  private TodayRoutePerformanceFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has a different type, so a constructor that finishes leaves none of these fields null.
   */
  public TodayRoutePerformanceFragment_ViewBinding(TodayRoutePerformanceFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // This toolbar comes from the fragment's own layout; the fragment's onViewCreated later
    // overwrites it with the activity's toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
  }

  /**
   * Clears the bound view fields so the fragment no longer holds its views after unbind.
   */
  @Override
  public void unbind() {
    TodayRoutePerformanceFragment target = this.target;
    if (target == null) return;
    // Clearing target first makes a repeated unbind return at the null check above.
    this.target = null;

    target.recyclerView = null;
    target.mTextViewDate = null;
    target.aviLoader = null;
    target.swipeToRefresh = null;
    target.txtDataNotFount = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.toolbarContainer = null;
  }
}
