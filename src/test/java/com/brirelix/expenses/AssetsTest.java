/*
 * Tests asset models (the "asset" table) and inventory units (the "asset_inventory" table) against
 * the stub server. They list models, add a model under a chosen type, add several units of one
 * model, list them filtered by type and model, and edit one unit's condition. Each test signs in
 * first and puts the returned company id on every row it inserts. The screens are then driven
 * through their views, and the test waits for the store or the lists to change.
 */
package com.brirelix.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.brirelix.R;
import com.brirelix.module.activity.assets.AddNewAssetActivity;
import com.brirelix.module.activity.assets.AssetTypeModel;
import com.brirelix.module.activity.assets.AssetsActivity;
import com.brirelix.module.activity.assets_inventory.AddAssetsInventoryActivity;
import com.brirelix.module.activity.assets_inventory.AssetsInventoryListActivity;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Reply;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest extends ServerTestBase {

    /**
     * Inserts a model for company c under the given type id and brand, with a fixed category, size
     * and description. It returns the stored row, whose generated "id" later tests read back.
     */
    private JsonObject model(String c, String type, String brand) {
        return server.store.insert("asset", Reply.obj("companyId", c, "assetTypeId", type, "brand", brand,
                "category", "Cooler", "size", "200L", "description", "Chest cooler"));
    }

    @Test
    public void assetModelsAreListed() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "list@acme.test", 3);
        model(c, "1", "Voltas");
        model(c, "1", "Blue Star");
        AssetsActivity screen = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Exactly the two inserted models are expected in the list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void newAssetModelReachesTheServer() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "add@acme.test", 3);
        JsonObject type = server.store.insert("asset_type", Reply.obj("companyId", c, "type", "Cooler"));
        AddNewAssetActivity screen = Robolectric.buildActivity(AddNewAssetActivity.class).setup().get();
        RecyclerView types = screen.findViewById(R.id.recyclerViewAsset);
        // Saving is tried only after the single inserted type has loaded into the type list.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 1);
        // With no type picked and every field empty, saving must create no row. The idle lets any
        // posted work finish before the count is checked.
        screen.findViewById(R.id.mButtonSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.store.find("asset", "companyId", c).size());

        // Selects the type by calling onTab directly with the stored type row, converted through
        // Gson, instead of tapping it.
        screen.onTab(Reply.GSON.fromJson(type, AssetTypeModel.class));
        ((EditText) screen.findViewById(R.id.mEdiTextCategoryType)).setText("Freezer");
        ((EditText) screen.findViewById(R.id.mEdiTextSize)).setText("300L");
        ((EditText) screen.findViewById(R.id.mEdiTextDescription)).setText("Deep freezer");
        ((EditText) screen.findViewById(R.id.mEdiTextBrandName)).setText("Voltas");
        // Pending UI work from the text changes runs before the second save.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.first("asset", "companyId", c) != null);
        JsonObject row = server.store.first("asset", "companyId", c);
        // The saved model must carry the chosen type's id and the category typed on the screen.
        assertEquals(Store.text(type, "id"), Store.text(row, "assetTypeId"));
        assertEquals("Freezer", Store.text(row, "category"));
    }

    @Test
    public void unitsAreAddedAndListedByTypeAndModel() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "inv@acme.test", 3);
        // Two types are set up: Cooler, which has one model, and Fridge, which has none.
        JsonObject type = server.store.insert("asset_type", Reply.obj("companyId", c, "type", "Cooler"));
        JsonObject model = model(c, Store.text(type, "id"), "Voltas");
        server.store.insert("asset_type", Reply.obj("companyId", c, "type", "Fridge"));
        AddAssetsInventoryActivity add = Robolectric.buildActivity(AddAssetsInventoryActivity.class).setup().get();
        Spinner types = add.findViewById(R.id.mSpinnerAssetType), models = add.findViewById(R.id.mSpinnerExpenseType);
        // Three entries are expected for the two types. The test selects index 1 for Cooler, whose
        // one model then fills the second spinner, found by mSpinnerExpenseType.
        waitFor(() -> types.getCount() == 3);
        types.setSelection(1);
        waitFor(() -> models.getCount() == 1);
        ((EditText) add.findViewById(R.id.mEditTextNoOfAsset)).setText("3");
        ((EditText) add.findViewById(R.id.mEditTextAssetCondition)).setText("New");
        shadowOf(Looper.getMainLooper()).idle();
        // Saving with "3" in the number field is expected to create three unit rows, each with the
        // model's id as assetId.
        add.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> server.store.find("asset_inventory", "assetId", Store.text(model, "id")).size() == 3);

        AssetsInventoryListActivity screen = Robolectric.buildActivity(AssetsInventoryListActivity.class).setup().get();
        Spinner t = screen.findViewById(R.id.mSpinnerAssetType), m = screen.findViewById(R.id.mSpinnerExpenseType);
        // The list screen uses the same spinner pair, and the same type index drives its model
        // spinner.
        waitFor(() -> t.getCount() == 3);
        t.setSelection(1);
        waitFor(() -> m.getCount() == 1);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // All three units made above are expected under Cooler and its one model.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // A type with no models leaves no units of the earlier model listed.
        t.setSelection(2);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void unitConditionIsChanged() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "cond@acme.test", 3);
        JsonObject unit = server.store.insert("asset_inventory", Reply.obj("companyId", c, "assetId", "1", "assetCondition", "New", "status", "1"));
        // These extras open the add screen in update mode for this unit's id, with its current
        // condition.
        Intent edit = new Intent().putExtra("assetInventoryUpdate", true)
                .putExtra("assetInventoryId", Store.text(unit, "id")).putExtra("assetCondition", "New");
        AddAssetsInventoryActivity screen = Robolectric.buildActivity(AddAssetsInventoryActivity.class, edit).setup().get();
        ((EditText) screen.findViewById(R.id.mEditTextAssetCondition)).setText("Dented");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.mButtonSave).performClick();
        // The new condition must reach the server before the screen finishes.
        waitFor(() -> "Dented".equals(Store.text(unit, "assetCondition")));
        waitFor(screen::isFinishing);
    }
}
