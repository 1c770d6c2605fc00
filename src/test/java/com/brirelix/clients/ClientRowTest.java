/*
 * Robolectric tests of the actions on one client row, each driven through row(), which signs in,
 * stores one client "Apex" and returns its laid-out row in a fresh ClientActivity. They cover the
 * call note with its history, dialling, the full-screen card, the form-data request, store photos
 * listed, taken and retried when offline, and the outstanding amount. row() sets the static cid
 * and fills host[0] with the activity, and the tests use both afterwards to find rows in
 * server.store and to read the intents that activity started.
 */
package com.brirelix.clients;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.CallHistoryActivity;
import com.brirelix.module.activity.addclient.ClientActivity;
import com.brirelix.module.activity.addclient.StorePhotosListActivity;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.datamodel.Location;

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
public class ClientRowTest extends ClientsTestBase {

    /** The client list showing one client "Apex" with a visiting card; returns its row. */
    static String cid;

    /**
     * The row is the return value, so the activity that shows it is handed back through host[0];
     * its started intents are read from that activity.
     */
    static View row(ClientActivity[] host, String email) throws Exception {
        ClientActivity a = Robolectric.buildActivity(ClientActivity.class).setup().get();
        cid = signedIn(a, email, 1);
        server.store.insert("client", Reply.obj("companyId", cid, "locationName", "Apex", "name", "Apex",
                "client_status", "0", "mobile_number", "9876543210", "VisitCardImageName", "card_1.jpg", "assignedType", "0"));
        // Rebuilt after the insert so that the list loads with "Apex" in it.
        host[0] = a = Robolectric.buildActivity(ClientActivity.class).setup().get();
        final RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // Without a measure and layout pass the RecyclerView creates no view holders, and the next
        // line would get null.
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void callNoteIsSavedAndShownInTheCallHistory() throws Exception {
        ClientActivity[] a = new ClientActivity[1];
        row(a, "notes@acme.test").findViewById(R.id.mTextViewAddCallNotes).performClick();
        final Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.mButtonSave1).performClick();
        // Saving with an empty note must store nothing and leave the dialog in place for the
        // second try below.
        assertEquals(0, server.store.find("callnote").size());
        ((EditText) d.findViewById(R.id.mEditTextCommunicate)).setText("Wants a demo");
        d.findViewById(R.id.mButtonSave1).performClick();
        waitFor(() -> !d.isShowing());
        // The client's id is assigned by the store, so it is looked up by name and company instead
        // of being known in advance.
        String id = Store.text(server.store.first("client", "locationName", "Apex", "companyId", cid), "id");
        assertEquals("Wants a demo", Store.text(server.store.first("callnote", "client_id", id), "call_notes"));

        CallHistoryActivity h = Robolectric.buildActivity(CallHistoryActivity.class,
                new Intent().putExtra("DATA_KEY", id)).setup().get();
        final RecyclerView notes = h.findViewById(R.id.recyclerView);
        waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == 1);
    }

    @Test
    public void rowOpensDialTheCardFullScreenAndAsksForTheFormData() throws Exception {
        ClientActivity[] a = new ClientActivity[1];
        View row = row(a, "row@acme.test");
        row.findViewById(R.id.imgCall).performClick();
        Intent dial = shadowOf(a[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876543210", dial.getDataString());
        // The main looper is run between clicks so that the posted work from each click finishes
        // before the next one.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.mTextViewCard).performClick();
        Intent card = shadowOf(a[0]).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), card.getComponent().getClassName());
        // The card's name from the row, "card_1.jpg", must appear at the end of a URL under
        // "/client/".
        assertTrue(card.getStringArrayListExtra("imageList").get(0).endsWith("/client/card_1.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.mTextViewDataView).performClick();
        // server.calls records each request as method and path, so this waits until the data-view
        // tap has sent that POST.
        waitFor(() -> server.calls.contains("POST form/getFormData"));
    }

    @Test
    public void storePhotosOfTheClientAreListed() throws Exception {
        ClientActivity[] a = new ClientActivity[1];
        row(a, "photos@acme.test").findViewById(R.id.mTextViewStorePhotos).performClick();
        Intent open = shadowOf(a[0]).getNextStartedActivity();
        Location store = (Location) open.getSerializableExtra("Store");
        com.google.gson.JsonObject rec = server.store.insert("storeimage", Reply.obj("store_id", store.getId(),
                "company_id", store.getCompanyId(), "emp_id", "1", "entered_date", "", "modified_date", ""));
        // Two photo details under one record are expected to show as two grid items.
        rec.add("storeimageDetails", Reply.GSON.toJsonTree(java.util.Arrays.asList(
                Reply.obj("id", "1", "store_image_id", "1", "photo", "a.jpg"), Reply.obj("id", "2", "store_image_id", "1", "photo", "b.jpg"))));
        StorePhotosListActivity p = Robolectric.buildActivity(StorePhotosListActivity.class, open).setup().get();
        final RecyclerView grid = p.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aStorePhotoTakenForTheClientIsStored() throws Exception {
        ClientActivity[] a = new ClientActivity[1];
        row(a, "shot@acme.test").findViewById(R.id.mTextViewStorePhotos).performClick();
        StorePhotosListActivity p = Robolectric.buildActivity(StorePhotosListActivity.class,
                shadowOf(a[0]).getNextStartedActivity()).setup().get();
        shadowOf(p).clickMenuItem(R.id.action_add_new_client);
        Intent open = shadowOf(p).getNextStartedActivity();
        android.app.Activity c = Robolectric.buildActivity(com.brirelix.attendance.StorePhotoCapture.class, open).setup().get();
        // Six seconds of main-looper time let the capture screen set its "photo" field, which is
        // then read by reflection since it is not public.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertTrue(org.robolectric.util.ReflectionHelpers.getField(c, "photo") != null);
        c.findViewById(R.id.mButtonCompleteOrder).performClick();
        String id = Store.text(server.store.first("client", "locationName", "Apex", "companyId", cid), "id");
        waitFor(() -> server.store.first("storeimage", "store_id", id, "company_id", cid) != null);
        // One photo taken gives one detail entry in the new record.
        assertEquals(1, server.store.first("storeimage", "store_id", id).getAsJsonArray("storeimageDetails").size());
    }

    @Test
    public void aStorePhotoSavedWhileTheServerCannotBeReachedCanBeSavedAgain() throws Exception {
        ClientActivity[] a = new ClientActivity[1];
        row(a, "away@acme.test").findViewById(R.id.mTextViewStorePhotos).performClick();
        // Only the extras are copied into a new Intent, so the capture screen gets the store data
        // without the component of the activity the row started.
        Intent open = new Intent().putExtras(shadowOf(a[0]).getNextStartedActivity());
        android.app.Activity c = Robolectric.buildActivity(com.brirelix.attendance.StorePhotoCapture.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        // A port that was opened and then closed refuses connections, so pointing the server
        // property there makes the save fail at connect time.
        System.setProperty("brirelix.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        try {
            c.findViewById(R.id.mButtonCompleteOrder).performClick();
            waitFor(() -> c.getString(R.string.try_again).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("brirelix.server", server.url());
        }
        assertTrue(ShadowToast.showedToast(c.getString(R.string.no_internet_connection)));
        // After the failure the save button is still visible, so the same photo can be saved
        // again.
        assertEquals(View.VISIBLE, c.findViewById(R.id.mButtonCompleteOrder).getVisibility());
    }

    @Test
    public void outstandingIsTheClientsOrdersLessItsPayments() throws Exception {
        ClientActivity[] a = new ClientActivity[1];
        View row = row(a, "due@acme.test");
        String id = Store.text(server.store.first("client", "locationName", "Apex", "companyId", cid), "id");
        String order = Store.text(server.store.insert("order", Reply.obj("company_id", cid, "client_id", id, "status", "0")), "id");
        server.store.insert("order_detail", Reply.obj("order_id", order, "sale_price_total", "1500"));
        server.store.insert("payment", Reply.obj("company_id", cid, "client_id", id, "order_id", order, "recived_payment", "400"));
        row.findViewById(R.id.mTextViewOutstanding).performClick();
        final android.widget.TextView due = ShadowDialog.getLatestDialog().findViewById(R.id.textView_outstanding);
        // The order's 1500 total minus the 400 received gives 1100. startsWith lets the dialog add
        // decimals or text after the number.
        waitFor(() -> due.getText().toString().startsWith("1100"));
    }
}
