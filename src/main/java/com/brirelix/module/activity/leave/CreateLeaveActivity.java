/*
 * Screen for applying for leave. It fills a leave-type spinner from a Retrofit call, lets the user
 * pick the from and to dates in date-picker dialogs, checks the form and posts the request as JSON
 * through HttpRequestTask. onCreate must bind the views and create apiService before
 * loadLeaveTypes runs, since that method uses both. The chosen type's id is kept in leaveTypeId by
 * the spinner listener and read when the user saves. The server's text reply comes back through
 * onResponse, which closes the screen only on the exact success message.
 */
package com.brirelix.module.activity.leave;

import android.app.DatePickerDialog;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.leave.holiday.HolidayPresenter;
import com.brirelix.module.activity.leave.holiday.HolidayView;
import com.brirelix.module.adapter.datamodel.CalenderMaster;
import com.brirelix.module.adapter.datamodel.LeaveTypeList;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequestTask;
import util.AppUtils;
import retrofit2.Callback;
import retrofit2.Call;

public class CreateLeaveActivity extends AppCompatActivity implements HttpRequestTask.RequestCallback, HolidayView {

    /**
     * Retrofit service created in onCreate; loadLeaveTypes needs it to be set first.
     */
    ApiInterface apiService;
    /**
     * companyId and userId are read from preferences in onCreate and sent with both the leave-type
     * query and the leave request.
     */
    private String companyId;
    private String userId;
    /**
     * Id of the last real leave type picked in the spinner; it stays null until one is picked, and
     * picking the placeholder again does not reset it.
     */
    private String leaveTypeId;
    //date related variable
    public int year, month, day;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.mSpinnerLeaveType)
    Spinner mSpinnerLeaveType;
    @BindView(R.id.mEditTextDay1)
    EditText mEditTextDay1;
    @BindView(R.id.mEditTextDay2)
    EditText mEditTextDay2;
    @BindView(R.id.mEditTextYear)
    EditText mEditTextYear;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    /**
     * Used only to start loadCalendars; the result reaches showCalendars, which does nothing with
     * it.
     */
    HolidayPresenter leavePresenter;

    /**
     * Populating Leave Types In the Spinner
     * @param leaveTypes __List of Leave Types
     */
    private void populateLeaveTypes(final ArrayList<LeaveTypeList> leaveTypes){
        try {
            // Inserts the placeholder at index 0 of the caller's own list, so spinner position n
            // matches leaveTypes.get(n); an empty list from a failed load ends up holding only
            // this entry.
            leaveTypes.add(0,new LeaveTypeList("Select leave type","0"));
            ArrayAdapter arrayAdapter=new ArrayAdapter<LeaveTypeList>(this,android.R.layout.simple_list_item_1,leaveTypes);
            mSpinnerLeaveType.setAdapter(arrayAdapter);
            mSpinnerLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    LeaveTypeList leaveTypeList=leaveTypes.get(position);
                    // The placeholder is recognised by its label text, so any type carrying that
                    // same label is skipped as well.
                    if(!leaveTypeList.getLeave_type().equals("Select leave type")){
                        leaveTypeId=leaveTypeList.getLeave_type_id();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The calendar list is not needed on this screen and is ignored.
     */
    @Override
    public void showCalendars(ArrayList<CalenderMaster> calenderMasterList) {
        return;
    }

    /**
     * Load the List of Leave Types
     */
    public void loadLeaveTypes(){
        // The leave-type query carries only the company id.
        Response response=new Response();
        response.setCompany_id(companyId);
        // Both onFailure and a null response.body() lead to a spinner holding only the placeholder.
        apiService.getLeaveType(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                AppUtils.showMessage(CreateLeaveActivity.this,"Unable to load leave types.");
                ArrayList<LeaveTypeList> leaveTypeLists=new ArrayList<>();
                populateLeaveTypes(leaveTypeLists);
            }
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                ArrayList<LeaveTypeList> leaveTypeLists;
                if(response.body()!=null){
                    leaveTypeLists=response.body().getLeaveTypeLists();
                }else {
                    leaveTypeLists=new ArrayList<>();
                }
                populateLeaveTypes(leaveTypeLists);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_leave);
        ButterKnife.bind(this);
        apiService= ApiClient.getRetrofit().create(ApiInterface.class);
        companyId=(String)AppUtils.getPref(this, "COMPANY_ID", 2);
        userId=(String)AppUtils.getPref(this, "USER_ID", 2);
        int company_type=(Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);
        // setSupportActionBar must run before getSupportActionBar, which has an action bar to
        // return only once the toolbar is set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Apply Leave".toUpperCase());
        // Shows the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home and
        // goes back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both loads run asynchronously and start after ButterKnife.bind, so their callbacks find
        // the spinner already bound.
        leavePresenter=new HolidayPresenter(this,this);
        leavePresenter.loadCalendars(companyId);
        loadLeaveTypes();
    }
    @Override
    public void onNetConnectionError() {
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResponse(String response) {
        try {
            // Only this exact server text counts as success and closes the screen; any other
            // reply, including an error text, is shown and the form stays open.
            if(response.equals("Leave Request created successfully")){
                AppUtils.showMessage(this,response);
                onBackPressed();
            }else {
                AppUtils.showMessage(this,response);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Show Date Picker Dialog and write the picked date into the field
     * @param editText __ Edit Text Field
     */
    public void showDatePicker(final EditText editText){
        // The dialog opens on today's date; year, month and day are copied into the fields before
        // the dialog is built.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // set date picker as current date
        DatePickerDialog datePickerDialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // Calendar months are zero-based, so 1 is added: monthOfYear 2 and dayOfMonth 5
                // give "5-3-" followed by the year. No zero padding is added.
                String date=dayOfMonth+"-"+(monthOfYear + 1)+"-"+year;
                editText.setText(date);
            }
        }, year, month, day);
        datePickerDialog.show();

    }
    /**
     * OnClick Method Of Save Button
     */
    @OnClick(R.id.mButtonSave)
    public void onViewClicked() {
        // getSelectedItem returns null when the spinner has no items yet, for example before the
        // leave types arrive; that case is treated like the placeholder.
        Object selectedItem=mSpinnerLeaveType.getSelectedItem();
        String leaveType=selectedItem==null?"Select leave type":selectedItem.toString();
        String fromDate=mEditTextDay1.getText().toString();
        String toDate=mEditTextDay2.getText().toString();
        String notes=mEditTextYear.getText().toString();
        try {
            Date date1=null;
            Date date2=null;
            // android.icu.text.SimpleDateFormat needs API 24 (N). On older devices, or when either
            // field is empty, both dates stay null and the date-order check below is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !fromDate.equals("") && !toDate.equals("")) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                 // A ParseException here jumps to the outer catch, which prints it and shows a
                 // message to the user.
                 date1 = dateFormat.parse(fromDate);
                 date2 = dateFormat.parse(toDate);
            }
            try {
                String msgs="";
                // The checks run in this order, and only the message of the first one that fails
                // is shown.
                if(leaveType.equals("Select leave type")){
                    msgs="Select leave type.";
                }else if(fromDate.equals("") ){
                    msgs="Enter from date";
                }else if(toDate.equals("")){
                    msgs="Enter to date.";
                }else if(notes.equals("")) {
                    msgs = "Enter notes";
                }else if(date1!=null && date1.compareTo(date2) > 0){
                    msgs="To date Should be later than from date.";
                }else {
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("company_id",companyId);
                    jsonObject.put("emp_id",userId);
                    // Sends the leaveTypeId stored by the spinner listener rather than reading it
                    // again from the selected item.
                    jsonObject.put("leave_type_id",leaveTypeId);
                    jsonObject.put("from_date",fromDate);
                    jsonObject.put("to_date",toDate);
                    jsonObject.put("notes",notes);
                    String request=jsonObject.toString();
                    // The reply arrives in onResponse because this activity is passed as the
                    // callback.
                    new HttpRequestTask("https://api.example/eTrackV1.5/webapi/leave/createLeaveRequest", request, "POST", this).execute();
                    // Returns so that the empty msgs is not shown once a request has been sent.
                    return;
                }
                AppUtils.showMessage(CreateLeaveActivity.this,msgs);

            } catch (JSONException  e) {
                e.printStackTrace();
            }
        } catch (ParseException e) {
            e.printStackTrace();
            AppUtils.showMessage(CreateLeaveActivity.this,"Enter dates as dd-MM-yyyy.");
        }
    }
    @OnTouch({R.id.mEditTextDay1, R.id.mEditTextDay2})
    public boolean setTouchOnEditTextDate(View view, MotionEvent motionEvent) {
        // Acts only on ACTION_UP, so one tap opens one dialog instead of one on the press and
        // another on the release.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            EditText editText;
            switch (view.getId()) {
                case R.id.mEditTextDay1:
                    editText=mEditTextDay1;
                    showDatePicker(editText);
                    break;
                case R.id.mEditTextDay2:
                    editText=mEditTextDay2;
                    showDatePicker(editText);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false;

    }
}
