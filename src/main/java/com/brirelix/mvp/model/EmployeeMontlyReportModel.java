/*
 * Opens date pickers for a report's from and to dates, each starting at today. On a pick, the
 * chosen day, one-based month and year go into the matching shared fields in AppUtils. The view
 * then gets a dashed string, a slashed string and the raw picker values.
 */
package com.brirelix.mvp.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.callback.ReportCallback;
import util.AppUtils;

import java.util.Calendar;

public class EmployeeMontlyReportModel {

    Context context;
    /**
     * mYear, mMonth and mDay only seed the picker with today's date and are overwritten each time
     * a picker opens.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    ReportCallback reportView;

    public EmployeeMontlyReportModel(Context context, ReportCallback eLeaveView) {
        this.context = context;
        this.reportView = eLeaveView;
    }

    /**
     * Both pickers run the same logic; only the target fields and the callback differ.
     */
    public void onSelectFromDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so it is shifted here, without zero
                        // padding: dayOfMonth 5 with monthOfYear 2 gives strings starting "5-3-"
                        // and "5/3/".
                        String date2 = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        String date3 = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        // The from date is stored in the from fields with a one-based month.
                        AppUtils.fromDayOrYear = dayOfMonth;
                        AppUtils.fromMonth = (monthOfYear + 1);
                        AppUtils.fromYearOrDay = year;
                        // The month passed here is still zero-based, unlike in the strings and the
                        // stored field.
                        reportView.onFromDateSelected(date2, date3, dayOfMonth, monthOfYear, year);
                    }
                }, mYear, mMonth, mDay);
        // Returns at once; the result arrives only through the listener, and cancelling the dialog
        // calls nothing here.
        datePickerDialog.show();
    }

    public void onSelectToDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Same formats as the from date, so both ends of the range match.
                        String date2 = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        String date3 = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        // The to date goes to the to fields with a one-based month, while
                        // onToDateSelected still gets the zero-based one.
                        AppUtils.toDayOrYear = dayOfMonth;
                        AppUtils.toMonth = (monthOfYear + 1);
                        AppUtils.toYearOrDay = year;
                        reportView.onToDateSelected(date2, date3, dayOfMonth, monthOfYear, year);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

}
