/*
 * Robolectric tests for the expense report and its approval details, the stock summary details,
 * and the outstanding report. Each test signs in and inserts rows into the server store. It then
 * opens a report screen with the extras that screen reads and waits for its list adapter to reach
 * the expected count. Expense details are then either approved or checked to be locked, through
 * ExpensesReportDetailsActivity.
 */
package com.brirelix.reports;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.reports.expense.ExpenseReportFilterActivity;
import com.brirelix.module.activity.reports.expense.ExpensesReportDetailsActivity;
import com.brirelix.module.activity.reports.outstandingReport.OutstandingReportActivity;
import com.brirelix.module.activity.reports.productreport.ProductHistoryDetailsActivity;
import com.brirelix.module.adapter.datamodel.ExpenseReport;
import com.brirelix.testsupport.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Expense report and stock summary details against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseStockReportsTest extends ServerTestBase {

    @Test
    public void expenseReportListsTheRangeAndTheDetailsNeedACommentToApprove() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptexp@acme.test", 2);
        // The signed-in user's id is stored as the employee of both expenses, and the memberId
        // extra passes it on to the filter.
        String user = (String) AppUtils.getPref(host, "USER_ID", 2);
        server.store.insert("expense", Reply.obj("employee_id", user, "company_id", company, "category", "Fuel",
                "expense_amount", "120", "date_expense", "2026-03-05", "approved", "0", "description", "Trip"));
        server.store.insert("expense", Reply.obj("employee_id", user, "company_id", company, "category", "Food",
                "expense_amount", "80", "date_expense", "2026-04-05", "approved", "0", "description", "Lunch"));
        // The from and to extras cover the first expense only, so one row is expected and it is
        // the Fuel one.
        Intent i = new Intent(host, ExpenseReportFilterActivity.class).putExtra("memberId", user)
                .putExtra("fromDate", "01/03/2026").putExtra("toDate", "31/03/2026");
        Activity a = Robolectric.buildActivity(ExpenseReportFilterActivity.class, i).setup().get();
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 1000 layout makes the row views
        // exist for getChildAt.
        list(a).measure(0, 0);
        list(a).layout(0, 0, 1000, 1000);
        list(a).getChildAt(0).findViewById(R.id.txtExpensesDetails).performClick();
        // The details link starts an Intent carrying the ExpenseReport as the DATA_KEY parcelable;
        // the same Intent builds the details screen.
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals("Fuel", ((ExpenseReport) details.getParcelableExtra("DATA_KEY")).getCategory());
        Activity d = Robolectric.buildActivity(ExpensesReportDetailsActivity.class, details).setup().get();
        d.findViewById(R.id.approve_button).performClick();
        // Approving with no comment is refused with a toast.
        assertEquals("Enter some comment.", ShadowToast.getTextOfLatestToast());
        // Runs what the first click queued before the comment is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) d.findViewById(R.id.expense_discribtion_input_edit_text)).setText("Fine");
        d.findViewById(R.id.approve_button).performClick();
        // With a comment, approval sets approved to "1" on the Fuel expense in the store.
        waitFor(() -> "1".equals(Store.text(server.store.first("expense", "category", "Fuel", "company_id", company), "approved")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void expenseDetailsOfAnApprovedExpenseOfAMemberCannotBeApprovedAgain() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        signedIn(host, "rptexp2@acme.test", 2);
        // An expense of another employee that is already marked Approved; the details screen must
        // disable both the approve and the reject button for it.
        ExpenseReport approved = new ExpenseReport();
        approved.setEmployee_id("member");
        approved.setStatus("Approved");
        approved.setAttachment("");
        Activity d = Robolectric.buildActivity(ExpensesReportDetailsActivity.class,
                new Intent(host, ExpensesReportDetailsActivity.class).putExtra("DATA_KEY", approved)).setup().get();
        assertEquals(false, d.findViewById(R.id.approve_button).isEnabled());
        assertEquals(false, d.findViewById(R.id.reject_button).isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stockSummaryDetailsListTheStoresTransactions() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "stock@acme.test", 2);
        // Product 3 has an opening balance of 10 at client 7, and two sales of 4 and 1 are
        // recorded at the current date for that client.
        server.store.insert("product", Reply.obj("productId", "3", "companyId", company, "productName", "Soap"));
        server.store.insert("stock", Reply.obj("target", "client:7", "productId", "3", "openingBalance", "10"));
        for (String sold : new String[]{"4", "1"}) {
            server.store.insert("stock_transaction", Reply.obj("companyId", company, "clientId", "7", "productId", "3",
                    "inward", "0", "sales", sold, "returns", "0", "date", AppUtils.getCurrentDateSlash()));
        }
        // storeId 7 matches the clientId of the transactions; groupId and memberId are empty, and
        // from and to are both the current date.
        Intent i = new Intent(host, ProductHistoryDetailsActivity.class).putExtra("storeId", "7").putExtra("groupId", "")
                .putExtra("memberId", "").putExtra("fromDate", AppUtils.getCurrentDateSlash()).putExtra("toDate", AppUtils.getCurrentDateSlash());
        Activity a = Robolectric.buildActivity(ProductHistoryDetailsActivity.class, i).setup().get();
        // One list row per transaction, so the count is two.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2);
    }

    @Test
    public void outstandingReportShowsOrdersLessPaymentsPerClient() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String company = signedIn(host, "rptdue@acme.test", 2);
        // insert returns the stored row, whose generated id then ties the order and the payment to
        // this client.
        String client = Store.text(server.store.insert("client", Reply.obj("companyId", company, "locationName", "Shop")), "id");
        String order = Store.text(server.store.insert("order", Reply.obj("company_id", company, "client_id", client,
                "order_date", AppUtils.getCurrentDateSlash())), "id");
        // An order total of 100 less a payment of 30 leaves 70 outstanding, which the single
        // client row must show.
        server.store.insert("order_detail", Reply.obj("order_id", order, "sale_price_total", "100"));
        server.store.insert("payment", Reply.obj("client_id", client, "order_id", order, "recived_payment", "30"));
        Activity a = Robolectric.buildActivity(OutstandingReportActivity.class).setup().get();
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        list(a).measure(0, 0);
        list(a).layout(0, 0, 1000, 1000);
        assertEquals(true, ((TextView) list(a).getChildAt(0).findViewById(R.id.textView_outstanding)).getText().toString().contains("70"));
    }
}
