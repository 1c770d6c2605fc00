/*
 * Collects a date range, a visit status, a team and a team member, then opens
 * VisitHistoryFilterActivity with the chosen values. Touching a date field asks the report model
 * for a picker, which reports back through onFromDateSelected or onToDateSelected. Touching the
 * team field asks the team model for teams, which arrive in showTeams. Picking a team calls
 * onTeamSelected, which requests that team's members; they arrive in showTeamMembers, and picking
 * one calls onMemberSelected. Typing in the team or member field filters the lists last received,
 * and the fields below carry these choices to the Proceed button.
 */
package com.brirelix.module.activity.visit;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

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
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;

import app.callback.IndividualTrackCallback;
import app.callback.ReportCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import util.AppUtils;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class VisitHistoryFragment extends Fragment implements TeamCallback, TeamMembersCallback, IndividualTrackCallback,
        TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, ReportCallback {
    /**
     * Layout inflated in onCreateView; the bound views below live inside it.
     */
    private View rootView;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;

    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;

    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;

    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;

    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;

    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;

    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;

    @BindView(R.id.mCheckBoxAll)
    RadioButton mCheckBoxAll;

    @BindView(R.id.mCheckBoxCancelled)
    RadioButton mCheckBoxCancelled;

    @BindView(R.id.mCheckBoxClosed)
    RadioButton mCheckBoxClosed;

    @BindView(R.id.mCheckBoxInProgress)
    RadioButton mCheckBoxInProgress;

    @BindView(R.id.mCheckBoxOpen)
    RadioButton mCheckBoxOpen;

    @BindView(R.id.mCheckBoxPending)
    RadioButton mCheckBoxPending;

    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;

    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;

    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;

    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;

    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;

    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;

    /**
     * Created in onCreateView, so the touch and selection handlers that call these models rely on
     * the view having been created first.
     */
    private IndividualTrackTeamMemberModel teamMemberModel;
    private EmployeeMontlyReportModel reportModel;

    /**
     * Full team list from the last showTeams call; filterTeams always searches this list, never a
     * filtered subset.
     */
    private ArrayList<Team> teamList;
    /**
     * Full member list of the currently selected team, replaced on each showTeamMembers call and
     * searched by filterTeamMembers.
     */
    private ArrayList<TeamMembers> teamMembers;
    /**
     * Subset from the latest member search, rebuilt as a new list on every filterTeamMembers call
     * that reaches the search branch.
     */
    ArrayList<TeamMembers> filteredMembers;

    /**
     * Read from preferences on view creation and sent with the team-list request.
     */
    private String loggedInUserId;
    /**
     * Stays null until a status button is checked, so the filter screen can receive a null status.
     */
    private String status;
    /**
     * fromDate and toDate hold the date value passed by the picker callbacks, not the display text
     * shown in the date fields.
     */
    private String fromDate;
    private String toDate;
    /**
     * Null until a member is picked, and reset to null when the team changes or a team has no
     * members.
     */
    private String userId;
    private String companyId;
    /**
     * First argument of onTeamSelected, used when requesting that team's members.
     */
    private String teamName;

    public VisitHistoryFragment() {
        // Required empty public constructor
    }


    /**
     * Builds a fresh adapter on each call, replacing whatever list was shown; used for both the
     * full list and filtered subsets. The fragment is the click listener, so a tapped team comes
     * back through onTeamSelected.
     */
    private void bindTeams(ArrayList<Team> teamList) {
        TrackTeamAdapter teamAdapter = new TrackTeamAdapter(getContext(), teamList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(linearLayoutManager);
        recyclerViewTeam.setAdapter(teamAdapter);
    }

    /**
     * Same pattern as bindTeams; a tapped member comes back through onMemberSelected.
     */
    private void bindTeamMembers(ArrayList<TeamMembers> teamMembersList) {
        TrackTeamMemberAdapter teamMemberAdapter = new TrackTeamMemberAdapter(getContext(), teamMembersList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(linearLayoutManager);
        recyclerViewTeamMembers.setAdapter(teamMemberAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_visit_history, container, false);
        // Must run before any bound view is used; every view access below depends on it.
        ButterKnife.bind(this, rootView);
        // Company id is sent with both the team-list and member-list requests.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        loggedInUserId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);

        // The fragment is passed three times, receiving team, member and individual-track results.
        teamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        reportModel = new EmployeeMontlyReportModel(getContext(), this);
        // The member field stays hidden until showTeamMembers receives a non-empty list.
        mEditTextMemberName.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        final Toolbar toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        final AppBarLayout appbar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showTeams(ArrayList<Team> teamList) {
        // Kept so later typing in the team field can filter it without another request.
        this.teamList = teamList;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        bindTeams(teamList);

    }

    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        this.teamMembers = teamMembers;
        // With no members, the field is disabled and the old name and id are cleared, so no member
        // from an earlier team reaches the filter screen.
        if (teamMembers.isEmpty() || teamMembers != null && teamMembers.size() == 0) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            userId = null;
        } else {
            mEditTextMemberName.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        // Bound in both branches; an empty list leaves the member RecyclerView with no rows.
        bindTeamMembers(teamMembers);

    }

    @Override
    public void onTeamCreated(String msg) {

    }

    @Override
    public void onFromDateSelected(String date, String displayDate, int dayOfMonth, int monthOfYear, int year) {
        // The stored value goes to the filter screen, while the field only shows displayDate.
        this.fromDate = date;
        mEdiTextFromDate.setText(displayDate);

    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> memberses) {

    }

    /**
     * Hides the list and clears any "does not exist" error left by an earlier search.
     */
    @Override
    public void onMemberSelected(String userId, String memberName) {
        AppUtils.hideKeyboard(getActivity());
        this.userId = userId;
        mEditTextMemberName.setText(memberName);
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    @Override
    public void onToDateSelected(String date, String displayDate, int dayOfMonth, int monthOfYear, int year) {
        this.toDate = date;
        mEditTextToDate.setText(displayDate);
    }

    /**
     * teamName is kept for member requests, while tName is the text shown in the field.
     */
    @Override
    public void onTeamSelected(String teamName, String tName) {
        AppUtils.hideKeyboard(getActivity());
        this.teamName = teamName;
        etTextInputLayoutTeamName.setError(null);
        mEditTextSelectTeam.setText(tName);
        // The old member name and id no longer belong to the new team, so both are cleared before
        // that team's members are requested.
        mEditTextMemberName.setText("");
        userId = null;
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        // The reply arrives in showTeamMembers, which enables the member field or clears it.
        teamMemberModel.getTeamMemberList(companyId, teamName);

    }
    /**
     * Acts only on ACTION_UP, so one tap triggers one request instead of one on press and one on
     * release.
     */
    @OnTouch
    @SuppressWarnings("unused")
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEdiTextFromDate:
                    reportModel.onSelectFromDate();
                    break;
                case R.id.mEditTextToDate:
                    reportModel.onSelectToDate();
                    break;
                case R.id.mEditTextSelectTeam:
                    teamMemberModel.showTeamList(loggedInUserId, companyId);
                    break;
                case R.id.mEditTextMemberName:
                    // The member list is re-requested only after a team has been chosen.
                    if (teamName != null && teamName != "") {
                        teamMemberModel.getTeamMemberList(companyId, teamName);
                    }
                    break;
                default:
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles it normally,
        // such as taking focus.
        return false;
    }
    /**
     * Validates the visible date texts but sends the stored fromDate and toDate; status and userId
     * are sent as they stand and may be null.
     */
    @OnClick(R.id.mButtonProceed)
    @SuppressWarnings("unused")
    public void onButtonProceed(View view) {
        if (AppUtils.isNetworkConnected(getContext())) {
            // This local shadows the fromDate field; only the visible text is checked here.
            String fromDate = mEdiTextFromDate.getText().toString();
            String endDate = mEditTextToDate.getText().toString();
            if (fromDate.equals("") || endDate.equals("")) {
                AppUtils.showMessage(getContext(), getString(R.string.select_date));
            } else {
                Intent i = new Intent(getContext(), VisitHistoryFilterActivity.class);
                Bundle b = new Bundle();
                b.putString("status", status);
                b.putString("fromDate", this.fromDate);
                b.putString("toDate", this.toDate);
                b.putString("userId", userId);
                i.putExtras(b);
                startActivity(i);
            }
        } else {
            AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
        }
    }


    @OnCheckedChanged({ R.id.mCheckBoxCancelled,
            R.id.mCheckBoxClosed,
            R.id.mCheckBoxInProgress,
            R.id.mCheckBoxOpen,
            R.id.mCheckBoxPending,
            R.id.mCheckBoxAll})
    @SuppressWarnings("unused")
    public void onCheckedChange(RadioButton radioButton) {
        // Gives the six buttons single-choice behaviour: checking one unchecks the other five and
        // records its status. Unchecking another button fires this handler again, but its
        // isChecked guard makes that call do nothing. Example: with Pending checked, tapping Open
        // sets status to "Open" and unchecks Pending; the handler then runs for Pending, finds it
        // unchecked, and leaves status as "Open".
        switch (radioButton.getId()) {
            case R.id.mCheckBoxPending:
                if (mCheckBoxPending.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    status = "Pending";
                }
                break;
            case R.id.mCheckBoxCancelled:
                if (mCheckBoxCancelled.isChecked()) {
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    status = "Cancelled";
                }
                break;
            case R.id.mCheckBoxClosed:
                if (mCheckBoxClosed.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    status = "Closed";
                }
                break;
            case R.id.mCheckBoxInProgress:
                if (mCheckBoxInProgress.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    status = "In Progress";
                }
                break;
            case R.id.mCheckBoxOpen:
                if (mCheckBoxOpen.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    status = "Open";
                }
                break;
            case R.id.mCheckBoxAll:
                if (mCheckBoxAll.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    // "All" is sent as "NA" rather than as a status name.
                    status = "NA";
                }
                break;
            default:

        }
    }
    /**
     * Closes the matching dropdown list when its field loses focus; gaining focus changes nothing.
     */
    @OnFocusChange({R.id.mEditTextSelectTeam, R.id.mEditTextMemberName})
    @SuppressWarnings("unused")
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
     * Filters the loaded members as the member field is edited; an empty field triggers no
     * filtering.
     */
    @OnTextChanged(value = R.id.mEditTextMemberName, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void onTeamMemberSearch(CharSequence text, int start, int before, int count) {
        String searchKey = mEditTextMemberName.getEditableText().toString();
        if (!searchKey.equals("") && !searchKey.isEmpty())
            filterTeamMembers(searchKey);
    }
    /**
     * Same as the member search, but for the team field and the loaded team list.
     */
    @OnTextChanged(value = R.id.mEditTextSelectTeam, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void onTeamNameSearch(CharSequence text, int start, int before, int count) {
        String searchKey = mEditTextSelectTeam.getText().toString();
        if (!searchKey.equals("") && !searchKey.isEmpty())
            filterTeams(searchKey);
    }

    /**
     * Does nothing until a team list has been received. Otherwise keeps each team whose name
     * contains the key, ignoring case. Example: key "sal" matches "Sales East" and "Resale" but
     * not "Support". With no matches, the error is shown and the list hidden; with matches, only
     * the subset is bound.
     */
    private void filterTeams(String searchKey) {
        if (teamList != null && !teamList.isEmpty()) {
            if (searchKey == null && searchKey.isEmpty()) {
                mEditTextMemberName.setText("");
                bindTeams(teamList);
                etTextInputLayoutTeamName.setError(null);
            } else {
                ArrayList<Team> tempArrayList = new ArrayList<>();
                if (teamList != null) {
                    for (int i = 0; i < teamList.size(); i++) {
                        recyclerViewTeam.setVisibility(View.VISIBLE);
                        String name = teamList.get(i).getTeamname().toLowerCase();
                        if (name.contains(searchKey.toLowerCase())) {
                            tempArrayList.add(teamList.get(i));
                        }
                    }
                    // No matches means no rows to pick from, so the list is hidden instead of
                    // being left empty.
                    if (tempArrayList.isEmpty() || tempArrayList != null && tempArrayList.size() == 0) {
                        etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                        recyclerViewTeam.setVisibility(View.GONE);
                    } else {
                        etTextInputLayoutTeamName.setError(null);
                        // Binding the subset keeps teamList whole, so a later, wider key can match
                        // again.
                        bindTeams(tempArrayList);
                    }
                }
            }

        }
    }
    /**
     * Matches on first name only, ignoring case. Example: key "an" keeps a member named "Anita"
     * and one named "Dan", and drops "Ravi". Does nothing until a member list has been received.
     */
    private void filterTeamMembers(String searchKey) {
        if (teamMembers != null) {
            if (searchKey == null && searchKey.isEmpty()) {
                bindTeamMembers(teamMembers);
                etTextInputLayoutTeamMember.setError(null);
            } else {
                filteredMembers = new ArrayList<>();
                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    String firstName = teamMembers.get(i).getMemberfirstname().toLowerCase();
                    if (firstName.contains(searchKey.toLowerCase())) {
                        filteredMembers.add(teamMembers.get(i));
                    }
                }
                if (filteredMembers.isEmpty() || filteredMembers != null && filteredMembers.size() == 0) {
                    // With no matches, the error is shown and the list hidden, as in filterTeams.
                    etTextInputLayoutTeamMember.setError(getString(R.string.team_member_name_does_not_exist));
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamMember.setError(null);
                    // The adapter shows only the filtered subset, while teamMembers stays whole
                    // for the next search.
                    bindTeamMembers(filteredMembers);
                }
            }

        }
    }
}
