/*
 * Loads visit tasks for a selected member and passes them to ManagerTaskView.showTaskList. Three
 * getTaskList overloads build the same Retrofit request and differ only in whether from and to
 * dates and a member id are filled. Each handles its reply the same way: it shows the body's task
 * list when there is a body, and an empty list otherwise. onResponse and onNetConnectionError
 * implement HttpRequestTask.RequestCallback, and onResponse parses an "AllVisitPlan" array into
 * TaskView objects. The view is the only consumer of every result.
 */
package com.brirelix.mvp.model;

import com.brirelix.module.adapter.datamodel.TaskView;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.ResponsePojo;

import managertask.ManagerTaskView;

import java.util.ArrayList;

import app.net.HttpRequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ManagerTaskViewModel implements HttpRequestTask.RequestCallback {

    /**
     * Receives every task list and network error from this model.
     */
    ManagerTaskView managerTaskView;
    ApiInterface apiInterface;

    public ManagerTaskViewModel(ManagerTaskView managerTaskView) {
        this.managerTaskView = managerTaskView;
        apiInterface = ApiClient.getRetrofit()
                .create(ApiInterface.class);

    }


    /**
     * Sends empty from and to dates. showDateAll is sent in the page number field.
     */
    public void getTaskList(String companyId, String selectedMemberId, String showDateAll) {
        Response request = new Response();
        request.setCompanyId(companyId);
        request.setId(selectedMemberId);
        request.setFromdate("");
        request.setTodate("");
        request.setPagenum(showDateAll);
        apiInterface.getAllPendingVisitDetailPage(request).enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onResponse(Call<ResponsePojo> apiCall, retrofit2.Response<ResponsePojo> response) {
                try {
                    if (response.body() != null) {
                        // A body whose task list is null passes that null on. Only a missing body
                        // is replaced by an empty list.
                        ArrayList<TaskView> taskViews = response.body().getTeamTaskArrayList();
                        managerTaskView.showTaskList(taskViews);
                    } else {
                        ArrayList<TaskView> taskViewArrayList = new ArrayList<>();
                        managerTaskView.showTaskList(taskViewArrayList);
                    }

                } catch (Exception e) {
                    // Exceptions thrown inside showTaskList are caught and only printed.
                    e.printStackTrace();
                }
            }

            // A failed call shows an empty list and gives no error, so the view sees the same
            // thing as for a member with no tasks.
            @Override
            public void onFailure(Call<ResponsePojo> apiCall, Throwable t) {
                try {
                    ArrayList<TaskView> taskViewArrayList = new ArrayList<>();
                    managerTaskView.showTaskList(taskViewArrayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Sends the same request as the three-argument form, but with the given date range. fromDate
     * and toDate are sent unchanged.
     */
    public void getTaskList(String companyId, String selctedMemberId, String showDateAll, String fromDate, String toDate) {
        Response request = new Response();
        request.setCompanyId(companyId);
        request.setId(selctedMemberId);
        request.setFromdate(fromDate);
        request.setTodate(toDate);
        request.setPagenum(showDateAll);
        apiInterface.getAllPendingVisitDetailPage(request).enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onResponse(Call<ResponsePojo> apiCall, retrofit2.Response<ResponsePojo> response) {
                try {
                    if (response.body() != null) {
                        ArrayList<TaskView> taskViews = response.body().getTeamTaskArrayList();
                        managerTaskView.showTaskList(taskViews);
                    } else {
                        ArrayList<TaskView> taskViewArrayList = new ArrayList<>();
                        managerTaskView.showTaskList(taskViewArrayList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponsePojo> apiCall, Throwable t) {
                try {
                    ArrayList<TaskView> taskViewArrayList;
                    taskViewArrayList = new ArrayList<>();
                    managerTaskView.showTaskList(taskViewArrayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Adds memberId to the request. selctedMemberId still goes in the id field, so the two ids
     * travel as separate fields.
     */
    public void getTaskList(String companyId, String selctedMemberId, String showDateAll, String fromDate, String toDate, String memberId) {
        Response request = new Response();
        request.setCompanyId(companyId);
        request.setId(selctedMemberId);
        request.setFromdate(fromDate);
        request.setTodate(toDate);
        request.setPagenum(showDateAll);
        request.setMemberId(memberId);
        apiInterface.getAllPendingVisitDetailPage(request).enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onResponse(Call<ResponsePojo> apiCall, retrofit2.Response<ResponsePojo> response) {
                try {
                    if (response.body() != null) {
                        ArrayList<TaskView> taskViews = response.body().getTeamTaskArrayList();
                        managerTaskView.showTaskList(taskViews);
                    } else {
                        ArrayList<TaskView> taskViewArrayList = new ArrayList<>();
                        managerTaskView.showTaskList(taskViewArrayList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponsePojo> apiCall, Throwable t) {
                try {
                    ArrayList<TaskView> taskViewArrayList;
                    taskViewArrayList = new ArrayList<>();
                    managerTaskView.showTaskList(taskViewArrayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onNetConnectionError() {
        // The error is forwarded without a retry, and the shown list is not cleared.
        managerTaskView.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {
        // All seventeen keys of each "AllVisitPlan" element are required. Any missing key drops
        // the list, and an empty list is shown.
        ArrayList<TaskView> taskArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A body without "AllVisitPlan", or one that is not JSON, ends in the catch below and
            // shows an empty list.
            JSONArray taskArray = jsonObject.getJSONArray("AllVisitPlan");
            for (int i = 0; i < taskArray.length(); i++) {
                JSONObject taskObject = taskArray.getJSONObject(i);
                String date = taskObject.getString("date");
                String empId = taskObject.getString("empId");
                String address = taskObject.getString("address");
                String lng = taskObject.getString("lng");
                String in = taskObject.getString("in");
                String jobTitle = taskObject.getString("jobTitle");
                // jobId is stored through setJobTitleId. Every field, coordinates included, stays
                // a string.
                String jobId = taskObject.getString("jobId");
                String scheduleOut = taskObject.getString("scheduleOut");
                String scheduleInTime = taskObject.getString("scheduleInTime");
                String jobDesc = taskObject.getString("jobDesc");
                String out = taskObject.getString("out");
                String locationId = taskObject.getString("locationId");
                String empName = taskObject.getString("empName");
                String name = taskObject.getString("name");
                String lat = taskObject.getString("lat");
                String taskId = taskObject.getString("taskId");
                String status = taskObject.getString("status");


                TaskView taskView = new TaskView();
                taskView.setDate(date);
                taskView.setEmpId(empId);
                taskView.setAddress(address);
                taskView.setLng(lng);
                taskView.setIn(in);
                taskView.setJobTitle(jobTitle);
                taskView.setJobTitleId(jobId);
                taskView.setScheduleInTime(scheduleInTime);
                taskView.setScheduleOut(scheduleOut);
                taskView.setJobDesc(jobDesc);
                taskView.setOut(out);
                taskView.setLocationId(locationId);
                taskView.setEmpName(empName);
                taskView.setName(name);
                taskView.setLat(lat);
                taskView.setTaskId(taskId);
                taskView.setStatus(status);

                taskArrayList.add(taskView);
            }

            // The list is shown once, after every element has parsed. An empty array shows an
            // empty list.
            managerTaskView.showTaskList(taskArrayList);
        } catch (JSONException e) {
            e.printStackTrace();
            managerTaskView.showTaskList(new ArrayList<TaskView>());
        }
    }
}
