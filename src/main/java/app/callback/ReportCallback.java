package app.callback;

public interface ReportCallback {
    /**
     * Two Strings then three ints; a mixed-up int order still compiles.
     */
    void showReportTotals(String total, String pending, int totalCount, int attendedCount, int totalVisits);
    void showReportCounts(String date, String title, int visitedCount, int activeCount, int inactiveCount);
}
