package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the backend's order endpoints (order/*). Tables: "order" (company_id, client_id, employee_id,
 * order_ref, order_date dd/MM/yyyy, status "0" open / "1" completed / "2" cancelled, ready_stock_flag, totals) and
 * "order_detail" (order_id, product_id, product_name, order_qty, deliver_qty, item_price, ..., shipped_qty). Orders
 * and lines have ship_flag "1" while something is left to ship, "0" once all is shipped (the app disables Shipment on
 * "0"). Clients come from the "client" table, products from "product", payments from "payment".
 */
public class Orders {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "order/create", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject body = r.json();
                if (!body.has("order_details_arr") || body.getAsJsonArray("order_details_arr").size() == 0
                        || s.first("client", "id", r.str("client_id")) == null) {
                    return Reply.text("Failed");
                }
                JsonObject order = s.insert("order", Reply.obj("company_id", r.str("company_id"), "client_id", r.str("client_id"),
                        "employee_id", r.str("employee_id"), "order_date", today(), "status", "0", "delivery_status", "0",
                        "ship_flag", "1", "ready_stock_flag", r.str("ready_stock_flag")));
                String id = Store.text(order, "id");
                s.update("order", id, "order_ref", "ORD" + id);
                for (JsonElement e : body.getAsJsonArray("order_details_arr")) {
                    JsonObject line = Store.copy(e.getAsJsonObject());
                    line.addProperty("order_id", id);
                    line.addProperty("deliver_qty", "0");
                    line.addProperty("shipped_qty", "0");
                    line.addProperty("deliver_date", "");
                    line.addProperty("deliver_status", "0");
                    line.addProperty("ship_flag", "1");
                    JsonObject product = s.first("product", "productId", Store.text(line, "product_id"));
                    line.addProperty("product_name", product == null ? "" : Store.text(product, "productName"));
                    s.insert("order_detail", line);
                }
                return Reply.text("Success");
            }
        });

        StubServer.Handler list = new StubServer.Handler() {
            public Reply handle(Request r) {
                return Reply.json(Reply.obj("OrderList", orders(s, r)));
            }
        };
        server.on("POST", "order/getOrderList", list);
        server.on("POST", "order/getOrderListWithoutDate", list);

        server.on("POST", "order/getOrderListTotal", new StubServer.Handler() {
            public Reply handle(Request r) {
                double total = 0;
                for (JsonObject order : orders(s, r)) {
                    total += Products.num(Store.text(order, "order_price_total"));
                }
                return Reply.json(Reply.obj("OrderList", java.util.Collections.singletonList(
                        Reply.obj("item_price_total", Products.fmt(total)))));
            }
        });

        server.on("POST", "order/getOrderDetails", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject order = s.first("order", "id", r.str("id"), "company_id", r.str("company_id"));
                List<JsonObject> lines = new ArrayList<JsonObject>();
                for (JsonObject line : order == null ? new ArrayList<JsonObject>() : s.find("order_detail", "order_id", r.str("id"))) {
                    JsonObject row = Store.copy(line);
                    row.addProperty("clientName", name(s.first("client", "id", Store.text(order, "client_id"))));
                    double[] q = new double[5];
                    for (JsonObject sh : s.find("shipment", "order_id", r.str("id"))) {
                        for (JsonObject d : s.find("shipment_detail", "shipment", Store.text(sh, "id"), "product_id", Store.text(line, "product_id"))) {
                            q[0] += Products.num(Store.text(d, "accepted_qty"));
                            q[1] += Products.num(Store.text(d, "rejected_qty"));
                            q[2] += Products.num(Store.text(d, "returned_qty"));
                            q[3] += Products.num(Store.text(d, "delivery_qty"));
                            q[4] += Store.text(sh, "status").equals("0") ? Products.num(Store.text(d, "delivery_qty")) : 0;
                        }
                    }
                    String[] keys = {"accepted_qty", "rejected_qty", "returned_qty", "shipped_qty", "inship_qty"};
                    for (int i = 0; i < keys.length; i++) {
                        row.addProperty(keys[i], Products.fmt(q[i]));
                    }
                    row.addProperty("remainceQTy", Products.fmt(Products.num(Store.text(line, "order_qty")) - q[3]));
                    lines.add(row);
                }
                return Reply.json(Reply.obj("OrderDetail", lines));
            }
        });

        server.on("POST", "order/updateOrder", new StubServer.Handler() {
            public Reply handle(Request r) {
                if (!updateLines(s, r)) {
                    return Reply.text("Failed");
                }
                return Reply.text("Order Updated Successfully");
            }
        });
        server.on("POST", "order/updateOrderDetails", new StubServer.Handler() {
            public Reply handle(Request r) {
                if (!updateLines(s, r)) {
                    return Reply.text("Failed");
                }
                s.update("order", r.str("id"), "status", "1", "delivery_status", "1", "order_fulfil_date", today());
                for (JsonObject line : s.find("order_detail", "order_id", r.str("id"))) {
                    line.addProperty("deliver_date", today());
                    line.addProperty("deliver_status", "1");
                }
                return Reply.text("Success");
            }
        });
        server.on("POST", "order/completeOrder", new StubServer.Handler() {
            public Reply handle(Request r) {
                if (s.first("order", "id", r.str("id"), "company_id", r.str("company_id")) == null) {
                    return Reply.text("Failed");
                }
                s.update("order", r.str("id"), "status", "1", "delivery_status", "1", "order_fulfil_date", today());
                return Reply.text("Success");
            }
        });
        server.on("POST", "order/cancelOrder", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject order = s.first("order", "id", r.str("id"), "company_id", r.str("company_id"));
                if (order == null || !Store.text(order, "status").equals("0")) {
                    return Reply.text("Failed");
                }
                s.update("order", r.str("id"), "status", "2");
                return Reply.text("Order Cancelled Successfully");
            }
        });
    }

    /** Lines of order_details_arr (by id) take the posted values; false when the order is not the company's. */
    static boolean updateLines(Store s, Request r) {
        String orderId = r.str("id", "order_id");
        if (s.first("order", "id", orderId, "company_id", r.str("company_id")) == null || !r.json().has("order_details_arr")) {
            return false;
        }
        for (JsonElement e : r.json().getAsJsonArray("order_details_arr")) {
            JsonObject posted = e.getAsJsonObject();
            JsonObject line = s.first("order_detail", "id", Store.text(posted, "id"), "order_id", orderId);
            for (String k : posted.keySet()) {
                if (line != null && !k.equals("id") && !k.equals("order_id")) {
                    line.add(k, posted.get(k));
                }
            }
        }
        return true;
    }

    /** The company's orders matching the filter (client, status, member, from/to date), with totals and payments. */
    static List<JsonObject> orders(Store s, Request r) {
        String client = r.str("client_id"), status = r.str("status"), member = r.str("member");
        Date from = date(r.str("from_date")), to = date(r.str("to_date"));
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject order : s.find("order", "company_id", r.str("company_id"))) {
            Date on = date(Store.text(order, "order_date"));
            if ((blank(client) || client.equals(Store.text(order, "client_id")))
                    && (blank(status) || status.equals(Store.text(order, "status")))
                    && (blank(member) || member.equals("All") || member.equals(Store.text(order, "employee_id")))
                    && (from == null || !on.before(from)) && (to == null || !on.after(to))) {
                JsonObject row = Store.copy(order);
                double items = 0, total = 0, discount = 0, tax = 0, paid = 0;
                for (JsonObject line : s.find("order_detail", "order_id", Store.text(order, "id"))) {
                    items += Products.num(Store.text(line, "item_total"));
                    total += Products.num(Store.text(line, "sale_price_total"));
                    discount += Products.num(Store.text(line, "discount_total"));
                    tax += Products.num(Store.text(line, "tax_total"));
                }
                for (JsonObject payment : s.find("payment", "order_id", Store.text(order, "id"))) {
                    paid += Products.num(Store.text(payment, "recived_payment"));
                }
                row.addProperty("item_price_total", Products.fmt(items));
                row.addProperty("order_price_total", Products.fmt(total));
                row.addProperty("discount_total", Products.fmt(discount));
                row.addProperty("tax_total", Products.fmt(tax));
                row.addProperty("total_payment_recived", Products.fmt(paid));
                row.addProperty("total_payment_outstandings", Products.fmt(total - paid));
                row.addProperty("location_name", name(s.first("client", "id", Store.text(order, "client_id"))));
                JsonObject emp = s.first("employee", "id", Store.text(order, "employee_id"));
                row.addProperty("user_name", emp == null ? "" : Store.text(emp, "fname") + " " + Store.text(emp, "lname"));
                rows.add(row);
            }
        }
        return rows;
    }

    static String name(JsonObject client) {
        return client == null ? "" : Store.text(client, client.has("name") ? "name" : "locationName");
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    /** A date in any form the app sends (see Reports.day) as a date; null when blank or unreadable. */
    static Date date(String text) {
        if (blank(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(Reports.day(text));
        } catch (ParseException e) {
            return null;
        }
    }
}
