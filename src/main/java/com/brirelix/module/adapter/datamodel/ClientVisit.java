/*
 * Describes one client with its visit data: name, address, contact details, client type, location
 * and company ids, a last visit date and two count values. The two fields annotated with Gson's
 * SerializedName take their JSON keys from the annotation rather than their Java names; the other
 * fields carry no annotation.
 */
package com.brirelix.module.adapter.datamodel;

import com.google.gson.annotations.SerializedName;

public class ClientVisit {

    String address;
    /**
     * count and visitCount are distinct fields; neither is derived from the other.
     */
    String count;
    String name;
    String contactNumber;
    String email;
    /**
     * Filled from the JSON key "clientType", so renaming the Java field leaves the mapping intact
     * while changing the annotation breaks it.
     */
    @SerializedName("clientType")
    String companyType;
    String locationId;

    /**
     * Read from the key "visitDate"; the value stays a raw string with no date parsing.
     */
    @SerializedName("visitDate")
    String lastVisitDate;
    String visitCount;
    String companyId;



    public String getAddress() {
        return address;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCount() {
        return count;
    }

    public String getEmail() {
        return email;
    }

    public String getLastVisitDate() {
        return lastVisitDate;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastVisitDate(String lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }
}
