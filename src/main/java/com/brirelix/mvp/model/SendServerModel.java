/*
 * Posts an employee's company, id and coordinates to a tracking endpoint through HttpRequestTask,
 * with this model as the callback. Connection errors are forwarded to the NetworkErrorCallback,
 * while a received response is only logged.
 */
package com.brirelix.mvp.model;

import android.util.Log;

import app.net.HttpRequestTask;

import app.callback.NetworkErrorCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class SendServerModel implements HttpRequestTask.RequestCallback{

    NetworkErrorCallback sendServerView;

    public SendServerModel(NetworkErrorCallback sendServerView)
    {
        this.sendServerView = sendServerView;
    }


    @Override
    public void onNetConnectionError() {

        sendServerView.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {

        // The view is not notified on a response; the body is just written to the log.
        Log.e("Reponse=>", response);

    }

    /**
     * Coordinates are sent as strings exactly as given; a failed put is only printed and the
     * request still goes out.
     */
    public void send(String company, String empId, String latitude, String longitude){

        JSONObject locationDetailsObj = new JSONObject();
        try {
            locationDetailsObj.put("company", company);
            locationDetailsObj.put("empId", empId);
            locationDetailsObj.put("lat", latitude);
            locationDetailsObj.put("lng", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = locationDetailsObj.toString();

        HttpRequestTask httpRequestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/tracking/addTrackingDetails", json, "POST", this);
        httpRequestTask.execute();
    }
}
