/*
 * Sends a batch of team-member assignments to the server as one JSON array. When the reply's
 * message is "Success", it reports a confirmation through the view callback. addNewMemberToTeam
 * builds the body and starts an HttpRequestTask with this object as its callback, so the flow ends
 * in onResponse. A reply with any other message, or one that does not parse, produces no view
 * call.
 */
package com.brirelix.mvp.model;

import android.content.Context;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.AssignTeamMember;

import java.util.ArrayList;

import app.callback.ErrorCallback;
import app.net.HttpRequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssignTeamMemberModel implements HttpRequestTask.RequestCallback {
    ErrorCallback teamMemberView;
    Context context;

    public AssignTeamMemberModel(Context context, ErrorCallback teamMemberView) {
        this.context = context;
        this.teamMemberView=teamMemberView;
    }

    /**
     * Each list element becomes one JSON object with the same five keys, in list order, so an
     * empty list posts "[]". A JSONException while building skips the request entirely, because
     * the task is only created after the loop.
     */
    public void addNewMemberToTeam(ArrayList<AssignTeamMember> arrayList) {
        JSONArray body=new JSONArray();
        try {
            for(int i=0;i<arrayList.size();i++)
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("operation",arrayList.get(i).getOperation());
                jsonObject.put("companyid",arrayList.get(i).getCompanyid());
                jsonObject.put("teamid",arrayList.get(i).getTeamId());
                jsonObject.put("teammemberid",arrayList.get(i).getTeammemberid());
                jsonObject.put("managerid",arrayList.get(i).getManagerid());
                body.put(jsonObject);
            }
            new HttpRequestTask("https://service.example/eTrackV1.5/webapi/postteam/setTeamMember", body.toString(), "POST", this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(String response) {

        try {
            JSONObject mainObject;
            mainObject = new JSONObject(response);
            String resultMessage = mainObject.getString("message");
            // The match is exact and case-sensitive, so only the literal "Success" reaches the
            // view. A missing "message" key throws inside getString and is caught below.
            if (resultMessage.equals("Success")) {
                teamMemberView.onMembersAdded(context.getString(R.string.members_added_success));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNetConnectionError() {

    }
}
