/*
 * Fills and clears the @BindView fields of RouteOrderSummaryAdapter.ViewHOlder, the holder class
 * nested in the adapter, as the dollar sign in this class name shows. ButterKnife.bind(this,
 * itemView) in the holder's constructor uses it once per new row view. It runs twelve lookups
 * under the row's root view, each of which throws if the id is missing or has the wrong type.
 * Recycled rows reuse the holder, so the lookups are not repeated when a holder is bound to
 * another position. unbind nulls every field and clears target first, so a second call throws
 * IllegalStateException.
 */
package com.brirelix.module.activity.reports.route_order_report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * The target type is the nested holder, so its fields must stay non-private for this class to
 * assign them.
 */
public class RouteOrderSummaryAdapter$ViewHOlder_ViewBinding implements Unbinder {
    private RouteOrderSummaryAdapter.ViewHOlder target;

    /**
     * The view passed in is the row's inflated item view, not the activity's root, so ids are
     * looked up inside one row only.
     */
    public RouteOrderSummaryAdapter$ViewHOlder_ViewBinding(RouteOrderSummaryAdapter.ViewHOlder viewHOlder, View view) {
        this.target = viewHOlder;

        // All twelve ids must exist in the row layout, even those the adapter never writes to, or
        // creating a holder throws.
        viewHOlder.textViewTitleRoute = Utils.findRequiredViewAsType(view, R.id.textViewTitleRoute, "field 'textViewTitleRoute'", TextView.class);
        viewHOlder.mTextViewOrderValue = Utils.findRequiredViewAsType(view, R.id.mTextViewOrderValue, "field 'mTextViewOrderValue'", TextView.class);
        viewHOlder.textViewRouteName = Utils.findRequiredViewAsType(view, R.id.textViewRouteName, "field 'textViewRouteName'", TextView.class);
        viewHOlder.textViewRouteDate = Utils.findRequiredViewAsType(view, R.id.textViewRouteDate, "field 'textViewRouteDate'", TextView.class);
        viewHOlder.textViewAssignedEmployeeTitle = Utils.findRequiredViewAsType(view, R.id.textViewAssignedEmployeeTitle, "field 'textViewAssignedEmployeeTitle'", TextView.class);
        viewHOlder.textViewEmployeeName = Utils.findRequiredViewAsType(view, R.id.textViewEmployeeName, "field 'textViewEmployeeName'", TextView.class);
        viewHOlder.llAssignedEmpTitle = Utils.findRequiredViewAsType(view, R.id.llAssignedEmpTitle, "field 'llAssignedEmpTitle'", LinearLayout.class);
        viewHOlder.mTextViewProductName = Utils.findRequiredViewAsType(view, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        viewHOlder.mTextViewQTY = Utils.findRequiredViewAsType(view, R.id.mTextViewQTY, "field 'mTextViewQTY'", TextView.class);
        viewHOlder.llAssignedClientTitle = Utils.findRequiredViewAsType(view, R.id.llAssignedClientTitle, "field 'llAssignedClientTitle'", LinearLayout.class);
        viewHOlder.rlClientsOfRoute = Utils.findRequiredViewAsType(view, R.id.rlClientsOfRoute, "field 'rlClientsOfRoute'", RelativeLayout.class);
        viewHOlder.layoutTeamView = Utils.findRequiredViewAsType(view, R.id.layoutTeamView, "field 'layoutTeamView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RouteOrderSummaryAdapter.ViewHOlder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitleRoute = null;
        target.mTextViewOrderValue = null;
        target.textViewRouteName = null;
        target.textViewRouteDate = null;
        target.textViewAssignedEmployeeTitle = null;
        target.textViewEmployeeName = null;
        target.llAssignedEmpTitle = null;
        target.mTextViewProductName = null;
        target.mTextViewQTY = null;
        target.llAssignedClientTitle = null;
        target.rlClientsOfRoute = null;
        target.layoutTeamView = null;
    }
}
