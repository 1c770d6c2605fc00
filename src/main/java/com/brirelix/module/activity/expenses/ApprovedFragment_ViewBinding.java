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

/**
 * Fills the fragment's views from source and nothing else. The target fields are written directly,
 * so they must stay non-private and this class must stay in the fragment's package.
 */
public class ApprovedFragment_ViewBinding implements Unbinder {
  public ApprovedFragment_ViewBinding(ApprovedFragment target, View source) {
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", HorizontalCalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    // The field name and the id keep the spelling "txtDataNotFount". Renaming one without the
    // other breaks this line.
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
  }

  /**
   * Nothing is cleared here, so the fragment keeps these view references after unbind.
   */
  @Override
  public void unbind() {

  }
}
