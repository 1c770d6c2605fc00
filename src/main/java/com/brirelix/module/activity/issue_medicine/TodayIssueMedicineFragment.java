/*
 * Shows a list of medicine-issue client transactions, filters it by search text, and also runs a
 * location client. By default the list covers today; when the host intent carries extras, it uses
 * the filters and dates from those extras. onCreateView binds the views, creates the
 * IssueMedicineLoader presenter with this fragment as its view, reads the user and company ids,
 * and connects the location client. onResume and onRefresh ask the presenter for transactions, and
 * showClientTransactions caches the result and draws it. The beat-plan callbacks showTasks and
 * showBeatPlans put a TaskViewAdapter in the same RecyclerView instead. The toolbar, tabs, pager
 * and app bar belong to the host activity and are looked up in onViewCreated, which the options
 * menu code relies on.
 */
package com.brirelix.module.activity.issue_medicine;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brirelix.R;
import com.brirelix.module.activity.visit.VisitHistoryDetailsActivity;
import com.brirelix.module.adapter.TaskViewAdapter;
import com.brirelix.module.adapter.datamodel.BeatPlan;
import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;
import com.brirelix.module.adapter.datamodel.ClientTransactionList;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.TaskViewModel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.BeatPlanCallback;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import android.support.v4.content.ContextCompat;
import app.task.TaskFetchTask;
import util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.ConnectionResult;

/**
 * Of the interface callbacks, only those with a body change anything; the location and connection
 * callbacks below only react to events, and onConnected starts nothing.
 */
public class TodayIssueMedicineFragment extends Fragment implements BeatPlanCallback, SwipeRefreshLayout.OnRefreshListener,
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, LocationListener,
        TaskViewAdapter.OnTaskClickListener, SearchView.OnQueryTextListener, TaskFetchTask.TaskFetchListener,
        IssueMedicineView, IssueMedicineAdapter.OnTabListener {

    /**
     * Set from getLastLocation in startLocationUpdates and from every onLocationChanged call,
     * including a null location.
     */
    private Location lastLocation;
    /**
     * Built in buildGoogleApiClient and auto-managed by the host activity; onDestroyView hands
     * that management back with stopAutoManage.
     */
    private GoogleApiClient googleApiClient;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.mBtnPrevious)
    Button mBtnPrevious;
    @BindView(R.id.mBtnNext)
    Button mBtnNext;
    /**
     * Created in onCreateView, so onResume and onRefresh, which call it unconditionally, depend on
     * onCreateView having run first.
     */
    IssueMedicineLoader presenter;
    /**
     * Read from preferences in onCreateView and passed as the first two arguments of every
     * loadClientTransactions call, company before user.
     */
    private String companyId;
    private String userId;
    private Unbinder unbinder;
    private View rootView;
    /**
     * This field and the three below are the host activity's views, assigned in onViewCreated; the
     * search handlers switch between the main and animation toolbars and lock or unlock paging.
     */
    private Toolbar animationToolbar;
    private LockableViewPager viewPager;
    private TabLayout tabLayout;
    private AppBarLayout appBar;
    /**
     * The unfiltered list from the last showClientTransactions call. It stays null until the first
     * delivery, so search text typed before then is ignored.
     */
    private ArrayList<ClientTransactionList> transactionList;

    /**
     * Lets the pull-to-refresh gesture start only when the list is scrolled to the top, so that an
     * upward scroll in the middle of the list is not taken as a refresh.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The top of the first visible child is below zero once the list is scrolled. For
                // example, with the top row 40px off screen, getTop gives -40 and swiping is
                // disabled; an empty list gives 0 and keeps it enabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    /**
     * Replaces whatever adapter is showing, including the transaction list, with a new
     * TaskViewAdapter and layout manager on each call. The Next button is only ever hidden here,
     * never shown.
     */
    private void bindBeatPlanList(ArrayList<BeatPlan> beatplans) {
        if (beatplans.isEmpty()) {
            mBtnNext.setVisibility(View.GONE);
        }
        TaskViewAdapter taskViewAdapter = new TaskViewAdapter(getContext(), beatplans, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(taskViewAdapter);
    }

    @Override
    public void showClientTransactions(ArrayList<ClientTransactionList> clientTransactionLists) {
        // The reference is kept, not copied, and it is what onQueryTextChange filters and
        // restores.
        transactionList = clientTransactionLists;
        aviLoader.hide();
        showIssueMedicineList(clientTransactionLists);
    }

    /**
     * Used both for the full list and for search results, so the not-found label reflects the
     * filtered count. A new adapter is built each time, and recyclerView visibility is left as it
     * is.
     */
    private void showIssueMedicineList(ArrayList<ClientTransactionList> clientTransactionLists) {
        if (clientTransactionLists.isEmpty())
            lblDataNotFound.setVisibility(View.VISIBLE);
         else
            lblDataNotFound.setVisibility(View.GONE);

        IssueMedicineAdapter adapter = new IssueMedicineAdapter(getContext(), clientTransactionLists, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showTransactionDetails(ArrayList<ClientTransactionDetail> clientTransactionDetails) {

    }

    @Override
    public void showWarehouses(ArrayList<WareHouses> warehouses) {

    }

    /**
     * Converts each MyTask to a BeatPlan field by field. Check-in coordinates come from lat and
     * lng, check-out coordinates come from the out_ fields, and the plan id is the task's location
     * id. Unlike showBeatPlans, this path does not touch the not-found label or the swipe spinner.
     */
    @Override
    public void showTasks(List<MyTask> tasks) {
        aviLoader.hide();
        ArrayList<BeatPlan> beatPlans = new ArrayList<>();
        for (int i = 0; i < tasks.size(); i++) {
            BeatPlan beatPlan = new BeatPlan();
            beatPlan.setAddress(tasks.get(i).getAddress());
            beatPlan.setDate(tasks.get(i).getDate());
            beatPlan.setJobDescription(tasks.get(i).getJobDesc());
            beatPlan.setJobTitle(tasks.get(i).getJobTitle());
            beatPlan.setRemark(tasks.get(i).getRemark());
            beatPlan.setName(tasks.get(i).getEmpName());
            beatPlan.setStatus(tasks.get(i).getStatus());
            beatPlan.setClientName(tasks.get(i).getName());
            beatPlan.setInTime(tasks.get(i).getIn());
            beatPlan.setOutTime(tasks.get(i).getOut());
            beatPlan.setScheduleInTime(tasks.get(i).getScheduleInTime());
            beatPlan.setScheduleOutTime(tasks.get(i).getScheduleOut());
            beatPlan.setCheck_in_image(tasks.get(i).getInImage());
            beatPlan.setCheck_out_image(tasks.get(i).getOutImage());
            beatPlan.setCi_lat(tasks.get(i).getLat());
            beatPlan.setCi_long(tasks.get(i).getLng());
            beatPlan.setCo_lat(tasks.get(i).getOut_latitude());
            beatPlan.setCo_long(tasks.get(i).getOut_longitude());
            beatPlan.setId(tasks.get(i).getLocationId());
            beatPlans.add(beatPlan);
        }
        bindBeatPlanList(beatPlans);
    }

    /**
     * Does nothing unless the client is connected and fine location is granted. Only
     * onActivityResult and onRequestPermissionsResult call it.
     */
    private void startLocationUpdates() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

                LocationRequest mLocationRequest = new LocationRequest();
                // Asks for high-accuracy updates every 3000 ms, delivered to onLocationChanged.
                mLocationRequest.setInterval(3000L);
                mLocationRequest.setFastestInterval(3000L);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                // Makes the settings dialog appear even when the user declined it before.
                builder.setAlwaysShow(true);

                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);

                // The settings check runs after updates are requested. On SUCCESS it reads the
                // last location again; on RESOLUTION_REQUIRED it opens the system dialog with
                // request code 1, which onActivityResult checks for.
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult locationSettingsResult) {
                        final Status status = locationSettingsResult.getStatus();
                        switch (status.getStatusCode()) {
                            // location settings are satisfied
                            case LocationSettingsStatusCodes.SUCCESS:
                                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                                }
                                break;
                            // location settings need to be resolved by the user
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                                    status.startResolutionForResult(getActivity(), 1);
                                } catch (IntentSender.SendIntentException e) {
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Releasing auto-management lets buildGoogleApiClient register client id 0 on the same
     * activity again when the view is recreated; enableAutoManage refuses a second client with the
     * same id.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(getActivity());
        }
    }

    /**
     * Client id 0 is the one later released in onDestroyView. Connection failures come to
     * onConnectionFailed both through auto-management and through the explicit listener.
     */
    private synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage(getActivity(), 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        googleApiClient.connect();
    }

    /**
     * Code 1 matches the settings resolution request. OK retries startLocationUpdates; cancelling
     * closes the host activity, and other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code used when asking to resolve the location settings
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    startLocationUpdates();

                    break;
                case Activity.RESULT_CANCELED:
                    getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up early as well as again in onViewCreated, which overwrites both fields.
        tabLayout = getActivity().findViewById(R.id.tabs);
        viewPager = getActivity().findViewById(R.id.viewPager);
    }

    /**
     * Assumes onViewCreated has already set animationToolbar, appBar, tabLayout and viewPager,
     * because they are used here without null checks.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final MenuItem addClientItem = menu.findItem(R.id.action_add_new_client);

        // Any intent extras mean the screen was opened in filtered or report mode, where adding a
        // new entry is not offered.
        if (getActivity().getIntent().getExtras() != null) {
            addClientItem.setVisible(false);
        } else {
            addClientItem.setVisible(true);
        }

        if (null != searchItem) {
            animationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, animationToolbar);
                }
            });
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));
            EditText eTxt = (EditText) searchView.findViewById(R.id.search_src_text);
            eTxt.setHint(getString(R.string.lbl_search));
            eTxt.setHintTextColor(Color.DKGRAY);
            eTxt.setBackgroundColor(getResources().getColor(R.color.white));
            eTxt.setTextColor(getResources().getColor(R.color.color333333));

            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Assumes the SearchView's internal layout holds the SearchAutoComplete at child path
            // 0, 2, 1, 0; each step is cast without a check.
            LinearLayout searchPlate1 = (LinearLayout) searchView.getChildAt(0);
            LinearLayout searchPlate2 = (LinearLayout) searchPlate1.getChildAt(2);
            LinearLayout searchPlate3 = (LinearLayout) searchPlate2.getChildAt(1);
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchPlate3.getChildAt(0);

            View searchFrame = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                searchFrame.setBackgroundColor(getResources().getColor(R.color.white));


            // Expanding search locks paging, hides the tabs, whitens the toolbar and shows the
            // animation toolbar; collapsing reverses this.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    viewPager.setSwipeAble(false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));

                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);

                    AppUtils.showMainToolbar(getContext(), toolbar, animationToolbar, appBar, true);
                    addClientItem.setVisible(false);
                    if (getActivity().getIntent().getExtras() != null) {
                        addClientItem.setVisible(false);
                    }

                    return true;  // Return true to expand action view
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));

                    AppUtils.showMainToolbar(getContext(), toolbar, animationToolbar, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);

                    // In extras mode, tabs and paging stay hidden and locked unless flag_report
                    // equals "default". That extra must be present whenever any extras are,
                    // because equals is called on it directly.
                    if (getActivity().getIntent().getExtras() != null) {
                        addClientItem.setVisible(false);
                        viewPager.setSwipeAble(false);
                        tabLayout.setVisibility(View.GONE);
                        String flagReport = getActivity().getIntent().getExtras().getString("flag_report");
                        if (flagReport.equals("default")) {
                            viewPager.setSwipeAble(true);
                            tabLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        addClientItem.setVisible(true);
                    }
                    return true;  // Return true to collapse action view
                }
            });

            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView imageClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            imageClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), imageClose, R.color.color333333);

            // Lets the SearchView launch the host activity's searchable configuration on submit,
            // since onQueryTextSubmit returns false.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.todays_issue_medicine_fragment, container, false);
        // Must run before any bound view is used; it assigns the @BindView fields from rootView.
        unbinder = ButterKnife.bind(this, rootView);

        presenter = new IssueMedicineLoader(this);
        new TaskViewModel(getContext(), this);

        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        swipeToRefresh.setOnRefreshListener(this);

        // The loader stays visible until showClientTransactions, showTasks or showBeatPlans hides
        // it.
        aviLoader.show();
        buildGoogleApiClient();
        toolbar.setVisibility(View.GONE);
        recyclerViewScrollEvent();

        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);

        lblDataNotFound.setVisibility(View.GONE);

        // Both paging buttons start hidden, and nothing shown here makes them visible again.
        mBtnPrevious.setVisibility(View.GONE);
        mBtnNext.setVisibility(View.GONE);

        return rootView;
    }

    /**
     * The coordinates are only logged; the null check guards the logging, not the assignment.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (location != null) {
            Double latitude = lastLocation.getLatitude();
            Double longitude = lastLocation.getLongitude();
            Log.e("Latitude : ", String.valueOf(latitude));
            Log.e("Longitude : ", String.valueOf(longitude));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item is hidden in extras mode, so this launch is reachable only on the default
        // today view.
        if (item.getItemId() == R.id.action_add_new_client) {
            Intent i = new Intent(getContext(), AddIssueMedicineActivity.class);
            startActivity(i);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A row matches when the lowercased text appears in its client, employee or warehouse name.
     * The else-if chain adds a row at most once; for example, "ram" matching both the client
     * "Ramesh" and the employee "Ramu" still yields one entry. Empty text restores the full cached
     * list, and every name must be non-null.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (transactionList != null) {
            if (newText.equals("")) {
                showIssueMedicineList(transactionList);
            } else {
                ArrayList<ClientTransactionList> tasklist = new ArrayList<>();
                for (int i = 0; i < transactionList.size(); i++) {
                    if (transactionList.get(i).getClient_name().toLowerCase().contains(newText.toLowerCase())) {
                        tasklist.add(transactionList.get(i));
                    } else if (transactionList.get(i).getEmployee_name().toLowerCase().contains(newText.toLowerCase())) {
                        tasklist.add(transactionList.get(i));
                    } else if (transactionList.get(i).getWarehouse_name().toLowerCase().contains(newText.toLowerCase())) {
                        tasklist.add(transactionList.get(i));
                    }
                }
                showIssueMedicineList(tasklist);
            }
        }
        // Returning false leaves the SearchView to apply its own default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once and the loader indicator takes its place until data
        // arrives.
        aviLoader.show();
        swipeToRefresh.setRefreshing(false);
        // Same query as onResume. Extras supply the client, warehouse, date range and member;
        // otherwise the filters are empty and today is both the start and end date.
        if (getActivity().getIntent().getExtras() != null) {
            Bundle bundle = getActivity().getIntent().getExtras();
            if (bundle != null) {
                String clientId = bundle.getString("client_id");
                String warehouseId = bundle.getString("wareHouseId");
                String fromDate = bundle.getString("fromDate");
                String toDate = bundle.getString("toDate");
                String memberId = bundle.getString("memberId");

                // Arguments go company, user, client, warehouse, member, then from and to dates,
                // so memberId comes before the dates even though it is read after them.
                presenter.loadClientTransactions(companyId, userId, clientId, warehouseId, memberId, fromDate, toDate);
            }
        } else {
            presenter.loadClientTransactions(companyId, userId, "", "", "", AppUtils.getCurrentDateShort(), AppUtils.getCurrentDateShort());
        }
    }

    /**
     * Ignores the request code and results, and re-reads the granted state instead, so any
     * permission answer can start updates once fine location is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            startLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads when returning from the add or details
        // screens.
        if (getActivity().getIntent().getExtras() != null) {
            Bundle bundle = getActivity().getIntent().getExtras();
            if (bundle != null) {
                String clientId = bundle.getString("client_id");
                String warehouseId = bundle.getString("wareHouseId");
                String fromDate = bundle.getString("fromDate");
                String toDate = bundle.getString("toDate");
                String memberId = bundle.getString("memberId");

                presenter.loadClientTransactions(companyId, userId, clientId, warehouseId, memberId, fromDate, toDate);
            }
        } else {
            presenter.loadClientTransactions(companyId, userId, "", "", "", AppUtils.getCurrentDateShort(), AppUtils.getCurrentDateShort());
        }
    }

    /**
     * The adapter must pass a ClientTransactionList; it is sent as a Serializable under DATA_KEY.
     */
    @Override
    public void onTab(Object item) {
        ClientTransactionList clientTransactionList = (ClientTransactionList) item;
        Intent intent = new Intent(getContext(), IssueMedicineOrderDetails.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA_KEY", clientTransactionList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Replaces the toolbar bound from the fragment layout with the host activity's toolbar, so
     * later toolbar calls act on the activity's. The earlier setVisibility(GONE) in onCreateView
     * hid only the layout's own toolbar.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = getActivity().findViewById(R.id.tabs);
        viewPager = getActivity().findViewById(R.id.viewPager);
        toolbar = getActivity().findViewById(R.id.toolbar);
        animationToolbar = getActivity().findViewById(R.id.toolbar_animation);
        appBar = getActivity().findViewById(R.id.appbar);
    }

    /**
     * Unlike showTasks, this stops the swipe spinner and hides the list entirely when it is empty.
     */
    @Override
    public void showBeatPlans(ArrayList<BeatPlan> beatPlans) {
        swipeToRefresh.setRefreshing(false);
        aviLoader.hide();

        if (beatPlans.isEmpty()) {
            lblDataNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lblDataNotFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        bindBeatPlanList(beatPlans);
    }

    public void onTabSelected(int position) {

    }

    @Override
    public void showLocations(ArrayList<com.brirelix.module.adapter.datamodel.Location> locations) {

    }

    /**
     * The TaskViewAdapter must pass a BeatPlan; it is sent as a Parcelable under "data".
     */
    @Override
    public void onItemClick(Object object) {
        BeatPlan beatPlan = (BeatPlan) object;
        Intent intent = new Intent(getContext(), VisitHistoryDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", beatPlan);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRangeChecked(boolean withinRange) {

    }

    /**
     * Connecting does not start location updates; they begin only from the permission or
     * settings-result callbacks.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

}
