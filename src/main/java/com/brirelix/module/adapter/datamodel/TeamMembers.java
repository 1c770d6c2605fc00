/*
 * One member within a team: first and last names, member id, role and role id, profile image name,
 * team name and id, company and a record id. Names, member id, company and role can be read and
 * set; image and team name are read only; role id, team id and id are set only.
 */
package com.brirelix.module.adapter.datamodel;

public class TeamMembers {

    String memberfirstname;
    String memberlastname;
    String memberid;
    String profileImageName;
    String teamname;
    String companyid;
    String memberrole;
    String memberroleid;
    String teamid;
    /**
     * Separate from memberid: setId does not change what getMemberid returns.
     */
    String id;

    public String getMemberfirstname() {
        return memberfirstname;
    }

    public void setMemberfirstname(String memberfirstname) {
        this.memberfirstname = memberfirstname;
    }

    public String getMemberlastname() {
        return memberlastname;
    }

    public void setMemberlastname(String memberlastname) {
        this.memberlastname = memberlastname;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getProfileImageName() {
        return profileImageName;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getMemberrole() {
        return memberrole;
    }

    public void setMemberrole(String memberrole) {
        this.memberrole = memberrole;
    }

    public void setMemberroleid(String memberroleid) {
        this.memberroleid = memberroleid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setId(String id) {
        this.id = id;
    }
}
