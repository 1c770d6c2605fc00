package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the backend's product, stock and warehouse endpoints (product/*, warehouse/*). Tables: "product"
 * (productId, companyId, productName, productDesc, uom, price, gst, productGroupId, productGroupName, ...),
 * "product_group", "gst" (companyId, rate), "uom" (companyId, uom), "product_reason" (companyId, reasonId,
 * productReason), "article" (clientId, productId, article_number), "customer_price" (companyId, productId, ...),
 * "stock" (target "client:<id>" or "warehouse:<id>", productId, openingBalance and the current inward, sales and
 * returns, which a transaction replaces, as the screens post the edited values),
 * "stock_transaction" and "warehouse" (company_id, emp_id, name, address, latitude, longitude).
 */
public class Products {

    static void register(final StubServer server) {
        final Store s = server.store;

        StubServer.Handler productList = new StubServer.Handler() {
            public Reply handle(Request r) {
                String client = r.str("clientId");
                String house = r.str("warehouse_id");
                String target = house != null && !house.isEmpty() ? "warehouse:" + house
                        : client != null && !client.isEmpty() ? "client:" + client : null;
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject p : s.find("product", "companyId", r.str("companyId"))) {
                    JsonObject row = Store.copy(p);
                    JsonObject article = client == null ? null : s.first("article", "clientId", client, "productId", Store.text(p, "productId"));
                    row.addProperty("article_number", article == null ? "" : Store.text(article, "article_number"));
                    JsonObject stock = target == null ? null : s.first("stock", "target", target, "productId", Store.text(p, "productId"));
                    for (String k : new String[]{"openingBalance", "inward", "sales", "returns"}) {
                        row.addProperty(k, stock == null ? "0" : Store.text(stock, k));
                    }
                    row.addProperty("closingBalance", stock == null ? "0" : closing(stock));
                    row.addProperty("balanceEdit", stock == null ? 1 : 0);
                    row.addProperty("userName", stock == null ? "" : Store.text(stock, "userName"));
                    row.addProperty("timeLine", stock == null ? "" : Store.text(stock, "timeLine"));
                    row.addProperty("order_quantity", lastOrdered(s, client, Store.text(p, "productId")));
                    rows.add(row);
                }
                return Reply.json(Reply.obj("productList", rows));
            }
        };
        server.on("POST", "product/getProductList", productList);
        server.on("POST", "product/getProductListNew", productList);
        server.on("POST", "warehouse/getProductList", productList);

        server.on("POST", "product/deleteProduct", new StubServer.Handler() {
            public Reply handle(Request r) {
                return Reply.text(s.delete("product", "companyId", r.str("companyId"), "productId", r.str("productId")) > 0 ? "Success" : "Failed");
            }
        });
        server.on("POST", "product/getProductGroup", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject g : s.find("product_group", "companyId", r.str("companyId"))) {
                    rows.add(Reply.obj("productGroupId", Store.text(g, "id"), "productGroupName", Store.text(g, "productGroupName")));
                }
                return Reply.json(Reply.obj("productGroupList", rows));
            }
        });
        server.on("POST", "product/createProductGroup", new StubServer.Handler() {
            public Reply handle(Request r) {
                String name = r.str("productGroupName");
                if (s.first("product_group", "companyId", r.str("companyId"), "productGroupName", name) != null) {
                    return Reply.text("Product group already present");
                }
                s.insert("product_group", Reply.obj("companyId", r.str("companyId"), "empId", r.str("empId"), "productGroupName", name));
                return Reply.text("Success");
            }
        });
        server.on("POST", "product/getGst1", list(s, "gst", "gstList", "rate"));
        server.on("POST", "product/getUom1", list(s, "uom", "measurementList", "uom"));
        server.on("POST", "product/setGst", add(s, "gst", "rate", "gst"));
        server.on("POST", "product/setUom", add(s, "uom", "uom", "measurementUnit"));
        server.on("POST", "product/getProductReason", new StubServer.Handler() {
            public Reply handle(Request r) {
                return Reply.json(Reply.obj("productReason", s.find("product_reason", "companyId", r.str("companyId"))));
            }
        });
        server.on("POST", "product/getPriceForCustomer", new StubServer.Handler() {
            public Reply handle(Request r) {
                return Reply.json(Reply.obj("customerPrice", s.find("customer_price", "companyId", r.str("companyId"), "productId", r.str("productId"))));
            }
        });
        server.on("POST", "product/createArticleNumber", new StubServer.Handler() {
            public Reply handle(Request r) {
                s.delete("article", "clientId", r.str("clientId"), "productId", r.str("productId"));
                s.insert("article", Reply.obj("companyId", r.str("companyId"), "clientId", r.str("clientId"),
                        "productId", r.str("productId"), "article_number", r.str("article_number")));
                return Reply.text("Article Success");
            }
        });

        StubServer.Handler openingBalance = new StubServer.Handler() {
            public Reply handle(Request r) {
                if (s.first("product", "productId", r.str("productId")) == null) {
                    return Reply.text("CBFailed");
                }
                JsonObject stock = stock(s, r.json(), r.str("empId"));
                s.update("stock", Store.text(stock, "id"), "openingBalance", r.str("openingBalance"));
                return Reply.text("CBSuccess");
            }
        };
        server.on("POST", "product/insertCurrentBalance", openingBalance);
        server.on("POST", "warehouse/insertCurrentBalance", openingBalance);

        StubServer.Handler transaction = new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonElement body = new JsonParser().parse(r.body.isEmpty() ? "[]" : r.body);
                JsonArray lines = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
                if (body.isJsonObject()) {
                    lines.add(body);
                }
                if (lines.size() == 0) {
                    return Reply.text("Failed");
                }
                for (JsonElement e : lines) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject stock = stock(s, line, Store.text(line, "empId"));
                    for (String k : new String[]{"inward", "sales", "returns"}) {
                        s.update("stock", Store.text(stock, "id"), k, fmt(num(Store.text(line, k))));
                    }
                    s.insert("stock_transaction", Store.copy(line)).addProperty("date", Orders.today());
                }
                return Reply.text("Success");
            }
        };
        server.on("POST", "product/createTransaction", transaction);
        server.on("POST", "warehouse/createTransaction", transaction);

        StubServer.Handler warehouses = new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject w : s.find("warehouse", "company_id", r.str("company_id", "companyId"))) {
                    rows.add(Reply.obj("id", Store.text(w, "id"), "name", Store.text(w, "name"), "openingBalance", "0"));
                }
                return Reply.json(Reply.obj("WarehouseList", rows));
            }
        };
        server.on("POST", "warehouse/getWarehouse", warehouses);
        server.on("POST", "warehouse/getWarehouseByMapping", warehouses);
        server.on("POST", "warehouse/saveWarehouse", new StubServer.Handler() {
            public Reply handle(Request r) {
                s.insert("warehouse", Store.copy(r.json()));
                return Reply.text("Warehouse Added");
            }
        });
        server.on("POST", "warehouse/updateWarehouse", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject w = s.first("warehouse", "id", r.str("id"), "company_id", r.str("company_id"));
                if (w == null) {
                    return Reply.text("Failed");
                }
                s.update("warehouse", r.str("id"), "name", r.str("name"), "address", r.str("address"),
                        "latitude", r.str("latitude"), "longitude", r.str("longitude"));
                return Reply.text("Update Warehouse Success");
            }
        });
    }

    /** The stock row of the line's product at its client or warehouse, made on first use. */
    static JsonObject stock(Store s, JsonObject line, String empId) {
        String house = Store.text(line, "warehouse_id");
        String target = house.isEmpty() ? "client:" + Store.text(line, "clientId") : "warehouse:" + house;
        JsonObject stock = s.first("stock", "target", target, "productId", Store.text(line, "productId"));
        if (stock == null) {
            stock = s.insert("stock", Reply.obj("target", target, "productId", Store.text(line, "productId"),
                    "openingBalance", "0", "inward", "0", "sales", "0", "returns", "0"));
        }
        JsonObject emp = s.first("employee", "id", empId);
        s.update("stock", Store.text(stock, "id"), "userName", emp == null ? "" : Store.text(emp, "fname") + " " + Store.text(emp, "lname"));
        return stock;
    }

    /** The quantity of the product in the client's latest order that has it ("0.0" when none), offered again. */
    static String lastOrdered(Store s, String client, String productId) {
        String qty = "0.0";
        for (JsonObject order : client == null ? new ArrayList<JsonObject>() : s.find("order", "client_id", client)) {
            JsonObject line = s.first("order_detail", "order_id", Store.text(order, "id"), "product_id", productId);
            qty = line == null ? qty : String.valueOf(num(Store.text(line, "order_qty")));
        }
        return qty;
    }

    static String closing(JsonObject stock) {
        return fmt(num(Store.text(stock, "openingBalance")) + num(Store.text(stock, "inward"))
                - num(Store.text(stock, "sales")) + num(Store.text(stock, "returns")));
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static StubServer.Handler list(final Store s, final String table, final String key, final String field) {
        return new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject row : s.find(table, "companyId", r.str("companyId"))) {
                    rows.add(Reply.obj(field, Store.text(row, field)));
                }
                return Reply.json(Reply.obj(key, rows));
            }
        };
    }

    private static StubServer.Handler add(final Store s, final String table, final String field, final String param) {
        return new StubServer.Handler() {
            public Reply handle(Request r) {
                s.insert(table, Reply.obj("companyId", r.str("companyId"), field, r.str(param)));
                return Reply.text("true");
            }
        };
    }
}
