package app.callback;

import com.brirelix.module.adapter.datamodel.DashboardContent;
import com.brirelix.module.adapter.datamodel.DashboardReport;

import java.util.ArrayList;

public interface DashboardCallback {
    void hideDashboard();
    /**
     * The date and teamCount arguments arrive together with the report list in one call.
     */
    void showDashboardReports(ArrayList<DashboardReport> summaries, String date, int teamCount);
    void showDashboardContents(ArrayList<DashboardContent> contents);
    void showDashboardPair(String message, String flag);
    void showDashboardError(String message, String flag);
    /**
     * Takes Object, so implementers must check the runtime type before casting.
     */
    void showContentObject(Object contentObject);
    void showReportObject(Object reportObject);
    void onNetConnectionError();
}
