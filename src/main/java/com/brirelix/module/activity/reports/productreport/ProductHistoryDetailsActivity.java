/*
 * Shows product history for a date range filtered by store, group and member ids, with a name
 * search and pull-to-refresh. onCreate reads the user and company ids from preferences and the
 * other filters from the intent extras, then asks ProductHistoryPresenter for the report. Results
 * come back through showProductHistory and connection failures through onNetConnectionError, the
 * two ProductHistoryView callbacks. showProductHistory keeps the full list; each search keystroke
 * filters that list and binds a fresh adapter, while onRefresh repeats the same request with the
 * saved filters.
 */
package com.brirelix.module.activity.reports.productreport;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ProductHistoryDetailsActivity extends BaseActivity implements ProductHistoryView, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    ProductHistoryPresenter presenter;

    /**
     * The unfiltered result of the last fetch; it is null until the first result arrives, and the
     * search ignores input until then.
     */
    private ArrayList<ProductHistory> productHistories;

    /**
     * Request parameters are saved in onCreate so onRefresh can resend exactly the same query.
     */
    String userId, companyId, storeId, groupId, memberId, fromDate,toDate;

    /**
     * Builds a new adapter and layout manager on every call, so each search change replaces the
     * list's contents wholesale; an empty list, such as a query matching no product, shows the
     * not-found text.
     */
    private void bindProductList(ArrayList<ProductHistory> productHistories) {
        txtDataNotFount.setVisibility(productHistories.isEmpty() ? View.VISIBLE : View.GONE);
        ProductHistoryAdapter adapter = new ProductHistoryAdapter(this, productHistories);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProductHistory(ArrayList<ProductHistory> productHistories) {
        try {
            // Stored before binding so later searches filter the newest result, not an older one.
            this.productHistories = productHistories;
            aviLoader.hide();
            bindProductList(productHistories);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.activity_product_history_details);

        ButterKnife.bind(this);

        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("PRODUCT HISTORY");
            tvToolbarTitle.setText("product history");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            presenter = new ProductHistoryPresenter(this);

            userId = AppUtils.getPreference(this, "USER_ID");
            companyId = AppUtils.getPreference(this, "COMPANY_ID");

            // If the intent has no extras, getExtras returns null and this throws; the catch logs
            // it and skips the remaining setup, including the refresh listener.
            storeId = getIntent().getExtras().getString("storeId");
            groupId = getIntent().getExtras().getString("groupId");
            memberId = getIntent().getExtras().getString("memberId");
            fromDate = getIntent().getExtras().getString("fromDate");
            toDate = getIntent().getExtras().getString("toDate");

            // The loader shown just below stays until showProductHistory or onNetConnectionError
            // hides it.
            presenter.fetchMonthlyReport(companyId, userId, fromDate, toDate, null, groupId, storeId, memberId);

            // The swipe spinner is turned off because the loader view serves as the progress
            // indicator here.
            swipeToRefresh.setRefreshing(false);
            swipeToRefresh.setOnRefreshListener(this);
            aviLoader.show();
            txtDataNotFount.setVisibility(View.GONE);

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the client menu and hides its add-new-client item.
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem addNewClientItem = menu.findItem(R.id.action_add_new_client);
        addNewClientItem.setVisible(false);

        SearchView searchView;
        // Everything below assumes the menu contains the search item; without it, the menu shows
        // with no search setup.
        if (null != searchItem) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");


            EditText searchTextView = (EditText) searchView.findViewById(R.id.search_src_text);

            searchTextView.setHint("Search..");
            searchTextView.setHintTextColor(Color.DKGRAY);
            searchTextView.setBackgroundColor(getResources().getColor(R.color.white));
            searchTextView.setTextColor(getResources().getColor(R.color.color333333));

            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));

            // Walks the SearchView's children by position to reach its text field, so this depends
            // on the support library's internal layout order; a different order makes a cast or
            // lookup here fail.
            LinearLayout searchViewLinearLayout1 = (LinearLayout) searchView.getChildAt(0);
            LinearLayout searchViewLinearLayout2 = (LinearLayout) searchViewLinearLayout1.getChildAt(2);
            LinearLayout searchViewLinearLayout3 = (LinearLayout) searchViewLinearLayout2.getChildAt(1);
            AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) searchViewLinearLayout3.getChildAt(0);

            View searchFrameView = searchView.findViewById(R.id.search_edit_frame);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                searchFrameView.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Turns the toolbar white while search is open, to match the white search field, and
            // restores the dashboard color when search closes.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                // Called when SearchView is collapsing or expanding
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true;  // Return true to collapse action view
                }

                public boolean onMenuItemActionExpand(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;  // Return true to expand action view
                }
            });


            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));


            ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);

            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView searchCloseIcon = (ImageView) searchView.findViewById(R.id.search_close_btn);
            searchCloseIcon.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.setImageTint(this, searchCloseIcon, R.color.color333333);


            // Ties the view to this activity's searchable configuration, which the default submit
            // handling uses.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNetConnectionError() {
        // Hides the loader so a failed request does not leave it spinning.
        aviLoader.hide();
        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // The toolbar's up arrow acts like the back button.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (productHistories != null) {

            // An empty query, as when the search is cleared, rebinds the full list.
            if (query.equals("")) {
                bindProductList(productHistories);
            }
            else {
                ArrayList<ProductHistory> filterProductList = new ArrayList<>();

                // Case-insensitive substring match on the product name: the query Mil matches Milk
                // Powder because both become lowercase first.
                for (int i = 0; i < productHistories.size(); i++) {
                    String clientName = productHistories.get(i).getProductName().toLowerCase();
                    if (clientName.contains(query.toLowerCase())) {
                        filterProductList.add(productHistories.get(i));
                    }
                }
                bindProductList(filterProductList);
            }
        }
        // Returning false leaves the SearchView's own handling, such as suggestions, in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action.
        return false;
    }

    @Override
    public void onRefresh() {
        // Shows the loader, hides the swipe spinner at once and resends the saved request; the new
        // result is bound in full, whatever text is still in the search box.
        try {
            aviLoader.show();
            swipeToRefresh.setRefreshing(false);
            presenter.fetchMonthlyReport(companyId, userId, fromDate, toDate, null, groupId, storeId, memberId);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }
}
