/*
 * Callback contract a view implements to receive expense report lists or to report a network
 * failure.
 */
package com.brirelix.module.activity.reports.expense;

import com.brirelix.module.adapter.datamodel.ExpenseReport;

import java.util.ArrayList;

public interface ExpenseReportView {

    void showExpenseReports(ArrayList<ExpenseReport> employeeReports);
    void onNetConnectionError();
}
