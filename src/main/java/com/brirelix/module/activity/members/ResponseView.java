/*
 * Callback through which OrderLoadPresenter delivers each fetched employee list.
 */
package com.brirelix.module.activity.members;

import com.brirelix.retrofit.EmployeeList;

import java.util.List;

public interface ResponseView {
    void onEmployeesLoaded(List<EmployeeList> employeeArrayList);
}
