/*
 * Loads routes and members with Retrofit and sends employee-to-route assignments with
 * HttpRequestTask, reporting each result to a RoutesListView. Route loading always ends in
 * setRouteList, with an empty list when the body, its list or the request is missing. Member
 * loading ends in setEmpList except when the body has no member list. The assignment reply comes
 * back through onResponse, which maps its status to AssignRouteSuccess or onError with string
 * resource ids.
 */
package com.brirelix.module.activity.route.routes.routes_list;

import android.util.Log;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.CompanyEmployee;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.RouteResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequestTask;
import retrofit2.Call;
import retrofit2.Callback;

public class RoutesListPresenter implements HttpRequestTask.RequestCallback {
    RoutesListView view;
    ApiInterface apiInterface;


    public RoutesListPresenter(RoutesListView view){
        this.view=view;
        // A separate Retrofit interface for this presenter; it is used for the route and member
        // requests.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Posts routeId, companyId, empId and memberId as JSON; the reply arrives in onResponse. If
     * the JSON cannot be built, the exception is only printed and no view callback follows.
     */
    public void assignEmployee(final String routeId,String companyId,String empId,String memberId){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("routeId",routeId);
            jsonObject.put("companyId",companyId);
            jsonObject.put("empId",empId);
            jsonObject.put("memberId",memberId);


            String jsonString = jsonObject.toString();
            new HttpRequestTask(
                    "https://server.example/eTrackV1.5/webapi/route/insertRouteEmployee",
                    jsonString,"POST",this).execute();

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads the routes for the given user and company.
     * @param userId id of the logged in user
     * @param companyId id of the user's company
     */
    public void loadRoutes(String userId,String companyId) {
        try {
            // The Response model doubles as the request body, here with companyId and empId.
            Response response = new Response();
            response.setCompanyId(companyId);
            response.setEmpId(userId);
            apiInterface.getRouteList(response)
                    .enqueue(new Callback<RouteResponse>() {
                        @Override
                        public void onResponse(Call<RouteResponse> call, retrofit2.Response<RouteResponse> response) {
                            ArrayList<Routes> routesArrayList;
                            // A missing body or a missing list becomes an empty list, so
                            // setRouteList always gets a non-null list and the view shows its
                            // not-found text.
                            if (response.body() != null) {
                                routesArrayList = response.body().getRoutesArrayList();
                                if (routesArrayList == null) {
                                    routesArrayList = new ArrayList<>();
                                }
                            } else {
                                routesArrayList = new ArrayList<>();
                            }
                            view.setRouteList(routesArrayList);
                        }

                        @Override
                        public void onFailure(Call<RouteResponse> call, Throwable error) {
                            ArrayList<Routes> routesArrayList;
                            routesArrayList = new ArrayList<>();
                            // A failed request is shown the same way as an empty result.
                            view.setRouteList(routesArrayList);
                        }
                    });
        } catch (Exception ex) {
        }
    }

    public void loadMembers(String empId,String companyId) {

        Response response = new Response();
        response.setEmpId(empId);
        // Sets the company through setCompany, not the setCompanyId that loadRoutes uses.
        response.setCompany(companyId);
        apiInterface.getMemberList(response)
                .enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        ArrayList<Members> membersArrayList;
                        if (response.body() != null) {
                            // A body without a member list returns with no view call, so the
                            // dialog's loader keeps showing; a missing body gives an empty list
                            // instead.
                            if (response.body().getMembersArrayList() == null) {
                                return;
                            }
                            membersArrayList = response.body().getMembersArrayList();
                        } else {
                            membersArrayList = new ArrayList<>();
                        }

                        view.setEmpList(membersArrayList);
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable error) {
                        ArrayList<Members> membersArrayList;

                        // A failed request gives the dialog an empty member list.
                        membersArrayList = new ArrayList<>();
                        view.setEmpList(membersArrayList);
                    }
                });
    }

    @Override
    public void onNetConnectionError() {
view.onNetConnectionError();
    }

    @Override
    public void onResponse(String jsonString) {
        try {


            ArrayList<CompanyEmployee> companyEmployeeList=new ArrayList<CompanyEmployee>();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // Replies are told apart by their fields: a "userMember" array is parsed into
                // CompanyEmployee objects, otherwise the reply is read as an assignment result.
                if(jsonObject.has("userMember")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("userMember");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String id = object.getString("empid");
                        String fName = object.getString("fname");
                        String lName = object.getString("lname");
                        String userName = object.getString("username");
                        String contactNo = object.getString("contactno");
                        String profileImgName = "";
                        if (object.has("profileImg")) {
                            profileImgName = object.getString("profileImg");
                        }

                        CompanyEmployee companyEmployeeModelData = new CompanyEmployee();
                        companyEmployeeModelData.setEmpid(id);
                        companyEmployeeModelData.setFname(fName);
                        companyEmployeeModelData.setLname(lName);
                        companyEmployeeModelData.setProfileImageName(profileImgName);
                        companyEmployeeModelData.setUsername(userName);
                        companyEmployeeModelData.setContactno(contactNo);
                        companyEmployeeList.add(companyEmployeeModelData);
                    }
                }else{
                    // A "success" status reports the assignment, any other status gives try_again,
                    // and a reply without a status field reaches the view not at all.
                    if (jsonObject.has("status")) {
                        if(jsonObject.getString("status").equals("success")){

                                view.AssignRouteSuccess(R.string.assign_route_success);

                        }else{
                            view.onError(R.string.try_again);
                        }
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that is not valid JSON, or has a member entry without one of the read
                // fields, is reported as try_again.
                view.onError(R.string.try_again);
            }

        } catch (Exception ex) {

            // Any other exception is only logged.
            Log.e("Exception ", ex.getMessage());
        }
    }
}
