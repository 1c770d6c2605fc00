/*
 * Holds one report row as twelve Strings: name, employee id, status, client, job title and
 * description, check-in and check-out times, remark, visit date, report date and address. Every
 * field has a getter and setter that only read or write it. Times and dates stay as the text
 * supplied and are neither parsed nor checked, so a field never set stays null.
 */
package com.brirelix.module.adapter.datamodel;

public class Report {

    String nameString;
    String dateString;
    String empidString;
    String statusString;
    /**
     * client and address lack the String suffix the other fields carry, so their accessors are
     * getClient, setClient, getAddress and setAddress.
     */
    String client;
    String jobTitleString;
    String jobDescString;
    /**
     * checkInTimeString and checkOutTimeString are independent of each other. Nothing ties them to
     * dateString or visitDateString, and nothing checks that check-out follows check-in.
     */
    String checkInTimeString;
    String checkOutTimeString;
    String remarkString;
    String visitDateString;
    String address;

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getEmpidString() {
        return empidString;
    }

    public void setEmpidString(String empidString) {
        this.empidString = empidString;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getJobTitleString() {
        return jobTitleString;
    }

    public void setJobTitleString(String jobTitleString) {
        this.jobTitleString = jobTitleString;
    }

    public String getJobDescString() {
        return jobDescString;
    }

    public void setJobDescString(String jobDescString) {
        this.jobDescString = jobDescString;
    }

    public String getCheckInTimeString() {
        return checkInTimeString;
    }

    public void setCheckInTimeString(String checkInTimeString) {
        this.checkInTimeString = checkInTimeString;
    }

    public String getCheckOutTimeString() {
        return checkOutTimeString;
    }

    public void setCheckOutTimeString(String checkOutTimeString) {
        this.checkOutTimeString = checkOutTimeString;
    }

    public String getRemarkString() {
        return remarkString;
    }

    public void setRemarkString(String remarkString) {
        this.remarkString = remarkString;
    }

    public String getVisitDateString() {
        return visitDateString;
    }

    public void setVisitDateString(String visitDateString) {
        this.visitDateString = visitDateString;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
