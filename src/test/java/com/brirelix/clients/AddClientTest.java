/*
 * Robolectric tests of the add-client screen against the test server's store: saving a filled form
 * creates the client row, a second save under the same name is refused, and the client-and-task
 * box also creates a linked task. Other tests check that a branch address opens the map picker and
 * that the add-type dialog creates a type with one success toast. Each test signs in first through
 * the base class and puts any needed server rows into server.store before building the screen.
 */
package com.brirelix.clients;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.AddNewClientActivity;
import com.brirelix.module.activity.map.GoogleLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddClientTest extends ClientsTestBase {

    /** Fills the form of a fresh AddNewClientActivity: name, person, mobile, the type picked from the server's list, the map address. */
    static AddNewClientActivity form(String name) throws Exception {
        // Location permission is granted on the application before the activity is built, so its
        // setup runs with location access already allowed.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final AddNewClientActivity a = Robolectric.buildActivity(AddNewClientActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.mEdiTextCompanyName)).setText(name);
        ((EditText) a.findViewById(R.id.mEdiTextContactPerson)).setText("Ravi");
        ((EditText) a.findViewById(R.id.mEditTetMobileNumber)).setText("9876543210");
        // The type field reacts to a touch's ACTION_UP rather than a click, so a synthetic up
        // event at (0,0) is sent to open the type list.
        a.findViewById(R.id.mEdiTextClientType).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        final RecyclerView types = a.findViewById(R.id.recyclerViewClientType);
        // Waits for the list loaded from the server to hold exactly the one type the test
        // inserted.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 1);
        types.measure(0, 0);
        // Robolectric does not lay views out by itself, and a RecyclerView only creates view
        // holders during layout, so without these two calls findViewHolderForAdapterPosition would
        // return null.
        types.layout(0, 0, 500, 500);
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.txtPickAddress).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        // The map screen is never run. Its result is fed back directly with the address and
        // coordinates as string extras, the form the assertions later read back from the stored
        // row.
        shadowOf(a).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", "MG Road, Pune")
                .putExtra("latitude", "18.52").putExtra("longitude", "73.85"));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void newClientWithTypeAndMapAddressReachesTheServer() throws Exception {
        // A plain Activity is only the context for signing in; signedIn returns the company id
        // that later rows and checks use.
        Activity signIn = Robolectric.buildActivity(Activity.class).setup().get();
        final String cid = signedIn(signIn, "add@acme.test", 1);
        server.store.insert("clienttype", Reply.obj("companyId", cid, "type", "Retail"));
        AddNewClientActivity a = form("Zen Traders");
        a.findViewById(R.id.mButtonSave).performClick();
        // Waits for both the stored row and the activity finishing, so the assertions run only
        // after the save has completed.
        waitFor(() -> server.store.first("client", "locationName", "Zen Traders") != null && a.isFinishing());
        com.google.gson.JsonObject row = server.store.first("client", "locationName", "Zen Traders");
        assertEquals(cid, Store.text(row, "companyId"));
        assertEquals("Retail", Store.text(row, "type"));
        assertEquals("MG Road, Pune", Store.text(row, "locationAddress"));
        assertEquals("18.52", Store.text(row, "locationlat"));
        assertEquals("Ravi", Store.text(row, "contact_person"));

        AddNewClientActivity again = form("Zen Traders");
        again.findViewById(R.id.mButtonSave).performClick();
        // At least one server call and a hidden progress bar mark the reply as handled; the
        // assertions then expect still only one "Zen Traders" row and the screen left open.
        waitFor(() -> server.calls.size() > 0 && !again.findViewById(R.id.progressBar).isShown());
        assertEquals(1, server.store.find("client", "locationName", "Zen Traders").size());
        assertTrue(!again.isFinishing());

        AddNewClientActivity task = form("Zen Foods");
        ((android.widget.CheckBox) task.findViewById(R.id.mCheckBoxClientAndTask)).setChecked(true);
        task.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("task", "locationName", "Zen Foods") != null);
        // With the client-and-task box checked, the created task's locationId must be the id the
        // store gave the new client.
        assertEquals(Store.text(server.store.first("client", "locationName", "Zen Foods"), "id"),
                Store.text(server.store.first("task", "locationName", "Zen Foods"), "locationId"));
    }

    @Test
    public void tappingABranchAddressOpensTheMap() throws Exception {
        signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "branchmap@acme.test", 1);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddNewClientActivity a = Robolectric.buildActivity(AddNewClientActivity.class).setup().get();
        ((android.widget.CheckBox) a.findViewById(R.id.mCheckBoxOtherBranch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The branch row appears in the address list only once the other-branch box is checked and
        // the looper has run.
        android.view.View branch = row(a, R.id.addressRecyclerView, 1, 0);
        branch.findViewById(R.id.mEditTextAddress).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent map = shadowOf(a).getNextStartedActivity();
        // A missing intent is compared as null, so the assertion fails with a message instead of a
        // NullPointerException.
        assertEquals(GoogleLocationActivity.class.getName(), map == null ? null : map.getComponent().getClassName());
    }

    @Test
    public void newClientTypeEndsWithTheCreatedMessageOnly() throws Exception {
        Activity signIn = Robolectric.buildActivity(Activity.class).setup().get();
        final String cid = signedIn(signIn, "addtype@acme.test", 1);
        AddNewClientActivity a = Robolectric.buildActivity(AddNewClientActivity.class).setup().get();
        click(a.findViewById(R.id.mTextViewAddClient));
        final Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.mEditTextView)).setText("Pharmacy");
        d.findViewById(R.id.btnSave).performClick();
        // The dialog closing marks the server's reply as handled.
        waitFor(() -> !d.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.store.first("clienttype", "companyId", cid, "type", "Pharmacy") != null);
        assertEquals("Client type created successfully", ShadowToast.getTextOfLatestToast());
        // Checks the success toast is the latest one and that the retry toast never appeared, so a
        // success followed by a spurious failure message also fails the test.
        assertTrue(!ShadowToast.showedToast("Please try again"));
    }
}
