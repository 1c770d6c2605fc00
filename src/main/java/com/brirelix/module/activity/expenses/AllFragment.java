/*
 * Shows a list of expenses, loading them through ExpensesModel with the company and user ids read
 * from preferences and receiving results through the ExpenseCallback methods it implements.
 * onCreateView binds the views, builds the model and the calendar, and shows the loading
 * indicator. onResume then requests expenses with status 0 when the network is connected, and
 * swipe-to-refresh repeats that request. showExpenses stores each result in the expenses field and
 * rebuilds the adapter, and the search box filters that stored list in memory without a new
 * request. The search menu handlers use the activity's toolbars, tabs and pager, which stay null
 * until onViewCreated looks them up.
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
import android.util.Log;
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

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import app.net.HttpRequestTask;

import app.callback.ExpenseCallback;

import util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class AllFragment extends Fragment implements ExpenseCallback, SwipeRefreshLayout.OnRefreshListener, ExpensesAdapter.ExpenseClickListener, HttpRequestTask.RequestCallback, SearchView.OnQueryTextListener {

    @BindView(R.id.calendarView)
    HorizontalCalendarView calendarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Kept so setupCalendar can hand the inflated layout to the calendar builder.
     */
    View rootView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Created in onCreateView with this fragment passed as its callback; every fetch in this class
     * goes through it.
     */
    private ExpensesModel expensesModel;
    /**
     * Read once in onCreateView. The argument order differs between calls: getExpenseByStatus
     * takes user then company, while getExpensesList takes company then user.
     */
    private String companyId, userId;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    private Toolbar toolbar, toolbarAnimation;
    private AppBarLayout appBar;
    private LockableViewPager viewPager;
    /**
     * Last list delivered to showExpenses. It is null until the first result, so onQueryTextChange
     * ignores input until then.
     */
    private ArrayList<Expense> expenses;
    private TabLayout tabLayout;
    Unbinder unbinder;


    /**
     * Swipe-to-refresh is enabled only while the first visible row's top is at or below the list's
     * top edge, so a downward drag in a scrolled list scrolls it instead of refreshing. Example:
     * after scrolling 40px, child 0 has getTop of -40 and refresh is disabled; back at the top it
     * is 0 and refresh is enabled again.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An empty list counts as position 0, so refresh stays available when there are no
                // rows.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    /**
     * Builds a new adapter and layout manager on each call, so every result and every search
     * keystroke replaces the whole list. The not-found text follows whether the given list is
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
     * Builds a date strip from one month before today to one month after, with five dates on
     * screen. Selecting a date requests that day's expenses. onCreateView hides the calendar view
     * right after building it.
     */
    private void setupCalendar() {
        /* starts before 1 month from now */
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);

        /* ends after 1 month from now */
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);

        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(rootView, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {

            }

            @Override
            public boolean onDateLongClicked(Calendar date, int position) {
                return true;
            }

            @Override
            public void onDateSelected(Calendar date, int position) {
                // The pattern has no zero padding, so day 5 of month 3 formats as 5-3 followed by
                // the four-digit year.
                SimpleDateFormat dateFormat = new SimpleDateFormat("d-M-yyyy");
                System.out.println(dateFormat.format(date.getTime()));
                String selectedDateStr = dateFormat.format(date.getTime());
                String toDateStr = dateFormat.format(date.getTime());
                // Company id comes first here, the reverse of the getExpenseByStatus calls.
                expensesModel.getExpensesList(companyId,userId,selectedDateStr);
            }
        });
    }

    /**
     * The save and add notifications are left empty; this list reacts only to showExpenses and
     * showExpenseFailure.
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


    /*Method used for the show the expenses by now status into the recycler view*/
    @Override
    public void showExpenses(ArrayList<Expense> data) {
        // Stored before the views change, so later searches filter the newest result.
        this.expenses = data;
        // An empty result hides the list and the loader. The refresh spinner is cleared only in
        // the non-empty branch.
        if(data.isEmpty()){
            txtDataNotFount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            avi.hide();
        }else{
            avi.hide();
            txtDataNotFount.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            swipeToRefresh.setRefreshing(false);
        }
        // Runs in both branches and sets the not-found text again from the same emptiness test.
        populateList(data);
    }

    @Override
    public void showExpenseFailure(String message) {
        // Only the loader is hidden; the current list and the not-found text stay as they were.
        avi.hide();
        AppUtils.showMessage(getContext(),message);
    }

    @Override
    public void onExpenseClick(Object data) {
        // The cast relies on the adapter passing back Expense items. putExtra only accepts the
        // object if Expense is Parcelable or Serializable.
        Expense expense = (Expense) data;
        Intent intent = new Intent(getContext(),ExpensesDetailsActivity.class);
        intent.putExtra("DATA_KEY",expense);
        // Request code 1 routes the result to onActivityResult, which only logs the returned
        // intent.
        startActivityForResult(intent,1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("OnActivityResult=>",String.valueOf(data));
    }


    /**
     * Inflates the client menu and restyles the support SearchView with white backgrounds, dark
     * text and swapped icons. Expanding the search locks the pager, hides the add action and tabs,
     * and shows the white main toolbar. Collapsing reverses each of those steps. Query text goes
     * to onQueryTextChange on this fragment.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem action_add_new_client = menu.findItem(R.id.action_add_new_client);
        if (searchItem != null) {
            // Navigation on the animated toolbar hides it again through AppUtils.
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
            // Walks the SearchView's children by index: bar at 0, plate at child 2, submit plate
            // at child 1, text field at 0. This depends on the support library's internal layout
            // order.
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
            // Connects the view to the activity's searchable configuration from SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }




    /**
     * ButterKnife must bind before any bound view is used. The model must exist before
     * setupCalendar installs a listener that calls it. The loader shown here is hidden when a
     * result or failure arrives, and setHasOptionsMenu makes the host call onCreateOptionsMenu.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_all, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        // Both ids are cast to String and reused for every request from this fragment.
        companyId = (String)AppUtils.getPref(getContext(),"COMPANY_ID",2);
        userId = (String)AppUtils.getPref(getContext(),"USER_ID",2);
        expensesModel = new ExpensesModel(getContext(),this);
        swipeToRefresh.setOnRefreshListener(this);
        setupCalendar();
        avi.show();
        txtDataNotFount.setVisibility(View.GONE);
        calendarView.setVisibility(View.GONE);
        recyclerViewScrollEvent();
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(),getString(R.string.no_internet_connection));
    }

    /**
     * The add action opens CreateExpensesActivity. Every item, including that one, is still passed
     * to super, and its result is returned.
     */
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
     * Keeps expenses whose approver, creator or requester contains the query, ignoring case. The
     * else-if chain stops at the first match, so each expense is added once. An empty query shows
     * the full stored list. Example: query AN matches a creator of Manager, because an is found in
     * manager. Returning false leaves default handling to the SearchView.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if(expenses != null){
            ArrayList<Expense> filteredExpense = new ArrayList<>();
            if(query.equals("")){
                filteredExpense = expenses;
            }else{
                for(int i=0; i< expenses.size(); i++){
                    // The approver may be null and is checked before use; a null approver falls
                    // through to the creator test.
                    if(expenses.get(i).getApproved_by() != null
                            && expenses.get(i).getApproved_by().toLowerCase().contains(query.toLowerCase())){
                        filteredExpense.add(expenses.get(i));
                    }else if(expenses.get(i).getCreatedBy().toLowerCase().contains(query.toLowerCase())){
                        filteredExpense.add(expenses.get(i));
                    }else if(expenses.get(i).getRequested_by().toLowerCase().contains(query.toLowerCase())){
                        filteredExpense.add(expenses.get(i));
                    }
                }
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
     * Hides the swipe spinner at once and shows the center loader instead, then repeats the status
     * 0 request from onResume.
     */
    @Override
    public void onRefresh() {
        avi.show();
        swipeToRefresh.setRefreshing(false);
        expensesModel.getExpenseByStatus(userId,companyId,0);
    }

    /**
     * Parses the reply as JSON. When msg equals success, it reloads today's list through
     * getExpensesList; otherwise it shows a retry message. A reply without msg, or with invalid
     * JSON, throws JSONException, which is only printed.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getString("msg").equals("success")){
                expensesModel.getExpensesList(companyId,userId,AppUtils.getCurrentDateShort());
            }else{
                AppUtils.showMessage(getContext(),getString(R.string.try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches on every resume, so returning from the details or create screens reloads the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(AppUtils.isNetworkConnected(getContext())){
            expensesModel.getExpenseByStatus(userId,companyId,0);
        }else{
            AppUtils.showMessage(getContext(),getString(R.string.no_internet_connection));
        }

    }

    /**
     * Looks up the host activity's tabs, pager, both toolbars and app bar, which the search expand
     * and collapse handlers toggle.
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
