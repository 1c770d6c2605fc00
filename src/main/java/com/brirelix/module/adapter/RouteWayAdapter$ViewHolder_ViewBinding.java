package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Each required lookup throws at bind time if the row layout lacks the ID or holds a different
 * view type.
 */
public class RouteWayAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RouteWayAdapter$ViewHolder_ViewBinding(RouteWayAdapter.ViewHolder target, View view) {
        target.textViewEmployeeId = Utils.findRequiredViewAsType(view, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        target.itemViewLayout = Utils.findRequiredViewAsType(view, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
    }
}
