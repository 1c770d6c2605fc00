package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the backend's task (beat plan) endpoints: job types, assigning, today's tasks, check-in/out, offline
 * sync, team tasks (list, remove, remove all, reschedule) and recurring tasks. Tables: "jobtype" (companyId, jobType)
 * and "task" (companyId, sid, empId, locationId, locationName, locationAddress, jobTitleId, jobDesc, date yyyy-MM-dd,
 * visitTime, endTime, status, in, out, latitude, longitude, image, remark, form_data). Clients come from "client".
 */
public class Tasks {

    static final List<String> DONE = java.util.Arrays.asList("CheckOut", "Completed", "NotCompleted");

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("GET", "postcompany/getJob/{c}", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> types = new ArrayList<JsonObject>();
                for (JsonObject t : s.find("jobtype", "companyId", r.param("c"))) {
                    types.add(Reply.obj("jobId", Store.text(t, "id"), "jobType", Store.text(t, "jobType")));
                }
                return Reply.json(types);
            }
        });

        server.on("POST", "beatPlan/setJobTypeMaster", new StubServer.Handler() {
            public Reply handle(Request r) {
                String c = r.str("companyId"), title = r.str("jobTitle");
                if (title == null || title.isEmpty() || s.first("jobtype", "companyId", c, "jobType", title) != null) {
                    return Reply.text("Fail");
                }
                s.insert("jobtype", Reply.obj("companyId", c, "jobType", title));
                return Reply.text("Success");
            }
        });

        server.on("POST", "beatPlan/task", new StubServer.Handler() {
            public Reply handle(Request r) {
                String message = "success";
                for (JsonElement e : new JsonParser().parse(r.body).getAsJsonArray()) {
                    JsonObject t = e.getAsJsonObject();
                    if (s.first("employee", "id", Store.text(t, "empId"), "companyId", Store.text(t, "companyId")) == null) {
                        message = "fail";
                        continue;
                    }
                    s.insert("task", Reply.obj("companyId", Store.text(t, "companyId"), "sid", Store.text(t, "sid"),
                            "empId", Store.text(t, "empId"), "locationId", Store.text(t, "locationId"),
                            "locationName", Store.text(t, "locationName"), "locationAddress", Store.text(t, "locationAddress"),
                            "jobTitleId", Store.text(t, "jobTitle"), "jobDesc", Store.text(t, "jobDesc"),
                            "date", day(Store.text(t, "date")), "visitTime", Store.text(t, "visitTime"),
                            "endTime", Store.text(t, "endTime"), "status", "Pending", "in", "", "out", ""));
                }
                return info(message);
            }
        });

        server.on("GET", "beatPlan/{c}/{e}", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> plan = new ArrayList<JsonObject>();
                for (JsonObject t : s.find("task", "companyId", r.param("c"), "empId", r.param("e"), "date", LocalDate.now().toString())) {
                    plan.add(view(s, t));
                }
                return Reply.json(Reply.obj("schedulePlan", plan));
            }
        });

        server.on("PUT", "beatPlan", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject t = s.first("task", "id", r.str("taskId"), "companyId", r.str("companyId"));
                if (t == null || DONE.contains(Store.text(t, "status"))) {
                    return Reply.json(Reply.obj("betaPlanInfo", Collections.singletonList(
                            Reply.obj("status", "Failed", "message", t == null ? "Task not found" : "Task already closed"))));
                }
                String status = r.str("status");
                boolean in = "CheckIn".equals(status);
                s.update("task", Store.text(t, "id"), "status", status, in ? "in" : "out", Tracking.now("HH:mm:ss"),
                        in ? "latitude" : "out_latitude", r.str("latitude"), in ? "longitude" : "out_longitude", r.str("longitude"),
                        in ? "image" : "outImage", r.str("image"), "remark", r.str("remark"), "form_data", r.str("form_data"));
                return Reply.json(Reply.obj("betaPlanInfo", Collections.singletonList(Reply.obj("status", status))));
            }
        });

        server.on("POST", "beatPlan/completeTask", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject t = s.first("task", "id", r.str("task_id"), "companyId", r.str("companyId"));
                if (t == null) {
                    return Reply.text("NotCompleted");
                }
                s.update("task", Store.text(t, "id"), "status", r.str("status") == null ? "Completed" : r.str("status"), "remark", r.str("remark"),
                        "form_data", r.str("form_data"), "out", Tracking.now("HH:mm:ss"));
                return Reply.text("sucess");
            }
        });

        server.on("POST", "beatPlan/syncOfflineDailyPlan", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject t = s.first("task", "id", r.str("taskId", "task_id"));
                if (t == null) {
                    return Reply.json(Reply.obj("betaPlanInfo", Collections.singletonList(Reply.obj("status", "Failed"))));
                }
                String time = "CheckIn".equals(r.str("status")) ? "in" : "out";
                s.update("task", Store.text(t, "id"), "status", r.str("status"), "remark", r.str("remark"),
                        "latitude", r.str("ci_lat"), "longitude", r.str("ci_long"),
                        "out_latitude", r.str("co_lat"), "out_longitude", r.str("co_long"), time,
                        Store.text(t, time).isEmpty() ? Tracking.now("HH:mm:ss") : Store.text(t, time));
                return Reply.json(Reply.obj("betaPlanInfo", Collections.singletonList(Reply.obj("status", "Success"))));
            }
        });

        server.on("POST", "beatPlan/getAllPendingVisitDetailPage", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject t : pending(s, r)) {
                    rows.add(view(s, t));
                }
                int page = Integer.parseInt(r.str("pagenum") == null || r.str("pagenum").isEmpty() ? "1" : r.str("pagenum"));
                int from = Math.min(rows.size(), (page - 1) * 10);
                return Reply.json(Reply.obj("AllVisitPlan", rows.subList(from, Math.min(rows.size(), from + 10))));
            }
        });

        server.on("POST", "beatPlan/removeTask", new StubServer.Handler() {
            public Reply handle(Request r) {
                int n = s.delete("task", "id", r.str("task_id"), "companyId", r.str("companyId"));
                return Reply.text(n > 0 ? "Success" : "Fail");
            }
        });

        server.on("POST", "beatPlan/removeAllPendingTask", new StubServer.Handler() {
            public Reply handle(Request r) {
                int n = 0;
                for (JsonObject t : pending(s, r)) {
                    n += s.delete("task", "id", Store.text(t, "id"));
                }
                return Reply.text(n > 0 ? "Success" : "Fail");
            }
        });

        server.on("POST", "beatPlan/reschedulePlan", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject t = s.first("task", "id", r.str("taskId"), "companyId", r.str("companyId"));
                if (t == null) {
                    return Reply.json(Reply.obj("result", "Fail"));
                }
                s.update("task", Store.text(t, "id"), "date", day(r.str("date")), "visitTime", r.str("time"),
                        "endTime", r.str("checkOutTime"), "jobDesc", r.str("jobDesc"));
                return Reply.json(Reply.obj("result", "Updated"));
            }
        });

        server.on("POST", "beatPlan/createRecurringTask", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject t = s.first("task", "id", r.str("task_id"), "companyId", r.str("companyId"));
                String f = r.str("frequency");
                if (t == null || f == null || !"1234".contains(f) || f.isEmpty()) {
                    return info("fail");
                }
                LocalDate end = LocalDate.parse(day(r.str("endDate")));
                LocalDate d = next(LocalDate.parse(Store.text(t, "date")), f);
                for (; !d.isAfter(end); d = next(d, f)) {
                    JsonObject copy = Store.copy(t);
                    copy.remove("id");
                    copy.addProperty("date", d.toString());
                    copy.addProperty("status", "Pending");
                    s.insert("task", copy);
                }
                return info("success");
            }
        });
    }

    /** Frequency 1 daily, 2 weekly, 3 fortnightly, 4 monthly. */
    static LocalDate next(LocalDate d, String f) {
        return "4".equals(f) ? d.plusMonths(1) : d.plusDays("1".equals(f) ? 1 : "2".equals(f) ? 7 : 14);
    }

    static Reply info(String message) {
        return Reply.json(Reply.obj("Info", Collections.singletonList(Reply.obj("message", message))));
    }

    /** Open tasks of the company within fromdate..todate (when given), of memberId (when given). */
    static List<JsonObject> pending(Store s, Request r) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        String from = day(r.str("fromdate")), to = day(r.str("todate")), member = r.str("memberId");
        for (JsonObject t : s.find("task", "companyId", r.str("companyId"))) {
            String d = Store.text(t, "date");
            if (!DONE.contains(Store.text(t, "status")) && (from.isEmpty() || d.compareTo(from) >= 0)
                    && (to.isEmpty() || d.compareTo(to) <= 0)
                    && (member == null || member.isEmpty() || member.equals(Store.text(t, "empId")))) {
                rows.add(t);
            }
        }
        return rows;
    }

    /** A task row as the app's MyTask/TaskView reads it. */
    static JsonObject view(Store s, JsonObject t) {
        JsonObject client = s.first("client", "id", Store.text(t, "locationId"));
        if (client == null) {
            client = s.first("client", "id", Store.text(t, "locationName"));
        }
        if (client == null) {
            client = new JsonObject();
        }
        JsonObject emp = s.first("employee", "id", Store.text(t, "empId"));
        JsonObject job = s.first("jobtype", "id", Store.text(t, "jobTitleId"));
        return Reply.obj("id", Store.text(t, "id"), "taskId", Store.text(t, "id"), "companyId", Store.text(t, "companyId"),
                "locationId", Store.text(t, "locationId"), "empId", Store.text(t, "empId"),
                "empName", emp == null ? "" : Store.text(emp, "fname") + " " + Store.text(emp, "lname"),
                "name", Store.text(client, "locationName"),
                "address", Store.text(t, "locationAddress"), "lat", Store.text(client, "locationlat"),
                "lng", Store.text(client, "locationlng"), "mobileNumber", Store.text(client, "contactNumber"),
                "clientType", Store.text(client, "type"), "jobTitleId", Store.text(t, "jobTitleId"),
                "jobTitle", job == null ? Store.text(t, "jobTitleId") : Store.text(job, "jobType"),
                "jobDesc", Store.text(t, "jobDesc"), "date", Store.text(t, "date"), "scheduleInTime", Store.text(t, "visitTime"),
                "scheduleOut", Store.text(t, "endTime"), "in", Store.text(t, "in"), "out", Store.text(t, "out"),
                "status", Store.text(t, "status"));
    }

    /** A date the app sends (yyyy-M-d, d-M-yyyy, dd/MM/yyyy) as yyyy-MM-dd; "" when there is none. */
    static String day(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        String[] p = text.trim().split("[-/]");
        boolean yearFirst = p[0].length() == 4;
        return LocalDate.of(Integer.parseInt(yearFirst ? p[0] : p[2]), Integer.parseInt(p[1]),
                Integer.parseInt(yearFirst ? p[2] : p[0])).toString();
    }
}
