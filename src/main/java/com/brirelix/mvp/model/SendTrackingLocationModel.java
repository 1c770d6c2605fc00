/*
 * Sends the device's location to the server through the Retrofit ApiInterface, adding company and
 * user ids from preferences and an id from AppUtils.generateUniqueId. The call is queued
 * asynchronously and both callbacks are empty, so neither success nor failure reaches any caller.
 */
package com.brirelix.mvp.model;

import android.content.Context;

import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.SendingLocation;

import util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendTrackingLocationModel {

    private ApiInterface apiInterface;

    private Context context;


    public SendTrackingLocationModel(Context context) {
        this.context = context;

        // The service proxy is created once per model and reused for every sendLocation call.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void sendLocation(double latitude, double longitude, String source) {


        // Both ids are cast to String, so a stored value of another type raises ClassCastException
        // before anything is sent.
        String companyId = (String) AppUtils.getPref(context,
                "COMPANY_ID", 2);

        String userId = (String) AppUtils.getPref(context,
                "USER_ID", 2);

            // A fix with either coordinate exactly 0 is dropped without any request; for example
            // latitude 12.5 with longitude 0 sends nothing.
            if (latitude != 0 && longitude != 0) {

                SendingLocation sendingLocation = new SendingLocation();
                sendingLocation.setCompanyId(companyId);
                sendingLocation.setEmpId(userId);
                sendingLocation.setLatitude(String.valueOf(latitude));
                sendingLocation.setLongitude(String.valueOf(longitude));
                sendingLocation.setDeviceId(AppUtils.generateUniqueId(context));
                sendingLocation.setSource(source);

                // enqueue returns at once; the response arrives on the Retrofit callback, whose
                // bodies here do nothing.
                apiInterface.sendLocationToServer(sendingLocation).enqueue(
                        new Callback<SendingLocation>() {

                            @Override
                            public void onResponse(Call<SendingLocation> call, Response<SendingLocation> response) {

                            }

                            @Override
                            public void onFailure(Call<SendingLocation> call, Throwable t) {

                            }
                        });
            }
        }
    }
