/*
 * Seven strings, one per weekday from Sunday, read through getters only; each day is read on its
 * own, and what its value means is left to callers.
 */
package com.brirelix.module.adapter.datamodel;

public class WorkingDays {

    String sunday;
    String monday;
    String tuesday;
    String wednesday;
    String thursday;
    String friday;
    String saturday;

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
}
