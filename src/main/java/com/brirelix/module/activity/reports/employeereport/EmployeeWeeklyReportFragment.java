/*
 * Empty fragment for weekly reports, with no behavior of its own.
 */
package com.brirelix.module.activity.reports.employeereport;

import android.support.v4.app.Fragment;

public class EmployeeWeeklyReportFragment extends Fragment {
}
