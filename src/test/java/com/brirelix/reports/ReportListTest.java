/*
 * Robolectric tests for ReportCategoryActivity, and for two reports reached through it or built
 * directly: the lead report with its lead list and conversion form, and the leave balance report.
 * The list helper measures and lays out a RecyclerView so its rows can be read as child views. The
 * post helper sends a leave API request through the app's own HttpRequestTask and waits until one
 * of its callbacks answers. Test data comes partly from direct store inserts and partly from such
 * requests, so leave types, leave requests and approvals are created as the leave screens create
 * them.
 */
package com.brirelix.reports;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportCategoryActivity;
import com.brirelix.module.activity.reports.leave_balance.LeaveBalanceListActivity;
import com.brirelix.module.activity.reports.leave_balance.LeaveBalanceReportActivity;
import com.brirelix.module.activity.reports.leave_balance.LeaveBalanceSummaryFragment;
import com.brirelix.module.activity.reports.report.LeadHistoryClientListActivity;
import com.brirelix.module.activity.reports.report.LeadReportActivity;
import com.brirelix.module.activity.reports.route_join.RouteJoinActivity;
import com.brirelix.module.activity.reports.route_order_summary.RouteSummaryActivity;
import com.brirelix.module.activity.visit.VisitHistoryActivity;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import app.net.HttpRequestTask;
import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The report list by company type, the lead report and the leave balance report against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportListTest extends ServerTestBase {

    /**
     * Returns the RecyclerView laid out for reading.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView r = (RecyclerView) a.findViewById(id);
        // measure(0, 0) gives both sides an UNSPECIFIED spec, and the 1000 by 3000 layout then
        // turns adapter items into child views that getChildAt can return.
        r.measure(0, 0);
        r.layout(0, 0, 1000, 3000);
        return r;
    }

    @Test
    public void reportListFollowsTheCompanyTypeAndOpensTheReports() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(host, "list@acme.test", 3);
        ReportCategoryActivity a = Robolectric.buildActivity(ReportCategoryActivity.class).setup().get();
        // The category list depends on the signed-in account; this sign-in yields 12 entries.
        assertEquals(12, list(a, R.id.recyclerView).getAdapter().getItemCount());
        // onCategorySelected is called directly with category titles; each call starts the
        // matching screen, and the visit history is started with flag "report".
        a.onCategorySelected("Route Visits");
        assertEquals(RouteJoinActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.onCategorySelected("Visit Report");
        Intent visits = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitHistoryActivity.class.getName(), visits.getComponent().getClassName());
        assertEquals("report", visits.getStringExtra("flag"));
        a.onCategorySelected("Route Summary");
        assertEquals(RouteSummaryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leadReportFindsTheLeadsOfTheFilterAndConvertsOneThroughItsForm() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptlead@acme.test", 2);
        // One client with client_status "2" dated today and one with "0"; proceeding with the
        // screen's default filter must list only the first, so the lead list has one row.
        String lead = Store.text(server.store.insert("client", Reply.obj("companyId", company, "locationName", "Lead A", "client_status", "2",
                "date", AppUtils.getCurrentDateSlash(), "assignedType", "", "VisitCardImageName", "", "dist_flag", "0")), "id");
        server.store.insert("client", Reply.obj("companyId", company, "locationName", "Client B", "client_status", "0"));
        Activity report = Robolectric.buildActivity(LeadReportActivity.class).setup().get();
        report.findViewById(R.id.mButtonProceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent found = shadowOf(report).getNextStartedActivity();
        assertEquals(LeadHistoryClientListActivity.class.getName(), found.getComponent().getClassName());
        Activity leads = Robolectric.buildActivity(LeadHistoryClientListActivity.class, found).setup().get();
        View row = row(leads, R.id.recyclerView, 1, 0);
        // conversionForm prepares the company's conversion form before the convert link is
        // clicked; the answer given to answerConversionForm must end up as the textArea field of
        // the stored form data.
        conversionForm(company);
        row.findViewById(R.id.mTextViewConvertToOpportunity).performClick();
        answerConversionForm("2 lakh");
        // Converting sets the lead's client_status to "1", and the form data saved against the
        // lead's id holds the answer.
        waitFor(() -> "1".equals(Store.text(server.store.first("client", "id", lead), "client_status")));
        assertEquals("2 lakh", new JSONObject(Store.text(server.store.first("formdata", "relation_id", lead), "json_data")).getString("textArea"));
    }

    @Test
    public void leadReportShowsItsLeadsAgainOnReturningToIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptback@acme.test", 2);
        // No store insert here: the lead row comes from the server handling the same request body
        // the app sends.
        post("saveLeadlocation/saveLeadlocationNew", Reply.obj("empId", AppUtils.getStringPref(host, "USER_ID"), "person", "Ravi",
                "email", "", "client_type", "1", "companyId", company, "contact", "9876543210", "locationlng", "0.0", "locationlat", "0.0",
                "locationName", "Lead A", "locationAddress", "Pune", "date", AppUtils.getCurrentDateShort(), "visitCardImage", "",
                "gst_number", "", "lead_source_id", "1").toString()); // as AddLeadClientActivity posts a type-2 lead
        Activity report = Robolectric.buildActivity(LeadReportActivity.class).setup().get();
        report.findViewById(R.id.mButtonProceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LeadHistoryClientListActivity> leads = Robolectric.buildActivity(LeadHistoryClientListActivity.class,
                shadowOf(report).getNextStartedActivity()).setup();
        row(leads.get(), R.id.recyclerView, 1, 0);
        // Steps the lead list through pause, stop, restart, start and resume, then expects it
        // visible with exactly the one lead, so a reload that emptied or doubled the list would
        // fail.
        leads.pause().stop().restart().start().resume(); // back from a lead's history screen
        waitFor(() -> leads.get().findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        assertEquals(1, list(leads.get(), R.id.recyclerView).getAdapter().getItemCount());
    }

    /** Posts a body to a leave endpoint through the app's HttpRequestTask, as the leave screens do. */
    static void post(String endpoint, JsonObject body) throws Exception {
        // A one-element array lets the anonymous callback hand back the reply; either callback
        // makes it non-null, so the wait ends on success and on a connection error alike, and the
        // reply itself is not checked.
        String[] reply = {null};
        // The endpoint is appended to the leave API base path.
        String url = "https://api.example/eTrackV1.5/webapi/leave/" + endpoint;
        new HttpRequestTask(url, body.toString(), "POST", new HttpRequestTask.RequestCallback() {
            public void onResponse(String response) { reply[0] = response; }
            public void onNetConnectionError() { reply[0] = "offline"; }
        }).execute();
        waitFor(() -> reply[0] != null);
    }

    @Test
    public void leaveBalanceShowsTheDaysLeftOfEachLeaveTypeAfterAnApprovedLeave() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptbal@acme.test", 2);
        String emp = AppUtils.getStringPref(host, "USER_ID");
        // Two leave types for the company, with limit_applicable 12 for Sick and 8 for Casual;
        // these are the entitlements the balance rows show.
        for (String[] type : new String[][]{{"Sick", "12"}, {"Casual", "8"}}) {
            post("insertUpdateLeaveType", Reply.obj("leave_type_id", "", "company_id", company, "calender_year", "2026",
                    "leave_type", type[0], "leave_desc", type[0], "limit_applicable", type[1], "leave_entitle", "0",
                    "carry_foward_flag", "0", "carry_forward_max_limit", "", "primary_flag", "0"));
        }
        // One leave request per stored type, each over the same three-day span counted
        // inclusively.
        for (JsonObject type : server.store.find("leave_type", "company_id", company)) {
            post("createLeaveRequest", Reply.obj("company_id", company, "emp_id", emp, "leave_type_id", Store.text(type, "id"),
                    "from_date", "10-2-2026", "to_date", "12-2-2026", "notes", "Away"));
        }
        // Only the first stored leave request is approved, so only its type has days taken.
        post("approveRejectLeaveRequestCancellation", Reply.obj("leave_request_id", Store.text(server.store.first("leave",
                "company_id", company), "id"), "company_id", company, "emp_id", emp, "approval_flag", "1", "notes", "Ok"));

        ReportCategoryActivity reports = Robolectric.buildActivity(ReportCategoryActivity.class).setup().get();
        reports.onCategorySelected("Leave Balance");
        LeaveBalanceReportActivity a = Robolectric.buildActivity(LeaveBalanceReportActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        Spinner types = (Spinner) a.findViewById(R.id.mSpinnerLeaveType);
        // Waits until the type spinner holds three entries, which shows the types have loaded.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        a.findViewById(R.id.mButtonProceed).performClick();
        // Proceeding before a year is picked is refused with a toast.
        assertEquals("Select year.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.mSpinnerYear)).setSelection(8);
        ((LeaveBalanceSummaryFragment) a.getSupportFragmentManager().getFragments().get(0)).onMemberSelected(emp, "Acme");
        a.findViewById(R.id.mButtonProceed).performClick();
        Intent found = shadowOf(a).getNextStartedActivity();
        assertEquals(LeaveBalanceListActivity.class.getName(), found.getComponent().getClassName());
        Activity balances = Robolectric.buildActivity(LeaveBalanceListActivity.class, found).setup().get();
        waitFor(() -> ((RecyclerView) balances.findViewById(R.id.recyclerView)).getAdapter() != null);
        RecyclerView rows = list(balances, R.id.recyclerView);
        // Two rows, one per leave type. Sick: 12 entitled, 3 taken by the approved request, 12 - 3
        // = 9 left. Casual's request was never approved, so 8 - 0 = 8.
        assertEquals(2, rows.getChildCount());
        String[] shown = {"Entitled 12, taken 3, balance 9", "Entitled 8, taken 0, balance 8"};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], ((TextView) rows.getChildAt(i).findViewById(R.id.textViewFigures)).getText().toString());
        }
        // Runs whatever is still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
