/*
 * Tests the visit screens: per-client visit counts and logs, visit history filtered by member,
 * dates or status, the detail view with its photos, and the today list after its view is rebuilt.
 * Tasks are the visits here. setUp seeds one company's clients and tasks straight into the store,
 * while the status test creates tasks through AssignTaskActivity and moves them with
 * AttendancePresenter. The static cid, emp and apex carry the company, employee and Apex ids to
 * the assertions and to out.
 */
package com.brirelix.clients;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.ClientActivity;
import com.brirelix.module.activity.addclient.VisitDetailsActivity;
import com.brirelix.module.activity.assingtask.AssignTaskActivity;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.activity.visit.VisitHistoryActivity;
import com.brirelix.module.activity.visit.VisitHistoryDetailsActivity;
import com.brirelix.module.activity.visit.VisitHistoryFilterActivity;
import com.brirelix.module.activity.visit.VisitHistoryFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.List;

import app.attendance.AttendancePresenter;
import app.view.AttendanceView;
import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitsTest extends ClientsTestBase {

    /**
     * Set by setUp or at the start of a test, then read by the tests and by out.
     */
    static String cid, emp, apex;

    /** A company with clients Apex (two visits, one plain task) and Acme (no visit). */
    static ClientActivity setUp(String email) throws Exception {
        // This client screen only serves as the context for signing in; the first test builds a
        // fresh one after seeding.
        ClientActivity a = Robolectric.buildActivity(ClientActivity.class).setup().get();
        cid = signedIn(a, email, 1);
        emp = (String) AppUtils.getPref(a, "USER_ID", 2);
        apex = Store.text(server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Apex",
                "client_status", "0", "locationAddress", "Pune", "VisitCardImageName", "")), "id");
        server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Acme", "client_status", "0", "VisitCardImageName", ""));
        // Each entry holds a date, a check-in time and a status. Two are Closed visits with
        // check-in times on different days, and one is an Open task with no check-in on the later
        // day.
        for (String[] v : new String[][]{{"2026-01-10", "10:00", "Closed"}, {"2026-01-12", "11:00", "Closed"}, {"2026-01-12", "", "Open"}}) {
            server.store.insert("task", Reply.obj("companyId", cid, "empId", emp, "locationId", apex, "locationName", "Apex",
                    "locationAddress", "Pune", "date", v[0], "in", v[1], "out", "", "status", v[2], "jobDesc", "Demo",
                    "image", "in.jpg", "outImage", "out.jpg"));
        }
        return a;
    }

    /**
     * The client tab lists both clients. Apex's count must be 2, and its details screen must log
     * two visits.
     */
    @Test
    public void visitCountsPerClientAndOneClientsVisitLog() throws Exception {
        setUp("visits@acme.test");
        ClientActivity a = Robolectric.buildActivity(ClientActivity.class).setup().get();
        // Fragment 1 is the tab whose list holds the clients.
        Fragment tab = a.getSupportFragmentManager().getFragments().get(1);
        final RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 1 is Apex, as the locationId check below confirms, so position 0 is Acme.
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The count is checked with contains, so any words around the number still pass.
        assertTrue(((TextView) row.findViewById(R.id.txtTotalVisits)).getText().toString().contains("2"));
        row.findViewById(R.id.mButtonClientDetails).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(apex, open.getStringExtra("locationId"));
        VisitDetailsActivity d = Robolectric.buildActivity(VisitDetailsActivity.class, open).setup().get();
        final RecyclerView log = d.findViewById(R.id.recyclerView);
        // Two of Apex's three tasks appear, matching the count above.
        waitFor(() -> log.getAdapter() != null && log.getAdapter().getItemCount() == 2);
    }

    /**
     * Filters by the employee and a range that starts the day after the first visit, and exactly
     * one visit must be listed. Its details must show Apex with the 11:00 check-in, and its
     * in-photo must open full screen.
     */
    @Test
    public void visitHistoryByMemberAndDatesOpensOneVisitWithItsPhotos() throws Exception {
        setUp("history@acme.test");
        // status is sent as an explicit null extra, and the dates are day-month-year without zero
        // padding.
        Intent filter = new Intent().putExtra("status", (String) null).putExtra("fromDate", "11-1-2026")
                .putExtra("toDate", "31-1-2026").putExtra("userId", emp);
        VisitHistoryFilterActivity f = Robolectric.buildActivity(VisitHistoryFilterActivity.class, filter).setup().get();
        final RecyclerView list = f.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Clicking the row queues the details intent, and the details screen is then built from
        // it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(f).getNextStartedActivity();
        VisitHistoryDetailsActivity d = Robolectric.buildActivity(VisitHistoryDetailsActivity.class, open).setup().get();
        assertEquals("Apex", ((TextView) d.findViewById(R.id.txtClientName)).getText().toString());
        assertEquals("11:00", ((TextView) d.findViewById(R.id.txtInTime)).getText().toString());
        d.findViewById(R.id.imgIn).performClick();
        Intent photo = shadowOf(d).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), photo.getComponent().getClassName());
        // The first entry of the image list must end with the task's image name, in.jpg.
        assertTrue(photo.getStringArrayListExtra("imageList").get(0).endsWith("in.jpg"));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }

    /**
     * A check-in made today must appear in the TODAY tab, and again after that tab's view is
     * destroyed and recreated.
     */
    @Test
    public void todaysVisitsAreListed() throws Exception {
        setUp("today@acme.test");
        // Dated with the app's own current-date helper so it falls on the same day the TODAY list
        // uses.
        server.store.insert("task", Reply.obj("companyId", cid, "empId", emp, "locationId", apex, "locationName", "Apex",
                "date", AppUtils.getCurrentDateShort(), "in", "09:30", "out", "", "status", "CheckIn"));
        VisitHistoryActivity a = Robolectric.buildActivity(VisitHistoryActivity.class).setup().get();
        final RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The TODAY tab's view torn down and rebuilt while the screen stays open.
        Fragment tab = a.getSupportFragmentManager().getFragments().get(0);
        // commitNow runs each transaction at once, so detach tears the view down and attach builds
        // a new one before the next line.
        a.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // This is a new RecyclerView instance, which must get its own adapter and item.
        RecyclerView again = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 1);
    }

    /** Checks out of the task, or with checkout_button "0" completes it, as the app does (AttendancePresenter, remark dialog, Save). */
    static void out(AttendancePresenter app, JsonObject t) throws Exception {
        // The dialog showing before the call, kept so the wait below can tell when the remark
        // dialog has replaced it.
        Dialog before = ShadowDialog.getLatestDialog();
        // The task id and date come from the task row, and the client, company and employee from
        // the static fields; the coordinates are fixed.
        app.checkOut("Apex", Store.text(t, "id"), apex, cid, emp, Store.text(t, "date"), "Check Out", "", "", 18.5, 73.8);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ShadowDialog.getLatestDialog().findViewById(R.id.mButtonSave).performClick();
        // A filled out field on the task row shows the check-out or completion was stored.
        waitFor(() -> !Store.text(t, "out").isEmpty());
    }

    /**
     * Assigns three tasks for Apex today and leaves them in three states: one completed, one only
     * checked in, one checked in and out. The Closed filter must list the two finished tasks with
     * their client and job.
     */
    @Test
    public void historyByStatusListsTheVisitsCheckedOutOrCompletedWithTheirClientAndJob() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        cid = signedIn(home, "closed@acme.test", 1);
        emp = (String) AppUtils.getPref(home, "USER_ID", 2);
        apex = Store.text(server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Apex")), "id");
        String job = Store.text(server.store.insert("jobtype", Reply.obj("companyId", cid, "jobType", "Delivery")), "id");
        LocalDate d = LocalDate.now();
        // Day-month-year without zero padding, so the 5th of March gives 5-3- followed by the
        // year.
        String day = d.getDayOfMonth() + "-" + d.getMonthValue() + "-" + d.getYear();
        for (int i = 1; i <= 3; i++) { // three tasks assigned from AssignTaskActivity
            AssignTaskActivity t = Robolectric.buildActivity(AssignTaskActivity.class).setup().get();
            t.onJobTypeSelected(job, "Delivery");
            t.onNameSelected("Apex", "", "Pune", apex, "Retail");
            ((EditText) t.findViewById(R.id.mEditTextDate)).setText(day);
            ((EditText) t.findViewById(R.id.mEdiTextStartTime)).setText("10:00");
            ((EditText) t.findViewById(R.id.mEditTextEndTime)).setText("11:30");
            ((EditText) t.findViewById(R.id.mEditTextNote)).setText("Demo");
            click(t.findViewById(R.id.mButtonSave));
            // i is copied because the lambda needs an effectively final value. Each pass waits for
            // its task to be stored before assigning the next.
            int n = i;
            waitFor(() -> server.store.find("task", "companyId", cid).size() == n);
        }
        List<JsonObject> tasks = server.store.find("task", "companyId", cid);
        // The view is a proxy that answers every call with null, so the presenter's callbacks have
        // no effect here.
        AttendancePresenter app = new AttendancePresenter(home, (AttendanceView) Proxy.newProxyInstance(
                AttendanceView.class.getClassLoader(), new Class<?>[]{AttendanceView.class}, (p, m, a) -> null));
        out(app, tasks.get(0)); // a new company's Task Details offer Complete alone
        // checkout_button is switched to "1" and the user signs in again before the remaining
        // tasks are worked.
        server.store.update("company", cid, "checkout_button", "1");
        signIn(home, "closed@acme.test", "secret1");
        // Tasks 1 and 2 are both checked in, and each waits for the status CheckIn.
        for (JsonObject t : tasks.subList(1, 3)) {
            app.checkIn(Store.text(t, "id"), apex, cid, emp, Store.text(t, "date"), "Check In", "", 18.5, 73.8);
            waitFor(() -> "CheckIn".equals(Store.text(t, "status")));
        }
        // Only task 2 is checked out. Task 1 stays checked in and must not be listed as closed.
        out(app, tasks.get(2));

        VisitHistoryActivity a = Robolectric.buildActivity(VisitHistoryActivity.class).setup().get();
        // Fragment 1 holds the filter form with its dates, status radio buttons and Proceed
        // button.
        VisitHistoryFragment h = (VisitHistoryFragment) a.getSupportFragmentManager().getFragments().get(1);
        // Today is used as both ends of the range.
        h.onFromDateSelected(day, day, 0, 0, 0);
        h.onToDateSelected(day, day, 0, 0, 0);
        ((RadioButton) h.getView().findViewById(R.id.mCheckBoxClosed)).setChecked(true);
        click(h.getView().findViewById(R.id.mButtonProceed));
        Activity f = Robolectric.buildActivity(VisitHistoryFilterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The list must hold two rows, the completed task and the checked-out one, and row 0 must
        // name Apex and the Delivery job type.
        View row = row(f, R.id.recyclerView, 2, 0);
        assertEquals("Apex", ((TextView) row.findViewById(R.id.txtClientName)).getText().toString());
        assertEquals("Delivery", ((TextView) row.findViewById(R.id.txtJobTitle)).getText().toString());
    }
}
