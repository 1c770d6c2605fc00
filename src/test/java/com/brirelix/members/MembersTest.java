/*
 * Robolectric tests for listing members, opening and deleting a member, reassigning a lead's
 * reports, and adding unled employees to the signed-in user's team. MembersTestBase supplies the
 * data. admin sets up a signed-in admin and returns the company id, employee adds a named employee
 * under a given lead id, and field reads a stored value back, giving null for a missing row.
 * Deletion goes through a confirmation dialog. A member who still leads others must first hand
 * that team to one of them before the delete succeeds.
 */
package com.brirelix.members;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.members.AddMembersActivity;
import com.brirelix.module.activity.members.MemberDetailsActivity;
import com.brirelix.module.activity.members.MembersActivity;
import com.brirelix.module.adapter.datamodel.Members;
import com.google.gson.Gson;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MembersTest extends MembersTestBase {

    /**
     * Builds the details screen from a hand-made Members object passed as the memberDetails extra,
     * so no list screen is needed. The lname is fixed at K.
     */
    private static MemberDetailsActivity details(String id, String fname) {
        Members m = new Gson().fromJson("{\"id\":\"" + id + "\",\"fname\":\"" + fname + "\",\"lname\":\"K\",\"profileImageName\":\"\"}", Members.class);
        return Robolectric.buildActivity(MemberDetailsActivity.class, new Intent().putExtra("memberDetails", m)).setup().get();
    }

    /**
     * Clicks delete, then confirms with the positive button of the support AlertDialog it opens.
     */
    private static void deleteConfirmed(MemberDetailsActivity a) {
        a.findViewById(R.id.btnDeleteMember).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void membersListShowsTheCompanysEmployeesAndOpensOnesDetails() throws Exception {
        String cid = admin("list@acme.test");
        employee(cid, "Ravi", "");
        MembersActivity a = Robolectric.buildActivity(MembersActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Two rows are expected, one more than the single employee added here.
        waitFor(() -> count(rv) == 2);

        // Clicking row 1 starts the details screen, and that started intent is replayed to build
        // it.
        row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        MemberDetailsActivity d = Robolectric.buildActivity(MemberDetailsActivity.class, next).setup().get();
        assertEquals("Ravi K", ((TextView) d.findViewById(R.id.txtUserName)).getText().toString());
        // The asserted email is the one the employee helper is expected to store for Ravi.
        assertEquals("Ravi@acme.test", ((TextView) d.findViewById(R.id.txtUserEmail)).getText().toString());
    }

    @Test
    public void removingAMemberWithoutSubordinatesDeletesItAndLeaves() throws Exception {
        String id = employee(admin("rm@acme.test"), "Asha", "");
        MemberDetailsActivity d = details(id, "Asha");

        deleteConfirmed(d);
        waitFor(d::isFinishing);
        // A deleted employee reads back as null.
        assertNull(field("employee", id, "fname"));
    }

    @Test
    public void aManagersSubordinatesAreReassignedBeforeTheManagerIsRemoved() throws Exception {
        String cid = admin("boss@acme.test");
        String adminId = (String) AppUtils.getPref(RuntimeEnvironment.getApplication(), "USER_ID", 2);
        // Mona reports to the admin, and Bela and Chen both report to Mona.
        String mona = employee(cid, "Mona", adminId), b = employee(cid, "Bela", mona), c = employee(cid, "Chen", mona);
        MemberDetailsActivity d = details(mona, "Mona");

        deleteConfirmed(d);
        // Deleting a lead opens the reassign dialog instead of finishing. The dialog is recognised
        // by its assign button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mButtonAssignTeam) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.recyclerView);
        // Its list holds Mona's two reports.
        waitFor(() -> count(rv) == 2);
        // Assigning with nothing picked shows a toast and leaves Mona stored.
        dialog.findViewById(R.id.mButtonAssignTeam).performClick();
        assertEquals("Select member.", ShadowToast.getTextOfLatestToast());
        assertEquals(mona, field("employee", mona, "id"));

        // Picking row 0, Bela, makes Bela the new lead. Bela moves up to Mona's own lead, the
        // admin, and Chen now reports to Bela.
        row(rv, 0).performClick();
        dialog.findViewById(R.id.mButtonAssignTeam).performClick();
        waitFor(d::isFinishing);
        assertEquals(adminId, field("employee", b, "superEmpId"));
        assertEquals(b, field("employee", c, "superEmpId"));

        // With no reports left, a second delete removes Mona outright.
        MemberDetailsActivity again = details(mona, "Mona");
        deleteConfirmed(again);
        waitFor(again::isFinishing);
        assertNull(field("employee", mona, "id"));
    }

    @Test
    public void addMembersFromTheMembersMenuAssignsTheSignedInManager() throws Exception {
        String cid = admin("mgr@acme.test");
        // Xena has no lead, so she is the single row the add screen lists.
        String x = employee(cid, "Xena", "");
        MembersActivity list = Robolectric.buildActivity(MembersActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_add_new_client);
        AddMembersActivity a = Robolectric.buildActivity(AddMembersActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == 1);

        ((CheckBox) row(rv, 0).findViewById(R.id.checkboxMemberSelect)).setChecked(true);
        // Idles so the checkbox change is handled before the save.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.mButtonSave).performClick();
        waitFor(a::isFinishing);
        // Saving sets the picked member's lead to the signed-in user's id.
        assertEquals(AppUtils.getPref(a, "USER_ID", 2), field("employee", x, "superEmpId"));
    }

    @Test
    public void withEveryoneManagedAddMembersSaysNoRecordAndCloses() throws Exception {
        admin("none@acme.test");
        AddMembersActivity a = Robolectric.buildActivity(AddMembersActivity.class).setup().get();
        // With no employee added, nobody lacks a lead, so the screen shows a toast and finishes on
        // its own. The call log shows which endpoint was asked.
        waitFor(a::isFinishing);
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.contains("POST postteam/getEmpWithoutSuperUser"));
    }
}
