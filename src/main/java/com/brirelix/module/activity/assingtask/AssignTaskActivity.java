/*
 * Collects a task assignment (client, job type, address, date, times, note and an assignee that is
 * either the signed-in user or a chosen team member) and submits it through DailyAssignTaskModel.
 * Typing into the client, job type, team and member fields filters lists that the model objects
 * fetched, and tapping a list item sets the id that submit later needs. The ids branchId,
 * selectedJobTypeId, selectedTeamId and selectedMemberId are shared state between the selection
 * callbacks, the filter methods that clear some of them, and submitTask, which rejects a missing
 * id. assignTaskModel is created in onStart, so every touch, click and save path depends on
 * onStart having run first.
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
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.mvp.model.DailyAssignTaskModel;
import com.brirelix.mvp.model.TeamMemberListModel;
import com.brirelix.mvp.model.TeamModel;
import com.brirelix.myapp.BaseActivity;

import java.util.ArrayList;

import app.callback.AddressCallback;
import app.callback.JobCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself as the callback to each model, list adapter and HTTP task it creates, so fetched
 * data comes back through the show... methods and list taps come back through the on...Selected
 * methods.
 */
public class AssignTaskActivity extends BaseActivity implements JobCallback, AddressCallback, ClientNamesAdapter.ClientNameListener,
        JobTypeAdapter.OnJobTypeSelectedListener, TeamCallback, TeamAdapter.TeamSelectListener, TeamMembersCallback, TeamMemberAdapter.MemberClickListener, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, HttpRequestTask.RequestCallback, MultiAddressAdapter.OnAddressSelectedListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;



    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.mSpinnerAction)
    Spinner mSpinnerAction;

    /**
     * Holds typed text, not a spinner selection: the text filters the chosen team's members, and
     * showTeamMembers disables the field when that team has none.
     */
    @BindView(R.id.mSpinnerTeamMember)
    EditText mSpinnerTeamMember;

    @BindView(R.id.mEditTextClientName)
    EditText mEditTextClientName;

    @BindView(R.id.mEditTextJobType)
    EditText mEditTextJobType;
    /**
     * Full job type list from the last showJobTypes call; it is the source that filterJobTypes
     * searches.
     */
    private ArrayList<JobType> jobTypes;
    /**
     * Rebuilt on every non-empty keystroke in the job type field.
     */
    private ArrayList<JobType> filteredJobTypes;

    /**
     * Its cursor is hidden in setupViews; touching it posts the current branchId through
     * saveLocation to fetch that client's branches.
     */
    @BindView(R.id.mEditTetAddress)
    EditText mEditTetAddress;

    @BindView(R.id.mEditTextDate)
    EditText mEditTextDate;

    @BindView(R.id.mEdiTextStartTime)
    EditText mEdiTextStartTime;

    @BindView(R.id.mEditTextEndTime)
    EditText mEditTextEndTime;

    @BindView(R.id.mEditTextNote)
    EditText mEditTextNote;

    @BindView(R.id.mEditTextClientType)
    EditText mEditTextClientType;

    /**
     * Its text filters the team list, and onTeamSelected writes the chosen team name into it.
     */
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;

    @BindView(R.id.mButtonSave)
    Button mButtonSave;

    /**
     * Shown by showJobLocations when the location fetch returns an empty list.
     */
    @BindView(R.id.mTextViewClientEmptyError)
    TextView mTextViewClientEmptyError;

    /**
     * Shown by showJobTypes when no job types come back.
     */
    @BindView(R.id.mTextViewTaskTypeEmptyError)
    TextView mTextViewTaskTypeEmptyError;

    /**
     * Shown by showTeams on an empty team list, but only while the team member radio is checked.
     */
    @BindView(R.id.mTextViewTeamEmptyError)
    TextView mTextViewTeamEmptyError;

    /**
     * Shown by showTeamMembers on an empty member list, again only under the team member radio.
     */
    @BindView(R.id.mTextViewTeamMemberEmptyError)
    TextView mTextViewTeamMemberEmptyError;

    /**
     * Hidden in onCreate; a click on it asks the model to create a job type for this company.
     */
    @BindView(R.id.mTextViewAddJobType)
    TextView mTextViewAddJobType;

    @BindView(R.id.recyclerViewJobType)
    RecyclerView recyclerViewJobType;

    /**
     * Lists the fetched locations through showLocations and is hidden once a client or address is
     * chosen.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerViewClientName)
    RecyclerView recyclerViewClientName;

    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;

    /**
     * Lists the branches parsed in onResponse; a tap reaches onAddressSelected.
     */
    @BindView(R.id.recyclerViewMultAddress)
    RecyclerView recyclerViewMultAddress;

    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;

    @BindView(R.id.layoutClient)
    LinearLayout layoutClient;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.radioSelf)
    RadioButton radioSelf;

    @BindView(R.id.radioTeamMember)
    RadioButton radioTeamMember;

    @BindView(R.id.etTeamMemberName)
    TextInputLayout etTeamMemberName;

    @BindView(R.id.etTeamName)
    TextInputLayout etTeamName;

    @BindView(R.id.edtTextInputLayoutClientName)
    TextInputLayout edtTextInputLayoutClientName;

    @BindView(R.id.etClientType)
    TextInputLayout etClientType;

    @BindView(R.id.input_addres)
    TextInputLayout inputAddres;

    @BindView(R.id.inputClientType)
    TextInputLayout inputClientType;

    /**
     * Read from preferences in onCreate and passed to every fetch and to assignTask.
     */
    private String companyId;
    private String userId;
    /**
     * Set only in onTeamSelected; onResume uses it to fetch that team's members again.
     */
    private String selectedTeamId;
    /**
     * Set only by onJobTypeSelected and cleared when the job type field is emptied; submitTask
     * rejects null or "0".
     */
    private String selectedJobTypeId;
    /**
     * Set by onNameSelected, showAddressDetails or onAddressSelected, whichever ran last, and
     * cleared when the client name field is emptied.
     */
    private String branchId;
    /**
     * Set only by showAddressDetails and passed unchanged into assignTask.
     */
    private String clientLocationId;

    private DailyAssignTaskModel assignTaskModel;
    /**
     * Source list for client name filtering; showJobLocations replaces it only when the new list
     * is non-empty.
     */
    private ArrayList<Location> locations;
    private ArrayList<Location> filteredLocations;
    /**
     * Rebuilt on each non-empty keystroke in the member field.
     */
    private ArrayList<TeamMembers> filteredTeamMembers;
    /**
     * Members of the selected team from the last showTeamMembers call.
     */
    private ArrayList<TeamMembers> teamMembers;
    private ArrayList<Team> teams;
    private TeamModel teamModel;
    private TeamMemberListModel teamMemberListModel;

    /**
     * Built from the actions_name string array; its item position becomes actionType.
     */
    private ArrayAdapter<CharSequence> actionsAdapter;
    ArrayList<Team> filteredTeams;
    /**
     * Set by onMemberSelected, or to the user's own id on a self submit; nulled when the team
     * changes, the member text is emptied or the team has no members.
     */
    private String selectedMemberId;

    /**
     * Read from preferences in onCreate; the value 7 switches the client field hints to
     * beneficiary labels.
     */
    int companyType;



    /**
     * Spinner position as a digit string, "0" to "3"; it stays null until the spinner listener
     * runs and is sent as the first assignTask argument.
     */
    String actionType;

    /**
     * Checks run in a fixed order and only the first failing one is reported, so the user fixes
     * one field at a time. The progress bar is shown before validation, and every branch that does
     * not reach assignTask hides it again. On the paths that call assignTask it stays up, and the
     * save button stays hidden, until showSaveError or onTaskAssigned calls hideProgress.
     */
    private void submitTask() {

        // Checked before showProgress, so the offline path returns without touching the progress
        // bar.
        if (!AppUtils.isNetworkConnected(this)) {
            AppUtils.showAlert(this, getString(R.string.no_internet_connection));
            return;
        }

        // This local shadows the field of the same name and is the value passed as assignTask's
        // userId argument.
        final String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        final String companyName = (String) AppUtils.getPref(this, "COMPANY_NAME", 2);
        final String teamMemberName = mSpinnerTeamMember.getText().toString();
        String clientName = mEditTextClientName.getText().toString();
        String jobTypeType = mEditTextJobType.getText().toString();
        String address = mEditTetAddress.getText().toString();
        String date = mEditTextDate.getText().toString();
        String startTime = mEdiTextStartTime.getText().toString();
        String endTime = mEditTextEndTime.getText().toString();
        String note = mEditTextNote.getText().toString();
        String type = mEditTextClientType.getText().toString();

        // Hides the save button for the whole validation pass.
        showProgress();

        // The member name is required only under the team member radio; a self assignment ignores
        // that field.
        if (teamMemberName.equals("") && radioTeamMember.isChecked() == true) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_team_member));
        } else if (clientName.equals("")) {
            hideProgress();
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_company_name));
        } else if (jobTypeType.equals("")) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_job_type));
        } else if (address.equals("")) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.client_address_not_found));
        } else if (date.equals("")) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_date));
        } else if (startTime.equals("")) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_start_time));
        } else if (endTime.equals("")) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_end_time));
        } else if (note.equals("")) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_task_description));
        } else if (!AppUtils.isEndTimeAfterStart(startTime, endTime)) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_time));
        } else if ("0".equals(branchId) || branchId == null) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.client_address_not_found));
        } else if ("0".equals(selectedJobTypeId) || selectedJobTypeId == null) {
            hideProgress();
            AppUtils.showAlert(this, getString(R.string.invalid_task_type_id));
        } else {

            showProgress();
            // For self assignment the assignee is the signed-in user's id, read fresh from
            // preferences and stored in the field.
            if (radioSelf.isChecked()) {

                String selectedMemberId = (String) AppUtils.getPref(this, "USER_ID", 2);
                this.selectedMemberId = selectedMemberId;

                assignTaskModel.assignTask(actionType, selectedMemberId, this.companyId, userId, teamMemberName, clientName, type, selectedJobTypeId, address, clientLocationId, date, startTime, endTime, note, branchId);
            } else if (radioTeamMember.isChecked()) {
                // Holds a value only if a member was tapped since the last team change; a member
                // name typed without tapping its list entry leaves it null and shows the alert
                // below.
                final String selectedMemberId = this.selectedMemberId;
                if ("0".equals(selectedMemberId) || selectedMemberId == null) {
                    hideProgress();
                    AppUtils.showAlert(this, getString(R.string.invalid_team_member));

                } else {
                    assignTaskModel.assignTask(actionType, selectedMemberId, this.companyId, userId, teamMemberName, clientName, type, selectedJobTypeId, address, clientLocationId, date, startTime, endTime, note, branchId);
                }
            }
        }
    }

    /**
     * A new adapter is built on every call, so the whole list is replaced instead of updated in
     * place; the other bind and show methods below follow the same pattern.
     */
    private void showLocations(ArrayList<Location> locations) {
        ClientNamesAdapter locationAdapter = new ClientNamesAdapter(this, locations, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(locationAdapter);
    }



    /**
     * Taps on these rows come back through onAddressSelected.
     */
    private void showBranches(ArrayList<ClientBranches> clientBranches) {
        MultiAddressAdapter adapter = new MultiAddressAdapter(this, clientBranches, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewMultAddress.setLayoutManager(layoutManager);
        recyclerViewMultAddress.setAdapter(adapter);
    }


    /**
     * Feeds the dropdown under the client name field, while showLocations feeds the separate
     * recyclerView.
     */
    private void showClientNames(ArrayList<Location> locations) {
        ClientNamesAdapter locationAdapter = new ClientNamesAdapter(this, locations, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewClientName.setLayoutManager(layoutManager);
        recyclerViewClientName.setAdapter(locationAdapter);
    }

    private void bindJobTypeList(ArrayList<JobType> jobTypes) {
        JobTypeAdapter jobTypeAdapter = new JobTypeAdapter(this, jobTypes, this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerViewJobType.setLayoutManager(layoutManager1);
        recyclerViewJobType.setAdapter(jobTypeAdapter);
    }

    private void bindTeamList(ArrayList<Team> teams) {
        TrackTeamAdapter adapter = new TrackTeamAdapter(this, teams, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewTeam.setLayoutManager(layoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }

    private void bindTeamMemberList(ArrayList<TeamMembers> teamMembers) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(this, teamMembers, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewTeamMembers.setLayoutManager(layoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    /**
     * Posts companyId and the given branch id as JSON to a fixed endpoint; the reply is handled in
     * onResponse, which may fill the branch list. A JSONException while building the body is only
     * printed, and the request is still sent with whatever was put.
     */
    private void saveLocation(String branchId) {

        try {
            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("companyId", companyId);
                jsonParam.put("locationId", branchId);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            HttpRequestTask httpRequestTask = new HttpRequestTask("https://fieldservice.example/eTrackV1.5/webapi/saveLocation/clientDetailsNew", jsonParam.toString(), "POST", this);
            httpRequestTask.execute();


        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * The radio buttons are set before the listener is attached, so this first self selection does
     * not run it; the initial hidden state of the team views comes from setupViews.
     */
    private void setupRadioGroup() {

        radioSelf.setChecked(true);
        radioTeamMember.setChecked(false);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.radioSelf:
                        // Self assignment hides every team input, team list and team error label.
                        recyclerViewTeam.setVisibility(View.GONE);
                        etTeamName.setVisibility(View.GONE);
                        etTeamMemberName.setVisibility(View.GONE);
                        mTextViewTeamEmptyError.setVisibility(View.GONE);
                        mTextViewTeamMemberEmptyError.setVisibility(View.GONE);
                        recyclerViewTeamMembers.setVisibility(View.GONE);
                        // The beneficiary hints are applied again on each toggle, matching
                        // setupViews, whenever companyType is 7.
                        if (companyType==7){
                            etClientType.setHint("Disease");
                            edtTextInputLayoutClientName.setHint("Beneficiary name");
                            inputClientType.setHint("Beneficiary type");
                            inputAddres.setHint("Beneficiary address");
                        }

                        AppUtils.hideKeyboard(AssignTaskActivity.this);

                        break;
                    case R.id.radioTeamMember:
                        // Shows the team field, the member field and the team list; the member
                        // list stays hidden until the member field is touched.
                        etTeamName.setVisibility(View.VISIBLE);
                        etTeamMemberName.setVisibility(View.VISIBLE);
                        recyclerViewTeam.setVisibility(View.VISIBLE);
                        if (companyType==7){
                            etClientType.setHint("Disease");
                            edtTextInputLayoutClientName.setHint("Beneficiary name");
                            inputClientType.setHint("Beneficiary type");
                            inputAddres.setHint("Beneficiary address");
                        }
                        AppUtils.hideKeyboard(AssignTaskActivity.this);
                        break;
                    default:
                        AppUtils.hideKeyboard(AssignTaskActivity.this);
                }
            }
        });

    }

    /**
     * Case-insensitive substring match over each location name, for example "gate" matches
     * "Northgate". Empty or null text hides the list, rebinds the full list and nulls branchId, so
     * saving then fails the branch check until a client is picked again.
     */
    private void filterClientNames(String text) {

        if (text != null && !text.isEmpty()) {

            filteredLocations = new ArrayList<>();
            if (locations != null) {
                for (int i = 0; i < locations.size(); i++) {
                    recyclerViewClientName.setVisibility(View.VISIBLE);
                    if (locations.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                        filteredLocations.add(locations.get(i));
                    }
                }
                // On no match the dropdown is hidden and the previously bound adapter stays in
                // place.
                if (!filteredLocations.isEmpty() || filteredLocations.size() != 0) {
                    showClientNames(filteredLocations);
                } else {
                    recyclerViewClientName.setVisibility(View.GONE);
                }
            }
        } else {
            recyclerViewClientName.setVisibility(View.GONE);
            showClientNames(locations);
            branchId=null;
            edtTextInputLayoutClientName.setError(null);
        }
    }

    /**
     * Same substring filter over job names; no match puts an error on the etClientType layout and
     * hides the list. Empty text rebinds the full list and nulls selectedJobTypeId.
     */
    private void filterJobTypes(String text) {

        if (text != null && !text.isEmpty()) {

         filteredJobTypes = new ArrayList<>();
            if (jobTypes != null) {
                for (int i = 0; i < jobTypes.size(); i++) {
                    recyclerViewJobType.setVisibility(View.VISIBLE);
                    if (jobTypes.get(i).getJobName().toLowerCase().contains(text.toLowerCase())) {
                        filteredJobTypes.add(jobTypes.get(i));
                    }
                }
                if (!filteredJobTypes.isEmpty() || filteredJobTypes.size() != 0) {
                    etClientType.setError(null);
                    bindJobTypeList(filteredJobTypes);
                } else {
                    etClientType.setError("Entered job type does not exist.");
                    recyclerViewJobType.setVisibility(View.GONE);
                }
            }
        } else {
            recyclerViewJobType.setVisibility(View.GONE);
            bindJobTypeList(jobTypes);
            etClientType.setError(null);
            selectedJobTypeId=null;
        }
    }

    /**
     * Filters by team name. Unlike the client and job type filters, empty text leaves
     * selectedTeamId untouched, so onResume still refetches the previous team's members.
     */
    private void filterTeams(String text) {

        if (text != null && !text.isEmpty()) {

            filteredTeams = new ArrayList<>();
            if (teams != null) {
                for (int i = 0; i < teams.size(); i++) {
                    recyclerViewTeam.setVisibility(View.VISIBLE);
                    if (teams.get(i).getTeamname().toLowerCase().contains(text.toLowerCase())) {
                        filteredTeams.add(teams.get(i));
                    }
                }
                if (!filteredTeams.isEmpty() || filteredTeams.size() != 0) {
                    etTeamName.setError(null);
                    bindTeamList(filteredTeams);
                } else {
                    etTeamName.setError("Entered team does not exist.");
                    recyclerViewTeam.setVisibility(View.GONE);
                }
            }
        } else {
            bindTeamList(teams);
            recyclerViewTeam.setVisibility(View.GONE);
            etTeamName.setError(null);
        }
    }

    /**
     * Matches on member first name only. Empty text rebinds the full member list and nulls
     * selectedMemberId, but does not hide the list.
     */
    private void filterTeamMembers(String text) {

        if (text != null && !text.isEmpty()) {

            filteredTeamMembers = new ArrayList<>();
            if (teamMembers != null) {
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
        } else {
            bindTeamMemberList(teamMembers);
            selectedMemberId = null;
            etTeamMemberName.setError(null);
        }
    }

    /**
     * Positions 0 to 3 map to the digit strings "0" to "3"; any other position, or no selection,
     * leaves actionType as it was.
     */
    private void setupActionSpinner() {

        actionsAdapter = ArrayAdapter.createFromResource(this, R.array.actions_name, android.R.layout.simple_spinner_item);
        actionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerAction.setAdapter(actionsAdapter);

        mSpinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Runs after onCreate has read companyType, which the hint swap below depends on. The client
     * type field is disabled because onNameSelected fills it.
     */
    private void setupViews() {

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
        if (companyType==7){
            etClientType.setHint("Disease");
            edtTextInputLayoutClientName.setHint("Beneficiary name");
            inputClientType.setHint("Beneficiary type");
            inputAddres.setHint("Beneficiary address");
        }
    }

    /**
     * An empty list raises an alert and hides the dropdown, and is still bound so that filterTeams
     * searches an empty source.
     */
    @Override
    public void showTeams(ArrayList<Team> teams) {
        this.teams = teams;

        if (teams.isEmpty()) {
            AppUtils.showAlert(this, getString(R.string.create_team_first));
            if (radioTeamMember.isChecked() == true) {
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
     * setText runs onJobTypeSearch, whose filter makes the list visible again, so the list is
     * hidden after the text is set. The id is assigned first, and the non-empty filter path does
     * not clear it.
     */
    @Override
    public void onJobTypeSelected(String id, String typeName) {

        AppUtils.hideKeyboard(this);
        etClientType.setError(null);
        selectedJobTypeId = id;
        mEditTextJobType.setText(typeName);
        recyclerViewJobType.setVisibility(View.GONE);
    }

    /**
     * A branch picked here replaces the branchId and address that the client selection set.
     */
    @Override
    public void onAddressSelected(Object object) {

        ClientBranches location = (ClientBranches) object;
        branchId = location.getBranchId();
        mEditTetAddress.setText(location.getBranchAddress());
        recyclerViewMultAddress.setVisibility(View.GONE);
    }

    /**
     * After a job type is added the job type list is shown and the task types are requested again.
     */
    @Override
    public void onJobTypeAdded(String message) {

        recyclerViewJobType.setVisibility(View.VISIBLE);
        AppUtils.showAlert(this, message);
        assignTaskModel.getTaskTypeList();
    }

    /**
     * The client's locationId becomes branchId; clientLocationId is not set on this path.
     */
    @Override
    public void onNameSelected(String clientName, String clientDetails, String address, String locationId, String clientType) {

        AppUtils.hideKeyboard(this);
        branchId = locationId;
        mEditTextClientName.setText(clientName);
        mEditTextClientType.setText(clientType);
        mEditTetAddress.setText(address);
        // Both lists are hidden after setText, because the client name text watcher makes its
        // dropdown visible again.
        recyclerView.setVisibility(View.GONE);
        recyclerViewClientName.setVisibility(View.GONE);
    }

    @Override
    public void onTeamCreated(String message) {
    }

    /**
     * Stores both ids and then posts the branch id at once, so the branch list in onResponse can
     * offer the client's other addresses.
     */
    @Override
    public void showAddressDetails(String address, String branchId, String clientLocationId) {
        AppUtils.hideKeyboard(this);
        this.clientLocationId = clientLocationId;
        this.branchId = branchId;
        mEditTetAddress.setText(address);
        recyclerView.setVisibility(View.GONE);
        saveLocation(branchId);
    }

    @Override
    public void showEndDate(String endDate) {
    }

    /**
     * filteredLocations is replaced even by an empty list, but locations, which the filter reads
     * from, is replaced only by a non-empty one, so an empty fetch keeps the previous source.
     */
    @Override
    public void showJobLocations(ArrayList<Location> locations) {

        this.filteredLocations = locations;

        if (locations.isEmpty()) {
            mTextViewClientEmptyError.setVisibility(View.VISIBLE);
        } else {
            recyclerViewClientName.setVisibility(View.VISIBLE);
            mTextViewClientEmptyError.setVisibility(View.GONE);
            this.locations = locations;
            showLocations(locations);
            // The same list is bound to both recycler views.
            showClientNames(locations);
        }
    }

    @Override
    public void showStartTime(String startTime) {

        mEdiTextStartTime.setText(startTime);
    }

    /**
     * jobTypes is replaced even when empty, while the adapter is rebound only for a non-empty
     * list, so after an empty fetch the filter finds nothing while the old rows stay bound.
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
     * Hiding the progress bar brings the save button back so the user can retry.
     */
    @Override
    public void showSaveError(String message) {

        AppUtils.showAlert(this, message);
        hideProgress();
    }

    /**
     * Clearing the text fields runs the text-changed filters, so every dropdown is hidden after
     * the clearing and before the screen closes.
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
        AppUtils.showAlert(this, message);
        hideProgress();
        onBackPressed();
        finish();
    }

    /**
     * setText runs the member filter, which shows the member list again, so the list is hidden
     * afterwards.
     */
    @Override
    public void onMemberSelected(String id, String name) {
        AppUtils.hideKeyboard(this);
        selectedMemberId = id;
        mSpinnerTeamMember.setText(name);
        etTeamMemberName.setError(null);
        recyclerViewTeamMembers.setVisibility(View.GONE);

    }


    /**
     * An empty team disables the member field and clears its text and id, so a team-member submit
     * then fails the member check. The list is bound either way.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        this.teamMembers = teamMembers;
        if (teamMembers.isEmpty() && teamMembers.size() == 0) {
            etTeamMemberName.setEnabled(false);
            etTeamMemberName.setError(null);
            mSpinnerTeamMember.setText("");
            mSpinnerTeamMember.setEnabled(false);
            selectedMemberId = null;
            if (radioTeamMember.isChecked() == true) {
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
    public void showEndTime(String endTime) {

        mEditTextEndTime.setText(endTime);
    }

    @Override
    public void showUsers(ArrayList<User> users) {
    }

    @Override
    public void showStartDate(String startDate) {
    }

    /**
     * Choosing a team clears the earlier team's member and starts the member fetch. Its result
     * arrives in showTeamMembers, which enables or disables the member field.
     */
    @Override
    public void onTeamSelected(String teamId, String teamName) {

        AppUtils.hideKeyboard(this);
        selectedTeamId = teamId;
        etTeamName.setError(null);
        mEditTextSelectTeam.setText(teamName);
        // Hidden after setText for the same reason as the other selections: the team text watcher
        // reopens the list. The member id is nulled after the member text is cleared, so the
        // previous team's member cannot be submitted.
        recyclerViewTeam.setVisibility(View.GONE);
        mSpinnerTeamMember.setText("");
        selectedMemberId = null;
        teamMemberListModel.getTeamMemberList(companyId, teamId);

    }

    /**
     * ButterKnife.bind must run before any view field is used, and the preference reads must come
     * before setupViews, which checks companyType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_daily);
        ButterKnife.bind(this);

        teamModel = new TeamModel(this, this);
        teamMemberListModel = new TeamMemberListModel(this);
        // preference type 2 holds a string, type 1 an integer
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        companyType = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getText(R.string.assign_task_title));
        tvToolbarTitle.setText(getText(R.string.assign_task_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupViews();
        setupRadioGroup();
        setupActionSpinner();
        mTextViewAddJobType.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Recreated on every onStart, so job types and task types are fetched again each time the
        // screen comes back into view.
        assignTaskModel = new DailyAssignTaskModel(this, this);
        assignTaskModel.getJobTypeList();
        assignTaskModel.getTaskTypeList();
        ProgressDialog progressDialog = new ProgressDialog(this);
        recyclerViewJobType.setVisibility(View.GONE);
    }

    @Override
    public void onTeamSelected(String teamId, String companyId, String teamName, String teamNameAgain) {

    }

    /**
     * The toolbar's up arrow behaves like the back button.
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
     * Acts only on ACTION_UP and always returns false, so the field still receives the touch and
     * takes focus normally.
     */
    @OnTouch({R.id.mEditTextClientName, R.id.mEditTextJobType, R.id.mEditTextNote, R.id.mEditTetAddress,
            R.id.mEdiTextStartTime, R.id.mEditTextEndTime, R.id.mEditTextDate, R.id.mSpinnerTeamMember, R.id.mEditTextSelectTeam})
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent event) {


        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEditTextClientName:
                    // Requests the location list for this user and company.
                    assignTaskModel.getLocation(userId, companyId, "");
                    break;

                case R.id.mEditTextJobType:

                    if (!AppUtils.isNetworkConnected(this)) {
                        AppUtils.showAlert(this, getString(R.string.no_internet_connection));
                        return false;
                    } else {
                        assignTaskModel.getJobTypeList();
                        // The list is shown at once with whatever adapter was last bound, before
                        // the new fetch returns.
                        recyclerViewJobType.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.mEditTextSelectTeam:
                    if (!AppUtils.isNetworkConnected(this)) {
                        AppUtils.showAlert(this, getString(R.string.no_internet_connection));
                        return false;
                    } else {
                        teamModel.showTeamList(userId, companyId);
                    }
                    break;

                case R.id.mSpinnerTeamMember:
                    // No fetch here: members are loaded when a team is picked and again in
                    // onResume.
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    break;
                case R.id.mEditTetAddress:
                    // Repeats the branch lookup for the branchId currently held.
                    saveLocation(branchId);
                    break;

                case R.id.mEditTextDate:
                    // The date and time fields hand themselves to the model, which runs the picker
                    // for them.
                    assignTaskModel.onDateEditTextTouch(mEditTextDate);
                    break;

                case R.id.mEdiTextStartTime:
                    assignTaskModel.onStartTimeEdiTextTouch(mEdiTextStartTime);
                    break;

                case R.id.mEditTextEndTime:
                    assignTaskModel.onEndTimeEditTextTouch(mEditTextEndTime);
                    break;
            }
        }
        return false;
    }

    /**
     * Hides each field's dropdown when that field loses focus; gaining focus does nothing here.
     */
    @OnFocusChange({R.id.mEditTextClientName, R.id.mEditTextJobType, R.id.mSpinnerTeamMember, R.id.mEditTextSelectTeam})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {

        switch (view.getId()) {

            case R.id.mEditTextJobType:
                if (!hasFocus) {
                    recyclerViewJobType.setVisibility(View.GONE);
                }
                break;

            case R.id.mSpinnerTeamMember:
                if (!hasFocus) {
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                }
                break;

            case R.id.mEditTextSelectTeam:
                if (!hasFocus) {
                    recyclerViewTeam.setVisibility(View.GONE);
                }
                break;

            case R.id.mEditTextClientName:
                if (!hasFocus) {
                    recyclerViewClientName.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Runs on every change, including a change to empty text, which resets selectedJobTypeId
     * through filterJobTypes.
     */
    @OnTextChanged({R.id.mEditTextJobType})
    public void onJobTypeSearch(CharSequence c, int start, int before, int count) {
        filterJobTypes(mEditTextJobType.getText().toString());
    }

    @OnTextChanged({R.id.mEditTextClientName})
    public void onClientNameChanged(CharSequence c, int start, int before, int count) {

        String companyName = mEditTextClientName.getText().toString();
        if (companyName != null && companyName != "") {
            filterClientNames(companyName);
        }
    }

    @OnTextChanged({R.id.mSpinnerTeamMember})
    public void onTeamMemberTextChanged(CharSequence c, int start, int before, int count) {

        String teamMember = mSpinnerTeamMember.getText().toString();
        if (teamMember != null && teamMember != "") {
            filterTeamMembers(teamMember);
        }
    }

    @OnTextChanged({R.id.mEditTextSelectTeam})
    public void onTeamSelect(CharSequence c, int start, int before, int count) {

        String team = mEditTextSelectTeam.getText().toString();
        if (team != null && team != "") {
            filterTeams(team);
        }
    }

    /**
     * The save button starts validation and submission; the add-job-type label asks the model to
     * create a job type for this company.
     */
    @OnClick({R.id.mButtonSave, R.id.mTextViewAddJobType})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.mButtonSave:
                submitTask();
                break;

            case R.id.mTextViewAddJobType:
                assignTaskModel.createJobType(companyId);
                break;
        }
    }


    public void onMessage(String request, String response) {

    }

    /**
     * Handles the reply to saveLocation. Client fields are read only when "name" is present, and
     * branches only when "getDetails" is present. A missing required key throws a JSONException,
     * which is printed and ends parsing, so a bad client block also stops the branch list from
     * being shown.
     */
    @Override
    public void onResponse(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);


            String locationName = null;
            String locationNumber = null;
            String contactPerson = null;
            String locationAddress = null;
            String locationEmail = null;
            String type = null;
            String id = null;

            if (jsonObject.has("name")) {
                locationName = jsonObject.getString("name");
                locationNumber = jsonObject.getString("contactNumber");
                contactPerson = jsonObject.getString("contactPerson");
                locationAddress = jsonObject.getString("locationAddress");
                locationEmail = jsonObject.getString("email");
                type = jsonObject.getString("type");
                id = jsonObject.getString("id");
                if (jsonObject.has("gst_number")) {
                    String gstNumber = jsonObject.getString("gst_number");
                }
                if (jsonObject.has("dist_flag")) {
                    int distFlag = jsonObject.getInt("dist_flag");
                }
                if (jsonObject.has("dist_pswd")) {
                    String distributorPassword = jsonObject.getString("dist_pswd");
                }
                if (jsonObject.has("dist_login")) {
                    String distributorLogin = jsonObject.getString("dist_login");
                }

                if (jsonObject.has("dist_name")) {
                    String distributorName = jsonObject.getString("dist_name");
                }
                if (jsonObject.has("dist_id")) {
                    String distributorId = jsonObject.getString("dist_id");
                }

            }

            if (jsonObject.has("getDetails")) {
                JSONArray jsonArray = jsonObject.getJSONArray("getDetails");

                ArrayList<ClientBranches> clientBranches = new ArrayList<>();
                ClientBranches branches = null;


                // Every branch entry must carry phone, address, lat, lng, email and id; the
                // contact person is optional and stays null when absent.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String branchPhone = object.getString("branchPhone");
                    String branchPerson = null;
                    if (object.has("branchContactPerson")) {
                        branchPerson = object.getString("branchContactPerson");
                    }
                    String branchAddress = object.getString("branchAddress");
                    String branchLat = object.getString("branchLat");
                    String branchLng = object.getString("branchLng");
                    String branchEmail = object.getString("branchEmail");
                    String branchId = object.getString("branchId");

                    branches = new ClientBranches();
                    branches.setEmail(branchEmail);
                    branches.setBranchId(branchId);
                    branches.setBranchlng(branchLng);
                    branches.setBranchlat(branchLat);
                    branches.setBranchContactPerson(branchPerson);
                    branches.setBranchAddress(branchAddress);
                    branches.setContactNumber(branchPhone);

                    clientBranches.add(branches);

                }

                // Bound even when the array is empty; visibility then decides whether the list is
                // shown.
                showBranches(clientBranches);

                if (clientBranches.isEmpty()) {
                    recyclerViewMultAddress.setVisibility(View.GONE);
                } else {
                    recyclerViewMultAddress.setVisibility(View.VISIBLE);

                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * When online and a team is already chosen, that team's members are fetched again on each
     * resume; offline shows an alert on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (AppUtils.isNetworkConnected(this)) {
            if (selectedTeamId == null || selectedTeamId == "") {

            } else {
                teamMemberListModel.getTeamMemberList(companyId, selectedTeamId);
            }
        } else {
            AppUtils.showAlert(this, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void showJobTypeExists(String message) {
        AppUtils.showAlert(this, message);
    }

    /**
     * Pairs with showProgress: the save button is visible exactly when the progress bar is not.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        mButtonSave.setVisibility(View.VISIBLE);

    }

    /**
     * Removing the save button while a request runs keeps it from being pressed again.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        mButtonSave.setVisibility(View.GONE);

    }


    /**
     * Fills the date field with the chosen date and closes the keyboard first.
     */
    @Override
    public void showDate(String date) {

        AppUtils.hideKeyboard(this);
        mEditTextDate.setText(date);
    }

}
