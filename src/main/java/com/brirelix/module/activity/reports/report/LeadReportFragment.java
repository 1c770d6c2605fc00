/*
 * Collects the filters for a lead report and, on Proceed, passes them in a Bundle to
 * LeadHistoryClientListActivity. The filters are report and follow-up date ranges, team, team
 * member, client type and lead stage. Team, member and client-type suggestions are loaded when
 * their fields are touched and narrowed as the user types. A pick comes back through an adapter
 * listener, which stores its id in a field. Dates come back from reportModel through
 * onFromDateSelected and onToDateSelected, routed by two flags. Leave types and lead stages are
 * requested as soon as the view is built and fill two spinners, each with a placeholder at index
 * 0.
 */
package com.brirelix.module.activity.reports.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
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
import com.brirelix.module.adapter.ClientTypeAdapter;
import com.brirelix.module.adapter.LeadStageSpinnerAdapter;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.ClientType;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.LeadStageName;
import com.brirelix.module.adapter.datamodel.LeaveTypeList;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.adapter.datamodel.User;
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
 * Serves as the callback target for teamMemberModel, reportModel and the three suggestion
 * adapters, so every server result or list pick lands in one of the overrides below and updates
 * the shared fields.
 */
public class LeadReportFragment extends Fragment implements TeamCallback, TeamMembersCallback, IndividualTrackCallback, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, ReportCallback , ClientTypeAdapter.ClientTypeListener {

    /**
     * ButterKnife fills these view fields in onCreateView; they stay null until bind runs, so no
     * handler here may run earlier.
     */
    @BindView(R.id.recycler_view_client_type)
    RecyclerView recyclerViewClientType;
    @BindView(R.id.recycler_view_team)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.recycler_view_team_members)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mEdiTextClientType)
    EditText mEdiTextClientType;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;
    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;
    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;
    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;
    @BindView(R.id.mSpinnerYears)
    Spinner mSpinnerYears;
    @BindView(R.id.mEditTextFolloupDate)
    EditText mEditTextFolloupDate;
    @BindView(R.id.mEditTextFollowToDate)
    EditText mEditTextFollowToDate;
    /**
     * Although named as checkboxes, these six status buttons are kept to at most one checked by
     * onCheckedChange.
     */
    @BindView(R.id.mCheckBoxAll)
    RadioButton mCheckBoxAll;
    @BindView(R.id.mCheckBoxOpen)
    RadioButton mCheckBoxOpen;
    @BindView(R.id.mCheckBoxInProgress)
    RadioButton mCheckBoxInProgress;
    @BindView(R.id.mCheckBoxClosed)
    RadioButton mCheckBoxClosed;
    @BindView(R.id.mCheckBoxCancelled)
    RadioButton mCheckBoxCancelled;
    @BindView(R.id.mCheckBoxPending)
    RadioButton mCheckBoxPending;
    /**
     * Despite its name, setupLeadStageSpinner fills this spinner with lead stages, and its choice
     * sets stageId.
     */
    @BindView(R.id.mSpinnerExpenseType)
    Spinner mSpinnerExpenseType;
    @BindView(R.id.mSpinnerLeaveType)
    Spinner mSpinnerLeaveType;
    /**
     * These input layouts carry the "does not exist" errors set by the filter methods and cleared
     * on a valid pick.
     */
    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;
    @BindView(R.id.etClientType)
    TextInputLayout etClientType;

    private View rootView;
    private IndividualTrackTeamMemberModel teamMemberModel;
    /**
     * Full team list from the last showTeams call; filterTeams always filters this list, so a
     * filtered result never replaces it.
     */
    private ArrayList<Team> teamList;
    /**
     * Members of the currently selected team, replaced by each showTeamMembers call;
     * filterTeamMembers does nothing while it is null.
     */
    private ArrayList<TeamMembers> teamMembers;
    private String companyId;
    /**
     * Report range in the form the picker returns as date; the fields show displayDate instead.
     * Both stay "" until picked, and Proceed sends these, not the field text.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * Routing flags for the shared pickers: true sends the next picked date to the follow-up
     * fields, false to the report fields.
     */
    private boolean isFollowUpDateSelected = false;
    private boolean isFollowToDateSelected = false;
    /**
     * Set only by onMemberSelected; reset to null when the team changes or has no members, and
     * sent as "memberId" even when null.
     */
    private String memberId;
    private String userId;
    private EmployeeMontlyReportModel reportModel;
    /**
     * Unfiltered client types from the last fetch; filteredClientTypes is rebuilt on every
     * keystroke from this list.
     */
    ArrayList<ClientType> clientTypes;
    ArrayList<ClientType> filteredClientTypes;
    ArrayList<TeamMembers> filteredTeamMembers;
    /**
     * "" means no client type was picked; filterClientTypes sets it to null when the typed text
     * matches nothing.
     */
    private String clientTypeId = "";
    private String leaveTypeId;
    /**
     * "" while the stage spinner rests on its placeholder; otherwise the chosen stage's id.
     */
    private String stageId = "";
    ApiInterface apiInterface;
    /**
     * Filled by the lead stage response; setupLeadStageSpinner adds its placeholder to this same
     * list.
     */
    ArrayList<LeadStageName> leadStages;
    private String followUpDate = "";
    private String followToDate = "";
    /**
     * Set by onTeamSelected; touching the member field reloads members only once it holds a value.
     */
    private String teamId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lead_report_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Company and user ids come from stored preferences. They must be read before
        // fetchLeaveTypes and fetchLeadStages below, because both put companyId into their
        // requests.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        // The same fragment is passed for all three callback roles the model needs, so team lists,
        // member lists and errors all return here.
        teamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        reportModel = new EmployeeMontlyReportModel(getContext(), this);
        // The member field stays hidden until a team is picked; onTeamSelected or showTeamMembers
        // makes it visible.
        etTextInputLayoutTeamMember.setVisibility(View.GONE);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.years_calendar, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerYears.setAdapter(adapter);
        // apiInterface has to exist before the two fetch calls that follow, since they enqueue on
        // it right away.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        fetchLeaveTypes();
        fetchLeadStages();
        return rootView;
    }


    /**
     * Builds the Bundle only from fields set by the pick callbacks. For example, if only a report
     * from date and a stage were chosen, the Bundle sends that date and the stage id, toDate,
     * fDate and fToDate as "", and memberId as null.
     */
    @OnClick(R.id.mButtonProceed)
    public void onButtonProceed(View view) {
        // The next screen is opened only when the device reports a network connection; otherwise a
        // toast is shown and nothing is launched.
        if (AppUtils.isNetworkConnected(getContext())) {
            String fromDate = mEdiTextFromDate.getText().toString();
            String followUpFromDate = mEditTextFolloupDate.getText().toString();
            String followUpToDate = mEditTextFollowToDate.getText().toString();
            String toDate = mEditTextToDate.getText().toString();

            Intent intent = new Intent(getContext(), LeadHistoryClientListActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("fromDate",this.fromDate);
            mBundle.putString("memberId",this.memberId);
            mBundle.putString("toDate",this.toDate);
            mBundle.putString("fDate",this.followUpDate);
            mBundle.putString("fToDate",this.followToDate);
            mBundle.putString("clientTypeId",this.clientTypeId);
            // Keys here, such as "fDate" and "stage_id", must match what
            // LeadHistoryClientListActivity reads.
            mBundle.putString("stage_id",this.stageId);

            intent.putExtras(mBundle);
            startActivity(intent);
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }


    /**
     * When a button becomes checked, every other button is unchecked. Each setChecked(false) calls
     * this handler again, but that button is now unchecked, so the inner branch is skipped and the
     * process stops. For example, checking Closed while Open is on leaves only Closed on.
     * Unchecking a button changes nothing, so all six can be off.
     */
    @OnCheckedChanged({R.id.mCheckBoxAll, R.id.mCheckBoxOpen, R.id.mCheckBoxInProgress, R.id.mCheckBoxClosed, R.id.mCheckBoxCancelled , R.id.mCheckBoxPending})
    public void onCheckedChange(RadioButton checkBox) {
        switch (checkBox.getId()) {
            case R.id.mCheckBoxAll:
                if (mCheckBoxAll.isChecked()) {
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                }
                break;
            case R.id.mCheckBoxOpen:
                if (mCheckBoxOpen.isChecked()) {
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                }
                break;
            case R.id.mCheckBoxInProgress:
                if (mCheckBoxInProgress.isChecked()) {
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    mCheckBoxCancelled.setChecked(false);
                }
                break;
            case R.id.mCheckBoxClosed:
                if (mCheckBoxClosed.isChecked()) {
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxCancelled.setChecked(false);
                }
                break;
            case R.id.mCheckBoxCancelled:
                if (mCheckBoxCancelled.isChecked()) {
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                }
                break;
            case R.id.mCheckBoxPending:
                if (mCheckBoxPending.isChecked()) {
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                }
                break;
        }
    }

    /**
     * Hides a field's suggestion list only when that field loses focus; gaining focus does
     * nothing, because lists are shown by touch and typing.
     */
    @OnFocusChange({R.id.mEdiTextClientType,R.id.mEditTextMemberName , R.id.mEditTextSelectTeam})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {

        switch (view.getId()) {
            case R.id.mEdiTextClientType:
                if (!hasFocus) {
                    recyclerViewClientType.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextMemberName:
                if (!hasFocus) {
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextSelectTeam:
                if (!hasFocus) {
                    recyclerViewTeam.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Runs on every text change of the client-type field, including the setText in onTypeSelected.
     * It filters the list fetched on touch.
     */
    @OnTextChanged({R.id.mEdiTextClientType})
    public void onJobTypeSearch(CharSequence s, int start, int count) {
        try {
            String enteredText = mEdiTextClientType.getText().toString();
            if (enteredText != null && enteredText != "") {
                filterClientTypes(enteredText);
            }
        } catch (Exception Ex) {
            Log.e("Exception ", Ex.getMessage());
        }
    }

    /**
     * Matching is a case-insensitive substring test on the type name; for example, "ret" keeps a
     * type named "Retail". If clientTypes is still null because nothing has been fetched, nothing
     * happens.
     */
    private void filterClientTypes(String enteredText) {
        try {
            if (enteredText == null && enteredText.isEmpty()) {
                recyclerViewClientType.setVisibility(View.GONE);
                setupClientTypeList(clientTypes);
            } else {
                filteredClientTypes = new ArrayList<ClientType>();
                if (clientTypes != null) {
                    for (int i = 0; i < clientTypes.size(); ++i) {
                        // The list becomes visible only inside the loop, so it stays as it was
                        // when clientTypes is empty.
                        recyclerViewClientType.setVisibility(View.VISIBLE);
                        if (clientTypes.get(i).getType().toLowerCase().contains(enteredText.toLowerCase()))
                            filteredClientTypes.add(clientTypes.get(i));
                    }
                    if ((filteredClientTypes.isEmpty()) && (filteredClientTypes.size() == 0)) {
                        etClientType.setError("Entered client type does not exist.");
                        recyclerViewClientType.setVisibility(View.GONE);
                        // When nothing matches, the error is shown, the list is hidden and the
                        // earlier pick is dropped, so Proceed will send null for clientTypeId.
                        clientTypeId = null;
                    } else {
                        setupClientTypeList(filteredClientTypes);
                        etClientType.setError(null);
                    }
                }
            }
        } catch (Exception Ex) {
            Log.e("Exception ", Ex.getMessage());
        }
    }

    /**
     * Called by teamMemberModel after a tap on the team field. It keeps the full list for later
     * filtering and shows it right away.
     */
    @Override
    public void showTeams(ArrayList<Team> teams) {
        teamList = teams;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        showTeamList(teams);
    }

    /**
     * Empty text is skipped, so clearing the field leaves the last filtered list and error as they
     * were.
     */
    @OnTextChanged({R.id.mEditTextSelectTeam})
    public void onTeamNameSearch(CharSequence s, int start, int before, int count) {
        String enteredTeamName = mEditTextSelectTeam.getText().toString();
        if (!enteredTeamName.equals("") && !enteredTeamName.isEmpty()) {
            filterTeams(enteredTeamName);
        }
    }

    /**
     * Skips empty text, so the setText("") in onTeamSelected does not trigger a filter on the old
     * member list.
     */
    @OnTextChanged({R.id.mEditTextMemberName})
    public void onTeamMemberSearch(CharSequence s, int start, int before, int count) {
        String enteredTeamName = mEditTextMemberName.getEditableText().toString();
        if (!enteredTeamName.equals("") && !enteredTeamName.isEmpty()) {
            filterTeamMembers(enteredTeamName);
        }
    }

    /**
     * Returns at once until teams have been loaded. Matching is a case-insensitive substring test
     * on the team name; for example, "sal" keeps "Sales" and "Wholesale".
     */
    private void filterTeams(String enteredText) {
        if (teamList == null || teamList.isEmpty()) return;
        if (enteredText == null && enteredText.isEmpty()) {
            mEditTextMemberName.setText("");
            showTeamList(teamList);
            etTextInputLayoutTeamName.setError(null);
        } else {
            ArrayList<Team> filteredTeams = new ArrayList<Team>();
            if (teamList != null) {
                for (int i = 0; i < teamList.size(); ++i) {
                    recyclerViewTeam.setVisibility(View.VISIBLE);
                    if (teamList.get(i).getTeamname().toLowerCase().contains(enteredText.toLowerCase()))
                        filteredTeams.add(teamList.get(i));
                }
                if ((filteredTeams.isEmpty()) && (filteredTeams.size() == 0)) {
                    // With no match, the error is shown and the list is hidden, but teamId keeps
                    // any earlier pick.
                    etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                    recyclerViewTeam.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamName.setError(null);
                    showTeamList(filteredTeams);
                }
            }
        }
    }

    /**
     * Matches only on the member's first name, case-insensitively, so typing a last name finds
     * nothing and shows the error.
     */
    private void filterTeamMembers(String enteredText) {
        if (teamMembers == null) return;
        if (enteredText == null && enteredText.isEmpty()) {
            showTeamMemberList(teamMembers);
            etTextInputLayoutTeamMember.setError(null);
        } else {
            filteredTeamMembers = new ArrayList<TeamMembers>();
            for (int i = 0; i < teamMembers.size(); ++i) {
                recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains(enteredText.toLowerCase()))
                    filteredTeamMembers.add(teamMembers.get(i));
            }
            if ((filteredTeamMembers.isEmpty()) && (filteredTeamMembers.size() == 0)) {
                etTextInputLayoutTeamMember.setError(getString(R.string.team_member_name_does_not_exist));
                recyclerViewTeamMembers.setVisibility(View.GONE);
            } else {
                etTextInputLayoutTeamMember.setError(null);
                showTeamMemberList(filteredTeamMembers);
            }
        }
    }

    /**
     * A new team pick clears the member text and memberId, so a member of the previous team is
     * never sent with the new team. It then requests this team's members, which return through
     * showTeamMembers.
     */
    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(getActivity());
        this.teamId = teamId;
        etTextInputLayoutTeamName.setError(null);
        mEditTextSelectTeam.setText(teamName);
        mEditTextMemberName.setText("");
        memberId = null;
        etTextInputLayoutTeamMember.setVisibility(View.VISIBLE);
        // This must come after setText above: setText fires onTeamNameSearch, and filterTeams
        // makes the list visible again.
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        teamMemberModel.getTeamMemberList(companyId, teamId);
    }

    /**
     * Called by the model when it finds no connection. It shows the same toast that Proceed uses.
     */
    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
    }

    /**
     * Acts only on ACTION_UP, so one tap starts one request or picker. Returning false leaves the
     * touch unconsumed, so the EditText still gets its normal focus and cursor handling.
     */
    @OnTouch({R.id.mEdiTextClientType, R.id.mEdiTextFromDate,R.id.mEditTextFolloupDate , R.id.mEditTextFollowToDate , R.id.mEditTextSelectTeam , R.id.mEditTextMemberName , R.id.mEditTextToDate})
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEditTextSelectTeam:
                    // Each tap on the team field asks the server for the list again; the result
                    // arrives in showTeams.
                    teamMemberModel.showTeamList(userId, companyId);
                    break;
                case R.id.mEditTextMemberName:
                    if (teamId != null && teamId != "") {
                        teamMemberModel.getTeamMemberList(companyId, teamId);
                    }
                    break;
                case R.id.mEdiTextFromDate:
                    // The report and follow-up "from" fields share one picker in reportModel. This
                    // flag must be set before the picker opens, because it decides where
                    // onFromDateSelected stores the result.
                    isFollowUpDateSelected = false;
                    reportModel.onSelectFromDate();
                    break;
                case R.id.mEditTextToDate:
                    // Same sharing for the "to" fields: the flag decides where onToDateSelected
                    // stores the picked date.
                    isFollowToDateSelected = false;
                    reportModel.onSelectToDate();
                    break;
                case R.id.mEditTextFolloupDate:
                    isFollowUpDateSelected = true;
                    reportModel.onSelectFromDate();
                    break;
                case R.id.mEditTextFollowToDate:
                    isFollowToDateSelected = true;
                    reportModel.onSelectToDate();
                    break;
                case R.id.mEdiTextClientType:
                    try {
                        if (AppUtils.isNetworkConnected(getContext())) {
                            // Client types are fetched again on every tap, and the result replaces
                            // clientTypes.
                            fetchClientTypes();
                        } else {
                            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
                        }
                    } catch (Exception Ex) {
                        Log.e("Exception ", Ex.getMessage());
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Stores the machine form of the date and shows displayDate. For example, after a tap on the
     * follow-up from field the flag is true, so the result goes to followUpDate and never to
     * fromDate.
     */
    @Override
    public void onFromDateSelected(String date, String displayDate, int day, int month, int year) {
        if (isFollowUpDateSelected) {
            this.followUpDate = date;
            mEditTextFolloupDate.setText(displayDate);
        } else {
            this.fromDate = date;
            mEdiTextFromDate.setText(displayDate);
        }
    }

    /**
     * Has no body; this screen does not use track member results.
     */
    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> trackTeamMembers) {

    }

    /**
     * Same split as onFromDateSelected, routed by isFollowToDateSelected between the follow-up and
     * report "to" fields.
     */
    @Override
    public void onToDateSelected(String date, String displayDate, int day, int month, int year) {
        if (isFollowToDateSelected) {
            this.followToDate = date;
            mEditTextFollowToDate.setText(displayDate);
        } else {
            this.toDate = date;
            mEditTextToDate.setText(displayDate);
        }
    }

    /**
     * Has no body; team creation results are not used on this screen.
     */
    @Override
    public void onTeamCreated(String message) {

    }

    /**
     * An empty member list disables the member input and clears memberId, so no member is sent.
     * Either way the adapter is rebuilt, so the previous team's members never stay on screen.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> members) {
        teamMembers = members;
        if ((members.isEmpty()) && (members.size() == 0)) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            memberId = null;
        } else {
            etTextInputLayoutTeamMember.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        showTeamMemberList(members);
    }

    /**
     * Builds a new adapter and layout manager on each call; a tap on a row returns through
     * onMemberSelected.
     */
    private void showTeamMemberList(ArrayList<TeamMembers> teamMembers) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(getContext(), teamMembers, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(layoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    /**
     * Same rebuild for teams; a tap on a row returns through onTeamSelected.
     */
    private void showTeamList(ArrayList<Team> teamList) {
        TrackTeamAdapter adapter = new TrackTeamAdapter(getContext(), teamList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(layoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }

    /**
     * Stores the picked member's id for Proceed and puts the name in the field.
     */
    @Override
    public void onMemberSelected(String memberId, String memberName) {
        AppUtils.hideKeyboard(getActivity());
        this.memberId = memberId;
        mEditTextMemberName.setText(memberName);
        // Hiding must follow setText: setText fires onTeamMemberSearch, and filterTeamMembers
        // makes the list visible again.
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    /**
     * The adapter passes the name first and the id second.
     */
    @Override
    public void onTypeSelected(String typeName, String typeId) {
        try {
            AppUtils.hideKeyboard(getActivity());
            etClientType.setError(null);
            this.clientTypeId = typeId;
            mEdiTextClientType.setText(typeName);
            // This must come after setText: setText fires onJobTypeSearch, and filterClientTypes
            // makes the list visible again.
            recyclerViewClientType.setVisibility(View.GONE);
        } catch (Exception Ex) {
            Log.e("Exception ", Ex.getMessage());
        }
    }

    /**
     * On failure or an empty body the list becomes empty. A body without a client-type list
     * returns early and keeps the previous clientTypes and adapter. The fetch does not make the
     * list visible; typing does.
     */
    private void fetchClientTypes() {
        try {
            String companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
            apiInterface.getClientTypeList(companyId).enqueue(new Callback<User>() {
                @Override
                public void onFailure(Call<User> call, Throwable t) {

                    clientTypes = new ArrayList<>();
                    setupClientTypeList(clientTypes);
                }

                @Override
                public void onResponse(Call<User> call, retrofit2.Response<User> response) {
                    if (response.body() != null) {
                        if (response.body().getClientTypeArrayList() == null) {
                            return;
                        }
                        clientTypes = response.body().getClientTypeArrayList();
                    } else {
                        clientTypes = new ArrayList<>();
                    }
                    setupClientTypeList(clientTypes);
                }
            });

        } catch (Exception Ex) {
            Log.e("Exception ", Ex.getMessage());
        }
    }


    /**
     * Builds a new adapter on each call; a tap on a row returns through onTypeSelected.
     */
    private void setupClientTypeList(ArrayList<ClientType> clientTypes) {
        try {
            ClientTypeAdapter adapter = new ClientTypeAdapter(getContext(), clientTypes, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerViewClientType.setLayoutManager(layoutManager);
            recyclerViewClientType.setAdapter(adapter);
        } catch (Exception Ex) {
            Log.e("Exception ", Ex.getMessage());
        }
    }

    /**
     * These lookups use getActivity() because the toolbar and app bar are in the host activity's
     * layout, not in this fragment's view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        Toolbar toolbarTransparent = getActivity().findViewById(R.id.toolbar_animation);
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.appbar);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called from onCreateView after companyId has been read. On failure or a missing list the
     * spinner still gets an empty list, so only the placeholder shows.
     */
    public void fetchLeaveTypes() {
        Response mResponseModel = new Response();
        mResponseModel.setCompany_id(companyId);
        apiInterface.getLeaveType(mResponseModel).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                ArrayList<LeaveTypeList> leaveTypes = new ArrayList<>();
                setupLeaveTypeSpinner(leaveTypes);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                ArrayList<LeaveTypeList> leaveTypes;
                if (response.body() != null && response.body().getLeaveTypeLists() != null) {
                    leaveTypes = response.body().getLeaveTypeLists();
                } else {
                    leaveTypes = new ArrayList<>();
                }
                setupLeaveTypeSpinner(leaveTypes);
            }
        });
    }

    /**
     * Puts the placeholder at index 0 of the same list the listener reads, so spinner positions
     * and list indexes stay in step. For example, a response of [Sick, Casual] gives [Select leave
     * type, Sick, Casual], and picking position 2 stores Casual's id.
     */
    private void setupLeaveTypeSpinner(ArrayList<LeaveTypeList> leaveTypes) {
        try {
            leaveTypes.add(0, new LeaveTypeList("Select leave type", "0"));
            ArrayAdapter<LeaveTypeList> adapter = new ArrayAdapter<LeaveTypeList>(getContext(), android.R.layout.simple_list_item_1, leaveTypes);
            mSpinnerLeaveType.setAdapter(adapter);
            mSpinnerLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    LeaveTypeList leaveType = leaveTypes.get(i);
                    // The placeholder is recognised by its label text; choosing it keeps
                    // leaveTypeId unchanged.
                    if (leaveType.getLeave_type().equals("Select leave type")) {
                    } else {
                        leaveTypeId = leaveType.getLeave_type_id();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        } catch (Exception Ex) {
            Ex.printStackTrace();
        }
    }

    /**
     * Sends companyId with a fixed level of "2". A missing body or a null stage list both become
     * an empty list, so the spinner always shows its placeholder.
     */
    public void fetchLeadStages() {
        Response mResponseModel = new Response();
        mResponseModel.setCompanyid(companyId);
        mResponseModel.setLevel("2");
        apiInterface.getLeadStage(mResponseModel).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                ArrayList<LeadStageName> leadStages = new ArrayList<>();
                setupLeadStageSpinner(leadStages);
            }
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.body() != null) {
                    leadStages = response.body().getLeadStageNames();
                    if (leadStages==null){
                        leadStages = new ArrayList<>();
                    }
                } else {
                    leadStages = new ArrayList<>();
                }
                setupLeadStageSpinner(leadStages);
            }
        });
    }

    /**
     * The placeholder goes in at index 0 with id "0". Choosing it resets stageId to "", not "0",
     * so Proceed sends "" when no stage is chosen. For example, the item at position 3 gives the
     * id of the third stage from the server.
     */
    private void setupLeadStageSpinner(ArrayList<LeadStageName> leadStages) {
        leadStages.add(0, new LeadStageName("0", "Select stage"));
        BaseAdapter adapter = new LeadStageSpinnerAdapter(getContext(), leadStages);
        mSpinnerExpenseType.setAdapter(adapter);
        mSpinnerExpenseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                LeadStageName status = leadStages.get(i);
                if (i == 0) {
                    stageId = "";
                } else {
                    stageId = status.getStage_id();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        adapter.notifyDataSetChanged();
    }
}
