/*
 * An area's id and name, readable only through getters.
 */
package com.brirelix.module.adapter.datamodel;

public class AreaList {

    String areaId;
    String area;

    public String getAreaId() {
        return areaId;
    }

    public String getArea() {
        return area;
    }
}
