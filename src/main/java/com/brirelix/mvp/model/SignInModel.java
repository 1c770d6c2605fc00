/*
 * Handles sign-in, location reporting and a two-step password recovery, and reports results to the
 * screen through MessageCallback. performLogin checks the email and password, keeps the
 * coordinates it was given, and login posts the credentials through the Retrofit ApiInterface. A
 * good reply is copied into app preferences via AppUtils and, when neither coordinate is "0", is
 * followed by a location post. Recovery uses HttpRequestTask with this object as callback: the
 * forgot-password dialog posts email and contact number, a "500" success reply opens the reset
 * dialog, and its Save button posts the new password. The email and contactNumber fields carry the
 * first dialog's values into that second request.
 */
package com.brirelix.mvp.model;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.SendingLocation;
import com.brirelix.retrofit.UserResponse;

import util.AppUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.HttpRequestTask;

import app.callback.MessageCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Both HttpRequestTask posts name this object as their callback, so onResponse cannot tell which
 * request a reply belongs to except by the keys it contains.
 */
public class SignInModel implements HttpRequestTask.RequestCallback {

    /**
     * Receives every user-facing message, warning and connection error this class raises, apart
     * from the dialog toasts shown through AppUtils.
     */
    private MessageCallback signInView;
    /**
     * Used for string resources, preferences, layout inflation and as the owner of both dialogs.
     */
    private Activity context;
    /**
     * The forgot-password dialog; it stays null until showForgotPasswordDialog runs, yet
     * onResponse touches it for "500" and connection-reset replies.
     */
    private Dialog dialog;
    /**
     * Set by performLogin and read later in the asynchronous login callback to decide whether a
     * location post follows.
     */
    private String latitude;
    private String longitude;
    /**
     * Created once in the constructor and reused for every reset, so onResponse can hide it
     * whether or not it has been shown.
     */
    private Dialog resetPasswordDialog;
    /**
     * Written by the forgot-password Submit click and sent again by resetFinalPassword, which has
     * no other source for these values.
     */
    private String email;
    private String contactNumber;

    private ApiInterface apiInterface;

    /**
     * If building the Retrofit service throws, the exception is only logged and apiInterface stays
     * null.
     */
    public SignInModel(MessageCallback signInView, Activity context) {
        try {
            this.signInView = signInView;
            this.context = context;
            resetPasswordDialog = new Dialog(context);
            apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    //This block of code will login the user
    private void login(String email, String password,String deviceId) {
        try {
            // The Response model doubles as the request body here; only email, password and device
            // id are filled in.
            Response response = new Response();
            response.setEmail(email);
            response.setPassword(password);
            response.setDeviceId(deviceId);
            // enqueue returns at once, so login finishes before any reply arrives; every outcome
            // is handled in the callbacks below.
            apiInterface.userLogin(response).enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    // Only a failure whose message is exactly this handshake text gets the
                    // localized time-out string; every other failure, including one with a null
                    // message, gets the fixed English text.
                    String data=t.getMessage();
                    if("SSL handshake timed out".equals(data))
                    {
                        signInView.showMessage(context.getString(R.string.server_time_out));
                    }
                    else {
                        signInView.showMessage("Server not responding... try after sometime");
                    }

                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                    // Retrofit gives a null body for a non-2xx status, so such replies are shown
                    // as wrong credentials, the same as a body without a user list.
                    if(response.body()!=null) {
                        ArrayList<UserResponse>userResponseArrayList=response.body().getUserResponseArrayList();
                        if(userResponseArrayList!=null)
                        {
                            // Only the first user entry is read and saved.
                            UserResponse userResponse=userResponseArrayList.get(0);
                            AppUtils.saveStringPref(context, "CHECKOUT_BUTTON", userResponse.getCheckout_button());
                            AppUtils.saveStringPref(context, "opening", userResponse.getOpeningBalEmp());
                            AppUtils.saveStringPref(context, "DIRECT_ORDER", userResponse.getOrder_direct_disable());
                            AppUtils.saveStringPref(context, "ROUTE_MANAGER_ORDER", userResponse.getRoute_by_manager());
                            // The company type arrives as text and is stored as an int, e.g. "2"
                            // becomes 2; if parsing throws, the preferences saved above stay
                            // written and those below are not.
                            AppUtils.saveIntPref(context, "COMPANY_TYPE",Integer.parseInt(userResponse.getCompanyType())
                            );
                            AppUtils.saveStringPref(context, "EMAIL",userResponse.getEmail() );
                            AppUtils.saveStringPref(context, "MANAGER_NAME", userResponse.getSuperEmpName());
                            AppUtils.saveStringPref(context, "USER_DESIGNATION", userResponse.getDesignation());
                            AppUtils.saveStringPref(context, "ATTENDANCE_FLAG", userResponse.getAttFlag());
                            AppUtils.saveStringPref(context, "CHECK_IN_FLAG", userResponse.getCheckInFlag());
                            AppUtils.saveStringPref(context, "PRO_IMAGE_NAME",  userResponse.getProfilePic());
                            AppUtils.saveStringPref(context, "CONTACT_NUMBER",  userResponse.getContact_no());
                            AppUtils.saveStringPref(context, "ADDRESS", userResponse.getAddress());
                            AppUtils.saveStringPref(context, "F_NAME",  userResponse.getFname());
                            AppUtils.saveStringPref(context, "L_NAME", userResponse.getLname());
                            AppUtils.saveStringPref(context, "COMPANY_ID",  userResponse.getCompanyId());
                            AppUtils.saveStringPref(context, "COMPANY_ROLE",  userResponse.getRole());
                            AppUtils.saveStringPref(context, "USER_ID",  userResponse.getId());
                            AppUtils.saveStringPref(context, "STREET", userResponse.getStreet());
                            AppUtils.saveStringPref(context, "CITY", userResponse.getCity());
                            AppUtils.saveStringPref(context, "STATE", userResponse.getState());
                            AppUtils.saveStringPref(context, "GENDER", userResponse.getGender());
                            AppUtils.saveStringPref(context, "LATITUDE",  userResponse.getLat());
                            AppUtils.saveStringPref(context, "LONGITUDE",  userResponse.getLng());
                            AppUtils.saveStringPref(context, "COMPANY_NAME", userResponse.getCompanyName());
                            AppUtils.saveStringPref(context, "ATTENDANCE_MANDATORY",userResponse.getAttendance_mandatory());
                            // A boolean true is stored under this key, not an id.
                            AppUtils.saveBooleanPref(context, "keyLoggedInUserId", true);
                            AppUtils.saveStringPref(context, "COUNTRY_NAME",  userResponse.getCountry_name());
                            // An absent or empty currency symbol falls back to "₹": "" is saved as
                            // "₹", while "$" is saved unchanged.
                            AppUtils.saveStringPref(context, "CURRENCY_SYMBOL",  userResponse.getCurrency_symbol()!=null && !userResponse.getCurrency_symbol().equals("")? userResponse.getCurrency_symbol() : "₹");
                            AppUtils.saveStringPref(context, "TIME_ZONE",  userResponse.getTimezone());
                            AppUtils.saveStringPref(context, "COUNTRY_COMPANY_ID",  userResponse.getCountry_company_id());
                            // A missing logo is saved as an empty string rather than null.
                            AppUtils.saveStringPref(context, "logo",  userResponse.getLogo()==null?"":userResponse.getLogo());
                            // This empty showError call is the only notice the view gets that the
                            // login succeeded, and it comes after every preference is written.
                            signInView.showError("");
                            // The post is skipped only when a coordinate equals the text "0";
                            // latitude "0" with longitude "77.2" skips it, while "28.6" with
                            // "77.2" sends it.
                            if (!"0".equals(latitude) && !"0".equals(longitude)) {
                                SendingLocation sendingLocation=new SendingLocation();
                                sendingLocation.setCompanyId(userResponse.getCompanyId());
                                sendingLocation.setEmpId(userResponse.getId());
                                sendingLocation.setLatitude(String.valueOf(latitude));
                                sendingLocation.setLongitude(String.valueOf(longitude));
                                // Unlike sendLocation, this post also carries the device id that
                                // AppUtils generates.
                                sendingLocation.setDeviceId(AppUtils.generateUniqueId(context));
                                sendingLocation.setSource("Login");
                                // Both callbacks are empty, so the outcome of this post never
                                // reaches the user.
                                apiInterface.sendLocationToServer(sendingLocation).enqueue(new Callback<SendingLocation>() {
                                    @Override
                                    public void onFailure(Call<SendingLocation> call, Throwable t) {

                                    }

                                    @Override
                                    public void onResponse(Call<SendingLocation> call, retrofit2.Response<SendingLocation> response) {

                                    }
                                });
                            }
                        }
                        else {
                            signInView.showMessage(context.getString(R.string.invalid_user_and_password));
                        }
                    }else {
                        signInView.showMessage(context.getString(R.string.invalid_user_and_password));
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or enqueuing the request are only printed; the view
            // hears nothing.
            e.printStackTrace();
        }
    }

   //This block of code will change password on server
    private void resetFinalPassword(String newPassword, String conformPassword) {
        try {
            // email and contactNumber come from the last forgot-password Submit; org.json drops a
            // key whose value is null, so without that step they are left out of the body.
            JSONObject resetPasswordObject = new JSONObject();
            try {
                resetPasswordObject.put("confirmPassword", conformPassword);
                resetPasswordObject.put("password", newPassword);
                resetPasswordObject.put("email", email);
                resetPasswordObject.put("contact_no", contactNumber);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonLocalObj = resetPasswordObject.toString();
            // The reply comes back to onResponse, where the "status" branch reports it and hides
            // the reset dialog.
            new HttpRequestTask("https://app.example/eTrackV1.5/webapi/userregisterresources/changePassword", jsonLocalObj, "POST", this).execute();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    //This block of code will Show Reset Password dialog
    private void showResetPasswordDialog() {
        try {
            // The layout is inflated again on every call and replaces the dialog's content, so the
            // views and listeners from an earlier showing are discarded.
            View view = LayoutInflater.from(context).inflate(R.layout.reset_password_dialog, null, false);
            resetPasswordDialog.setContentView(view);
            resetPasswordDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            resetPasswordDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            resetPasswordDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Not cancelable, so the back key cannot close it; only Cancel or a "status" reply
            // hides it.
            resetPasswordDialog.setCancelable(false);
            resetPasswordDialog.show();
            final Button saveButton = (Button) resetPasswordDialog.findViewById(R.id.btnSave);
            final Button cancelButton = (Button) resetPasswordDialog.findViewById(R.id.btnCancel);

            final EditText mEdiTextPassword = (EditText) resetPasswordDialog.findViewById(R.id.mEdiTextPassword);
            final EditText mEditTextConformPassword = (EditText) resetPasswordDialog.findViewById(R.id.mEditTextConformPassword);

            ProgressBar progressBar = (ProgressBar) resetPasswordDialog.findViewById(R.id.progressBar);
            // The progress bar is hidden here and nothing in this dialog shows it again.
            progressBar.setVisibility(View.GONE);
            // TextInputLayout extends LinearLayout, so the wider type is enough to attach a touch
            // listener.
            final LinearLayout etPasswordLayout = (TextInputLayout) resetPasswordDialog.findViewById(R.id.etPasswordLayout);
            final LinearLayout etConformPasswordLayout = (TextInputLayout) resetPasswordDialog.findViewById(R.id.etConformPasswordLayout);

            // Press and hold to reveal: while a finger is down on the layout the password shows as
            // plain text, and lifting it masks the text again. A cancelled gesture matches neither
            // case.
            etPasswordLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN: {
                            mEdiTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            mEdiTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                        }
                    }
                    // Returning false leaves the event unconsumed, so the layout's normal touch
                    // handling still runs.
                    return false;
                }
            });
            // The same press-and-hold reveal, applied to the confirmation field.
            etConformPasswordLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mEditTextConformPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;
                        case MotionEvent.ACTION_UP:
                            mEditTextConformPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                    }
                    return false;
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hide rather than dismiss keeps the dialog for reuse by the next
                    // showResetPasswordDialog call.
                    resetPasswordDialog.hide();
                }
            });
            saveButton.setText("Save");
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String password = mEdiTextPassword.getText().toString();
                    String conformPassword = mEditTextConformPassword.getText().toString();

                    // The length and format check comes first: "abc12" has 5 characters and gets
                    // invalid_password, and an empty password fails here too.
                    if (password.length() < 6 || !AppUtils.isValidPassword(password)) {
                        AppUtils.showToast(context, context.getString(R.string.invalid_password));
                    } else if (password.equals("")) {
                        AppUtils.showToast(context, context.getString(R.string.invalid_conform_password));
                    } else if (conformPassword.length() > 0 && password.length() > 0) {
                        // Only an exact match is posted, e.g. "secret1" with "secret1"; both
                        // values go into the request.
                        if (password.equals(conformPassword)) {
                            resetFinalPassword(password, conformPassword);

                        } else {
                            AppUtils.showToast(context, context.getString(R.string.password_not_match));
                        }
                    }
                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }
    @Override
    public void onNetConnectionError() {
        // Passed straight to the view; any progress bar shown by a dialog stays as it is.
        signInView.onNetConnectionError();

    }

    /**
     * Handles replies to both the forgot-password and the change-password posts. The key checks
     * are separate ifs, so a reply carrying several keys runs each matching branch in turn.
     */
    @Override
    public void onResponse(String response) {
        try {
            // This exact reply text is treated as a dropped connection. The forgot-password dialog
            // is closed and nothing is parsed.
            if (response.equals("error:Connection reset")) {
                dialog.dismiss();
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A change-password reply. Both outcomes hide the reset dialog, so another try
                    // needs a fresh successful forgot-password reply to reopen it.
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equals("success")) {
                            resetPasswordDialog.hide();
                            AppUtils.showToast(context, context.getString(R.string.password_change_success));
                        } else {
                            resetPasswordDialog.hide();
                            AppUtils.showToast(context, "Email and password not correct.");
                        }
                    }
                    // A forgot-password reply: "success" swaps to the reset dialog, "fail"
                    // restores the form so the user can resubmit, and any other value leaves the
                    // progress bar showing.
                    if (jsonObject.has("500")) {
                        String resetPasswordStatus = jsonObject.getString("500");
                        if (resetPasswordStatus.equals("success")) {
                            dialog.dismiss();
                            showResetPasswordDialog();
                        } else if (resetPasswordStatus.equals("fail")) {
                            // These lines undo what the Submit click did, bringing back the input
                            // area and hiding the spinner.
                            dialog.findViewById(R.id.progressBar).setVisibility(View.GONE);
                            dialog.findViewById(R.id.layoutHeaders).setVisibility(View.VISIBLE);
                            AppUtils.showToast(context, "Email and password not correct.");
                        }
                    }

                    if (jsonObject.has("success")) {
                        // Required keys are read with getString or getInt, which throw when a key
                        // is absent, and such a throw ends in the catch below. Optional keys are
                        // checked with has first.
                        JSONArray list_jsonarray = jsonObject.getJSONArray("success");
                        for (int i = 0; i < list_jsonarray.length(); i++) {
                            JSONObject list_jsonobject = list_jsonarray.getJSONObject(i);
                            String fName = list_jsonobject.getString("fname");
                            String lName = list_jsonobject.getString("lname");
                            String companyId = list_jsonobject.getString("companyId");
                            String companyRole = list_jsonobject.getString("role");
                            String companyUserId = list_jsonobject.getString("id");
                            String latitude = list_jsonobject.getString("lat");
                            String longitue = list_jsonobject.getString("lng");
                            String attFlag = list_jsonobject.getString("attFlag");
                            String checkInFlag = list_jsonobject.getString("checkInFlag");
                            String proImageName = list_jsonobject.getString("profilePic");

                            String contactNumber = list_jsonobject.getString("contact_no");
                            String designation = list_jsonobject.getString("designation");
                            int companyType = list_jsonobject.getInt("companyType");
                            if (list_jsonobject.has("openingBalEmp")) {
                                String openingBalance = list_jsonobject.getString("openingBalEmp");

                            }
                            if (list_jsonobject.has("street")) {
                                String street = list_jsonobject.getString("street");

                            }
                            if (list_jsonobject.has("state")) {
                                String state = list_jsonobject.getString("state");

                            }
                            if (list_jsonobject.has("city")) {
                                String city = list_jsonobject.getString("city");

                            }
                            if (list_jsonobject.has("gender")) {
                                String gender = list_jsonobject.getString("gender");

                            }
                            if (list_jsonobject.has("companyName")) {
                                String companyName = list_jsonobject.getString("companyName");

                            }
                            if (list_jsonobject.has("address")) {
                                String address = list_jsonobject.getString("address");

                            }
                            if (list_jsonobject.has("superEmpName")) {
                                String superEmpName = list_jsonobject.getString("superEmpName");
                            }
                            String email = list_jsonobject.getString("email");

                        }
                    }
                    if (jsonObject.has("fail")) {
                        // A "fail" key is shown as wrong credentials, whatever other keys the
                        // reply carries.
                        signInView.showMessage(context.getString(R.string.invalid_user_and_password));
                    }
                } catch (Exception e) {
                    // A reply that is not valid JSON, or that lacks a required key, lands here and
                    // shows the expesense_not_create string.
                    e.printStackTrace();
                    signInView.showMessage(context.getString(R.string.expesense_not_create));

                }
            }
        } catch (Exception e) {
            // This catches what escapes the connection-reset branch and the inner catch's own
            // calls, such as a null dialog; it only logs.
            Log.e("Exception ", e.getMessage());
        }
    }


    //This method will call when user put email and password for login
    public void performLogin(String email, String password, String latitude, String longitude,String deviceId) {
        try {
            // The coordinates are stored before any check, so even a rejected attempt replaces the
            // earlier values.
            this.latitude = latitude;
            this.longitude = longitude;
            Pattern pattern = Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b");
            Matcher matcher = pattern.matcher(email);
            // An empty email or password gets the invalid_credentials warning before the format is
            // judged.
            if (!TextUtils.isEmpty(email) && !(email.length() == 0) && !TextUtils.isEmpty(password) && !(password.length() == 0)) {
                if (matcher.find()) {
                    login(email, password,deviceId);
                } else {
                    signInView.showWarning(context.getString(R.string.invalid_email));
                }
            } else {
                signInView.showWarning(context.getString(R.string.invalid_credentials));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    //This block of sent location to server
    public void sendLocation(String latitude, String longitude) {
        try {
            // These are the ids that a successful login saved under COMPANY_ID and USER_ID.
            String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
            String userId = (String) AppUtils.getPref(context, "USER_ID", 2);

            SendingLocation sendingLocation=new SendingLocation();
            sendingLocation.setCompanyId(companyId);
            sendingLocation.setEmpId(userId);
            // String.valueOf turns a null coordinate into the text "null" rather than throwing.
            sendingLocation.setLatitude(String.valueOf(latitude));
            sendingLocation.setLongitude(String.valueOf(longitude));
            // Same source tag as the login path, but no device id is set.
            sendingLocation.setSource("Login");
            // The reply is ignored in both callbacks.
            apiInterface.sendLocationToServer(sendingLocation).enqueue(new Callback<SendingLocation>() {
                @Override
                public void onFailure(Call<SendingLocation> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<SendingLocation> call, retrofit2.Response<SendingLocation> response) {

                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
//This block of code to Forgot Password Dialog
    public void showForgotPasswordDialog() {
        try {
            // A new dialog replaces the field on each call, and onResponse acts on whichever one
            // was created last.
            dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.forgot_password_dialog, null, false);
            dialog.setContentView(view);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            dialog.setCancelable(false);
            dialog.show();
            final EditText mEditTextEmail = (EditText) dialog.findViewById(R.id.mEdiTextTeamName);
            final EditText mEditTextContactNumber = (EditText) dialog.findViewById(R.id.mEditTextContactNumber);
            final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);
            final LinearLayout layoutHeaders = (LinearLayout) dialog.findViewById(R.id.layoutHeaders);
            TextView textViewLabel = (TextView) dialog.findViewById(R.id.mTextViewLabel);
            textViewLabel.setText(context.getString(R.string.email));
            Button saveButton = (Button) dialog.findViewById(R.id.btnSave);
            Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed, not hidden, because the next call builds a fresh dialog anyway.
                    dialog.dismiss();
                }
            });
            saveButton.setText("Submit");
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both values are copied into the fields on every Submit, before validation,
                    // for resetFinalPassword to reuse later.
                    email = mEditTextEmail.getText().toString();

                    Pattern pattern = Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b");
                    Matcher matcher = pattern.matcher(email);
                    contactNumber = mEditTextContactNumber.getText().toString();
                    if (!matcher.find()) {
                        AppUtils.showToast(context, context.getString(R.string.invalid_email));
                    } else if (!contactNumber.isEmpty() && AppUtils.isValidPhone(contactNumber) && contactNumber.length()>=10 && contactNumber.length()<=13) {
                        // The spinner stays up until a "500" reply either swaps dialogs or brings
                        // the form back.
                        progressBar.setVisibility(View.VISIBLE);
                        layoutHeaders.setVisibility(View.GONE);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("email", email);
                            jsonObject.put("contact_no", contactNumber);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String jsonLocalObj = jsonObject.toString();
                        // Inside the click listener, this would mean the listener, so the
                        // enclosing instance is passed as the callback.
                        new HttpRequestTask("https://app.example/eTrackV1.5/webapi/userregisterresources/forgetPassword", jsonLocalObj, "POST", SignInModel.this).execute();
                    } else {
                        AppUtils.showToast(context, context.getString(R.string.invalid_mobile_number));
                    }
                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }
}
