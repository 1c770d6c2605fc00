/*
 * Robolectric tests that drive the leave administration screens against the stub server and check
 * what lands in its store. Each test signs in first, and the value returned is the company id that
 * store rows are matched on. Screens are built with setup() and their controls are set or clicked
 * directly. waitFor then polls until the asynchronous save or load shows up, either as a store row
 * or as a spinner or list count. Rows written straight into the store are read back through a list
 * screen, so the tests cover both writing and reading.
 */
package com.brirelix.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.brirelix.R;
import com.brirelix.module.activity.leave.CreateLeaveCategoryActivity;
import com.brirelix.module.activity.leave.LeaveCategoryActivity;
import com.brirelix.module.activity.leave.calender.CalenderListActivity;
import com.brirelix.module.activity.leave.holiday.HolidayActivity;
import com.brirelix.module.activity.leave.working_day.CreateWorkingDaysCalenderActivity;
import com.brirelix.module.activity.leave.working_day.WorkingDaysCalenderActivity;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Reply;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class LeaveAdminTest extends ServerTestBase {

    @Test
    public void holidayCalendarIsCreatedAndItsDatesListed() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "hol@acme.test", 3);
        HolidayActivity holidays = Robolectric.buildActivity(HolidayActivity.class).setup().get();
        // The menu item opens the create dialog, and getLatestDialog finds it because it is the
        // most recently shown dialog.
        shadowOf(holidays).clickMenuItem(R.id.action_add_new_client);
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.mEdiTextTeamName)).setText("India 2026");
        create.findViewById(R.id.btnSave).performClick();
        // The save runs asynchronously, so the test polls for the row before reading it.
        waitFor(() -> server.store.first("holiday_calendar", "company_id", c) != null);
        JsonObject cal = server.store.first("holiday_calendar", "company_id", c);
        assertEquals("India 2026", Store.text(cal, "calendar_name"));

        // Two dates go straight into the store, bypassing the UI, and are tied to the new calendar
        // by its store id.
        for (String d : new String[]{"26-01-2026", "15-08-2026"}) {
            server.store.insert("holiday_date", Reply.obj("company_id", c, "calendar_id", Store.text(cal, "id"),
                    "calendar_name", "India 2026", "calendar_year", "India 2026", "holiday_date", d, "holiday_desc", "National"));
        }
        CalenderListActivity dates = Robolectric.buildActivity(CalenderListActivity.class).setup().get();
        Spinner calendars = dates.findViewById(R.id.mSpinner);
        // Two entries are expected with one calendar stored. Selecting position 1 is what makes
        // the list load the two dates.
        waitFor(() -> calendars.getCount() == 2);
        calendars.setSelection(1);
        RecyclerView list = dates.findViewById(R.id.recyclerView);
        // The adapter may not exist yet, hence the null check before counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void calendarSavedWithThePrimaryBoxUncheckedIsNotPrimary() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "nonprimary@acme.test", 3);
        HolidayActivity holidays = Robolectric.buildActivity(HolidayActivity.class).setup().get();
        shadowOf(holidays).clickMenuItem(R.id.action_add_new_client);
        Dialog first = ShadowDialog.getLatestDialog();
        ((CheckBox) first.findViewById(R.id.mCheckBox)).setChecked(true);
        first.findViewById(R.id.btnCancel).performClick();
        shadowOf(holidays).clickMenuItem(R.id.action_add_new_client);
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.mEdiTextTeamName)).setText("Regional");
        create.findViewById(R.id.btnSave).performClick();
        waitFor(() -> server.store.first("holiday_calendar", "company_id", c) != null);
        assertEquals("0", Store.text(server.store.first("holiday_calendar", "company_id", c), "primary_flag"));
    }

    @Test
    public void workingDaysAreSetForAYearAndShown() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "work@acme.test", 3);
        CreateWorkingDaysCalenderActivity create = Robolectric.buildActivity(CreateWorkingDaysCalenderActivity.class).setup().get();
        Spinner years = create.findViewById(R.id.mSpinner);
        // The year spinner fills asynchronously, and more than one entry means it has loaded.
        waitFor(() -> years.getCount() > 1);
        // Saving before a year and days are chosen must write nothing. Idling the main looper lets
        // any posted work run before the null check.
        create.findViewById(R.id.mButtonSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, server.store.first("working_days", "company_id", c));

        // Position 8 is the entry that the calender_year assertion below expects to read as
        // "2026".
        years.setSelection(8);
        for (int id : new int[]{R.id.mCheckBoxMonday, R.id.mCheckBoxTuesday, R.id.mCheckBoxFriday}) {
            ((CheckBox) create.findViewById(id)).setChecked(true);
        }
        // Runs pending main-thread work so the checked boxes are settled before the save reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("working_days", "company_id", c) != null);
        JsonObject row = server.store.first("working_days", "company_id", c);
        assertEquals("2026", Store.text(row, "calender_year"));
        // Checked days are stored as "1", and unchecked ones such as Saturday as "0".
        assertEquals("1", Store.text(row, "friday"));
        assertEquals("0", Store.text(row, "saturday"));

        WorkingDaysCalenderActivity shown = Robolectric.buildActivity(WorkingDaysCalenderActivity.class).setup().get();
        Spinner y = shown.findViewById(R.id.mSpinner);
        waitFor(() -> y.getCount() > 1);
        // The same position 8 selects the year saved above, and one row is expected for it.
        y.setSelection(8);
        RecyclerView list = shown.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void leaveCategoryIsAddedAndListed() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "cat@acme.test", 3);
        CreateLeaveCategoryActivity create = Robolectric.buildActivity(CreateLeaveCategoryActivity.class).setup().get();
        Spinner years = create.findViewById(R.id.mSpinner);
        waitFor(() -> years.getCount() > 1);
        years.setSelection(8);
        ((EditText) create.findViewById(R.id.mEditTextLeaveType)).setText("Sick");
        ((EditText) create.findViewById(R.id.mEditTextTitle)).setText("Sick");
        ((EditText) create.findViewById(R.id.mEditTextLeaveDescription)).setText("Illness");
        ((EditText) create.findViewById(R.id.mEditTextLimit)).setText("12");
        // Runs pending main-thread work so the selection and typed text are settled before the
        // save reads them.
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("leave_type", "company_id", c) != null);
        assertEquals("Sick", Store.text(server.store.first("leave_type", "company_id", c), "leave_type"));

        // The list screen reads the new category back from the store, giving exactly one row.
        LeaveCategoryActivity list = Robolectric.buildActivity(LeaveCategoryActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }
}
