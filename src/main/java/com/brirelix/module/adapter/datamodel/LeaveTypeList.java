/*
 * Pairs a leave type name with its id and an optional company id, and renders as the type name.
 */
package com.brirelix.module.adapter.datamodel;

public class LeaveTypeList {
    String company_id;
    String leave_type_id;
    String leave_type;

    public LeaveTypeList() {

    }

    /**
     * Takes the name first and the id second; swapping the arguments would silently swap the
     * fields. company_id stays null.
     */
    public LeaveTypeList(String leave_type, String leave_type_id) {
        this.leave_type = leave_type;
        this.leave_type_id = leave_type_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public String getLeave_type_id() {
        return leave_type_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public void setLeave_type_id(String leave_type_id) {
        this.leave_type_id = leave_type_id;
    }

    /**
     * Returns the type name, or null when it is unset.
     */
    @Override
    public String toString() {
        return getLeave_type();
    }
}
