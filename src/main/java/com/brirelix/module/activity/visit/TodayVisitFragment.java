/*
 * Shows visit plans in a RecyclerView, fetched page by page for the date from
 * AppUtils.getCurrentDateShort, with pull-to-refresh, a search filter and tap-through to
 * VisitHistoryDetailsActivity. onResume and onRefresh pick the source: online, the view model
 * (given this fragment as callback) is asked for the current page and showBeatPlans displays the
 * list; offline, a TaskFetchTask runs and showTasks converts its tasks. Both paths end in
 * toggleEmptyLabel and bindBeatPlanList. The page field is shared by the paging buttons, refresh
 * and resume, so a refetch stays on the page last chosen. Location updates start only after a
 * settings resolution or permission result, not on connecting.
 */
package com.brirelix.module.activity.visit;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import app.callback.BeatPlanCallback;

import com.brirelix.R;
import com.brirelix.module.adapter.TaskViewAdapter;
import com.brirelix.module.adapter.datamodel.BeatPlan;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.TaskViewModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.wang.avi.AVLoadingIndicatorView;

import com.google.android.gms.common.api.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.task.TaskFetchTask;

import util.AppUtils;

import android.support.v4.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public class TodayVisitFragment extends Fragment implements BeatPlanCallback, SwipeRefreshLayout.OnRefreshListener,
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, LocationListener, TaskViewAdapter.OnTaskClickListener, SearchView.OnQueryTextListener,
        TaskFetchTask.TaskFetchListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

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

    private LockableViewPager viewPager;
    private TabLayout tabs;

    private Unbinder unbinder;
    private AppBarLayout appbar;
    private Toolbar toolbarAnimation;
    private ArrayList<BeatPlan> beatPlans;
    private TaskViewModel viewModel;
    private String companyId;

    private View rootView;

    private RecyclerView.OnScrollListener nextButtonScrollListener;

     /**
      * Page number sent as a string with every online fetch. It starts at 1 and is only changed by
      * the paging buttons, so it outlives view recreation while this fragment instance lives;
      * Previous is hidden whenever it is 1.
      */
     int page = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.todays_history_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The view model receives this fragment as its BeatPlanCallback, which is how fetched
        // plans reach showBeatPlans.
        viewModel = new TaskViewModel(getContext(), this);
        String userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        swipeToRefresh.setOnRefreshListener(this);
        // The loader stays visible until showBeatPlans or showTasks hides it.
        aviLoader.show();
        // A new client is built and connected on every view creation; onDestroyView releases the
        // auto-managed slot so this can run again.
        buildGoogleApiClient();
        // This hides the layout's own toolbar. onViewCreated, which runs after this method
        // returns, then points the toolbar field at the activity's toolbar for the search
        // animation.
        toolbar.setVisibility(View.GONE);
        recyclerViewScrollEvent();
        setHasOptionsMenu(true);

        // On a first view page is 1, but after the view is recreated the kept page decides whether
        // Previous shows.
        if(page == 1){
            mBtnPrevious.setVisibility(View.GONE);
        }else{
            mBtnPrevious.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    /**
     * Pull-to-refresh is enabled only while the list is at its very top: the first child's top is
     * 0 there and negative once scrolled, so a top of -40 disables it. With no children the top
     * counts as 0 and refresh stays enabled. setOnScrollListener replaces any listener set that
     * way, while the Next listener added with addOnScrollListener runs alongside it.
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
     * Shows the empty label in place of the list when there is nothing to show.
     */
    private void toggleEmptyLabel(ArrayList<BeatPlan> beatPlans) {
        if(beatPlans.isEmpty()){
            lblDataNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            lblDataNotFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh adapter and layout manager on every call, so the full list and each search
     * result are shown the same way. The Next button can appear only for more than two rows, and
     * only once scrolling brings the last visible position within five of the end.
     */
    private void bindBeatPlanList(final ArrayList<BeatPlan> beatPlans) {
        if (beatPlans.isEmpty()) {
            mBtnNext.setVisibility(View.GONE);
        }
        TaskViewAdapter taskViewAdapter = new TaskViewAdapter(getContext(), beatPlans, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(taskViewAdapter);

        // The earlier Next listener is removed first; otherwise each rebind, including every
        // search keystroke, would stack another listener on the list.
        if (nextButtonScrollListener != null) {
            recyclerView.removeOnScrollListener(nextButtonScrollListener);
            nextButtonScrollListener = null;
        }
        // For more than two rows the button keeps its earlier visibility until the first scroll
        // event sets it.
        if(beatPlans.size() > 2){
            recyclerView.addOnScrollListener(nextButtonScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();


                    // With 10 items, last visible position 4 gives 9 >= 10, so the button hides;
                    // position 5 gives 10 >= 10, so it shows. With 3 to 5 items any scroll shows
                    // it, since even position 0 plus 5 reaches the total.
                    boolean endHasBeenReached = lastVisible + 5 >= totalItemCount;
                    if (totalItemCount > 0 && endHasBeenReached) {
                        mBtnNext.setVisibility(View.VISIBLE);
                    }else{
                        mBtnNext.setVisibility(View.GONE);
                    }
                }
            });
        }else{
            mBtnNext.setVisibility(View.GONE);
        }
    }

    /**
     * Written by startLocationUpdates and onLocationChanged.
     */
    private Location lastLocation;
    /**
     * Replaced in buildGoogleApiClient on each onCreateView.
     */
    private GoogleApiClient googleApiClient;

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Connecting does not start location updates; startLocationUpdates runs only from
     * onActivityResult and onRequestPermissionsResult.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Keeps the newest fix and logs its coordinates; a null location is stored but not logged.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (location != null) {
            final Double latitude = location.getLatitude();
            final Double longitude = lastLocation.getLongitude();
            Log.e("Latitude : ", String.valueOf(latitude));
            Log.e("Longitude : ", String.valueOf(longitude));
        }
    }

    private void startLocationUpdates() {
        // Does nothing unless googleApiClient exists, its isConnected() check passes and fine-location
        // permission is already held. Permission is not requested here.
        if(googleApiClient!=null && googleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                FusedLocationProviderApi locationServices = LocationServices.FusedLocationApi;
                // Takes the cached fix at once, which can be null before any update arrives.
                lastLocation = locationServices.getLastLocation(googleApiClient);
                //here set always Request high accuracy to decide whether you have to open map or not

                LocationRequest mLocationRequest = new LocationRequest();
                // Updates come every 3 seconds and no faster, at high accuracy; the same request
                // is used for the settings check below.
                mLocationRequest.setInterval(3 * 1000);
                mLocationRequest.setFastestInterval(3000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


                final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                // setAlwaysShow makes the settings dialog offer only yes or no, without a never
                // option.
                builder.setAlwaysShow(true);
                // Updates are requested before the settings check answers and are delivered to
                // onLocationChanged.
                locationServices.requestLocationUpdates(googleApiClient, mLocationRequest, this);

                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {

                        final Status status = result.getStatus();
                        // Only SUCCESS and RESOLUTION_REQUIRED are handled; any other status, such
                        // as settings that cannot be changed, is ignored.
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                                }
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    // Shows the system dialog for turning location on. Its result
                                    // goes to the host activity, and VisitHistoryActivity forwards
                                    // it to this fragment's onActivityResult with request code 1.
                                    status.startResolutionForResult(getActivity(), 1);
                                } catch (IntentSender.SendIntentException e) {
                                    // Ignore the error.
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // stopAutoManage frees client id 0 on the activity. enableAutoManage fails when that id is
        // already managed, so without this the next onCreateView could not build its client.
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(getActivity());
        }
    }

    /**
     * The client is auto-managed by the activity under id 0, uses this fragment for connection
     * callbacks and failures, and starts connecting right away.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the location-settings resolution. OK retries
        // startLocationUpdates, cancelling finishes the host activity, and other codes and results
        // are ignored.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        startLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        getActivity().finish();
                        break;
                }
                break;
        }
    }

    /**
     * The online result is kept in beatPlans so onQueryTextChange can filter it; both spinners
     * stop before the list is shown.
     */
    @Override
    public void showBeatPlans(ArrayList<BeatPlan> beatPlans) {
        this.beatPlans = beatPlans;
        swipeToRefresh.setRefreshing(false);
        aviLoader.hide();
        toggleEmptyLabel(beatPlans);
        bindBeatPlanList(beatPlans);
    }

    /**
     * The clicked item must be a BeatPlan, because the cast throws otherwise; it travels as a
     * Parcelable under the key data.
     */
    @Override
    public void onItemClick(Object object) {
        Intent intent = new Intent(getContext(), VisitHistoryDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", (BeatPlan) object);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRangeChecked(boolean withinRange) {

    }

    /**
     * Looks up the tab strip and pager in the host activity; onViewCreated repeats this lookup
     * along with the toolbars and the app bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
    }

    /**
     * Next always advances and refetches, even offline, without waiting for a result. Previous
     * refetches only above page 1: from page 2 it loads page 1 and hides itself, and from page 3
     * it loads page 2 and stays visible.
     */
    @OnClick({R.id.mBtnNext, R.id.mBtnPrevious})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.mBtnNext:
                page ++;
                viewModel.getVisitHistory(companyId,null, AppUtils.getCurrentDateShort(),AppUtils.getCurrentDateShort(),null,String.valueOf(page));

                if(page == 1){
                    mBtnPrevious.setVisibility(View.GONE);
                }else{
                    mBtnPrevious.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mBtnPrevious:
                if(page!=1) {
                    page --;
                    viewModel.getVisitHistory(companyId, null, AppUtils.getCurrentDateShort(), AppUtils.getCurrentDateShort(), null, String.valueOf(page));
                }
                if(page == 1){
                    mBtnPrevious.setVisibility(View.GONE);
                }else{
                    return;
                }

                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_action, menu);
        // Retrieve the SearchView and plug it into SearchManager
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);


        if (searchItem != null) {
            // The back arrow of the animated toolbar hides the search toolbar again through
            // AppUtils.hideToolbar.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));
            EditText searchEditText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
            searchEditText.setHint(getString(R.string.lbl_search));
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            searchView.findViewById(android.support.v7.appcompat.R.id.search_plate)  // Use the child View id
                    .setBackgroundColor(getResources().getColor(R.color.white));

            // Walks fixed child positions (0, then 2, then 1, then 0) of the appcompat SearchView
            // layout to reach its text field; any change in that nesting makes these casts fail.
            LinearLayout searchLayout = (LinearLayout) searchView.getChildAt(0);
            LinearLayout ll1 = (LinearLayout) searchLayout.getChildAt(2);
            LinearLayout ll2 = (LinearLayout) ll1.getChildAt(1);
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) ll2.getChildAt(0);

            View v = searchView.findViewById(android.support.v7.appcompat.R.id.search_edit_frame);
            // The edit frame background is changed only on API 16 and above.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                v.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Expanding locks the pager's swiping, hides the tabs and shows the animated toolbar
            // on a white background; collapsing undoes each step. Both return true so the action
            // view really expands and collapses.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {


                    viewPager.setSwipeAble(false);
                    AppUtils.setTabLayoutVisible(getContext(), tabs, false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabs, false);

                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation,
                            appbar, true);

                    return true; // Return true to expand action view
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabs, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));

                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation,
                            appbar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabs, true);

                    return true; // Return true to collapse action view
                }
            });


            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView iconImg = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_button);
            iconImg.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeImg = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
            closeImg.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeImg, R.color.color333333);
            // Assumes current activity is the searchable activity
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Filters the kept online list case-insensitively on client name, then on name; the else-if
     * adds each plan at most once. For example, query ab keeps a plan whose client name is Abc
     * Ltd. An empty query shows the full list again. The empty label is not toggled here, and
     * nothing happens before the first online result. Returning false keeps the SearchView's
     * default handling.
     */
    @Override
    public boolean onQueryTextChange(String searchQuery) {
        if(beatPlans != null) {
            if (searchQuery.equals("")) {
                bindBeatPlanList(beatPlans);
            } else {
                ArrayList<BeatPlan> list = new ArrayList<>();
                for (int i = 0; i < beatPlans.size(); i++) {
                    if (beatPlans.get(i).getClientName().toLowerCase().contains(searchQuery.toLowerCase()))
                        list.add(beatPlans.get(i));
                    else if (beatPlans.get(i).getName().toLowerCase().contains(searchQuery.toLowerCase()))
                        list.add(beatPlans.get(i));
                }
                bindBeatPlanList(list);
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String searchQuery) {
        return false;
    }

    /**
     * Runs after onCreateView, so from here toolbar refers to the activity's toolbar rather than
     * this layout's; the activity views found here serve the search expand and collapse logic.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabs = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appbar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
    }

    /**
     * The request code and results are ignored; fine-location permission is checked directly
     * before updates start.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] grantResults) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    /**
     * The swipe spinner stops at once and the loader shows instead. Online, the current page is
     * refetched; offline, a TaskFetchTask with this fragment as listener loads tasks for showTasks
     * and a no-connection toast is shown.
     */
    @Override
    public void onRefresh() {
        aviLoader.show();
        swipeToRefresh.setRefreshing(false);
        if(AppUtils.isNetworkConnected(getContext())) {
            viewModel.getVisitHistory(companyId,null,AppUtils.getCurrentDateShort(),AppUtils.getCurrentDateShort(),null,String.valueOf(page));
        }else {
            new TaskFetchTask(getContext(), companyId, this, "TASK").execute();
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }

    /**
     * Refetches on every resume and keeps the current page, so returning from the details screen
     * reloads the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(AppUtils.isNetworkConnected(getContext())) {
            viewModel.getVisitHistory(companyId,null,AppUtils.getCurrentDateShort(),AppUtils.getCurrentDateShort(),null,String.valueOf(page));
        }else {
            new TaskFetchTask(getContext(), companyId, this, "TASK").execute();
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }

    /**
     * Offline path. Each MyTask is copied field by field into a BeatPlan: getName becomes the
     * client name, getEmpName the name, getLocationId the id. The list is shown but not stored in
     * beatPlans, and the empty label is toggled as in showBeatPlans.
     */
    @Override
    public void showTasks(List<MyTask> taskList) {
        aviLoader.hide();
        // This local list hides the field, so search keeps filtering the last online result, or
        // does nothing if there was none.
        ArrayList<BeatPlan> beatPlans = new ArrayList<>();
        for(int i =0 ; i<taskList.size(); i++){
            BeatPlan beatPlan = new BeatPlan();
            beatPlan.setAddress(taskList.get(i).getAddress());
            beatPlan.setDate(taskList.get(i).getDate());
            beatPlan.setJobDescription(taskList.get(i).getJobDesc());
            beatPlan.setJobTitle(taskList.get(i).getJobTitle());
            beatPlan.setRemark(taskList.get(i).getRemark());
            beatPlan.setName(taskList.get(i).getEmpName());
            beatPlan.setStatus(taskList.get(i).getStatus());
            beatPlan.setClientName(taskList.get(i).getName());
            beatPlan.setInTime(taskList.get(i).getIn());
            beatPlan.setOutTime(taskList.get(i).getOut());
            beatPlan.setScheduleInTime(taskList.get(i).getScheduleInTime());
            beatPlan.setScheduleOutTime(taskList.get(i).getScheduleOut());
            beatPlan.setCheck_in_image(taskList.get(i).getInImage());
            beatPlan.setCheck_out_image(taskList.get(i).getOutImage());
            beatPlan.setCi_lat(taskList.get(i).getLat());
            beatPlan.setCi_long(taskList.get(i).getLng());
            beatPlan.setCo_lat(taskList.get(i).getOut_latitude());
            beatPlan.setCo_long(taskList.get(i).getOut_longitude());
            beatPlan.setId(taskList.get(i).getLocationId());
            beatPlans.add(beatPlan);

        }
        toggleEmptyLabel(beatPlans);
        bindBeatPlanList(beatPlans);
    }
}
