/*
 * Marks daily check-in and check-out by posting the employee's time, date, photo and location
 * through HttpRequestTask. The employee and company ids come from saved preferences. Both requests
 * share one onResponse, which turns the reply's Info array into text or label updates on the
 * SimpleCallback view.
 */
package com.brirelix.mvp.model;

import android.content.Context;

import app.callback.SimpleCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegularAttendanceModel implements HttpRequestTask.RequestCallback{

    Context context;
    SimpleCallback regularAttendanceView;

    public RegularAttendanceModel(Context context,SimpleCallback regularAttendanceView){
        this.context = context;
        this.regularAttendanceView = regularAttendanceView;
    }


    @Override
    public void onNetConnectionError() {
        regularAttendanceView.onNetConnectionError();
    }

    @Override
    public void onResponse(String out) {

        // A null reply means no answer was read and is shown as not checked yet. A non-null reply
        // that cannot be parsed ends in the catch instead.
        if(out == null){
            regularAttendanceView.showText("Not Checked yet");
        }
        else {
            try {
                JSONObject obj = new JSONObject(out);
                JSONArray array = obj.getJSONArray("Info");

                // Each entry in Info updates the view in turn: message success goes to showLabel
                // and any other value to showText. An empty array changes nothing.
                for(int i=0;i<array.length();i++){
                    JSONObject data = array.getJSONObject(i);
                    String message = data.getString("message");
                    if(message.equals("success")){
                        regularAttendanceView.showLabel("Marked attendance");
                    }else{
                        regularAttendanceView.showText("Already marked attendance");

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                regularAttendanceView.showText("Could not confirm attendance");
            }
        }
    }


    /* check in request to server*/
    public void setInTime(String image, double latitude, double longitude) {
        // The result is cast to String, so a stored value of another type would throw
        // ClassCastException here.
        String USER_ID = (String) AppUtils.getPref(context, "USER_ID", 2);
        String COMPANY_ID = (String) AppUtils.getPref(context, "COMPANY_ID", 2);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("empId",USER_ID);
            jsonObject.put("attendanceInTime", AppUtils.getCurrentTime());
            jsonObject.put("attendanceOutTime","");
            jsonObject.put("attendanceInDate",AppUtils.getCurrentDateShort());
            jsonObject.put("attendanceOutDate","");
            // Check-in and check-out use the same endpoint. The status IN or OUT, plus which time
            // and date fields are filled, tells the two apart.
            jsonObject.put("status","IN");
            jsonObject.put("image",image);
            jsonObject.put("checkIn_lat",latitude);
            jsonObject.put("checkIn_long",longitude);
            jsonObject.put("outImage","");
            jsonObject.put("companyId",COMPANY_ID);

            String url = "https://fieldapi.example/eTrackV1.5/webapi/beatPlan/dailyAttendance";
            String body = jsonObject.toString();
            // The request starts inside the try, so a JSON error while building the body means
            // nothing is sent and the view is not told.
            new HttpRequestTask(url,body,"POST",RegularAttendanceModel.this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* check out request to server*/
    public void setOutTime(String image, double latitude, double longitude) {
        String USER_ID = (String) AppUtils.getPref(context, "USER_ID", 2);
        String COMPANY_ID = (String) AppUtils.getPref(context, "COMPANY_ID", 2);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("empId",USER_ID);
            jsonObject.put("attendanceInTime", "");
            jsonObject.put("attendanceOutTime",AppUtils.getCurrentTime());
            jsonObject.put("attendanceInDate","");
            jsonObject.put("attendanceOutDate",AppUtils.getCurrentDateShort());
            jsonObject.put("status","OUT");
            // Check-out blanks inImage where check-in blanks outImage, and the photo itself always
            // travels as image.
            jsonObject.put("inImage","");
            jsonObject.put("checkOut_lat",latitude);
            jsonObject.put("checkOut_long",longitude);
            jsonObject.put("image",image);
            jsonObject.put("companyId",COMPANY_ID);

            String url = "https://fieldapi.example/eTrackV1.5/webapi/beatPlan/dailyAttendance";
            String body = jsonObject.toString();
            new HttpRequestTask(url,body,"POST",RegularAttendanceModel.this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
