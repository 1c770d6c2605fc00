/*
 * Listener that receives a list of EmployeeAttendance records to display.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.EmployeeAttendance;

import java.util.ArrayList;

public interface AttendanceCallback {
    void showAttendance(ArrayList<EmployeeAttendance> attendanceList);
}
