/*
 * Builds requests for team, team-member, visit-count and visit-map data, and turns the replies
 * into lists and counts for three view callbacks. getTeamMemberList, getTeamMemberLocation and
 * getVisitsData post JSON bodies through HttpRequestTask with this object as the callback, so
 * every such reply lands in the shared onResponse. That method tries each known reply shape in
 * turn and calls whichever views match. getVisitMap and showTeamList instead go through the
 * Retrofit interface built in the constructor and answer their views from anonymous callbacks.
 * Network errors on the HttpRequestTask path reach only the visit-map view.
 */
package com.brirelix.mvp.model;

import android.util.Log;

import com.brirelix.module.adapter.datamodel.DailyVisitsLocation;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.adapter.datamodel.VisitMap;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import app.net.HttpRequestTask;

import app.callback.TeamMembersCallback;
import app.callback.TeamCallback;
import app.callback.VisitMapCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class TrackVisitsModel implements HttpRequestTask.RequestCallback {
    /**
     * Receives visit counts, daily visit locations, visit maps and connection errors; a single
     * HttpRequestTask reply can reach this view and the two below it in the same onResponse call.
     */
    VisitMapCallback trackVisitsView;
    TeamMembersCallback teamMemberListView;
    TeamCallback teamView;

    public TrackVisitsModel(VisitMapCallback trackVisitsView, TeamMembersCallback teamMemberListView, TeamCallback teamView) {
        this.trackVisitsView = trackVisitsView;
        this.teamMemberListView = teamMemberListView;
        this.teamView = teamView;
        // Built from the shared Retrofit instance; only getVisitMap and showTeamList use it, while
        // the other requests go through HttpRequestTask.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }


    public void createNewTeam() {

    }


    private ApiInterface apiInterface;



    /**
     * This function is used to get the team members.
     */
    public void getTeamMemberList(String companyId, String teamId) {
        // Posts companyid and teamid; onResponse turns the "member" array of the reply into
        // TeamMembers objects for showTeamMembers.
        String url = "https://api.fieldtrack.example/eTrackV1.5/webapi/postteam/getTeamMemberList";
        JSONObject jsonObject = new JSONObject();
        try {
            // With Android's org.json, putting a null value removes the key, so a null companyId
            // or teamId leaves that field out of the body rather than sending null.
            jsonObject.put("companyid", companyId);
            jsonObject.put("teamid", teamId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodydata = jsonObject.toString();
        // No request tag is passed, so onResponse cannot tell which request a reply belongs to and
        // relies only on the keys present in the JSON.
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, bodydata, "POST", this);
        httpRequestTask.execute();
    }

    /**
     * Sends the same three keys to the same endpoint as getVisitsData, and only the parameter
     * order differs (company, superEmpId, empId here), so callers must match the signature they
     * call.
     */
    public void getTeamMemberLocation(String company, String superEmpId, String empId) {
        String url = "https://api.fieldtrack.example/eTrackV1.5/webapi/livestatus/getVisitDataCountNew";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("company", company);
            jsonObject.put("empId", empId);
            jsonObject.put("superEmpId", superEmpId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodydata = jsonObject.toString();
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, bodydata, "POST", this);
        httpRequestTask.execute();
    }


    public void getVisitMap(String companyid, String empId, String date, String sessionId) {
        try {
            Response response = new Response();
            response.setCompanyId(companyid);
            response.setEmpId(empId);
            response.setDate(date);
            response.setSid(sessionId);

            // The Response class doubles as the request body; only the four fields set above are
            // filled in.
            Call<Response> loginResponseApiCall = apiInterface.getVisitMap(response);
            // Every outcome here reaches showVisitMaps. A null response.body() or a failure sends an
            // empty list. A thrown exception inside onResponse is only printed, and then nothing
            // reaches the view.
            loginResponseApiCall.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    try {
                        ArrayList<VisitMap> visitMapArrayList = new ArrayList<>();
                        if (response.body() != null) {
                            visitMapArrayList = response.body().getVisitMapArrayList();
                            trackVisitsView.showVisitMaps(visitMapArrayList);
                        } else {
                            visitMapArrayList = new ArrayList<>();
                            trackVisitsView.showVisitMaps(visitMapArrayList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    ArrayList<VisitMap> visitMapArrayList = new ArrayList<>();
                    trackVisitsView.showVisitMaps(visitMapArrayList);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A reply carrying "dailyVisitDetail" is turned by onResponse into calls to showVisitCounts
     * and showDailyVisits.
     */
    public void getVisitsData(String superEmpId, String company, String empId) {
        String url = "https://api.fieldtrack.example/eTrackV1.5/webapi/livestatus/getVisitDataCountNew";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("superEmpId", superEmpId);
            jsonObject.put("company", company);
            jsonObject.put("empId", empId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodydata = jsonObject.toString();
        HttpRequestTask httpRequestTask = new HttpRequestTask(url, bodydata, "POST", this);
        httpRequestTask.execute();
    }


    @Override
    public void onNetConnectionError() {

        // Only trackVisitsView is told; the team and team-member views get no signal when a
        // request fails this way.
        trackVisitsView.onNetConnectionError();
    }

    @Override
    public void onResponse(String result) {
        int pending = 0;
        Log.e("Response=>", result);
        // A reply equal to the string "error" skips all three parse blocks, so no view is called
        // for it.
        if (!result.equals("error")) {

            try {
                ArrayList<DailyVisitsLocation> dailyVisitsLocationArrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(result);
                // If the key is missing, getJSONArray throws and control jumps to the catch below,
                // skipping counts and locations; the member and team blocks after it re-parse the
                // same string on their own and still run.
                JSONArray jsonArray = jsonObject.getJSONArray("dailyVisitDetail");
                int checkIn = 0;
                int checkOut = 0;
                int totalVisit = 0;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    Log.e("Object=>", jsonObj.toString());
                    // Only elements 0 and 1 are read: element 0 must carry "dailyVisitStatus" and
                    // element 1 "dailyVisitLocation", and any later elements are logged and
                    // otherwise ignored.
                    if (i == 0) {
                        JSONArray jsonArray1 = jsonObj.getJSONArray("dailyVisitStatus");
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObj1 = jsonArray1.getJSONObject(j);
                            String count = jsonObj1.getString("count");
                            String id = jsonObj1.getString("id");
                            String status = jsonObj1.getString("status");

                            /**
                             Here compute total visits,checkin and checkout
                             */
                            totalVisit = totalVisit + Integer.parseInt(count);
                            // Every count adds to totalVisit whatever its status, while only the
                            // exact statuses CheckIn, CheckOut and Pending feed their own totals;
                            // for example, entries (3, CheckIn), (2, Pending), (1, some other
                            // status) give totalVisit 6, checkIn 3, pending 2 and checkOut 0.
                            if (status.equals("CheckIn")) {
                                checkIn = checkIn + Integer.parseInt(count);
                            }
                            if (status.equals("CheckOut")) {
                                checkOut = checkOut + Integer.parseInt(count);
                            }
                            if (status.equals("Pending")) {
                                pending = pending + Integer.parseInt(count);
                            }
                        }

                        // The argument order is total, check-in, pending, check-out. This runs
                        // before element 1 is parsed, so the counts still reach the view even if
                        // the location element then fails.
                        trackVisitsView.showVisitCounts(totalVisit, checkIn, pending, checkOut);
                    }
                    if (i == 1) {
                        JSONArray jsonArray1 = jsonObj.getJSONArray("dailyVisitLocation");
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            // A fresh object per entry keeps each list element distinct; lat and
                            // lng stay strings exactly as sent.
                            DailyVisitsLocation dailyVisitsLocation = new DailyVisitsLocation();
                            JSONObject jsonObj1 = jsonArray1.getJSONObject(j);
                            String lng = jsonObj1.getString("lng");
                            String locationId = jsonObj1.getString("locationId");
                            String id = jsonObj1.getString("id");
                            String lat = jsonObj1.getString("lat");
                            String status = jsonObj1.getString("status");

                            dailyVisitsLocation.setLng(lng);
                            dailyVisitsLocation.setLocationId(locationId);
                            dailyVisitsLocation.setId(id);
                            dailyVisitsLocation.setLat(lat);
                            dailyVisitsLocation.setStatus(status);
                            dailyVisitsLocationArrayList.add(dailyVisitsLocation);
                        }
                        // Called once with the whole list; an empty dailyVisitLocation array still
                        // yields a call with an empty list.
                        trackVisitsView.showDailyVisits(dailyVisitsLocationArrayList);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Second independent parse of the same reply, so a failure in the block above does not
            // stop it.
            ArrayList<TeamMembers> teamMembersArrayList = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("member");
                // Parsing is all-or-nothing: if one member lacks any of the eight fields,
                // getString throws and showTeamMembers is not called with the members read so far.
                // A reply with no "member" key, such as a visit-count reply, also ends in the
                // catch.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    TeamMembers teamMembers = new TeamMembers();
                    String memberfirstname = jsonObj.getString("memberfirstname");
                    String companyid = jsonObj.getString("companyid");
                    String memberroleid = jsonObj.getString("memberroleid");
                    String teamid = jsonObj.getString("teamid");
                    String memberlastname = jsonObj.getString("memberlastname");
                    String id = jsonObj.getString("id");
                    String memberrole = jsonObj.getString("memberrole");
                    String memberid = jsonObj.getString("memberid");


                    teamMembers.setMemberfirstname(memberfirstname);
                    teamMembers.setCompanyid(companyid);
                    teamMembers.setMemberroleid(memberroleid);
                    teamMembers.setTeamid(teamid);
                    teamMembers.setMemberlastname(memberlastname);
                    teamMembers.setId(id);
                    teamMembers.setMemberrole(memberrole);
                    teamMembers.setMemberid(memberid);
                    teamMembersArrayList.add(teamMembers);

                }

                teamMemberListView.showTeamMembers(teamMembersArrayList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Third independent parse with the same all-or-nothing rule for the seven team fields;
            // a reply without "team" calls no view.
            ArrayList<Team> teamArrayList = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("team");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);

                    String companyid = jsonObj.getString("companyid");
                    String teamid = jsonObj.getString("teamid");
                    String managerlastname = jsonObj.getString("managerlastname");
                    String managerid = jsonObj.getString("managerid");
                    String managerfirstname = jsonObj.getString("managerfirstname");
                    String teamname = jsonObj.getString("teamname");
                    // teamcount is kept as the string sent and is not converted to a number.
                    String teamcount = jsonObj.getString("teamcount");


                    Team team = new Team();
                    team.setCompanyid(companyid);
                    team.setTeamid(teamid);
                    team.setManagerlastname(managerlastname);
                    team.setManagerid(managerid);
                    team.setManagerfirstname(managerfirstname);
                    team.setTeamname(teamname);
                    team.setTeamcount(teamcount);
                    teamArrayList.add(team);

                }

                // teamView is also fed by showTeamList, so the team view can receive lists from
                // both the HttpRequestTask and the Retrofit paths.
                teamView.showTeams(teamArrayList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Requests the teams for a manager through Retrofit and answers teamView asynchronously; it
     * shows nothing itself.
     */
    public void showTeamList(String managerId, String companyId) {
        try {
            Response response = new Response();
            response.setCompanyid(companyId);
            response.setManagerid(managerId);

            Call<Response> loginResponseApiCall = apiInterface.getTeamList(response);
            loginResponseApiCall.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                    // A successful call with a null body or a null team list sends nothing to
                    // teamView, unlike onFailure, which sends an empty list.
                    if(response.body() != null && response.body().getTeamArrayList() != null){
                        ArrayList<Team> teamArrayList =  response.body().getTeamArrayList();
                        teamView.showTeams(teamArrayList);
                    }
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {

                    ArrayList<Team> dailyVisitsLocationArrayList  = new ArrayList<>();
                    teamView.showTeams(dailyVisitsLocationArrayList);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the call land here; errors during
            // the call arrive in onFailure.
            Log.e("Exception ",e.getMessage());
        }
    }
}
