/*
 * Asks the server for visit lists and checks whether the device is close enough to a given point.
 * Every result goes to the BeatPlanCallback passed in. checkGPS reads the current fix through
 * LocationHelper and hands it to checkDistance. checkDistance either reports onRangeChecked(true)
 * at once, or shows an alert and reports false only after OK is tapped. getHistory and
 * getVisitHistory build the same Response request from their arguments plus the stored USER_ID,
 * and send it asynchronously through Retrofit. They pass the returned BeatPlan list, or an empty
 * one, to showBeatPlans.
 */
package com.brirelix.mvp.model;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.brirelix.R;
import com.brirelix.module.activity.visit.VisitHistory;
import com.brirelix.module.adapter.datamodel.BeatPlan;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import app.callback.BeatPlanCallback;
import util.AppUtils;
import location.LocationHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class TaskViewModel {

    /**
     * Builds the out-of-range alert, reads the stored preferences and starts LocationHelper, so it
     * has to be a context that can show a dialog.
     */
    private Context context;
    private BeatPlanCallback visitHistoryView;
    private ApiInterface apiInterface;

    public TaskViewModel(Context context, BeatPlanCallback visitHistoryView) {
        this.context = context;
        this.visitHistoryView = visitHistoryView;
        // One Retrofit service proxy per instance, shared by both history requests.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Check whether the current location is within 100 meters of the given latitude and longitude
     */
    private void checkDistance(Location currentLocation, String location_lat, String location_lng) {

        // Get distance between two locations.
        Location locationA = new Location("locationA");
        // Both strings must parse as decimal degrees; Double.parseDouble throws on null or
        // non-numeric text, and nothing in this method catches it.
        locationA.setLatitude(Double.parseDouble(location_lat));
        locationA.setLongitude(Double.parseDouble(location_lng));

        // distanceTo gives meters, and the value is rounded to whole meters before the 100 m limit
        // applies: 100.4 m rounds to 100 and passes, while 100.5 m rounds to 101 and fails.
        double distance = locationA.distanceTo(currentLocation);
        long distanceMeter = Math.round(distance);
        if (distanceMeter > 100) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.alert_title));
            builder.setMessage("Sorry, You are not in the 100" + " meter range");
            builder.setPositiveButton(context.getText(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // An exception from the callback is printed and swallowed rather than
                    // propagated out of the click handler.
                    try {
                        dialog.cancel();
                        // onRangeChecked(false) is reported only when the user taps OK.
                        visitHistoryView.onRangeChecked(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            // Inside the range, onRangeChecked(true) is the only signal.
            visitHistoryView.onRangeChecked(true);
        }
    }

    /**
     * Check if the current GPS location is near the given location
     */
    public void checkGPS(String location_lat, String location_lng) {
        // A new LocationHelper is built on every call; no fix is kept between checks.
        LocationHelper tracker = new LocationHelper(context);
        Location location = tracker.getLocation();
        // Without a fix, neither onRangeChecked call is made and the caller gets only the toast.
        if (location == null) {
            Toast.makeText(context, "GPS unable to get Value", Toast.LENGTH_SHORT).show();
        } else {
            checkDistance(location, location_lat, location_lng);
        }
    }

    /**
     * Sends the date-range visit history request and reports the plans through showBeatPlans. cid
     * fills the company id, eid fills id, the stored USER_ID fills sid, and the other strings pass
     * through unchanged. The method returns at once, and the view is updated later from the
     * Retrofit callback.
     */
    public void getHistory(String cid, String eid, String fdate, String todate, String status, String pagenum) {

        String userRole = (String) AppUtils.getPref(context, "COMPANY_ROLE", 2);
        String userId = (String) AppUtils.getPref(context, "USER_ID", 2);
        Response response = new Response();
        response.setCompanyId(cid);
        response.setId(eid);
        response.setSid(userId);
        response.setFromDate(fdate);
        response.setToDate(todate);
        response.setStatus(status);
        response.setPagenum(pagenum);

        Call<VisitHistory> call = apiInterface.getTodayVisitHistory(response);
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread, so the view can be touched directly.
        call.enqueue(new Callback<VisitHistory>() {
            @Override
            public void onFailure(Call<VisitHistory> call, Throwable t) {
                // A failed call still reaches the view, as an empty list.
                ArrayList<BeatPlan> allVisitHistories = new ArrayList<>();
                visitHistoryView.showBeatPlans(allVisitHistories);
            }

            @Override
            public void onResponse(Call<VisitHistory> call, retrofit2.Response<VisitHistory> response) {
                ArrayList<BeatPlan> allVisitHistories;

                // A null body, as Retrofit gives for an error status, becomes an empty list. A
                // body whose plan list is null returns without calling the view at all.
                if (response.body() != null) {
                    if (response.body().getVisitPlans() == null) {
                        return;
                    }
                    allVisitHistories = response.body().getVisitPlans();
                } else {
                    allVisitHistories = new ArrayList<>();
                }

                visitHistoryView.showBeatPlans(allVisitHistories);
            }

        });

    }

    /**
     * Get the visit detail list by date
     */
    public void getVisitHistory(String cid, String eid, String fdate, String todate, String status, String pagenum) {

        String userRole = (String) AppUtils.getPref(context, "COMPANY_ROLE", 2);
        String userId = (String) AppUtils.getPref(context, "USER_ID", 2);
        Response response = new Response();
        response.setCompanyId(cid);
        response.setId(eid);
        response.setSid(userId);
        response.setFromDate(fdate);
        response.setToDate(todate);
        response.setStatus(status);
        response.setPagenum(pagenum);

        // Same request fields as getHistory, but sent to getAllVisitDetailPage; the reply is read
        // as a Response whose plans come from getBeatPlanArrayList.
        Call<Response> call = apiInterface.getAllVisitDetailPage(response);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                ArrayList<BeatPlan> allVisitHistories = new ArrayList<>();
                visitHistoryView.showBeatPlans(allVisitHistories);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                ArrayList<BeatPlan> allVisitHistories;

                // Same rule as getHistory: a null body gives an empty list, and a null plan list
                // gives no callback.
                if (response.body() != null) {
                    if (response.body().getBeatPlanArrayList() == null) {
                        return;
                    }
                    allVisitHistories = response.body().getBeatPlanArrayList();
                } else {
                    allVisitHistories = new ArrayList<>();
                }


                visitHistoryView.showBeatPlans(allVisitHistories);
            }

        });

    }

}
