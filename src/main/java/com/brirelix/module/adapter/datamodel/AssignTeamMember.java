/*
 * Carries an operation name together with company, manager, team and team member ids, all Strings
 * with getters and setters.
 */
package com.brirelix.module.adapter.datamodel;

public class AssignTeamMember {

    /**
     * operation is a free string; nothing here restricts its values.
     */
    String operation;
    String companyid;
    String managerid;
    String teamId;
    String teammemberid;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getManagerid() {
        return managerid;
    }

    public void setManagerid(String managerid) {
        this.managerid = managerid;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeammemberid() {
        return teammemberid;
    }

    public void setTeammemberid(String teammemberid) {
        this.teammemberid = teammemberid;
    }
}
