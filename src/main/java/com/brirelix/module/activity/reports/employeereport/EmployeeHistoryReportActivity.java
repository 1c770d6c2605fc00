/*
 * Shows the employee performance report for a date range passed in the launching intent, with name
 * search in the toolbar. onCreate binds views, sets up an up-navigating action bar, reads user and
 * company ids from preferences, turns slashes in both dates into dashes and sends one request
 * through EmployeeReportModel, which gets this activity as its callback. showEmployeeReports keeps
 * the result as the source for onQueryTextChange filtering. A scroll listener allows
 * swipe-to-refresh only while the list is at its top.
 */
package com.brirelix.module.activity.reports.employeereport;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.reports.km_report.fragment.KmReportItem;
import com.brirelix.module.adapter.EmployeePerformanceReportAdapter;
import com.brirelix.module.adapter.datamodel.EmployeeReport;
import com.brirelix.mvp.model.EmployeeReportModel;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.EmployeeReportCallback;
import util.AppUtils;

import java.util.ArrayList;

public class EmployeeHistoryReportActivity extends BaseActivity implements SearchView.OnQueryTextListener, EmployeeReportCallback {
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutHeaders)
    LinearLayout layoutHeaders;

    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    private EmployeeReportModel reportModel;
    ApiInterface apiInterface;
    String userId;
    String companyId;

    /**
     * Null until the first showEmployeeReports call, so search typed before results arrive does
     * nothing.
     */
    ArrayList<EmployeeReport> reports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_history);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_member_performance));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        reportModel = new EmployeeReportModel(this);

        // The intent must carry extras with both keys: with no extras getString is called on null,
        // and a missing key leaves a null that the replace calls below dereference.
        String fromDate = getIntent().getExtras().getString("selectedFromDate");
        String toDate = getIntent().getExtras().getString("selectedToDate");

        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        aviLoader.show();
        txtDataNotFount.setVisibility(View.GONE);
        // Keeps the refresh spinner off at start; the loader above is the progress shown for the
        // first request.
        swipeToRefresh.setRefreshing(false);
        recyclerViewScrollEvent();
        // Slashes become dashes, so a value shaped dd/MM/yyyy is sent as dd-MM-yyyy; the request
        // is made once here, not again on resume.
        fromDate = fromDate.replace("/", "-");
        toDate = toDate.replace("/", "-");
        reportModel.getReport(companyId, userId, fromDate, toDate);

    }

    /**
     * Part of EmployeeReportCallback; this screen ignores the KmReportItem list.
     */
    @Override
    public void showKmReports(ArrayList<KmReportItem> reports) {

    }

    /**
     * Unlike the fragment, layoutHeaders is left as the layout sets it; only the loader, the
     * not-found text and the list change.
     */
    @Override
    public void showEmployeeReports(ArrayList<EmployeeReport> reports) {
        this.reports = reports;
        if (reports.isEmpty()) {
            aviLoader.hide();
            txtDataNotFount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            aviLoader.hide();
            txtDataNotFount.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            showReports(reports);
        }
    }

    private void showReports(ArrayList<EmployeeReport> reports) {
        // Follows the list passed in, so a search with no matches shows the not-found text over an
        // empty but visible list.
        txtDataNotFount.setVisibility((!reports.isEmpty()) ? View.GONE : View.VISIBLE);
        // A fresh adapter and layout manager on every call, including each keystroke of a search.
        EmployeePerformanceReportAdapter employeePerformanceReportAdapter = new EmployeePerformanceReportAdapter(this, reports);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(employeePerformanceReportAdapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // Shares client_menu with the daily report fragment and hides action_add_new_client here.
        menu.findItem(R.id.action_add_new_client).setVisible(false);
        if (menuItem != null) {
            SearchView searchView = (SearchView) menuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));
            // the query text field nested inside the search view's layouts
            AutoCompleteTextView searchTextView = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0))
                    .getChildAt(2)).getChildAt(1)).getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // Only the toolbar colour changes here: white while searching, dashboard_content_color
            // after collapse.
            menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;  // Return true to expand action view
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true;  // Return true to collapse action view
                }
            });

            // searchTextView is reached through SearchView child indexes 0, 2, 1, 0, so these
            // calls rely on that internal layout and the casts fail if it changes.
            searchTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            searchTextView.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            searchClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, searchClose, R.color.color333333);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts as back, and the item still goes on to the superclass handler.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Returning false leaves the submit to SearchView's default handling; results already filter
     * as the text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Case-insensitive substring match on getName; an empty query restores the full list, and
        // each result goes through showReports.
        if (reports != null && reports != null) {
            if (query.equals("")) {
                showReports(reports);
            } else {
                ArrayList<EmployeeReport> filterTempList = new ArrayList<>();
                for (int i = 0; i < reports.size(); i++) {
                    if (reports.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                        filterTempList.add(reports.get(i));
                    }
                }
                showReports(filterTempList);
            }
        }

        return false;
    }

    /**
     * Enables swipe-to-refresh only when the top of the first laid-out row is at or below the
     * list's top edge: scrolled 40 pixels into that row, its top is -40 and the gesture is off; an
     * empty list counts as 0, so it stays on.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

}
