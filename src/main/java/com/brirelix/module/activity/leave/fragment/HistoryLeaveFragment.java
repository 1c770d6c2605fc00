/*
 * Runs a screen where the user picks a team, optionally one of its members, and a from and to
 * date, then opens LeaveHistoryActivity with those choices. After the views are bound and the
 * three models are built in onCreateView, onActivityCreated asks teamModel for the teams, and the
 * list comes back through showTeams. Typing filters the team or member list, and picking a team
 * asks teamMemberListModel for its members, which arrive at showTeamMembers. Touching a date field
 * hands off to monthlyAttendanceModel, which reports back through onFromDateSelected and
 * onToDateSelected. The proceed button checks the network and the dates before starting the
 * activity.
 */
package com.brirelix.module.activity.leave.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.leave.working_day.LeaveHistoryActivity;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.MonthlyAttendanceModel;
import com.brirelix.mvp.model.TeamMemberListModel;
import com.brirelix.mvp.model.TeamModel;

import util.AppUtils;
import app.callback.PairCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;

import java.util.ArrayList;

/**
 * Serves as the callback target for the three models and both list adapters, so results reach it
 * through the overridden methods below and the screen state lives in its own fields.
 */
public class HistoryLeaveFragment extends Fragment implements TeamCallback, TeamMembersCallback,
        TrackTeamAdapter.OnTeamClickListener,
        TrackTeamMemberAdapter.OnTeamMemberClickListener, PairCallback{

    @BindView(R.id.etInputLayout1)
    TextInputLayout etInputLayout1;
    @BindView(R.id.etInputLayout2)
    TextInputLayout etInputLayout2;
    @BindView(R.id.mEditTextTeam)
    EditText mEditTextTeam;
    @BindView(R.id.mEditTextTeamMemberName)
    EditText mEditTextTeamMemberName;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.lblTeamMember)
    TextView lblTeamMember;
    @BindView(R.id.lblTeam)
    TextView lblTeam;

    /**
     * memberId starts as "" and goes back to "" when a team is picked. It becomes null when the
     * chosen team has no members, and is otherwise the id from onMemberSelected. It is passed on
     * unchanged.
     */
    private String memberId = "", companyId, userId;
    /**
     * Holds the full team list as last received; filtering builds new lists and never replaces it,
     * so the unfiltered teams stay available on a later touch.
     */
    private ArrayList<Team> teams;
    /**
     * Holds the members of the most recently selected team, and stays null until showTeamMembers
     * first runs.
     */
    private ArrayList<TeamMembers> teamMembers;
    private TeamModel teamModel;
    private TeamMemberListModel teamMemberListModel;
    private View rootView;
    private MonthlyAttendanceModel monthlyAttendanceModel;
    ArrayList<TeamMembers> filteredTeamMembers;
    /**
     * Both hold the display form of the chosen date; an empty string means no date has been picked
     * yet, which openLeaveHistory checks.
     */
    String fromDate = "", toDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must be inflated and bound before any field below is used, because every view
        // field is filled by ButterKnife.bind.
        rootView = inflater.inflate(R.layout.fragment_monthly_attendance, container, false);

        ButterKnife.bind(this, rootView);
        // Each model gets this fragment as its callback, so its results come back through the
        // overridden methods.
        teamModel = new TeamModel(getContext(), this);
        teamMemberListModel = new TeamMemberListModel(this);
        monthlyAttendanceModel = new MonthlyAttendanceModel(getContext(), this);


        // The member label and field stay hidden until showTeamMembers reveals them for the chosen
        // team.
        lblTeamMember.setVisibility(View.GONE);
        mEditTextTeamMemberName.setVisibility(View.GONE);

        String companyRole = (String)AppUtils.getPref(getContext(),
                "COMPANY_ROLE", 2);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so teamModel already exists here; the team list arrives later
        // at showTeams.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        teamModel.showTeamList(userId, companyId);
    }

    @OnTextChanged(value = R.id.mEditTextTeam, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTeamSelect(CharSequence s, int start, int before, int count) {
        // Reads the field's current text instead of the CharSequence argument; an empty field
        // skips filtering, so the list shown stays as it was.
        String teamName = mEditTextTeam.getText().toString();
        if (!teamName.equals("") && !teamName.isEmpty()) {
            filterTeams(teamName);
        }
    }

    @OnTextChanged(value = R.id.mEditTextTeamMemberName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTeamMemberTextChanged(CharSequence s, int start, int before, int count) {
        String teamMemberName = mEditTextTeamMemberName.getText().toString();
        if (teamMemberName != "" && teamMemberName != null) {
            filterTeamMembers(teamMemberName);
        }
    }

    @Override
    public void showTeams(ArrayList<Team> teams) {
        this.teams = teams;
        // Shows every team at first, before any text has been typed.
        populateTeamList(teams);
    }

    private void populateTeamList(ArrayList<Team> teams) {
        // Each call builds a new adapter and layout manager, so the list shows exactly the
        // ArrayList passed in, whether full or filtered.
        TrackTeamAdapter adapter = new TrackTeamAdapter(getContext(), teams, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(layoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }

    private void populateTeamMemberList(ArrayList<TeamMembers> teamMembers) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(getContext(), teamMembers, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(layoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    /**
     * Matches are found case-insensitively by substring; with teams "Sales" and "Support", query
     * "s" keeps both, "SUP" keeps only "Support", and "xyz" keeps none, which sets the error and
     * hides the list.
     */
    private void filterTeams(String query) {
        if (teams != null && !teams.isEmpty()) {
            if (query == null && query.isEmpty()) {
                mEditTextTeamMemberName.setText("");
                populateTeamList(teams);
                etInputLayout1.setError(null);
            } else {
                ArrayList<Team> filteredTeams = new ArrayList<>();
                if (teams != null) {
                    for (int i = 0; i < teams.size(); i++) {
                        recyclerViewTeam.setVisibility(View.VISIBLE);
                        if (teams.get(i).getTeamname().toLowerCase().contains(query.toLowerCase())) {
                            filteredTeams.add(teams.get(i));
                        }
                    }
                    // When nothing matches, an error is shown on the team field and the list is
                    // hidden; otherwise the error is cleared and only the matches are listed.
                    if (filteredTeams.isEmpty() && filteredTeams.size() == 0) {
                        etInputLayout1.setError(getString(R.string.team_name_does_not_exist));
                        recyclerViewTeam.setVisibility(View.GONE);
                    } else {
                        etInputLayout1.setError(null);
                        populateTeamList(filteredTeams);
                    }
                }
            }
        }
    }

    @OnTouch({R.id.mEditTextTeam,R.id.mEditTextTeamMemberName,
                R.id.mEdiTextFromDate, R.id.mEditTextToDate})
    public boolean setOnTouchEdiTextView(View v, MotionEvent event) {
        // Only ACTION_UP acts, so one tap opens a list or a date picker once rather than on each
        // down or move event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.mEditTextTeam:
                        // Shows the full team list whatever text is in the field.
                        populateTeamList(teams);
                        recyclerViewTeam.setVisibility(View.VISIBLE);
                        break;
                    case R.id.mEditTextTeamMemberName:
                        populateTeamMemberList(teamMembers);
                        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                        break;
                    case R.id.mEdiTextFromDate:
                        // The date pickers belong to the model; the picked dates come back through
                        // onFromDateSelected and onToDateSelected.
                        monthlyAttendanceModel.getFromDate();
                        break;
                    case R.id.mEditTextToDate:
                        monthlyAttendanceModel.getToDate();
                        break;
                    default:
                        break;
                }
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it, for
        // example to take focus or place the cursor.
        return false;
    }

    @Override
    public void onTeamSelected(String teamId, String selectedTeamName) {
        AppUtils.hideKeyboard(getActivity());
        // Clears any member chosen for the previous team, since it would not belong to the new
        // one.
        memberId = "";
        // setText fires onTeamSelect at once, and filterTeams makes the team list visible; hiding
        // the list must therefore come after this call or it would stay open.
        mEditTextTeam.setText(selectedTeamName);
        etInputLayout1.setError(null);
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        // The members arrive asynchronously at showTeamMembers.
        teamMemberListModel.getTeamMemberList(companyId, teamId);
    }

    @Override
    public void onTeamCreated(String message) {

    }

    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        lblTeamMember.setVisibility(View.VISIBLE);
        mEditTextTeamMemberName.setVisibility(View.VISIBLE);
        this.teamMembers = teamMembers;
        // A team with no members disables the member input layout, clears its text and sets
        // memberId to null, so openLeaveHistory passes null for the member.
        if (teamMembers.isEmpty() && teamMembers.size() == 0) {
            etInputLayout2.setEnabled(false);
            mEditTextTeamMemberName.setText("");
            memberId = null;
            etInputLayout2.setError(null);
        } else {
            etInputLayout2.setEnabled(true);
        }
        // The adapter is set even for an empty list, so any members left from the previous team
        // are replaced.
        populateTeamMemberList(teamMembers);
    }

    private void filterTeamMembers(String query) {
        if (query == null && query.isEmpty()) {
            populateTeamMemberList(teamMembers);
            etInputLayout2.setError(null);
        } else {
            filteredTeamMembers = new ArrayList<>();
            if (teamMembers != null) {
                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    // Only the first name is matched, case-insensitively, so a search by surname
                    // finds nothing.
                    if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains(query.toLowerCase())) {
                        filteredTeamMembers.add(teamMembers.get(i));
                    }
                }
                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etInputLayout2.setError("Entered team member does not exist.");
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etInputLayout2.setError(null);
                    populateTeamMemberList(filteredTeamMembers);
                }
            }
        }
    }

    @Override
    public void onMemberSelected(String id, String name) {
        AppUtils.hideKeyboard(getActivity());
        memberId = id;
        // As with team selection, setText triggers the member filter, which shows the list; hiding
        // it must follow.
        mEditTextTeamMemberName.setText(name);
        etInputLayout2.setError(null);
        recyclerViewTeamMembers.setVisibility(View.GONE);
    }

    @Override
    public void onToDateSelected(String date, String displayDate) {
        // Only the display string is kept; the date argument is not stored, so this form is what
        // reaches LeaveHistoryActivity.
        this.toDate = displayDate;
        mEditTextToDate.setText(displayDate);
    }

    @Override
    public void onFromDateSelected(String date, String displayDate) {
        this.fromDate = displayDate;
        mEdiTextFromDate.setText(displayDate);
    }

    @OnFocusChange({R.id.mEditTextTeam, R.id.mEditTextTeamMemberName})
    public void hideListOnFocusLoss(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.mEditTextTeam:
                // Losing focus closes the matching dropdown; gaining focus leaves it as it is.
                if (!hasFocus) {
                    recyclerViewTeam.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextTeamMemberName:
                if (!hasFocus) {
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                }
                break;
        }
    }

    @OnClick({R.id.mButtonProceed})
    public void openLeaveHistory(View v) {
        // Only one message is shown, in this order: no network, then a missing date, then an
        // invalid range.
        String errorMsg = "";
        if (AppUtils.isNetworkConnected(getContext())) {
            // Either date still empty, as it starts, yields the select-date message.
            if ((fromDate.isEmpty() && fromDate.equals("")) || (toDate.isEmpty() && toDate.equals(""))) {
                errorMsg = getContext().getResources().getString(R.string.select_date);
            } else {
                if (AppUtils.isValidDateRange()) {
                    Intent intent = new Intent(getContext(), LeaveHistoryActivity.class);
                    Bundle bundle = new Bundle();
                    // memberId may be an id, an empty string when no member was picked, or null
                    // when the team has no members.
                    bundle.putString("memberId", memberId);
                    bundle.putString("fromDate", fromDate);
                    bundle.putString("toDate", toDate);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Returning here skips the message at the end, which runs only on the error
                    // paths.
                    return;
                } else {
                    errorMsg = getString(R.string.invalid_date_range);
                }
            }
        } else {
            errorMsg = getString(R.string.no_internet_connection);
        }
        AppUtils.showMessage(getContext(), errorMsg);
    }

    @Override
    public void onNetConnectionError() {
        // Called by the models when a request fails for lack of a connection.
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }
}
