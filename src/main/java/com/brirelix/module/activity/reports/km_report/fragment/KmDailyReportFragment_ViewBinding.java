/*
 * Connects KmDailyReportFragment's view fields to the views under its inflated root and detaches
 * them again. The constructor looks up all seven fields by id within the given root view, and
 * unbind nulls those same seven, so both lists must change together.
 */
package com.brirelix.module.activity.reports.km_report.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public class KmDailyReportFragment_ViewBinding implements Unbinder {
  private KmDailyReportFragment target;

  /**
   * Lookups search only the passed root view, which the fragment inflates in onCreateView; a
   * missing id or a wrong view type makes the required lookup throw, naming the field.
   */
  public KmDailyReportFragment_ViewBinding(KmDailyReportFragment kmDailyReportFragment, View view) {
    this.target = kmDailyReportFragment;

    kmDailyReportFragment.calendarView = Utils.findRequiredViewAsType(view, R.id.calendarView, "field 'calendarView'", HorizontalCalendarView.class);
    kmDailyReportFragment.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    kmDailyReportFragment.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    kmDailyReportFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    kmDailyReportFragment.layoutContent = Utils.findRequiredViewAsType(view, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    kmDailyReportFragment.layoutHeaders = Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    // The divider is bound as a plain View, so no type is checked.
    kmDailyReportFragment.view_headingBottomDivider = Utils.findRequiredView(view, R.id.view_headingBottomDivider, "field 'view_headingBottomDivider'");
  }

  @Override
  public void unbind() {
    KmDailyReportFragment target = this.target;
    // Setting target to null first makes unbind one-shot; a repeated call throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the fragment's references to these views, so they are not kept
    // alive through it after unbinding.
    target.calendarView = null;
    target.aviLoader = null;
    target.txtDataNotFount = null;
    target.recyclerView = null;
    target.layoutContent = null;
    target.layoutHeaders = null;
    target.view_headingBottomDivider = null;
  }
}
