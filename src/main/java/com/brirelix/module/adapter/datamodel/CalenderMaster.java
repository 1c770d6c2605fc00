/*
 * An immutable pair of calendar id and calendar name.
 */
package com.brirelix.module.adapter.datamodel;

public class CalenderMaster {

    String calendar_id;
    String calendar_name;

    public CalenderMaster(String calendar_id, String calendar_name) {
        this.calendar_id = calendar_id;
        this.calendar_name = calendar_name;
    }

    public String getCalendar_id() {
        return calendar_id;
    }

    public String getCalendar_name() {
        return calendar_name;
    }

    @Override
    public String toString() {
        // Returning the name lets an ArrayAdapter, which labels items by toString, show each
        // calendar by name.
        return calendar_name;
    }
}
