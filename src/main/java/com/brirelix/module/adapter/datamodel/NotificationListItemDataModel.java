/*
 * One notification: id, message, date and read status, all strings with getters only, so they are
 * filled from within this package or by reflection.
 */
package com.brirelix.module.adapter.datamodel;

public class NotificationListItemDataModel {

    String id;
    String message;
    String date;
    String readstatus;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getReadstatus() {
        return readstatus;
    }
}
