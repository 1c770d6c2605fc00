/*
 * Fetches the members of one team through Retrofit and hands them to the TeamMembersCallback given
 * at construction. getTeamMemberList fills a Response with the company and team ids and enqueues
 * it. Later it calls showTeamMembers with the server list, or with an empty list when the call
 * fails.
 */
package com.brirelix.mvp.model;

import android.util.Log;

import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import app.callback.TeamMembersCallback;

import retrofit2.Call;
import retrofit2.Callback;

public class TeamMemberListModel {

    private ApiInterface apiInterface;
    private TeamMembersCallback teamMemberListView;

    public TeamMemberListModel(TeamMembersCallback teamMemberListView) {
        this.teamMemberListView = teamMemberListView;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Get the members of the given team
     */
    public void getTeamMemberList(String companyId, String teamId) {

        // Only exceptions thrown while building or enqueuing the call are caught here; they are
        // logged and the view gets no callback.
        try {
            Response response = new Response();
            response.setCompanyid(companyId);
            response.setTeamid(teamId);


            Call<Response> call = apiInterface.getTeamMemberList(response);
            call.enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    ArrayList<TeamMembers> allTeams = new ArrayList<>();
                    teamMemberListView.showTeamMembers(allTeams);
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // A null body or a null member list ends without any showTeamMembers call,
                    // unlike a failed call, which yields an empty list.
                    if (response.body() != null && response.body().getTeamMembersArrayList() != null) {
                        ArrayList<TeamMembers> allTeams = response.body().getTeamMembersArrayList();
                        teamMemberListView.showTeamMembers(allTeams);
                    }

                }

            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }
}
