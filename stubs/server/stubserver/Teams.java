package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the backend's members and teams endpoints: employee (the company's members) and postteam/... (teams,
 * team members, areas, removing an employee after reassigning the employee's subordinates, assigning a manager).
 * Tables: "team" (companyid, teamname, managerid, areaId), "team_member" (companyid, teamid, memberid), "area"
 * (companyid, area); employees are Auth's "employee" rows, whose superEmpId is the employee's manager.
 */
public class Teams {

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "employee", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject e : s.find("employee", "companyId", r.str("company", "companyId"))) {
                    String status = Store.text(e, "status");
                    rows.add(Reply.obj("id", Store.text(e, "id"), "fname", Store.text(e, "fname"),
                            "lname", Store.text(e, "lname"), "email", Store.text(e, "email"),
                            "contactNo", Store.text(e, "contact_no"), "address", Store.text(e, "address"),
                            "status", status.isEmpty() ? "Active" : status,
                            "profileImageName", Store.text(e, "profilePic")));
                }
                return Reply.json(Reply.obj("Employee", rows));
            }
        });

        server.on("POST", "postteam/getTeamList", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject t : s.find("team", "companyid", r.str("companyid", "companyId"), "managerid", r.str("managerid"))) {
                    JsonObject manager = s.first("employee", "id", Store.text(t, "managerid"));
                    JsonObject area = s.first("area", "id", Store.text(t, "areaId"));
                    rows.add(Reply.obj("teamid", Store.text(t, "id"), "teamname", Store.text(t, "teamname"),
                            "area", area == null ? "" : Store.text(area, "area"), "managerid", Store.text(t, "managerid"),
                            "managerfirstname", manager == null ? "" : Store.text(manager, "fname"),
                            "managerlastname", manager == null ? "" : Store.text(manager, "lname"),
                            "teamcount", String.valueOf(s.find("team_member", "teamid", Store.text(t, "id")).size()),
                            "companyid", Store.text(t, "companyid")));
                }
                return Reply.json(Reply.obj("team", rows));
            }
        });

        server.on("POST", "postteam/getTeamMemberList", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject m : s.find("team_member", "teamid", r.str("teamid", "teamId"))) {
                    JsonObject e = s.first("employee", "id", Store.text(m, "memberid"));
                    JsonObject t = s.first("team", "id", Store.text(m, "teamid"));
                    if (e != null) {
                        rows.add(Reply.obj("id", Store.text(m, "id"), "memberid", Store.text(e, "id"),
                                "memberfirstname", Store.text(e, "fname"), "memberlastname", Store.text(e, "lname"),
                                "memberrole", Store.text(e, "role"), "memberroleid", Store.text(e, "role_id"),
                                "teamid", Store.text(t, "id"), "teamname", Store.text(t, "teamname"),
                                "profileImageName", Store.text(e, "profilePic"), "companyid", Store.text(m, "companyid")));
                    }
                }
                return Reply.json(Reply.obj("member", rows));
            }
        });

        server.on("POST", "postteam/getAreaList", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject a : s.find("area", "companyid", r.str("companyid", "companyId"))) {
                    rows.add(Reply.obj("areaId", Store.text(a, "id"), "area", Store.text(a, "area")));
                }
                return Reply.json(Reply.obj("areaList", rows));
            }
        });

        server.on("POST", "postteam/createTeam", new StubServer.Handler() {
            public Reply handle(Request r) {
                String cid = r.str("companyid"), name = r.str("teamname");
                if (name == null || name.trim().isEmpty() || s.first("area", "id", r.str("areaId"), "companyid", cid) == null
                        || s.first("team", "companyid", cid, "teamname", name) != null) {
                    return Reply.json(Reply.obj("Message", "Fail"));
                }
                s.insert("team", Reply.obj("companyid", cid, "teamname", name, "managerid", r.str("managerid"),
                        "areaId", r.str("areaId")));
                return Reply.json(Reply.obj("Message", "Success"));
            }
        });

        server.on("POST", "postteam/getEmployeeWithoutTeam", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject e : s.find("employee", "companyId", r.str("companyid"))) {
                    String id = Store.text(e, "id");
                    if (!id.equals(r.str("teammemberid")) && s.first("team_member", "memberid", id) == null) {
                        rows.add(Reply.obj("empid", id, "fname", Store.text(e, "fname"), "lname", Store.text(e, "lname"),
                                "username", Store.text(e, "userName"), "contactno", Store.text(e, "contact_no"),
                                "profileImg", Store.text(e, "profilePic")));
                    }
                }
                return Reply.json(Reply.obj("userMember", rows));
            }
        });

        server.on("POST", "postteam/setTeamMember", new StubServer.Handler() {
            public Reply handle(Request r) {
                int done = 0;
                for (JsonObject m : rows(r)) {
                    String cid = Store.text(m, "companyid"), memberId = Store.text(m, "teammemberid");
                    JsonObject team = s.first("team", "id", Store.text(m, "teamid"), "companyid", cid);
                    if (team == null || s.first("employee", "id", memberId, "companyId", cid) == null) {
                        continue;
                    }
                    s.delete("team_member", "memberid", memberId);
                    if ("1".equals(Store.text(m, "operation"))) {
                        s.insert("team_member", Reply.obj("companyid", cid, "teamid", Store.text(team, "id"), "memberid", memberId));
                        s.update("employee", memberId, "superEmpId", Store.text(team, "managerid"));
                    }
                    done++;
                }
                return Reply.json(Reply.obj("message", done > 0 ? "Success" : "Fail"));
            }
        });

        server.on("POST", "postteam/removeEmployeeFromTeam", new StubServer.Handler() {
            public Reply handle(Request r) {
                int n = s.delete("team_member", "memberid", r.str("empId"), "companyid", r.str("company"));
                return Reply.json(Reply.obj("deleteStatusMessage", status("status", n > 0 ? "1" : "0")));
            }
        });

        server.on("POST", "postteam/removeEmployee", new StubServer.Handler() {
            public Reply handle(Request r) {
                String cid = r.str("company"), id = r.str("empId");
                if (!s.find("employee", "companyId", cid, "superEmpId", id).isEmpty()) {
                    return Reply.json(Reply.obj("statusMessage", status("flag", "1")));
                }
                int n = s.delete("employee", "id", id, "companyId", cid);
                s.delete("team_member", "memberid", id);
                return Reply.json(Reply.obj("deleteStatusMessage", status("status", n > 0 ? "1" : "0")));
            }
        });

        server.on("POST", "postteam/getSubOrdinateEmployeeForReassign", new StubServer.Handler() {
            public Reply handle(Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject e : s.find("employee", "companyId", r.str("company"), "superEmpId", r.str("empId"))) {
                    String status = Store.text(e, "status");
                    rows.add(Reply.obj("id", Store.text(e, "id"), "fname", Store.text(e, "fname"),
                            "lname", Store.text(e, "lname"), "status", status.isEmpty() ? "Active" : status));
                }
                return Reply.json(Reply.obj("subordinateFromSuperEmp", rows));
            }
        });

        // The chosen subordinate takes the leaving employee's place: above the others, under the leaver's manager,
        // and as manager of the leaver's teams.
        server.on("POST", "postteam/reAssignSuperEmployee", new StubServer.Handler() {
            public Reply handle(Request r) {
                String cid = r.str("company"), id = r.str("empId"), chosen = r.str("superEmpId");
                JsonObject leaver = s.first("employee", "id", id, "companyId", cid);
                if (leaver == null || s.first("employee", "id", chosen, "superEmpId", id) == null) {
                    return Reply.json(Reply.obj("status", "Employee Updation Fail"));
                }
                for (JsonObject e : s.find("employee", "companyId", cid, "superEmpId", id)) {
                    String eid = Store.text(e, "id");
                    s.update("employee", eid, "superEmpId", eid.equals(chosen) ? Store.text(leaver, "superEmpId") : chosen);
                }
                for (JsonObject t : s.find("team", "companyid", cid, "managerid", id)) {
                    s.update("team", Store.text(t, "id"), "managerid", chosen);
                }
                return Reply.json(Reply.obj("status", "Team Updation success"));
            }
        });

        // An empty list is told as one row with a blank first name, which the app reads as "no record".
        server.on("POST", "postteam/getEmpWithoutSuperUser", new StubServer.Handler() {
            public Reply handle(Request r) {
                String cid = r.str("company");
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject e : s.find("employee", "companyId", cid, "superEmpId", "")) {
                    if (!"Admin".equals(Store.text(e, "role"))) {
                        rows.add(Reply.obj("id", Store.text(e, "id"), "fname", Store.text(e, "fname"),
                                "lname", Store.text(e, "lname"), "userName", Store.text(e, "userName"),
                                "email", Store.text(e, "email"), "company", cid));
                    }
                }
                if (rows.isEmpty()) {
                    rows.add(Reply.obj("fname", ""));
                }
                return Reply.json(Reply.obj("employeeWithOutSuperEmployee", rows));
            }
        });

        server.on("POST", "postteam/assignSuperEmployee", new StubServer.Handler() {
            public Reply handle(Request r) {
                int done = 0;
                for (JsonObject a : rows(r)) {
                    String cid = Store.text(a, "company"), boss = Store.text(a, "superEmpId"), id = Store.text(a, "empId");
                    if (!id.equals(boss) && s.first("employee", "id", boss, "companyId", cid) != null
                            && s.first("employee", "id", id, "companyId", cid) != null) {
                        s.update("employee", id, "superEmpId", boss);
                        done++;
                    }
                }
                return Reply.json(Reply.obj("assigned", status("status", done > 0 ? "success" : "fail")));
            }
        });
    }

    /** The body as a list of objects (the app posts some batches as a JSON array). */
    static List<JsonObject> rows(Request r) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        JsonElement body = new JsonParser().parse(r.body.trim().isEmpty() ? "[]" : r.body);
        for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : Collections.singletonList(body)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static List<JsonObject> status(String key, String value) {
        return Collections.singletonList(Reply.obj(key, value));
    }
}
