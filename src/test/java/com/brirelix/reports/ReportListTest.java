package com.brirelix.reports;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportCategoryActivity;
import com.brirelix.module.activity.reports.leave_balance.LeaveBalanceReportActivity;
import com.brirelix.module.activity.reports.report.LeadHistoryClientListActivity;
import com.brirelix.module.activity.reports.report.LeadReportActivity;
import com.brirelix.module.activity.reports.route_join.RouteJoinActivity;
import com.brirelix.module.activity.reports.route_order_summary.RouteSummaryActivity;
import com.brirelix.module.activity.visit.VisitHistoryActivity;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The report list by company type, the lead report and the leave balance filter against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportListTest extends ServerTestBase {

    static RecyclerView list(Activity a, int id) {
        RecyclerView r = (RecyclerView) a.findViewById(id);
        r.measure(0, 0);
        r.layout(0, 0, 1000, 3000);
        return r;
    }

    @Test
    public void reportListFollowsTheCompanyTypeAndOpensTheReports() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(host, "list@acme.test", 3);
        ReportCategoryActivity a = Robolectric.buildActivity(ReportCategoryActivity.class).setup().get();
        assertEquals(12, list(a, R.id.recyclerView).getAdapter().getItemCount());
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
    public void leadReportFindsTheLeadsOfTheFilter() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptlead@acme.test", 2);
        server.store.insert("client", Reply.obj("companyId", company, "locationName", "Lead A", "client_status", "2",
                "date", AppUtils.getCurrentDateSlash(), "assignedType", "", "VisitCardImageName", "", "dist_flag", "0"));
        server.store.insert("client", Reply.obj("companyId", company, "locationName", "Client B", "client_status", "0"));
        Activity report = Robolectric.buildActivity(LeadReportActivity.class).setup().get();
        report.findViewById(R.id.mButtonProceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent found = shadowOf(report).getNextStartedActivity();
        assertEquals(LeadHistoryClientListActivity.class.getName(), found.getComponent().getClassName());
        Activity leads = Robolectric.buildActivity(LeadHistoryClientListActivity.class, found).setup().get();
        waitFor(() -> ((RecyclerView) leads.findViewById(R.id.recyclerView)).getAdapter() != null
                && ((RecyclerView) leads.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void leaveBalanceLoadsTheLeaveTypesAndNeedsAYear() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptbal@acme.test", 2);
        server.store.insert("leave_type", Reply.obj("company_id", company, "leave_type", "Sick"));
        Activity a = Robolectric.buildActivity(LeaveBalanceReportActivity.class).setup().get();
        Spinner types = (Spinner) a.findViewById(R.id.mSpinnerLeaveType);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        a.findViewById(R.id.mButtonProceed).performClick();
        assertEquals("Select year.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
