/*
 * Shows a two-column grid of report categories and opens the matching report screen when one is
 * tapped. onCreate binds the views, sets up the toolbar and builds a ReportCategoryModel with this
 * activity as both context and callback. Each onResume asks the model for the category list, which
 * comes back through showDashboardContentList and replaces the grid's adapter. The adapter reports
 * a tap as the tapped item's title, and onCategorySelected maps that title to an activity. Two
 * fixed summary cards outside the grid open the client and employee reports directly.
 */
package com.brirelix.module.activity.reports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.issue_medicine.IssueMedicineActivity;
import com.brirelix.module.activity.reports.clientreport.ReportActivity;
import com.brirelix.module.activity.reports.employeereport.EmployeeReportActivity;
import com.brirelix.module.activity.reports.expense.ExpenseReportActivity;
import com.brirelix.module.activity.reports.km_report.KmReportActivity;
import com.brirelix.module.activity.reports.leave_balance.LeaveBalanceReportActivity;
import com.brirelix.module.activity.reports.orderReport.OrderReportSummaryActivity;
import com.brirelix.module.activity.reports.outstandingReport.OutstandingReportActivity;
import com.brirelix.module.activity.reports.productreport.StockReportSummaryActivity;
import com.brirelix.module.activity.reports.report.LeadReportActivity;
import com.brirelix.module.activity.reports.route_join.RouteJoinActivity;
import com.brirelix.module.activity.reports.route_order_report.RouteOrderReportActivity;
import com.brirelix.module.activity.reports.route_order_summary.RouteSummaryActivity;
import com.brirelix.module.activity.reports.route_report.RoutePerformanceActivity;
import com.brirelix.module.activity.reports.send_product_report.SendProductReportActivity;
import com.brirelix.module.activity.visit.VisitHistoryActivity;
import com.brirelix.module.adapter.datamodel.DashboardContent;
import com.brirelix.mvp.model.ReportCategoryModel;
import com.brirelix.myapp.BaseActivity;

import java.util.ArrayList;

import app.callback.DashboardContentCallback;

/**
 * Serves as the model's content callback and as the adapter's click listener, so both data
 * delivery and category taps end up in this class.
 */
public class ReportCategoryActivity extends BaseActivity implements DashboardContentCallback,
        ReportCategoryAdapter.CategoryClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mCardClientPerformanceSummary)
    CardView mCardClientPerformanceSummary;
    @BindView(R.id.mCardEmployeePerformanceSummary)
    CardView mCardEmployeePerformanceSummary;

    /**
     * Created in onCreate and queried on every onResume; the activity lifecycle runs onCreate
     * first, so it is never used before it exists.
     */
    ReportCategoryModel categoryModel;
    /**
     * Bound from the layout but never written here; the visible title is set through the support
     * action bar instead.
     */
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_category);
        // Binding has to come before setSupportActionBar, because toolbar stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the title and
        // up-arrow calls rely on that order.
        getSupportActionBar().setTitle(getString(R.string.title_report_category));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Passing this twice gives the model a context and the DashboardContentCallback that later
        // receives showDashboardContentList.
        categoryModel = new ReportCategoryModel(this, this);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like
            // the back button; every other item falls through to the base class.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is requested on each resume, so the grid is rebuilt every time the user comes
        // back from a report screen.
        categoryModel.getCategoryType();
    }

    @Override
    public void onCategorySelected(String category) {
        switch (category) {
            case "Member Performance":
                openActivity(EmployeeReportActivity.class);
                break;
            case "Visit Report":
                // Unlike the plain launches, visit history is started with the extra flag set to
                // "report".
                Intent intent = new Intent(this, VisitHistoryActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("flag","report");
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            case "Visit Summary":
                openActivity(ReportActivity.class);
                break;
            case "Lead Report":
                openActivity(LeadReportActivity.class);
                break;
            case "Route Visits":
                openActivity(RouteJoinActivity.class);
                break;
            case "Outstanding":
                openActivity(OutstandingReportActivity.class);
                break;
            case "Leave Balance":
                openActivity(LeaveBalanceReportActivity.class);
                break;
            case "Km Report":
                openActivity(KmReportActivity.class);
                break;
            case "Expense":
                openActivity(ExpenseReportActivity.class);
                break;
            case "Issue Medicine":
                // Issue Medicine is started with flag_report set to "default" as its only extra.
                Intent orderIntent = new Intent(this, IssueMedicineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flag_report","default");
                orderIntent.putExtras(bundle);
                startActivity(orderIntent);
                break;
            case "Order Summary":
                openActivity(OrderReportSummaryActivity.class);
                break;
            case "Shipment Report":
                openActivity(SendProductReportActivity.class);
                break;
            case "Route Order":
                openActivity(RouteOrderReportActivity.class);
                break;
            case "Stock Summary":
                openActivity(StockReportSummaryActivity.class);
                break;
            case "Route Performance":
                openActivity(RoutePerformanceActivity.class);
                break;
            case "Route Summary":
                openActivity(RouteSummaryActivity.class);
                break;
        }
    }


    @Override
    public void showDashboardContentList(ArrayList<DashboardContent> items) {
        // A new adapter is built for each delivered list and replaces any earlier one; the
        // activity itself is passed in as the click listener.
        ReportCategoryAdapter adapter = new ReportCategoryAdapter(this, items, this);
        // A span count of 2 lays the categories out two per row, so five items fill rows of 2, 2
        // and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * The client card opens the same screen as the "Visit Summary" category, and the employee card
     * opens the same screen as "Member Performance".
     */
    @OnClick({R.id.mCardClientPerformanceSummary, R.id.mCardEmployeePerformanceSummary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mCardClientPerformanceSummary:
                openActivity(ReportActivity.class);
                break;
            case R.id.mCardEmployeePerformanceSummary:
                openActivity(EmployeeReportActivity.class);
                break;
        }
    }

    /**
     * Starts the given activity with an empty intent; it is used for every destination that needs
     * no extras.
     */
    private void openActivity(Class aClass) {
        startActivity(new Intent(this, aClass));
    }
}
