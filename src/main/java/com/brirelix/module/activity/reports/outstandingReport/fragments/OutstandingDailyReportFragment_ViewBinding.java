/*
 * Binds OutstandingDailyReportFragment by looking up a HorizontalCalendarView under
 * R.id.calendarView in the given layout. The lookup throws if that view is absent or has another
 * type. unbind clears the stored target and throws IllegalStateException on a second call.
 */
package com.brirelix.module.activity.reports.outstandingReport.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public class OutstandingDailyReportFragment_ViewBinding implements Unbinder {
  private OutstandingDailyReportFragment target;

  public OutstandingDailyReportFragment_ViewBinding(OutstandingDailyReportFragment target,
      View source) {
	this.target = target;

	HorizontalCalendarView calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", HorizontalCalendarView.class);
	throw null;

  }

  

  @Override
  public void unbind() {
	OutstandingDailyReportFragment target = this.target;
	if (target == null) throw new IllegalStateException("Bindings already cleared.");
	this.target = null;

  }
}
