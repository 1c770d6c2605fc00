/*
 * Backs a profile screen that uploads a profile image, sends profile updates and runs a
 * change-password dialog. Each of these is a POST through HttpRequestTask that reports to this
 * object's onResponse. Every request shares that callback, so the resetPassword flag tells
 * onResponse whether a reply belongs to the password change. Other replies are told apart by an
 * imageUploadService array or a top-level status key. Results reach the ProgressCallback view as
 * an uploaded image name, an info or error message, or a call to onStart after a successful
 * password change.
 */
package com.brirelix.mvp.model;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirelix.R;

import app.callback.ProgressCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileModel implements HttpRequestTask.RequestCallback {

    Context context;
    ProgressCallback profileView;
    /**
     * Built anew by each changePassword call and dismissed from onResponse, so a password reply
     * relies on changePassword having run first.
     */
    Dialog resetPasswordDialog;
    /**
     * Set just before a password request is sent. onResponse clears it on success, fail and
     * on a reply that cannot be read.
     */
    boolean resetPassword = false;


    public ProfileModel(Context context, ProgressCallback profileView){
        this.context = context;
        this.profileView = profileView;
    }


    @Override
    public void onNetConnectionError() {
        profileView.onNetConnectionError();
    }

    @Override
    public void onResponse(String result) {

        // A password reply is handled here only and does not reach the generic parsing below.
        if(resetPassword){
            try {
                JSONObject jsonObject = new JSONObject(result);
                String status = jsonObject.getString("status");
                // Only the exact lower-case status success counts. Any other value takes the fail
                // branch and still closes the dialog, and a missing status key throws into the
                // catch.
                if(status.equals("success")){
                    resetPasswordDialog.dismiss();
                    resetPassword = false;
                    AppUtils.showToast(context,context.getString(R.string.password_change_success));
                    // The keyLoggedInUserId boolean preference is saved as false before the view's
                    // onStart is called.
                    AppUtils.saveBooleanPref(context,"keyLoggedInUserId",false);
                    profileView.onStart();
                }
                else {
                    AppUtils.showToast(context,context.getString(R.string.fail_message));
                    resetPassword = false;
                    resetPasswordDialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                resetPassword = false;
                AppUtils.showToast(context,context.getString(R.string.fail_message));
                resetPasswordDialog.dismiss();
            }
            return;
        }

        if(result != ""){
            try {
                JSONObject jsonObject = new JSONObject(result);

                // An image-upload reply is recognised by its imageUploadService array, and the
                // name from its first entry goes to onImageUploaded. An empty array throws and is
                // only printed.
                if(jsonObject.has("imageUploadService")){
                    JSONArray jsonArray = jsonObject.getJSONArray("imageUploadService");
                    JSONObject imageNameKey = jsonArray.getJSONObject(0);
                    String imageName = imageNameKey.getString("name");
                    profileView.onImageUploaded(imageName);

                }else if (jsonObject.has("status")){
                    String status = jsonObject.getString("status");
                    if(status.equals("success")){
                        profileView.showInfoMessage("Update successfully.");

                    }else if (status.equals("fail")){
                        profileView.showErrorMessage(context.getString(R.string.fail_message));

                    }
                }
            } catch (JSONException e) {
                // A reply that parses as neither kind, or does not parse at all, is only printed,
                // and the view gets no message.
                e.printStackTrace();
            }


        }



    }


    /**
     * Sends the already encoded image with the employee and company ids. The stored image name
     * returns later through onImageUploaded, not from this method.
     */
    public void uploadProfileImage(String encodedImage,String ID,String CompanyID) {
        JSONObject postJsonData = new JSONObject();
        try {
            postJsonData.put("id", ID);
            postJsonData.put("image", encodedImage);
            postJsonData.put("companyId",CompanyID);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        String endpoint = "https://fieldapi.example/eTrackV1.5/webapi/FileUploadService/upload";
        String json = postJsonData.toString();
        new HttpRequestTask(endpoint, json, "POST", ProfileModel.this).execute();
    }


    public void onUpdateProfile(String empID, String company, String fName, String lName, String username, String email, String gender,String image) {
        // The checks run in the order first name, last name, email, and only the first empty one
        // is reported. No request goes out while any of them is empty, and userName, gender and
        // image are sent as given.
        if(fName.equals("")){
            profileView.showErrorMessage(context.getResources().getString(R.string.invalid_first_name));
        }else if(lName.equals("")){
            profileView.showErrorMessage(context.getResources().getString(R.string.invalid_last_name));
        }else if(email.equals("")){
            profileView.showErrorMessage(context.getResources().getString(R.string.invalid_email));
        }
        else {
            JSONObject postJsonData = new JSONObject();
            try {
                postJsonData.put("empId", empID);
                postJsonData.put("company", company);
                postJsonData.put("firstName", fName);
                postJsonData.put("lastName", lName);
                postJsonData.put("userName", username);
                postJsonData.put("email", email);
                postJsonData.put("profileImg", image);
                postJsonData.put("gender",gender);



            } catch (JSONException e) {
                e.printStackTrace();
            }
            String endpoint = "https://fieldapi.example/eTrackV1.5/webapi/FileUploadService/updateProfile";
            String json = postJsonData.toString();
            // The reply is a status object that the second branch of onResponse handles by showing
            // the success text or the fail message.
            new HttpRequestTask(endpoint, json, "POST", ProfileModel.this).execute();
        }


    }


    public void changePassword(final String email, final String contactNumber){
        // Each call makes a new Dialog and replaces the field, so onResponse dismisses the most
        // recent one.
        resetPasswordDialog = new Dialog(context);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        // Inflated without a parent because setContentView then makes the dialog its container.
        View view = layoutInflaterAndroid.inflate(R.layout.reset_password_dialog, null, false);
        resetPasswordDialog.setContentView(view);
        resetPasswordDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;   //animation
        resetPasswordDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        resetPasswordDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        // With cancelable false, back presses and outside taps do not close it. Only Cancel or a
        // reply handled in onResponse dismisses it.
        resetPasswordDialog.setCancelable(false);
        resetPasswordDialog.show();
        final Button btn_send = (Button) resetPasswordDialog.findViewById(R.id.btnSave);
        final Button btn_cancel = (Button) resetPasswordDialog.findViewById(R.id.btnCancel);
        final EditText mEdiTextPassword = (EditText) resetPasswordDialog.findViewById(R.id.mEdiTextPassword);
        final EditText mEditTextConformPassword = (EditText) resetPasswordDialog.findViewById(R.id.mEditTextConformPassword);
        final ProgressBar progressBar = (ProgressBar) resetPasswordDialog.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        final LinearLayout headersLayout = (LinearLayout) resetPasswordDialog.findViewById(R.id.layoutHeaders);
        final TextView mEditTextMessage = (TextView) resetPasswordDialog.findViewById(R.id.mTextViewLabel);
        final TextInputLayout etPasswordLayout = (TextInputLayout) resetPasswordDialog.findViewById(R.id.etPasswordLayout);
        final TextInputLayout etConformPasswordLayout = (TextInputLayout) resetPasswordDialog.findViewById(R.id.etConformPasswordLayout);

        // Pressing on the layout shows the password as visible text and releasing hides it again.
        // Returning false leaves the touch to the normal handlers.
        etPasswordLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {//get action in int
                    case MotionEvent.ACTION_DOWN:
                        // when button pressed
                        mEdiTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        break;
                    case MotionEvent.ACTION_UP:
                        // when button released
                        mEdiTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        break;

                }
                return false;
            }

        });


        // The same press-to-reveal behaviour, applied to the confirmation field.
        etConformPasswordLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {//get action in int
                    case MotionEvent.ACTION_DOWN:
                        // when button pressed
                        mEditTextConformPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        break;
                    case MotionEvent.ACTION_UP:
                        // when button released
                        mEditTextConformPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        break;

                }
                return false;
            }

        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() closes the window; the next changePassword call builds a fresh one.
                resetPasswordDialog.dismiss();

            }
        });
        // The save button is relabelled Reset in code, replacing whatever text the layout gives
        // it.
        btn_send.setText("Reset");
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String finalPassword = mEdiTextPassword.getText().toString();
                final String confirmPassword = mEditTextConformPassword.getText().toString();

                // A password is refused here when it is under 6 characters or fails
                // isValidPassword.
                if(finalPassword.length() < 6||(AppUtils.isValidPassword(finalPassword)== false)){
                    AppUtils.showToast(context,context.getString(R.string.invalid_password));
                }else if(finalPassword.equals("")){
                    AppUtils.showToast(context,context.getString(R.string.invalid_conform_password));
                }else {
                    // Both fields must be non-empty and equal before the request is sent. An empty
                    // confirmation gets no message at all.
                    if (confirmPassword.length() > 0 && finalPassword.length() > 0) {
                        if(finalPassword.equals(confirmPassword)){
                            resetFinalPassword(email,contactNumber,finalPassword,confirmPassword);
                        }else {
                            AppUtils.showToast(context,context.getString(R.string.password_not_match));
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets resetPassword before sending, so the reply is routed to the password branch of
     * onResponse. The email and contact number given to changePassword travel with both passwords.
     */
    private void resetFinalPassword(String Email, String contactNo, String FinalPassword, String ConformPassword) {
        JSONObject json = new JSONObject();
        resetPassword = true;
        try {
            json.put("confirmPassword",ConformPassword);
            json.put("password",FinalPassword);
            json.put("email", Email);
            json.put("contact_no",contactNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://fieldapi.example/eTrackV1.5/webapi/userregisterresources/changePassword";
        String body = json.toString();
        new HttpRequestTask(url,body,"POST",ProfileModel.this).execute();
    }
}
