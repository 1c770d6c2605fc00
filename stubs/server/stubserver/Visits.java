package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the backend's visit endpoints: beatPlan/getClientDetailsNew (visit counts per client),
 * beatPlan/getFullDetail (one client's visit log), beatPlan/getAllVisitDetail and getAllVisitDetailPage (visits by
 * team member, dates and status). A visit is a row of Tasks' table "task" (companyId, empId, locationId, locationName,
 * locationAddress, jobDesc, date yyyy-MM-dd, visitTime, endTime, status, in, out, image, outImage, latitude, longitude,
 * out_latitude, out_longitude, remark) with an "in" or "out" time, i.e. a task checked in to or finished with Complete.
 */
public class Visits {

    static final int PAGE = 20;

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "beatPlan/getClientDetailsNew", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject c : Clients.clients(s, r, "0")) {
                List<JsonObject> visits = visits(s, r.str("companyId"), Store.text(c, "id"));
                String last = "";
                for (JsonObject v : visits) {
                    last = Store.text(v, "date").compareTo(last) > 0 ? Store.text(v, "date") : last;
                }
                rows.add(Reply.obj("locationId", Store.text(c, "id"), "name", Store.text(c, "locationName"),
                        "address", Store.text(c, "locationAddress"), "contactNumber", Store.text(c, "mobile_number"),
                        "email", Store.text(c, "email"), "clientType", Store.text(c, "type"), "companyId",
                        Store.text(c, "companyId"), "visitCount", String.valueOf(visits.size()),
                        "count", String.valueOf(visits.size()), "visitDate", last));
            }
            return Reply.json(Reply.obj("visitPlan", rows));
        });
        server.on("POST", "beatPlan/getFullDetail", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject v : visits(s, r.str("companyId"), r.str("locationId"))) {
                JsonObject row = v.deepCopy();
                row.addProperty("taskId", Store.text(v, "id"));
                row.addProperty("name", Store.text(v, "locationName"));
                row.addProperty("address", Store.text(v, "locationAddress"));
                row.addProperty("empName", Clients.empName(s, Store.text(v, "empId")));
                row.addProperty("inImage", Store.text(v, "image"));
                rows.add(row);
            }
            return Reply.json(rows.isEmpty() ? Reply.obj("message", "No data found") : Reply.obj("getFullDetail", rows));
        });
        StubServer.Handler history = r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            String emp = r.str("id"), status = r.str("status");
            for (JsonObject v : s.find("task", "companyId", r.str("companyId"))) {
                if (visited(v) && (emp == null || emp.isEmpty() || emp.equals(Store.text(v, "empId")))
                        && (Reports.lookup(status) || status.equalsIgnoreCase(status(v)))
                        && Reports.in(Store.text(v, "date"), r.str("fromDate"), r.str("toDate"))) {
                    JsonObject t = Tasks.view(s, v);
                    rows.add(Reply.obj("id", Store.text(v, "id"), "locationId", Store.text(v, "locationId"),
                            "name", Clients.empName(s, Store.text(v, "empId")), "clientName", Store.text(t, "name"),
                            "address", Store.text(v, "locationAddress"), "status", Store.text(v, "status"),
                            "date", Store.text(v, "date"), "jobTitle", Store.text(t, "jobTitle"),
                            "jobDescription", Store.text(v, "jobDesc"), "scheduleInTime", Store.text(v, "visitTime"),
                            "scheduleOutTime", Store.text(v, "endTime"), "inTime", Store.text(v, "in"),
                            "outTime", Store.text(v, "out"), "remark", Store.text(v, "remark"),
                            "check_in_image", Store.text(v, "image"), "check_out_image", Store.text(v, "outImage"),
                            "ci_lat", Store.text(v, "latitude"), "ci_long", Store.text(v, "longitude"),
                            "co_lat", Store.text(v, "out_latitude"), "co_long", Store.text(v, "out_longitude")));
                }
            }
            String page = r.str("pagenum");
            if (page != null && page.matches("\\d+")) {
                int from = Math.min(rows.size(), Math.max(0, Integer.parseInt(page) - 1) * PAGE);
                rows = rows.subList(from, Math.min(rows.size(), from + PAGE));
            }
            return Reply.json(Reply.obj("AllVisitPlan", rows));
        };
        server.on("POST", "beatPlan/getAllVisitDetail", history);
        server.on("POST", "beatPlan/getAllVisitDetailPage", history);
    }

    static List<JsonObject> visits(Store s, String companyId, String locationId) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject v : s.find("task", "companyId", companyId, "locationId", locationId)) {
            if (visited(v)) {
                rows.add(v);
            }
        }
        return rows;
    }

    /** True for a visit: a task checked in to, or finished with Task Details' Complete (an "out" time and no "in"). */
    static boolean visited(JsonObject t) {
        return !Store.text(t, "in").isEmpty() || !Store.text(t, "out").isEmpty();
    }

    /** The task's status as the app names it (DashboardImpl): Pending is Open, CheckIn In Progress, NotCompleted Pending, CheckOut and Completed Closed. */
    static String status(JsonObject t) {
        String st = Store.text(t, "status");
        return st.equals("Pending") ? "Open" : st.equals("CheckIn") ? "In Progress" : st.equals("NotCompleted") ? "Pending"
                : st.equals("CheckOut") || st.equals("Completed") ? "Closed" : st;
    }
}
