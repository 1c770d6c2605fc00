/*
 * Collects leave balance filters through a chain of asynchronous callbacks and hands the chosen
 * ones to a list screen. onCreateView binds the views, reads the company and user ids from
 * preferences, passes this fragment to two models as their callback and starts the leave type
 * request, so those ids are set before any request goes out. Tapping the team field asks the model
 * for teams, which come back through showTeams; choosing one stores teamId and requests that
 * team's members, which come back through showTeamMembers; choosing a member stores memberId. The
 * fields teamId, memberId and leaveTypeId hold the picks until Proceed reads them together with
 * the year spinner.
 */
package com.brirelix.module.activity.reports.leave_balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.LeaveTypeList;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import util.AppUtils;

import java.util.ArrayList;

import app.callback.TeamMembersCallback;
import app.callback.TeamCallback;
import app.callback.ReportCallback;
import app.callback.IndividualTrackCallback;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Filter screen for the leave balance summary. The user picks a team, member, year and leave type,
 * and Proceed opens LeaveBalanceListActivity with them. The callback interfaces let the
 * models return team, member and date results here.
 */
public class LeaveBalanceSummaryFragment extends Fragment implements TeamCallback,
        TeamMembersCallback,
        IndividualTrackCallback,
        TrackTeamAdapter.OnTeamClickListener,
        TrackTeamMemberAdapter.OnTeamMemberClickListener,
        ReportCallback {
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    /**
     * The six status buttons are kept mutually exclusive by onCheckedChange.
     */
    @BindView(R.id.mCheckBoxAll)
    RadioButton mCheckBoxAll;
    @BindView(R.id.mCheckBoxOpen)
    RadioButton mCheckBoxOpen;
    @BindView(R.id.mCheckBoxPending)
    RadioButton mCheckBoxPending;
    @BindView(R.id.mCheckBoxInProgress)
    RadioButton mCheckBoxInProgress;
    @BindView(R.id.mCheckBoxClosed)
    RadioButton mCheckBoxClosed;
    @BindView(R.id.mCheckBoxCancelled)
    RadioButton mCheckBoxCancelled;
    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;
    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;
    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;
    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    /**
     * Both models are built in onCreateView with this fragment as their callback, so they are null
     * until the view has been created.
     */
    private IndividualTrackTeamMemberModel teamMemberModel;
    private EmployeeMontlyReportModel employeeReportModel;
    /**
     * Full lists as last delivered through showTeams and showTeamMembers; filtering builds new
     * lists from them and leaves them unchanged.
     */
    private ArrayList<Team> teams;
    private ArrayList<TeamMembers> teamMembers;
    /**
     * Rebuilt on every member search so that it holds only the current matches.
     */
    ArrayList<TeamMembers> filteredTeamMembers;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;

    @BindView(R.id.mSpinnerYears)
    Spinner mSpinnerYears;
    @BindView(R.id.mSpinnerLeaveType)
    Spinner mSpinnerLeaveType;

    /**
     * teamId and memberId stay null until a team or member is chosen, and choosing a new team sets
     * memberId back to null.
     */
    private String companyId, userId, teamId, memberId;
    private View rootView;
    /**
     * Starts empty, so Proceed sends "" when no leave type has been picked.
     */
    private String leaveTypeId = "";

    /**
     * Created in onCreateView before loadLeaveTypes runs, which needs it.
     */
    ApiInterface apiInterface;

    private void populateLeaveTypeSpinner(ArrayList<LeaveTypeList> leaveTypes) {
        try {
            // The placeholder goes in at index 0 of the same list the adapter shows, so a spinner
            // position is also an index into leaveTypes: with [Casual, Sick] from the server the
            // list becomes [placeholder, Casual, Sick] and position 2 gives Sick.
            leaveTypes.add(0, new LeaveTypeList("Select leave type", "0"));
            ArrayAdapter adapter = new ArrayAdapter(getContext(),
                    android.R.layout.simple_list_item_1, leaveTypes);
            mSpinnerLeaveType.setAdapter(adapter);
            mSpinnerLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    LeaveTypeList leave = leaveTypes.get(position);
                    // Picking the placeholder changes nothing, so leaveTypeId keeps its previous
                    // value, which is "" if no real type was chosen yet.
                    if (leave.getLeave_type().equals("Select leave type")) {
                    } else {
                        leaveTypeId = leave.getLeave_type_id();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            // Any exception is printed and the spinner keeps whatever adapter it had before.
            e.printStackTrace();
        }

    }

    /**
     * A fresh adapter and layout manager are made on each call, so every filter pass replaces the
     * whole shown list.
     */
    private void setTeamMembersList(ArrayList<TeamMembers> teamMembers) {
        TrackTeamMemberAdapter standardAdapter = new TrackTeamMemberAdapter(this.getContext(), teamMembers, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        recyclerViewTeamMembers.setLayoutManager(mLayoutManager);
        recyclerViewTeamMembers.setAdapter(standardAdapter);
    }

    private void setTeamsList(ArrayList<Team> teams) {
        TrackTeamAdapter teamAdapter = new TrackTeamAdapter(this.getContext(), teams, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        recyclerViewTeam.setLayoutManager(mLayoutManager);
        recyclerViewTeam.setAdapter(teamAdapter);
    }

    /**
     * Keeps members whose first name contains the text, ignoring case; for example "an" keeps
     * Anita and Jordan. Nothing happens until showTeamMembers has stored a list.
     */
    private void filterTeamMembers(String text) {
        if (null != teamMembers) {
            if (null == text && text.isEmpty()) {
                setTeamMembersList(teamMembers);
                etTextInputLayoutTeamMember.setError(null);
            } else {
                filteredTeamMembers = new ArrayList<>();
                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains(text.toLowerCase())) {
                        filteredTeamMembers.add(teamMembers.get(i));
                    }
                }

                // No match shows the error and hides the list; any match clears the error and
                // shows just the matches.
                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etTextInputLayoutTeamMember.setError(getString(R.string.team_member_name_does_not_exist));
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamMember.setError(null);
                    setTeamMembersList(filteredTeamMembers);
                }
            }
        }
    }

    /**
     * Same matching as the member filter, applied to team names.
     */
    private void filterTeams(String text) {

        // Covers searches typed before showTeams has run or after it delivered no teams.
        if (teams == null || teams.isEmpty()) {
            return;
        }

        if (null == text && text.isEmpty()) {
            mEditTextMemberName.setText("");
            setTeamsList(teams);
            etTextInputLayoutTeamName.setError(null);
        } else {
            ArrayList<Team> filteredTeams = new ArrayList<>();
            if (null != teams) {
                for (int i = 0; i < teams.size(); i++) {
                    recyclerViewTeam.setVisibility(View.VISIBLE);
                    if (teams.get(i).getTeamname().toLowerCase().contains(text.toLowerCase())) {
                        filteredTeams.add(teams.get(i));
                    }
                }
                // With no match the list is hidden and an error is shown; the member field is left
                // as it is.
                if (filteredTeams.isEmpty() && filteredTeams.size() == 0) {
                    etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                    recyclerViewTeam.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamName.setError(null);
                    setTeamsList(filteredTeams);
                }
            }
        }
    }

    /**
     * Stores the full list for later filtering and shows it unfiltered, replacing any earlier
     * filtered view.
     */
    @Override
    public void showTeams(ArrayList<Team> teams) {
        this.teams = teams;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        setTeamsList(teams);
    }

    @Override
    public void onTeamCreated(String message) {

    }

    /**
     * Only the display form of the date is shown; the other arguments are not kept.
     */
    @Override
    public void onFromDateSelected(String date, String displayDate, int day, int month, int year) {
        mEdiTextFromDate.setText(displayDate);
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> teams) {

    }

    /**
     * Called by the member adapter on a tap; the memberId set here is what Proceed sends.
     */
    @Override
    public void onMemberSelected(String id, String name) {
        AppUtils.hideKeyboard(getActivity());
        memberId = id;
        mEditTextMemberName.setText(name);
        // The setText above fires onTeamMemberSearch, which can make the list visible again, so
        // the list has to be hidden after it.
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    @Override
    public void onToDateSelected(String date, String displayDate, int day, int month, int year) {
        mEditTextToDate.setText(displayDate);
    }


    /**
     * The old member name and memberId are cleared because they belonged to the previous team. The
     * member list arrives later in showTeamMembers.
     */
    @Override
    public void onTeamSelected(String id, String name) {
        AppUtils.hideKeyboard(getActivity());
        teamId = id;
        etTextInputLayoutTeamName.setError(null);
        mEditTextSelectTeam.setText(name);
        mEditTextMemberName.setText("");
        memberId = null;
        // Setting the team name above fires onTeamNameSearch, which can show the team list again,
        // so it is hidden only after that. Clearing the member name does not filter, because empty
        // text is skipped.
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        teamMemberModel.getTeamMemberList(companyId, id);
    }

    /**
     * Only the year is required: memberId may still be null and leaveTypeId may still be "" when
     * the next screen opens. The network check runs first, so with no connection the year message
     * never appears.
     */
    @OnClick(R.id.mButtonProceed)
    public void onButtonProceed(View view) {
        if (AppUtils.isNetworkConnected(getContext())) {
            String selectedYear = mSpinnerYears.getSelectedItem().toString();
            // The item text "Select year" counts as no choice.
            if (!selectedYear.equals("Select year")) {
                Intent intent = new Intent(getContext(), LeaveBalanceListActivity.class);
                Bundle bundle = new Bundle();
                // These keys are what LeaveBalanceListActivity receives, so renaming one here
                // means renaming it there.
                bundle.putString("year", selectedYear);
                bundle.putString("memberId", memberId);
                bundle.putString("leaveType", leaveTypeId);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                AppUtils.showMessage(getContext(), "Select year.");
            }
        } else {
            AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
        }

    }

    /**
     * Checking any one of the six status buttons unchecks the other five; unchecking one changes
     * nothing, so all six can end up unchecked. Each setChecked(false) fires this method again,
     * but its isChecked test is then false, so the calls do not cascade.
     */
    @OnCheckedChanged({R.id.mCheckBoxAll, R.id.mCheckBoxPending, R.id.mCheckBoxOpen, R.id.mCheckBoxInProgress, R.id.mCheckBoxClosed, R.id.mCheckBoxCancelled})
    public void onCheckedChange(RadioButton radioButton) {
        switch (radioButton.getId()) {
            case R.id.mCheckBoxAll:
                if (mCheckBoxAll.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                }
                break;
            case R.id.mCheckBoxPending:
                if (mCheckBoxPending.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                }
                break;
            case R.id.mCheckBoxOpen:
                if (mCheckBoxOpen.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                }
                break;
            case R.id.mCheckBoxInProgress:
                if (mCheckBoxInProgress.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                }
                break;
            case R.id.mCheckBoxClosed:
                if (mCheckBoxClosed.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                }

                break;
            case R.id.mCheckBoxCancelled:
                if (mCheckBoxCancelled.isChecked()) {
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                }
                break;
        }


    }

    /**
     * Hides a field's dropdown list once that field loses focus, so a list does not stay open
     * while another field is being edited.
     */
    @OnFocusChange({R.id.mEditTextSelectTeam, R.id.mEditTextMemberName})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.mEditTextSelectTeam:
                if (!hasFocus) {
                    recyclerViewTeam.setVisibility(View.GONE);
                }
                break;

            case R.id.mEditTextMemberName:
                if (!hasFocus) {
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Views must be bound before the models or spinners are touched, and companyId must be read
     * before loadLeaveTypes because the request carries it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.leave_balance_summary_filter, container, false);
        ButterKnife.bind(this, rootView);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        teamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        employeeReportModel = new EmployeeMontlyReportModel(getContext(), this);
        // The member field stays hidden until showTeamMembers receives a non-empty list.
        mEditTextMemberName.setVisibility(View.GONE);

        ArrayAdapter<CharSequence> adapter;
        adapter = ArrayAdapter.createFromResource(getActivity(), R.array.years_calendar, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerYears.setAdapter(adapter);

        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        loadLeaveTypes();

        return rootView;
    }

    /**
     * Shown for any model that reports a connection error through this callback.
     */
    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }


    /**
     * Empty text skips filtering, so clearing the field leaves the last filtered list on screen.
     * Text set from code also lands here, not only typing.
     */
    @OnTextChanged({R.id.mEditTextMemberName})
    public void onTeamMemberSearch(CharSequence text, int start, int before, int count) {
        String charSequence = mEditTextMemberName.getEditableText().toString();
        if (!charSequence.equals("") && !charSequence.isEmpty()) {
            filterTeamMembers(charSequence);
        }
    }

    /**
     * Same rule as the member search: empty text is ignored rather than restoring the full team
     * list.
     */
    @OnTextChanged({R.id.mEditTextSelectTeam})
    public void onTeamNameSearch(CharSequence text, int start, int before, int count) {
        String charSequence = mEditTextSelectTeam.getText().toString();
        if (!charSequence.equals("") && !charSequence.isEmpty()) {
            filterTeams(charSequence);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        final Toolbar toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        final AppBarLayout abl = (AppBarLayout) getActivity().findViewById(R.id.appbar);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * An empty team disables the member input and clears any earlier member, so Proceed then sends
     * a null memberId. The list is set either way, so an empty team shows an empty list.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teams) {
        this.teamMembers = teams;
        if (teams.isEmpty() && teams.size() == 0) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            memberId = null;
        } else {
            mEditTextMemberName.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        setTeamMembersList(teams);
    }

    /**
     * Acts on ACTION_UP only, so one tap triggers one picker or request. Returning false lets the
     * touch continue to the EditText's own handling, such as taking focus.
     */
    @OnTouch({R.id.mEditTextToDate, R.id.mEdiTextFromDate, R.id.mEditTextMemberName, R.id.mEditTextSelectTeam})
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEdiTextFromDate:
                    employeeReportModel.onSelectFromDate();
                    break;
                case R.id.mEditTextToDate:
                    employeeReportModel.onSelectToDate();
                    break;

                case R.id.mEditTextSelectTeam:
                    // Each tap on the team field asks the model again, and the answer comes back
                    // through showTeams.
                    teamMemberModel.showTeamList(userId, companyId);
                    break;

                case R.id.mEditTextMemberName:
                    // The member list is only requested once a team has been chosen.
                    if (null != teamId && teamId != "") {
                        teamMemberModel.getTeamMemberList(companyId, teamId);
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Queues the leave type request for companyId; after a failure or an empty body the spinner
     * still gets a list that holds only the placeholder.
     */
    public void loadLeaveTypes() {

        // The same Response type serves as both the request body and the reply.
        Response leaveRequest = new Response();
        leaveRequest.setCompany_id(companyId);

        Call<Response> leaveTypeCall = apiInterface.getLeaveType(leaveRequest);
        leaveTypeCall.enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> apiCall, Throwable t) {
                ArrayList<LeaveTypeList> nodata = new ArrayList<>();
                populateLeaveTypeSpinner(nodata);
            }

            @Override
            public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> response) {
                ArrayList<LeaveTypeList> leaveTypes = new ArrayList<>();
                if (response.body() != null) {
                    Response resData = response.body();
                    leaveTypes = resData.getLeaveTypeLists();
                    populateLeaveTypeSpinner(leaveTypes);
                } else {
                    populateLeaveTypeSpinner(leaveTypes);
                }
            }
        });

    }
}
