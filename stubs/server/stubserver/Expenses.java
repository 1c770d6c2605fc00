package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stands in for the backend's expense endpoints: expense (create), expense/getExpenseByStatus, expense/getExpenseList,
 * expense/updateExpense, and the bill images under imageUploads/{company}/{employee}/expense/. Table "expense"
 * (expense_id = id, company_id, employee_id, category, expense_amount, date_expense, description, approved 0/1/2,
 * status, requested_by, createdBy, approvedBy, comment, attachment, photo = the posted base64).
 */
public class Expenses {

    static final String[] STATUS = {"Pending", "Approved", "Rejected"};

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "expense", r -> {
            String emp = r.str("employee_id");
            if (s.first("employee", "id", emp) == null || r.str("expense_amount") == null) {
                return Reply.text("error");
            }
            JsonObject row = s.insert("expense", Reply.obj("company_id", r.str("company_id"), "employee_id", emp,
                    "category", r.str("category"), "expense_amount", r.str("expense_amount"),
                    "date_expense", r.str("date_expense"), "description", r.str("description"), "approved", "0",
                    "status", STATUS[0], "requested_by", name(s, emp), "createdBy", name(s, emp),
                    "request_date", r.str("date_expense"), "approved_date", "", "approvedBy", "", "comment", ""));
            row.addProperty("expense_id", Store.text(row, "id"));
            String photo = r.str("expense_photo");
            row.addProperty("attachment", photo == null || photo.trim().isEmpty() ? "" : "bill" + Store.text(row, "id") + ".jpg");
            row.addProperty("photo", photo == null ? "" : photo.replaceAll("\\s", ""));
            return Reply.json(Reply.obj("msg", "success"));
        });

        server.on("POST", "expense/getExpenseByStatus", r -> Reply.json(Reply.obj("expense",
                visible(s, r.str("company_id"), r.str("employee_id"), r.str("approved"), null))));

        server.on("POST", "expense/getExpenseList", r -> Reply.json(Reply.obj("expense",
                visible(s, r.str("company"), r.str("empId"), null, r.str("createdDate")))));

        server.on("POST", "expense/updateExpense", r -> {
            JsonObject row = s.first("expense", "id", r.str("expense_id"), "company_id", r.str("company_id"));
            String approved = r.str("approved");
            if (row == null || !("1".equals(approved) || "2".equals(approved))) {
                return Reply.json(Reply.obj("msg", "fail"));
            }
            s.update("expense", Store.text(row, "id"), "approved", approved, "status", STATUS[Integer.parseInt(approved)],
                    "comment", r.str("comment"), "approvedBy", name(s, r.str("approved_by_id")),
                    "approved_by_id", r.str("approved_by_id"), "approved_date", r.str("date_expense"));
            return Reply.json(Reply.obj("msg", "success"));
        });

        server.on("GET", "eTrackV1.5/imageUploads/{c}/{e}/expense/{name}", r -> {
            JsonObject row = s.first("expense", "attachment", r.param("name"), "employee_id", r.param("e"));
            return row == null ? Reply.status(404, "no image")
                    : new Reply(200, "image/jpeg", Base64.getMimeDecoder().decode(Store.text(row, "photo")));
        });
    }

    /** The company's expenses of the employee and of those reporting to the employee, by status or date. */
    static List<JsonObject> visible(Store s, String company, String emp, String approved, String date) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject row : s.find("expense", "company_id", company)) {
            JsonObject owner = s.first("employee", "id", Store.text(row, "employee_id"));
            boolean mine = emp != null && (emp.equals(Store.text(row, "employee_id"))
                    || owner != null && emp.equals(Store.text(owner, "superEmpId")));
            if (mine && (approved == null || approved.equals(Store.text(row, "approved")))
                    && (date == null || date.equals(Store.text(row, "date_expense")))) {
                JsonObject out = Store.copy(row);
                out.remove("photo");
                rows.add(out);
            }
        }
        return rows;
    }

    static String name(Store s, String empId) {
        JsonObject e = s.first("employee", "id", empId);
        return e == null ? "" : (Store.text(e, "fname") + " " + Store.text(e, "lname")).trim();
    }
}
