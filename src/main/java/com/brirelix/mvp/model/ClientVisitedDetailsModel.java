/*
 * Loads the visit details for one client location and lets the user pick a date, reporting both
 * through VisitedDetailsCallback. The signed-in user id is read once in the constructor and sent
 * as sid with every details request. pickDate opens a platform date dialog preset to today and
 * hands the chosen date back as a day-month-year string.
 */
package com.brirelix.mvp.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.widget.DatePicker;

import com.brirelix.module.adapter.datamodel.VisitedDetails;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import app.callback.VisitedDetailsCallback;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;

public class ClientVisitedDetailsModel {
    private ApiInterface apiInterface;
    VisitedDetailsCallback clientVisitedDetailsView;
    /**
     * pickDate fills the year, month and day fields with today's date to preset its dialog.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    Context context;

    String userId;

    public ClientVisitedDetailsModel(Context context, VisitedDetailsCallback clientVisitedDetailsView) {
        this.context = context;
        this.clientVisitedDetailsView = clientVisitedDetailsView;
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        // Read once per instance, so a later change to the stored USER_ID is not seen by this
        // model.
        userId = (String) AppUtils.getPref(context, "USER_ID", 2);
    }

    public void getOnClientVisitedDetails(String companyId, String LocationId) {
        try {
            Response response = new Response();
            response.setCompanyId(companyId);
            response.setLocationId(LocationId);
            response.setSid(userId);
            // The request carries company, location and the stored user id. The result arrives
            // later on Retrofit's callback.
            apiInterface.getVisitFullDetails(response).enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {

                    ArrayList<VisitedDetails> visitedDetailsArrayList = new ArrayList<>();
                    clientVisitedDetailsView.showVisitedDetails(visitedDetailsArrayList);
                }

                @Override
                public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> response) {


                    ArrayList<VisitedDetails> visitedDetailsArrayList = new ArrayList<>();


                    // A transport failure and a null response.body() both give the view an empty
                    // list.
                    if (response.body() != null) {
                        visitedDetailsArrayList = response.body().getVisitedDetailsArrayList();
                    } else {
                        visitedDetailsArrayList = new ArrayList<>();
                    }

                    clientVisitedDetailsView.showVisitedDetails(visitedDetailsArrayList);
                }
            });
        } catch (Exception exception) {
            // Only errors while building or enqueuing end here, with a log line and no view call.
            Log.e("Exception ", exception.getMessage());
        }
    }

    public void pickDate() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Calendar months are zero-based, hence the +1, and there is no zero
                        // padding. For example, day 5 with monthOfYear 2 gives "5-3-" followed by
                        // the year.
                        String selectedDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        // The formatted date is delivered through onDateSelected.
                        clientVisitedDetailsView.onDateSelected(selectedDate);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
}
