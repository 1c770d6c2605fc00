/*
 * Filter form for shipment history. The user picks a date range, an optional status and an
 * optional store, and Proceed opens ShipmentActivity with those values in its extras. On creation
 * the fragment loads the client list, user-scoped or company-wide depending on the stored company
 * type. It also builds the models that fetch teams and members and open the date pickers, and
 * their results come back through the callback interfaces this class implements. Typing into the
 * store, team or member field filters the cached list and rebuilds that RecyclerView's adapter.
 * Picking an entry writes it into the field and hides the list.
 */
package com.brirelix.module.activity.reports.send_product_report.fragment;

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
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.send_product.ShipmentActivity;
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

public class HistorySendProductFragment extends Fragment implements TeamCallback, TeamMembersCallback, IndividualTrackCallback, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener, ReportCallback,
        ClientNamesAdapter.ClientNameListener, LocationCallback {

    /**
     * Rebuilt from scratch on every non-empty member search (filteredTeamMembers) and every
     * non-empty store search (filteredLocations).
     */
    ArrayList<TeamMembers> filteredTeamMembers;
    ArrayList<Location> filteredLocations;
    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;
    @BindView(R.id.etTextInputLayoutStore)
    TextInputLayout etTextInputLayoutStore;
    @BindView(R.id.imageViewIconCalender)
    ImageView imageViewIconCalender;
    @BindView(R.id.imageViewIconLeftArrowFromDate)
    ImageView imageViewIconLeftArrowFromDate;
    @BindView(R.id.imageViewIconLeftArrowToDate)
    ImageView imageViewIconLeftArrowToDate;
    @BindView(R.id.mLayoutFilter)
    RelativeLayout mLayoutFilter;
    @BindView(R.id.imageViewIconRightArrowFromDate)
    ImageView imageViewIconRightArrowFromDate;
    @BindView(R.id.imageViewIconRightArrowToDate)
    ImageView imageViewIconRightArrowToDate;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.radioCompleted)
    RadioButton radioCompleted;
    @BindView(R.id.radioInProgress)
    RadioButton radioInProgress;
    @BindView(R.id.radioGroupSelectStatus)
    RadioGroup radioGroupSelectStatus;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mEditTextSelectStore)
    EditText mEditTextSelectStore;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;

    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;
    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;
    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;
    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.textViewFromDateTitle)
    TextView textViewFromDateTitle;
    @BindView(R.id.textViewToDateTitle)
    TextView textViewToDateTitle;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.linearLayoutFilterDelivery)
    LinearLayout linearLayoutFilterDelivery;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.buttonApplyFilter)
    Button buttonApplyFilter;

    private EmployeeMontlyReportModel employeeReportModel;
    private ArrayList<Team> teamList;
    private ArrayList<TeamMembers> teamMemberList;
    private IndividualTrackTeamMemberModel teamMemberModel;
    /**
     * Set only by the date callbacks and only to the display string. These field values, not the
     * EditText text, are what Proceed sends.
     */
    private String fromDate, toDate;
    private String userId;
    private String companyId;
    private View rootView;
    /**
     * Null until onTeamSelected runs. Tapping the member field uses it to fetch that team's
     * members again.
     */
    private String selectedTeamId;
    /**
     * Cached by clientList. While it is null, filterStores does nothing.
     */
    private ArrayList<Location> locationList;
    private ClientListModel clientListModel;
    /**
     * Starts empty and goes back to empty when the store field is cleared. In that case Proceed
     * sends an empty store id.
     */
    private String storeId = "";
    private int companyType;
    /**
     * Null until a status radio is checked, then 0 for in progress or 1 for completed. Proceed
     * sends -1 while it is null.
     */
    Integer status = null;

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
    }

    /**
     * The checks run in order: network, both date fields filled, then AppUtils.isValidDateRange().
     * The first check that fails shows its toast and stops. Example: from-date filled and to-date
     * empty gives the select_date toast and no navigation.
     */
    @OnClick(R.id.mButtonProceed)
    public void onButtonProceed(View view) {

        if (AppUtils.isNetworkAvailable(getContext())) {

            String mFromDate = mEdiTextFromDate.getText().toString();
            String mToDate = mEditTextToDate.getText().toString();

            if (mFromDate.equals("") || mToDate.equals("")) {
                AppUtils.showToast(getContext(), getString(R.string.select_date));
            } else {
                if (AppUtils.isValidDateRange()) {
                    Intent i = new Intent(getContext(), ShipmentActivity.class);
                    Bundle bundle = new Bundle();
                    // Bundle.putInt needs an int, and unboxing a null Integer would throw a
                    // NullPointerException, so a null status is mapped to -1 first.
                    bundle.putInt("status", (status == null) ? -1 : status);
                    bundle.putString("fromDate", fromDate);
                    bundle.putString("toDate", toDate);
                    bundle.putString("storeId", storeId);
                    i.putExtras(bundle);
                    startActivity(i);
                } else {
                    AppUtils.showToast(getContext(), getString(R.string.invalid_date_range));
                }
            }
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }

    /**
     * The bound buttons report both checking and unchecking. The isChecked guards make only the
     * newly checked one change status. Unchecking never resets it, so status keeps the last
     * selection.
     */
    @OnCheckedChanged({R.id.radioCompleted, R.id.radioInProgress})
    public void onCheckedChange(RadioButton radioButton) {
        switch (radioButton.getId()) {
            case R.id.radioInProgress:
                if (radioInProgress.isChecked()) {
                    status = 0;
                }
                break;
            case R.id.radioCompleted:
                if (radioCompleted.isChecked()) {
                    status = 1;
                }
                break;
            default:

                break;
        }
    }

    @OnTextChanged(R.id.mEditTextSelectStore)
    public void onClientNameChanged(CharSequence s, int start, int before, int count) {
        try {
            // Reads the field text rather than s. Any exception thrown while filtering is only
            // logged.
            filterStores(mEditTextSelectStore.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Collapses the team or member list when its field loses focus, so the list does not stay open
     * after moving to another field.
     */
    @OnFocusChange({R.id.mEditTextMemberName, R.id.mEditTextSelectTeam})
    public void hideListOnFocusLoss(View v, boolean hasFocus) {
        switch (v.getId()) {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_history_summary, container, false);
        ButterKnife.bind(this, rootView);
        companyId = (String) AppUtils.getPreference(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPreference(getContext(), "USER_ID", 2);
        // The company type decides the client list request below: type 1 sends the user id, and
        // any other type sends an empty user id together with the company id.
        companyType = (int) AppUtils.getPreference(getContext(), "COMPANY_TYPE", 1);
        clientListModel = new ClientListModel(HistorySendProductFragment.this);
        if (companyType == 1) {
            clientListModel.getClientList(userId, companyId);
        } else {
            clientListModel.getClientList("", companyId);
        }
        mLayoutFilter.setVisibility(View.VISIBLE);
        // Both status radios start unchecked, so status stays null until the user picks one.
        radioInProgress.setChecked(false);
        radioCompleted.setChecked(false);
        // The same fragment is passed as all three callbacks, so team, member and track results
        // all arrive in this class.
        teamMemberModel = new IndividualTrackTeamMemberModel(HistorySendProductFragment.this, HistorySendProductFragment.this, HistorySendProductFragment.this);
        employeeReportModel = new EmployeeMontlyReportModel(getContext(), this);
        // The team and member inputs and the store-name field start hidden. showTeamMembers can
        // reveal the member input later.
        etTextInputLayoutTeamMember.setVisibility(View.GONE);
        etTextInputLayoutTeamName.setVisibility(View.GONE);
        mEditTextSelectStoreName.setVisibility(View.GONE);
        return rootView;
    }

    @OnTextChanged(R.id.mEditTextMemberName)
    public void onTeamMemberSearch(CharSequence s, int start, int before, int count) {
        // An empty search is skipped, so clearing the field keeps whatever list was last shown.
        String searchName = mEditTextMemberName.getEditableText().toString();
        if (!searchName.equals("") && !searchName.isEmpty()) {
            filterTeamMembers(searchName);
        }
    }

    @OnTextChanged(R.id.mEditTextSelectTeam)
    public void onTeamNameSearch(CharSequence s, int start, int before, int count) {
        String searchTeam = mEditTextSelectTeam.getText().toString();
        if (!searchTeam.equals("") && !searchTeam.isEmpty()) {
            filterTeams(searchTeam);
        }
    }

    /**
     * Case-insensitive substring match on team names. Example: query "st" against East, West and
     * North keeps East and West. With no match, the field shows team_name_does_not_exist and the
     * list is hidden; otherwise the adapter is rebuilt from the matches.
     */
    private void filterTeams(String query) {
        if (teamList != null) {
            if (!teamList.isEmpty()) {
                if (query == null && query.isEmpty()) {
                    mEditTextMemberName.setText("");
                    setupTeamList(teamList);
                    etTextInputLayoutTeamName.setError(null);
                } else {
                    ArrayList<Team> filteredTeamList = new ArrayList<>();
                    if (teamList != null) {
                        for (int i = 0; i < teamList.size(); i++) {
                            recyclerViewTeam.setVisibility(View.VISIBLE);
                            if (teamList.get(i).getTeamname().toLowerCase().contains(query.toLowerCase())) {
                                filteredTeamList.add(teamList.get(i));
                            }
                        }

                        if (filteredTeamList.isEmpty() && filteredTeamList.size() == 0) {
                            etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                            recyclerViewTeam.setVisibility(View.GONE);
                        } else {
                            etTextInputLayoutTeamName.setError(null);
                            setupTeamList(filteredTeamList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the query against each member's first name only, ignoring case. With no match, an
     * error is set and the list hidden; otherwise the list is rebuilt with the matches.
     */
    private void filterTeamMembers(String query) {
        if (teamMemberList != null) {
            if (query == null && query.isEmpty()) {
                setupTeamMemberList(teamMemberList);
                etTextInputLayoutTeamMember.setError(null);
            } else {
                filteredTeamMembers = new ArrayList<>();

                for (int i = 0; i < teamMemberList.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    if ((teamMemberList.get(i).getMemberfirstname().toLowerCase().contains(query.toLowerCase()))) {
                        filteredTeamMembers.add(teamMemberList.get(i));
                    }
                }
                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etTextInputLayoutTeamMember.setError("Entered team member does not exist.");
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamMember.setError(null);
                    setupTeamMemberList(filteredTeamMembers);
                }
            }
        }
    }

    @Override
    public void showTeams(ArrayList<Team> arrayList) {
        // Keeps the full list so later searches in filterTeams filter against it rather than
        // against a previous result.
        teamList = arrayList;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        setupTeamList(arrayList);
    }

    @Override
    public void onTeamCreated(String message) {

    }

    @Override
    public void showTeamMembers(ArrayList<TeamMembers> list) {
        teamMemberList = list;
        // An empty member list disables the member input and clears its text. A non-empty list
        // makes the input visible and enabled. The adapter is rebuilt in both cases, so members of
        // a previous team no longer appear.
        if (list.isEmpty() && list.size() == 0) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
        } else {
            mEditTextMemberName.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        setupTeamMemberList(list);
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> list) {

    }

    private void setupTeamList(ArrayList<Team> arrayList) {
        // A new adapter and layout manager are made on every call. Taps on a row come back through
        // onTeamSelected.
        TrackTeamAdapter adapter = new TrackTeamAdapter(getContext(), arrayList, HistorySendProductFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(layoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }

    private void filterStores(String query) {
        try {
            if (locationList != null) {
                // A non-empty query shows only names that contain it, ignoring case, and an empty
                // result simply shows an empty list. Example: "mart" keeps "City Mart" and drops
                // "Corner Shop". An empty query restores the full list, clears storeId and hides
                // the list.
                if (!(query == null || query.isEmpty())) {
                    filteredLocations = new ArrayList<>();
                    for (int i = 0; i < locationList.size(); i++) {
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        if (locationList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                            filteredLocations.add(locationList.get(i));
                        }
                    }
                    setupStoreList(filteredLocations);
                } else {
                    setupStoreList(locationList);
                    storeId = "";
                    recyclerViewStoreList.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void setupTeamMemberList(ArrayList<TeamMembers> list) {
        // Taps on a row come back through onMemberSelected.
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(getContext(), list, HistorySendProductFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(layoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }


    @Override
    public void onFromDateSelected(String date, String displayDate, int day, int month, int year) {
        // Date-picker results come here from EmployeeMontlyReportModel, opened by a tap on the
        // date field. Only displayDate is kept, and it is both shown and stored for Proceed.
        this.fromDate = displayDate;
        mEdiTextFromDate.setText(displayDate);

    }

    @Override
    public void onToDateSelected(String date, String displayDate, int day, int month, int year) {
        this.toDate = displayDate;
        mEditTextToDate.setText(displayDate);
        Log.d("OrderHistorySuTT", "onToDateSelected: " + day + " " + month + " " + year + " " + date + " " + displayDate);
    }

    private void setupStoreList(ArrayList<Location> locationsList) {
        try {
            // Taps on a row come back through onNameSelected. Any exception is only logged, so the
            // list may keep its previous adapter.
            ClientNamesAdapter adapter = new ClientNamesAdapter(getContext(), locationsList, HistorySendProductFragment.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerViewStoreList.setLayoutManager(linearLayoutManager);
            recyclerViewStoreList.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(getActivity());
        this.selectedTeamId = teamId;
        etTextInputLayoutTeamName.setError(null);
        // setText fires onTeamNameSearch, which filters and shows the team list again. Hiding the
        // list is therefore done after it.
        mEditTextSelectTeam.setText(teamName);
        // Clears the member from the previously selected team. Because the text is empty, the
        // member search listener does not filter.
        mEditTextMemberName.setText("");
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        // The fetched members arrive in showTeamMembers.
        teamMemberModel.getTeamMemberList(companyId, teamId);
    }

    @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextMemberName, R.id.mEditTextSelectTeam})
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent motionEvent) {

        // Acts only on ACTION_UP, so a tap opens a picker or starts a request once, not once per
        // touch event. Returning false lets the EditText still take focus and place its cursor.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {

                case R.id.mEdiTextFromDate:
                    employeeReportModel.onSelectFromDate();
                    break;
                case R.id.mEditTextToDate:
                    employeeReportModel.onSelectToDate();
                    break;
                case R.id.mEditTextSelectTeam:
                    // Each tap on the team field requests the team list again, and the result
                    // arrives in showTeams.
                    teamMemberModel.showTeamList(userId, companyId);
                    break;
                case R.id.mEditTextMemberName:
                    // Members are requested again only after a team has been picked.
                    if (selectedTeamId != null) {
                        if (selectedTeamId != "") {
                            teamMemberModel.getTeamMemberList(companyId, selectedTeamId);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return false;
    }


    /**
     * storeId takes the locationId argument of the picked entry; the companyId field stays
     * unchanged.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(getActivity());
            storeId = locationId;
            mEditTextSelectStore.setText(clientName);
            // This must stay after setText. setText fires onClientNameChanged, whose filterStores
            // makes the list visible again.
            recyclerViewStoreList.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onMemberSelected(String memberId, String memberName) {
        AppUtils.hideKeyboard(getActivity());
        mEditTextMemberName.setText(memberName);
        // Runs after setText because setText fires onTeamMemberSearch, which filters and shows the
        // member list again.
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    @Override
    public void clientList(ArrayList<Location> locations) {
        try {
            // Caches the locations for filterStores and builds the adapter. The list stays hidden
            // until the store field is tapped or typed into.
            locationList = locations;
            setupStoreList(locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnTouch(R.id.mEditTextSelectStore)
    public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {

                    case R.id.mEditTextSelectStore:
                        // Each tap toggles the list between shown and hidden. It is then rebuilt
                        // from the full cached list, so a tap after a filtered search shows every
                        // store again.
                        if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                            recyclerViewStoreList.setVisibility(View.GONE);
                        } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                        }
                        setupStoreList(locationList);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }


}
