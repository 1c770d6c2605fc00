/*
 * Binding for the weekly report fragment. The constructor stores the target and requires a view
 * with id lineView in the source layout.
 */
package com.brirelix.module.activity.reports.employeereport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class EmployeeWeeklyReportFragment_ViewBinding implements Unbinder {
  private EmployeeWeeklyReportFragment target;

  public EmployeeWeeklyReportFragment_ViewBinding(EmployeeWeeklyReportFragment target, View source) {
    this.target = target;

    Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    // The fragment declares no lineView field to assign the view to
    throw null;
  }

  @Override
  public void unbind() {
    EmployeeWeeklyReportFragment target = this.target;
    // A repeated unbind throws, since target is already null; there are no view fields or
    // listeners to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
