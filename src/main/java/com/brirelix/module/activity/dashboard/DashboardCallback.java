/*
 * Declares one no-argument callback, onRefresh, for implementers to handle.
 */
package com.brirelix.module.activity.dashboard;

public interface DashboardCallback {
    void onRefresh();
}
