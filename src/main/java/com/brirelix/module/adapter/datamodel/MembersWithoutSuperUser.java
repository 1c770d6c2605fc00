/*
 * A member with company id, first and last names, login, email and a superUser value, all strings.
 * The class filters nothing itself.
 */
package com.brirelix.module.adapter.datamodel;

public class MembersWithoutSuperUser {

    String id;
    String companyId;
    String firstName;
    String lastName;
    String userName;
    String email;
    /**
     * Kept as a string, not a boolean, so any test of it is a string comparison; it is null until
     * set.
     */
    String superUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * userName and email have setters but no getters here.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSuperUser() {
        return superUser;
    }

    public void setSuperUser(String superUser) {
        this.superUser = superUser;
    }
}
