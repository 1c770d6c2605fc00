package com.brirelix.module.fragments.notificaiton;

import com.brirelix.module.adapter.datamodel.NotificationListItemDataModel;

import java.util.ArrayList;

/**
 * Implemented by the screen; onSuccess and onError report only delete results, onLoadError a
 * failed load.
 */
public interface NotificationView {
    void showNotifications(ArrayList<NotificationListItemDataModel> list);
    void onSuccess();
    void onError();
    void onLoadError();
}
