/*
 * Robolectric tests for applying for leave, approving it and viewing leave history, run against
 * the stub server store. The leave helper inserts leave rows straight into the store, and screens
 * are then built over them. teamMember adds an employee whose lead is the signed-in user, so the
 * history screen offers that user the approve and reject actions. Each approval test walks the
 * same chain: the approve or reject action, a confirmation AlertDialog, then a note dialog whose
 * save updates the stored row. The assertions read status and approval_notes from the row objects
 * the helpers returned, so they rely on those objects reflecting the server's later updates.
 */
package com.brirelix.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.brirelix.R;
import com.brirelix.module.activity.leave.CreateLeaveActivity;
import com.brirelix.module.activity.leave.LeaveActivity;
import com.brirelix.module.activity.leave.fragment.HistoryLeaveFragment;
import com.brirelix.module.activity.leave.fragment.TodaysLeaveFragment;
import com.brirelix.module.activity.leave.working_day.LeaveHistoryActivity;
import com.brirelix.module.adapter.datamodel.LeaveList;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest extends ServerTestBase {

    /**
     * Inserts a one-day leave with the given status. It copies the store-assigned id into
     * leave_request_id so the row carries its own request id as well.
     */
    private JsonObject leave(String company, String emp, String start, String status) {
        JsonObject row = server.store.insert("leave", Reply.obj("company_id", company, "emp_id", emp, "user_name", "Acme",
                "leave_type_id", "1", "leave_type", "Casual", "start_date", start, "end_date", start,
                "leave_desc", "Family", "status", status, "approval_notes", "", "approved_by", "", "approved_date", ""));
        row.addProperty("leave_request_id", Store.text(row, "id"));
        return row;
    }

    /** A member whose lead is the signed-in user. */
    private String teamMember(Activity a, String company) {
        return Store.text(server.store.insert("employee", Reply.obj("companyId", company, "fname", "Ravi", "lname", "K",
                "superEmpId", AppUtils.getStringPref(a, "USER_ID"))), "id");
    }

    /** The leave history of one member from 10 March to 1 April 2026. */
    private LeaveHistoryActivity history(String member) {
        // Dates are unpadded day-month-year. The range of 10 March to 1 April 2026 decides which
        // helper-made leaves appear.
        Intent filter = new Intent().putExtra("memberId", member).putExtra("fromDate", "10-3-2026").putExtra("toDate", "1-4-2026");
        return Robolectric.buildActivity(LeaveHistoryActivity.class, filter).setup().get();
    }

    @Test
    public void applyingForLeaveStoresANewRequest() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "apply@acme.test", 3);
        // One leave type is stored and the spinner is expected to hold two entries, so the type
        // sits at position 1.
        server.store.insert("leave_type", Reply.obj("company_id", c, "leave_type", "Casual"));
        CreateLeaveActivity screen = Robolectric.buildActivity(CreateLeaveActivity.class).setup().get();
        Spinner types = screen.findViewById(R.id.mSpinnerLeaveType);
        waitFor(() -> types.getCount() == 2);
        types.setSelection(1);
        ((EditText) screen.findViewById(R.id.mEditTextDay1)).setText("10-02-2026");
        ((EditText) screen.findViewById(R.id.mEditTextDay2)).setText("11-02-2026");
        ((EditText) screen.findViewById(R.id.mEditTextYear)).setText("Family visit");
        // Runs pending main-thread work so the selection and typed text are settled before saving.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("leave", "company_id", c) != null);
        JsonObject row = server.store.first("leave", "company_id", c);
        assertEquals("Casual", Store.text(row, "leave_type"));
        // A new request is stored with status "0", and the screen finishes after saving.
        assertEquals("0", Store.text(row, "status"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void newLeaveIsListedAndApprovedWithANote() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "lead@acme.test", 3);
        // Two leaves are stored for the signed-in user, with statuses "0" and "2", and the tab is
        // expected to list only one of them.
        JsonObject row = leave(c, AppUtils.getStringPref(a, "USER_ID"), "12-02-2026", "0");
        leave(c, AppUtils.getStringPref(a, "USER_ID"), "13-02-2026", "2");
        LeaveActivity screen = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        TodaysLeaveFragment tab = null;
        // The tab fragment is found by type among the attached fragments. The loop keeps the last
        // match.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TodaysLeaveFragment) tab = (TodaysLeaveFragment) f;
        }
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // approve is called directly with the stored row parsed into LeaveList, skipping the row's
        // button.
        tab.approve(Reply.GSON.fromJson(row, LeaveList.class));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog note = ShadowDialog.getLatestDialog();
        // Saving the note dialog with the note left empty must not change the row, so its status
        // stays "0".
        note.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", Store.text(row, "status"));
        ((EditText) note.findViewById(R.id.mEdiTextDescription)).setText("Enjoy");
        note.findViewById(R.id.btnSave).performClick();
        // With a note typed, saving sets status "1" and stores the note. The row is polled because
        // the update arrives asynchronously.
        waitFor(() -> "1".equals(Store.text(row, "status")));
        assertEquals("Enjoy", Store.text(row, "approval_notes"));
    }

    @Test
    public void historyShowsOnlyTheLeavesInTheChosenRange() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "hist@acme.test", 3);
        String emp = AppUtils.getStringPref(a, "USER_ID");
        // Of these three dates only 20-03-2026 falls between 10-3-2026 and 1-4-2026, so one row is
        // expected whatever the statuses are.
        leave(c, emp, "05-03-2026", "1");
        leave(c, emp, "20-03-2026", "3");
        leave(c, emp, "20-04-2026", "0");
        LeaveHistoryActivity screen = history(emp);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theHistoryFilterSendsBothDatesInTheFormLeavesAreMadeIn() throws Exception {
        signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "histfilter@acme.test", 3);
        LeaveActivity screen = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryLeaveFragment) tab = f.getView();
        }
        for (int field : new int[]{R.id.mEdiTextFromDate, R.id.mEditTextToDate}) {
            // A bare ACTION_UP touch on a date field opens that field's DatePickerDialog.
            tab.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, so 2 is March. The from field gets 10 March 2026
            // and the to field gets 31 March 2026.
            picker.updateDate(2026, 2, field == R.id.mEdiTextFromDate ? 10 : 31);
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        click(tab.findViewById(R.id.mButtonProceed));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Proceed starts the next screen with both dates in the same unpadded day-month-year form
        // that the history helper uses.
        assertEquals("10-3-2026 to 31-3-2026", next.getStringExtra("fromDate") + " to " + next.getStringExtra("toDate"));
    }

    @Test
    public void anApprovedLeaveOfATeamMemberOffersNoApprovalInTheHistory() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "histlead@acme.test", 3);
        String member = teamMember(a, c);
        // Status "1" marks an approved leave, and its row must hide the approve button.
        leave(c, member, "20-03-2026", "1");
        LeaveHistoryActivity screen = history(member);
        assertEquals(View.GONE, row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.mButtonApprove).getVisibility());
    }

    @Test
    public void aMembersLeavesAreApprovedAndRejectedFromTheHistoryWithTheTypedNotes() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "histapprove@acme.test", 3);
        String member = teamMember(a, c);
        JsonObject first = leave(c, member, "20-03-2026", "0");
        JsonObject second = leave(c, member, "21-03-2026", "0");
        LeaveHistoryActivity screen = history(member);
        for (int i = 0; i < 2; i++) { // approve the first, reject the second
            // Row i is the i-th leave, so the approve button is pressed on the first leave and
            // reject on the second.
            row(screen, R.id.recyclerView, 2, i).findViewById(i == 0 ? R.id.mButtonApprove : R.id.mButtonReject).performClick();
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            Dialog note = ShadowDialog.getLatestDialog();
            ((EditText) note.findViewById(R.id.mEdiTextDescription)).setText(i == 0 ? "Enjoy" : "Busy week");
            note.findViewById(R.id.btnSave).performClick();
            // Waiting for each note dialog to close keeps the next round's clicks from landing on
            // the previous round's dialogs.
            waitFor(() -> !note.isShowing());
        }
        // Approval stores status "1" and rejection stores "2", each together with its typed note.
        assertEquals("1 Enjoy", Store.text(first, "status") + " " + Store.text(first, "approval_notes"));
        assertEquals("2 Busy week", Store.text(second, "status") + " " + Store.text(second, "approval_notes"));
    }
}
