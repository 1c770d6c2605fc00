/*
 * Drives the lead and opportunity screens under Robolectric against the stub server's store, and
 * checks each user action by the client row it leaves behind. Most tests sign in to a fresh
 * company, seed rows with server.store.insert, open a list or edit screen, and click through its
 * dialogs. They then wait on the stored row, or assert on it. The static cid and the lead() lookup
 * tie these steps together, so cid must be set by signing in before lead() is called. In these
 * tests client_status "2" is a lead, "1" a converted opportunity and "0" a converted client.
 */
package com.brirelix.clients;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.ArtifactsPhotosListActivity;
import com.brirelix.module.activity.addclient.lead.AddLeadClientActivity;
import com.brirelix.module.activity.addclient.lead.LeadAssignmentHistoryActivity;
import com.brirelix.module.activity.addclient.lead.LeadClientListActivity;
import com.brirelix.module.activity.addclient.lead.StageHistoryActivity;
import com.brirelix.module.activity.addclient.lead.UpdateLeadClientActivity;
import com.brirelix.module.activity.addclient.opportunity.OpportunityClientListActivity;
import com.brirelix.module.activity.addclient.opportunity.UpdateOpportunityClientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test signs in with its own email and keys every store lookup by the company id that comes
 * back.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest extends ClientsTestBase {

    /**
     * Company id of the running test. Each test sets it when it signs in, and the static helpers
     * leadRow and lead() read it, which is why it is static.
     */
    static String cid;

    /**
     * Returns the recycler view once its adapter holds exactly count items, then measures and lays
     * it out by hand. Without that layout pass no holders are bound, and
     * findViewHolderForAdapterPosition returns null. The 4000-pixel height keeps the rows under
     * test inside the laid-out area.
     */
    static RecyclerView list(Activity a, int count) throws Exception {
        final RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * Sends a single ACTION_UP at the origin with no ACTION_DOWN before it, so the view's touch
     * listener runs. The tests use it on the source and client-type fields to bring up their pick
     * lists.
     */
    static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** A type-2 company with one lead "Nova"; its row in the lead list. */
    static View leadRow(LeadClientListActivity[] host, String email) throws Exception {
        // This bare activity is only the context for signing in. Its type-2 company is the one the
        // lead is stored under.
        Activity s = Robolectric.buildActivity(Activity.class).setup().get();
        cid = signedIn(s, email, 2);
        // client_status "2" makes this row a lead, so the lead list built next shows it.
        // editedLeadIsSavedToTheServer later checks that these coordinates survive an edit.
        server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Nova", "name", "Nova", "client_status", "2",
                "VisitCardImageName", "", "assignedType", "1", "mobile_number", "9876543210", "stage_id", "", "lead_source_id", "7", "locationAddress", "Pune", "contact_person", "Ravi",
                "locationlat", "18.52", "locationlng", "73.85"));
        // Returned through the array so the caller gets both the screen and its first row from one
        // call.
        host[0] = Robolectric.buildActivity(LeadClientListActivity.class).setup().get();
        // Row 0 is the only row, because list waits for exactly one item.
        return list(host[0], 1).findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Id of the Nova row in the current company. The companyId filter keeps other tests' Nova rows
     * out, so this is only valid after cid is set.
     */
    static String lead() {
        return Store.text(server.store.first("client", "locationName", "Nova", "companyId", cid), "id");
    }

    /**
     * Adds a lead by creating a new source in the app and picking the client type seeded on the
     * server. It then checks that the saved row is a lead naming that source and that the lead
     * list shows exactly one row.
     */
    @Test
    public void newLeadWithANewSourceIsSavedAndListed() throws Exception {
        Activity s = Robolectric.buildActivity(Activity.class).setup().get();
        cid = signedIn(s, "lead@acme.test", 2);
        // A single client type, so the client-type list below reaches the one item list2 waits
        // for.
        server.store.insert("clienttype", Reply.obj("companyId", cid, "type", "Retail"));
        AddLeadClientActivity a = Robolectric.buildActivity(AddLeadClientActivity.class).setup().get();
        // Opens the add-source dialog. The source typed there becomes the only entry in the source
        // list picked from below.
        a.findViewById(R.id.mTextViewSource).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.mEditTextView)).setText("Expo");
        d.findViewById(R.id.btnSave).performClick();
        // The source field is touched only after the dialog closes, so its list is built after the
        // save.
        waitFor(() -> !d.isShowing());
        touch(a.findViewById(R.id.mEdiTextSource));
        RecyclerView sources = list2(a, R.id.recyclerViewSource);
        sources.findViewHolderForAdapterPosition(0).itemView.performClick();
        touch(a.findViewById(R.id.mEdiTextClientType));
        // Here the click goes to the row's textView child, whereas the source pick above clicks
        // the row itself.
        list2(a, R.id.recyclerViewClientType).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView).performClick();
        ((EditText) a.findViewById(R.id.mEdiTextCompanyName)).setText("Nova");
        ((EditText) a.findViewById(R.id.mEdiTextContactPerson)).setText("Ravi");
        ((EditText) a.findViewById(R.id.mEditTetMobileNumber)).setText("9876543210");
        ((EditText) a.findViewById(R.id.mEdiTextAddress)).setText("Pune");
        // Runs the main looper's pending tasks so the picks and text above have settled before
        // Save reads them.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.mButtonSaveLead).performClick();
        // The screen finishing is the signal that the save is done; the store is read only after
        // it.
        waitFor(a::isFinishing);
        com.google.gson.JsonObject row = server.store.first("client", "id", lead());
        assertEquals("2", Store.text(row, "client_status"));
        assertEquals("Expo", Store.text(row, "lead_source_name"));
        // A fresh lead list must show exactly one row, the saved lead.
        list(Robolectric.buildActivity(LeadClientListActivity.class).setup().get(), 1);
    }

    /**
     * Works like list, but always waits for exactly one item and lays out only 1000 pixels high.
     * It serves the one-entry source and client-type pickers.
     */
    static RecyclerView list2(Activity a, int id) throws Exception {
        final RecyclerView list = a.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * Moves the lead to the second of two stages and follows the stage history to its artifacts
     * screen. It then converts the lead to an opportunity through the confirm dialog.
     */
    @Test
    public void stageChangeIsKeptInTheStageHistoryWithItsArtifactsAndTheLeadThenConverts() throws Exception {
        LeadClientListActivity[] a = new LeadClientListActivity[1];
        View row = leadRow(a, "stage@acme.test");
        // Both stages are inserted before the stage dialog opens, and its spinner must then show
        // them.
        server.store.insert("leadstage", Reply.obj("companyId", cid, "stage_id", "1", "stage_name", "Contacted", "mandatory_field", "no", "stage_seq", "1"));
        server.store.insert("leadstage", Reply.obj("companyId", cid, "stage_id", "2", "stage_name", "Demo", "mandatory_field", "no", "stage_seq", "2"));
        row.findViewById(R.id.mTextViewStage).performClick();
        final Dialog d = ShadowDialog.getLatestDialog();
        final Spinner stages = d.findViewById(R.id.mSpinnerExpenseType);
        // The spinner holds one more entry than the two stages. Selecting position 2 must give
        // Demo, so the positions are 0 for the extra entry, 1 for Contacted and 2 for Demo.
        waitFor(() -> stages.getAdapter() != null && stages.getAdapter().getCount() == 3);
        stages.setSelection(2);
        // Lets the selection take effect before the remark is typed and Save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) d.findViewById(R.id.mEdiTextTeamName)).setText("Demo booked");
        d.findViewById(R.id.btnSave).performClick();
        // The test waits on the stored stage name rather than on the dialog, because only the row
        // proves the change reached the server.
        waitFor(() -> "Demo".equals(Store.text(server.store.first("client", "id", lead()), "stage_name")));
        shadowOf(Looper.getMainLooper()).idle();
        // The row is fetched again through list, since the refresh after the stage change may have
        // rebound the old row view.
        list(a[0], 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTextViewLeadHistory).performClick();
        // The history click only records an intent. Building StageHistoryActivity from that intent
        // runs the screen, which must list the one stage change.
        StageHistoryActivity h = Robolectric.buildActivity(StageHistoryActivity.class, shadowOf(a[0]).getNextStartedActivity()).setup().get();
        list(h, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mButtonArtifacts).performClick();
        Intent art = shadowOf(h).getNextStartedActivity();
        // The artifacts screen opened from that history entry must list one item.
        list(Robolectric.buildActivity(ArtifactsPhotosListActivity.class, art).setup().get(), 1);
        list(a[0], 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTextViewConvertToOpportunity).performClick();
        // Converting without a form goes through an AlertDialog, and its positive button confirms.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Status "1" marks the lead as converted to an opportunity.
        waitFor(() -> "1".equals(Store.text(server.store.first("client", "id", lead()), "client_status")));
    }

    /**
     * Sets a follow-up date from the row and assigns the lead to a team the signed-in user
     * manages. It then opens the assignment history, which must list one entry.
     */
    @Test
    public void followUpDateAndTeamAssignmentWithItsHistory() throws Exception {
        LeadClientListActivity[] a = new LeadClientListActivity[1];
        View row = leadRow(a, "follow@acme.test");
        row.findViewById(R.id.mEditFollowupDate).performClick();
        final Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.mEditTextFolloupDate)).setText("2026-02-01");
        d.findViewById(R.id.mButtonSave1).performClick();
        waitFor(() -> "2026-02-01".equals(Store.text(server.store.first("client", "id", lead()), "followup_date")));

        // The signed-in user's id, used as the team's manager.
        String me = (String) AppUtils.getPref(a[0], "USER_ID", 2);
        // The team's store id is also the radio button id checked below.
        String team = Store.text(server.store.insert("team", Reply.obj("companyid", cid, "teamname", "North", "managerid", me, "areaId", "")), "id");
        // Idles the looper and takes the row again, since the follow-up save may have rebuilt the
        // list's rows.
        shadowOf(Looper.getMainLooper()).idle();
        row = list(a[0], 1).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.mEditAssignedEmp).performClick();
        final Dialog as = ShadowDialog.getLatestDialog();
        final RadioGroup teams = as.findViewById(R.id.radioGroupListTeam);
        // One child means the North team has loaded into the dialog.
        waitFor(() -> teams.getChildCount() == 1);
        // Checks by the team's store id, which works only because the dialog gives each team's
        // button that id.
        teams.check(Integer.parseInt(team));
        as.findViewById(R.id.mButtonSaveAssignment).performClick();
        // assignedTeamName on the stored row confirms that the team assignment was saved.
        waitFor(() -> "North".equals(Store.text(server.store.first("client", "id", lead()), "assignedTeamName")));
        shadowOf(Looper.getMainLooper()).idle();
        row = list(a[0], 1).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.mTextViewLeadAssignmentHistory).performClick();
        list(Robolectric.buildActivity(LeadAssignmentHistoryActivity.class, shadowOf(a[0]).getNextStartedActivity()).setup().get(), 1);
    }

    /**
     * Assigns the lead to an employee, then saves the assignment again unchanged from a new list
     * screen and checks the lead stays with that employee.
     */
    @Test
    public void leadAssignedToAnEmployeeIsStored() throws Exception {
        LeadClientListActivity[] a = new LeadClientListActivity[1];
        leadRow(a, "assignemp@acme.test").findViewById(R.id.mEditAssignedEmp).performClick();
        // The employee is inserted after the dialog opens but before the Employee option is
        // chosen, which is when the employee list is waited on.
        String asha = Store.text(server.store.insert("employee", Reply.obj("companyId", cid, "fname", "Asha", "lname", "Rao")), "id");
        final Dialog as = ShadowDialog.getLatestDialog();
        ((RadioGroup) as.findViewById(R.id.radioGroup)).check(R.id.radioEmployee);
        final RadioGroup emps = as.findViewById(R.id.radioGroupListEmployee);
        // The list must show two entries. The test then checks the button with id 1, and the
        // assertions require it to be Asha.
        waitFor(() -> emps.getChildCount() == 2);
        emps.check(1);
        as.findViewById(R.id.mButtonSaveAssignment).performClick();
        waitFor(() -> !as.isShowing());
        com.google.gson.JsonObject row = server.store.first("client", "id", lead());
        // assignedType "0" is what an employee assignment stores, whereas leadRow seeds "1".
        assertEquals("0", Store.text(row, "assignedType"));
        assertEquals(asha, Store.text(row, "assignedEmpId"));
        assertEquals("Asha Rao", Store.text(row, "assignedEmpName"));

        // Saved later from a new screen with the entry it pre-checks, the lead stays with Asha.
        list(Robolectric.buildActivity(LeadClientListActivity.class).setup().get(), 1)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mEditAssignedEmp).performClick();
        final Dialog again = ShadowDialog.getLatestDialog();
        final RadioGroup preChecked = again.findViewById(R.id.radioGroupListEmployee);
        // The reopened dialog must pre-check id 1, Asha, without any input from the test.
        waitFor(() -> preChecked.getCheckedRadioButtonId() == 1);
        again.findViewById(R.id.mButtonSaveAssignment).performClick();
        waitFor(() -> !again.isShowing());
        assertEquals(asha, Store.text(server.store.first("client", "id", lead()), "assignedEmpId"));
    }

    /**
     * Saving the stage dialog with no stage to pick must stop with a toast. No leadstage rows are
     * seeded in this test.
     */
    @Test
    public void stageSubmittedBeforeTheStagesArriveAsksForAStage() throws Exception {
        LeadClientListActivity[] a = new LeadClientListActivity[1];
        leadRow(a, "quickstage@acme.test").findViewById(R.id.mTextViewStage).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.mEdiTextTeamName)).setText("Called");
        d.findViewById(R.id.btnSave).performClick();
        // The toast is checked right after the click, with no wait.
        assertEquals("Select stage", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A conversion form with one radio field and one dropdown field replaces the confirm dialog.
     * The answers sent with the conversion are read back from the formdata row.
     */
    @Test
    public void checkedRadioAndChosenDropdownAnswersOfTheConversionFormAreSent() throws Exception {
        LeadClientListActivity[] a = new LeadClientListActivity[1];
        View row = leadRow(a, "radioform@acme.test");
        // The form is keyed to the lead_conversion event, and the dropdown's field_values is a
        // comma list that gives two options.
        server.store.insert("form", Reply.obj("companyId", cid, "form_event", "lead_conversion", "status", "0", "form_id", "1",
                "no_of_fields", "2", "form_details", java.util.Arrays.asList(
                Reply.obj("field_mandatory", "1", "field_label", "Demo given", "field_type", "RADIO BUTTON", "field_values", ""),
                Reply.obj("field_mandatory", "1", "field_label", "Interest", "field_type", "DROPDOWN", "field_values", "Hot,Warm"))));
        row.findViewById(R.id.mTextViewConvertToOpportunity).performClick();
        // The form dialog appears only once the form has been fetched, so the test waits for a
        // dialog holding the container.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mLayoutContainer) != null);
        // The container's children follow the field order: 0 is the radio button, 1 the dropdown
        // spinner and 2 the control that submits.
        LinearLayout form = ShadowDialog.getLatestDialog().findViewById(R.id.mLayoutContainer);
        ((RadioButton) form.getChildAt(0)).setChecked(true);
        ((Spinner) form.getChildAt(1)).setSelection(1);
        // Position 1 of Hot,Warm is Warm, which the sent JSON must carry; clicking child 2
        // submits.
        form.getChildAt(2).performClick();
        waitFor(() -> "1".equals(Store.text(server.store.first("client", "id", lead()), "client_status")));
        // json_data stores the answers as a JSON string, with isRadioButton and dropdown as the
        // keys for these field types.
        org.json.JSONObject sent = new org.json.JSONObject(Store.text(server.store.first("formdata", "relation_id", lead()), "json_data"));
        assertEquals("true", sent.getString("isRadioButton"));
        assertEquals("Warm", sent.getString("dropdown"));
    }

    /**
     * Converts a lead to an opportunity with no form, then converts that opportunity to a client
     * through a form whose text answer is stored.
     */
    @Test
    public void leadBecomesAnOpportunityAndThatAClientThroughItsForm() throws Exception {
        LeadClientListActivity[] a = new LeadClientListActivity[1];
        View row = leadRow(a, "convert@acme.test");
        row.findViewById(R.id.mTextViewConvertToOpportunity).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1".equals(Store.text(server.store.first("client", "id", lead()), "client_status")));
        row = list(Robolectric.buildActivity(OpportunityClientListActivity.class).setup().get(), 1).findViewHolderForAdapterPosition(0).itemView;
        // The form is seeded only after the first conversion. So the lead-to-opportunity step uses
        // the plain confirm dialog, and only the opportunity-to-client step meets the form.
        conversionForm(cid);
        row.findViewById(R.id.mTextViewConvertToClient).performClick();
        answerConversionForm("7 lakh");
        // Status "0" marks the row as a client.
        waitFor(() -> "0".equals(Store.text(server.store.first("client", "id", lead()), "client_status")));
        // Index 1 is the lead's second formdata row. The first comes from the earlier conversion
        // to opportunity, so the form's answer sits in the second.
        assertEquals("7 lakh", new org.json.JSONObject(Store.text(server.store.find("formdata", "relation_id", lead()).get(1), "json_data")).getString("textArea"));
    }

    /**
     * With the form seeded before the click, converting a lead to an opportunity collects the
     * form's answer and stores it.
     */
    @Test
    public void leadConvertedThroughItsFormIsConvertedWithItsAnswers() throws Exception {
        LeadClientListActivity[] a = new LeadClientListActivity[1];
        View row = leadRow(a, "convertform@acme.test");
        conversionForm(cid);
        row.findViewById(R.id.mTextViewConvertToOpportunity).performClick();
        answerConversionForm("5 lakh");
        waitFor(() -> "1".equals(Store.text(server.store.first("client", "id", lead()), "client_status")));
        assertEquals("5 lakh", new org.json.JSONObject(Store.text(server.store.first("formdata", "relation_id", lead()), "json_data")).getString("textArea"));
    }

    /**
     * Edits the contact and address through the update screen reached from the row's edit icon.
     * The coordinates seeded by leadRow must come through unchanged.
     */
    @Test
    public void editedLeadIsSavedToTheServer() throws Exception {
        LeadClientListActivity[] a = new LeadClientListActivity[1];
        leadRow(a, "editlead@acme.test").findViewById(R.id.imgEdit).performClick();
        // The edit click only queues an intent. The update screen is built from that intent so it
        // receives the lead's extras.
        UpdateLeadClientActivity u = Robolectric.buildActivity(UpdateLeadClientActivity.class,
                shadowOf(a[0]).getNextStartedActivity()).setup().get();
        ((EditText) u.findViewById(R.id.mEdiTextContactPerson)).setText("Meera");
        ((EditText) u.findViewById(R.id.mEdiTextAddress)).setText("Nashik");
        u.findViewById(R.id.mButtonSaveLead).performClick();
        waitFor(u::isFinishing);
        assertEquals("Meera", Store.text(server.store.first("client", "id", lead()), "contact_person"));
        assertEquals("Nashik", Store.text(server.store.first("client", "id", lead()), "locationAddress"));
        // One assertion joins both coordinates, which must still be 18.52 and 73.85 as seeded.
        assertEquals("18.52 73.85", Store.text(server.store.first("client", "id", lead()), "locationlat") + " "
                + Store.text(server.store.first("client", "id", lead()), "locationlng"));
    }

    /**
     * Lists a seeded opportunity and, in its update screen, picks a client type and lead source
     * and changes the contact. The row must keep its coordinates, mobile number and email.
     */
    @Test
    public void opportunityIsListedAndUpdated() throws Exception {
        Activity s = Robolectric.buildActivity(Activity.class).setup().get();
        cid = signedIn(s, "opp@acme.test", 2);
        server.store.insert("clienttype", Reply.obj("companyId", cid, "type", "Retail"));
        // The only lead source, which the source list must offer and the saved row must name.
        server.store.insert("leadsource", Reply.obj("companyId", cid, "lead_source_id", "1", "lead_source_name", "Expo"));
        // client_status "1" puts this row in the opportunity list.
        server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Nova", "name", "Nova", "client_status", "1",
                "VisitCardImageName", "", "assignedType", "1", "locationAddress", "Pune", "locationlat", "18.52", "locationlng", "73.85",
                "contact_person", "Ravi", "mobile_number", "9876543210", "email", "ravi@nova.test"));
        OpportunityClientListActivity o = Robolectric.buildActivity(OpportunityClientListActivity.class).setup().get();
        list(o, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgEdit).performClick();
        UpdateOpportunityClientActivity u = Robolectric.buildActivity(UpdateOpportunityClientActivity.class,
                shadowOf(o).getNextStartedActivity()).setup().get();
        touch(u.findViewById(R.id.mEdiTextClientType));
        list2(u, R.id.recyclerViewClientType).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView).performClick();
        touch(u.findViewById(R.id.mEdiTextSource));
        list2(u, R.id.recyclerViewSource).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The update screen must show the stored contact before the test changes it.
        assertEquals("Ravi", ((EditText) u.findViewById(R.id.mEdiTextContactPerson)).getText().toString());
        ((EditText) u.findViewById(R.id.mEdiTextContactPerson)).setText("Meera");
        shadowOf(Looper.getMainLooper()).idle();
        u.findViewById(R.id.mButtonSave).performClick();
        waitFor(u::isFinishing);
        assertEquals("Meera", Store.text(server.store.first("client", "id", lead()), "contact_person"));
        assertEquals("Expo", Store.text(server.store.first("client", "id", lead()), "lead_source_name"));
        assertEquals("18.52 9876543210 ravi@nova.test", Store.text(server.store.first("client", "id", lead()), "locationlat") + " "
                + Store.text(server.store.first("client", "id", lead()), "mobile_number") + " " + Store.text(server.store.first("client", "id", lead()), "email"));
    }

    /**
     * Posts a retailer lead and a distributor lead to the endpoint the add screen uses, then
     * converts the distributor. Each list must then label its single row.
     */
    @Test
    public void leadAndOpportunityListsShowRetailerOrDistributor() throws Exception {
        Activity s = Robolectric.buildActivity(Activity.class).setup().get();
        // A type-3 company, unlike the type-2 companies the other lead tests use.
        cid = signedIn(s, "retdist@acme.test", 3);
        String me = (String) AppUtils.getPref(s, "USER_ID", 2);
        // dist_flag is 0 for Nova and 1 for Lumen, and the assertions read 0 as Retailer and 1 as
        // Distributor.
        for (Object[] lead : new Object[][]{{"Nova", 0}, {"Lumen", 1}}) { // as AddLeadClientActivity posts a type-3 lead
            post("saveLeadlocation/saveLeadlocationNew", Reply.obj("empId", me, "person", "Ravi", "email", "", "client_type", "1",
                    "companyId", cid, "contact", "9876543210", "locationlng", "0.0", "locationlat", "0.0", "locationName", lead[0],
                    "locationAddress", "Pune", "date", AppUtils.getCurrentDateShort(), "visitCardImage", "", "gst_number", "",
                    "lead_source_id", "1", "dist_flag", lead[1], "dist_id", "", "dist_login", "", "dist_pswd", "").toString());
        }
        // Lumen's id is found by name in the store.
        String lumen = Store.text(server.store.first("client", "companyId", cid, "locationName", "Lumen"), "id");
        post("opportunityconversion/saveopportunityconversion", // as the lead list converts a lead without a form
                Reply.obj("companyId", cid, "empId", me, "id", lumen, "json_data", "").toString());
        // After Lumen's conversion Nova is the only lead and Lumen the only opportunity, so each
        // list holds one row.
        TextView lead = list(Robolectric.buildActivity(LeadClientListActivity.class).setup().get(), 1)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTextViewRetOrDist);
        TextView opportunity = list(Robolectric.buildActivity(OpportunityClientListActivity.class).setup().get(), 1)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTextViewRetOrDist);
        // Joins visibility and text so one assertion checks both that the label is shown and what
        // it says.
        assertEquals(View.VISIBLE + " Retailer", lead.getVisibility() + " " + lead.getText());
        assertEquals(View.VISIBLE + " Distributor", opportunity.getVisibility() + " " + opportunity.getText());
    }

    /**
     * Saving a call note from an opportunity row refreshes the list. The list must still show only
     * the opportunity, not the lead seeded next to it.
     */
    @Test
    public void callNoteSavedOnTheOpportunityListKeepsTheOpportunityListed() throws Exception {
        cid = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "oppnote@acme.test", 2);
        // Here name differs from locationName, so the company-name text shows which field the row
        // reads: Ravi, the name.
        server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Nova", "name", "Ravi", "client_status", "1",
                "VisitCardImageName", "", "assignedType", "1", "locationAddress", "Pune"));
        // A lead in the same company, status "2", which must stay out of the opportunity list.
        server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Lumen", "name", "Lumen", "client_status", "2",
                "VisitCardImageName", "", "assignedType", "1", "locationAddress", "Pune"));
        OpportunityClientListActivity o = Robolectric.buildActivity(OpportunityClientListActivity.class).setup().get();
        final RecyclerView rows = list(o, 1);
        // The current adapter is kept so the test can see the refresh, which counts as done once
        // the list holds a different adapter.
        final RecyclerView.Adapter shown = rows.getAdapter();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTextViewAddCallNotes).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.mEditTextCommunicate)).setText("Wants a demo");
        d.findViewById(R.id.mButtonSave1).performClick();
        waitFor(() -> rows.getAdapter() != shown);
        assertEquals("Ravi", ((TextView) list(o, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtCompanyName)).getText().toString());
    }
}
