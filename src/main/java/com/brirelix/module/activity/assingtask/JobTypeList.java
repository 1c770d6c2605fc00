/*
 * Wraps a list of JobTypeItem objects; setItems stores the given list reference, getItems returns
 * that same reference, and it is null until setItems is called.
 */
package com.brirelix.module.activity.assingtask;

import java.util.ArrayList;

public class JobTypeList {

    public void showMessage(String message) {

    }

    public void showWarning(String warning) {

    }

    public void showError(String error) {

    }

    /**
     * Package-private, so classes in this package can also replace the list without calling
     * setItems.
     */
    ArrayList<JobTypeItem> items;

    public ArrayList<JobTypeItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<JobTypeItem> items) {
        this.items = items;
    }
}
