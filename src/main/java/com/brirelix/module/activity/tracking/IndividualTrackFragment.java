/*
 * Shows teams and their members in a searchable list over a Google map, and plots the last known
 * positions returned for a chosen member as markers. The model created in onCreateView fetches
 * data and calls back into this fragment through showTeams, showTeamMembers and showTrackMembers.
 * Those callbacks cache lists in fields and refill one shared RecyclerView. Choosing a team stores
 * teamId, which the member field needs before it will load members, and choosing a member requests
 * locations. The map arrives asynchronously in setupMap, so marker drawing depends on onMapReady
 * having run first.
 */
package com.brirelix.module.activity.tracking;

import android.Manifest;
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

import app.callback.IndividualTrackCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import android.support.v4.content.ContextCompat;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Serves as the single callback target for the model, both list adapters and the LocationManager.
 */
public class IndividualTrackFragment extends Fragment implements
        LocationListener, IndividualTrackCallback, TeamMembersCallback,
        TeamCallback, TrackTeamMemberAdapter.OnTeamMemberClickListener, TrackTeamAdapter.OnTeamClickListener {


    @BindView(R.id.lblTitle)
    TextView lblTitle;
    @BindView(R.id.mSpinner)
    EditText mSpinner;
    @BindView(R.id.searchHeaderLayout)
    RelativeLayout searchHeaderLayout;
    @BindView(R.id.btnExtraMenu)
    FloatingActionButton btnExtraMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lblTeamMember)
    TextView lblTeamMember;
    @BindView(R.id.mEditTextTeamMemberName)
    EditText mEditTextTeamMemberName;
    @BindView(R.id.layoutOne)
    LinearLayout layoutOne;
    @BindView(R.id.layoutTwo)
    LinearLayout layoutTwo;
    @BindView(R.id.mTextViewAllCount)
    TextView mTextViewAllCount;
    @BindView(R.id.mTextViewInProgressCount)
    TextView mTextViewInProgressCount;
    @BindView(R.id.layoutBottomBar)
    LinearLayout layoutBottomBar;
    /**
     * Created in onCreateView; this fragment forwards its onResume, onPause and onDestroyView to
     * it.
     */
    private MapView mapView;
    /**
     * Null until onMapReady runs, so anything that draws markers depends on the asynchronous map
     * load having finished.
     */
    private GoogleMap map;
    /**
     * Last team list delivered by showTeams; filterTeams searches it, and the touch handler shows
     * it before a fresh list arrives.
     */
    private ArrayList<Team> teams = new ArrayList<Team>();
    /**
     * Set only by onTeamSelected; the member field refuses to load members while it is null.
     */
    private String teamId;
    /**
     * Members of the selected team as delivered by showTeamMembers; filterTeamMembers searches
     * this list.
     */
    private ArrayList<TeamMembers> teamMembers = new ArrayList<TeamMembers>();
    private IndividualTrackTeamMemberModel model;
    private String userId;
    private String companyId;
    private View rootView;
    /**
     * Released in onDestroyView, which nulls every bound view field.
     */
    Unbinder unbinder;
    private LatLng lastLatLng;
    private LatLngBounds bounds;
    /**
     * Recreated on each showTrackMembers call so the camera fits only the current set of markers;
     * addMarker requires it to be non-null.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Kept so onDestroyView can remove the update registration made in onViewCreated.
     */
    private LocationManager locationManager;

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    @Override
    public void showTeams(ArrayList<Team> listTeam) {
        try {
            // Replaces the cached list rather than appending to it, so a later filter only
            // searches the latest result.
            teams = listTeam;
            setTeamAdapter(teams);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onTeamCreated(String message) {

    }

    /**
     * Redraws the map from scratch: it clears old markers, starts a new bounds builder, adds one
     * marker per entry, then animates the camera to fit them with 50 px padding. Entries whose
     * latitude or longitude parses to exactly 0 are skipped. A value that fails to parse throws
     * here, outside addMarker, and ends the loop with only a log entry. A null or empty list
     * leaves the map untouched.
     */
    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> arrayList) {
        try {
            if ((arrayList != null) && !arrayList.isEmpty()) {
                map.clear();
                boundsBuilder = new LatLngBounds.Builder();
                for (int i = 0; i < arrayList.size(); i++) {
                    if ((Double.parseDouble(arrayList.get(i).getLattitude()) != 0) && (Double.parseDouble(arrayList.get(i).getLongitude()) != 0)) {
                        addMarker(arrayList.get(i).getLattitude(), arrayList.get(i).getLongitude(), arrayList.get(i).getLastKnownTime(), arrayList.get(i).getEmpName());
                    }
                }
                if (arrayList.size() < 1) {
                    map.clear();
                } else {
                    if (boundsBuilder != null) {
                        // LatLngBounds.Builder.build throws when no point was included, so if
                        // every entry had a zero coordinate the camera is not moved and the
                        // exception is only logged.
                        bounds = boundsBuilder.build();
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 50);
                        map.animateCamera(cu);
                    }
                }
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Setting the member name fires the text watcher, which refilters the member list by that
     * name; the location request answers later through showTrackMembers.
     */
    @Override
    public void onMemberSelected(String memberId, String name) {
        try {
            AppUtils.hideKeyboard(getActivity());
            mEditTextTeamMemberName.setText(name);
            model.getTeamMemberLocation(companyId, userId, memberId);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * mSpinner.setText fires onTeamNameSearch, which can make the list visible again, so the list
     * is hidden only after the text is set. The team's member list arrives later through
     * showTeamMembers.
     */
    @Override
    public void onTeamSelected(String id, String name) {
        try {
            AppUtils.hideKeyboard(getActivity());
            teamId = id;
            mSpinner.setText(name);
            recyclerView.setVisibility(View.GONE);
            model.getTeamMemberList(companyId, id);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Builds a new adapter and layout manager on each call instead of updating the existing
     * adapter; the adapter reports clicks back to this fragment.
     */
    private void setTeamAdapter(ArrayList<Team> teams) {
        try {
            TrackTeamAdapter adapter = new TrackTeamAdapter(getContext(), teams, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before any bound field is touched. The MapView is looked up directly
        // and must receive savedInstanceState in onCreate before any other MapView call.
        rootView = inflater.inflate(R.layout.fragment_track_team, container, false);
        try {
            unbinder = ButterKnife.bind(this, rootView);
            mapView = rootView.findViewById(R.id.mapView);
            mapView.onCreate(savedInstanceState);
            btnExtraMenu.setVisibility(View.VISIBLE);
            // Company and user ids are read from preferences before the model is created, because
            // the model requests take them as arguments.
            companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
            // This fragment is passed for all three callback roles the model takes.
            model = new IndividualTrackTeamMemberModel(this, this, this);
            model.getAllNumberOfList(companyId, userId);

            mEditTextTeamMemberName.setVisibility(View.VISIBLE);
            lblTeamMember.setVisibility(View.VISIBLE);
            // Both layouts and the bottom bar start hidden; btnExtraMenu toggles the two layouts
            // and the list.
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return rootView;
    }


    @OnClick(R.id.btnExtraMenu)
    public void onExtraMenuClick(View view) {
        try {
            // The visibility of layoutOne decides the direction: VISIBLE hides all three views,
            // GONE shows all three, and INVISIBLE leaves them unchanged.
            if (layoutOne.getVisibility() == View.VISIBLE) {
                layoutTwo.setVisibility(View.GONE);
                layoutOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else if (layoutOne.getVisibility() == View.GONE) {
                layoutTwo.setVisibility(View.VISIBLE);
                layoutOne.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Runs on every edit of the member field, including edits made by setText in onMemberSelected
     * and filterTeams.
     */
    @OnTextChanged(R.id.mEditTextTeamMemberName)
    public void onTeamMemberSearch(CharSequence s, int start, int before, int count) {
        try {
            String spinnerText = mEditTextTeamMemberName.getEditableText().toString();
            if (spinnerText != null || !spinnerText.isEmpty()) {
                filterTeamMembers(spinnerText);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Matches a case-insensitive substring of the member's last name only; for example, typing
     * "AB" keeps a member whose last name is "Xaby". Empty text restores the full list but hides
     * it. The list is made visible inside the loop, so it shows only when teamMembers is
     * non-empty, even if nothing matches.
     */
    private void filterTeamMembers(String searchText) {
        try {
            if ((searchText == null) || searchText.isEmpty()) {
                setTeamMemberAdapter(teamMembers);
                recyclerView.setVisibility(View.GONE);
            } else {
                ArrayList<TeamMembers> filterTeamMember = new ArrayList<TeamMembers>();
                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerView.setVisibility(View.VISIBLE);
                    if (teamMembers.get(i).getMemberlastname().toLowerCase().contains(searchText.toLowerCase())) {
                        filterTeamMember.add(teamMembers.get(i));
                    }
                }
                setTeamMemberAdapter(filterTeamMember);
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Uses the same RecyclerView as the team list, so whichever adapter was set last decides what
     * the list shows; clicks come back to onMemberSelected.
     */
    private void setTeamMemberAdapter(ArrayList<TeamMembers> list) {
        try {
            TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(getContext(), list, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * Runs on every edit of the team field, including setText in onTeamSelected; empty text does
     * nothing.
     */
    @OnTextChanged(R.id.mSpinner)
    public void onTeamNameSearch(CharSequence s, int start, int before, int count) {
        try {
            String spinnerText = mSpinner.getText().toString();
            if ((spinnerText != "") && !spinnerText.isEmpty()) {
                filterTeams(spinnerText);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Matches a case-insensitive substring of the team name, so "ops" matches "DevOps". A
     * non-empty result replaces the adapter. The list is set visible inside the loop, so it shows
     * only when teams is non-empty.
     */
    private void filterTeams(String searchText) {
        try {
            if (teams != null) {
                if ((searchText == null) || searchText.isEmpty()) {
                    setTeamAdapter(teams);
                } else {
                    ArrayList<Team> filterTeam = new ArrayList<Team>();
                    for (int i = 0; i < teams.size(); i++) {
                        recyclerView.setVisibility(View.VISIBLE);
                        if (teams.get(i).getTeamname().toLowerCase().contains(searchText.toLowerCase())) {
                            filterTeam.add(teams.get(i));
                        }
                    }
                    // With no match the team adapter keeps its previous contents. Clearing the
                    // member field then fires onTeamMemberSearch with empty text, which loads the
                    // full member list into the adapter and hides the list.
                    if (filterTeam.isEmpty() && (filterTeam.size() == 0)) {
                        mEditTextTeamMemberName.setText("");
                    } else {
                        setTeamAdapter(filterTeam);
                    }
                }

            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    // Shows the team or member list when one of the search fields is tapped.
    @OnTouch({R.id.mSpinner, R.id.mEditTextTeamMemberName})
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            // Acts only on ACTION_UP and returns false, so the EditText still receives the touch
            // for focus and cursor handling.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mSpinner:
                        // The fresh team list arrives later through showTeams; in the meantime the
                        // cached list is shown at once.
                        model.showTeamList(userId, companyId);
                        setTeamAdapter(teams);
                        recyclerView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.mEditTextTeamMemberName:
                        // Members are requested only after a team has been chosen, since teamId
                        // comes from onTeamSelected.
                        if ((teamId != "") && (teamId != null)) {
                            model.getTeamMemberList(companyId, teamId);
                            setTeamMemberAdapter(teamMembers);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            AppUtils.showMessage(getContext(), getResources().getString(R.string.invalid_team_name));
                            return false;
                        }
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // If map or LocationManager setup throws, the method returns here and skips both the
            // permission request and the update registration.
            recyclerView.setVisibility(View.GONE);
            setupMap();
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }

        try {
            if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    ) {
                // The permission request is asynchronous and its result is not awaited, so the
                // registration below can run before access is granted. In that case
                // requestLocationUpdates throws SecurityException, which is only logged.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
            }
        } catch (Exception e) {

        }

        try {
            // Asks the network provider for updates at most every 400 ms and only after a move of
            // at least 1000 m, with this fragment as the listener.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, this);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void setupMap() {
        try {
            // Resumes the MapView here as well as in onResume, and initializes the Maps SDK before
            // requesting the map asynchronously.
            mapView.onResume();
            try {
                MapsInitializer.initialize(getActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // Once the map is ready it is assigned here, and the fixed start position is
                    // shown at zoom level 7 until markers move the camera.
                    map = googleMap;

                    try {
                        LatLng latLng = new LatLng(18.516726, 73.856255);
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7));

                        if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED)
                                || (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                                ) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                            }, 123);
                        }
                        // Enabling the my-location layer needs location permission; without it
                        // this throws SecurityException, which the empty catch swallows.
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
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops location updates, destroys the MapView and releases the bindings, all before the
        // superclass call.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void showTeamMembers(ArrayList<TeamMembers> members) {
        try {
            // Replaces the cached member list and shows it unfiltered, whatever text is in the
            // member field.
            teamMembers = members;
            setTeamMemberAdapter(members);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Adds a marker titled with the name and last known time, uses an address from
     * AppUtils.getAddress as the snippet, and extends boundsBuilder. After each marker the camera
     * jumps to the bounds so far with 100 px padding; showTrackMembers then animates to the final
     * bounds with 50 px.
     */
    private void addMarker(String latitude, String longitude, String lastknowntime, String empName) {
        try {
            if ((Double.parseDouble(latitude) != 0) && (Double.parseDouble(longitude) != 0)) {
                lastLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                MarkerOptions trackMarker = new MarkerOptions();
                trackMarker.position(lastLatLng).title(empName + " " + lastknowntime)
                        .snippet(AppUtils.getAddress(getContext(), Double.parseDouble(latitude), Double.parseDouble(longitude)))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_icon));
                map.addMarker(trackMarker);
                // boundsBuilder must already exist here, and only showTrackMembers creates it.
                boundsBuilder.include(trackMarker.getPosition());
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

}
