package datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import util.AppUtils;

/**
 * Opens a date picker for the start or the end of a range (or date of birth / anniversary) and
 * gives the pick to the callback as dd/MM/yyyy. The range ends are also kept in AppUtils
 * (from* and to*, year first) for AppUtils.isValidDateRange().
 */
public class DatePickerHelper {
    private final Context context;
    private final DatePickerCallback callback;

    public DatePickerHelper(Context context, DatePickerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void showFromDatePicker() {
        show(true);
    }

    public void showToDatePicker() {
        show(false);
    }

    public void showDateOfBirthPicker() {
        show(true);
    }

    public void showAnniversaryPicker() {
        show(false);
    }

    public void open() {
        show(true);
    }

    private void show(final boolean from) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String date = String.format(Locale.ENGLISH, "%02d/%02d/%d", day, month + 1, year);
                if (from) {
                    AppUtils.fromYearOrDay = year;
                    AppUtils.fromMonth = month + 1;
                    AppUtils.fromDayOrYear = day;
                    callback.setFromDate(date);
                } else {
                    AppUtils.toYearOrDay = year;
                    AppUtils.toMonth = month + 1;
                    AppUtils.toDayOrYear = day;
                    callback.setToDate(date);
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
