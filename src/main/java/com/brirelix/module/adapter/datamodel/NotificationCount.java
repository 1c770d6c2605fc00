package com.brirelix.module.adapter.datamodel;

import j5.c_2;

/**
 * Holds the count as a String. The "NewCount" field keeps its capital letter, and the c_2 strings
 * match each field name exactly, so renaming a field leaves its c_2 string unchanged.
 */
public class NotificationCount {

    @c_2("NewCount")
    String NewCount;

    @c_2("company_id")
    String company_id;

    @c_2("empId")
    String empId;

    public String getCompany_id() {
        return company_id;
    }

    public String getEmpId() {
        return empId;
    }

    public String getNewCount() {
        return NewCount;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setNewCount(String newCount) {
        NewCount = newCount;
    }
}
