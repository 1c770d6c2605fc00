package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the backend's issue-of-medicine endpoints: beneficiaries (saveLocation/getClientsInTask, the company's
 * clients from the clients part's "client" table), issues from a van (warehouse/insertClientTransaction; with a tran_id
 * it sets the quantities of that lines), and their lists and lines. Tables: "client_transaction" (companyId,
 * empId, clientId, warehouse_id, tran_date yyyy-MM-dd, client_name, warehouse_name, employee_name),
 * "client_transaction_detail" (tran_id, product_id, product_name, tran_qty, openingBalance). Vans are the orders part's
 * "warehouse" rows, medicines its "product" rows and opening balances its "stock" rows.
 */
public class Medicine {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "saveLocation/getClientsInTask", r -> Reply.json(Reply.obj("client",
                s.find("client", "companyId", r.str("companyId"), "client_status", "0"))));

        server.on("POST", "warehouse/insertClientTransaction", r -> {
            String company = r.str("companyId"), van = r.str("warehouse_id");
            JsonObject client = s.first("client", "id", r.str("clientId")), house = s.first("warehouse", "id", van);
            JsonElement lines = r.json().get("clientTranDetails");
            if (r.str("tran_id") != null) {
                // An issue edited from its row: the posted quantities replace those of its lines.
                if (s.first("client_transaction", "id", r.str("tran_id"), "companyId", company) == null || lines == null || !lines.isJsonArray()) {
                    return Reply.text("Failed");
                }
                for (JsonElement e : lines.getAsJsonArray()) {
                    JsonObject line = e.getAsJsonObject(), detail = s.first("client_transaction_detail", "tran_id", r.str("tran_id"),
                            "product_id", Store.text(line, "product_id"));
                    if (detail != null) {
                        s.update("client_transaction_detail", Store.text(detail, "id"), "tran_qty", Store.text(line, "tran_qty"));
                    }
                }
                return Reply.text("Success");
            }
            if (client == null || house == null || lines == null || !lines.isJsonArray() || lines.getAsJsonArray().size() == 0) {
                return Reply.text("Failed");
            }
            JsonObject tran = s.insert("client_transaction", Reply.obj("companyId", company, "empId", r.str("empId"),
                    "clientId", r.str("clientId"), "warehouse_id", van, "tran_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                    "client_name", Store.text(client, "locationName"), "warehouse_name", Store.text(house, "name"),
                    "employee_name", Expenses.name(s, r.str("empId"))));
            for (JsonElement e : lines.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                String pid = Store.text(line, "product_id");
                JsonObject product = s.first("product", "productId", pid), stock = s.first("stock", "target", "warehouse:" + van, "productId", pid);
                s.insert("client_transaction_detail", Reply.obj("tran_id", Store.text(tran, "id"), "product_id", pid,
                        "product_name", product == null ? "" : Store.text(product, "productName"),
                        "tran_qty", Store.text(line, "tran_qty"), "openingBalance", stock == null ? "0" : Store.text(stock, "openingBalance")));
            }
            return Reply.text("Success");
        });

        server.on("POST", "warehouse/getClientTransactionList", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject t : s.find("client_transaction", "companyId", r.str("companyId"))) {
                String date = Store.text(t, "tran_date");
                if (same(t, "clientId", r.str("clientId")) && same(t, "warehouse_id", r.str("warehouse_id"))
                        && same(t, "empId", r.str("memberId")) && Reports.in(date, r.str("fromDate"), r.str("toDate"))) {
                    JsonObject out = Store.copy(t);
                    out.addProperty("tran_id", Store.text(t, "id"));
                    rows.add(out);
                }
            }
            return Reply.json(Reply.obj("ClientTransactionList", rows));
        });

        server.on("POST", "warehouse/getClientTransactionDetail", r -> {
            JsonObject t = s.first("client_transaction", "id", r.str("tranId"), "companyId", r.str("companyId"));
            return Reply.json(Reply.obj("ClientTransactionDetail",
                    t == null ? new ArrayList<JsonObject>() : s.find("client_transaction_detail", "tran_id", r.str("tranId"))));
        });
    }

    /** An empty filter value matches every row. */
    static boolean same(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || value.equals(Store.text(row, field));
    }
}
