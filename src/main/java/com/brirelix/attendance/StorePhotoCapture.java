/*
 * Captures a single store photo with the back camera and uploads it, or returns it as bytes to a
 * caller in profile mode. The camera lifecycle and five-second countdown work as in the attendance
 * screen: onResume opens the camera and onPause or back releases it. Outside profile mode the
 * intent's serialized "Store" location is read, and after the shot a "Save" button appears.
 * Pressing it Base64-encodes the photo into photos and submitPhotos posts a JSON body with
 * company, employee and store ids. onResponse closes the screen on "Success" and otherwise shows
 * Save again so the upload can be retried.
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
import app.net.HttpRequestTask;
import camera.CameraPreview;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.mvp.model.RegularAttendanceModel;
import com.brirelix.mvp.model.SendTrackingLocationModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StorePhotoCapture extends AppCompatActivity implements SimpleCallback, HttpRequestTask.RequestCallback {

    private CameraPreview preview;
    private Bitmap photo;
    /**
     * Read from preferences in onCreate and sent as company_id and emp_id in the upload body.
     */
    private String companyId, employeeId;

    private Camera camera = null;

    /**
     * Nothing in this class assigns these, so they keep their default 0.0 wherever they are sent.
     */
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
     * The store the photo belongs to, from the "Store" extra; submitPhotos reads its id without a
     * null check, so it must be present outside profile mode.
     */
    Location store;
    /**
     * Rebuilt on every Save press, so it holds exactly one encoded image when submitPhotos runs.
     */
    ArrayList<String> photos;

    /**
     * Same as the front-camera setup except it opens the back-facing camera; on failure it returns
     * the field unchanged, which is null when nothing was held.
     */
    private Camera openCamera() {
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPictureSize(320,240);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
            camera.getParameters().setRotation(getDisplayRotation(info, camera));
            camera.setDisplayOrientation(getDisplayRotation(info, camera));
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * Rotates by -90 degrees and compresses as quality-50 JPEG for the profile result; returns
     * null without a photo.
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
     * Rotates by +90 degrees, the opposite way from getPhotoBytes, so the uploaded image and the
     * profile bytes come out turned in opposite directions. A 320x240 capture still ends up
     * 240x320.
     */
    private String getPhotoBase64() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (photo == null){
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotatedBitmap = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(),
                photo.getHeight(), matrix, true);
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        Log.e("BitMap", rotatedBitmap.toString());
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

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
     * For the back camera this uses (orientation - degree + 360) % 360; sensor 90 at ROTATION_270
     * gives (90-270+360)%360 = 180.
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
            result = (360 - result) % 360;
        } else {
            result = (cameraInfo.orientation - degree + 360) % 360;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // The superclass finishes the activity first, and the camera is released afterwards on
        // every path that ends here.
        super.onBackPressed();
        releaseCamera();
    }

    /**
     * Nulling the field makes repeated calls do nothing; runtime errors during release are
     * ignored.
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
        String fname = (String) AppUtils.getPref(this, "F_NAME", 2);
        String lname = (String) AppUtils.getPref(this, "L_NAME", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        employeeId = (String) AppUtils.getPref(this, "USER_ID", 2);

        imgCameraChanger.setVisibility(View.GONE);

        if (getIntent().hasExtra("PROFILE")){
            btnCheckIn.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
        } else {
            // The outer check already guarantees non-null extras; store stays null when the
            // "Store" key is absent or holds another serializable.
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    store = (Location) extras.getSerializable("Store");
                }
            }
            mButtonSetProfilePick.setVisibility(View.GONE);

            layoutCamera.setVisibility(View.VISIBLE);

            btnCheckIn.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
            trackingModel = new SendTrackingLocationModel(this);
            // With latitude and longitude never assigned, the location sent here is 0.0, 0.0.
            trackingModel.sendLocation(latitude, longitude, "Attendance");
        }

        // start countdown before taking the photo
        startCountdown();

        // Runs after startCountdown has started the timer; in store mode only Save appears when
        // the timer finishes.
        btnCheckIn.setVisibility(View.GONE);
        btnCheckOut.setVisibility(View.GONE);
    }

    /**
     * Called when there is no network connection.
     */
    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    @Override
    public void onResponse(String response) {
        // Log.e needs a non-null message, and the equals call needs a non-null response.
        Log.e("Response=>", response);
        // Only the exact string "Success" counts as a successful upload; any other text is treated
        // as a failure.
        if (response.equals("Success")) {
            AppUtils.showToast(this, "Photo saved successfully.");
            onBackPressed();
        } else {
            // Undoes the hiding done on the Save press so the user can try the upload again with
            // the same photo.
            progressBar.setVisibility(View.GONE);
            mButtonCompleteOrder.setVisibility(View.VISIBLE);
            AppUtils.showToast(this, getString(R.string.try_again));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            camera = openCamera();
            // openCamera catches its own errors, so a null return is the usual sign of failure;
            // the preview is still created with that null.
            if (camera == null) {
                AppUtils.showToast(this, "Unable to open camera");
            }
            preview = new CameraPreview(this, camera);
            // Replaces the preview added by startCountdown, leaving one preview in the layout.
            cameraPreviewLayout.removeAllViews();
            cameraPreviewLayout.addView(preview);
        } catch (RuntimeException e) {
            AppUtils.showToast(this, "Unable to open camera");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @OnClick({R.id.btnCheckIn, R.id.btnCheckOut, R.id.mButtonSetProfilePick, R.id.mButtonCompleteOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCheckIn:
                if (photo != null) {
                    btnCheckIn.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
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
                intent.putExtra("ImageBytes", getPhotoBytes());
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            // Save press. If no photo was captured, getPhotoBase64 adds null to the list, and the
            // resulting JSON entry then has no "photo" key.
            case R.id.mButtonCompleteOrder:

                photos = new ArrayList<>();
                String encodedImage = getPhotoBase64();
                photos.add(encodedImage);

                // Hides Save and shows progress before the request so it cannot be sent twice;
                // onResponse restores Save on failure.
                mButtonCompleteOrder.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                submitPhotos();

                break;
        }
    }

    /**
     * Unlike the attendance screen, this adds its preview to the layout right away; the camera is
     * still null here when called from onCreate.
     */
    public void startCountdown() {
        layoutCamera.setVisibility(View.VISIBLE);
        preview = new CameraPreview(this, camera);
        cameraPreviewLayout.addView(preview);

        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cameraPreviewLayout.setVisibility(View.VISIBLE);
                txtTimer.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                txtTimer.setVisibility(View.GONE);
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
                                photo = BitmapFactory.decodeByteArray(data, 0, data.length);
                                if (photo == null) {
                                    Toast.makeText(StorePhotoCapture.this, "Take photo again", Toast.LENGTH_SHORT).show();
                                    onBackPressed();
                                    finish();
                                } else {
                                    BitmapDrawable photoDrawable = new BitmapDrawable(getResources(), photo);
                                    layoutCamera.setBackground(photoDrawable);
                                }
                            }
                        });
                    } catch (RuntimeException e) {
                        // If takePicture throws, the method returns before Save is shown, so
                        // nothing can be uploaded until the screen is reopened.
                        e.getMessage();
                        Toast.makeText(StorePhotoCapture.this, "Take photo again", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // Reached right after takePicture returns, before the JPEG callback, so Save
                    // can appear while photo is still null.
                    imgCameraChanger.setVisibility(View.GONE);
                    btnCheckIn.setVisibility(View.GONE);
                    btnCheckOut.setVisibility(View.GONE);
                    if (!getIntent().hasExtra("PROFILE")) {
                        // Renames the shared layout's order button to "Save"; in profile mode it
                        // stays hidden and the profile button is used instead.
                        mButtonCompleteOrder.setText("Save");
                        mButtonCompleteOrder.setVisibility(View.VISIBLE);
                    }
                }

            }
        }.start();
    }

    /**
     * Builds
     * {"company_id":..,"emp_id":..,"store_id":..,"store_image_details":[{"photo":"<base64>"}]}
     * with one object per entry in photos. The POST is sent with this activity as the
     * RequestCallback, so the reply arrives in onResponse.
     */
    private void submitPhotos() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("company_id", companyId);
            jsonObj.put("emp_id", employeeId);
            jsonObj.put("store_id", store.getId());
            JSONArray jsonArrayForImages = new JSONArray();

            // Builds one object per encoded photo, in list order.
            for (int i = 0; i < photos.size(); i++) {
                JSONObject addImageJsonObj = new JSONObject();
                addImageJsonObj.put("photo", photos.get(i));
                jsonArrayForImages.put(addImageJsonObj);
            }

            jsonObj.put("store_image_details", jsonArrayForImages);
            //Convert JSONObject to JSONString
            String jsonstring = jsonObj.toString();

            // request for submit photos
            HttpRequestTask requestTask = new HttpRequestTask("https://attendance.example/eTrackV1.5/webapi/storeimage/createStoreImage", jsonstring, "POST", this);
            requestTask.execute();
        } catch (JSONException e) {
            // Only JSON errors are caught. In that case no request is sent, and the progress bar
            // stays visible with Save hidden.
            e.printStackTrace();
        }
    }
}
