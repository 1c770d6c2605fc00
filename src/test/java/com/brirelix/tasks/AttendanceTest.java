/*
 * Drives the attendance screens under Robolectric against the stub server from ServerTestBase,
 * then reads back what that server stored. Each test signs a fresh company in through a bare
 * Activity and seeds store rows where it needs them. It then builds the screen under test and
 * waits on a store row, an adapter count or the latest toast, instead of treating a click's return
 * as the end of its request. The attend helper opens the check-in screen with a tag and a fixed
 * position and presses the matching button, so the day test can call it once per step.
 */
package com.brirelix.tasks;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.brirelix.R;
import com.brirelix.attendance.RegularAttendanceActivity;
import com.brirelix.module.activity.attendance.AttendanceActivity;
import com.brirelix.module.activity.attendance.AttendanceDetailsActivity;
import com.brirelix.module.activity.attendance.MonthlyAttendanceFragment;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends ServerTestBase {

    /** Runs what clicks left queued (ButterKnife re-enables clicks from the looper) before the next test. */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Builds a new check-in screen on each call. The tag "in" picks the check-in button and any
     * other tag picks check-out. Latitude 18.5 and longitude 73.8 are the values the day test
     * later expects in the stored row.
     */
    private Activity attend(String tag) {
        Intent intent = new Intent().putExtra("tag", tag).putExtra("lat", 18.5).putExtra("lng", 73.8);
        // The intent is given the app's package and the activity's class name so that it names the
        // screen outright.
        Activity activity = Robolectric.buildActivity(RegularAttendanceActivity.class,
                intent.setClassName("com.brirelix", RegularAttendanceActivity.class.getName())).setup().get();
        // Advances the main looper six seconds of fake time before the press, so work the screen
        // posts with a delay on start has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.findViewById("in".equals(tag) ? R.id.btnCheckIn : R.id.btnCheckOut).performClick();
        return activity;
    }

    @Test
    public void dayAttendanceInAndOutWithSelfieAndLocation() throws Exception {
        // The bare Activity serves only as a Context for sign-in and for reading preferences.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String companyId = signedIn(home, "att@acme.test", 1);

        attend("in");
        // The row is written asynchronously, so the test waits for it in the store rather than on
        // any view.
        waitFor(() -> server.store.first("attendance", "companyId", companyId) != null);
        JsonObject row = server.store.first("attendance", "companyId", companyId);
        // The stored date must equal today in the yyyy-MM-dd form that LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), Store.text(row, "date"));
        assertEquals("18.5", Store.text(row, "checkIn_lat"));
        // A non-empty inImage shows that a picture went up with the check-in.
        assertNotEquals("", Store.text(row, "inImage"));
        // A second check-in on the same day must be turned away with this toast.
        attend("in");
        waitFor(() -> "Already marked attendance".equals(ShadowToast.getTextOfLatestToast()));

        attend("out");
        // The lambda re-reads outTime from the row object fetched after check-in, so it passes
        // only once check-out has written into that same stored row.
        waitFor(() -> !Store.text(row, "outTime").isEmpty());
        assertEquals("73.8", Store.text(row, "checkOut_long"));
    }

    @Test
    public void teamAttendanceTodayAndForAMemberByDates() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String companyId = signedIn(home, "team@acme.test", 1);
        // Reads the signed-in user's id from preferences; the test keeps the third argument as
        // written.
        String me = (String) AppUtils.getPref(home, "USER_ID", 2);
        // Seeds one more employee and an attendance row for the signed-in user dated three days
        // back. Today's list should then hold two entries, and the seven-day details range should
        // hold only that one row.
        server.store.insert("employee", Reply.obj("companyId", companyId, "fname", "Ravi", "lname", "K"));
        server.store.insert("attendance", Reply.obj("companyId", companyId, "empId", me, "date",
                LocalDate.now().minusDays(3).toString(), "inTime", "09:00:00"));

        Activity today = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        RecyclerView list = (RecyclerView) today.findViewById(R.id.recyclerView);
        // A count of 2 matches the signed-in user plus the seeded employee.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The range runs from seven days back to today, so it covers the row dated three days
        // back.
        Intent intent = new Intent(home, AttendanceDetailsActivity.class).putExtra("memberId", me)
                .putExtra("fromDate", LocalDate.now().minusDays(7).toString()).putExtra("toDate", LocalDate.now().toString());
        Activity details = Robolectric.buildActivity(AttendanceDetailsActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) details.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void mapOfAnAbsentMembersRowOpensWithoutCheckInPoints() throws Exception {
        // No one in this company has checked in, so the row that is tapped belongs to a member
        // with no check-in coordinates.
        signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "absent@acme.test", 1);
        Activity today = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        // Tapping the role text of that row must still open a dialog.
        click(row(today, R.id.recyclerView, 1, 0).findViewById(R.id.txtUserRole));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void monthlyAttendanceAfterATeamChangeDoesNotAskForTheEarlierTeamsMember() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String companyId = signedIn(home, "month@acme.test", 1);
        // Team and team_member rows use the lower-case key companyid, unlike employee rows; the
        // keys are kept exactly as written.
        String north = Store.text(server.store.insert("team", Reply.obj("companyid", companyId, "teamname", "North")), "id");
        String south = Store.text(server.store.insert("team", Reply.obj("companyid", companyId, "teamname", "South")), "id");
        String ravi = null;
        // Each pair is a team id and a first name, giving one member in North and two in South.
        // These give the adapter counts of 1 and 2 that are awaited below.
        for (String[] m : new String[][]{{north, "Ravi"}, {south, "Asha"}, {south, "Uma"}}) {
            String id = Store.text(server.store.insert("employee", Reply.obj("companyId", companyId, "fname", m[1], "lname", "K")), "id");
            server.store.insert("team_member", Reply.obj("teamid", m[0], "memberid", id, "companyid", companyId));
            // Keeps the id of the first member inserted, who is the only North member.
            ravi = ravi == null ? id : ravi;
        }

        AttendanceActivity screen = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        // Takes the monthly tab as the fragment at index 1, so the test depends on the screen
        // adding its fragments in that order.
        MonthlyAttendanceFragment tab = (MonthlyAttendanceFragment) screen.getSupportFragmentManager().getFragments().get(1);
        RecyclerView members = (RecyclerView) tab.getView().findViewById(R.id.recyclerViewTeamMembers);
        tab.onTeamSelected(north, "North");
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        // Picks the North member, then switches to South; the final assertion checks that this
        // earlier pick does not reach the details intent.
        tab.onMemberSelected(ravi, "Ravi");
        tab.onTeamSelected(south, "South");
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        // For each date field, an ACTION_UP touch opens the date picker and its positive button
        // accepts the default date. Both dates are therefore filled before Proceed is pressed.
        for (int field : new int[]{R.id.mEdiTextFromDate, R.id.mEditTextToDate}) {
            tab.setOnTouchEdiTextView(tab.getView().findViewById(field), MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        click(tab.getView().findViewById(R.id.mButtonProceed));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttendanceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // An empty memberId shows that the member picked under the previous team was cleared when
        // the team changed.
        assertEquals("", details.getStringExtra("memberId"));
    }
}
