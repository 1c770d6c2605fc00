package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the backend's shipment endpoints (shipment/*). Tables: "shipment" (company_id, shipment_id,
 * client_id, order_id, warehouse_id, created_by, delivery_date, status "0" in process / "2" accepted, awaiting
 * approval / "1" delivered, accept_flag, shipment_approved_flag, accepted_date) and "shipment_detail" (shipment id
 * as "shipment", product_id, product_name, delivery_qty, accepted_qty, rejected_qty, returned_qty, rejected_reason,
 * photo).
 */
public class Shipments {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "shipment/createShipment", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject body = r.json();
                String company = r.str("company_id");
                if (s.first("shipment", "company_id", company, "shipment_id", r.str("shipment_id")) != null) {
                    return Reply.text("Shipment already present");
                }
                if (Orders.blank(r.str("shipment_id")) || !body.has("shipment_details") || body.getAsJsonArray("shipment_details").size() == 0) {
                    return Reply.text("ShipmentFailed");
                }
                JsonObject shipment = s.insert("shipment", Reply.obj("company_id", company, "shipment_id", r.str("shipment_id"),
                        "client_id", r.str("client_id"), "order_id", r.str("order_id"), "warehouse_id", r.str("warehouse_id"),
                        "created_by", r.str("empId"), "delivery_date", Orders.today(), "status", "0", "accept_flag", "1",
                        "shipment_approved_flag", "0", "accepted_date", ""));
                for (JsonElement e : body.getAsJsonArray("shipment_details")) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject product = s.first("product", "productId", Store.text(line, "product_id"));
                    s.insert("shipment_detail", Reply.obj("shipment", Store.text(shipment, "id"), "shipment_id", r.str("shipment_id"),
                            "product_id", Store.text(line, "product_id"), "product_name", product == null ? "" : Store.text(product, "productName"),
                            "delivery_qty", Store.text(line, "delivery_qty"), "accepted_qty", "0", "rejected_qty", "0", "returned_qty", "0",
                            "rejected_reason", "", "photo", "", "accept_flag", "0"));
                    JsonObject orderLine = s.first("order_detail", "order_id", r.str("order_id"), "product_id", Store.text(line, "product_id"));
                    if (orderLine != null) {
                        orderLine.addProperty("shipped_qty", Products.fmt(Products.num(Store.text(orderLine, "shipped_qty"))
                                + Products.num(Store.text(line, "delivery_qty"))));
                        orderLine.addProperty("ship_flag", Products.num(Store.text(orderLine, "shipped_qty"))
                                < Products.num(Store.text(orderLine, "order_qty")) ? "1" : "0");
                    }
                }
                if (!Orders.blank(r.str("order_id"))) {
                    s.update("order", r.str("order_id"), "ship_flag",
                            s.find("order_detail", "order_id", r.str("order_id"), "ship_flag", "1").isEmpty() ? "0" : "1");
                }
                return Reply.text("Success");
            }
        });

        server.on("POST", "shipment/getProductShipmentDetails", new StubServer.Handler() {
            public Reply handle(Request r) {
                String client = r.str("client_id"), status = r.str("status"), order = r.str("order_id");
                Date from = Orders.date(r.str("fromDate", "from_date")), to = Orders.date(r.str("toDate", "to_date"));
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject sh : s.find("shipment", "company_id", r.str("company_id"))) {
                    Date on = Orders.date(Store.text(sh, "delivery_date"));
                    if ((Orders.blank(client) || client.equals(Store.text(sh, "client_id")))
                            && (Orders.blank(status) || status.equals(Store.text(sh, "status")))
                            && (Orders.blank(order) || order.equals(Store.text(sh, "order_id")))
                            && (from == null || !on.before(from)) && (to == null || !on.after(to))) {
                        JsonObject row = Store.copy(sh);
                        row.addProperty("location_name", Orders.name(s.first("client", "id", Store.text(sh, "client_id"))));
                        JsonObject house = s.first("warehouse", "id", Store.text(sh, "warehouse_id"));
                        row.addProperty("warehouse_name", house == null ? "" : Store.text(house, "name"));
                        JsonObject o = s.first("order", "id", Store.text(sh, "order_id"));
                        row.addProperty("order_ref_number", o == null ? "" : Store.text(o, "order_ref"));
                        row.add("shipment_details", Reply.GSON.toJsonTree(s.find("shipment_detail", "shipment", Store.text(sh, "id"))));
                        rows.add(row);
                    }
                }
                return Reply.json(Reply.obj("shipmentList", rows));
            }
        });

        server.on("POST", "shipment/acceptShipment", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject sh = s.first("shipment", "id", r.str("id"), "company_id", r.str("company_id"));
                if (sh == null || !r.json().has("shipment_details")) {
                    return Reply.text("Failed");
                }
                for (JsonElement e : r.json().getAsJsonArray("shipment_details")) {
                    JsonObject posted = e.getAsJsonObject();
                    JsonObject line = s.first("shipment_detail", "id", Store.text(posted, "id"), "shipment", r.str("id"));
                    for (String k : new String[]{"accepted_qty", "rejected_qty", "returned_qty", "rejected_reason", "photo"}) {
                        if (line != null && posted.has(k)) {
                            line.add(k, posted.get(k));
                        }
                    }
                    if (line != null) {
                        line.addProperty("accept_flag", "1");
                    }
                }
                s.update("shipment", r.str("id"), "status", "2", "shipment_approved_flag", "1", "accepted_date", Orders.today());
                return Reply.text("Success");
            }
        });

        server.on("POST", "shipment/approveShipment", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject sh = s.first("shipment", "id", r.str("id"), "company_id", r.str("company_id"));
                if (sh == null || !Store.text(sh, "status").equals("2")) {
                    return Reply.text("Failed");
                }
                s.update("shipment", r.str("id"), "status", "1", "shipment_approved_flag", "2");
                return Reply.text("Shipment approve successfully");
            }
        });
    }
}
