package com.brirelix.module.activity.addclient.lead;

import j5.c_2;

/**
 * Holds assignment details as plain strings, including both dates, so any parsing or formatting
 * falls to callers.
 */
public class AssignedDetails {

    /**
     * Each key is a literal equal to the field name, so renaming a field leaves its key unchanged.
     */
    @c_2("assignedTeamName")
    private String assignedTeamName;
    @c_2("assignedEmpName")
    private String assignedEmpName;

    @c_2("assignedEndDate")
    private String assignedEndDate;
    @c_2("assignedStartDate")
    private String assignedStartDate;

    public String getAssignedEmpName() {
        return assignedEmpName;
    }

    public String getAssignedEndDate() {
        return assignedEndDate;
    }

    public String getAssignedStartDate() {
        return assignedStartDate;
    }

    public String getAssignedTeamName() {
        return assignedTeamName;
    }
}
