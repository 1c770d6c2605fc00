package com.brirelix.module.adapter.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the count as a String. The "NewCount" field keeps its capital letter, and the SerializedName strings
 * match each field name exactly, so renaming a field leaves its SerializedName string unchanged.
 */
public class NotificationCount {

    @SerializedName("NewCount")
    String NewCount;

    @SerializedName("company_id")
    String company_id;

    @SerializedName("empId")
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
