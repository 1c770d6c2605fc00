/*
 * Checks the scan screen and the details screen it leads to. With the code field empty, a scan
 * starts nothing. A typed code opens AssetInventoryDetailsActivity with that code in the "QRcode"
 * extra. A unit already deployed (status "2", with a client) shows its client name. Removing it
 * sets status back to "1" and clears clientId.
 */
package com.brirelix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import target.TargetActivity;

@RunWith(RobolectricTestRunner.class)
public class AssetQrTest extends ServerTestBase {

    @Test
    public void scannedCodeOpensTheUnitAndAnEmptyScanIsRefused() throws Exception {
        TargetActivity scan = Robolectric.buildActivity(TargetActivity.class).setup().get();
        scan.findViewById(R.id.mButtonScan).performClick();
        // getNextStartedActivity removes the intent it returns. Because of that, the call after
        // the second click can only see the intent that click started.
        assertNull(shadowOf(scan).getNextStartedActivity());
        ((EditText) scan.findViewById(R.id.mEditTextQrCode)).setText("AST1-4");
        scan.findViewById(R.id.mButtonScan).performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(AssetInventoryDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The typed text is passed through unchanged as the "QRcode" extra.
        assertEquals("AST1-4", next.getStringExtra("QRcode"));
    }

    @Test
    public void scannedDeployedUnitIsRemovedFromItsClient() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "qr@acme.test", 3);
        // This row is the deployed state: status "2" with clientId and clientName filled. On it
        // the screen should offer removal rather than deploy.
        JsonObject unit = server.store.insert("asset_inventory", Reply.obj("companyId", c, "assetId", "1",
                "uniqueIdentifier", "AST-9", "assetCondition", "New", "status", "2", "taskId", "",
                "clientId", "5", "clientName", "Ravi Stores"));
        AssetInventoryDetailsActivity details = Robolectric.buildActivity(AssetInventoryDetailsActivity.class,
                new Intent().putExtra("QRcode", "AST-9")).setup().get();
        View remove = details.findViewById(R.id.btnRemoveAsset);
        // The name is checked only after the remove button appears, so the unit's data has loaded
        // by then.
        waitFor(() -> remove.getVisibility() == View.VISIBLE);
        assertEquals("Ravi Stores", ((TextView) details.findViewById(R.id.txtAssetClientName)).getText().toString());
        remove.performClick();
        waitFor(() -> "1".equals(Store.text(unit, "status")));
        // Removal leaves an empty clientId, not a missing field.
        assertEquals("", Store.text(unit, "clientId"));
    }
}
