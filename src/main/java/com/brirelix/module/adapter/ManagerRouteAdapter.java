package com.brirelix.module.adapter;

import android.content.Context;

import com.brirelix.module.activity.reports.route_order_report.RouteOrderSummaryAdapter;
import com.brirelix.retrofit.EmployeeRouteVisitList;
import com.brirelix.retrofit.RouteOrderSummary;

import java.util.ArrayList;

/** Route visit rows (route, employee, date, order) of the route visits report. */
public class ManagerRouteAdapter extends RouteOrderSummaryAdapter {

    public ManagerRouteAdapter(Context context, ArrayList<EmployeeRouteVisitList> routeVisitList) {
        super(context, new ArrayList<RouteOrderSummary>(routeVisitList));
    }
}
