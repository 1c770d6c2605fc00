package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the backend's home-screen endpoints: chat (chat/getChatList, chat/getChatMessages, chat/sendMessage,
 * employee/getEmployeeListNew), alerts (the "alert" table: companyId, empId, message, date, readstatus), the dashboard
 * counters (livestatus, order/getOrderCountValue, beatPlan/getdailyAttendanceDashboard, payment/getPaymentCountValue,
 * read from the "task", "order", "attendance" and "payment" tables), the help-video page ("helpvideo": title, url) and
 * the store listing page the version check reads ("appversion": version).
 */
public class Start {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "employee/getEmployeeListNew", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject e : s.find("employee", "companyId", r.str("company", "companyId", "company_id"))) {
                list.add(employee(e));
            }
            return Reply.json(Reply.obj("employeeList", list));
        });

        server.on("POST", "chat/sendMessage", r -> {
            if (s.first("employee", "id", r.str("from_empid")) == null || s.first("employee", "id", r.str("to_empid")) == null
                    || r.str("message") == null || r.str("message").isEmpty()) {
                return Reply.text("Failed");
            }
            s.insert("chat", Reply.obj("company_id", r.str("company_id"), "from_empid", r.str("from_empid"),
                    "to_empid", r.str("to_empid"), "message", r.str("message"),
                    "message_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "read_status", "0"));
            return Reply.text("Success");
        });

        server.on("POST", "chat/getChatMessages", r -> {
            String me = r.str("emp_id"), other = r.str("selected_emp_id");
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject c : s.find("chat")) {
                boolean sent = Store.text(c, "from_empid").equals(me) && Store.text(c, "to_empid").equals(other);
                boolean received = Store.text(c, "from_empid").equals(other) && Store.text(c, "to_empid").equals(me);
                if (sent || received) {
                    JsonObject m = Store.copy(c);
                    m.addProperty("flag", sent ? "SENT" : "RECEIVED");
                    list.add(m);
                    if (received) {
                        s.update("chat", Store.text(c, "id"), "read_status", "1");
                    }
                }
            }
            return Reply.json(Reply.obj("chatMessages", list));
        });

        server.on("POST", "chat/getChatList", r -> {
            String me = r.str("emp_id");
            List<String> others = new ArrayList<String>();
            for (JsonObject c : s.find("chat")) {
                String other = Store.text(c, "from_empid").equals(me) ? Store.text(c, "to_empid")
                        : Store.text(c, "to_empid").equals(me) ? Store.text(c, "from_empid") : null;
                if (other != null && !others.contains(other)) {
                    others.add(other);
                }
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (String other : others) {
                JsonObject row = employee(s.first("employee", "id", other));
                row.addProperty("new_message_count", String.valueOf(s.find("chat", "from_empid", other, "to_empid", me, "read_status", "0").size()));
                list.add(row);
            }
            return Reply.json(Reply.obj("chatList", list));
        });

        server.on("POST", "alerts/getAlertsForEmployee", r -> {
            List<JsonObject> list = s.find("alert", "companyId", r.str("company_id"), "empId", r.str("empId"));
            Reply reply = Reply.json(Reply.obj("arrayList", list));
            for (JsonObject a : list) {
                s.update("alert", Store.text(a, "id"), "readstatus", "1");
            }
            return reply;
        });

        server.on("POST", "alerts/deleteAlertsForEmployee", r ->
                Reply.text(s.delete("alert", "id", r.str("id"), "empId", r.str("empId")) > 0 ? "Success" : "Failed"));

        server.on("POST", "alerts/getNewAlertCount", r -> Reply.json(Reply.obj("alertCount", Collections.singletonList(
                Reply.obj("NewCount", String.valueOf(s.find("alert", "companyId", r.str("company_id"), "empId", r.str("empId"), "readstatus", "0").size()))))));

        server.on("POST", "livestatus", r -> {
            List<JsonObject> tasks = new ArrayList<JsonObject>();
            for (JsonObject t : sameDay(s.find("task", "empId", r.str("employee_id")), "date", r.str("date"))) {
                tasks.add(Reply.obj("status", Store.text(t, "status")));
            }
            return Reply.json(Reply.obj("daily_task", tasks, "login_status", new ArrayList<JsonObject>()));
        });

        server.on("POST", "order/getOrderCountValue", r -> {
            double value = 0;
            List<JsonObject> orders = sameDay(s.find("order", "company_id", r.str("company_id"), "employee_id", r.str("employee_id")), "order_date", r.str("date"));
            for (JsonObject o : orders) {
                value += Reports.value(s, o);
            }
            return Reply.json(Reply.obj("order_count", Collections.singletonList(Reply.obj("order_count", String.valueOf(orders.size()), "order_value", value))));
        });

        server.on("POST", "payment/getPaymentCountValue", r -> {
            double value = 0;
            List<JsonObject> payments = sameDay(s.find("payment", "company_id", r.str("company_id"), "emp_id", r.str("emp_id")), "date_of_payment", r.str("date_of_payment"));
            for (JsonObject p : payments) {
                value += Products.num(Store.text(p, "recived_payment"));
            }
            return Reply.json(Reply.obj("payment", Collections.singletonList(Reply.obj("payment_count", String.valueOf(payments.size()), "payment_value", value))));
        });

        server.on("POST", "beatPlan/getdailyAttendanceDashboard", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject e : s.find("employee", "companyId", r.str("companyId"))) {
                List<JsonObject> marked = sameDay(s.find("attendance", "empId", Store.text(e, "id")), "date", r.str("attendanceInDate"));
                list.add(Reply.obj("status", marked.isEmpty() ? "" : Store.text(marked.get(0), "status")));
            }
            return Reply.json(Reply.obj("getdailyAttendanceDashboard", list));
        });

        server.on("GET", "help/videos", r -> {
            StringBuilder page = new StringBuilder("<html><body>");
            for (JsonObject v : s.find("helpvideo")) {
                page.append("<p><a href=\"").append(Store.text(v, "url")).append("\">").append(Store.text(v, "title")).append("</a></p>");
            }
            return new Reply(200, "text/html", page.append("</body></html>").toString());
        });

        server.on("GET", "store/apps/details", r -> {
            JsonObject latest = s.first("appversion");
            if (latest == null) {
                return Reply.status(404, "No listing");
            }
            StringBuilder page = new StringBuilder("<html><body><div class=\"hAyfc\">");
            for (int i = 0; i < 8; i++) {
                page.append("<span class=\"htlgb\">").append(i == 7 ? Store.text(latest, "version") : "").append("</span>");
            }
            return new Reply(200, "text/html", page.append("</div></body></html>").toString());
        });
    }

    /** Compares dotted versions number by number ("1.10" is after "1.9"); a missing number counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static JsonObject employee(JsonObject e) {
        return Reply.obj("companyId", Store.text(e, "companyId"), "emp_id", Store.text(e, "id"),
                "emp_name", Store.text(e, "fname") + " " + Store.text(e, "lname"), "user_name", Store.text(e, "userName"));
    }

    /** The rows whose date field is the given day, each date in any form the app sends (see Reports.day). */
    static List<JsonObject> sameDay(List<JsonObject> rows, String field, String day) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject row : rows) {
            if (Reports.day(Store.text(row, field)).equals(Reports.day(day))) {
                list.add(row);
            }
        }
        return list;
    }
}
