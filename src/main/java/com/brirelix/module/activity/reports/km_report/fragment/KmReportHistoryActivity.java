/*
 * Shows the kilometres-travelled report for one employee and date range. onCreate binds the views,
 * shows the loading indicator and asks EmployeeReportModel for the report, using a value from
 * preferences and extras from the launching intent. The EmployeeReportCallback methods
 * showKmReports and onNetConnectionError both hide the indicator. The first fills the list through
 * KmReportAdapter and toggles the no-data text; the second shows a no-connection message.
 */
package com.brirelix.module.activity.reports.km_report.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.EmployeeReport;
import com.brirelix.mvp.model.EmployeeReportModel;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.EmployeeReportCallback;
import util.AppUtils;

import java.util.ArrayList;

public class KmReportHistoryActivity extends BaseActivity implements EmployeeReportCallback {

    @BindView(R.id.mTextUserName)
    TextView mTextUserName;
    @BindView(R.id.textView_date)
    TextView textViewDate;
    @BindView(R.id.mTextViewVisited)
    TextView mTextViewVisited;
    @BindView(R.id.textView_kilometers)
    TextView textViewKilometers;
    @BindView(R.id.layoutHeaders)
    LinearLayout layoutHeaders;
    @BindView(R.id.view_headingBottomDivider)
    View viewHeadingBottomDivider;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate with this activity passed in, and it must exist before getKmReport is
     * called.
     */
    private EmployeeReportModel reportModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_km_travelled_details);
        // bind has to follow setContentView, since it looks the views up in the layout just set.
        ButterKnife.bind(this);
        aviLoader.show();
        reportModel = new EmployeeReportModel(this);

        setSupportActionBar(toolbar);
        // These calls rely on setSupportActionBar having run first, so that they configure this
        // toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("KM TRAVELLED");
        tvToolbarTitle.setText("KM TRAVELLED");


        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        Intent i = getIntent();
        String empId = i.getStringExtra("userId");
        String companyId = i.getStringExtra("companyId");

        empId = i.getStringExtra("empId");
        // A missing extra comes back as null and is passed to getKmReport as null.
        String fromDate = i.getStringExtra("selectedFromDate");
        String toDate = i.getStringExtra("selectedToDate");

        reportModel.getKmReport(companyId, empId, userId,fromDate,toDate);

    }

    /**
     * Builds a new adapter and layout manager on every call rather than updating an existing one.
     */
    private void populateRecyclerView(ArrayList<KmReportItem> data) {
        KmReportAdapter adapter = new KmReportAdapter(this, data);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showKmReports(ArrayList<KmReportItem> data) {
        aviLoader.hide();

        // An empty list shows the no-data text but still installs an empty adapter, which clears
        // any rows from an earlier result; a null list throws here.
        if (data.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
        } else {
            txtDataNotFount.setVisibility(View.GONE);
        }

        populateRecyclerView(data);
    }

    @Override
    public void showEmployeeReports(ArrayList<EmployeeReport> data) {

    }

    @Override
    public void onNetConnectionError() {
        aviLoader.hide();
        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the back
            // key; returning true marks the item as handled.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
