/*
 * One row of an asset inventory list, joined with the client the asset sits with and a task tied
 * to it. Every field is a String with a getter, and nothing in the class assigns them. Because it
 * is Serializable, a row can be put whole into an Intent extra or a Bundle.
 */
package com.brirelix.module.adapter.datamodel;

import java.io.Serializable;

public class AllAssetInventoryList implements Serializable {

    String id;
    String assetId;
    String name;
    String brand;
    String assetType;
    String uniqueIdentifier;
    String assetCondition;
    /**
     * status and statusStr are kept side by side, and nothing here derives one from the other.
     */
    String status;
    String statusStr;
    String createdDate;
    String distName;
    String clientId;
    String clientName;
    String clientType;
    String mobileNumber;
    String address;
    /**
     * Coordinates arrive as strings, so map or distance code must parse them and handle a null or
     * empty value.
     */
    String lat;
    String lng;
    /**
     * taskId through jobDesc hold the task part of the row, all as unparsed strings, times
     * included.
     */
    String taskId;
    String taskStatus;
    String date;
    String scheduleInTime;
    String scheduleOut;
    String jobTitle;
    String jobDesc;

    public String getId() {
        return id;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public String getAssetCondition() {
        return assetCondition;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDistName() {
        return distName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientType() {
        return clientType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getDate() {
        return date;
    }

    public String getScheduleInTime() {
        return scheduleInTime;
    }

    public String getScheduleOut() {
        return scheduleOut;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobDesc() {
        return jobDesc;
    }
}
