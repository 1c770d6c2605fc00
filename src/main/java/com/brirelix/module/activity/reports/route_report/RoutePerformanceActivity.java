/*
 * Opens the Route Performance report with today's performance as the first tab and the history
 * filter as the second. It is titled with title_route_performance.
 */
package com.brirelix.module.activity.reports.route_report;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportTabsActivity;
import com.brirelix.module.adapter.FragmentTabAdapter;

/** Route Performance report: today's performance and the history filter. */
public class RoutePerformanceActivity extends ReportTabsActivity {

    @Override
    protected int titleId() {
        return R.string.title_route_performance;
    }

    @Override
    protected void addTabs(FragmentTabAdapter adapter) {
        // Tab order follows add order, so the pager starts on today's tab.
        adapter.addFragment(new TodayRoutePerformanceFragment(), getString(R.string.lbl_today).toUpperCase());
        adapter.addFragment(new RoutePerformanceHistoryFragment(), getString(R.string.lbl_history).toUpperCase());
    }
}
