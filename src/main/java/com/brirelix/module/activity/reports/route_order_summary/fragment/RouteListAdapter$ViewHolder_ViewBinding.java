/*
 * Wires the three views of a route-list row into RouteListAdapter.ViewHolder and clears them again
 * on unbind. The ViewHolder's ButterKnife.bind call creates it, and unbind may run only once per
 * instance.
 */
package com.brirelix.module.activity.reports.route_order_summary.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class RouteListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RouteListAdapter.ViewHolder target;

    /**
     * Each lookup fails with an error naming the field if the id is missing from source or the
     * view has another type.
     */
    public RouteListAdapter$ViewHolder_ViewBinding(RouteListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RouteListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any second unbind hit the IllegalStateException
        // check.
        this.target = null;

        target.textViewEmployeeId = null;
        target.textView = null;
        target.itemViewLayout = null;
    }
}
