/*
 * Holds one employee's id, first and last names, login, contact number and profile image name as
 * strings, plus a selection flag; every string is null and the flag false until set.
 */
package com.brirelix.module.adapter.datamodel;

public class CompanyEmployee {

    /**
     * The id is a string, so ids compare as text: "07" and "7" are different ids.
     */
    String empid;
    String fname;
    String lname;
    String username;
    String contactno;
    String profileImageName;
    /**
     * A primitive, so a new object starts unselected; outside this package only setSelected
     * changes it.
     */
    boolean selected;

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    /**
     * username and contactno have setters but no getters, so they can be written here but not read
     * back through this class.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public String getProfileImageName() {
        return profileImageName;
    }

    public void setProfileImageName(String profileImageName) {
        this.profileImageName = profileImageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
