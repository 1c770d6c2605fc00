/*
 * Tests the member side of routes on MyRoutesActivity against the stub server, whose store each
 * test seeds directly or through posted requests. A member joins a route through the dialog behind
 * an options-menu item, then finds the route in their own list, and tapping the route creates a
 * task. With the "ROUTE_MANAGER_ORDER" preference set to "1", the screen waits for a team or
 * member to be chosen, and a tapped route creates the task for that member. Each test signs a boss
 * in first, and later screens read that user's id from preferences through userId.
 */
package com.brirelix.routes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.route.user_routes_list.MyRoutesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyRoutesTest extends RoutesTestBase {

    /** A route of the company with one client; returns the client id. */
    static String route(String companyId, String name) {
        // Seeds the three rows a route needs: a client, a route named as given, and a route_client
        // link with a 10:00 to 11:00 window. The start time later shows up as the task's
        // visitTime.
        String client = Store.text(server.store.insert("client", Reply.obj("companyId", companyId, "locationName", "Acme Stores",
                "locationAddress", "MG Road")), "id");
        // The route row stores no client; the client is reached only through the route_client row
        // inserted next.
        String route = Store.text(server.store.insert("route", Reply.obj("companyId", companyId, "route_name", name)), "id");
        server.store.insert("route_client", Reply.obj("route_id", route, "client_id", client, "start_time", "10:00", "end_time", "11:00"));
        return client;
    }

    /**
     * Opens the join dialog from the menu item whose id is action_add_new_product. It returns once
     * the offered list holds exactly one row, so the company may own only one route, as every
     * caller seeds.
     */
    static Dialog joinDialog(MyRoutesActivity activity) throws Exception {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_new_product));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView offered = (RecyclerView) dialog.findViewById(R.id.recyclerViewEmployeeList);
        // findViewHolderForAdapterPosition gives null until the list has been laid out. Waiting
        // for the row and then idling the main looper lets callers click row 0 straight away.
        waitFor(() -> offered.getAdapter() != null && offered.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void memberJoinsARouteAndCreatesItsTasks() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // signedIn returns the id that route() stores as companyId, so the route belongs to the
        // boss's company.
        String client = route(signedIn(a, "boss@mine.test", 2), "North Loop");
        String me = userId(a);

        MyRoutesActivity activity = Robolectric.buildActivity(MyRoutesActivity.class).setup().get();
        TextView count = (TextView) activity.findViewById(R.id.tvClientCount);
        // A count of "0" shows the screen has loaded before the user has joined anything, so the
        // later "1" can only come from the join.
        waitFor(() -> "0".equals(count.getText().toString()));
        Dialog dialog = joinDialog(activity);
        ((RecyclerView) dialog.findViewById(R.id.recyclerViewEmployeeList)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.dialogSelectEmployeeForRouteRadioButtonEmployeeName).performClick();
        // The assign button only acts when a radio button is chosen (see
        // joiningNeedsAChosenRoute), so the click on row 0 above must come first.
        dialog.findViewById(R.id.buttonAssignEmployeeToRoute).performClick();
        waitFor(() -> !dialog.isShowing());
        // Exactly one route_employee row for this user also shows the join was not posted twice.
        assertEquals(1, server.store.find("route_employee", "employee_id", me).size());

        // The joined route does not show until onRefresh reloads the list.
        activity.onRefresh();
        RecyclerView mine = (RecyclerView) activity.findViewById(R.id.recyclerView);
        waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        assertEquals("1", count.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The task links to the route's client as locationId and carries the route name as
        // jobTitleId. Its visitTime "10:00" comes from the route_client start_time, and it starts
        // as "Pending".
        waitFor(() -> server.store.find("task", "empId", me, "locationId", client, "jobTitleId", "North Loop",
                "visitTime", "10:00", "status", "Pending").size() == 1);
    }

    @Test
    public void inTeamModeTheManagerCreatesTheTasksOfAMembersRoute() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "boss@team.test", 2);
        String client = route(c, "West Loop");
        String ravi = employee(c, "Ravi", "ravi@team.test");
        // Assigns the route to Ravi directly in the store, so only the manager's view of it is
        // under test.
        server.store.insert("route_employee", Reply.obj("companyId", c, "route_id",
                Store.text(server.store.first("route", "route_name", "West Loop"), "id"), "employee_id", ravi));
        // "1" puts the screen in team mode, where routes are listed per chosen member and not for
        // the signed-in user.
        AppUtils.saveStringPref(a, "ROUTE_MANAGER_ORDER", "1");

        MyRoutesActivity activity = Robolectric.buildActivity(MyRoutesActivity.class).setup().get();
        RecyclerView routes = (RecyclerView) activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // In team mode no adapter is set until a member is chosen.
        assertTrue(routes.getAdapter() == null);
        activity.onMemberSelected(ravi, "Ravi K");
        waitFor(() -> routes.getAdapter() != null && routes.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        routes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The task belongs to Ravi, but its sid is the manager who tapped the route.
        waitFor(() -> server.store.find("task", "empId", ravi, "locationId", client, "sid", userId(a)).size() == 1);
    }

    @Test
    public void joiningNeedsAChosenRoute() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        route(signedIn(a, "boss@join.test", 2), "East Loop");

        MyRoutesActivity activity = Robolectric.buildActivity(MyRoutesActivity.class).setup().get();
        Dialog dialog = joinDialog(activity);
        // No radio button was clicked, so no route is chosen.
        dialog.findViewById(R.id.buttonAssignEmployeeToRoute).performClick();
        assertEquals("Select route.", ShadowToast.getTextOfLatestToast());
        // After the toast, nothing is posted: the user gains no route_employee row.
        assertTrue(server.store.find("route_employee", "employee_id", userId(a)).isEmpty());
    }

    @Test
    public void choosingATeamWithoutMembersKeepsTheUserWhoJoins() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "boss@emptyteam.test", 2);
        route(c, "Mill Loop");
        String area = Store.text(server.store.insert("area", Reply.obj("companyid", c, "area", "Pune")), "id"); // back office only
        // Posts the team as the team endpoint would receive it, with the boss as manager and no
        // members.
        post("postteam/createTeam", Reply.obj("teamname", "South", "companyid", c, "managerid", userId(a), "areaId", area).toString());
        String team = Store.text(server.store.first("team", "companyid", c, "teamname", "South"), "id");
        // Team mode again, so the team filter is on screen.
        AppUtils.saveStringPref(a, "ROUTE_MANAGER_ORDER", "1");

        MyRoutesActivity activity = Robolectric.buildActivity(MyRoutesActivity.class).setup().get();
        activity.onTeamSelected(team, "South");
        // A team with no members disables the member field; waiting for that shows the team's
        // empty member list has been handled.
        waitFor(() -> !activity.findViewById(R.id.etTextInputLayoutTeamMember).isEnabled());
        Dialog dialog = joinDialog(activity);
        ((RecyclerView) dialog.findViewById(R.id.recyclerViewEmployeeList)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.dialogSelectEmployeeForRouteRadioButtonEmployeeName).performClick();
        dialog.findViewById(R.id.buttonAssignEmployeeToRoute).performClick();
        // Even with an empty team chosen, the join is still made for the signed-in user.
        waitFor(() -> server.store.find("route_employee", "employee_id", userId(a)).size() == 1);
    }
}
