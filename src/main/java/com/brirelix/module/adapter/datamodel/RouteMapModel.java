/*
 * One map point as latitude and longitude strings, which must be parsed before plotting.
 */
package com.brirelix.module.adapter.datamodel;

public class RouteMapModel {

    String latitude;
    String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
