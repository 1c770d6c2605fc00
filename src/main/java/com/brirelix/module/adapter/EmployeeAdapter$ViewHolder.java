/*
 * Declares a RecyclerView holder type whose only constructor is protected and hands
 * RecyclerView.ViewHolder a null item view.
 */
package com.brirelix.module.adapter;

import android.support.v7.widget.RecyclerView;

public class EmployeeAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected EmployeeAdapter$ViewHolder() {
        super(null);
    }
}
