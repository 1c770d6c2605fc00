package com.brirelix.clients;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.UpdateClientActivity;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UpdateClientTest extends ServerTestBase {

    @Test
    public void editedClientIsLoadedFromAndSavedToTheServer() throws Exception {
        Activity signIn = Robolectric.buildActivity(Activity.class).setup().get();
        String cid = signedIn(signIn, "edit@acme.test", 1);
        String type = Store.text(server.store.insert("clienttype", Reply.obj("companyId", cid, "type", "Retail")), "id");
        String id = Store.text(server.store.insert("client", Reply.obj("companyId", cid, "client_status", "0",
                "locationName", "Old Name", "contact_person", "Ravi", "mobile_number", "9876543210", "email", "",
                "locationAddress", "Pune", "client_type", type, "type", "Retail")), "id");
        Intent open = new Intent().putExtra("companyId", cid).putExtra("locationId", id).putExtra("lat", "18.5")
                .putExtra("lng", "73.8").putExtra("cardImage", "");
        final UpdateClientActivity a = Robolectric.buildActivity(UpdateClientActivity.class, open).setup().get();
        final EditText name = a.findViewById(R.id.mEdiTextCompanyName);
        waitFor(() -> name.getText().toString().equals("Old Name"));
        name.setText("New Name");
        ((EditText) a.findViewById(R.id.mEdiTextContactPerson)).setText("Asha");
        a.findViewById(R.id.mButtonSave).performClick();
        waitFor(a::isFinishing);
        com.google.gson.JsonObject row = server.store.first("client", "id", id);
        assertEquals("New Name", Store.text(row, "locationName"));
        assertEquals("Asha", Store.text(row, "contact_person"));
        assertEquals("Retail", Store.text(row, "type"));
    }
}
