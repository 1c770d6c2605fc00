/*
 * One team: name and id, the manager's first and last names and id, the company, a member count
 * and an area, all strings. Name, id, manager names, company and count can be read and set; area
 * can only be read and managerid only set.
 */
package com.brirelix.module.adapter.datamodel;

public class Team {

    String teamname;
    String teamid;
    String managerfirstname;
    String managerlastname;
    String companyid;
    /**
     * The count is a string; parse it, e.g. "5" to 5, before comparing or adding.
     */
    String teamcount;
    String area;
    String managerid;

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getManagerfirstname() {
        return managerfirstname;
    }

    public void setManagerfirstname(String managerfirstname) {
        this.managerfirstname = managerfirstname;
    }

    public String getManagerlastname() {
        return managerlastname;
    }

    public void setManagerlastname(String managerlastname) {
        this.managerlastname = managerlastname;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getTeamcount() {
        return teamcount;
    }

    public void setTeamcount(String teamcount) {
        this.teamcount = teamcount;
    }

    public String getArea() {
        return area;
    }

    public void setManagerid(String managerid) {
        this.managerid = managerid;
    }
}
