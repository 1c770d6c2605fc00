package app.callback;

public interface ReportCallback {
    /**
     * Two Strings then three ints; a mixed-up int order still compiles.
     */
    void showReportTotals(String date, String displayDate, int dayOfMonth, int monthOfYear, int year);
    void showReportCounts(String date, String displayDate, int dayOfMonth, int monthOfYear, int year);
}
