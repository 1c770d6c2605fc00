/*
 * Builds the body of a location report: a caller fills employee, company, coordinates, source and
 * device through the setters, and Gson writes each field under its @SerializedName key.
 */
package com.brirelix.retrofit;

import com.google.gson.annotations.SerializedName;

public class SendingLocation {

    @SerializedName("empId")
    String empId;
    /**
     * The Java field companyId is written under the key company, so the two names must not be
     * mixed up when matching server fields.
     */
    @SerializedName("company")
    String companyId;
    /**
     * Coordinates travel as strings, so their number format is whatever text the caller sets. By
     * default Gson leaves a null field out of the output rather than writing lat: null.
     */
    @SerializedName("lat")
    String latitude;
    @SerializedName("lng")
    String longitude;
    @SerializedName("source")
    String source;
    @SerializedName("deviceId")
    String deviceId;


    public String getCompanyId() {
        return companyId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmpId() {
        return empId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSource() {
        return source;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
