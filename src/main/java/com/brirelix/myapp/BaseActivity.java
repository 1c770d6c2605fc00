/*
 * Base activity for screens that need connectivity and location-permission handling. onCreate
 * creates a SendServerModel with this activity as its error callback, registers a receiver for
 * connectivity broadcasts and, if the stored auto-start preference is not true, prompts for
 * auto-start when the device supports it. The receiver is registered again on each onResume and
 * unregistered on each onPause. A chain of steps checks Google Play services, then an active
 * network, then fine and coarse location permissions, and ends in startStep3.
 * onRequestPermissionsResult resumes the chain after the system dialog or points the user to the
 * app settings screen.
 */
package com.brirelix.myapp;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brirelix.R;
import com.brirelix.mvp.model.SendServerModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.callback.NetworkErrorCallback;
import util.AppUtils;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import com.judemanutd.autostarter.AutoStartPermissionHelper;

public class BaseActivity extends AppCompatActivity implements NetworkErrorCallback {
    /**
     * Built in onCreate with this activity as its NetworkErrorCallback, so its network errors
     * arrive in onNetConnectionError below, which does nothing here.
     */
    SendServerModel sendServerModel;
    BroadcastReceiver autoStartBroadcastReceiver;
    /**
     * Read once in onCreate from the is_auto_start preference; null is treated the same as false.
     */
    Boolean isAutoStart;

    @Override
    public void onNetConnectionError() {
    }

    /**
     * Hands an activity result to every fragment this activity holds, for requests that a
     * fragment started with this activity (the location-settings resolution).
     */
    protected void passResultToFragments(int requestCode, int resultCode, Intent data) {
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    // Every fragment receives the same request code, so each fragment has to check
                    // the code itself and ignore results it did not ask for.
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }


    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Code used in requesting runtime permissions.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    /**
     * Set once startStep3 has run.
     */
    private boolean mAlreadyStartedService = false;

    public Handler handler = null;
    public static Runnable runnable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendServerModel = new SendServerModel(this);
        autoStartBroadcastReceiver = new ConnectivityReceiver();
        registerReceiver();
        // The auto-start prompt is skipped once the preference holds true; otherwise it is shown
        // each time a subclass activity is created and the helper reports the permission is
        // available.
        isAutoStart = (Boolean) AppUtils.getPref(this, "is_auto_start", 0);
        if (isAutoStart == null || isAutoStart == false) {
            Boolean isBatteryOptimized = AutoStartPermissionHelper.getInstance().isAutoStartPermissionAvailable(this);
            if (isBatteryOptimized) {
                AppUtils.promptAutoStart(BaseActivity.this);
            }
        }
    }

    public class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // The receiver only logs the broadcast action; it changes no state and calls no other
            // method.
            Log.e("Action=>", action);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    protected void registerReceiver() {
        android.content.IntentFilter intentFilter = new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(autoStartBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering in onPause pairs with registering in onResume, so no broadcast reaches the
        // receiver while the activity is paused.
        unRegisterReceiver();
    }

    protected void unRegisterReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; catching it keeps onPause from crashing in that case.
            unregisterReceiver(autoStartBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Scans every running service reported by ActivityManager and matches by fully qualified
        // class name; it returns false if none matches.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Shows a {@link Snackbar}.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the snackbar on screen until its action is pressed or it is
        // dismissed.
        Snackbar.make(
                findViewById(android.R.id.content), getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE).setAction(getString(actionStringId), listener).show();
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        int permissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // Both fine and coarse location must be granted; if either is missing, the chain requests
        // permissions again.
        return permissionState == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);
        boolean shouldProvideRationale1 =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);


        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale || shouldProvideRationale1) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");

            showSnackbar(R.string.permission_rationale, android.R.string.ok,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(BaseActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    });

        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    private void promptInternetConnect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_alert_no_intenet);
        builder.setMessage(R.string.msg_alert_no_internet);
        builder.setPositiveButton(getString(R.string.btn_label_refresh), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Pressing refresh re-runs the network check with this dialog; if the network is
                // still down, startStep2 opens a fresh prompt and returns false.
                boolean internetResult = startStep2(dialog);


                if (internetResult) {

                    if (!checkPermissions()) {
                        requestPermissions();
                    } else if (!checkPermissions()) {
                        requestPermissions();
                    }
                }
            }
        });
        builder.create().show();
    }

    private void startStep1() {
        // First step of the chain: without Google Play services the chain stops with a toast and
        // the network check is never reached.
        if (isGooglePlayServicesAvailable()) {
            // No dialog is open yet, so null is passed and startStep2 skips the dismiss.
            startStep2(null);
        } else {
            Toast.makeText(getApplicationContext(), R.string.no_google_playservice_available, Toast.LENGTH_LONG).show();
        }
    }

    private Boolean startStep2(DialogInterface dialog) {
        ConnectivityManager conectivyMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conectivyMgr.getActiveNetworkInfo();

        // A missing or disconnected network opens the no-internet dialog and stops the chain; its
        // refresh button resumes it.
        if (!(activeNetwork != null && activeNetwork.isConnected())) {
            promptInternetConnect();
            return false;
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        /* Ask for runtime permissions */
        if (checkPermissions()) {
            // With both permissions already granted the chain finishes at once; otherwise it
            // resumes in onRequestPermissionsResult.
            startStep3();
        } else {
            requestPermissions();
        }
        return true;
    }

    private void startStep3() {

        // Only sets the flag the first time; later calls leave it true and do nothing else.
        if (!mAlreadyStartedService){
            mAlreadyStartedService = true;
        }

    }

    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                // Only errors the user can resolve get the Play services dialog; false is returned
                // either way, so a resolvable error counts as unavailable until the next check.
                googleApiAvailability.getErrorDialog(this, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    public void onSuccess() {

    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        // Results for other request codes are ignored here.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // Only grantResults[0] decides the outcome; it is the fine-location result, since that
            // permission comes first in both request arrays.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                Log.i(TAG, "Permission granted, updates requested, starting location updates");
                // Granting fine location completes the chain even if coarse location was denied.
                startStep3();
            } else {
                // Permission denied.
                showSnackbar(R.string.permission_denied_explanation, R.string.settings,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The settings screen opens for the fixed package name given here
                                // rather than one read from the context.
                                Uri uri = Uri.fromParts("package",
                                        "com.brirelix", null);
                                intent.setData(uri);
                                // FLAG_ACTIVITY_NEW_TASK starts the settings screen as its own
                                // task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

}
