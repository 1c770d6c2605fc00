/*
 * Wires MonthlyReportFragment's view fields to views in its inflated layout. Each view is looked
 * up by id and cast to its field's type, and the call fails with the quoted description if the
 * view is missing or has the wrong type. Both date EditTexts also get focus and touch listeners
 * that forward to the fragment's handler methods. The constructor does all the binding at once;
 * unbind undoes it and may run only once.
 */
package com.brirelix.module.activity.reports.clientreport;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.github.mikephil.charting.charts.BarChart;

import lecho.lib.hellocharts.view.PieChartView;

public class MonthlyReportFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses it to detect a second call.
   */
  private MonthlyReportFragment target;

  /**
   * Kept so unbind can remove the listeners set on the start-date view.
   */
  private View startTimeView;

  /**
   * Kept so unbind can remove the listeners set on the end-date view.
   */
  private View endTimeView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MonthlyReportFragment_ViewBinding(final MonthlyReportFragment target, View source) {
    this.target = target;

    // This variable is reused for each view that gets listeners as well as a field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    // The description names the field and both handler methods, so a lookup failure points at
    // every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.mEdiTextStartTime, "field 'mEdiTextStartTime', method 'onDateFocusChange', and method 'setOnDateTouchEdiTextView'");
    target.mEdiTextStartTime = Utils.castView(view, R.id.mEdiTextStartTime, "field 'mEdiTextStartTime'", EditText.class);
    startTimeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onDateFocusChange(v, hasFocus);
      }
    });
    // The listener returns the fragment handler's result, which decides whether the touch is
    // consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    // The end-date field gets the same two listeners, sending events to the same handlers; the
    // handlers tell the fields apart by view id.
    view = Utils.findRequiredView(source, R.id.mEditTextEndTime, "field 'mEditTextEndTime', method 'onDateFocusChange', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextEndTime = Utils.castView(view, R.id.mEditTextEndTime, "field 'mEditTextEndTime'", EditText.class);
    endTimeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onDateFocusChange(v, hasFocus);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    // The remaining fields are plain typed lookups with no listeners.
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
    target.mTextViewNoOfClient = Utils.findRequiredViewAsType(source, R.id.mTextViewNoOfClient, "field 'mTextViewNoOfClient'", TextView.class);
    target.mTextViewVisitsClient = Utils.findRequiredViewAsType(source, R.id.mTextViewVisitsClient, "field 'mTextViewVisitsClient'", TextView.class);
    target.mTextViewNotClient = Utils.findRequiredViewAsType(source, R.id.mTextViewNotClient, "field 'mTextViewNotClient'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.mTextViewPlanned = Utils.findRequiredViewAsType(source, R.id.mTextViewPlanned, "field 'mTextViewPlanned'", TextView.class);
    target.mTextViewDone = Utils.findRequiredViewAsType(source, R.id.mTextViewDone, "field 'mTextViewDone'", TextView.class);
    target.mTextViewPending = Utils.findRequiredViewAsType(source, R.id.mTextViewPending, "field 'mTextViewPending'", TextView.class);
    target.mTextViewInProgress = Utils.findRequiredViewAsType(source, R.id.mTextViewInProgress, "field 'mTextViewInProgress'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyReportFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.mEdiTextStartTime = null;
    target.mEditTextEndTime = null;
    target.txtDataNotFount = null;
    target.pieChartView = null;
    target.mTextViewNoOfClient = null;
    target.mTextViewVisitsClient = null;
    target.mTextViewNotClient = null;
    target.barChart = null;
    target.mTextViewPlanned = null;
    target.mTextViewDone = null;
    target.mTextViewPending = null;
    target.mTextViewInProgress = null;
    target.layoutContent = null;

    // The anonymous listeners hold the fragment, so removing them lets the views stop referring to
    // it once the bindings are cleared.
    startTimeView.setOnFocusChangeListener(null);
    startTimeView.setOnTouchListener(null);
    startTimeView = null;
    endTimeView.setOnFocusChangeListener(null);
    endTimeView.setOnTouchListener(null);
    endTimeView = null;
  }
}
