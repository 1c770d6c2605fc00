/*
 * Opens date pickers for a client report's start and end dates, each seeded with today. The chosen
 * date goes to the StatusCallback view in year-month-day and day-month-year form. Every pick also
 * overwrites the static AppUtils from or to fields with the day, 1-based month and year.
 */
package com.brirelix.mvp.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.callback.StatusCallback;
import util.AppUtils;

import java.util.Calendar;

/**
 * Same from and to pickers as the attendance screen, reporting through StatusCallback's
 * onFromDateSelected and onToDateSelected instead.
 */
public class MonthlyClientReportModel {

    private int mHour;
    private int mMinute;
    private int mDay, mMonth, mYear;
    StatusCallback clientReportView;
    Context context;


    public MonthlyClientReportModel(Context context, StatusCallback clientReportView) {
        this.context = context;
        this.clientReportView = clientReportView;
    }

    /**
     * Refreshes the seed fields from the current Calendar on every call, so reopening the picker
     * starts on today rather than on the last pick.
     */
    public void getFromDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is 0-based, hence the + 1. Picking day 9 with monthOfYear 11
                        // gives year-12-9 and 9-12-year.
                        String mDate1 = (year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        String mDate2 = (dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        // These are the same static AppUtils fields that the attendance picker
                        // writes, so whichever screen picks last sets them. They are set before the
                        // view is told, as the view checks the range at once.
                        AppUtils.fromYearOrDay = dayOfMonth;
                        AppUtils.fromMonth = monthOfYear + 1;
                        AppUtils.fromDayOrYear = year;
                        clientReportView.onFromDateSelected(mDate1,mDate2);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    public void getToDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The concatenation already yields a String, so the text has the same
                        // unpadded form that getFromDate produces.
                        String mDate1 = (String.valueOf(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                        String mDate2 = (String.valueOf(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year));

                        // As in getFromDate, the shared to fields are written before
                        // onToDateSelected, so the view already sees the new values when it is
                        // called.
                        AppUtils.toYearOrDay = dayOfMonth;
                        AppUtils.toMonth = monthOfYear + 1;
                        AppUtils.toDayOrYear = year;

                        clientReportView.onToDateSelected(mDate1,mDate2);


                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
}
