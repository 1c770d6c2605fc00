/*
 * Shows date pickers for the start and end of a monthly attendance range and reports each pick to
 * the PairCallback view. Each picker opens on today's date and formats the picked date two ways.
 * It also stores the day, month and year in static AppUtils fields that outlive the dialog.
 */
package com.brirelix.mvp.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.callback.PairCallback;
import util.AppUtils;

import java.util.Calendar;

public class MonthlyAttendanceModel {

    Context context;
    PairCallback monthlyAttendanceView;

    private int mHour;
    private int mMinute;
    /**
     * mDay, mMonth and mYear only seed the dialog's first shown date. The picked values arrive as
     * listener arguments instead.
     */
    private int mDay, mMonth, mYear;
    private boolean is12HourView;


    public MonthlyAttendanceModel(Context context, PairCallback monthlyAttendanceView) {
        this.context = context;
        this.monthlyAttendanceView = monthlyAttendanceView;
    }

    public void getFromDate() {
        // Calendar.MONTH is 0-based, which is what DatePickerDialog expects, so it is passed on
        // unchanged.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // mDate1 is year-month-day and mDate2 is day-month-year, with no zero
                        // padding. Picking day 7 with monthOfYear 0 gives year-1-7 and 7-1-year.
                        String mDate1 = (year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        String mDate2 = (dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        monthlyAttendanceView.onFromDateSelected(mDate1,mDate2);
                        // The from date is also kept in the static AppUtils from fields as day,
                        // 1-based month and year. This overwrites whatever an earlier pick stored
                        // there.
                        AppUtils.fromYearOrDay = dayOfMonth;
                        AppUtils.fromMonth = monthOfYear + 1;
                        AppUtils.fromDayOrYear = year;

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Reloads mYear, mMonth and mDay from the current time, so the end-date picker always opens on
     * today and not on an earlier pick.
     */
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
                        String mDate1 = (year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        String mDate2 = (dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        // Here the to fields are set before the view is notified, while the
                        // from picker notifies first.
                        AppUtils.toYearOrDay = dayOfMonth;
                        AppUtils.toMonth = monthOfYear + 1;
                        AppUtils.toDayOrYear = year;
                        monthlyAttendanceView.onToDateSelected(mDate1,mDate2);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

}
