/*
 * Fetches an employee's task list for a date and hands it to a TaskListView. loadTaskList sends a
 * Retrofit request and shows the body's task list, or an empty list when the response has no body.
 * On failure it shows an empty list and then reports a connection error. As an
 * HttpGetTask.GetRequestCallback it also turns a raw JSON string into MyTask objects and forwards
 * that task's connection errors to the same view.
 */
package app.attendance;

import android.util.Log;

import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.ResponsePojo;

import java.util.ArrayList;

import app.net.HttpGetTask;

import ui.TaskListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskListPresenter implements HttpGetTask.GetRequestCallback {
    /**
     * Receives every result and error. It is used without a null check, so it must be set before
     * any response arrives.
     */
    TaskListView view;
    ApiInterface service;

    public TaskListPresenter(TaskListView view) {
        this.view = view;
        // The Retrofit service is built once per presenter and reused for every loadTaskList call.
        service=ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void loadTaskList(String date, String empId){
        Log.e("Tag",empId+" "+date);

        // The arguments go to getTaskList as employee id first and date second, the reverse of
        // this method's parameter order.
        Call<ResponsePojo> call = service.getTaskList(empId,date);

        call.enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onResponse(Call<ResponsePojo> call, Response<ResponsePojo> response) {
                ArrayList<MyTask> taskList;
                // Retrofit gives a null body for non-success responses, so those still update the
                // view, with an empty list.
                if(response.body()!=null)
                    taskList=response.body().getTaskArrayList();
                else
                    taskList = new ArrayList<>();
                view.showTaskList(taskList);
            }

            @Override
            public void onFailure(Call<ResponsePojo> call, Throwable t) {
                // The empty list is shown before the error is raised, so the view is cleared first.
                ArrayList<MyTask> taskList = new ArrayList<>();
                view.showTaskList(taskList);
                // Every failure raises the connection error after the empty list is shown.
                view.onNetConnectionError();
            }
        });
    }
    /**
     * Passes the HttpGetTask connection error to the view unchanged.
     */
    @Override
    public void onNetConnectionError() {
        view.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {
        // The list is created outside the try block so the catch can show whatever entries were
        // parsed before a failure.
        ArrayList<MyTask> taskList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If the "schedulePlan" key is absent, the loop is skipped and an empty list is shown.
            if(jsonObject.has("schedulePlan")){
                JSONArray jsonArray = jsonObject.getJSONArray("schedulePlan");
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject obj = jsonArray.getJSONObject(i);
                    MyTask task = new MyTask();
                    // Each field is set only when its key is present, so a missing key leaves that
                    // MyTask field at its default rather than throwing.
                    if(obj.has("taskId"))
                        task.setTaskId(obj.getString("taskId"));
                    if(obj.has("date"))
                        task.setDate(obj.getString("date"));
                    if(obj.has("address"))
                        task.setAddress(obj.getString("address"));
                    if(obj.has("lng"))
                        task.setLng(obj.getString("lng"));
                    if(obj.has("in"))
                        task.setIn(obj.getString("in"));
                    if(obj.has("jobTitle"))
                        task.setJobTitle(obj.getString("jobTitle"));
                    if(obj.has("scheduleOut"))
                        task.setScheduleOut(obj.getString("scheduleOut"));
                    if(obj.has("scheduleInTime"))
                        task.setScheduleInTime(obj.getString("scheduleInTime"));
                    if(obj.has("jobDesc"))
                        task.setJobDesc(obj.getString("jobDesc"));
                    if(obj.has("out"))
                        task.setOut(obj.getString("out"));
                    if(obj.has("empName"))
                        task.setEmpName(obj.getString("empName"));
                    if(obj.has("name"))
                        task.setName(obj.getString("name"));
                    if(obj.has("empId"))
                        task.setEmpId(obj.getString("empId"));
                    if(obj.has("lat"))
                        task.setLat(obj.getString("lat"));
                    if(obj.has("status"))
                        task.setStatus(obj.getString("status"));
                    if(obj.has("mobileNumber"))
                        task.setMobileNumber(obj.getString("mobileNumber"));
                    if(obj.has("locationId"))
                        task.setLocationId(obj.getString("locationId"));
                    if(obj.has("clientType"))
                        task.setClientType(obj.getString("clientType"));
                    // An entry is added even if none of the known keys matched, so the list has
                    // one task per array element.
                    taskList.add(task);
                }
            }
            // Reached only when parsing succeeds. On a JSONException the catch shows the list instead.
            view.showTaskList(taskList);
        } catch (JSONException e) {
            // Partial results survive an error: if the third array element is not an object, the
            // first two parsed tasks are still shown.
            e.printStackTrace();
            view.showTaskList(taskList);
        }
    }


}
