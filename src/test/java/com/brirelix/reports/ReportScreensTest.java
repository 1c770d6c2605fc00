/*
 * Drives the member performance, visit summary and km report screens under Robolectric and checks
 * what they show for rows placed in the server's store. Before each test a new account signs in
 * and one client is inserted. Two Pending tasks for today are then added: the first is checked in
 * and out through visit, and the second is left Pending. Each test then builds a report activity,
 * waits for its list or text to fill, and reads a row or a toast. visit and pick are static so
 * that the route report tests can reuse them.
 */
package com.brirelix.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.reports.clientreport.ReportActivity;
import com.brirelix.module.activity.reports.employeereport.EmployeeHistoryReportActivity;
import com.brirelix.module.activity.reports.employeereport.EmployeeReportActivity;
import com.brirelix.module.activity.reports.km_report.KmReportActivity;
import com.brirelix.module.activity.reports.km_report.fragment.KmReportHistoryActivity;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Calendar;

import app.attendance.AttendancePresenter;
import app.view.AttendanceView;
import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Member performance, visit summary and km report screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest extends ServerTestBase {

    /**
     * Static, so the count lasts across the new instance JUnit creates for each test. Each setup
     * increments it, which makes every email and client name distinct.
     */
    static int n;
    Activity host;
    /**
     * One date string serves as both the task date and the range ends of the history intents, so
     * the seeded rows and the requested range agree.
     */
    String company, user, today = AppUtils.getCurrentDate();

    @Before
    public void signInAndSeed() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // company is the id signedIn returns. user is read back from the USER_ID preference, so
        // every seeded row belongs to the member who is signed in.
        company = signedIn(host, "rptrep" + (++n) + "@acme.test", 2);
        user = (String) AppUtils.getPref(host, "USER_ID", 2);
        // Store.text takes the id the store assigned to the new client, and both tasks point at it
        // through locationId.
        String client = Store.text(server.store.insert("client", Reply.obj("companyId", company,
                "locationName", "Shop " + n, "client_status", "0")), "id");
        // The first task is checked in and then out, so the member has one finished visit today.
        visit(host, server.store.insert("task", Reply.obj("companyId", company, "empId", user, "locationId", client,
                "date", today, "status", "Pending")), true);
        // The second task stays Pending. dailyMemberPerformanceShowsTheMembersTasks checks it in
        // later, and the other tests leave it untouched.
        server.store.insert("task", Reply.obj("companyId", company, "empId", user, "locationId", client, "date", today,
                "status", "Pending"));
    }

    /** Checks in to the task as its camera screen does (AttendancePresenter), and out (remark dialog, Save) if asked. */
    static void visit(Activity host, JsonObject task, boolean out) throws Exception {
        // The view is a dynamic proxy whose handler returns null for every call, so the presenter
        // runs without a screen. Every AttendanceView method it reaches must therefore return void
        // or an object type, because null cannot become a primitive return.
        AttendancePresenter app = new AttendancePresenter(host, (AttendanceView) Proxy.newProxyInstance(
                AttendanceView.class.getClassLoader(), new Class<?>[]{AttendanceView.class}, (p, m, a) -> null));
        String id = Store.text(task, "id"), at = Store.text(task, "locationId"), c = Store.text(task, "companyId"),
                emp = Store.text(task, "empId"), date = Store.text(task, "date");
        // The fixed coordinates (18.5, 73.8) match the first point the km test seeds later.
        app.checkIn(id, at, c, emp, date, "Check In", "", 18.5, 73.8);
        // Check-out must not start until the store shows the task as CheckIn.
        waitFor(() -> "CheckIn".equals(Store.text(task, "status")));
        if (out) {
            app.checkOut("Shop", id, at, c, emp, date, "Check Out", "", "", 18.5, 73.8);
            // Check-out first opens a remark dialog. Its Save button is what sends the check-out,
            // so the test waits for the dialog before pressing it.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.mButtonSave).performClick();
            // A non-empty out field on the task shows that the check-out was recorded.
            waitFor(() -> !Store.text(task, "out").isEmpty());
        }
    }

    @Test
    public void dailyMemberPerformanceShowsTheMembersTasks() throws Exception {
        // Only the second seeded task is still Pending, so this call picks it. After it the member
        // has one finished visit and one visit in progress.
        visit(host, server.store.first("task", "companyId", company, "status", "Pending"), false); // in progress, not visited
        Activity a = Robolectric.buildActivity(EmployeeReportActivity.class).setup().get();
        // A count of 1 is one row for the one member, not one row per task.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        // Visited must read 1: the checked-out task counts and the task that is only checked in
        // does not.
        assertEquals("1", ((TextView) row(a, R.id.recyclerView, 1, 0).findViewById(R.id.mTextViewVisited)).getText().toString());
    }

    @Test
    public void monthlyMemberPerformanceListsTheRange() throws Exception {
        // The same day at both ends gives a one-day range that covers the seeded tasks.
        Intent i = new Intent(host, EmployeeHistoryReportActivity.class).putExtra("selectedFromDate", today)
                .putExtra("selectedToDate", today);
        Activity a = Robolectric.buildActivity(EmployeeHistoryReportActivity.class, i).setup().get();
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
    }

    @Test
    public void dailyVisitSummaryCountsVisits() throws Exception {
        Activity a = Robolectric.buildActivity(ReportActivity.class).setup().get();
        TextView done = (TextView) a.findViewById(R.id.mTextViewDone);
        // The done count shows the single checked-out visit.
        waitFor(() -> done.getText().toString().contains("1"));
    }

    @Test
    public void kmReportsShowTheDistanceTravelled() throws Exception {
        // Waits for the tracking rows the seeded visit leaves before deleting them. Deleting
        // earlier could let a late row survive and change the distance.
        waitFor(() -> !server.store.find("tracking", "empId", user).isEmpty());
        server.store.delete("tracking", "empId", user);
        // The two points differ by 0.1 degree of latitude at the same longitude, which is about
        // 11.1 km.
        server.store.insert("tracking", Reply.obj("companyId", company, "empId", user, "date", today, "time", "09:00:00",
                "lat", "18.5", "lng", "73.8", "source", "Attendance"));
        server.store.insert("tracking", Reply.obj("companyId", company, "empId", user, "date", today, "time", "12:00:00",
                "lat", "18.6", "lng", "73.8", "source", "ClientIn"));
        Activity a = Robolectric.buildActivity(KmReportActivity.class).setup().get();
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        ((SearchView) shadowOf(a).getOptionsMenu().findItem(R.id.action_search).getActionView()).setQuery("zz", false);
        // setQuery with submit false still filters on the text change, and "zz" matches no member
        // name.
        assertEquals(0, list(a).getAdapter().getItemCount()); // the daily tab's name search
        // The history screen takes the company, user and employee ids and a one-day range from its
        // extras.
        Intent i = new Intent(host, KmReportHistoryActivity.class).putExtra("companyId", company).putExtra("userId", user)
                .putExtra("empId", user).putExtra("selectedFromDate", today).putExtra("selectedToDate", today);
        Activity h = Robolectric.buildActivity(KmReportHistoryActivity.class, i).setup().get();
        waitFor(() -> list(h).getAdapter() != null && list(h).getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates its child views. Without this, getChildAt(0)
        // has no row to read.
        list(h).measure(0, 0);
        list(h).layout(0, 0, 1000, 1000);
        // 0.1 degree of latitude, about 11.1 km, shows as 11.
        assertEquals("11", ((TextView) list(h).getChildAt(0).findViewById(R.id.textView_kilometers)).getText().toString());
    }

    @Test
    public void monthlyVisitSummaryChartsThePickedRangeOnlyInOrder() throws Exception {
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // Fragment 1 is the monthly tab, and its view holds the two date fields.
        View monthly = a.getSupportFragmentManager().getFragments().get(1).getView();
        // The picked dates live in static AppUtils fields. Zeroing them means no date left over
        // from an earlier test can complete a range.
        AppUtils.fromYearOrDay = AppUtils.fromMonth = AppUtils.fromDayOrYear = 0; // as on a fresh start
        AppUtils.toYearOrDay = AppUtils.toMonth = AppUtils.toDayOrYear = 0;
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pick(monthly.findViewById(R.id.mEdiTextStartTime), tomorrow);
        String invalid = a.getString(R.string.invalid_date_range);
        // With only the start date picked, the invalid-range toast must not appear yet.
        assertNotEquals(invalid, ShadowToast.getTextOfLatestToast()); // one date alone is no range yet
        pick(monthly.findViewById(R.id.mEditTextEndTime), Calendar.getInstance());
        // An end date of today before a start date of tomorrow is rejected.
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        // Moving the start date to today makes a valid one-day range, and the chart then loads.
        pick(monthly.findViewById(R.id.mEdiTextStartTime), Calendar.getInstance());
        TextView clients = (TextView) monthly.findViewById(R.id.mTextViewNoOfClient);
        // One client and one visit come from the single checked-out task.
        waitFor(() -> clients.getText().toString().equals(" : 1"));
        assertEquals(" : 1", ((TextView) monthly.findViewById(R.id.mTextViewVisitsClient)).getText().toString());
    }

    /** Taps the date field and sets the day in the picker it opens. */
    static void pick(View field, Calendar day) {
        // The field receives a bare ACTION_UP touch, the event that opens its picker.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The cast fails if the latest dialog is not the picker the touch opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so the values pass through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void monthlyMemberPerformanceNeedsBothDates() throws Exception {
        Activity a = Robolectric.buildActivity(EmployeeReportActivity.class).setup().get();
        // Proceed with no dates chosen must show the select_date toast and go nowhere.
        a.findViewById(R.id.mButtonProceed).performClick();
        assertEquals(a.getString(R.string.select_date), ShadowToast.getTextOfLatestToast());
        // Runs the tasks still posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
