/*
 * Fetches attendance records for a date range and shows one record's check-in and check-out
 * positions on a map inside a dialog. getAttendanceReport reads the company id from preferences,
 * fills a Response request object and enqueues it through Retrofit, and the result reaches the
 * view through showAttendance. showLocationOnMap reuses the single Dialog built in the constructor
 * and inflates the map layout into it. It drives the MapView lifecycle by hand and places up to
 * two markers once the map is ready.
 */
package com.brirelix.mvp.model;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.EmployeeAttendance;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.callback.AttendanceCallback;
import util.AppUtils;

import java.util.ArrayList;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import retrofit2.Call;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import retrofit2.Callback;

public class AttendanceReportModel {
    Context context;
    ApiInterface apiInterface;
    /**
     * One Dialog per model, created in the constructor and reused by every showLocationOnMap call.
     * Each call replaces its content view and its dismiss listener.
     */
    Dialog dialog;
    AttendanceCallback reportView;

    public AttendanceReportModel(Context context, AttendanceCallback reportView) {
        this.context = context;
        this.reportView = reportView;

        dialog = new Dialog(context);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    public void getAttendanceReport(String fromDate, String toDate, String teamId,String memberId) {

        // The preference value is cast to String outside the try block, so COMPANY_ID must be
        // stored as a string.
        String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);

        try {
            Response response = new Response();
            response.setCompanyId(companyId);
            // The team id travels in the request's empId field, while the member id has its own
            // field.
            response.setEmpId(teamId);
            response.setMemberId(memberId);
            // The from and to dates are sent as the attendance in and out dates, unchanged, in
            // whatever format the caller passes.
            response.setAttendanceInDate(fromDate);
            response.setAttendanceOutDate(toDate);

            // A transport failure and a reply where response.body() is null both deliver an empty
            // list, so the view is called for either outcome.
            apiInterface.getAttendanceList(response).enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {

                    ArrayList<EmployeeAttendance> attendanceArrayList = new ArrayList<>();
                    reportView.showAttendance(attendanceArrayList);
                }

                @Override
                public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> response) {

                    ArrayList<EmployeeAttendance> attendanceArrayList = new ArrayList<>();

                    if (response.body() != null) {
                        attendanceArrayList = response.body().getAttendanceArrayList();
                    } else {
                        attendanceArrayList = new ArrayList<>();
                    }

                    reportView.showAttendance(attendanceArrayList);
                }
            });

        } catch (Exception exception) {
            // Only errors thrown while building or enqueuing the call land here. Network errors
            // arrive through onFailure instead.
            Log.e("Exception ", exception.getMessage());
        }
    }


    public void showLocationOnMap(EmployeeAttendance employeeAttendance) {

        // Inflated without a parent, so the window size is set explicitly below rather than taken
        // from the layout root.
        View layout = LayoutInflater.from(context).inflate(R.layout.attendance_google_map_location, null, false);

        dialog.setContentView(layout);
        // These window settings follow setContentView and give the dialog full width, with height
        // wrapping the map layout.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        dialog.setCancelable(true);
        dialog.show();

        MapView mMapView = (MapView) dialog.findViewById(R.id.mapView);
        ImageView closeImage = (ImageView) dialog.findViewById(R.id.imgCloseDialog);

        //employee name
        TextView mEmpName = (TextView) dialog.findViewById(R.id.mTextViewName);
        mEmpName.setText(employeeAttendance.getName());

        // The maps library is initialised before the MapView is created, which
        // BitmapDescriptorFactory needs when the markers are built in onMapReady.
        MapsInitializer.initialize(context);

        // A MapView needs its host lifecycle forwarded by hand. onCreate and onResume run here,
        // and the dismiss listener calls onPause and onDestroy, so each showing of the dialog gets
        // one full cycle.
        mMapView.onCreate(dialog.onSaveInstanceState());
        mMapView.onResume();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mMapView.onPause();
                mMapView.onDestroy();
            }
        });

        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {


                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();


                // The camera first jumps to a fixed coordinate, so a record with neither position
                // still shows a map.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(18.516726, 73.856255)));
                // A latitude equal to the string "0" marks a missing check-in. The string is
                // compared, not the parsed number, so only that exact text skips the marker. The
                // latitude and longitude strings are parsed again for the address lookup.
                if (!employeeAttendance.getCheckIn_lat().equals("0")) {
                    LatLng politePosition = new LatLng(Double.parseDouble(employeeAttendance.getCheckIn_lat()), Double.parseDouble(employeeAttendance.getCheckIn_long()));


                    // The check-in pin is labelled "IN", titled with the in-time, and its snippet
                    // is the address looked up from the same coordinates.
                    googleMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(AppUtils.createVisitPinBitmap(context, "IN", null, R.drawable.ic_group_2243)))
                            .position(politePosition)
                            .title(employeeAttendance.getInTime())
                            .snippet(AppUtils.getAddressFromLocation(context, Double.parseDouble(employeeAttendance.getCheckIn_lat()), Double.parseDouble(employeeAttendance.getCheckIn_long()))));


                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(politePosition));
                    googleMap.getUiSettings().setZoomControlsEnabled(true);
                    // Each plotted position goes into the bounds builder so the final camera move
                    // can frame both pins together.
                    boundsBuilder.include(politePosition);


                }

                // Same rule as for check-in: an "OUT" pin titled with the out-time, skipped when
                // the latitude string is "0".
                if (!employeeAttendance.getCheckOut_lat().equals("0")) {
                    LatLng politePosition = new LatLng(Double.parseDouble(employeeAttendance.getCheckOut_lat()), Double.parseDouble(employeeAttendance.getCheckOut_long()));


                    googleMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(AppUtils.createVisitPinBitmap(context, "OUT", null, R.drawable.ic_group_2243)))
                            .position(politePosition)
                            .title(employeeAttendance.getOutTime())
                            .snippet(AppUtils.getAddressFromLocation(context, Double.parseDouble(employeeAttendance.getCheckOut_lat()), Double.parseDouble(employeeAttendance.getCheckOut_long()))));

                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(politePosition));
                    googleMap.getUiSettings().setZoomControlsEnabled(true);
                    boundsBuilder.include(politePosition);

                }


                // This condition mirrors the two checks above, so the builder holds at least one
                // point before build(), which throws when empty. For example, check-in "18.5" with
                // check-out "0" frames a single point with 50 px padding.
                if (!employeeAttendance.getCheckIn_lat().equals("0") || !employeeAttendance.getCheckOut_lat().equals("0")) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));
                }

            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing fires the listener set above, which pauses and destroys the MapView.
                dialog.dismiss();
            }
        });
    }

}
