/*
 * Runs a timed selfie capture with the front camera, either for an attendance check-in or
 * check-out or to hand a profile picture back to the caller. onResume opens the camera and puts a
 * CameraPreview in the layout, and onPause and onBackPressed release it. The countdown, started
 * from onCreate, takes one picture after five seconds and stores the decoded bitmap in photo. With
 * a "PROFILE" extra, the profile button returns the photo as JPEG bytes. Otherwise the tag extra
 * picks a check-in or check-out button, which sends the Base64 photo and coordinates through
 * RegularAttendanceModel, whose showText or showLabel callback closes the screen.
 */
package com.brirelix.attendance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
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

import util.AppUtils;
import app.callback.SimpleCallback;
import camera.CameraPreview;

import com.brirelix.R;
import com.brirelix.mvp.model.RegularAttendanceModel;
import com.brirelix.mvp.model.SendTrackingLocationModel;

import java.io.ByteArrayOutputStream;

public class RegularAttendanceActivity extends AppCompatActivity implements SimpleCallback {

    private CameraPreview preview;
    /**
     * Decoded JPEG from the latest capture; null until the final picture callback runs, which is
     * why every submit path checks it first.
     */
    private Bitmap photo;

    /**
     * Null whenever no camera is held: openCamera sets it, releaseCamera clears it, and the
     * countdown checks it again before taking the picture.
     */
    private Camera camera = null;

    private String tag;
    private double latitude;
    private double longitude;

    private RegularAttendanceModel attendanceModel;
    private SendTrackingLocationModel trackingModel;

    @BindView(R.id.txtTimer)
    TextView txtTimer;
    @BindView(R.id.camera_preview)
    FrameLayout cameraPreviewLayout;
    @BindView(R.id.layoutCamera)
    RelativeLayout layoutCamera;
    @BindView(R.id.btnCheckIn)
    Button btnCheckIn;
    @BindView(R.id.btnCheckOut)
    Button btnCheckOut;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mButtonSetProfilePick)
    Button mButtonSetProfilePick;
    @BindView(R.id.imgCameraChanger)
    ImageView imgCameraChanger;
    @BindView(R.id.mButtonCompleteOrder)
    Button mButtonCompleteOrder;

    /**
     * Opens the front camera and asks for a 320x240 picture size. On a RuntimeException it only
     * prints the trace and returns the field as it stands, which is null when no camera was held
     * before.
     */
    private Camera openCamera() {
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPictureSize(320,240);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info);
            camera.getParameters().setRotation(getDisplayRotation(info, camera));
            // Turns the preview by the angle from getDisplayRotation so it shows upright for the
            // current screen rotation.
            camera.setDisplayOrientation(getDisplayRotation(info, camera));
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * Returns null when nothing has been captured. Otherwise it rotates the bitmap by -90 degrees,
     * which swaps width and height (a 320x240 capture becomes 240x320), and compresses it as JPEG
     * at quality 50.
     */
    private byte[] getPhotoBytes() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (photo == null){
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        Bitmap rotatedBitmap = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(),
                photo.getHeight(), matrix, true);
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        Log.e("BitMap", rotatedBitmap.toString());
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    /**
     * Applies the same -90 rotation and quality-50 JPEG as getPhotoBytes, then Base64-encodes the
     * bytes; Base64.DEFAULT wraps the output into lines.
     */
    private String getPhotoBase64() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (photo == null){
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        Bitmap rotatedBitmap = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(),
                photo.getHeight(), matrix, true);
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        Log.e("BitMap", rotatedBitmap.toString());
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Model callback after an attendance request: hides the progress dialog, leaves through
     * onBackPressed so the camera is released, shows the message and finishes.
     */
    @Override
    public void showText(String txt) {
        AppUtils.dismissProgress(this);
        onBackPressed();
        AppUtils.showToast(this, txt);
        finish();
    }

    @Override
    public void showLabel(String txt) {
        AppUtils.dismissProgress(this);
        onBackPressed();
        AppUtils.showToast(this, txt);
        finish();
    }

    /**
     * Maps the display rotation to degrees and combines it with the sensor's mounting angle.
     * Front, sensor 270, ROTATION_0: (270+0)%360=270, then (360-270)%360=90. Back, sensor 90,
     * ROTATION_90: (90-90+360)%360=0. The camera parameter is not read.
     */
    public int getDisplayRotation(Camera.CameraInfo cameraInfo, Camera camera) {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degree = 0; break;
            case Surface.ROTATION_90: degree = 90; break;
            case Surface.ROTATION_180: degree = 180; break;
            case Surface.ROTATION_270: degree = 270; break;
        }
        int result;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // front camera image is mirrored
            result = (cameraInfo.orientation + degree) % 360;
            // Mirrors the angle for the front camera; the outer % 360 turns a result of 0 into 0
            // rather than 360.
            result = (360 - result) % 360;
        } else {
            // Adding 360 before the modulo keeps the result non-negative when the display angle
            // exceeds the sensor angle.
            result = (cameraInfo.orientation - degree + 360) % 360;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first, and the camera is freed afterwards, so
        // every exit path through here also releases the device.
        super.onBackPressed();
        releaseCamera();
    }

    /**
     * Clears the preview callback and removes the preview from its surface holder before releasing
     * the camera. Setting the field to null makes a second call do nothing. Runtime errors are
     * swallowed.
     */
    private void releaseCamera() {
        try {
            if (null != camera) {
                camera.setPreviewCallback(null);
                preview.getHolder().removeCallback(preview);
                camera.release();
                camera = null;
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);

        attendanceModel = new RegularAttendanceModel(this, this);

        imgCameraChanger.setVisibility(View.GONE);

        // The "PROFILE" extra selects profile mode, and both attendance buttons stay hidden there.
        if (getIntent().hasExtra("PROFILE")){
            btnCheckIn.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
        } else {
            mButtonSetProfilePick.setVisibility(View.GONE);

            // In attendance mode getExtras() must be non-null and carry "tag", "lat" and "lng"; a
            // missing "tag" leaves it null for the equals check in onFinish.
            tag = getIntent().getExtras().getString("tag");
            latitude = getIntent().getExtras().getDouble("lat");
            longitude = getIntent().getExtras().getDouble("lng");
            String fname = (String) AppUtils.getPref(this, "F_NAME", 2);
            String lname = (String) AppUtils.getPref(this, "L_NAME", 2);
            String company_id = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            String employeeId = (String) AppUtils.getPref(this, "USER_ID", 2);

            layoutCamera.setVisibility(View.VISIBLE);

            btnCheckIn.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
            trackingModel = new SendTrackingLocationModel(this);
            // Reports the capture position under the label "Attendance" as soon as the screen
            // opens, before any photo exists.
            trackingModel.sendLocation(latitude, longitude, "Attendance");
        }

        // start countdown before taking the photo
        startCountdown();
    }

    /**
     * Called when there is no network connection.
     */
    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    /**
     * Runs after onCreate, so the camera is opened only after the countdown has started. The
     * timer's onFinish reads the field five seconds later, by which time it is usually set. The
     * catch block ignores failures.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            camera = openCamera();
            preview = new CameraPreview(this, camera);
            // Removes any earlier preview so that resuming several times leaves only one preview
            // attached.
            cameraPreviewLayout.removeAllViews();
            cameraPreviewLayout.addView(preview);
        } catch (RuntimeException e) {

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera whenever the screen leaves the foreground; onResume opens it again.
        releaseCamera();
    }

    @OnClick({R.id.btnCheckIn, R.id.btnCheckOut, R.id.mButtonSetProfilePick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCheckIn:
                if (photo != null) {
                    btnCheckIn.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The button is hidden before the request so it cannot be pressed twice while
                    // the model works.
                    attendanceModel.setInTime(getPhotoBase64(), latitude, longitude);
                } else
                    AppUtils.showToast(this, "Please, capture photo.");
                break;
            case R.id.btnCheckOut:
                if (photo != null) {
                    btnCheckOut.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    attendanceModel.setOutTime(getPhotoBase64(), latitude, longitude);
                } else
                    AppUtils.showToast(this, "Please, capture photo.");
                break;
            case R.id.mButtonSetProfilePick:
                Intent intent = new Intent();
                // getPhotoBytes returns null when no picture was taken, so the caller may receive
                // a null "ImageBytes" extra.
                intent.putExtra("ImageBytes", getPhotoBytes());
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    /**
     * Shows a five-second countdown, then takes one picture. The preview built here uses the
     * camera field, which is still null when onCreate calls this method.
     */
    public void startCountdown() {
        layoutCamera.setVisibility(View.VISIBLE);
        preview = new CameraPreview(this, camera);

        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cameraPreviewLayout.setVisibility(View.VISIBLE);
                // Integer division truncates, so a tick at 4999 ms shows 4.
                txtTimer.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                txtTimer.setVisibility(View.GONE);
                // Re-checked at finish time because the camera may have failed to open or been
                // released during the countdown.
                if (null != camera) {
                    try {
                        camera.takePicture(new Camera.ShutterCallback() {
                            @Override
                            public void onShutter() {
                                Log.e("Inner ", "Sutter method");
                            }
                        }, new Camera.PictureCallback() {
                            @Override
                            public void onPictureTaken(byte[] data, Camera camera) {
                                Log.e("Inner row", "Row method");
                            }
                        }, new Camera.PictureCallback() {
                            @Override
                            public void onPictureTaken(byte[] data, Camera camera) {
                                // This third callback receives the JPEG data. A null decode means
                                // the data was unusable, so the screen closes with a retry hint.
                                photo = BitmapFactory.decodeByteArray(data, 0, data.length);
                                if (photo == null) {
                                    Toast.makeText(RegularAttendanceActivity.this, "Take photo again", Toast.LENGTH_SHORT).show();
                                    onBackPressed();
                                    finish();
                                } else {
                                    BitmapDrawable photoDrawable = new BitmapDrawable(getResources(), photo);
                                    // Shows the frozen shot in place of the live preview.
                                    layoutCamera.setBackground(photoDrawable);
                                }
                            }
                        });
                    } catch (RuntimeException e) {
                        e.getMessage();
                    }
                    // Runs right after takePicture returns, before the JPEG callback fires, so a
                    // button can appear while photo is still null; onViewClicked's null check
                    // covers that case.
                    if (getIntent().hasExtra("PROFILE")) {
                        mButtonSetProfilePick.setVisibility(View.VISIBLE);
                    } else {
                        // Only the exact value "in" shows check-in; any other tag shows check-out.
                        if (tag.equals("in")) {
                            btnCheckIn.setVisibility(View.VISIBLE);
                            btnCheckOut.setVisibility(View.GONE);
                        } else {
                            btnCheckIn.setVisibility(View.GONE);
                            btnCheckOut.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        }.start();
    }
}
