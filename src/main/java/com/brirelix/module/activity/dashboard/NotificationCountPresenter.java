/*
 * Fetches the unread notification count for one employee of one company and reports it to a
 * NotificationCountView. fetchNotificationCount sends a User request through the Retrofit
 * ApiInterface built in the constructor and returns at once. The count is delivered later from the
 * asynchronous callback, either as the first list entry's newCount parsed to an int, or as 0 when
 * the call fails.
 */
package com.brirelix.module.activity.dashboard;

import android.util.Log;

import com.brirelix.module.adapter.datamodel.NotificationCount;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * this is MVP for fetch notification count list
 */

public class NotificationCountPresenter {
    private ApiInterface apiService;
    NotificationCountView view;

    public NotificationCountPresenter(NotificationCountView view) {
        this.view = view;
        // The API service is created once per presenter and reused for every fetch.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void fetchNotificationCount(String employeeID, String companyID) {
        try {
            User request = new User();
            request.setCompany_id(companyID);
            request.setEmpId(employeeID);
            Call<User> call = apiService.getNotificationCount(request);
            call.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    try {
                        // A null body or list leaves the view untouched. An empty list or a
                        // non-numeric count throws inside this try and is logged, and the view
                        // again receives nothing.
                        if (response.body() != null && response.body().getNotificationCountArrayList() != null) {
                            ArrayList<NotificationCount> notificationCountArrayList = response.body().getNotificationCountArrayList();
                            view.showNotificationCount(Integer.parseInt(notificationCountArrayList.get(0).getNewCount()));
                        }
                    }catch (Exception e) {
                        Log.e("Exception ", e.getMessage());
                    }
                }
                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    Log.e("Error=>", String.valueOf(t.getMessage()));
                    view.showNotificationCount(0);
                }
            });
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }
}
