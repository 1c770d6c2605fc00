/*
 * Attaches the textViewEmployeeId, textView and itemViewLayout fields of a
 * RouteWayAdapter.ViewHolder to views inside its row, and unbind sets them back to null.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class RouteWayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RouteWayAdapter.ViewHolder target;

    public RouteWayAdapter$ViewHolder_ViewBinding(RouteWayAdapter.ViewHolder target, View view) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, with the quoted field
        // name in the message.
        target.textViewEmployeeId = Utils.findRequiredViewAsType(view, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        target.itemViewLayout = Utils.findRequiredViewAsType(view, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RouteWayAdapter.ViewHolder target = this.target;
        // The target is cleared before the fields, so unbind works once and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewEmployeeId = null;
        target.textView = null;
        target.itemViewLayout = null;
    }
}
