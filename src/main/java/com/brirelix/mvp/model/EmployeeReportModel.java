/*
 * Fetches two server reports for a company and member, an employee performance summary and a KM
 * report, by posting JSON bodies through HttpRequestTask with this object as the callback. Replies
 * arrive in onResponse, which turns the array it finds into EmployeeReport or KmReportItem objects
 * and hands them to the EmployeeReportCallback given at construction. Network failures go to the
 * same callback. onResponse tells the two reports apart by which array key the reply contains, not
 * by which request sent it.
 */
package com.brirelix.mvp.model;

import android.util.Log;

import app.callback.EmployeeReportCallback;
import app.net.HttpRequestTask;
import com.brirelix.module.activity.reports.km_report.fragment.KmReportItem;
import com.brirelix.module.adapter.datamodel.EmployeeReport;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeReportModel implements HttpRequestTask.RequestCallback{


    /**
     * Receives every result of this model: both report lists and network errors.
     */
    EmployeeReportCallback employeeReportView;

    public EmployeeReportModel(EmployeeReportCallback employeeReportView) {
        this.employeeReportView = employeeReportView;
    }

    /**
     * The member id is sent under "sid", and "id" is the literal "NA". fromDate and date bound the
     * report and are sent as given, with no format check.
     */
    public void getReport(String companyId, String memberId, String  fromDate,String date){
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("companyId", companyId);
                jsonObject.put("fromDate", fromDate);
                jsonObject.put("date", date);
                jsonObject.put("sid", memberId);
                jsonObject.put("id", "NA");
            } catch (JSONException e) {
                // A failed put is only printed, and the request still goes out with whatever keys
                // were added before the failure.
                e.printStackTrace();
            }
           String param = jsonObject.toString();
            String url = "https://server.example/eTrackV1.5/webapi/report/getEmpPerformanceNew";
            // This object is passed as the RequestCallback, so the reply is handled by onResponse
            // below.
            HttpRequestTask httpRequestTask = new HttpRequestTask(url,param,"POST", this);
            httpRequestTask.execute();
        }catch (Exception e){
            // Any exception while building or starting the request is only logged, and the view
            // gets no callback for it.
            Log.e("Exception ", e.getMessage() );
        }
    }

    /**
     * Uses snake_case keys, unlike getReport. memberId and empId go as separate fields, and date
     * is sent as "to_date".
     */
    public void getKmReport(String companyId, String memberId,String empId, String  fromDate,String date){
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("company_id", companyId);
                jsonObject.put("member_id", memberId);
                jsonObject.put("emp_id", empId);
                jsonObject.put("from_date", fromDate);
                jsonObject.put("to_date", date);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String param = jsonObject.toString();
            String url = "https://server.example/eTrackV1.5/webapi/report/getKMReport";
            HttpRequestTask httpRequestTask = new HttpRequestTask(url,param,"POST", this);
            httpRequestTask.execute();
        }catch (Exception e){
            Log.e("Exception ", e.getMessage() );
        }
    }



    @Override
    public void onNetConnectionError() {
        employeeReportView.onNetConnectionError();
    }

    // Both report requests share this callback; each block parses the array it finds.
    @Override
    public void onResponse(String response) {
        ArrayList<EmployeeReport> employeeReportArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply without "getEmpPerformance" throws here, so this block is skipped and the KM
            // block below is tried on the same text.
            JSONArray locationArray = jsonObject.getJSONArray("getEmpPerformance");
            for (int i = 0 ; i < locationArray.length(); i++){

                JSONObject locationJsonObject = locationArray.getJSONObject(i);
                // Every field is read as a string, including "Order Value" with its space. One
                // missing key in any element throws, and then showEmployeeReports is not called at
                // all, not even with an empty list.
                String empId = locationJsonObject.getString("empId");
                String closed = locationJsonObject.getString("Closed");
                String total = locationJsonObject.getString("Total");
                String name = locationJsonObject.getString("name");
                String inProgress = locationJsonObject.getString("InProgress");
                String pending = locationJsonObject.getString("Pending");
                String open = locationJsonObject.getString("Open");
                String order = locationJsonObject.getString("Order Value");

                EmployeeReport employeeReport = new EmployeeReport();
                employeeReport.setOrderValue(order);
                employeeReport.setEmpId(empId);
                employeeReport.setClosed(closed);
                employeeReport.setTotal(total);
                employeeReport.setName(name);
                employeeReport.setInProgress(inProgress);
                employeeReport.setPending(pending);
                employeeReport.setOpen(open);
                employeeReportArrayList.add(employeeReport);
            }
            employeeReportView.showEmployeeReports(employeeReportArrayList);
        }catch (JSONException e){
            e.printStackTrace();
        }

        ArrayList<KmReportItem> kmReportArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The KM report follows the same pattern: a missing "KMReport" key, or a missing field
            // in any element, skips showKmReports entirely.
            JSONArray locationArray = jsonObject.getJSONArray("KMReport");
            for (int i = 0 ; i < locationArray.length(); i++){

                JSONObject locationJsonObject = locationArray.getJSONObject(i);
                // The five counters are read with getInt, which also accepts numeric strings such
                // as "12" but throws on non-numeric text, and that drops the whole list.
                int d_i_m = locationJsonObject.getInt("d_i_m");
                String v_date = locationJsonObject.getString("v_date");
                int d_i_km = locationJsonObject.getInt("d_i_km");
                int a_r = locationJsonObject.getInt("a_r");
                String user_name = locationJsonObject.getString("user_name");
                String employee_id = locationJsonObject.getString("employee_id");
                int e_c = locationJsonObject.getInt("e_c");
                int total_client_visited = locationJsonObject.getInt("total_client_visited");


                KmReportItem k = new KmReportItem();
                k.setDIM(d_i_m);
                k.setVDate(v_date);
                k.setDIKm(d_i_km);
                k.setAR(a_r);
                k.setUserName(user_name);
                k.setEmployeeId(employee_id);
                k.setEC(e_c);
                k.setTotalClientVisited(total_client_visited);
                kmReportArrayList.add(k);
            }
            employeeReportView.showKmReports(kmReportArrayList);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
