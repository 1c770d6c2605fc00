/*
 * Fills DailyReportFragment's view fields from the given root view, with one lookup per field and
 * no click listeners. Each lookup fails if its id is missing or the view has another type, so the
 * layout passed in must contain all fourteen of these views. unbind only drops the target
 * reference, and the fields keep pointing at their views.
 */
package com.brirelix.module.activity.reports.clientreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.github.mikephil.charting.charts.BarChart;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import lecho.lib.hellocharts.view.PieChartView;

public class DailyReportFragment_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can clear it.
     */
    private DailyReportFragment target;

    public DailyReportFragment_ViewBinding(DailyReportFragment target, View source) {
        this.target = target;

        // Each description string names the field it belongs to, so a failed lookup reports which
        // view was missing or mistyped.
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", HorizontalCalendarView.class);
        target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
        target.mTextViewNoOfClient = Utils.findRequiredViewAsType(source, R.id.mTextViewNoOfClient, "field 'mTextViewNoOfClient'", TextView.class);
        target.mTextViewVisitsClient = Utils.findRequiredViewAsType(source, R.id.mTextViewVisitsClient, "field 'mTextViewVisitsClient'", TextView.class);
        // The lookup goes by the id bar_chart, which differs from the field name barChart.
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
        target.mTextViewNotClient = Utils.findRequiredViewAsType(source, R.id.mTextViewNotClient, "field 'mTextViewNotClient'", TextView.class);
        target.mTextViewPlanned = Utils.findRequiredViewAsType(source, R.id.mTextViewPlanned, "field 'mTextViewPlanned'", TextView.class);
        target.mTextViewDone = Utils.findRequiredViewAsType(source, R.id.mTextViewDone, "field 'mTextViewDone'", TextView.class);
        target.mTextViewPending = Utils.findRequiredViewAsType(source, R.id.mTextViewPending, "field 'mTextViewPending'", TextView.class);
        target.mTextViewInProgress = Utils.findRequiredViewAsType(source, R.id.mTextViewInProgress, "field 'mTextViewInProgress'", TextView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // No listeners were installed, so clearing the target reference is all there is to
        // release.
        target = null;
    }
}
