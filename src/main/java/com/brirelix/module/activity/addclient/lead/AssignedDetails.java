/*
 * Holds one assignment record read from JSON by Gson, which fills each private field from the key
 * named in its SerializedName annotation; the class offers only getters, and nothing here sets the
 * fields in code.
 */
package com.brirelix.module.activity.addclient.lead;

import com.google.gson.annotations.SerializedName;

public class AssignedDetails {

    @SerializedName("assignedTeamName")
    private String assignedTeamName;
    @SerializedName("assignedEmpName")
    private String assignedEmpName;

    @SerializedName("assignedEndDate")
    private String assignedEndDate;
    @SerializedName("assignedStartDate")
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
