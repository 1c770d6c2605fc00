/*
 * Collects a new company's name, email, mobile number and map-picked address, checks them in
 * order, and hands them to CreateCompanyModel together with a random password and the picked
 * coordinates. The address comes from GoogleLocationActivity. Touching the address field or the
 * pick-address text either asks for location permission or starts that screen, and
 * onActivityResult writes back the address text, latitude and longitude. While a request is
 * pending, the save button is swapped for a progress bar. The model's answer arrives through the
 * ResultCallback methods, which restore the button and show a toast or a confirmation dialog.
 * onCreate creates the model that the save path uses, so it must run first.
 */
package com.brirelix.module.activity.createcompany;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import app.callback.ResultCallback;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.activity.map.GoogleLocationActivity;
import com.brirelix.mvp.model.CreateCompanyModel;
import com.brirelix.myapp.BaseActivity;

import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.support.v4.content.ContextCompat;

public class CreateCompanyActivity extends BaseActivity implements ResultCallback {
    @BindView(R.id.mEdiTextCompanyName)
    EditText mEdiTextCompanyName;
    @BindView(R.id.mEdiTextCompanyEmail)
    EditText mEdiTextCompanyEmail;
    @BindView(R.id.mEdiTextCompanyMobileNumber)
    EditText mEdiTextCompanyMobileNumber;
    @BindView(R.id.mAutoCompletedAddress)
    AutoCompleteTextView mAutoCompletedAddress;
    @BindView(R.id.mEdiTextPassword)
    EditText mEdiTextPassword;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.txtPickAddress)
    TextView txtPickAddress;
    @BindView(R.id.mTextShowPassword)
    CheckBox mTextShowPassword;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.edtPasswordLayout)
    TextInputLayout edtPasswordLayout;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both stay 0.0 until a location is picked, and the save check reads both still being zero as
     * no location chosen.
     */
    private double latitude, longitude;

    // Create Company Model
    private CreateCompanyModel model;

    /**
     * Holds 56 characters: upper and lower case letters and the digits 2 to 9, leaving out the
     * look-alike characters I, O, l, o, 0 and 1.
     */
    private static final String PASSWORD_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
    private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

    /**
     * Builds a 12-character password by drawing each character independently from
     * PASSWORD_CHARACTERS with a SecureRandom index. nextInt(56) yields 0 to 55, so index 0 picks
     * 'A' and 55 picks '9'. Characters may repeat.
     */
    private static String generateCompanyPassword() {
        StringBuilder password = new StringBuilder(12);
        for (int i = 0; i < 12; i++) {
            password.append(PASSWORD_CHARACTERS.charAt(PASSWORD_RANDOM.nextInt(PASSWORD_CHARACTERS.length())));
        }
        return password.toString();
    }

    /**
     * Hides the progress and shows the given message as a toast.
     */
    @Override
    public void showCreateError(String message) {
        try {
            // Restores the save button that createNewCompany hid before calling the model.
            hideProgress();
            AppUtils.showToast(this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Hides the progress and shows the send-message alert; confirming it leaves the screen.
     */
    @Override
    public void onCompanyCreated(String message) {
        try {
            hideProgress();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.alert_title));
            alertDialog.setMessage(getString(R.string.send_message_alert));
            // The OK handler calls onBackPressed and then finish, so the activity closes once the
            // user confirms the alert.
            alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onBackPressed();
                    finish();
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * this Network Connection Error Message
     */
    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(CreateCompanyActivity.this, getString(R.string.no_internet_connection));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_company);
        // Binding must follow setContentView because the view fields are looked up in the inflated
        // layout; every bound field is null before this line.
        ButterKnife.bind(this);

        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getString(R.string.add_company_title));
            tvToolbarTitle.setText(getString(R.string.add_company_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The model receives this activity, which implements ResultCallback and so gets the
            // create outcome through the overridden callback methods.
            model = new CreateCompanyModel(this, this);
            // Starts with the bar hidden; showProgress and hideProgress then toggle it against the
            // save button.
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This is Activity Create Company Add Company onClick Method
     */
    @OnClick({R.id.mButtonSave, R.id.txtPickAddress})
    public void createNewCompany(View view) {
        try {
            String strClientCompanyName, strClientCompanyEmail, strClientCompanyMobile, strClientCompanyAddress, strClientCompanyPassword, message = "";
            int id;
            // Both bound views share this handler, so the view id picks the action: the
            // pick-address text opens the location picker, and the save button validates and
            // submits.
            id = view.getId();
            switch (id) {
                case R.id.txtPickAddress:
                    openLocationPicker();
                    break;
                case R.id.mButtonSave:
                    // Without a network connection nothing is read or validated; only the
                    // no-internet toast at the end is shown.
                    if (AppUtils.isNetworkConnected(this)) {
                        strClientCompanyName = mEdiTextCompanyName.getText().toString();
                        strClientCompanyEmail = mEdiTextCompanyEmail.getText().toString();
                        strClientCompanyMobile = mEdiTextCompanyMobileNumber.getText().toString();
                        strClientCompanyAddress = mAutoCompletedAddress.getText().toString();
                        // The password is freshly generated on every save and not read from the
                        // password field, so the password check further down tests this generated
                        // value.
                        strClientCompanyPassword = generateCompanyPassword();

                        //  Matcher finds an email-id which matches the standard pattern
                        Matcher matcher = Pattern
                                .compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b")
                                .matcher(strClientCompanyEmail);

                        // The progress bar goes up before validation. Each failing branch below
                        // hides it again and leaves a message for the toast after the chain, which
                        // brings the save button back.
                        showProgress();

                        // The checks run in a fixed order and only the first failure is reported;
                        // for example, an empty name reports invalid_company_name even if the
                        // email is also bad.
                        if (strClientCompanyName.equals("")) {
                            hideProgress();
                            message = getString(R.string.invalid_company_name);
                        } else if (!matcher.find()) {
                            hideProgress();
                            message = getString(R.string.invalid_email);
                        } else if (strClientCompanyMobile.isEmpty() || !AppUtils.isValidPhone(strClientCompanyMobile) || strClientCompanyMobile.length() < 10 || strClientCompanyMobile.length() > 13) {
                            hideProgress();
                            message = getString(R.string.invalid_mobile_number);
                        } else if (strClientCompanyAddress.equals("")) {
                            hideProgress();
                            message = getString(R.string.invalid_address);
                        } else if ((strClientCompanyPassword.length() < 6) || !AppUtils.isValidPassword(strClientCompanyPassword)) {
                            hideProgress();
                            message = getString(R.string.invalid_password);
                        } else if (latitude != 0 || longitude != 0) {
                            showProgress();
                            // The progress bar stays up until the model reports back through
                            // showCreateError or onCompanyCreated.
                            model.addNewCompany(strClientCompanyName, strClientCompanyEmail, strClientCompanyMobile, strClientCompanyAddress, strClientCompanyPassword, latitude, longitude);
                            // Returning here skips the toast below; the model's callback reports
                            // the outcome instead.
                            return;
                        } else {
                            hideProgress();
                            message = getResources().getString(R.string.address_invalid);
                        }
                    } else {
                        message = getString(R.string.no_internet_connection);
                    }
                    // Shared by every save that does not submit, showing either the validation
                    // message or the no-internet message.
                    AppUtils.showToast(CreateCompanyActivity.this, message);
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Handles touches on the password layout #edtPasswordLayout# and on the address field.
     */
    @OnTouch({R.id.edtPasswordLayout, R.id.mAutoCompletedAddress})
    public boolean onTouchPasswordShow(View view, MotionEvent motionEvent) {
        try {
            int id = view.getId();
            // The password layout sees every action so it can react to both press and release. The
            // address field reacts only on release, so one tap opens the picker once.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || id == R.id.edtPasswordLayout) {
                switch (id) {
                    case R.id.edtPasswordLayout:
                        // Holding a finger on the password layout shows the password as plain
                        // text, and lifting it masks the password again.
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mEdiTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                                break;
                            case MotionEvent.ACTION_UP:
                                mEdiTextPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                                break;
                        }
                        break;
                    case R.id.mAutoCompletedAddress:
                        openLocationPicker();
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        // Returning true consumes every touch on both views, so their own touch handling does not
        // run; for the address field a tap opens the picker rather than placing a cursor.
        return true;
    }

    /**
     * Function for hiding Progress and showing button.
     */
    public void hideProgress() {
        try {
            progressBar.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * function will open google location activity, or ask for the location permissions first
     */
    public void openLocationPicker() {
        try {
            int permissionCheck = ContextCompat.checkSelfPermission(this
                    , "android.permission.ACCESS_FINE_LOCATION");
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Anything else requests camera,
            // coarse and fine location together and shows a toast, and the picker is not opened in
            // this call.
            if (permissionCheck != 0) {
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION"
                                , "android.permission.ACCESS_FINE_LOCATION"}, 1);
                Toast.makeText(this, getString(R.string.need_location_permission_message), Toast.LENGTH_LONG).show();
            } else {
                // Request code 1 is the value onActivityResult checks before reading the picked
                // address.
                startActivityForResult(new Intent(this, GoogleLocationActivity.class), 1);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * function for showing progress and hide button
     */
    public void showProgress() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Receives the picked address and its coordinates from the location picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1 is read; a cancelled pick leaves the
        // previous address and coordinates unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            try {
                String address = data.getStringExtra("address");
                // The coordinates arrive as string extras. A missing or non-numeric value makes
                // parseDouble throw, the exception is logged and the address text is not updated;
                // if only longitude fails, latitude has already been replaced.
                latitude = Double.parseDouble(data.getStringExtra("latitude"));
                longitude = Double.parseDouble(data.getStringExtra("longitude"));
                mAutoCompletedAddress.setText(address);
            } catch (Exception e) {
                Log.e("Exception ", e.getMessage());
            }
        }
    }

    /**
     * Handles the toolbar home arrow.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The toolbar up arrow, enabled in onCreate, behaves like the back button; other items
            // go to the superclass.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }
}
