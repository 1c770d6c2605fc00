/*
 * Shows the route visits for a date range and an optional member, fetched from the server through
 * ApiInterface. onResume loads today's visits. Tapping the date label opens a dialog where a
 * member and the from and to dates are chosen, and its proceed button reloads with those values.
 * Every result goes through showRoutes, which rebuilds the list adapter, and the toolbar search
 * filters the last result by employee or route name. Swipe-to-refresh repeats a load, and while
 * the search item is expanded the activity's tabs are hidden and paging is locked.
 */
package com.brirelix.module.activity.reports.route_join.fragment;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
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
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListPresenter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListView;
import com.brirelix.module.adapter.ManagerRouteAdapter;
import com.brirelix.module.adapter.RouteWayAdapter;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.EmployeeRouteVisitList;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.ResponsePojo;
import com.wang.avi.AVLoadingIndicatorView;

import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;
import retrofit2.Call;
import retrofit2.Callback;
import util.AppUtils;
import app.util.TabCallback;

import java.util.ArrayList;

public class TodayJoinFragment extends Fragment implements TextWatcher, View.OnTouchListener,
        View.OnFocusChangeListener, View.OnClickListener, DatePickerCallback, RoutesListView,
        TabCallback, SwipeRefreshLayout.OnRefreshListener,SearchView.OnQueryTextListener {


    @BindView(R.id.mTextViewDate)
    TextView mTextViewDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_container)
    CoordinatorLayout toolbarContainer;

    private Button proceedButton;
    DatePickerHelper datePicker;
    String companyId;
    private ArrayList<Members> members;
    /**
     * Last list returned by the server. filterRoutes always filters this copy, so a search never
     * narrows an already filtered list.
     */
    ArrayList<EmployeeRouteVisitList> routeVisitList;
    RoutesListPresenter routePresenter;
    View rootView;

    String userId;
    /**
     * Views from the date dialog, reassigned on each showDateDialog call; setFromDate, setToDate,
     * onTab and setEmpList write to them, so that dialog must have been shown first.
     */
    private RecyclerView memberRecyclerView;
    private EditText empNameEdit;
    private EditText fromDateEdit;
    private EditText toDateEdit;
    private Dialog dialog;

    /**
     * Set by the picker callbacks and reused by onRefresh; onClick reads the dialog fields into
     * locals of the same names instead.
     */
    private String toDate;
    private String fromDate;
    /**
     * Found in the host activity in onViewCreated; the search item's expand and collapse handlers
     * change them.
     */
    private TabLayout tabLayout;
    private LockableViewPager lockableViewPager;

    private Toolbar animationToolbar;
    private AppBarLayout appBar;
    private SearchView searchView = null;
    /**
     * Empty until a member is tapped in the dialog; it is sent unchanged with every request,
     * including the one from onResume.
     */
    private String selectedMemberId = "";

    ApiInterface apiService;


    /**
     * Builds a new adapter on each call, and taps on its rows are reported to onTab.
     */
    private void bindMembersList(final ArrayList<Members> members) {
        RouteWayAdapter itemAdapter = new RouteWayAdapter(getContext(), members, this);
        memberRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        memberRecyclerView.setAdapter(itemAdapter);

    }

    /**
     * Shows the loader, then sends the company, user, dates and member id as one request body. The
     * call is asynchronous, and each outcome ends in showRoutes, which hides the loader again.
     */
    private void loadData(String fromDate, String toDate, String id) {

        aviLoader.show();


        Response response = new Response();
        response.setCompanyId(companyId);
        response.setEmpId(userId);
        response.setFrom_date(fromDate);
        response.setTo_date(toDate);
        response.setMemberId(id);

        Call<ResponsePojo> responseCall = apiService.getManagerRouteList(response);
        responseCall.enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onFailure(Call<ResponsePojo> call, Throwable t) {
                showRoutes(new ArrayList<EmployeeRouteVisitList>());
                AppUtils.showToast(getContext(), "Unable to load routes.");
            }

            @Override
            public void onResponse(Call<ResponsePojo> call, retrofit2.Response<ResponsePojo> response) {
                // A response without a body is treated like an empty result; routeVisitList then
                // keeps its previous value.
                if (response.body() != null) {
                    routeVisitList = response.body().getEmployeeRouteVisitLists();

                    showRoutes(routeVisitList);

                } else {
                    ArrayList<EmployeeRouteVisitList> list = new ArrayList<>();
                    showRoutes(list);

                }

            }
        });
    }

    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The top of the first attached child is 0 when the list sits at its start and
                    // negative once it is scrolled, for example -40 after scrolling 40 pixels into
                    // the first row. Refresh is enabled only at 0 or above, so a pull-down inside
                    // the list scrolls rather than refreshes.
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void showRoutes(ArrayList<EmployeeRouteVisitList> routeVisitList) {
        // Rebuilds the adapter on every call; an empty list still gets an adapter, shown alongside
        // the "not found" text.
        if (routeVisitList.isEmpty())
            txtDataNotFount.setVisibility(View.VISIBLE);
        else
            txtDataNotFount.setVisibility(View.GONE);

        aviLoader.hide();

        // Bind the routes list to the recyclerview and set the adapter and layout manager to it.

        ManagerRouteAdapter adapter = new ManagerRouteAdapter(getContext(), routeVisitList);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }


    /**
     * Does nothing until the first server answer sets routeVisitList; an empty query restores the
     * whole last result.
     */
    private void filterRoutes(String searchStr) {
        ArrayList<EmployeeRouteVisitList> items;

        if (routeVisitList != null)
            if (searchStr.equals("")) {

                showRoutes(routeVisitList);
            } else {


                items = new ArrayList<>();

                for (int i = 0; i < routeVisitList.size(); i++) {

                    // Case-insensitive substring match on employee name, then on route name; the
                    // else-if adds each visit once. For example, "east" matches a visit whose
                    // route is "East Market" even if no employee name contains it.
                    if (routeVisitList.get(i).getEmployee_name().toLowerCase().contains(searchStr.toLowerCase()))
                        items.add(routeVisitList.get(i));


                    else if (routeVisitList.get(i).getRoute_name().toLowerCase().contains(searchStr.toLowerCase()))
                        items.add(routeVisitList.get(i));

                }

                showRoutes(items);
            }


    }


    /**
     * Shows the member and date layout also used by HistoryJoinFragment inside a Dialog; members
     * are requested again through the presenter each time it opens.
     */
    private void showDateDialog() {
        dialog = new Dialog(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayoutView = inflater.inflate(R.layout.client_order_report_date_dialog, null, false);
        dialog.setContentView(dialogLayoutView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        dialog.setCancelable(true);
        dialog.show();

        empNameEdit = (EditText) dialogLayoutView.findViewById(R.id.mEditTextEmpName);
        routePresenter.loadMembers(userId, companyId);
        memberRecyclerView = (RecyclerView) dialogLayoutView.findViewById(R.id.recyclerView);
        fromDateEdit = (EditText) dialogLayoutView.findViewById(R.id.mEdiTextFromDate);
        toDateEdit = (EditText) dialogLayoutView.findViewById(R.id.mEditTextToDate);
        proceedButton = (Button) dialogLayoutView.findViewById(R.id.mButtonProceed);

        // Only these four views get listeners. The name field has no touch listener, so typing in
        // it works normally.
        empNameEdit.addTextChangedListener(this);
        fromDateEdit.setOnTouchListener(this);
        toDateEdit.setOnTouchListener(this);
        proceedButton.setOnClickListener(this);


    }

    @Override
    public void AssignRouteSuccess(int messageId) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // Only the dialog's proceed button is registered here. Each date is checked on its own
        // with its own toast; when both are set, the label shows "<from> To <to>", the data
        // reloads and the dialog closes.
        if (id == R.id.mButtonProceed) {
            String fromDate = fromDateEdit.getText().toString();
            String toDate = toDateEdit.getText().toString();
            if (fromDate.equals("")) {
                AppUtils.showToast(getContext(), "Enter from date.");
                return;
            } else if (toDate.equals("")) {
                AppUtils.showToast(getContext(), "Enter to date.");
                return;
            }
            else {
                mTextViewDate.setText(fromDate + " To " + toDate);
                loadData(fromDate, toDate, selectedMemberId);
                dialog.dismiss();
            }


        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every change rather than on submit; returning false leaves the query to
        // SearchView's default handling.
        filterRoutes(newText);
        return false;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Associate searchable configuration with the SearchView
        MenuItem itemSearch = menu.findItem(R.id.action_search);
        MenuItem addAllClient = menu.findItem(R.id.action_add_new_client);
        // The shared menu also holds an add-client item, which this screen hides.
        addAllClient.setVisible(false);
        if (itemSearch != null) {
            animationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, animationToolbar);
                }
            });

            searchView = (SearchView) itemSearch.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");


            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));

            // Walks the SearchView's internal child layout by index to reach its text field; if
            // that layout differs, these casts or lookups fail.
            LinearLayout linearLayout1 = (LinearLayout) searchView.getChildAt(0);

            LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(2);

            LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(1);

            final AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) linearLayout3.getChildAt(0);

            View v = this.searchView.findViewById(R.id.search_edit_frame);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                v.setBackgroundColor(getResources().getColor(R.color.white));
            }


            // Expanding the search hides the tabs, locks ViewPager swiping and gives the toolbar a
            // white background; collapsing reverses each step. Returning true lets the expand or
            // collapse go ahead.
            itemSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    lockableViewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, animationToolbar, appBar, true);

                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    lockableViewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, animationToolbar, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);

                    return true;
                }
            });

            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);

            searchButton.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView closeButtonImage = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButtonImage.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeButtonImage, R.color.color333333);
            // Links the search widget to the host activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        }


        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_route_join, container, false);
        ButterKnife.bind(this, rootView);
        // The layout's own toolbar and title start hidden; onViewCreated later points toolbar at
        // the activity's toolbar instead.
        toolbar.setVisibility(View.GONE);
        tvToolbarTitle.setVisibility(View.GONE);

        // Retrofit service used by loadData for every route request.
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);

        datePicker = new DatePickerHelper(getContext(), this);

        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        routePresenter = new RoutesListPresenter(this);

        // The loader stays visible until the first load, started from onResume, reaches
        // showRoutes.
        aviLoader.show();

        txtDataNotFount.setVisibility(View.GONE);
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);


        recyclerViewScrollEvent();

        mTextViewDate.setVisibility(View.GONE);

        toolbarContainer.setVisibility(View.GONE);

        setHasOptionsMenu(true);

        return rootView;


    }


    @Override
    public void onError(int httpCode) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        v.getId();
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public void onRefresh() {
        // The label text picks the range: "Today's" reloads the current date, and any other text
        // reuses the dates from the picker callbacks. The swipe spinner is stopped at once, and
        // aviLoader shows progress instead.
        String dateR = mTextViewDate.getText().toString();
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        String from;
        String to;

        if (dateR.equals("Today's")) {
            // Current date
            from = AppUtils.getCurrentDateSlash();
            to = AppUtils.getCurrentDateSlash();
        } else {
            // Previously selected dates
            recyclerView.setVisibility(View.GONE);

            from = this.fromDate;
            to = this.toDate;
        }


        loadData(from, to, selectedMemberId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads today's visits on every resume, keeping any chosen member; this replaces a range
        // picked earlier.
        loadData(AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), selectedMemberId);
    }

    @Override
    public void onTab(Object object) {
        // Records the tapped member and shows the name, then requests members again; setEmpList
        // then rebinds the dialog list in full.
        Members members = (Members) object;
        selectedMemberId = members.getId();
        empNameEdit.setText(members.getFname() + " " + members.getLname());

        routePresenter.loadMembers(userId, companyId);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String searchStr = empNameEdit.getText().toString();

        if (members != null)
            if (searchStr.equals("")) {

                bindMembersList(members);
            } else {


                ArrayList<Members> items = new ArrayList<>();

                for (int i = 0; i < members.size(); i++) {

                    if (members.get(i).getFname().toLowerCase().contains(searchStr.toLowerCase()))
                        items.add(members.get(i));


                    else if (members.get(i).getLname().toLowerCase().contains(searchStr.toLowerCase()))
                        items.add(members.get(i));

                }

                bindMembersList(items);
            }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the two date fields register this listener. Acting on ACTION_UP opens one picker
        // per tap, and returning true consumes all their touches so the fields never handle them
        // themselves.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int id = v.getId();
            if (id != R.id.mEdiTextFromDate) {
                if (id == R.id.mEditTextToDate) {
                    datePicker.showToDatePicker();
                }
            } else {
                datePicker.showFromDatePicker();
            }
        }
        return true;
    }

    @OnClick({R.id.mTextViewDate})
    public void onViewClicked(View view) {
        // The date label is the only bound click target; it opens the range dialog.
        switch (view.getId()) {
            case R.id.mTextViewDate:
                showDateDialog();
                break;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views of the host activity, used by the search menu handlers; findViewById returns null
        // if the activity layout lacks an id.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        lockableViewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);

        // Replaces the layout's bound toolbar with the activity's toolbar, so the search handlers
        // style the one that is visible.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        animationToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
    }

    @Override
    public void setEmpList(ArrayList<Members> list) {
        // Stores the full list for name searches in the dialog and shows all of it.
        this.members = list;
        bindMembersList(list);
    }

    @Override
    public void setFromDate(String date) {
        // Keeps the date for onRefresh as well as showing it in the dialog.
        this.fromDate = date;
        fromDateEdit.setText(date);
    }

    @Override
    public void setRouteList(ArrayList<Routes> list) {

    }

    @Override
    public void setToDate(String date) {
        this.toDate = date;
        toDateEdit.setText(date);

    }
}
