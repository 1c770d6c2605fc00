/*
 * Exercises the task details screen, the personal and team task lists, and the check-in, check-out
 * and complete flows. The details helper creates a company whose settings depend on the email:
 * "done" anywhere sets checkout_button to "0", and a "selfie" prefix sets checkInFlag to "1". It
 * then seeds one client and one pending task and fetches that task through the today presenter or
 * the manager model, depending on the date. Finally it enables GPS and opens TaskDetailsActivity
 * on the first task fetched. form and field seed check-out forms that render into a LinearLayout
 * whose children the tests reach by index. complete and camera press a button and return the
 * dialog or camera screen that the press opens.
 */
package com.brirelix.tasks;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.assingtask.TaskActivity;
import com.brirelix.module.activity.facecamera.CameraActivity;
import com.brirelix.module.activity.assingtask.TaskDetailsActivity;
import com.brirelix.module.activity.assingtask.TeamsTaskFragment;
import com.brirelix.module.adapter.MyTaskAdapter;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.attendance.TaskListPresenter;
import managertask.ManagerTaskView;
import stubserver.Reply;
import stubserver.Store;
import ui.TaskListView;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitTest extends ServerTestBase {

    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * task works as an out-parameter: element 0 receives the inserted task row so the test can
     * watch its status, while the method returns the screen.
     */
    private Activity details(String email, String date, JsonObject[] task) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String companyId = createCompany(email, 1);
        // For example, "selfie-out@..." gives checkout_button "1" and checkInFlag "1",
        // "selfiedone@..." gives "0" and "1", and "done-forms@..." gives "0" and "0".
        server.store.update("company", companyId, "checkout_button", email.contains("done") ? "0" : "1", "checkInFlag", email.startsWith("selfie") ? "1" : "0");
        // Signs in with a password; the test takes an empty string from signIn as a successful
        // sign-in.
        assertEquals("", signIn(home, email, "secret1"));
        String me = (String) AppUtils.getPref(home, "USER_ID", 2);
        // The client carries the phone number and the coordinates that the call and map buttons
        // use.
        JsonObject client = server.store.insert("client", Reply.obj("companyId", companyId, "locationName", "Sharma Stores",
                "contactNumber", "9876543210", "locationlat", "18.5", "locationlng", "73.8"));
        task[0] = server.store.insert("task", Reply.obj("companyId", companyId, "empId", me, "locationId",
                Store.text(client, "id"), "locationAddress", "MG Road", "date", date, "status", "Pending"));
        List<MyTask> fetched = new ArrayList<>();
        // Today's tasks come from the presenter and other days' tasks from the manager model. Both
        // fill the same list, and only its first entry is passed on.
        if (date.equals(LocalDate.now().toString())) {
            new TaskListPresenter(new TaskListView() {
                public void showTaskList(ArrayList<MyTask> tasks) { fetched.addAll(tasks); }
                public void onNetConnectionError() { }
            }).loadTaskList(me, companyId);
        } else {
            new ManagerTaskViewModel(new ManagerTaskView() {
                public void showTaskList(ArrayList<TaskView> tasks) { fetched.addAll(tasks); }
                public void onNetConnectionError() { }
            }).getTaskList(companyId, me, "1");
        }
        waitFor(() -> !fetched.isEmpty());
        LocationManager lm = (LocationManager) home.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Marks the GPS provider enabled on the shadow location manager before the screen is
        // built.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = new Intent(home, TaskDetailsActivity.class).putExtra("TaskData", fetched.get(0));
        return Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aTaskIsShownCalledNavigatedAndCheckedIn() throws Exception {
        JsonObject[] task = new JsonObject[1];
        Activity a = details("visit@acme.test", LocalDate.now().toString(), task);
        assertEquals("Sharma Stores", ((TextView) a.findViewById(R.id.txtClientName)).getText().toString());
        a.findViewById(R.id.txtContactNumber).performClick();
        // The number press must start an activity whose data is a tel: URI of the client's number.
        assertEquals("tel:9876543210", shadowOf(a).getNextStartedActivity().getDataString());
        // Idles between presses, since each press leaves queued work that must run before the next
        // press counts.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.txtViewOnMap).performClick();
        // The map press must start an activity in the maps app's package.
        assertEquals("com.google.android.apps.maps", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.txtLogin).performClick();
        waitFor(() -> "CheckIn".equals(Store.text(task[0], "status")));
    }

    @Test
    public void aCheckInFailingWithoutAMessageShowsTheConnectionError() throws Exception {
        Activity a = details("nomessage@acme.test", LocalDate.now().toString(), new JsonObject[1]);
        // a failure whose exception carries no message, as an EOF or reset on the wire can give
        ReflectionHelpers.setField(ReflectionHelpers.getField(a, "taskPresenter"), "apiService", new retrofit2.Retrofit.Builder()
                .baseUrl(server.url()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> { throw new java.io.IOException(); }).build())
                .build().create(com.brirelix.retrofit.ApiInterface.class));
        // With the service swapped out, every call fails with an IOException whose message is
        // null. The check-in must still end in the no-connection toast.
        a.findViewById(R.id.txtLogin).performClick();
        waitFor(() -> a.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTaskOfAnotherDayCannotBeCheckedIn() throws Exception {
        JsonObject[] task = new JsonObject[1];
        // The task is dated tomorrow, so the check-in must be refused with a toast.
        Activity a = details("later@acme.test", LocalDate.now().plusDays(1).toString(), task);
        a.findViewById(R.id.txtLogin).performClick();
        assertEquals(a.getString(R.string.task_date_not_valid), ShadowToast.getTextOfLatestToast());
        // The status stays Pending, which shows no request changed the row.
        assertEquals("Pending", Store.text(task[0], "status"));
    }

    @Test
    public void myTasksOfTodayAreListedAndOpenTheirDetails() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String companyId = signedIn(home, "mine@acme.test", 1);
        server.store.insert("task", Reply.obj("companyId", companyId, "empId", AppUtils.getPref(home, "USER_ID", 2),
                "date", LocalDate.now().toString(), "status", "Pending"));
        AppCompatActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView list = (RecyclerView) tasks.findViewById(R.id.recyclerView);
        // Waits until the adapter is a MyTaskAdapter holding one item, not just any adapter.
        waitFor(() -> list.getAdapter() instanceof MyTaskAdapter && list.getAdapter().getItemCount() == 1);
        layout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTaskDetails).performClick();
        assertEquals(TaskDetailsActivity.class.getName(), shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Measures and lays out the list at an exact 1080 by 1920. RecyclerView creates view holders
     * only on layout, so without this call findViewHolderForAdapterPosition would return null.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void teamTasksAreRemovedOneThenAll() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String companyId = signedIn(home, "remove@acme.test", 1);
        String me = (String) AppUtils.getPref(home, "USER_ID", 2);
        for (int i = 0; i < 3; i++) {
            server.store.insert("task", Reply.obj("companyId", companyId, "empId", me, "date", LocalDate.now().toString(), "status", "Pending"));
        }
        AppCompatActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // Takes the team tab as the fragment at index 1, in the order the screen adds its
        // fragments.
        TeamsTaskFragment teams = (TeamsTaskFragment) tasks.getSupportFragmentManager().getFragments().get(1);
        String today = LocalDate.now().toString();
        // Sets both ends of the range to today; the trailing numeric arguments are passed as
        // zeros.
        teams.onFromDateSelected(today, today, 0, 0, 0);
        teams.onToDateSelected(today, today, 0, 0, 0);
        teams.getView().findViewById(R.id.mButtonProceed).performClick();
        RecyclerView list = (RecyclerView) teams.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Removing the first of the three rows must leave two tasks in the store.
        layout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRemove).performClick();
        waitFor(() -> server.store.find("task", "companyId", companyId).size() == 2);

        // Runs queued work left by the earlier press before Remove All, so that press is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        teams.getView().findViewById(R.id.mButtonRemoveAll).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the alert's positive button must delete every remaining task of the company.
        waitFor(() -> server.store.find("task", "companyId", companyId).isEmpty());
    }

    @Test
    public void aSearchedTeamTaskOpensItselfForEditing() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        String companyId = signedIn(home, "search@acme.test", 1);
        String me = (String) AppUtils.getPref(home, "USER_ID", 2);
        for (String name : new String[]{"Sharma Stores", "Gupta Mart"}) {
            JsonObject client = server.store.insert("client", Reply.obj("companyId", companyId, "locationName", name));
            server.store.insert("task", Reply.obj("companyId", companyId, "empId", me, "locationId", Store.text(client, "id"),
                    "date", LocalDate.now().toString(), "status", "Pending"));
        }
        AppCompatActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        TeamsTaskFragment teams = (TeamsTaskFragment) tasks.getSupportFragmentManager().getFragments().get(1);
        String today = LocalDate.now().toString();
        teams.onFromDateSelected(today, today, 0, 0, 0);
        teams.onToDateSelected(today, today, 0, 0, 0);
        teams.getView().findViewById(R.id.mButtonProceed).performClick();
        RecyclerView list = (RecyclerView) teams.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Filtering on "gupta" must leave the second client's task at position 0, so the edit
        // press opens that task, as the name check confirms.
        teams.onQueryTextChange("gupta");
        layout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnEdit).performClick();
        TaskView edited = (TaskView) shadowOf(tasks).getNextStartedActivity().getSerializableExtra("updateRecord");
        assertEquals("Gupta Mart", edited.getName());
    }

    @Test
    public void withTheCheckInFlagTheCheckInGoesThroughTheCameraScreen() throws Exception {
        JsonObject[] task = new JsonObject[1];
        // The "selfie" prefix sets checkInFlag, so the check-in press starts the camera screen
        // instead of checking in directly.
        Activity a = details("selfie@acme.test", LocalDate.now().toString(), task);
        a.findViewById(R.id.txtLogin).performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        Activity c = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        // Advances six seconds of fake time so the camera screen's delayed start-up has run before
        // its button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        c.findViewById(R.id.btnCheckIn).performClick();
        waitFor(() -> "CheckIn".equals(Store.text(task[0], "status")));
    }

    @Test
    public void aVisitIsCheckedOutWithSelfieFormAndRemarkAndATaskCompleted() throws Exception {
        JsonObject[] task = new JsonObject[1];
        Activity a = details("selfie-out@acme.test", LocalDate.now().toString(), task);
        // The row is moved to CheckIn directly, so the visit starts already checked in.
        server.store.update("task", Store.text(task[0], "id"), "status", "CheckIn");
        // One mandatory TEXT field, "Stock", on a CHECK OUT form.
        form(task[0], "1", field("Stock", "TEXT", ""));
        Activity c = camera(a, R.id.txtLogout);
        c.findViewById(R.id.btnCheckOut).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // In the form container each field takes two children with its input second, and each form
        // ends with its own submit view. With one field, child 1 is the input and child 2 the
        // submit.
        android.widget.LinearLayout form = (android.widget.LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.mLayoutContainer);
        ((EditText) form.getChildAt(1)).setText("12 boxes");
        form.getChildAt(2).performClick();
        android.app.Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.mEditTextRemark)).setText("Met owner");
        // This press starts a voice-recognition activity; feeding back the result "paid" appends
        // it to the typed remark, giving "Met owner paid".
        remark.findViewById(R.id.imageView2).performClick();
        ArrayList<String> said = new ArrayList<>(java.util.Collections.singletonList("paid"));
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, said));
        remark.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> "CheckOut".equals(Store.text(task[0], "status")));
        assertEquals("Met owner paid", Store.text(task[0], "remark"));
        org.junit.Assert.assertNotEquals("", Store.text(task[0], "outImage"));
        // The answers are stored as JSON under formdata, keyed by the field label.
        assertEquals("{\"formdata\":{\"Stock\":\"12 boxes\"}}", Store.text(task[0], "form_data"));

        // A second company whose email holds "done" and starts with "selfie"; task[0] is replaced
        // by that company's new task row.
        Activity d = details("selfiedone@acme.test", LocalDate.now().toString(), task);
        Activity c2 = camera(d, R.id.mButtonCompleteOrder);
        // The complete button must be visible on the camera screen that the complete press opened.
        assertEquals(View.VISIBLE, c2.findViewById(R.id.mButtonCompleteOrder).getVisibility());
        c2.findViewById(R.id.mButtonCompleteOrder).performClick();
        // Waits for a dialog other than the earlier remark dialog, because getLatestDialog still
        // returns that one until a new dialog opens.
        waitFor(() -> ShadowDialog.getLatestDialog() != remark);
        ShadowDialog.getLatestDialog().findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> "Completed".equals(Store.text(task[0], "status")));
    }

    @Test
    public void aCompletionWithAStatusThatCannotReachTheServerGivesSaveAndCancelBack() throws Exception {
        Activity a = details("done-away@acme.test", LocalDate.now().toString(), new JsonObject[1]);
        Dialog remark = complete(a);
        ((RadioButton) remark.findViewById(R.id.radioClosed)).setChecked(true);
        // Binding port 0 takes a free port and closing it frees the port again, so connections to
        // it are refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        // Points the app at the closed port; the finally block restores the stub server's URL so
        // that later tests reach it.
        System.setProperty("brirelix.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        try {
            remark.findViewById(R.id.mButtonSave).performClick();
            waitFor(() -> a.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("brirelix.server", server.url());
        }
        // After the failure both Save and Cancel are visible again, so the user can retry or back
        // out.
        assertEquals(View.VISIBLE, remark.findViewById(R.id.mButtonSave).getVisibility());
        assertEquals(View.VISIBLE, remark.findViewById(R.id.mButtonCancel).getVisibility());
    }

    @Test
    public void aDatePickedInTheFirstOfTwoDateFieldsIsWrittenThere() throws Exception {
        JsonObject[] task = new JsonObject[1];
        Activity a = details("done-dates@acme.test", LocalDate.now().toString(), task);
        // Two DATE fields; their inputs are children 1 and 3.
        form(task[0], "1", field("Visit date", "DATE", ""), field("Next visit", "DATE", ""));
        LinearLayout form = (LinearLayout) complete(a).findViewById(R.id.mLayoutContainer);
        form.getChildAt(1).performClick();
        // The positive button accepts the picker's default date of today.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        LocalDate today = LocalDate.now();
        // The date is written unpadded as day-month-year, for example 5-3 for the fifth of March,
        // and only into the field that was pressed.
        assertEquals(today.getDayOfMonth() + "-" + today.getMonthValue() + "-" + today.getYear(), ((EditText) form.getChildAt(1)).getText().toString());
        assertEquals("", ((EditText) form.getChildAt(3)).getText().toString());
    }

    @Test
    public void aFormsAnswersAreSavedUnderItsOwnLabelsWithTheChosenStatus() throws Exception {
        JsonObject[] task = new JsonObject[1];
        Activity a = details("done-forms@acme.test", LocalDate.now().toString(), task);
        form(task[0], "1", field("Stock", "TEXT", ""));
        // The first form takes children 0 to 2 with its submit at 2. The second form takes
        // children 3 to 7, with its radio group at 6 and its submit at 7.
        form(task[0], "2", field("Shelf", "TEXT", ""), field("Met owner", "RADIO BUTTON", "Yes,No"));
        LinearLayout form = (LinearLayout) complete(a).findViewById(R.id.mLayoutContainer);
        ((RadioGroup) form.getChildAt(6)).getChildAt(0).performClick();
        ((EditText) form.getChildAt(1)).setText("12 boxes");
        form.getChildAt(2).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((RadioButton) remark.findViewById(R.id.radioPending)).setChecked(true);
        remark.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> "NotCompleted".equals(Store.text(task[0], "status")));
        // Only the first form's answer is saved, although a radio button in the second form was
        // clicked too.
        assertEquals("{\"formdata\":{\"Stock\":\"12 boxes\"}}", Store.text(task[0], "form_data"));
    }

    @Test
    public void eachOfTwoTextAreasAndTwoRadioGroupsIsSavedUnderItsOwnLabel() throws Exception {
        JsonObject[] task = new JsonObject[1];
        Activity a = details("done-two@acme.test", LocalDate.now().toString(), task);
        // Four fields in one form put the inputs at 1, 3, 5 and 7 and the submit at 8. For
        // "Yes,No", radio child 0 is Yes and child 1 is No.
        form(task[0], "1", field("Stock", "TEXTAREA", ""), field("Shelf", "TEXTAREA", ""),
                field("Met owner", "RADIO BUTTON", "Yes,No"), field("Ordered", "RADIO BUTTON", "Yes,No"));
        LinearLayout form = (LinearLayout) complete(a).findViewById(R.id.mLayoutContainer);
        ((EditText) form.getChildAt(1)).setText("12 boxes");
        ((EditText) form.getChildAt(3)).setText("Top");
        ((RadioGroup) form.getChildAt(5)).getChildAt(0).performClick();
        ((RadioGroup) form.getChildAt(7)).getChildAt(1).performClick();
        form.getChildAt(8).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> "Completed".equals(Store.text(task[0], "status")));
        assertEquals("{\"formdata\":{\"Stock\":\"12 boxes\",\"Shelf\":\"Top\",\"Met owner\":\"Yes\",\"Ordered\":\"No\"}}",
                Store.text(task[0], "form_data"));
    }

    /** Presses Complete on the details screen and returns the dialog the check-out opens. */
    private Dialog complete(Activity details) throws Exception {
        // Idles first so that the complete press is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.mButtonCompleteOrder).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Seeds one CHECK OUT form with status "0". The id tells forms apart, no_of_fields is the
     * field count as a string, and form_details is the list of field objects.
     */
    private void form(JsonObject task, String id, JsonObject... fields) {
        server.store.insert("form", Reply.obj("companyId", Store.text(task, "companyId"), "form_event", "CHECK OUT",
                "status", "0", "form_id", id, "no_of_fields", String.valueOf(fields.length), "form_details", java.util.Arrays.asList(fields)));
    }

    private static JsonObject field(String label, String type, String values) {
        // Every field is marked mandatory with "1"; values holds the comma-separated choices of a
        // radio field.
        return Reply.obj("field_mandatory", "1", "field_label", label, "field_type", type, "field_values", values);
    }

    /**
     * Presses a button on the details screen and builds the camera screen from the intent that
     * press started.
     */
    private Activity camera(Activity details, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(button).performClick();
        Activity c = Robolectric.buildActivity(CameraActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // Advances six seconds of fake time so the camera screen's delayed start-up has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        android.hardware.Camera cam = org.robolectric.util.ReflectionHelpers.getField(c, "camera");
        // Reads the activity's private camera field and fires its autofocus callback with success,
        // as a real camera would after focusing.
        shadowOf(cam).invokeAutoFocusCallback(true, cam);
        return c;
    }
}
