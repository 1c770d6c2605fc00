/*
 * Lets the user pick a point on a Google map and returns its address and coordinates to the
 * calling activity. Once the map is ready, onMapReady starts a GoogleApiClient for location
 * updates and calls moveToCurrentLocation. That method centres the camera on the last known fix
 * and installs a camera-idle listener that reverse-geocodes the camera target into the address
 * field. A typed search geocodes a place name and animates the camera there, and the first fused
 * update also moves it. The latitude and longitude fields are shared by all these paths, and every
 * method that touches map needs onMapReady to have assigned it first.
 */
package com.brirelix.module.activity.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.myapp.BaseActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import util.AppUtils;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import android.support.v4.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleLocationActivity extends BaseActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    Marker locationMarker;
    @BindView(R.id.layoutHeaders)
    CardView layoutHeaders;

    @BindView(R.id.mEditTextAddress)
    EditText mEditTextAddress;
    @BindView(R.id.mTextViewSelectedAddress)
    Button mTextViewSelectedAddress;
    @BindView(R.id.searchAddress)
    Button searchAddress;

    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.mTextViewAddress)
    EditText mTextViewAddress;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate and used only by searchLocation for name-to-coordinate lookups;
     * getAddressFromLocation builds its own instance with the default locale.
     */
    Geocoder geocoder;
    @BindView(R.id.imgLocationPin)
    ImageView imgLocationPin;
    View mapView;
    /**
     * Last chosen point, written by the search, the last-location callback, location updates and
     * the camera-idle listener. Both start at 0, which onMapReady reads as no point set yet, and
     * both are sent as result extras when the user confirms.
     */
    double latitude, longitude;

    /**
     * Reverse-geocodes to at most one match and joins its address lines, each followed by a
     * newline, so lines "A" and "B" give "A\nB\n". It also shows card1 as a side effect. Any
     * exception is caught, including the one get(0) throws on an empty result list, and the empty
     * string is returned.
     */
    private String getAddressFromLocation(double latitude, double longitude) {
        String address = "";
        card1.setVisibility(View.VISIBLE);
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null) {
                Address returnedAddress = addressList.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                // getMaxAddressLineIndex is inclusive, hence <=; it is -1 when there are no lines,
                // which leaves the builder empty.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                address = strReturnedAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Stays null until buildApiClient runs; the null checks in onLocationChanged,
     * onRequestPermissionsResult and onDestroy depend on that.
     */
    GoogleApiClient apiClient;

    /**
     * Called once apiClient has connected. It asks for fused updates every 1000 ms at balanced
     * power, but only while fine-location permission is held, and delivers them to
     * onLocationChanged.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    LocationRequest locationRequest;

    /**
     * Registers this activity for connection callbacks, failures and the location API, then
     * connects asynchronously, so onConnected runs later rather than before this returns.
     */
    protected synchronized void buildApiClient() {
        apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        apiClient.connect();
    }

    /**
     * Needs map to be non-null, so it may only run from onMapReady or later callbacks. Each call
     * creates a new fused client, re-requests any missing permissions and sets a fresh camera-idle
     * listener, replacing the previous one.
     */
    public void moveToCurrentLocation() {
        final FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        try {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous, so the map.setMyLocationEnabled(true) call below runs before the user
                // answers. Request code 123 is the value the permission result callback receives
                // for this request.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        123);
            }

            map.setMyLocationEnabled(true);

        } catch (Exception e) {
            // the location layer cannot be enabled without the permission
            e.printStackTrace();
        }

        // A null result (no recent fix) or a failed task leaves the camera where it is. Otherwise
        // it animates to the fix at zoom 18, and when that move stops the idle listener below
        // fills in the address.
        mFusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    CameraUpdate center =
                            CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18);
                    map.animateCamera(center);
                }

            }
        });


        // Each time the listener fires, the address text is recomputed from the map's camera
        // target. The latitude and longitude fields are set to the same target.
        map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                Location mCenterLocation = new Location("");
                mCenterLocation.setLatitude(map.getCameraPosition().target.latitude);
                mCenterLocation.setLongitude(map.getCameraPosition().target.longitude);
                latitude = map.getCameraPosition().target.latitude;
                longitude = map.getCameraPosition().target.longitude;
                mTextViewAddress.setText(getAddressFromLocation(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude));
            }
        });

    }

    private GoogleMap map;

    /**
     * Hides the keyboard, then geocodes the typed text; empty text does nothing. An IOException
     * leaves addressList null, so it shows the same toast as no match. On a match it clears map
     * overlays and animates to zoom 16; the address text is filled in later by the camera-idle
     * listener.
     */
    public void searchLocation() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mEditTextAddress.getWindowToken(), 0);
        String location = mEditTextAddress.getText().toString();
        List<Address> addressList = null;
        if (location != null && !location.equals("")) {
            try {
                addressList = geocoder.getFromLocationName(location, 1);

            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addressList == null || addressList.isEmpty()) {
                AppUtils.showToast(this, "Location not found");
            } else {
                Address address = addressList.get(0);
                map.clear();
                LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

                latitude = latLng.latitude;
                longitude = latLng.longitude;
                CameraUpdate center =
                        CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16);
                map.animateCamera(center);
            }
        }
    }

    /**
     * ButterKnife.bind must follow setContentView, since every lookup needs the inflated layout.
     * The map loads asynchronously, so map stays null until onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_location);
        ButterKnife.bind(this);
        geocoder = new Geocoder(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("SELECT LOCATION");

        tvToolbarTitle.setText("Select Location");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapView = mapFragment.getView();
        mapFragment.getMapAsync(this);
        if (!mTextViewAddress.equals("")) {
            card1.setVisibility(View.GONE);
        } else {
            card1.setVisibility(View.GONE);
        }
        // Shifts the pin image 50 pixels up from its current Y position.
        this.imgLocationPin.setY(this.imgLocationPin.getY() - 50);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Updates the coordinates and address, then moves and animates the camera. It removes updates
     * after the first fix, so one connection yields one handled location.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (locationMarker != null) {
            locationMarker.remove();
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        updateAddressText(latitude, longitude);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        // The last newLatLngZoom animation supersedes the zoomTo animation started just before it,
        // so the camera ends at zoom 16 on the fix.
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        map.animateCamera(CameraUpdateFactory.zoomTo(16));
        CameraUpdate center =
                CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16);
        map.animateCamera(center);
        if (apiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
        // Re-centres on the last known location at zoom 18 and reinstalls the idle listener that
        // keeps the address in step with the camera.
        moveToCurrentLocation();
    }

    /**
     * Starts from a fixed camera position at zoom 7. On API 23 and up, the client, the pin and the
     * location layer are enabled only with fine permission. Below 23, permissions come with
     * installation, so the client is built directly.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        imgLocationPin.setVisibility(View.GONE);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(18.516726, 73.856255), 7));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) == PackageManager.PERMISSION_GRANTED) {
                buildApiClient();
                // A nonzero coordinate means a point was already chosen before the map became
                // ready, so the camera goes back to it at zoom 18.
                if (latitude != 0 || longitude != 0) {
                    CameraUpdate center =
                            CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18);
                    map.animateCamera(center);
                }
                imgLocationPin.setVisibility(View.VISIBLE);
                map.setMyLocationEnabled(true);
            }

        } else {
            buildApiClient();
            map.setMyLocationEnabled(true);
        }
        // Looks up views inside the map fragment's view by the numeric ids 1 and 2, and changes
        // the second one's layout only when the first is found. The cast assumes its parent lays
        // it out as a RelativeLayout.
        if (mapView != null &&
                mapView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            rlp.addRule(RelativeLayout.RIGHT_OF, 0);
            rlp.setMargins(0, 200, 16, 0);
        }

        // Runs with or without permission; without it, the request made there is answered in
        // onRequestPermissionsResult.
        moveToCurrentLocation();
    }

    /**
     * The search item toggles the header card between VISIBLE and GONE and leaves INVISIBLE
     * unchanged. After the break, the result comes from the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                GoogleLocationActivity.this.onBackPressed();
                return true;
            case R.id.action_search:
                if (layoutHeaders.getVisibility() == View.VISIBLE) {
                    layoutHeaders.setVisibility(View.GONE);
                } else if (layoutHeaders.getVisibility() == View.GONE) {
                    layoutHeaders.setVisibility(View.VISIBLE);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches the listener on every start, replacing the earlier one. Only the IME search action
     * triggers a search and consumes the event; other actions return false so the default handling
     * runs.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mEditTextAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                       @Override
                                                       public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                           if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                               searchLocation();
                                                               return true;
                                                           }
                                                           return false;
                                                       }
                                                   }
        );
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Reacts only to request 123 when the first entry, fine location, was granted; a denial
     * changes nothing. It builds the client only if none exists, so a client made in onMapReady is
     * reused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (apiClient == null) {
                buildApiClient();
            }
            imgLocationPin.setVisibility(View.VISIBLE);
            moveToCurrentLocation();
        }
    }

    /**
     * Updates are removed only while connected, then the client is disconnected before
     * super.onDestroy tears the activity down.
     */
    @Override
    public void onDestroy() {
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            }
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Both buttons route here, but only the confirm button has a case, so a click on searchAddress
     * does nothing in this method.
     */
    @OnClick({R.id.searchAddress, R.id.mTextViewSelectedAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTextViewSelectedAddress:
                String address = mTextViewAddress.getText().toString();
                if (address.equals("")) {
                    AppUtils.showToast(this, "Please select address");
                } else {
                    // The coordinates go out as strings, so a latitude of 12.5 arrives as "12.5",
                    // next to the address text under "address".
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    intent.putExtra("latitude", String.valueOf(latitude));
                    intent.putExtra("longitude", String.valueOf(longitude));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Writes the reverse-geocoded address into the address field; the lookup runs synchronously on
     * the calling thread.
     */
    public void updateAddressText(double latitude, double longitude) {
        String address = getAddressFromLocation(latitude, longitude);
        mTextViewAddress.setText(address);
    }


}
