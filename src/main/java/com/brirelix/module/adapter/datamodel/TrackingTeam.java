/*
 * One tracked employee's name, coordinates and time of the last fix, all strings with getters
 * only.
 */
package com.brirelix.module.adapter.datamodel;

public class TrackingTeam {

    String empName;
    String lattitude;
    String longitude;
    String lastKnownTime;

    public String getEmpName() {
        return empName;
    }

    public String getLattitude() {
        return lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLastKnownTime() {
        return lastKnownTime;
    }
}
