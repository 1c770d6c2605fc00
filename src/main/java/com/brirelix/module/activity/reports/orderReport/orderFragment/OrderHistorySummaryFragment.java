/*
 * Collects the filters for an order history summary: a from/to date range, a store, a team and a
 * team member. It then opens OrderSummaryDetailsActivity with the chosen values. onCreateView
 * reads the company and user ids from preferences, creates the models and starts loading the store
 * list. Touching the date, team and member fields asks the models for date pickers or lists, and
 * their results come back through the callback methods here, which keep the full lists. Typing
 * filters those lists by case-insensitive substring, and tapping a row records its id. The Proceed
 * button sends the fromDate and toDate fields together with the selected member and store ids. The
 * models are created in onCreateView, so the touch handlers rely on it having run first.
 */
package com.brirelix.module.activity.reports.orderReport.orderFragment;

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
import com.brirelix.module.activity.reports.orderReport.OrderSummaryDetailsActivity;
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

import app.callback.IndividualTrackCallback;
import app.callback.LocationCallback;
import app.callback.ReportCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;

import java.util.ArrayList;

/**
 * The same instance is handed as the listener to ClientListModel, IndividualTrackTeamMemberModel,
 * EmployeeMontlyReportModel and all three adapters. Model results and row taps therefore all
 * arrive as the interface methods implemented below.
 */
public class OrderHistorySummaryFragment extends Fragment implements
        TeamCallback,
        TeamMembersCallback,
        IndividualTrackCallback,
        TrackTeamAdapter.OnTeamClickListener,
        TrackTeamMemberAdapter.OnTeamMemberClickListener,
        ReportCallback,
        ClientNamesAdapter.ClientNameListener,
        LocationCallback {

    /**
     * Created in onCreateView with this fragment as its callback. The touch handler calls
     * onSelectFromDate or onSelectToDate on it.
     */
    private EmployeeMontlyReportModel employeeReportModel;
    private View rootView;
    /**
     * Both ids are read from preferences in onCreateView and passed to every team, member and
     * client list request.
     */
    private String userId;
    private String companyId;
    @BindView(R.id.imageViewIconLeftArrowFromDate)
    ImageView imageViewIconLeftArrowFromDate;
    @BindView(R.id.textViewFromDateTitle)
    TextView textViewFromDateTitle;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.imageViewIconRightArrowFromDate)
    ImageView imageViewIconRightArrowFromDate;
    @BindView(R.id.imageViewIconLeftArrowToDate)
    ImageView imageViewIconLeftArrowToDate;
    @BindView(R.id.textViewToDateTitle)
    TextView textViewToDateTitle;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.imageViewIconRightArrowToDate)
    ImageView imageViewIconRightArrowToDate;
    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;
    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;
    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;
    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;
    @BindView(R.id.linearLayoutFilterDelivery)
    LinearLayout linearLayoutFilterDelivery;
    @BindView(R.id.imageViewIconCalender)
    ImageView imageViewIconCalender;
    @BindView(R.id.mLayoutFilter)
    RelativeLayout mLayoutFilter;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.mRadioOpen)
    RadioButton mRadioOpen;
    @BindView(R.id.mRadioCompleted)
    RadioButton mRadioCompleted;
    @BindView(R.id.radioGroupSelectStatus)
    RadioGroup radioGroupSelectStatus;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.buttonApplyFilter)
    Button buttonApplyFilter;
    @BindView(R.id.radioCompleted)
    RadioButton radioCompleted;
    @BindView(R.id.radioInProgress)
    RadioButton radioInProgress;
    /**
     * The full, unfiltered lists from the latest showTeams and showTeamMembers calls. The filters
     * build new lists from them and never change them.
     */
    private ArrayList<Team> teamList;
    private ArrayList<TeamMembers> teamMemberList;
    /**
     * Rebuilt from scratch on every filter call, so each one holds only the latest search result.
     */
    ArrayList<TeamMembers> filteredTeamMembers;
    ArrayList<Location> filteredStores;
    /**
     * Stays null until a row in the team list is tapped. Until then, touching the member field
     * requests nothing.
     */
    private String selectedTeamId;
    /**
     * An empty string means no member is chosen. It is cleared when a new team is picked or when a
     * team turns out to have no members, and it is sent as the "userId" extra.
     */
    private String selectedMemberId = "";
    /**
     * An empty string means no store is chosen. It is cleared whenever the store field's text
     * becomes empty.
     */
    private String selectedStoreId = "";
    /**
     * Both hold the display strings from the date callbacks and stay null until a date is picked.
     * These are the values sent to the details screen.
     */
    private String toDate;
    private String fromDate;
    private IndividualTrackTeamMemberModel trackTeamMemberModel;
    private ArrayList<Location> storeList;
    @BindView(R.id.mEditTextSelectStore)
    EditText mEditTextSelectStore;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.etTextInputLayoutStore)
    TextInputLayout etTextInputLayoutStore;
    private ClientListModel clientListModel;
    /**
     * Read from preferences as an Integer. It decides whether the client list is requested for the
     * current user or for the whole company.
     */
    private int companyType;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;

    /**
     * Checks run in a fixed order: network first, then that both date fields hold text, then
     * AppUtils.isValidDateRange(). Each failing check shows its own message and stops the launch.
     */
    @OnClick(R.id.mButtonProceed)
    public void onButtonProceed(View view) {

        switch (view.getId()) {
            case R.id.mButtonProceed:
                if (AppUtils.isNetworkConnected(getContext())) {
                    String fromdate = mEdiTextFromDate.getText().toString();
                    String todate = mEditTextToDate.getText().toString();

                    if (fromdate.equals("") || todate.equals(""))
                        AppUtils.showMessage(getContext(), getString(R.string.select_date));
                    else {
                        if(AppUtils.isValidDateRange()) {

                            Intent intent = new Intent(getContext(), OrderSummaryDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            // The status extra is always sent as an empty string from this screen.
                            bundle.putString("status", "");
                            // The extras take the fromDate and toDate fields set in
                            // onFromDateSelected and onToDateSelected, not the text read above. The
                            // text only decides whether the "select date" message is shown.
                            bundle.putString("fromDate", fromDate);
                            bundle.putString("toDate", toDate);
                            // The selected ids are sent as they stand, so an empty string reaches
                            // the details screen when no member or store was picked.
                            bundle.putString("userId", selectedMemberId);
                            bundle.putString("storeId", selectedStoreId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        else {
                            AppUtils.showMessage(getContext(), getString(R.string.invalid_date_range));
                        }
                    }
                } else
                    AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
                break;
            case R.id.mRadioCompleted:
                mRadioCompleted.isChecked();
                break;
            case R.id.mRadioOpen:
                mRadioOpen.isChecked();
                break;
        }
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    /**
     * Builds a new adapter and layout manager on every call, replacing whatever list was shown
     * before. Any exception is only logged.
     */
    private void showStoreList(ArrayList<Location> storeList) {

        try {
            ClientNamesAdapter adapter = new ClientNamesAdapter(getContext(), storeList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerViewStoreList.setLayoutManager(linearLayoutManager);
            recyclerViewStoreList.setAdapter(adapter);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Called after every team member load or filter. It swaps in a fresh adapter that has this
     * fragment as its click listener.
     */
    private void showTeamMemberList(ArrayList<TeamMembers> teamMembersList) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(getContext(), teamMembersList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(linearLayoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    /**
     * Replaces the stored member list. An empty result disables the member input, clears its text
     * and forgets the selected member. A non-empty result reveals the field, which was hidden in
     * onCreateView, and enables it. The list is handed to the adapter in both cases.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        teamMemberList = teamMembers;
        if (teamMembers.isEmpty() && teamMembers.size() == 0) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            selectedMemberId = "";
        } else {
            mEditTextMemberName.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        showTeamMemberList(teamMembers);
    }

    /**
     * Same pattern as showTeamMemberList, applied to the team list.
     */
    private void showTeamList(ArrayList<Team> teamList) {
        TrackTeamAdapter adapter = new TrackTeamAdapter(getContext(), teamList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(linearLayoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }


    // Filteration Starts.........................................................................................................................................

    private void filterStores(String clientName) {
        try {
            if (storeList != null) {

                // Empty text restores the full list but keeps it hidden, and drops the selected
                // store id.
                if (clientName == null || clientName.isEmpty()) {
                    showStoreList(storeList);
                    selectedStoreId = "";
                    recyclerViewStoreList.setVisibility(View.GONE);
                } else {
                    filteredStores = new ArrayList<>();
                    for (int index = 0; index < storeList.size(); index++) {
                        // The list is made visible inside the loop, so it only becomes visible
                        // when storeList has at least one entry.
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        if (storeList.get(index).getName().toLowerCase().contains(clientName.toLowerCase())) {
                            filteredStores.add(storeList.get(index));
                        }
                    }
                    showStoreList(filteredStores);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Only called from onTeamMemberSearch with non-empty text. It matches the text against each
     * member's first name, ignoring case.
     */
    private void filterTeamMembers(String memberName) {
        if (teamMemberList != null) {
            if (memberName == null && memberName.isEmpty()) {
                showTeamMemberList(teamMemberList);
                etTextInputLayoutTeamMember.setError(null);
            } else {
                filteredTeamMembers = new ArrayList<>();
                for (int index = 0; index < teamMemberList.size(); index++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    if (teamMemberList.get(index).getMemberfirstname().toLowerCase().contains(memberName.toLowerCase())) {
                        filteredTeamMembers.add(teamMemberList.get(index));
                    }
                }

                // When nothing matches, the member field shows an error and the list is hidden.
                // Otherwise the error is cleared and only the matches are shown.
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
     * Only called from onTeamNameSearch with non-empty text. It returns at once when no teams have
     * been loaded, so an unloaded list never shows the "does not exist" error.
     */
    private void filterTeams(String teamName) {
        if (teamList == null || teamList.isEmpty()) return;
        if (teamName == null && teamName.isEmpty()) {
            mEditTextMemberName.setText("");
            showTeamList(teamList);
            etTextInputLayoutTeamName.setError(null);
        } else {
            ArrayList<Team> filteredTeam = new ArrayList<>();
            if (teamList != null) {
                for (int index = 0; index < teamList.size(); index++) {
                    recyclerViewTeam.setVisibility(View.VISIBLE);
                    if (teamList.get(index).getTeamname().toLowerCase().contains(teamName.toLowerCase())) {
                        filteredTeam.add(teamList.get(index));
                    }
                }
                // For example, typing "xyz" against teams "Alpha" and "Beta" leaves filteredTeam
                // empty. The field then shows the team_name_does_not_exist error and the team list
                // is hidden.
                if (filteredTeam.isEmpty() && filteredTeam.size() == 0) {
                    etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                    recyclerViewTeam.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamName.setError(null);
                    showTeamList(filteredTeam);
                }
            }
        }
    }

    // Filteration Ends.........................................................................................................................................

    // Callback Starts.........................................................................................................................................

    @Override
    public void clientList(ArrayList<Location> clientList) {
        try {
            // Kept as the full list for filterStores and for the tap toggle in
            // setOnTouchEdiTextView.
            storeList = clientList;
            showStoreList(clientList);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String storeId, String companyType) {
        try {
            AppUtils.hideKeyboard(getActivity());
            // The storeId argument is stored, not clientId. This is the value sent as the
            // "storeId" extra.
            selectedStoreId = storeId;
            mEditTextSelectStore.setText(clientName);
            // Hiding comes after setText because setText fires onClientNameChanged. Its filter
            // makes the list visible again whenever storeList has entries.
            recyclerViewStoreList.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showTeams(ArrayList<Team> companies) {
        // Stores the full team list for later filtering and shows it right away.
        teamList = companies;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        showTeamList(companies);
    }


    @Override
    public void onFromDateSelected(String date, String displayDate, int day, int month, int year) {
        // Keeps displayDate, not date. That string is what onButtonProceed sends as "fromDate".
        fromDate = displayDate;
        mEdiTextFromDate.setText(displayDate);

    }

    @Override
    public void onToDateSelected(String date, String displayDate, int day, int month, int year) {
        // Same as onFromDateSelected: the display string becomes the "toDate" extra.
        toDate = displayDate;
        mEditTextToDate.setText(displayDate);
        Log.d("OrderHistorySuTT", "onToDateSelected: " + day + " " + month + " " + year + " " + date + " " + displayDate);
    }

    /**
     * Required by an implemented interface. This screen takes no action here.
     */
    @Override
    public void onTeamCreated(String message) {
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> companies) {
    }

    // Callback Ends.........................................................................................................................................

    @OnTextChanged(R.id.mEditTextSelectStore)
    public void onClientNameChanged(CharSequence s, int start, int before, int count) {
        try {

            filterStores(mEditTextSelectStore.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Each list closes as soon as its own field loses focus, so only the focused field's list
     * stays open.
     */
    @OnFocusChange({R.id.mEditTextMemberName, R.id.mEditTextSelectTeam})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {

        int viewId = view.getId();
        switch (viewId) {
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

    @OnTextChanged(R.id.mEditTextMemberName)
    public void onTeamMemberSearch(CharSequence s, int start, int before, int count) {
        // Empty text is ignored, so clearing the member field leaves the last list and error as
        // they were.
        String memberName = mEditTextMemberName.getEditableText().toString();
        if (!memberName.equals("") && !memberName.isEmpty()) {
            filterTeamMembers(memberName);
        }
    }

    @OnTextChanged(R.id.mEditTextSelectTeam)
    public void onTeamNameSearch(CharSequence s, int start, int before, int count) {
        // Same rule as onTeamMemberSearch: empty team text does not reach filterTeams.
        String teamName = mEditTextSelectTeam.getText().toString();
        if (!teamName.equals("") && !teamName.isEmpty()) {
            filterTeams(teamName);
        }
    }

    @Override
    public void onMemberSelected(String memberId, String memberName) {
        AppUtils.hideKeyboard(getActivity());
        selectedMemberId = memberId;
        // setText fires onTeamMemberSearch, which may reopen the list or set a "does not exist"
        // error when the full name is not contained in a first name. The two lines after it undo
        // both.
        mEditTextMemberName.setText(memberName);
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    /**
     * Acts only on ACTION_UP, so one tap sends one request. It always returns false, so the touch
     * is not consumed and the EditText still handles it, for example by taking focus.
     */
    @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextSelectTeam, R.id.mEditTextMemberName})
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
                    // Asks for the teams of this user and company. Each tap sends a new request.
                    trackTeamMemberModel.showTeamList(userId, companyId);
                    break;
                case R.id.mEditTextMemberName:
                    // The member list is only requested after a team has been chosen.
                    if (selectedTeamId != null && selectedTeamId != "") {
                        trackTeamMemberModel.getTeamMemberList(companyId, selectedTeamId);
                    }
                    break;
            }
            return false;
        } else
            return false;
    }

    @OnTouch({R.id.mEditTextSelectStore})
    public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {
        try {
            switch (view.getId()) {
                case R.id.mEditTextSelectStore:
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Tapping the store field toggles the store list
                        if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                            recyclerViewStoreList.setVisibility(View.GONE);
                        } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                        }
                        showStoreList(storeList);
                    }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(getActivity());
        selectedTeamId = teamId;
        etTextInputLayoutTeamName.setError(null);
        mEditTextSelectTeam.setText(teamName);
        mEditTextMemberName.setText("");
        selectedMemberId = "";
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        trackTeamMemberModel.getTeamMemberList(companyId, selectedTeamId);
    }

    /**
     * ButterKnife.bind must run before any bound view is touched, and the models must exist before
     * any touch handler fires. Both therefore happen here, before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_history_summary, container, false);
        ButterKnife.bind(this, rootView);

        // The ids are read as Strings and the company type as an Integer. The third argument of
        // getPref differs between the two kinds of value.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyType = (Integer) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);

        clientListModel = new ClientListModel(this);

        // Company type 1 loads only the current user's clients
        if (companyType == 1)
            clientListModel.getClientList(userId, companyId);
        else
            clientListModel.getClientList("", companyId);
        // The fragment is passed three times, once for each callback this model reports through.
        trackTeamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        employeeReportModel = new EmployeeMontlyReportModel(getContext(), this);

        // The member field stays hidden until showTeamMembers receives a non-empty list.
        mEditTextMemberName.setVisibility(View.GONE);

        return rootView;
    }
}
