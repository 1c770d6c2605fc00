/*
 * Collects filters for a medicine-issue history search and then opens IssueMedicineActivity with
 * the chosen values in a bundle. The filters are a date range, a team and member, a van
 * (warehouse) and a client. Touching an input asks a helper for data: reportModel for date
 * pickers, trackTeamMemberModel for teams and members, clientVanPresenter for clients and
 * warehouses. Results return through the callback methods, which store the full list in a field
 * and show it in a RecyclerView. Typing filters that stored list by case-insensitive substring and
 * rebuilds the adapter, and picking a row stores its id and hides the list. onCreateView must run
 * first, since it binds views and creates every helper.
 */
package com.brirelix.module.activity.issue_medicine;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import app.callback.IndividualTrackCallback;
import app.callback.ReportCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.WareHouseNamesListAdapter;
import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;
import com.brirelix.module.adapter.datamodel.ClientTransactionList;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;

import java.util.ArrayList;

public class HistoryIssueMedicineFragment extends Fragment implements TeamCallback, TeamMembersCallback,
        IndividualTrackCallback, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener,
        ReportCallback, IssueMedicineView, ClientNamesAdapter.ClientNameListener, WareHouseNamesListAdapter.WareHouseListener {


    /**
     * Holds only the display date; the value sent on is kept in fromDate by onFromDateSelected.
     */
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;

    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;

    /**
     * Shows the result rows for the selected team's members and is hidden when a member is picked
     * or the field loses focus.
     */
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;

    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;

    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;

    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;

    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;

    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;

    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;

    @BindView(R.id.mRadioLast3Month)
    RadioButton mRadioLast3Month;

    @BindView(R.id.mRadioLast6Month)
    RadioButton mRadioLast6Month;

    @BindView(R.id.mRadioLast1Year)
    RadioButton mRadioLast1Year;

    @BindView(R.id.mRadioLastMonth)
    RadioButton mRadioLastMonth;

    @BindView(R.id.mCheckBoxInProgress)
    RadioButton mCheckBoxInProgress;

    @BindView(R.id.mCheckBoxOpen)
    RadioButton mCheckBoxOpen;

    @BindView(R.id.mCheckBoxClosed)
    RadioButton mCheckBoxClosed;

    @BindView(R.id.mCheckBoxPending)
    RadioButton mCheckBoxPending;

    @BindView(R.id.mCheckBoxCancelled)
    RadioButton mCheckBoxCancelled;

    @BindView(R.id.mCheckBoxAll)
    RadioButton mCheckBoxAll;

    @BindView(R.id.mEditTextVan)
    EditText mEditTextVan;

    @BindView(R.id.mEditTextSelectClient)
    EditText mEditTextSelectClient;

    /**
     * Client dropdown whose visibility is toggled by touching mEditTextSelectClient and reset by
     * filtering and selection.
     */
    @BindView(R.id.recyclerViewClient)
    RecyclerView recyclerViewClient;

    @BindView(R.id.recyclerViewVan)
    RecyclerView recyclerViewVan;

    private View rootView;
    /**
     * Full team list from the last showTeams call; filterTeams always filters from this, never
     * from a previous result.
     */
    private ArrayList<Team> teams;
    private EmployeeMontlyReportModel reportModel;
    /**
     * fromDate and toDate hold the values from the date callbacks that go into the bundle.
     * employeeId is passed to the client and warehouse loaders and is cleared when a team has no
     * members.
     */
    private String fromDate, toDate, employeeId;
    /**
     * Created with this fragment as all three of its callbacks, so its results arrive in
     * showTeams, showTeamMembers and related methods.
     */
    private IndividualTrackTeamMemberModel trackTeamMemberModel;
    /**
     * Full member list of the currently selected team, replaced on every showTeamMembers call.
     */
    private ArrayList<TeamMembers> teamMembers;
    private String companyId, teamId, userId;
    /**
     * Result of the latest non-empty member query, rebuilt from scratch each time.
     */
    ArrayList<TeamMembers> filteredTeamMembers;
    private FilterCallback clientVanPresenter;
    private ArrayList<WareHouses> wareHouses;
    /**
     * Start as empty strings so the bundle gets "" rather than null when nothing was chosen.
     * memberId is reset when the team changes, and clientId is reset when the client query is
     * cleared.
     */
    private String clientId = "", wareHouseId = "", memberId = "";
    /**
     * Full client list from showLocations; filterClients reads it for every query.
     */
    private ArrayList<Location> locations;
    private WareHouses selectedWareHouse;

    /**
     * Builds a fresh adapter and layout manager on each call rather than updating the old one; row
     * taps come back to onNameSelected through the listener argument. Any exception is only
     * logged.
     */
    private void showClients(ArrayList<Location> locations) {
        try {
            ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(getContext(), locations, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerViewClient.setLayoutManager(layoutManager);
            recyclerViewClient.setAdapter(clientNamesAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * Replaces the member adapter each call; row taps reach onMemberSelected because this fragment
     * is the listener.
     */
    private void displayTeamMembers(ArrayList<TeamMembers> members) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(getContext(), members, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(linearLayoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    /**
     * Replaces the team adapter each call; row taps reach onTeamSelected.
     */
    private void displayTeams(ArrayList<Team> teams) {
        TrackTeamAdapter adapter = new TrackTeamAdapter(getContext(), teams, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(linearLayoutManager);
        recyclerViewTeam.setAdapter(adapter);

    }

    /**
     * Replaces the van adapter each call; row taps reach onHouseSelect with the WareHouses object.
     */
    private void displayWareHouses(ArrayList<WareHouses> wareHouses) {
        WareHouseNamesListAdapter wareHouseNamesListAdapter = new WareHouseNamesListAdapter(getActivity(), wareHouses, this);
        recyclerViewVan.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewVan.setAdapter(wareHouseNamesListAdapter);
    }

    /**
     * Case-insensitive substring match on the client name. An empty query shows every entry and
     * clears the chosen client. The full list in locations is never changed, so later queries
     * always filter from the complete set.
     */
    private void filterClients(String query) {
        try {
            if (query != null && !query.isEmpty()) {
                ArrayList<Location> locationArrayList = new ArrayList<>();

                if (!this.locations.isEmpty() || this.locations.size() != 0) {
                    for (int i = 0; i < locations.size(); i++) {
                        // Re-shows the list on every typed query when locations exist, so a list
                        // hidden after a selection opens again once the user edits the text.
                        recyclerViewClient.setVisibility(View.VISIBLE);
                        if (locations.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                            locationArrayList.add(locations.get(i));
                        }
                    }
                }
                // A query with no match still shows an adapter, just an empty one; teams and
                // members hide the list instead.
                showClients(locationArrayList);
            } else {
                showClients(this.locations);
                clientId = "";
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Null teamMembers (no team loaded yet) does nothing. An empty query shows the full list. With
     * members "Asha" and "Ravi", query "RA" lowercases to "ra" and keeps only "Ravi".
     */
    private void filterTeamMembers(String query) {
        if (teamMembers != null) {
            ArrayList<TeamMembers> teamMembers1;
            if (query == null || query.isEmpty()) {
                teamMembers1 = teamMembers;
            } else {
                filteredTeamMembers = new ArrayList<>();
                for (int i = 0; i < this.teamMembers.size(); i++) {
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    if (this.teamMembers.get(i).getMemberfirstname().toLowerCase().contains(query.toLowerCase())) {
                        filteredTeamMembers.add(this.teamMembers.get(i));
                    }
                }
                // On no match the list is hidden and the previous adapter is left in place, so the
                // return skips displayTeamMembers.
                if (filteredTeamMembers.isEmpty() || filteredTeamMembers.size() == 0) {
                    recyclerViewTeamMembers.setVisibility(View.GONE);

                    return;
                }
                teamMembers1 = filteredTeamMembers;
            }
            displayTeamMembers(teamMembers1);
        }
    }

    /**
     * Does nothing until showTeams has supplied a non-empty list. A non-matching query sets an
     * error on the team field, and that error stays until onTeamSelected clears it.
     */
    private void filterTeams(String query) {
        if (teams == null || teams.isEmpty()) {
            return;
        }
        if (query == null || query.isEmpty()) {
            // Clearing the team also clears the member name; onTeamMemberSearch ignores empty
            // text, so this triggers no member filtering.
            mEditTextMemberName.setText("");
            displayTeams(teams);
            return;
        }
        ArrayList<Team> filteredTeamList = new ArrayList<>();
        if (teams != null) {
            for (int i = 0; i < teams.size(); i++) {
                recyclerViewTeam.setVisibility(View.VISIBLE);
                if (teams.get(i).getTeamname().toLowerCase().contains(query.toLowerCase())) {
                    filteredTeamList.add(teams.get(i));
                }
            }
            if (filteredTeamList.isEmpty() || filteredTeamList.size() == 0) {
                etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                recyclerViewTeam.setVisibility(View.GONE);
                return;
            }
            displayTeams(filteredTeamList);
        }
    }

    /**
     * Makes the team list visible before filling it, so a tap on the team field opens the dropdown
     * once data arrives.
     */
    @Override
    public void showTeams(ArrayList<Team> teams) {
        this.teams = teams;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        displayTeams(teams);
    }

    /**
     * The locationId argument, not clientId, is what gets stored and later sent as "client_id".
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(getActivity());
            this.clientId = locationId;
            recyclerViewClient.setVisibility(View.GONE);
            mEditTextSelectClient.setText(clientName);
            // Must follow setText: setting the name runs onClientNameChanged, and filterClients
            // makes the list visible again, so it has to be hidden once more here.
            recyclerViewClient.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @Override
    public void onTeamCreated(String message) {

    }

    @Override
    public void showClientTransactions(ArrayList<ClientTransactionList> clientTransactionLists) {

    }

    /**
     * fromDate is the value put in the bundle; displayDate is only written to the field.
     */
    @Override
    public void onFromDateSelected(String fromDate, String displayDate, int day, int month, int year) {
        this.fromDate = fromDate;
        mEdiTextFromDate.setText(displayDate);
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> individualTrackTeamMembers) {

    }

    /**
     * Stores the full list before showing it so later client queries filter from it.
     */
    @Override
    public void showLocations(ArrayList<Location> locations) {
        try {
            this.locations = locations;
            showClients(this.locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onMemberSelected(String memberId, String firstName) {
        AppUtils.hideKeyboard(getActivity());
        // Must precede setText only for bookkeeping; the setText below runs onTeamMemberSearch,
        // which can re-show the member list, so the hide on the next line has to come after it.
        this.memberId = memberId;
        mEditTextMemberName.setText(firstName);
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);

    }


    /**
     * Same as onFromDateSelected, but for the to-date. toDate goes into the bundle and displayDate
     * is only shown.
     */
    @Override
    public void onToDateSelected(String toDate, String displayDate, int day, int month, int year) {
        this.toDate = toDate;
        mEditTextToDate.setText(displayDate);
    }

    @Override
    public void showTransactionDetails(ArrayList<ClientTransactionDetail> clientTransactionDetails) {

    }

    /**
     * Keeps the full list for onWareHouseNameChanged and shows it unfiltered.
     */
    @Override
    public void showWarehouses(ArrayList<WareHouses> wareHouses) {
        this.wareHouses = wareHouses;
        displayWareHouses(this.wareHouses);
    }

    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(getActivity());
        this.teamId = teamId;
        etTextInputLayoutTeamName.setError(null);
        mEditTextSelectTeam.setText(teamName);
        mEditTextMemberName.setText("");
        this.memberId = "";
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        trackTeamMemberModel.getTeamMemberList(companyId, this.teamId);

    }

    /**
     * ButterKnife.bind must run before any bound view is used, and the helpers created here are
     * needed by every touch handler and callback. Company and user ids come from preferences as
     * Strings. The member input layout starts hidden.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_issue_medicine_history, container, false);
        ButterKnife.bind(this, rootView);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        clientVanPresenter = new IssueMedicineLoader(this);
        trackTeamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        reportModel = new EmployeeMontlyReportModel(getContext(), this);
        etTextInputLayoutTeamMember.setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Checks connectivity first. Emptiness is tested on the displayed field text, but the bundle
     * carries the values stored by the date callbacks. Ids that were never chosen go out as "".
     * Renaming a key changes what the started activity receives in its extras.
     */
    @OnClick(R.id.mButtonProceed)
    public void onButtonProceed(View view) {
        if (AppUtils.isNetworkConnected(getContext())) {
            String fromDate = mEdiTextFromDate.getText().toString();
            String toDate = mEditTextToDate.getText().toString();

            if (fromDate.equals("") || toDate.equals("")) {
                AppUtils.showMessage(getContext(), getString(R.string.select_date));
            } else {
                Intent intent = new Intent(getContext(), IssueMedicineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("client_id", clientId);
                bundle.putString("wareHouseId", wareHouseId);
                bundle.putString("fromDate", this.fromDate);
                bundle.putString("toDate", this.toDate);
                bundle.putString("memberId", memberId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        } else {
            AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
        }
    }

    /**
     * Makes the six status buttons mutually exclusive in code: checking one unchecks the other
     * five. Each uncheck calls this method again, and the isChecked guard turns those calls into
     * no-ops. For example, tapping Open while All is checked unchecks All, and the nested call for
     * All does nothing.
     */
    @OnCheckedChanged({R.id.mCheckBoxInProgress, R.id.mCheckBoxOpen,
            R.id.mCheckBoxCancelled, R.id.mCheckBoxClosed, R.id.mCheckBoxPending,
            R.id.mCheckBoxAll})
    public void onCheckedChange(RadioButton radioButton) {

        switch (radioButton.getId()) {
            case R.id.mCheckBoxInProgress:
                if (mCheckBoxInProgress.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                }
                break;

            case R.id.mCheckBoxOpen:
                if (mCheckBoxOpen.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxAll.setChecked(false);

                    mCheckBoxClosed.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                }
                break;

            case R.id.mCheckBoxClosed:
                if (mCheckBoxClosed.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                }
                break;

            case R.id.mCheckBoxCancelled:
                if (mCheckBoxCancelled.isChecked()) {
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);

                    mCheckBoxClosed.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                }
                break;

            case R.id.mCheckBoxPending:
                if (mCheckBoxPending.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);

                    mCheckBoxAll.setChecked(false);
                    mCheckBoxOpen.setChecked(false);
                    mCheckBoxClosed.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                }
                break;

            case R.id.mCheckBoxAll:
                if (mCheckBoxAll.isChecked()) {
                    mCheckBoxCancelled.setChecked(false);
                    mCheckBoxPending.setChecked(false);
                    mCheckBoxOpen.setChecked(false);

                    mCheckBoxClosed.setChecked(false);
                    mCheckBoxInProgress.setChecked(false);
                }
                break;
        }
    }

    /**
     * Reads the field's current text rather than the event arguments; an empty field restores the
     * full list and clears clientId inside filterClients.
     */
    @OnTextChanged(R.id.mEditTextSelectClient)
    public void onClientNameChanged(CharSequence s, int start, int before, int count) {
        try {
            String clientName = mEditTextSelectClient.getText().toString();
            filterClients(clientName);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * Only losing focus hides a list; gaining focus leaves its visibility as it was, so opening is
     * left to the touch and search handlers.
     */
    @OnFocusChange({R.id.mEditTextSelectTeam, R.id.mEditTextMemberName})
    public void hideListOnFocusLoss(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.mEditTextSelectTeam:
                if (hasFocus == true) return;
                recyclerViewTeam.setVisibility(View.GONE);
                break;

            case R.id.mEditTextMemberName:
                if (hasFocus == true) return;
                recyclerViewTeamMembers.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    /**
     * Empty text is skipped, so programmatic clears in onTeamSelected and filterTeams neither
     * refilter nor hide the member list.
     */
    @OnTextChanged(R.id.mEditTextMemberName)
    public void onTeamMemberSearch(CharSequence s, int start, int before, int count) {
        String teamMemberName = mEditTextMemberName.getEditableText().toString();
        if (!teamMemberName.equals("") && !teamMemberName.isEmpty()) {
            filterTeamMembers(teamMemberName);
        }
    }

    /**
     * Empty text is skipped, so deleting the whole team name leaves the last shown list unchanged;
     * filterTeams' own empty-query branch is reached only by direct calls.
     */
    @OnTextChanged(R.id.mEditTextSelectTeam)
    public void onTeamNameSearch(CharSequence s, int start, int before, int count) {
        String teamName = mEditTextSelectTeam.getText().toString();
        if (!teamName.equals("") && !teamName.isEmpty()) {
            filterTeams(teamName);
        }
    }

    /**
     * teamMembers must not be null, because isEmpty is called on it directly. An empty list
     * disables member input and clears any typed name. A member from a previous team was already
     * dropped in onTeamSelected.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        this.teamMembers = teamMembers;
        if (teamMembers.isEmpty() || teamMembers.size() == 0) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            employeeId = null;
        } else {
            mEditTextMemberName.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        displayTeamMembers(teamMembers);
    }

    @Override
    public void onHouseSelect(Object object) {
        AppUtils.hideKeyboard(getActivity());
        selectedWareHouse = (WareHouses) object;
        wareHouseId = selectedWareHouse.getId();
        recyclerViewVan.setVisibility(View.GONE);
        mEditTextVan.setText(selectedWareHouse.getName());
    }

    /**
     * Unlike the other filters this never changes the list's visibility, and a query with no match
     * shows an empty adapter. Nothing happens before showWarehouses has stored a list.
     */
    @OnTextChanged(R.id.mEditTextVan)
    public void onWareHouseNameChanged(CharSequence s, int start, int before, int count) {
        try {
            String wareHouseName = mEditTextVan.getText().toString();
            if (wareHouses != null) {

                if (wareHouseName.equals("")) {
                    displayWareHouses(wareHouses);
                } else {
                    ArrayList<WareHouses> warehouses = new ArrayList<>();
                    for (int i = 0; i < wareHouses.size(); i++) {
                        if (wareHouses.get(i).getName().toLowerCase().contains(wareHouseName.toLowerCase())) {
                            warehouses.add(wareHouses.get(i));
                        }
                    }
                    displayWareHouses(warehouses);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Acts only on ACTION_UP, so one tap makes one request. Returning false lets the EditText
     * still handle the touch for focus and cursor. Team and member taps refetch their lists each
     * time. Client and van taps toggle their dropdown and reload it on every tap.
     */
    @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextSelectTeam, R.id.mEditTextMemberName,
            R.id.mEditTextVan, R.id.mEditTextSelectClient})
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEdiTextFromDate:
                    reportModel.onSelectFromDate();
                    break;

                case R.id.mEditTextToDate:
                    reportModel.onSelectToDate();
                    break;

                case R.id.mEditTextSelectTeam:
                    trackTeamMemberModel.showTeamList(userId, companyId);
                    break;

                case R.id.mEditTextMemberName:
                    // teamId is null until a team is chosen, so no member request is made before
                    // that.
                    if (teamId != null && teamId != "") {
                        trackTeamMemberModel.getTeamMemberList(companyId, teamId);
                    }
                    break;

                case R.id.mEditTextSelectClient:
                    if (recyclerViewClient.getVisibility() == View.VISIBLE) {
                        recyclerViewClient.setVisibility(View.GONE);
                    } else if (recyclerViewClient.getVisibility() == View.GONE) {
                        recyclerViewClient.setVisibility(View.VISIBLE);
                    }
                    // employeeId is null unless showTeamMembers assigned it, and it is passed
                    // through as is.
                    clientVanPresenter.loadClientLocations(employeeId, companyId);

                    break;

                case R.id.mEditTextVan:
                    if (recyclerViewVan.getVisibility() == View.VISIBLE) {
                        recyclerViewVan.setVisibility(View.GONE);
                    } else if (recyclerViewVan.getVisibility() == View.GONE) {
                        recyclerViewVan.setVisibility(View.VISIBLE);
                    }
                    clientVanPresenter.loadWarehouses(employeeId, companyId);

                    break;
            }
        }
        return false;
    }

    /**
     * Runs after onCreateView. findViewById returns null for any id the host activity's layout
     * lacks.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        Toolbar toolbarAnimation = getActivity().findViewById(R.id.toolbar_animation);
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.appbar);
        super.onViewCreated(view, savedInstanceState);
    }
}
