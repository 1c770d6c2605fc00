/*
 * Listener for a task-assignment form: it receives picked dates and times as separate strings,
 * lists of locations, job types and users, and the results of adding a job type or assigning a
 * task. Save errors and network connection failures also arrive here.
 */
package app.callback;

import com.brirelix.module.adapter.datamodel.JobType;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.User;

import java.util.ArrayList;

public interface JobCallback {
    void showEndDate(String endDate);
    void showJobLocations(ArrayList<Location> locationList);
    void showJobTypes(ArrayList<JobType> jobTypeList);
    void showUsers(ArrayList<User> userList);
    void showJobTypeExists(String message);
    void showStartTime(String startTime);
    void showDate(String date);
    void showStartDate(String startDate);
    void onJobTypeAdded(String message);
    void showEndTime(String endTime);
    void showSaveError(String error);
    void onTaskAssigned(String message);
    void onNetConnectionError();
}
