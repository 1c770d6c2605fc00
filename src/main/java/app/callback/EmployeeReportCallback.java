/*
 * Listener that receives KmReportItem lists or EmployeeReport lists, or is told that the network
 * connection failed.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.EmployeeReport;
import com.brirelix.module.activity.reports.km_report.fragment.KmReportItem;

import java.util.ArrayList;

public interface EmployeeReportCallback {
    void onNetConnectionError();
    void showKmReports(ArrayList<KmReportItem> myKmReportList);
    void showEmployeeReports(ArrayList<EmployeeReport> employeeReport);
}
