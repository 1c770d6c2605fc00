/*
 * Describes one leave request: who asked (company, employee, user name), which leave type, the
 * requested period and day counts, and the approval outcome and status. Every field is a String
 * with a plain getter and setter, so the object only carries values between callers and applies no
 * rule of its own.
 */
package com.brirelix.module.adapter.datamodel;

public class LeaveList {
    String company_id;
    String emp_id;
    /**
     * The year field is spelled calender_year, and its accessors follow that spelling,
     * getCalender_year and setCalender_year, unlike calendar_year in LeaveBalanceList.
     */
    String calender_year;
    String user_name;
    String leave_request_id;
    String leave_type_id;
    String leave_type;
    String leave_desc;
    /**
     * start_date and end_date are kept as text; the class does not compute request_days or
     * leave_days from them, so each count is exactly what was last set.
     */
    String start_date;
    String end_date;
    /**
     * request_days and leave_days are two separate values; setting one leaves the other untouched.
     */
    String request_days;
    String leave_days;
    /**
     * approval_notes, approved_date, approved_by and status stay null on a new instance until a
     * setter fills them, so callers reading a request that has not been approved must handle null.
     */
    String approval_notes;
    String approved_date;
    String approved_by;
    String status;

    public String getApproval_notes() {
        return approval_notes;
    }

    public String getApproved_by() {
        return approved_by;
    }

    public String getApproved_date() {
        return approved_date;
    }

    public String getCalender_year() {
        return calender_year;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getLeave_days() {
        return leave_days;
    }

    public String getLeave_desc() {
        return leave_desc;
    }

    public String getLeave_request_id() {
        return leave_request_id;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public String getLeave_type_id() {
        return leave_type_id;
    }

    public String getRequest_days() {
        return request_days;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setApproval_notes(String approval_notes) {
        this.approval_notes = approval_notes;
    }

    public void setApproved_by(String approved_by) {
        this.approved_by = approved_by;
    }

    public void setApproved_date(String approved_date) {
        this.approved_date = approved_date;
    }

    public void setCalender_year(String calender_year) {
        this.calender_year = calender_year;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setLeave_days(String leave_days) {
        this.leave_days = leave_days;
    }

    public void setLeave_desc(String leave_desc) {
        this.leave_desc = leave_desc;
    }

    public void setLeave_request_id(String leave_request_id) {
        this.leave_request_id = leave_request_id;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public void setLeave_type_id(String leave_type_id) {
        this.leave_type_id = leave_type_id;
    }

    public void setRequest_days(String request_days) {
        this.request_days = request_days;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
