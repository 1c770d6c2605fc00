/*
 * Lets the user pick a team, then one of its members, through two text fields that share a single
 * RecyclerView, and then draws that member's route points as markers on a Google map. Touching the
 * team field asks TeamModel for teams, which come back through showTeams. Picking a team asks
 * TeamMemberListModel for its members, which come back through showTeamMembers. Picking a member
 * posts a route request through Retrofit and hands the reply to drawRouteMarkers. Typing in either
 * field narrows the list shown by case-insensitive substring. googleMap is set only in onMapReady,
 * and drawRouteMarkers dereferences it directly.
 */
package com.brirelix.module.activity.route.route_map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.RouteMapModel;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.TeamMemberListModel;
import com.brirelix.mvp.model.TeamModel;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import util.AppUtils;

import location.LocationHelper;

import com.google.android.gms.maps.OnMapReadyCallback;


import java.util.ArrayList;
import java.util.List;
import android.support.v4.content.ContextCompat;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import retrofit2.Call;
import retrofit2.Callback;

public class RouteMapActivity extends BaseActivity implements OnMapReadyCallback, TeamCallback, TeamMembersCallback, TrackTeamMemberAdapter.OnTeamMemberClickListener, TrackTeamAdapter.OnTeamClickListener {


    /**
     * Null until onMapReady runs; every map call in drawRouteMarkers depends on it being set by
     * then.
     */
    private GoogleMap googleMap;
    @BindView(R.id.btnExtraMenu)
    FloatingActionButton btnExtraMenu;
    LatLngBounds.Builder boundsBuilder;
    LatLngBounds bounds;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Full team list from the last showTeams call; filterTeams always filters this list, never the
     * filtered copy.
     */
    private ArrayList<Team> teams;
    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;
    /**
     * latitude and longitude are captured once, in initLocation, and are used only when a route
     * comes back empty.
     */
    LocationHelper locationTracker;
    double latitude;
    double longitude;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Both are read from preferences in onCreate and sent with every team, member and route
     * request.
     */
    String companyId;
    String userId;
    @BindView(R.id.mSpinner)
    EditText mSpinner;
    @BindView(R.id.lblTitle)
    TextView lblTitle;
    @BindView(R.id.layoutOne)
    LinearLayout layoutOne;
    @BindView(R.id.mEditTextTeamMemberName)
    EditText mEditTextTeamMemberName;
    @BindView(R.id.filterContainer)
    LinearLayout filterContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutTwo)
    LinearLayout layoutTwo;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.lblTeamMember)
    TextView lblTeamMember;

    private TeamModel teamModel;
    private TeamMemberListModel teamMemberListModel;
    /**
     * Full member list of the last selected team; touching the member field restores it
     * unfiltered.
     */
    private ArrayList<TeamMembers> teamMembers;

    ApiInterface apiService;
    ArrayList<RouteMapModel> routeMapModels;

    /**
     * Sends the company, the chosen member as the employee and the logged-in user as the
     * supervisor. The progress dialog opened here is dismissed from drawRouteMarkers, or on failure.
     */
    private void loadRouteMap(String teamMemberId) {
        // The inline bar is hidden because the modal dialog from AppUtils takes its place for the
        // duration of the request.
        progressBar.setVisibility(View.GONE);
        AppUtils.showProgress(RouteMapActivity.this, "", "Please wait....");
        try {
            Response response = new Response();
            response.setCompany(companyId);
            response.setEmpId(teamMemberId);
            response.setSuperEmpId(userId);
            // The request runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread, so they may touch views and the map.
            apiService.getRouteMap(response).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // Retrofit gives a null body for non-2xx replies, so only successful replies
                    // reach drawRouteMarkers.
                    if (response.body() != null) {
                        routeMapModels = response.body().getRouteMapModels();
                        progressBar.setVisibility(View.GONE);
                        drawRouteMarkers();
                    }
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    AppUtils.dismissProgress(RouteMapActivity.this);
                    AppUtils.showToast(RouteMapActivity.this, "Network request failed!!");
                }
            });

        } catch (Exception e) {

        }
    }


    //set team adapters
    private void setTeamAdapter(ArrayList<Team> list) {
        // A new adapter is built on each call, with this activity as the click listener. Because
        // the same RecyclerView swaps between team and member adapters, the adapter set last
        // decides which callback a tap reaches.
        TrackTeamAdapter trackTeamAdapter = new TrackTeamAdapter(getApplicationContext(), list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(trackTeamAdapter);
    }

    //set team member adapters
    private void setTeamMemberAdapter(ArrayList<TeamMembers> list) {
        TrackTeamMemberAdapter trackTeamMemberAdapter = new TrackTeamMemberAdapter(getApplicationContext(), list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(trackTeamMemberAdapter);
    }

    private void filterTeams(String query) {
        // With no teams loaded, or an empty list, the displayed list is left as it is.
        if (this.teams != null)
            if (!this.teams.isEmpty()) {
                ArrayList<Team> filterdNames = new ArrayList<Team>();
                if (query == null && query.isEmpty()) {
                    setTeamAdapter(this.teams);
                } else {
                    if (this.teams != null) {
                        for (int i = 0; i < this.teams.size(); i++) {
                            // Case-insensitive substring match on the team name; for example, the
                            // query "ale" keeps a team named "Sales".
                            if ((this.teams.get(i).getTeamname().toLowerCase()).
                                    contains(query.toLowerCase())) {
                                filterdNames.add(this.teams.get(i));
                            }
                        }
                        // The adapter is set even when nothing matches, so the list then shows
                        // empty.
                        setTeamAdapter(filterdNames);
                    }

                }
            }

    }

    //filter team member
    private void filterTeamMembers(String query) {
        if (query == null && query.isEmpty()) {
            setTeamMemberAdapter(this.teamMembers);
        } else {
            ArrayList<TeamMembers> filterdNames = new ArrayList<TeamMembers>();
            if (this.teamMembers != null) {
                for (int i = 0; i < this.teamMembers.size(); i++) {
                    // Only the first name is matched; for example, "an" keeps "Anita" but not a
                    // member whose last name alone contains it.
                    if ((this.teamMembers.get(i).getMemberfirstname().toLowerCase()).
                            contains(query.toLowerCase())) {
                        filterdNames.add(this.teamMembers.get(i));
                    }
                }
                setTeamMemberAdapter(filterdNames);
            }
        }
    }


    @Override
    public void showTeams(ArrayList<Team> teams) {
        // The list is made visible again because selecting a member hides it.
        recyclerView.setVisibility(View.VISIBLE);
        this.teams = teams;
        setTeamAdapter(teams);

    }

    @Override
    public void onTeamCreated(String message) {

    }

    @Override
    public void onMemberSelected(String memberId, String memberName) {
        AppUtils.hideKeyboard(RouteMapActivity.this);
        // setText fires onTeamMemberTextChanged, so the list is refiltered to the chosen name
        // before the next line hides it.
        mEditTextTeamMemberName.setText(memberName);
        recyclerView.setVisibility(View.GONE);
        loadRouteMap(memberId);
    }

    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(RouteMapActivity.this);
        // setText fires onTeamSelect, which refilters the team list down to the chosen name.
        mSpinner.setText(teamName);
        // The fetch is asynchronous; its result replaces the member list later, through
        // showTeamMembers.
        teamMemberListModel.getTeamMemberList(companyId, teamId);
        // Clearing the field triggers no filtering, because onTeamMemberTextChanged ignores empty
        // text.
        mEditTextTeamMemberName.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_map);
        ButterKnife.bind(this);

        //setToolbar

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ROUTE MAP");

        tvToolbarTitle.setText("Route map");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //init location
        initLocation();
        teamModel = new TeamModel(this, this);
        teamMemberListModel = new TeamMemberListModel(this);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        companyId = (String) AppUtils.getPref(RouteMapActivity.this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(RouteMapActivity.this, "USER_ID", 2);
        boundsBuilder = new LatLngBounds.Builder();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later with the map instance. Until then googleMap stays null.
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Fixed starting view at zoom level 7, kept until a route is drawn.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(18.516726, 73.856255), 7));

    }


    public void initLocation() {
        try {

            locationTracker = new LocationHelper(RouteMapActivity.this);

            // When location cannot be read, latitude and longitude keep their default of 0.0.
            if (locationTracker.canGetLocation()) {
                latitude = locationTracker.getLatitude();
                longitude = locationTracker.getLongitude();
            } else {
                locationTracker.showSettingsAlert();
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    private void drawRouteMarkers() {
        // Markers from a previously selected member are removed before the new route is drawn.
        googleMap.clear();
        if (routeMapModels != null) {

            // Marker placement and the camera fit run from the map-loaded callback, not from this
            // call.
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    try {
                        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.marker_dialog, null, false);
                        ImageView imgPin = (ImageView) layout.findViewById(R.id.imgLocationPin);
                        TextView mTextViewCount = (TextView) layout.findViewById(R.id.mTextViewCount);
                        List<LatLng> points = new ArrayList<>();
                        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
                        layout.setDrawingCacheEnabled(true);
                        layout.buildDrawingCache();
                        layout.getDrawingCache();

                        for (int i = 0; i < routeMapModels.size(); i++) {
                            RouteMapModel routeMapModel = routeMapModels.get(i);
                            // All points are parsed before any marker is added. One null or
                            // non-numeric coordinate therefore throws, the catch closes the
                            // dialog, and no marker is drawn.
                            points.add(new LatLng(Double.parseDouble(routeMapModel.getLatitude())
                                    , Double.parseDouble(routeMapModel.getLongitude())));

                        }

                        String address = null;
                        for (LatLng point : points) {
                            // Each point is reverse-geocoded on its own, and the resulting text
                            // serves as both the marker title and its snippet.
                            address = AppUtils.getAddressFromLocation(RouteMapActivity.this, point.latitude, point.longitude);
                            googleMap.addMarker(new MarkerOptions().position(point).title(address).snippet(address));
                        }

                        // The camera box covers every point of the route.
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        // With an empty route build() throws, and the catch
                        // below skips the rest of this block.
                        for (LatLng point : points) {
                            builder.include(point);
                        }
                        // The box is fitted with 200 px of padding. The zoomTo(14) that follows
                        // then animates over 2000 ms, so the view ends at zoom 14 centred on that
                        // box.
                        CameraUpdate zoom = CameraUpdateFactory.newLatLngBounds(builder.build(), 200);
                        googleMap.moveCamera(zoom);
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(14), 2000, null);
                        AppUtils.dismissProgress(RouteMapActivity.this);
                    } catch (Exception e) {
                        AppUtils.dismissProgress(RouteMapActivity.this);
                    }
                }
            });

            // This check runs right away, before the map-loaded callback, and handles a route with
            // no points.
            if (routeMapModels.size() < 1) {

                // Without the fine location grant the method stops here, after the progress
                // dialog is dismissed.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.dismissProgress(RouteMapActivity.this);
                    return;
                }

                // Zooms to level 18 on the location captured at startup.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18));
                // Showing the device's own location needs the fine location grant, which is why
                // the check above comes first.
                googleMap.setMyLocationEnabled(true);
            } else if (bounds != null) {
                bounds = boundsBuilder.build();
                int padding = 100;
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                googleMap.animateCamera(cu);
            } else {
                // For a non-empty route, the return leaves closing the dialog to the map-loaded
                // callback.
                return;
            }
            AppUtils.dismissProgress(RouteMapActivity.this);

        }
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(RouteMapActivity.this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.mEditTextTeamMemberName)
    public void onTeamMemberTextChanged(CharSequence s, int start, int before, int count) {
        // The field's current text is read instead of s. Empty text is ignored, so clearing the
        // field keeps the last filtered list.
        String query = mEditTextTeamMemberName.getText().toString();
        if (query != null && !query.isEmpty()) {
            filterTeamMembers(query);
        }
    }

    @OnTextChanged(R.id.mSpinner)
    public void onTeamSelect(CharSequence s, int start, int before, int count) {
        String query = mSpinner.getText().toString();
        // As with the member field, empty text leaves the team list unchanged.
        if (query != "" && !query.isEmpty()) {
            filterTeams(query);
        }
    }

    @OnClick(R.id.btnExtraMenu)
    public void onViewClicked() {
        // Toggles only between VISIBLE and GONE. A container that is INVISIBLE is left as it is.
        if (filterContainer.getVisibility() == View.VISIBLE) {
            filterContainer.setVisibility(View.GONE);
        } else if (filterContainer.getVisibility() == View.GONE) {
            filterContainer.setVisibility(View.VISIBLE);
        }
    }


    //showTeamMembers
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        this.teamMembers = teamMembers;
        // An empty team clears the member field. That empty text triggers no filtering.
        if (teamMembers.isEmpty())
            mEditTextTeamMemberName.setText("");
        recyclerView.setVisibility(View.VISIBLE);
        setTeamMemberAdapter(teamMembers);
    }


    @OnTouch({R.id.mEditTextTeamMemberName, R.id.mSpinner})
    public boolean setOnTouchEdiTextView(View v, MotionEvent event) {
        // Acts only when the finger lifts, so each tap is handled once and not for every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // Call relevant code depending on which view was touched
            switch (v.getId()) {
                case R.id.mEditTextTeamMemberName:
                    // Shows the full stored member list, whatever text the field holds.
                    setTeamMemberAdapter(teamMembers);
                    recyclerView.setVisibility(View.VISIBLE);
                    break;
                case R.id.mSpinner:
                    // The team list is requested again on every tap. It arrives through showTeams.
                    teamModel.showTeamList(userId, companyId);
                    break;
            }
        }
        // Returning false lets the EditText still handle the touch itself, so it takes focus and
        // places the cursor.
        return false;
    }
}
