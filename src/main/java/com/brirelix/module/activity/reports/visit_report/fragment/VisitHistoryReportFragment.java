/*
 * Drives a visit-history report form in which the user picks a team and a member from searchable
 * lists, a from and to date, and one status, then presses Proceed. onCreateView binds the views
 * and builds two models that call back into this fragment. Touching a field asks a model for data,
 * and the model answers through showTeams, showTeamMembers or the date-selected callbacks. Typing
 * filters the last full list by name, and picking an entry stores its id and hides the list.
 * Selections wait in fields until onButtonProceed reads them into the Intent extras.
 */
package com.brirelix.module.activity.reports.visit_report.fragment;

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
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.visit.VisitHistoryFilterActivity;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;

import util.AppUtils;

import java.util.ArrayList;

import app.callback.IndividualTrackCallback;
import app.callback.ReportCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;

/**
 * Collects a team, a member, a date range and a status filter, then opens
 * VisitHistoryFilterActivity with them. It also receives the team, member and date-picker results
 * from the models it creates.
 */
public class VisitHistoryReportFragment extends Fragment implements TeamCallback, TeamMembersCallback,
        IndividualTrackCallback, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, ReportCallback {
    private View rootView;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;
    /**
     * Rebuilt by filterTeamMembers on each non-empty search from the full teamMembers list.
     */
    ArrayList<TeamMembers> filteredTeamMembers;

    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;

    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.mCheckBoxAll)
    RadioButton mCheckBoxAll;
    @BindView(R.id.mCheckBoxPending)
    RadioButton mCheckBoxPending;
    @BindView(R.id.mCheckBoxOpen)
    RadioButton mCheckBoxOpen;
    @BindView(R.id.mCheckBoxInProgress)
    RadioButton mCheckBoxInProgress;
    @BindView(R.id.mCheckBoxClosed)
    RadioButton mCheckBoxClosed;
    @BindView(R.id.mCheckBoxCancelled)
    RadioButton mCheckBoxCancelled;

    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;
    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;
    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;
    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;


    private String companyId;
    private String loggedInUserId;
    /**
     * Set only by onCheckedChange, so it stays null until a status button is checked.
     */
    private String status;
    /**
     * Raw date values from the picker callbacks, sent in the Intent; the date EditTexts hold only
     * the display form.
     */
    private String fromDate, toDate;
    /**
     * selectedTeamName holds the team id given to onTeamSelected and is reused to refetch members;
     * selectedMemberId goes out as userId and is reset to null when the team changes or has no
     * members.
     */
    private String selectedTeamName, selectedMemberId;
    /**
     * Both models are created in onCreateView and must exist before any touch handler or
     * onTeamSelected runs.
     */
    private EmployeeMontlyReportModel reportModel;

    private IndividualTrackTeamMemberModel teamMemberModel;
    /**
     * Full lists from the last model response; the filters always start from these, so each
     * keystroke searches every entry rather than the previous result.
     */
    private ArrayList<Team> teamList;
    private ArrayList<TeamMembers> teamMembers;


    @Override
    public void showTeams(ArrayList<Team> teams) {
        // Keeps the unfiltered list so later typing can filter it.
        teamList = teams;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        showTeamList(teams);
    }

    /**
     * Nothing to do here: this screen only lists teams.
     */
    @Override
    public void onTeamCreated(String message) {

    }

    @Override
    public void showTeamMembers(ArrayList<TeamMembers> membersLists) {
        teamMembers = membersLists;
        // A non-empty list shows and enables the member field, which onCreateView hid.
        if (!membersLists.isEmpty() || membersLists.size() != 0) {
            etTextInputLayoutTeamMember.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        } else {
            // No members in the selected team: clear and disable the member field
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            selectedMemberId = null;

        }
        // The list is rebound even when empty, so members of a previous team disappear.
        showTeamMemberList(membersLists);
    }

    private void showTeamMemberList(ArrayList<TeamMembers> membersLists) {
        // A new adapter and layout manager replace the old ones on each call; passing this
        // fragment routes a tap to onMemberSelected.
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(getContext(), membersLists, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(layoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> teams) {

    }

    private void showTeamList(ArrayList<Team> teams) {
        // This fragment is the click listener, so a tapped team reaches onTeamSelected.
        TrackTeamAdapter adapter = new TrackTeamAdapter(getContext(), teams, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(layoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    @Override
    public void onTeamSelected(String teamId, String teamName) {
        // The id, not the display name, is stored here; the member-field touch handler passes it
        // back to getTeamMemberList.
        selectedTeamName = teamId;
        // Clears any earlier "does not exist" error from filterTeams.
        etTextInputLayoutTeamName.setError(null);
        // setText fires onTeamNameSearch, whose filter can make the team list visible again, so
        // the list is hidden only after this call.
        mEditTextSelectTeam.setText(teamName);
        // Clearing the member text skips member filtering, and the null id keeps a member of the
        // old team from being sent with the new one.
        mEditTextMemberName.setText("");
        selectedMemberId = null;
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        // The member list for this team comes back through showTeamMembers.
        teamMemberModel.getTeamMemberList(companyId, teamId);
    }

    @OnTextChanged(value = R.id.mEditTextSelectTeam, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTeamNameSearch(CharSequence text, int start, int count, int after) {
        // Empty text is ignored, so clearing the field leaves the list as it was instead of
        // restoring every team.
        String teamName = mEditTextSelectTeam.getText().toString();
        if (!teamName.equals("") && !teamName.isEmpty()) {
            filterTeams(teamName);
        }
    }

    @OnTextChanged(value = R.id.mEditTextMemberName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTeamMemberSearch(CharSequence text, int start, int count, int after) {
        // Same rule as the team search: only non-empty text is filtered.
        String teamMemberName = mEditTextMemberName.getEditableText().toString();
        if (!teamMemberName.equals("") && !teamMemberName.isEmpty()) {
            filterTeamMembers(teamMemberName);
        }
    }

    private void filterTeamMembers(String teamMemberName) {
        if (teamMembers != null) {
            if (teamMemberName == null && teamMemberName.isEmpty()) {
                showTeamMemberList(teamMembers);
                etTextInputLayoutTeamMember.setError(null);
            } else {
                filteredTeamMembers = new ArrayList<>();
                for (int index = 0; index < teamMembers.size(); index++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    // Only the first name is compared, by case-insensitive substring.
                    if (teamMembers.get(index).getMemberfirstname().toLowerCase().contains(teamMemberName.toLowerCase())) {
                        filteredTeamMembers.add(teamMembers.get(index));
                    }
                }
                // No match shows an error and hides the list; teamMembers stays intact for the
                // next keystroke.
                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etTextInputLayoutTeamMember.setError("Entered team member does not exist.");
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamMember.setError(null);
                    showTeamMemberList(filteredTeamMembers);
                }
            }
        }
    }

    private void filterTeams(String teamName) {
        if (teamList != null && !teamList.isEmpty()) {
            if (teamName == null && teamName.isEmpty()) {
                mEditTextMemberName.setText("");
                showTeamList(teamList);
                etTextInputLayoutTeamName.setError(null);
            } else {
                // Holds the teams whose names match the typed text.
                ArrayList<Team> filteredDateChips = new ArrayList<>();
                if (teamList != null) {
                    for (int index = 0; index < teamList.size(); index++) {
                        recyclerViewTeam.setVisibility(View.VISIBLE);
                        // Case-insensitive substring match, so typing "sal" keeps both "Sales
                        // North" and "Presales".
                        if (teamList.get(index).getTeamname().toLowerCase().contains(teamName.toLowerCase())) {
                            filteredDateChips.add(teamList.get(index));
                        }
                    }
                    if (filteredDateChips.isEmpty() && filteredDateChips.size() == 0) {
                        // An error is shown for text that matches no team, and the list is hidden
                        // until the text matches again.
                        etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                        recyclerViewTeam.setVisibility(View.GONE);
                    } else {
                        etTextInputLayoutTeamName.setError(null);
                        showTeamList(filteredDateChips);
                    }
                }
            }
        }
    }

    @Override
    public void onMemberSelected(String teamMemberId, String memberName) {
        // This id is what onButtonProceed sends as userId.
        selectedMemberId = teamMemberId;
        // setText fires onTeamMemberSearch, which can reshow the member list, so hiding it must
        // come after.
        mEditTextMemberName.setText(memberName);
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    @OnFocusChange(value = {R.id.mEditTextMemberName, R.id.mEditTextSelectTeam})
    public void hideListOnFocusLoss(View view, boolean isFocused) {
        // Only losing focus acts; lists reopen on touch or typing.
        switch (view.getId()) {
            case R.id.mEditTextMemberName:
                if (!isFocused) recyclerViewTeamMembers.setVisibility(View.GONE);
                break;
            case R.id.mEditTextSelectTeam:
                if (!isFocused) recyclerViewTeam.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.mButtonProceed)
    public void onButtonProceed(View view) {
        // Checked before the fields so an offline tap shows only the connection message.
        if (AppUtils.isNetworkConnected(getContext())) {
            // These locals shadow the fields and only check that display text is present; the
            // bundle below sends the raw values stored by the date callbacks.
            String fromDate = mEdiTextFromDate.getText().toString();
            String toDate = mEditTextToDate.getText().toString();
            if (fromDate.equals("")) {
                AppUtils.showMessage(getContext(), "Select date.");
            } else if (toDate.equals("")) {
                AppUtils.showMessage(getContext(), "Select date");
            } else {
                Intent intent = new Intent(getContext(), VisitHistoryFilterActivity.class);
                Bundle bundle = new Bundle();
                // status and selectedMemberId go out as they are, so either is null if no status
                // was checked or no member picked.
                bundle.putString("status", status);
                bundle.putString("fromDate", this.fromDate);
                bundle.putString("toDate", this.toDate);
                bundle.putString("userId", selectedMemberId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
        }
    }

    // Receives the picked start date: the raw value for the request and the text to display
    @Override
    public void onFromDateSelected(String date, String displayDate, int day, int month, int year) {
        this.fromDate = date;
        mEdiTextFromDate.setText(displayDate);
    }

    // Receives the picked end date: the raw value for the request and the text to display
    @Override
    public void onToDateSelected(String date, String displayDate, int day, int month, int year) {
        toDate = date;
        mEditTextToDate.setText(displayDate);
    }

    @OnTouch(value = {R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextSelectTeam, R.id.mEditTextMemberName})
    public boolean setOnDateTouchEdiTextView(View v, MotionEvent event) {
        // Acts only on finger lift, so one tap sends one request instead of one per touch event.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.mEdiTextFromDate:
                    reportModel.onSelectFromDate();
                    break;
                case R.id.mEditTextToDate:
                    reportModel.onSelectToDate();
                    break;
                case R.id.mEditTextSelectTeam:
                    // The team list is fetched again on every tap, and showTeams replaces teamList
                    // with the reply.
                    teamMemberModel.showTeamList(loggedInUserId, companyId);
                    break;
                case R.id.mEditTextMemberName:
                    // Members are reloaded only after a team has been picked.
                    if (selectedTeamName != null && selectedTeamName != "") {
                        teamMemberModel.getTeamMemberList(companyId, selectedTeamName);
                    }
                    break;
            }

        }
        // Returning false leaves the event to the EditText, so it still takes focus and the
        // keyboard as usual.
        return false;
    }

    // Keeps a single status filter checked; "NA" stands for all statuses
    @OnCheckedChanged({R.id.mCheckBoxAll, R.id.mCheckBoxCancelled, R.id.mCheckBoxClosed, R.id.mCheckBoxInProgress, R.id.mCheckBoxOpen, R.id.mCheckBoxPending})
    public void onCheckedChange(RadioButton view) {
        // Each case acts only when its button becomes checked; the setChecked(false) calls
        // re-enter this method for the others, but those find isChecked false and change nothing.
        // Checking Closed, for example, unchecks the other five and sets status to "Closed".
        switch (view.getId()) {
            case R.id.mCheckBoxAll:
                if (mCheckBoxAll.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    status = "NA";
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
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the view to the container.
        rootView = inflater.inflate(R.layout.fragment_visit_history, container, false);
        ButterKnife.bind(this, rootView);
        // Company and user ids are read once here and passed to the models on each team or member
        // request.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        loggedInUserId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        // This fragment is passed three times as the model's callbacks, so its replies reach
        // showTeams, showTeamMembers and showTrackMembers.
        teamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        // Date picks return through onFromDateSelected and onToDateSelected.
        reportModel = new EmployeeMontlyReportModel(getContext(), this);
        // Hidden until showTeamMembers receives a non-empty list.
        etTextInputLayoutTeamMember.setVisibility(View.GONE);
        return rootView;
    }
}
