/*
 * Abstract fragment base with no members of its own; subclasses must implement
 * EmployeeReportCallback and the SearchView query-text listener methods.
 */
package com.brirelix.module.activity.reports.outstandingReport.fragments;

import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;

import app.callback.EmployeeReportCallback;

public abstract class OutstandingDailyReportFragment extends Fragment implements EmployeeReportCallback, SearchView.OnQueryTextListener {

}
