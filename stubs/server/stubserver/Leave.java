package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the backend's leave and holiday endpoints: leave types, leave requests (create, list by status or
 * date range, approve/reject, cancel), leave balances, holiday calendars and their dates, working days. Tables:
 * "leave_type" (company_id, leave_type, leave_desc, calender_year, limit_applicable, ...), "leave" (company_id, emp_id,
 * user_name, leave_type_id, leave_type, start_date, end_date d-M-yyyy as sent, leave_desc, status 0 new/1 approved/2
 * rejected/3 cancelled, approval_notes, approved_by), "holiday_calendar" (company_id, calendar_name, primary_flag),
 * "holiday_date" (company_id, calendar_id, calendar_name, calendar_year, holiday_date, holiday_desc), "working_days"
 * (company_id, calender_year, monday..sunday "1"/"0").
 */
public class Leave {

    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    static void register(final StubServer server) {
        final Store s = server.store;

        server.on("POST", "leave/getLeaveType", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject t : s.find("leave_type", "company_id", r.str("company_id"))) {
                JsonObject out = Store.copy(t);
                out.addProperty("leave_type_id", Store.text(t, "id"));
                rows.add(out);
            }
            return Reply.json(Reply.obj("leaveTypeList", rows));
        });

        server.on("POST", "leave/insertUpdateLeaveType", r -> {
            JsonObject row = r.json().deepCopy();
            String id = r.str("leave_type_id");
            row.remove("leave_type_id");
            if (id != null && !id.isEmpty() && s.first("leave_type", "id", id, "company_id", r.str("company_id")) != null) {
                s.delete("leave_type", "id", id);
                row.addProperty("id", id);
            }
            s.insert("leave_type", row);
            return Reply.text("Success");
        });

        server.on("POST", "leave/createLeaveRequest", r -> {
            JsonObject type = s.first("leave_type", "id", r.str("leave_type_id"), "company_id", r.str("company_id"));
            if (type == null || s.first("employee", "id", r.str("emp_id")) == null) {
                return Reply.text("Failed");
            }
            s.insert("leave", Reply.obj("company_id", r.str("company_id"), "emp_id", r.str("emp_id"),
                    "user_name", Expenses.name(s, r.str("emp_id")), "leave_type_id", r.str("leave_type_id"),
                    "leave_type", Store.text(type, "leave_type"), "start_date", r.str("from_date"),
                    "end_date", r.str("to_date"), "leave_desc", r.str("notes"), "status", "0",
                    "approval_notes", "", "approved_by", "", "approved_date", ""));
            return Reply.text("Leave Request created successfully");
        });

        server.on("POST", "leave/getLeaveRequestList", r -> {
            String emp = r.str("emp_id"), member = r.str("memberId"), status = r.str("status");
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject l : s.find("leave", "company_id", r.str("company_id"))) {
                JsonObject owner = s.first("employee", "id", Store.text(l, "emp_id"));
                boolean mine = Store.text(l, "emp_id").equals(emp) || owner != null && Store.text(owner, "superEmpId").equals(emp);
                if (mine && (member == null || member.isEmpty() || member.equals(Store.text(l, "emp_id")))
                        && (status == null || status.isEmpty() || status.equals(Store.text(l, "status")))
                        && Reports.in(Store.text(l, "start_date"), r.str("from_date"), r.str("to_date"))) {
                    JsonObject out = Store.copy(l);
                    out.addProperty("leave_request_id", Store.text(l, "id"));
                    rows.add(out);
                }
            }
            return Reply.json(Reply.obj("leaveList", rows));
        });

        // Per employee (or the one member) and leave type of the year: the days the category entitles to (what the
        // app posts as limit_applicable), the days of the employee's approved leaves of that type starting in that
        // year, and what is left.
        server.on("POST", "leave/getLeaveBalanceList", r -> {
            String company = r.str("companyId"), year = r.str("calender_year");
            String member = r.str("memberId"), type = r.str("leave_type_id");
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject e : s.find("employee", "companyId", company)) {
                String emp = Store.text(e, "id");
                if (member != null && !member.isEmpty() && !member.equals(emp)) {
                    continue;
                }
                for (JsonObject t : s.find("leave_type", "company_id", company, "calender_year", year)) {
                    if (type != null && !type.isEmpty() && !type.equals(Store.text(t, "id"))) {
                        continue;
                    }
                    long taken = 0;
                    for (JsonObject l : s.find("leave", "emp_id", emp, "leave_type_id", Store.text(t, "id"), "status", "1")) {
                        LocalDate from = LocalDate.parse(Reports.day(Store.text(l, "start_date")));
                        if (String.valueOf(from.getYear()).equals(year)) {
                            taken += ChronoUnit.DAYS.between(from, LocalDate.parse(Reports.day(Store.text(l, "end_date")))) + 1;
                        }
                    }
                    long entitled = Long.parseLong(Store.text(t, "limit_applicable"));
                    rows.add(Reply.obj("company_id", company, "emp_id", emp, "calendar_year", year,
                            "user_name", Expenses.name(s, emp), "leave_type_id", Store.text(t, "id"),
                            "leave_type", Store.text(t, "leave_type"), "leave_entitled", String.valueOf(entitled),
                            "leave_taken", String.valueOf(taken), "leave_balance", String.valueOf(entitled - taken)));
                }
            }
            return Reply.json(Reply.obj("leaveBalanceList", rows));
        });

        server.on("POST", "leave/approveRejectLeaveRequestCancellation", r -> {
            String flag = r.str("approval_flag");
            JsonObject l = s.first("leave", "id", r.str("leave_request_id"), "company_id", r.str("company_id"));
            if (l == null || !("1".equals(flag) || "2".equals(flag))) {
                return Reply.text("Failed");
            }
            s.update("leave", Store.text(l, "id"), "status", flag, "approval_notes", r.str("notes"),
                    "approved_by", Expenses.name(s, r.str("emp_id")), "approved_date", today());
            return Reply.text("1".equals(flag) ? "Leave request approved" : "Leave request rejected");
        });

        server.on("POST", "leave/cancelLeaveRequest", r -> {
            JsonObject l = s.first("leave", "id", r.str("Leave_request_id"), "company_id", r.str("Company_id"));
            if (l == null) {
                return Reply.text("Failed");
            }
            s.update("leave", Store.text(l, "id"), "status", "3", "approval_notes", r.str("Notes"));
            return Reply.text("Leave request cancelled");
        });

        server.on("POST", "holiday/getHolidayCalendar", r -> {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject c : s.find("holiday_calendar", "company_id", r.str("company_id"))) {
                rows.add(Reply.obj("calendar_id", Store.text(c, "id"), "calendar_name", Store.text(c, "calendar_name")));
            }
            return Reply.json(Reply.obj("holidayCalenderList", rows, "message", "success"));
        });

        server.on("POST", "holiday/createUpdateHolidayCalendar", r -> {
            String company = r.str("company_id");
            if ("1".equals(r.str("primary_flag")) && s.first("holiday_calendar", "company_id", company, "primary_flag", "1") != null) {
                return Reply.text("There is already a primary holiday calendar");
            }
            s.insert("holiday_calendar", Reply.obj("company_id", company, "calendar_name", r.str("calender_name"),
                    "primary_flag", r.str("primary_flag")));
            return Reply.text("Success");
        });

        server.on("POST", "holiday/addHolidayCalendarDates", r -> {
            JsonObject c = s.first("holiday_calendar", "id", r.str("holiday_calender_id"), "company_id", r.str("company_id"));
            if (c == null) {
                return Reply.text("Failed");
            }
            s.insert("holiday_date", Reply.obj("company_id", r.str("company_id"), "calendar_id", Store.text(c, "id"),
                    "calendar_name", Store.text(c, "calendar_name"), "calendar_year", r.str("calendar_year"),
                    "holiday_date", r.str("holiday_date"), "holiday_desc", r.str("holiday_desc")));
            return Reply.text("Success");
        });

        server.on("POST", "holiday/getHolidayCalendarDates", r -> Reply.json(Reply.obj("holidayCalenederDates",
                s.find("holiday_date", "company_id", r.str("company_id"), "calendar_id", r.str("holiday_calender_id")))));

        server.on("POST", "holiday/deleteHolidayCalendarDates", r -> Reply.text(s.delete("holiday_date",
                "company_id", r.str("company_id"), "calendar_id", r.str("holiday_calender_id")) > 0 ? "Success" : "Failed"));

        server.on("POST", "leave/setWorkingDays", r -> {
            String company = r.str("company_id"), year = r.str("calender_year");
            s.delete("working_days", "company_id", company, "calender_year", year);
            JsonObject row = Reply.obj("company_id", company, "calender_year", year);
            for (int i = 0; i < DAYS.length; i++) {
                row.addProperty(DAYS[i], "1".equals(r.str("day" + (i + 1))) ? "1" : "0");
            }
            s.insert("working_days", row);
            return Reply.text("Success");
        });

        server.on("POST", "leave/getWorkingDays", r -> Reply.json(Reply.obj("workingDays",
                s.find("working_days", "company_id", r.str("company_id"), "calender_year", r.str("calender_year")),
                "message", "success")));
    }

    static String today() {
        return new SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
    }
}
