/*
 * Shows one assigned task's details and handles its check-in, check-out and order-completion
 * visits. The task arrives as a serialized intent extra, either an asset-inventory record or a
 * regular task, and the isAssetTask flag chooses which of the two objects the later branches read.
 * The buttons read the device position through LocationHelper and post it with
 * SendTrackingLocationModel. They then either open CameraActivity or call AttendancePresenter
 * directly, depending on a stored check-in flag. A boolean "dialog" preference is set when an
 * order screen opens and cleared on back or on a marked check-out. While it is set, onResume and
 * onCheckOutMarked repeat the check-out call when the user returns.
 */
package com.brirelix.module.activity.assingtask;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.facecamera.CameraActivity;
import com.brirelix.module.activity.order.neworder.CreateOrderActivity;
import com.brirelix.module.activity.order_new.create_new_order.CreateOrderActivityNew;
import com.brirelix.module.adapter.datamodel.AllAssetInventoryList;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.mvp.model.SendTrackingLocationModel;
import com.brirelix.myapp.BaseActivity;

import app.view.AttendanceView;
import location.LocationHelper;
import app.attendance.AttendancePresenter;
import app.task.CheckInSyncTask;
import util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Serves as the view for AttendancePresenter and the listener for CheckInSyncTask. Several
 * presenter callbacks finish by leaving the screen through onBackPressed, which also clears the
 * "dialog" preference.
 */
public class TaskDetailsActivity extends BaseActivity implements AttendanceView, CheckInSyncTask.CheckInSyncListener {

    @BindView(R.id.txtClientName)
    TextView txtClientName;
    @BindView(R.id.txtClientType)
    TextView txtClientType;
    @BindView(R.id.txtJobType)
    TextView txtJobType;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtViewOnMap)
    TextView txtViewOnMap;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtContactNumber)
    TextView txtContactNumber;
    @BindView(R.id.txtInTime)
    TextView txtInTime;
    @BindView(R.id.txtOutTime)
    TextView txtOutTime;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtLogin)
    Button txtLogin;
    @BindView(R.id.txtLogout)
    Button txtLogout;
    @BindView(R.id.txtTextViewDate)
    TextView txtTextViewDate;
    @BindView(R.id.mButtonCompleteOrder)
    Button mButtonCompleteOrder;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    /**
     * When true, the branches below read assetTaskData instead of taskData. It is set from the
     * intent in onCreate and again in onStart, and is never reset to false here.
     */
    boolean isAssetTask;
    private String companyId;
    private MyTask taskData;
    private AllAssetInventoryList assetTaskData;
    /**
     * Last position read from LocationHelper. It stays 0.0 until a read succeeds, and it is the
     * pair sent with every presenter check-in and check-out call.
     */
    private double latitude;
    private double longitude;
    private AttendancePresenter taskPresenter;
    private LocationHelper locationHelper;
    /**
     * Read as a string preference. "1" shows the check-in/check-out pair and hides complete-order;
     * any other value does the reverse (see onStart).
     */
    private String checkoutButtonFlag;
    private SendTrackingLocationModel trackingModel;
    /**
     * Stored company type. 5 sends new orders to CreateOrderActivityNew, and 7 relabels three
     * client fields in onCreate.
     */
    int companyType;
    /**
     * When "1", check-in, check-out and complete open CameraActivity with a tag instead of calling
     * the presenter directly.
     */
    private String checkInFlag;
    @BindView(R.id.imgIn)
    CircleImageView imgIn;
    @BindView(R.id.imgOut)
    CircleImageView imgOut;


    @BindView(R.id.mLabelInImage)
    TextView mLabelInImage;
    @BindView(R.id.mTextViewClientNameLbl)
    TextView mTextViewClientNameLbl;
    @BindView(R.id.mLabelOutImage)
    TextView mLabelOutImage;
    @BindView(R.id.mTextViewLblTaskType)
    TextView mTextViewLblTaskType;
    @BindView(R.id.mTextViewClientTypeLbl)
    TextView mTextViewClientTypeLbl;

    @Override
    public void showForms(ArrayList<JobTypeList> taskList) {
    }


    /**
     * Repeats the check-out only while the "dialog" preference is non-null and true. That holds
     * after openNewOrder launched an order screen and before back navigation or showCheckOutMarked
     * cleared it.
     */
    @Override
    public void onCheckOutMarked() {
        Boolean value = (Boolean) AppUtils.getPref(this, "dialog", 0);
        if (value != null && value) {
            if (isAssetTask) {
                // Asset tasks send getClientId where regular tasks send getLocationId. The task id
                // is passed twice and both remark strings are empty, the same shape used by every
                // checkOut call in this class.
                taskPresenter.checkOut(assetTaskData.getName(), assetTaskData.getTaskId(), assetTaskData.getClientId(), companyId,
                        assetTaskData.getTaskId(), assetTaskData.getDate(), "Check Out", "", "", latitude, longitude);
            } else {
                taskPresenter.checkOut(taskData.getName(), taskData.getTaskId(), taskData.getLocationId(), companyId,
                        taskData.getTaskId(), taskData.getDate(), "Check Out", "", "", latitude, longitude);
            }
        }
    }

    @Override
    public void onAttendanceCompleted(String message) {
        onBackPressed();
    }

    @Override
    public void onRemarkCancelled() {
        onBackPressed();
    }

    /**
     * Opens the order form for the given client under request code 2, which onActivityResult
     * matches. Setting "dialog" afterwards makes the check-out repeat when this screen resumes.
     */
    @Override
    public void openNewOrder(String clientId, String clientName) {
        Intent intent;
        Bundle bundle;
        // Company type 5 uses the newer order activity; every other value uses
        // CreateOrderActivity.
        if (companyType == 5) {
            intent = new Intent(TaskDetailsActivity.this, CreateOrderActivityNew.class);
        } else {
            intent = new Intent(TaskDetailsActivity.this, CreateOrderActivity.class);
        }
        bundle = new Bundle();
        bundle.putString("id", clientId);
        bundle.putString("name", clientName);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
        AppUtils.saveBooleanPref(this, "dialog", true);
    }

    /**
     * Refreshes latitude/longitude only when location is enabled. Otherwise it opens the settings
     * screen and keeps the previous values, which are 0.0 on the first run.
     */
    private void loadLocation() {
        // connect is called before isLocationEnabled and the getters, the same order every click
        // handler follows.
        locationHelper.connect();
        if (locationHelper.isLocationEnabled()) {
            latitude = locationHelper.getLatitude();
            longitude = locationHelper.getLongitude();
        } else {
            locationHelper.showLocationSettings();
        }
    }

    /**
     * Request 2 is the order form, and only an ORDER extra equal to "SUCCESS" submits the
     * check-out. Request 3 is CameraActivity, and any result from it closes this screen. If data
     * is null, for example when the order screen finished without a result intent, the call throws
     * inside the try and the catch closes the screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 2) {
                // hasExtra is checked first so equals is never called on a missing extra.
                if (data.hasExtra("ORDER") && data.getStringExtra("ORDER").equals("SUCCESS")) {
                    if (isAssetTask) {
                        taskPresenter.submitCheckOut(assetTaskData.getName(), assetTaskData.getTaskId(), assetTaskData.getClientId(), companyId,
                                assetTaskData.getTaskId(), assetTaskData.getDate(), "Check Out", "", "", latitude, longitude);
                    } else {
                        taskPresenter.submitCheckOut(taskData.getName(), taskData.getTaskId(), taskData.getLocationId(), companyId,
                                taskData.getTaskId(), taskData.getDate(), "Check Out", "", "", latitude, longitude);
                    }
                }
            } else if (requestCode == 3) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onBackPressed();
        }
    }

    /**
     * Clears the "dialog" preference on every exit, so a later visit to this screen does not
     * repeat a check-out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.saveBooleanPref(this, "dialog", false);
    }

    /**
     * Clears the pending check-out flag before the toast, so a resume cannot send the same
     * check-out again.
     */
    @Override
    public void showCheckOutMarked(String message) {
        AppUtils.saveBooleanPref(this, "dialog", false);
        AppUtils.showToast(this, message);
        onBackPressed();
    }

    @Override
    public void showCheckInMarked(String message) {
        AppUtils.showToast(this, message);
        onBackPressed();
    }

    @Override
    public void onAttendanceFailed() {
        onBackPressed();
    }



    /**
     * Reads the task from the MY_ASSET_TASK_LIST extra, falling back to TaskData. It then loads
     * the stored flags, company id and company type, and builds the presenter, location helper and
     * tracking model that the click handlers use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_task_details));
        tvToolbarTitle.setText(getString(R.string.title_task_details));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().hasExtra("MY_ASSET_TASK_LIST")) {
            assetTaskData = (AllAssetInventoryList) getIntent().getExtras().getSerializable("MY_ASSET_TASK_LIST");
            isAssetTask = true;
        } else {
            taskData = (MyTask) getIntent().getExtras().getSerializable("TaskData");
        }
        checkInFlag = (String) AppUtils.getPref(this, "CHECK_IN_FLAG", 2);
        checkoutButtonFlag = (String) AppUtils.getPref(TaskDetailsActivity.this, "CHECKOUT_BUTTON", 2);
        taskPresenter = new AttendancePresenter(TaskDetailsActivity.this, this);
        locationHelper = new LocationHelper(TaskDetailsActivity.this);
        this.companyId =  (String) AppUtils.getPref(TaskDetailsActivity.this, "COMPANY_ID", 2);
        trackingModel = new SendTrackingLocationModel(TaskDetailsActivity.this);
        companyType = (Integer) AppUtils.getPref(TaskDetailsActivity.this, "COMPANY_TYPE", 1);
        // Company type 7 swaps three labels to beneficiary and disease wording; other types keep
        // the layout text.
        if (companyType == 7){
            mTextViewLblTaskType.setText("Disease");
            mTextViewClientNameLbl.setText("Beneficiary name");
            mTextViewClientTypeLbl.setText("Beneficiary Type");
        }
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Refreshes the position first so that a repeated check-out sends current coordinates. It then
     * repeats the check-out if the order flow left "dialog" set.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadLocation();
        Boolean value = (Boolean) AppUtils.getPref(this, "dialog", 0);
        if (value != null && value) {
            if (isAssetTask) {
                taskPresenter.checkOut(assetTaskData.getName(), assetTaskData.getTaskId(), assetTaskData.getClientId(), companyId,
                        assetTaskData.getTaskId(), assetTaskData.getDate(), "Check Out", "", "", latitude, longitude);
            } else {
                taskPresenter.checkOut(taskData.getName(), taskData.getTaskId(), taskData.getLocationId(), companyId,
                        taskData.getTaskId(), taskData.getDate(), "Check Out", "", "", latitude, longitude);
            }
        }
    }

    /**
     * Reloads the task from the intent, this time looking for the AssetTaskData extra before
     * TaskData. It then fills every detail field from whichever object isAssetTask selects.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (getIntent().hasExtra("AssetTaskData")) {
            assetTaskData = (AllAssetInventoryList) getIntent().getExtras().getSerializable("AssetTaskData");
            isAssetTask = true;
        } else {
            taskData = (MyTask) getIntent().getExtras().getSerializable("TaskData");
        }
        // Any exception here, such as a null task object or a null flag string, is only logged.
        // The fields and buttons not yet set keep their layout state.
        try {
            if (isAssetTask) {
                txtAddress.setText(assetTaskData.getAddress());
                txtClientName.setText(assetTaskData.getName());
                txtClientType.setText(assetTaskData.getClientType());
                txtOutTime.setText(assetTaskData.getScheduleOut());
                txtInTime.setText(assetTaskData.getScheduleInTime());
                txtJobType.setText(assetTaskData.getJobTitle());
                txtDescription.setText(assetTaskData.getJobDesc());
                txtContactNumber.setText(assetTaskData.getMobileNumber());
                txtTextViewDate.setText(assetTaskData.getDate());
            } else {
                txtAddress.setText(taskData.getAddress());
                txtClientName.setText(taskData.getName());
                txtClientType.setText(taskData.getClientType());
                txtInTime.setText(taskData.getScheduleInTime());
                txtOutTime.setText(taskData.getScheduleOut());
                txtJobType.setText(taskData.getJobTitle());
                txtDescription.setText(taskData.getJobDesc());
                txtContactNumber.setText(taskData.getMobileNumber());
                txtTextViewDate.setText(taskData.getDate());
            }
            // With flag "1" the complete-order button is hidden and exactly one of the pair shows.
            // A status equal to "CheckIn" shows txtLogout; any other status shows txtLogin.
            if (checkoutButtonFlag.equals("1")) {
                mButtonCompleteOrder.setVisibility(View.GONE);
                if ((isAssetTask ? assetTaskData.getTaskStatus() : taskData.getStatus()).equals("CheckIn")){
                    txtLogin.setVisibility(View.GONE);
                    txtLogout.setVisibility(View.VISIBLE);
                }
                else {
                    txtLogout.setVisibility(View.GONE);
                    txtLogin.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other flag shows only the complete-order button.
                mButtonCompleteOrder.setVisibility(View.VISIBLE);
                txtLogout.setVisibility(View.GONE);
                txtLogin.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.e("TaskErrorTag", ex.getMessage());
        }
    }

    /**
     * Bound to both image views; it reads the clicked id but takes no action.
     */
    @OnClick({R.id.imgIn, R.id.imgOut})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Dispatches the five bound views by id. Check-in, check-out and complete follow the same
     * steps: connect LocationHelper and read the position if location is on (otherwise open
     * settings and stop), post a tracking event, then hand off to CameraActivity or call the
     * presenter.
     */
    @OnClick({R.id.txtViewOnMap, R.id.txtContactNumber, R.id.txtLogin, R.id.txtLogout, R.id.mButtonCompleteOrder})
    public void setOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.txtViewOnMap:
                Intent intent;
                String uri;
                if (isAssetTask) {
                    // The query is the task's lat,lng followed by a label in parentheses.
                    // setClassName pins the intent to the Google Maps activity, so startActivity
                    // needs that app installed.
                    uri = "http://maps.google.com/maps?q=loc:" + assetTaskData.getLat() + "," + assetTaskData.getLng() + " (Reach at the time)";
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                } else {
                    uri = "http://maps.google.com/maps?q=loc:" + taskData.getLat() + "," + taskData.getLng() + " (Reach at the time)";
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                }
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                startActivity(intent);
                break;
            case R.id.txtContactNumber:
                if (isAssetTask) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    // trim removes surrounding spaces before the tel: URI is built. ACTION_DIAL
                    // only fills in the dialer and places no call.
                    intent.setData(Uri.parse("tel:" + assetTaskData.getMobileNumber().trim()));
                } else {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + taskData.getMobileNumber().trim()));
                }
                startActivity(intent);
                break;
            case R.id.txtLogin:
                if (isAssetTask) {
                    // Check-in is allowed only when the task date string equals today's short date
                    // from AppUtils. Otherwise a toast is shown and no location or check-in is
                    // sent.
                    if (assetTaskData.getDate().equals(AppUtils.getCurrentDateShort())){
                        locationHelper.connect();
                        if (locationHelper.isLocationEnabled()) {
                            latitude = locationHelper.getLatitude();
                            longitude = locationHelper.getLongitude();
                            // The tracking event is tagged "ClientIn" before the camera or
                            // presenter step, so it is posted even if that step later fails.
                            trackingModel.sendLocation(latitude, longitude, "ClientIn");
                            if (checkInFlag.equals("1")){
                                openCamera(assetTaskData.getTaskId(), "in");
                            } else {
                                taskPresenter.checkIn(assetTaskData.getTaskId(),assetTaskData.getClientId(), companyId, assetTaskData.getTaskId(),
                                        assetTaskData.getDate(),"Check In", "", latitude, longitude);
                            }
                        } else {
                            locationHelper.showLocationSettings();
                        }
                    }else {
                        AppUtils.showToast(TaskDetailsActivity.this, getString(R.string.task_date_not_valid));
                    }
                } else {
                    // Same date gate and steps as the asset branch, but the presenter receives the
                    // task's location id instead of a client id.
                    if (taskData.getDate().equals(AppUtils.getCurrentDateShort())){
                        locationHelper.connect();
                        if (locationHelper.isLocationEnabled()) {
                            latitude = locationHelper.getLatitude();
                            longitude = locationHelper.getLongitude();
                            trackingModel.sendLocation(latitude, longitude, "ClientIn");
                            if (checkInFlag.equals("1")){
                                openCamera(taskData.getTaskId(), "in");
                            } else {
                                taskPresenter.checkIn(taskData.getTaskId(),taskData.getLocationId(), companyId, taskData.getTaskId(),
                                        taskData.getDate(),"Check In", "", latitude, longitude);
                            }
                        } else {
                            locationHelper.showLocationSettings();
                        }
                    }else {
                        AppUtils.showToast(TaskDetailsActivity.this, getString(R.string.task_date_not_valid));
                    }
                }
                break;
            // Unlike check-in, check-out applies no date check; it only needs location to be
            // enabled.
            case R.id.txtLogout:
                if (isAssetTask) {
                    locationHelper.connect();
                    if (locationHelper.isLocationEnabled()) {
                        latitude = locationHelper.getLatitude();
                        longitude = locationHelper.getLongitude();
                        // Posts a "ClientOut" tracking event. With the camera flag it opens
                        // CameraActivity tagged "out"; otherwise it calls checkOut directly.
                        trackingModel.sendLocation(latitude, longitude, "ClientOut");
                        if (checkInFlag.equals("1")){
                            openCamera(assetTaskData.getTaskId(), "out");
                        } else {
                            taskPresenter.checkOut(assetTaskData.getName(), assetTaskData.getTaskId(), assetTaskData.getClientId(), companyId,
                                    assetTaskData.getTaskId(), assetTaskData.getDate(), "Check Out", "", "", latitude, longitude);
                        }
                    } else {
                        locationHelper.showLocationSettings();
                    }
                } else {
                    locationHelper.connect();
                    if (locationHelper.isLocationEnabled()) {
                        latitude = locationHelper.getLatitude();
                        longitude = locationHelper.getLongitude();
                        trackingModel.sendLocation(latitude, longitude, "ClientOut");
                        if (checkInFlag.equals("1")){
                            openCamera(taskData.getTaskId(), "out");
                        } else {
                            taskPresenter.checkOut(taskData.getName(), taskData.getTaskId(), taskData.getLocationId(), companyId,
                                    taskData.getTaskId(), taskData.getDate(), "Check Out", "", "", latitude, longitude);
                        }
                    } else {
                        locationHelper.showLocationSettings();
                    }
                }
                break;
            // Complete posts the same "ClientOut" event and, without the camera, makes the same
            // presenter check-out as txtLogout. Only the camera tag "Complete" differs.
            case R.id.mButtonCompleteOrder:
                if (isAssetTask) {
                    locationHelper.connect();
                    if (locationHelper.isLocationEnabled()) {
                        latitude = locationHelper.getLatitude();
                        longitude = locationHelper.getLongitude();
                        trackingModel.sendLocation(latitude, longitude, "ClientOut");
                        if (checkInFlag.equals("1")){
                            openCamera(assetTaskData.getTaskId(), "Complete");
                        } else {
                            taskPresenter.checkOut(assetTaskData.getName(), assetTaskData.getTaskId(), assetTaskData.getClientId(), companyId,
                                    assetTaskData.getTaskId(), assetTaskData.getDate(), "Check Out", "", "", latitude, longitude);
                        }
                    } else {
                        locationHelper.showLocationSettings();
                    }
                } else {
                    locationHelper.connect();
                    if (locationHelper.isLocationEnabled()) {
                        latitude = locationHelper.getLatitude();
                        longitude = locationHelper.getLongitude();
                        trackingModel.sendLocation(latitude, longitude, "ClientOut");
                        if (checkInFlag.equals("1")){
                            openCamera(taskData.getTaskId(), "Complete");
                        } else {
                            taskPresenter.checkOut(taskData.getName(), taskData.getTaskId(), taskData.getLocationId(), companyId,
                                    taskData.getTaskId(), taskData.getDate(), "Check Out", "", "", latitude, longitude);
                        }
                    } else {
                        locationHelper.showLocationSettings();
                    }
                }
                break;
        }
    }

    /**
     * Passes the task id, the action tag ("in", "out" or "Complete") and the whole task object to
     * CameraActivity under request code 3. onActivityResult answers that code by closing this
     * screen.
     */
    private void openCamera(String taskId, String tag) {
        Intent intent;
        Bundle bundle;
        if (isAssetTask) {
            intent = new Intent(TaskDetailsActivity.this, CameraActivity.class);
            bundle = new Bundle();
            bundle.putString("id", taskId);
            bundle.putString("tag", tag);
            bundle.putSerializable("data", assetTaskData);
        } else {
            intent = new Intent(TaskDetailsActivity.this, CameraActivity.class);
            bundle = new Bundle();
            bundle.putString("id", taskId);
            bundle.putString("tag", tag);
            bundle.putSerializable("data", taskData);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }


}
