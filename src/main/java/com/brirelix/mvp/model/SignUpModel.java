/*
 * Posts registration data and company-address lookups through HttpRequestTask and turns the
 * replies into RoleCallback calls. performSignUp forwards to signUp, which builds the registration
 * body, and getCompanyAddress posts a company id. Replies to both arrive in the one onResponse,
 * which decides what to do by the keys the reply contains: roles, a registration Message, a
 * company address or a failure.
 */
package com.brirelix.mvp.model;

import android.content.Context;
import android.util.Log;
import android.widget.CheckBox;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Role;

import java.util.ArrayList;

import app.net.HttpRequestTask;

import app.callback.RoleCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the view and context are kept, so overlapping requests are told apart solely by the content
 * of each reply.
 */
public class SignUpModel implements HttpRequestTask.RequestCallback {

    private RoleCallback signUpView;

    private Context context;


    public SignUpModel(Context context, RoleCallback signUpView) {
        try {
            this.context = context;
            this.signUpView = signUpView;
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    //This block of code will do registration
    private void signUp(String fistName, String lastName, String email, String location, String mobileNumber, String address, String zipCode, String company_selected_id, String companyName,CheckBox terms,String designation,double lat,double lng) {
        // Each key takes the argument in the position shown, not the one with the matching name:
        // userName gets location, password gets company_selected_id, contact_no gets address,
        // email gets mobileNumber, role_id gets zipCode and company gets email.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userName", location);
            jsonObject.put("password", company_selected_id);
            jsonObject.put("contact_no", address);
            jsonObject.put("email", mobileNumber);
            jsonObject.put("firstName", fistName);
            jsonObject.put("lastName", lastName);
            jsonObject.put("role_id", zipCode);
            jsonObject.put("company", email);
            jsonObject.put("designation", designation);
            jsonObject.put("lng", lng);
            jsonObject.put("lat", lat);
            String jsonLocalObj = jsonObject.toString();
            // The reply is read by onResponse's "Message" branch.
            new HttpRequestTask("https://app.example/eTrackV1.5/webapi/userregisterresources", jsonLocalObj, "POST", this).execute();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                Log.e("Exception ", e1.getMessage());

            }
        }
    }


    //get Location address from Company Id
    public void getCompanyAddress(String com_id){
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                // org.json drops a key whose value is null, so a null id posts an empty object.
                jsonObject.put("company_id", com_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonLocalObj = jsonObject.toString();
            // The reply is read by the second pass of onResponse, which looks for AddressPojo or
            // fail.
            new HttpRequestTask("https://app.example/eTrackV1.5/webapi/postcompany/getAddress", jsonLocalObj, "POST", this).execute();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        // Passed to the view unchanged.
        signUpView.onNetConnectionError();
    }

    /**
     * The same reply is read in two independent passes. The first handles roles and registration
     * messages, the second the company address and "fail". showServerError may therefore run twice
     * for one reply.
     */
    @Override
    public void onResponse(String response) {
        try {
            ArrayList<Role> roleArrayList=new ArrayList<>();
            // The text is searched anywhere, so a reply whose message merely contains "error" is
            // treated as a server error in both passes.
            if(response.contains("error")){
                signUpView.showServerError();
            }else {
                JSONObject jsonObject = new JSONObject(response);
                if(jsonObject.has("role")) {
                    JSONArray list_jsonarray = jsonObject.getJSONArray("role");
                    for (int i = 0; i < list_jsonarray.length(); i++) {
                        JSONObject list_jsonobject = list_jsonarray.getJSONObject(i);
                        // get().toString() accepts numbers as well as strings, so an id of 5
                        // becomes "5".
                        String roleStrId = list_jsonobject.get("id").toString();
                        String roleName = list_jsonobject.get("rolename").toString();
                        String companyId = list_jsonobject.get("companyid").toString();
                        Role role=new Role();
                        role.setRoleId(roleStrId);
                        role.setRoleName(roleName);
                        role.setCompanyId(companyId);
                        roleArrayList.add(role);
                    }
                    signUpView.showRoles(roleArrayList);
                }else if(jsonObject.has("Message")){
                    String message = jsonObject.getString("Message");
                    // Exact, case-sensitive matches; any other message reaches the view word for
                    // word.
                    if(message.equals("Success")) {
                        signUpView.onSignedUp(context.getString(R.string.register_success));
                    }else if(message.equals("Email Already Registered")) {
                        signUpView.showEmailTaken(context.getResources().getString(R.string.already_exist_email));
                    }else{
                        signUpView.showSignUpMessage(message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            signUpView.showServerError();
        }

        try {
            if(response.contains("error")){
                signUpView.showServerError();
            }else if(!response.equals("")) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("AddressPojo")) {
                    JSONArray list_jsonarray = jsonObject.getJSONArray("AddressPojo");
                    // Only the first address is used; an empty array throws JSONException and is
                    // shown as a server error.
                    JSONObject list_jsonobject = list_jsonarray.getJSONObject(0);
                    if (list_jsonobject.has("address")) {
                        String address = list_jsonobject.getString("address");
                        String lat = list_jsonobject.getString("latitude");
                        String lon = list_jsonobject.getString("longitude");
                        String name = list_jsonobject.getString("name");
                        signUpView.showCompanyAddress(address, lat, lon);
                    }
                }
                if(jsonObject.has("fail")){
                    signUpView.showInvalidCompany();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            signUpView.showServerError();
        }
    }


    //This block of code will call when user click on registration Button
    public void performSignUp(String fistName, String lastName, String email, String location, String mobileNumber, String address, String zipCode, String company_selected_id, String companyName,CheckBox terms,String designation,double lat,double lng) {
        try {
            // signUp catches its own exceptions, so this call passes the arguments along unchanged
            // and adds nothing more.
            signUp(fistName, lastName, email, location, mobileNumber, address, zipCode, company_selected_id, companyName,terms,designation,lat,lng);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

}
