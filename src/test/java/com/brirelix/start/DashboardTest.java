/*
 * Drives the sign-in and dashboard screens under Robolectric against the server and store
 * inherited from ServerTestBase, then checks both the screen state and the rows the server kept.
 * Most tests first call signedIn, which leaves a session in preferences; each screen built
 * afterwards reads the company and user from there. Three helpers read results without a device:
 * row lays a list out to get a child view, text binds one row through the adapter, and
 * startedClass names the activity another activity launched.
 */
package com.brirelix.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.attendance.RegularAttendanceActivity;
import com.brirelix.module.activity.addclient.opportunity.OpportunityClientListActivity;
import com.brirelix.module.activity.dashboard.DashboardActivity;
import com.brirelix.module.activity.signin.MainActivity;
import com.brirelix.testsupport.ServerTestBase;

import member.module.activity.memberdashboard.MemberDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 6, 7 and 11 of the start part: they need DashboardActivity, DashboardFragment and MainActivity in the build. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends ServerTestBase {


    /**
     * Measures and lays the list out at an exact 9000 by 9000 px so that it creates child views,
     * since getChildAt returns null until a layout pass has run. Child i matches row i only while
     * the list is unscrolled and every row up to i fits.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 9000, 9000);
        return rv.getChildAt(i);
    }

    /** The text of a view in row i, bound through the list's adapter. */
    static String text(RecyclerView rv, int i, int id) {
        // A fresh holder is created and bound instead of reading a laid-out child, so no layout is
        // needed. Returning null when there is no adapter yet, or fewer than i+1 items, lets
        // waitFor predicates keep polling instead of throwing.
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter == null || adapter.getItemCount() <= i) {
            return null;
        }
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    static String startedClass(Activity a) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so a
        // second call reports the next start; null means nothing was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Signs in through the form, then shows that the session persists: a fresh MainActivity
     * forwards straight to the dashboard, and the drawer's logout starts MainActivity and clears
     * the logged-in flag.
     */
    @Test
    public void signInOpensTheDashboardStaysSignedInAndLogoutReturnsToSignIn() throws Exception {
        createCompany("first@acme.test", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.mEditEmailId)).setText("first@acme.test");
        ((EditText) main.findViewById(R.id.mEditPassword)).setText("secret1");
        click(main.findViewById(R.id.mButtonLogin));
        waitFor(() -> main.isFinishing());
        assertEquals(DashboardActivity.class.getName(), startedClass(main));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), startedClass(again));

        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout));
        assertEquals(MainActivity.class.getName(), startedClass(dash));
        assertEquals(false, AppUtils.getPref(dash, "keyLoggedInUserId", 0));
    }

    /**
     * With both the network and GPS providers reported off, the login tap is checked at once, with
     * no wait: the button stays visible and the progress bar stays hidden.
     */
    @Test
    public void loginWithLocationOffLeavesTheLoginButtonShown() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.mEditEmailId)).setText("off@acme.test");
        ((EditText) main.findViewById(R.id.mEditPassword)).setText("secret1");
        click(main.findViewById(R.id.mButtonLogin));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mButtonLogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
    }

    /**
     * Each drawer item opens a dialog. The test types into its one field, saves, and waits for the
     * dialog to close before the next item, so that getLatestDialog returns the new dialog.
     */
    @Test
    public void drawerAddsAGstRateAndAUnitOfMeasure() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(a, "gst@acme.test", 1);
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        NavigationView nav = dash.findViewById(R.id.nav_view);
        for (int item : new int[]{R.id.nav_add_gst, R.id.nav_Uom}) {
            dash.onNavigationItemSelected(nav.getMenu().findItem(item));
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.mEditTextView)).setText(item == R.id.nav_add_gst ? "18" : "Box");
            click(d.findViewById(R.id.btnSave));
            waitFor(() -> !d.isShowing());
        }
        assertNotNull(server.store.first("gst", "companyId", company, "rate", "18"));
        assertNotNull(server.store.first("uom", "companyId", company, "uom", "Box"));
    }

    /**
     * Seeds three tasks dated today, one in each status, and one order of today whose only detail
     * totals 250. It then reads the counters the dashboard built from the server's replies.
     */
    @Test
    public void countersComeFromTheServerAndATileOpensItsScreen() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(a, "count@acme.test", 1);
        String me = (String) AppUtils.getPref(a, "USER_ID", 2);
        // Without a locale or zone given, SimpleDateFormat uses the device defaults, so the seeded
        // date is today by the device clock.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String status : new String[]{"Pending", "CheckIn", "CheckOut"}) {
            server.store.insert("task", Reply.obj("companyId", company, "empId", me, "date", today, "status", status));
        }
        String order = Store.text(server.store.insert("order", Reply.obj("company_id", company, "employee_id", me, "order_date", today)), "id");
        server.store.insert("order_detail", Reply.obj("order_id", order, "item_total", "250"));
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> dash.findViewById(R.id.recyclerViewReport) != null);
        RecyclerView report = dash.findViewById(R.id.recyclerViewReport);
        // Row 0 is expected to show 3 and row 4 to show 1. Only the first read is waited for; the
        // second assumes the same reply filled both rows.
        waitFor(() -> "3".equals(text(report, 0, R.id.mTextViewCount)));
        assertEquals("1", text(report, 4, R.id.mTextViewCount));

        ((TabLayout) dash.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 is expected to rebuild the report with 2 rows, the first showing 1, so
        // both conditions are polled together.
        waitFor(() -> report.getAdapter().getItemCount() == 2 && "1".equals(text(report, 0, R.id.mTextViewCount)));

        RecyclerView tiles = dash.findViewById(R.id.recyclerView);
        assertEquals("Opportunity", text(tiles, 2, R.id.mTextViewTitle));
        // row lays out the tile grid so the third tile has a view to click, and the click must
        // start OpportunityClientListActivity.
        click(row(tiles, 2));
        assertEquals(OpportunityClientListActivity.class.getName(), startedClass(dash));
    }

    /**
     * After version 1.1 is stored, opening the dashboard must make two requests that the server
     * records, a GET of store/apps/details and a POST to checkVersion. A dialog holding btnUpdate
     * must then appear.
     */
    @Test
    public void versionCheckReadsTheStorePageThroughTheServerSetting() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(a, "ver@acme.test", 1);
        server.store.insert("appversion", Reply.obj("version", "1.1"));
        Robolectric.buildActivity(DashboardActivity.class).setup();
        waitFor(() -> server.calls.contains("GET store/apps/details") && server.calls.contains("POST userregisterresources/checkVersion"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate) != null);
    }

    @Test
    public void memberDashboardOpensWithItsTabs() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(a, "member@acme.test", 1);
        MemberDashboardActivity m = Robolectric.buildActivity(MemberDashboardActivity.class).setup().get();
        // Runs the work the activity posted to the main looper during setup before the view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(m.findViewById(R.id.swipeToRefresh));
    }

    /**
     * Checks in first through RegularAttendanceActivity with the in tag and fixed coordinates. It
     * then presses In on the dashboard's tab 1 and expects the already-marked toast.
     */
    @Test
    public void afterTheOrderTabInSaysTheDaysAttendanceIsAlreadyMarked() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(a, "marked@acme.test", 1);
        Activity in = Robolectric.buildActivity(RegularAttendanceActivity.class, new Intent(a, RegularAttendanceActivity.class)
                .putExtra("tag", "in").putExtra("lat", 18.5).putExtra("lng", 73.8)).setup().get();
        // Advances the main looper's clock six seconds, so that work the screen posted with a
        // delay has run before the check-in button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        in.findViewById(R.id.btnCheckIn).performClick();
        waitFor(() -> server.store.first("attendance", "companyId", company) != null);

        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> dash.findViewById(R.id.tabs) != null);
        ((TabLayout) dash.findViewById(R.id.tabs)).getTabAt(1).select();
        click(dash.findViewById(R.id.mButtonIn));
        waitFor(() -> a.getString(R.string.marked_attendance).equals(ShadowToast.getTextOfLatestToast()));
    }
}
