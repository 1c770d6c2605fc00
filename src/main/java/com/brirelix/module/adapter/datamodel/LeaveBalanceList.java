/*
 * Carries one employee's leave balance for one leave type and calendar year, along with company,
 * user and balance-row ids, all as strings passed through getters and setters without checks.
 */
package com.brirelix.module.adapter.datamodel;

public class LeaveBalanceList {

    String company_id;
    String emp_id;
    /**
     * This class spells the field calendar_year, while LeaveList uses calender_year; code copying
     * a year between the two must call getCalendar_year here and setCalender_year there.
     */
    String calendar_year;
    String user_name;
    String leave_balance_id;
    String leave_type_id;
    String leave_type;
    /**
     * The entitled, taken, balance and carry-forward amounts are independent strings and nothing
     * here derives one from another, so after setLeave_entitled("12") and setLeave_taken("5"),
     * getLeave_balance() still returns whatever was last set, which is null on a new object.
     */
    String leave_entitled;
    String leave_taken;
    String leave_balance;
    String carry_forward;

    public String getCalendar_year() {
        return calendar_year;
    }

    public String getCarry_forward() {
        return carry_forward;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getLeave_balance() {
        return leave_balance;
    }

    public String getLeave_balance_id() {
        return leave_balance_id;
    }

    public String getLeave_entitled() {
        return leave_entitled;
    }

    public String getLeave_taken() {
        return leave_taken;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public String getLeave_type_id() {
        return leave_type_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCalendar_year(String calendar_year) {
        this.calendar_year = calendar_year;
    }

    public void setCarry_forward(String carry_forward) {
        this.carry_forward = carry_forward;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public void setLeave_balance(String leave_balance) {
        this.leave_balance = leave_balance;
    }

    public void setLeave_balance_id(String leave_balance_id) {
        this.leave_balance_id = leave_balance_id;
    }

    public void setLeave_entitled(String leave_entitled) {
        this.leave_entitled = leave_entitled;
    }

    public void setLeave_taken(String leave_taken) {
        this.leave_taken = leave_taken;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public void setLeave_type_id(String leave_type_id) {
        this.leave_type_id = leave_type_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
