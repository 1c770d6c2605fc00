package com.brirelix.module.activity.issue_medicine;

/**
 * Receives the date range whenever a filter is applied or cleared.
 */
interface FilterCallback {
    void onFilterApplied(String fromDate, String toDate);
    void onFilterCleared(String fromDate, String toDate);
}
