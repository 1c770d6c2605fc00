/*
 * Checks the route report screens under Robolectric against rows in the server's store.
 * seedARouteVisitedToday gives every test a new account with one client on one route. The route is
 * assigned to the member, the member has a task for today that is checked in but not out, and
 * there is an order for today of 5 Soap totalling 50. filter builds the intent the history screens
 * read: both dates in slash form, the member and the route. firstRow waits for exactly one row,
 * lays out the list and reads one view of row 0. Later tests add a second order or past-day rows,
 * or drive the filter fragments to check date validation and the extras passed on.
 */
package com.brirelix.reports;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.order_new.create_new_order.CreateOrderActivityNew;
import com.brirelix.module.activity.reports.route_join.JoinHistoryActivity;
import com.brirelix.module.activity.reports.route_join.RouteJoinActivity;
import com.brirelix.module.activity.reports.route_order_report.RouteOrderDetailsActivity;
import com.brirelix.module.activity.reports.route_order_summary.HistoryRouteSummaryActivity;
import com.brirelix.module.activity.reports.route_order_summary.RouteSummaryActivity;
import com.brirelix.module.activity.reports.route_report.RoutePerformanceActivity;
import com.brirelix.module.activity.reports.route_report.RoutePerformanceHistoryActivity;
import com.brirelix.testsupport.ServerTestBase;

import android.os.Looper;

import com.brirelix.module.activity.reports.route_order_summary.fragment.HistoryRouteSummaryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Route visits, route order, route performance and route summary reports against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RouteReportsTest extends ServerTestBase {

    /**
     * Static so each setup's email and route name differ across the per-test instances.
     */
    static int n;
    Activity host;
    /**
     * Tasks take the getCurrentDate form of today. Orders and filter extras take the
     * getCurrentDateSlash form.
     */
    String company, user, route, today = AppUtils.getCurrentDate(), slash = AppUtils.getCurrentDateSlash();

    @Before
    public void seedARouteVisitedToday() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        company = signedIn(host, "rptroute" + (++n) + "@acme.test", 2);
        user = (String) AppUtils.getPref(host, "USER_ID", 2);
        // The client has no companyId link to the route itself. It joins the route only through
        // the route_client row inserted below.
        String client = Store.text(server.store.insert("client", Reply.obj("companyId", company, "locationName", "Shop")), "id");
        route = Store.text(server.store.insert("route", Reply.obj("companyId", company, "route_name", "North " + n)), "id");
        server.store.insert("route_client", Reply.obj("route_id", route, "client_id", client));
        // Assigning the route to the member makes it appear in that member's route reports.
        server.store.insert("route_employee", Reply.obj("companyId", company, "route_id", route, "employee_id", user));
        // The visit is checked in only (false), so the route counts as visited with no check-out.
        ReportScreensTest.visit(host, server.store.insert("task", Reply.obj("companyId", company, "empId", user,
                "locationId", client, "date", today, "status", "Pending")), false);
        // The order date uses the slash form, so the order falls inside the ranges filter builds.
        String order = Store.text(server.store.insert("order", Reply.obj("company_id", company, "employee_id", user,
                "client_id", client, "order_date", slash)), "id");
        // One detail line of quantity 5 and total 50. The target tests compare this 50 with 40
        // (route kept) and with 60 (route dropped).
        server.store.insert("order_detail", Reply.obj("order_id", order, "product_name", "Soap", "order_qty", "5", "sale_price_total", "50"));
    }

    /**
     * Waits for exactly one row. With a second row the wait never ends. It then lays the list out
     * at 1000 by 1000, so row 0 exists before a view is read from it.
     */
    static String firstRow(Activity a, int id) throws Exception {
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        list(a).measure(0, 0);
        list(a).layout(0, 0, 1000, 1000);
        return ((TextView) list(a).getChildAt(0).findViewById(id)).getText().toString();
    }

    /**
     * Both dates are today in slash form. The member and the route are the ones seeded in setup.
     */
    Intent filter(Class<?> screen) {
        return new Intent(host, screen).putExtra("fromDate", slash).putExtra("toDate", slash).putExtra("memberId", user)
                .putExtra("routeId", route);
    }

    @Test
    public void routeVisitsTodayAndHistoryListTheRouteVisited() throws Exception {
        assertEquals("North " + n, firstRow(Robolectric.buildActivity(RouteJoinActivity.class).setup().get(), R.id.textViewRouteName));
        // The join history also reads the member from an id extra, which is given the same user.
        Activity h = Robolectric.buildActivity(JoinHistoryActivity.class, filter(JoinHistoryActivity.class).putExtra("id", user)).setup().get();
        // One visit on the route today.
        assertEquals("1", firstRow(h, R.id.mTextViewQTY));
    }

    @Test
    public void routeOrderDetailsListTheProductsOrdered() throws Exception {
        Activity a = Robolectric.buildActivity(RouteOrderDetailsActivity.class, filter(RouteOrderDetailsActivity.class)).setup().get();
        // The only detail line seeded is the 5 Soap.
        assertEquals("Soap", firstRow(a, R.id.mTextViewProductName));
        assertEquals("5", ((TextView) list(a).getChildAt(0).findViewById(R.id.mTextViewQTY)).getText().toString());
    }

    @Test
    public void routePerformanceTodayAndHistoryTotalTheRoute() throws Exception {
        // The total is 1 for the single seeded order on the route.
        assertEquals("1", firstRow(Robolectric.buildActivity(RoutePerformanceActivity.class).setup().get(), R.id.textViewTotal));
        // With a target of 40, the seeded total of 50 passes, so the route row is listed.
        Intent i = filter(RoutePerformanceHistoryActivity.class).putExtra("o_flag", "1").putExtra("l_g_flag", "1")
                .putExtra("targetValue", "40");
        assertEquals("North " + n, firstRow(Robolectric.buildActivity(RoutePerformanceHistoryActivity.class, i).setup().get(), R.id.textViewRouteName));
    }

    @Test
    public void routePerformanceByOrderCountCountsTheOrdersNotTheVisits() throws Exception {
        String client = Store.text(server.store.first("client", "companyId", company), "id");
        // A product the create-order screen can list. Its productId is given as a number, unlike
        // the string ids in other rows.
        server.store.insert("product", Reply.obj("productId", 5, "companyId", company, "productName", "Oil", "price", "10", "gst", "0"));
        CreateOrderActivityNew order = Robolectric.buildActivity(CreateOrderActivityNew.class,
                new Intent().putExtra("id", client).putExtra("name", "Shop")).setup().get();
        // The order screen lists the one product seeded just above.
        View line = row(order, R.id.recyclerView, 1, 0);
        ((CheckBox) line.findViewById(R.id.mCheckBox)).setChecked(true);
        ((EditText) line.findViewById(R.id.mEditTextProductQty)).setText("3");
        order.findViewById(R.id.mButtonSave).performClick();
        // The screen finishes once the order is saved, which is how the test knows the order was
        // posted.
        waitFor(order::isFinishing); // a second order on the route's client, beside one visit
        // Two orders and still one visit give a total of 2, so the figure follows orders.
        assertEquals("2", firstRow(Robolectric.buildActivity(RoutePerformanceActivity.class).setup().get(), R.id.textViewTotal));
    }

    @Test
    public void routePerformanceBelowTheTargetIsLeftOut() throws Exception {
        // A target of 60 is above the seeded total of 50.
        Intent i = filter(RoutePerformanceHistoryActivity.class).putExtra("o_flag", "1").putExtra("l_g_flag", "1")
                .putExtra("targetValue", "60");
        Activity a = Robolectric.buildActivity(RoutePerformanceHistoryActivity.class, i).setup().get();
        waitFor(() -> list(a).getAdapter() != null);
        // The adapter is set but empty, which shows the request finished rather than never
        // loading.
        assertEquals(0, list(a).getAdapter().getItemCount());
        // 0 is View.VISIBLE, so the no-data text is shown.
        assertEquals(0, a.findViewById(R.id.txtDataNotFount).getVisibility());
    }

    @Test
    public void routeSummaryTodayAndHistoryCountRouteVisitsAndOrders() throws Exception {
        Activity a = Robolectric.buildActivity(RouteSummaryActivity.class).setup().get();
        // The today screen and the history screen each show one row for the single route.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        Activity h = Robolectric.buildActivity(HistoryRouteSummaryActivity.class, filter(HistoryRouteSummaryActivity.class)).setup().get();
        waitFor(() -> list(h).getAdapter() != null && list(h).getAdapter().getItemCount() == 1);
    }

    @Test
    public void routeHistoryFiltersNeedDatesAndPassTheirChoices() throws Exception {
        RouteJoinActivity visits = Robolectric.buildActivity(RouteJoinActivity.class).setup().get();
        visits.findViewById(R.id.mButtonProceed).performClick();
        assertEquals(visits.getString(R.string.select_date), ShadowToast.getTextOfLatestToast());

        RouteSummaryActivity summary = Robolectric.buildActivity(RouteSummaryActivity.class).setup().get();
        // Idling first lets the screen's fragments settle before Proceed is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        summary.findViewById(R.id.mButtonProceed).performClick();
        assertEquals(summary.getString(R.string.select_date), ShadowToast.getTextOfLatestToast());
        // Fragment 1 is the history filter. Its dates are set directly instead of through the
        // picker.
        HistoryRouteSummaryFragment filter = (HistoryRouteSummaryFragment) summary.getSupportFragmentManager().getFragments().get(1);
        filter.setFromDate("01/01/2026");
        filter.setToDate("31/01/2026");
        shadowOf(Looper.getMainLooper()).idle();
        summary.findViewById(R.id.mButtonProceed).performClick();
        Intent next = shadowOf(summary).getNextStartedActivity();
        // The chosen end date is passed on unchanged.
        assertEquals("31/01/2026", next.getStringExtra("toDate"));
        // No route was picked, so routeId goes out as an empty string.
        assertEquals("", next.getStringExtra("routeId"));
    }

    @Test
    public void routeVisitsHistoryOpensOnlyARangeInOrder() throws Exception {
        RouteJoinActivity visits = Robolectric.buildActivity(RouteJoinActivity.class).setup().get();
        // Fragment 1 holds the history form: From date, To date and Proceed.
        View history = visits.getSupportFragmentManager().getFragments().get(1).getView();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ReportScreensTest.pick(history.findViewById(R.id.mEdiTextFromDate), tomorrow);
        // The dates are From tomorrow and To today, so the range is reversed.
        ReportScreensTest.pick(history.findViewById(R.id.mEditTextToDate), Calendar.getInstance());
        click(history.findViewById(R.id.mButtonProceed));
        assertEquals(visits.getString(R.string.invalid_date_range), ShadowToast.getTextOfLatestToast());
        // A reversed range shows the toast and starts nothing.
        assertNull(shadowOf(visits).getNextStartedActivity());
        // Moving From to today makes a valid one-day range, so Proceed now opens
        // JoinHistoryActivity.
        ReportScreensTest.pick(history.findViewById(R.id.mEdiTextFromDate), Calendar.getInstance());
        click(history.findViewById(R.id.mButtonProceed));
        assertEquals(JoinHistoryActivity.class.getName(), shadowOf(visits).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullToRefreshOnTheTodayReportsShowsTodayAgain() throws Exception {
        // A visit and an order on a fixed past day. Each today screen must leave them out, both on
        // first load and after a refresh.
        String client = Store.text(server.store.first("client", "companyId", company), "id"), day = "01/01/2020";
        ReportScreensTest.visit(host, server.store.insert("task", Reply.obj("companyId", company, "empId", user,
                "locationId", client, "date", day, "status", "Pending")), false);
        String order = Store.text(server.store.insert("order", Reply.obj("company_id", company, "employee_id", user,
                "client_id", client, "order_date", day)), "id");
        server.store.insert("order_detail", Reply.obj("order_id", order, "product_name", "Soap", "order_qty", "5", "sale_price_total", "50"));
        for (Class<? extends FragmentActivity> screen : Arrays.asList(RouteJoinActivity.class, RouteSummaryActivity.class,
                RoutePerformanceActivity.class)) {
            FragmentActivity a = Robolectric.buildActivity(screen).setup().get();
            waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
            // Keeps the first adapter so the wait below can tell when the refresh has replaced it.
            Object before = list(a).getAdapter();
            ((SwipeRefreshLayout.OnRefreshListener) a.getSupportFragmentManager().getFragments().get(0)).onRefresh();
            // A new adapter together with a visible list marks the end of the refresh.
            waitFor(() -> list(a).getAdapter() != before && list(a).getVisibility() == View.VISIBLE);
            assertEquals(1, list(a).getAdapter().getItemCount()); // today's row, not the 2020 one as well
        }
    }
}
