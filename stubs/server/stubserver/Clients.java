package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the backend's client, lead and opportunity endpoints (saveLocation/..., saveLeadlocation/...,
 * leadsource, leadstage, artifact, opportunityconversion, form, storeimage, postcompany client types/categories,
 * employee/getEmployeeNew: the company's employees).
 * Table "client" holds clients, leads and opportunities under the app's Location field names (id = locationId,
 * locationName, locationAddress, locationlat, locationlng, contact_person, mobile_number, email, type, companyId,
 * client_status "0" client, "2" lead, "1" opportunity, stage_id, stage_name, followup_date, assigned...). Also
 * clienttype, category, leadsource, leadstage, stagehistory, artifact, callnote, assignment, storeimage, form,
 * formdata. Lists of clients come sorted by name, PAGE rows a page.
 */
public class Clients {

    static final int PAGE = 20;

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("GET", "employee/getClientType/{companyId}", r -> Reply.json(Reply.obj("clientType",
                s.find("clienttype", "companyId", r.param("companyId")))));
        server.on("POST", "postcompany/setClientType", r -> {
            String c = r.str("company_id"), t = r.str("client_type");
            if (t == null || t.isEmpty() || s.first("clienttype", "companyId", c, "type", t) != null) {
                return Reply.text("Fail");
            }
            s.insert("clienttype", Reply.obj("companyId", c, "type", t));
            return Reply.text("Success");
        });
        server.on("POST", "postcompany/getClientCategory", r -> Reply.json(Reply.obj("getClientCategory",
                s.find("category", "companyId", r.str("company_id")))));
        server.on("POST", "saveLocation/getDistForCompany", r -> {
            List<JsonObject> d = new ArrayList<JsonObject>();
            for (JsonObject c : s.find("client", "companyId", r.str("companyId"), "dist_flag", "1")) {
                d.add(Reply.obj("id", Store.text(c, "id"), "name", Store.text(c, "locationName")));
            }
            return Reply.json(Reply.obj("DistForCompany", d));
        });

        server.on("POST", "saveLocation/saveLocationNew", r -> saveClient(s, r, "0", null));
        server.on("POST", "saveLocation/SaveLocationAndCreateTask", r -> {
            Reply reply = saveClient(s, r, "0", null);
            JsonObject c = s.first("client", "companyId", r.str("companyId"), "locationName", r.str("locationName"));
            if (c != null && reply.body.length > 0 && new String(reply.body).contains("Success")) {
                s.insert("task", Reply.obj("companyId", r.str("companyId"), "sid", r.str("empId"), "empId", r.str("empId"),
                        "locationId", Store.text(c, "id"), "locationName", r.str("locationName"), "locationAddress",
                        r.str("locationAddress"), "jobTitleId", "", "jobDesc", "", "date", today(), "visitTime", "",
                        "endTime", "", "status", "Pending", "in", "", "out", ""));
            }
            return reply;
        });
        server.on("POST", "saveLocation/updateLocationNew", r -> saveClient(s, r, null, r.str("locationId")));
        server.on("POST", "saveLeadlocation/saveLeadlocationNew", r -> saveClient(s, r, "2", null));
        server.on("POST", "saveLeadlocation/updateLeadlocationNew", r -> saveClient(s, r, null, r.str("locationId")));
        server.on("POST", "opportunityconversion/updateOpportunity", r -> saveClient(s, r, null, r.str("locationId")));
        server.on("POST", "saveLocation/clientDetailsNew", r -> {
            JsonObject c = s.first("client", "id", r.str("locationId"), "companyId", r.str("companyId"));
            if (c == null) {
                return Reply.json(Reply.obj("message", "No data found"));
            }
            // The app reads "id" here as the client type's id (the location id it already has)
            JsonObject o = Reply.obj("id", Store.text(c, "client_type"), "name", Store.text(c, "locationName"),
                    "contactNumber", Store.text(c, "mobile_number"), "contactPerson", Store.text(c, "contact_person"),
                    "getDetails", c.has("branches") ? c.get("branches") : new JsonArray());
            for (String k : new String[]{"locationAddress", "email", "type", "gender", "age", "gst_number",
                    "dist_pswd", "dist_login", "dist_name", "dist_id", "birthdate", "category", "anniversary"}) {
                o.addProperty(k, Store.text(c, k));
            }
            o.addProperty("dist_flag", Store.text(c, "dist_flag").matches("\\d+") ? Integer.parseInt(Store.text(c, "dist_flag")) : 0);
            return Reply.json(o);
        });

        server.on("POST", "saveLocation/getClientsInTeamPage", r -> Reply.json(Reply.obj("client", clients(s, r, "0"))));
        server.on("POST", "saveLocation/getClientsInTeam", r -> Reply.json(Reply.obj("client", clients(s, r, "0"))));
        server.on("POST", "saveLocation/getClientsInLeadOpportunity", r -> Reply.json(Reply.obj("leadOpportunityClient",
                clients(s, r, r.str("client_status")))));
        server.on("POST", "saveLocation/getClientsBySearch", r -> {
            List<JsonObject> found = new ArrayList<JsonObject>();
            String q = String.valueOf(r.str("search")).toLowerCase();
            for (JsonObject c : clients(s, r, "0")) {
                if (Store.text(c, "locationName").toLowerCase().contains(q)) {
                    found.add(c);
                }
            }
            return Reply.json(Reply.obj("client", found));
        });

        server.on("POST", "leadstage/createCallNotes", r -> {
            JsonObject c = s.first("client", "id", r.str("client_id"), "companyId", r.str("companyid"));
            String note = r.str("call_notes");
            if (c == null || note == null || note.isEmpty()) {
                return Reply.json(Reply.obj("Message", "Fail"));
            }
            s.insert("callnote", Reply.obj("client_id", Store.text(c, "id"), "companyId", r.str("companyid"),
                    "client_name", Store.text(c, "locationName"), "emp_name", empName(s, r.str("emp_id")),
                    "stage_name", Store.text(c, "stage_name"), "call_notes", note, "notes_date", today()));
            return Reply.json(Reply.obj("Message", "Success"));
        });
        server.on("POST", "leadstage/getCallNotesHistory", r -> {
            List<JsonObject> notes = new ArrayList<JsonObject>();
            for (JsonObject n : s.find("callnote", "client_id", r.str("client_id"), "companyId", r.str("companyid"))) {
                if (Reports.in(Store.text(n, "notes_date"), r.str("from_date"), r.str("to_date"))) {
                    notes.add(n);
                }
            }
            return Reply.json(Reply.obj("CallNotesHistory", notes));
        });

        server.on("POST", "storeimage/createStoreImage", r -> {
            JsonElement photos = r.json().get("store_image_details");
            if (s.first("client", "id", r.str("store_id")) == null || photos == null || !photos.isJsonArray()) {
                return Reply.text("Failed");
            }
            JsonObject rec = s.insert("storeimage", Reply.obj("store_id", r.str("store_id"), "company_id",
                    r.str("company_id"), "emp_id", r.str("emp_id"), "entered_date", today(), "modified_date", today()));
            JsonArray details = new JsonArray();
            for (JsonElement p : photos.getAsJsonArray()) {
                details.add(Reply.obj("id", String.valueOf(details.size() + 1), "store_image_id", Store.text(rec, "id"),
                        "photo", "store_" + Store.text(rec, "id") + "_" + details.size() + ".jpg"));
            }
            rec.add("storeimageDetails", details);
            return Reply.text("Success");
        });
        server.on("POST", "storeimage/getStoreImage", r -> Reply.json(Reply.obj("storeimageList",
                s.find("storeimage", "store_id", r.str("store_id"), "company_id", r.str("company_id")))));

        server.on("POST", "leadsource/getleadsource", r -> Reply.json(Reply.obj("lead_source_name",
                s.find("leadsource", "companyId", r.str("company_id")))));
        server.on("POST", "leadsource/createleadSource", r -> {
            String name = r.str("lead_source_name");
            if (name == null || name.isEmpty() || s.first("leadsource", "companyId", r.str("company_id"),
                    "lead_source_name", name) != null) {
                return Reply.text("Fail");
            }
            JsonObject row = s.insert("leadsource", Reply.obj("companyId", r.str("company_id"), "lead_source_name", name));
            row.addProperty("lead_source_id", Store.text(row, "id"));
            return Reply.text("sucess");
        });
        server.on("POST", "leadstage/getleadstage", r -> Reply.json(Reply.obj("lead_stage_name",
                s.find("leadstage", "companyId", r.str("companyid")))));
        server.on("POST", "artifact/createArtifact", r -> {
            JsonObject c = s.first("client", "id", r.str("client_id"), "companyId", r.str("company_id"));
            JsonObject stage = s.first("leadstage", "stage_id", r.str("stage_id"), "companyId", r.str("company_id"));
            if (c == null || stage == null) {
                return Reply.text("ArtifactFailed");
            }
            s.insert("stagehistory", Reply.obj("client_id", Store.text(c, "id"), "client_name",
                    Store.text(c, "locationName"), "from_stage_id", Store.text(c, "stage_id"), "from_stage_name",
                    Store.text(c, "stage_name"), "to_stage_id", r.str("stage_id"), "to_stage_name",
                    Store.text(stage, "stage_name"), "description", r.str("description"), "entered_date", today(),
                    "emp_id", r.str("employee_id"), "emp_name", empName(s, r.str("employee_id"))));
            JsonArray images = new JsonArray();
            JsonElement sent = r.json().get("artifact_image_details");
            for (int i = 0; sent != null && sent.isJsonArray() && i < sent.getAsJsonArray().size(); i++) {
                images.add(Reply.obj("photo", "artifact_" + c.get("id").getAsString() + "_" + i + ".jpg"));
            }
            s.insert("artifact", Reply.obj("client_id", Store.text(c, "id"), "description", r.str("description"),
                    "entered_date", today(), "artifactImages", images));
            s.update("client", Store.text(c, "id"), "stage_id", r.str("stage_id"), "stage_name",
                    Store.text(stage, "stage_name"), "stage_seq", Store.text(stage, "stage_seq"), "stage_date", today());
            return Reply.text("Success");
        });
        server.on("POST", "leadstage/getStageHistory", r -> Reply.json(Reply.obj("StageHistory",
                s.find("stagehistory", "client_id", r.str("client_id")))));
        server.on("POST", "artifact/getArtifacts", r -> Reply.json(Reply.obj("artifactimageList",
                s.find("artifact", "client_id", r.str("client_id")))));
        server.on("POST", "artifact/getStageDate", r -> {
            JsonObject c = s.first("client", "id", r.str("client_id"));
            return Reply.json(Reply.obj("Current_Stage_Date", c == null ? new ArrayList<Object>()
                    : java.util.Collections.singletonList(Reply.obj("stage_Date", Store.text(c, "stage_date")))));
        });
        server.on("POST", "artifact/getStageDay", r -> {
            JsonObject c = s.first("client", "id", r.str("client_id"));
            return Reply.json(Reply.obj("Stage_Day", c == null ? new ArrayList<Object>()
                    : java.util.Collections.singletonList(Reply.obj("stage_Day", Store.text(c, "stage_date").isEmpty()
                    ? "" : String.valueOf(days(Store.text(c, "stage_date")))))));
        });
        server.on("POST", "saveLeadlocation/insertUpdateFollowupDate", r -> {
            String date = r.str("date");
            JsonObject c = s.first("client", "id", r.str("locationId"), "companyId", r.str("companyId"));
            if (c == null || date == null || date.isEmpty()) {
                return Reply.text("Failed");
            }
            s.update("client", Store.text(c, "id"), "followup_date", date);
            return Reply.text("Success");
        });
        server.on("POST", "saveLeadlocation/assignLead", r -> {
            JsonObject c = s.first("client", "id", r.str("id"), "companyId", r.str("companyId"));
            if (c == null) {
                return Reply.status(404, "No such lead");
            }
            String type = r.str("assignedType"), emp = r.str("assignedEmpId"), team = r.str("assignedTeamId");
            JsonObject t = s.first("team", "id", team);
            String teamName = t == null ? "" : Store.text(t, "teamname");
            for (JsonObject a : s.find("assignment", "client_id", Store.text(c, "id"), "assignedEndDate", "")) {
                a.addProperty("assignedEndDate", today());
            }
            s.insert("assignment", Reply.obj("client_id", Store.text(c, "id"), "assignedType", type,
                    "assignedEmpName", "0".equals(type) ? empName(s, emp) : "", "assignedTeamName", teamName,
                    "assignedStartDate", today(), "assignedEndDate", ""));
            s.update("client", Store.text(c, "id"), "assignedType", type, "assignedEmpId", emp,
                    "assignedEmpName", "0".equals(type) ? empName(s, emp) : "", "assignedTeamId",
                    team == null || team.isEmpty() ? 0 : Integer.parseInt(team), "assignedTeamName", teamName);
            return Reply.json(Reply.obj("id", Store.text(c, "id"), "assignedType", type, "assignedEmpId", emp,
                    "assignedTeamId", team));
        });
        server.on("POST", "employee/getEmployeeNew", r -> {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject e : s.find("employee", "companyId", r.str("company", "companyId"))) {
                list.add(Start.employee(e));
            }
            return Reply.json(Reply.obj("employeeList", list));
        });
        server.on("POST", "saveLeadlocation/getLeadAssignmentHistory", r -> Reply.json(Reply.obj("LeadAssignment",
                s.find("assignment", "client_id", r.str("id")))));

        server.on("POST", "form/getForm", r -> Reply.json(Reply.obj("form", s.find("form", "companyId",
                r.str("company_id"), "form_event", r.str("form_event"), "status", r.str("status")))));
        server.on("POST", "form/getFormData", r -> Reply.json(Reply.obj("formData", s.find("formdata",
                "relation_object", r.str("relation_object"), "relation_id", r.str("relation_id")))));
        server.on("POST", "opportunityconversion/saveopportunityconversion", r -> {
            JsonObject c = s.first("client", "id", r.str("id"), "companyId", r.str("companyId"));
            String status = c == null ? "" : Store.text(c, "client_status");
            if (!status.equals("2") && !status.equals("1")) {
                return Reply.json(Reply.obj("Message", "Fail"));
            }
            s.insert("formdata", Reply.obj("relation_object", "client", "relation_id", Store.text(c, "id"),
                    "empId", r.str("empId"), "json_data", r.json().get("json_data"), "date", today()));
            s.update("client", Store.text(c, "id"), "client_status", status.equals("2") ? "1" : "0"); // lead to opportunity, opportunity to client
            return Reply.json(Reply.obj("Message", "Success"));
        });
    }

    /** Stores a posted client/lead form: a new row with the given client_status, or the row `id` updated. */
    static Reply saveClient(Store s, Request r, String status, String id) {
        String c = r.str("companyId"), name = r.str("locationName");
        JsonObject old = id == null ? null : s.first("client", "id", id, "companyId", c);
        JsonObject same = s.first("client", "companyId", c, "locationName", name);
        if (name == null || name.isEmpty() || (id != null && old == null) || (same != null && same != old)) {
            return Reply.json(Reply.obj("Message", "Fail"));
        }
        JsonObject row = old != null ? old : s.insert("client", Reply.obj("companyId", c, "client_status", status,
                "Status", "1", "date", today(), "assignedType", "", "assignedTeamId", 0));
        row.addProperty("locationId", Store.text(row, "id"));
        row.addProperty("name", name);
        for (String k : new String[]{"locationName", "locationAddress", "locationlat", "locationlng", "email",
                "gst_number", "dist_flag", "dist_id", "dist_login", "dist_pswd", "birthdate", "anniversary", "gender",
                "age", "routeFlag", "routeId", "category_id", "client_type", "lead_source_id", "empId", "active"}) {
            if (r.str(k) != null) {
                row.addProperty(k, r.str(k));
            }
        }
        row.addProperty("contact_person", r.str("person"));
        row.addProperty("mobile_number", r.str("contact"));
        row.addProperty("contactNumber", r.str("contact"));
        JsonObject type = s.first("clienttype", "id", Store.text(row, "client_type"));
        row.addProperty("type", type == null ? Store.text(row, "client_type") : Store.text(type, "type"));
        JsonObject cat = s.first("category", "id", Store.text(row, "category_id"));
        row.addProperty("category", cat == null ? "" : Store.text(cat, "category"));
        JsonObject dist = s.first("client", "id", Store.text(row, "dist_id"));
        row.addProperty("dist_name", dist == null ? "" : Store.text(dist, "locationName"));
        JsonObject src = s.first("leadsource", "id", Store.text(row, "lead_source_id"));
        row.addProperty("lead_source_name", src == null ? "" : Store.text(src, "lead_source_name"));
        String card = r.str("visitCardImage");
        row.addProperty("VisitCardImageName", card != null && !card.isEmpty() ? "card_" + Store.text(row, "id") + ".jpg"
                : Store.text(row, "VisitCardImageName"));
        JsonElement branches = r.json().get("branchList");
        if (branches != null && branches.isJsonArray()) {
            JsonArray list = new JsonArray();
            for (JsonElement e : branches.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                list.add(Reply.obj("branchId", String.valueOf(list.size() + 1), "branchAddress", Store.text(b, "branchAddress"),
                        "branchLat", Store.text(b, "branchlat"), "branchLng", Store.text(b, "branchlng"),
                        "branchContactPerson", Store.text(b, "branchContactPerson"),
                        "branchPhone", Store.text(b, "contactNumber"), "branchEmail", Store.text(b, "email")));
            }
            row.add("branches", list);
        }
        return Reply.json(Reply.obj("Message", "Success"));
    }

    /** The company's rows of one client_status, those starting with `letter` if given, one page if pageNum given. */
    static List<JsonObject> clients(Store s, Request r, String status) {
        List<JsonObject> rows = new ArrayList<JsonObject>(s.find("client", "companyId", r.str("companyId"),
                "client_status", status == null || status.isEmpty() ? "0" : status));
        for (JsonObject c : rows) {
            c.addProperty("locationId", Store.text(c, "id"));
        }
        String letter = r.str("letter");
        if (letter != null && !letter.isEmpty()) {
            rows.removeIf(c -> !Store.text(c, "locationName").toUpperCase().startsWith(letter.toUpperCase()));
        }
        rows.sort((a, b) -> Store.text(a, "locationName").compareToIgnoreCase(Store.text(b, "locationName")));
        String page = r.str("pageNum");
        if (page != null && page.matches("\\d+")) {
            int from = Math.min(rows.size(), (Integer.parseInt(page) - 1) * PAGE);
            rows = rows.subList(Math.max(0, from), Math.min(rows.size(), Math.max(0, from) + PAGE));
        }
        return rows;
    }

    static String empName(Store s, String id) {
        JsonObject e = s.first("employee", "id", id);
        return e == null ? "" : (Store.text(e, "fname") + " " + Store.text(e, "lname")).trim();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static long days(String date) {
        try {
            return (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime()) / 86400000L;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
