/*
 * Shows the details of one visit, read from a BeatPlan passed in the starting Intent under the key
 * "data". onCreate binds the views, fills the text fields and loads the check-in and check-out
 * photos: from a server URL when the device is online, or by decoding the plan's image field
 * directly when offline. Tapping either photo opens the URL built in onCreate in a full-screen
 * viewer. Tapping the location link opens a dialog with a map that marks the check-in and
 * check-out coordinates. The photo URLs and the reusable dialog are fields shared between onCreate
 * and the click handlers.
 */
package com.brirelix.module.activity.visit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.retrofit.ServerSetting;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.datamodel.BeatPlan;
import com.brirelix.myapp.BaseActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import util.AppUtils;
import com.bumptech.glide.Glide;

public class VisitHistoryDetailsActivity extends BaseActivity {

    /**
     * The dialog is created once in onCreate and reused on every showLocationDialog call, which
     * replaces its content each time.
     */
    Dialog dialog;
    /**
     * The visit being shown; it is set once in onCreate from the Intent extras and also read by
     * the map callback.
     */
    BeatPlan beatPlan;
    /**
     * Company id from preferences, used as a path segment in both photo URLs.
     */
    String companyId;

    @BindView(R.id.imgIn)
    CircleImageView imgIn;
    @BindView(R.id.imgOut)
    CircleImageView imgOut;
    @BindView(R.id.mLabelInImage)
    TextView mLabelInImage;
    @BindView(R.id.mLabelOutImage)
    TextView mLabelOutImage;
    @BindView(R.id.mTextViewLocation)
    TextView mTextViewLocation;
    @BindView(R.id.mTextViewMemberAttendees)
    TextView mTextViewMemberAttendees;
    @BindView(R.id.mTextViewMemberName)
    TextView mTextViewMemberName;
    @BindView(R.id.mTextViewPlanIn)
    TextView mTextViewPlanIn;
    @BindView(R.id.mTextViewPlanOut)
    TextView mTextViewPlanOut;
    @BindView(R.id.mTextViewRemark)
    TextView mTextViewRemark;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtClientName)
    TextView txtClientName;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtInTime)
    TextView txtInTime;
    @BindView(R.id.txtOutTime)
    TextView txtOutTime;
    @BindView(R.id.txtTextViewDate)
    TextView txtTextViewDate;

    /**
     * These stay empty unless onCreate builds a URL in the online branch. An empty value makes
     * showImage do nothing, so tapping a photo shown offline, or the placeholder, opens no viewer.
     */
    String checkInImageUrl = "";
    String checkOutImageUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_history_details);
        // Must follow setContentView so the annotated fields are found in the inflated layout;
        // every later view access depends on it.
        ButterKnife.bind(this);
        dialog = new Dialog(this);
        companyId = (String) AppUtils.getPref(VisitHistoryDetailsActivity.this, "COMPANY_ID", 2);
        ((Integer) AppUtils.getPref(VisitHistoryDetailsActivity.this, "COMPANY_TYPE", 1)).intValue();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_visit_history));

        tvToolbarTitle.setText("visit history");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        Intent intent = getIntent();
        if (intent != null) {

            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                // All code below reads beatPlan, so the caller must supply it as a Parcelable
                // under "data".
                beatPlan = bundle.getParcelable("data");
            }
        }

        txtClientName.setText(beatPlan.getClientName());
        txtAddress.setText(beatPlan.getAddress());
        txtDescription.setText(beatPlan.getJobDescription());
        txtTextViewDate.setText(beatPlan.getDate());
        txtInTime.setText(beatPlan.getInTime());
        txtOutTime.setText(beatPlan.getOutTime());
        mTextViewRemark.setText(beatPlan.getRemark());
        mTextViewPlanIn.setText(beatPlan.getScheduleInTime());
        mTextViewPlanOut.setText(beatPlan.getScheduleOutTime());
        mTextViewMemberName.setText(beatPlan.getName());
        mTextViewMemberAttendees.setVisibility(View.GONE);

        // A visit whose status is exactly "Pending" gets no location link, so the map dialog can
        // only be opened for other statuses.
        if (beatPlan.getStatus().equals("Pending")) {
            mTextViewLocation.setVisibility(View.GONE);
        } else {
            mTextViewLocation.setVisibility(View.VISIBLE);
        }

        // Online, the image fields are treated as file names joined to a server path. Offline, the
        // same fields are passed to a Base64 decoder and shown as bitmaps, and the URL fields stay
        // empty.
        if (AppUtils.isNetworkConnected(VisitHistoryDetailsActivity.this)) {

            // A null or empty name falls back to the no_image drawable set as the background,
            // leaving checkInImageUrl empty.
            if (beatPlan.getCheck_in_image() == null || beatPlan.getCheck_in_image().equals("")) {

                imgIn.setBackground(getResources().getDrawable(R.drawable.no_image));

            } else {
                // The path is the base, then companyId, the plan's location id, "visit" and the
                // file name. For example, company 7, location 3 and file a.jpg give a URL ending
                // in /7/3/visit/a.jpg.
                checkInImageUrl = "https://media.example/eTrackV1.5/imageUploads/" + companyId + "/"
                        + beatPlan.getLocationId() + "/visit/" +
                        beatPlan.getCheck_in_image();

                Glide.with(VisitHistoryDetailsActivity.this).load(ServerSetting.url(checkInImageUrl)).into(imgIn);
            }


            // Same rule as for the check-in photo with the test inverted: a non-empty name builds
            // checkOutImageUrl, otherwise the placeholder is shown.
            if (beatPlan.getCheck_out_image() != null && !beatPlan.getCheck_out_image().equals("")) {
                checkOutImageUrl = "https://media.example/eTrackV1.5/imageUploads/" + companyId + "/" +
                        beatPlan.getLocationId() + "/visit/" +
                        beatPlan.getCheck_out_image();

                Glide.with(VisitHistoryDetailsActivity.this).load(ServerSetting.url(checkOutImageUrl)).into(imgOut);
            } else {
                imgOut.setBackground(getResources().getDrawable(R.drawable.no_image));
            }
        } else {

            if (beatPlan.getCheck_in_image() == null || beatPlan.getCheck_in_image().equals("")) {

                imgIn.setBackground(getResources().getDrawable(R.drawable.no_image));

            } else {
                // The captions for the photos become visible only here, in the offline branch when
                // image data is present.
                mLabelInImage.setVisibility(View.VISIBLE);
                imgIn.setImageBitmap(AppUtils.decodeBase64Bitmap(beatPlan.getCheck_in_image()));
            }


            if (beatPlan.getCheck_out_image() == null || beatPlan.getCheck_out_image().equals("")) {
                imgOut.setBackground(getResources().getDrawable(R.drawable.no_image));
            } else {
                mLabelOutImage.setVisibility(View.VISIBLE);
                imgOut.setImageBitmap(AppUtils.decodeBase64Bitmap(beatPlan.getCheck_out_image()));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in onCreate behaves exactly like the back button; other
                // items go to the superclass.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    public void showLocationDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.attendance_google_map_location, null, false);

        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        dialog.setCancelable(true);
        dialog.show();

        MapView mapView = dialog.findViewById(R.id.mapView);
        ImageView imgCloseDialog = dialog.findViewById(R.id.imgCloseDialog);

        TextView mTextViewName = dialog.findViewById(R.id.mTextViewName);

        mTextViewName.setText(beatPlan.getName());

        // The maps library is initialised before MapView and CameraUpdateFactory are used.
        MapsInitializer.initialize(this);
        // A MapView inside a dialog gets no lifecycle calls from the activity, so onCreate and
        // onResume are forwarded here by hand before the map is requested.
        mapView.onCreate(dialog.onSaveInstanceState());
        mapView.onResume();

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                try {
                    // The camera starts at a fixed coordinate and stays there when neither the
                    // check-in nor the check-out coordinates are usable.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(18.516726, 73.856255)));
                    // Only the latitude is tested. A value of "0" or empty skips the marker, while
                    // the longitude is parsed as given.
                    if (!beatPlan.getCi_lat().equals("0") && !beatPlan.getCi_lat().isEmpty()) {
                        LatLng latLng1 = new LatLng(Double.parseDouble(beatPlan.getCi_lat()), Double.parseDouble(beatPlan.getCi_long()));
                        // The marker snippet is the address AppUtils resolves for the same
                        // coordinates.
                        googleMap.addMarker(new MarkerOptions().position(latLng1).title("In Location")
                                .snippet(AppUtils.getAddressFromLocation(getApplication(),
                                        Double.parseDouble(beatPlan.getCi_lat()),
                                        Double.parseDouble(beatPlan.getCi_long()))));
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng1));
                        googleMap.getUiSettings().setZoomControlsEnabled(true);
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(18.0f), 2000, null);
                    }
                    // This block runs after the check-in block, so when both positions exist the
                    // camera ends on the check-out marker, zoomed to 18 over 2000 ms.
                    if (!beatPlan.getCo_lat().equals("0") && !beatPlan.getCo_lat().isEmpty()) {
                        LatLng latLng1 = new LatLng(Double.parseDouble(beatPlan.getCo_lat()), Double.parseDouble(beatPlan.getCo_long()));
                        googleMap.addMarker(new MarkerOptions().position(latLng1).title("Out Location")
                                .snippet(AppUtils.getAddressFromLocation(getApplication(),
                                        Double.parseDouble(beatPlan.getCo_lat()),
                                        Double.parseDouble(beatPlan.getCo_long()))));
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng1));
                        googleMap.getUiSettings().setZoomControlsEnabled(true);
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(18.0f), 2000, null);
                    }
                } catch (Exception e) {
                    // Any failure, such as a coordinate string that Double.parseDouble rejects,
                    // ends the callback here; markers already added stay on the map.
                    e.printStackTrace();
                }

            }
        });

        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing keeps the dialog object, so the next showLocationDialog call reuses
                // it.
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.mTextViewLocation, R.id.imgIn, R.id.imgOut})
    public void onViewClicked(View view) {
        String imageUrl;
        switch (view.getId()) {
            case R.id.mTextViewLocation:
                // The map dialog needs a network connection; offline, the user only sees a
                // message.
                if (AppUtils.isNetworkConnected(VisitHistoryDetailsActivity.this)) {
                    showLocationDialog();
                } else {
                    AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                }
                break;
            case R.id.imgIn:

                // The URL comes from onCreate and is empty when the photo was shown offline or was
                // missing.
                imageUrl = checkInImageUrl;
                showImage(imageUrl);
                break;
            case R.id.imgOut:
                imageUrl = checkOutImageUrl;
                showImage(imageUrl);
                break;
        }
    }

    private void openFullScreenImage(ArrayList<String> images, int position) {
        Intent intent = new Intent(this, FullScreenImageActivity.class);
        intent.putExtra("imageList", images);
        intent.putExtra("position", position);
        // Request code 12 identifies this launch if a result comes back.
        startActivityForResult(intent, 12);
    }

    public void showImage(String imageUrl) {
        ArrayList<String> images = new ArrayList<>();
        // An empty URL opens nothing; otherwise the viewer gets a one-element list starting at
        // position 0.
        if (!imageUrl.equals("")) {
            images.add(imageUrl);
            openFullScreenImage(images, 0);
        }
    }
}
