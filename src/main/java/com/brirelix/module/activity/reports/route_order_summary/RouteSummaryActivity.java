/*
 * Opens the Route Summary report with TodayRouteFragment as the first tab and
 * HistoryRouteSummaryFragment as the second. It uses the same title_route_summary title as
 * HistoryRouteSummaryActivity.
 */
package com.brirelix.module.activity.reports.route_order_summary;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportTabsActivity;
import com.brirelix.module.activity.reports.route_order_summary.fragment.HistoryRouteSummaryFragment;
import com.brirelix.module.activity.reports.route_order_summary.fragment.TodayRouteFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;

/** Route Summary report: today's route summary and the history filter. */
public class RouteSummaryActivity extends ReportTabsActivity {

    @Override
    protected int titleId() {
        return R.string.title_route_summary;
    }

    @Override
    protected void addTabs(FragmentTabAdapter adapter) {
        // The pager opens on the first tab added, which is today's summary.
        adapter.addFragment(new TodayRouteFragment(), getString(R.string.lbl_today).toUpperCase());
        adapter.addFragment(new HistoryRouteSummaryFragment(), getString(R.string.lbl_history).toUpperCase());
    }
}
