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

import d4.f_2;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Screen for picking a point on a map. The chosen address and coordinates are returned to the
 * caller through the result intent.
 */
public class GoogleLocationActivity extends BaseActivity implements n4.e_2, m4.d_2, f_2.b_2, f_2.c_2 {
    p4.c_2 locationListener;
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

    Geocoder geocoder;
    @BindView(R.id.imgLocationPin)
    ImageView imgLocationPin;
    View mapView;
    double latitude, longitude;

    /**
     * Shows card1 before the lookup, so it becomes visible even when no address comes back. Any
     * exception returns "", including an empty result list, where get(0) throws. Each address line
     * ends with "\n", so two lines "A" and "B" give "A\nB\n". The lookup runs synchronously on the
     * calling thread.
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

    f_2 apiClient;

    @Override
    @SuppressLint("RestrictedApi")
    public void F(Bundle bundle) {
        locationRequest = new LocationRequest();
        locationRequest.r(1000);
        locationRequest.o(1000);
        locationRequest.s(com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (z.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            m4.e_2.d.c(apiClient, locationRequest, this);
        }
    }

    @Override
    public void a0(ConnectionResult connectionResult) {

    }

    LocationRequest locationRequest;

    /**
     * Called only from onMapReady, so apiClient stays null until the map is ready. On API 23+ it
     * also needs fine location to be granted.
     */
    protected synchronized void buildApiClient() {
        apiClient = new f_2.a_2(this).c(this).d(this).a(m4.e_2.c).e();
        apiClient.f();
    }

    public void moveToCurrentLocation() {
        final m4.b_2 mFusedLocationProviderClient = m4.e_2.a(this);

        try {
            if (z.a_2.a(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED || z.a_2.a(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous, so the map.h(true) call below runs before the user
                // answers. Request code 123 is the value the permission result callback receives
                // for this request.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        123);
            }

            map.h(true);

        } catch (Exception e) {
            // the location layer cannot be enabled without the permission
        }

        // A null location leaves latitude and longitude and the camera unchanged. Otherwise the
        // camera centres on the fix at zoom 18.
        mFusedLocationProviderClient.n().b(new s4.a_2<Location>() {
            @Override
            public void a(s4.e_2<Location> task) {
                Location location = task.g();
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    n4.a_2 center =
                            n4.b_2.c(new LatLng(latitude, longitude), 18);
                    map.b(center);
                }

            }
        });


        // Each time the listener fires, the address text is recomputed from the map's camera
        // target. The latitude and longitude fields are not updated here.
        map.i(new n4.c_2.b_2() {
            @Override
            public void k1() {
                Location mCenterLocation = new Location("");
                mCenterLocation.setLatitude(map.e().b.b);
                mCenterLocation.setLongitude(map.e().b.c);
                mTextViewAddress.setText(getAddressFromLocation(map.e().b.b, map.e().b.c));
            }
        });

    }

    private n4.c_2 map;

    /**
     * Empty input does nothing, without a message. An IOException leaves the list null, which
     * reports "Location not found" like an empty result. A match replaces the stored coordinates
     * and centres the map at zoom 16.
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
                map.d();
                LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

                latitude = latLng.b;
                longitude = latLng.c;
                n4.a_2 center =
                        n4.b_2.c(new LatLng(latitude, longitude), 16);
                map.b(center);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_location);
        ButterKnife.bind(this);
        // This geocoder uses the device default locale and is used only by searchLocation.
        geocoder = new Geocoder(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().t(true);
        getSupportActionBar().s(true);
        getSupportActionBar().A("SELECT LOCATION");

        tvToolbarTitle.setText("Select Location");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .c(R.id.map);
        mapView = mapFragment.getView();
        mapFragment.k0(this);
        if (!mTextViewAddress.equals("")) {
            card1.setVisibility(View.GONE);
        } else {
            card1.setVisibility(View.GONE);
        }
        this.imgLocationPin.setY(this.imgLocationPin.getY() - 50);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (locationListener != null) {
            locationListener.a();
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        updateAddressText(latitude, longitude);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        p4.d_2 locationProvider = new p4.d_2();
        map.g(n4.b_2.a(latLng));
        map.b(n4.b_2.d(16));
        n4.a_2 center =
                n4.b_2.c(new LatLng(latitude, longitude), 16);
        map.b(center);
        // Guarded because apiClient is built only after the map is ready.
        if (apiClient != null) {
            m4.e_2.d.a(apiClient, this);
        }
        moveToCurrentLocation();
    }

    @Override
    public void onMapReady(n4.c_2 googleMap) {
        map = googleMap;
        imgLocationPin.setVisibility(View.GONE);
        // Initial camera at zoom 7, shown until a fix or search moves it.
        googleMap.g(n4.b_2.c(new LatLng(18.516726, 73.856255), 7));
        // From API 23, everything that needs location waits for fine location to be granted. Below
        // API 23 it runs unconditionally.
        if (Build.VERSION.SDK_INT >= 23) {
            if ((z.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION)) == PackageManager.PERMISSION_GRANTED) {
                buildApiClient();
                n4.a_2 center =
                        n4.b_2.c(new LatLng(latitude, longitude), 18);
                map.b(center);
                imgLocationPin.setVisibility(View.VISIBLE);
                map.h(true);
            }

        } else {
            buildApiClient();
            map.h(true);
        }
        if (mapView != null &&
                mapView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // Anchor 0 clears the RIGHT_OF rule. The new margins are 200 px top and 16 px right.
            rlp.addRule(RelativeLayout.RIGHT_OF, 0);
            rlp.setMargins(0, 200, 16, 0);
        }

        moveToCurrentLocation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                GoogleLocationActivity.this.onBackPressed();
                return true;
            case R.id.action_search:
                // Toggles only between VISIBLE and GONE. An INVISIBLE header is left unchanged.
                if (layoutHeaders.getVisibility() == View.VISIBLE) {
                    layoutHeaders.setVisibility(View.GONE);
                } else if (layoutHeaders.getVisibility() == View.GONE) {
                    layoutHeaders.setVisibility(View.VISIBLE);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only the search IME action triggers a search. Returning false for other actions leaves
        // them to default handling.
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
    public void u(int i) {

    }

    @OnClick({R.id.searchAddress, R.id.mTextViewSelectedAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // An empty address text is refused. Coordinates are sent as strings, so 18.5 arrives
            // as "18.5" and the receiver must parse it.
            case R.id.mTextViewSelectedAddress:
                String address = mTextViewAddress.getText().toString();
                if (address.equals("")) {
                    AppUtils.showToast(this, "Please select address");
                } else {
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

    public void updateAddressText(double latitude, double longitude) {
        String address = getAddressFromLocation(latitude, longitude);
        mTextViewAddress.setText(address);
    }


}
