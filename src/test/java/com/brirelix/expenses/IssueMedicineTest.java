/*
 * Tests the issue-medicine screens for a company signed in with type 7. clinic seeds the store
 * with one client, one van and two medicines priced 10 and 5. fromTile reaches the list screen by
 * clicking the dashboard tile. pick opens a field's drop-down and takes its first row. edited
 * seeds an issue by posting the body the summary screen sends, then opens it in the edit screen.
 * Tests follow the add, summary and edit screens. They check toasts, the summary total, and rows
 * in client_transaction and client_transaction_detail.
 */
package com.brirelix.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.dashboard.DashboardActivity;
import com.brirelix.module.activity.issue_medicine.AddIssueMedicineActivity;
import com.brirelix.module.activity.issue_medicine.EditIssueMedicineActivity;
import com.brirelix.module.activity.issue_medicine.EditIssueMedicineAdapter;
import com.brirelix.module.activity.issue_medicine.IssueMedicineActivity;
import com.brirelix.module.activity.issue_medicine.IssueMedicineOrderDetails;
import com.brirelix.module.activity.issue_medicine.IssueMedicineSummeryActivity;
import com.brirelix.module.adapter.datamodel.ClientTransactionList;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class IssueMedicineTest extends ServerTestBase {

    /** A type-7 company signed in with a beneficiary, a van and two medicines; returns its id. */
    static String clinic(String email) throws Exception {
        // Signs in with type 7; the clinic's rows below are all tagged with the returned id.
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), email, 7);
        server.store.insert("client", Reply.obj("companyId", c, "client_status", "0", "name", "Ravi", "locationName", "Ravi"));
        server.store.insert("warehouse", Reply.obj("company_id", c, "name", "Van 1"));
        // Product 7 costs 10 and product 8 costs 5. The expected totals in the tests are worked
        // out from these prices.
        server.store.insert("product", Reply.obj("productId", "7", "companyId", c, "productName", "Paracetamol", "price", "10", "retailer_percent", "0"));
        server.store.insert("product", Reply.obj("productId", "8", "companyId", c, "productName", "ORS", "price", "5", "retailer_percent", "0"));
        return c;
    }

    /** The Issue Medicine tile of the dashboard, clicked: the screen it opens, with its TODAY list once it holds n rows. */
    static ActivityController<IssueMedicineActivity> fromTile(int n) throws Exception {
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The report list appearing is taken as the sign that the dashboard has finished loading.
        waitFor(() -> dash.findViewById(R.id.recyclerViewReport) != null);
        RecyclerView tiles = dash.findViewById(R.id.recyclerView);
        // The Issue Medicine tile is expected to be the last one. With 6 tiles, last is 5, and row
        // is asked for position 5 once 6 rows exist.
        int last = tiles.getAdapter().getItemCount() - 1;
        click(row(dash, R.id.recyclerView, last + 1, last));
        Intent next = shadowOf(dash).getNextStartedActivity();
        // The tile's click must have started IssueMedicineActivity.
        assertEquals(IssueMedicineActivity.class.getName(), next.getComponent().getClassName());
        // The controller is returned rather than the activity, so a caller can pause and resume
        // the screen later.
        ActivityController<IssueMedicineActivity> issues = Robolectric.buildActivity(IssueMedicineActivity.class, next).setup();
        // The returned view is not used. The call only waits until the TODAY list holds n rows.
        row(issues.get(), R.id.recyclerView, n, 0);
        return issues;
    }



    /** Picks the first row of the list the field drops down when tapped. */
    static void pick(Activity a, int field, int list) throws Exception {
        // Sends a bare ACTION_UP at (0,0), with zero times and no meta state, to the field so it
        // shows its list.
        a.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The list must hold one row, because clinic seeds exactly one client and one van.
        click(row(a, list, 1, 0));
    }

    @Test
    public void issueMadeFromTheTileIsStoredAndListedToday() throws Exception {
        String c = clinic("clinic@acme.test");
        ActivityController<IssueMedicineActivity> issues = fromTile(0);
        // The add screen is opened through the list screen's menu item, and the intent it starts
        // is captured.
        shadowOf(issues.get()).clickMenuItem(R.id.action_add_new_client);
        Intent add = shadowOf(issues.get()).getNextStartedActivity();
        AddIssueMedicineActivity screen = Robolectric.buildActivity(AddIssueMedicineActivity.class, add).setup().get();
        pick(screen, R.id.mEditTextSelectStoreName, R.id.recyclerViewStoreList);
        pick(screen, R.id.mEditTextWareHouseName, R.id.recyclerViewWareHouseList);
        // Both products are checked, but only the first gets a quantity. The first save must
        // therefore be refused with the empty-quantity toast.
        for (int i = 0; i < 2; i++) {
            ((CheckBox) row(screen, R.id.recyclerView, 2, i).findViewById(R.id.mCheckBox)).setChecked(true);
        }
        ((EditText) row(screen, R.id.recyclerView, 2, 0).findViewById(R.id.mEditTextProductQty)).setText("120");
        click(screen.findViewById(R.id.mButtonSave));
        assertEquals(screen.getString(R.string.selected_product_empty_qty), ShadowToast.getTextOfLatestToast());
        ((EditText) row(screen, R.id.recyclerView, 2, 1).findViewById(R.id.mEditTextProductQty)).setText("5");
        // With quantities 120 and 5 on the two products, saving opens the summary screen.
        click(screen.findViewById(R.id.mButtonSave));

        Intent confirm = shadowOf(screen).getNextStartedActivity();
        IssueMedicineSummeryActivity summary = Robolectric.buildActivity(IssueMedicineSummeryActivity.class, confirm).setup().get();
        // The total is 120 × 10 + 5 × 5 = 1225, shown with two decimals after the stored currency
        // symbol.
        assertEquals(AppUtils.getPref(summary, "CURRENCY_SYMBOL", 2) + " 1225.00", ((TextView) summary.findViewById(R.id.txtTotalOfSummery)).getText().toString());
        click(summary.findViewById(R.id.mButtonSave));
        waitFor(summary::isFinishing);
        // Hands the summary's result back to the add screen, which is expected to finish on
        // receiving it.
        shadowOf(screen).receiveResult(confirm, shadowOf(summary).getResultCode(), shadowOf(summary).getResultIntent());
        assertEquals(true, screen.isFinishing());
        // Pausing and resuming the list screen should make it show the new issue as its one TODAY
        // row.
        issues.pause().resume();
        row(issues.get(), R.id.recyclerView, 1, 0);
        JsonObject tran = server.store.first("client_transaction", "companyId", c);
        assertEquals("Van 1", Store.text(tran, "warehouse_name"));
        // Each product's detail row, found by the transaction id and product id, holds the
        // quantity typed for it.
        assertEquals("120", Store.text(server.store.first("client_transaction_detail", "tran_id", Store.text(tran, "id"), "product_id", "7"), "tran_qty"));
        assertEquals("5", Store.text(server.store.first("client_transaction_detail", "tran_id", Store.text(tran, "id"), "product_id", "8"), "tran_qty"));
    }

    @Test
    public void issueOfAMedicineWithAPriceInPaiseIsTotalled() throws Exception {
        String c = clinic("paise@acme.test");
        // Product 7's price is changed to 12.50, so 2 units must total 25.00 and the fraction must
        // be kept.
        server.store.update("product", Store.text(server.store.first("product", "companyId", c, "productId", "7"), "id"), "price", "12.50");
        AddIssueMedicineActivity screen = Robolectric.buildActivity(AddIssueMedicineActivity.class).setup().get();
        pick(screen, R.id.mEditTextSelectStoreName, R.id.recyclerViewStoreList);
        pick(screen, R.id.mEditTextWareHouseName, R.id.recyclerViewWareHouseList);
        ((CheckBox) row(screen, R.id.recyclerView, 2, 0).findViewById(R.id.mCheckBox)).setChecked(true);
        ((EditText) row(screen, R.id.recyclerView, 2, 0).findViewById(R.id.mEditTextProductQty)).setText("2");
        click(screen.findViewById(R.id.mButtonSave));
        IssueMedicineSummeryActivity summary = Robolectric.buildActivity(IssueMedicineSummeryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(AppUtils.getPref(summary, "CURRENCY_SYMBOL", 2) + " 25.00", ((TextView) summary.findViewById(R.id.txtTotalOfSummery)).getText().toString());
    }

    @Test
    public void quantityChangedOnALineOfTheLastOrderSurvivesASearch() throws Exception {
        // The posted order asks for 3 of product 7. The add screen is expected to preselect that
        // quantity.
        String c = clinic("search@acme.test");
        // The body the order screen posts for an order of 3 Paracetamol, which preselects it here.
        post("order/create", "{\"company_id\":\"" + c + "\",\"employee_id\":\"" + AppUtils.getPref(RuntimeEnvironment.getApplication(), "USER_ID", 2)
                + "\",\"client_id\":\"" + Store.text(server.store.first("client", "companyId", c), "id")
                + "\",\"order_details_arr\":[{\"product_id\":\"7\",\"order_qty\":\"3\"}]}");
        AddIssueMedicineActivity screen = Robolectric.buildActivity(AddIssueMedicineActivity.class).setup().get();
        pick(screen, R.id.mEditTextSelectStoreName, R.id.recyclerViewStoreList);
        pick(screen, R.id.mEditTextWareHouseName, R.id.recyclerViewWareHouseList);
        EditText qty = row(screen, R.id.recyclerView, 2, 0).findViewById(R.id.mEditTextProductQty);
        assertEquals("3", qty.getText().toString());
        // The quantity is changed to 5 before searching.
        qty.setText("5");
        ((SearchView) shadowOf(screen).getOptionsMenu().findItem(R.id.action_search).getActionView()).setQuery("r", false);
        // The query "r" is expected to leave both rows listed. The edited quantity must then
        // survive the search, giving 5 × 10 = 50.00 in the summary.
        row(screen, R.id.recyclerView, 2, 0);
        click(screen.findViewById(R.id.mButtonSave));
        IssueMedicineSummeryActivity summary = Robolectric.buildActivity(IssueMedicineSummeryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(AppUtils.getPref(summary, "CURRENCY_SYMBOL", 2) + " 50.00", ((TextView) summary.findViewById(R.id.txtTotalOfSummery)).getText().toString());
    }

    @Test
    public void issueDetailsSavedWithABeneficiaryButNoVanAsksForTheVan() throws Exception {
        clinic("novan@acme.test");
        IssueMedicineOrderDetails screen = Robolectric.buildActivity(IssueMedicineOrderDetails.class).setup().get();
        // Only a beneficiary is picked, from this screen's list with the id recyclerViewSoterList.
        // No van is chosen.
        pick(screen, R.id.mEditTextSelectStoreName, R.id.recyclerViewSoterList);
        ((CheckBox) row(screen, R.id.recyclerView, 2, 0).findViewById(R.id.mCheckBox)).setChecked(true);
        ((EditText) row(screen, R.id.recyclerView, 2, 0).findViewById(R.id.mEditTextProductQty)).setText("2");
        click(screen.findViewById(R.id.mButtonSave));
        // Saving without a van must show "Select van" and start no next screen.
        assertEquals("Select van", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** An issue of 3 Paracetamol made for the clinic, opened from its TODAY row in the edit screen. */
    static EditIssueMedicineActivity edited(String c) throws Exception {
        // The body the summary screen posts for an issue of 3 Paracetamol.
        post("warehouse/insertClientTransaction", "{\"companyId\":\"" + c + "\",\"empId\":\"" + AppUtils.getPref(RuntimeEnvironment.getApplication(), "USER_ID", 2)
                + "\",\"clientId\":\"" + Store.text(server.store.first("client", "companyId", c), "id") + "\",\"warehouse_id\":\""
                + Store.text(server.store.first("warehouse", "company_id", c), "id")
                + "\",\"clientTranDetails\":[{\"product_id\":7,\"tran_qty\":\"3\"}]}");
        // Waits for the posted issue to appear as the single TODAY row.
        ActivityController<IssueMedicineActivity> issues = fromTile(1);
        // The row's edit link is expected to start EditIssueMedicineActivity.
        click(row(issues.get(), R.id.recyclerView, 1, 0).findViewById(R.id.mTextViewEdit));
        EditIssueMedicineActivity edit = Robolectric.buildActivity(EditIssueMedicineActivity.class,
                shadowOf(issues.get()).getNextStartedActivity()).setup().get();
        RecyclerView lines = edit.findViewById(R.id.recyclerView);
        // The issue's lines count as loaded once the list's adapter is an
        // EditIssueMedicineAdapter.
        waitFor(() -> lines.getAdapter() instanceof EditIssueMedicineAdapter);
        return edit;
    }

    @Test
    public void issueEditedFromItsRowIsChangedOnTheServer() throws Exception {
        String c = clinic("edit@acme.test");
        EditIssueMedicineActivity edit = edited(c);
        ((EditText) row(edit, R.id.recyclerView, 1, 0).findViewById(R.id.mEditTextProductQty)).setText("8");
        click(edit.findViewById(R.id.mButtonSave));
        waitFor(edit::isFinishing);
        // The detail row for product 7 in that transaction must now hold 8.
        assertEquals("8", Store.text(server.store.first("client_transaction_detail", "product_id", "7",
                "tran_id", Store.text(server.store.first("client_transaction", "companyId", c), "id")), "tran_qty"));
    }

    @Test
    public void issueEditedToNoQuantityIsRefused() throws Exception {
        EditIssueMedicineActivity edit = edited(clinic("noqty@acme.test"));
        ((EditText) row(edit, R.id.recyclerView, 1, 0).findViewById(R.id.mEditTextProductQty)).setText("");
        click(edit.findViewById(R.id.mButtonSave));
        assertEquals(edit.getString(R.string.selected_product_empty_qty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void issueDetailsShowItsLines() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "lines@acme.test", 7);
        // One transaction with two detail lines, each carrying its own tran_id.
        JsonObject tran = server.store.insert("client_transaction", Reply.obj("companyId", c, "client_name", "Ravi"));
        for (String name : new String[]{"Paracetamol", "ORS"}) {
            server.store.insert("client_transaction_detail", Reply.obj("tran_id", Store.text(tran, "id"),
                    "product_name", name, "tran_qty", "3", "openingBalance", "10"));
        }
        // tran_id is copied from the generated id, and the row is converted through Gson before
        // being passed as "DATA_KEY". The screen is then expected to list both lines.
        tran.addProperty("tran_id", Store.text(tran, "id"));
        ClientTransactionList row = Reply.GSON.fromJson(tran, ClientTransactionList.class);
        Activity a = Robolectric.buildActivity(IssueMedicineOrderDetails.class, new Intent().putExtra("DATA_KEY", row)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void todaysIssuesAndTheHistoryRangeAreListed() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "today@acme.test", 7);
        // Four issues are seeded: one dated today and three in 2025. Only the two on 5 and 20
        // March fall in the history range used below.
        for (String date : new String[]{AppUtils.getCurrentDateShort(), "2025-03-05", "2025-03-20", "2025-05-01"}) {
            server.store.insert("client_transaction", Reply.obj("companyId", c, "tran_date", date, "client_name", "Ravi"));
        }
        IssueMedicineActivity today = Robolectric.buildActivity(IssueMedicineActivity.class).setup().get();
        RecyclerView list = today.findViewById(R.id.recyclerView);
        // The TODAY tab should show only today's issue.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The TODAY tab's view torn down and rebuilt while the screen stays open.
        Fragment tab = today.getSupportFragmentManager().getFragments().get(0);
        // Detaching and reattaching the tab with commitNow rebuilds its view while the screen
        // stays open. The new RecyclerView must load the one row again.
        today.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        today.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        RecyclerView again = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 1);

        // History mode uses empty client, van and member ids and a 01/03/2025 to 31/03/2025 range.
        // Two March rows are expected, and the May row is left out.
        Intent history = new Intent().putExtra("client_id", "").putExtra("wareHouseId", "").putExtra("memberId", "")
                .putExtra("fromDate", "01/03/2025").putExtra("toDate", "31/03/2025");
        IssueMedicineActivity range = Robolectric.buildActivity(IssueMedicineActivity.class, history).setup().get();
        RecyclerView rows = range.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }
}
