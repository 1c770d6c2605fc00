/*
 * Lists a company's employees who have no super employee and assigns super employees to them, both
 * through HttpRequestTask POSTs that report back to onResponse. Both requests share that one
 * callback, so onResponse tries each reply against both formats. An employeeWithOutSuperEmployee
 * array becomes MembersWithoutSuperUser objects for the view. An assigned array whose first entry
 * has status success triggers onMembersAssigned. A parse failure in either attempt is only
 * printed, so the other attempt still runs.
 */
package com.brirelix.mvp.model;

import android.content.Context;

import com.brirelix.module.adapter.datamodel.MembersWithoutSuperUser;

import app.callback.MembersWithoutSuperUserCallback;
import app.net.HttpRequestTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MembersWithoutSuperUserModel implements HttpRequestTask.RequestCallback {
Context context;
    MembersWithoutSuperUserCallback superUserView;

    public MembersWithoutSuperUserModel(Context context, MembersWithoutSuperUserCallback superUserView){
        this.context = context;
        this.superUserView = superUserView;
    }

    /**
     * Sends only the company id. The member list arrives later through onResponse, not as a return
     * value.
     */
    public void getMembersWithoutSuperUser(String company){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("company",company);
        } catch (JSONException e) {
            e.printStackTrace();
        }
         String endpoint = "https://fieldapi.example/eTrackV1.5/webapi/postteam/getEmpWithoutSuperUser";
         String json = jsonObject.toString();
         new HttpRequestTask(endpoint, json, "POST", MembersWithoutSuperUserModel.this).execute();

    }
    @Override
    public void onNetConnectionError() {
        superUserView.onNetConnectionError();
    }

    @Override
    public void onResponse(String output) {

        ArrayList<MembersWithoutSuperUser> list = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(output);
            JSONArray array = obj.getJSONArray("employeeWithOutSuperEmployee");
            // Each entry must carry fname, lname, id, userName, email and company. A missing key
            // throws and ends the loop, and the catch below then skips showing the list built so
            // far.
            for(int i=0;i<array.length();i++){
                JSONObject data = array.getJSONObject(i);
                String fName = data.getString("fname");
                // An entry with an empty first name is not added; it only triggers showNoRecords.
                if(fName.equals("")){
                    superUserView.showNoRecords();
                    
                }else {
                    String lname = data.getString("lname");
                    String id = data.getString("id");
                    String userName = data.getString("userName");
                    String email = data.getString("email");
                    String company = data.getString("company");

                    MembersWithoutSuperUser mMembersWithoutSuperUser = new MembersWithoutSuperUser();
                    mMembersWithoutSuperUser.setFirstName(fName);
                    mMembersWithoutSuperUser.setLastName(lname);
                    mMembersWithoutSuperUser.setId(id);
                    mMembersWithoutSuperUser.setUserName(userName);
                    mMembersWithoutSuperUser.setEmail(email);
                    mMembersWithoutSuperUser.setCompanyId(company);
                    list.add(mMembersWithoutSuperUser);
                }
            }


            // The view gets the list only when it is non-empty. A reply that holds only blank
            // names leaves the view with just showNoRecords.
            if (!list.isEmpty()){
                superUserView.showMembersWithoutSuperUser(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This second pass reparses the same text. A member-list reply has no assigned key, so
        // getJSONArray throws and the catch handles it. An assign reply makes the first pass throw
        // on its missing employeeWithOutSuperEmployee key instead.
        try {
            JSONObject obj = new JSONObject(output);
            if (!output.equalsIgnoreCase("")) {
                JSONArray array = obj.getJSONArray("assigned");
                JSONObject data = array.getJSONObject(0);
                String mStatus = data.getString("status");
                if (mStatus.equalsIgnoreCase("success")) {
                    superUserView.onMembersAssigned();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one object per member that pairs its super user with its company and employee id,
     * then posts the whole array in one request. An empty list sends an empty array. The reply
     * comes back through onResponse, where the assigned check handles it.
     */
    public void saveMembersInTeam(ArrayList<MembersWithoutSuperUser> mMembersList) {
        JSONArray superJsonArray = new JSONArray();

        try {
            for (int i = 0; i < mMembersList.size(); i++) {
                JSONObject josnObj = new JSONObject();
                josnObj.put("superEmpId",mMembersList.get(i).getSuperUser());
                josnObj.put("company",mMembersList.get(i).getCompanyId());
                josnObj.put("empId",mMembersList.get(i).getId());
                superJsonArray.put(josnObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String endpoint = "https://fieldapi.example/eTrackV1.5/webapi/postteam/assignSuperEmployee";
        String json = superJsonArray.toString();
        new HttpRequestTask(endpoint, json, "POST", MembersWithoutSuperUserModel.this).execute();
    }


}
