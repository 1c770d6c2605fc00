/*
 * Model behind a team-building screen. It checks a team name and member selection locally, and it
 * fetches the company employees available for a team by posting to the server. The reply's
 * userMember array becomes CompanyEmployee objects for the CompanyEmployeeCallback. Only
 * showTeamMemberList starts a request, so each onResponse call answers it, and connection failures
 * go to the same callback.
 */
package com.brirelix.mvp.model;

import android.content.Context;
import android.util.Log;

import app.callback.CompanyEmployeeCallback;
import app.net.HttpRequestTask;

import com.brirelix.module.adapter.datamodel.CompanyEmployee;
import com.brirelix.module.adapter.datamodel.TeamMembers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewTeamMemberModel implements HttpRequestTask.RequestCallback {
    private Context context;
    private CompanyEmployeeCallback addNewMemberView;

    public AddNewTeamMemberModel(Context context, CompanyEmployeeCallback addNewMemberView) {

        try {
            this.context = context;
            this.addNewMemberView = addNewMemberView;

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    public void createNewTeam() {

    }

    /**
     * Only validates input and never sends a request. onTeamInputValid("Successful") is the signal
     * that validation passed. The name is checked first, so an empty name with an empty list
     * reports only the name message. A null name throws and is only logged.
     */
    public void addNewMember(String strTeamName, ArrayList<TeamMembers> teamMembersArrayList) {

        try {


            // equals("") treats a name made only of spaces as filled in.
            if (strTeamName.equals("")) {

                addNewMemberView.showEmployeeMessage("Enter your team name.");
            } else if (teamMembersArrayList.isEmpty()) {

                addNewMemberView.showEmployeeMessage("Select team member");
            } else if (teamMembersArrayList.size() == 0) {

                addNewMemberView.showEmployeeMessage("Select team member");
            } else {

                addNewMemberView.onTeamInputValid("Successful");
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This method is used to get a list of employees
     * in the ways to show to add a new member in the team
     */

    public void showTeamMemberList(String companyId, String employeeTypeId) {

        // The ids go out under the lowercase keys companyid and teammemberid, with employeeTypeId
        // sent as teammemberid.
        try {

            JSONObject object = new JSONObject();

            try {
                object.put("companyid", companyId);
                object.put("teammemberid", employeeTypeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String jsonParams = object.toString();

            String serviceUrl = "https://api.example/eTrackV1.5/webapi/postteam/getEmployeeWithoutTeam";
            HttpRequestTask httpRequestTask = new HttpRequestTask(serviceUrl, jsonParams, "POST", this);
            httpRequestTask.execute();

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This method is used to show
     * a list of employees to add to a team member
     */

    @Override
    public void onResponse(String responseData) {

        try {

            // Any JSON problem, including one required key missing from a single entry, discards
            // the whole list, and the view gets an empty list rather than a partial one.
            ArrayList<CompanyEmployee> companyEmployeeArrayList = new ArrayList<>();

            try {
                JSONObject mainObject = new JSONObject(responseData);

                JSONArray jsonArray = mainObject.getJSONArray("userMember");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject object = jsonArray.getJSONObject(i);
                    // empid, fname, lname, username and contactno are required; profileImg is
                    // optional and defaults to an empty string.
                    String empId = object.getString("empid");
                    String fName = object.getString("fname");
                    String lName = object.getString("lname");
                    String userName = object.getString("username");
                    String contactNumber = object.getString("contactno");
                    String profileImagePath = "";

                    if (object.has("profileImg")) {

                        profileImagePath = object.getString("profileImg");
                    }

                    CompanyEmployee companyEmployee = new CompanyEmployee();

                    companyEmployee.setEmpid(empId);
                    companyEmployee.setFname(fName);
                    companyEmployee.setLname(lName);
                    companyEmployee.setProfileImageName(profileImagePath);
                    companyEmployee.setUsername(userName);
                    companyEmployee.setContactno(contactNumber);

                    companyEmployeeArrayList.add(companyEmployee);
                }

                addNewMemberView.showEmployees(companyEmployeeArrayList);

            } catch (JSONException e) {
                e.printStackTrace();
                addNewMemberView.showEmployees(new ArrayList<CompanyEmployee>());
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {

        // Only the view is notified; unlike a parse failure, no empty list is shown.
        addNewMemberView.onNetConnectionError();

    }
}
