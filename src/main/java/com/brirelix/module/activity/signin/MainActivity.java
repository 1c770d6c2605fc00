/*
 * Sign-in screen: it binds its views with ButterKnife, and if a stored preference says a user is
 * logged in it jumps straight to the dashboard. Otherwise it collects the device id and the
 * current coordinates and passes them, with the typed email and password, to SignInModel. The
 * model reports back through the MessageCallback methods implemented here, which hide the progress
 * bar and bring back the login and create-account controls. Latitude and longitude are shared
 * state, refreshed on every resume and again when Login is tapped. Opening the create-company
 * screen first requires fine location, coarse location and camera permissions, which are requested
 * on demand and checked again in the permission result handler.
 */
package com.brirelix.module.activity.signin;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.createcompany.CreateCompanyActivity;
import com.brirelix.module.activity.dashboard.DashboardActivity;
import com.brirelix.module.activity.signup.SignUpActivity;
import com.brirelix.mvp.model.SignInModel;

import app.callback.MessageCallback;
import location.LocationHelper;
import android.support.v4.content.ContextCompat;
import util.AppUtils;

/**
 * Main activity of application where s user can login and enter in application.
 */
//Note : Activity implementing callback interface..
public class MainActivity extends AppCompatActivity implements MessageCallback {

    /**
     * Ties the requests in requestRequiredPermissions and in the rationale dialog to
     * onRequestPermissionsResult, which ignores results carrying any other code.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 200;

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.lblLogin)
    TextView lblLogin;

    @BindView(R.id.mEditEmailId)
    EditText mEditEmailId;

    @BindView(R.id.mEditPassword)
    EditText mEditPassword;

    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;

    @BindView(R.id.mTextShowPassword)
    CheckBox mTextShowPassword;

    @BindView(R.id.mTextForgotPassword)
    TextView mTextForgotPassword;

    @BindView(R.id.mButtonLogin)
    Button mButtonLogin;

    @BindView(R.id.mCreateNewAccount)
    TextView mCreateNewAccount;

    @BindView(R.id.imgAddNewCompany)
    TextView imgAddNewCompany;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.etPasswordLayout)
    TextInputLayout etPasswordLayout;

    /**
     * Start at 0.0 and keep their last value whenever the location helper cannot supply a
     * location.
     */
    private double latitude, longitude;
    private LocationHelper locationHelper;
    /**
     * Read once in onCreate and sent with every login attempt.
     */
    private String deviceId;

    /**
     * Built with this activity as both context and MessageCallback, so its outcomes come back
     * through showMessage, showError, showWarning and onNetConnectionError.
     */
    private SignInModel signInModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView and come before any bound field is used, or those fields are
        // still null.
        ButterKnife.bind(this);

        // Idle state: login controls shown and progress hidden; every callback below restores this
        // same state.
        mButtonLogin.setVisibility(View.VISIBLE);
        mCreateNewAccount.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        signInModel = new SignInModel(this, this);
        locationHelper = new LocationHelper(this);

        // The stored value is cast to Boolean; only a non-null true skips the login form.
        Boolean isLoggedIn = (Boolean) AppUtils.getPreference(MainActivity.this, "keyLoggedInUserId", 0);
        progressBar.setVisibility(View.GONE);
        // finish() does not return from onCreate, so the link text and device id below are still
        // set before the activity closes.
        if (isLoggedIn != null && isLoggedIn) {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
            finish();
        }

        // fromHtml renders the markup inside the newUser string resource.
        mCreateNewAccount.setText(Html.fromHtml(getResources().getString(R.string.newUser)));
        deviceId = AppUtils.getDeviceId(this);
    }

    /**
     * If internet connection is unable then it will show error message.
     */
    @Override
    public void onNetConnectionError() {
        progressBar.setVisibility(View.GONE);
        mButtonLogin.setVisibility(View.VISIBLE);
        mCreateNewAccount.setVisibility(View.VISIBLE);

        AppUtils.showMessage(MainActivity.this, getString(R.string.no_internet_connection));
    }

    /**
     * Check required permission is granaded or not.
     * @return true or false based on permissions
     */
    private boolean hasRequiredPermissions() {
        // Each permission is checked in turn; an exception leaves the flags not yet set at false,
        // so the method then reports false.
        boolean isCameraPermissionGranded = false;
        boolean isCoarseLocationPermissionGranded = false;
        boolean isFineLocationPermissionGranded = false;
        int checkSelfPermissionResult = 0;

        try {
            checkSelfPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);

            if (checkSelfPermissionResult == PackageManager.PERMISSION_GRANTED) isFineLocationPermissionGranded = true;

            checkSelfPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

            if (checkSelfPermissionResult == PackageManager.PERMISSION_GRANTED) isCoarseLocationPermissionGranded = true;

            checkSelfPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);

            if (checkSelfPermissionResult == PackageManager.PERMISSION_GRANTED) isCameraPermissionGranded = true;
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        // True only when all three permissions are granted.
        return isFineLocationPermissionGranded && isCoarseLocationPermissionGranded && isCameraPermissionGranded;
    }

    /**
     * Request required permission based on result of permission granded or not.
     */
    private void requestRequiredPermissions() {
        try {
            // The order fine, coarse, camera matters because onRequestPermissionsResult reads
            // grantResults by position.
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA}, REQUEST_PERMISSIONS_REQUEST_CODE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * If require permission is not granded then it will show dialog on user screen
     * @param message The message which is display on dialog
     * @param okListener if user click ok button then this listener will be call.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener okListener) {
        // Cancel has no listener, so it only dismisses the dialog and nothing is requested again.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(getString(R.string.ok), okListener)
                .setNegativeButton(getString(R.string.cancel), null).create().show();
    }

    /**
     * If user is denied location permission then on request permission result will be handle.
     * @param requestCode The request code passed in requestPermissions(android.app.Activity, String[], int)
     * @param permissions The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *     which is either PERMISSION_GRANTED or PERMISSION_DENIED. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        try {
            // An empty result array means the request was interrupted before the user answered, so
            // nothing is decided.
            if (requestCode != REQUEST_PERMISSIONS_REQUEST_CODE) return;
            else if (grantResults.length <= 0) return;

            // Indexes 0, 1 and 2 match the order fine, coarse, camera used in both permission
            // requests.
            boolean isFineLocationPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean isCoarseLocationPermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean isCameraPermissionGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            // With all three granted, the create-company screen opens at once, without a second
            // tap.
            if (isFineLocationPermissionGranted && isCoarseLocationPermissionGranted && isCameraPermissionGranted) {
                Intent intent = new Intent(this, CreateCompanyActivity.class);
                startActivity(intent);
            } else {
                AppUtils.showMessage(MainActivity.this, getString(R.string.permission_denied));

                // The rationale dialog appears only on API 23 and later, and only when the system
                // says a rationale is due for fine location; after "don't ask again" only the
                // denial message is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionDialog(getString(R.string.permission_required),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Activity.requestPermissions exists only from API 23, so the
                                    // version check is repeated inside the listener.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        MainActivity.this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA}, REQUEST_PERMISSIONS_REQUEST_CODE);
                                    }
                                }
                            });
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            mEditEmailId.requestFocus();

            // The location is refreshed before it is read, so the stored coordinates reflect the
            // latest fix.
            locationHelper.refreshLocation();
            updateLocation();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * If location is available it takes the current latitude and longitude,
     * otherwise it asks the location helper for location access.
     */
    public void updateLocation() {
        try {
            if (locationHelper.canGetLocation()) {
                latitude = locationHelper.getLatitude();
                longitude = locationHelper.getLongitude();
            } else {
                // No coordinates are stored on this path; the previous values remain.
                locationHelper.requestLocationAccess();
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * If user wants to show or hide the password then it will apply input for password inputText
     * @return always true
     */
    @OnTouch(R.id.etPasswordLayout)
    public boolean onTouchPasswordShow(View view,MotionEvent event){
        try {
            switch (view.getId()){
                case R.id.etPasswordLayout:
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            //Showing password
                            mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;

                        case MotionEvent.ACTION_UP:
                            //not showing password
                            mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return true;
    }

    /**
     * Handles clicks on the buttons of the login screen.
     * @param view view id related to any button
     */
    @OnClick({R.id.mButtonLogin, R.id.mCreateNewAccount, R.id.imgAddNewCompany, R.id.mTextForgotPassword})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.mButtonLogin:
                    // Store the email and password in object
                    String emailId = mEditEmailId.getText().toString();
                    String password = mEditPassword.getText().toString();

                    // Without a location, nothing is sent; access is requested and the user has to
                    // tap Login again.
                    if (locationHelper.canGetLocation()) {
                        // Hiding Login and create-account while the progress bar shows blocks
                        // repeat submissions until a callback restores them.
                        progressBar.setVisibility(View.VISIBLE);
                        mButtonLogin.setVisibility(View.GONE);
                        mCreateNewAccount.setVisibility(View.GONE);
                        latitude = locationHelper.getLatitude();
                        longitude = locationHelper.getLongitude();
                        // Coordinates go as decimal strings, so 12.5 becomes "12.5".
                        signInModel.performLogin(emailId, password,
                                String.valueOf(latitude), String.valueOf(longitude), deviceId);
                    } else {
                        locationHelper.requestLocationAccess();
                    }
                    break;

                case R.id.mCreateNewAccount:
                    Intent signupPage = new Intent(MainActivity.this, SignUpActivity.class);
                    startActivity(signupPage);
                    break;

                case R.id.mTextForgotPassword:
                    // The network is checked before the forgot-password dialog opens; with no
                    // connection, only the message is shown.
                    if (AppUtils.isNetworkAvailable(this))
                        signInModel.showForgotPasswordDialog();
                    else
                        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                    break;

                case R.id.imgAddNewCompany:
                    // If any permission is missing, the request result handler opens the screen
                    // once all three are granted.
                    if (!hasRequiredPermissions()) {
                        requestRequiredPermissions();
                    } else {
                        Intent intent = new Intent(this, CreateCompanyActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showMessage(String msg) {
        try {
            progressBar.setVisibility(View.GONE);
            mButtonLogin.setVisibility(View.VISIBLE);
            mCreateNewAccount.setVisibility(View.VISIBLE);
            // String.valueOf turns a null message into the text "null" instead of throwing.
            AppUtils.showMessage(MainActivity.this, String.valueOf(msg));
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showError(String msg) {
        // SignInModel reports a successful sign-in with an empty message: the dashboard opens.
        if ("".equals(msg)) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
            return;
        }
        // Any other message, null included, since "".equals(null) is false, is shown as an error
        // and the idle controls return.
        try {
            progressBar.setVisibility(View.GONE);
            mButtonLogin.setVisibility(View.VISIBLE);
            mCreateNewAccount.setVisibility(View.VISIBLE);
            AppUtils.showMessage(MainActivity.this, String.valueOf(msg));
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showWarning(String msg) {
        // Same restore as the other callbacks; the order of the visibility changes has no effect
        // on the result.
        try {
            mButtonLogin.setVisibility(View.VISIBLE);
            mCreateNewAccount.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            AppUtils.showMessage(MainActivity.this, String.valueOf(msg));
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
}
