/*
 * Removes an employee from a team by POSTing the company and employee ids. It can also show a
 * team's subordinates in a RecyclerView through a TeamManagerMembersList adapter. Every reply goes
 * through one onResponse that parses the text three times. A deleteStatusMessage array with status
 * 1 completes the view's callback. A subordinateFromSuperEmp array is rebuilt into list items and
 * bound. A non-empty top-level status hides the dialog. Each pass catches its own JSON errors, so
 * a failing pass does not stop the next one.
 */
package com.brirelix.mvp.model;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brirelix.module.adapter.TeamManagerMembersList;
import com.brirelix.module.adapter.datamodel.EmployeeTeamMembersList;

import app.callback.CompletionCallback;
import app.net.HttpRequestTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoveMemberFromTeamModel implements HttpRequestTask.RequestCallback,TeamManagerMembersList.MemberCheckListener,TeamManagerMembersList.TeamMemberListener {

    Context context;
    CompletionCallback removeMemberFromTeam;
    RecyclerView recyclerView;
    Dialog dialog;
    String TeamMemberId,userId,companyId;
    EditText mEditTextMemberName;
    /**
     * Holds the list most recently bound, and searchName filters from it. bindList replaces it
     * with whatever list it binds.
     */
    ArrayList<EmployeeTeamMembersList> arrayList = new ArrayList<>();


    public RemoveMemberFromTeamModel(Context context, CompletionCallback removeMemberFromTeam){
        this.context = context;
        this.removeMemberFromTeam = removeMemberFromTeam;
    }


    @Override
    public void onNetConnectionError() {

    }

    @Override
    public void onResponse(String out) {

        try {
            JSONObject jsonObject = new JSONObject(out);
            if(jsonObject.has("deleteStatusMessage")){
                JSONArray jsonArray = jsonObject.getJSONArray("deleteStatusMessage");
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                String deleteStatus = jsonObject1.getString("status");
                // The status is compared as the string 1, and any other value leaves the view
                // uncalled. An empty array throws and is only printed.
                if(deleteStatus.equals("1")){
                    removeMemberFromTeam.onComplete();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }



        try {
            JSONObject jsonObject = new JSONObject(out);
            ArrayList<EmployeeTeamMembersList> employeeTeamMembersLists = new ArrayList<>();

            if(jsonObject.has("subordinateFromSuperEmp")) {
                JSONArray jsonArray = jsonObject.getJSONArray("subordinateFromSuperEmp");
                // Each entry needs id, fname, lname and status. One missing key aborts this pass
                // before bindList, so the shown list stays as it was.
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                    String memberId = jsonObject1.getString("id");
                    String memberName = jsonObject1.getString("fname");
                    String memberLastName = jsonObject1.getString("lname");
                    String memberStatus = jsonObject1.getString("status");
                    EmployeeTeamMembersList employeeTeamMembersList = new EmployeeTeamMembersList();
                    employeeTeamMembersList.setId(memberId);
                    employeeTeamMembersList.setFname(memberName);
                    employeeTeamMembersList.setLname(memberLastName);
                    employeeTeamMembersList.setStatus(memberStatus);
                    employeeTeamMembersLists.add(employeeTeamMembersList);
                }
                bindList(employeeTeamMembersLists);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(out);
            if(jsonObject.has("status")){
                String status = jsonObject.getString("status");
                if (!status.equals("")){
                    // hide keeps the dialog object for reuse, unlike dismiss.
                    dialog.hide();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }






    }

    /**
     * Stores both ids in fields before sending. The result comes back through the
     * deleteStatusMessage check in onResponse.
     */
    public void removeFromTeam(String companyId,String userId) {

        this.companyId = companyId;
        this.userId  = userId;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("company",companyId);
            jsonObject.put("empId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String endpoint = "https://fieldapi.example/eTrackV1.5/webapi/postteam/removeEmployeeFromTeam";
        String json = jsonObject.toString();
        new HttpRequestTask(endpoint, json, "POST", RemoveMemberFromTeamModel.this).execute();

    }



    @Override
    public void onChecked(String teamMemberId1, String memberName) {
        // Called back by the adapter this object is passed to. Only the last checked member's id
        // is kept.
        TeamMemberId  = teamMemberId1;
        mEditTextMemberName.setText(memberName);
    }

    public void onRemoveMember(int position) {
        removeMemberFromTeam.onNetConnectionError();
    }

    /**
     * Builds a new adapter and layout manager on each call rather than updating the old adapter,
     * and makes the given list the stored arrayList.
     */
    private void bindList(ArrayList<EmployeeTeamMembersList> employeeTeamMembersLists){
        arrayList = employeeTeamMembersLists;
        TeamManagerMembersList teamManagerMembersList = new TeamManagerMembersList(context,employeeTeamMembersLists,RemoveMemberFromTeamModel.this,RemoveMemberFromTeamModel.this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(teamManagerMembersList);
    }

    /**
     * Keeps only members whose first name equals s when case is ignored, so a partial name matches
     * nothing. An s of ana matches fname Ana but not Anabel. An empty s rebinds the stored list
     * unchanged.
     */
    private void searchName(String s) {
        if (s.equals("") && s.isEmpty()) {
            bindList(arrayList);
        } else {
            ArrayList<EmployeeTeamMembersList> employeeTeamMembersLists = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getFname().toLowerCase().equalsIgnoreCase(s)) {
                    employeeTeamMembersLists.add(arrayList.get(i));
                }
            }
            bindList(employeeTeamMembersLists);
        }
    }

}
