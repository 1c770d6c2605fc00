/*
 * Takes a timed photo with the device camera and submits it, with the current location, as an
 * attendance check-in, check-out or order completion for a task. onCreate reads the record id, tag
 * and task from the launching intent and calls startPreview, which opens a camera, counts down
 * three seconds, then autofocuses and captures. pictureCallback stores the decoded bitmap and
 * reveals the one action button that the tag selects. Clicking that button reads the location,
 * sends a tracking point and passes a rotated, scaled, Base64 JPEG to AttendancePresenter, whose
 * callbacks close the screen. The camera field is shared by camera switching, back navigation and
 * destruction, and each of these releases it before setting it to null.
 */
package com.brirelix.module.activity.facecamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.RecognizerIntent;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.view.AttendanceView;
import camera.CameraPreview;
import location.LocationHelper;
import android.support.v4.content.ContextCompat;
import app.attendance.AttendancePresenter;
import app.task.CheckInSyncTask;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.activity.assingtask.JobTypeList;
import com.brirelix.module.activity.expenses.BitmapScaler;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.mvp.model.SendTrackingLocationModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks; the ones that report success or failure all close the
 * screen.
 */
public class CameraActivity extends AppCompatActivity implements AttendanceView, CheckInSyncTask.CheckInSyncListener {
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    private CameraPreview cameraPreview;
    private Camera camera;
    @BindView(R.id.btnCheckIn)
    Button btnCheckIn;
    @BindView(R.id.btnCheckOut)
    Button btnCheckOut;
    @BindView(R.id.imgCameraChanger)
    ImageView imgCameraChanger;
    /**
     * Id of the camera last opened, kept as a string for Camera.open. openCamera flips it before
     * every open, so starting from "1" the first camera opened is 0.
     */
    private String cameraId = "1";
    /**
     * Value last passed to startPreview; encodePhotoToBase64 rotates the photo 90 degrees when it
     * is 1 and -90 degrees otherwise.
     */
    private int cameraIndex = 1;
    @BindView(R.id.camera_preview)
    FrameLayout cameraPreviewLayout;
    @BindView(R.id.txtTimer)
    TextView txtTimer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mButtonCompleteOrder)
    Button mButtonCompleteOrder;
    @BindView(R.id.mButtonSetProfilePick)
    Button mButtonSetProfilePick;
    @BindView(R.id.layoutCamera)
    RelativeLayout layoutCamera;
    private AttendancePresenter presenter;
    private String recordId;
    /**
     * tag comes from the intent's "tag" extra and decides which action button appears after
     * capture; companyId is read from stored preferences.
     */
    private String tag, companyId;
    private LocationHelper locationHelper;
    /**
     * Last captured frame, set by pictureCallback and read by encodePhotoToBase64; it is null
     * until a picture has been decoded.
     */
    Bitmap photo;
    private SendTrackingLocationModel trackingModel;
    /**
     * Coordinates refreshed on every resume and read again just before each submission.
     */
    private double latitude, longitude;
    private MyTask task;

    // Toggles between the front ("1") and back ("0") camera on each call
    private Camera openCamera(int index) {
        // Any failure, such as the camera being in use, is caught and leaves null, which
        // startPreview treats as no camera available.
        Camera cam = null;
        try {

            if (cameraId.equals("1")) {
                cameraId = "0";

                // Tints the switch icon white when changing to camera 0 and dark when changing to
                // camera 1.
                imgCameraChanger.setColorFilter(ContextCompat.getColor(CameraActivity.this, R.color.white), PorterDuff.Mode.MULTIPLY);
            } else if (cameraId.equals("0")) {
                cameraId = "1";

                imgCameraChanger.setColorFilter(ContextCompat.getColor(CameraActivity.this, R.color.color333333), PorterDuff.Mode.MULTIPLY);

            }
            cam = Camera.open(Integer.parseInt(cameraId));

            android.hardware.Camera.Parameters parameters = cam.getParameters();

            // Only the preview is rotated here; the saved photo is rotated separately in
            // encodePhotoToBase64.
            cam.setDisplayOrientation(90);
            parameters.setPictureSize(740, 940);
            cam.setParameters(parameters);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cam;
    }

    /**
     * Takes the picture whether or not focusing succeeded, so a failed focus still produces a
     * photo.
     */
    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            camera.takePicture(null, null, pictureCallback);
        }
    };
    /**
     * Receives the JPEG bytes from takePicture; no shutter or raw callbacks are registered.
     */
    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // decodeByteArray returns null when the bytes cannot be decoded, which the check below
            // handles.
            photo = BitmapFactory.decodeByteArray(data, 0, data.length);

            // Tag "Complete" offers Complete Order, tag "in" offers Check In, and any other tag
            // offers Check Out.
            if ("Complete".equals(tag)) {
                btnCheckIn.setVisibility(View.GONE);
                mButtonCompleteOrder.setVisibility(View.VISIBLE);
                mButtonCompleteOrder.setEnabled(true);
                btnCheckOut.setVisibility(View.GONE);
            } else {
                if (tag.equals("in")) {
                    btnCheckIn.setVisibility(View.VISIBLE);
                    btnCheckOut.setVisibility(View.GONE);
                    btnCheckIn.setEnabled(true);
                } else {
                    btnCheckIn.setVisibility(View.GONE);
                    btnCheckOut.setVisibility(View.VISIBLE);
                    btnCheckOut.setEnabled(true);
                }
            }

            // A null decode leaves nothing to upload, so the screen closes even though a button
            // was just shown.
            if (photo == null) {
                Toast.makeText(CameraActivity.this, "Take photo again", Toast.LENGTH_SHORT).show();
                onBackPressed();
                finish();
            }
        }


    };

    @Override
    public void showForms(ArrayList<JobTypeList> tasks) {

    }

    @Override
    public void onRemarkCancelled() {
    }

    @Override
    public void onAttendanceCompleted(String msg) {
        // Returns RESULT_OK with result "done" so the caller can tell that the submission
        // succeeded.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", "done");
        setResult(RESULT_OK, resultIntent);
        this.finish();
    }

    @Override
    public void onCheckOutMarked() {
        // Success callbacks hide the spinner, show a message and leave through onBackPressed,
        // which also releases the camera.
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, getString(R.string.check_in_attendance_marked));
        onBackPressed();
    }

    @Override
    public void openNewOrder(String locationId, String productName) {
    }

    @Override
    public void showCheckOutMarked(String message) {
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, message);
        onBackPressed();
    }

    @Override
    public void showCheckInMarked(String message) {
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, message);
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled here; the first recognition string in the results is
        // appended to the presenter's remark.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            List<String> stringList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String text = stringList.get(0);
            presenter.appendToRemark(text);
        }
    }

    @Override
    public void onAttendanceFailed() {
        // Leaves without a message; onBackPressed releases the camera on the way out.
        onBackPressed();
    }

    @OnClick({R.id.btnCheckIn, R.id.btnCheckOut, R.id.imgCameraChanger, R.id.mButtonCompleteOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCheckIn:
                // Hiding both buttons while the request runs blocks a second submission. If
                // location is disabled, nothing is sent and the Check In button is shown again.
                progressBar.setVisibility(View.VISIBLE);
                btnCheckIn.setVisibility(View.GONE);
                btnCheckOut.setVisibility(View.GONE);
                locationHelper.refresh();
                if (locationHelper.isEnabled()) {
                    latitude = locationHelper.getLatitude();
                    longitude = locationHelper.getLongitude();
                    trackingModel.sendLocation(latitude, longitude, "ClientIn");
                    // task, companyId and recordId were set in onCreate. The photo is encoded at
                    // call time, so this passes null if no picture was decoded.
                    presenter.checkIn(task.getTaskId(), task.getLocationId(), companyId, recordId, task.getDate(), "Check In", encodePhotoToBase64(), latitude, longitude);

                } else {
                    progressBar.setVisibility(View.GONE);
                    btnCheckIn.setVisibility(View.VISIBLE);
                    locationHelper.requestEnable();
                }
                break;
            case R.id.btnCheckOut:
                progressBar.setVisibility(View.GONE);
                btnCheckIn.setVisibility(View.GONE);
                btnCheckOut.setVisibility(View.VISIBLE);
                locationHelper.refresh();
                if (locationHelper.isEnabled()) {
                    latitude = locationHelper.getLatitude();
                    longitude = locationHelper.getLongitude();
                    // Follows the same flow as check-in, but tags the tracking point ClientOut and
                    // passes an empty string after the action label.
                    trackingModel.sendLocation(latitude, longitude, "ClientOut");
                    presenter.checkOut(task.getName(), task.getTaskId(), task.getLocationId(), companyId, recordId, task.getDate(), "Check Out", "", encodePhotoToBase64(), latitude, longitude);

                } else {
                    locationHelper.requestEnable();
                }
                break;
            case R.id.imgCameraChanger:
                // Detaches preview callbacks and the surface listener before release so nothing
                // uses the camera after it is freed.
                if (camera != null) {
                    camera.setPreviewCallback(null);
                    cameraPreview.getHolder().removeCallback(cameraPreview);
                    camera.release();
                    camera = null;
                }
                // The index passed matches the camera about to be opened: 0 (the -90 degree
                // rotation) for camera 1 and 1 (the 90 degree rotation) for camera 0.
                startPreview(cameraId.equals("0") ? 0 : 1);
                break;
            case R.id.mButtonCompleteOrder:
                // Hidden while the request runs and shown again only if location is off.
                // Coordinates are read without calling refresh, so they are the ones last
                // refreshed.
                mButtonCompleteOrder.setVisibility(View.GONE);
                if (locationHelper.isEnabled()) {
                    latitude = locationHelper.getLatitude();
                    longitude = locationHelper.getLongitude();
                    trackingModel.sendLocation(latitude, longitude, "ClientOut");
                    presenter.checkOut(task.getName(), task.getTaskId(), task.getLocationId(), companyId, recordId, task.getDate(), "Check Out", "", encodePhotoToBase64(), latitude, longitude);

                } else {
                    mButtonCompleteOrder.setVisibility(View.VISIBLE);
                    locationHelper.requestEnable();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // The camera is released after super so it is freed as the activity closes; a
            // RuntimeException during release is swallowed.
            if (camera != null) {
                camera.setPreviewCallback(null);
                cameraPreview.getHolder().removeCallback(cameraPreview);
                camera.release();
                camera = null;
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);

        // The activity serves as both the context and the view that receives the presenter's
        // results.
        presenter = new AttendancePresenter(this, this);
        // The launching intent must carry extras: "id", "tag" and a serialized MyTask under
        // "data".
        recordId = getIntent().getExtras().getString("id");
        tag = getIntent().getExtras().getString("tag");
        task = (MyTask) getIntent().getSerializableExtra("data");

        String firstName = (String) AppUtils.getPref(this, "F_NAME", 2);
        String lastName =  (String) AppUtils.getPref(this, "L_NAME", 2);
        companyId =  (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String userId =  (String) AppUtils.getPref(this, "USER_ID", 2);

        // All action buttons stay hidden until pictureCallback shows the one that the tag selects.
        btnCheckOut.setVisibility(View.GONE);
        btnCheckIn.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        layoutCamera.setVisibility(View.VISIBLE);

        locationHelper = new LocationHelper(this);
        trackingModel = new SendTrackingLocationModel(this);
        ((Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1)).intValue();
        // Because openCamera flips cameraId from "1" to "0", this first preview uses camera 0 with
        // the 90 degree photo rotation.
        startPreview(1);

    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    // Opens the camera, shows a 3 second countdown and then takes the picture
    private void startPreview(int index) {
        cameraIndex = index;
        layoutCamera.setVisibility(View.VISIBLE);
        camera = openCamera(index);
        // Without a camera nothing can be captured, so the screen closes at once.
        if (camera == null) {
            Toast.makeText(CameraActivity.this, "Camera is unavailable", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cameraPreview = new CameraPreview(this, camera);
        // Each call adds a new preview view to the layout.
        cameraPreviewLayout.addView(cameraPreview);
        btnCheckOut.setVisibility(View.GONE);
        btnCheckIn.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        mButtonCompleteOrder.setVisibility(View.GONE);
        mButtonSetProfilePick.setVisibility(View.GONE);
        // Counts down 3000 ms in 1000 ms ticks. The label shows whole seconds by integer division,
        // so 2999 ms remaining displays 2.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cameraPreviewLayout.setVisibility(View.VISIBLE);
                txtTimer.setText("" + millisUntilFinished / 1000);
                // The buttons stay disabled during the countdown so no submission happens before a
                // photo exists.
                btnCheckOut.setEnabled(false);
                btnCheckIn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                try {
                    // The camera can be released by a switch or by back navigation before the
                    // timer ends.
                    if (camera != null) {
                        txtTimer.setVisibility(View.GONE);
                        // autoFocus triggers autoFocusCallback, which takes the picture. The
                        // buttons are enabled here but stay hidden until pictureCallback reveals
                        // one.
                        camera.autoFocus(autoFocusCallback);
                        cameraPreviewLayout.setVisibility(View.VISIBLE);
                        btnCheckOut.setEnabled(true);
                        btnCheckIn.setEnabled(true);
                        mButtonCompleteOrder.setEnabled(true);
                    }
                } catch (Exception e) {
                    // If autofocus throws, the buttons are still re-enabled, but no picture is
                    // taken.
                    e.printStackTrace();
                    btnCheckOut.setEnabled(true);
                    btnCheckIn.setEnabled(true);
                    mButtonCompleteOrder.setEnabled(true);
                }

            }
        }.start();

    }

    private void updateLocation() {
        locationHelper.refresh();
        // When location is off, the user is asked to enable it and the old coordinates are kept.
        if (locationHelper.isEnabled()) {
            latitude = locationHelper.getLatitude();
            longitude = locationHelper.getLongitude();
        } else {
            locationHelper.requestEnable();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateLocation();
    }

    @Override
    protected void onDestroy() {
        // The camera is released before super so it is not held after the activity is destroyed.
        if (camera != null) {
            camera.setPreviewCallback(null);
            cameraPreview.getHolder().removeCallback(cameraPreview);
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    private String encodePhotoToBase64() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Log.e("CameraView=>", "" + cameraIndex);

        // Returns null when nothing was captured, and the presenter receives that null.
        if (photo == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Rotation matches the camera in use: 90 degrees for cameraIndex 1, -90 degrees otherwise.
        matrix.postRotate(cameraIndex == 1 ? 90f : -90f);

        // Passing true filters the rotated bitmap so it is smoothed instead of taking the nearest
        // pixel.
        Bitmap bmp = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);

        // The scaled copy, not the rotated one, is compressed to JPEG at quality 80.
        Bitmap scaledBitmap = BitmapScaler.scaleBitmap(bmp, 240 * 1000);
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        Log.e("BitMap",bmp+"");
        byte[] b = baos.toByteArray();
        int size = b.length / 1024;

        // Base64.DEFAULT wraps the output with line breaks.
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encodedImage;
    }
}
