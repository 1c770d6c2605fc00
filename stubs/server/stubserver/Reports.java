/*
 * Builds each report on request by scanning the Store tables, filtering rows by company, member,
 * client and date range, and summing counts and values in insertion-ordered maps, so rows come out
 * in the order their groups first appear. Shared helpers do the common work: day() turns any
 * accepted date form into yyyy-MM-dd, so that in() can compare dates as plain strings, and
 * lookup() treats null, empty, "0", "NA" and "null" filters as "any". num() gives 0 for text that
 * does not parse. An order's value is the sum of its order_detail lines, and the route reports
 * keep only lines whose client is mapped to the route.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's report endpoints (report/..., expense/getExpenseReport, product/getMonthlyTransactionReport,
 * saveLeadlocation/getLeadOpportunityReport (leads of table "client" by level, type, member, stage, dates),
 * route/getRouteVisits, getRouteOrderSummary, getRoutePerformance, getRouteSummary). They only read the tables the other
 * domains store: "employee", "client", "task" (companyId, empId, locationId, date, status, in, out), "order"
 * (employee_id, client_id, order_date) with "order_detail" (order_id, product_name, order_qty, sale_price_total),
 * "payment" (client_id, recived_payment), "expense" (the fields the app posts), "tracking" (empId, date, time, lat,
 * lng, source), "product", "stock" (target "client:<id>", productId, openingBalance) and "stock_transaction" (companyId,
 * clientId, empId, productId, inward, sales, returns, date), "route", "route_client", "route_employee". Dates are compared as yyyy-MM-dd whatever form the app sends (dd/MM/yyyy, dd-MM-yyyy, yyyy-M-d).
 */
public class Reports {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "report/getEmpPerformanceNew", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject e : members(s, r.str("companyId"), r.str("sid"))) {
                int[] n = new int[5];
                for (JsonObject t : s.find("task", "empId", Store.text(e, "id"))) {
                    if (in(val(t, "date"), r.str("fromDate"), r.str("date"))) {
                        n[0]++;
                        String st = Visits.status(t).replace(" ", "").toLowerCase();
                        n[st.equals("open") ? 1 : st.equals("inprogress") ? 2 : st.equals("pending") ? 3 : 4]++;
                    }
                }
                rows.add(Reply.obj("empId", Store.text(e, "id"), "name", name(e), "Total", "" + n[0], "Open", "" + n[1],
                        "InProgress", "" + n[2], "Pending", "" + n[3], "Closed", "" + n[4],
                        "Order Value", "" + orderValue(s, Store.text(e, "id"), null, r.str("fromDate"), r.str("date"))));
            }
            return Reply.json(Reply.obj("getEmpPerformance", rows));
        });

        server.on("POST", "report/getKMReport", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject e : members(s, r.str("company_id"), r.str("member_id"))) {
                Map<String, List<JsonObject>> days = new LinkedHashMap<String, List<JsonObject>>();
                for (JsonObject p : s.find("tracking", "empId", Store.text(e, "id"))) {
                    if (in(val(p, "date"), r.str("from_date"), r.str("to_date"))) {
                        days.computeIfAbsent(day(val(p, "date")), k -> new ArrayList<JsonObject>()).add(p);
                    }
                }
                for (Map.Entry<String, List<JsonObject>> d : days.entrySet()) {
                    List<JsonObject> pts = d.getValue();
                    pts.sort((a, b) -> val(a, "time").compareTo(val(b, "time")));
                    double m = 0;
                    int attendance = 0;
                    for (int i = 0; i < pts.size(); i++) {
                        attendance += val(pts.get(i), "source").equals("Attendance") ? 1 : 0;
                        m += i == 0 ? 0 : meters(pts.get(i - 1), pts.get(i));
                    }
                    int visited = 0, expenses = 0;
                    for (JsonObject t : s.find("task", "empId", Store.text(e, "id"))) {
                        visited += day(val(t, "date")).equals(d.getKey()) && Visits.visited(t) ? 1 : 0;
                    }
                    for (JsonObject x : s.find("expense", "employee_id", Store.text(e, "id"))) {
                        expenses += day(val(x, "date_expense")).equals(d.getKey()) ? 1 : 0;
                    }
                    rows.add(Reply.obj("v_date", d.getKey(), "d_i_m", (int) m, "d_i_km", (int) (m / 1000), "a_r", attendance,
                            "user_name", name(e), "employee_id", Store.text(e, "id"), "e_c", expenses,
                            "total_client_visited", visited));
                }
            }
            return Reply.json(Reply.obj("KMReport", rows));
        });

        server.on("POST", "report/clientVisitReport", r -> {
            String c = r.str("companyId");
            Map<String, JsonObject> groups = new LinkedHashMap<String, JsonObject>();
            for (JsonObject t : s.find("task", "companyId", c)) {
                String loc = val(t, "locationId");
                if (in(val(t, "date"), r.str("fromDate"), r.str("date")) && (lookup(r.str("locationId")) || loc.equals(r.str("locationId")))) {
                    String st = !val(t, "out").isEmpty() ? "CheckOut" : !val(t, "in").isEmpty() ? "CheckIn" : "Pending";
                    JsonObject g = groups.computeIfAbsent(loc + "/" + st, k -> Reply.obj("name", clientName(s, loc),
                            "locId", loc, "status", st, "count", 0));
                    g.addProperty("count", g.get("count").getAsInt() + 1);
                }
            }
            return Reply.json(Reply.obj("clientVisitReport", new ArrayList<JsonObject>(groups.values()), "totalCount",
                    Collections.singletonList(Reply.obj("count", "" + s.find("client", "companyId", c, "client_status", "0").size()))));
        });

        server.on("POST", "report/getOutstandingReport", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject c : s.find("client", "companyId", r.str("company_id"))) {
                String id = Store.text(c, "id");
                if (lookup(r.str("client_id")) || id.equals(r.str("client_id"))) {
                    double ordered = orderValue(s, null, id, "", ""), paid = 0;
                    for (JsonObject p : s.find("payment", "client_id", id)) {
                        paid += num(val(p, "recived_payment"));
                    }
                    rows.add(Reply.obj("userName", Store.text(c, "locationName"), "clientId", id, "orderValue", "" + ordered,
                            "totalPayment", "" + paid, "outstanding", "" + (ordered - paid)));
                }
            }
            return Reply.json(Reply.obj("OutstandingReport", rows));
        });

        server.on("POST", "expense/getExpenseReport", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject e : members(s, r.str("company_id"), r.str("employee_id"))) {
                for (JsonObject x : s.find("expense", "employee_id", Store.text(e, "id"))) {
                    if (in(val(x, "date_expense"), r.str("fromDate"), r.str("toDate"))) {
                        String approved = val(x, "approved");
                        JsonObject boss = s.first("employee", "id", val(x, "approved_by_id"));
                        rows.add(Reply.obj("expense_id", Store.text(x, "id"), "employee_id", Store.text(e, "id"),
                                "companyId", Store.text(e, "companyId"), "requested_by", name(e), "createdBy", name(e),
                                "category", val(x, "category"), "description", val(x, "description"),
                                "expense_amount", val(x, "expense_amount"), "date_expense", val(x, "date_expense"),
                                "attachment", val(x, "attachment", "expense_photo"), "approved", approved,
                                "approved_by_id", val(x, "approved_by_id"), "approvedBy", boss == null ? "" : name(boss),
                                "approved_date", val(x, "approved_date"), "comment", val(x, "comment"),
                                "status", approved.equals("1") ? "Approved" : approved.equals("2") ? "Rejected" : "Pending"));
                    }
                }
            }
            return Reply.json(Reply.obj("expense", rows));
        });

        server.on("POST", "product/getMonthlyTransactionReport", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            Map<String, Double> balance = new LinkedHashMap<String, Double>();
            for (JsonObject t : s.find("stock_transaction", "companyId", r.str("companyId"))) {
                String client = val(t, "clientId"), key = client + "/" + val(t, "productId");
                JsonObject stock = s.first("stock", "target", "client:" + client, "productId", val(t, "productId"));
                JsonObject product = s.first("product", "productId", val(t, "productId"));
                double in = num(val(t, "inward")), out = num(val(t, "sales")), back = num(val(t, "returns"));
                double open = balance.containsKey(key) ? balance.get(key) : stock == null ? 0 : num(val(stock, "openingBalance"));
                balance.put(key, open + in - out + back);
                if (product != null && in(val(t, "date"), r.str("fromDate"), r.str("toDate")) && match(t, "clientId", r.str("clientId"))
                        && match(t, "productId", r.str("productId")) && match(product, "productGroupId", r.str("productGroupId"))
                        && match(t, "empId", r.str("memberId"))) {
                    JsonObject emp = s.first("employee", "id", val(t, "empId"));
                    rows.add(Reply.obj("transactionId", Store.text(t, "id"), "productGroupId", val(product, "productGroupId"),
                            "productGroupName", val(product, "productGroupName"), "productId", val(t, "productId"),
                            "productName", val(product, "productName"), "transactionDate", val(t, "date"),
                            "openingBalance", "" + open, "inward", "" + in, "sales", "" + out, "return", "" + back,
                            "closingBalance", "" + (open + in - out + back), "clientId", client,
                            "locationName", clientName(s, client), "empId", val(t, "empId"), "userName", emp == null ? "" : name(emp)));
                }
            }
            return Reply.json(Reply.obj("MonthlyTransactionReport", rows));
        });

        server.on("POST", "saveLeadlocation/getLeadOpportunityReport", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject c : s.find("client", "companyId", r.str("companyId"))) {
                String level = r.str("client_status");
                if ((level == null || level.isEmpty() || level.equals(val(c, "client_status"))) && match(c, "client_type", r.str("client_type"))
                        && match(c, "empId", r.str("memberId")) && match(c, "stage_id", r.str("stage_id"))
                        && in(val(c, "date"), r.str("fromDate"), r.str("toDate"))
                        && in(val(c, "followup_date"), r.str("followupFromDate"), r.str("followupToDate"))) {
                    rows.add(c);
                }
            }
            return Reply.json(Reply.obj("leadOpportunityClient", rows));
        });

        server.on("POST", "route/getRouteVisits", r -> Reply.json(Reply.obj("EmployeeRouteVisitList", routeRows(s, r, false))));
        server.on("POST", "route/getRouteOrderSummary", r -> Reply.json(Reply.obj("RouteOrderSummary", routeRows(s, r, true))));

        server.on("POST", "route/getRoutePerformance", r -> {
            boolean value = "1".equals(r.str("o_flag"));
            String target = r.str("target_value");
            Map<String, JsonObject> groups = new LinkedHashMap<String, JsonObject>();
            for (JsonObject v : routeRows(s, r, true)) {
                JsonObject g = groups.computeIfAbsent(val(v, "route_id") + "/" + val(v, "route_date"), k -> Reply.obj(
                        "name", val(v, "route_name"), "code", val(v, "route_id"), "date", val(v, "route_date"), "total", 0.0));
                g.addProperty("total", g.get("total").getAsDouble() + num(val(v, value ? "order_value" : "orders")));
            }
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject g : groups.values()) {
                double total = g.get("total").getAsDouble();
                if (lookup(target) || (("1".equals(r.str("l_g_flag")) ? total >= num(target) : total < num(target)))) {
                    g.addProperty("total", value ? "" + total : "" + (int) total);
                    rows.add(g);
                }
            }
            return Reply.json(Reply.obj("RoutePerformance", rows));
        });

        server.on("POST", "route/getRouteSummary", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject re : s.find("route_employee", "companyId", r.str("companyId"))) {
                JsonObject route = s.first("route", "id", val(re, "route_id"));
                JsonObject e = s.first("employee", "id", val(re, "employee_id"));
                if (route == null || e == null || !match(re, "employee_id", r.str("memberId")) || !match(re, "route_id", r.str("routeId"))) {
                    continue;
                }
                List<String> clients = routeClients(s, val(re, "route_id"));
                Map<String, int[]> days = new LinkedHashMap<String, int[]>();
                Map<String, double[]> values = new LinkedHashMap<String, double[]>();
                for (JsonObject t : s.find("task", "empId", Store.text(e, "id"))) {
                    if (Visits.visited(t) && in(val(t, "date"), r.str("from_date"), r.str("to_date"))) {
                        int[] n = days.computeIfAbsent(day(val(t, "date")), k -> new int[4]);
                        n[0]++;
                        n[1] += clients.contains(val(t, "locationId")) ? 1 : 0;
                    }
                }
                for (JsonObject o : orders(s, Store.text(e, "id"), null, r.str("from_date"), r.str("to_date"))) {
                    String d = day(val(o, "order_date"));
                    int[] n = days.computeIfAbsent(d, k -> new int[4]);
                    double[] v = values.computeIfAbsent(d, k -> new double[2]);
                    boolean onRoute = clients.contains(val(o, "client_id"));
                    n[2]++;
                    n[3] += onRoute ? 1 : 0;
                    v[0] += value(s, o);
                    v[1] += onRoute ? value(s, o) : 0;
                }
                for (Map.Entry<String, int[]> d : days.entrySet()) {
                    int[] n = d.getValue();
                    double[] v = values.containsKey(d.getKey()) ? values.get(d.getKey()) : new double[2];
                    rows.add(Reply.obj("route_name", val(route, "route_name"), "route_date", d.getKey(), "employee_name", name(e),
                            "clients_in_route", "" + clients.size(), "total_visits", "" + n[0], "route_visits", "" + n[1],
                            "total_orders", "" + n[2], "total_order_val", "" + v[0], "route_orders", "" + n[3],
                            "route_order_val", "" + v[1]));
                }
            }
            return Reply.json(Reply.obj("RouteSummary", rows));
        });
    }

    /**
     * Visits (or, with orders, order lines) of the company's employees at the clients of the routes mapped to them, in the
     * request's range, for one member/route when given: one row per employee, route, day (and product).
     */
    static List<JsonObject> routeRows(Store s, Request r, boolean orders) {
        Map<String, JsonObject> groups = new LinkedHashMap<String, JsonObject>();
        for (JsonObject re : s.find("route_employee", "companyId", r.str("companyId"))) {
            JsonObject route = s.first("route", "id", val(re, "route_id"));
            JsonObject e = s.first("employee", "id", val(re, "employee_id"));
            if (route == null || e == null || !match(re, "employee_id", r.str("memberId")) || !match(re, "route_id", r.str("routeId"))) {
                continue;
            }
            List<String> clients = routeClients(s, val(re, "route_id"));
            List<JsonObject> lines = new ArrayList<JsonObject>();
            if (orders) {
                for (JsonObject o : orders(s, Store.text(e, "id"), null, r.str("from_date"), r.str("to_date"))) {
                    List<JsonObject> detail = s.find("order_detail", "order_id", Store.text(o, "id"));
                    for (JsonObject line : detail) {
                        lines.add(Reply.obj("client", val(o, "client_id"), "date", val(o, "order_date"), "product", val(line, "product_name"),
                                "qty", num(val(line, "order_qty")), "value", num(val(line, "sale_price_total")), "orders", line == detail.get(0) ? 1 : 0));
                    }
                }
            } else {
                for (JsonObject t : s.find("task", "empId", Store.text(e, "id"))) {
                    if (Visits.visited(t) && in(val(t, "date"), r.str("from_date"), r.str("to_date"))) {
                        lines.add(Reply.obj("client", val(t, "locationId"), "date", val(t, "date"), "product", "", "qty", 1,
                                "value", orderValue(s, Store.text(e, "id"), val(t, "locationId"), val(t, "date"), val(t, "date"))));
                    }
                }
            }
            for (JsonObject l : lines) {
                if (clients.contains(val(l, "client"))) {
                    String d = day(val(l, "date"));
                    JsonObject g = groups.computeIfAbsent(Store.text(e, "id") + "/" + val(re, "route_id") + "/" + d + "/" + val(l, "product"),
                            k -> Reply.obj("route_id", val(re, "route_id"), "route_name", val(route, "route_name"), "route_date", d,
                                    "employee_name", name(e), "product_name", val(l, "product"), "product_group_name", "",
                                    "order_qty", "0", "order_value", "0", "orders", "0"));
                    g.addProperty("order_qty", "" + (int) (num(val(g, "order_qty")) + num(val(l, "qty"))));
                    g.addProperty("order_value", "" + (num(val(g, "order_value")) + num(val(l, "value"))));
                    g.addProperty("orders", "" + (int) (num(val(g, "orders")) + num(val(l, "orders"))));
                }
            }
        }
        return new ArrayList<JsonObject>(groups.values());
    }

    static List<String> routeClients(Store s, String routeId) {
        List<String> ids = new ArrayList<String>();
        for (JsonObject rc : s.find("route_client", "route_id", routeId)) {
            ids.add(val(rc, "client_id"));
        }
        return ids;
    }

    /** The orders of an employee and/or client (null = any) in the range. */
    static List<JsonObject> orders(Store s, String empId, String clientId, String from, String to) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject o : s.find("order")) {
            if ((empId == null || empId.equals(val(o, "employee_id"))) && (clientId == null || clientId.equals(val(o, "client_id")))
                    && in(val(o, "order_date"), from, to)) {
                found.add(o);
            }
        }
        return found;
    }

    static double orderValue(Store s, String empId, String clientId, String from, String to) {
        double sum = 0;
        for (JsonObject o : orders(s, empId, clientId, from, to)) {
            sum += value(s, o);
        }
        return sum;
    }

    static double value(Store s, JsonObject order) {
        double sum = 0;
        for (JsonObject line : s.find("order_detail", "order_id", Store.text(order, "id"))) {
            sum += num(val(line, "sale_price_total"));
        }
        return sum;
    }

    /** The company's employees, or the one asked for. */
    static List<JsonObject> members(Store s, String companyId, String memberId) {
        return lookup(memberId) ? s.find("employee", "companyId", companyId) : s.find("employee", "companyId", companyId, "id", memberId);
    }

    /** True when no particular value is asked for. */
    static boolean lookup(String v) {
        return v == null || v.isEmpty() || v.equals("NA") || v.equals("0") || v.equals("null");
    }

    static boolean match(JsonObject row, String field, String wanted) {
        return lookup(wanted) || wanted.equals(val(row, field));
    }

    static String name(JsonObject e) {
        return (Store.text(e, "fname") + " " + Store.text(e, "lname")).trim();
    }

    static String clientName(Store s, String id) {
        JsonObject c = s.first("client", "id", id);
        return c == null ? "" : val(c, "locationName", "name");
    }

    /** The first non-empty of the fields. */
    static String val(JsonObject row, String... fields) {
        for (String f : fields) {
            if (!Store.text(row, f).isEmpty()) {
                return Store.text(row, f);
            }
        }
        return "";
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A date the app sends (d-M-yyyy, d/M/yyyy, yyyy-M-d, padded or not) in yyyy-MM-dd ("" when absent or unreadable). */
    static String day(String date) {
        String[] p = date == null ? new String[0] : date.trim().split("[-/ T]");
        if (p.length < 3) {
            return "";
        }
        boolean yearFirst = p[0].length() == 4;
        return String.format("%s-%02d-%02d", yearFirst ? p[0] : p[2], (int) num(p[1]), (int) num(yearFirst ? p[2] : p[0]));
    }

    /** True when date lies in [from, to]; an empty bound is open. */
    static boolean in(String date, String from, String to) {
        String d = day(date), f = day(from), t = day(to);
        return (f.isEmpty() || d.compareTo(f) >= 0) && (t.isEmpty() || d.compareTo(t) <= 0);
    }

    static double meters(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(num(val(a, "lat"))), la2 = Math.toRadians(num(val(b, "lat")));
        double dl = Math.toRadians(num(val(b, "lng")) - num(val(a, "lng")));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
