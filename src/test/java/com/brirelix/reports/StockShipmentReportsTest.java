/*
 * Tests the stock summary and shipment report screens under Robolectric. Each test signs in its
 * own account and seeds clients, products and shipments. Some rows are inserted straight into the
 * store, and others are sent as the request bodies the app's own screens post (client, and
 * shipment/createShipment). The test then opens the screen and checks row counts, the opening
 * balances written to the store, and the store chosen after a restart. setFirstShownBalance works
 * on whichever product row comes first, so a search run before it decides which product gets the
 * balance.
 */
package com.brirelix.reports;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.reports.productreport.StockReportSummaryActivity;
import com.brirelix.module.activity.reports.productreport.TodayProductHistoryReportFragment;
import com.brirelix.module.activity.reports.send_product_report.SendProductReportActivity;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Stock summary (today, opening balance) and shipment report (today) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StockShipmentReportsTest extends ServerTestBase {

    @Test
    public void stockSummaryTodayShowsTheStoresProductsAndSetsAnOpeningBalance() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptstk@acme.test", 2);
        String client = Store.text(server.store.insert("client", Reply.obj("companyId", company, "locationName", "Shop")), "id");
        server.store.insert("product", Reply.obj("productId", "9", "companyId", company, "productName", "Soap", "price", "10", "gst", "0"));
        StockReportSummaryActivity a = Robolectric.buildActivity(StockReportSummaryActivity.class).setup().get();
        // Fragment 0 is the today tab. Choosing a client on it loads that client's products.
        TodayProductHistoryReportFragment today = (TodayProductHistoryReportFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Only the name and the client id are filled. The other values are empty.
        today.onNameSelected("Shop", "", "", client, "");
        // The single product seeded for the company gives one row.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        setFirstShownBalance(a, "25");
        // The opening balance is stored under the target "client:" plus the client id, for product
        // 9.
        waitFor(() -> server.store.first("stock", "target", "client:" + client, "productId", "9", "openingBalance", "25") != null);
        // Runs the work still posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the opening balance of the first product shown, through its balance dialog. */
    static void setFirstShownBalance(StockReportSummaryActivity a, String balance) {
        // Layout creates the row views, so the first row's balance icon can be clicked.
        list(a).measure(0, 0);
        list(a).layout(0, 0, 1000, 1000);
        // Clicking the balance icon opens the balance dialog, which the next line takes as the
        // latest dialog.
        list(a).getChildAt(0).findViewById(R.id.imgCurrentBalance).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEdiTextOpenBalance)).setText(balance);
        // Save sends the entered balance for the product in that row.
        dialog.findViewById(R.id.btnSave).performClick();
    }

    /** A client saved as the add-client screen saves it (client type through setClientType, then saveLocationNew); its id. */
    static String client(Activity host, String company, String name) throws Exception {
        // The Retail client type is posted only when the company lacks one. Calling this twice in
        // one company therefore reuses the same type and does not add a duplicate.
        if (server.store.first("clienttype", "companyId", company, "type", "Retail") == null) {
            post("postcompany/setClientType", Reply.obj("client_type", "Retail", "company_id", company).toString());
        }
        // The body carries the Retail type's stored id, fixed coordinates, a contact and empty
        // optional fields.
        post("saveLocation/saveLocationNew", Reply.obj("empId", AppUtils.getPref(host, "USER_ID", 2), "person", "Ravi", "email", "",
                "client_type", Store.text(server.store.first("clienttype", "companyId", company, "type", "Retail"), "id"),
                "companyId", company, "contact", "9876543210", "locationlng", "73.8", "locationlat", "18.5", "locationName", name,
                "locationAddress", "Pune", "date", AppUtils.getCurrentDateShort(), "visitCardImage", "", "gst_number", "",
                "dist_flag", 0, "dist_id", "", "dist_login", "", "dist_pswd", "", "category_id", "", "birthdate", "",
                "anniversary", "", "routeFlag", "0", "routeId", "", "gender", "Male", "age", "").toString());
        // The client is looked up by company and name, so names must differ within a company. With
        // two matches, the first one found is returned.
        return Store.text(server.store.first("client", "companyId", company, "locationName", name), "id");
    }

    @Test
    public void stockSummaryTodaySetsTheOpeningBalanceOfTheProductFoundBySearch() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptstk2@acme.test", 2);
        String client = client(host, company, "Shop");
        // Products come from the back office: the app has no way to add one.
        server.store.insert("product", Reply.obj("productId", "9", "companyId", company, "productName", "Soap", "price", "10", "gst", "0"));
        server.store.insert("product", Reply.obj("productId", "10", "companyId", company, "productName", "Tea", "price", "5", "gst", "0"));
        StockReportSummaryActivity a = Robolectric.buildActivity(StockReportSummaryActivity.class).setup().get();
        TodayProductHistoryReportFragment today = (TodayProductHistoryReportFragment) a.getSupportFragmentManager().getFragments().get(0);
        today.onNameSelected("Shop", "", "", client, "");
        // Two rows: Soap and Tea.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2);
        // The search "tea" leaves only Tea, so Tea becomes the first row shown.
        today.onQueryTextChange("tea");
        setFirstShownBalance(a, "25");
        waitFor(() -> server.store.first("stock", "target", "client:" + client, "productId", "10", "openingBalance", "25") != null);
        // Soap, which the search hid, must not get the balance.
        assertNull(server.store.first("stock", "target", "client:" + client, "productId", "9", "openingBalance", "25"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shipmentReportTodayListsTheCompanysShipments() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptship@acme.test", 2);
        String client = Store.text(server.store.insert("client", Reply.obj("companyId", company, "locationName", "Shop")), "id");
        // The shipment is for today in slash form and is created by the signed-in member.
        server.store.insert("shipment", Reply.obj("company_id", company, "shipment_id", "SH1", "client_id", client,
                "created_by", AppUtils.getPref(host, "USER_ID", 2), "delivery_date", AppUtils.getCurrentDateSlash(), "status", "0", "accept_flag", "1", "shipment_approved_flag", "0"));
        Activity a = Robolectric.buildActivity(SendProductReportActivity.class).setup().get();
        // One row for the one shipment.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
    }

    @Test
    public void shipmentReportTodayKeepsTheChosenStoreOnReturningToIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptshipstore@acme.test", 2);
        // The shipped product comes from the back office: the app has no way to add one.
        server.store.insert("product", Reply.obj("productId", "9", "companyId", company, "productName", "Soap", "price", "10", "gst", "0"));
        // Each pass saves a store by name and posts a shipment of 2 Soap to it, giving shipments
        // SH-Shop and SH-Mart.
        for (String name : new String[]{"Shop", "Mart"}) {
            Object emp = AppUtils.getPref(host, "USER_ID", 2);
            // The body the create-shipment screen posts for a shipment without an order or a warehouse.
            post("shipment/createShipment", Reply.obj("empId", emp, "company_id", company, "shipment_id", "SH-" + name, "warehouse_id", null,
                    "client_id", client(host, company, name), "order_id", null, "shipment_details", Collections.singletonList(Reply.obj("empId", emp,
                    "company_id", company, "product_id", "9", "delivery_qty", "2", "shipment_id", "SH-" + name))).toString());
        }
        // The controller is kept so the test can drive the screen's lifecycle later.
        ActivityController<SendProductReportActivity> screen = Robolectric.buildActivity(SendProductReportActivity.class).setup();
        Activity a = screen.get();
        // Both shipments show before any store is chosen.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2);
        // A bare ACTION_UP touch on the store field opens the store list.
        a.findViewById(R.id.mEditTextSelectStoreName).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        row(a, R.id.recyclerViewStoreList, 2, 0).performClick(); // Mart, the list being by name
        // Choosing a store narrows the list to that store's single shipment.
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        RecyclerView.Adapter<?> shown = list(a).getAdapter();
        // Pausing, stopping, restarting and resuming takes the screen through the same path as
        // returning to it. The screen reloads there and sets a new adapter.
        screen.pause().stop().restart().start().resume();
        waitFor(() -> list(a).getAdapter() != shown);
        assertEquals(1, list(a).getAdapter().getItemCount());
        // After the reload the field still names Mart, and the list still holds only Mart's
        // shipment.
        assertEquals("Mart", ((EditText) a.findViewById(R.id.mEditTextSelectStoreName)).getText().toString());
    }
}
