/*
 * Listener for dashboard updates: resetting attendance buttons, report and content lists,
 * attendance status messages with a flag string, and network connection failures.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.DashboardContent;
import com.brirelix.module.adapter.datamodel.DashboardReport;

import java.util.ArrayList;

public interface DashboardCallback {
    void resetAttendanceButtons();
    void showDashboardReports(ArrayList<DashboardReport> summaries, String date, int teamCount);
    void showDashboardContents(ArrayList<DashboardContent> contents);
    void onAttendanceNotMarked(String message, String flag);
    void onAttendanceAlreadyMarked(String message, String flag);
    /**
     * The content arrives as an untyped Object, so an implementer must cast it to the type it
     * expects.
     */
    void onAttendanceMarkedForContent(Object content);
    void onAttendanceNeededForContent(Object content);
    void onNetConnectionError();
}
