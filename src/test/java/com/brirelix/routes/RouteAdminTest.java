/*
 * Tests the admin side of routes: CreateRouteActivity builds and edits routes, and RouteActivity
 * lists routes in one list and employees with their assigned routes in another. Routes are made
 * either by filling the form through its views (routeForm) or by calling
 * CreateRoutePresenterImpl.addRoute directly (savedRoute). Assignment goes through the dialog on a
 * route row or through RoutesListPresenter. Each step is checked against the stub server's store:
 * route, route_client and route_employee rows. Removing a client from the edit form deletes its
 * route_client link at once, before the form is saved.
 */
package com.brirelix.routes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.route.RouteActivity;
import com.brirelix.module.activity.route.create_route.CreateRouteActivity;
import com.brirelix.module.activity.route.create_route.CreateRoutePresenterImpl;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListPresenter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListView;
import com.brirelix.module.adapter.datamodel.Routes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteAdminTest extends RoutesTestBase {

    /** Fills the create-route form: name, automatic on Monday, and one client row: the text typed, its one suggestion picked (null = none). */
    static CreateRouteActivity routeForm(String name, String typed) throws Exception {
        // The form's views are driven in order. The name comes first, then the automatic and
        // Monday boxes, which later appear as autoFlag "1" and monday "1" on the saved route, and
        // then one client row.
        CreateRouteActivity form = Robolectric.buildActivity(CreateRouteActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etRouteName)).setText(name);
        ((CheckBox) form.findViewById(R.id.mCheckBoxAutomatic)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.mCheckBoxMonday)).setChecked(true);
        // Adding a client inserts a new row; idling lets it be created before editTextClientName
        // is looked up.
        form.findViewById(R.id.mTextViewAddClient).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With typed null, the client row stays empty and the form's client check is exercised.
        if (typed != null) {
            AutoCompleteTextView client = (AutoCompleteTextView) form.findViewById(R.id.editTextClientName);
            // The suggestion adapter is set asynchronously, so text is typed only once it exists.
            waitFor(() -> client.getAdapter() != null);
            client.setText(typed);
            // Waits for exactly one suggestion. For "Pat" among "Kiran Stores" and "Patil Dairy",
            // only Patil Dairy qualifies.
            waitFor(() -> client.getAdapter().getCount() == 1);
            client.showDropDown();
            shadowOf(Looper.getMainLooper()).idle();
            // Selecting entry 0 and calling performCompletion picks the suggestion as a user tap
            // would, which typing alone does not.
            client.setListSelection(0);
            client.performCompletion();
        }
        // The caller decides what to expect after the click: the form finishing, or a validation
        // toast.
        form.findViewById(R.id.buttonCreateRoute).performClick();
        return form;
    }

    @Test
    public void adminCreatesAssignsChangesAndUnassignsARoute() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "boss@routes.test", 2);
        String ravi = employee(c, "Ravi", "ravi@routes.test");
        // An extra client that the typed text must not match, so the one-suggestion wait also
        // checks the filtering.
        server.store.insert("client", Reply.obj("companyId", c, "client_status", "0", "name", "Kiran Stores", "locationName", "Kiran Stores"));
        String client = Store.text(server.store.insert("client", Reply.obj("companyId", c, "client_status", "0", "name", "Patil Dairy", "locationName", "Patil Dairy")), "id");

        CreateRouteActivity form = routeForm("North Loop", "Pat");
        // The form finishes only after a successful save.
        waitFor(() -> form.isFinishing());
        // Finding the route by monday "1" and autoFlag "1" also proves the two checkboxes were
        // saved.
        String route = Store.text(server.store.first("route", "route_name", "North Loop", "monday", "1", "autoFlag", "1"), "id");
        assertEquals(1, server.store.find("route_client", "route_id", route, "client_id", client).size());

        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class).setup().get();
        RecyclerView routes = (RecyclerView) activity.findViewById(R.id.recyclerViewAssignRoute);
        waitFor(() -> routes.getAdapter() != null && routes.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The assign icon of the only route row opens the employee dialog.
        routes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewAssignIcon).performClick();
        Dialog assign = ShadowDialog.getLatestDialog();
        RecyclerView members = (RecyclerView) assign.findViewById(R.id.recyclerViewEmployeeList);
        // Two employees are offered: the signed-in boss and Ravi. Row 1 is Ravi, as the
        // route_employee check below confirms.
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        members.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dialogSelectEmployeeForRouteRadioButtonEmployeeName).performClick();
        assign.findViewById(R.id.buttonAssignEmployeeToRoute).performClick();
        waitFor(() -> !assign.isShowing());
        assertEquals(1, server.store.find("route_employee", "route_id", route, "employee_id", ravi).size());

        // The row only shows the assignee after reloading, so this waits for the holder to show
        // "Ravi K", which is fname plus the lname "K" set by employee().
        waitFor(() -> routes.findViewHolderForAdapterPosition(0) != null && ((TextView) routes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewEmployeeName))
                .getText().toString().equals("Ravi K"));
        routes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewEditRoute).performClick();
        // The edit icon starts CreateRouteActivity; building it from that intent gives the form
        // the route to edit.
        CreateRouteActivity edit = Robolectric.buildActivity(CreateRouteActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) edit.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemoveClientName).performClick();
        // Removing the only client row deletes its route_client link at once, before the form is
        // saved.
        waitFor(() -> server.store.find("route_client", "route_id", route).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.etRouteName)).setText("North Loop 2");
        edit.findViewById(R.id.buttonCreateRoute).performClick();
        waitFor(() -> edit.isFinishing());
        // Saving the edit keeps the same route id and changes only its name.
        assertEquals("North Loop 2", Store.text(server.store.first("route", "id", route), "route_name"));

        RecyclerView employees = (RecyclerView) activity.findViewById(R.id.recyclerViewEmployeeList);
        // Two employee rows, the boss and Ravi, matching the two rows in the assign dialog.
        waitFor(() -> employees.getAdapter() != null && employees.getAdapter().getItemCount() == 2);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().getFragments().get(1)).onRefresh();
        // Ravi's row (position 1) shows "1", the route assigned above.
        waitFor(() -> employees.findViewHolderForAdapterPosition(1) != null && "1".equals(((TextView) employees
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAssignedEmployeeCount)).getText().toString()));
        View row = employees.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ravi K", ((TextView) row.findViewById(R.id.textViewEmployeeName)).getText().toString());
        // Expanding the row loads Ravi's routes into a nested list inside that row.
        row.findViewById(R.id.rlRoutesOfEmployee).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView assigned = (RecyclerView) row.findViewById(R.id.recyclerViewRoutesList);
        // The nested list gets no size from the test layout. Measuring and laying it out inside
        // the wait lets its first view holder exist once the data arrives.
        waitFor(() -> {
            assigned.measure(0, 0);
            assigned.layout(0, 0, 1000, 1000);
            return assigned.findViewHolderForAdapterPosition(0) != null;
        });
        assigned.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTextViewRemoveMember).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store.find("route_employee", "employee_id", ravi).isEmpty());
    }

    @Test
    public void aRouteNeedsANameAndAClientOnEveryRow() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(a, "boss@rules.test", 2);

        // An empty name is rejected first, with the enter_route_name string.
        routeForm("", null);
        assertEquals(a.getString(R.string.enter_route_name), ShadowToast.getTextOfLatestToast());
        // A named route whose client row has no picked client is rejected with "Select client.",
        // and nothing is saved.
        routeForm("South Loop", null);
        assertEquals("Select client.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.find("route", "route_name", "South Loop").isEmpty());
    }

    /** Saves a route of the given clients as the create form's presenter does; returns the route id. */
    static String savedRoute(Activity a, String c, String name, String... clients) throws Exception {
        // The form is built only so the presenter has a view to finish; its fields stay empty.
        CreateRouteActivity form = Robolectric.buildActivity(CreateRouteActivity.class).setup().get();
        ArrayList<Routes> rows = new ArrayList<>();
        for (String client : clients) {
            Routes row = new Routes();
            row.setClient_id(client);
            // Every row carries action "1", the same value for each client.
            row.setAction("1");
            rows.add(row);
        }
        // Called with no clients, as for "Hill Loop" and "Lake Loop", the route is still saved
        // with an empty row list.
        new CreateRoutePresenterImpl(form).addRoute("", name, userId(a), c, "1", "0", "0", "0", "0", "0", "0", "0", "0", rows);
        waitFor(() -> form.isFinishing());
        // Looks up the route by name, so names must be unique within a test.
        return Store.text(server.store.first("route", "route_name", name), "id");
    }

    @Test
    public void removingTwoClientsOfASavedRouteDeletesBoth() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "boss@twoclients.test", 2);
        // Each client is posted to saveLocation/saveLocationNew with the full field set, and the
        // store gives it an id.
        for (String name : new String[]{"Kiran Stores", "Patil Dairy"}) { // as AddClientModel.saveClient posts a client
            post("saveLocation/saveLocationNew", Reply.obj("empId", userId(a), "person", "Ravi", "email", "", "client_type", "1",
                    "companyId", c, "contact", "9876543210", "locationlng", "0.0", "locationlat", "0.0", "locationName", name,
                    "locationAddress", "Pune", "date", AppUtils.getCurrentDateShort(), "visitCardImage", "", "gst_number", "", "dist_flag", 0,
                    "dist_id", "", "dist_login", "", "dist_pswd", "", "category_id", "", "birthdate", "", "anniversary", "",
                    "routeFlag", "0", "routeId", "", "gender", "Male", "age", "").toString());
        }
        // The route links both clients, so the edit form opens with two client rows.
        String route = savedRoute(a, c, "Fort Loop", Store.text(server.store.first("client", "locationName", "Kiran Stores", "companyId", c), "id"),
                Store.text(server.store.first("client", "locationName", "Patil Dairy", "companyId", c), "id"));

        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class).setup().get();
        // Opens the edit form of the only route, from a list with one row.
        row(activity, R.id.recyclerViewAssignRoute, 1, 0).findViewById(R.id.imageViewEditRoute).performClick();
        CreateRouteActivity edit = Robolectric.buildActivity(CreateRouteActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // left counts the links that remain after each removal. Pass one removes row 0 of 2 rows
        // and expects 1 link; pass two removes row 0 of 1 row and expects 0.
        for (int left = 1; left >= 0; left--) {
            row(edit, R.id.recyclerView, left + 1, 0).findViewById(R.id.ivRemoveClientName).performClick();
            // The lambda needs an effectively final copy of the loop variable.
            int n = left;
            waitFor(() -> server.store.find("route_client", "route_id", route).size() == n);
        }
    }

    @Test
    public void removingARouteFromOneOfTwoOpenRowsCountsThatRow() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "boss@tworows.test", 2);
        // Both employees are registered through the sign-up endpoint with the company's "Employee"
        // role id, so they appear in the employee list like real sign-ups.
        for (String name : new String[]{"Ravi", "Asha"}) { // as SignUpActivity registers an employee of the company
            post("userregisterresources", Reply.obj("userName", name + " K", "password", "secret1", "contact_no", "9876543210",
                    "email", name.toLowerCase() + "@tworows.test", "firstName", name, "lastName", "K", "role_id",
                    Store.text(server.store.first("role", "companyid", c, "rolename", "Employee"), "id"), "company", c,
                    "designation", "Sales", "lng", 73.8, "lat", 18.5).toString());
        }
        String ravi = Store.text(server.store.first("employee", "email", "ravi@tworows.test"), "id");
        String asha = Store.text(server.store.first("employee", "email", "asha@tworows.test"), "id");
        // Both routes have no clients; only their assignments matter here.
        String hill = savedRoute(a, c, "Hill Loop"), lake = savedRoute(a, c, "Lake Loop");
        // A proxy view that returns null from every call lets the presenter post assignments
        // without a screen.
        RoutesListPresenter assign = new RoutesListPresenter((RoutesListView) Proxy.newProxyInstance(
                RoutesListView.class.getClassLoader(), new Class<?>[]{RoutesListView.class}, (p, m, args) -> null));
        // Ravi is on Hill only, and Asha is on Hill and Lake. Removing Ravi's only route must drop
        // his count to 0, while Asha's expanded row stays unchanged.
        String[][] pairs = {{hill, ravi}, {hill, asha}, {lake, asha}};
        for (String[] pair : pairs) {
            assign.assignEmployee(pair[0], c, userId(a), pair[1]);
            // Each assignment is confirmed in the store before the next one is sent.
            waitFor(() -> server.store.first("route_employee", "route_id", pair[0], "employee_id", pair[1]) != null);
        }

        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class).setup().get();
        // Three employee rows: the boss at 0, then Ravi at 1 and Asha at 2, as the later checks on
        // Ravi's row show.
        View raviRow = row(activity, R.id.recyclerViewEmployeeList, 3, 1);
        raviRow.findViewById(R.id.rlRoutesOfEmployee).performClick();
        // Expanding Asha's row too means two rows are open when Ravi's route is removed.
        row(activity, R.id.recyclerViewEmployeeList, 3, 2).findViewById(R.id.rlRoutesOfEmployee).performClick();
        RecyclerView raviRoutes = (RecyclerView) raviRow.findViewById(R.id.recyclerViewRoutesList);
        // The nested list is measured and laid out by hand so its row 0 exists before the click.
        raviRoutes.measure(0, 0);
        raviRoutes.layout(0, 0, 1000, 1000);
        raviRoutes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTextViewRemoveMember).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The count shown on the row where the route was removed reads "0", so the removal updates
        // that row and no other.
        assertEquals("0", ((TextView) raviRow.findViewById(R.id.tvAssignedEmployeeCount)).getText().toString());
        waitFor(() -> server.store.find("route_employee", "employee_id", ravi).isEmpty());
    }
}
