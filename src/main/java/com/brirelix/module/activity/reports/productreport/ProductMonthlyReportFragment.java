/*
 * Builds a filter screen for a product report: the user picks a store, a product group, a team and
 * a team member from searchable dropdown lists, plus a from-date and a to-date, then proceeds to
 * ProductHistoryDetailsActivity with those choices in a Bundle. Touching a field asks a model or
 * presenter for its data, and the result comes back through one of the implemented callbacks,
 * which caches the full list in a field, binds it to the matching RecyclerView and shows it.
 * Typing in a field filters the cached list by case-insensitive substring and rebinds the
 * RecyclerView. Picking a row stores its id, writes its name into the field and hides the list,
 * and a list is also hidden when its field loses focus. Members are fetched only when a team is
 * picked, so the member list depends on a team being chosen first.
 */
package com.brirelix.module.activity.reports.productreport;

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

import util.AppUtils;
import app.callback.IndividualTrackCallback;
import app.callback.LocationCallback;
import app.callback.ReportCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;

import com.brirelix.R;
import com.brirelix.module.activity.addproduct.AddProductPresenter;
import com.brirelix.module.activity.addproduct.AddProductView;
import com.brirelix.module.activity.addproduct.GstRate;
import com.brirelix.module.activity.productcatalog.ProductCatalogPresenter;
import com.brirelix.module.activity.productcatalog.ProductCatalogView;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.ProductCategoryAdapter;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.adapter.datamodel.UnitOfMeasurement;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callback interfaces of every model it creates, so each fetch result and each row
 * pick lands back in this class; callbacks this screen has no use for have empty bodies.
 */
public class ProductMonthlyReportFragment extends Fragment implements AddProductView, ProductCategoryAdapter.OnProductGroupSelectedListener,
        ProductCatalogView, ClientNamesAdapter.ClientNameListener, LocationCallback, IndividualTrackCallback, TeamMembersCallback,
        TeamCallback, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener,
        ReportCallback {

    private AddProductPresenter addProductPresenter;
    /**
     * Full product-group list from the last showProductGroups call; filterProductGroups searches
     * it and does nothing while it is still null.
     */
    private ArrayList<ProductCatalog> productCatalogs;
    /**
     * Full store list from the last clientList call; filterStores returns early while it is still
     * null.
     */
    private ArrayList<Location> clientLocations;
    private ClientListModel clientListModel;
    /**
     * Teams cached by showTeams; filterTeams and the team touch handler both read this field.
     */
    private ArrayList<Team> teams;

    /**
     * Members of the most recently picked team, replaced on each showTeamMembers call.
     */
    private ArrayList<TeamMembers> teamMembers;

    private String companyId;
    private String userId;
    /**
     * Both stay null until a row is picked, and onViewClicked puts them into the Bundle as they
     * are, null included; selectedMemberId goes back to null whenever another team is picked.
     */
    private String selectedMemberId = null;
    private String selectedStoreId = null;
    /**
     * Defaults to 0 when no group was picked, so onViewClicked then sends groupId "0" through
     * String.valueOf.
     */
    private int selectedGroupId;
    private ArrayList<ProductCatalog> filteredProductCatalogs;
    private ArrayList<Location> filteredClientLocations;
    @BindView(R.id.etInputLayout1)
    TextInputLayout etInputLayout1;
    @BindView(R.id.lblTeamMember)
    TextView lblTeamMember;
    @BindView(R.id.lblTeam)
    TextView lblTeam;
    private IndividualTrackTeamMemberModel teamMemberModel;
    @BindView(R.id.recyclerViewStore)
    RecyclerView recyclerViewStore;
    @BindView(R.id.recyclerViewMembers)
    RecyclerView recyclerViewMembers;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    private EmployeeMontlyReportModel reportModel;
    /**
     * Empty until the matching date callback fires; onViewClicked treats an empty value as a date
     * not yet picked.
     */
    private String fromDate = "";
    private String toDate = "";
    private View rootView;
    /**
     * Read from preferences in onCreateView; the value 1 makes the store fetch pass userId instead
     * of an empty string.
     */
    private int companyType;
    @BindView(R.id.etInputLayout2)
    TextInputLayout etInputLayout2;
    @BindView(R.id.recyclerViewProductGroup)
    RecyclerView recyclerViewProductGroup;
    @BindView(R.id.etInputLayout4)
    TextInputLayout etInputLayout4;
    @BindView(R.id.etInputLayout3)
    TextInputLayout etInputLayout3;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextStoreName)
    EditText mEditTextStoreName;
    @BindView(R.id.mEditTextProductGroup)
    EditText mEditTextProductGroup;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.mEditTextTeam)
    EditText mEditTextTeam;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_monthly_product_report, container, false);
        // Binding has to run before any @BindView field below is used, since until then those
        // fields are null.
        ButterKnife.bind(this, rootView);

        // The casts assume the stored preference values are a String and an Integer respectively.
        companyId = ((String) AppUtils.getPref(getContext(), "COMPANY_ID", 2));
        userId = ((String) AppUtils.getPref(getContext(), "USER_ID", 2));
        companyType = ((Integer) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1));


        // Each model receives this fragment as its callback, so their results arrive through the
        // overrides further down.
        teamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        addProductPresenter = new AddProductPresenter(getContext(), this);
        new ProductCatalogPresenter(getContext(), this);
        clientListModel = new ClientListModel(this);

        reportModel = new EmployeeMontlyReportModel(getContext(), this);

        // All four dropdowns start hidden and appear only once their data arrives or a search
        // runs.
        recyclerViewStore.setVisibility(View.GONE);
        recyclerViewProductGroup.setVisibility(View.GONE);

        recyclerViewMembers.setVisibility(View.GONE);

        recyclerViewTeam.setVisibility(View.GONE);

        etInputLayout1.setHint(getString(R.string.lbl_select_store));
        etInputLayout2.setHint(getString(R.string.lbl_select_product_group));
        etInputLayout3.setHint(getString(R.string.lbl_select_team));


        return rootView;
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    /**
     * Builds a new adapter on every call instead of updating one, so each filter keystroke rebinds
     * the whole list; row picks come back through onProductGroupSelected.
     */
    private void bindProductGroupList(ArrayList<ProductCatalog> productGroups) {
        ProductCategoryAdapter productCategoryAdapter = new ProductCategoryAdapter(getContext(), productGroups, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewProductGroup.setLayoutManager(mLayoutManager);
        recyclerViewProductGroup.setAdapter(productCategoryAdapter);
    }

    private void showStores(ArrayList<Location> changedList) {
        // Store rows report picks through onNameSelected on this fragment.
        ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(getContext(), changedList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewStore.setLayoutManager(mLayoutManager);
        recyclerViewStore.setAdapter(clientNamesAdapter);
    }

    private void bindTeamList(ArrayList<Team> teams) {
        TrackTeamAdapter trackTeamAdapter = new TrackTeamAdapter(getContext(), teams, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(mLayoutManager);
        recyclerViewTeam.setAdapter(trackTeamAdapter);
    }

    private void bindTeamMemberList(ArrayList<TeamMembers> teamMembers) {
        TrackTeamMemberAdapter trackTeamMemberAdapter = new TrackTeamMemberAdapter(getContext(), teamMembers, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewMembers.setLayoutManager(mLayoutManager);
        recyclerViewMembers.setAdapter(trackTeamMemberAdapter);
    }

    @OnTextChanged({R.id.mEditTextProductGroup})
    public void searchProductCategory(CharSequence s, int start, int before, int count) {
        String query = mEditTextProductGroup.getText().toString();
        filterProductGroups(query);

    }

    /**
     * Keeps groups whose name contains the query, ignoring case; for example "oil" keeps "Engine
     * Oil" and drops "Filters". A non-null empty query keeps every group, because every string
     * contains the empty string.
     */
    private void filterProductGroups(String query) {
        ArrayList<ProductCatalog> changedList = null;
        if (query == null && query.isEmpty()) {
            changedList = productCatalogs;
        } else {
            if (productCatalogs == null) {
                return;
            }
            filteredProductCatalogs = new ArrayList<>();
            for (int i = 0; i < productCatalogs.size(); i++) {
                // The list is shown whenever there is at least one cached group to scan, even when
                // none matches, in which case an empty list is bound.
                recyclerViewProductGroup.setVisibility(View.VISIBLE);
                if (productCatalogs.get(i).getProductGroupName().toLowerCase().contains(query.toLowerCase())) {
                    filteredProductCatalogs.add(productCatalogs.get(i));
                }
            }
            changedList = filteredProductCatalogs;
        }

        bindProductGroupList(changedList);
    }

    @OnTextChanged({R.id.mEditTextStoreName})
    public void searchStoreName(CharSequence s, int start, int before, int count) {
        String query = mEditTextStoreName.getText().toString();
        filterStores(query);
    }



    /**
     * Same case-insensitive substring filter as filterProductGroups, applied to store names from
     * getName().
     */
    private void filterStores(String query) {
        ArrayList<Location> changedList = null;
        if (query == null && query.isEmpty()) {
            changedList = clientLocations;

        } else {
            if (clientLocations == null) {
                return;
            }
            filteredClientLocations = new ArrayList<>();
            for (int i = 0; i < clientLocations.size(); i++) {
                // As with product groups, a non-empty cache makes the list visible even if the
                // query matches no store.
                recyclerViewStore.setVisibility(View.VISIBLE);
                if (clientLocations.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                    filteredClientLocations.add(clientLocations.get(i));
                }
            }
            changedList = filteredClientLocations;

        }

        showStores(changedList);
    }

    @OnTextChanged({R.id.mEditTextMemberName})
    public void onTeamMemberSearch(CharSequence s, int start, int before, int count) {
        // Empty text skips filtering, so clearing the field leaves the last filtered member list
        // bound; this also absorbs the setText("") calls made on this field elsewhere.
        String query = mEditTextMemberName.getEditableText().toString();
        if (!query.equals("") && !query.isEmpty()) {
            filterTeamMembers(query);
        }
    }

    /**
     * Filters the cached members of the current team and shows the list whenever that team has at
     * least one member.
     */
    private void filterTeamMembers(String query) {

        if (teamMembers != null) {

            if (!teamMembers.isEmpty()) {

                if (query == null && query.isEmpty()) {
                    bindTeamMemberList(teamMembers);
                    recyclerViewMembers.setVisibility(View.VISIBLE);
                } else {

                    ArrayList<TeamMembers> dummyList = new ArrayList<>();
                    if (teamMembers != null) {
                        for (int i = 0; i < teamMembers.size(); i++) {
                            recyclerViewMembers.setVisibility(View.VISIBLE);
                            // Only the last name is searched, ignoring case: "SMI" keeps a member
                            // whose last name is "Smithers", while a first-name match alone is not
                            // kept.
                            if (teamMembers.get(i).getMemberlastname().toLowerCase().contains(query.toLowerCase())) {
                                dummyList.add(teamMembers.get(i));
                            }
                        }
                        bindTeamMemberList(dummyList);
                    }
                }

            }
        }
    }

    @OnTextChanged({R.id.mEditTextTeam})
    public void onTeamNameSearch(CharSequence s, int start, int before, int count) {
        String query = mEditTextTeam.getText().toString();
        // Empty text skips filtering, so deleting the query leaves the previous filtered team list
        // in place.
        if (!query.equals("") && !query.isEmpty()) {
            filterTeams(query);
        }
    }

    /**
     * Filters teams by name ignoring case; unlike the store and group filters, an empty result
     * hides the list instead of binding it empty.
     */
    private void filterTeams(String query) {

        if (teams != null) {

            if (!teams.isEmpty()) {

                if (query == null && query.isEmpty()) {
                    mEditTextMemberName.setText("");
                    bindTeamList(teams);
                } else {

                    ArrayList<Team> dummyList = new ArrayList<>();
                    if (teams != null) {
                        for (int i = 0; i < teams.size(); i++) {
                            recyclerViewTeam.setVisibility(View.VISIBLE);
                            if (teams.get(i).getTeamname().toLowerCase().contains(query.toLowerCase())) {
                                dummyList.add(teams.get(i));
                            }
                        }
                        if (dummyList.isEmpty() && dummyList.size() == 0) {
                            recyclerViewTeam.setVisibility(View.GONE);
                        } else {
                            bindTeamList(dummyList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Only focus loss is handled; when a field gains focus, visibility is left to the touch
     * handler and the fetch callbacks.
     */
    @OnFocusChange({R.id.mEditTextStoreName, R.id.mEditTextProductGroup, R.id.mEditTextMemberName, R.id.mEditTextTeam})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.mEditTextStoreName:
                if (!hasFocus) {
                    recyclerViewStore.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextProductGroup:
                if (!hasFocus) {
                    recyclerViewProductGroup.setVisibility(View.GONE);
                }
                break;

            case R.id.mEditTextMemberName:
                if (!hasFocus) {
                    recyclerViewMembers.setVisibility(View.GONE);
                }
                break;

            case R.id.mEditTextTeam:
                if (!hasFocus) {
                    recyclerViewTeam.setVisibility(View.GONE);
                }
                break;
        }

    }

    @OnTouch({R.id.mEditTextStoreName, R.id.mEditTextProductGroup, R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextMemberName, R.id.mEditTextTeam})
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {

        // Every touch event reaches this method, but only ACTION_UP acts, so one tap triggers one
        // fetch rather than one per down, move and up event.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        switch (view.getId()) {

            case R.id.mEditTextStoreName:

                String addId;
                // For companyType 1 the client list is requested with the user's id, for any other
                // type with an empty string; the result returns in clientList.
                if (companyType == 1) {
                    addId = userId;
                } else {
                    addId = "";
                }
                clientListModel.getClientList(addId, companyId);
                break;
            case R.id.mEditTextProductGroup:
                // Each tap fetches the groups again, and showProductGroups then caches and shows
                // them.
                addProductPresenter.fetchProductGroups();


                break;

            case R.id.mEdiTextFromDate:
                // The date pickers report back through onFromDateSelected and onToDateSelected.
                reportModel.onSelectFromDate();
                break;

            case R.id.mEditTextToDate:
                reportModel.onSelectToDate();

                break;


            case R.id.mEditTextMemberName:
                // Binds the cached members without fetching anything; the fetch happens in
                // onTeamSelected, so the list shows whatever the last picked team returned.
                bindTeamMemberList(teamMembers);

                break;

            case R.id.mEditTextTeam:
                // Binds the cached teams right away, then showTeams rebinds with the fresh result
                // when it arrives; on the first tap the cache is still null.
                teamMemberModel.showTeamList(userId, companyId);
                bindTeamList(teams);
                break;
        }

        // Returning false leaves the event unconsumed, so the EditText still takes focus and
        // places its cursor.
        return false;
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onProductAdded(String msg) {

    }

    @Override
    public void onProductAddFailed(String msg) {

    }

    @Override
    public void showProductGroups(ArrayList<ProductCatalog> productGroups) {

        // Caching the full list here is what lets later keystrokes filter without fetching again.
        productCatalogs = productGroups;
        bindProductGroupList(productGroups);
        recyclerViewProductGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {
    }

    @Override
    public void showClientLocations(ArrayList<Location> locations) {
    }

    @Override
    public void onProductUpdated(String msg) {
    }

    @Override
    public void onProductUpdateFailed(String msg) {
    }

    @Override
    public void showUnitsOfMeasurement(List<UnitOfMeasurement> unitOfMeasurements) {

    }

    @Override
    public void showGstRates(List<GstRate> gstRateLists) {

    }

    @Override
    public void showTeams(ArrayList<Team> teamList) {
        // Replaces the cache that filterTeams and the team tap read.
        teams = teamList;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        bindTeamList(teamList);
    }

    @Override
    public void onTeamCreated(String message) {

    }

    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMember) {

        teamMembers = teamMember;
        // An empty team clears and disables the member field so no member can be entered for it;
        // the cleared text triggers no filtering because onTeamMemberSearch ignores empty text.
        if (teamMember.isEmpty() && teamMember.size() == 0) {
            mEditTextMemberName.setText("");
            mEditTextMemberName.setEnabled(false);
        } else {
            mEditTextMemberName.setEnabled(true);
        }

        // The list is made visible even when empty, following the dropdown opened in
        // onTeamSelected.
        bindTeamMemberList(teamMember);
        recyclerViewMembers.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> trackTeamMember) {

    }

    @Override
    public void clientList(ArrayList<Location> clientlist) {
        // Cached for filterStores, then shown at once so the tap that fetched it opens the
        // dropdown.
        clientLocations = clientlist;
        showStores(clientlist);
        recyclerViewStore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClientAdded(String msg) {

    }

    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        AppUtils.hideKeyboard(getActivity());
        // The location id, not the client id, becomes the store id sent from onViewClicked.
        selectedStoreId = locationId;
        // Setting the text fires searchStoreName, which rebinds and shows a filtered list; hiding
        // it has to come after this line or the dropdown would stay open.
        mEditTextStoreName.setText(clientName);
        recyclerViewStore.setVisibility(View.GONE);
    }

    @Override
    public void onProductGroupSelected(String name, int groupId) {
        AppUtils.hideKeyboard(getActivity());
        selectedGroupId = groupId;
        // Same order as for stores: the text change reopens a filtered group list, so it is hidden
        // only afterwards.
        mEditTextProductGroup.setText(name);
        recyclerViewProductGroup.setVisibility(View.GONE);
    }

    /**
     * Picking a team clears the member picked under the previous team and fetches its members. The
     * member dropdown opens now and is filled when showTeamMembers arrives.
     */
    @Override
    public void onTeamSelected(String teamid, String name) {
        AppUtils.hideKeyboard(getActivity());
        // The team text change reopens a filtered team list, which the hide further down closes;
        // clearing the member text is ignored by onTeamMemberSearch.
        mEditTextTeam.setText(name);
        mEditTextMemberName.setText("");
        selectedMemberId = null;
        // Members arrive later in showTeamMembers, which caches, rebinds and shows them.
        teamMemberModel.getTeamMemberList(companyId, teamid);
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewMembers.setVisibility(View.VISIBLE);

    }

    @Override
    public void onMemberSelected(String memberId, String memberName) {
        AppUtils.hideKeyboard(getActivity());
        selectedMemberId = memberId;
        // The text change reopens a member list filtered by last name, so the list is hidden only
        // after it.
        mEditTextMemberName.setText(memberName);
        recyclerViewMembers.setVisibility(View.GONE);
    }

    /**
     * Receives the picked to-date. date is the value sent onward, displayDate is the text shown,
     * and the day, month and year arguments are not used here.
     */
    @Override
    public void onToDateSelected(String date, String displayDate, int day, int month, int year) {

        toDate = date;

        mEditTextToDate.setText(displayDate);
    }

    /**
     * Receives the picked from-date. date is sent onward and displayDate is displayed.
     */
    @Override
    public void onFromDateSelected(String date, String displayDate, int day, int month, int year) {
        fromDate = date;
        mEdiTextFromDate.setText(displayDate);
    }

    /**
     * Both dates are required. After that, the details open only when AppUtils.isValidDateRange()
     * returns true; otherwise the invalid-date-range message is shown.
     */
    @OnClick(R.id.mButtonProceed)
    public void onViewClicked() {
        // An empty string here means that date was never picked.
        if (fromDate.equals("") || toDate.equals("")) {
            AppUtils.showMessage(getContext(), getString(R.string.select_date));
        } else if (AppUtils.isValidDateRange()) {
            Intent intent = new Intent(getContext(), ProductHistoryDetailsActivity.class);
            Bundle bundle = new Bundle();
            // storeId and memberId may be null when nothing was picked, and groupId is "0" in that
            // case; every value travels as a String under these keys.
            bundle.putString("storeId", selectedStoreId);
            bundle.putString("groupId", String.valueOf(selectedGroupId));
            bundle.putString("memberId", selectedMemberId);
            bundle.putString("fromDate", fromDate);
            bundle.putString("toDate", toDate);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            AppUtils.showMessage(getContext(), getString(R.string.invalid_date_range));
        }
    }
}
