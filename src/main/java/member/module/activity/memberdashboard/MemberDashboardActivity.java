/*
 * Hosts the member home screen: a toolbar with a drawer toggle, a side navigation drawer and a
 * four-tab bottom bar over one fragment container. onCreate binds the views, requests camera and
 * location permissions and shows the member dashboard on a fresh start. Tab selections and
 * onCreate switch fragments through showFragment, which replaces the container content and pushes
 * one back-stack entry. onBackPressed closes an open drawer first, finishes when one entry remains
 * and otherwise pops the stack, using the Handler made in onCreate.
 */
package member.module.activity.memberdashboard;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.brirelix.R;
import com.brirelix.module.activity.signin.MainActivity;
import com.brirelix.module.fragments.dashboard.DashboardFragment;
import com.brirelix.module.fragments.help.HelpFragment;
import com.brirelix.module.fragments.notificaiton.NotificationFragment;
import com.brirelix.myapp.BaseActivity;

import com.brirelix.module.activity.Chat.ChatFragment;
import util.AppUtils;

import member.module.fragment.dashboard.MemberDashboardFragment;
import android.support.v4.content.ContextCompat;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

public class MemberDashboardActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Looked up in onBackPressed to check whether a fragment with this tag is attached; it is
     * public and not final, so any code can reassign it.
     */
    public static String DASHBOARD_TAG = "dashboard";
    /**
     * Created in onCreate; onBackPressed posts to it.
     */
    private Handler handler;
    /**
     * Filled by ButterKnife.bind in onCreate and null until then.
     */
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.bottom_navigation)
    AHBottomNavigation bottomNavigation;
    /**
     * Passed to requestCameraPermissions by the Retry button of the permission dialog.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Requests the whole array when either of its first two entries is not granted, so the array
     * needs at least two entries; a third entry is requested but never checked.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestCameraPermissions(String[] permissions, int requestCode) {
        boolean cameraPermissionDenied = ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED;
        boolean locationPermissionDenied = ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED;

        if (cameraPermissionDenied || locationPermissionDenied) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Called once from onCreate after binding; it sets the slide animations, adds and styles the
     * tabs, and then attaches the listener.
     */
    private void setupBottomNavigation() {
        bottomNavigation.setAnimation(AppUtils.loadSlideUpAnimation(this));
        toolbar.setAnimation(AppUtils.loadSlideDownAnimation(this));


        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.tab_1, R.drawable.ic_home_black_24dp, R.color.colorNavbutton);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.tab_2, R.drawable.ic_help_outline_black_24dp, R.color.colorNavbutton);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.tab_3, R.drawable.ic_notifications_black_24dp, R.color.colorNavbutton);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.tab_5, R.drawable.ic_chat_bubble_black_24dp, R.color.colorNavbutton);


        // Add items
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        // The listener's positions 0 to 3 follow this insertion order.
        bottomNavigation.addItem(item5);

        // Set background color
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#ffffff"));


        // Disable the translation behavior
        bottomNavigation.setBehaviorTranslationEnabled(false);

        // Colors for selected (active) and inactive items
        bottomNavigation.setAccentColor(Color.parseColor("#003778"));
        bottomNavigation.setInactiveColor(Color.parseColor("#a5a5a5"));

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        // Runs before the listener is attached, so it triggers no fragment change; onCreate has
        // already shown the dashboard.
        bottomNavigation.setCurrentItem(0);

        // Handle click
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                Fragment fragment;

                switch (position) {
                    case 0:
                        fragment = new MemberDashboardFragment();
                        break;
                    case 1:
                        fragment = new HelpFragment();
                        break;
                    case 2:
                        fragment = new NotificationFragment();
                        break;
                    case 3:
                        fragment = new ChatFragment();
                        break;

                    default:
                        fragment = new DashboardFragment();
                        break;
                }

                showFragment(fragment);

                return true;
            }
        });
    }

    /**
     * Logout finishes this screen, stores false under the logged-in key and opens MainActivity;
     * every item closes the drawer and is reported as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id != R.id.nav_profile && id == R.id.nav_logout) {
            finish();
            AppUtils.saveBooleanPref(this, "keyLoggedInUserId", false);
            // finish only schedules closing, so starting MainActivity afterwards still works.
            startActivity(new Intent(this, MainActivity.class));
        }

        // Close the start drawer
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Each call adds one back-stack entry under the same name, so back presses undo switches one
     * at a time; any open drawer is closed so the new content shows.
     */
    public void showFragment(Fragment fragment) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
        drawer.closeDrawers();

    }


    /**
     * Example: after launch the stack has one entry; tapping Help makes two; back pops to one,
     * showing the dashboard again; another back finishes the activity rather than popping to an
     * empty container.
     */
    @Override
    public void onBackPressed() {
        // close the drawer, remove the fragments, restore the dashboard
        if (drawer.isDrawerOpen(Gravity.START)) {
            // An open drawer is only closed; the back-stack check below does not run.
            drawer.closeDrawer(Gravity.START);
            return;
        }

        // A count of zero also takes the else branch, where the default back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            // restore the dashboard fragment when it is missing
            Runnable mPendingRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getSupportFragmentManager().findFragmentByTag(DASHBOARD_TAG) == null) {
                        Fragment fragment = new Fragment();
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                        fragmentTransaction.add(R.id.container, fragment, DASHBOARD_TAG);
                    }
                }
            };

            // Add to the message queue
            handler.post(mPendingRunnable);

            // call this to remove the fragment(s) from backstack
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_dashboard);
        // Must precede setSupportActionBar and any use of the view fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Clears the built-in title so only tvToolbarTitle shows text.
        getSupportActionBar().setTitle("");

        tvToolbarTitle.setText("Dashboard");

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        drawer.addDrawerListener(toggle);
        // Syncs the menu indicator with the drawer's open or closed state after the listener is
        // attached.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        handler = new Handler();
        // Request camera and location permissions

        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // Both branches make the same request with code 1, which case 1 of
        // onRequestPermissionsResult handles.
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(MemberDashboardActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                ActivityCompat.requestPermissions(MemberDashboardActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        }
        // A recreated activity gets its fragments and back stack restored, so adding the dashboard
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(new MemberDashboardFragment());
        }

        setupBottomNavigation();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // Consumes search without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 725 is only used by the dialog's Retry button, through requestCameraPermissions.
        if (requestCode == 725) {
            if (permissions[0].equals(Manifest.permission.CAMERA) && permissions[1].equals(Manifest.permission.CAMERA)) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    // The dialog is not cancelable, so the user must choose Retry, which asks
                    // again with code 725 and lands back here, or Exit App, which finishes the
                    // activity.
                    new AlertDialog.Builder(this)
                            .setMessage("The app needs these permissions to work, Exit?")
                            .setTitle("Permission Denied")
                            .setCancelable(false)
                            .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    requestCameraPermissions(MemberDashboardActivity.this.permissions, 725);
                                }
                            })
                            .setNegativeButton("Exit App", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    finish();
                                }
                            })
                            .show();
                }
            }
        }
        // Runs after the 725 block too, but 725 matches no case here.
        switch (requestCode) {
            case 1: {
                // Only the camera result is inspected; an empty array, as when the request is
                // interrupted, counts as refused and shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                } else {
                    AppUtils.showToast(this, "No permission granted !");
                }
                return;
            }
        }
    }
}
