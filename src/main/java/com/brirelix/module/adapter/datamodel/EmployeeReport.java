/*
 * Holds one employee's report figures as strings: id and name; planned, completed and pending
 * visit counts; counts per status named Pending, Open, InProgress and Closed; and a general
 * status, visit plan number, count, order value, percentage and Total. Nothing is summed or
 * computed here, so Total and percentage are not kept consistent with the other counts.
 */
package com.brirelix.module.adapter.datamodel;

public class EmployeeReport {

    String empId;
    String name;
    String planCount;
    String visitCompleted;
    String pendingCount;
    /**
     * These capitalised fields differ from the lowercase setter parameters, so their setters
     * assign without this. pendingCount and Pending are two separate fields, not the same value.
     */
    String Pending;
    String Open;
    String InProgress;
    String Closed;
    String status;
    String numberVisitPlan;
    String count;
    String orderValue;
    /**
     * percentage is stored as text. For a report with 3 of 4 visits done, "75" must be supplied by
     * whoever sets it, since nothing derives it from visitCompleted and planCount.
     */
    String percentage;
    String Total;

    public String getClosed() {
        return Closed;
    }

    public String getCount() {
        return count;
    }

    public String getEmpId() {
        return empId;
    }

    public String getInProgress() {
        return InProgress;
    }

    public String getName() {
        return name;
    }

    public String getNumberVisitPlan() {
        return numberVisitPlan;
    }

    public String getOpen() {
        return Open;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public String getPending() {
        return Pending;
    }

    public String getPendingCount() {
        return pendingCount;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPlanCount() {
        return planCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return Total;
    }

    public String getVisitCompleted() {
        return visitCompleted;
    }

    public void setClosed(String closed) {
        Closed = closed;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setInProgress(String inProgress) {
        InProgress = inProgress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberVisitPlan(String numberVisitPlan) {
        this.numberVisitPlan = numberVisitPlan;
    }

    public void setOpen(String open) {
        Open = open;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public void setPending(String pending) {
        Pending = pending;
    }

    public void setPendingCount(String pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public void setVisitCompleted(String visitCompleted) {
        this.visitCompleted = visitCompleted;
    }
}
