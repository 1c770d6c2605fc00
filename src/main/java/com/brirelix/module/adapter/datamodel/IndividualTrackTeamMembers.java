/*
 * One team member's last reported position: name, employee and company ids, team name, coordinates
 * and the time of that fix, all as strings. The coordinates must be parsed to numbers before use,
 * and a field that was never set is null.
 */
package com.brirelix.module.adapter.datamodel;

public class IndividualTrackTeamMembers {

    String empName;
    String empId;
    String companyId;
    String lattitude;
    String longitude;
    String lastKnownTime;
    String teamName;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * empId, companyId and teamName have setters but no getters in this class.
     */
    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLastKnownTime() {
        return lastKnownTime;
    }

    public void setLastKnownTime(String lastKnownTime) {
        this.lastKnownTime = lastKnownTime;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
