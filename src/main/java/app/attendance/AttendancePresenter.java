/*
 * Runs a visit's check-in and check-out for an attendance screen and reports each outcome to
 * AttendanceView. checkIn sends a CheckIn request through the Retrofit API, or queues it with
 * CheckInSyncTask when offline or on an SSL handshake timeout. checkOut stores the visit details
 * in fields and asks the server for check-out forms; onResponse then shows either the plain remark
 * dialog or a dialog built from the returned forms, whose Proceed button saves answers into
 * formData before opening the remark dialog. The remark dialog's Save calls submitCheckOut, which
 * sends the check-out by one of several routes, so checkOut must run before Save.
 */
package app.attendance;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.brirelix.R;
import com.brirelix.module.activity.assingtask.JobTypeItem;
import com.brirelix.module.activity.assingtask.JobTypeList;
import com.brirelix.module.activity.productcatalog.ChangeProductBalanceActivity;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import app.net.HttpPostTask;
import app.net.HttpRequestTask;
import app.task.CheckInSyncTask;
import app.task.CheckOutSyncTask;
import util.AppUtils;
import app.view.AttendanceView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same instance is handed as listener to HttpRequestTask, HttpPostTask, CheckInSyncTask and
 * CheckOutSyncTask, so their results come back into the overriding methods below and share this
 * object's fields.
 */
public class AttendancePresenter implements HttpPostTask.TaskResultListener, HttpRequestTask.RequestCallback, CheckOutSyncTask.CheckOutSyncListener, CheckInSyncTask.CheckInSyncListener, View.OnTouchListener {


    Context context;
    AttendanceView attendanceView;
    /**
     * Read from preferences at construction and read again in onResponse before the form-less
     * remark dialog is built; it decides which remark-dialog controls are shown and whether
     * submitCheckOut may post without a chosen status.
     */
    int companyType;
    /**
     * This and the other label fields hold only the label of the last field of that kind built,
     * across all forms; the Proceed listener reads each view's tag instead.
     */
    String textAreaLabel;
    String textLabel;
    String radioLabel;
    /**
     * Holds each radio button while a group is built, and is then overwritten by the group
     * listener with the button just checked.
     */
    RadioButton selectedRadio;
    /**
     * Text of the radio button checked most recently in any generated group.
     */
    String radioValue;
    String dateLabel;
    String dropdownLabel;
    /**
     * The date EditText created last; each date field's click listener works on the clicked view,
     * not on this field.
     */
    EditText dateField;
    /**
     * The three picker fields are the initial date given to each DatePickerDialog, which
     * updateDate then replaces with today.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    /**
     * Stays null until a status radio is checked, and checkOut sets it back to null. submitCheckOut
     * falls back to "CheckOut" on the CHECKOUT_BUTTON path.
     */
    String checkoutStatus = null;
    /**
     * Set to true when either status radio is checked. checkOut sets it back to false, so a new
     * check-out asks for its own status.
     */
    boolean checkoutPending = false;
    /**
     * Locale.toString form of the device locale, such as "en_US"; the language radios switch it to
     * "hi" or "mr", and it is sent as the recognizer's EXTRA_LANGUAGE.
     */
    String speechLanguage = String.valueOf(Locale.getDefault());
    /**
     * An empty string means no dynamic form has been submitted since the last checkOut. Every
     * reader compares it with "" before wrapping it.
     */
    String formData = "";
    /**
     * Read once at construction; sent as "id" in check-out requests and as empId in queued
     * check-ins.
     */
    String userId;
    /**
     * Retrofit implementation of ApiInterface; its taskCheckIn call carries both check-ins and, on
     * the CHECKOUT_BUTTON path, check-outs, told apart by the status field.
     */
    ApiInterface apiService;
    /**
     * This and the view fields below belong to the remark dialog built most recently; each build
     * looks them up again, and they are null until the first one, which is why
     * onNetConnectionError checks saveButton first.
     */
    EditText remarkInput;
    /**
     * Set by checkOut and passed as "name" to the balance screen and to openNewOrder.
     */
    String productName;
    Button saveButton;
    Button cancelButton;
    TextView statusLabel;
    ProgressBar progressBar;
    TextView errorText;
    RadioButton closedRadio;
    RadioButton pendingRadio;
    Button updateBalanceButton;
    Button newOrderButton;
    ImageView speechButton;
    String taskId;

    /**
     * Holds the plain remark dialog; appendToRemark checks it for null. The multi-form dialog in
     * onResponse is a local of the same name and does not change this field.
     */
    Dialog remarkDialog;

    /**
     * These visit fields are filled by checkOut and read later by the Save listener, once the
     * asynchronous form reply has arrived.
     */
    String companyId;
    String employeeId;
    String checkInDate;
    String regionCode;
    String routeCode;
    String capturedImage;
    double latitude;
    double longitude;
    String locationId;



    /**
     * Reads the company type and user id from preferences and builds the API service once; later
     * preference changes to USER_ID reach checkIn's online request but not userId.
     */
    public AttendancePresenter(Context context, AttendanceView attendanceView){
        this.context = context;
        this.attendanceView = attendanceView;
        // The stored value is cast to int, so the preference must hold an Integer under
        // COMPANY_TYPE.
        this.companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        userId = (String) AppUtils.getPref(context, "USER_ID", 2);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Builds the remark dialog and binds its controls to the fields; the Proceed button of a
     * dynamic form calls it after saving formData. Its listeners read the visit fields set by
     * checkOut.
     */
    private void showRemarkDialog(){

        // The layout is inflated with no parent, so the window is sized here to full width and
        // wrap-content height and placed at the top of the screen.
        remarkDialog = new Dialog(context);
        View view1 = LayoutInflater.from(context).inflate(R.layout.remark_layout, null, false);
        remarkDialog.setContentView(view1);
        remarkDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = remarkDialog.getWindow().getAttributes();
        lp.gravity = Gravity.TOP;
        // Not cancelable, so back and outside taps don't close it; only Cancel or a dismissal in
        // code does.
        remarkDialog.setCancelable(false);
        remarkDialog.show();

        // Each control is looked up again in this dialog, so every earlier reference held in these
        // fields is replaced.
        remarkInput = (EditText) remarkDialog.findViewById(R.id.mEditTextRemark);
        saveButton = (Button) remarkDialog.findViewById(R.id.mButtonSave);
        cancelButton = (Button) remarkDialog.findViewById(R.id.mButtonCancel);
        statusLabel = (TextView) remarkDialog.findViewById(R.id.lblStatus);
        progressBar = (ProgressBar) remarkDialog.findViewById(R.id.progressBar2);
        errorText = (TextView) remarkDialog.findViewById(R.id.txtError);
        closedRadio = (RadioButton) remarkDialog.findViewById(R.id.radioClosed);
        pendingRadio = (RadioButton) remarkDialog.findViewById(R.id.radioPending);
        updateBalanceButton = (Button) remarkDialog.findViewById(R.id.mButtonUpdateBalance);
        newOrderButton = (Button) remarkDialog.findViewById(R.id.mButtonNewOrder);
        speechButton = (ImageView) remarkDialog.findViewById(R.id.imageView2);
        TextView textView = (TextView) remarkDialog.findViewById(R.id.lblHeader);

        // For company type 7 the header and hint are relabelled; type 7 also loses the new-order
        // button further down.
        if (companyType == 7){
            textView.setText("Prescription");
            remarkInput.setHint("Write prescription....");
        }

        // English is checked before the listener is attached, so this call does not fire it and
        // speechLanguage keeps its current value.
        RadioGroup rg = (RadioGroup) remarkDialog.findViewById(R.id.radioGroup3);
        RadioButton b = (RadioButton)rg.findViewById(R.id.mRadioEnglish);
        b.setChecked(true);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int option) {
                // Maps the checked language radio to the tag sent to the recognizer: English gives
                // the device locale, the other two give "hi" and "mr".
                switch (option){

                    case R.id.mRadioEnglish:
                        speechLanguage = String.valueOf(Locale.getDefault());
                        break;

                    case R.id.mRadioHindi:
                        speechLanguage = "hi";
                        break;

                    case R.id.mRadioMarathi:
                        speechLanguage = "mr";
                        break;

                }

            }
        });

        speechButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Free-form recognition in the chosen language, with a prompt string from
                // resources.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLanguage);

                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.speech_prompt));
                // The cast requires context to be an Activity; the recognizer's result goes to
                // that activity's onActivityResult with request code 100. Without a recognizer
                // installed, a short toast is shown instead.
                try {
                    ((Activity)context).startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException a) {

                    Toast.makeText(context, context.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();

                }

            }
        });



        // The new-order button is hidden for type 0 and shown for every other type at this point.
        if (companyType == 0){
            newOrderButton.setVisibility(View.GONE);
        }
        else {
            newOrderButton.setVisibility(View.VISIBLE);
        }

        // Type 3 hides the status radios and label and shows the balance button; types 4 and 5
        // hide all four; other types show the status controls and hide the balance button. With
        // the radios hidden, no status can be chosen, so checkoutPending stays false.
        if (companyType == 3){
            closedRadio.setVisibility(View.GONE);
            pendingRadio.setVisibility(View.GONE);
            statusLabel.setVisibility(View.GONE);
            updateBalanceButton.setVisibility(View.VISIBLE);
        }
        else if (companyType == 4){
            closedRadio.setVisibility(View.GONE);
            pendingRadio.setVisibility(View.GONE);
            statusLabel.setVisibility(View.GONE);
            updateBalanceButton.setVisibility(View.GONE);
        }
        else if (companyType == 5){
            closedRadio.setVisibility(View.GONE);
            pendingRadio.setVisibility(View.GONE);
            statusLabel.setVisibility(View.GONE);
            updateBalanceButton.setVisibility(View.GONE);

        }
        else {
            updateBalanceButton.setVisibility(View.GONE);
            statusLabel.setVisibility(View.VISIBLE);
            closedRadio.setVisibility(View.VISIBLE);
            pendingRadio.setVisibility(View.VISIBLE);
        }

        // Opens ChangeProductBalanceActivity with the visit's location id under "id" and product
        // name under "name".
        updateBalanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ChangeProductBalanceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", locationId);
                bundle.putString("name", productName);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

        // Must run after the company-type block above, which would otherwise make new order visible
        // again for type 7.
        if (companyType == 7){
            newOrderButton.setVisibility(View.GONE);
        }

        // Closes the dialog, writes false to the "dialog" boolean preference and tells the view
        // the remark was cancelled; nothing is sent.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                remarkDialog.dismiss();
                AppUtils.saveBooleanPref(context, "dialog", false);
                attendanceView.onRemarkCancelled();
            }
        });

        // Hands the current location id and product name to the view, which opens the new-order
        // screen; the remark dialog stays open.
        newOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                attendanceView.openNewOrder(locationId, productName);

            }
        });

        // Both status radios are unchecked before their listeners are attached, so this reset does
        // not touch checkoutStatus.
        closedRadio.setChecked(false);
        pendingRadio.setChecked(false);
        // The listener tests isChecked rather than the flag, so unchecking does nothing; checking
        // Closed sets status CheckOut and marks a status as chosen.
        closedRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (closedRadio.isChecked()){

                    checkoutStatus = "CheckOut";
                    checkoutPending = true;

                }

            }
        });

        // Checking Pending sets status NotCompleted, which submitCheckOut sends as the status.
        pendingRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (pendingRadio.isChecked()){

                    checkoutStatus = "NotCompleted";
                    checkoutPending = true;

                }

            }
        });

        // Starts with the error and spinner hidden; the status-chosen path in submitCheckOut shows
        // the spinner and onNetConnectionError hides it again.
        errorText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);


        // Save sends the visit fields captured by checkOut; submitCheckOut reads the remark from
        // remarkInput itself, untrimmed.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                String remark = remarkInput.getText().toString().trim();
                submitCheckOut(productName, taskId, locationId, companyId, employeeId, checkInDate, regionCode, routeCode,
                        capturedImage, latitude, longitude);
            }
        });


    }

    /**
     * Only companyID, formEvent and status go into the request body; the other parameters are not
     * sent. From checkOut the body is {"company_id":<id>,"form_event":"CHECK OUT","status":"0"}.
     */
    public void loadForm(String productName, String taskId, String locationId, String companyId, String employeeId, String date,
                         String regionId, String routeId, String capturedImage, double latitude, double longitude,
                         String companyID, String formEvent, String status){

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("company_id", companyID);
            jsonObject.put("form_event", formEvent);
            jsonObject.put("status", status);

            String jsonData = jsonObject.toString();

            // The reply is handed back to this presenter's callback, where onResponse parses the
            // "form" array.
            HttpRequestTask httpRequestTask = new HttpRequestTask("https://backend.example/eTrackV1.5/webapi/form/getForm", jsonData, "POST", this);
            httpRequestTask.execute();

        } catch (JSONException e) {
            // A JSONException from put is only logged, and then no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * When connected, posts a CheckIn through taskCheckIn and turns the first betaPlanInfos status
     * of the reply into a view call; when offline, queues the same visit as a MyTask through
     * CheckInSyncTask.
     */
    public void checkIn(String taskId, String locationId, String companyId, String employeeId, String date, String regionId,
                        String capturedImage, double latitude, double longitude){

        // The online request reads USER_ID from preferences again, while the queued MyTask uses
        // the userId field read at construction.
        String id = (String) AppUtils.getPref(context, "USER_ID", 2);

        try {

            if (AppUtils.isNetworkConnected(context)){

                // The Response model doubles as the request body.
                Response response = new Response();
                response.setLocationId(locationId);
                response.setCompanyId(companyId);
                response.setId(id);
                response.setStatus("CheckIn");
                // Coordinates are sent as strings, so 18.52 becomes "18.52".
                response.setLatitude(String.valueOf(latitude));
                response.setLongitude(String.valueOf(longitude));
                response.setImage(capturedImage);
                response.setTaskId(taskId);

                Call<Response> responseCall = apiService.taskCheckIn(response);

                responseCall.enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        // A null body sends no view call; otherwise the reply must carry at least
                        // one betaPlanInfos entry for get(0).
                        if (response.body() != null)
                        {

                            String status = response.body().getBetaPlanInfos().get(0).getStatus();

                            // CheckIn and CheckOut show their marked messages; Failed shows the
                            // server's message in a toast and calls onAttendanceFailed; Completed
                            // ends the attendance. Any other status sends no view call.
                            if (status.equals("CheckIn")){

                                attendanceView.showCheckInMarked(context.getString(R.string.check_in_attendance_marked));
                            }
                            else if (status.equals("CheckOut")){

                                attendanceView.showCheckOutMarked(context.getString(R.string.check_out_attendance_marked));
                            }
                            else if (status.equals("Failed")){

                                String message = response.body().getBetaPlanInfos().get(0).getMessage();
                                AppUtils.showToast(context, message);
                                attendanceView.onAttendanceFailed();

                            }

                            if (status.equals("Completed")){
                                attendanceView.onAttendanceCompleted("");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {

                        // Only a failure whose message is exactly "SSL handshake timed out" is
                        // queued for later sync; every other failure, including a null message, is
                        // reported as a connection error.
                        String message = t.getMessage();

                        // Queue the check-in for a later sync when the request timed out
                        if ("SSL handshake timed out".equals(message)){

                            // The queued record repeats the coordinates in both latitude/longitude
                            // and checkIn_lat/checkIn_long, and carries the caller's date, which
                            // the online request does not send.
                            MyTask checkInOutRequest = new MyTask();
                            checkInOutRequest.setLocationId(locationId);
                            checkInOutRequest.setCompanyId(companyId);
                            checkInOutRequest.setEmpId(userId);
                            checkInOutRequest.setDate(date);
                            checkInOutRequest.setStatus("CheckIn");
                            checkInOutRequest.setLatitude(String.valueOf(latitude));
                            checkInOutRequest.setLongitude(String.valueOf(longitude));
                            checkInOutRequest.setInCapturedImage(capturedImage);
                            checkInOutRequest.setTaskId(taskId);
                            checkInOutRequest.setCheckIn_lat(String.valueOf(latitude));
                            checkInOutRequest.setCheckIn_long(String.valueOf(longitude));
                            CheckInSyncTask checkInSyncTask = new CheckInSyncTask(context, checkInOutRequest, AttendancePresenter.this);
                            checkInSyncTask.execute();

                        } else {
                            attendanceView.onNetConnectionError();
                        }

                    }
                });

            }
            else {

                // Offline path: the same record as the timeout path, queued at once without trying
                // the network.
                MyTask checkInOutRequest = new MyTask();
                checkInOutRequest.setLocationId(locationId);
                checkInOutRequest.setCompanyId(companyId);
                checkInOutRequest.setEmpId(userId);
                checkInOutRequest.setDate(date);
                checkInOutRequest.setStatus("CheckIn");
                checkInOutRequest.setLatitude(String.valueOf(latitude));
                checkInOutRequest.setLongitude(String.valueOf(longitude));
                checkInOutRequest.setInCapturedImage(capturedImage);
                checkInOutRequest.setTaskId(taskId);
                checkInOutRequest.setCheckIn_lat(String.valueOf(latitude));
                checkInOutRequest.setCheckIn_long(String.valueOf(longitude));
                CheckInSyncTask checkInSyncTask = new CheckInSyncTask(context, checkInOutRequest, AttendancePresenter.this);
                checkInSyncTask.execute();

            }

        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing land here; the callbacks run
            // later, outside this try.
            e.printStackTrace();
        }

    }

    /**
     * Stores every argument in fields before fetching the form, and clears the status and form
     * answers of any earlier check-out. The Save listener and the form dialog read these fields
     * later, after the asynchronous reply.
     */
    public void checkOut(String productName, String taskId, String locationId, String companyId, String employeeId, String date,
                         String regionId, String routeId, String capturedImage, double latitude, double longitude){

        this.productName = productName;
        this.taskId = taskId;
        this.locationId = locationId;
        this.companyId = companyId;
        this.employeeId = employeeId;
        this.checkInDate = date;
        this.regionCode = regionId;
        this.routeCode = routeId;
        this.capturedImage = capturedImage;
        this.latitude = latitude;
        this.longitude = longitude;
        checkoutStatus = null;
        checkoutPending = false;
        formData = "";

        // companyId is passed twice, and only the second copy (companyID in loadForm) reaches the
        // request body.
        loadForm(productName, taskId, locationId, companyId, employeeId, date, regionId, routeId, capturedImage,
                latitude, longitude, companyId, "CHECK OUT", "0");

    }

    /**
     * The parameters shadow the fields of the same names; the Save listener passes those fields.
     * The route is chosen in order: CHECKOUT_BUTTON "1" goes through taskCheckIn; otherwise a
     * chosen status is queued when offline or posted to completeTask; otherwise company types 1 to
     * 5 post to completeTask with no status; any other type gets a toast and nothing is sent.
     */
    public void submitCheckOut(String productName, String taskId, String locationId, String companyId, String employeeId, String date,
                         String regionId, String routeId, String capturedImage, double latitude, double longitude){

        // The remark comes from the remark dialog bound last, untrimmed.
        String remark = remarkInput.getText().toString();

        // The CHECKOUT_BUTTON preference must hold a String for this cast and equals call.
        if (((String) AppUtils.getPref(context, "CHECKOUT_BUTTON", 2)).equals("1")){

            // With no radio checked, for example when type 3 hides them, this path sends CheckOut.
            if (checkoutStatus == null){
                checkoutStatus = "CheckOut";
            }

            try {

                Response request = new Response();
                request.setLocationId(locationId);
                request.setCompanyId(companyId);
                request.setId(userId);
                request.setRemark(remark);
                // The date sent is today's short date from AppUtils, not the check-in date stored
                // by checkOut.
                request.setDate(AppUtils.getCurrentDateShort());
                request.setStatus(checkoutStatus);
                request.setLatitude(String.valueOf(latitude));
                request.setLongitude(String.valueOf(longitude));
                request.setImage(capturedImage);
                request.setTaskId(taskId);

                // formData wrapped under "formdata", or an empty string when no form was filled.
                request.setForm_data(wrappedFormData());
                request.setPeople_in_visit("");

                Call<Response> responseCall = apiService.taskCheckIn(request);

                responseCall.enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                        if (response.body() != null) {

                            // Unlike checkIn's handling, NotCompleted also shows the
                            // check-out-marked message here.
                            String status = response.body().getBetaPlanInfos().get(0).getStatus();
                            if (status.equals("CheckIn")) {

                                attendanceView.showCheckInMarked(context.getString(R.string.check_in_attendance_marked));
                            }
                            else if (status.equals("CheckOut") || status.equals("NotCompleted")) {

                                attendanceView.showCheckOutMarked(context.getString(R.string.check_out_attendance_marked));
                            }

                            if (status.equals("Completed")) {
                                attendanceView.onAttendanceCompleted("");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {

                        // As in checkIn, only the exact SSL handshake timeout message leads to a
                        // queued sync.
                        String message = t.getMessage();

                        // Queue the check-out for a later sync when the request timed out
                        if ("SSL handshake timed out".equals(message)){

                            MyTask checkInOutRequest = new MyTask();
                            checkInOutRequest.setLocationId(locationId);
                            checkInOutRequest.setCompanyId(companyId);
                            // The queued check-out carries the employeeId argument as empId, where
                            // a queued check-in carries userId.
                            checkInOutRequest.setEmpId(employeeId);
                            checkInOutRequest.setRemark(remark);
                            checkInOutRequest.setDate(AppUtils.getCurrentDateShort());
                            // checkoutStatus is read when the failure callback runs, so the value
                            // in the field at that moment is queued.
                            checkInOutRequest.setStatus(checkoutStatus);
                            checkInOutRequest.setOut_latitude(String.valueOf(latitude));
                            checkInOutRequest.setOut_longitude(String.valueOf(longitude));
                            checkInOutRequest.setOutCapturedImage(capturedImage);
                            checkInOutRequest.setTaskId(taskId);
                            checkInOutRequest.setCheckOut_lat(String.valueOf(latitude));
                            checkInOutRequest.setCheckOut_long(String.valueOf(longitude));
                            checkInOutRequest.setPeople_in_visit("");

                            CheckOutSyncTask checkOutSyncTask = new CheckOutSyncTask(context, checkInOutRequest, AttendancePresenter.this);
                            checkOutSyncTask.execute();

                        } else {
                            attendanceView.onNetConnectionError();
                        }

                    }
                });



            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {

            // True only after a status radio was checked in this check-out, since checkOut resets
            // it.
            if (checkoutPending) {

                // Hides Save and Cancel and shows the spinner while the request runs;
                // onNetConnectionError brings them back.
                errorText.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                // When offline, the check-out is queued through CheckOutSyncTask. When online, it
                // posts to completeTask with the chosen status and form_data.
                if (!AppUtils.isNetworkConnected(context)) {

                    MyTask checkInOutRequest = new MyTask();
                    checkInOutRequest.setLocationId(locationId);
                    checkInOutRequest.setCompanyId(companyId);
                    checkInOutRequest.setEmpId(employeeId);
                    checkInOutRequest.setRemark(remark);
                    checkInOutRequest.setDate(AppUtils.getCurrentDateShort());
                    checkInOutRequest.setStatus(checkoutStatus);
                    checkInOutRequest.setOut_latitude(String.valueOf(latitude));
                    checkInOutRequest.setOut_longitude(String.valueOf(longitude));
                    checkInOutRequest.setOutCapturedImage(capturedImage);
                    checkInOutRequest.setTaskId(taskId);
                    checkInOutRequest.setCheckOut_lat(String.valueOf(latitude));
                    checkInOutRequest.setCheckOut_long(String.valueOf(longitude));
                    checkInOutRequest.setPeople_in_visit("");

                    CheckOutSyncTask checkOutSyncTask = new CheckOutSyncTask(context, checkInOutRequest, AttendancePresenter.this);
                    checkOutSyncTask.execute();

                } else {

                    try {

                        // Here latitude and longitude go in as JSON numbers, not the strings the
                        // Retrofit path sends; a NaN coordinate makes put throw JSONException, and
                        // then nothing is sent.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("companyId", companyId);
                        jsonObject.put("task_id", taskId);
                        jsonObject.put("id", userId);
                        jsonObject.put("remark", remark);
                        jsonObject.put("status", checkoutStatus);
                        jsonObject.put("latitude", latitude);
                        jsonObject.put("longitude", longitude);
                        jsonObject.put("form_data", wrappedFormData());

                        String jsonData = jsonObject.toString();

                        // The reply reaches onResponse, where a body containing "sucess", or
                        // containing NotCompleted without "failure", completes the attendance.
                        HttpPostTask httpPostTask = new HttpPostTask("https://backend.example/eTrackV1.5/webapi/beatPlan/completeTask", jsonData, "POST", this);
                        httpPostTask.execute();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else if (companyType == 1 || companyType == 2 || companyType == 3 || companyType == 4 || companyType == 5) {

                // No status chosen: these company types still post, and the body has no status
                // key.
                try {

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("companyId", companyId);
                    jsonObject.put("task_id", taskId);
                    jsonObject.put("id", userId);
                    jsonObject.put("remark", remark);
                    jsonObject.put("latitude", latitude);
                    jsonObject.put("longitude", longitude);

                    jsonObject.put("form_data", wrappedFormData());

                    String jsonData = jsonObject.toString();

                    HttpPostTask httpPostTask = new HttpPostTask("https://backend.example/eTrackV1.5/webapi/beatPlan/completeTask", jsonData, "POST", this);
                    httpPostTask.execute();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {

                // Any other company type, such as 0 or 7, must check a status radio before Save
                // sends anything.
                AppUtils.showToast(context, context.getString(R.string.selectd_status));

            }
        }


    }

    /**
     * Called back when a check-out is handled through CheckOutSyncTask; shows the same message as
     * an online success.
     */
    @Override
    public void onCheckOutMarked(){
        attendanceView.showCheckOutMarked(context.getString(R.string.check_out_attendance_marked));
    }

    /**
     * Appends the text after one space and moves the cursor to the end, so "Visited" plus "shop"
     * gives "Visited shop" and an empty remark gives " shop". It does nothing until the plain
     * remark dialog has been built.
     */
    public void appendToRemark(String s){

        if (remarkDialog != null){

            String text = remarkInput.getText().toString();

            remarkInput.setText(text + " " +s);
            remarkInput.setSelection(remarkInput.getText().length());
        }
    }

    /**
     * A non-empty formData is wrapped as an object: {"a":"b"} becomes {"formdata":{"a":"b"}}. An
     * empty formData is sent as "".
     */
    private String wrappedFormData() {
        return !formData.equals("") ? "{\"formdata\":" + formData + "}" : "";
    }

    /** Puts each field's non-empty text under its own label, the tag set when the form was built. */
    private static void putEachAnswer(JSONObject jsonObject, List<? extends TextView> fields) throws JSONException {
        // The tag is cast to String, so every field passed in must carry a String tag; a label
        // already in the object is overwritten by the later field.
        for (TextView field : fields){
            String value = field.getText().toString();
            if (!value.equals("")){
                jsonObject.put((String) field.getTag(), value);
            }
        }
    }

    /**
     * Forwards the network error to the view, and gives the remark dialog its Save and Cancel
     * buttons back, which submitCheckOut hides while completeTask runs.
     */
    @Override
    public void onNetConnectionError() {
        attendanceView.onNetConnectionError();
        // No remark dialog has been built yet when saveButton is null; otherwise all three
        // controls come from the same dialog.
        if (saveButton != null) {
            saveButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * One handler reads three kinds of reply: completeTask text matched by substring, a
     * "betaPlanInfo" status array, and a "form" array that defines the check-out forms.
     */
    @Override
    public void onResponse(String response) {

        // These substring tests run on the raw text before parsing, so a reply that is not JSON
        // can still complete the attendance; the parse below then throws and is logged.
        if (response.contains("sucess")){
            attendanceView.onAttendanceCompleted("");
        }
        else if (!response.contains("failure") && response.contains("NotCompleted")){
            attendanceView.onAttendanceCompleted("");
        }

        try {
            // Empty or non-JSON text throws here and skips everything below to the final catch.
            JSONObject jsonObject = new JSONObject(response);

            if (!response.equals("")){

                if (jsonObject.has("betaPlanInfo")){

                    JSONArray jsonArray = jsonObject.getJSONArray("betaPlanInfo");

                    // Each entry is handled on its own, so an array with two entries can cause two
                    // view calls.
                    for (int i = 0; i < jsonArray.length(); i++){

                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String status = jsonObject1.getString("status");

                        if (status.equals("CheckIn")){

                            attendanceView.showCheckInMarked(context.getString(R.string.check_in_attendance_marked));
                        }
                        else if (status.equals("CheckOut")){

                            attendanceView.showCheckOutMarked(context.getString(R.string.check_out_attendance_marked));
                        }

                        if (status.equals("Completed")){
                            attendanceView.onAttendanceCompleted("");
                        }

                    }

                }

                if (jsonObject.has("form")) {

                    ArrayList<JobTypeList> jobTypeLists = new ArrayList<>();

                    JSONArray jsonArray = jsonObject.getJSONArray("form");

                    for (int i = 0; i < jsonArray.length(); i++){

                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        JobTypeList jobTypeList = new JobTypeList();

                        // Each form_details entry becomes a JobTypeItem: label as code, field type
                        // as name, comma-separated values as description, and its index in the
                        // form as type id; field_mandatory is handed to describe.
                        JSONArray jsonArray1 = jsonObject1.getJSONArray("form_details");
                        ArrayList<JobTypeItem> jobTypeItems = new ArrayList<>();

                        for (int j = 0; j < jsonArray1.length(); j++){

                            JSONObject jsonObject2 = jsonArray1.getJSONObject(j);
                            String field_mandatory = jsonObject2.getString("field_mandatory");
                            String field_label = jsonObject2.getString("field_label");
                            String field_type = jsonObject2.getString("field_type");
                            String field_values = jsonObject2.getString("field_values");

                            JobTypeItem jobTypeItem = new JobTypeItem();
                            jobTypeItem.describe(field_mandatory);
                            jobTypeItem.setTypeId(j);
                            jobTypeItem.setCode(field_label);
                            jobTypeItem.setName(field_type);
                            jobTypeItem.setDescription(field_values);
                            jobTypeItems.add(jobTypeItem);
                        }

                        // form_id, no_of_fields and status are handed to showError, showWarning
                        // and showMessage as they stand.
                        String form_id = jsonObject1.getString("form_id");
                        String no_of_fields = jsonObject1.getString("no_of_fields");
                        String status = jsonObject1.getString("status");

                        jobTypeList.showError(form_id);
                        jobTypeList.showWarning(no_of_fields);
                        jobTypeList.showMessage(status);
                        jobTypeList.setItems(jobTypeItems);

                        jobTypeLists.add(jobTypeList);

                    }

                    // The view is handed the list even when it is empty.
                    attendanceView.showForms(jobTypeLists);


                    // With no forms, the remark dialog is built here with the same steps as
                    // showRemarkDialog, after reading companyType from preferences again; a change
                    // to one copy must be made in the other too.
                    if (jobTypeLists.isEmpty()){

                        companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);

                        remarkDialog = new Dialog(context);
                        View view1 = LayoutInflater.from(context).inflate(R.layout.remark_layout, null, false);
                        remarkDialog.setContentView(view1);
                        remarkDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        WindowManager.LayoutParams lp = remarkDialog.getWindow().getAttributes();
                        lp.gravity = Gravity.TOP;
                        remarkDialog.setCancelable(false);
                        remarkDialog.show();

                        remarkInput = (EditText) remarkDialog.findViewById(R.id.mEditTextRemark);
                        saveButton = (Button) remarkDialog.findViewById(R.id.mButtonSave);
                        cancelButton = (Button) remarkDialog.findViewById(R.id.mButtonCancel);
                        statusLabel = (TextView) remarkDialog.findViewById(R.id.lblStatus);
                        progressBar = (ProgressBar) remarkDialog.findViewById(R.id.progressBar2);
                        errorText = (TextView) remarkDialog.findViewById(R.id.txtError);
                        closedRadio = (RadioButton) remarkDialog.findViewById(R.id.radioClosed);
                        pendingRadio = (RadioButton) remarkDialog.findViewById(R.id.radioPending);
                        updateBalanceButton = (Button) remarkDialog.findViewById(R.id.mButtonUpdateBalance);
                        newOrderButton = (Button) remarkDialog.findViewById(R.id.mButtonNewOrder);
                        speechButton = (ImageView) remarkDialog.findViewById(R.id.imageView2);
                        TextView textView = (TextView) remarkDialog.findViewById(R.id.lblHeader);

                        if (companyType == 7){
                            textView.setText("Prescription");
                            remarkInput.setHint("Write prescription....");
                        }

                        RadioGroup rg = (RadioGroup) remarkDialog.findViewById(R.id.radioGroup3);
                        RadioButton b = (RadioButton)rg.findViewById(R.id.mRadioEnglish);
                        b.setChecked(true);
                        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, int option) {
                                switch (option){

                                    case R.id.mRadioEnglish:
                                        speechLanguage = String.valueOf(Locale.getDefault());
                                        break;

                                    case R.id.mRadioHindi:
                                        speechLanguage = "hi";
                                        break;

                                    case R.id.mRadioMarathi:
                                        speechLanguage = "mr";
                                        break;

                                }

                            }
                        });

                        speechButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

                                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLanguage);

                                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.speech_prompt));
                                try {
                                    ((Activity)context).startActivityForResult(intent, 100);
                                } catch (ActivityNotFoundException a) {

                                    Toast.makeText(context, context.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();

                                }

                            }
                        });



                        if (companyType == 0){
                            newOrderButton.setVisibility(View.GONE);
                        }
                        else {
                            newOrderButton.setVisibility(View.VISIBLE);
                        }

                        if (companyType == 3){
                            closedRadio.setVisibility(View.GONE);
                            pendingRadio.setVisibility(View.GONE);
                            statusLabel.setVisibility(View.GONE);
                            updateBalanceButton.setVisibility(View.VISIBLE);
                        }
                        else if (companyType == 4){
                            closedRadio.setVisibility(View.GONE);
                            pendingRadio.setVisibility(View.GONE);
                            statusLabel.setVisibility(View.GONE);
                            updateBalanceButton.setVisibility(View.GONE);
                        }
                        else if (companyType == 5){
                            closedRadio.setVisibility(View.GONE);
                            pendingRadio.setVisibility(View.GONE);
                            statusLabel.setVisibility(View.GONE);
                            updateBalanceButton.setVisibility(View.GONE);

                        }
                        else {
                            updateBalanceButton.setVisibility(View.GONE);
                            statusLabel.setVisibility(View.VISIBLE);
                            closedRadio.setVisibility(View.VISIBLE);
                            pendingRadio.setVisibility(View.VISIBLE);
                        }

                        updateBalanceButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent intent = new Intent(context, ChangeProductBalanceActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", locationId);
                                bundle.putString("name", productName);
                                intent.putExtras(bundle);
                                context.startActivity(intent);

                            }
                        });

                        if (companyType == 7){
                            newOrderButton.setVisibility(View.GONE);
                        }

                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                remarkDialog.dismiss();
                                AppUtils.saveBooleanPref(context, "dialog", false);
                                attendanceView.onRemarkCancelled();
                            }
                        });

                        newOrderButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                attendanceView.openNewOrder(locationId, productName);

                            }
                        });

                        closedRadio.setChecked(false);
                        pendingRadio.setChecked(false);
                        closedRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                if (closedRadio.isChecked()){

                                    checkoutStatus = "CheckOut";
                                    checkoutPending = true;

                                }

                            }
                        });

                        pendingRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                if (pendingRadio.isChecked()){

                                    checkoutStatus = "NotCompleted";
                                    checkoutPending = true;

                                }

                            }
                        });

                        errorText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);


                        // Same Save behaviour as in showRemarkDialog: the fields stored by
                        // checkOut are submitted.
                        saveButton.setOnClickListener(new View.OnClickListener() {
                            @Override

                            public void onClick(View view) {

                                String remark = remarkInput.getText().toString().trim();
                                submitCheckOut(productName, taskId, locationId, companyId, employeeId, checkInDate, regionCode, routeCode,
                                        capturedImage, latitude, longitude);
                            }
                        });

                    }

                    else {

                        // Build the checkout form from the returned field definitions
                        Dialog remarkDialog = new Dialog(context);
                        // All forms share this one dialog, each laid out after the one before it;
                        // the local shadows the remarkDialog field, so appendToRemark and
                        // onNetConnectionError still see the controls of any earlier remark
                        // dialog.
                        remarkDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.remark_layout, null, false));
                        remarkDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        WindowManager.LayoutParams lp = remarkDialog.getWindow().getAttributes();
                        lp.gravity = Gravity.TOP;
                        remarkDialog.setCancelable(false);
                        remarkDialog.show();

                        // The standard remark controls in constraintLayout2 are hidden and the
                        // generated views go into mLayoutContainer, stacked vertically.
                        LinearLayout layout = (LinearLayout)remarkDialog.findViewById(R.id.mLayoutContainer);
                        ConstraintLayout constraintLayout = (ConstraintLayout)remarkDialog.findViewById(R.id.constraintLayout2);
                        constraintLayout.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                        layout.setOrientation(LinearLayout.VERTICAL);

                        // Each form gets its own field lists and its own Proceed button.
                        // dateLabel, textAreaLabel, textLabel, radioLabel and dropdownLabel are
                        // shared fields and hold the last label built across all forms, so each
                        // field (each radio button) keeps its own label as its tag, which the
                        // Proceed listener reads.
                        for (int k = 0; k < jobTypeLists.size(); k++){
                            List<EditText> dateFields = new ArrayList<>();
                            List<EditText> textArea = new ArrayList<>();
                            List<RadioButton> radioButtons = new ArrayList<RadioButton>();
                            List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
                            List<TextView> textView = new ArrayList<>();
                            List<Spinner> spinner = new ArrayList<Spinner>();
                            // The field type must match exactly one of DATE, TEXTAREA, TEXT,
                            // CHECKBOX, RADIO BUTTON or DROPDOWN; any other type builds no view
                            // and adds no answer.
                            for (int i = 0; i < jobTypeLists.get(k).getItems().size(); i++){
                                if (jobTypeLists.get(k).getItems().get(i).getName().equals("DATE")){

                                    TextView label = new TextView(context);
                                    label.setLayoutParams(AppUtils.createMarginParams());
                                    label.setText(jobTypeLists.get(k).getItems().get(i).getCode());
                                    /* --------------- Date ------------------ */
                                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            56
                                    );
                                    params1.setMargins(16,16, 16, 0);
                                    dateField = new EditText(context);
                                    dateField.setLayoutParams(AppUtils.createMarginParams());
                                    dateField.setBackground(context.getResources().getDrawable(R.drawable.edit_text_box));
                                    // The id is the item's index within its form, so ids repeat
                                    // across forms; Proceed finds its values through the per-form
                                    // lists, not by id.
                                    dateField.setId(jobTypeLists.get(k).getItems().get(i).getTypeId());
                                    dateField.setPadding(8,8,8,8);
                                    dateField.setHint(jobTypeLists.get(k).getItems().get(i).getCode());
                                    dateLabel = jobTypeLists.get(k).getItems().get(i).getCode();
                                    // The label as tag is the key under which Proceed stores this
                                    // date.
                                    dateField.setTag(dateLabel);

                                    // Each tap opens a picker set to today with today as the
                                    // minimum date, so past dates can't be chosen; the picked date
                                    // goes into the tapped view.
                                    dateField.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                                                @Override
                                                public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                                                    // DatePicker months are zero-based, so month index 2
                                                    // becomes 3.
                                                    month = month + 1;

                                                    // No zero padding: day 5 and month 3 give "5-3-"
                                                    // followed by the year.
                                                    String date = day + "-" + month + "-" + year;
                                                    ((EditText) view).setText(date);

                                                }
                                            }, pickerYear, pickerMonth, pickerDay);

                                            final Calendar c = Calendar.getInstance();
                                            // The picker opens on today's date, whatever initial
                                            // date the constructor was given.
                                            datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                                            datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                                            c.add(Calendar.YEAR, 0);
                                            datePickerDialog.show();
                                        }
                                    });

                                    dateFields.add(dateField);
                                    layout.addView(label);
                                    layout.addView(dateField);

                                }

                                // A text area is an ordinary EditText tagged with its label and
                                // collected into textArea.
                                if (jobTypeLists.get(k).getItems().get(i).getName().equals("TEXTAREA")){

                                    /* -------------- Text Area ------------------- */

                                    TextView textLabel1 = new TextView(context);
                                    textLabel1.setLayoutParams(AppUtils.createMarginParams());
                                    textLabel1.setText(jobTypeLists.get(k).getItems().get(i).getCode());

                                    EditText editText = new EditText(context);
                                    editText.setId(jobTypeLists.get(k).getItems().get(i).getTypeId());
                                    editText.setLayoutParams(AppUtils.createMarginParams());
                                    editText.setPadding(8,8,8,8);
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.edit_text_box));
                                    editText.setHint(jobTypeLists.get(k).getItems().get(i).getCode());
                                    textAreaLabel = jobTypeLists.get(k).getItems().get(i).getCode();
                                    editText.setTag(textAreaLabel);
                                    textArea.add(editText);
                                    layout.addView(textLabel1);
                                    layout.addView(editText);

                                }

                                // A TEXT field goes into the List<TextView> textView, so
                                // putEachAnswer can read it with the other text lists.
                                if (jobTypeLists.get(k).getItems().get(i).getName().equals("TEXT")){

                                /* -------------- Normal Text ------------- */

                                    TextView textLabel1 = new TextView(context);
                                    textLabel1.setLayoutParams(AppUtils.createMarginParams());
                                    textLabel1.setText(jobTypeLists.get(k).getItems().get(i).getCode());
                                    textLabel = jobTypeLists.get(k).getItems().get(i).getCode();

                                    EditText editText = new EditText(context);
                                    editText.setId(jobTypeLists.get(k).getItems().get(i).getTypeId());
                                    editText.setLayoutParams(AppUtils.createMarginParams());
                                    editText.setPadding(8,8,8,8);
                                    editText.setBackground(context.getResources().getDrawable(R.drawable.edit_text_box));
                                    editText.setHint(jobTypeLists.get(k).getItems().get(i).getCode());
                                    editText.setTag(textLabel);

                                    textView.add(editText);

                                    layout.addView(textLabel1);
                                    layout.addView(editText);

                                }

                                // A checkbox has no tag; Proceed uses its text as the key and
                                // stores "Yes" or "No".
                                if (jobTypeLists.get(k).getItems().get(i).getName().equals("CHECKBOX")){

                                 /* -------------- Check Box  ------------------- */

                                    CheckBox checkBox = new CheckBox(context);
                                    checkBox.setLayoutParams(AppUtils.createMarginParams());
                                    checkBox.setText(jobTypeLists.get(k).getItems().get(i).getCode());
                                    checkBox.setId(jobTypeLists.get(k).getItems().get(i).getTypeId());
                                    String label = jobTypeLists.get(k).getItems().get(i).getCode();
                                    checkBoxes.add(checkBox);
                                    layout.addView(checkBox);
                                }

                                if (jobTypeLists.get(k).getItems().get(i).getName().equals("RADIO BUTTON")){

                                /* -------------- Radio Buttons -------------------- */


                                    TextView radioTitle = new TextView(context);
                                    radioTitle.setLayoutParams(AppUtils.createMarginParams());
                                    radioTitle.setText(jobTypeLists.get(k).getItems().get(i).getCode());

                                    RadioGroup radioGroup = new RadioGroup(context);
                                    radioGroup.setOrientation(LinearLayout.HORIZONTAL);

                                    // One radio button per comma-separated value, with no
                                    // trimming, so "Yes, No" gives "Yes" and " No".
                                    String values[] = jobTypeLists.get(k).getItems().get(i).getDescription().split(",");
                                    radioLabel = jobTypeLists.get(k).getItems().get(i).getCode();
                                    List<String> radioItems = new ArrayList<>();
                                    for (String item : values) {
                                        System.out.println("item = " + item);

                                        radioItems.add(item);

                                        selectedRadio = new RadioButton(context);
                                        selectedRadio.setLayoutParams(AppUtils.createMarginParams());
                                        selectedRadio.setText(item);
                                        selectedRadio.setTag(radioLabel);
                                        // The id is the 1-based position within the group, so
                                        // "Yes,No" gives ids 1 and 2; ids repeat between groups,
                                        // but findViewById in the group listener searches only its
                                        // own group.
                                        selectedRadio.setId(radioItems.size());

                                        radioButtons.add(selectedRadio);

                                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                        radioGroup.addView(selectedRadio, params);

                                    }

                                    layout.addView(radioTitle);
                                    layout.addView(radioGroup);

                                    // Keeps the text of the button just checked in radioValue; the
                                    // Proceed listener reads isChecked from its own list.
                                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(RadioGroup radioGroup, int option) {
                                            // radioValue holds the most recent change in any
                                            // group; Proceed reads its own form's checked buttons
                                            // again before saving.
                                            selectedRadio = (RadioButton) radioGroup.findViewById(option);
                                            radioValue = selectedRadio.getText().toString();
                                        }
                                    });

                                }

                                if (jobTypeLists.get(k).getItems().get(i).getName().equals("DROPDOWN")){

                                /* --------------- Drop Down -------------------------- */

                                    TextView dropDownLabel = new TextView(context);
                                    dropDownLabel.setLayoutParams(AppUtils.createMarginParams());
                                    dropDownLabel.setText(jobTypeLists.get(k).getItems().get(i).getCode());

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            56
                                    );

                                    params.setMargins(16,12, 16, 16);
                                    Spinner dropdown = new Spinner(context);
                                    dropdown.setLayoutParams(params);
                                    dropdown.setId(jobTypeLists.get(k).getItems().get(i).getTypeId());

                                    // Dropdown options come from the comma-separated values,
                                    // untrimmed, like the radio values.
                                    String drops[] = jobTypeLists.get(k).getItems().get(i).getDescription().split(",");

                                    dropdownLabel = jobTypeLists.get(k).getItems().get(i).getCode();
                                    dropdown.setTag(dropdownLabel);


                                    List<String> stringList = new ArrayList<>();
                                    for (String s : drops) {
                                        System.out.println("item = " + s);
                                        stringList.add(s);
                                    }

                                    dropdown.setId(i);

                                    // The spinner starts on the first option, so Proceed stores
                                    // the first value unless the user picks another or that value
                                    // is empty.
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, stringList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    dropdown.setAdapter(adapter);
                                    spinner.add(dropdown);

                                    layout.addView(dropDownLabel);
                                    layout.addView(dropdown);

                                }

                            }

                            // Copied to a local so the anonymous listener below can capture it;
                            // all Proceed buttons dismiss this same dialog.
                            Dialog finalRemarkDialog = remarkDialog;
                            // Each form gets its own Proceed button, added after that form's
                            // fields.
                            Button button = new Button(context);
                            button.setText("Proceed");
                            button.setTextColor(context.getResources().getColor(R.color.white));
                            button.setBackground(context.getResources().getDrawable(R.drawable.button_background));

                            List<EditText> dateList = dateFields;
                            List<EditText> textAreaList = textArea;
                            List<CheckBox> checkBoxList = checkBoxes;
                            List<TextView> textViewList = textView;
                            List<Spinner> spinnerList = spinner;

                            // Collects only this form's answers into a new JSON object and
                            // replaces formData with it, so the last Proceed pressed wins; it then
                            // closes the whole form dialog and opens the remark dialog.
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    for (int i = 0; i < checkBoxList.size(); i++){
                                        CheckBox editText = checkBoxList.get(i);
                                    }

                                    JSONObject jsonObject = new JSONObject();

                                    try{
                                        // Each date, text area, text and dropdown value is put
                                        // under its own field's label, and each checked radio
                                        // button under its group's label (the tags set when the
                                        // form was built). Empty values are left out of the JSON.
                                        putEachAnswer(jsonObject, dateList);
                                        putEachAnswer(jsonObject, textAreaList);

                                        // The radio answers are this form's checked buttons, not
                                        // ones from another form or an earlier check-out.
                                        for (int i = 0; i < radioButtons.size(); i++){
                                            RadioButton editText = radioButtons.get(i);
                                            if (editText.isChecked()){
                                                jsonObject.put((String) editText.getTag(), editText.getText().toString());
                                            }
                                        }

                                        // Every checkbox of the form adds a key, checked or not,
                                        // so unchecked boxes are sent as "No" rather than left
                                        // out.
                                        if (checkBoxList != null){

                                            for (int i = 0; i < checkBoxList.size(); i++){
                                                CheckBox ch = checkBoxList.get(i);
                                                Boolean b = ch.isChecked();
                                                String s = ch.getText().toString();

                                                if (b){

                                                    jsonObject.put(s, "Yes");

                                                }
                                                else {
                                                    jsonObject.put(s, "No");
                                                }

                                            }

                                        }

                                        putEachAnswer(jsonObject, textViewList);

                                        // Every dropdown's selected text is stored under its tag
                                        // unless it is empty.
                                        for (int i = 0; i < spinnerList.size(); i++){
                                            String dropdown = spinnerList.get(i).getSelectedItem().toString();
                                            if (!dropdown.equals("")){
                                                jsonObject.put((String) spinnerList.get(i).getTag(), dropdown);
                                            }
                                        }



                                        // A form with text "ok" under Remarks and a checked box
                                        // Visited gives {"Remarks":"ok","Visited":"Yes"}, which
                                        // wrappedFormData later nests under "formdata".
                                        formData = jsonObject.toString();
                                        Log.e("input String", formData);


                                    } catch (JSONException e) {
                                        // If a put throws, formData keeps its previous value, and
                                        // the dialog is still closed and the remark dialog still
                                        // opened.
                                        e.printStackTrace();
                                    }


                                    // The form dialog is dismissed before showRemarkDialog rebinds
                                    // the remark fields and shows the new dialog.
                                    finalRemarkDialog.dismiss();
                                    showRemarkDialog();
                                }
                            });

                            layout.addView(button);

                        }

                    }

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a date picker for the view with id mEditTextDate and writes the picked date into that
     * view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {

        // Other views are ignored; the picker uses the same today-and-later setup and
        // day-month-year text as the generated date fields.
        if (v.getId() == R.id.mEditTextDate){

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                    month = month + 1;

                    String date = day + "-" + month + "-" + year;
                    ((EditText) v).setText(date);

                }
            }, pickerYear, pickerMonth, pickerDay);

            final Calendar c = Calendar.getInstance();
            datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
            c.add(Calendar.YEAR, 0);
            datePickerDialog.show();
        }

        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
