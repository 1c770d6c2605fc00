/*
 * Registers a new company by posting its details as a JSON object through HttpRequestTask, then
 * turns the reply into a success or error message for ResultCallback. addNewCompany passes this
 * object as the task's callback. The task then calls onResponse with the reply text, or
 * onNetConnectionError, which is forwarded to the view as is. Messages come from string resources
 * through the stored Context.
 */
package com.brirelix.mvp.model;

import android.content.Context;
import android.util.Log;

import com.brirelix.R;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;

import app.callback.ResultCallback;
import app.net.HttpRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateCompanyModel implements HttpRequestTask.RequestCallback {
    private Context context;
    private ResultCallback createCompanyView;
    private ApiInterface apiInterface;

    public CreateCompanyModel(Context context, ResultCallback createCompanyView) {
        try {

            this.context = context;
            this.createCompanyView = createCompanyView;

            apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    /**
     * Strings are stored as given, and latitude and longitude as JSON numbers. put throws for a
     * NaN or infinite double, which leaves the body without the remaining keys.
     */
    public void addNewCompany(String companyName, String companyEmail, String companyMobile, String address,String password,double lat,double lng) {
        try {
            JSONObject body = new JSONObject();
            try {
                body.put("name", companyName);
                body.put("email", companyEmail);
                body.put("mobile", companyMobile);
                body.put("address", address);
                body.put("password",password);
                body.put("latitude",lat);
                body.put("longitude",lng);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request starts even if a put above failed, carrying whatever keys were added
            // before the failure.
            new HttpRequestTask("https://service.example/eTrackV1.5/webapi/postcompany", body.toString(), "POST", this).execute();

        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        createCompanyView.onNetConnectionError();
    }

    @Override
    public void onResponse(String response) {


        try {
            // An empty reply produces no view call.
            if (!response.equals(""))
            {
                JSONObject mainObject=null;
                try {
                    mainObject = new JSONObject(response);
                    String resultMessage=mainObject.getString("Message");
                    // The key here is "Message" with a capital M. Only an exact "Fail" is matched;
                    // every other value takes the else branch. The screen's showCreateError only
                    // shows the text and keeps the form, and its onCompanyCreated confirms and leaves
                    // the screen.
                    if(resultMessage.equals("Fail"))
                    {
                        createCompanyView.showCreateError(context.getString(R.string.fail_message));
                    }
                    else
                    {
                        createCompanyView.onCompanyCreated(context.getString(R.string.success_add_client));
                    }

                }
                catch (JSONException e) {
                    // A reply that is not JSON, or has no "Message" key (getString throws), is
                    // shown as the same failure message as an explicit "Fail".
                    e.printStackTrace();
                    createCompanyView.showCreateError(context.getString(R.string.fail_message));
                }

            }
        } catch (Exception exception) {
            // A null reply throws at equals and ends here with only a log line.
            Log.e("Exception ", exception.getMessage());
        }
    }
}
