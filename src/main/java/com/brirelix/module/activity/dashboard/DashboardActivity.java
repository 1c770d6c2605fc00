/*
 * Hosts the main screen after sign-in: a drawer menu, a four-tab bottom bar that swaps fragments
 * into one container, and a toolbar that shows the company name and logo read from preferences.
 * onCreate must run first, because it fills userId, companyId, apiService and both presenters that
 * every later callback reads. Offline attendance work moves in two directions: showTasks posts
 * each stored task flagged "1" to the server and, on a non-failed reply, starts a local sync and
 * reloads the list, while showTaskList copies each task it receives into a local update flagged
 * "0". The drawer also opens a shared GST/UOM dialog whose save is sent by HttpRequestTask and
 * answered in onResponse. A server version check, followed by a store-page read, decides whether
 * an update prompt appears.
 */
package com.brirelix.module.activity.dashboard;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.brirelix.R;
import com.brirelix.module.activity.Chat.ChatFragment;
import com.brirelix.module.activity.profile.ProfileActivity;
import com.brirelix.module.activity.signin.MainActivity;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.module.adapter.datamodel.VersionModel;
import com.brirelix.module.fragments.dashboard.DashboardFragment;
import com.brirelix.module.fragments.help.HelpFragment;
import com.brirelix.module.fragments.notificaiton.NotificationFragment;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.ServerSetting;

import app.net.HttpPostTask;
import app.net.HttpRequestTask;
import app.task.TaskFetchTask;
import app.task.TaskSyncTask;
import app.task.TaskUpdateTask;
import app.attendance.TaskListPresenter;
import ui.TaskListView;
import util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import android.support.v4.content.ContextCompat;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.bumptech.glide.Glide;
import retrofit2.Call;
import retrofit2.Callback;

public class DashboardActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, NotificationCountView, HttpRequestTask.RequestCallback, TaskFetchTask.TaskFetchListener, HttpPostTask.TaskResultListener, TaskListView {

    /**
     * ButterKnife fills these view fields in onCreate right after setContentView, so they are null
     * until then and must not be touched earlier.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.mImgLogo)
    CircleImageView mImgLogo;
    @BindView(R.id.navigation)
    AHBottomNavigation bottomNavigation;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mLayoutCompanyLogo)
    RelativeLayout mLayoutCompanyLogo;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.mTextViewDashboardCompanyName)
    TextView mTextViewDashboardCompanyName;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Both fields are reassigned on every showFragment call; a transaction can be committed only
     * once, so the field holds only the most recent one.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Set from outside through setSyncCompleteListener; showTasks calls onRefresh on it after
     * every server reply that has a body, so it has to be assigned before any offline sync reply
     * arrives.
     */
    private DashboardCallback syncCompleteListener;
    /**
     * Created in onCreate on the main thread and used only to defer the first dashboard fragment
     * until onCreate has returned.
     */
    private Handler uiHandler;
    /**
     * All three are requested together with code 1 in onCreate and with code 725 from the retry
     * button; the order matters because requestPermissionsIfNeeded looks only at the first two
     * entries.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    TextView companyNameText;
    String companyName;
    String companyNameStored;
    String logoFileName;
    TaskListPresenter taskListPresenter;
    ApiInterface apiService;
    String userId;
    String companyId;
    /**
     * Kept as fields because onResponse shows the buttons and hides the spinner again after a
     * failed save; they always point at the views of the most recently built dialog.
     */
    ProgressBar progressBar;
    LinearLayout buttonAddCancelLayout;
    /**
     * A new dialog is built on every showGstUomDialog call and the field is overwritten;
     * onResponse acts only when at least one has been built.
     */
    Dialog gstUomDialog;
    /**
     * 1 means GST, 2 means UOM, 0 means no drawer choice yet. It is set just before the dialog
     * opens and read again by the save click and by onResponse, so the value at reply time picks
     * the toast text.
     */
    int dialogType = 0;
    /**
     * Created in onCreate before setupBottomNavigation, which asks it for the unread count; the
     * answer comes back through showNotificationCount.
     */
    NotificationCountPresenter dashboardPresenter;
    //app version check initial
    String appVersion = "";
    /**
     * Written by the checkAppVersion callback from the last element the server returns; only the
     * value 1 lets VersionCheckTask show the update dialog.
     */
    int upgradeFlag;
    /**
     * Read from preferences in onCreate; the value 0 hides the GST and UOM drawer items.
     */
    int companyType;

    /**
     * Builds a full-width dialog from custom_dialog, sets the hint from dialogType and wires both
     * buttons. Save checks for empty input, swaps the buttons for a spinner and sends the value;
     * the reply then arrives in onResponse. Any exception while building the dialog is only
     * logged.
     */
    private void showGstUomDialog() {

        try {
            gstUomDialog = new Dialog(DashboardActivity.this);
            LayoutInflater inflater = LayoutInflater.from(DashboardActivity.this);
            View view = inflater.inflate(R.layout.custom_dialog, null, false);
            gstUomDialog.setContentView(view);
            gstUomDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            gstUomDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            gstUomDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Back presses and taps outside do not close it, so only Cancel or a "true" reply in
            // onResponse dismisses it.
            gstUomDialog.setCancelable(false);
            gstUomDialog.show();

            buttonAddCancelLayout = (LinearLayout) gstUomDialog.findViewById(R.id.mButtonAddCancel);
            EditText editTextView = (EditText) gstUomDialog.findViewById(R.id.mEditTextView);
            TextInputLayout textInputLayout = (TextInputLayout) gstUomDialog.findViewById(R.id.etTextInputLayout);
            // With dialogType 0 neither branch runs and the layout's own hint stays.
            if (dialogType == 1) {
                textInputLayout.setHint("Enter GST");
            } else if (dialogType == 2) {
                textInputLayout.setHint("Enter UOM");
            }
            progressBar = (ProgressBar) gstUomDialog.findViewById(R.id.progressBar);
            Button btnSave = (Button) gstUomDialog.findViewById(R.id.btnSave);
            Button btnCancel = (Button) gstUomDialog.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss() leaves the dialog object in gstUomDialog, so a late response still
                    // reaches the dialog's views in onResponse.
                    gstUomDialog.dismiss();
                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dialogValue = editTextView.getText().toString();
                    // Only a truly empty string is rejected; input of spaces, such as "  ", passes
                    // and is sent as it is.
                    if (dialogValue.isEmpty()) {

                        if (dialogType == 1) {
                            AppUtils.showToast(DashboardActivity.this, "Enter GST");
                        } else if (dialogType == 2) {
                            AppUtils.showToast(DashboardActivity.this, "Enter UOM");
                        }
                    } else {
                        if (dialogType == 1) {
                            // Hiding the buttons keeps a second save from being tapped while one
                            // is pending; onResponse makes them visible again on any reply other
                            // than "true".
                            buttonAddCancelLayout.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            setGstOnServer(dialogValue);
                        } else if (dialogType == 2) {
                            buttonAddCancelLayout.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            setUomOnServer(dialogValue);
                        }
                    }
                }
            });
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    /**
     * Builds a fresh MyTask from the element at index and runs a TaskUpdateTask with it. Most
     * fields are copied one to one, but companyId comes from this activity rather than the source
     * task, and the update flag is forced to "0". The index must lie inside the list.
     */
    private void queueTaskForSync(ArrayList<MyTask> myTasks, int index) {
        MyTask myTask = new MyTask();
        // The image-name setters are filled from the image getters, so the new task carries the
        // source's image values in its name fields.
        myTask.setIn_imageName(myTasks.get(index).getInImage());
        myTask.setOut_imageName(myTasks.get(index).getOutImage());
        myTask.setCheckIn_lat(myTasks.get(index).getCheckIn_lat());
        myTask.setCheckIn_long(myTasks.get(index).getCheckIn_long());
        // The general latitude and longitude are filled from the check-in coordinates, so the
        // check-in pair is stored twice.
        myTask.setLatitude(myTasks.get(index).getCheckIn_lat());
        myTask.setLongitude(myTasks.get(index).getCheckIn_long());
        myTask.setCheckOut_lat(myTasks.get(index).getCheckOut_lat());
        myTask.setCheckOut_long(myTasks.get(index).getCheckOut_long());
        myTask.setDate(myTasks.get(index).getDate());
        myTask.setCompanyId(companyId);
        myTask.setEmpId(myTasks.get(index).getEmpId());
        myTask.setAddress(myTasks.get(index).getAddress());
        myTask.setLng(myTasks.get(index).getLng());
        myTask.setIn(myTasks.get(index).getIn());
        myTask.setMobileNumber(myTasks.get(index).getMobileNumber());
        myTask.setJobTitle(myTasks.get(index).getJobTitle());
        myTask.setScheduleOut(myTasks.get(index).getScheduleOut());
        myTask.setScheduleInTime(myTasks.get(index).getScheduleInTime());
        myTask.setJobDesc(myTasks.get(index).getJobDesc());
        myTask.setOut(myTasks.get(index).getOut());
        myTask.setClientType(myTasks.get(index).getClientType());
        myTask.setLocationId(myTasks.get(index).getLocationId());
        myTask.setEmpName(myTasks.get(index).getEmpName());
        myTask.setName(myTasks.get(index).getName());
        myTask.setLat(myTasks.get(index).getLat());
        myTask.setTaskId(myTasks.get(index).getTaskId());
        myTask.setStatus(myTasks.get(index).getStatus());
        // "0" marks the task as stored without a pending upload; showTasks sends only entries
        // flagged "1".
        myTask.setUpdateFlag("0");
        myTask.setPeople_in_visit(myTasks.get(index).getPeople_in_visit());
        TaskUpdateTask taskUpdateTask = new TaskUpdateTask(this, myTask);
        taskUpdateTask.execute();

    }

    /**
     * The request code is handed back unchanged to onRequestPermissionsResult; the retry button
     * passes 725, which sends a second refusal back to the same dialog. An array shorter than two
     * entries throws, and the catch only logs it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissionsIfNeeded(String[] permissions, int requestCode) {

        try {
            boolean someMissing = false;
            // Only the first two entries of the array are checked. If either is missing, the whole
            // array is requested.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED)
                someMissing = true;
            if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED)
                someMissing = true;
            if (someMissing)
                requestPermissions(permissions, requestCode);
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    /**
     * Sends the company id, employee id and appVersion to the server. On a successful reply it
     * keeps the flag from the last list element and starts the store-version read. Failures are
     * ignored and non-success replies skip the read, so in both cases no prompt appears.
     */
    private void checkAppVersion() {
        Response response = new Response();
        response.setCompany_id(companyId);
        response.setEmpId(userId);
        response.setVersion(appVersion);

        apiService.getCheckVersion(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                try {
                    if (response.isSuccessful()) {
                        ArrayList<VersionModel> versionModelArrayList = new ArrayList<>();
                        versionModelArrayList = response.body().getUpgrade_flag();
                        // Each pass overwrites upgradeFlag, so the last element wins: flags [0, 1]
                        // give 1 and [1, 0] give 0. An empty list leaves the earlier value, which
                        // is 0 at start.
                        for (int i = 0; i < versionModelArrayList.size(); i++) {
                            upgradeFlag = versionModelArrayList.get(i).getUpgradeFlag();
                        }
                        Log.d("upgradeFlag", String.valueOf(upgradeFlag));
                        // On Android, Retrofit delivers this callback on the main thread, which is
                        // where AsyncTask.execute has to be called.
                        new VersionCheckTask().execute();
                    }
                } catch (Exception e) {
                    Log.d("error message", e.getMessage());
                }
            }
        });
    }

    /**
     * Removes the app's cache directory depth-first, including the directory itself; any exception
     * is printed and not rethrown.
     */
    public static void clearAppCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDirectory(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recurses into subdirectories before deleting the directory. It returns false at the first
     * child that cannot be deleted, leaving the remaining children in place, and also returns
     * false for null or a path that is neither a file nor a directory. An empty directory skips
     * the loop and is deleted directly.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile())
            return dir.delete();
        else
            return false;
    }

    /**
     * Splits both strings on dots and compares the parts as integers, treating a missing part as
     * 0. It returns -1, 0 or 1. For example, "1.2" against "1.2.0" gives 0, because the third part
     * becomes 0, while "1.2" against "1.10" gives -1, because 2 < 10.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    /**
     * Passes this activity as the TaskFetchListener together with the "DASHBOARD" tag; onResume
     * calls it only when a network is available.
     */
    private void loadDashboardData() {
        TaskFetchTask taskFetchTask = new TaskFetchTask(this, companyId, this, "DASHBOARD");
        taskFetchTask.execute();
    }

    /**
     * Posts {"gst": value, "companyId": id} with this activity as the RequestCallback, so the
     * server's reply arrives in onResponse. A JSONException is only printed.
     */
    private void setGstOnServer(String gst) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gst", gst);
            jsonObject.put("companyId", companyId);

            String serverUrl = "https://server.example/eTrackV1.5/webapi/product/setGst";
            String jsonData = jsonObject.toString();

            HttpRequestTask httpRequestTask = new HttpRequestTask(serverUrl, jsonData, "POST", this);
            httpRequestTask.execute();


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as setGstOnServer, except the value goes under the "measurementUnit" key; the
     * reply also arrives in onResponse.
     */
    private void setUomOnServer(String uom) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyId", companyId);
            jsonObject.put("measurementUnit", uom);
            String serverUrl = "https://server.example/eTrackV1.5/webapi/product/setUom";
            String jsonData = jsonObject.toString();
            HttpRequestTask httpRequestTask = new HttpRequestTask(serverUrl, jsonData, "POST", this);
            httpRequestTask.execute();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds four tabs whose insertion order sets positions 0 to 3, the positions the switch below
     * relies on, then styles the bar and installs the listener that swaps fragments. The
     * unread-count request sits after the try block, so it runs even if setup throws.
     */
    private void setupBottomNavigation() {

        try {
            AHBottomNavigationItem item1 =
                    new AHBottomNavigationItem(R.string.tab_1, R.drawable.ic_home_black_24dp,
                            R.color.colorNavbutton);
            AHBottomNavigationItem item2 =
                    new AHBottomNavigationItem(R.string.tab_2, R.drawable.ic_help_outline_black_24dp,
                            R.color.colorNavbutton);
            AHBottomNavigationItem item3 =
                    new AHBottomNavigationItem(R.string.tab_3, R.drawable.ic_notifications_black_24dp,
                            R.color.colorNavbutton);
            AHBottomNavigationItem item4;

            item4 =
                    new AHBottomNavigationItem(R.string.tab_5, R.drawable.ic_chat_bubble_black_24dp,
                            R.color.colorNavbutton);

            // Add items
            bottomNavigation.addItem(item1);
            bottomNavigation.addItem(item2);
            bottomNavigation.addItem(item3);
            bottomNavigation.addItem(item4);
            // Set background color
            bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#ffffff"));
            // Disable the translation inside the CoordinatorLayout
            bottomNavigation.setBehaviorTranslationEnabled(false);
            // Change colors
            bottomNavigation.setAccentColor(Color.parseColor("#003778"));
            bottomNavigation.setInactiveColor(Color.parseColor("#a5a5a5"));
            bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
            // The listener is installed only after this call, so selecting tab 0 here loads no
            // fragment; onCreate posts the first dashboard fragment on its own.
            bottomNavigation.setCurrentItem(0);
            // Set listeners
            bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
                @Override
                public boolean onTabSelected(int position, boolean wasSelected) {
                    Fragment fragment;
                    // Tab 0 shows the company name and logo with an empty title, while the other
                    // tabs hide both and set a text title instead.
                    switch (position) {
                        case 0:
                            tvToolbarTitle.setText("");
                            mTextViewDashboardCompanyName.setVisibility(View.VISIBLE);
                            mLayoutCompanyLogo.setVisibility(View.VISIBLE);
                            fragment = new DashboardFragment();
                            break;
                        case 1:
                            mTextViewDashboardCompanyName.setVisibility(View.GONE);
                            mLayoutCompanyLogo.setVisibility(View.GONE);
                            tvToolbarTitle.setText("Videos");
                            fragment = new HelpFragment();
                            break;
                        case 2:
                            mTextViewDashboardCompanyName.setVisibility(View.GONE);
                            mLayoutCompanyLogo.setVisibility(View.GONE);
                            tvToolbarTitle.setText(getText(R.string.tab_3));
                            // Opening the notifications tab clears its badge at index 2, the same
                            // index showNotificationCount writes to.
                            bottomNavigation.setNotification("", 2);
                            fragment = new NotificationFragment();
                            break;
                        case 3:
                            mTextViewDashboardCompanyName.setVisibility(View.GONE);
                            mLayoutCompanyLogo.setVisibility(View.GONE);
                            tvToolbarTitle.setText("Users");
                            fragment = new ChatFragment();
                            break;
                        default:
                            fragment = new DashboardFragment();
                            break;
                    }
                    // Each selection, including a tap on the tab that is already active
                    // (wasSelected true), builds a new fragment and replaces the current one.
                    showFragment(fragment);
                    return true;
                }
            });

        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
        // Outside the try, so the count request still goes out if item setup failed; it needs
        // dashboardPresenter, userId and companyId from onCreate.
        dashboardPresenter.fetchNotificationCount(userId,companyId);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        try {
            // Profile opens ProfileActivity, logout returns to sign-in, and the GST and UOM items
            // set dialogType before opening the shared dialog. The drawer closes after every
            // choice, and the method always returns true.
            int id = item.getItemId();
            Intent i;

            if (id == R.id.nav_profile) {
                i = new Intent(this, ProfileActivity.class);
                startActivity(i);
            } else if (id == R.id.nav_logout) {

                // finish() only schedules the activity to close, so the preference write and
                // startActivity below still run.
                finish();
                AppUtils.saveBooleanPref(this, "keyLoggedInUserId", false);
                i = new Intent(this, MainActivity.class);
                startActivity(i);
            } else if (id == R.id.nav_add_gst) {
                // dialogType must be set before the dialog is built, because the hint, the save
                // branch and onResponse all read it.
                dialogType = 1;
                showGstUomDialog();

            } else if (id == R.id.nav_Uom) {
                dialogType = 2;
                showGstUomDialog();

            }
            drawerLayout.closeDrawer(GravityCompat.START);
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
        return true;
    }

    /**
     * Posts each offline task flagged "1" as its own request, using userId as the id; entries with
     * any other flag are skipped. Replies can come back in any order, and each one that has a body
     * triggers the refresh listener.
     */
    @Override
    public void showTasks(List<MyTask> offlineTasks) {

        try {
            for (int a = 0; a < offlineTasks.size(); a++) {

                Response response = new Response();

                if (offlineTasks.get(a).getUpdateFlag().equals("1")) {

                    response.setRemark(offlineTasks.get(a).getRemark());
                    // The general image field is filled from the task's out image.
                    response.setImage(offlineTasks.get(a).getOutImage());
                    response.setLocationId(offlineTasks.get(a).getLocationId());
                    response.setCompanyId(offlineTasks.get(a).getCompanyId());
                    response.setId(userId);
                    response.setDate(offlineTasks.get(a).getDate());
                    response.setStatus(offlineTasks.get(a).getStatus());
                    response.setCi_lat(offlineTasks.get(a).getCheckIn_lat());
                    response.setCi_long(offlineTasks.get(a).getCheckIn_long());
                    response.setCo_lat(offlineTasks.get(a).getCheckOut_lat());
                    response.setCo_long(offlineTasks.get(a).getCheckOut_long());
                    response.setPeople_in_visit(offlineTasks.get(a).getPeople_in_visit());

                    // A non-empty stored name is sent in place of the raw image value; for
                    // example, an in-image name of "" sends getInImage() through setIn_image
                    // instead.
                    String inImageName=offlineTasks.get(a).getIn_imageName();
                    if(inImageName != null && !inImageName.isEmpty()){
                        response.setIn_imageName(offlineTasks.get(a).getIn_imageName());
                    }else{
                        response.setIn_image(offlineTasks.get(a).getInImage());
                    }

                    String outImageName=offlineTasks.get(a).getOut_imageName();
                    if(outImageName != null && !outImageName.isEmpty()){
                        response.setOut_imageName(offlineTasks.get(a).getOut_imageName());
                    }else{
                        response.setOut_image(offlineTasks.get(a).getOutImage());
                    }

                    response.setTaskId(offlineTasks.get(a).getTaskId());

                    apiService.syncOfflineData(response).enqueue(new Callback<Response>() {
                        @Override
                        public void onFailure(Call<Response> call, Throwable t) {
                            Log.e("Error=>", String.valueOf(t.getMessage()));
                        }

                        @Override
                        public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                            // A null body, as with a non-2xx reply, does nothing at all, so
                            // neither the sync nor the refresh runs.
                            if (response.body() != null) {

                                // Only the first betaPlanInfos entry is read, and any status other
                                // than "Failed" counts as success.
                                String status = response.body().getBetaPlanInfos().get(0).getStatus();
                                if (!(status.equals("Failed"))) {
                                    TaskSyncTask syncTask = new TaskSyncTask(DashboardActivity.this);
                                    syncTask.execute();
                                    taskListPresenter.loadTaskList(userId, companyId);
                                }

                                // Runs for both success and "Failed" replies, so with three tasks
                                // sent, onRefresh can run three times.
                                syncCompleteListener.onRefresh();

                            }
                        }
                    });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNotificationCount(int count) {
        if (count != 0) {
            bottomNavigation.setNotification(String.valueOf(count), 2);
        } else {
            bottomNavigation.setNotification("", 2);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
                return;
            }
            //finish activity if only on fragment is loaded

            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {

                super.onBackPressed();
            }
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        try {
            taskListPresenter = new TaskListPresenter(this);
            apiService = ApiClient.getRetrofit().create(ApiInterface.class);
            // The results are cast to String for the ids and name and to int for the company type,
            // so the stored value types must match.
            userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
            dashboardPresenter = new NotificationCountPresenter(this);
            companyName = (String) AppUtils.getPref(this, "COMPANY_NAME", 2);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");

            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            toggle.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
            uiHandler = new Handler();

            navView.setNavigationItemSelectedListener(this);
            setupBottomNavigation();
            //set dashboard fragment

            if (savedInstanceState == null) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DashboardFragment fragment = new DashboardFragment();
                        showFragment(fragment);
                    }
                });
            }

            // Both branches make the same call, so all three permissions are requested with code 1
            // whenever the camera permission is missing.
            if (ContextCompat.checkSelfPermission(DashboardActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(DashboardActivity.this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(DashboardActivity.this, permissions, 1);
                } else {
                    ActivityCompat.requestPermissions(DashboardActivity.this, permissions, 1);
                }

            }

            View v = navView.getHeaderView(0);
            companyNameText = (TextView) v.findViewById(R.id.mTextViewCompanyName);
            companyNameText.setText(companyName);

            //logo and message on screen
            companyNameStored = (String) AppUtils.getPref(this, "COMPANY_NAME", 2);
            mTextViewDashboardCompanyName.setText(companyNameStored);
            logoFileName = (String) AppUtils.getPref(this, "logo", 2);


            // An empty logo preference shows the bundled logo. Otherwise Glide loads the file by
            // name through ServerSetting.url and shows the bundled logo as a placeholder until the
            // image arrives.
            if (logoFileName.equals("")) {
                mImgLogo.setImageDrawable(getResources().getDrawable(R.mipmap.main_logo));
            } else {
                String logo = ServerSetting.url("https://server.example/eTrackV1.5/imageUploads/Logo/" + logoFileName);
                Glide.with(this)
                        .load(logo)
                        .placeholder(R.mipmap.main_logo)
                        .into(mImgLogo);
            }

            Menu m = navView.getMenu();
            if (companyType == 0) {
                MenuItem uom = m.findItem(R.id.nav_Uom);
                uom.setVisible(false);
                MenuItem gst = m.findItem(R.id.nav_add_gst);
                gst.setVisible(false);
            }
           //app version check
            try {
                // Looking up the app's own package with flags 0 gives its versionName; if the
                // lookup fails, appVersion stays "".
                PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                appVersion = pInfo.versionName;

                Log.e("Current Version", "::" + appVersion);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // appVersion must be read before this call because it is sent to the server. The
            // store check starts from the server check's callback, and only it can show the dialog.
            checkAppVersion();
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed without any action, and every other item goes to the default
        // handling.
        int id = item.getItemId();

        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(
            int receivedRequestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(receivedRequestCode, permissions, grantResults);
        try {
            if (receivedRequestCode == 725) {
                if (permissions[0].equals(Manifest.permission.CAMERA) && permissions[1].equals(Manifest.permission.CAMERA)) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)
                        new AlertDialog.Builder(this)
                                .setMessage(getString(R.string.permission_required))
                                .setTitle(getString(R.string.permission_denied))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The qualified name is needed because the permissions
                                        // parameter hides the field with the same name.
                                        requestPermissionsIfNeeded(DashboardActivity.this.permissions, 725);
                                    }
                                })
                                .setNegativeButton(getString(R.string.exit_app), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .show();
                }
            }
            if (receivedRequestCode == 1) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(DashboardActivity.this, Manifest.permission.CAMERA);
                } else {
                    AppUtils.showToast(this, getString(R.string.permission_granted));
                }
            }
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            if (gstUomDialog != null) {
                if (response.equals("true")) {
                    if (dialogType == 1) {
                        gstUomDialog.dismiss();
                        AppUtils.showToast(DashboardActivity.this, "GST Saved.");
                    } else if (dialogType == 2) {
                        gstUomDialog.dismiss();
                        AppUtils.showToast(DashboardActivity.this, "UOM Saved");
                    }
                } else {
                    buttonAddCancelLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        //load dashboard data
        if (AppUtils.isNetworkConnected(this)) {
            loadDashboardData();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void showTaskList(ArrayList<MyTask> myTasks) {
        // Starts one TaskUpdateTask per element, in list order; an empty list starts none.
        for (int a = 0; a < myTasks.size(); a++) {
            queueTaskForSync(myTasks, a);
        }
    }

    /**
     * Only one listener is kept, so each call replaces the previous one.
     */
    public void setSyncCompleteListener(DashboardCallback listener) {
        this.syncCompleteListener = listener;
    }

    public void showFragment(Fragment fragment) {
        // replace removes whatever fragment the container held, and the commit adds no back-stack
        // entry. A commit after the state has been saved throws IllegalStateException, which the
        // catch only logs.
        try {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
            drawerLayout.closeDrawers();
        } catch (Exception exception) {
            Log.e("Exception ", exception.getMessage());
        }
    }

    /**
     * Reads the version from the store listing page (through the server setting) by CSS selector.
     * The result depends on that page's markup.
     */
    private class VersionCheckTask extends AsyncTask<Void, String, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // Stays null on any failure, and onPostExecute treats null as no version found.
            String newVersion = null;
            try {
                Document document = Jsoup.connect(ServerSetting.url("https://play.example/store/apps/details?id="
                        + getPackageName() + "&hl=it"))
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                Elements element = document.select(".hAyfc .htlgb");
                // Takes the eighth match (index 7); with fewer matches get throws, and the catch
                // returns null.
                newVersion = element.get(7).ownText();

                return newVersion;
            } catch (Exception e) {
                return newVersion;
            }
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            try {
                Log.d("update", "Current version " + appVersion + "playstore version " + onlineVersion);

                // An empty or null store version skips the prompt entirely.
                if (onlineVersion != null && !onlineVersion.isEmpty()) {
                    // Versions are compared part by part as integers, so "2.10" is newer than
                    // "2.9". Any non-digit part, or an empty appVersion, makes
                    // parseInt throw, and the catch below only logs it.
                    if (compareVersions(appVersion, onlineVersion) < 0) {
                        // upgradeFlag is written by the checkAppVersion callback before it
                        // starts this task.
                        if (upgradeFlag == 1){
                            // The dialog stays cancelable, so the user can dismiss it; the prompt
                            // is shown only when the installed version is older and the server
                            // flag is 1.
                            AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
                            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                            View dialogView = inflater.inflate(R.layout.update_alert, null);
                            builder.setView(dialogView);
                            Button buttonUpdate = (Button) dialogView.findViewById(R.id.btnUpdate);
                            buttonUpdate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final String appName = getPackageName();
                                    try {
                                        // The cache is cleared before the store is opened, whether
                                        // or not the store launch later succeeds.
                                        clearAppCache(getApplicationContext());
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // The view intent uses the market: scheme so a store app
                                        // can handle it; if no app does, ActivityNotFoundException
                                        // sends the user to the web listing instead.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setData(Uri.parse("market://details?id=" + getApplication().getPackageName()));
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                                    }
                                }
                            });
                            builder.show();
                        }

                    }
                }
            } catch (Exception exception) {
                Log.e("VersionError", exception.getMessage());
            }

        }
    }
}
