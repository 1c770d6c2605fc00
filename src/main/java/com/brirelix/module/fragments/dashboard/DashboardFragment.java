/*
 * Shows the home dashboard: a grid of feature tiles, a tabbed strip of report summaries, the
 * user's name, photo and designation, and check-in and check-out buttons. onViewCreated binds the
 * views, creates the DashboardImpl presenter and reads the ids and profile fields from
 * preferences, which onResume then displays before it requests the first report. The presenter
 * answers through the DashboardCallback methods here, which fill the two lists and put the
 * attendance buttons back to idle after a request. A tile tap goes straight to handleContentClick
 * or, when attendance is mandatory, first through the presenter's attendance check. Each handled
 * tap ends by sending the current location to DashboardSyncTask.
 */
package com.brirelix.module.fragments.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.attendance.RegularAttendanceActivity;
import com.brirelix.module.activity.addclient.ClientActivity;
import com.brirelix.module.activity.addclient.lead.LeadClientListActivity;
import com.brirelix.module.activity.addclient.opportunity.OpportunityClientListActivity;
import com.brirelix.module.activity.assets.AssetsActivity;
import com.brirelix.module.activity.assets_inventory.AssetsInventoryListActivity;
import com.brirelix.module.activity.assingtask.TaskActivity;
import com.brirelix.module.activity.attendance.AttendanceActivity;
import com.brirelix.module.activity.collections.CollectionActivity;
import com.brirelix.module.activity.dashboard.DashboardActivity;
import com.brirelix.module.activity.expenses.ExpensesActivity;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.activity.issue_medicine.IssueMedicineActivity;
import com.brirelix.module.activity.leave.LeaveActivity;
import com.brirelix.module.activity.members.MembersActivity;
import com.brirelix.module.activity.order.neworder.CreateOrderActivity;
import com.brirelix.module.activity.productcatalog.ChangeProductBalanceActivity;
import com.brirelix.module.activity.productcatalog.ProductCatalogActivity;
import com.brirelix.module.activity.reports.ReportCategoryActivity;
import com.brirelix.module.activity.reports.orderReport.OrderReportSummaryActivity;
import com.brirelix.module.activity.route.RouteActivity;
import com.brirelix.module.activity.route.route_map.RouteMapActivity;
import com.brirelix.module.activity.send_product.ShipmentActivity;
import com.brirelix.module.activity.signin.MainActivity;
import com.brirelix.module.activity.stock.ProductStockActivity;
import com.brirelix.module.activity.teams.TeamActivity;
import com.brirelix.module.activity.tracking.TrackingActivity;
import com.brirelix.module.activity.visit.VisitHistoryActivity;
import com.brirelix.module.activity.warehouse.WareHouseListActivity;
import com.brirelix.module.adapter.DashboardContentAdapter;
import com.brirelix.module.adapter.DashboardOrderContentAdapter;
import com.brirelix.module.adapter.DashboardReportContentAdapter;
import com.brirelix.module.adapter.datamodel.DashboardContent;
import com.brirelix.module.adapter.datamodel.DashboardReport;
import com.brirelix.mvp.model.DashboardImpl;
import com.brirelix.retrofit.ServerSetting;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback.DashboardCallback;
import dashboard.DashboardSyncTask;
import location.LocationHelper;
import target.TargetActivity;
import util.AppUtils;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

/**
 * Registered as the presenter's callback in onViewCreated and as the tile adapter's click listener
 * in showDashboardContents, so both report back into this object.
 */
public class DashboardFragment extends Fragment implements DashboardCallback, DashboardContentAdapter.OnContentClickListener {
    /**
     * These fields are filled by DashboardFragment_ViewBinding when onViewCreated calls
     * ButterKnife.bind, so every layout chosen in onCreateView must contain these ids.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.recyclerViewReport)
    RecyclerView recyclerViewReport;
    @BindView(R.id.mButtonOut)
    Button mButtonOut;
    @BindView(R.id.mButtonIn)
    Button mButtonIn;
    @BindView(R.id.imgProfile)
    CircleImageView imgProfile;
    @BindView(R.id.mTextViewName)
    TextView mTextViewName;
    @BindView(R.id.mTextViewDesignation)
    TextView mTextViewDesignation;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.lblTodayReport)
    TextView lblTodayReport;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.mProgressBarOut)
    ProgressBar mProgressBarOut;
    @BindView(R.id.mProgressBarIn)
    ProgressBar mProgressBarIn;
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * The last tapped tile, which is handed to the presenter's attendance check when attendance is
     * mandatory.
     */
    private Object selectedContent;
    private View rootView;
    private DashboardContentAdapter contentAdapter;
    private String companyId;
    private String userId;
    /**
     * Read once in onViewCreated; onAttendanceNotMarked compares it with "0".
     */
    private String attendanceFlag;
    private DashboardImpl presenter;
    /**
     * Read in onCreateView. Values 0 and 7 each pick their own layout and tab mapping, and 7 also
     * renames the first tab and skips the stock tile.
     */
    private int companyType;
    /**
     * Empty until loadProfileImage builds a URL; onViewClicked passes it to the full-screen viewer
     * as a one-item list.
     */
    private String profileImageUrl = "";
    private LocationHelper locationHelper;
    /**
     * The last fix copied from LocationHelper. It stays 0.0 until a fix is read, and
     * openAttendanceActivity treats 0.0 as having no fix.
     */
    private double latitude;
    private double longitude;
    private String firstName;
    private String lastName;
    private String designation;
    private DashboardReportContentAdapter reportAdapter;

    private void openAttendanceActivity(final String userId, final String inOutFlag) {
        try {
            // Both coordinates must be nonzero. For example, lat 12.9 with lng 0.0 takes the else
            // branch, which asks for a new fix and shows the GPS error instead of opening the
            // attendance screen.
            if (latitude != 0 && longitude != 0) {
                Intent intent = new Intent(getContext(), RegularAttendanceActivity.class);
                Bundle bundle = new Bundle();
                // Whatever the second argument carries goes under "tag". From onAttendanceNotMarked
                // that is the request's "in" or "out" flag ("" after checkAttendanceForContent).
                bundle.putString("tag", inOutFlag);
                bundle.putDouble("lat", latitude);
                bundle.putDouble("lng", longitude);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // loadLocation may only show the settings dialog, so the user has to tap again
                // once a fix exists.
                loadLocation();
                AppUtils.showToast(getContext(), getString(R.string.gps_location_error));
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Opens the screen for a tile, then reports the tap through sendTabRequest whatever the id,
     * including ids that open nothing.
     */
    private void handleContentClick(DashboardContent selectedContent) {
        try {
            // Each tile id maps to a screen. 10 and 11 both open the order report, 15 is handled
            // below, and ids with no case open nothing.
            switch (selectedContent.getId()) {
                case 0:
                    startActivitySafely(TaskActivity.class);
                    break;

                case 1:
                    startActivitySafely(ClientActivity.class);
                    break;

                case 2:
                    startActivitySafely(ReportCategoryActivity.class);
                    break;

                case 3:
                    startActivitySafely(TeamActivity.class);
                    break;

                case 4:
                    startActivitySafely(MembersActivity.class);
                    break;

                case 5:
                    startActivitySafely(VisitHistoryActivity.class);
                    break;

                case 6:
                    startActivitySafely(ExpensesActivity.class);
                    break;

                case 7:
                    startActivitySafely(AttendanceActivity.class);
                    break;

                case 8:
                    // Tracking opens only when there is a network connection; otherwise a toast is
                    // shown.
                    if (AppUtils.isNetworkConnected(getContext())) {
                        startActivitySafely(TrackingActivity.class);
                    } else {
                        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
                    }
                    break;

                case 9:
                    // The catalogue, like the order report, gets DATA_KEY "DASHBOARD" in its
                    // extras; the other screens started here get no extras.
                    Intent intent = new Intent(getContext(), ProductCatalogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("DATA_KEY", "DASHBOARD");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;

                case 10:
                case 11:
                    openOrderReport();
                    break;

                case 12:
                    startActivitySafely(ChangeProductBalanceActivity.class);
                    break;

                case 13:
                    startActivitySafely(CollectionActivity.class);
                    break;

                case 14:
                    startActivitySafely(RouteActivity.class);
                    break;

                case 16:
                    startActivitySafely(RouteMapActivity.class);
                    break;

                case 17:
                    startActivitySafely(ShipmentActivity.class);
                    break;

                case 18:

                    // For company type 7 this tile opens nothing, and the tap only sends the sync
                    // request.
                    if (companyType != 7)
                        startActivitySafely(ProductStockActivity.class);
                    break;

                case 19:
                    startActivitySafely(WareHouseListActivity.class);
                    break;

                case 20:
                    startActivitySafely(LeaveActivity.class);
                    break;

                case 21:
                    startActivitySafely(LeadClientListActivity.class);
                    break;

                case 22:
                    startActivitySafely(OpportunityClientListActivity.class);
                    break;

                case 23:
                    startActivitySafely(AssetsActivity.class);
                    break;

                case 24:
                    startActivitySafely(AssetsInventoryListActivity.class);
                    break;

                case 25:
                    startActivitySafely(TargetActivity.class);
                    break;

                case 26:
                    startActivitySafely(IssueMedicineActivity.class);
                    break;
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        // Checked after the try, so id 15 still opens the order screen even if the switch threw.
        if (selectedContent.getId() == 15) {
            startActivitySafely(CreateOrderActivity.class);
        }
        sendTabRequest();
    }

    private void loadProfileImage() {
        try {
            // When no image name is stored, the bundled no_image drawable is shown. Otherwise the
            // URL is built from the company id, user id and image name, so companyId and userId
            // must be loaded first, as onViewCreated does.
            String imageName = (String) AppUtils.getPref(getContext(), "PRO_IMAGE_NAME", 2);
            if (imageName.equals("")) {
                imgProfile.setImageDrawable(getResources().getDrawable(R.drawable.no_image));
            } else {
                profileImageUrl = ServerSetting.url("https://app.example/eTrackV1.5/imageUploads/" + companyId + "/" + userId + "/Profile/" + imageName);
                // Glide shows no_image while the picture loads.
                Glide.with(getContext()).load(profileImageUrl).placeholder(R.drawable.no_image).into(imgProfile);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());

        }
    }

    /**
     * Shared by tiles 10 and 11.
     */
    private void openOrderReport() {
        Intent intent = new Intent(getContext(), OrderReportSummaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("DATA_KEY", "DASHBOARD");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onAttendanceMarkedForContent(Object contentObject) {
        // The cast assumes the object is the DashboardContent that onContentClicked handed to the
        // presenter.
        handleContentClick((DashboardContent) contentObject);
    }

    @Override
    public void onAttendanceNotMarked(String message, String inOutFlag) {
        // Ends the loading state of the in/out request first, so both buttons are usable even if
        // the next step throws.
        mProgressBarIn.setVisibility(View.GONE);
        mProgressBarOut.setVisibility(View.GONE);
        mButtonOut.setVisibility(View.VISIBLE);
        mButtonIn.setVisibility(View.VISIBLE);
        mButtonIn.setEnabled(true);
        mButtonOut.setEnabled(true);
        try {
            // This tests the field loaded from preferences in onViewCreated. "0" only refreshes
            // the location.
            if (this.attendanceFlag.equals("0"))
                loadLocation();
            else
                openAttendanceActivity(userId, inOutFlag);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void showDashboardContents(ArrayList<DashboardContent> dashboardContent) {
        try {
            // Passing this as the listener routes every tile tap to onContentClicked; the tiles
            // are laid out three per row.
            contentAdapter = new DashboardContentAdapter(getContext(), dashboardContent, DashboardFragment.this);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(contentAdapter);
        } catch (Exception ex) {

            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onAttendanceNeededForContent(Object reportObject) {
        // Shows both buttons and hides both spinners; the enabled state of the buttons is not
        // changed here.
        mButtonIn.setVisibility(View.VISIBLE);
        mProgressBarIn.setVisibility(View.GONE);
        mButtonOut.setVisibility(View.VISIBLE);
        mProgressBarOut.setVisibility(View.GONE);
        AppUtils.showToast(getContext(), "Please mark your attendance to continue.");
    }

    @Override
    public void onAttendanceAlreadyMarked(String error, String msgType) {
        // Restores both buttons exactly as resetAttendanceButtons does, then shows the fixed toast.
        mProgressBarIn.setVisibility(View.GONE);
        mProgressBarOut.setVisibility(View.GONE);
        mButtonOut.setVisibility(View.VISIBLE);
        mButtonIn.setVisibility(View.VISIBLE);
        mButtonIn.setEnabled(true);
        mButtonOut.setEnabled(true);
        try {
            AppUtils.showToast(getContext(), "Attendance already marked.");
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());

        }
    }

    @Override
    public void onContentClicked(Object contentObject, int position) {
        // When the ATTENDANCE_MANDATORY preference is "1", the tile waits for the presenter's
        // attendance check. Any other value opens it at once.
        selectedContent = contentObject;
        int companyType = (int) AppUtils.getPref(getActivity(), "COMPANY_TYPE", 1);
        DashboardContent dashboardContent = (DashboardContent) selectedContent;
        try {
            if (((String) AppUtils.getPref(getActivity(), "ATTENDANCE_MANDATORY", 2)).equals("1")) {
                presenter.checkAttendanceForContent(selectedContent);
            } else {
                handleContentClick(dashboardContent);
            }
        } catch (Exception ex) {
            // Any exception while deciding is treated as a broken session: the login flag is
            // cleared, the sign-in screen is opened and the host activity is finished.
            AppUtils.saveBooleanPref(getActivity(), "keyLoggedInUserId", false);
            startActivitySafely(MainActivity.class);
            getActivity().finish();
            Log.e("AttendanceFlag", ex.getMessage());

        }
    }

    @Override
    public void resetAttendanceButtons() {
        // Puts the buttons back to idle: spinners hidden, both buttons shown and enabled.
        mProgressBarOut.setVisibility(View.GONE);
        mProgressBarIn.setVisibility(View.GONE);
        mButtonIn.setVisibility(View.VISIBLE);
        mButtonOut.setVisibility(View.VISIBLE);
        mButtonIn.setEnabled(true);
        mButtonOut.setEnabled(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Preference type 1 is read as an int. Each of the three layouts must hold every id the
        // binding requires, or binding fails.
        companyType = (int) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);

        if (companyType == 0) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(
                    R.layout.fragment_dashboard_zero, container, false);
        } else if (companyType == 7) {
            rootView = inflater.inflate(
                    R.layout.fragment_dashboard_seven, container, false);
        } else {
            rootView = inflater.inflate(
                    R.layout.fragment_dashboard, container, false);
        }

        return rootView;
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(getActivity(), getString(R.string.no_internet_connection));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // These fields were loaded in onViewCreated, which runs before onResume.
            mTextViewName.setText(firstName + " " + lastName);
            mTextViewDesignation.setText(designation);
            // Tab 0 is selected and its status type 0 is requested directly, before the listener
            // below is installed.
            TabLayout.Tab tabContent = tabs.getTabAt(0);
            tabContent.select();
            if (companyType == 7) {
                tabContent.setText("Appointment".toUpperCase());
            }

            presenter.getStatusDetails(companyId, userId, 0);

            // tab click listener
            tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    if (companyType == 0) {
                        switch (tab.getPosition()) {
                            case 0:
                                presenter.getStatusDetails(companyId, userId, 0);

                                break;
                            case 1:
                                presenter.getStatusDetails(companyId, userId, 2);

                                break;
                        }
                    } else if (companyType == 7) {
                        switch (tab.getPosition()) {
                            case 0:
                                presenter.getStatusDetails(companyId, userId, 0);

                                break;
                            case 1:
                                presenter.getStatusDetails(companyId, userId, 2);

                                break;
                        }
                    } else {


                        switch (tab.getPosition()) {
                            case 0:
                                presenter.getStatusDetails(companyId, userId, 0);

                                break;
                            case 1:
                                presenter.getStatusDetails(companyId, userId, 1);

                                break;
                            case 2:
                                presenter.getStatusDetails(companyId, userId, 2);

                                break;
                            case 3:
                                presenter.getStatusDetails(companyId, userId, 3);

                                break;
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Refreshes the stored coordinates each time the dashboard is shown.
            loadLocation();

            // Resets the attendance buttons to idle on every resume.
            mProgressBarOut.setVisibility(View.GONE);
            mProgressBarIn.setVisibility(View.GONE);
            mButtonIn.setVisibility(View.VISIBLE);
            mButtonOut.setVisibility(View.VISIBLE);
            ((DashboardActivity) getActivity()).setSyncCompleteListener(new com.brirelix.module.activity.dashboard.DashboardCallback() {
                @Override
                public void onRefresh() {
                    presenter.getStatusDetails(companyId, userId, 0);
                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());

        }
    }

    @OnClick({R.id.imgProfile, R.id.mButtonOut,R.id.mButtonIn })
    public void onViewClicked(View view) {
        try {
            // The in and out buttons follow the same steps. They need a network connection and
            // location turned on, then hide the tapped button behind its spinner and disable the
            // other one until a presenter callback restores them.
            switch (view.getId()) {
                case R.id.imgProfile:
                    // The viewer takes a list, so the profile sends a single URL, which is empty
                    // when no image was loaded.
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(profileImageUrl);

                    Intent intent = new Intent(getContext(), FullScreenImageActivity.class);
                    intent.putExtra("imageList", imageList);
                    startActivity(intent);
                    break;
                case R.id.mButtonOut:
                    if (AppUtils.isNetworkConnected(getActivity())) {
                        locationHelper.connect();
                        if (locationHelper.isLocationEnabled()) {
                            mButtonOut.setVisibility(View.GONE);
                            mProgressBarOut.setVisibility(View.VISIBLE);
                            mButtonIn.setEnabled(false);
                            presenter.onCheckOutAttendanceStatus("out");
                        } else {
                            locationHelper.showSettingsDialog();
                        }
                    } else {
                        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
                    }

                    break;
                case R.id.mButtonIn:
                    if (AppUtils.isNetworkConnected(getActivity())) {
                        locationHelper.connect();
                        if (locationHelper.isLocationEnabled()) {
                            mButtonIn.setVisibility(View.GONE);
                            mProgressBarIn.setVisibility(View.VISIBLE);
                            mButtonOut.setEnabled(false);
                            presenter.onCheckInAttendanceStatus("in");
                        } else {
                            locationHelper.showSettingsDialog();
                        }
                    } else {
                        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
                    }
                    break;
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }

    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Binding comes first because everything after it uses the bound views.
            ButterKnife.bind(this, view);
            // This has its own try, so a failure here still lets the ids and profile below load.
            try {
                mProgressBarIn.setVisibility(View.GONE);
                mProgressBarOut.setVisibility(View.GONE);
                // The presenter gets this fragment as its callback before setDashboardContent is
                // called.
                presenter = new DashboardImpl(getContext(), this);
                presenter.setDashboardContent();
                attendanceFlag = (String) AppUtils.getPref(getContext(), "ATTENDANCE_FLAG", 2);

                recyclerViewReport.setNestedScrollingEnabled(false);
                recyclerView.setNestedScrollingEnabled(false);
                locationHelper = new LocationHelper(getContext());

                ViewCompat.setNestedScrollingEnabled(recyclerViewReport, false);
                ViewCompat.setNestedScrollingEnabled(recyclerView, false);

                Log.e("rounded value is=>", String.valueOf(AppUtils.roundUpTwoDecimals(12.264)));

            } catch (Exception ex) {
                Log.e("Exception ", ex.getMessage());
            }

            // Type 2 preferences are read as Strings. companyId and userId feed every presenter
            // request and the profile URL, so they must be set before loadProfileImage runs.
            companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);

            firstName = (String) AppUtils.getPref(getContext(), "F_NAME", 2);
            lastName = (String) AppUtils.getPref(getContext(), "L_NAME", 2);
            designation = (String) AppUtils.getPref(getContext(), "USER_DESIGNATION", 2);

            loadProfileImage();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * When location is off, only the dialog appears and the previous coordinates stay, which are
     * 0.0 before any fix.
     */
    public void loadLocation() {
        try {
            locationHelper.connect();
            if (locationHelper.isLocationEnabled()) {
                latitude = locationHelper.getLatitude();
                longitude = locationHelper.getLongitude();
            } else {
                locationHelper.showSettingsDialog();
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }

    }

    /**
     * Runs after every tile tap from handleContentClick. It sends the ids, fresh coordinates, a
     * generated id and the tag "OnTabClicked" to DashboardSyncTask, and unlike loadLocation it
     * does not call connect first.
     */
    void sendTabRequest() {
        if (locationHelper.isLocationEnabled()) {
            latitude = locationHelper.getLatitude();
            longitude = locationHelper.getLongitude();
            new DashboardSyncTask(this).execute(companyId, userId, String.valueOf(latitude), String.valueOf(longitude), AppUtils.generateUniqueId(getContext()), "OnTabClicked");
        } else {
            locationHelper.showSettingsDialog();
        }
    }

    /**
     * Any failure to start the activity is logged and swallowed, so callers carry on.
     */
    public void startActivitySafely(Class clzz) {
        try {
            Intent intent = new Intent(getContext(), clzz);
            startActivity(intent);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void showDashboardReports(ArrayList<DashboardReport> dashboardReport, String reportFor, int sessionFlag) {
        try {
            // The loader is hidden before the session check, so it stops in every branch.
            aviLoader.hide();
            if (sessionFlag == 1) {
                //session expire
                AppUtils.saveBooleanPref(getActivity(), "keyLoggedInUserId", false);
                startActivitySafely(MainActivity.class);
                getActivity().finish();
            } else {
                if (reportFor.equals("order")) {
                    RecyclerView.Adapter orderAdapter = new DashboardOrderContentAdapter(getContext(), dashboardReport);
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                    recyclerViewReport.setLayoutManager(layoutManager);
                    recyclerViewReport.setAdapter(orderAdapter);
                } else if (reportFor.equals("payment")) {
                    RecyclerView.Adapter orderAdapter = new DashboardOrderContentAdapter(getContext(), dashboardReport);
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                    recyclerViewReport.setLayoutManager(layoutManager);
                    recyclerViewReport.setAdapter(orderAdapter);
                } else {
                    reportAdapter = new DashboardReportContentAdapter(getContext(), dashboardReport);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                            LinearLayoutManager.HORIZONTAL, false);
                    recyclerViewReport.setLayoutManager(layoutManager);
                    recyclerViewReport.setAdapter(reportAdapter);
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());

        }
    }
}
