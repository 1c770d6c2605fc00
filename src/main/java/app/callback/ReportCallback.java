/*
 * Date-range listener; each pick delivers both date strings plus the day, month and year as
 * separate ints.
 */
package app.callback;

public interface ReportCallback {
    void onToDateSelected(String date, String displayDate, int dayOfMonth, int monthOfYear, int year);
    void onFromDateSelected(String date, String displayDate, int dayOfMonth, int monthOfYear, int year);
}
