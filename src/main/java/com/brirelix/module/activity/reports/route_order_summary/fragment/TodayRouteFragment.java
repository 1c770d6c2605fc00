/*
 * Shows a route order summary report for a date range, with text search over route and employee
 * names and pull-to-refresh. onCreateView binds views and reads the user and company ids from
 * preferences, onViewCreated picks up the host activity's tabs, pager and toolbars, and onResume
 * starts a load for the current date. loadData sends the request asynchronously, and both outcomes
 * end in bindRouteOrderSummary, which rebuilds the list. The last loaded list is kept in
 * arrayList, so search filters it in memory without another request.
 */
package com.brirelix.module.activity.reports.route_order_summary.fragment;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.reports.route_order_summary.RouteSummary;
import com.brirelix.module.activity.reports.route_order_summary.RouteSummaryAdapter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListPresenter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import datepicker.DatePickerHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import util.AppUtils;

public class TodayRouteFragment extends Fragment implements SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mTextViewDate)
    TextView mTextViewDate;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;
    /**
     * Last full result from loadData; search filters this list and an empty query rebinds it
     * whole. It stays null until the first response or failure arrives, which is why search
     * ignores input before then.
     */
    ArrayList<RouteSummary> arrayList;
    ApiInterface apiInterface;
    String userId;
    String companyId;
    View view;
    private String memberId = "";

    private Dialog dialog;
    private EditText etFromDate, etToDate, mEditTextEmpName;
    private RecyclerView recyclerViewRetailer;
    private Button mButtonProceed;
    /**
     * Date range reused by onRefresh whenever the date label does not read "Today's".
     */
    private String fromDate, toDate;
    private SearchView searchView = null;
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    private Toolbar toolbar_animation;
    private AppBarLayout appBar;

    RoutesListPresenter presenter;
    DatePickerHelper datePickerPresenter;

    /**
     * A new adapter is built on each call, so the list shown always matches the argument; the
     * no-data message is shown for an empty list and hidden otherwise, while the list view itself
     * is made visible in both cases.
     */
    private void bindRouteOrderSummary(ArrayList<RouteSummary> arrayList) {
        if (arrayList.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
        } else {
            txtDataNotFount.setVisibility(View.GONE);
        }
        RouteSummaryAdapter adapter = new RouteSummaryAdapter(getContext(), arrayList);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * userId always goes as the employee id, while empId becomes the member id. The request is
     * asynchronous, so this returns before any data arrives and the loader stays visible until a
     * callback hides it.
     */
    private void loadData(String fDate, String tDate, String empId) {
        aviLoader.show();
        Response response = new Response();
        response.setCompanyId(companyId);
        response.setEmpId(userId);
        response.setMemberId(empId);
        response.setFrom_date(fDate);
        response.setTo_date(tDate);
        apiInterface.getRouteSummary(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // A network failure is shown the same way as an empty result: the no-data message
                // and an empty list.
                aviLoader.hide();
                arrayList = new ArrayList<>();
                bindRouteOrderSummary(arrayList);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A missing body or a missing list both become an empty list, so arrayList is
                // never null after a response and search works from then on.
                if (response.body() != null) {
                    arrayList = response.body().getRouteSummaryArrayList();
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                } else {
                    arrayList = new ArrayList<>();
                }
                bindRouteOrderSummary(arrayList);
                aviLoader.hide();
            }
        });
    }

    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The top of the first visible child is 0 or more only when the list is
                    // scrolled to its start; after scrolling down it goes negative, e.g. -40,
                    // which disables swipe-to-refresh so the gesture scrolls the list instead. An
                    // empty list counts as being at the top.
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                    0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Inflates the shared client menu with its add-client item hidden and restyles the search
     * view. It uses toolbar_animation, tabLayout and viewPager, which onViewCreated fills from the
     * host activity, so it depends on the view having been created first.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem mSearchItem = menu.findItem(R.id.action_search);
        MenuItem menuAddClient=menu.findItem(R.id.action_add_new_client);
        menuAddClient.setVisible(false);
        // All search setup is skipped when the menu has no search item.
        if (mSearchItem != null) {
            toolbar_animation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbar_animation);
                }
            });

            searchView = (SearchView) mSearchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");


            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            View searchplate = searchView.findViewById(R.id.search_plate);
            searchplate.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the search text field by child index 0, then 2, then 1, then 0 inside the
            // SearchView's own layout; these casts hold only while that internal layout keeps this
            // shape.
            LinearLayout searchropeLayout = (LinearLayout) searchView.getChildAt(0);
            LinearLayout searchropeLayout2 = (LinearLayout) searchropeLayout.getChildAt(2);
            LinearLayout searchropeLayout3 = (LinearLayout) searchropeLayout2.getChildAt(1);
            AutoCompleteTextView searchTextView = (SearchView.SearchAutoComplete) searchropeLayout3.getChildAt(0);

            View searchPlateView = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));
            }


            // Expanding the search hides the tabs, locks pager swiping so horizontal gestures
            // don't change the page mid-search, whitens the toolbar and shows the animated search
            // toolbar. Collapsing restores each of these.
            mSearchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    /*Hide tab layout when toolbar expanded*/
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);

                    /*Viewpager swipe*/
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbar_animation, appBar, true);

                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    /*Viewpager swipe*/
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbar_animation, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;
                }
            });
            searchTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            searchTextView.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView imageViewSearchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            imageViewSearchClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), imageViewSearchClose, R.color.color333333);
            // Links the search view to the host activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before onViewCreated, so the activity-level fields such as tabLayout are still
        // unset here.
        view = inflater.inflate(R.layout.activity_route_join, container, false);
        ButterKnife.bind(this, view);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // Both ids are read once per view creation and reused by every loadData call.
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        // The loader shows until the first load, triggered from onResume, finishes.
        aviLoader.show();
        txtDataNotFount.setVisibility(View.GONE);
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        recyclerViewScrollEvent();
        // The date label is hidden, but onRefresh still reads its text to choose the date range.
        mTextViewDate.setVisibility(View.GONE);
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        toolbarContainer.setVisibility(View.GONE);
        return view;
    }

    /**
     * Matches case-insensitively on route name, then on employee name; a row is added once even if
     * both match. Example: query "nor" keeps a row whose route name is "North Zone". Returning
     * false lets the SearchView take its default action.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (arrayList != null) {
            if (newText.equals("")) {
                bindRouteOrderSummary(arrayList);
            } else {
                ArrayList<RouteSummary> newOrderSummaryArrayList = new ArrayList<>();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getRoute_name().toLowerCase().contains(newText.toLowerCase())) {
                        newOrderSummaryArrayList.add(arrayList.get(i));
                    } else if (arrayList.get(i).getEmployee_name().toLowerCase().contains(newText.toLowerCase())) {
                        newOrderSummaryArrayList.add(arrayList.get(i));
                    }
                }
                bindRouteOrderSummary(newOrderSummaryArrayList);
            }
        }


        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, because filtering already happened as the text changed.
        return false;
    }

    /**
     * Clears the swipe spinner right away and shows the loader instead. If the date label reads
     * "Today's", both ends of the range are the current date; otherwise the stored fromDate and
     * toDate are used, and the list is hidden until bindRouteOrderSummary shows it again.
     */
    @Override
    public void onRefresh() {
        String lastDate = "";
        String firstDate = "";
        lastDate = mTextViewDate.getText().toString();
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        if (lastDate.equals("Today's")) {
            firstDate = AppUtils.getCurrentDateSlash();
            lastDate = AppUtils.getCurrentDateSlash();
        } else {
            recyclerView.setVisibility(View.GONE);
            firstDate = fromDate;
            lastDate = toDate;

        }
        loadData(firstDate, lastDate, memberId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, always for the current date only, so returning
        // to it replaces any other range shown before.
        loadData(AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), memberId);
    }

    /**
     * Looks up views owned by the host activity, not the fragment's layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        // Replaces the toolbar that ButterKnife bound from the fragment layout with the activity's
        // toolbar, so later toolbar calls affect the activity's one.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar_animation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
    }
}
