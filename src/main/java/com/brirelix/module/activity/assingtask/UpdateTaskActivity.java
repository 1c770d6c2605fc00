/*
 * Lets the user edit an existing task received through the intent and send the change. onCreate
 * binds the views, reads the company type preference and the TaskView extra, then populateFields
 * copies that record into the form. Touching the date, start-time or end-time field hands it to
 * DailyAssignTaskModel, and the show* overrides write date and time text back into those fields.
 * Save validates the form in a fixed order and, if every check passes, passes the values to
 * UpdateTaskModel.updateTask; onActionDone then leaves the screen. Of the callback overrides, only
 * showDate, showStartTime, showEndTime and onActionDone act on the screen.
 */
package com.brirelix.module.activity.assingtask;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.JobType;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.TaskView;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.mvp.model.DailyAssignTaskModel;
import com.brirelix.mvp.model.UpdateTaskModel;
import com.brirelix.myapp.BaseActivity;

import app.callback.ActionCallback;
import app.callback.JobCallback;
import util.AppUtils;

import java.util.ArrayList;

public class UpdateTaskActivity extends BaseActivity implements JobCallback, ActionCallback {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.etTeamName)
    TextInputLayout etTeamName;
    @BindView(R.id.etTeamMemberName)
    TextInputLayout etTeamMemberName;
    @BindView(R.id.mSpinnerTeamMember)
    EditText mSpinnerTeamMember;

    @BindView(R.id.mEditTextClientName)
    EditText mEditTextClientName;

    @BindView(R.id.mEditTextClientType)
    EditText mEditTextClientType;
    @BindView(R.id.mEditTetAddress)
    EditText mEditTetAddress;
    @BindView(R.id.mEditTextDate)
    EditText mEditTextDate;
    @BindView(R.id.mEdiTextStartTime)
    EditText mEdiTextStartTime;
    @BindView(R.id.mEditTextEndTime)
    EditText mEditTextEndTime;
    @BindView(R.id.mEditTextJobType)
    EditText mEditTextJobType;
    /**
     * Read once in onCreate from the COMPANY_TYPE preference; populateFields uses it only to pick
     * the client type hint.
     */
    int companyType;
    @BindView(R.id.recyclerViewJobType)
    RecyclerView recyclerViewJobType;
    @BindView(R.id.mEditTextNote)
    EditText mEditTextNote;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;

    private DailyAssignTaskModel dailyAssignTaskModel;

    @BindView(R.id.edtEmailLayout)
    TextInputLayout edtEmailLayout;
    @BindView(R.id.etClientType)
    TextInputLayout etClientType;
    @BindView(R.id.mTextViewAddJobType)
    TextView mTextViewAddJobType;
    @BindView(R.id.layoutClient)
    LinearLayout layoutClient;
    @BindView(R.id.mTextViewTaskTypeEmptyError)
    TextView mTextViewTaskTypeEmptyError;
    private UpdateTaskModel updateTaskModel;
    /**
     * The record being edited; populateFields and onViewClicked both dereference it, so the intent
     * must carry an "updateRecord" extra.
     */
    private TaskView taskView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_task_activity);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout, and must precede any use of the @BindView fields below.
        ButterKnife.bind(this);
        // The result is cast to int, so the stored preference is assumed to be an integer.
        companyType=(int)AppUtils.getPref(this,"COMPANY_TYPE",1);
        // getSerializableExtra returns null when the extra is absent, in which case populateFields
        // would throw a NullPointerException.
        taskView = (TaskView) getIntent().getSerializableExtra("updateRecord");
        dailyAssignTaskModel = new DailyAssignTaskModel(this, this);
        updateTaskModel = new UpdateTaskModel(this);
        setSupportActionBar(toolbar);
        // enabling action bar app icon and behaving it as toggle button
        getSupportActionBar().setTitle(getString(R.string.update_task_title));
        tvToolbarTitle.setText(getString(R.string.update_task_title));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mTextViewAddJobType.setVisibility(View.GONE);
        // Starts with the progress bar hidden and the save button showing; showLoading and
        // hideLoading swap these two.
        progressBar.setVisibility(View.GONE);
        mTextViewTaskTypeEmptyError.setVisibility(View.GONE);



        // Runs last, after binding and after taskView is read, because it writes into bound views
        // from that record.
        populateFields();
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the job type list is hidden again
        // each time, not only on first launch.
        recyclerViewJobType.setVisibility(View.GONE);
    }


    @Override
    public void showEndTime(String endTime) {
        mEditTextEndTime.setText(endTime);
    }

    //for open any kind of dialog for specific edittxtview
    @OnTouch({R.id.mSpinnerTeamMember, R.id.mEditTextClientName, R.id.mEditTetAddress, R.id.mEditTextDate,
            R.id.mEdiTextStartTime, R.id.mEditTextEndTime, R.id.mEditTextJobType})
    public boolean setOnDateTouchEdiTextView(View v, MotionEvent motionEvent) {
        // Acting only on ACTION_UP opens each picker once per tap instead of on every down or move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                //for open startTime calender dialog
                case R.id.mEdiTextStartTime:
                    dailyAssignTaskModel.onStartTimeEdiTextTouch(mEdiTextStartTime);
                    break;
                case R.id.mEditTextDate:
                    dailyAssignTaskModel.onDateEditTextTouch(mEditTextDate);
                    // After the date picker call, focus moves to the date field and its text is
                    // selected.
                    mEditTextDate.requestFocus();
                    mEditTextDate.selectAll();

                    break;
                //for end time dialog calender
                case R.id.mEditTextEndTime:
                    dailyAssignTaskModel.onEndTimeEditTextTouch(mEditTextEndTime);
                    break;
                // Team member, client name, address and job type touches land here and do nothing,
                // and because false is returned their EditText still handles the touch normally.
                default:
                    break;
            }
        }
        // the touch event is never consumed
        return false;
    }

    public void populateFields() {
        mSpinnerTeamMember.setText(taskView.getEmpName());
        mEditTextClientName.setText(taskView.getName());
        mEditTextClientType.setText(taskView.getJobTitle());
        mEditTetAddress.setText(taskView.getAddress());
        mEditTextJobType.setText(taskView.getJobTitle());
        mEditTextNote.setText(taskView.getJobDesc());
        mEditTextDate.setText(taskView.getDate());
        mEdiTextStartTime.setText(taskView.getScheduleInTime());
        // Start time comes from getScheduleInTime and end time from getScheduleOut.
        mEditTextEndTime.setText(taskView.getScheduleOut());
        // 7 is the only company type that changes this hint; any other value keeps the hint
        // defined in the layout.
        if(companyType==7) {
            etClientType.setHint("Disease");
        }
    }

    @OnClick(R.id.mButtonSave)
    public void onViewClicked() {
        // Branches that do not return store their message here and fall through to the single
        // toast at the end of the method.
        String error = "";
        if (AppUtils.isNetworkConnected(this)) {
            String jobId = this.taskView.getTaskId();
            String empId = this.taskView.getEmpId();
            // The COMPANY_ID preference is cast to String, so it is assumed to be stored as text.
            String companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            String date = mEditTextDate.getText().toString();
            String startTime = mEdiTextStartTime.getText().toString();
            String endTime = mEditTextEndTime.getText().toString();
            String description = mEditTextNote.getText().toString();
            // Loading is shown before validation, so each failing branch calls hideLoading; the
            // no-network branch never reaches this line and does not need to.
            showLoading();

            // Checks run in this order: date, start time, end time, note, start differs from end,
            // end after start, task id. Only the first failure is reported, for example, an empty
            // date with an empty note yields invalid_date alone. The checks compare with the empty
            // string, so whitespace-only text passes.
            if (!date.equals("")) {
                if (!startTime.equals("")) {
                    if (!endTime.equals("")) {
                        if (!description.equals("")) {
                            // Equal times are rejected here with their own message, before
                            // isEndTimeAfterStart is asked.
                            if (!startTime.equals(endTime)) {
                                // With start "10:00" and end "09:00", isEndTimeAfterStart decides
                                // the result; a false answer shows invalid_time and stops.
                                if (!AppUtils.isEndTimeAfterStart(startTime, endTime)) {
                                    error = getString(R.string.invalid_time);
                                    AppUtils.showToast(this, error);
                                    hideLoading();
                                    return;
                                }

                                // "0".equals(jobId) is false for null, so the null test after it
                                // still rejects a missing id; only a non-null id other than "0" is
                                // sent.
                                if (!"0".equals(jobId) && jobId != null) {
                                    hideLoading();
                                    // Argument order matters: endTime is passed last, after
                                    // companyId, jobId and empId, not next to startTime.
                                    updateTaskModel.updateTask(date, startTime, description, companyId, jobId, empId, endTime);
                                    return;
                                }
                                error = getString(R.string.invalid_job_type);
                                hideLoading();
                            } else {
                                error = getString(R.string.invalid_end_start_time);
                                AppUtils.showToast(this, error);
                                hideLoading();
                                return;
                            }
                        } else {
                            error = getString(R.string.invalid_task_description);
                            hideLoading();
                        }
                    } else {
                        error = getString(R.string.invalid_end_time);
                        AppUtils.showToast(this, error);
                        hideLoading();
                        return;
                    }
                } else {
                    error = getString(R.string.invalid_start_time);
                    AppUtils.showToast(this, error);
                    hideLoading();
                    return;
                }
            } else {
                error = getString(R.string.invalid_date);
                hideLoading();
            }
        } else {
            error = getString(R.string.no_internet_connection);
        }
        // Reached only by the no-network, empty date, empty note and bad task id branches; every
        // other failure has already shown its own toast and returned.
        AppUtils.showToast(this, error);
    }

    @Override
    public void onActionDone() {
        // Leaves the screen through back navigation first, then restores the save button and shows
        // the success toast.
        onBackPressed();
        hideLoading();
        AppUtils.showToast(this,"Task updated successful");
    }

    @Override
    public void showJobTypeExists(String error) {

    }

    /**
     * Counterpart of showLoading; exactly one of the progress bar and the save button is visible
     * after either call.
     */
    public void hideLoading() {
        this.progressBar.setVisibility(View.GONE);
        this.mButtonSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEndDate(String endDate) {

    }

    @Override
    public void showJobLocations(ArrayList<Location> locationArrayList) {

    }

    @Override
    public void showUsers(ArrayList<User> users) {

    }

    @Override
    public void showStartDate(String startDate) {

    }

    @Override
    public void showDate(String date) {
        // Writes the given date text into the date field with no validation; onViewClicked later
        // checks only that it is non-empty.
        mEditTextDate.setText(date);
    }

    @Override
    public void showStartTime(String startTime) {
        mEdiTextStartTime.setText(startTime);

    }

    @Override
    public void onJobTypeAdded(String message) {

    }

    @Override
    public void onTaskAssigned(String message) {

    }

    @Override
    public void showJobTypes(ArrayList<JobType> jobTypes) {

    }

    /**
     * Hides the save button while the progress bar shows, so it cannot be tapped again during the
     * check.
     */
    public void showLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.mButtonSave.setVisibility(View.GONE);
    }

    @Override
    public void showSaveError(String error) {

    }
}
