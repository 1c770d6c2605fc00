/*
 * Declares a RecyclerView.ViewHolder subtype for ReportViewAdapter whose protected constructor
 * takes no item view.
 */
package com.brirelix.module.adapter;

import android.support.v7.widget.RecyclerView;

public class ReportViewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected ReportViewAdapter$ViewHolder() {
        super(null);
    }
}
