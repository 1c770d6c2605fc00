/*
 * Carries one route's name, code, date and total as strings; the fragment's search matches against
 * getName().
 */
package com.brirelix.module.activity.reports.route_report;

public class RoutePerformance {
    String name;
    String code;
    String date;
    String total;

    public String getTotal() {
        return total;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
