/*
 * Holds the values of one KM report row (kilometres, visits, user name and date) that
 * KmReportAdapter shows. Some setters write the same field under another name, so whichever is
 * called last wins.
 */
package com.brirelix.module.activity.reports.km_report.fragment;

public class KmReportItem {
    int kilometers;
    String status;
    int visited;

    String userName;
    String date;

    public int getKilometers() {
        return kilometers;
    }

    public String getStatus() {
        return status;
    }

    public int getVisited() {
        return visited;
    }

    public String getUserName() {
        return userName;
    }

    public String getDate() {
        return date;
    }

    public void setPlanned(int planned) {
    }

    public void setKilometers(int kilometers) {
        this.kilometers = kilometers;
    }

    public void setCount(int count) {
    }

    public void setStatus(String status) {
    }

    public void setTotal(int total) {
    }

    public void setVisited(int visited) {
        this.visited = visited;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDIM(int dIM) {
    }

    /**
     * Writes the same field as setDate; if both are called, the later value is the one getDate
     * returns.
     */
    public void setVDate(String vDate) {
        this.date = vDate;
    }

    /**
     * Shares the kilometers field with setKilometers.
     */
    public void setDIKm(int dIKm) {
        this.kilometers = dIKm;
    }

    public void setAR(int aR) {
    }

    public void setEmployeeId(String employeeId) {
    }

    public void setEC(int eC) {
    }

    /**
     * Shares visited with setVisited: calling setVisited(3) and then setTotalClientVisited(5)
     * makes getVisited return 5.
     */
    public void setTotalClientVisited(int totalClientVisited) {
        this.visited = totalClientVisited;
    }
}
