/*
 * Groups one employee's routes: id, name, a route count and the list of route entries, plus a
 * boolean search flag.
 */
package com.brirelix.module.adapter.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyRoutes {
    String employee_id;
    String employee_name;
    /**
     * route_count is a string and is not recomputed from the size of the list.
     */
    String route_count;
    /**
     * Gson reads the list from the JSON key "EmployeeRoutes". The getter hands back the same list
     * object, so a caller that adds or removes entries changes this instance; the list is null
     * when the key was absent.
     */
    @SerializedName("EmployeeRoutes")
    ArrayList<MyRoutesClient> arrayList;
    boolean isSearchVisible = false;

    public ArrayList<MyRoutesClient> getArrayList() {
        return arrayList;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getRoute_count() {
        return route_count;
    }

    public boolean isSearchVisible() {
        return isSearchVisible;
    }

    public void setArrayList(ArrayList<MyRoutesClient> arrayList) {
        this.arrayList = arrayList;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setRoute_count(String route_count) {
        this.route_count = route_count;
    }

    public void setSearchVisible(boolean searchVisible) {
        isSearchVisible = searchVisible;
    }
}
