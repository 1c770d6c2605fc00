/*
 * Keeps routes, their client mappings and their employee mappings in Store tables, and answers
 * list, create or modify, map and delete calls with a "success" or "failed" status. With action
 * "2", createModifyRouteClient updates an existing route; otherwise it inserts one. It then writes
 * the name, autoFlag and each weekday flag, with a missing value stored as "0", and adds or
 * updates one route_client row per posted client. join() refuses an unknown route or employee and
 * a mapping that already exists, and create_task_from_route adds one Pending task dated today for
 * each client of the route.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the backend's route endpoints (route/..., api/route/...). Tables: "route" (companyId, empId,
 * route_name, route_date, autoFlag, sunday..saturday), "route_client" (route_id, client_id, route_date, start_time,
 * end_time) and "route_employee" (companyId, route_id, employee_id). route/create_task_from_route writes one row per
 * client of the route into the tasks part's "task" table (sid, empId, locationId, jobTitleId, date yyyy-MM-dd,
 * visitTime, endTime, status Pending). Client names come from table "client".
 */
public class Routes {

    static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "route/getRouteList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject route : s.find("route", "companyId", r.str("companyId", "company"))) {
                String id = Store.text(route, "id");
                List<JsonObject> clients = new ArrayList<>();
                for (JsonObject rc : s.find("route_client", "route_id", id)) {
                    clients.add(Reply.obj("route_client_mapping_id", Store.text(rc, "id"), "route_id", id,
                            "client_id", Store.text(rc, "client_id"), "client_name", Store.text(client(s, rc), "locationName"),
                            "start_time", Store.text(rc, "start_time"), "end_time", Store.text(rc, "end_time")));
                }
                StringBuilder names = new StringBuilder();
                for (JsonObject re : s.find("route_employee", "route_id", id)) {
                    JsonObject emp = s.first("employee", "id", Store.text(re, "employee_id"));
                    names.append(names.length() > 0 ? ", " : "").append(emp == null ? "" : Tracking.name(emp));
                }
                JsonObject row = Store.copy(route);
                row.remove("id");
                row.addProperty("route_id", id);
                row.addProperty("client_count", String.valueOf(clients.size()));
                row.addProperty("employee_name", names.toString());
                row.add("routesClientArrayList", Reply.GSON.toJsonTree(clients));
                rows.add(row);
            }
            return Reply.json(Reply.obj("RouteList", rows));
        });

        server.on("POST", "api/route/createModifyRouteClient", r -> {
            String name = r.str("routeName");
            JsonObject route = "2".equals(r.str("action")) ? s.first("route", "id", r.str("routeId")) : null;
            if (name == null || name.trim().isEmpty() || ("2".equals(r.str("action")) && route == null)) {
                return Reply.json(Reply.obj("status", "failed"));
            }
            if (route == null) {
                route = s.insert("route", Reply.obj("companyId", r.str("companyId"), "empId", r.str("empId")));
            }
            s.update("route", Store.text(route, "id"), "route_name", name, "autoFlag", r.str("autoFlag") == null ? "0" : r.str("autoFlag"));
            for (String day : DAYS) {
                s.update("route", Store.text(route, "id"), day, r.str(day) == null ? "0" : r.str(day));
            }
            JsonElement list = r.json().get("routeClient");
            for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                JsonObject rc = s.first("route_client", "route_id", Store.text(route, "id"), "client_id", Store.text(c, "client_id"));
                if (rc == null) {
                    rc = s.insert("route_client", Reply.obj("route_id", Store.text(route, "id"), "client_id", Store.text(c, "client_id")));
                }
                s.update("route_client", Store.text(rc, "id"), "route_date", Store.text(c, "route_date"),
                        "start_time", Store.text(c, "start_time"), "end_time", Store.text(c, "end_time"));
            }
            return Reply.json(Reply.obj("status", "success"));
        });

        server.on("POST", "api/route/deleteRouteClient", r ->
                Reply.json(Reply.obj("status", s.delete("route_client", "id", r.str("route_client_mapping_id")) > 0 ? "success" : "failed")));

        server.on("POST", "route/insertRouteEmployee", r -> Reply.json(Reply.obj("status",
                join(s, r.str("companyId"), r.str("routeId"), r.str("memberId")) ? "success" : "failed")));

        server.on("POST", "route/createRouteJoin", r -> Reply.json(Reply.obj("status",
                join(s, r.str("companyId"), r.str("routeId"), r.str("empId")) ? "success" : "failed")));

        server.on("POST", "route/deleteRouteEmployee", r ->
                Reply.json(Reply.obj("status", s.delete("route_employee", "id", r.str("route_employee_mapping_id")) > 0 ? "success" : "failed")));

        server.on("POST", "route/getEmployeeRouteList", r -> {
            String member = r.str("memberId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject emp : s.find("employee", "companyId", r.str("companyId"))) {
                String id = Store.text(emp, "id");
                if (member != null && !member.isEmpty() && !member.equals(id)) {
                    continue;
                }
                List<JsonObject> routes = new ArrayList<>();
                for (JsonObject re : s.find("route_employee", "employee_id", id)) {
                    String routeId = Store.text(re, "route_id");
                    routes.add(Reply.obj("route_employee_mapping_id", Store.text(re, "id"), "route_id", routeId,
                            "route_name", Store.text(s.first("route", "id", routeId), "route_name"),
                            "clientCount", String.valueOf(s.find("route_client", "route_id", routeId).size())));
                }
                rows.add(Reply.obj("employee_id", id, "employee_name", Tracking.name(emp),
                        "route_count", String.valueOf(routes.size()), "EmployeeRoutes", routes));
            }
            return Reply.json(Reply.obj("EmployeeRouteList", rows));
        });

        server.on("POST", "route/getSubEmployeeRouteList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject route : s.find("route", "companyId", r.str("companyId"))) {
                if (s.first("route_employee", "route_id", Store.text(route, "id"), "employee_id", r.str("empId")) == null) {
                    rows.add(Reply.obj("route_id", Store.text(route, "id"), "route_name", Store.text(route, "route_name")));
                }
            }
            return Reply.json(Reply.obj("EmployeeRouteList", rows));
        });

        server.on("POST", "route/create_task_from_route", r -> {
            JsonObject route = s.first("route", "id", r.str("routeId"), "companyId", r.str("companyId"));
            JsonObject emp = s.first("employee", "id", r.str("memberId"), "companyId", r.str("companyId"));
            if (route == null || emp == null) {
                return Reply.json(Reply.obj("status", "failed"));
            }
            for (JsonObject rc : s.find("route_client", "route_id", Store.text(route, "id"))) {
                JsonObject c = client(s, rc);
                s.insert("task", Reply.obj("companyId", r.str("companyId"), "sid", r.str("empId"), "empId", Store.text(emp, "id"),
                        "locationId", Store.text(rc, "client_id"), "locationName", Store.text(c, "locationName"),
                        "locationAddress", Store.text(c, "locationAddress"), "jobTitleId", Store.text(route, "route_name"),
                        "jobDesc", "", "date", Tracking.now("yyyy-MM-dd"), "visitTime", Store.text(rc, "start_time"),
                        "endTime", Store.text(rc, "end_time"), "status", "Pending", "in", "", "out", ""));
            }
            return Reply.json(Reply.obj("status", "success"));
        });
    }

    /** Maps an employee of the company to a route once; false when either is unknown or the mapping exists. */
    static boolean join(Store s, String companyId, String routeId, String empId) {
        if (s.first("route", "id", routeId, "companyId", companyId) == null || s.first("employee", "id", empId) == null
                || s.first("route_employee", "route_id", routeId, "employee_id", empId) != null) {
            return false;
        }
        s.insert("route_employee", Reply.obj("companyId", companyId, "route_id", routeId, "employee_id", empId));
        return true;
    }

    static JsonObject client(Store s, JsonObject routeClient) {
        JsonObject c = s.first("client", "id", Store.text(routeClient, "client_id"));
        return c == null ? new JsonObject() : c;
    }
}
