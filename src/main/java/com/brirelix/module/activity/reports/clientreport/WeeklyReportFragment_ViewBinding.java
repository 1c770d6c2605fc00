/*
 * Binds WeeklyReportFragment's RecyclerView field by id and type-checks it, failing with the
 * quoted field name if it is missing. unbind clears the field and the held target.
 */
package com.brirelix.module.activity.reports.clientreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class WeeklyReportFragment_ViewBinding implements Unbinder {
  private WeeklyReportFragment target;

  @UiThread
  public WeeklyReportFragment_ViewBinding(WeeklyReportFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyReportFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
