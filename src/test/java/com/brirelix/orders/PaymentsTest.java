/*
 * Robolectric tests of recording payments. fill opens CreateNewPaymentActivity with an amount,
 * CASH mode and the day the date picker offers. payByCheque drives an order row's pay dialog,
 * picking the company's one payment mode, cheque 777 and a date three days ahead. The tests check
 * that payments reach the stub server's payment table, appear in the collection lists, can be
 * edited, and are refused without a valid amount. The dialog test repeats the cheque flow over
 * four combinations of screen and company type, each with its own signed-in company.
 */
package com.brirelix.orders;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.collections.CollectionActivity;
import com.brirelix.module.activity.collections.CollectionListActivity;
import com.brirelix.module.activity.collections.CreateNewPaymentActivity;
import com.brirelix.module.activity.order.orderList.OrderListActivity;
import com.brirelix.module.activity.reports.orderReport.OrderReportSummaryActivity;
import com.brirelix.module.activity.reports.orderReport.OrderSummaryDetailsActivity;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends ServerTestBase {

    /**
     * The dd/MM/yyyy form of the day the class loads, used as both from and to dates of the
     * collection list.
     */
    static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    static CreateNewPaymentActivity fill(Intent intent, String amount) {
        CreateNewPaymentActivity screen = Robolectric.buildActivity(CreateNewPaymentActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.mEditTextAmount)).setText(amount);
        ((EditText) screen.findViewById(R.id.mEditTextPaymentMode)).setText("CASH");
        screen.findViewById(R.id.mEditTextPaymentDate).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // today, as d-M-yyyy
        return screen;
    }

    @Test
    public void aPaymentIsRecordedListedAndEdited() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "pay@acme.test", 2);
        server.store.insert("client", Reply.obj("id", "c" + company, "companyId", company, "name", "Star Mart"));
        CreateNewPaymentActivity screen = fill(new Intent(), "100");
        // The client is chosen by calling onNameSelected directly, with the id "c" plus the
        // company id as seeded above.
        screen.onNameSelected("Star Mart", "c" + company, "", "", "");
        click(screen.findViewById(R.id.mButtonSave1));
        waitFor(() -> server.store.first("payment", "company_id", company) != null);
        // The server's payment_id is kept so the same payment can be opened again for editing.
        String id = Store.text(server.store.first("payment", "company_id", company), "payment_id");

        // Building both collection screens and reading their row 0 checks that the new payment is
        // listed in each.
        row(Robolectric.buildActivity(CollectionListActivity.class, new Intent().putExtra("storeId", "c" + company)
                .putExtra("fromDate", TODAY).putExtra("toDate", TODAY)).setup().get(), R.id.recyclerView, 1, 0);
        row(Robolectric.buildActivity(CollectionActivity.class).setup().get(), R.id.recyclerView, 1, 0);

        // updatePaymentDetails with the numeric PaymentId opens the same screen on the stored
        // payment, and the amount becomes 150.
        screen = fill(new Intent().putExtra("updatePaymentDetails", true).putExtra("PaymentId", Integer.parseInt(id)), "150");
        screen.onNameSelected("Star Mart", "c" + company, "", "", "");
        click(screen.findViewById(R.id.mButtonSave1));
        // The edited amount comes back as "150.0", not the typed "150".
        waitFor(() -> "150.0".equals(Store.text(server.store.first("payment", "payment_id", id), "recived_payment")));
    }

    @Test
    public void aPaymentWithoutAmountIsNotSent() throws Exception {
        String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "nopay@acme.test", 2);
        CreateNewPaymentActivity screen = fill(new Intent(), "");
        click(screen.findViewById(R.id.mButtonSave1));
        // An empty amount is refused with the "Please enter amount" toast.
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.mEditTextAmount)).setText(".");
        click(screen.findViewById(R.id.mButtonSave1));
        // A lone "." is also refused: a second toast is shown and no payment row exists for the
        // company.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, server.store.find("payment", "company_id", company).size());
    }

    static void touch(View field) {
        // Sends only an ACTION_UP at the origin, which is what opens the pickers and lists hung on
        // these fields.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Pays 25 on the first order row by cheque 777 (the mode the server lists), dated in three days; returns that date as the dialog writes it. */
    static String payByCheque(Activity screen, int list) throws Exception {
        click(row(screen, list, 1, 0).findViewById(R.id.mButtonPay));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.mEditTextAmount)).setText("25");
        touch(pay.findViewById(R.id.mEditTextPaymentMode));
        RecyclerView modes = pay.findViewById(R.id.recyclerViewPayment);
        // The mode list fills from the company's payment_mode rows; each pass seeds exactly one,
        // so the count is 1.
        waitFor(() -> modes.getAdapter() != null && modes.getAdapter().getItemCount() == 1);
        // An exact 480x800 layout creates the holder for row 0 before it is clicked.
        modes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        modes.layout(0, 0, 480, 800);
        click(modes.findViewHolderForAdapterPosition(0).itemView);
        ((EditText) pay.findViewById(R.id.mEditTextChequeNo)).setText("777");
        touch(pay.findViewById(R.id.mEditTextDatePayment));
        Calendar on = Calendar.getInstance();
        on.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are 0-based, and updateDate takes them that way, so the month goes in
        // unchanged.
        picker.updateDate(on.get(Calendar.YEAR), on.get(Calendar.MONTH), on.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(pay.findViewById(R.id.mButtonSave1));
        // Written as day-month-year without zero padding, adding 1 to the 0-based month, so day 5
        // with month index 2 gives "5-3-" followed by the year.
        return on.get(Calendar.DAY_OF_MONTH) + "-" + (on.get(Calendar.MONTH) + 1) + "-" + on.get(Calendar.YEAR);
    }

    @Test
    public void orderPaymentDialogsListTheModesAndSendThePickedDateAndCheque() throws Exception {
        Intent filter = new Intent().putExtra("status", "0").putExtra("storeId", "").putExtra("userId", "")
                .putExtra("fromDate", AppUtils.getCurrentDateSlash()).putExtra("toDate", AppUtils.getCurrentDateSlash());
        // Each entry holds screen class, company type, intent and list view id.
        // OrderSummaryDetailsActivity needs the today filter and reads its rows from
        // recyclerViewOrderDetails.
        Object[][] screens = {{OrderListActivity.class, 2, new Intent(), R.id.recyclerView}, {OrderReportSummaryActivity.class, 2, new Intent(), R.id.recyclerView},
                {OrderReportSummaryActivity.class, 5, new Intent(), R.id.recyclerView}, {OrderSummaryDetailsActivity.class, 2, filter, R.id.recyclerViewOrderDetails}};
        for (int i = 0; i < screens.length; i++) {
            // A distinct email each pass gives each screen its own company and order.
            String company = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "dialog" + i + "@acme.test", (Integer) screens[i][1]);
            String order = Store.text(OrdersTest.order(company), "id");
            server.store.insert("payment_mode", Reply.obj("company_id", company, "payment_mode", "CHEQUE"));
            Activity screen = (Activity) Robolectric.buildActivity((Class) screens[i][0], (Intent) screens[i][2]).setup().get();
            String date = payByCheque(screen, (Integer) screens[i][3]);
            waitFor(() -> server.store.first("payment", "order_id", order) != null);
            JsonObject payment = server.store.first("payment", "order_id", order);
            // Date and cheque number are compared as one string, so a failure shows both.
            assertEquals(date + " 777", Store.text(payment, "date_of_payment") + " " + Store.text(payment, "cheque_number"));
        }
    }
}
