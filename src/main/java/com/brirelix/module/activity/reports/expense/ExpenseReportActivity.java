/*
 * Lets the user pick a team and one of its members from type-to-filter lists, choose a from and to
 * date, and open ExpenseReportFilterActivity with those values. onCreate reads the company and
 * user ids from preferences and asks TeamModel for teams, which showTeams stores and binds.
 * Choosing a team in onTeamSelected clears the member choice and asks TeamMemberListModel for that
 * team's members, which come back in showTeamMembers. Touching a date box asks
 * MonthlyAttendanceModel for a date, and picked dates reach onFromDateSelected and
 * onToDateSelected. Proceed runs its checks and then launches the next screen.
 */
package com.brirelix.module.activity.reports.expense;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.MonthlyAttendanceModel;
import com.brirelix.mvp.model.TeamMemberListModel;
import com.brirelix.mvp.model.TeamModel;
import com.brirelix.myapp.BaseActivity;

import app.callback.PairCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import util.AppUtils;

import java.util.ArrayList;

/**
 * Acts as the callback for its own models and adapters: onCreate hands this activity to TeamModel,
 * TeamMemberListModel and MonthlyAttendanceModel, and each bind method hands it to a new adapter
 * as the click listener.
 */
public class ExpenseReportActivity extends BaseActivity implements TeamCallback, TeamMembersCallback, TrackTeamAdapter.OnTeamClickListener,
        TrackTeamMemberAdapter.OnTeamMemberClickListener, PairCallback {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lblTeam)
    TextView lblTeam;
    @BindView(R.id.mEditTextTeam)
    EditText mEditTextTeam;
    @BindView(R.id.etInputLayout1)
    TextInputLayout etInputLayout1;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.lblTeamMember)
    TextView lblTeamMember;
    @BindView(R.id.mEditTextTeamMemberName)
    EditText mEditTextTeamMemberName;
    @BindView(R.id.etInputLayout2)
    TextInputLayout etInputLayout2;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;

    private TeamModel teamModel;
    private TeamMemberListModel teamMemberListModel;
    /**
     * Full team list from the last showTeams call, null until then, in which case filterTeams does
     * nothing. Filtering builds new lists and leaves this one unchanged.
     */
    private ArrayList<Team> teams;
    /**
     * Full member list of the chosen team, replaced on each showTeamMembers call. Member filtering
     * reads it, and touching the member box rebinds all of it.
     */
    private ArrayList<TeamMembers> teamMembers;
    private String companyId, userId;
    private MonthlyAttendanceModel monthlyAttendanceModel;
    /**
     * Sent as memberId on Proceed. It is empty at start and after a team change, null when the
     * chosen team has no members, and the picked member's id after onMemberSelected.
     */
    private String selectedMemberId = "";
    /**
     * Last member filter result, rebuilt from scratch by each filterTeamMembers call that reaches
     * its matching loop.
     */
    ArrayList<TeamMembers> filteredTeamMembers;
    /**
     * fromDate and toDate hold the values passed to onFromDateSelected and onToDateSelected.
     * Proceed checks these fields to decide both dates were picked, but it sends the text shown in
     * the date boxes.
     */
    String fromDate = "";
    String toDate = "";


    /**
     * Builds a new adapter and layout manager on every call instead of updating the old adapter,
     * so the list passed in fully replaces what is shown.
     */
    private void bindTeamList(ArrayList<Team> teams) {
        TrackTeamAdapter adapter = new TrackTeamAdapter(ExpenseReportActivity.this, teams, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewTeam.setLayoutManager(linearLayoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }

    /**
     * Uses the same replace-on-each-call approach as bindTeamList, for the member list.
     */
    private void bindTeamMemberList(ArrayList<TeamMembers> teamMembers) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(ExpenseReportActivity.this, teamMembers, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewTeamMembers.setLayoutManager(linearLayoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    private void filterTeams(final String text) {
        if (teams != null && !teams.isEmpty()) {
            if (text == null && text.isEmpty()) {
                mEditTextTeamMemberName.setText("");
                bindTeamList(teams);
                etInputLayout1.setError(null);
            } else {
                // Case-insensitive substring match on the team name that keeps the original order;
                // for example, typing "ops" keeps "DevOps" and "Ops North" but drops "Sales".
                ArrayList<Team> filteredAreaName = new ArrayList<>();
                if (teams != null) {
                    for (int i = 0; i < teams.size(); i++) {
                        // Set inside the loop, so the list is visible whenever there is at least
                        // one team to test, before the no-match branch may hide it again.
                        recyclerViewTeam.setVisibility(View.VISIBLE);
                        if (teams.get(i).getTeamname().toLowerCase().contains(text.toLowerCase())) {
                            filteredAreaName.add(teams.get(i));
                        }
                    }
                    // When no team matches, the not-found error appears under the team box and the
                    // list is hidden rather than bound empty.
                    if (filteredAreaName.isEmpty() && filteredAreaName.size() == 0) {
                        etInputLayout1.setError(getString(R.string.team_name_does_not_exist));
                        recyclerViewTeam.setVisibility(View.GONE);
                    } else {
                        etInputLayout1.setError(null);
                        bindTeamList(filteredAreaName);
                    }
                }

            }
        }
    }

    private void filterTeamMembers(final String text) {
        if (text == null && text.isEmpty()) {
            bindTeamMemberList(teamMembers);
            etInputLayout2.setError(null);
        } else {
            // Assigned to the field, not a local, so the last filtered member list stays reachable
            // after the call.
            filteredTeamMembers = new ArrayList<>();
            if (teamMembers != null) {
                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    // Only the first name is compared, case-insensitively: typing "an" keeps
                    // "Anita" and "Ryan", but text matching only a surname finds nothing.
                    if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains(text.toLowerCase())) {
                        filteredTeamMembers.add(teamMembers.get(i));
                    }
                }
                // When nothing matches, the error shows under the member box and the list is
                // hidden, while any earlier selectedMemberId is left as it was.
                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etInputLayout2.setError(getString(R.string.team_member_name_does_not_exist));
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etInputLayout2.setError(null);
                    bindTeamMemberList(filteredTeamMembers);
                }
            }
        }
    }

    /**
     * Receives two forms of the picked date: the first is stored for the Proceed check, the second
     * is written into the from box.
     */
    @Override
    public void onFromDateSelected(String fromDate, String displayDate) {
        this.fromDate = fromDate;
        mEdiTextFromDate.setText(displayDate);
    }

    /**
     * Keeps the unfiltered list so later filtering and a touch on the team box can start again
     * from all teams.
     */
    @Override
    public void showTeams(ArrayList<Team> responseTeamList) {
        teams = responseTeamList;
        bindTeamList(responseTeamList);
    }

    @Override
    public void onTeamCreated(String message) {

    }

    @Override
    public void onMemberSelected(String teamMembersId, String teamMembersName) {
        AppUtils.hideKeyboard(ExpenseReportActivity.this);
        selectedMemberId = teamMembersId;
        mEditTextTeamMemberName.setText(teamMembersName);
        etInputLayout2.setError(null);
        // Hidden last because setting the name above fires onTeamMemberTextChanged, whose filter
        // pass makes the member list visible again.
        recyclerViewTeamMembers.setVisibility(View.GONE);
    }

    /**
     * Checks run in order: network, then both date fields set, then AppUtils.isValidDateRange().
     * Only when all pass does it start the filter screen and return. Otherwise one toast shows the
     * first failing reason, and the invalid-range message appears when isValidDateRange() returns
     * false.
     */
    @OnClick(R.id.mButtonProceed)
    public void getRecordMonthly(View view) {
        // Stays empty only on the success path, which returns before the shared toast at the end.
        String errorMsg = "";
        if (AppUtils.isNetworkConnected(ExpenseReportActivity.this)) {
            String fromDate = mEdiTextFromDate.getText().toString();
            String toDate = mEditTextToDate.getText().toString();

            if (!(this.fromDate.isEmpty() && this.fromDate.equals("")) && !(this.toDate.isEmpty() && this.toDate.equals(""))) {
                if (AppUtils.isValidDateRange()) {
                    Intent intent = new Intent(ExpenseReportActivity.this, ExpenseReportFilterActivity.class);
                    Bundle bundle = new Bundle();
                    // The filter screen receives the keys memberId, fromDate and toDate. memberId
                    // may be empty, or null after picking a team with no members.
                    bundle.putString("memberId",selectedMemberId);
                    bundle.putString("fromDate", fromDate);
                    bundle.putString("toDate", toDate);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return;
                } else {
                    errorMsg = getString(R.string.invalid_date_range);
                }
            } else {
                errorMsg = getResources().getString(R.string.select_date);
            }
        } else {
            errorMsg = getString(R.string.no_internet_connection);
        }
        AppUtils.showToast(this, errorMsg);
    }

    /**
     * Resets any earlier member choice before requesting the new team's members, so Proceed sends
     * an empty memberId rather than a member of the previous team while the new list loads.
     */
    @Override
    public void onTeamSelected(String teamId, String teamname) {
        AppUtils.hideKeyboard(ExpenseReportActivity.this);
        mEditTextTeam.setText(teamname);
        etInputLayout1.setError(null);
        // Hidden after setText for the same reason as in onMemberSelected: the text change runs
        // filterTeams, which shows the team list.
        recyclerViewTeam.setVisibility(View.GONE);
        mEditTextTeamMemberName.setText("");
        selectedMemberId = "";
        etInputLayout2.setError(null);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        // Members come back in showTeamMembers, which reveals the member label and field.
        teamMemberListModel.getTeamMemberList(companyId, teamId);
    }

    /**
     * Only hides a list when its box loses focus; lists are opened by touch in
     * setOnTouchEdiTextView, not by gaining focus.
     */
    @OnFocusChange({R.id.mEditTextTeam, R.id.mEditTextTeamMemberName})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.mEditTextTeam:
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

    /**
     * ButterKnife.bind must run before any bound view is used, because the view fields are null
     * until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setTitle(getString(R.string.title_expense_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        teamModel = new TeamModel(this, this);
        teamMemberListModel = new TeamMemberListModel(this);
        monthlyAttendanceModel = new MonthlyAttendanceModel(this, this);
        // The member label and box stay hidden until showTeamMembers reveals them after a team is
        // picked.
        lblTeamMember.setVisibility(View.GONE);
        mEditTextTeamMemberName.setVisibility(View.GONE);
        // Company and user ids are read from preferences and cast to String. They are the
        // arguments to the team and member list requests.
        companyId = (String) AppUtils.getPref(ExpenseReportActivity.this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(ExpenseReportActivity.this, "USER_ID", 2);
        teamModel.showTeamList(userId, companyId);
        // Both lists start hidden and appear on touch or while filtering.
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.GONE);
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(ExpenseReportActivity.this, getString(R.string.no_internet_connection));
    }

    /**
     * The toolbar's up arrow behaves like the back button; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(value = R.id.mEditTextTeamMemberName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTeamMemberTextChanged(CharSequence sequence, int start, int before, int count) {
        // Reads the field's current text rather than the sequence argument; both hold the same
        // text during this callback.
        final String newText = mEditTextTeamMemberName.getText().toString();
        if (newText != "" && newText != null) {
            filterTeamMembers(newText);
        }
    }

    @OnTextChanged(value = R.id.mEditTextTeam, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTeamSelect(CharSequence s, int start, int before, int count) {
        final String newText = mEditTextTeam.getText().toString();
        // Clearing the team box leaves the list and any error as they are; only non-empty text is
        // filtered.
        if (newText == "" || newText.isEmpty()) {

        } else {
            filterTeams(newText);
        }
    }

    /**
     * An empty member list disables the member input and clears the typed name and the selection.
     * The list is set either way, and the member label is shown with the field.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        lblTeamMember.setVisibility(View.VISIBLE);
        mEditTextTeamMemberName.setVisibility(View.VISIBLE);
        this.teamMembers = teamMembers;
        if (teamMembers.isEmpty() && teamMembers.size() == 0) {
            etInputLayout2.setEnabled(false);
            mEditTextTeamMemberName.setText("");
            selectedMemberId = null;
            etInputLayout2.setError(null);
        } else {
            etInputLayout2.setEnabled(true);
        }
        // Bound even when empty, so the previous team's members no longer appear in the list.
        bindTeamMemberList(teamMembers);
    }

    @Override
    public void onToDateSelected(String toDate, String displayDate) {
        this.toDate = toDate;
        mEditTextToDate.setText(displayDate);
    }

    @OnTouch({R.id.mEditTextTeam, R.id.mEditTextTeamMemberName, R.id.mEdiTextFromDate, R.id.mEditTextToDate})
    public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {
        // Acts only on the finger-lift event, so one tap opens a list or picker once.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                // Rebinding the full list drops any filter typed earlier.
                case R.id.mEditTextTeam:
                    //shows all team List
                    bindTeamList(teams);
                    recyclerViewTeam.setVisibility(View.VISIBLE);
                    break;
                case R.id.mEditTextTeamMemberName:
                    //shows all team member List
                    bindTeamMemberList(teamMembers);
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    break;
                case R.id.mEdiTextFromDate:
                    // Asks the model for a from date; the picked value is handled in
                    // onFromDateSelected.
                    monthlyAttendanceModel.getFromDate();
                    break;
                case R.id.mEditTextToDate:
                    monthlyAttendanceModel.getToDate();
                    break;
            }
            // Returns false in every case, so the EditText still gets its normal touch handling,
            // such as focus and cursor placement.
            return false;
        }
        return false;
    }

}
