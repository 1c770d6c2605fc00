/*
 * One route with its schedule: ids and name, the clients it visits, a date with start and end
 * times, an auto flag, one string per weekday, a client count, an employee name and a visibility
 * flag. The class is Serializable, and its list is an ArrayList of Serializable RoutesClient
 * items, so a whole route, clients included, can go through Java serialization. Most fields have
 * getters only; action, client id and name, date and times also have setters.
 */
package com.brirelix.module.adapter.datamodel;

import java.io.Serializable;
import java.util.ArrayList;

public class Routes implements Serializable {

    /**
     * route_id and routeId are separate fields; setRoute_id writes only route_id, so getRouteId
     * keeps returning its own value.
     */
    String route_id;
    String route_name;
    String routeId;
    /**
     * Null until filled, so callers must check it before iterating.
     */
    ArrayList<RoutesClient> routesClientArrayList;
    String action;
    String client_id;
    String clientName;
    String route_date;
    String start_time;
    String end_time;
    String autoFlag;
    /**
     * Seven weekday strings, Sunday first, each read on its own; nothing here combines them.
     */
    String sunday;
    String monday;
    String tuesday;
    String wednesday;
    String thursday;
    String friday;
    String saturday;
    /**
     * A count held as a string; parse it, e.g. "3" to 3, before any arithmetic.
     */
    String client_count;
    String employee_name;
    /**
     * A primitive, so it reads false until set and is never null.
     */
    boolean visible;
    String companyId;

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public String getRoute_name() {
        return route_name;
    }

    public String getRouteId() {
        return routeId;
    }

    public ArrayList<RoutesClient> getRoutesClientArrayList() {
        return routesClientArrayList;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getRoute_date() {
        return route_date;
    }

    public void setRoute_date(String route_date) {
        this.route_date = route_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public String getSunday() {
        return sunday;
    }

    public String getMonday() {
        return monday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public String getThursday() {
        return thursday;
    }

    public String getFriday() {
        return friday;
    }

    public String getSaturday() {
        return saturday;
    }

    public String getClient_count() {
        return client_count;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getCompanyId() {
        return companyId;
    }
}
