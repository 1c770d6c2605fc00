/*
 * Robolectric tests that drive the product catalogue and the warehouse stock screens, then check
 * the rows the server store holds afterwards. The company helper seeds two products and one
 * warehouse whose id is "9" plus the company id. The stock helper reads that warehouse's row for
 * product 1 back from the store. pickWarehouse steers a stock screen to that warehouse. Each test
 * signs in, seeds data, builds a screen, acts on its views, then polls the store until the action
 * shows up.
 */
package com.brirelix.orders;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.brirelix.R;
import com.brirelix.module.activity.productcatalog.ChangeProductBalanceActivity;
import com.brirelix.module.activity.productcatalog.ProductCatalogActivity;
import com.brirelix.module.activity.stock.ProductStockActivity;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends ServerTestBase {

    /**
     * Returns one field of the stock row for product 1 at the warehouse seeded by company, or null
     * while no such row exists, so waitFor lambdas can poll it before the screen has saved
     * anything.
     */
    static String stock(String company, String field) {
        JsonObject row = server.store.first("stock", "target", "warehouse:9" + company, "productId", "1");
        return row == null ? null : Store.text(row, field);
    }

    /**
     * Signs a user in through a bare Activity, then seeds products 1 and 2 and one warehouse for
     * the returned company id; the warehouse id "9" plus the company id matches the target string
     * that stock looks up, so each test gets its own warehouse.
     */
    static String company(String email) throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), email, 2);
        server.store.insert("product", Reply.obj("productId", 1, "companyId", company, "productName", "Soap", "price", "10"));
        server.store.insert("product", Reply.obj("productId", 2, "companyId", company, "productName", "Rice", "price", "40"));
        server.store.insert("warehouse", Reply.obj("id", "9" + company, "company_id", company, "name", "Van 1"));
        return company;
    }

    /** Chooses warehouse "Van 1" on a stock screen and returns its first product row. */
    static View pickWarehouse(Activity screen) throws Exception {
        screen.findViewById(R.id.mRadioWareHouse).performClick();
        // Runs the work the radio click queued on the main looper before the name field is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // A single ACTION_UP on the name field, with down time and event time both set to now at
        // 0,0, is what brings up the warehouse list that the next line reads.
        screen.findViewById(R.id.mEditTextWareHouseName).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // The warehouse list holds the one seeded warehouse; picking it fills the product list,
        // which the two seeded products make two rows long.
        row(screen, R.id.recyclerViewWareHouseList, 1, 0).performClick();
        return row(screen, R.id.recyclerView, 2, 0);
    }

    @Test
    public void catalogueListsTheProductsAndDeletesOne() throws Exception {
        String company = company("cat@acme.test");
        ProductCatalogActivity screen = Robolectric.buildActivity(ProductCatalogActivity.class).setup().get();
        // Deletes the first of the two listed products; the idle lets the click's queued work run
        // before the store is polled.
        row(screen, R.id.recyclerView, 2, 0).findViewById(R.id.imgDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Polls until the server holds one product for the company; reading the list again with 1
        // then checks that the screen dropped the deleted row as well.
        waitFor(() -> server.store.find("product", "companyId", company).size() == 1);
        row(screen, R.id.recyclerView, 1, 0);
    }

    @Test
    public void deleteInASearchedListDeletesTheProductShown() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "catfind@acme.test", 2);
        // Products come from the back office: the app has no way to add one.
        server.store.insert("product", Reply.obj("productId", 1, "companyId", company, "productName", "Soap", "sku", "S-1", "price", "10"));
        server.store.insert("product", Reply.obj("productId", 2, "companyId", company, "productName", "Rice", "sku", "R-1", "price", "40"));
        ProductCatalogActivity screen = Robolectric.buildActivity(ProductCatalogActivity.class).setup().get();
        row(screen, R.id.recyclerView, 2, 0);
        // Filtering to "rice" leaves one row, so position 0 is now Rice, not Soap; the assertion
        // below proves the delete hit the filtered row rather than position 0 of the full list.
        screen.onQueryTextChange("rice");
        click(row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.imgDelete));
        waitFor(() -> server.store.find("product", "companyId", company).size() == 1);
        assertEquals("Soap", Store.text(server.store.first("product", "companyId", company), "productName"));
    }

    @Test
    public void openingBalanceOfAWarehouse() throws Exception {
        String company = company("bal@acme.test");
        ChangeProductBalanceActivity screen = Robolectric.buildActivity(ChangeProductBalanceActivity.class).setup().get();
        // Opens the balance dialog of the first product row of the picked warehouse; the latest
        // dialog is that one.
        pickWarehouse(screen).findViewById(R.id.imgCurrentBalance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEdiTextOpenBalance)).setText("20");
        dialog.findViewById(R.id.btnSave).performClick();
        // The saved opening balance appears in the stock row for product 1 once the request has
        // been served.
        waitFor(() -> "20".equals(stock(company, "openingBalance")));
    }

    @Test
    public void emptyOpeningBalanceIsRefused() throws Exception {
        company("nobal@acme.test");
        ChangeProductBalanceActivity screen = Robolectric.buildActivity(ChangeProductBalanceActivity.class).setup().get();
        // Same path as the test above, but the balance field is left empty, so save must be
        // refused with a toast.
        click(pickWarehouse(screen).findViewById(R.id.imgCurrentBalance));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEdiTextOpenBalance)).setText("");
        click(dialog.findViewById(R.id.btnSave));
        assertTrue(ShadowToast.showedToast("Enter opening balance."));
    }

    @Test
    public void inwardAndSalesOfAWarehouseAndTheirLimit() throws Exception {
        String company = company("stock@acme.test");
        // Seeds an opening balance of 10 with nothing yet moved in, sold or returned.
        server.store.insert("stock", Reply.obj("target", "warehouse:9" + company, "productId", "1", "openingBalance", "10",
                "inward", "0", "sales", "0", "returns", "0"));
        ProductStockActivity screen = Robolectric.buildActivity(ProductStockActivity.class).setup().get();
        View row = pickWarehouse(screen);
        ((CheckBox) row.findViewById(R.id.mCheckBox)).setChecked(true);
        ((EditText) row.findViewById(R.id.mEditTextInwardValue)).setText("5");
        ((EditText) row.findViewById(R.id.mEditTextSalesValue)).setText("20");
        // Sales of 20 against opening 10 and inward 5 is refused with the
        // sales_greater_than_opening toast, and no createTransaction request reaches the server.
        screen.findViewById(R.id.mButtonSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.sales_greater_than_opening)));
        assertFalse(server.calls.contains("POST warehouse/createTransaction"));

        ((EditText) row.findViewById(R.id.mEditTextSalesValue)).setText("12");
        screen.findViewById(R.id.mButtonSave).performClick();
        waitFor(() -> "12".equals(stock(company, "sales")));
        assertEquals("5", stock(company, "inward"));
    }
}
