/*
 * One member record with getters only: the fields are package-private and have no setters, so they
 * are filled from within this package or by reflection. Being Serializable, a record can be passed
 * through Java serialization.
 */
package com.brirelix.module.adapter.datamodel;

import java.io.Serializable;

public class Members implements Serializable {

    String id;
    String fname;
    String lname;
    String email;
    /**
     * contactNumber and contactNo are separate fields; each getter returns only its own value,
     * with no fallback from one to the other.
     */
    String contactNumber;
    String contactNo;
    String branchContactPerson;
    String branchId;
    String masterId;
    String profileImageName;
    String address;
    String status;

    public String getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getBranchContactPerson() {
        return branchContactPerson;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getMasterId() {
        return masterId;
    }

    public String getProfileImageName() {
        return profileImageName;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }
}
