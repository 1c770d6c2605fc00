package app.view;

import com.brirelix.module.activity.assingtask.JobTypeList;

import java.util.ArrayList;

/**
 * What AttendancePresenter reports to the screen that checks a visit in or out.
 */
public interface AttendanceView {
    void showCheckInMarked(String message);

    void showCheckOutMarked(String message);

    void onAttendanceCompleted(String message);

    void onAttendanceFailed();

    void onRemarkCancelled();

    void openNewOrder(String locationId, String productName);

    /** The visit forms to fill in before check-out. */
    void showForms(ArrayList<JobTypeList> forms);

    void onNetConnectionError();
}
