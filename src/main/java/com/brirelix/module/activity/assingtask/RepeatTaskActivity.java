/*
 * Lets the user turn an existing task, passed in through the launching intent, into a recurring
 * task. onCreate binds the views and reads the user and company ids from preferences, then fills
 * mostly read-only fields from that task. onStart builds the task model and asks it for job and
 * task types. Touches on the input fields start model or network requests, and their results come
 * back through the callback methods, which store the lists in fields and bind them to drop-down
 * RecyclerViews that typing then filters. Save posts the task id, the chosen frequency and the
 * date through HttpRequestTask, and onResponse handles both that reply and the client-detail
 * replies by checking which keys are present.
 */
package com.brirelix.module.activity.assingtask;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.JobTypeAdapter;
import com.brirelix.module.adapter.TeamAdapter;
import com.brirelix.module.adapter.TeamMemberAdapter;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.ClientBranches;
import com.brirelix.module.adapter.datamodel.JobType;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.TaskView;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.mvp.model.DailyAssignTaskModel;
import com.brirelix.mvp.model.TeamMemberListModel;
import com.brirelix.mvp.model.TeamModel;
import com.brirelix.myapp.BaseActivity;

import util.AppUtils;
import app.net.HttpRequestTask;
import app.callback.AddressCallback;
import app.callback.JobCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the listener for every adapter and model it creates, so all selections
 * and network results land in the methods below and share the fields declared here.
 */
public class RepeatTaskActivity extends BaseActivity implements JobCallback, AddressCallback, ClientNamesAdapter.ClientNameListener, JobTypeAdapter.OnJobTypeSelectedListener, TeamCallback, TeamAdapter.TeamSelectListener, TeamMembersCallback, TeamMemberAdapter.MemberClickListener, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, HttpRequestTask.RequestCallback, MultiAddressAdapter.OnAddressSelectedListener {
    @BindView(R.id.radioTeamMember)
    RadioButton radioTeamMember;
    @BindView(R.id.etClientType)
    TextInputLayout etClientType;
    @BindView(R.id.edtTextInputLayoutClientName)
    TextInputLayout edtTextInputLayoutClientName;
    @BindView(R.id.recyclerViewClientName)
    RecyclerView recyclerViewClientName;
    @BindView(R.id.mEditTextClientName)
    EditText mEditTextClientName;
    @BindView(R.id.mEditTextJobType)
    EditText mEditTextJobType;
    @BindView(R.id.recyclerViewJobType)
    RecyclerView recyclerViewJobType;
    @BindView(R.id.mEditTetAddress)
    EditText mEditTetAddress;
    @BindView(R.id.mEdiTextStartTime)
    EditText mEdiTextStartTime;
    @BindView(R.id.mEditTextEndTime)
    EditText mEditTextEndTime;
    @BindView(R.id.mEditTextNote)
    EditText mEditTextNote;
    @BindView(R.id.mEditTextDate)
    EditText mEditTextDate;
    @BindView(R.id.etTeamName)
    TextInputLayout etTeamName;
    @BindView(R.id.etTeamMemberName)
    TextInputLayout etTeamMemberName;
    @BindView(R.id.mSpinnerTeamMember)
    EditText mSpinnerTeamMember;
    @BindView(R.id.mEditTextClientType)
    EditText mEditTextClientType;
    @BindView(R.id.recyclerViewMultAddress)
    RecyclerView recyclerViewMultAddress;
    @BindView(R.id.mTextViewAddJobType)
    TextView mTextViewAddJobType;
    @BindView(R.id.layoutClient)
    LinearLayout layoutClient;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.radioSelf)
    RadioButton radioSelf;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.mSpinnerAction)
    Spinner mSpinnerAction;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.mTextViewTaskTypeEmptyError)
    TextView mTextViewTaskTypeEmptyError;
    @BindView(R.id.mTextViewTeamEmptyError)
    TextView mTextViewTeamEmptyError;
    @BindView(R.id.mTextViewTeamMemberEmptyError)
    TextView mTextViewTeamMemberEmptyError;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.mTextViewClientEmptyError)
    TextView mTextViewClientEmptyError;
    /**
     * The task being repeated, read from the "updateRecord" intent extra in onCreate; its task id
     * is the only task identifier sent when saving.
     */
    TaskView taskView;
    /**
     * Teams matching the current team-name text, rebuilt on each filterTeams call that gets past
     * its empty-text check.
     */
    ArrayList<Team> filteredTeams;
    private TeamModel teamModel;
    /**
     * Members of the team chosen last, replaced on every showTeamMembers call and used as the
     * source list for filterTeamMembers.
     */
    private ArrayList<TeamMembers> teamMembers;
    /**
     * Full team list from the last showTeams call, kept so that filterTeams can search it and fall
     * back to it on empty text.
     */
    private ArrayList<Team> teams;
    /**
     * Read from preferences in onCreate; sent as "sid" on save and passed to the team and location
     * requests.
     */
    private String userId;
    private DailyAssignTaskModel assignTaskModel;
    /**
     * Full client location list, only replaced by a non-empty showJobLocations result, so an empty
     * reply keeps the previous list available for filtering.
     */
    private ArrayList<Location> locations;
    private String companyId;
    /**
     * Branch chosen through a client name or address selection; touching the address field
     * requests client details for this id.
     */
    private String clientBranchId;
    /**
     * Set by onTeamSelected; while it holds a team id, onResume asks for that team's members again
     * each time the screen comes back.
     */
    private String teamId;
    private ArrayAdapter<CharSequence> actionAdapter;
    /**
     * Holds the last client-name filter result, but showJobLocations also assigns the whole
     * received list here.
     */
    private ArrayList<Location> filteredLocations;
    private ArrayList<JobType> jobTypes;
    private ArrayList<JobType> filteredJobTypes;
    private ArrayList<TeamMembers> filteredTeamMembers;
    private TeamMemberListModel teamMemberListModel;
    /**
     * Starts at "1" to match radioSelf, which setupFrequencyRadio checks at start; the radio
     * listener changes it to "1" through "4".
     */
    private String frequency = "1";
    /**
     * Spinner position stored as a string, "0" to "3", by the listener set up in
     * setupActionSpinner.
     */
    String actionType;

    /**
     * Puts the screen into its starting state: the client type field is disabled, the address
     * field shows no cursor, and the drop-down lists, empty-list errors and progress bar are
     * hidden.
     */
    private void resetViews() {
        mEditTextClientType.setEnabled(false);
        mEditTetAddress.setCursorVisible(false);

        recyclerViewTeamMembers.setVisibility(View.GONE);
        recyclerViewJobType.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        recyclerViewClientName.setVisibility(View.GONE);
        recyclerViewTeam.setVisibility(View.VISIBLE);
        mTextViewTeamEmptyError.setVisibility(View.GONE);
        mTextViewTeamMemberEmptyError.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        recyclerViewTeam.setVisibility(View.GONE);
    }

    /*to create the repeat task rest api*/
    private void submitRepeatTask() {
        // Everything else, including the date check, is skipped when the device has no network;
        // only a toast is shown.
        if (AppUtils.isNetworkConnected(this)) {
            final String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            final String companyName = (String) AppUtils.getPref(this, "COMPANY_NAME", 2);
            String teamMemberName = mSpinnerTeamMember.getText().toString();
            String clientName = mEditTextClientName.getText().toString();
            String taskName = mEditTextJobType.getText().toString();
            String address = mEditTetAddress.getText().toString();
            String jobDate = mEditTextDate.getText().toString();
            String startTime = mEdiTextStartTime.getText().toString();
            String endTime = mEditTextEndTime.getText().toString();
            String note = mEditTextNote.getText().toString();
            String clientType = mEditTextClientType.getText().toString();
            // The date is the only field checked here; an empty date stops the request with a
            // toast and leaves the Save button visible.
            if (jobDate.equals("")) {
                AppUtils.showToast(this, getString(R.string.invalid_date));
            } else {
                // Hiding Save while the request runs stops a second tap; hideProgress brings the
                // button back after an error reply.
                showProgress();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("companyId", companyId);
                    // Uses the userId field read in onCreate, not the local of the same name read
                    // above.
                    jsonObject.put("sid", this.userId);
                    jsonObject.put("task_id", taskView.getTaskId());
                    jsonObject.put("frequency", frequency);
                    // The date field's text goes out as "endDate"; onStart fills that field with
                    // today's date unless the user picks another.
                    jsonObject.put("endDate", jobDate);
                    String jsonString = jsonObject.toString();
                    // The reply arrives in onResponse, where its "Info" array decides between
                    // going back and showing a retry toast.
                    new HttpRequestTask("https://service.example/eTrackV1.5/webapi/beatPlan/createRecurringTask", jsonString, "POST", this).execute();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Binds client locations to the main list with a fresh ClientNamesAdapter; a pick there calls
     * onNameSelected.
     */
    private void showLocations(ArrayList<Location> locations) {
        ClientNamesAdapter locationAdapter = new ClientNamesAdapter(this, locations, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(locationAdapter);
    }

    /**
     * Binds the branches parsed from a "getDetails" reply; a pick calls onAddressSelected, which
     * stores the branch id and address.
     */
    private void showClientBranches(ArrayList<ClientBranches> clientBranches) {
        MultiAddressAdapter adapter = new MultiAddressAdapter(this, clientBranches, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewMultAddress.setLayoutManager(linearLayoutManager);
        recyclerViewMultAddress.setAdapter(adapter);
    }

    /**
     * Same adapter as showLocations but bound to the client-name drop-down, which the name filter
     * re-binds on every change.
     */
    private void showClientNames(ArrayList<Location> locations) {
        ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(this, locations, RepeatTaskActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewClientName.setLayoutManager(linearLayoutManager);
        recyclerViewClientName.setAdapter(clientNamesAdapter);
    }

    /**
     * A new adapter and layout manager are built on each call, so every filter pass simply swaps
     * the list's contents; a pick calls onJobTypeSelected.
     */
    private void bindJobTypeList(ArrayList<JobType> jobTypes) {
        JobTypeAdapter adapter = new JobTypeAdapter(this, jobTypes, RepeatTaskActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewJobType.setLayoutManager(linearLayoutManager);
        recyclerViewJobType.setAdapter(adapter);
    }

    /**
     * Binds teams with TrackTeamAdapter, whose clicks are reported back through this activity's
     * team listener methods.
     */
    private void bindTeamList(ArrayList<Team> teams) {
        TrackTeamAdapter adapter = new TrackTeamAdapter(this, teams, RepeatTaskActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewTeam.setLayoutManager(linearLayoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }

    /**
     * Binds members with TrackTeamMemberAdapter; called from showTeamMembers with the full list
     * and from the member filter with matches.
     */
    private void bindTeamMemberList(ArrayList<TeamMembers> teamMembers) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(this, teamMembers, RepeatTaskActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewTeamMembers.setLayoutManager(linearLayoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    /*to get the client details by passing the location id*/
    private void fetchClientDetails(final String locationId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // A failed put only prints its trace, and the request is still sent with whatever keys
            // were added.
            try {
                jsonObject.put("companyId", companyId);
                jsonObject.put("locationId", locationId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonString = jsonObject.toString();
            HttpRequestTask httpRequestTask = new HttpRequestTask("https://service.example/eTrackV1.5/webapi/saveLocation/clientDetailsNew", jsonString, "POST", RepeatTaskActivity.this);
            httpRequestTask.execute();
        } catch (Exception ex) {
            // Any other failure while building or starting the request is only logged, so the
            // screen does not change.
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * The radio buttons are set before the listener is attached, so that first setChecked does not
     * run the listener and frequency keeps its starting "1".
     */
    private void setupFrequencyRadio() {
        radioSelf.setChecked(true);
        radioTeamMember.setChecked(false);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to the code sent as "frequency", for example radioFortnight
                // gives "3"; an id not listed here leaves the previous value.
                switch (checkedId) {
                    case R.id.radioSelf:
                        frequency = "1";
                        Log.d("Frequency:", frequency);
                        break;
                    case R.id.radioTeamMember:
                        frequency = "2";
                        Log.d("Frequency:", frequency);
                        break;
                    case R.id.radioFortnight:
                        frequency = "3";
                        Log.d("Frequency:", frequency);
                        break;
                    case R.id.radioMonthly:
                        frequency = "4";
                        Log.d("Frequency:", frequency);
                        break;
                }
                // The keyboard is hidden after every change of selection, including ids not
                // matched above.
                AppUtils.hideKeyboard(RepeatTaskActivity.this);
            }
        });
    }

    /**
     * Called on each client-name change; keeps locations whose name contains the text, ignoring
     * case.
     */
    private void filterClientNames(String text) {
        if (text == null && text.isEmpty()) {
            recyclerViewClientName.setVisibility(View.GONE);
            showClientNames(locations);
            clientBranchId = null;
            edtTextInputLayoutClientName.setError(null);
        } else {
            // For example, text "ab" keeps a location named "Lab Store", because both sides are
            // lowercased before contains is checked.
            filteredLocations = new ArrayList<>();
            // With no location list loaded yet, nothing is shown or changed.
            if (locations != null) {
                for (int i = 0; i < locations.size(); i++) {
                    recyclerViewClientName.setVisibility(View.VISIBLE);
                    if (locations.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                        filteredLocations.add(locations.get(i));
                    }
                }
                // No match sets an error on the name layout and hides the list; a match clears the
                // error and re-binds the list with only the matches.
                if (filteredLocations.isEmpty() && filteredLocations.size() == 0) {
                    edtTextInputLayoutClientName.setError("Entered client does not exist.");
                    recyclerViewClientName.setVisibility(View.GONE);
                } else {
                    edtTextInputLayoutClientName.setError(null);
                    showClientNames(filteredLocations);
                }
            }
        }
    }

    /**
     * Filters job types by name, ignoring case, and reports errors on the etClientType layout.
     */
    private void filterJobTypes(String text) {
        if (text == null && text.isEmpty()) {
            recyclerViewJobType.setVisibility(View.GONE);
            bindJobTypeList(jobTypes);
            etClientType.setError(null);
        } else {
            // Empty text also reaches this loop, and since every name contains the empty string,
            // all job types are listed.
            filteredJobTypes = new ArrayList<>();
            // Before showJobTypes has run, jobTypes is null and the call does nothing; the setText
            // in onCreate hits this case.
            if (jobTypes != null) {
                for (int i = 0; i < jobTypes.size(); i++) {
                    recyclerViewJobType.setVisibility(View.VISIBLE);
                    if (jobTypes.get(i).getJobName().toLowerCase().contains(text.toLowerCase())) {
                        filteredJobTypes.add(jobTypes.get(i));
                    }
                }
                if (filteredJobTypes.isEmpty() || filteredJobTypes.size() == 0) {
                    etClientType.setError("Entered job type does not exist.");
                    recyclerViewJobType.setVisibility(View.GONE);
                } else {
                    etClientType.setError(null);
                    bindJobTypeList(filteredJobTypes);
                }
            }
        }
    }

    /**
     * Empty or null text re-binds the full team list but hides it and clears the error; other text
     * filters teams by name, ignoring case.
     */
    private void filterTeams(String text) {
        if (text == null || text.isEmpty()) {
            bindTeamList(teams);
            recyclerViewTeam.setVisibility(View.GONE);
            etTeamName.setError(null);
        } else {
            filteredTeams = new ArrayList<>();
            if (teams != null) {
                for (int i = 0; i < teams.size(); i++) {
                    recyclerViewTeam.setVisibility(View.VISIBLE);
                    if (teams.get(i).getTeamname().toLowerCase().contains(text.toLowerCase())) {
                        filteredTeams.add(teams.get(i));
                    }
                }
                // When no team matches, an error is set and the list hidden; otherwise only the
                // matching teams are bound.
                if (filteredTeams.isEmpty() && filteredTeams.size() == 0) {
                    etTeamName.setError("Entered team does not exist.");
                    recyclerViewTeam.setVisibility(View.GONE);
                } else {
                    etTeamName.setError(null);
                    bindTeamList(filteredTeams);
                }
            }
        }
    }

    /**
     * Filters the current team's members by first name, ignoring case, and sets or clears the
     * error on the member layout.
     */
    private void filterTeamMembers(String text) {
        if (text == null && text.isEmpty()) {
            bindTeamMemberList(teamMembers);
            etTeamMemberName.setError(null);
        } else {
            filteredTeamMembers = new ArrayList<>();
            if (teamMembers != null) {
                // The list is made visible only when there is at least one member to search; an
                // empty member list leaves its visibility as it was.
                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains(text.toLowerCase())) {
                        filteredTeamMembers.add(teamMembers.get(i));
                    }
                }
                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etTeamMemberName.setError("Entered team member does not exist.");
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etTeamMemberName.setError(null);
                    bindTeamMemberList(filteredTeamMembers);
                }
            }
        }
    }

    /**
     * Fills the spinner from the actions_name array resource and records the chosen position in
     * actionType.
     */
    private void setupActionSpinner() {
        actionAdapter = ArrayAdapter.createFromResource(this, R.array.actions_name, android.R.layout.simple_spinner_item);
        actionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerAction.setAdapter(actionAdapter);
        mSpinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 to 3 are mapped; a larger position leaves actionType at its
                // previous value.
                switch (position) {
                    case 0:
                        actionType = "0";
                        break;
                    case 1:
                        actionType = "1";
                        break;
                    case 2:
                        actionType = "2";
                        break;
                    case 3:
                        actionType = "3";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Swaps Save for the progress bar while a request runs; hideProgress does the reverse.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        mButtonSave.setVisibility(View.GONE);
    }

    /**
     * Stores the team list for filtering and binds it even when empty, so the adapter never shows
     * stale teams.
     */
    @Override
    public void showTeams(ArrayList<Team> teams) {
        this.teams = teams;
        // An empty list always gives a toast, but the inline error appears only while
        // radioTeamMember is checked.
        if (teams.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.create_team_first));
            if (radioTeamMember.isChecked()) {
                mTextViewTeamEmptyError.setVisibility(View.VISIBLE);
            }
            recyclerViewTeam.setVisibility(View.GONE);
        } else {
            recyclerViewTeam.setVisibility(View.VISIBLE);
            mTextViewTeamEmptyError.setVisibility(View.GONE);
        }
        bindTeamList(teams);
    }

    /**
     * Only the job type name goes into the field; the id passed in is not stored.
     */
    @Override
    public void onJobTypeSelected(String jobTypeId, String jobTypeName) {
        AppUtils.hideKeyboard(this);
        etClientType.setError(null);
        mEditTextJobType.setText(jobTypeName);
        recyclerViewJobType.setVisibility(View.GONE);
    }

    /**
     * The adapter passes an Object, which is cast to ClientBranches; the chosen branch id replaces
     * clientBranchId and its address fills the field.
     */
    @Override
    public void onAddressSelected(Object object) {
        ClientBranches clientBranches = (ClientBranches) object;
        clientBranchId = clientBranches.getBranchId();
        mEditTetAddress.setText(clientBranches.getBranchAddress());
        recyclerViewMultAddress.setVisibility(View.GONE);
    }

    /**
     * After a job type is added the task type list is requested again, and the job list is left
     * visible.
     */
    @Override
    public void onJobTypeAdded(String message) {
        recyclerViewJobType.setVisibility(View.VISIBLE);
        AppUtils.showToast(this, message);
        assignTaskModel.getTaskTypeList();
    }

    /**
     * Fills client name, type and address from the chosen row and stores its branch id for later
     * detail requests; the location id passed in is not kept.
     */
    @Override
    public void onNameSelected(String clientName, String locationId, String location, String branchId, String clientType) {
        AppUtils.hideKeyboard(this);
        edtTextInputLayoutClientName.setError(null);
        clientBranchId = branchId;
        mEditTextClientName.setText(clientName);
        mEditTextClientType.setText(clientType);
        mEditTetAddress.setText(location);
        recyclerView.setVisibility(View.GONE);
        recyclerViewClientName.setVisibility(View.GONE);
    }

    @Override
    public void onTeamCreated(String message) {
    }

    /**
     * Stores the branch and address, then asks for that branch's client details, which arrive in
     * onResponse.
     */
    @Override
    public void showAddressDetails(String address, String branchId, String locationId) {
        AppUtils.hideKeyboard(this);
        clientBranchId = branchId;
        mEditTetAddress.setText(address);
        recyclerView.setVisibility(View.GONE);
        fetchClientDetails(branchId);
    }

    @Override
    public void showEndDate(String endDate) {
    }


    /**
     * filteredLocations takes the received list even when it is empty, while locations and both
     * lists change only when there are results.
     */
    @Override
    public void showJobLocations(ArrayList<Location> locations) {
        this.filteredLocations = locations;
        // An empty reply shows the client error but leaves the lists as they were.
        if (locations.isEmpty()) {
            mTextViewClientEmptyError.setVisibility(View.VISIBLE);
        } else {
            recyclerViewClientName.setVisibility(View.VISIBLE);
            mTextViewClientEmptyError.setVisibility(View.GONE);
            this.locations = locations;
            showLocations(locations);
            showClientNames(locations);
        }
    }

    @Override
    public void showStartTime(String startTime) {
        mEdiTextStartTime.setText(startTime);
    }

    /**
     * Stores the list even when empty, so a later filter searches nothing; only a non-empty list
     * is bound.
     */
    @Override
    public void showJobTypes(ArrayList<JobType> jobTypes) {
        this.jobTypes = jobTypes;
        if (jobTypes.isEmpty()) {
            mTextViewTaskTypeEmptyError.setVisibility(View.VISIBLE);
        } else {
            mTextViewTaskTypeEmptyError.setVisibility(View.GONE);
            bindJobTypeList(jobTypes);
        }
    }

    /**
     * Shows the error from the model and brings the Save button back.
     */
    @Override
    public void showSaveError(String error) {
        AppUtils.showToast(this, error);
        hideProgress();
    }

    /**
     * Clears every input and hides all lists before going back, so nothing from this task stays in
     * the views.
     */
    @Override
    public void onTaskAssigned(String message) {
        mSpinnerTeamMember.setText("");
        mEditTextClientName.setText("");
        mEditTextJobType.setText("");
        mEditTetAddress.setText("");
        mEditTextDate.setText("");
        mEdiTextStartTime.setText("");
        mEditTextEndTime.setText("");
        mEditTextNote.setText("");
        mEditTextClientType.setText("");
        mEditTextSelectTeam.setText("");

        progressBar.setVisibility(View.GONE);
        mButtonSave.setVisibility(View.VISIBLE);
        recyclerViewTeamMembers.setVisibility(View.GONE);
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        recyclerViewClientName.setVisibility(View.GONE);
        recyclerViewJobType.setVisibility(View.GONE);

        AppUtils.showToast(this, message);
        hideProgress();
        // onBackPressed normally closes the activity already; finish makes sure it ends even if
        // back handling is overridden.
        onBackPressed();
        finish();
    }

    /**
     * Writes the member name into the field, which fires onTeamMemberTextChanged and filters the
     * members by that name.
     */
    @Override
    public void onMemberSelected(String memberId, String memberName) {
        AppUtils.hideKeyboard(this);
        mSpinnerTeamMember.setText(memberName);
        etTeamMemberName.setError(null);
        recyclerViewTeamMembers.setVisibility(View.GONE);
    }


    @Override
    public void showStartDate(String startDate) {
    }

    @Override
    public void showEndTime(String endTime) {
        mEditTextEndTime.setText(endTime);
    }

    @Override
    public void showUsers(ArrayList<User> users) {
    }

    /**
     * Stores the team for onResume, fills the field and asks for its members; the reply comes back
     * through showTeamMembers.
     */
    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(this);
        this.teamId = teamId;
        etTeamName.setError(null);
        mEditTextSelectTeam.setText(teamName);
        recyclerViewTeam.setVisibility(View.GONE);
        teamMemberListModel.getTeamMemberList(companyId, teamId);
    }

    /**
     * Replaces the member list and turns the member input on or off depending on whether the team
     * has members.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        this.teamMembers = teamMembers;
        // With no members, the field is cleared and disabled; clearing it fires
        // onTeamMemberTextChanged, which ignores empty text.
        if (teamMembers.isEmpty() && teamMembers.size() == 0) {
            etTeamMemberName.setEnabled(false);
            etTeamMemberName.setError(null);
            mSpinnerTeamMember.setText("");
            mSpinnerTeamMember.setEnabled(false);
            // The empty-members error is shown only while radioTeamMember is checked.
            if (radioTeamMember.isChecked()) {
                mTextViewTeamMemberEmptyError.setVisibility(View.VISIBLE);
            }
        } else {
            mTextViewTeamMemberEmptyError.setVisibility(View.GONE);
            etTeamMemberName.setError(null);
            etTeamMemberName.setEnabled(true);
            mSpinnerTeamMember.setEnabled(true);
        }
        bindTeamMemberList(teamMembers);
    }

    @Override
    public void onTeamSelected(String teamId, String companyId, String teamName, String teamNameAgain) {
    }

    /**
     * Hides the keyboard and writes the given date into the date field, which is sent as the end
     * date on save.
     */
    @Override
    public void showDate(String date) {
        AppUtils.hideKeyboard(this);
        mEditTextDate.setText(date);
    }

    public void onTeamClicked(String teamId, String teamName) {

    }

    @Override
    public void showJobTypeExists(String error) {
        AppUtils.showToast(this, error);
    }


    /**
     * Runs on every change, including the setText in onCreate; the text from the field, not the
     * CharSequence argument, is passed to the filter.
     */
    @OnTextChanged(R.id.mEditTextClientName)
    public void onClientNameChanged(CharSequence s, int start, int before, int count) {
        String clientName = mEditTextClientName.getText().toString();
        if (clientName == null || clientName == "") {
        } else {
            filterClientNames(clientName);
        }
    }


    /**
     * Hides each field's drop-down list when focus leaves it; gaining focus changes nothing here,
     * since touches open the lists.
     */
    @OnFocusChange({R.id.mEditTextClientName, R.id.mEditTextJobType, R.id.mEditTextSelectTeam, R.id.mSpinnerTeamMember})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.mEditTextClientName:
                if (!hasFocus) {
                    recyclerViewClientName.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextJobType:
                if (!hasFocus) {
                    recyclerViewJobType.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextSelectTeam:
                if (!hasFocus) {
                    recyclerViewTeam.setVisibility(View.GONE);
                }
                break;
            case R.id.mSpinnerTeamMember:
                if (!hasFocus) {
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Expects the launching intent to carry a TaskView under "updateRecord"; the fields filled
     * from it are read below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repeat_task_activity);

        // Must run before any bound view is used, since every @BindView field is null until this
        // call.
        ButterKnife.bind(this);

        teamModel = new TeamModel(this, this);
        teamMemberListModel = new TeamMemberListModel(this);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        ((Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1)).intValue();

        // The action bar title is set, while the visible title comes from tvToolbarTitle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("REPEAT TASK");
        tvToolbarTitle.setText(getText(R.string.assign_task_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // These setup steps need the bound views and run before the task's values are written into
        // the fields.
        resetViews();
        setupFrequencyRadio();
        setupActionSpinner();
        mTextViewAddJobType.setVisibility(View.GONE);

        // Client type gets the job title just like the job type field, and the date set here is
        // replaced by today's date in onStart.
        taskView = (TaskView) getIntent().getSerializableExtra("updateRecord");
        mSpinnerTeamMember.setText(taskView.getEmpName());
        mEditTextClientName.setText(taskView.getName());
        mEditTextClientType.setText(taskView.getJobTitle());
        mEditTetAddress.setText(taskView.getAddress());
        mEditTextJobType.setText(taskView.getJobTitle());
        mEditTextNote.setText(taskView.getJobDesc());
        mEditTextDate.setText(taskView.getDate());
        mEdiTextStartTime.setText(taskView.getScheduleInTime());
        mEditTextEndTime.setText(taskView.getScheduleOut());

        // Client, address, job type, note and time fields are locked, leaving the date, frequency,
        // action and team inputs open.
        mEditTextClientName.setEnabled(false);
        mEditTextClientType.setEnabled(false);
        mEditTetAddress.setEnabled(false);
        mEditTextJobType.setEnabled(false);
        mEditTextNote.setEnabled(false);
        mEdiTextStartTime.setEnabled(false);
        mEditTextEndTime.setEnabled(false);
    }


    /**
     * Every change, empty text included, goes to filterJobTypes, which lists all job types when
     * the text is empty.
     */
    @OnTextChanged(R.id.mEditTextJobType)
    public void onJobTypeSearch(CharSequence s, int start, int before, int count) {
        String taskType = mEditTextJobType.getText().toString();
        filterJobTypes(taskType);
    }


    /**
     * The toolbar's up arrow acts like the back button; other items go to the superclass.
     */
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

    /**
     * Shared by the save request and the client-detail requests; which keys the reply has decides
     * which branches run, and more than one can run.
     */
    @Override
    public void onResponse(String result) {
        try {
            JSONObject jsonObjectResponse = new JSONObject(result);
            if (jsonObjectResponse.has("Info")) {
                JSONArray jsonArrayInfo = jsonObjectResponse.getJSONArray("Info");
                // Each "Info" entry with message "success" shows a toast and goes back; any other
                // message brings Save back with a retry toast.
                for (int i = 0; i < jsonArrayInfo.length(); i++) {
                    JSONObject jsonObject = jsonArrayInfo.getJSONObject(i);
                    String message = jsonObject.getString("message");
                    if (message.equals("success")) {
                        AppUtils.showToast(this, "Repeat task successful");
                        onBackPressed();
                    } else {
                        hideProgress();
                        AppUtils.showToast(this, getString(R.string.try_again));
                    }
                }
            }
            // A client-detail reply; the required keys are read with getString, so a missing one
            // throws and ends in the catch below.
            if (jsonObjectResponse.has("name")) {
                String locationName = jsonObjectResponse.getString("name");
                String contactNumber = jsonObjectResponse.getString("contactNumber");
                String contactPerson = jsonObjectResponse.getString("contactPerson");
                String locationAddress = jsonObjectResponse.getString("locationAddress");
                String email = jsonObjectResponse.getString("email");
                String branchType = jsonObjectResponse.getString("type");
                String mlocationId = jsonObjectResponse.getString("id");
                // The optional keys are read only when present, so their absence does not throw.
                if (jsonObjectResponse.has("gst_number")) {
                    String gstNumber = jsonObjectResponse.getString("gst_number");
                }
                if (jsonObjectResponse.has("dist_flag")) {
                    int dist_flag = jsonObjectResponse.getInt("dist_flag");
                }
                if (jsonObjectResponse.has("dist_pswd")) {
                    String dist_pswd = jsonObjectResponse.getString("dist_pswd");
                }
                if (jsonObjectResponse.has("dist_login")) {
                    String dist_login = jsonObjectResponse.getString("dist_login");
                }
                if (jsonObjectResponse.has("dist_name")) {
                    String dist_name = jsonObjectResponse.getString("dist_name");
                }
                if (jsonObjectResponse.has("dist_id")) {
                    String dist_id = jsonObjectResponse.getString("dist_id");
                }
            }
            // A branch list reply; each entry becomes a ClientBranches, and only
            // branchContactPerson may be absent, in which case it is null.
            if (jsonObjectResponse.has("getDetails")) {
                JSONArray jsonArrayLocations = jsonObjectResponse.getJSONArray("getDetails");
                String branchPhone;
                String branchContactPerson;
                String branchAddress;
                String branchLat;
                String branchlng;
                String branchEmail;
                String branchid;

                ArrayList<ClientBranches> clientBranches = new ArrayList<>();
                for (int i = 0; i < jsonArrayLocations.length(); i++) {
                    JSONObject jsonObject = jsonArrayLocations.getJSONObject(i);
                    // A missing required key throws from inside the loop, so no branches are shown
                    // for that reply.
                    branchPhone = jsonObject.getString("branchPhone");
                    if (jsonObject.has("branchContactPerson")) {
                        branchContactPerson = jsonObject.getString("branchContactPerson");
                    } else {
                        branchContactPerson = null;
                    }
                    branchAddress = jsonObject.getString("branchAddress");
                    branchLat = jsonObject.getString("branchLat");
                    branchlng = jsonObject.getString("branchLng");
                    branchEmail = jsonObject.getString("branchEmail");
                    branchid = jsonObject.getString("branchId");
                    ClientBranches clientBranch = new ClientBranches();
                    clientBranch.setEmail(branchEmail);
                    clientBranch.setBranchId(branchid);
                    clientBranch.setBranchlng(branchlng);
                    clientBranch.setBranchlat(branchLat);
                    clientBranch.setBranchContactPerson(branchContactPerson);
                    clientBranch.setBranchAddress(branchAddress);
                    clientBranch.setContactNumber(branchPhone);
                    clientBranches.add(clientBranch);
                }
                // Bound even when empty, so the adapter never keeps old branches; the list is
                // shown only when there is at least one.
                showClientBranches(clientBranches);
                if (clientBranches.isEmpty()) {
                    recyclerViewMultAddress.setVisibility(View.GONE);
                } else {
                    recyclerViewMultAddress.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Each time the screen returns, members of the chosen team are fetched again when there is a
     * network; without one, only a toast is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isNetworkConnected(this)) {
            if (teamId != null && teamId != "") {
                teamMemberListModel.getTeamMemberList(companyId, teamId);
            }
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }


    /**
     * Runs after onCreate and on every return to the foreground, so the model is rebuilt, both
     * type lists are requested again and the date field is reset to today.
     */
    @Override
    protected void onStart() {
        super.onStart();
        assignTaskModel = new DailyAssignTaskModel(this, this);
        assignTaskModel.getJobTypeList();
        assignTaskModel.getTaskTypeList();
        new ProgressDialog(this);
        recyclerViewJobType.setVisibility(View.GONE);
        // This replaces the date that onCreate copied from the task, so the default end date is
        // always the current day.
        mEditTextDate.setText(AppUtils.getCurrentDateDashed());
    }

    /**
     * Reacts only to ACTION_UP so one tap starts one request; returning false lets the field still
     * handle the touch itself.
     */
    @OnTouch({R.id.mEditTetAddress, R.id.mEditTextClientName, R.id.mEditTextDate, R.id.mEdiTextStartTime, R.id.mEditTextEndTime, R.id.mEditTextJobType, R.id.mSpinnerTeamMember, R.id.mEditTextSelectTeam})
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEditTetAddress:
                    // Asks again for the details of the branch chosen last, which may give a list
                    // of branches to pick from.
                    fetchClientDetails(clientBranchId);
                    break;
                case R.id.mEditTextClientName:
                    // The locations reply comes back through showJobLocations, which fills the
                    // client lists.
                    assignTaskModel.getLocation(userId, companyId, "");
                    break;
                case R.id.mEditTextDate:
                    // Date and time touches are passed to the model together with the field to
                    // fill.
                    assignTaskModel.onDateEditTextTouch(mEditTextDate);
                    break;
                case R.id.mEdiTextStartTime:
                    assignTaskModel.onStartTimeEdiTextTouch(mEdiTextStartTime);
                    break;
                case R.id.mEditTextEndTime:
                    assignTaskModel.onEndTimeEditTextTouch(mEditTextEndTime);
                    break;
                case R.id.mEditTextSelectTeam:
                    if (AppUtils.isNetworkConnected(this)) {
                        teamModel.showTeamList(userId, companyId);
                    } else {
                        AppUtils.showToast(this, getString(R.string.no_internet_connection));
                    }
                    break;
                case R.id.mEditTextJobType:
                    if (AppUtils.isNetworkConnected(this)) {
                        // Fetches job types again and shows the list right away, so the current
                        // entries stay visible until the reply re-binds them.
                        assignTaskModel.getJobTypeList();
                        recyclerViewJobType.setVisibility(View.VISIBLE);
                    } else {
                        AppUtils.showToast(this, getString(R.string.no_internet_connection));
                    }
                    break;
                case R.id.mSpinnerTeamMember:
                    // No request here; the list shows the members from the last showTeamMembers
                    // call.
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    break;
            }
        }
        return false;
    }

    /**
     * Empty text is ignored, so clearing the field in showTeamMembers or onTaskAssigned does not
     * start a filter.
     */
    @OnTextChanged({R.id.mSpinnerTeamMember})
    public void onTeamMemberTextChanged(CharSequence s, int start, int before, int count) {
        String teamMemberName = mSpinnerTeamMember.getText().toString();
        if (teamMemberName == null || teamMemberName.isEmpty()) {
        } else {
            filterTeamMembers(teamMemberName);
        }
    }

    /**
     * Text from the team field is passed to filterTeams, which shows matching teams or an error.
     */
    @OnTextChanged({R.id.mEditTextSelectTeam})
    public void onTeamSelect(CharSequence s, int start, int before, int count) {
        String teamName = mEditTextSelectTeam.getText().toString();
        if (teamName == null || teamName == "") {
        } else {
            filterTeams(teamName);
        }
    }

    /**
     * Save starts the recurring-task request; the add-job-type link asks the model to create a job
     * type, but onCreate hides that link.
     */
    @OnClick({R.id.mButtonSave, R.id.mTextViewAddJobType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mButtonSave:
                submitRepeatTask();
                break;
            case R.id.mTextViewAddJobType:
                assignTaskModel.createJobType(companyId);
                break;
        }
    }

    /**
     * Reverses showProgress; called after error replies so the user can try again.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        mButtonSave.setVisibility(View.VISIBLE);
    }

}
