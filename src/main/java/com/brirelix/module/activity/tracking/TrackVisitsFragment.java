/*
 * Shows a map of the visits for one team member. The user picks a team, then a member of it, and
 * that member's visit records are drawn as pins. Picking happens in one shared RecyclerView, which
 * is rebound with either a team adapter or a member adapter. The two text fields filter those
 * lists as the user types, using the cached teams and teamMembers lists. Team, member and visit
 * data arrive through the callback methods this fragment overrides. The drawing methods need both
 * the ButterKnife-bound views and the GoogleMap that setupMap's getMapAsync stores.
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

import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import app.callback.VisitMapCallback;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.DailyVisitsLocation;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.adapter.datamodel.VisitMap;
import com.brirelix.mvp.model.TrackVisitsModel;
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

import location.LocationHelper;

import java.util.ArrayList;
import android.support.v4.content.ContextCompat;

public class TrackVisitsFragment extends Fragment implements LocationListener,
        VisitMapCallback, TeamMembersCallback, TeamCallback,TrackTeamMemberAdapter.OnTeamMemberClickListener,
        TrackTeamAdapter.OnTeamClickListener {

    private ArrayList<DailyVisitsLocation> visitLocations = new ArrayList<>();
    /**
     * Full team list from the last showTeams call. filterTeams searches it, and an empty team-name
     * query rebinds all of it.
     */
    private ArrayList<Team> teams = new ArrayList<>();
    /**
     * Full member list from the last showTeamMembers call, which filterTeamMembers searches. Each
     * response replaces it rather than merging into it.
     */
    private ArrayList<TeamMembers> teamMembers = new ArrayList<>();

    private TrackVisitsModel visitsModel;
    private String userId;
    private String companyId;
    /**
     * Empty until onTeamSelected stores the chosen team's id.
     */
    private String selectedTeamId = "";

    @BindView(R.id.btnExtraMenu)
    FloatingActionButton btnExtraMenu;

    @BindView(R.id.mEditTextTeamMemberName)
    EditText mEditTextTeamMemberName;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.layoutOne)
    LinearLayout layoutOne;

    @BindView(R.id.layoutTwo)
    LinearLayout layoutTwo;

    @BindView(R.id.layoutBottomBar)
    LinearLayout layoutBottomBar;

    @BindView(R.id.lblTeamMember)
    TextView lblTeamMember;

    /**
     * Team name field. Its text changes run onTeamNameSearch, and a finished touch asks the model
     * for the team list.
     */
    @BindView(R.id.mSpinner)
    EditText mSpinner;

    @BindView(R.id.mTextViewAllCount)
    TextView mTextViewAllCount;
    @BindView(R.id.mTextViewInProgressCount)
    TextView mTextViewInProgressCount;
    @BindView(R.id.mTextViewCompleted)
    TextView mTextViewCompleted;
    @BindView(R.id.mTextViewPending)
    TextView mTextViewPending;

    @BindView(R.id.searchHeaderLayout)
    RelativeLayout searchHeaderLayout;

    @BindView(R.id.lblTitle)
    TextView lblTitle;

    /**
     * Gets onCreate in onCreateView and onResume in setupMap.
     */
    private MapView mapView;
    /**
     * Null until the getMapAsync callback in setupMap runs; the methods that draw on the map
     * depend on it.
     */
    private GoogleMap map;
    private LatLng latLng;

    /**
     * Collects marker positions for the camera. showDailyVisits and showVisitMaps each start a new
     * one, and addLocationMarker adds to the current one.
     */
    private LatLngBounds.Builder boundsBuilder;
    private LatLngBounds bounds;

    /**
     * Kept so onDestroyView can remove the listener registered in onViewCreated.
     */
    private LocationManager locationManager;
    Unbinder unbinder;

    private View rootView;
    /**
     * Supplies the fallback position in showDailyVisits when there are no visits.
     */
    private LocationHelper locationTracker;

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_track_team, container, false);
        // Binding must follow inflation and come before any use of the @BindView fields below; the
        // returned Unbinder is kept in the field.
        unbinder = ButterKnife.bind(this, rootView);
        try {
            mapView = rootView.findViewById(R.id.mapView);
            // The saved state is forwarded because MapView needs onCreate before it can render.
            mapView.onCreate(savedInstanceState);

            btnExtraMenu.setVisibility(View.VISIBLE);
            lblTitle.setText(getString(R.string.lbl_select_team));

            // companyId goes with every model request in this fragment; userId goes with the team
            // list and visit map requests.
            companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);

            // The fragment fills all three constructor arguments. It implements VisitMapCallback,
            // TeamMembersCallback and TeamCallback, whose overrides appear below.
            visitsModel = new TrackVisitsModel(this, this, this);
            // The panels, count bar and list start hidden; the floating button toggles layoutOne,
            // layoutTwo and the list together.
            layoutOne.setVisibility(View.GONE);
            layoutTwo.setVisibility(View.GONE);
            layoutBottomBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        // Built outside the try, so it exists even when the view setup above throws.
        locationTracker = new LocationHelper(getContext());
        return rootView;
    }


    @OnClick({R.id.btnExtraMenu})
    public void onExtraMenuClick(View view) {
        try {
            // The three views move together, keyed on layoutOne alone. If layoutOne is INVISIBLE,
            // neither branch matches and the click does nothing.
            if (layoutOne.getVisibility() == View.VISIBLE) {
                layoutTwo.setVisibility(View.GONE);
                layoutOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else if (layoutOne.getVisibility() == View.GONE) {
                layoutTwo.setVisibility(View.VISIBLE);
                layoutOne.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @OnTouch({R.id.mSpinner})
    public boolean setOnTouchEdiTextView(View view, android.view.MotionEvent event) {
        try {
            // Acts on ACTION_UP only, so a tap sends one request instead of one per DOWN and MOVE
            // event.
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mSpinner:
                        visitsModel.showTeamList(userId, companyId);
                        break;
                    case R.id.mEditTextTeamMemberName:

                        if (selectedTeamId != "" && selectedTeamId != null) {
                            visitsModel.getTeamMemberList(companyId, selectedTeamId);
                            bindTeamMemberList(teamMembers);
                            if(recyclerView.getVisibility() == View.VISIBLE){
                                recyclerView.setVisibility(View.GONE);
                            }else if(recyclerView.getVisibility() == View.GONE){
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AppUtils.showToast(getContext(), getResources().getString(R.string.invalid_team_name));
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself, for example by taking focus.
        return false;
    }


    @OnTextChanged(value = R.id.mSpinner, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTeamNameSearch(CharSequence keyWord, int start, int before, int count) {
        try {
            // Reads the field rather than keyWord; both hold the same text when the watcher calls
            // this.
            String query = mSpinner.getText().toString();
            if (query.equals("") && query.isEmpty()) {
                // This setText fires onTeamMemberSearch through its text watcher, which binds the
                // member list, so it comes before the team list is bound.
                mEditTextTeamMemberName.setText("");
                bindTeamList(teams);
                // An emptied team field shows the full team list again.
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                // Any other text filters the cached teams. This also runs when onTeamSelected
                // writes the chosen name, so the list then shows the teams matching that name.
                filterTeams(query);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }
    ///////////Search team/////////
    private void filterTeams(String searchText) {
        try {
            if (searchText == null && searchText.isEmpty()) {
                bindTeamList(teams);
            } else {
                ArrayList<Team> filteredList = new ArrayList<>();
                // Case-insensitive substring match on the team name. With searchText "north",
                // teams "North Zone" and "Far Northeast" are kept and "South" is not. An empty
                // searchText keeps every team, since contains("") is true.
                for (int i = 0; i < teams.size(); i++) {
                    // Set inside the loop, so with no cached teams the list keeps its current
                    // visibility.
                    recyclerView.setVisibility(View.VISIBLE);
                    if (teams.get(i).getTeamname().toLowerCase().contains(searchText.toLowerCase())) {
                        filteredList.add(teams.get(i));
                    }
                }
                // Replaces whatever adapter the shared list had, even when nothing matched, in
                // which case an empty list shows.
                bindTeamList(filteredList);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @OnTextChanged(value = R.id.mEditTextTeamMemberName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTeamMemberSearch(CharSequence keyWord, int start, int before, int count) {
        try {
            // Reads the field's editable text, which the watcher has already updated.
            String query = mEditTextTeamMemberName.getEditableText().toString();
            if (query == null && query.isEmpty()) {
                bindTeamMemberList(teamMembers);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                filterTeamMembers(query);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }

    }
    ///////////Search team member/////////
    private void filterTeamMembers(String searchText) {
        try {
            if (searchText == null && searchText.isEmpty()) {
                bindTeamMemberList(teamMembers);
            } else {
                ArrayList<TeamMembers> filteredList = new ArrayList<>();
                for (int i = 0; i < teamMembers.size(); i++) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Matches only on getMemberlastname, case-insensitively. "sha" keeps a member
                    // whose last-name value is "Shah", whatever the other name fields hold.
                    if (teamMembers.get(i).getMemberlastname().toLowerCase().contains(searchText.toLowerCase())) {
                        filteredList.add(teamMembers.get(i));
                    }
                }
                bindTeamMemberList(filteredList);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Runs after onCreateView, so mapView has already had its onCreate.
            setupMap();
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            try {
                // Asks for both location permissions when either is missing, with the same request
                // code 123 that setupMap uses. The request is asynchronous, so the update request
                // below runs before any answer arrives.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, 123);
                }
            } catch (Exception ex) {
                // a failed permission check still goes on to request location updates
            }
            // Uses the network provider, with at least 400 ms and 1000 m between updates. Without
            // a granted permission this call throws SecurityException, which the outer catch logs,
            // and no updates are registered.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, this);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }


    @Override
    public void onDestroyView() {
        // Null when onViewCreated failed before assigning it. Removing the listener stops the
        // LocationManager calling a fragment whose view is gone.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onMemberSelected(String memberId, String memberName) {
        try{
        AppUtils.hideKeyboard(getActivity());
        mEditTextTeamMemberName.setText(memberName);
        // Requests today's visit map, with the date from AppUtils in slash form, for the tapped
        // member on behalf of the logged-in user. The setText just before it also fires
        // onTeamMemberSearch, which filters the member list by that text against last names.
        visitsModel.getVisitMap(companyId,  userId, AppUtils.getCurrentDateSlash(),memberId);
        }catch (Exception ex){
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onTeamSelected(String teamId,String teamName) {
        // Stored before the try, so the id is kept even if a later step throws.
        selectedTeamId = teamId;
        try {
        AppUtils.hideKeyboard(getActivity());
        // Both setText calls fire text watchers. Clearing the member field rebinds the cached
        // members, which are still the previous team's; the team name then rebinds the list with
        // teams containing it. The new team's members are requested last.
        mEditTextTeamMemberName.setText("");
        mSpinner.setText(teamName);
        visitsModel.getTeamMemberList(companyId, teamId);
        }catch(Exception ex){
            Log.e("Exception ", ex.getMessage());

        }
    }

    @Override
    public void onLocationChanged(Location location) {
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
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {
        try {
            // Replaces the cache used by member filtering, then shows the full list.
            this.teamMembers = teamMembers;
            bindTeamMemberList(teamMembers);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void showTeams(ArrayList<Team> teamsData) {
        try {
            this.teams = teamsData;
            // Each call flips the list's visibility, so two team responses in a row show the list
            // and then hide it.
            if(recyclerView.getVisibility() == View.VISIBLE){
                recyclerView.setVisibility(View.GONE);
            }else if(recyclerView.getVisibility() == View.GONE){
                recyclerView.setVisibility(View.VISIBLE);
            }
            bindTeamList(teamsData);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onTeamCreated(String message) {
    }

    @Override
    public void showDailyVisits(ArrayList<DailyVisitsLocation> visitsList) {
        try {
            this.visitLocations = visitsList;
            // With no visits, clears the map and zooms to level 18 on the LocationHelper's
            // coordinates. setMyLocationEnabled throws SecurityException without location
            // permission, which the catch logs.
            if(visitsList== null || visitsList.isEmpty()) {
                map.clear();
                double latitude = locationTracker.getLatitude();
                double longitude = locationTracker.getLongitude();
                CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18);
                map.animateCamera(center);
                map.setMyLocationEnabled(true);
            } else {
                boundsBuilder = new LatLngBounds.Builder();
                for (int i = 0; i < visitsList.size(); i++) {
                    // Skips entries whose latitude or longitude parses to 0. A value that does not
                    // parse throws NumberFormatException and ends the loop, leaving later entries
                    // unmarked.
                    if (Double.parseDouble(visitsList.get(i).getLat()) != 0.0000 && Double.parseDouble(visitsList.get(i).getLng()) != 0.0000 ) {
                        addLocationMarker(visitsList.get(i).getLat(), visitsList.get(i).getLng(), visitsList.get(i).getStatus());
                    }
                }
                if (visitsList.size() >= 1) {
                    // If every entry was skipped, build() throws IllegalStateException and the
                    // catch logs it. Otherwise the camera animates to all included points with 50
                    // px padding, after addLocationMarker's per-marker moves.
                    bounds = boundsBuilder.build();
                    int padding = 50; // offset from edges of the map in pixels
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                    map.animateCamera(cameraUpdate);
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }


    private void setupMap() {
        try {
            // MapView draws only once it has been resumed; this call follows the onCreate given in
            // onCreateView.
            mapView.onResume();
            try {
                // Initialises the Maps API so CameraUpdateFactory and BitmapDescriptorFactory can
                // be used. A failure is printed and setup continues.
                MapsInitializer.initialize(getActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // From here on map is non-null; until this callback runs, the drawing methods
                    // have no map to draw on.
                    map = googleMap;

                    LatLng location = new LatLng(18.516726, 73.856255);
                    // Starts at a fixed point at zoom 7 until visit data moves the camera.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 7f));
                    try {
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
                        }
                        // Throws SecurityException while permission is not yet granted; the empty
                        // catch swallows it, leaving the my-location layer off.
                        map.setMyLocationEnabled(true);
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    private void bindTeamMemberList(ArrayList<TeamMembers> teamMembers) {
        try {
            // The fragment is the adapter's OnTeamMemberClickListener, so row taps reach
            // onMemberSelected. Each call makes a new adapter and layout manager, replacing the
            // team adapter if it was bound, because the list is shared.
            TrackTeamMemberAdapter trackTeamMemberAdapter = new TrackTeamMemberAdapter(getContext(), teamMembers,this);
            RecyclerView.LayoutManager eLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(eLayoutManager);
            recyclerView.setAdapter(trackTeamMemberAdapter);

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Same as bindTeamMemberList, but for teams. Row clicks come back to onTeamSelected.
     */
    private void bindTeamList(ArrayList<Team> teamsData) {
        try {

            TrackTeamAdapter trackTeamAdapter = new TrackTeamAdapter(getContext(), teamsData,this);
            RecyclerView.LayoutManager eLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(eLayoutManager);
            recyclerView.setAdapter(trackTeamAdapter);

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    private void addLocationMarker(String lat, String lng, String status) {
        try {
            if(Double.parseDouble(lat)!= 0.0000 && Double.parseDouble(lat)!= 0.0000 ) {
                latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                MarkerOptions options = new MarkerOptions();
                // Status is matched by substring, and the three checks are independent and reuse
                // one options object. A status containing both "CheckIn" and "CheckOut" therefore
                // adds two markers at the same point, the second titled "Completed".
                if (status.contains("CheckIn")) {
                    options.position(latLng).title("In Progress").icon(AppUtils.createMarkerIcon(getContext(), R.drawable.ic_location_in_progress_tas));
                    map.addMarker(options);
                }
                if (status.contains("CheckOut")) {
                    options.position(latLng).title("Completed").icon(AppUtils.createMarkerIcon(getContext(), R.drawable.ic_location_completed_task_black_24dp));
                    map.addMarker(options);
                }
                if (status.contains("Pending")) {
                    options.position(latLng).title("Open").icon(AppUtils.createMarkerIcon(getContext(), R.drawable.ic_location_pending_tas));
                    map.addMarker(options);
                }
                // The point joins the builder created by showDailyVisits, which must exist before
                // this is called.
                boundsBuilder.include(options.getPosition());
                int padding = 100; // offset from edges of the map in pixels
                // The camera jumps to fit all points so far after every marker, with 100 px
                // padding.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding));
            }
        }catch (Exception ex){
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void showVisitMaps(ArrayList<VisitMap> visitMaps) {
        try {
            // The previous member's pins go first. A fresh builder per response. If no point is
            // included, build() throws IllegalStateException, the camera stays where it was, and
            // the error is logged.
            map.clear();
            boundsBuilder = new LatLngBounds.Builder();
            ArrayList<LatLng> pingLocations = new ArrayList<>();
            // Counts VISIT records only, so visits are labelled 1, 2, 3 in list order. It
            // increases even when the visit has no in coordinates: for [VISIT with empty in_lat,
            // VISIT], the one pin drawn reads "2".
            int visitNumber = 0;
            for (int i = 0; i < visitMaps.size(); i++) {
                VisitMap visitMap = visitMaps.get(i);
                if (!visitMap.getIn_lat().equals("")) {
                    pingLocations.add(new LatLng(Double.parseDouble(visitMap.getIn_lat()), Double.parseDouble(visitMap.getIn_lng())));
                }
                // Attendance records get "In" and "Out" pins with the same icon, one for each
                // non-empty coordinate pair.
                if (visitMap.getRecord_type().equals("ATTENDANCE")) {
                    if (!visitMap.getIn_lat().equals("")) {
                        addCheckInMarker(visitMaps.get(i), i, "In", "In",R.drawable.ic_group_2243);
                    }
                    if (!visitMap.getOut_lat().equals("")) {
                        addCheckOutMarker(visitMaps.get(i), i, "Out", "Out",R.drawable.ic_group_2243);
                    }
                } if (visitMap.getRecord_type().equals("VISIT")) {
                    visitNumber = visitNumber + 1;
                    if (!visitMap.getIn_lat().equals("")){
                        addCheckInMarker(visitMaps.get(i), i, String.valueOf(visitNumber), visitMap.getV_datetime(),
                                R.drawable.ic_icon_awesome_map_marker);
                    }
                }
                // Both in and out points widen the bounds whatever the record type, so out points
                // without a pin are still framed.
                if (!visitMap.getIn_lat().equals("")) {
                    boundsBuilder.include(new LatLng(Double.parseDouble(visitMap.getIn_lat()), Double.parseDouble(visitMap.getIn_lng())));
                }
                if (!visitMap.getOut_lat().equals("")) {
                    boundsBuilder.include(new LatLng(Double.parseDouble(visitMap.getOut_lat()), Double.parseDouble(visitMap.getOut_lng())));
                }
            }
            // Fits every included in and out point with 100 px padding.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100));
        } catch (Exception ex) {
            Log.e("Exception=>", ex.getMessage());
        }
    }

    @Override
    public void showVisitCounts(int planned_count, int in_progress_count, int open_cout, int complete_count) {
        try {
            // Display order differs from parameter order. showVisitCounts(10, 3, 5, 2) writes "
            // Planned - 10", " Completed - 2", " In Progress - 3" and " Open - 5"; open_cout goes
            // to mTextViewPending.
            mTextViewAllCount.setText(" Planned - " + String.valueOf(planned_count));
            mTextViewCompleted.setText(" Completed - " + String.valueOf(complete_count));
            mTextViewInProgressCount.setText(" In Progress - " + String.valueOf(in_progress_count));
            mTextViewPending.setText(" Open - " + String.valueOf(open_cout));
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }
    /**
     * pinLabel is the text drawn on the pin ("In" or a visit number); the title is the location
     * name followed by title.
     */
    private void addCheckInMarker(VisitMap visitsData, int position, String pinLabel,
                                  String title,int icon) {
        // The in coordinates are parsed once for the position and again for the snippet, which is
        // the address text AppUtils returns for them. The marker is fixed in place and not flat,
        // so it stays facing the camera as the map rotates or tilts.
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(Double.parseDouble(visitsData.getIn_lat()),
                        Double.parseDouble(visitsData.getIn_lng())))
                .title(visitsData.getLocationName()+" "+title)
                .snippet(AppUtils.getAddressFromLocation(getContext(),
                        Double.parseDouble(visitsData.getIn_lat()), Double.parseDouble(visitsData.getIn_lng())))
                .draggable(false)
                .flat(false)
        .icon(BitmapDescriptorFactory.fromBitmap(AppUtils.createVisitPinBitmap(getContext(), pinLabel, visitsData,icon)));

        map.addMarker(options);
    }

    /**
     * Same as addCheckInMarker but for the out coordinates, and the title puts title before the
     * name. "Out" with location "Depot" gives "Out Depot", while the check-in pin reads "Depot
     * In".
     */
    private void addCheckOutMarker(VisitMap visitsData, int position, String pinLabel,
                                   String title,int icon) {
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(Double.parseDouble(visitsData.getOut_lat()),
                        Double.parseDouble(visitsData.getOut_lng())))
                .title(title+" "+visitsData.getLocationName())
                .snippet(AppUtils.getAddressFromLocation(getContext(),
                        Double.parseDouble(visitsData.getOut_lat()), Double.parseDouble(visitsData.getOut_lng())))
                .draggable(false)
                .flat(false)
               .icon(BitmapDescriptorFactory.fromBitmap(AppUtils.createVisitPinBitmap(getContext(), pinLabel, visitsData,icon)));

        map.addMarker(options);
    }
}
