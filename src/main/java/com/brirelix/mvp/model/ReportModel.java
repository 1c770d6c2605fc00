/*
 * Requests a client visit report by POST and turns the reply into counts for a ScheduleCallback.
 * getReport builds the JSON body and runs an HttpRequestTask with this model as its callback; the
 * task then calls onResponse or onNetConnectionError, and each relays to the view. A malformed
 * reply is reported to the view as a connection error.
 */
package com.brirelix.mvp.model;

import app.net.HttpRequestTask;

import app.callback.ScheduleCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportModel implements HttpRequestTask.RequestCallback {

    ScheduleCallback reportView;

    public ReportModel(ScheduleCallback reportView)
    {
        this.reportView = reportView;
    }

    /**
     * If a put fails the exception is only printed and the request is still sent with the fields
     * added so far.
     */
    public void getReport(String company, String fromDate, String date, String lId){

        JSONObject reportObj = new JSONObject();
        try {
            reportObj.put("companyId", company);
            reportObj.put("fromDate", fromDate);
            reportObj.put("date", date);
            reportObj.put("locationId", lId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = reportObj.toString();

        HttpRequestTask httpRequestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/report/clientVisitReport", json, "POST", this);
        httpRequestTask.execute();
    }

    @Override
    public void onNetConnectionError() {

        reportView.onNetConnectionError();
    }

    /**
     * Counts are sent as strings and parsed here. On a JSONException the view gets onNetConnectionError.
     */
    @Override
    public void onResponse(String response) {

        try {

            JSONObject jsonResponse = new JSONObject(response);
            JSONArray clientVisitReport = jsonResponse.getJSONArray("clientVisitReport");

            int totalCount = 0;
            int checkOutCount = 0;
            int pendingCount = 0;
            int CheckInCount = 0;
            int totalCheckin = 0;

            // totalCount sums every row whatever its status; a status other than the three below
            // adds only to totalCount. A missing key in any row throws JSONException and goes to
            // the error path.
            for (int i=0; i<clientVisitReport.length(); i++){

                JSONObject reportObject = clientVisitReport.getJSONObject(i);
                String count = reportObject.getString("count");
                String name = reportObject.getString("name");
                String locationId = reportObject.getString("locId");
                String status = reportObject.getString("status");
                totalCount +=Integer.parseInt(count);

                if (status.equals("CheckIn")){
                    CheckInCount += Integer.parseInt(count);
                }
                if (status.equals("CheckOut")){
                    checkOutCount += Integer.parseInt(count);
                }
                if (status.equals("Pending")) {
                    pendingCount += Integer.parseInt(count);
                }

            }

            // Only the first element of totalCount is read.
            JSONArray totalCountArray = jsonResponse.getJSONArray("totalCount");
            JSONObject totalCountObject = totalCountArray.getJSONObject(0);
            int count = Integer.parseInt(totalCountObject.getString("count"));
            // Example: count 10, CheckIn 3, CheckOut 4 gives totalCheckin 7, so the second
            // argument to showSchedule is 3.
            totalCheckin = (checkOutCount + CheckInCount);
            reportView.showSchedule(count,((count - totalCheckin)),totalCount,checkOutCount,pendingCount,CheckInCount,totalCheckin);

        } catch (JSONException e) {
            e.printStackTrace();
            reportView.onNetConnectionError();
        }

    }
}
