/*
 * Checks that the client update screen loads a client from the stub server and saves edits back,
 * keeping fields it does not touch. Each test opens the screen with an intent carrying companyId
 * and locationId extras and waits for the stored name to appear before editing. It then saves and
 * reads the row from the store once the screen finishes.
 */
package com.brirelix.clients;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.UpdateClientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UpdateClientTest extends ClientsTestBase {

    /**
     * A Retail client whose type must survive an edit of its name and contact.
     */
    @Test
    public void editedClientIsLoadedFromAndSavedToTheServer() throws Exception {
        Activity signIn = Robolectric.buildActivity(Activity.class).setup().get();
        String cid = signedIn(signIn, "edit@acme.test", 1);
        String type = Store.text(server.store.insert("clienttype", Reply.obj("companyId", cid, "type", "Retail")), "id");
        String id = Store.text(server.store.insert("client", Reply.obj("companyId", cid, "client_status", "0",
                "locationName", "Old Name", "contact_person", "Ravi", "mobile_number", "9876543210", "email", "",
                "locationAddress", "Pune", "client_type", type, "type", "Retail")), "id");
        // The extras the screen is opened with: company and client ids, coordinates as strings and
        // an empty card image name.
        Intent open = new Intent().putExtra("companyId", cid).putExtra("locationId", id).putExtra("lat", "18.5")
                .putExtra("lng", "73.8").putExtra("cardImage", "");
        final UpdateClientActivity a = Robolectric.buildActivity(UpdateClientActivity.class, open).setup().get();
        final EditText name = a.findViewById(R.id.mEdiTextCompanyName);
        // The test edits only after the stored name appears, so the edits are made over the loaded
        // values.
        waitFor(() -> name.getText().toString().equals("Old Name"));
        name.setText("New Name");
        ((EditText) a.findViewById(R.id.mEdiTextContactPerson)).setText("Asha");
        a.findViewById(R.id.mButtonSave).performClick();
        waitFor(a::isFinishing);
        com.google.gson.JsonObject row = server.store.first("client", "id", id);
        assertEquals("New Name", Store.text(row, "locationName"));
        assertEquals("Asha", Store.text(row, "contact_person"));
        // type was never edited, so Retail here shows the save keeps it.
        assertEquals("Retail", Store.text(row, "type"));
    }

    /**
     * A client created with one branch through the add-client endpoint must still have that branch
     * after the update screen saves a new name.
     */
    @Test
    public void aCompanyClientIsSavedWithTheBranchesItHad() throws Exception {
        Activity signIn = Robolectric.buildActivity(Activity.class).setup().get();
        String cid = signedIn(signIn, "branches@acme.test", 3);
        // The body the add-client screen posts for a company client with one branch.
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "eTrackV1.5/webapi/saveLocation/saveLocationNew").openConnection();
        // The body is written as raw JSON: dist_flag 2 and a branchList with one entry.
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"companyId\":\"" + cid + "\",\"locationName\":\"Hub\",\"person\":\"Ravi\",\"contact\":\"9876543210\","
                    + "\"locationAddress\":\"Pune\",\"dist_flag\":2,\"dist_id\":\"\",\"branchList\":[{\"branchAddress\":\"Nashik\","
                    + "\"branchlat\":\"20.0\",\"branchlng\":\"73.7\",\"contactNumber\":\"9000000000\",\"email\":\"\"}]}").getBytes("UTF-8"));
        }
        // HttpURLConnection completes the request only once the response is read. The stream is
        // closed at once because only the stored row matters.
        post.getInputStream().close();
        String id = Store.text(server.store.first("client", "companyId", cid, "locationName", "Hub"), "id");
        // lat is empty and lng is left out, unlike in the first test.
        Intent open = new Intent().putExtra("companyId", cid).putExtra("locationId", id).putExtra("lat", "")
                .putExtra("cardImage", "");
        final UpdateClientActivity a = Robolectric.buildActivity(UpdateClientActivity.class, open).setup().get();
        final EditText name = a.findViewById(R.id.mEdiTextCompanyName);
        waitFor(() -> name.getText().toString().equals("Hub"));
        name.setText("Hub West");
        a.findViewById(R.id.mButtonSave).performClick();
        waitFor(a::isFinishing);
        com.google.gson.JsonObject row = server.store.first("client", "id", id);
        assertEquals("Hub West", Store.text(row, "locationName"));
        assertEquals(1, row.getAsJsonArray("branches").size());
        assertEquals("Nashik", Store.text(row.getAsJsonArray("branches").get(0).getAsJsonObject(), "branchAddress"));
    }
}
