/*
 * One route summary row as received: route name and date, employee, clients in the route, and
 * visit and order counts with order values. The visits, orders and order values each come as a
 * total_ figure and a route_ figure.
 */
package com.brirelix.module.activity.reports.route_order_summary;

public class RouteSummary {

    /**
     * Every field is a string, counts and amounts included, so callers must parse before doing
     * arithmetic. The class has only getters.
     */
    String route_name;
    String route_date;
    String employee_name;
    String clients_in_route;
    String total_visits;
    String route_visits;
    String total_orders;
    String total_order_val;
    String route_orders;
    String route_order_val;

    public String getRoute_name() {
        return route_name;
    }

    public String getRoute_date() {
        return route_date;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getClients_in_route() {
        return clients_in_route;
    }

    public String getTotal_visits() {
        return total_visits;
    }

    public String getRoute_visits() {
        return route_visits;
    }

    public String getTotal_orders() {
        return total_orders;
    }

    public String getTotal_order_val() {
        return total_order_val;
    }

    public String getRoute_orders() {
        return route_orders;
    }

    public String getRoute_order_val() {
        return route_order_val;
    }
}
