/*
 * Loads and deletes notifications over Retrofit on behalf of a NotificationView, packing the ids
 * into a User request body. Both calls are asynchronous. A load answers through showNotifications
 * or onLoadError, and a delete through onSuccess or onError. One ApiInterface, built in the
 * constructor, serves both calls, and the view is held for the presenter's whole lifetime.
 */
package com.brirelix.module.fragments.notificaiton;

import android.util.Log;

import com.brirelix.module.adapter.datamodel.AllNotification;
import com.brirelix.module.adapter.datamodel.NotificationListItemDataModel;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenter
{
    NotificationView view;
    ApiInterface apiInterface;
    public NotificationPresenter(NotificationView view)
    {
        this.view = view;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void loadNotifications(String employee_id,String company_id)
    {
        try
        {
            // A load sends only the employee and company ids; the User's id field stays unset.
            User user= new User();
            user.setCompany_id(company_id);
            user.setEmpId(employee_id);
            apiInterface .getNotificationList(user).enqueue(new Callback<AllNotification>()
            {
                @Override
                public void onResponse(Call<AllNotification> call, Response<AllNotification> response)
                {
                    AllNotification body = response.body();
                    // Retrofit gives a null body for non-2xx replies too. Both that case and a
                    // null list end with no view callback.
                    if (body == null)
                        return;
                    ArrayList<NotificationListItemDataModel> notifications =body.getArrayList();
                    if(notifications!=null)
                        view.showNotifications(notifications);
                }

                @Override
                public void onFailure(Call<AllNotification> call, Throwable e) {
                    // Only transport or parsing failures arrive here, not HTTP error codes.
                    view.onLoadError();
                }
            });
        }
        catch (Exception ex){

            // Only exceptions thrown while building or enqueuing the request reach this block;
            // failures during the call go to onFailure.
            Log.e("Exception ", ex.getMessage());
        }
    }

    public void deleteNotification(String notification_id,String userId,String companyId)
    {
        try
        {
            User user= new User();
            user.setCompany_id(companyId);
            // For a delete, the notification id rides in the User's id field next to the employee
            // and company ids.
            user.setId(notification_id);
            user.setEmpId(userId);
            apiInterface .deleteNotification(user).enqueue(new Callback<String>()
            {
                @Override
                public void onResponse(Call<String> call, Response<String> response)
                {
                    String res= response.body();
                    // Only a body exactly equal to "Success" counts as success; any other text, or
                    // a null body, reports onError. Calling equals on the literal avoids a
                    // NullPointerException when the body is null.
                    if("Success".equals(res))
                    {
                        view.onSuccess();
                    }
                    else
                    {
                        view.onError();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t)
                {   Log.e("Response=>",String.valueOf(t.getMessage()));
                    // A transport failure is reported to the view the same way as a rejected
                    // delete.
                    view.onError();
                }
            });
        }
        catch (Exception ex){

            Log.e("Exception ", ex.getMessage());
        }
    }
}
