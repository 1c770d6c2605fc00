package com.brirelix.module.activity.dashboard;

import android.util.Log;

import com.brirelix.module.adapter.datamodel.NotificationCount;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;

import java.util.ArrayList;

import q8.b_2;
import q8.d_2;
import q8.l_2;

/**
 * this is MVP for fetch notification count list
 */

public class NotificationCountPresenter {
    private ApiInterface apiService;
    NotificationCountView view;

    public NotificationCountPresenter(NotificationCountView view) {
        this.view = view;
        // One service instance is created per presenter and reused by every fetch.
        apiService = ApiClient.getRetrofit().d(ApiInterface.class);
    }

    /**
     * Both ids travel in a User request body. The result arrives on the callback, not as a return
     * value.
     */
    public void fetchNotificationCount(String employeeID, String companyID) {
        try {
            User obj = new User();
            obj.setCompany_id(companyID);
            obj.setEmpId(employeeID);
            b_2<User> call = apiService.getNotificationCount(obj);
            call.t(new d_2<User>() {
                @Override
                public void onResponse(b_2<User> call, l_2<User> response) {
                    try {
                        // A null body or list leaves the view unchanged.
                        if (response.a() != null && response.a().getNotificationCountArrayList() != null) {
                            ArrayList<NotificationCount> notificationCountArrayList = response.a().getNotificationCountArrayList();
                            // Only the first entry is used. An empty list or a non-numeric count
                            // throws here, is logged, and the view is not updated.
                            view.showNotificationCount(Integer.parseInt(notificationCountArrayList.get(0).getNewCount()));
                        }
                    }catch (Exception e) {
                        Log.e("Exception ", e.getMessage());
                    }
                }
                @Override
                public void onFailure(b_2<User> call, Throwable t) {
                    Log.e("Error=>", t.getMessage());
                    // On failure the view is told 0, unlike the null and empty cases above, which
                    // leave it unchanged.
                    view.showNotificationCount(0);
                }
            });
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }
}
