/*
 * Same list screen as AllFragment, but for expenses fetched with status 1. onResume and
 * swipe-to-refresh both call getExpenseByStatus with that status, and results come back through
 * showExpenses or showExpenseFailure. It inflates the same fragment_all layout and hides the
 * calendar strip without building one. Its search menu switches the toolbars the same way. Search
 * filters approvedExpenses in memory by creator or action-by value, and tapping an expense opens
 * the details screen without waiting for a result.
 */
package com.brirelix.module.activity.expenses;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brirelix.R;
import com.brirelix.module.adapter.ExpensesAdapter;
import com.brirelix.module.adapter.datamodel.Expense;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.ExpensesModel;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.util.ArrayList;

import app.callback.ExpenseCallback;

import util.AppUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class ApprovedFragment extends Fragment implements ExpenseCallback, SwipeRefreshLayout.OnRefreshListener, ExpensesAdapter.ExpenseClickListener,SearchView.OnQueryTextListener {

    @BindView(R.id.calendarView)
    HorizontalCalendarView calendarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    /**
     * approvedExpenses starts as an empty list, so search runs even before the first result.
     * filteredExpenses holds the matches from the last non-empty query.
     */
    private ArrayList<Expense> approvedExpenses = new ArrayList<>(), filteredExpenses;
    private ExpensesModel expensesModel;
    private String companyId, userId;
    private Unbinder unbinder;
    private Toolbar toolbar, toolbarAnimation;
    private AppBarLayout appBar;
    private TabLayout tabLayout;
    private LockableViewPager viewPager;

    /**
     * Refresh is enabled only while the first row's top is at or below the list's top edge. That
     * means only when the list is scrolled fully up, or when it is empty.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);

            }
        });
    }

    /**
     * Replaces the adapter on each call. The not-found text follows whether the given list is
     * empty.
     */
    private void populateList(ArrayList<Expense> expenses) {
        if(expenses.isEmpty()){
            txtDataNotFount.setVisibility(View.VISIBLE);
        }else{
            txtDataNotFount.setVisibility(View.GONE);
        }
        ExpensesAdapter expensesAdapter = new ExpensesAdapter(getContext(),expenses,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(expensesAdapter);
    }

    /**
     * The save and add callbacks are left empty; only showExpenses and showExpenseFailure update
     * this screen.
     */
    @Override
    public void onExpenseSaved(String message) {

    }

    @Override
    public void showExpenseSaveError(String error) {

    }

    @Override
    public void onExpenseAdded(String message) {

    }

    /**
     * An empty result shows the not-found text and clears the list. Both branches stop the
     * loading and refresh indicators.
     */
    @Override
    public void showExpenses(ArrayList<Expense> data) {
        // Stored first, so later searches run over the newest result.
        approvedExpenses = data;
        if(data.isEmpty()){
            txtDataNotFount.setVisibility(View.VISIBLE);
            avi.hide();
            swipeToRefresh.setRefreshing(false);
            populateList(data);
        }else{
            txtDataNotFount.setVisibility(View.GONE);
            avi.hide();
            swipeToRefresh.setRefreshing(false);
            populateList(data);
        }
    }

    @Override
    public void showExpenseFailure(String error) {
        // Also stops the swipe spinner, because onRefresh here leaves it running until a reply
        // arrives.
        avi.hide();
        swipeToRefresh.setRefreshing(false);
        AppUtils.showMessage(getContext(),error);
    }

    @Override
    public void onExpenseClick(Object data) {
        Expense expense = (Expense) data;
        Intent intent = new Intent(getContext(),ExpensesDetailsActivity.class);
        intent.putExtra("DATA_KEY",expense);
        // Started without a request code, so no result returns to this fragment.
        startActivity(intent);
    }

    /**
     * Looks up the activity's view pager early; onViewCreated looks it up again along with the
     * other activity views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabLayout tabs = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
    }

    /**
     * Builds the same search menu as AllFragment. Expanding locks the pager and hides the tabs and
     * the add action; collapsing restores them and the dashboard toolbar color.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem action_add_new_client = menu.findItem(R.id.action_add_new_client);
        if (searchItem != null) {
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            final SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint(getString(R.string.lbl_search));
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the text field by child index, so it depends on the support library's
            // SearchView layout order.
            LinearLayout search_bar = (LinearLayout) searchView.getChildAt(0);
            LinearLayout search_plate = (LinearLayout) search_bar.getChildAt(2);
            LinearLayout submit_plate = (LinearLayout) search_plate.getChildAt(1);
            SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) submit_plate.getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    viewPager.setSwipeAble(false);
                    action_add_new_client.setVisible(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, true);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    viewPager.setSwipeAble(true);
                    action_add_new_client.setVisible(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;
                }
            });
            searchText.setHintTextColor(getResources().getColor(R.color.color333333));
            searchText.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            searchClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), searchClose, R.color.color333333);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Binds before any view is touched. The calendar strip is only hidden here, and the loader
     * stays visible until a result or failure arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_all, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        // Both ids are cast to String and reused for each status 1 request.
        companyId = (String)AppUtils.getPref(getContext(),"COMPANY_ID",2);
        userId = (String)AppUtils.getPref(getContext(),"USER_ID",2);
        expensesModel = new ExpensesModel(getContext(),this);
        calendarView.setVisibility(View.GONE);
        avi.show();
        swipeToRefresh.setOnRefreshListener(this);
        recyclerViewScrollEvent();
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(),getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_add_new_client:
                startActivity(new Intent(getContext(), CreateExpensesActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-empty query hides both indicators, then keeps expenses whose creator or action-by
     * value contains the query, ignoring case. An empty query restores the full list. Example:
     * query OPS keeps an expense whose action-by is Ops Lead. Returning false leaves default
     * handling to the SearchView.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if(approvedExpenses != null){
            ArrayList<Expense> filteredExpense = new ArrayList<>();
            if(query.equals("")){
                filteredExpense = approvedExpenses;
            }else{
                avi.hide();
                swipeToRefresh.setRefreshing(false);
                filteredExpenses = new ArrayList<>();
                for(int i=0; i< approvedExpenses.size(); i++){
                    if(approvedExpenses.get(i).getCreatedBy().toLowerCase().contains(query.toLowerCase())){
                        filteredExpenses.add(approvedExpenses.get(i));
                    }else if(approvedExpenses.get(i).getActionBy().toLowerCase().contains(query.toLowerCase())){
                        filteredExpenses.add(approvedExpenses.get(i));
                    }
                }
                filteredExpense = filteredExpenses;
            }
            populateList(filteredExpense);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Leaves the swipe spinner running; showExpenses or showExpenseFailure stops it.
     */
    @Override
    public void onRefresh() {
        expensesModel.getExpenseByStatus(userId,companyId,1);
    }

    /**
     * Fetches on every resume when connected; otherwise it only shows the no-connection message.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(AppUtils.isNetworkConnected(getContext())){
            expensesModel.getExpenseByStatus(userId,companyId,1);
        }else{
            AppUtils.showMessage(getContext(),getString(R.string.no_internet_connection));
        }
    }

    /**
     * Looks up the tabs, pager, both toolbars and app bar used by the search expand and collapse
     * handlers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
    }
}
