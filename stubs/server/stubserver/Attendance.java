package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the backend's day-attendance endpoints: beatPlan/checkDailyAttendanceStatus, beatPlan/dailyAttendance
 * (in with selfie and location, then out) and beatPlan/getdailyAttendance (team attendance by date range). Table
 * "attendance" (companyId, empId, date yyyy-MM-dd, inTime, outTime, inImage, outImage, checkIn_lat/long,
 * checkOut_lat/long; the selfies are kept as file names).
 */
public class Attendance {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "beatPlan/checkDailyAttendanceStatus", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject row = today(s, r);
                boolean in = "IN".equals(r.str("status"));
                boolean marked = row != null && (in || !Store.text(row, "outTime").isEmpty());
                return Reply.json(Reply.obj("Status", Collections.singletonList(Reply.obj("message", marked ? "marked" : "notMarked"))));
            }
        });

        server.on("POST", "beatPlan/dailyAttendance", new StubServer.Handler() {
            public Reply handle(Request r) {
                JsonObject row = today(s, r);
                String image = r.str("image");
                if ("IN".equals(r.str("status")) && row == null) {
                    row = s.insert("attendance", Reply.obj("companyId", r.str("companyId"), "empId", r.str("empId"),
                            "date", Tasks.day(r.str("attendanceInDate")), "inTime", r.str("attendanceInTime"), "outTime", "",
                            "checkIn_lat", r.str("checkIn_lat"), "checkIn_long", r.str("checkIn_long"),
                            "checkOut_lat", "0", "checkOut_long", "0", "outImage", ""));
                    s.update("attendance", Store.text(row, "id"), "inImage", image == null || image.isEmpty() ? "" : "in_" + Store.text(row, "id") + ".jpg");
                } else if ("OUT".equals(r.str("status")) && row != null && Store.text(row, "outTime").isEmpty()) {
                    s.update("attendance", Store.text(row, "id"), "outTime", r.str("attendanceOutTime"),
                            "checkOut_lat", r.str("checkOut_lat"), "checkOut_long", r.str("checkOut_long"),
                            "outImage", image == null || image.isEmpty() ? "" : "out_" + Store.text(row, "id") + ".jpg");
                } else {
                    return Tasks.info("marked");
                }
                return Tasks.info("success");
            }
        });

        server.on("POST", "beatPlan/getdailyAttendance", new StubServer.Handler() {
            public Reply handle(Request r) {
                String member = r.str("memberId"), from = Tasks.day(r.str("attendanceInDate")), to = Tasks.day(r.str("attendanceOutDate"));
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject e : s.find("employee", "companyId", r.str("companyId"))) {
                    if (member != null && !member.isEmpty() && !member.equals(Store.text(e, "id"))) {
                        continue;
                    }
                    String name = Store.text(e, "fname") + " " + Store.text(e, "lname");
                    boolean found = false;
                    for (JsonObject a : s.find("attendance", "empId", Store.text(e, "id"))) {
                        String d = Store.text(a, "date");
                        if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) {
                            found = true;
                            rows.add(Reply.obj("id", Store.text(e, "id"), "name", name, "inDate", d, "outDate", d,
                                    "inTime", Store.text(a, "inTime"), "outTime", Store.text(a, "outTime"),
                                    "inImage", Store.text(a, "inImage"), "outImage", Store.text(a, "outImage"),
                                    "checkIn_lat", Store.text(a, "checkIn_lat"), "checkIn_long", Store.text(a, "checkIn_long"),
                                    "checkOut_lat", Store.text(a, "checkOut_lat"), "checkOut_long", Store.text(a, "checkOut_long"),
                                    "attendance_status", "P", "status", Store.text(a, "outTime").isEmpty() ? "IN" : "OUT"));
                        }
                    }
                    if (!found && from.equals(to)) {
                        rows.add(Reply.obj("id", Store.text(e, "id"), "name", name, "inDate", from, "outDate", from,
                                "inTime", "", "outTime", "", "inImage", "", "outImage", "", "checkIn_lat", "0",
                                "checkIn_long", "0", "checkOut_lat", "0", "checkOut_long", "0", "attendance_status", "A", "status", ""));
                    }
                }
                return Reply.json(Reply.obj("getDailyAttendance", rows));
            }
        });
    }

    /** Today's attendance row of the employee posting, or null. */
    static JsonObject today(Store s, Request r) {
        String date = Tasks.day("IN".equals(r.str("status")) ? r.str("attendanceInDate") : r.str("attendanceOutDate"));
        return s.first("attendance", "companyId", r.str("companyId"), "empId", r.str("empId"), "date", date);
    }
}
