/*
 * Wraps a list of notification items; nothing in this class fills it.
 */
package com.brirelix.module.adapter.datamodel;

import java.util.ArrayList;

public class AllNotification {

    ArrayList<NotificationListItemDataModel> arrayList;

    public ArrayList<NotificationListItemDataModel> getArrayList() {
        return arrayList;
    }
}
