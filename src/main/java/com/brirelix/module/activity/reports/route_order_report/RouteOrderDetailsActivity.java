/*
 * Shows the route order summaries the server returns for the route, member and date range passed
 * in the launching intent, with pull to refresh and a search filter. onCreate reads the four
 * filter values and the stored user and company ids, then calls loadRouteOrderSummaries. That
 * method posts them in a request and, on reply, stores the list in routeOrderSummaries and hands
 * it to bindRouteOrderSummary. The search view's onQueryTextChange filters that stored list by
 * route or employee name and rebinds the matches; only a server reply or a failure replaces the
 * stored list. A scroll listener lets the pull gesture start only when the first row sits at the
 * top.
 */
package com.brirelix.module.activity.reports.route_order_report;

import android.app.SearchManager;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.ResponsePojo;
import com.brirelix.retrofit.RouteOrderSummary;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class RouteOrderDetailsActivity extends BaseActivity implements SearchView.OnQueryTextListener{
    /**
     * Holds the full list from the last reply, or an empty list after a failure, and is the source
     * the search filter reads. It is null until the first reply or failure arrives.
     */
    ArrayList<RouteOrderSummary>routeOrderSummaries;
    /**
     * Both ids are read once in onCreate and sent with every load, so a change to the stored
     * values is not picked up until the activity is created again.
     */
    String empId,companyId;
    /**
     * Created once in onCreate and reused for the first load and every refresh.
     */
    ApiInterface apiInterface;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    /**
     * Bound but hidden in onCreate; nothing on this screen fills it.
     */
    @BindView(R.id.mTextViewDate)
    TextView mTextViewDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_join);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ROUTE ORDER");
        tvToolbarTitle.setText("ROUTE ORDER");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //get filter values from the intent
        final String routeId=getIntent().getExtras().getString("routeId");
        final String memberId=getIntent().getExtras().getString("memberId");
        final String fromDate=getIntent().getExtras().getString("fromDate");
        final String toDate=getIntent().getExtras().getString("toDate");

        // The client must exist before the first loadRouteOrderSummaries call at the end of
        // onCreate, and before any refresh can call it.
        apiInterface=ApiClient.getRetrofit().create(ApiInterface.class);
        empId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        aviLoader.show();
        txtDataNotFount.setVisibility(View.GONE);
        // The first load runs here, not through a pull gesture, so the refresh spinner starts off.
        swipeToRefresh.setRefreshing(false);

        // The scroll listener is installed before any data arrives, so the pull gesture is already
        // gated by the first row's position once rows appear.
        recyclerViewScrollEvent();
        // The listener keeps the final values read from the intent, so every refresh asks for the
        // same route, member and date range.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRouteOrderSummaries(fromDate,toDate,memberId,routeId);
            }
        });
        mTextViewDate.setVisibility(View.GONE);
        // The summaries load once at activity creation and again on each pull to refresh.
        loadRouteOrderSummaries(fromDate,toDate,memberId,routeId);

    }

    /**
     * Sends one request built from the six filter fields and returns at once; the result arrives
     * later on the Callback. Both callback paths hide the loader, stop the refresh spinner and
     * rebind, so neither path leaves a spinner running.
     */
    private void loadRouteOrderSummaries(String fromDate, String toDate, String memberId, String routeId) {
        aviLoader.show();
        // This is the app's own request class, sent as the body; the reply type in onResponse is
        // written as retrofit2.Response to keep the two apart.
        Response response=new Response();
        response.setCompanyId(companyId);
        response.setEmpId(empId);
        response.setFrom_date(fromDate);
        response.setTo_date(toDate);
        response.setMemberId(memberId);
        response.setRouteId(routeId);
        apiInterface.getRouteOrderSummary(response).enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onFailure(Call<ResponsePojo> call, Throwable t) {
                aviLoader.hide();
                swipeToRefresh.setRefreshing(false);
                // A failure also clears the stored list, so the old rows disappear, the empty-data
                // message shows, and any search finds nothing until a later load succeeds.
                routeOrderSummaries = new ArrayList<>();
                bindRouteOrderSummary(routeOrderSummaries);
            }
            @Override
            public void onResponse(Call<ResponsePojo> call, retrofit2.Response<ResponsePojo> response) {
                // A reply where response.body() is null, or whose list is null, counts as no data.
                // routeOrderSummaries is set to an empty list and is never left null after a
                // reply.
                if (response.body() != null) {
                    routeOrderSummaries = response.body().getRouteOrderSummaries();
                    if (routeOrderSummaries == null) {
                        routeOrderSummaries = new ArrayList<>();
                    }
                } else {
                    routeOrderSummaries = new ArrayList<>();
                }
                // The rows are bound before the loader is hidden, so the loader stays until the
                // list or the empty-data message is in place.
                bindRouteOrderSummary(routeOrderSummaries);
                aviLoader.hide();
                swipeToRefresh.setRefreshing(false);
            }
        });
    }
    /**
     * Receives either the full stored list or a filtered copy from onQueryTextChange, and must
     * never receive null, since isEmpty is called on it first. Every call sets a new adapter and a
     * new layout manager, so the list is rebuilt from its first row each time, including on each
     * keystroke of the search.
     */
    private void bindRouteOrderSummary(ArrayList<RouteOrderSummary> routeOrderSummaries) {
        if (routeOrderSummaries.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
        }else{
            txtDataNotFount.setVisibility(View.GONE);
        }
        RouteOrderSummaryAdapter routeOrderSummaryAdapter=new RouteOrderSummaryAdapter(this,routeOrderSummaries);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(routeOrderSummaryAdapter);
    }

    /**
     * Enables the refresh gesture only when the list is scrolled to its top. For example, after
     * scrolling down the first child's top is -40, so the gesture is off; back at the top it is 0,
     * so it is on. With no rows the offset counts as 0, which keeps an empty list refreshable.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener () {
                @Override
                public void onScrolled(RecyclerView recyclerView,
                                       int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Calculate Offset for scroll listener
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled((topRowVerticalPosition >= 0));
                }
            });
        }catch (Exception e)
        {
            // A failure to install the listener is only logged; the screen still loads, and the
            // pull gesture is then never gated by scroll position.
            Log.e("Exception ",e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.client_menu, menu);
        // The SearchManager is only used at the end, to attach this activity's searchable
        // configuration to the SearchView.
        SearchManager searchManager =
                (SearchManager) getSystemService(SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Only the search item of this menu is used on this screen; the add-new-client item is
        // hidden.
        menu.findItem(R.id.action_add_new_client).setVisible(false);
        if (searchItem != null) {
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            // Each change of the query text calls onQueryTextChange on this activity, which does
            // the filtering.
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchPlate = (EditText)searchView.findViewById(R.id.search_src_text);
            searchPlate.setHint("Search..");
            searchPlate.setHintTextColor(Color.DKGRAY);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            searchPlate.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));
            // These three casts reach the text field by child index, so they depend on the order
            // of views inside the SearchView layout.
            LinearLayout search_bar = (LinearLayout) searchView.getChildAt(0);
            LinearLayout search_plate = (LinearLayout) search_bar.getChildAt(2);
            LinearLayout submit_area = (LinearLayout) search_plate.getChildAt(1);
            SearchView.SearchAutoComplete searchAutoComplete =
                    (SearchView.SearchAutoComplete)submit_area.getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // While search is open, the toolbar turns white to match the white search field; on
            // collapse it returns to the dashboard color.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true;
                }
            });

            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));

            // Set the correct search icon
            ImageView searchBtn = (ImageView) searchView.findViewById(R.id.search_button);
            searchBtn.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeBtn.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeBtn,R.color.color333333);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow goes back, and the item is still passed on to the superclass afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Filtering happens as the text changes, so submit adds nothing. Returning false lets the
     * SearchView run its default submit handling.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Keeps an item when its route name or employee name contains the query, with case ignored.
     * For example, the query "nor" keeps a row with route "North Loop" or employee "Eleanor". The
     * else-if adds an item that matches both names only once. An empty query rebinds the full
     * list, and before the first reply (list still null) nothing happens.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if(routeOrderSummaries!=null) {
            if (query.equals("")) {
                bindRouteOrderSummary(routeOrderSummaries);

            } else {
                ArrayList<RouteOrderSummary> routeOrderSummariesNew = new ArrayList<>();
                for (int i = 0; i < routeOrderSummaries.size(); i++) {
                    if (routeOrderSummaries.get(i).getRoute_name().toLowerCase().contains(query.toLowerCase())) {
                        routeOrderSummariesNew.add(routeOrderSummaries.get(i));
                    } else if (routeOrderSummaries.get(i).getEmployee_name().toLowerCase().contains(query.toLowerCase())) {
                        routeOrderSummariesNew.add(routeOrderSummaries.get(i));
                    }

                }
                bindRouteOrderSummary(routeOrderSummariesNew);
            }
        }
        return false;
    }
}
