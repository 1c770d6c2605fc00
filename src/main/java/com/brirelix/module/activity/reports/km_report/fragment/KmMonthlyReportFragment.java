/*
 * Collects a report filter (from and to dates, a team, a team member and a store) and, on Proceed,
 * opens KmReportHistoryActivity with the user id, company id, chosen member id and both date
 * strings as extras. onCreateView reads ids from preferences, requests the store list from
 * ClientListModel and creates the team-member and report models, whose callbacks (showTeams,
 * showTeamMembers, clientList, onFromDateSelected, onToDateSelected) fill the lists and fields.
 * Choosing a team records selectedTeamId, clears any member and requests that team's members.
 * Choosing a member records selectedMemberId, which Proceed later reads. Typing in the team,
 * member or store field filters the cached list by case-insensitive substring and rebuilds that
 * RecyclerView's adapter.
 */
package com.brirelix.module.activity.reports.km_report.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import app.callback.IndividualTrackCallback;
import app.callback.LocationCallback;
import app.callback.ReportCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;

import java.util.ArrayList;

public class KmMonthlyReportFragment extends Fragment implements TeamCallback, TeamMembersCallback, IndividualTrackCallback, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, ReportCallback, ClientNamesAdapter.ClientNameListener, LocationCallback {
    /**
     * Read from preferences in onCreateView and passed to every model request and to the history
     * screen.
     */
    private String companyId;
    private String userId;
    /**
     * Chooses the client-list request: 1 sends userId, any other value sends an empty user id with
     * the company id.
     */
    private int companyType;
    /**
     * Unfiltered teams from the last showTeams call; each keystroke filters from this full list,
     * so deleting characters can widen the match again.
     */
    private ArrayList<Team> teams;
    /**
     * Members of the currently selected team, replaced by every showTeamMembers call.
     */
    private ArrayList<TeamMembers> teamMembers;
    /**
     * Stores delivered by clientList; stays null until that callback arrives, and while null
     * filterStores does nothing.
     */
    private ArrayList<Location> stores;
    /**
     * Built with this fragment as all three of its callbacks, so team lists, member lists and
     * track results all come back here.
     */
    private IndividualTrackTeamMemberModel teamMemberModel;
    private EmployeeMontlyReportModel reportModel;

    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;

    @BindView(R.id.imageViewIconLeftArrowToDate)
    ImageView imageViewIconLeftArrowToDate;
    @BindView(R.id.imageViewIconRightArrowToDate)
    ImageView imageViewIconRightArrowToDate;
    @BindView(R.id.textViewToDateTitle)
    TextView textViewToDateTitle;
    @BindView(R.id.textViewFromDateTitle)
    TextView textViewFromDateTitle;
    @BindView(R.id.imageViewIconLeftArrowFromDate)
    ImageView imageViewIconLeftArrowFromDate;
    @BindView(R.id.imageViewIconRightArrowFromDate)
    ImageView imageViewIconRightArrowFromDate;
    @BindView(R.id.buttonApplyFilter)
    Button buttonApplyFilter;
    @BindView(R.id.radioInProgress)
    RadioButton radioInProgress;
    @BindView(R.id.radioCompleted)
    RadioButton radioCompleted;
    @BindView(R.id.imageViewIconCalender)
    ImageView imageViewIconCalender;
    @BindView(R.id.linearLayoutFilterDelivery)
    LinearLayout linearLayoutFilterDelivery;
    @BindView(R.id.radioGroupSelectStatus)
    RadioGroup radioGroupSelectStatus;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.mLayoutFilter)
    RelativeLayout mLayoutFilter;
    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;
    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;
    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;
    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;
    @BindView(R.id.mRadioOpen)
    RadioButton mRadioOpen;
    @BindView(R.id.mRadioCompleted)
    RadioButton mRadioCompleted;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.mEditTextSelectStore)
    EditText mEditTextSelectStore;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;
    @BindView(R.id.etTextInputLayoutStore)
    TextInputLayout etTextInputLayoutStore;

    /**
     * Sent as empId on Proceed. It is empty until a member is picked and is reset to empty when
     * the team changes or the team has no members; Proceed does not require it.
     */
    private String selectedMemberId = "";
    private View rootView;
    /**
     * Results of the latest member and store filters; a new list is built for each query.
     */
    ArrayList<TeamMembers> filteredTeamMembers;
    ArrayList<Location> filteredStores;
    /**
     * Null until a team is chosen; touching the member field requests members only once this is
     * set.
     */
    private String selectedTeamId;
    private ClientListModel clientModel;

    /**
     * Proceed checks in this order: network, then both dates present, then
     * AppUtils.isValidDateRange(); only when all pass is the history screen started. If the last
     * check fails, the invalid date range message is shown.
     */
    @OnClick({R.id.mButtonProceed, R.id.mRadioCompleted, R.id.mRadioOpen})
    public void onButtonProceed(View view) {
        String empId;
        String fromDate = "";
        String toDate = "";

        switch (view.getId()) {

            case R.id.mButtonProceed:
                if (!AppUtils.isNetworkConnected(getContext())) {
                    AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
                } else {
                    fromDate = mEdiTextFromDate.getText().toString();
                    toDate = mEditTextToDate.getText().toString();

                    if (fromDate.equals("") || toDate.equals("")) {
                        AppUtils.showMessage(getContext(), getString(R.string.select_date));
                    } else {
                        if (AppUtils.isValidDateRange()) {
                            Intent intent = new Intent(getContext(), KmReportHistoryActivity.class);
                            intent.putExtra("userId", userId);
                            intent.putExtra("companyId", companyId);
                            // Whatever member was last chosen is sent; with no member chosen the
                            // extra holds an empty string.
                            empId = selectedMemberId;
                            intent.putExtra("empId", empId);
                            intent.putExtra("selectedFromDate", fromDate);
                            intent.putExtra("selectedToDate", toDate);
                            startActivity(intent);
                        } else {
                            AppUtils.showMessage(getContext(), getString(R.string.invalid_date_range));
                        }
                    }
                }
                break;

            case R.id.mRadioOpen:
                mRadioOpen.isChecked();
                break;

            case R.id.mRadioCompleted:
                mRadioCompleted.isChecked();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_order_history_summary, container, false);
        ButterKnife.bind(this, rootView);
        // The results are cast to String for the two id keys and to Integer for COMPANY_TYPE.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2); /*get from preference*/
        companyType = (Integer) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);
        // The store list is requested as soon as the view is built; it arrives later through
        // clientList, which caches it in stores.
        clientModel = new ClientListModel(this);
        if (companyType == 1) {
            clientModel.getClientList(userId, companyId);
        } else {
            clientModel.getClientList("", companyId);
        }
        teamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        reportModel = new EmployeeMontlyReportModel(getContext(), this);

        // Member and store fields stay hidden until showTeamMembers receives a non-empty list.
        mEditTextMemberName.setVisibility(View.GONE);
        mEditTextSelectStore.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void showTeamMembers(ArrayList<TeamMembers> members) {
        teamMembers = members;
        if (members.isEmpty() && members.size() == 0) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            selectedMemberId = "";
        } else {
            mEditTextMemberName.setVisibility(View.VISIBLE);
            mEditTextSelectStore.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        loadTeamMemberList(members);
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> teamMembers) {

    }

    @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextMemberName, R.id.mEditTextSelectTeam})
    public boolean setOnDateTouchEdiTextView(final View view, MotionEvent motionEvent) {
        // Only ACTION_UP acts, so one tap triggers one request instead of one per move event.
        // Returning false lets the EditText still take focus and handle the touch itself.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                switch (view.getId()) {

                    case R.id.mEdiTextFromDate:
                        // The report model opens the date choice and answers through
                        // onFromDateSelected or onToDateSelected.
                        reportModel.onSelectFromDate();
                        break;

                    case R.id.mEditTextToDate:
                        reportModel.onSelectToDate();
                        break;

                    case R.id.mEditTextMemberName:
                        if (selectedTeamId != null && selectedTeamId != "") {
                            teamMemberModel.getTeamMemberList(companyId, selectedTeamId);
                        }
                        break;

                    case R.id.mEditTextSelectTeam:
                        // Teams are requested on every tap; the answer arrives in showTeams, which
                        // shows the team list.
                        teamMemberModel.showTeamList(userId, companyId);
                        break;
                }
                break;
        }
        return false;
    }

    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(getActivity());
        selectedTeamId = teamId;
        etTextInputLayoutTeamName.setError(null);
        // Setting the text fires onTeamNameSearch, and filterTeams makes the team list visible
        // again. Hiding it must therefore come after this line, or the list would reopen after a
        // pick.
        mEditTextSelectTeam.setText(teamName);
        mEditTextMemberName.setText("");
        selectedMemberId = "";
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);

        teamMemberModel.getTeamMemberList(companyId, teamId);
    }

    @Override
    public void onMemberSelected(String memberId, String memberName) {
        // Clearing the error here removes any "does not exist" message left by an earlier member
        // search.
        AppUtils.hideKeyboard(getActivity());
        selectedMemberId = memberId;
        // This setText fires onTeamMemberSearch, which can reopen the member list, so the list is
        // hidden only after it.
        mEditTextMemberName.setText(memberName);
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    @OnTextChanged(R.id.mEditTextSelectTeam)
    public void onTeamNameSearch(CharSequence charSequence, int start, int before, int count) {
        // Empty text is skipped, so clearing the field leaves the current list and error as they
        // are rather than refiltering.
        String newText = mEditTextSelectTeam.getText().toString();
        if (!newText.equals("") && !newText.isEmpty()) {
            filterTeams(newText);
        }
    }

    @OnTextChanged(R.id.mEditTextMemberName)
    public void onTeamMemberSearch(CharSequence charSequence, int start, int before, int count) {
        String newText = mEditTextMemberName.getEditableText().toString();
        if (!newText.equals("") && !newText.isEmpty()) {
            filterTeamMembers(newText);
        }
    }

    @Override
    public void onTeamCreated(String message) {
    }

    @Override
    public void showTeams(ArrayList<Team> teamsList) {
        teams = teamsList;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        loadTeamList(teamsList);
    }

    private void loadTeamMemberList(ArrayList<TeamMembers> teamMembers) {
        // A new adapter and layout manager are built on every load rather than updating the
        // existing adapter, so each filter result replaces the list outright.
        TrackTeamMemberAdapter teamAdapter = new TrackTeamMemberAdapter(getContext(), teamMembers, this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(manager);
        recyclerViewTeamMembers.setAdapter(teamAdapter);
    }

    private void loadTeamList(ArrayList<Team> teamsList) {
        TrackTeamAdapter teamAdapter = new TrackTeamAdapter(getContext(), teamsList, this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(manager);
        recyclerViewTeam.setAdapter(teamAdapter);
    }

    /**
     * With no stores cached nothing happens. An empty query restores the full list but hides it.
     * Any other query shows the list if there is at least one store and keeps names containing the
     * query, ignoring case. For example, with stores "North Depot" and "Northgate", "north" keeps
     * both and "gate" keeps only "Northgate". With no match the list stays visible with no rows
     * and no error.
     */
    private void filterStores(String query) {
        try {
            if (stores != null) {
                if (query == null || query.isEmpty()) {
                    loadStoreList(stores);
                    recyclerViewStoreList.setVisibility(View.GONE);
                } else {
                    filteredStores = new ArrayList<Location>();

                    for (int i = 0; i < stores.size(); i++) {
                        recyclerViewStoreList.setVisibility(View.VISIBLE);

                        if (stores.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                            filteredStores.add(stores.get(i));
                        }
                    }
                    loadStoreList(filteredStores);
                }
            }
        } catch (Exception e) {
            // Any exception while filtering, such as a store with no name, is logged and the list
            // is left as it was.
            Log.e("Exception ", e.getMessage());
        }
    }

    private void filterTeams(String query) {
        // Filtering happens only once teams have arrived and the list is non-empty; before that,
        // typed text has no effect on the list.
        if (teams != null && !teams.isEmpty()) {
            if (query == null && query.isEmpty()) {
                mEditTextMemberName.setText("");
                loadTeamList(teams);
                etTextInputLayoutTeamName.setError(null);
            } else {
                ArrayList<Team> filteredTeams = new ArrayList<Team>();
                if (teams != null) {
                    for (int i = 0; i < teams.size(); i++) {
                        recyclerViewTeam.setVisibility(View.VISIBLE);

                        // Matches on team name as a case-insensitive substring. With teams "Sales
                        // East", "Sales West" and "Service", "sales" keeps the first two and "ser"
                        // keeps only "Service".
                        if (teams.get(i).getTeamname().toLowerCase().contains(query.toLowerCase())) {
                            filteredTeams.add(teams.get(i));
                        }
                    }
                    // With no match the list is hidden and the field shows an error. Otherwise any
                    // earlier error is cleared and only the matches are shown.
                    if (filteredTeams.isEmpty() && filteredTeams.size() == 0) {
                        etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                        recyclerViewTeam.setVisibility(View.GONE);
                    } else {
                        etTextInputLayoutTeamName.setError(null);
                        loadTeamList(filteredTeams);
                    }
                }
            }
        }
    }

    /**
     * Works like filterTeams but searches only the member's first name. A surname typed into the
     * field therefore finds nobody and sets the "does not exist" error.
     */
    private void filterTeamMembers(String query) {
        if (teamMembers != null) {
            if (query == null && query.isEmpty()) {
                loadTeamMemberList(teamMembers);
                etTextInputLayoutTeamMember.setError(null);
            } else {
                filteredTeamMembers = new ArrayList<TeamMembers>();

                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains(query.toLowerCase())) {
                        filteredTeamMembers.add(teamMembers.get(i));
                    }
                }

                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etTextInputLayoutTeamMember.setError("Entered team member does not exist.");
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamMember.setError(null);
                    loadTeamMemberList(filteredTeamMembers);
                }
            }
        }
    }

    /**
     * Used by the initial load, the store filter and the store-field tap; any failure while
     * building the adapter is only logged.
     */
    private void loadStoreList(ArrayList<Location> stores) {
        try {
            ClientNamesAdapter storeAdapter = new ClientNamesAdapter(getContext(), stores, this);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            recyclerViewStoreList.setLayoutManager(manager);
            recyclerViewStoreList.setAdapter(storeAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    @Override
    public void onToDateSelected(String date, String displayDate, int day, int month, int year) {
        mEditTextToDate.setText(displayDate);
        Log.d("OrderHistorySuTT", "onToDateSelected: " + day + " " + month + " " + year + " " + date + " " + displayDate);
    }

    @Override
    public void onFromDateSelected(String date, String displayDate, int day, int month, int year) {
        mEdiTextFromDate.setText(displayDate);
    }

    @Override
    public void clientList(ArrayList<Location> clients) {
        try {
            stores = clients;
            loadStoreList(clients);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(getActivity());
            // This setText fires onClientNameChanged, whose filter shows the list again, so the
            // hide on the next line must follow it.
            mEditTextSelectStore.setText(clientName);
            recyclerViewStoreList.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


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

    @OnTextChanged(R.id.mEditTextSelectStore)
    public void onClientNameChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            filterStores(mEditTextSelectStore.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnTouch({R.id.mEditTextSelectStore})
    public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {
        try {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    switch (view.getId()) {

                        case R.id.mEditTextSelectStore:
                            // A tap toggles the store
                            // list; if the list is View.INVISIBLE, neither branch matches and its
                            // visibility is left as it is.
                            if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                                recyclerViewStoreList.setVisibility(View.GONE);
                            } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                                recyclerViewStoreList.setVisibility(View.VISIBLE);
                            }
                            loadStoreList(stores);
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }
}
