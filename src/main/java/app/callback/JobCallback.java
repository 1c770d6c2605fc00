package app.callback;

import com.brirelix.module.adapter.datamodel.JobType;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.User;

import java.util.ArrayList;

/**
 * Every one of the thirteen methods must be implemented, since none has a default body, so adding
 * one breaks implementers.
 */
public interface JobCallback {
    void showQueryError(String nameError);
    void showJobLocations(ArrayList<Location> locationList);
    void showJobTypes(ArrayList<JobType> jobTypeList);
    void showUsers(ArrayList<User> userList);
    void showZoneError(String error);
    void showDateError(String error);
    void showTypeError(String error);
    void showHoursError(String error);
    void showJobError(String error);
    void showRoleError(String error);
    void showSaveError(String error);
    void showDeleteError(String error);
    void onNetConnectionError();
}
