package com.brirelix.module.adapter.datamodel;

/**
 * A visit point of the day; the task fields of MyTask, with the visit id kept as given.
 */
public class DailyVisitsLocation extends MyTask {

    String visitId;

    public void setId(String id) {
        this.visitId = id;
    }
}
