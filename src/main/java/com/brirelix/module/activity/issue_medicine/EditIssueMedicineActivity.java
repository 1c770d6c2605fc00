package com.brirelix.module.activity.issue_medicine;

/**
 * Edits one issue of medicine, opened from a history row's edit action with the issue under "DATA_KEY". Its binding
 * binds the very views and handlers of IssueMedicineOrderDetails, the issue's view-and-edit screen, which does the
 * work; this name is the one IssueMedicineAdapter starts.
 */
public class EditIssueMedicineActivity extends IssueMedicineOrderDetails {
}
