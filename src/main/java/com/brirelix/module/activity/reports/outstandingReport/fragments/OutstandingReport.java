/*
 * One outstanding report row held as four strings: user name, order value, total payment and
 * outstanding amount. They are exposed only through getters.
 */
package com.brirelix.module.activity.reports.outstandingReport.fragments;

public class OutstandingReport {

    String userName;
    String orderValue;
    String totalPayment;
    String outstanding;

    public String getUserName() {
        return userName;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public String getOutstanding() {
        return outstanding;
    }
}
