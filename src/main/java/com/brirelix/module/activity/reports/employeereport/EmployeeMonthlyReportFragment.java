/*
 * Collects report filters (team, team member, store and a from/to date range) and opens the
 * employee history report screen with the chosen dates. On view creation it reads company, user
 * and company type from preferences and asks ClientListModel for the store list. It also builds
 * the team and report models, each given this fragment as its callback. Model answers arrive in
 * clientList, showTeams, showTeamMembers and the date callbacks, which keep the full lists in
 * fields and fill three RecyclerViews. Text-change handlers filter those kept lists by
 * case-insensitive substring, and selection callbacks write the chosen name back into its field
 * and hide the list. A team must be chosen first, because member loading needs the teamId that
 * onTeamSelected stores.
 */
package com.brirelix.module.activity.reports.employeereport;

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

import util.AppUtils;

import java.util.ArrayList;

import app.callback.IndividualTrackCallback;
import app.callback.LocationCallback;
import app.callback.ReportCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;

/**
 * Implements every model and adapter callback itself, so the same instance is handed as listener
 * to ClientListModel, to all three slots of IndividualTrackTeamMemberModel, to
 * EmployeeMontlyReportModel and to each adapter built here.
 */
public class EmployeeMonthlyReportFragment extends Fragment implements TeamCallback, TeamMembersCallback, IndividualTrackCallback,
        TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, ReportCallback, ClientNamesAdapter.ClientNameListener, LocationCallback {

    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.particular_layout)
    LinearLayout linearLayoutFilterDelivery;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.mRadioCompleted)
    RadioButton mRadioCompleted;
    @BindView(R.id.mRadioOpen)
    RadioButton mRadioOpen;
    @BindView(R.id.textViewFromDateTitle)
    TextView textViewFromDateTitle;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.textViewToDateTitle)
    TextView textViewToDateTitle;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.imageViewIconLeftArrowFromDate)
    ImageView imageViewIconLeftArrowFromDate;
    @BindView(R.id.imageViewIconRightArrowFromDate)
    ImageView imageViewIconRightArrowFromDate;
    @BindView(R.id.imageViewIconLeftArrowToDate)
    ImageView imageViewIconLeftArrowToDate;
    @BindView(R.id.imageViewIconRightArrowToDate)
    ImageView imageViewIconRightArrowToDate;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.mEditTextSelectStore)
    EditText mEditTextSelectStore;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;
    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;
    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;
    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;
    @BindView(R.id.mLayoutFilter)
    RelativeLayout mLayoutFilter;
    @BindView(R.id.imageViewIconCalender)
    ImageView imageViewIconCalender;
    @BindView(R.id.buttonApplyFilter)
    Button buttonApplyFilter;
    @BindView(R.id.etTextInputLayoutStore)
    TextInputLayout etTextInputLayoutStore;
    @BindView(R.id.radioGroupSelectStatus)
    RadioGroup radioGroupSelectStatus;
    @BindView(R.id.radioCompleted)
    RadioButton radioCompleted;
    @BindView(R.id.radioInProgress)
    RadioButton radioInProgress;
    /**
     * teamId is assigned only in onTeamSelected; it stays null until a team is picked, and the
     * member-field touch handler skips reloading while it is null.
     */
    private String companyId,userId,teamId;
    /**
     * Read from preferences; a value of 1 makes the store request pass the user id, any other
     * value passes an empty user id.
     */
    private int companyType;
    private IndividualTrackTeamMemberModel teamMemberModel;
    private View rootView;
    /**
     * Unfiltered team list from the last showTeams call; filterTeams searches this and does
     * nothing while it is null or empty.
     */
    private ArrayList<Team> teamList;
    /**
     * Unfiltered member list for the selected team; filterTeamMembers does nothing while it is
     * null, so typing before members load has no effect.
     */
    private ArrayList<TeamMembers> teamMemberList;
    private EmployeeMontlyReportModel reportModel;
    private ClientListModel clientListModel;
    /**
     * Rebuilt from scratch on every non-empty store search and bound to a fresh adapter.
     */
    ArrayList<Location> filteredStores;
    ArrayList<TeamMembers> filteredTeamMembers;
    /**
     * Full store list from clientList; null until the model answers, so filterStores ignores
     * typing until then.
     */
    private ArrayList<Location> stores;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_monthly_report, container, false);
        // Binding must happen before any bound view is touched below, or mEditTextMemberName would
        // still be null.
        ButterKnife.bind(this, rootView);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyType = (int) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);
        clientListModel = new ClientListModel(this);
        // Company type 1 sends the user id with the company id; every other type sends an empty
        // user id with the same company id.
        if(companyType == 1){
            clientListModel.getClientList(userId,companyId);
        }else{
            clientListModel.getClientList("",companyId);
        }
        // The three arguments are this same fragment acting as team, team-member and
        // individual-track callback.
        teamMemberModel = new IndividualTrackTeamMemberModel(this,this,this);
        reportModel = new EmployeeMontlyReportModel(getContext(), this);
        // The member field stays hidden until showTeamMembers receives a non-empty list.
        mEditTextMemberName.setVisibility(View.GONE);
        return rootView;
    }

    /**
     * A new adapter and layout manager are created on every call instead of updating the old
     * adapter; any exception is only logged, leaving the previous list on screen.
     */
    private void showStoreList(ArrayList<Location> clientList) {
        try{
            ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(getContext(),clientList,this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerViewStoreList.setLayoutManager(linearLayoutManager);
            recyclerViewStoreList.setAdapter(clientNamesAdapter);
        }catch(Exception e){
            Log.e("Exception ",e.getMessage());
        }
    }

    /**
     * Rebinds the member RecyclerView with a fresh adapter; this fragment receives the clicks
     * through onMemberSelected.
     */
    private void showTeamMemberList(ArrayList<TeamMembers> teamMemberList) {
        TrackTeamMemberAdapter teamMemberAdapter = new TrackTeamMemberAdapter(getContext(), teamMemberList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(linearLayoutManager);
        recyclerViewTeamMembers.setAdapter(teamMemberAdapter);
    }

    /**
     * Rebinds the team RecyclerView with a fresh adapter; clicks come back through onTeamSelected.
     */
    private void showTeamList(ArrayList<Team> teamList) {
        TrackTeamAdapter teamAdapter = new TrackTeamAdapter(getContext(),teamList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(linearLayoutManager);
        recyclerViewTeam.setAdapter(teamAdapter);
    }
    /**
     * Opens the employee history report for the selected date range;
     * the status radio buttons only read their checked state.
     */
    @OnClick({R.id.mButtonProceed, R.id.mRadioOpen, R.id.mRadioCompleted})
    public void onButtonProceed(View view) {

        switch (view.getId()) {
            case R.id.mButtonProceed:
                // Network is checked first, then empty dates, then the range. isValidDateRange
                // takes no arguments, so it never sees the two strings read here.
                if (AppUtils.isNetworkConnected(getContext())) {
                    String fromDate = mEdiTextFromDate.getText().toString();
                    String toDate = mEditTextToDate.getText().toString();
                    if (fromDate.equals("") || toDate.equals(""))
                        AppUtils.showToast(getContext(),getString(R.string.select_date));
                    else if(AppUtils.isValidDateRange()){
                        // The extras carry the formatted text exactly as it appears in the two
                        // date fields.
                        Intent intent = new Intent(getContext(),EmployeeHistoryReportActivity.class);
                        intent.putExtra("selectedFromDate",fromDate);
                        intent.putExtra("selectedToDate", toDate);
                        startActivity(intent);
                    }else{
                        AppUtils.showToast(getContext(),getString(R.string.invalid_date_range));
                    }
                } else {
                    AppUtils.showToast(getContext(),getString(R.string.no_internet_connection));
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
    public void onNetConnectionError() {
        AppUtils.showToast(getContext(),getString(R.string.no_internet_connection));
    }

    @Override
    public void showTeams(ArrayList<Team> teamList) {
        // The list is kept for filterTeams and made visible before it is filled.
        this.teamList = teamList;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        showTeamList(teamList);
    }

    @Override
    public void onFromDateSelected(String date, String formattedDate, int day, int month, int year) {
        // Only formattedDate is kept; the raw date and the day, month and year parts are dropped,
        // so Proceed sends the formatted form.
        mEdiTextFromDate.setText(formattedDate);
    }

    @Override
    public void onToDateSelected(String date, String formattedDate, int day, int month, int year) {
        mEditTextToDate.setText(formattedDate);
        // The log tag does not name this fragment, so filter logs by that tag string.
        Log.d("OrderHistorySuTT", "onToDateSelected: " + day + " " + month + " " + year + " " + date + " " + formattedDate);
    }

    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMemberList) {
        // An empty list disables the member input and clears it; a non-empty one reveals the field
        // hidden in onCreateView. The adapter is rebound in both cases, so an empty list shows no
        // rows.
        this.teamMemberList = teamMemberList;
        if(teamMemberList.isEmpty() && teamMemberList.size() == 0){
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
        }
        else{
            mEditTextMemberName.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        showTeamMemberList(teamMemberList);
    }

    @Override
    public void onTeamCreated(String message) {
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> trackTeamMembersArrayList) {

    }

    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(getActivity());
        this.teamId = teamId;
        etTextInputLayoutTeamName.setError(null);
        mEditTextSelectTeam.setText(teamName);
        mEditTextMemberName.setText("");
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        // Members for the chosen team arrive later in showTeamMembers.
        teamMemberModel.getTeamMemberList(companyId, teamId);
    }

    @Override
    public void onMemberSelected(String memberId, String memberName) {
        // memberId is not stored; only the name is shown in the field.
        AppUtils.hideKeyboard(getActivity());
        mEditTextMemberName.setText(memberName);
        // setText above fires onTeamMemberSearch, and its filter makes the member list visible, so
        // it is hidden only after the text is set.
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    /**
     * Filters the team members by first name.
     */
    @OnTextChanged(R.id.mEditTextMemberName)
    public void onTeamMemberSearch(CharSequence text, int start, int before, int count) {
        // Empty text skips filtering, so clearing the field leaves the last filtered list on
        // screen.
        String searchText = mEditTextMemberName.getEditableText().toString();
        if(!searchText.equals("") && !searchText.isEmpty()) {
            filterTeamMembers(searchText);
        }
    }
    /**
     * Case-insensitive substring match on first name: typing "AR" lowercases to "ar", which
     * matches "Mark" but not "Tom".
     */
    private void filterTeamMembers(String value) {
        if(teamMemberList != null) {
            if (value == null&&  value.isEmpty()) {
                showTeamMemberList(teamMemberList);
                etTextInputLayoutTeamMember.setError(null);
            } else {
                // The visibility call sits inside the loop, so it runs only when the member list
                // has entries.
                filteredTeamMembers = new ArrayList<>();
                for (int i = 0; i < teamMemberList.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    final String text = teamMemberList.get(i).getMemberfirstname().toLowerCase();
                    if (text.contains(value.toLowerCase())) {
                        filteredTeamMembers.add(teamMemberList.get(i));
                    }
                }
                // No match shows an error on the input layout and hides the list instead of
                // showing an empty one.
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


    /**
     * Filters the teams by team name.
     */
    @OnTextChanged(R.id.mEditTextSelectTeam)
    public void onTeamNameSearch(CharSequence text, int start, int before, int count) {
        // Same empty-text rule as the member search: clearing the team field does not refilter.
        String searchText = mEditTextSelectTeam.getText().toString();
        if(!searchText.equals("") && !searchText.isEmpty()) {
            filterTeams(searchText);
        }
    }
    /**
     * Substring match on team name with both sides lowercased; nothing happens until showTeams has
     * supplied a non-empty list.
     */
    private void filterTeams(String value) {
        if(teamList != null && !teamList.isEmpty()) {
            if (value == null&&  value.isEmpty()) {
                mEditTextMemberName.setText("");
                showTeamList(teamList);
                etTextInputLayoutTeamName.setError(null);
            } else {
                ArrayList<Team> filteredTeams = new ArrayList<>();
                if(teamList != null) {
                    for (int i = 0; i < teamList.size(); i++) {
                        recyclerViewTeam.setVisibility(View.VISIBLE);
                        final String text = teamList.get(i).getTeamname().toLowerCase();
                        if (text.contains(value.toLowerCase())) {
                            filteredTeams.add(teamList.get(i));
                        }
                    }
                    // No match sets the error from resources and hides the team list; a match
                    // clears the error and rebinds with only matching teams.
                    if (filteredTeams.isEmpty() && filteredTeams.size() == 0) {
                        etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                        recyclerViewTeam.setVisibility(View.GONE);
                    } else {
                        etTextInputLayoutTeamName.setError(null);
                        showTeamList(filteredTeams);
                    }
                }
            }
        }
    }

    @OnTouch({R.id.mEditTextMemberName,R.id.mEditTextSelectTeam, R.id.mEdiTextFromDate,
            R.id.mEditTextToDate})
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent event) {
        // Acting only on ACTION_UP makes a tap trigger once, not again for the down event or for
        // moves.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEdiTextFromDate:
                    // Opens the from-date picker through the report model; the result comes back
                    // in onFromDateSelected, and the to-date result in onToDateSelected.
                    reportModel.onSelectFromDate();
                    break;
                case R.id.mEditTextToDate:
                    reportModel.onSelectToDate();
                    break;
                case R.id.mEditTextMemberName:
                    // Tapping the member field reloads that team's members only after a team has
                    // been selected.
                    if(teamId != null && teamId != "")
                        teamMemberModel.getTeamMemberList(companyId, teamId);
                    break;
                case R.id.mEditTextSelectTeam:
                    // Requests teams for this user and company; they arrive in showTeams.
                    teamMemberModel.showTeamList(userId,companyId);
                    break;
            }
        }
        // Returning false leaves the touch unconsumed, so the EditText still takes focus and
        // places its cursor.
        return false;
    }

    /**
     * Toggles the store list when the store field is tapped.
     */
    @OnTouch(R.id.mEditTextSelectStore)
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        // Only the VISIBLE and GONE states are toggled; an INVISIBLE list stays as it is.
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEditTextSelectStore:
                        if (recyclerViewStoreList.getVisibility() == View.VISIBLE)
                            recyclerViewStoreList.setVisibility(View.GONE);
                        else if (recyclerViewStoreList.getVisibility() == View.GONE)
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                        // Rebinds the full store list on every tap, so any filter typed earlier is
                        // replaced by all stores.
                        showStoreList(stores);
                        break;
                }
            }
        }catch(Exception e){
            Log.e("Exception ",e.getMessage());
        }
        return false;
    }


    @OnFocusChange({R.id.mEditTextMemberName, R.id.mEditTextSelectTeam})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {
        // Only focus loss hides a list; gaining focus does not show it, the touch handlers and
        // filters do that.
        switch (view.getId()) {
            case R.id.mEditTextMemberName:
                if (!hasFocus)
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                break;
            case R.id.mEditTextSelectTeam:
                if (!hasFocus)
                    recyclerViewTeam.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void clientList(ArrayList<Location> clientList) {
        try{
            stores = clientList;
            showStoreList(stores);
        }catch(Exception e){
            Log.e("Exception ",e.getMessage());
        }
    }

    /**
     * Unlike the team and member searches, empty text is passed on, so clearing the store field
     * hides the store list.
     */
    @OnTextChanged(R.id.mEditTextSelectStore)
    public void onClientNameChanged(CharSequence text, int start, int before, int count){
        try {
            String searchText = mEditTextSelectStore.getText().toString();
            filterStores(searchText);


        }catch(Exception e){
            Log.e("Exception ",e.getMessage());
        }
    }

    /**
     * Filters the stores by name.
     */
    private void filterStores(String value) {
        try {
            if (stores != null) {
                // An empty query rebinds the full list but hides it, ready for the next tap or
                // search.
                if (value == null || value.isEmpty()) {
                    showStoreList(stores);
                    recyclerViewStoreList.setVisibility(View.GONE);
                } else {
                    filteredStores = new ArrayList<>();
                    for (int i = 0; i < stores.size(); i++) {
                        // Made visible inside the loop, so the list appears only when stores
                        // exist.
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        final String text = stores.get(i).getName().toLowerCase();
                        if (text.contains(value.toLowerCase())) {
                            filteredStores.add(stores.get(i));
                        }
                    }
                    // No error is shown when nothing matches; the list is bound with an empty
                    // adapter.
                    showStoreList(filteredStores);
                }
            }
        }catch(Exception e){
            Log.e("Exception ",e.getMessage());
        }
    }

    @Override
    public void onNameSelected(String locationName, String clientId, String clientAddress, String locationId, String companyType) {
        try{
            AppUtils.hideKeyboard(getActivity());
            mEditTextSelectStore.setText(locationName);
            recyclerViewStoreList.setVisibility(View.GONE);
        }catch(Exception e){
            Log.e("Exception ",e.getMessage());
        }
    }
}
