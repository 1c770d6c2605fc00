/*
 * Tests the asset details screen, opened with a scanned code in the "QRcode" extra, as it deploys
 * a stored unit to a client and then removes it again. The client and unit rows are inserted into
 * the stub server's store before the screen opens. After each click the test polls the unit
 * JsonObject that insert returned, so it expects the server's writes to show up on that same
 * object. The unit's status is expected to go from "1" to "2" on deploy and back to "1" on
 * removal.
 */
package com.brirelix.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.brirelix.R;
import com.brirelix.module.activity.assets_inventory.AssetInventoryDetailsActivity;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Reply;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class AssetDeployTest extends ServerTestBase {

    @Test
    public void scannedUnitIsDeployedToAClientThenRemoved() throws Exception {
        // The returned company id is put on every row inserted below.
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "qr@acme.test", 3);
        JsonObject client = server.store.insert("client", Reply.obj("companyId", c, "client_status", "0",
                "locationName", "Ravi Stores", "name", "Ravi Stores"));
        // Status "1" with empty taskId and clientName is the undeployed starting state. The deploy
        // step below must change all three of these fields.
        JsonObject unit = server.store.insert("asset_inventory", Reply.obj("companyId", c, "assetId", "1",
                "uniqueIdentifier", "AST-9", "assetCondition", "New", "status", "1", "taskId", "", "clientName", ""));
        // The extra carries the same code as the unit's uniqueIdentifier.
        Intent scanned = new Intent().putExtra("QRcode", "AST-9");
        AssetInventoryDetailsActivity details = Robolectric.buildActivity(AssetInventoryDetailsActivity.class, scanned).setup().get();
        Spinner clients = details.findViewById(R.id.clientSpinner);
        View deploy = details.findViewById(R.id.btnDeployAsset);
        // Clicking waits until the single inserted client fills the spinner and the deploy button
        // is shown.
        waitFor(() -> clients.getCount() == 1 && deploy.getVisibility() == View.VISIBLE);
        // Runs any main-looper work still queued after loading, so the click sees a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        deploy.performClick();
        waitFor(() -> "2".equals(Store.text(unit, "status")));
        // Deploying copies the client's generated id and its name onto the unit.
        assertEquals(Store.text(client, "id"), Store.text(unit, "clientId"));
        assertEquals("Ravi Stores", Store.text(unit, "clientName"));

        // A fresh screen built from the same intent loads the unit in its deployed state, where
        // the remove button is expected.
        details = Robolectric.buildActivity(AssetInventoryDetailsActivity.class, scanned).setup().get();
        View remove = details.findViewById(R.id.btnRemoveAsset);
        waitFor(() -> remove.getVisibility() == View.VISIBLE);
        remove.performClick();
        waitFor(() -> "1".equals(Store.text(unit, "status")));
    }
}
