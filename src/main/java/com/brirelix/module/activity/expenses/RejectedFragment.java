/*
 * Lists the expenses returned by ExpensesModel for status code 2, with pull-to-refresh, text
 * search and a tap-through to ExpensesDetailsActivity. onResume and onRefresh request the list,
 * and the model answers through showExpenses or showExpenseFailure. showExpenses keeps the full
 * list so onQueryTextChange can filter it by creator or actor name and rebind the RecyclerView.
 * The options menu adds a styled SearchView whose expand and collapse swap the host activity's
 * toolbars, tab strip and pager swiping. It uses views that onViewCreated looks up in the
 * activity. The layout's calendar view is hidden, so no date filtering happens here.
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

import app.callback.ExpenseCallback;
import util.AppUtils;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.util.ArrayList;

public class RejectedFragment extends Fragment implements ExpenseCallback, SwipeRefreshLayout.OnRefreshListener, ExpensesAdapter.ExpenseClickListener, SearchView.OnQueryTextListener {


    /**
     * Full unfiltered list from the last successful load. It starts empty, not null, so a search
     * before any load binds an empty list.
     */
    private ArrayList<Expense> expenses= new ArrayList<>();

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

    private String userId;

    /**
     * Result of the last non-empty search, rebuilt on every keystroke.
     */
    private ArrayList<Expense> filteredExpenses;
    Unbinder unbinder;

    /**
     * Views owned by the host activity, looked up in onViewCreated and changed when the search
     * field opens or closes.
     */
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    private Toolbar mainToolbar;
    private Toolbar animationToolbar;
    private AppBarLayout appBar;

    /**
     * Company and user ids are read once in onCreateView and passed to every list request.
     */
    private String companyId;

    private ExpensesModel model;



    /**
     * Swipe-to-refresh is allowed only while the list is at its top, meaning the first laid-out
     * child's top edge is at or below the RecyclerView's top. With no children, refresh stays
     * enabled.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean enable = true;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    int topRowVerticalPosition =
                            recyclerView.getChildAt(0).getTop();

                    enable = topRowVerticalPosition >= 0;
                }
                swipeToRefresh.setEnabled(enable);
            }
        });
    }


    /**
     * A new adapter and layout manager are created on every call, so each search keystroke and
     * each reload replaces the whole list. The not-found text shows whenever the given list is
     * empty.
     */
    private void bindExpenseList(ArrayList<Expense> expenses) {

        if (expenses.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
        } else {
            txtDataNotFount.setVisibility(View.GONE);
        }

        ExpensesAdapter expensesAdapter = new ExpensesAdapter(getContext(),
                expenses, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(expensesAdapter);

    }

    /**
     * The save and add callbacks of the shared ExpenseCallback interface are not used by this
     * list.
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

    @Override
    public void showExpenses(ArrayList<Expense> expenses) {
        // The list is stored before binding so later searches filter the fresh data. Both branches
        // stop the loading and refresh indicators.
        this.expenses = expenses;
        if (expenses.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
            avi.hide();
            swipeToRefresh.setRefreshing(false);
        } else {
            txtDataNotFount.setVisibility(View.GONE);
            avi.hide();
            swipeToRefresh.setRefreshing(false);
        }

        bindExpenseList(expenses);
    }

    /**
     * Shows the model's error text as is and leaves the previous list on screen.
     */
    @Override
    public void showExpenseFailure(String error) {
        avi.hide();
        swipeToRefresh.setRefreshing(false);
        AppUtils.showToast(getContext(), error);
    }

    /**
     * The adapter passes items as Object, and the cast treats them as Expense. The details screen
     * reads this extra back with getParcelable under DATA_KEY.
     */
    @Override
    public void onExpenseClick(Object expense) {
        Intent intent = new Intent(getContext(), ExpensesDetailsActivity.class);
        intent.putExtra("DATA_KEY", (Expense)expense);
        startActivity(intent);
    }

    /**
     * Inflates the shared menu and, when it has a search item, styles its SearchView and wires
     * expand and collapse behaviour. It reads animationToolbar, mainToolbar, viewPager and
     * tabLayout, so it depends on onViewCreated having run first.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.action_search);

        final MenuItem addItem= menu.findItem(R.id.action_add_new_client);

        if (menuItem != null) {

            // The animation toolbar's navigation button closes the search toolbar through
            // AppUtils.
            animationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), mainToolbar, animationToolbar);
                }
            });
            // Get the SearchView and set the searchable configuration
            SearchView searchView = (SearchView) menuItem.getActionView();

            searchView.setFitsSystemWindows(true);

            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));

            EditText searchEditText = searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint(getString(R.string.lbl_search));
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor((getResources().getColor(R.color.color333333)));
            View searchplate = searchView.findViewById(R.id.search_plate);
            searchplate.setBackgroundColor(getResources().getColor(R.color.white));

            // Walks the SearchView's internal child layout by position to reach its text field.
            // The casts fail if that internal layout differs.
            LinearLayout ll = (LinearLayout) searchView.getChildAt(0);
            ll = (LinearLayout) ll.getChildAt(2);
            ll = (LinearLayout) ll.getChildAt(1);
            SearchView.SearchAutoComplete searchEdt = (SearchView.SearchAutoComplete) ll.getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));

            }

            // Expanding search locks pager swiping, hides the add item and the tab strip, and
            // whitens the toolbar. Collapsing undoes each step. Returning true lets the item
            // expand or collapse.
            menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {

                    viewPager.setSwipeAble(true);

                    addItem.setVisible(true);


                    mainToolbar.setBackground(new ColorDrawable
                            (getContext().getResources().
                                    getColor(R.color.dashboard_content_color)));

                    AppUtils.showMainToolbar(getContext(), mainToolbar, animationToolbar,
                            appBar, false);


                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {

                    viewPager.setSwipeAble(false);

                    addItem.setVisible(false);

                    mainToolbar.setBackground(new ColorDrawable
                            (getContext().getResources().
                                    getColor(R.color.white)));

                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);

                    AppUtils.showMainToolbar(getContext(), mainToolbar, animationToolbar,
                            appBar, true);

                    return true;
                }
            });


            searchEdt.setHintTextColor(getResources().getColor(R.color.color333333));
            searchEdt.setTextColor(getResources().getColor(R.color.color333333));

            //Search button inside Searchview
            ImageView imageView = (ImageView) searchView.findViewById(R.id.search_button);
            imageView.setImageResource(R.drawable.ic_search_white_24dp);

            //close button inside searchview
            ImageView closeImage = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeImage.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeImage, R.color.color333333);

            // Links the SearchView to the host activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));


        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        // The unbinder is kept for releasing these bindings.
        unbinder = ButterKnife.bind(this, view);

        companyId =(String) AppUtils.getPref(getContext(), "COMPANY_ID",
                2);
        userId =(String) AppUtils.getPref(getContext(), "USER_ID",
                2);

        model = new ExpensesModel(getContext(),this);

        // The calendar strip in this shared layout is not used here.
        calendarView.setVisibility(View.GONE);

        // The loading indicator starts hidden; loading itself begins in onResume.
        avi.hide();
        swipeToRefresh.setOnRefreshListener(this);
        recyclerViewScrollEvent();
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);



        return view;

    }
    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The add item opens the expense creation screen, and the event still goes on to
            // super.
            case R.id.action_add_new_client:
                startActivity(new Intent(getContext(),CreateExpensesActivity.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Empty text restores the full list. Otherwise an expense matches if the lower-cased query
        // is contained in its creator name or, failing that, in its actor name. The else-if adds
        // each expense at most once. For example, the query "team" keeps an expense created by
        // "Sales Team" whatever its actor is. Returning false leaves the SearchView's default
        // handling in place.
        if(expenses !=null)
        {
            ArrayList<Expense> exp;
            if(newText.equals(""))
            {
                exp =expenses;
            }
            else {
                avi.hide();
                swipeToRefresh.setRefreshing(false);


                filteredExpenses =new ArrayList<>();

                for (int i = 0; i < expenses.size(); i++) {
                    Expense c = expenses.get(i);
                    if (c.getCreatedBy().toLowerCase().contains(newText.toLowerCase())) {

                        filteredExpenses.add(expenses.get(i));
                    }

                    else if (c.getActionBy().toLowerCase().contains(newText.toLowerCase())) {

                        filteredExpenses.add(expenses.get(i));
                    }
                }

                exp =filteredExpenses;
            }
            bindExpenseList(exp);
        }
        return false;
    }

    /**
     * Submitting adds nothing here, because filtering already happened as the text changed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Refresh asks again with the same status code 2 as onResume. The spinner is stopped in
     * showExpenses or showExpenseFailure.
     */
    @Override
    public void onRefresh() {
        model.getExpenseByStatus(userId,companyId,2);
    }

    /**
     * Reloads every time the fragment resumes, so returning from the details or creation screen
     * shows current data. Without a connection only a message is shown and the old list stays.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(AppUtils.isNetworkConnected(getContext()))
        {
            model.getExpenseByStatus(userId,companyId,2);
        }
        else {
            AppUtils.showToast(getContext(),getString(R.string.no_internet_connection));
        }
    }

    /**
     * The host activity's views are fetched here, once its layout exists, for use by the search
     * menu.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager =(LockableViewPager)getActivity().findViewById(R.id.viewPager);
        mainToolbar =(Toolbar)getActivity().findViewById(R.id.toolbar);
        animationToolbar =(Toolbar)getActivity().findViewById(R.id.toolbar_animation);
        appBar =(AppBarLayout)getActivity().findViewById(R.id.appbar);
    }
}
