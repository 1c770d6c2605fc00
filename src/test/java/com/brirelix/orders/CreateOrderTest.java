/*
 * Robolectric tests of placing an order. Each test signs in a company with type 2 or 5, seeds a
 * client and a product priced 400 through seed, and opens an order screen for that client. It then
 * ticks the product with quantity 3 and saves. CreateOrderActivity goes through
 * OrderSummeryActivity and a confirmation dialog, while CreateOrderActivityNew finishes straight
 * after saving. Results are read from the stub server's order and order_detail tables and from
 * OrderReportSummaryActivity's rows.
 */
package com.brirelix.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.order.neworder.CreateOrderActivity;
import com.brirelix.module.activity.order.neworder.OrderSummeryActivity;
import com.brirelix.module.activity.order.orderList.CreateShipmentOrderActivity;
import com.brirelix.module.activity.order_new.create_new_order.CreateOrderActivityNew;
import com.brirelix.module.activity.reports.orderReport.OrderReportSummaryActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest extends ServerTestBase {

    /** A signed-in company with client "7" and one product priced 400; returns the product list of the screen. */
    static RecyclerView openWithProduct(Activity screen, String company) throws Exception {
        // Waits for the screen's product list to hold exactly one row. It then lays the list out
        // 480 wide and 2000 high so row 0 has a view holder; seeding is done separately by seed.
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        return rows;
    }

    static void seed(String company) {
        // The client id is "7" followed by the company id, so company 12 gives client 712; the
        // intents pass the same value.
        server.store.insert("client", Reply.obj("id", "7" + company, "companyId", company, "name", "Star Mart"));
        // Price 400 with gst and retailer_percent both 0, so the totals below depend only on
        // quantity and discount.
        server.store.insert("product", Reply.obj("productId", 5, "companyId", company, "productName", "Soap", "price", "400", "gst", "0", "retailer_percent", "0"));
    }

    static void orderThree(RecyclerView rows) {
        // Relies on the layout done by openWithProduct; without it the view holder would be null.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((CheckBox) row.findViewById(R.id.mCheckBox)).setChecked(true);
        ((EditText) row.findViewById(R.id.mEditTextProductQty)).setText("3");
    }

    @Test
    public void orderForAClientIsConfirmedInTheSummary() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "ord@acme.test", 2);
        seed(company);
        CreateOrderActivity screen = Robolectric.buildActivity(CreateOrderActivity.class,
                new Intent().putExtra("id", "7" + company).putExtra("name", "Star Mart")).setup().get();
        orderThree(openWithProduct(screen, company));
        screen.findViewById(R.id.mButtonSave).performClick();
        // Runs queued main-thread tasks before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The summary screen is built from the intent the order screen started.
        OrderSummeryActivity summary = Robolectric.buildActivity(OrderSummeryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        summary.findViewById(R.id.mButtonSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The summary's save opens a dialog, and that dialog's own save completes the order.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mButtonSave).performClick();
        waitFor(summary::isFinishing);

        // The order points at the seeded client, and its one line keeps quantity 3.
        assertEquals("7" + company, Store.text(server.store.first("order", "company_id", company), "client_id"));
        assertEquals("3", Store.text(server.store.first("order_detail", "product_id", "5"), "order_qty"));

        OrderReportSummaryActivity orders = Robolectric.buildActivity(OrderReportSummaryActivity.class).setup().get();
        View ship = row(orders, R.id.recyclerView, 1, 0).findViewById(R.id.mButtonShipment);
        assertTrue(ship.isEnabled());
        click(ship);
        // The enabled shipment button must start CreateShipmentOrderActivity.
        assertEquals(CreateShipmentOrderActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void companyType5PlacesTheOrderFromTheScreen() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "new@acme.test", 5);
        seed(company);
        CreateOrderActivityNew screen = Robolectric.buildActivity(CreateOrderActivityNew.class,
                new Intent().putExtra("id", "7" + company).putExtra("name", "Star Mart")).setup().get();
        RecyclerView rows = openWithProduct(screen, company);
        orderThree(rows);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mEditTextDiscount)).setText("25");
        screen.findViewById(R.id.mButtonSave).performClick();
        waitFor(screen::isFinishing);
        // Exactly one order row, so saving stored the order once.
        assertEquals(1, server.store.find("order", "company_id", company).size());
        String order = Store.text(server.store.first("order", "company_id", company), "id");
        assertEquals("960.00", Store.text(server.store.first("order_detail", "order_id", order), "sale_price_total"));

        View row = row(Robolectric.buildActivity(OrderReportSummaryActivity.class).setup().get(), R.id.recyclerView, 1, 0);
        assertEquals("1200.00", ((TextView) row.findViewById(R.id.mTextViewItemPrice)).getText().toString());
        assertEquals("960.00", ((TextView) row.findViewById(R.id.mTextViewTotalAmount)).getText().toString());
    }

    @Test
    public void noProductCheckedOpensNoSummary() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "none@acme.test", 2);
        seed(company);
        CreateOrderActivity screen = Robolectric.buildActivity(CreateOrderActivity.class,
                new Intent().putExtra("id", "7" + company)).setup().get();
        openWithProduct(screen, company);
        screen.findViewById(R.id.mButtonSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no product ticked, saving shows the select_product toast and starts no activity.
        assertEquals(screen.getString(R.string.select_product), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
