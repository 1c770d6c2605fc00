/*
 * Sends a reschedule request for a task as a JSON POST and reports the outcome to an
 * ActionCallback. updateTask hands the body to HttpRequestTask with this object as the callback;
 * onResponse then signals success, and both parse failures and network errors reach the view as
 * onNetConnectionError.
 */
package com.brirelix.mvp.model;

import app.net.HttpRequestTask;

import app.callback.ActionCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTaskModel implements HttpRequestTask.RequestCallback {

    ActionCallback updateTaskView;

    public UpdateTaskModel(ActionCallback basicResponseView) {
        this.updateTaskView = basicResponseView;
    }

    @Override
    public void onNetConnectionError() {

        updateTaskView.onNetConnectionError();
    }

    @Override
    public void onResponse(String result) {
        try {
            // A reply lacking the "result" key also makes getString throw JSONException, so it is
            // reported the same way as unparseable JSON.
            JSONObject jsonObject = new JSONObject(result);
            String responseResult = jsonObject.getString("result");
            // Only a result of exactly "Updated" reaches onActionDone. Any other value produces no
            // callback to the view; JSON that fails to parse is reported through onNetConnectionError.
            if (responseResult.equals("Updated")) {
                updateTaskView.onActionDone();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            updateTaskView.onNetConnectionError();
        }
    }

    /**
     * All seven values are sent as strings under the keys below; under Android's org.json put
     * rules, a null argument drops its key from the body.
     */
    public void updateTask(String date, String time, String jobDesc, String companyId, String taskId, String id, String checkOutTime) {
        String url = "https://api.fieldtrack.example/eTrackV1.5/webapi/beatPlan/reschedulePlan";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("date", date);
            jsonObject.put("time", time);
            jsonObject.put("jobDesc", jobDesc);
            jsonObject.put("companyId", companyId);
            jsonObject.put("checkOutTime", checkOutTime);
            jsonObject.put("id", id);
            jsonObject.put("taskId", taskId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodydata = jsonObject.toString();
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, bodydata, "POST", this);
        httpRequestTask.execute();
    }
}
