/*
 * Robolectric tests for creating shipments of an order, and for accepting, rejecting and approving
 * them on the shipment list. The shipped helper creates one shipment of product 1 by calling
 * ShipmentPresenter directly, without a create screen; the accept tests then work on that shipment
 * through ShipmentActivity. The line helper opens the per-product list nested inside a shipment
 * row. The other two tests go through CreateShipmentOrderActivity and CreateShipmentActivity,
 * where saving opens a dialog that takes the shipment id. Each test waits on the server store for
 * the rows its action writes.
 */
package com.brirelix.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.order.orderList.CreateShipmentOrderActivity;
import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.activity.send_product.CreateShipmentActivity;
import com.brirelix.module.activity.send_product.ShipmentActivity;
import com.brirelix.module.activity.send_product.ShipmentPresenter;
import com.brirelix.module.activity.send_product.ShipmentView;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.retrofit.Shipment;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.Reply;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShipmentsTest extends ServerTestBase {

    /**
     * Returns the first per-product line of a shipment row.
     */
    static View line(View shipment) {
        RecyclerView lines = shipment.findViewById(R.id.recyclerViewDeliveryStatus);
        // The nested list is measured at an exact 480 by 1000 and laid out because a RecyclerView
        // only creates view holders during layout; without this, findViewHolderForAdapterPosition
        // returns null.
        lines.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 480, 1000);
        return lines.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A company whose open order has been shipped, qty of product 1, through the app's shipment presenter; returns its id. */
    static String shipped(String email, String qty) throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), email, 2);
        JsonObject order = OrdersTest.order(company);
        // The warehouse id is "w" plus the company id; the WareHouses object passed to the
        // presenter below is built from the same id and name.
        server.store.insert("warehouse", Reply.obj("id", "w" + company, "company_id", company, "name", "Van 1"));
        ProductCatalog product = new ProductCatalog();
        product.setProductId(1);
        product.setOrder_qty(qty);
        ArrayList<ProductCatalog> products = new ArrayList<>();
        products.add(product);
        // A one-element array, because the anonymous view can only capture effectively final
        // locals; onShipmentCreated sets it and waitFor polls it.
        boolean[] created = {false};
        // Only onShipmentCreated is observed: errors and warnings are ignored, so a failed request
        // leaves created false.
        new ShipmentPresenter(new ShipmentView() {
            public void onShipmentsLoaded(ArrayList<Shipment> shipments) { }
            public void onError() { }
            public void onWarning(String message) { }
            public void onShipmentCreated() { created[0] = true; }
        }).createShipment("driver", company, "c" + company, "SH-1", products,
                new Gson().fromJson(Reply.obj("id", "w" + company, "name", "Van 1"), WareHouses.class),
                new Gson().fromJson(order, Order.class));
        waitFor(() -> created[0]);
        // Creating the shipment also records qty as shipped_qty on the order's detail row.
        assertEquals(qty, Store.text(server.store.first("order_detail", "order_id", Store.text(order, "id")), "shipped_qty"));
        return company;
    }

    @Test
    public void shipmentOfAnOpenOrderIsAcceptedAndApproved() throws Exception {
        String company = shipped("ship@acme.test", "4");
        ShipmentActivity screen = Robolectric.buildActivity(ShipmentActivity.class).setup().get();
        // Takes the shipment's first line once; the quantities typed into it stay put while the
        // outer row is looked up again for each click.
        View item = line(row(screen, R.id.recyclerView, 1, 0));
        ((EditText) item.findViewById(R.id.mTextViewAcceptedQty)).setText("3");
        click(row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.button_submit));
        // Accepting 3 of the 4 shipped with nothing rejected does not add up, so submit is refused
        // with a toast.
        assertTrue(ShadowToast.showedToast("Enter correct quantities"));

        ((EditText) item.findViewById(R.id.mTextViewRejectedQty)).setText("1");
        // Accepted 3 plus rejected 1 equals the 4 shipped, so this submit goes through.
        click(row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.button_submit));
        JsonObject shipment = server.store.first("shipment", "company_id", company);
        // After the submit the status reaches "2", and the accepted quantity is stored in decimal
        // form as "3.0" for the typed 3.
        waitFor(() -> Store.text(shipment, "status").equals("2"));
        assertEquals("3.0", Store.text(server.store.first("shipment_detail", "shipment", Store.text(shipment, "id")), "accepted_qty"));

        // The approve button is awaited as visible before it is clicked; approving then moves the
        // status to "1".
        waitFor(() -> row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.mButtonApprovedShipment).getVisibility() == View.VISIBLE);
        click(row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.mButtonApprovedShipment));
        waitFor(() -> Store.text(shipment, "status").equals("1"));
    }

    @Test
    public void aDecimalDeliverySplitIntoMatchingPartsIsSubmitted() throws Exception {
        String company = shipped("decimal@acme.test", "0.3");
        ShipmentActivity screen = Robolectric.buildActivity(ShipmentActivity.class).setup().get();
        View item = line(row(screen, R.id.recyclerView, 1, 0));
        ((EditText) item.findViewById(R.id.mTextViewAcceptedQty)).setText("0.1");
        ((EditText) item.findViewById(R.id.mTextViewRejectedQty)).setText("0.2");
        // In binary floating point 0.1 + 0.2 is not exactly 0.3, so this checks that splitting the
        // 0.3 shipped this way is still accepted and posted, not refused.
        click(row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.button_submit));
        assertFalse(ShadowToast.showedToast("Enter correct quantities"));
        JsonObject shipment = server.store.first("shipment", "company_id", company);
        waitFor(() -> Store.text(shipment, "status").equals("2"));
    }

    @Test
    public void aLineWhoseQuantityIsClearedShipsNone() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "clear@acme.test", 2);
        JsonObject order = OrdersTest.order(company);
        // Opens the shipment form on the order passed as the DATA_KEY extra, then clears the
        // delivered quantity of its only line.
        CreateShipmentOrderActivity screen = Robolectric.buildActivity(CreateShipmentOrderActivity.class,
                new Intent().putExtra("DATA_KEY", new Gson().fromJson(order, Order.class))).setup().get();
        ((EditText) row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.mEditTextDeliveredQty)).setText("");
        click(screen.findViewById(R.id.mButtonSave));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEditTextShipmentId)).setText("SH-2");
        click(dialog.findViewById(R.id.btnSave));
        // The cleared line is stored with delivery_qty "0" rather than the save being refused.
        waitFor(() -> server.store.first("shipment_detail", "shipment_id", "SH-2") != null);
        assertEquals("0", Store.text(server.store.first("shipment_detail", "shipment_id", "SH-2"), "delivery_qty"));
    }

    @Test
    public void anOrderNameTypedButNotPickedShipsTheClientsProducts() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "typed@acme.test", 2);
        CreateOrderTest.seed(company);
        CreateShipmentActivity screen = Robolectric.buildActivity(CreateShipmentActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.mEditTextOrderName)).setText("ORD");
        // A name is typed into the order field but no order is chosen; a client is then picked by
        // id "7" plus the company id, and its one row gets a quantity of 2.
        screen.onNameSelected("Star Mart", "7" + company, "", "7" + company, "");
        ((EditText) row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.mEditTextInwardValue)).setText("2");
        click(screen.findViewById(R.id.mButtonSave));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEditTextShipmentId)).setText("SH-3");
        click(dialog.findViewById(R.id.btnSave));
        waitFor(() -> server.store.first("shipment", "company_id", company, "shipment_id", "SH-3") != null);
        // The saved shipment is tied to the picked client's id.
        assertEquals("7" + company, Store.text(server.store.first("shipment", "company_id", company, "shipment_id", "SH-3"), "client_id"));
    }
}
