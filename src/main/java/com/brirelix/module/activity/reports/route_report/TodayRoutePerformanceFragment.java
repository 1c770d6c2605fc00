/*
 * Shows a list of route performance for a date range, today's by default. onResume and
 * pull-to-refresh call loadData, which sends a request built from the stored user and company ids
 * and a date range, then binds the reply through bindRouteOrderSummary. The last full reply is
 * kept in routePerformances, and text typed into the toolbar's SearchView filters that list by
 * name without replacing it. onCreateView binds the layout views and reads preferences,
 * onViewCreated then takes the activity's tabs, pager, toolbars and app bar, and
 * onCreateOptionsMenu uses those to hide the tabs and lock paging while search is expanded. A
 * scroll listener keeps pull-to-refresh enabled only while the list sits at its top.
 */
package com.brirelix.module.activity.reports.route_report;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class TodayRoutePerformanceFragment extends Fragment implements SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    View rootView;
    @BindView(R.id.mTextViewDate)
    TextView mTextViewDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    ApiInterface apiService;
    String userId;
    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    /**
     * Sent as the member filter on every load; it starts empty.
     */
    private String memberId = "";
    private String toDate;
    String companyId;
    /**
     * Full, unfiltered result of the latest load. It stays null until the first response or
     * failure arrives, which keeps search from filtering anything before then.
     */
    ArrayList<RoutePerformance> routePerformances;
    private SearchView searchView = null;
    /**
     * Read, together with toDate, only by onRefresh when the date label does not read "Today's".
     */
    private String fromDate;
    /**
     * These four fields hold views owned by the host activity, looked up in onViewCreated rather
     * than bound from this fragment's layout.
     */
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    private Toolbar toolbarAnimation;
    private AppBarLayout appBarLayout;

    public TodayRoutePerformanceFragment() {

    }

    /**
     * Shows the no-data text when the list is empty and hides it otherwise. It then builds a fresh
     * adapter over the given list and attaches it with a new layout manager, so each call replaces
     * what the list displays, whether it comes from a load or a search keystroke. Making the list
     * visible here also undoes the hiding done by onRefresh.
     */
    private void bindRouteOrderSummary(ArrayList<RoutePerformance> routePerformances) {
        if (routePerformances.isEmpty())
            txtDataNotFount.setVisibility(View.VISIBLE);
        else
            txtDataNotFount.setVisibility(View.GONE);

        RoutePerformanceAdapter memberAttendanceDetailsAdapter = new RoutePerformanceAdapter(getContext(), routePerformances, "0");
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(memberAttendanceDetailsAdapter);
    }

    /**
     * Sends the route performance request asynchronously. The loader shown here is hidden in both
     * callbacks, and each callback ends in bindRouteOrderSummary, so the list and the no-data text
     * reflect this call's outcome.
     */
    private void loadData(String fromDate, String toDate, String memberId) {
        try {
            aviLoader.show();
            Response response = new Response();
            response.setCompanyId(companyId);
            response.setEmpId(userId);
            response.setMemberId(memberId);
            // The route id is left empty and the three flags are fixed at "0" for this report.
            response.setRouteId("");
            response.setFrom_date(fromDate);
            response.setTo_date(toDate);
            response.setO_flag("0");
            response.setL_g_flag("0");
            response.setTarget_value("0");

            apiService.getRoutePerformance(response).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // A missing body and a reply with no list both become an empty list, so the
                    // no-data text shows and no null reaches the adapter.
                    if (response.body() != null) {

                        routePerformances = response.body().getRoutePerformances();
                        if (routePerformances == null) {
                            routePerformances = new ArrayList<>();
                            bindRouteOrderSummary(routePerformances);
                        } else
                            bindRouteOrderSummary(routePerformances);
                    } else {
                        routePerformances = new ArrayList<>();
                        bindRouteOrderSummary(routePerformances);
                    }
                    aviLoader.hide();
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    // After a network or conversion failure, routePerformances is replaced with an
                    // empty list, so the screen shows no data instead of the previous result and
                    // search then has nothing to filter.
                    aviLoader.hide();
                    routePerformances = new ArrayList<>();
                    bindRouteOrderSummary(routePerformances);
                }
            });


        } catch (Exception e) {
            Log.e("Tag", e.getMessage());

        }
    }

    /**
     * Enables pull-to-refresh only while the top edge of the first laid-out child is 0 or more. At
     * the top that edge is 0, so refresh is on. After scrolling down by about 40 pixels the edge
     * is near -40, so refresh is off and a downward drag mid-list scrolls the list instead. An
     * empty list yields 0 and keeps refresh on.
     */
    private void recyclerViewScrollEvent() {
        try {

            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {

                    super.onScrolled(view, dx, dy);
                    int topRowVerticalPosition =
                            (view == null || view.getChildCount() == 0) ?
                                    0 : view.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Inflates the shared menu and hides its add-client item. When a search item exists, it styles
     * the SearchView and ties its expand and collapse to the activity's tabs, pager and toolbars
     * that onViewCreated looked up.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem item = menu.findItem(R.id.action_search);
        MenuItem menuExport = menu.findItem(R.id.action_add_new_client);
        menuExport.setVisible(false);
        if (item != null) {
            // Tapping the navigation icon of the animation toolbar hides that toolbar through
            // AppUtils.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);

                }
            });
            searchView = (SearchView) item.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText editText = searchView.findViewById(R.id.search_src_text);
            editText.setHint("Search..");
            editText.setHintTextColor(Color.DKGRAY);
            editText.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setTextColor(getResources().getColor(R.color.color333333));
            View backView = searchView.findViewById(R.id.search_plate);
            backView.setBackgroundColor(getResources().getColor(R.color.white));


            // Reaches the SearchView's text field by walking its own child layouts at fixed
            // indexes 0, 2, 1 and 0, so these casts rely on that internal child order staying as
            // it is.
            LinearLayout linearLayout1 = (LinearLayout) searchView.getChildAt(0);
            LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(2);
            LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(1);
            AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) linearLayout3.getChildAt(0);

            View editSearch = searchView.findViewById(R.id.search_edit_frame);
            int currentApiVersion = android.os.Build.VERSION.SDK_INT;
            if (currentApiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                editSearch.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // Expanding search hides the tabs, stops the pager from swiping and turns the toolbar
            // white. Collapsing restores the tabs and swiping and sets the dashboard colour. Both
            // return true so the item is allowed to expand or collapse.
            item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;

                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, true);
                    return true;
                }
            });
            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView clearButton = searchView.findViewById(R.id.search_close_btn);
            clearButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), clearButton, R.color.color333333);
            // Links the SearchView to the host activity's searchable configuration, which the
            // default submit action uses.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Binds the layout views, then reads the user and company ids from preferences as strings for
     * later requests. The first load itself waits for onResume. The date label and the toolbar
     * container in this layout are hidden, and options-menu callbacks are requested so the search
     * item appears.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_route_join, container, false);
        // Must run before any bound view field is touched below, since those fields are null until
        // this call fills them.
        ButterKnife.bind(this, rootView);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        // The loader is shown now and is hidden by loadData's callbacks once onResume has started
        // the request.
        aviLoader.show();
        txtDataNotFount.setVisibility(View.GONE);
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        recyclerViewScrollEvent();
        mTextViewDate.setVisibility(View.GONE);
        setHasOptionsMenu(true);
        toolbarContainer.setVisibility(View.GONE);
        return rootView;
    }

    /**
     * Filters the last full result by a case-insensitive substring of the name. For example, the
     * query "nor" keeps "North Route" because both sides are lowercased. The filtered copy is only
     * bound, never stored, so routePerformances stays whole and an empty query rebinds everything.
     * Returning false leaves the rest of the handling to the SearchView.
     */
    @Override
    public boolean onQueryTextChange(String queryText) {
        if (routePerformances != null) {
            if (queryText.equals("")) {
                bindRouteOrderSummary(routePerformances);
            } else {
                ArrayList<RoutePerformance> searchStockReport = new ArrayList<>();
                for (int stockIndex = 0; stockIndex < routePerformances.size(); stockIndex++) {
                    if (routePerformances.get(stockIndex).getName().toLowerCase().contains(queryText.toLowerCase())) {
                        searchStockReport.add(routePerformances.get(stockIndex));
                    }
                }
                bindRouteOrderSummary(searchStockReport);
            }
        }
        return false;
    }

    /**
     * Returning false lets the SearchView take its default submit action; filtering already
     * happens on every text change.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Hides the swipe spinner at once and shows the loader instead while the reload runs.
     */
    @Override
    public void onRefresh() {
        String todayDate = mTextViewDate.getText().toString();
        String fromMonthDay, currentMonthDay;
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        // When the label reads "Today's", both ends of the range are the current date. Otherwise
        // the stored fromDate and toDate range is reloaded, and the list stays hidden until the
        // reply binds it again.
        if (todayDate.equals("Today's")) {
            fromMonthDay = AppUtils.getCurrentDateSlash();
            currentMonthDay = AppUtils.getCurrentDateSlash();
        } else {


            fromMonthDay = fromDate;
            currentMonthDay = toDate;
            recyclerView.setVisibility(View.GONE);
        }
        loadData(fromMonthDay, currentMonthDay, memberId);

    }

    /**
     * Reloads today's data every time the fragment resumes, with the current date as both start
     * and end, so returning to this screen refreshes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData(AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), memberId);

    }

    /**
     * Looks up the host activity's tabs, pager, toolbars and app bar. Because this runs after
     * onCreateView, the toolbar found here replaces the one bound from this fragment's own layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);

    }
}
