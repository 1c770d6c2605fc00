/*
 * Tests the expense screens against the stub server. Rows are either inserted straight into the
 * "expense" table through expense() or created by filling in CreateExpensesActivity, and each
 * check reads the table back by company_id. Covered cases: the pending list, creating an expense
 * with and without a bill picked from the gallery, narrowing the list by a calendar day, refusing
 * an empty amount, and approving, which first demands a comment.
 */
package com.brirelix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.expenses.CreateExpensesActivity;
import com.brirelix.module.activity.expenses.ExpensesActivity;
import com.brirelix.module.activity.expenses.ExpensesDetailsActivity;
import com.brirelix.module.adapter.datamodel.Expense;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ExpensesTest extends ServerTestBase {

    /**
     * Inserts a Fuel expense of 250 for the given company and employee. Approved "0" gives status
     * "Pending" and any other value gives "Approved".
     */
    private JsonObject expense(String company, String emp, String approved) {
        JsonObject row = server.store.insert("expense", Reply.obj("company_id", company, "employee_id", emp,
                "category", "Fuel", "expense_amount", "250", "date_expense", "3-1-2026", "description", "Diesel",
                "approved", approved, "status", approved.equals("0") ? "Pending" : "Approved", "requested_by", "Acme",
                "createdBy", "Acme", "approvedBy", "", "comment", "", "attachment", "", "approved_date", ""));
        // Copies the store's generated id into expense_id on the same object, which is returned to
        // the caller.
        row.addProperty("expense_id", Store.text(row, "id"));
        return row;
    }

    @Test
    public void pendingTabListsTheServersPendingExpenses() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "pend@acme.test", 3);
        // The signed-in user's id from preferences becomes the employee on the inserted expenses.
        String emp = AppUtils.getStringPref(a, "USER_ID");
        expense(c, emp, "0");
        expense(c, emp, "0");
        expense(c, emp, "1");
        ExpensesActivity screen = Robolectric.buildActivity(ExpensesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two of the three inserted expenses have approved "0", so the pending tab should show 2.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void createdExpenseReachesTheServer() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "make@acme.test", 3);
        CreateExpensesActivity screen = Robolectric.buildActivity(CreateExpensesActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.mEditTextNote)).setText("Taxi to client");
        ((EditText) screen.findViewById(R.id.mEditTextAmount)).setText("120");
        ((EditText) screen.findViewById(R.id.mEditTextDate)).setText("4-1-2026");
        // No category is chosen on the screen, yet the test expects "Travel" in the stored row. It
        // also expects approved "0", pending approval.
        screen.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("expense", "company_id", c) != null);
        JsonObject row = server.store.first("expense", "company_id", c);
        assertEquals("120", Store.text(row, "expense_amount"));
        assertEquals("Travel", Store.text(row, "category"));
        assertEquals("0", Store.text(row, "approved"));
        waitFor(screen::isFinishing);
    }

    @Test
    public void billPickedFromTheGalleryIsSentWithTheExpense() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "bill@acme.test", 3);
        CreateExpensesActivity screen = Robolectric.buildActivity(CreateExpensesActivity.class).setup().get();
        // Tapping the attachment field starts a picker intent. receiveResult then returns that
        // intent with RESULT_OK and the bill's Uri, as if the user had picked it.
        screen.findViewById(R.id.txtAttachment).performClick();
        Uri bill = Uri.parse("content://com.brirelix.test/bill.jpg");
        // The screen can read 64 zero bytes from the registered content Uri.
        shadowOf(screen.getContentResolver()).registerInputStream(bill, new ByteArrayInputStream(new byte[64]));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(bill));
        ((EditText) screen.findViewById(R.id.mEditTextNote)).setText("Hotel");
        ((EditText) screen.findViewById(R.id.mEditTextAmount)).setText("900");
        ((EditText) screen.findViewById(R.id.mEditTextDate)).setText("5-1-2026");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("expense", "company_id", c) != null);
        JsonObject row = server.store.first("expense", "company_id", c);
        assertTrue(Store.text(row, "photo").length() > 0);
        // The stored attachment name is built from "bill", the new row's id and ".jpg". For id 4
        // that gives "bill4.jpg".
        assertEquals("bill" + Store.text(row, "id") + ".jpg", Store.text(row, "attachment"));
    }

    /**
     * Creates one expense of 80 through the screen and waits until the screen finishes. This makes
     * each save complete before the next call starts.
     */
    private void createExpense(String note, String date) throws Exception {
        CreateExpensesActivity screen = Robolectric.buildActivity(CreateExpensesActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.mEditTextNote)).setText(note);
        ((EditText) screen.findViewById(R.id.mEditTextAmount)).setText("80");
        ((EditText) screen.findViewById(R.id.mEditTextDate)).setText(date);
        screen.findViewById(R.id.mButtonSave).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void dayPickedOnTheCalendarListsThatDaysExpenses() throws Exception {
        signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "day@acme.test", 3);
        Calendar first = Calendar.getInstance();
        // One expense is dated a month before today, in the same d-M-yyyy form the date field
        // takes. The other is fixed at 5-1-2026.
        first.add(Calendar.MONTH, -1);
        createExpense("Taxi", new SimpleDateFormat("d-M-yyyy").format(first.getTime()));
        createExpense("Lunch", "5-1-2026");
        ExpensesActivity screen = Robolectric.buildActivity(ExpensesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        RecyclerView days = screen.findViewById(R.id.calendarView);
        // Clicks position 0 of the calendar strip once it holds all its days. The list is then
        // expected to narrow from 2 expenses to 1.
        click(row(screen, R.id.calendarView, days.getAdapter().getItemCount(), 0));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void emptyAmountIsRefusedAndNothingIsSent() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "none@acme.test", 3);
        CreateExpensesActivity screen = Robolectric.buildActivity(CreateExpensesActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.mEditTextNote)).setText("Lunch");
        // The amount is left empty. The idle lets any queued work run before the test checks that
        // no row was sent.
        screen.findViewById(R.id.mButtonSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, server.store.first("expense", "company_id", c));
    }

    @Test
    public void approvingWithACommentUpdatesTheExpense() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "boss@acme.test", 3);
        JsonObject row = expense(c, AppUtils.getStringPref(a, "USER_ID"), "0");
        // The stored row is converted into an Expense through Gson and passed to the details
        // screen as the "DATA_KEY" extra.
        Expense e = Reply.GSON.fromJson(row, Expense.class);
        ExpensesDetailsActivity screen = Robolectric.buildActivity(ExpensesDetailsActivity.class,
                new Intent().putExtra("DATA_KEY", e)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Approving with no comment must show the "enter some comment" toast and leave approved at
        // "0".
        screen.findViewById(R.id.approve_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.message_enter_some_comment), ShadowToast.getTextOfLatestToast());
        assertEquals("0", Store.text(row, "approved"));

        ((EditText) screen.findViewById(R.id.expense_discribtion_input_edit_text)).setText("Fine");
        shadowOf(Looper.getMainLooper()).idle();
        // With the comment "Fine", approval sets approved to "1" and stores the comment. It also
        // fills approvedBy with a value starting "Acme".
        screen.findViewById(R.id.approve_button).performClick();
        waitFor(() -> "1".equals(Store.text(row, "approved")));
        assertEquals("Fine", Store.text(row, "comment"));
        assertTrue(Store.text(row, "approvedBy").startsWith("Acme"));
    }
}
