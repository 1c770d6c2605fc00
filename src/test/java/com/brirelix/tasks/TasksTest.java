/*
 * Covers the task flows. Today's tasks are fetched through the presenter and through a direct GET,
 * saved locally, and a check-in is queued and later pushed to the server. Further tests assign a
 * task with AssignTaskActivity and its validation, add job types, repeat a task weekly, and list
 * and reschedule team tasks through the manager model. signIn fills the companyId and me fields,
 * which task and the assertions read, so each test calls it first. task inserts a client and then
 * a pending task for the signed-in user that links to that client's id.
 */
package com.brirelix.tasks;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.assingtask.AssignTaskActivity;
import com.brirelix.module.activity.assingtask.RepeatTaskActivity;
import com.brirelix.module.activity.assingtask.UpdateTaskActivity;
import com.brirelix.module.activity.dashboard.DashboardActivity;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.module.adapter.datamodel.TaskView;
import com.brirelix.mvp.model.ManagerTaskViewModel;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.attendance.TaskListPresenter;
import app.net.HttpGetTask;
import app.task.CheckInSyncTask;
import app.task.TaskFetchTask;
import app.task.TaskUpdateTask;
import managertask.ManagerTaskView;
import stubserver.Reply;
import stubserver.Store;
import ui.TaskListView;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TasksTest extends ServerTestBase {

    /** Runs what clicks left queued (ButterKnife re-enables clicks from the looper) before the next test. */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Set by signIn; the helpers below read them, so they are valid only after signIn has run in
     * the current test.
     */
    private String companyId, me;

    private Activity signIn(String email) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        companyId = signedIn(home, email, 1);
        me = (String) AppUtils.getPref(home, "USER_ID", 2);
        return home;
    }

    /**
     * The client is inserted first because the task's locationId must be the id the store
     * generated for it. The task row carries no client name or type, so the name and type asserted
     * on fetched tasks can only come through this link.
     */
    private JsonObject task(String date) {
        JsonObject client = server.store.insert("client", Reply.obj("companyId", companyId, "locationName", "Sharma Stores", "client_type", "2", "type", "Chemist"));
        return server.store.insert("task", Reply.obj("companyId", companyId, "empId", me, "locationId", Store.text(client, "id"),
                "locationAddress", "MG Road", "jobDesc", "Demo", "date", date, "visitTime", "10:00", "endTime", "11:00", "status", "Pending"));
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void myTasksTodayAreKeptInTheDatabaseAndAnOfflineCheckInIsQueued() throws Exception {
        Activity home = signIn("my@acme.test");
        JsonObject row = task(LocalDate.now().toString());
        List<MyTask> fetched = new ArrayList<>();
        // The view captures the list, and its network-error callback does nothing, so a failed
        // load just leaves the list empty.
        new TaskListPresenter(new TaskListView() {
            public void showTaskList(ArrayList<MyTask> tasks) { fetched.addAll(tasks); }
            public void onNetConnectionError() { }
        }).loadTaskList(me, companyId);
        waitFor(() -> !fetched.isEmpty());
        MyTask t = fetched.get(0);
        assertEquals("Sharma Stores", t.getName());
        assertEquals("Chemist", t.getClientType());
        List<MyTask> parsed = new ArrayList<>();
        boolean[] shown = {false};
        // Reuses the presenter as the callback of a raw HttpGetTask on the beat-plan path built
        // from the company and user ids. The callback's list must parse to exactly the one seeded
        // task.
        new HttpGetTask("https://backend.example/eTrackV1.5/webapi/beatPlan/" + companyId + "/" + me, "GET", new TaskListPresenter(new TaskListView() {
            public void showTaskList(ArrayList<MyTask> tasks) { parsed.addAll(tasks); shown[0] = true; }
            public void onNetConnectionError() { }
        })).execute();
        // The shown flag tells a callback with an empty list apart from no callback yet, which an
        // empty-list check alone could not.
        waitFor(() -> shown[0]);
        assertEquals(1, parsed.size());
        assertEquals("Sharma Stores", parsed.get(0).getName());
        t.setCompanyId(companyId);
        // Saved locally with update flag "0"; the read further down expects "1", so the check-in
        // sync is what changes the flag.
        t.setUpdateFlag("0");
        new TaskUpdateTask(home, t).execute();

        t.setCheckIn_lat("18.5");
        t.setCheckIn_long("73.8");
        t.setStatus("CheckIn");
        boolean[] marked = {false};
        // The callback sets marked once the check-in sync has finished, and only then is local
        // state read back.
        new CheckInSyncTask(home, t, () -> marked[0] = true).execute();
        waitFor(() -> marked[0]);

        List<MyTask> stored = new ArrayList<>();
        // Reads the tasks stored on the device with the "DASHBOARD" tag and collects them through
        // a method reference.
        new TaskFetchTask(home, companyId, stored::addAll, "DASHBOARD").execute();
        waitFor(() -> !stored.isEmpty());
        assertEquals(Store.text(row, "id"), stored.get(0).getTaskId());
        assertEquals("1", stored.get(0).getUpdateFlag());
        assertEquals("CheckIn", stored.get(0).getStatus());

        // The server row turns CheckIn only after the dashboard is built, so its start-up is where
        // the queued check-in is expected to be sent.
        Robolectric.buildActivity(DashboardActivity.class).setup();
        waitFor(() -> "CheckIn".equals(Store.text(row, "status")));
        assertEquals(false, Store.text(row, "in").isEmpty());
    }

    @Test
    public void assignATaskToOneself() throws Exception {
        signIn("assign@acme.test");
        JsonObject job = server.store.insert("jobtype", Reply.obj("companyId", companyId, "jobType", "Delivery"));
        AssignTaskActivity a = Robolectric.buildActivity(AssignTaskActivity.class).setup().get();
        // Calls the selection callbacks directly instead of opening the pickers; "7" is the
        // location id later expected on the stored task.
        a.onJobTypeSelected(Store.text(job, "id"), "Delivery");
        a.onNameSelected("Sharma Stores", "", "MG Road", "7", "Retail");
        LocalDate d = LocalDate.now();
        set(a, R.id.mEditTextDate, d.getDayOfMonth() + "-" + d.getMonthValue() + "-" + d.getYear());
        set(a, R.id.mEdiTextStartTime, "10:00");
        set(a, R.id.mEditTextEndTime, "11:30");
        set(a, R.id.mEditTextNote, "Demo");
        // The date field was typed as day-month-year without padding, for example 5-3 for the
        // fifth of March.
        a.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("task", "companyId", companyId) != null);
        JsonObject t = server.store.first("task", "companyId", companyId);
        assertEquals(me, Store.text(t, "empId"));
        // The store holds the ISO yyyy-MM-dd form, so the typed date must have been converted
        // before it was sent.
        assertEquals(d.toString(), Store.text(t, "date"));
        assertEquals("7", Store.text(t, "locationId"));
    }

    @Test
    public void aJobTypeClearedAndRetypedIsRefused() throws Exception {
        signIn("retype@acme.test");
        JsonObject job = server.store.insert("jobtype", Reply.obj("companyId", companyId, "jobType", "Delivery"));
        AssignTaskActivity a = Robolectric.buildActivity(AssignTaskActivity.class).setup().get();
        // Choosing a job type and then clearing and retyping the text leaves a typed name with no
        // matching id. Saving must then show the invalid-type alert.
        a.onJobTypeSelected(Store.text(job, "id"), "Delivery");
        set(a, R.id.mEditTextJobType, "");
        set(a, R.id.mEditTextJobType, "Survey");
        a.onNameSelected("Sharma Stores", "", "MG Road", "7", "Retail");
        set(a, R.id.mEditTextDate, "1-1-2030");
        set(a, R.id.mEdiTextStartTime, "10:00");
        set(a, R.id.mEditTextEndTime, "11:30");
        set(a, R.id.mEditTextNote, "Demo");
        a.findViewById(R.id.mButtonSave).performClick();
        assertEquals(a.getString(R.string.invalid_task_type_id), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aTaskWithoutClientIsRefused() throws Exception {
        signIn("noclient@acme.test");
        AssignTaskActivity a = Robolectric.buildActivity(AssignTaskActivity.class).setup().get();
        // Nothing is filled in, so saving must not create a task.
        a.findViewById(R.id.mButtonSave).performClick();
        // Idling first lets any queued insert run, so a wrongly accepted save would show up in the
        // count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.store.find("task", "companyId", companyId).size());
    }

    @Test
    public void aNewJobTypeIsAddedOnce() throws Exception {
        signIn("job@acme.test");
        AssignTaskActivity a = Robolectric.buildActivity(AssignTaskActivity.class).setup().get();
        // Adds "Survey" twice through the add-job-type dialog; the store must hold only one job
        // type.
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.mTextViewAddJobType).performClick();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.mEditTextView)).setText("Survey");
            dialog.findViewById(R.id.btnSave).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A real half-second pause followed by an idle lets a second add finish before counting,
        // so a duplicate would be counted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.store.find("jobtype", "companyId", companyId).size());
    }

    @Test
    public void aRecurringTaskRepeatsWeeklyUntilTheEndDate() throws Exception {
        Activity home = signIn("repeat@acme.test");
        JsonObject row = task(LocalDate.now().toString());
        // Only the task id is set on the TaskView; the repeat screen works from that id.
        TaskView view = new TaskView();
        view.setTaskId(Store.text(row, "id"));
        Intent intent = new Intent(home, RepeatTaskActivity.class).putExtra("updateRecord", view);
        Activity a = Robolectric.buildActivity(RepeatTaskActivity.class, intent).setup().get();
        ((android.widget.RadioButton) a.findViewById(R.id.radioTeamMember)).setChecked(true);
        set(a, R.id.mEditTextDate, LocalDate.now().plusDays(21).toString());
        // The radio option is checked and the end date is set 21 days ahead before saving.
        a.findViewById(R.id.mButtonSave).performClick();
        // A weekly repeat from today to 21 days ahead covers today, +7, +14 and +21, which is four
        // tasks counting the original.
        waitFor(() -> server.store.find("task", "companyId", companyId).size() == 4);
    }

    @Test
    public void aRepeatWithoutEndDateKeepsSaveShown() throws Exception {
        Activity home = signIn("nodate@acme.test");
        Intent intent = new Intent(home, RepeatTaskActivity.class).putExtra("updateRecord", new TaskView());
        Activity a = Robolectric.buildActivity(RepeatTaskActivity.class, intent).setup().get();
        set(a, R.id.mEditTextDate, "");
        // With an empty end date the save must be refused in place.
        click(a.findViewById(R.id.mButtonSave));
        // Save stays visible and the progress bar stays gone, so the user can correct the date and
        // try again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.mButtonSave).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void teamTasksByMemberAndDatesAreShownAndRescheduled() throws Exception {
        Activity home = signIn("team@acme.test");
        // Seeds tasks at +1 and +9 days; the query below spans today to +3 days, so only the +1
        // task should come back.
        JsonObject row = task(LocalDate.now().plusDays(1).toString());
        task(LocalDate.now().plusDays(9).toString());
        List<TaskView> shown = new ArrayList<>();
        new ManagerTaskViewModel(new ManagerTaskView() {
            public void showTaskList(ArrayList<TaskView> tasks) { shown.addAll(tasks); }
            public void onNetConnectionError() { }
        }).getTaskList(companyId, me, "1", LocalDate.now().toString(), LocalDate.now().plusDays(3).toString(), me);
        waitFor(() -> !shown.isEmpty());
        assertEquals(1, shown.size());
        assertEquals("Sharma Stores", shown.get(0).getName());

        // Opens the editor on the listed TaskView and moves it to +2 days from 15:00 to 16:00.
        Intent intent = new Intent(home, UpdateTaskActivity.class).putExtra("updateRecord", shown.get(0));
        Activity a = Robolectric.buildActivity(UpdateTaskActivity.class, intent).setup().get();
        set(a, R.id.mEditTextDate, LocalDate.now().plusDays(2).toString());
        set(a, R.id.mEdiTextStartTime, "15:00");
        set(a, R.id.mEditTextEndTime, "16:00");
        a.findViewById(R.id.mButtonSave).performClick();
        // Waits on visitTime first, since the date is written by the same update.
        waitFor(() -> "15:00".equals(Store.text(row, "visitTime")));
        assertEquals(LocalDate.now().plusDays(2).toString(), Store.text(row, "date"));
    }
}
