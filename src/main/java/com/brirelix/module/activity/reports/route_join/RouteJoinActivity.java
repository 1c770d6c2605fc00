/*
 * Opens the Route Visits report with two tabs: TodayJoinFragment, then HistoryJoinFragment. They
 * are labelled with the upper-cased today and history strings.
 */
package com.brirelix.module.activity.reports.route_join;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportTabsActivity;
import com.brirelix.module.activity.reports.route_join.fragment.HistoryJoinFragment;
import com.brirelix.module.activity.reports.route_join.fragment.TodayJoinFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;

/** Route Visits report: today's route visits and the history filter. */
public class RouteJoinActivity extends ReportTabsActivity {

    @Override
    protected int titleId() {
        return R.string.title_route_visits;
    }

    @Override
    protected void addTabs(FragmentTabAdapter adapter) {
        // Add order sets tab order, so today's visits are the tab the pager opens on.
        adapter.addFragment(new TodayJoinFragment(), getString(R.string.lbl_today).toUpperCase());
        adapter.addFragment(new HistoryJoinFragment(), getString(R.string.lbl_history).toUpperCase());
    }
}
