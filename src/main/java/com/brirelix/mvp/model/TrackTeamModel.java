/*
 * Fetches a manager's teams and one team's tracking records through Retrofit, reporting to two
 * separate views. Team lists go to TeamCallback.showTeams and tracking records to
 * TrackingTeamCallback.showTrackingTeams. Each request builds a Response from its arguments,
 * enqueues it and reports later from the Retrofit callback, so the public methods return before
 * any view is updated.
 */
package com.brirelix.mvp.model;

import android.content.Context;
import android.util.Log;

import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TrackingTeam;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import app.callback.TeamCallback;
import app.callback.TrackingTeamCallback;

import retrofit2.Call;
import retrofit2.Callback;

public class TrackTeamModel {
    private Context context;
    private TrackingTeamCallback trackTeamView;
    /**
     * Receives only showTeamList results; trackTeamView receives only getTeamTrackList results.
     */
    private TeamCallback teamView;
    private ApiInterface apiInterface;

    public TrackTeamModel(Context context, TrackingTeamCallback trackTeamView, TeamCallback teamView) {
        this.context = context;
        this.trackTeamView = trackTeamView;
        this.teamView = teamView;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Get the teams of the given manager
     */

    public void showTeamList(String managerId, String companyId) {

        try {
            Response response = new Response();
            response.setCompanyid(companyId);
            response.setManagerid(managerId);


            Call<Response> call = apiInterface.getTeamList(response);
            call.enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    ArrayList<Team> allTeams = new ArrayList<>();
                    teamView.showTeams(allTeams);
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // A null body gives an empty list, while a body with a null team list returns
                    // without calling showTeams. A failed call also gives an empty list.
                    if (response.body() != null) {
                        if (response.body().getTeamArrayList() == null) {
                            return;
                        }
                        ArrayList<Team> allTeams = response.body().getTeamArrayList();

                        teamView.showTeams(allTeams);
                    } else {
                        ArrayList<Team> allTeams = new ArrayList<>();
                        teamView.showTeams(allTeams);
                    }

                }

            });

        } catch (Exception e) {
            // Exceptions while building or enqueuing the call are only logged, so the view gets no
            // callback in that case.
            Log.e("Exception ", e.getMessage());
        }
    }

    public void createNewTeam() {
    }

    /**
     * Get the tracking data of the given team and employee
     */

    public void getTeamTrackList(String cid, String tid, String eid) {

        try {
            Response response = new Response();
            // cid, tid and eid enter the request through the setCompany, setTeamId and setEmpId
            // setters.
            response.setCompany(cid);
            response.setTeamId(tid);
            response.setEmpId(eid);


            Call<Response> call = apiInterface.getTeamTrackList(response);
            call.enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    ArrayList<TrackingTeam> trackingTeams = new ArrayList<>();
                    trackTeamView.showTrackingTeams(trackingTeams);
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // Same rule as showTeamList: a null body gives an empty tracking list, and a
                    // null list gives no callback.
                    if (response.body() != null) {
                        if (response.body().getTeamTrackArrayList() == null) {
                            return;
                        }
                        ArrayList<TrackingTeam> trackingTeams = response.body().getTeamTrackArrayList();

                        trackTeamView.showTrackingTeams(trackingTeams);
                    } else {
                        ArrayList<TrackingTeam> trackingTeams = new ArrayList<>();
                        trackTeamView.showTrackingTeams(trackingTeams);
                    }
                }

            });

        } catch (Exception e) {
            // Errors thrown before the call is queued are only logged, and trackTeamView hears
            // nothing.
            Log.e("Exception ", e.getMessage());
        }
    }
}
