/*
 * Lets the user pick a team, then a member of that team, plus a start and end date, and opens
 * AttendanceDetailsActivity with the member id and both dates as extras. The team list is
 * requested once from TeamModel after the activity is created and comes back through showTeams.
 * Picking a team asks TeamMemberListModel for that team's members, which come back through
 * showTeamMembers. The date fields open pickers through MonthlyAttendanceModel, which reports the
 * choice through onFromDateSelected and onToDateSelected. Typing in the team or member field
 * filters the lists already in memory, and the models must exist (onCreateView) before
 * onActivityCreated starts the first request.
 */
package com.brirelix.module.activity.attendance;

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
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.MonthlyAttendanceModel;
import com.brirelix.mvp.model.TeamMemberListModel;
import com.brirelix.mvp.model.TeamModel;

import util.AppUtils;

import java.util.ArrayList;

import app.callback.TeamMembersCallback;
import app.callback.TeamCallback;
import app.callback.PairCallback;

/**
 * The models are built with this fragment as their callback, so every result and error reaches the
 * overrides below rather than being returned.
 */
public class MonthlyAttendanceFragment extends Fragment implements TeamCallback, TeamMembersCallback, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, PairCallback {

    @BindView(R.id.mEditTextTeam)
    EditText mEditTextTeam;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mEditTextTeamMemberName)
    EditText mEditTextTeamMemberName;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;

    @BindView(R.id.etInputLayout1)
    TextInputLayout etInputLayout1;
    @BindView(R.id.etInputLayout2)
    TextInputLayout etInputLayout2;

    @BindView(R.id.lblTeamMember)
    TextView lblTeamMember;
    @BindView(R.id.lblTeam)
    TextView lblTeam;

    /**
     * Read from preferences in onActivityCreated and null before that; companyId is also sent with
     * every team-member request.
     */
    private String companyId, userId;

    private View rootView;

    private TeamModel teamModel;
    /**
     * Unfiltered team list from the last showTeams call; filters always start from it, and it
     * stays null until the first result arrives.
     */
    private ArrayList<Team> teams;
    /**
     * Members of the most recently selected team, also the unfiltered source for member filtering.
     */
    private ArrayList<TeamMembers> teamMembers;
    private TeamMemberListModel teamMemberListModel;
    private MonthlyAttendanceModel attendanceModel;
    /**
     * Empty after a team change, null when the chosen team has no members, otherwise the id passed
     * from onMemberSelected; sent as the "memberId" extra.
     */
    private String selectedMemberId = "";

    ArrayList<TeamMembers> filteredTeamMembers;
    /**
     * Hold the date value from the picker callbacks, not the text shown in the fields; both stay
     * empty until a date is chosen.
     */
    String fromDate ="", toDate="";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_monthly_attendance, container, false);
        // Binding fills the @BindView fields and wires the click, touch, focus and text listeners,
        // so no field may be used before this call.
        ButterKnife.bind(this, rootView);

        teamModel = new TeamModel(getContext(),this);
        teamMemberListModel = new TeamMemberListModel(this);
        attendanceModel = new MonthlyAttendanceModel(getContext(), this);

        // The member label and field stay hidden until a team's members have been loaded.
        lblTeamMember.setVisibility(View.GONE);
        mEditTextTeamMemberName.setVisibility(View.GONE);

        String role = (String) AppUtils.getPref(getContext(),"COMPANY_ROLE", 2);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        companyId = (String) AppUtils.getPref(getContext(),"COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(),"USER_ID", 2);

        // Result arrives asynchronously through showTeams, or through onNetConnectionError.
        teamModel.showTeamList(userId, companyId);
    }

    /**
     * Checks connectivity first, then that both dates are set, then the range; only full success
     * starts the activity and returns early, and each failure sets one message for the single
     * alert at the end. Example: offline with no dates chosen shows only the no-connection
     * message.
     */
    @OnClick(R.id.mButtonProceed)
    public void getRecordMonthly(View view){
        String message = "";
        if (AppUtils.isNetworkConnected(getContext())){
            // Both halves of each test agree, so this is true as soon as either date is still
            // empty.
            if((fromDate.isEmpty() && fromDate.equals("")) || ((toDate.isEmpty() && toDate.equals(""))))
                message = getContext().getResources().getString(R.string.select_date);
            else if(AppUtils.isValidDateRange()){
                // The member id is sent as it stands and may be empty or null if no member was
                // picked.
                Intent intent = new Intent(getContext(), AttendanceDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("memberId",selectedMemberId);
                bundle.putString("fromDate",fromDate);
                bundle.putString("toDate",toDate);
                intent.putExtras(bundle);
                startActivity(intent);
                return;
            }else
                message = getString(R.string.invalid_date_range);
        } else
            message = getString(R.string.no_internet_connection);
        AppUtils.showAlert(getContext(), message);
    }

    @Override
    public void showTeams(ArrayList<Team> data) {
        teams = data;
        showTeamsList(teams);
    }

    /**
     * A new adapter and layout manager are built on each call; passing this routes row taps to
     * onTeamSelected.
     */
    private void showTeamsList(ArrayList<Team> teams) {
        TrackTeamAdapter trackTeamAdapter = new TrackTeamAdapter(getContext(), teams, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(linearLayoutManager);
        recyclerViewTeam.setAdapter(trackTeamAdapter);
    }

    /**
     * Reveals the member field for the first time; an empty result disables the member input,
     * clears any typed name and sets the selection to null.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> data) {
        lblTeamMember.setVisibility(View.VISIBLE);
        mEditTextTeamMemberName.setVisibility(View.VISIBLE);
        teamMembers = data;

        if (teamMembers.isEmpty() && teamMembers.size() == 0) {
            etInputLayout2.setEnabled(false);
            mEditTextTeamMemberName.setText("");
            selectedMemberId = null;
            etInputLayout2.setError(null);
        } else {
            etInputLayout2.setEnabled(true);
        }
        showTeamMembersList(teamMembers);
    }

    /**
     * Same rebuild as showTeamsList; row taps reach onMemberSelected.
     */
    private void showTeamMembersList(ArrayList<TeamMembers> teamMembers) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(getContext(), teamMembers, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(linearLayoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    /**
     * Setting the name below fires the text watcher, whose filter makes the list visible again, so
     * hiding the list has to come after setText.
     */
    @Override
    public void onMemberSelected(String memberId, String memberName) {
        AppUtils.hideKeyboard(getActivity());
        selectedMemberId = memberId;
        mEditTextTeamMemberName.setText(memberName);
        etInputLayout2.setError(null);
        recyclerViewTeamMembers.setVisibility(View.GONE);
    }

    @Override
    public void onTeamCreated(String message) {

    }

    /**
     * The picker supplies separate stored and display values; only the stored value reaches the
     * intent.
     */
    @Override
    public void onFromDateSelected(String date, String displayDate) {
        fromDate = date;
        mEdiTextFromDate.setText(displayDate);
    }

    @Override
    public void onToDateSelected(String date, String displayDate) {
        toDate = date;
        mEditTextToDate.setText(displayDate);
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showAlert(getContext(), getString(R.string.no_internet_connection));
    }

    /**
     * Setting the team name fires the team filter, which shows the list again, so it is hidden
     * afterwards. The previous member choice is cleared because it belonged to the old team, and
     * the member list is shown before the new members arrive in showTeamMembers.
     */
    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(getActivity());
        mEditTextTeam.setText(teamName);
        etInputLayout1.setError(null);
        recyclerViewTeam.setVisibility(View.GONE);
        mEditTextTeamMemberName.setText("");
        selectedMemberId = "";
        etInputLayout2.setError(null);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        teamMemberListModel.getTeamMemberList(companyId,teamId);
    }

    /**
     * Acts only on ACTION_UP so one tap opens one picker rather than one per touch event. Every
     * path returns false, so the EditText still handles the touch itself (focus, cursor).
     */
    @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextTeam, R.id.mEditTextTeamMemberName})
    public boolean setOnTouchEdiTextView(View view, MotionEvent e) {
        if (e.getAction()== MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEdiTextFromDate:
                 attendanceModel.getFromDate();
                    return false;

                case R.id.mEditTextToDate:
                  attendanceModel.getToDate();
                    return false;

                case R.id.mEditTextTeam:
                    // Reopening the team field shows the full list again, discarding any earlier
                    // filter.
                    showTeamsList(teams);
                    recyclerViewTeam.setVisibility(View.VISIBLE);
                    break;

                case R.id.mEditTextTeamMemberName:
                    showTeamMembersList(teamMembers);
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    break;
            }
        }
        return false;
    }


    /**
     * Runs on every edit, including the setText calls in onMemberSelected and onTeamSelected.
     */
    @OnTextChanged(R.id.mEditTextTeamMemberName)
    public void onTeamMemberTextChanged(CharSequence s, int start, int before, int count) {
       String memberName = mEditTextTeamMemberName.getText().toString();
        if (memberName != "" && memberName != null) {
            filterTeamMembers(memberName);
        }
    }

    @OnTextChanged(R.id.mEditTextTeam)
    public void onTeamSelect(CharSequence s, int start, int before, int count) {
        String teamName = mEditTextTeam.getText().toString();
        if (teamName != "" && !teamName.isEmpty()) {
            filterTeams(teamName);
        }
    }

    /**
     * Closes a dropdown list when its field loses focus, for example after moving to another
     * field.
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
     * Filters only after teams have loaded and are non-empty, with a case-insensitive substring
     * match on the team name. Example: "ops" keeps "DevOps" and "Ops North". No match sets an
     * error on the team input and hides the list.
     */
    private void filterTeams(String teamName) {
        if (teams != null) {
            if (!teams.isEmpty()) {
                if (teamName == null && teamName.isEmpty()) {
                    mEditTextTeamMemberName.setText("");
                    showTeamsList(teams);
                    etInputLayout1.setError(null);
                } else {
                    ArrayList<Team> filteredTeams = new ArrayList<>();
                    if (teams != null) {
                        for (int i = 0; i < teams.size(); i++) {
                            recyclerViewTeam.setVisibility(View.VISIBLE);
                            if (teams.get(i).getTeamname().toLowerCase().contains(teamName.toLowerCase())) {
                                filteredTeams.add(teams.get(i));
                            }
                        }

                        // Both tests agree, so this branch is taken exactly when nothing matched.
                        if (filteredTeams.isEmpty() && filteredTeams.size() == 0) {
                            etInputLayout1.setError(getString(R.string.team_name_does_not_exist));
                            recyclerViewTeam.setVisibility(View.GONE);
                        } else {
                            etInputLayout1.setError(null);
                            showTeamsList(filteredTeams);
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches on first name only, case-insensitively; example: "an" keeps "Anna" and "Dan".
     * Nothing happens when no member list has been loaded yet.
     */
    private void filterTeamMembers(String teamMemberName) {
        if (teamMemberName == null && teamMemberName.isEmpty()) {
            showTeamMembersList(teamMembers);
            etInputLayout2.setError(null);
        } else {
            // Replaced on every call, so it always reflects the latest typed text.
            filteredTeamMembers = new ArrayList<>();
            if (teamMembers != null) {
                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains(teamMemberName.toLowerCase())) {
                        filteredTeamMembers.add(teamMembers.get(i));
                    }
                }

                // No match shows a fixed error text on the member input and hides the list.
                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etInputLayout2.setError("Entered team member does not exist.");
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etInputLayout2.setError(null);
                    showTeamMembersList(filteredTeamMembers);
                }
            }
        }
    }

}
