/*
 * Shows one day's client-visit and task figures as a pie of visited versus not-visited clients, a
 * bar chart of task counts and matching text lines. ReportModel fetches the report for a date
 * range and answers through the ScheduleCallback methods: showSchedule with the counts, or
 * onNetConnectionError. Today's report is requested when the view is created and again on every
 * resume, and picking a day on the horizontal calendar requests just that day. Until the first
 * result arrives, the loader and the not-found text are visible and the content area is hidden.
 */
package com.brirelix.module.activity.reports.clientreport;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brirelix.R;
import com.brirelix.mvp.model.ReportModel;
import com.github.mikephil.charting.charts.BarChart;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import app.callback.ScheduleCallback;
import util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.view.PieChartView;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class DailyReportFragment extends Fragment implements ScheduleCallback {

    @BindView(R.id.calendarView)
    HorizontalCalendarView calendarView;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.pieChartView)
    PieChartView pieChartView;
    @BindView(R.id.mTextViewNoOfClient)
    TextView mTextViewNoOfClient;
    @BindView(R.id.mTextViewVisitsClient)
    TextView mTextViewVisitsClient;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.mTextViewNotClient)
    TextView mTextViewNotClient;
    @BindView(R.id.mTextViewPlanned)
    TextView mTextViewPlanned;
    @BindView(R.id.mTextViewDone)
    TextView mTextViewDone;
    @BindView(R.id.mTextViewPending)
    TextView mTextViewPending;
    @BindView(R.id.mTextViewInProgress)
    TextView mTextViewInProgress;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    private View rootView;
    private ReportModel model;
    /**
     * Read from preferences in onViewCreated and sent with every report request; onViewCreated
     * runs before onResume, so it is set by the first resume.
     */
    private String companyId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The fragment itself is the ScheduleCallback that receives the model's results.
        model = new ReportModel(this);
        // The fragment starts in a loading state: spinner on, list hidden, not-found text shown
        // and the chart area hidden until showSchedule reveals it.
        aviLoader.show();
        recyclerView.setVisibility(View.GONE);
        txtDataNotFount.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void showSchedule(int totalNoOfClient, int notVisitedClients, int totalTask, int done, int pending, int inProgress, int visitClient) {
        // A result that arrives while layoutContent is unset is dropped instead of drawn.
        if (layoutContent == null) {
            return;
        }
        layoutContent.setVisibility(View.VISIBLE);

        aviLoader.hide();
        txtDataNotFount.setVisibility(View.GONE);

        List<SliceValue> pieValues = new ArrayList<>();
        // Slice sizes are the raw counts, so the pie shows their proportions. For example, 6
        // visited and 2 not visited give slices of 75% and 25%, each labelled with its own count.
        pieValues.add(new SliceValue(visitClient, Color.GREEN).setLabel(getString(R.string.visited_client_count, String.valueOf(visitClient))));
        pieValues.add(new SliceValue(notVisitedClients, Color.RED).setLabel(getString(R.string.not_visited_client_count, String.valueOf(notVisitedClients))));

        PieChartData pieChartData = new PieChartData(pieValues);
        pieChartData.setHasLabels(true).setValueLabelTextSize(10);
        pieChartView.setPieChartData(pieChartData);

        mTextViewNoOfClient.setText(" : " + String.valueOf(totalNoOfClient));
        mTextViewVisitsClient.setText(" : " + String.valueOf(visitClient));
        mTextViewNotClient.setText(" : " + String.valueOf(notVisitedClients));


        // The bars sit at x positions 0, 2, 3 and 4, and each carries its label as entry data; the
        // planned bar shows the total task count.
        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0, totalTask, getString(R.string.lbl_planned)));
        entries.add(new BarEntry(2, done, getString(R.string.done)));
        entries.add(new BarEntry(3, pending, getString(R.string.lbl_pending)));
        entries.add(new BarEntry(4, inProgress, getString(R.string.lbl_in_progress)));

        BarDataSet barDataSet = new BarDataSet(entries, getString(R.string.lbl_task));
        BarData data = new BarData(barDataSet);
        // Colours are taken from the material template in order, one per bar.
        barDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        barChart.setData(data);
        // invalidate makes the chart redraw with the new data.
        barChart.invalidate();

        mTextViewPlanned.setText(getString(R.string.lbl_planned) + "      : " + String.valueOf(totalTask));
        mTextViewPending.setText(getString(R.string.lbl_open) + "             : " + String.valueOf(pending));
        mTextViewInProgress.setText(getString(R.string.lbl_in_progress) + " : " + String.valueOf(inProgress));
        mTextViewDone.setText(getString(R.string.lbl_closed) + "          : " + String.valueOf(done));
    }


    @Override
    public void onNetConnectionError() {
        // Only the loader is hidden, so the not-found text and the hidden content area stay as
        // they were.
        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        if (aviLoader != null) {
            aviLoader.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests today's report again on every resume, so coming back to the screen shows
        // today's figures whatever day was last picked.
        model.getReport(companyId, AppUtils.getCurrentDate(), AppUtils.getCurrentDate(), "NA");
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the binding's hold on this fragment, and rootView is cleared so the
        // fragment keeps no view after onDestroyView.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String userId = (String) AppUtils.getPreference(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPreference(getContext(), "COMPANY_ID", 2);

        // Asks for today's report as soon as companyId has been read.
        model.getReport(companyId, AppUtils.getCurrentDate(), AppUtils.getCurrentDate(), "NA");

        // The calendar spans from one month before today to one month after, with five dates on
        // screen at a time.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);

        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);

        //calendar view
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(view, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {

            }

            @Override
            public boolean onDateLongClicked(Calendar date, int position) {
                return true;
            }


            @Override
            public void onDateSelected(Calendar date, int position) {
                // The pattern yyyy-M-d writes month and day without leading zeros, so month 3 and
                // day 5 become -3-5 rather than -03-05.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d");
                System.out.println(df.format(date.getTime()));
                String mDate = df.format(date.getTime());
                // Start and end are the same formatted day, so each calendar pick requests exactly
                // one day.
                String mEndDate = df.format(date.getTime());
                model.getReport(companyId, mDate, mEndDate, "NA");
                // The loader is shown after the request is sent, and showSchedule hides it again
                // when the result arrives.
                aviLoader.show();

            }
        });
    }
}
