/*
 * Serves a team-tracking screen: it fetches the last known locations of employees under a
 * supervisor, and it lists teams and team members. Location requests are posted through
 * HttpRequestTask and parsed in onResponse into IndividualTrackTeamMembers for the
 * IndividualTrackCallback. Team and member lists come from Retrofit and go straight to
 * TeamCallback and TeamMembersCallback. Each of the three views receives only its own kind of
 * result, and HttpRequestTask network errors reach only the tracking view. Every Retrofit outcome,
 * failure included, ends with a list being shown, which is empty when there is no data.
 */
package com.brirelix.mvp.model;

import android.util.Log;

import app.callback.IndividualTrackCallback;
import app.callback.TeamMembersCallback;
import app.callback.TeamCallback;
import app.net.HttpRequestTask;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class IndividualTrackTeamMemberModel implements HttpRequestTask.RequestCallback {


    /**
     * Receives location results and HttpRequestTask connection errors.
     */
    IndividualTrackCallback individualTrackMemberView;
    /**
     * Receives the outcome of getTeamMemberList only.
     */
    TeamMembersCallback teamMemberListView;
    /**
     * Receives the outcome of showTeamList only.
     */
    TeamCallback teamView;

    ApiInterface apiInterface;

    public IndividualTrackTeamMemberModel(IndividualTrackCallback individualTrackMemberView, TeamMembersCallback teamMemberListView, TeamCallback teamView) {
        this.individualTrackMemberView = individualTrackMemberView;
        this.teamMemberListView = teamMemberListView;
        this.teamView = teamView;

        apiInterface = ApiClient.getRetrofit()
                .create(ApiInterface.class);
    }

    /**
     * Posts only the company and supervisor ids, with no empId, to the same endpoint that
     * getTeamMemberLocation uses. Both replies arrive in onResponse and are handled identically
     * there.
     */
    public void getAllNumberOfList(String loginCompanyId, String loginEmployeeId){

        String companyId = loginCompanyId;
        String superEmployeeId = loginEmployeeId;
        String param;
        String url;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("company", companyId);
            jsonObject.put("superEmpId", superEmployeeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param = jsonObject.toString();
        url = "https://server.example/eTrackV1.5/webapi/tracking/getIndividualEmployeeLocation";
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, param, "POST", this);
        httpRequestTask.execute();
    }

    /**
     * Adds the chosen employee's id as "empId" to the fields that getAllNumberOfList sends. A
     * JSONException during put is only printed, and the request is still sent.
     */
    public void getTeamMemberLocation(String comId, String supEmpId, String id) {
        String empId = id;
        String companyId = comId;
        String superEmployeeId = supEmpId;
        String param;
        String url;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("company", companyId);
            jsonObject.put("empId", empId);
            jsonObject.put("superEmpId", superEmployeeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param = jsonObject.toString();
        url = "https://server.example/eTrackV1.5/webapi/tracking/getIndividualEmployeeLocation";
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, param, "POST", this);
        httpRequestTask.execute();
    }

    public void createNewTeam() {
    }


    /**
     * supEmpId is sent in the team id field, not as a supervisor id.
     */
    public void getTeamMemberList(String comId, String supEmpId) {
        try {
            Response sendResponse = new Response();
            sendResponse.setCompanyid(comId);
            sendResponse.setTeamid(supEmpId);
            apiInterface.getTeamMemberList(sendResponse).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> response) {
                    // A null result or list shows an empty list, as a failure does.
                    if (response.body() != null && response.body().getTeamMembersArrayList() != null) {
                        ArrayList<TeamMembers> teamMembers = response.body().getTeamMembersArrayList();
                        teamMemberListView.showTeamMembers(teamMembers);
                    } else {
                        teamMemberListView.showTeamMembers(new ArrayList<TeamMembers>());
                    }
                }

                @Override
                public void onFailure(Call<Response> apiCall, Throwable t) {
                    ArrayList<TeamMembers> teamMembers = new ArrayList<>();
                    teamMemberListView.showTeamMembers(teamMembers);
                }

            });
        } catch (Exception e) {
            // Only exceptions raised while building or enqueuing the call land here. They are
            // logged, and no list is shown.
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * The arguments come in the reverse order of getTeamMemberList: supervisor id first, company
     * id second. supEmpId is sent as the manager id.
     */
    public void showTeamList(String supEmpId, String comId) {
        try {
            Response sendResponse = new Response();
            sendResponse.setCompanyid(comId);
            sendResponse.setManagerid(supEmpId);
            apiInterface.getTeamList(sendResponse).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> response) {
                    // A null body or a null team list is shown as an empty list, the same as a
                    // failed call below.
                    if (response.body() != null && response.body().getTeamArrayList() != null) {
                        ArrayList<Team> teams = response.body().getTeamArrayList();
                        teamView.showTeams(teams);
                    } else {
                        teamView.showTeams(new ArrayList<Team>());
                    }
                }

                @Override
                public void onFailure(Call<Response> apiCall, Throwable t) {
                    ArrayList<Team> teams = new ArrayList<>();
                    teamView.showTeams(teams);
                }

            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        // Only the tracking view is told. The team and member views learn of failures through
        // their Retrofit callbacks.
        individualTrackMemberView.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {
        // All seven keys are required per element, including the spelling "lattitude". One missing
        // key drops the whole list, and showTrackMembers gets an empty list.
        ArrayList<IndividualTrackTeamMembers> memberArrayList = new ArrayList<>();
        try {
            // A body that is not JSON, or one without "employeeIndividualLocation", also falls to
            // the catch and shows an empty list.
            JSONObject jsonObject = new JSONObject(response);
            JSONArray locationArray = jsonObject.getJSONArray("employeeIndividualLocation");
            for (int i = 0; i < locationArray.length(); i++) {
                JSONObject locationJsonObject = locationArray.getJSONObject(i);
                String teamName = locationJsonObject.getString("teamName");
                String empId = locationJsonObject.getString("empId");
                String companyId = locationJsonObject.getString("companyId");
                // Coordinates and times are kept as strings exactly as received. Nothing here
                // parses or checks them.
                String lattitude = locationJsonObject.getString("lattitude");
                String empName = locationJsonObject.getString("empName");
                String lastKnownTime = locationJsonObject.getString("lastKnownTime");
                String longitude = locationJsonObject.getString("longitude");
                IndividualTrackTeamMembers trackTeamMember = new IndividualTrackTeamMembers();
                trackTeamMember.setTeamName(teamName);
                trackTeamMember.setEmpId(empId);
                trackTeamMember.setCompanyId(companyId);
                trackTeamMember.setLattitude(lattitude);
                trackTeamMember.setEmpName(empName);
                trackTeamMember.setLastKnownTime(lastKnownTime);
                trackTeamMember.setLongitude(longitude);
                memberArrayList.add(trackTeamMember);
            }
            individualTrackMemberView.showTrackMembers(memberArrayList);
        } catch (JSONException e) {
            e.printStackTrace();
            individualTrackMemberView.showTrackMembers(new ArrayList<IndividualTrackTeamMembers>());
        }
    }
}
