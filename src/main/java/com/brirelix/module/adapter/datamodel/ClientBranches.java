/*
 * Holds one branch record of a client as plain strings: an id, address, coordinates, email,
 * contact number, contact person and a master id, each read and written through its own getter and
 * setter. Nothing is parsed or validated, so empty, null or malformed values pass straight
 * through.
 */
package com.brirelix.module.adapter.datamodel;

public class ClientBranches {

    String branchId;
    String branchAddress;
    /**
     * Latitude and longitude are kept as text, so callers must parse them before any map or
     * distance use and must handle null or non-numeric values themselves.
     */
    String branchlat;
    String branchlng;
    String email;
    String contactNumber;
    String masterId;
    String branchContactPerson;

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchContactPerson() {
        return branchContactPerson;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchlat() {
        return branchlat;
    }

    public String getBranchlng() {
        return branchlng;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setBranchContactPerson(String branchContactPerson) {
        this.branchContactPerson = branchContactPerson;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchlat(String branchlat) {
        this.branchlat = branchlat;
    }

    public void setBranchlng(String branchlng) {
        this.branchlng = branchlng;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }
}
