/*
 * Shows today's visits as a list with pull-to-refresh, search filtering, tap-through to details
 * and device location tracking. onCreateView binds the views, creates a TaskViewModel that reports
 * back to this fragment, and connects a GoogleApiClient. onResume and onRefresh ask the model for
 * the current date's visit history. The results arrive in showBeatPlans, are kept in beatPlans and
 * are drawn by populateVisitList. Search text re-renders a filtered copy of beatPlans, and the
 * search bar's expand and collapse listeners switch the host activity's tabs, pager and toolbars,
 * which onViewCreated looks up.
 */
package com.brirelix.module.activity.reports.visit_report.fragment;

import android.app.Activity;
import android.app.SearchManager;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.BeatPlanCallback;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.activity.visit.VisitHistoryDetailsActivity;
import com.brirelix.module.adapter.TaskReportViewAdapter;
import com.brirelix.module.adapter.TaskViewAdapter;
import com.brirelix.module.adapter.datamodel.BeatPlan;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.TaskViewModel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.wang.avi.AVLoadingIndicatorView;

import com.google.android.gms.common.api.ResultCallback;

import java.util.ArrayList;
import android.support.v4.content.ContextCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * One object serves as the model callback, list click listener, refresh listener, search listener
 * and Google API/location listener, so all of these calls meet on the same fields.
 */
public class TodayVisitReportFragment extends Fragment implements BeatPlanCallback, SwipeRefreshLayout.OnRefreshListener, GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, LocationListener, TaskViewAdapter.OnTaskClickListener, SearchView.OnQueryTextListener, TaskReportViewAdapter.OnReportClickListener {

    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * The host activity's second toolbar, shown while search is expanded; its navigation click
     * hides it again.
     */
    private Toolbar animatedToolbar;
    /**
     * The host activity's pager; swiping is locked while the search view is expanded so horizontal
     * gestures stay in the search field.
     */
    private LockableViewPager viewPager;
    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;
    private Unbinder unbinder;
    private View rootView;
    /**
     * Read from preferences in onCreateView and passed with every visit-history request.
     */
    private String companyId;
    private TaskViewModel visitViewModel;
    /**
     * Full unfiltered list from the latest showBeatPlans call; it stays null until the first
     * result arrives, which onQueryTextChange checks before filtering.
     */
    private ArrayList<BeatPlan> beatPlans;

    private GoogleApiClient googleApiClient;
    /**
     * Overwritten by getLastLocation and by each update; it is only logged in this class.
     */
    private Location lastLocation;

    /**
     * Builds a fresh adapter and layout manager on every call, so the recycler always shows
     * exactly the given list; an empty list hides the recycler and shows the not-found label
     * instead.
     */
    private void populateVisitList(ArrayList<BeatPlan> visitList) {

        if (visitList.isEmpty()) {
            lblDataNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        } else {
            lblDataNotFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }

        TaskReportViewAdapter taskReportViewAdapter = new TaskReportViewAdapter(getContext(), visitList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(taskReportViewAdapter);
    }
    /**
     * Lets pull-to-refresh start only when the list is scrolled to the top: after scrolling down
     * 40px the first child's top is -40, so refresh is disabled, and back at the top it is 0 and
     * refresh is enabled again. An empty list also counts as being at the top.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });

    }


    /**
     * Inflates the search action and restyles the support SearchView into a white bar with dark
     * text and icons, wiring its query text to this fragment.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search_action, menu);
        android.app.SearchManager searchManager = (SearchManager) getActivity().getSystemService(getActivity().SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        if(searchMenuItem != null) {
            // animatedToolbar comes from onViewCreated; its back arrow hides the search toolbar
            // again.
            animatedToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, animatedToolbar);
                }
            });
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");

            EditText searchPlate = (EditText) searchView.findViewById(R.id.search_src_text);
            searchPlate.setHint("Search..");
            searchPlate.setHintTextColor(Color.DKGRAY);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            searchPlate.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));

            // Reaches the inner autocomplete field by fixed child indexes (0, then 2, then 1, then
            // 0), which depends on the support SearchView's internal layout order.
            LinearLayout mSearchEditFrame = (LinearLayout) searchView.getChildAt(0);
            LinearLayout mSearchPlate = (LinearLayout) mSearchEditFrame.getChildAt(2);
            LinearLayout mEditPlate = (LinearLayout) mSearchPlate.getChildAt(1);
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) mEditPlate.getChildAt(0);

            View view = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Expanding locks the pager, hides the tabs, turns the main toolbar white and shows
            // the search toolbar; collapsing undoes each of these steps. Returning true lets the
            // action view actually expand or collapse.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, animatedToolbar, appBarLayout, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;  // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    viewPager.setSwipeAble(false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, animatedToolbar, appBarLayout, true);
                    return true;  // Return true to expand action view
                }
            });

            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView cancelIcon =
                    (ImageView) searchView.findViewById(R.id.search_close_btn);
            cancelIcon.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), cancelIcon, R.color.color333333);


            // Links the search view to the host activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Range results are not used by this screen.
     */
    @Override
    public void onRangeChecked(boolean withinRange) {
    }

    /**
     * Entry point for model results: it stops both loading indicators and keeps the list for later
     * filtering before drawing it.
     */
    @Override
    public void showBeatPlans(ArrayList<BeatPlan> beatPlans) {
        this.beatPlans = beatPlans;
        swipeToRefresh.setRefreshing(false);
        aviLoader.hide();
        if (beatPlans.isEmpty()) {
            lblDataNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lblDataNotFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        populateVisitList(beatPlans);
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }


    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    /**
     * Items are BeatPlan objects; the plan is passed as a Parcelable under the "data" key for the
     * details screen.
     */
    @Override
    public void onItemClick(Object obj) {
        BeatPlan beatPlan = (BeatPlan) obj;
        Intent intent = new Intent(getContext(), VisitHistoryDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",beatPlan);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Request code 1 is the one used by startResolutionForResult in requestLocationUpdates. If the
     * user accepts the location-settings dialog, updates are requested again; if they cancel, the
     * host activity is closed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        requestLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        getActivity().finish();
                        break;
                }
                break;
        }
    }

    /**
     * The view model is created before onResume issues its first request, and the loader stays
     * visible until showBeatPlans hides it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The local rootView shadows the field, which is assigned just before returning.
        View rootView = inflater.inflate(R.layout.fragment_list_two, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        visitViewModel = new TaskViewModel(getContext(),this);
        String userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        swipeToRefresh.setOnRefreshListener(this);
        aviLoader.show();
        // The client uses getActivity() for auto-management, so the fragment must already be
        // attached here.
        buildGoogleApiClient();

        // This hides the fragment's own bound toolbar; onViewCreated then points the toolbar field
        // at the activity's toolbar.
        toolbar.setVisibility(View.GONE);
        recyclerViewScrollEvent();
        this.setHasOptionsMenu(true);
        this.rootView = rootView;

        return rootView;
    }

    /**
     * Each update replaces lastLocation and its coordinates are logged.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (lastLocation != null) {
            Double latitude = lastLocation.getLatitude();
            Double longitude = lastLocation.getLongitude();
            Log.e("Latitude : ", String.valueOf(latitude));
            Log.e("Longitude : ", String.valueOf(longitude));
        }
    }

    /**
     * Filters case-insensitively by substring, checking the client name first and then the plan
     * name, so each plan is added at most once. For example, the query "ram" keeps a plan whose
     * client is "Ramesh" whatever its name is. An empty query restores the full list.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        // The list is only available once the visit history has been loaded
        if (beatPlans == null) {
            return false;
        }
        // Clearing the search box shows every loaded plan again instead of an empty filter result.
        if (s.equals("")) {
            populateVisitList(beatPlans);
        } else {
            ArrayList<BeatPlan> list = new ArrayList<>();
            for (int i = 0; i < beatPlans.size(); i++) {
                if (beatPlans.get(i).getClientName().toLowerCase().contains(s.toLowerCase())) {
                    list.add(beatPlans.get(i));
                } else if (beatPlans.get(i).getName().toLowerCase().contains(s.toLowerCase())) {
                    list.add(beatPlans.get(i));
                }
            }
            populateVisitList(list);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * The swipe spinner is dismissed at once and the central loader is shown instead until
     * showBeatPlans hides it. The current date is used as both the start and the end of the range,
     * so only today's visits are fetched.
     */
    @Override
    public void onRefresh() {
        aviLoader.show();
        swipeToRefresh.setRefreshing(false);
        visitViewModel.getVisitHistory(companyId, null, AppUtils.getCurrentDateShort(), AppUtils.getCurrentDateShort(), null, "1");
    }

    /**
     * Ignores the request code and the grant array and checks the permission directly, so any
     * permission result that leaves fine location granted starts updates.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }

    /**
     * Reloads today's visits each time the fragment resumes. Without a network connection only a
     * message is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isNetworkConnected(getContext())) {
            visitViewModel.getVisitHistory(companyId, "", AppUtils.getCurrentDateShort(), AppUtils.getCurrentDateShort(), null, "1");
        } else {
            AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
        }
    }

    /**
     * Acts only when the client is connected and fine-location permission is held; otherwise it
     * returns silently. It reads the last known location, subscribes this fragment to
     * high-accuracy updates every 3 seconds, and then checks the device's location settings.
     */
    private void requestLocationUpdates() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                FusedLocationProviderApi locationApi = LocationServices.FusedLocationApi;
                lastLocation = locationApi.getLastLocation(googleApiClient);
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setInterval(3000);
                locationRequest.setFastestInterval(3000);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                // Always shows the settings dialog when a resolution is needed.
                builder.setAlwaysShow(true);
                locationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult locationSettingsResult) {
                        Status status = locationSettingsResult.getStatus();
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    FusedLocationProviderApi locationApi = LocationServices.FusedLocationApi;
                                    lastLocation = locationApi.getLastLocation(googleApiClient);
                                }
                                break;
                            // Opens the system dialog to enable location; its outcome returns
                            // through onActivityResult with request code 1.
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    status.startResolutionForResult(getActivity(), 1);
                                } catch (IntentSender.SendIntentException e) {
                                    //Ignore
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads the host activity's shared views; these fields stay null until this runs, and the
     * search listeners use them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        animatedToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);

    }

    /**
     * Releases the auto-managed client from the activity so that a later view can build another
     * client with the same client id 0.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(getActivity());
        }
    }

    /**
     * The client is auto-managed by the activity with id 0 and reports failures to this fragment;
     * connect() is called explicitly right after it is built.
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



}
