/*
 * One visit on the map: place name, record type, date-time, and check-in and check-out
 * coordinates, all strings read through getters. The in and out pairs are separate, so either can
 * be null on its own.
 */
package com.brirelix.module.adapter.datamodel;

public class VisitMap {

    String locationName;
    String record_type;
    String v_datetime;
    String in_lat;
    String in_lng;
    String out_lat;
    String out_lng;

    public String getLocationName() {
        return locationName;
    }

    public String getRecord_type() {
        return record_type;
    }

    public String getV_datetime() {
        return v_datetime;
    }

    public String getIn_lat() {
        return in_lat;
    }

    public String getIn_lng() {
        return in_lng;
    }

    public String getOut_lat() {
        return out_lat;
    }

    public String getOut_lng() {
        return out_lng;
    }
}
