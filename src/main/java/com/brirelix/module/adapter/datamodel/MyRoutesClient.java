/*
 * Holds one route assigned to an employee: the mapping id that links route and employee, the
 * route's id and name, and a client count, all as strings with plain accessors.
 */
package com.brirelix.module.adapter.datamodel;

public class MyRoutesClient {
    String route_employee_mapping_id;
    String route_id;
    String route_name;
    /**
     * clientCount is text set from outside; nothing here counts clients, so callers parse it
     * before using it as a number.
     */
    String clientCount;

    public String getClientCount() {
        return clientCount;
    }

    public String getRoute_employee_mapping_id() {
        return route_employee_mapping_id;
    }

    public String getRoute_id() {
        return route_id;
    }

    public String getRoute_name() {
        return route_name;
    }

    public void setClientCount(String clientCount) {
        this.clientCount = clientCount;
    }

    public void setRoute_employee_mapping_id(String route_employee_mapping_id) {
        this.route_employee_mapping_id = route_employee_mapping_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public void setRoute_name(String route_name) {
        this.route_name = route_name;
    }
}
