/*
 * Declares the single callback through which a notification count is delivered.
 */
package com.brirelix.module.activity.dashboard;

public interface NotificationCountView {
    void showNotificationCount(int count);
}
