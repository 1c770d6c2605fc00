/*
 * Holds one dashboard figure: a title with either an int count or a Double order value, plus order
 * and payment counts as strings, a Double payment value and a status. Each constructor sets only
 * the title and one figure; the rest stay at their defaults until set.
 */
package com.brirelix.module.adapter.datamodel;

import com.google.gson.annotations.SerializedName;

public class DashboardReport {
    int count;
    Double order_value;
    String title;
    String order_count;
    String payment_count;
    Double payment_value;

    public DashboardReport() {
    }

    /**
     * This and the (String, int) constructor set the same two fields; only the argument order
     * differs.
     */
    public DashboardReport(int count, String title) {
        this.count = count;
        this.title = title;
    }
    @SerializedName("status")
    String status;
    public DashboardReport( String title,int count) {
        this.title = title;
        this.count = count;
    }

    /**
     * Here count stays 0. A call such as new DashboardReport("Orders", 12) picks the (String, int)
     * overload because 12 needs no boxing, so order_value stays null and unboxing it to double
     * would throw.
     */
    public DashboardReport(String title, Double order_value) {
        this.title = title;
        this.order_value = order_value;
    }

    public int getCount() {
        return count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public Double getOrder_value() {
        return order_value;
    }

    public String getPayment_count() {
        return payment_count;
    }

    public Double getPayment_value() {
        return payment_value;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setOrder_value(Double order_value) {
        this.order_value = order_value;
    }

    public void setPayment_count(String payment_count) {
        this.payment_count = payment_count;
    }

    public void setPayment_value(Double payment_value) {
        this.payment_value = payment_value;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
