/*
 * Opens the Leave Balance report with a single tab holding LeaveBalanceSummaryFragment. The tab
 * label is the report title in upper case.
 */
package com.brirelix.module.activity.reports.leave_balance;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportTabsActivity;
import com.brirelix.module.adapter.FragmentTabAdapter;

/** Leave Balance report: the leave balance filter. */
public class LeaveBalanceReportActivity extends ReportTabsActivity {

    @Override
    protected int titleId() {
        return R.string.title_leave_balance;
    }

    @Override
    protected void addTabs(FragmentTabAdapter adapter) {
        adapter.addFragment(new LeaveBalanceSummaryFragment(), getString(R.string.title_leave_balance).toUpperCase());
    }
}
