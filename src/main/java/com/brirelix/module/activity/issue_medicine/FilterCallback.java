package com.brirelix.module.activity.issue_medicine;

/**
 * Loads the client locations and the warehouses that the issue-medicine pickers offer.
 */
interface FilterCallback {
    void loadClientLocations(String empId, String companyId);
    void loadWarehouses(String empId, String companyId);
}
