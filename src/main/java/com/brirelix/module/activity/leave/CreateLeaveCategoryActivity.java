/*
 * Screen for adding a leave type. The user picks a calendar year, fills in the title, type, limits
 * and description and sets two checkboxes, and the form is posted as JSON through HttpRequestTask.
 * The checkboxes update carryForwardFlag and limitFlag as they change, and onViewClicked reads
 * those flags when it builds the request. Each onResume asks the presenter for the company's
 * calendars, and showCalendars then fills the year spinner. The server's text reply comes back
 * through onResponse, which closes the screen only on the exact success text.
 */
package com.brirelix.module.activity.leave;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.leave.holiday.HolidayPresenter;
import com.brirelix.module.activity.leave.holiday.HolidayView;
import com.brirelix.module.adapter.datamodel.CalenderMaster;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequestTask;
import util.AppUtils;

public class CreateLeaveCategoryActivity extends AppCompatActivity implements HttpRequestTask.RequestCallback, HolidayView, CompoundButton.OnCheckedChangeListener {
    /**
     * Built again on each showCalendars call from the years_calendar array resource.
     */
    private ArrayAdapter<CharSequence> yearAdapter;
    /**
     * The flags are sent as "1" or "0"; both start at "0" and change only through
     * onCheckedChanged.
     */
    private String companyId,carryForwardFlag="0",limitFlag="0";
    HolidayPresenter presenter;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.mSpinner)
    Spinner mSpinner;
    @BindView(R.id.mTextViewLabel)
    TextView mTextViewLabel;
    @BindView(R.id.mEditTextTitle)
    EditText mEditTextTitle;
    @BindView(R.id.mEditTextLeaveType)
    EditText mEditTextLeaveType;
    @BindView(R.id.mEditTextLimit)
    EditText mEditTextLimit;
    @BindView(R.id.mEditTextLimit1)
    EditText mEditTextLimit1;
    @BindView(R.id.mCheckBoxCarryForward)
    CheckBox mCheckBoxCarryForward;
    @BindView(R.id.mCheckBoxLimit)
    CheckBox mCheckBoxLimit;
    @BindView(R.id.mEditTextLeaveDescription)
    EditText mEditTextLeaveDescription;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mEditTextCalenderYear)
    EditText mEditTextCalenderYear;
    @BindView(R.id.etTextInputLayoutTitle)
    TextInputLayout etTextInputLayoutTitle;
    @BindView(R.id.etTextInputLayoutType)
    TextInputLayout etTextInputLayoutType;
    @BindView(R.id.etTextInputLayoutYear)
    TextInputLayout etTextInputLayoutYear;
    @BindView(R.id.etTextInputLayoutLimit)
    TextInputLayout etTextInputLayoutLimit;
    @BindView(R.id.etTextInputLayoutLimit1)
    TextInputLayout etTextInputLayoutLimit1;
    @BindView(R.id.etTextInputLayoutDescription)
    TextInputLayout etTextInputLayoutDescription;

    @Override
    public void showCalendars(ArrayList<CalenderMaster> calenderMasterList) {
        try {
            // The placeholder goes into calenderMasterList, but the spinner is filled from the
            // years_calendar array resource, so its items do not come from this list.
            calenderMasterList.add(0,new CalenderMaster("0","Select year"));
            yearAdapter = ArrayAdapter.createFromResource(this,R.array.years_calendar, android.R.layout.simple_spinner_item);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinner.setAdapter(yearAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // One listener serves both checkboxes and picks the flag by view id, so each flag follows
        // the current state of its box.
        switch (compoundButton.getId()){
            case R.id.mCheckBoxCarryForward:
                if (b){
                    carryForwardFlag="1";
                }else {
                    carryForwardFlag="0";
                }
                break;
            case R.id.mCheckBoxLimit:
                if (b){
                    limitFlag="1";
                }else {
                    limitFlag="0";
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_leave_category);
        ButterKnife.bind(this);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        int company_type = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Add Leave Type".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        presenter=new HolidayPresenter(this,this);
        // Registered after ButterKnife.bind, since the checkbox fields are null before that call.
        mCheckBoxCarryForward.setOnCheckedChangeListener(this);
        mCheckBoxLimit.setOnCheckedChangeListener(this);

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
        // Logs every reply at error level before checking it.
        Log.e("Response=>",response);
        // Only the exact text "Success" closes the screen; any other reply shows the try-again
        // message and keeps the form open.
        if(response.equals("Success")){
            AppUtils.showMessage(CreateLeaveCategoryActivity.this,"Leave Type added successfully.");
            onBackPressed();
        }else {
            AppUtils.showMessage(CreateLeaveCategoryActivity.this,getString(R.string.try_again));
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first start, so the year spinner gets a new
        // adapter and its selection goes back to the first item each time the screen returns to
        // the front.
        presenter.loadCalendars(companyId);
    }

    @OnClick(R.id.mButtonSave)
    public void onViewClicked() {
        // Always sent as an empty string.
        String leave_type_id="";
        String leaveType=mEditTextLeaveType.getText().toString().trim();
        String leave_desc=mEditTextLeaveDescription.getText().toString();
        String leave_entitle=mEditTextLimit.getText().toString();
        String carry_ff_max_limit=mEditTextLimit1.getText().toString();
        String title=mEditTextTitle.getText().toString().trim();
        Object selectedYear=mSpinner.getSelectedItem();
        // A null selection, as when no adapter is set yet, is treated like the "Select year"
        // label.
        String year=selectedYear==null?"Select year":selectedYear.toString();
        try {
            // The checks run in order, and only the message of the first one that fails is shown.
            String msgs="";
            if(year.equals("Select year")){
                msgs="Select year";
            }else if (leave_desc.equals("") ){
                msgs="Enter description";
            }else if(leave_entitle.equals("")){
                msgs="Enter limit";
            }else if (title.equals("")) {
                msgs = "Enter title";
            }else {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("leave_type_id",leave_type_id);
                jsonObject.put("company_id",companyId);
                jsonObject.put("calender_year",year);
                jsonObject.put("leave_type",leaveType);
                jsonObject.put("leave_desc",leave_desc);
                // The first limit field goes under limit_applicable, while limitFlag is sent under
                // both leave_entitle and primary_flag.
                jsonObject.put("limit_applicable",leave_entitle);
                jsonObject.put("leave_entitle",limitFlag);
                jsonObject.put("carry_foward_flag",carryForwardFlag);
                jsonObject.put("carry_forward_max_limit",carry_ff_max_limit);
                jsonObject.put("primary_flag",limitFlag);
                String request=jsonObject.toString();
                // The reply arrives in onResponse because this activity is passed as the callback.
                new HttpRequestTask("https://api.example/eTrackV1.5/webapi/leave/insertUpdateLeaveType", request, "POST", this).execute();
                // Returns so that the empty msgs is not shown once the request has been sent.
                return;
            }
            AppUtils.showMessage(CreateLeaveCategoryActivity.this,msgs);

        } catch (JSONException  e) {
            // A JSON build error is only printed; no message reaches the user and nothing is sent.
            e.printStackTrace();
        }

    }
}
