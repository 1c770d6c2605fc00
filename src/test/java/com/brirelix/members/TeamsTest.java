/*
 * Robolectric tests of the teams screens against the stub server. Each test seeds a company, an
 * area, a team and its member through northTeam or insert. It then opens TeamActivity or
 * AddNewTeamActivity, drives clicks, dialogs and checkboxes, and polls with waitFor until the
 * store or the views show the result. The fields cid, adminId, area and team are set by northTeam
 * and read later in the same test, so northTeam (or admin, for cid) must run first. teams waits
 * for exactly one team row before handing the list back.
 */
package com.brirelix.members;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.teams.AddNewTeamActivity;
import com.brirelix.module.activity.teams.TeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest extends MembersTestBase {

    /**
     * Set per test by northTeam. JUnit builds a new instance for each test, so values never carry
     * over between tests.
     */
    private String cid, adminId, area, team;

    /** A company whose signed-in admin manages team "North" (area "Pune") with one member; returns the member's id. */
    private String northTeam(String email) throws Exception {
        cid = admin(email);
        // The admin's own id, read from the USER_ID preference, becomes the team's manager and the
        // member's superEmpId.
        adminId = (String) AppUtils.getPref(RuntimeEnvironment.getApplication(), "USER_ID", 2);
        // Area, team and team_member rows use the lower-case key companyid, while employee rows
        // use companyId.
        area = insert("area", "companyid", cid, "area", "Pune");
        team = insert("team", "companyid", cid, "teamname", "North", "managerid", adminId, "areaId", area);
        String member = employee(cid, "Tara", adminId);
        // This single membership is why the team row shows "1" as its member total.
        insert("team_member", "companyid", cid, "teamid", team, "memberid", member);
        return member;
    }

    private static RecyclerView teams(TeamActivity a) throws Exception {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Waits for exactly one row, so this only suits companies with a single team; a second
        // team would keep the condition false.
        waitFor(() -> count(rv) == 1);
        return rv;
    }

    @Test
    public void teamsListShowsTheManagersTeams() throws Exception {
        northTeam("teams@acme.test");
        View row = row(teams(Robolectric.buildActivity(TeamActivity.class).setup().get()), 0);
        // The expected texts come straight from northTeam: team North, area Pune, and one member.
        assertEquals("North", ((TextView) row.findViewById(R.id.txtTeamName)).getText().toString());
        assertEquals("Pune", ((TextView) row.findViewById(R.id.mTextViewArea)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.txtTotalMembers)).getText().toString());
    }

    @Test
    public void createTeamNeedsAnAreaThenStoresTheTeam() throws Exception {
        cid = admin("create@acme.test");
        insert("area", "companyid", cid, "area", "Nashik");
        TeamActivity a = Robolectric.buildActivity(TeamActivity.class).setup().get();
        a.findViewById(R.id.mButtonCreateNewTeam).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEdiTextTeamName)).setText("West");
        // A name with no area chosen is refused with the "Select area." toast.
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("Select area.", ShadowToast.getTextOfLatestToast());

        RecyclerView areas = dialog.findViewById(R.id.recyclerView);
        // The dialog's area list fills with the one seeded Nashik area.
        waitFor(() -> count(areas) == 1);
        // A lone ACTION_UP on the area field must make the area list visible, as the next
        // assertion checks.
        dialog.findViewById(R.id.mEditTextArea).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.VISIBLE, areas.getVisibility());
        row(areas, 0).performClick();
        dialog.findViewById(R.id.btnSave).performClick();
        // Waits until the activity's list shows the one new team before the store is checked.
        teams(a);
        // The stored West team carries the signed-in company's id.
        assertEquals(cid, stubserver.Store.text(server.store.first("team", "teamname", "West"), "companyid"));
        assertEquals(a.getString(R.string.team_created_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTeamNameTakenAlreadyGivesTheDialogItsButtonsBack() throws Exception {
        northTeam("taken@acme.test");
        TeamActivity a = Robolectric.buildActivity(TeamActivity.class).setup().get();
        a.findViewById(R.id.mButtonCreateNewTeam).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEdiTextTeamName)).setText("North");
        RecyclerView areas = dialog.findViewById(R.id.recyclerView);
        waitFor(() -> count(areas) == 1);
        row(areas, 0).performClick();
        dialog.findViewById(R.id.btnSave).performClick();
        // Right after Save the button bar is hidden. The wait then passes only once it is shown
        // again after saving the name North, which this company already has.
        assertEquals(View.GONE, dialog.findViewById(R.id.mButtonLayout).getVisibility());
        waitFor(() -> dialog.findViewById(R.id.mButtonLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTeamsMembersAreListedAndOneIsRemoved() throws Exception {
        String member = northTeam("remove@acme.test");
        View row = row(teams(Robolectric.buildActivity(TeamActivity.class).setup().get()), 0);
        // The edit icon shows the team's members in a list nested inside that team row.
        row.findViewById(R.id.imgEdit).performClick();
        RecyclerView members = row.findViewById(R.id.recyclerView);
        waitFor(() -> count(members) == 1);
        View memberRow = row(members, 0);
        // "Tara K" is the first name plus the K last name that employee gives every seeded
        // employee.
        assertEquals("Tara K", ((TextView) memberRow.findViewById(R.id.txtTeamMemberName)).getText().toString());

        memberRow.findViewById(R.id.mTextViewRemoveMember).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store.find("team_member", "memberid", member).isEmpty());
    }

    @Test
    public void employeesWithoutATeamAreAddedToTheTeam() throws Exception {
        northTeam("add@acme.test");
        // Uma has an empty superEmpId and no membership. The wait for one row below shows she is
        // the only employee offered, with Tara and the admin left out.
        String uma = employee(cid, "Uma", "");
        TeamActivity teams = Robolectric.buildActivity(TeamActivity.class).setup().get();
        row(teams(teams), 0).findViewById(R.id.imgAddNewTeamMember).performClick();
        // The intent that TeamActivity started is replayed to build AddNewTeamActivity, so it
        // carries the team's extras.
        AddNewTeamActivity a = Robolectric.buildActivity(AddNewTeamActivity.class, shadowOf(teams).getNextStartedActivity()).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == 1);
        a.findViewById(R.id.btnSave).performClick();
        // Saving with nothing checked only shows the select_member toast.
        assertEquals(a.getString(R.string.select_member), ShadowToast.getTextOfLatestToast());

        // Pending main-looper tasks are run before the row's checkbox is toggled.
        ShadowLooper.idleMainLooper();
        ((CheckBox) row(rv, 0).findViewById(R.id.checkboxMemberSelect)).setChecked(true);
        a.findViewById(R.id.btnSave).performClick();
        // Passes once the activity finishes after the save.
        waitFor(a::isFinishing);
        // Uma joins North and gets the admin as superEmpId, and no membership is created for the
        // admin.
        assertEquals(team, stubserver.Store.text(server.store.first("team_member", "memberid", uma), "teamid"));
        assertEquals(adminId, field("employee", uma, "superEmpId"));
        assertNull(server.store.first("team_member", "memberid", adminId));
    }

    @Test
    public void uncheckingAnEmployeeLeavesTheOtherSelectedOneToBeAdded() throws Exception {
        northTeam("uncheck@acme.test");
        String uma = employee(cid, "Uma", "");
        String vik = employee(cid, "Vik", "");
        TeamActivity teams = Robolectric.buildActivity(TeamActivity.class).setup().get();
        row(teams(teams), 0).findViewById(R.id.imgAddNewTeamMember).performClick();
        AddNewTeamActivity a = Robolectric.buildActivity(AddNewTeamActivity.class, shadowOf(teams).getNextStartedActivity()).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Both unassigned employees are offered, and row 0 is Uma, as asserted next.
        waitFor(() -> count(rv) == 2);
        ShadowLooper.idleMainLooper();
        assertEquals("Uma K", ((TextView) row(rv, 0).findViewById(R.id.txtTeamMemberName)).getText().toString());
        CheckBox umaBox = row(rv, 0).findViewById(R.id.checkboxMemberSelect);
        CheckBox vikBox = row(rv, 1).findViewById(R.id.checkboxMemberSelect);
        // Vik is checked, then Uma, then Vik is unchecked. Only Uma must remain selected, so only
        // her membership is stored and Vik gets none.
        vikBox.setChecked(true);
        umaBox.setChecked(true);
        vikBox.setChecked(false);
        a.findViewById(R.id.btnSave).performClick();
        waitFor(a::isFinishing);
        assertEquals(team, stubserver.Store.text(server.store.first("team_member", "memberid", uma), "teamid"));
        assertNull(server.store.first("team_member", "memberid", vik));
    }
}
