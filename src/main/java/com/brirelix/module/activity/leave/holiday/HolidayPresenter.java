/*
 * Backs the holiday screen with two network paths: it loads the company's calendars through a
 * Retrofit ApiInterface and creates a calendar through a dialog that posts JSON with
 * HttpRequestTask. loadCalendars always answers the HolidayView with showCalendars and passes an
 * empty list when the body is null or the call fails, so the screen's loader and refresh spinner
 * stop either way. showCreateDialog stores the dialog and the primary flag in fields. The Save
 * handler sends them, and onResponse later shows a toast and dismisses that stored dialog.
 */
package com.brirelix.module.activity.leave.holiday;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.CalenderMaster;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import app.net.HttpRequestTask;
import util.AppUtils;

public class HolidayPresenter implements HttpRequestTask.RequestCallback {

    Context context;
    HolidayView view;
    ApiInterface apiInterface;

    public HolidayPresenter(Context context, HolidayView view) {
        this.context = context;
        this.view = view;

        // One Retrofit service instance per presenter, reused by every loadCalendars call.
        this.apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Holds the most recently created dialog; onResponse dismisses whichever dialog this field
     * holds when the reply arrives.
     */
    private Dialog dialog;
    /**
     * Sent as primary_flag. Each new dialog sets it from the checkbox's initial state, and the
     * checkbox changes it after that.
     */
    private String primaryFlag = "0";
    public void showCreateDialog() {
        try {

            dialog = new Dialog(context);
            View myLayout = LayoutInflater.from(context).inflate(R.layout.create_calendar_dialog, null, false);
            dialog.setContentView(myLayout);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Not cancelable, so the dialog closes only through Cancel or a server reply.
            dialog.setCancelable(false);
            dialog.show();

            CheckBox checkBox = dialog.findViewById(R.id.mCheckBox);
            primaryFlag = checkBox.isChecked() ? "1" : "0";
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (compoundButton.getId() == R.id.mCheckBox) {
                        if (b) {
                            primaryFlag = "1";

                        } else {
                            primaryFlag = "0";
                        }
                    }

                }
            });

            final EditText calendarNameEdit = dialog.findViewById(R.id.mEdiTextTeamName);
            final ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
            final LinearLayout buttonLayout = dialog.findViewById(R.id.mButtonLayout);
            final Button mButtonSave = dialog.findViewById(R.id.btnSave);
            Button mButtonCancel = dialog.findViewById(R.id.btnCancel);

            mButtonCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // dismiss() detaches the dialog window. The dialog field still points to it.
                    dialog.dismiss();
                }
            });

            mButtonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String msg;
                    if (AppUtils.isNetworkConnected(context)) {

                        String calendarName = calendarNameEdit.getText().toString();

                        // An empty name ends with the invalid-name toast; whitespace-only names
                        // pass because the text is not trimmed.
                        if (!calendarName.isEmpty()) {

                            // Hides the buttons while the request runs so Save cannot be pressed
                            // again; they are not restored, because the reply dismisses the dialog
                            // instead.
                            progressBar.setVisibility(View.VISIBLE);
                            buttonLayout.setVisibility(View.GONE);

                            String COMPANY_ID = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
                            String USER_ID = (String) AppUtils.getPref(context, "USER_ID", 2);

                            JSONObject mJsonObject = new JSONObject();
                            // If a put fails, the exception is logged and the request is still
                            // sent with the fields added so far.
                            try {
                                mJsonObject.put("calender_name", calendarName);
                                mJsonObject.put("company_id", COMPANY_ID);
                                mJsonObject.put("primary_flag", primaryFlag);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            String request = mJsonObject.toString();

                            String url = "https://app.example/eTrackV1.5/webapi/holiday/createUpdateHolidayCalendar";
                            HolidayPresenter callback = HolidayPresenter.this;

                            // Runs the POST and delivers its reply to this presenter's onResponse.
                            HttpRequestTask task = new HttpRequestTask(url, request, "POST", callback);
                            task.execute();

                            // Returning here skips the toast below, which reports only validation
                            // or connectivity failures.
                            return;
                        } else {
                            msg = context.getString(R.string.invalid_team_name);
                        }

                    } else {
                        msg = context.getResources().getString(R.string.no_internet_connection);
                    }

                    AppUtils.showToast(context, msg);

                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }


    }

    public void loadCalendars(String companyId) {

        Response response = new Response();
        // The company id travels in a Response object that is passed as the request argument.
        response.setCompany_id(companyId);

        apiInterface.getCalenderList(response).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A null body, as Retrofit gives for a non-success HTTP status, falls back to an
                // empty list so the view still leaves its loading state.
                if (response.body() != null) {
                    Log.e("Response=>", response.body().getCalenderMasters().toString());
                    view.showCalendars(response.body().getCalenderMasters());
                } else {
                    ArrayList<CalenderMaster> calenderMasters = new ArrayList<>();
                    view.showCalendars(calenderMasters);
                }

            }

            @Override
            public void onFailure(Call<Response> call, Throwable error) {
                // String.valueOf turns a null message into the text "null" for logging.
                Log.e("Error=>", String.valueOf(error.getMessage()));
                ArrayList<CalenderMaster> calenderMasters = new ArrayList<>();
                view.showCalendars(calenderMasters);
            }
        });
    }

    @Override
    public void onNetConnectionError() {

    }

    /**
     * Matches the server's plain-text reply exactly: "Success" and the duplicate-primary message
     * get their own toast, and anything else gets the generic retry text. Each branch returns
     * without a toast when no dialog was ever created.
     */
    @Override
    public void onResponse(String response) {
        String msg;
        Log.e("Response=>", response);

        if (response.equals("Success")) {
            msg = "Calendar created successful.";
            if (dialog == null) {
                return;
            }
        } else if (response.equals("There is already a primary holiday calendar")) {
            msg = "There is already a primary holiday calendar";
            if (dialog == null) {
                return;
            }

        } else {
            msg = context.getString(R.string.try_again);
            if (dialog == null) {
                return;
            }
        }

        AppUtils.showToast(context, msg);
        // Dismisses the stored dialog on every reply, failures included, so retrying means opening
        // the dialog again.
        dialog.dismiss();
    }
}
