/*
 * Shows the last known positions of a chosen team's members as markers on a map, and lets the user
 * pick the team from a searchable list. onCreateView inflates and binds the layout, builds a
 * TrackTeamModel with this fragment as both callbacks, reads the user and company ids, and asks
 * for a tracking list with team id "NA". Tapping the search field asks the model for teams, which
 * come back through showTeams. Typing filters that list, and picking a row calls onTeamSelected to
 * request that team's tracking list. Tracking results reach showTrackingTeams, which redraws the
 * markers through addMarker, so it needs the map field that is set only when onMapReady runs.
 */
package com.brirelix.module.activity.tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.brirelix.R;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TrackingTeam;
import com.brirelix.mvp.model.TrackTeamModel;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import app.callback.TeamCallback;
import app.callback.TrackingTeamCallback;
import util.AppUtils;

import java.util.ArrayList;
import android.support.v4.content.ContextCompat;

public class TrackTeamFragment extends Fragment implements TrackingTeamCallback, LocationListener, TrackTeamAdapter.OnTeamClickListener, TeamCallback {

    private View rootView;
    @BindView(R.id.mEditTextTeamMemberName)
    EditText mEditTextTeamMemberName;

    @BindView(R.id.lblTitle)
    TextView lblTitle;
    @BindView(R.id.mSpinner)
    EditText mSpinner;
    @BindView(R.id.searchHeaderLayout)
    RelativeLayout searchHeaderLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.mTextViewAllCount)
    TextView mTextViewAllCount;

    @BindView(R.id.mTextViewInProgressCount)
    TextView mTextViewInProgressCount;

    @BindView(R.id.layoutBottomBar)
    LinearLayout layoutBottomBar;

    @BindView(R.id.layoutOne)
    LinearLayout layoutOne;

    @BindView(R.id.layoutTwo)
    LinearLayout layoutTwo;

    @BindView(R.id.btnExtraMenu)
    FloatingActionButton btnExtraMenu;

    @BindView(R.id.lblTeamMember)
    TextView lblTeamMember;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after the map is
     * destroyed.
     */
    Unbinder unbinder;
    /**
     * Found with findViewById rather than bound, and driven by hand through onCreate, onResume,
     * onPause and onDestroy, because a MapView needs its host to pass on those lifecycle calls.
     */
    MapView mapView;

    TrackTeamModel trackTeamModel;
    private LocationManager locationManager;
    /**
     * Holds the full list from the last showTeams call; filterTeams always searches this list, not
     * the filtered copy the adapter shows.
     */
    private ArrayList<Team> teams = new ArrayList<>();
    /**
     * Read from preferences in onCreateView and passed to each model request. showTeamList takes
     * userId first, while getTeamTrackList takes companyId first.
     */
    private String companyId;
    String userId;
    private GoogleMap map;
    private LatLng lastLatLng;
    private LatLngBounds bounds;
    /**
     * Created anew at the start of each showTrackingTeams and extended by addMarker, so the bounds
     * cover only the current batch of markers.
     */
    private LatLngBounds.Builder boundsBuilder;

    @Override
    public void showTeams(ArrayList<Team> teams) {
        this.teams = teams;
        populateTeamList(teams);
    }

    @Override
    public void onTeamCreated(String message) {
    }

    /**
     * Builds a new adapter and layout manager on every call. An empty list returns early, leaving
     * the previous adapter's rows on screen; for example, a search with no matches keeps the last
     * results.
     */
    private void populateTeamList(ArrayList<Team> teams) {
        try {
            if (!teams.isEmpty()) {
                TrackTeamAdapter adapter = new TrackTeamAdapter(getContext(), teams, this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Clears all markers, adds one per entry, then animates the camera to fit every included
     * position with 100 px padding.
     */
    @Override
    public void showTrackingTeams(ArrayList<TrackingTeam> trackingTeams) {
        try {
            map.clear();
            boundsBuilder = new LatLngBounds.Builder();
            for (int i = 0; i < trackingTeams.size(); i++) {
                addMarker(trackingTeams.get(i).getLattitude(), trackingTeams.get(i).getLongitude(), trackingTeams.get(i).getLastKnownTime(), trackingTeams.get(i).getEmpName());
            }
            // Checked after the loop. With no entries nothing was included, so only the clear
            // runs. If every entry was skipped, build throws IllegalStateException, which the
            // catch below handles.
            if (trackingTeams.size() < 1) {
                map.clear();
            } else {
                bounds = boundsBuilder.build();
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                map.animateCamera(cameraUpdate);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Parses the string coordinates and skips the entry when either one is exactly 0.0. A
     * non-numeric value throws NumberFormatException inside this method's own try, so only that
     * entry is lost and the caller's loop goes on. The title joins the name and time with a space,
     * for example "name 10:30".
     */
    private void addMarker(String latit, String longit, String lastKnwnTime, String empName) {
        try {
            if (Double.valueOf(latit) != 0.0 && Double.valueOf(longit) != 0.0) {
                lastLatLng = new LatLng(Double.valueOf(latit), Double.valueOf(longit));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(lastLatLng)
                        .title(empName + " " + lastKnwnTime)
                        .snippet(AppUtils.getAddressFromLocation(getContext(),Double.parseDouble(latit),Double.parseDouble(longit)))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_icon));
                map.addMarker(markerOptions);
                boundsBuilder.include(markerOptions.getPosition());
                // Moves the camera to the bounds gathered so far, with 6 px padding, after each
                // marker; showTrackingTeams then animates to the final bounds.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 6));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Reads the field's current text instead of the s parameter. Empty text hides the list; any
     * other text filters it.
     */
    @OnTextChanged(R.id.mSpinner)
    public void onTeamNameSearch(CharSequence s, int start, int before, int count) {
        try {
            String charString = mSpinner.getText().toString();
            if (charString.equals("") || charString.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
            } else {
                filterTeams(charString);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Matches case-insensitive substrings of team names, so "ops" matches "Field Ops". The list is
     * made visible inside the loop, so when no teams are loaded its visibility stays as it was.
     */
    private void filterTeams(String charString) {
        try {
            if (charString == null && charString.isEmpty()) {
                populateTeamList(teams);
            } else {
                ArrayList<Team> filteredList = new ArrayList<>();
                for (int i = 0; i < teams.size(); i++) {
                    recyclerView.setVisibility(View.VISIBLE);
                    if (teams.get(i).getTeamname().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(teams.get(i));
                    }
                }
                populateTeamList(filteredList);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * When the finger lifts, asks the model for the team list and shows the list view, on every
     * tap. Returning false lets the EditText handle the touch as usual, so focus and cursor still
     * work.
     */
    @OnTouch(R.id.mSpinner)
    public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mSpinner:
                        trackTeamModel.showTeamList(userId, companyId);
                        recyclerView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    /**
     * Called by TrackTeamAdapter, which was given this fragment as its listener when a row is
     * picked.
     */
    @Override
    public void onTeamSelected(String teamId, String teamName) {
        try {
            AppUtils.hideKeyboard(getActivity());
            mSpinner.setText(teamName);
            trackTeamModel.getTeamTrackList(companyId, teamId, userId);
            // Must come after setText. setText fires onTeamNameSearch, which runs filterTeams and
            // makes the list visible again, so reversing the order would leave the list showing.
            recyclerView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles layoutOne together with the team list, while layoutTwo is hidden either way.
     * INVISIBLE matches neither branch, so in that state the button does nothing.
     */
    @OnClick({R.id.btnExtraMenu})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnExtraMenu:
                    if (layoutOne.getVisibility() == View.VISIBLE) {
                        layoutOne.setVisibility(View.GONE);
                        layoutTwo.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    } else if (layoutOne.getVisibility() == View.GONE) {
                        layoutOne.setVisibility(View.VISIBLE);
                        layoutTwo.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_track_team, container, false);
        mapView = (MapView) rootView.findViewById(R.id.mapView);
        // mapView.onCreate must run before initMap calls onResume and getMapAsync, the order a
        // MapView expects.
        mapView.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        try {
            lblTitle.setText(getString(R.string.lbl_select_team));

            trackTeamModel = new TrackTeamModel(getContext(), this, this);
            userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
            companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);

            // Runs before initMap, so the map may not be ready yet when this result arrives.
            trackTeamModel.getTeamTrackList(companyId, "NA", userId);

            recyclerView.setVisibility(View.GONE);

            initMap();

            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            try {
                // Requests both permissions if either one is missing. The request is asynchronous,
                // so the requestLocationUpdates below can still throw SecurityException, which its
                // catch handles.
                if ((ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,};
                    ActivityCompat.requestPermissions(getActivity(), permissions, 123);
                }
            } catch (Exception e) {
            }
            try {
                // Network-provider updates at least 400 ms and 1000 m apart; onLocationChanged
                // unregisters after the first fix.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, this);
            } catch (SecurityException e) {
                Log.e("Exception ", e.getMessage());
            }
            mSpinner.setHint(getString(R.string.lbl_select_team));

            // The member-name row, both panels and the bottom bar start hidden, leaving the team
            // search and the map.
            lblTeamMember.setVisibility(View.GONE);
            mEditTextTeamMemberName.setVisibility(View.GONE);

            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.GONE);

            layoutBottomBar.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return rootView;
    }

    //******************** Map Initialization **********************//
    private void initMap() {
        // Calls mapView.onResume here so the map draws on first display; the fragment's onResume
        // calls it again later.
        try {

            mapView.onResume();
            try {
                // Must run before CameraUpdateFactory or BitmapDescriptorFactory are used.
                MapsInitializer.initialize(getActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    map = googleMap;
                    // A fixed starting view at zoom 7, used until tracking markers move the
                    // camera.
                    LatLng loc = new LatLng(18.516726, 73.856255);
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 7));

                    try {
                        if ((ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                            String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,};
                            ActivityCompat.requestPermissions(getActivity(), permissions, 123);
                        }
                        // Throws SecurityException while permission is not granted; the empty
                        // catch swallows it and leaves the my-location layer off for this map.
                        map.setMyLocationEnabled(true);
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Unregisters after the first update; the location itself is not used.
            locationManager.removeUpdates(this);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Passed on to the MapView before super.onPause, the reverse of onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Null only if onCreateView failed before reaching getSystemService.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        mapView.onDestroy();
        // Unbinding last removes the binding's listeners, so no text, touch or click event reaches
        // this fragment after its views are gone.
        unbinder.unbind();
        super.onDestroyView();
    }
}
