/*
 * Tests the tracking screens, which draw map markers from the tracking rows on the stub server.
 * trackedMember builds a boss and an employee, Ravi, who sends three located fixes.
 * TrackingActivity's team, individual and visits tabs and RouteMapActivity then count markers on
 * their maps as a team or member is chosen. The remaining tests cover team search on the team and
 * visits tabs. Each step counts tracking rows or markers through waits, and fragment() finds a tab
 * only once its view exists.
 */
package com.brirelix.routes;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.route.route_map.RouteMapActivity;
import com.brirelix.module.activity.tracking.IndividualTrackFragment;
import com.brirelix.module.activity.tracking.TrackTeamFragment;
import com.brirelix.module.activity.tracking.TrackVisitsFragment;
import com.brirelix.module.activity.tracking.TrackingActivity;
import com.brirelix.mvp.model.SendTrackingLocationModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest extends RoutesTestBase {

    /** Ravi signs in and sends attendance, client-in and client-out fixes; his boss then tracks him. */
    private String[] trackedMember(Activity a, String domain) throws Exception {
        // The boss signs in first and owns the company; Ravi is then made an employee of it.
        String c = signedIn(a, "boss@" + domain, 2);
        String ravi = employee(c, "Ravi", "ravi@" + domain);
        // The assertion expects an empty string from signIn; from here preferences hold Ravi's
        // user id.
        assertEquals("", signIn(a, "ravi@" + domain, "secret1"));
        SendTrackingLocationModel model = new SendTrackingLocationModel(a);
        String[] sources = {"Attendance", "ClientIn", "ClientOut"};
        for (int i = 0; i < 3; i++) {
            // Ravi already has one tracking row when this loop starts, so after fix i the count is
            // i + 2: 2, 3 and then 4 rows.
            final int n = i + 2;
            // Each fix moves 0.1 degrees in both directions: 18.6/73.9, 18.7/74.0, 18.8/74.1. The
            // sources are Attendance, ClientIn and ClientOut in turn.
            model.sendLocation(18.6 + i / 10.0, 73.9 + i / 10.0, sources[i]);
            waitFor(() -> server.store.find("tracking", "empId", ravi).size() == n);
        }
        assertEquals("", signIn(a, "boss@" + domain, "secret1"));
        // After signing back in, the boss has 2 tracking rows. The tests that use trackedMember
        // start from these counts: boss 2, Ravi 4.
        waitFor(() -> server.store.find("tracking", "empId", userId(a)).size() == 2);
        return new String[]{c, ravi};
    }

    @Test
    public void teamPositionsMemberTrailAndVisitsAreDrawnFromTheSentLocations() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String[] ids = trackedMember(a, "track.test");
        String team = Store.text(server.store.insert("team", Reply.obj("companyid", ids[0], "teamname", "North", "managerid", userId(a))), "id");
        server.store.insert("team_member", Reply.obj("teamid", team, "memberid", ids[1], "companyid", ids[0]));

        TrackingActivity activity = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        TrackTeamFragment teamTab = fragment(activity, TrackTeamFragment.class);
        GoogleMap teamMap = map(teamTab.getView());
        // Two markers are shown before any team is chosen. Choosing North, whose only member is
        // Ravi, leaves one.
        waitFor(() -> markers(teamMap) == 2);
        teamTab.onTeamSelected(team, "North");
        waitFor(() -> markers(teamMap) == 1);

        IndividualTrackFragment individual = fragment(activity, IndividualTrackFragment.class);
        GoogleMap trail = map(individual.getView());
        waitFor(() -> markers(trail) == 2);
        individual.onMemberSelected(ids[1], "Ravi K");
        // Choosing Ravi shows 4 markers, one for each of his tracking rows.
        waitFor(() -> markers(trail) == 4);

        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        TrackVisitsFragment visits = fragment(activity, TrackVisitsFragment.class);
        visits.onMemberSelected(ids[1], "Ravi K");
        GoogleMap visitMap = map(visits.getView());
        // Ravi's fixes give 2 visit markers; the boss's rows give none.
        waitFor(() -> markers(visitMap) == 2);
        visits.onMemberSelected(userId(a), "Boss"); // the boss has no visits today
        waitFor(() -> markers(visitMap) == 0);
    }

    @Test
    public void routeMapDrawsTheMembersRouteOfTheDay() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String[] ids = trackedMember(a, "route.test");
        RouteMapActivity activity = Robolectric.buildActivity(RouteMapActivity.class).setup().get();
        final GoogleMap[] map = {null};
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);

        activity.onMemberSelected(ids[1], "Ravi K");
        // The route of the day for Ravi draws 4 markers, matching his 4 tracking rows.
        waitFor(() -> markers(map[0]) == 4);
    }

    @Test
    public void aTeamWithoutTrackedMembersLeavesTheMapEmpty() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "boss@empty.test", 2);
        // Signing in alone leaves the boss with exactly 1 tracking row, so the unfiltered map
        // shows 1 marker.
        waitFor(() -> server.store.find("tracking", "empId", userId(a)).size() == 1);
        String team = Store.text(server.store.insert("team", Reply.obj("companyid", c, "teamname", "South")), "id");
        // Asha is a team member who never sent a location, so the team's map must end with 0
        // markers.
        server.store.insert("team_member", Reply.obj("teamid", team, "memberid", employee(c, "Asha", "asha@empty.test")));

        TrackingActivity activity = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        TrackTeamFragment teamTab = fragment(activity, TrackTeamFragment.class);
        GoogleMap teamMap = map(teamTab.getView());
        waitFor(() -> markers(teamMap) == 1);
        teamTab.onTeamSelected(team, "South");
        waitFor(() -> markers(teamMap) == 0);
    }

    @Test
    public void aSecondTeamSearchFindsATeamTheFirstSearchLeftOut() throws Exception {
        twoTeams("boss@search.test");
        TrackingActivity activity = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        TrackTeamFragment teamTab = fragment(activity, TrackTeamFragment.class);
        EditText search = teamTab.getView().findViewById(R.id.mSpinner);
        RecyclerView list = teamTab.getView().findViewById(R.id.recyclerView);
        // A touch-up on the search field opens the team list, which must hold both teams.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Typing "North" narrows the list first; typing "South" afterwards must still find South,
        // which the first search had filtered out.
        search.setText("North");
        search.setText("South");
        // The row is created and bound by hand, so its text can be read without a layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("South", ((TextView) row.itemView.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void clearingTheVisitsTeamSearchShowsAllTeamsAgain() throws Exception {
        twoTeams("boss@visits.test");
        TrackingActivity activity = Robolectric.buildActivity(TrackingActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        TrackVisitsFragment visits = fragment(activity, TrackVisitsFragment.class);
        EditText search = visits.getView().findViewById(R.id.mSpinner);
        RecyclerView list = visits.getView().findViewById(R.id.recyclerView);
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        search.setText("North");
        // Clearing the text must bring back both teams, not keep the "North" filter.
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Signs a boss in and makes the teams North and South through the team endpoint. */
    private void twoTeams(String email) throws Exception {
        // This activity only carries the sign-in; the test then builds its own TrackingActivity.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, email, 2);
        // Team creation takes an areaId, so an area row is inserted first.
        String area = Store.text(server.store.insert("area", Reply.obj("companyid", c, "area", "Pune")), "id"); // back office only
        for (String name : new String[]{"North", "South"}) {
            post("postteam/createTeam", Reply.obj("teamname", name, "companyid", c, "managerid", userId(a), "areaId", area).toString());
        }
    }

    /**
     * Scans the fragment manager inside a wait until a fragment of the given type has a view. If
     * several match, the last one found is returned.
     */
    static <T extends Fragment> T fragment(TrackingActivity activity, Class<T> type) throws Exception {
        final Object[] found = {null};
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
