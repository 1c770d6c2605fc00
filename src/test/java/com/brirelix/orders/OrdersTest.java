/*
 * Robolectric tests of existing orders. order seeds a client, an open order dated today and one
 * line of 4 units at 10 (total 40). status reads the order's current status back from the store,
 * and open wraps an order as a parcelable Order extra. The tests pay, cancel, complete, deliver
 * and edit orders through the report, details and update screens, then poll the store with
 * waitFor. Status is "0" when seeded, "1" after a completing save and "2" after a confirmed
 * delete.
 */
package com.brirelix.orders;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.order.OrderDetailsActivity;
import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.activity.order.orderList.UpdateOrderActivity;
import com.brirelix.module.activity.reports.orderReport.OrderReportSummaryActivity;
import com.brirelix.module.activity.reports.orderReport.OrderSummaryDetailsActivity;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ServerTestBase {

    /** An open order of today for a client of the company, with one line of 4 at 10; returns it. */
    static JsonObject order(String company) {
        server.store.insert("client", Reply.obj("id", "c" + company, "companyId", company, "name", "Star Mart"));
        // The order date is today in dd/MM/yyyy, so screens listing today's orders include it;
        // status "0" is the state every test starts from.
        JsonObject order = server.store.insert("order", Reply.obj("company_id", company, "client_id", "c" + company,
                "employee_id", company, "order_date", new SimpleDateFormat("dd/MM/yyyy").format(new Date()), "status", "0",
                "order_ref", "ORD", "ship_flag", "1", "delivery_status", "0", "ready_stock_flag", "0"));
        // The line's figures agree: 4 x 10 = 40 for item_total and sale_price_total, with zero
        // discount and tax. order_id links the line to the order's generated id.
        server.store.insert("order_detail", Reply.obj("order_id", Store.text(order, "id"), "product_id", "1", "product_name", "Soap",
                "order_qty", "4", "deliver_qty", "0", "item_price", "10", "item_total", "40", "sale_price_total", "40",
                "discount_percent", "0", "discount_total", "0", "tax_percent", "0", "tax_total", "0", "shipped_qty", "0", "deliver_date", "", "deliver_status", "0", "ship_flag", "1"));
        return order;
    }

    static String status(JsonObject order) {
        // Looked up by id in the store on every call, so waitFor sees the changes the screens
        // make.
        return Store.text(server.store.first("order", "id", Store.text(order, "id")), "status");
    }

    static Intent open(JsonObject order) {
        Bundle bundle = new Bundle();
        // Gson maps the stored JSON fields onto Order by name before it is put in under "order".
        bundle.putParcelable("order", new Gson().fromJson(order, Order.class));
        return new Intent().putExtras(bundle);
    }

    @Test
    public void todaysOrdersArePaidCompletedAndCancelled() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "list@acme.test", 2);
        // Two orders give the report two rows: the first is paid and later completed, and the
        // second is cancelled.
        JsonObject first = order(company), second = order(company);
        OrderReportSummaryActivity screen = Robolectric.buildActivity(OrderReportSummaryActivity.class).setup().get();

        click(row(screen, R.id.recyclerView, 2, 0).findViewById(R.id.mButtonPay));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.mEditTextAmount)).setText("25");
        ((EditText) pay.findViewById(R.id.mEditTextPaymentMode)).setText("CASH");
        click(pay.findViewById(R.id.mButtonSave1));
        // Waits for a payment on the first order whose recived_payment is "25".
        waitFor(() -> server.store.first("payment", "order_id", Store.text(first, "id"), "recived_payment", "25") != null);

        click(row(screen, R.id.recyclerView, 2, 1).findViewById(R.id.mTextViewDelete));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the delete dialog sets the second order's status to "2".
        waitFor(() -> status(second).equals("2"));

        click(row(screen, R.id.recyclerView, 1, 0).findViewById(R.id.mButtonSave));
        // Saving row 0 now completes the first order, status "1".
        waitFor(() -> status(first).equals("1"));
    }

    @Test
    public void detailsRecordDeliveredQuantitiesAndCompleteTheOrder() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "det@acme.test", 5);
        JsonObject order = order(company);
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class, open(order)).setup().get();
        row(screen, R.id.recyclerView, 1, 0);
        click(screen.findViewById(R.id.mButtonSave));
        // Saving on the details screen completes the order and records the full 4 ordered as
        // delivered.
        waitFor(() -> status(order).equals("1"));
        assertEquals("4", Store.text(server.store.first("order_detail", "order_id", Store.text(order, "id")), "deliver_qty"));
    }

    @Test
    public void anOrderIsEdited() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "edit@acme.test", 5);
        JsonObject order = order(company);
        UpdateOrderActivity screen = Robolectric.buildActivity(UpdateOrderActivity.class, open(order)).setup().get();
        View line = row(screen, R.id.recyclerView, 1, 0);
        ((EditText) line.findViewById(R.id.mEditTextProductQty)).setText("6");
        ((EditText) line.findViewById(R.id.mEditTextDiscount)).setText("10");
        ((EditText) line.findViewById(R.id.mEditTextDiscount)).setText("0");
        click(screen.findViewById(R.id.mButtonSave));
        waitFor(screen::isFinishing);
        assertEquals("6", Store.text(server.store.first("order_detail", "order_id", Store.text(order, "id")), "order_qty"));
        assertEquals("60.0", Store.text(server.store.first("order_detail", "order_id", Store.text(order, "id")), "sale_price_total"));
        assertEquals("0", status(order));
    }

    @Test
    public void orderSummaryShowsTheTotalOfTheOrdersOfItsStatus() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "sum@acme.test", 2);
        JsonObject first = order(company);
        order(company);
        OrderReportSummaryActivity today = Robolectric.buildActivity(OrderReportSummaryActivity.class).setup().get();
        click(row(today, R.id.recyclerView, 2, 0).findViewById(R.id.mButtonSave));
        waitFor(() -> status(first).equals("1"));
        // Filters today's orders with status "0", with empty store and user.
        Intent filter = new Intent().putExtra("status", "0").putExtra("storeId", "").putExtra("userId", "")
                .putExtra("fromDate", AppUtils.getCurrentDateSlash()).putExtra("toDate", AppUtils.getCurrentDateSlash());
        OrderSummaryDetailsActivity screen = Robolectric.buildActivity(OrderSummaryDetailsActivity.class, filter).setup().get();
        TextView total = screen.findViewById(R.id.mTextViewOrderTotal);
        waitFor(() -> total.getText().toString().startsWith("Total Amount"));
        // Of the two orders, one is now status "1", so only the other's 40 counts toward the
        // total.
        assertEquals(true, total.getText().toString().endsWith(" : 40.00"));
    }
}
