package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the backend's tracking endpoints. tracking/addTrackingDetails stores each location the app sends in
 * table "tracking" (companyId, empId, lat, lng, source, deviceId, date yyyy-MM-dd, time HH:mm:ss); the team's current
 * positions (tracking/getCurrentLocation), a member's trail (tracking/getIndividualEmployeeLocation,
 * livestatus/getDailyRoute) and a member's visit map (beatPlan/getVisitMap: Attendance and ClientIn/ClientOut points)
 * are read from it. Team members come from table "team_member" (teamid, memberid).
 */
public class Tracking {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "tracking/addTrackingDetails", r -> {
            if (s.first("employee", "id", r.str("empId")) == null) {
                return Reply.json(Reply.obj("status", "failed"));
            }
            s.insert("tracking", Reply.obj("companyId", r.str("company", "companyId"), "empId", r.str("empId"),
                    "lat", r.str("lat"), "lng", r.str("lng"), "source", r.str("source"), "deviceId", r.str("deviceId"),
                    "date", now("yyyy-MM-dd"), "time", now("HH:mm:ss")));
            return Reply.json(Reply.obj("status", "success"));
        });

        server.on("POST", "tracking/getCurrentLocation", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject emp : members(s, r.str("company"), r.str("teamId"))) {
                List<JsonObject> points = s.find("tracking", "empId", Store.text(emp, "id"));
                if (!points.isEmpty()) {
                    JsonObject p = points.get(points.size() - 1);
                    rows.add(Reply.obj("empId", Store.text(emp, "id"), "empName", name(emp), "lattitude", Store.text(p, "lat"),
                            "longitude", Store.text(p, "lng"), "lastKnownTime", Store.text(p, "date") + " " + Store.text(p, "time")));
                }
            }
            return Reply.json(Reply.obj("employeeCurrentLocation", rows));
        });

        server.on("POST", "tracking/getIndividualEmployeeLocation", r -> {
            String member = r.str("empId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject emp : s.find("employee", "companyId", r.str("company"))) {
                String id = Store.text(emp, "id");
                List<JsonObject> points = member != null ? s.find("tracking", "empId", id, "date", now("yyyy-MM-dd"))
                        : s.find("tracking", "empId", id);
                if ((member != null && !member.equals(id)) || points.isEmpty()) {
                    continue;
                }
                JsonObject tm = s.first("team_member", "memberid", id);
                JsonObject team = tm == null ? null : s.first("team", "id", Store.text(tm, "teamid"));
                for (JsonObject p : member != null ? points : points.subList(points.size() - 1, points.size())) {
                    rows.add(Reply.obj("empId", id, "empName", name(emp), "teamName", team == null ? "" : Store.text(team, "teamname"),
                            "lattitude", Store.text(p, "lat"), "longitude", Store.text(p, "lng"),
                            "lastKnownTime", Store.text(p, "date") + " " + Store.text(p, "time"), "companyId", Store.text(emp, "companyId")));
                }
            }
            return Reply.json(Reply.obj("employeeIndividualLocation", rows));
        });

        server.on("POST", "livestatus/getDailyRoute", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.find("tracking", "companyId", r.str("company"), "empId", r.str("empId"), "date", now("yyyy-MM-dd"))) {
                rows.add(Reply.obj("latitude", Store.text(p, "lat"), "longitude", Store.text(p, "lng")));
            }
            return Reply.json(Reply.obj("dailyRoute", rows));
        });

        server.on("POST", "beatPlan/getVisitMap", r -> {
            String date = r.str("date");
            if (date != null && date.contains("/")) {
                String[] dmy = date.split("/");
                date = dmy[2] + "-" + dmy[1] + "-" + dmy[0];
            }
            List<JsonObject> rows = new ArrayList<>();
            JsonObject att = null;
            JsonObject visit = null;
            for (JsonObject p : s.find("tracking", "companyId", r.str("companyId"), "empId", r.str("sid"), "date", date)) {
                String source = Store.text(p, "source");
                boolean attendance = source.equals("Attendance");
                JsonObject open = attendance ? att : source.equals("ClientOut") ? visit : null;
                if (open != null && Store.text(open, "out_lat").isEmpty()) {
                    open.addProperty("out_lat", Store.text(p, "lat"));
                    open.addProperty("out_lng", Store.text(p, "lng"));
                } else if (attendance || source.equals("ClientIn")) {
                    open = Reply.obj("record_type", attendance ? "ATTENDANCE" : "VISIT", "locationName", attendance ? "Attendance" : "Visit",
                            "v_datetime", Store.text(p, "time"), "in_lat", Store.text(p, "lat"), "in_lng", Store.text(p, "lng"),
                            "out_lat", "", "out_lng", "");
                    rows.add(open);
                    att = attendance ? open : att;
                    visit = attendance ? visit : open;
                }
            }
            return Reply.json(Reply.obj("visitMap", rows));
        });
    }

    /** The members of a team, or every employee of the company when the team is "NA" or not given. */
    static List<JsonObject> members(Store s, String companyId, String teamId) {
        if (teamId == null || teamId.equals("NA")) {
            return s.find("employee", "companyId", companyId);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : s.find("team_member", "teamid", teamId)) {
            JsonObject emp = s.first("employee", "id", Store.text(tm, "memberid"));
            if (emp != null) {
                found.add(emp);
            }
        }
        return found;
    }

    static String name(JsonObject emp) {
        return (Store.text(emp, "fname") + " " + Store.text(emp, "lname")).trim();
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }
}
