package com.brirelix.module.activity.reports.route_order_report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class RouteOrderSummaryAdapter$ViewHOlder_ViewBinding implements Unbinder {
    public RouteOrderSummaryAdapter$ViewHOlder_ViewBinding(RouteOrderSummaryAdapter.ViewHOlder viewHOlder, View view) {
        viewHOlder.textViewTitleRoute = Utils.d(view, R.id.textViewTitleRoute, "field 'textViewTitleRoute'", TextView.class);
        viewHOlder.mTextViewOrderValue = Utils.d(view, R.id.mTextViewOrderValue, "field 'mTextViewOrderValue'", TextView.class);
        viewHOlder.textViewRouteName = Utils.d(view, R.id.textViewRouteName, "field 'textViewRouteName'", TextView.class);
        viewHOlder.textViewRouteDate = Utils.d(view, R.id.textViewRouteDate, "field 'textViewRouteDate'", TextView.class);
        viewHOlder.textViewAssignedEmployeeTitle = Utils.d(view, R.id.textViewAssignedEmployeeTitle, "field 'textViewAssignedEmployeeTitle'", TextView.class);
        viewHOlder.textViewEmployeeName = Utils.d(view, R.id.textViewEmployeeName, "field 'textViewEmployeeName'", TextView.class);
        viewHOlder.llAssignedEmpTitle = Utils.d(view, R.id.llAssignedEmpTitle, "field 'llAssignedEmpTitle'", LinearLayout.class);
        viewHOlder.mTextViewProductName = Utils.d(view, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        viewHOlder.mTextViewQTY = Utils.d(view, R.id.mTextViewQTY, "field 'mTextViewQTY'", TextView.class);
        viewHOlder.llAssignedClientTitle = Utils.d(view, R.id.llAssignedClientTitle, "field 'llAssignedClientTitle'", LinearLayout.class);
        viewHOlder.rlClientsOfRoute = Utils.d(view, R.id.rlClientsOfRoute, "field 'rlClientsOfRoute'", RelativeLayout.class);
        viewHOlder.layoutTeamView = Utils.d(view, R.id.layoutTeamView, "field 'layoutTeamView'", LinearLayout.class);
    }
}
