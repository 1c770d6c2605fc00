/*
 * Shows a monthly client report for one company and a chosen date range. Touching a date field
 * calls into MonthlyClientReportModel. Each date callback stores the request date, shows the
 * display text and calls loadReport. When both fields hold text, ReportModel is asked for counts,
 * and showSchedule turns them into a visited versus not-visited pie, a task bar chart and text
 * lines. onCreateView must run before anything else, because it binds the views and builds both
 * models; onDestroyView releases the bindings.
 */
package com.brirelix.module.activity.reports.clientreport;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.brirelix.R;
import com.brirelix.mvp.model.MonthlyClientReportModel;
import com.brirelix.mvp.model.ReportModel;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.PieChartView;

import app.callback.ScheduleCallback;
import app.callback.StatusCallback;

import util.AppUtils;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.utils.ColorTemplate;

/**
 * Monthly client report tab. Picked dates arrive through onFromDateSelected and onToDateSelected,
 * and report counts through showSchedule. The refresh layout stays hidden until the first counts are shown.
 */
public class MonthlyReportFragment extends Fragment implements StatusCallback, ScheduleCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.pieChartView)
    PieChartView pieChartView;
    @BindView(R.id.mTextViewNoOfClient)
    TextView mTextViewNoOfClient;
    @BindView(R.id.mTextViewVisitsClient)
    TextView mTextViewVisitsClient;
    @BindView(R.id.mTextViewNotClient)
    TextView mTextViewNotClient;
    @BindView(R.id.mTextViewPlanned)
    TextView mTextViewPlanned;
    @BindView(R.id.mTextViewPending)
    TextView mTextViewPending;
    @BindView(R.id.mTextViewInProgress)
    TextView mTextViewInProgress;
    @BindView(R.id.mTextViewDone)
    TextView mTextViewDone;
    @BindView(R.id.mEdiTextStartTime)
    EditText mEdiTextStartTime;
    @BindView(R.id.mEditTextEndTime)
    EditText mEditTextEndTime;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;




    /**
     * Holds the Butter Knife bindings made in onCreateView, so onDestroyView can clear the view
     * fields.
     */
    Unbinder unbinder;
    View rootView;
    MonthlyClientReportModel monthlyModel;
    ReportModel reportModel;

    /**
     * Request dates as passed to the date callbacks, kept apart from the display text in the
     * EditTexts; loadReport tests the text but sends these values.
     */
    private String fromDate;
    private String toDate;

    /**
     * Read from preferences in onCreateView and sent with every report request.
     */
    String companyId;
    @Override
    public void onToDateSelected(String date, String dynamicDate) {
        // Stores the request date before loadReport runs, so that a request sent from this pick
        // already uses it.
        toDate = date;
        mEditTextEndTime.setText(dynamicDate);
        loadReport();
    }

    @Override
    public void showSchedule(int totalClient, int notVisitedClient, int plannedTask, int doneTask, int pendingTask, int inprogressTask, int visitedClient) {


        layoutContent.setVisibility(View.VISIBLE);
        // Stops a pull-to-refresh spinner if one is still showing.
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setVisibility(View.VISIBLE);
        txtDataNotFount.setVisibility(View.GONE);
        // The pie has two slices whose sizes share the whole, so 7 visited and 3 not visited give
        // 70% and 30%. Each label is a formatted string resource filled with its count.
        List<SliceValue> pieValues = new ArrayList<>();
        pieValues.add(new SliceValue(visitedClient, Color.GREEN).setLabel(getString(R.string.visited_client_count,String.valueOf(visitedClient))));
        pieValues.add(new SliceValue(notVisitedClient, Color.RED).setLabel(getString(R.string.not_visited_client_count,String.valueOf(notVisitedClient))));

        PieChartData pieChartData = new PieChartData(pieValues);
        pieChartData.setHasLabels(true).setValueLabelTextSize(10);

        pieChartView.setPieChartData(pieChartData);
        // Counts are shown after a fixed " : " prefix, so a total of 12 reads " : 12".
        mTextViewNoOfClient.setText(" : "+String.valueOf(totalClient));
        mTextViewVisitsClient.setText(" : "+String.valueOf(visitedClient));
        mTextViewNotClient.setText(" : "+String.valueOf(notVisitedClient));

        // Four bars are built, one each for planned, done, pending and in-progress tasks. Each
        // entry carries its x position, its count and a label string as its data.
        ArrayList<BarEntry> getTask = new ArrayList<>();
        getTask.add(new BarEntry(0f, plannedTask, getString(R.string.lbl_planned)));
        getTask.add(new BarEntry(2f, doneTask, getString(R.string.done)));
        getTask.add(new BarEntry(3f, pendingTask, getString(R.string.lbl_pending)));
        getTask.add(new BarEntry(4f, inprogressTask,getString(R.string.lbl_in_progress)));


        // The data set is titled with the task label. BarData wraps the set, and the set's colours
        // come from the library's MATERIAL_COLORS palette.
        BarDataSet barEntryBarDataSet = new BarDataSet(getTask, getString(R.string.lbl_task));
        BarData barData = new BarData(barEntryBarDataSet);
        barEntryBarDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        barChart.setData(barData);

        // The runs of spaces line up the colons across the four lines. Pending is shown under the
        // open label and done under the closed label.
        mTextViewPlanned.setText(getString(R.string.lbl_planned)+"      : "+ String.valueOf(plannedTask));
        mTextViewPending.setText(getString(R.string.lbl_open)+"             : "+String.valueOf(pendingTask));
        mTextViewInProgress.setText(getString(R.string.lbl_in_progress)+" : "+String.valueOf(inprogressTask));
        mTextViewDone.setText(getString(R.string.lbl_closed)+"          : "+String.valueOf(doneTask));
    }

    @Override
    public void onFromDateSelected(String date, String txtDate) {
        // Same order as the end-date callback: store the request value, show the text, then try to
        // load.
        fromDate = date;
        mEdiTextStartTime.setText(txtDate);
        loadReport();
    }

    /**
     * Runs after each date pick. Picking only one date does nothing. Once both date fields have
     * text, the AppUtils check shows a message for a reversed range, and otherwise the request is
     * sent.
     */
    public void loadReport() {
        // Tests the displayed text, not fromDate or toDate, to decide whether both dates have been
        // picked.
        String dnn = mEdiTextStartTime.getText().toString();
        String end = mEditTextEndTime.getText().toString();
        if (dnn.equals("") || end.equals("")) {
            return;
        }
        if(!AppUtils.isValidDateRange()){
            AppUtils.showMessage(getContext(),getString(R.string.invalid_date_range));
        }else {
            // The company id and stored request dates go to ReportModel, along with a fixed "NA"
            // argument.
            reportModel.getReport(companyId, fromDate, toDate, "NA");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_client_monthly_report, container, false);
        // Binding must happen before swipeToRefresh is used a few lines below, or that field would
        // still be null.
        unbinder = ButterKnife.bind(this, rootView);
        // Both models are given this fragment as their callback, which is how the date picks and
        // report counts come back here.
        monthlyModel = new MonthlyClientReportModel(getContext(), this);
        // The stored preference is cast to String, so a value of another type would fail here with
        // a ClassCastException.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        reportModel = new ReportModel(this);
        // The refresh layout is hidden here and made visible by showSchedule.
        swipeToRefresh.setVisibility(View.GONE);
        swipeToRefresh.setOnRefreshListener(this);
        return rootView;
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(),getString(R.string.no_internet_connection));
    }


    @Override
    public void onRefresh() {
        String dnn = mEdiTextStartTime.getText().toString();
        String end = mEditTextEndTime.getText().toString();
        // The spinner is stopped at once, so it does not stay visible while the request runs.
        swipeToRefresh.setRefreshing(false);
        // Unlike loadReport, the range check comes before the check that both fields have text.
        if(!AppUtils.isValidDateRange()){
            AppUtils.showMessage(getContext(),getString(R.string.invalid_date_range));
        }else if (!dnn.equals("") && !end.equals("")) {
            reportModel.getReport(companyId, fromDate, toDate, "NA");
        }
    }

    @OnFocusChange({R.id.mEditTextEndTime, R.id.mEdiTextStartTime})
    public void onDateFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was destroyed before binding ever took place.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    // Opens the matching date picker when a date field is released
    @OnTouch({R.id.mEdiTextStartTime, R.id.mEditTextEndTime})
    public boolean setOnDateTouchEdiTextView(View v, MotionEvent event) {
        // Only ACTION_UP acts, so one tap makes one call, not one for each down or move event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.mEdiTextStartTime:
                        monthlyModel.getFromDate();
                        break;
                    case R.id.mEditTextEndTime:
                        monthlyModel.getToDate();
                        break;
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it as usual.
        return false;
    }
}
