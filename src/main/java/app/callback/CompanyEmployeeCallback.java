/*
 * Listener for employee lists, employee messages, team input validation results and network
 * connection failures.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.CompanyEmployee;

import java.util.ArrayList;

public interface CompanyEmployeeCallback {
   void onNetConnectionError();
   void showEmployees(ArrayList<CompanyEmployee> employeeList);
   void showEmployeeMessage(String MSG);
   void onTeamInputValid(String message);
}
