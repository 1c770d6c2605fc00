package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the backend's payment endpoints: postcompany/getPaymentModes, payment/createPayment,
 * payment/updatePayment and payment/getPayment. Tables: "payment_mode" (company_id, payment_mode) and "payment"
 * (payment_id, company_id, client_id, order_id, emp_id, recived_payment, mode_of_payment, teller_no, cheque_number,
 * date_of_payment, created_date).
 */
public class Payments {

    static final String[] FIELDS = {"company_id", "client_id", "order_id", "emp_id", "recived_payment", "mode_of_payment",
            "teller_no", "cheque_number", "date_of_payment"};

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "postcompany/getPaymentModes", new StubServer.Handler() {
            public Reply handle(Request r) {
                return Reply.json(Reply.obj("PaymentModeList", s.find("payment_mode", "company_id", r.str("company_id"))));
            }
        });
        server.on("POST", "payment/createPayment", new StubServer.Handler() {
            public Reply handle(Request r) {
                if (Products.num(String.valueOf(r.str("recived_payment"))) <= 0 || Orders.blank(r.str("client_id"))) {
                    return Reply.text("Failed");
                }
                JsonObject payment = s.insert("payment", fields(r));
                s.update("payment", Store.text(payment, "id"), "payment_id", Store.text(payment, "id"), "created_date", Orders.today());
                return Reply.text("PaymentSuccess");
            }
        });
        server.on("POST", "payment/updatePayment", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject payment = s.first("payment", "payment_id", r.str("payment_id"), "company_id", r.str("company_id"));
                if (payment == null || Products.num(String.valueOf(r.str("recived_payment"))) <= 0) {
                    return Reply.text("Failed");
                }
                for (String k : FIELDS) {
                    if (!Orders.blank(r.str(k))) {
                        payment.addProperty(k, r.str(k));
                    }
                }
                return Reply.text("PaymentSuccess");
            }
        });
        server.on("POST", "payment/getPayment", new StubServer.Handler() {
            public Reply handle(Request r) {
                String client = r.str("client_id");
                Date from = Orders.date(r.str("from_date")), to = Orders.date(r.str("to_date"));
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject p : s.find("payment", "company_id", r.str("company_id"))) {
                    Date on = Orders.date(Store.text(p, "date_of_payment"));
                    if ((Orders.blank(client) || client.equals(Store.text(p, "client_id")))
                            && (from == null || on == null || !on.before(from)) && (to == null || on == null || !on.after(to))) {
                        JsonObject row = Store.copy(p);
                        row.addProperty("location_name", Orders.name(s.first("client", "id", Store.text(p, "client_id"))));
                        JsonObject emp = s.first("employee", "id", Store.text(p, "emp_id"));
                        row.addProperty("user_name", emp == null ? "" : Store.text(emp, "fname") + " " + Store.text(emp, "lname"));
                        JsonObject order = s.first("order", "id", Store.text(p, "order_id"));
                        row.addProperty("order_reference", order == null ? "" : Store.text(order, "order_ref"));
                        rows.add(row);
                    }
                }
                return Reply.json(Reply.obj("PaymentList", rows));
            }
        });
    }

    static JsonObject fields(Request r) {
        JsonObject row = new JsonObject();
        for (String k : FIELDS) {
            row.addProperty(k, r.str(k) == null ? "" : r.str(k));
        }
        return row;
    }
}
