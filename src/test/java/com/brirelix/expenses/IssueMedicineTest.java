package com.brirelix.expenses;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.brirelix.R;
import com.brirelix.module.activity.issue_medicine.EditIssueMedicineActivity;
import com.brirelix.module.activity.issue_medicine.IssueMedicineActivity;
import com.brirelix.module.activity.issue_medicine.IssueMedicineOrderDetails;
import com.brirelix.module.activity.issue_medicine.IssueMedicineSummeryActivity;
import com.brirelix.module.adapter.datamodel.ClientTransactionList;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.testsupport.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.Reply;
import stubserver.Store;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class IssueMedicineTest extends ServerTestBase {

    @Test
    public void issueConfirmedInTheSummaryIsStored() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "clinic@acme.test", 7);
        JsonObject client = server.store.insert("client", Reply.obj("companyId", c, "client_status", "0", "locationName", "Ravi"));
        JsonObject van = server.store.insert("warehouse", Reply.obj("company_id", c, "name", "Van 1"));
        server.store.insert("product", Reply.obj("productId", "7", "companyId", c, "productName", "Paracetamol"));
        ProductCatalog line = new ProductCatalog();
        line.setProductId(7);
        line.setOrder_qty("12");
        line.setSale_price_total("0");
        ArrayList<ProductCatalog> lines = new ArrayList<ProductCatalog>();
        lines.add(line);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArrayList", lines);
        Intent issue = new Intent().putExtra("BUNDLE", bundle).putExtra("ClientId", Store.text(client, "id"))
                .putExtra("vanId", Store.text(van, "id"));
        IssueMedicineSummeryActivity summary = Robolectric.buildActivity(IssueMedicineSummeryActivity.class, issue).setup().get();
        summary.findViewById(R.id.mButtonSave).performClick();
        waitFor(summary::isFinishing);
        JsonObject tran = server.store.first("client_transaction", "companyId", c);
        assertEquals("Ravi", Store.text(tran, "client_name"));
        JsonObject detail = server.store.first("client_transaction_detail", "tran_id", Store.text(tran, "id"));
        assertEquals("Paracetamol", Store.text(detail, "product_name"));
        assertEquals("12", Store.text(detail, "tran_qty"));
    }

    @Test
    public void issueDetailsShowItsLinesAndOpenForEditing() throws Exception {
        String c = signedIn(Robolectric.buildActivity(Activity.class).setup().get(), "lines@acme.test", 7);
        JsonObject tran = server.store.insert("client_transaction", Reply.obj("companyId", c, "client_name", "Ravi"));
        for (String name : new String[]{"Paracetamol", "ORS"}) {
            server.store.insert("client_transaction_detail", Reply.obj("tran_id", Store.text(tran, "id"),
                    "product_name", name, "tran_qty", "3", "openingBalance", "10"));
        }
        tran.addProperty("tran_id", Store.text(tran, "id"));
        ClientTransactionList row = Reply.GSON.fromJson(tran, ClientTransactionList.class);
        for (Class<? extends Activity> screen : new Class[]{IssueMedicineOrderDetails.class, EditIssueMedicineActivity.class}) {
            Activity a = Robolectric.buildActivity(screen, new Intent().putExtra("DATA_KEY", row)).setup().get();
            RecyclerView list = a.findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        }
    }

    @Test
    public void todaysIssuesAndTheHistoryRangeAreListed() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String c = signedIn(a, "today@acme.test", 7);
        for (String date : new String[]{AppUtils.getCurrentDateShort(), "2025-03-05", "2025-03-20", "2025-05-01"}) {
            server.store.insert("client_transaction", Reply.obj("companyId", c, "tran_date", date, "client_name", "Ravi"));
        }
        IssueMedicineActivity today = Robolectric.buildActivity(IssueMedicineActivity.class).setup().get();
        RecyclerView list = today.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        Intent history = new Intent().putExtra("client_id", "").putExtra("wareHouseId", "").putExtra("memberId", "")
                .putExtra("fromDate", "01/03/2025").putExtra("toDate", "31/03/2025");
        IssueMedicineActivity range = Robolectric.buildActivity(IssueMedicineActivity.class, history).setup().get();
        RecyclerView rows = range.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }
}
