/*
 * Builds and sends the server requests for assigning daily tasks and opens the date and time
 * pickers used to fill the task form. Every result goes to the JobCallback view given to the
 * constructor. Task, employee and job-type requests run through HttpRequestTask or HttpGetTask,
 * with this object as their callback, so all of their replies arrive at the one onResponse method.
 * Locations are fetched separately through the Retrofit ApiInterface. The job-type dialog is kept
 * in a field so that onResponse can close it once a Fail or Success reply comes back.
 */
package com.brirelix.mvp.model;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.JobType;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import app.net.HttpRequestTask;
import app.net.HttpGetTask;

import app.callback.JobCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implementing both task callbacks lets every request pass this object, so replies from posts and
 * gets share the same handlers.
 */
public class DailyAssignTaskModel implements HttpRequestTask.RequestCallback, HttpGetTask.GetRequestCallback {
    private Context context;
    /**
     * Holds the job-type dialog most recently opened by createJobType, which onResponse dismisses
     * on a plain Fail or Success reply.
     */
    Dialog dialog;
    ApiInterface apiInterface;
    /**
     * Used only as the initial values of the pickers; each picker then overrides them with the
     * current date or time through updateDate or updateTime.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    private JobCallback diDailyTaskView;
    /**
     * No shown code assigns this field, so it keeps its default of false and both time pickers
     * open in 24-hour mode.
     */
    private boolean is12HourView;

    public DailyAssignTaskModel(Context context, JobCallback diDailyTaskView) {

        this.context = context;
        this.diDailyTaskView = diDailyTaskView;
        // Built once per model and reused by getLocation, so each location request does not create
        // a new Retrofit service.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Only some of the parameters go into the body; the reply is an object carrying an Info array,
     * which onResponse turns into onTaskAssigned or showSaveError.
     */
    public void assignTask(String action, String empId, String companyId, String sid, String startDate, String endDate, String requiredStatus, String jobTitle, String locationAddress,
                           String locationName, String date, String visitTime, String endTime, String jobDesc, String locationId) {
        JSONObject jobject = new JSONObject();
        JSONArray jarray = new JSONArray();
        try {
            jobject.put("action", action);
            jobject.put("companyId", companyId);
            jobject.put("sid", sid);
            jobject.put("locationAddress", locationAddress);
            jobject.put("locationName", locationName);
            // The same locationId value is sent under both "id" and "locationId".
            jobject.put("id", locationId);
            jobject.put("empId", empId);
            jobject.put("date", date);
            jobject.put("visitTime", visitTime);
            jobject.put("endTime", endTime);
            jobject.put("jobDesc", jobDesc);
            jobject.put("locationId", locationId);
            jobject.put("jobTitle", jobTitle);
            // The server receives a JSON array holding this one task object, for example
            // [{"action":...,"jobTitle":...}], not a bare object.
            jarray.put(jobject);
            String JOB_DATA = jarray.toString();
            HttpRequestTask httpRequestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/beatPlan/task",JOB_DATA, "POST", this);
            httpRequestTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getJobTypeList() {
    }

    /**
     * Opens a time picker set to the current hour and minute. The chosen time reaches the view
     * through showStartTime and is never written into the EditText argument.
     */
    public void onStartTimeEdiTextTouch(EditText etStartTime) {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        // Pads both parts to two digits, so hour 9 and minute 5 become "09:05".
                        String starttime = String.format("%02d:%02d", hourOfDay, minute);
                        diDailyTaskView.showStartTime(starttime);
                    }
                }, hour, minute, is12HourView);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();

    }

    /**
     * The server's reply is a JSON array of jobId and jobType entries, which the second parsing
     * block of onResponse turns into the list passed to showJobTypes.
     */
    public void getTaskTypeList() {
        String companyID = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
        String getRequestUrl = "https://api.example/eTrackV1.5/webapi/postcompany/getJob/" + companyID;
        HttpGetTask getTask = new HttpGetTask(getRequestUrl, "GET", this);
        getTask.execute();
    }

    /**
     * Sends the chosen time to showEndTime in the same "HH:mm" form as the start time.
     */
    public void onEndTimeEditTextTouch(EditText setEndTime) {
        final Calendar c = Calendar.getInstance();
        // Launch Time Picker Dialog


        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        String endtime = String.format("%02d:%02d", hourOfDay, minute);
                        diDailyTaskView.showEndTime(endtime);

                    }
                }, mHour, mMinute, is12HourView);
        // Moves the picker to the current time, replacing the mHour and mMinute values it was
        // constructed with.
        timePickerDialog.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        timePickerDialog.show();

    }

    /**
     * Picks the task date. The dialog opens on today, and earlier days cannot be chosen.
     */
    public void onDateEditTextTouch(EditText setDate) {
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, new
                DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The month from the picker counts from zero and is not padded, so day 5
                        // with month index 0 gives "5-1-" followed by the year.
                        String dateString = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        diDailyTaskView.showDate(dateString);

                    }
                }, mYear, mMonth, mDay);
        Calendar c = Calendar.getInstance();
        datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current moment, so today can still be picked but every earlier day is
        // disabled.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        c.add(Calendar.YEAR, 0);
        datePickerDialog.show();
    }

    /**
     * Unlike the other requests, this goes through Retrofit, and its reply is handled by the
     * inline callback below, not by onResponse.
     */
    public void getLocation(String emId, String companyId, String locationType) {
        Response request = new Response();
        request.setEmpId(emId);
        request.setClient_status(locationType);
        request.setCompanyId(companyId);

        apiInterface.getClientList(request).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                // A null body or null list produces no callback. onFailure reports a failed call
                // to the view as a connection error.
                if (response.body() != null && response.body().getLocationArrayList() != null) {
                    ArrayList<Location> locationArrayList = response.body().getLocationArrayList();
                    if (locationArrayList != null) {
                        diDailyTaskView.showJobLocations(locationArrayList);
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                diDailyTaskView.onNetConnectionError();
            }
        });
    }

    /**
     * Works the same way as onDateEditTextTouch, with the same d-M-yyyy format and the same
     * today-onward limit, but reports through showStartDate.
     */
    public void getStartDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new
                DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateString = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        diDailyTaskView.showStartDate(dateString);
                    }
                }, mYear, mMonth, mDay);
        Calendar c = Calendar.getInstance();
        datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        c.add(Calendar.YEAR, 0);
        datePickerDialog.show();
    }

    /**
     * Works the same way as getStartDate but reports the chosen date through showEndDate.
     */
    public void getEndDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new
                DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateString = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        diDailyTaskView.showEndDate(dateString);

                    }
                }, mYear, mMonth, mDay);
        Calendar c = Calendar.getInstance();
        datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        c.add(Calendar.YEAR, 0);
        datePickerDialog.show();
    }

    /**
     * Opens a dialog that asks for a new job type name and posts it with the company id when Save
     * is pressed.
     */
    public void createJobType(String companyId) {
        // Each call builds a new dialog and replaces the field. onResponse dismisses only the most
        // recently stored one.
        dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.add_client_type_dialog, null, false);
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        // With cancelling turned off, Back and outside touches do not close the dialog. Only
        // Cancel, or a Fail or Success reply handled in onResponse, closes it.
        dialog.setCancelable(false);
        dialog.show();

        //Initializing the views of the dialog.
        final EditText mEditTextClientType = (EditText) dialog.findViewById(R.id.mEditTextView);
        Button btnSave = (Button) dialog.findViewById(R.id.btnSave);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        TextInputLayout etTextInputLayout = (TextInputLayout) dialog.findViewById(R.id.etTextInputLayout);
        etTextInputLayout.setHint("Job Type");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() closes the window; the next createJobType call builds a new dialog.
                dialog.dismiss();

            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clientType = mEditTextClientType.getText().toString();
                // An empty name shows a toast and leaves the dialog open, so nothing is sent.
                // Spaces alone are not empty and are sent as typed.
                if (clientType.equals("")) {
                    AppUtils.showToast(context, context.getString(R.string.invalid_job_type));
                } else {
                    JSONObject requestObject = new JSONObject();
                    try {
                        requestObject.put("jobTitle", clientType);
                        requestObject.put("companyId", companyId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String JOB_DATA = requestObject.toString();
                    // The server answers with the plain text "Fail" or "Success", and onResponse
                    // closes this dialog in both cases.
                    HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/beatPlan/setJobTypeMaster", JOB_DATA, "POST", DailyAssignTaskModel.this);
                    requestTask.execute();
                }
            }
        });
    }

    /**
     * Posts the employee id. The reply is an object with an "Employee" array, which onResponse
     * turns into User entries for showUsers.
     */
    public void userList(String empId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("empId", empId);
            String JOB_DATA = jsonObject.toString();
            HttpRequestTask httpRequestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/employee", JOB_DATA, "POST", this);
            httpRequestTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNetConnectionError() {

        // Failures reported by HttpRequestTask and HttpGetTask reach the view through the same
        // connection-error callback that getLocation's onFailure uses.
        diDailyTaskView.onNetConnectionError();

    }

    // Shared by all requests of this model; the response shape tells which request it answers.
    @Override
    public void onResponse(String responseStringJob) {
        // Plain-text replies come from the job-type save. After handling them, the JSON parsing
        // below still runs and only prints the parse exceptions.
        if (responseStringJob.equals("Fail")) {
            dialog.dismiss();
            diDailyTaskView.showJobTypeExists(context.getString(R.string.already_add_job_type));
        } else if (responseStringJob.equals("Success")) {
            dialog.dismiss();
            diDailyTaskView.onJobTypeAdded(context.getString(R.string.job_type_added_successfully));
        }

        // Each reply goes through both parsing blocks. An object reply such as {"location":[...]}
        // matches a key here and then fails the array parse below. An array reply fails here and
        // succeeds below, so every exception is caught and printed, and none reaches the view.
        ArrayList<User> users = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(responseStringJob);
            // The keys are checked in order: Employee, then location, then Info. An object that
            // has none of them produces no callback.
            if (obj.has("Employee")) {

                // A missing fname, lname or id in any entry throws, which skips showUsers for the
                // whole reply.
                JSONArray m_jArry = obj.getJSONArray("Employee");
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    String fNAME = jo_inside.getString("fname");
                    String lName = jo_inside.getString("lname");
                    String id = jo_inside.getString("id");
                    User locationSingle = new User();
                    locationSingle.setFirstName(fNAME);
                    locationSingle.setLastName(lName);
                    locationSingle.setEmpId(id);
                    users.add(locationSingle);
                }
                diDailyTaskView.showUsers(users);
            } else if (obj.has("location")) {
                // The fields are read from name, id, type and locationAddress, and the type value
                // is stored as the location's company type.
                ArrayList<Location> locations = new ArrayList<>();

                JSONArray m_jArry = obj.getJSONArray("location");
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    String name = jo_inside.getString("name");
                    String id = jo_inside.getString("id");
                    String clientType = jo_inside.getString("type");
                    String locationAddress = jo_inside.getString("locationAddress");
                    Location locationSingle = new Location();
                    locationSingle.setLocationAddress(locationAddress);
                    locationSingle.setLocationId(id);
                    locationSingle.setName(name);
                    locationSingle.setCompanyType(clientType);
                    locations.add(locationSingle);
                }
                diDailyTaskView.showJobLocations(locations);
            } else if (obj.has("Info")) {
                // Each entry is checked, so an array with two entries can trigger two view
                // callbacks. A message other than "success" or "fail" is ignored.
                JSONArray m_jArry = obj.getJSONArray("Info");
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    String reports = jo_inside.getString("message");
                    if (reports.equals("success")) {
                        diDailyTaskView.onTaskAssigned(context.getString(R.string.assin_task_success));
                    } else if (reports.equals("fail")) {
                        diDailyTaskView.showSaveError(context.getString(R.string.not_assing_task));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }


        ArrayList<JobType> jobTypes = new ArrayList<>();
        try {
            // Only the getTaskTypeList reply parses as a top-level array. A missing jobId or
            // jobType in any entry throws, so showJobTypes is not called.
            JSONArray m_jArry = new JSONArray(responseStringJob);
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String JOB_SINGLE = jo_inside.getString("jobId");
                String JOB_TYPE = jo_inside.getString("jobType");
                JobType jobType = new JobType();
                jobType.setId(JOB_SINGLE);
                jobType.setJobName(JOB_TYPE);
                jobTypes.add(jobType);

            }
            // An empty array still calls showJobTypes, passing an empty list.
            diDailyTaskView.showJobTypes(jobTypes);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
