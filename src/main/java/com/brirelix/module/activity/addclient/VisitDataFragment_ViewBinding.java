/*
 * Assigns VisitDataFragment's five bound view fields from a view by id, and clears them again in
 * unbind.
 */
package com.brirelix.module.activity.addclient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class VisitDataFragment_ViewBinding implements Unbinder {
    /**
     * Set to null at the start of unbind, so a second unbind call throws IllegalStateException
     * instead of clearing twice.
     */
    private VisitDataFragment target;

    public VisitDataFragment_ViewBinding(VisitDataFragment visitDataFragment, View view) {
        this.target = visitDataFragment;

        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has another type.
        visitDataFragment.lblDataNotFound = Utils.findRequiredViewAsType(view, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        visitDataFragment.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        visitDataFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        visitDataFragment.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        visitDataFragment.recyclerViewAlphabets = Utils.findRequiredViewAsType(view, R.id.recyclerViewAlphabets, "field 'recyclerViewAlphabets'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VisitDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblDataNotFound = null;
        target.aviLoader = null;
        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.recyclerViewAlphabets = null;
    }
}
