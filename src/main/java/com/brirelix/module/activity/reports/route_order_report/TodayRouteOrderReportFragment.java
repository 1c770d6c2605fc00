/*
 * Shows the current day's route order summaries from a Retrofit endpoint, with pull-to-refresh and
 * a search filter in the toolbar. onCreateView binds the views, creates the API proxy and reads
 * the user and company ids from preferences. onViewCreated looks up the host activity's tabs,
 * pager, toolbars and app bar, which the menu listeners later use. onResume and onRefresh call
 * loadData with the current date as both bounds; its callback stores the list in
 * routeOrderSummaries and passes it to bindRouteOrderSummary. onQueryTextChange filters only that
 * stored list, so search works on the last loaded result.
 */
package com.brirelix.module.activity.reports.route_order_report;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;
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

public class TodayRouteOrderReportFragment extends Fragment implements SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {
    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    private Toolbar toolbarAnimation;
    Toolbar toolbar;
    private AppBarLayout appBarLayout;
    /**
     * Never reassigned in this class, so every request sends an empty member id.
     */
    private String memberId = "";
    String userId;
    String companyId;
    ApiInterface apiInterface;
    /**
     * Holds the last loaded list for search filtering; it stays null until the first callback, and
     * onQueryTextChange does nothing while it is null.
     */
    ArrayList<RouteOrderSummary> routeOrderSummaries;
    private SearchView searchView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_reoute_order_report, container, false);
        ButterKnife.bind(this, rootView);
        // The proxy must exist before onResume calls loadData, and onCreateView runs before
        // onResume.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        // The loader stays visible until a loadData callback hides it.
        aviLoader.show();
        txtDataNotFount.setVisibility(View.GONE);
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        recyclerViewScrollEvent();
        // Without this flag the fragment never gets onCreateOptionsMenu, and the search view is
        // never set up.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Builds a new adapter and layout manager on each call, including for each search keystroke.
     * The empty-state text is shown only when the given list has no items.
     */
    private void bindRouteOrderSummary(ArrayList<RouteOrderSummary> routeOrderSummaries){
        if(routeOrderSummaries.isEmpty()){
            txtDataNotFount.setVisibility(View.VISIBLE);
        }else{
            txtDataNotFount.setVisibility(View.GONE);
        }
        RouteOrderSummaryAdapter routeOrderSummaryAdapter = new RouteOrderSummaryAdapter(getContext(), routeOrderSummaries);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(routeOrderSummaryAdapter);
    }

    /**
     * Sends one request, with the company and user ids read in onCreateView and the route id set
     * to an empty string. The results arrive asynchronously through the callback.
     */
    private void loadData(String StartDate, String EndDate, String memberId){
        try {
            aviLoader.show();
            Response response = new Response();
            response.setCompanyId(companyId);
            response.setEmpId(userId);
            response.setFrom_date(StartDate);
            response.setTo_date(EndDate);
            response.setMemberId(memberId);
            response.setRouteId("");
            apiInterface.getRouteOrderSummary(response).enqueue(new Callback<ResponsePojo>() {
                @Override
                public void onFailure(Call<ResponsePojo> call, Throwable t) {
                    // A failed call binds an empty list, so the empty-state text appears and
                    // search has nothing to match.
                    aviLoader.hide();
                    routeOrderSummaries = new ArrayList<>();
                    bindRouteOrderSummary(routeOrderSummaries);
                }

                @Override
                public void onResponse(Call<ResponsePojo> call, retrofit2.Response<ResponsePojo> response) {
                    // Retrofit gives a null body for non-2xx replies, and that case is treated
                    // like an empty result.
                    if(response.body() != null) {
                        routeOrderSummaries = response.body().getRouteOrderSummaries();
                    }else{
                        routeOrderSummaries = new ArrayList<>();
                    }
                    bindRouteOrderSummary(routeOrderSummaries);
                    aviLoader.hide();
                }
            });
        }catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    private void recyclerViewScrollEvent(){
        try{
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Uses the top of the first attached child, or 0 when the list has no
                    // children.
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    // Pull-to-refresh is enabled only when that top is not above the list's top
                    // edge. For example, a top of -30 after scrolling disables it, and 0 at the
                    // top enables it again.
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        MenuItem addItem = menu.findItem(R.id.action_add_new_client);
        // The shared menu's add-client item is hidden on this screen.
        addItem.setVisible(false);
        if (searchMenuItem != null) {
            // The back arrow on the animated toolbar hides it and brings back the main toolbar.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            //view line
            android.view.View v = searchView.findViewById(android.support.v7.appcompat.R.id.search_plate);
            v.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the query field by walking child indexes 0, 2 and 1 and then taking child 0.
            // These casts depend on the SearchView's internal layout matching that structure.
            LinearLayout linearLayout1 = (LinearLayout) searchView.getChildAt(0);
            LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(2);
            LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(1);
            AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) linearLayout3.getChildAt(0);
            View searchFrame = searchView.findViewById(android.support.v7.appcompat.R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                searchFrame.setBackgroundColor(getResources().getColor(R.color.white));
            // Expanding search hides the tabs, locks pager swiping and whitens the toolbar.
            // Collapsing restores the tabs, swiping and the dashboard color, so the two callbacks
            // must stay symmetric.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, true);
                    return true;
                }
                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;
                }
            });
            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView close = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
            close.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), close, R.color.color333333);
            // Links the search view to the hosting activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the default handling, because filtering already happens
        // on each text change.
        return false;
    }

    /**
     * Matching is a case-insensitive substring test on route name, then on employee name. The
     * else-if adds each item at most once. For example, query "NOR" against routes North A with
     * employee Ravi and East with employee Connor keeps both: the first by route, the second by
     * employee. An empty query rebinds the full list.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        ArrayList<RouteOrderSummary> filterRouteOrderSummaries = new ArrayList<>();
        if(routeOrderSummaries != null) {
            if (query.equals("")) {
                bindRouteOrderSummary(routeOrderSummaries);
                return false;
            } else {
                for (int i = 0; i < routeOrderSummaries.size(); i++) {

                    if (routeOrderSummaries.get(i).getRoute_name().toLowerCase().contains(query.toLowerCase())) {
                        filterRouteOrderSummaries.add(routeOrderSummaries.get(i));
                    }

                    else if (routeOrderSummaries.get(i).getEmployee_name().toLowerCase().contains(query.toLowerCase())) {
                        filterRouteOrderSummaries.add(routeOrderSummaries.get(i));
                    }
                }
                bindRouteOrderSummary(filterRouteOrderSummaries);
            }
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and aviLoader shows progress instead until the callback
        // hides it.
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        loadData(AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), memberId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in every onResume means returning to the fragment fetches the day's data
        // again.
        loadData(AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), memberId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views belong to the host activity, not to this fragment's layout, and the menu
        // listeners use them when search expands or collapses.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);
    }
}
