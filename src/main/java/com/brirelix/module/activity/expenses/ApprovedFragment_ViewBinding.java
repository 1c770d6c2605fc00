/*
 * Wires the approved-expenses fragment to its layout: the constructor looks up five views in the
 * inflated source and stores them in the fragment's fields, and unbind clears them again. The
 * binding keeps the fragment only until unbind runs, so it has to be constructed after the layout
 * exists and is used for one bind/unbind cycle.
 */
package com.brirelix.module.activity.expenses;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public class ApprovedFragment_ViewBinding implements Unbinder {
  private ApprovedFragment target;

  /**
   * Each findRequiredViewAsType call fails at bind time if the id is absent or has a different
   * view type, and the quoted field name is used in that error message.
   */
  public ApprovedFragment_ViewBinding(ApprovedFragment target, View source) {
    this.target = target;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", HorizontalCalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
  }

  /**
   * Clears the fragment's view references so they are not kept after unbind.
   */
  @Override
  public void unbind() {
    ApprovedFragment target = this.target;
    // A second unbind call returns here, because the first call already set target to null.
    if (target == null) return;
    this.target = null;

    target.calendarView = null;
    target.recyclerView = null;
    target.avi = null;
    target.swipeToRefresh = null;
    target.txtDataNotFount = null;
  }
}
