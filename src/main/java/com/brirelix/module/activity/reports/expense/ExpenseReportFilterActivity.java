/*
 * Shows the expense reports for one member and date range given by the launching intent, and lets
 * the user filter them by search text or open one in a details screen. onCreate reads the intent
 * extras and the company preference and asks ExpenseReportPresenter to load. The presenter then
 * calls back showExpenseReports or onNetConnectionError. The full result of the last load is kept
 * in expenseReports. Each search change builds a new filtered list from it and rebinds, so the
 * stored list itself is never narrowed. Pull-to-refresh repeats the same load with the same four
 * arguments.
 */
package com.brirelix.module.activity.reports.expense;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtils;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.ExpensesReportAdapter;
import com.brirelix.module.adapter.datamodel.ExpenseReport;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ExpenseReportFilterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        ExpenseReportView, ExpensesReportAdapter.ExpenseItemClickListener, SearchView.OnQueryTextListener
{
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    private ExpenseReportPresenter presenter;
    /**
     * Set once in onCreate and reused unchanged by every refresh, so a refresh always asks for the
     * same member, company and date range.
     */
    private String memberId, companyId, fromDate, toDate;
    /**
     * Last full list from the presenter. It is null until the first successful response, which is
     * how search and the network-error handler tell that nothing has loaded yet.
     */
    private ArrayList<ExpenseReport> expenseReports;


    /**
     * Creates a new adapter and layout manager on every call instead of updating the old ones. The
     * empty label follows the list passed in, so a search with no matches shows it even when the
     * full list has data.
     */
    private void bindExpenseReportList(ArrayList<ExpenseReport> expenseReports)
    {

        if (expenseReports.isEmpty())
            lblDataNotFound.setVisibility(View.VISIBLE);
        else
            lblDataNotFound.setVisibility(View.GONE);


        ExpensesReportAdapter adapter = new ExpensesReportAdapter(this, expenseReports, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    private void recyclerViewScrollEvent()
    {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // Pull-to-refresh only while the list is scrolled to the top
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // The first visible child's top is negative once it has scrolled partly off
                // screen. For example, a top of -40 disables refresh and a top of 0 enables it.
                // With no children the value is 0, so an empty list can still be refreshed.
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    /**
     * Called by the presenter after parsing. The list is stored before binding so later searches
     * and network errors see it, and the loader started in onCreate or onRefresh is hidden here.
     */
    @Override
    public void showExpenseReports(ArrayList<ExpenseReport> expenseReports)
    {
        this.expenseReports = expenseReports;

        aviLoader.hide();

        bindExpenseReportList(expenseReports);
    }
    /**
     * The adapter hands back the tapped item as Object. It is sent under "DATA_KEY", the same key
     * ExpensesReportDetailsActivity reads with getParcelable.
     */
    @Override
    public void onExpenseItemClick(Object obj)
    {
        Intent intent = new Intent(this, ExpensesReportDetailsActivity.class);
        intent.putExtra("DATA_KEY", (ExpenseReport)obj);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.attendance_details_activity);
        ButterKnife.bind(this);

        presenter = new ExpenseReportPresenter(this);

        String userId = (String)AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String)AppUtils.getPref(this, "COMPANY_ID", 2);

        // getExtras() must be non-null here. A missing key gives null, which is passed on to the
        // presenter as is.
        memberId = getIntent().getExtras().getString("memberId");
        fromDate = getIntent().getExtras().getString("fromDate");
        toDate = getIntent().getExtras().getString("toDate");


        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.title_expense_report));
        tvToolbarTitle.setText(getString(R.string.title_expense_report));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // The centred aviLoader serves as the loading indicator, so the swipe spinner is kept off.
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        lblDataNotFound.setVisibility(View.GONE);

        swipeToRefresh.setOnRefreshListener(this);

        presenter.loadExpenseReport(memberId, companyId, fromDate, toDate);



        recyclerViewScrollEvent();

    }

    /**
     * Reuses the client menu: the add-client item is hidden, and only search is set up, with its
     * text, colours and icons restyled.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.client_menu, menu);

        SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        MenuItem menuItemAddClient = menu.findItem(R.id.action_add_new_client);
        menuItemAddClient.setVisible(false);


        if (searchMenuItem != null)
        {
            final SearchView searchView = (SearchView)searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));

            EditText searchEditText = (EditText)searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint(R.string.lbl_search);
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));

            // Reaches the inner text field by walking the SearchView's children at fixed indexes
            // 0, 2, 1 and 0. This depends on the support library's internal layout of SearchView.
            LinearLayout v = (LinearLayout)searchView.getChildAt(0);
            LinearLayout ll1 = (LinearLayout)v.getChildAt(2);
            LinearLayout ll2 = (LinearLayout)ll1.getChildAt(1);

            SearchView.SearchAutoComplete autoCompleteTV = (SearchView.SearchAutoComplete)ll2.getChildAt(0);

            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));


            // The toolbar turns white while search is expanded and returns to the dashboard colour
            // on collapse. Returning true lets the expand or collapse go ahead.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true;
                }
            });


            autoCompleteTV.setHintTextColor(getResources().getColor(R.color.color333333));
            autoCompleteTV.setTextColor(getResources().getColor(R.color.color333333));

            ImageView searchViewIcon = (ImageView)searchView.findViewById(R.id.search_button);
            searchViewIcon.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView closeButton = (ImageView)searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeButton, R.color.color333333);



            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The not-found label is shown only when no list was loaded before, so a failed refresh leaves
     * the earlier results on screen.
     */
    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
        aviLoader.hide();
        if (expenseReports == null || expenseReports.isEmpty())
            lblDataNotFound.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Matches case-insensitively on createdBy, then approvedBy, then status. The else-if chain
     * adds each report at most once even when several fields match; for example "pen" matches a
     * status of "Pending". An empty query rebinds the full list. Before the first load nothing
     * changes. Returning false leaves the SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String s)
    {
        if (expenseReports != null)
        {

            if (s.equals(""))
                bindExpenseReportList(expenseReports);
            else
            {
                ArrayList<ExpenseReport> filteredReports = new ArrayList<>();
                for (int i = 0; i < expenseReports.size(); i++)
                {
                    if (expenseReports.get(i).getCreatedBy().toLowerCase()
                            .contains(s.toLowerCase()))
                    {
                        filteredReports.add(expenseReports.get(i));
                    }

                    else if (expenseReports.get(i).getApprovedBy().toLowerCase()
                            .contains(s.toLowerCase()))
                    {
                        filteredReports.add(expenseReports.get(i));
                    }

                    else if (expenseReports.get(i).getStatus().toLowerCase()
                            .contains(s.toLowerCase()))
                    {
                        filteredReports.add(expenseReports.get(i));
                    }
                }

                bindExpenseReportList(filteredReports);
            }
        }

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Stops the swipe spinner at once and shows aviLoader instead. The new result is bound in full
     * through showExpenseReports, so any search text in the field is not reapplied to it.
     */
    @Override
    public void onRefresh()
    {
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        presenter.loadExpenseReport(memberId, companyId, fromDate, toDate);
    }
}
