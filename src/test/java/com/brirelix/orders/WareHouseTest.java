/*
 * Robolectric tests for the warehouse list and the form that adds or renames a warehouse. The
 * list's add button starts the form with no id, while an Intent carrying id and name opens the
 * form on an existing warehouse. Saving posts to the server, and the tests confirm the result by
 * reading the stored warehouse rows.
 */
package com.brirelix.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.warehouse.WareHouseListActivity;
import com.brirelix.module.activity.warehouse.WareHouseStockActivity;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WareHouseTest extends ServerTestBase {

    @Test
    public void listAddAndChangeAWarehouse() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "wh@acme.test", 2);
        // Seeded without an id; the id the store assigns is read back further down to open the
        // rename form.
        server.store.insert("warehouse", Reply.obj("company_id", company, "name", "Van 1"));

        WareHouseListActivity list = Robolectric.buildActivity(WareHouseListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter may still be null while the list loads, so both it and the count of the one
        // seeded row are polled.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        list.findViewById(R.id.mButtonSave).performClick();
        // The Intent the add button starts is captured and used to build the form, the way the app
        // would start it.
        Intent add = shadowOf(list).getNextStartedActivity();

        WareHouseStockActivity form = Robolectric.buildActivity(WareHouseStockActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.mEditTextSelectStoreName)).setText("Main store");
        form.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("warehouse", "name", "Main store", "company_id", company) != null);
        // After an add, the form finishes itself once the warehouse is saved.
        waitFor(form::isFinishing);

        String id = Store.text(server.store.first("warehouse", "name", "Van 1", "company_id", company), "id");
        form = Robolectric.buildActivity(WareHouseStockActivity.class,
                new Intent().putExtra("id", id).putExtra("name", "Van 1")).setup().get();
        ((EditText) form.findViewById(R.id.mEditTextSelectStoreName)).setText("Van 2");
        form.findViewById(R.id.mButtonSave).performClick();
        // The rename is awaited through its toast, and only then is the stored name checked.
        waitFor(() -> "Warehouse updated successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Van 2", Store.text(server.store.first("warehouse", "id", id), "name"));
    }

    @Test
    public void emptyNameIsNotSaved() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "wh2@acme.test", 2);
        WareHouseStockActivity form = Robolectric.buildActivity(WareHouseStockActivity.class).setup().get();
        // Saving with the name field untouched shows the warehouse_name prompt and writes no
        // warehouse for the company.
        form.findViewById(R.id.mButtonSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.warehouse_name), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.find("warehouse", "company_id", company).size());
    }
}
