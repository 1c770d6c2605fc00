/*
 * Screen that lists holiday calendars for the stored company and filters them by the toolbar
 * search text. onCreate binds views, creates the HolidayPresenter and reads the company id from
 * preferences; onStart then asks the presenter to load calendars, and pull-to-refresh repeats that
 * load. The presenter hands results to showCalendars, which keeps the full list and reapplies the
 * current search query, so filtering always starts from the unfiltered list. Each filter pass
 * builds a new CalendarListAdapter, and the add menu item opens the presenter's create dialog.
 */
package com.brirelix.module.activity.leave.holiday;

import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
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
import com.brirelix.module.adapter.datamodel.CalenderMaster;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;

import java.util.ArrayList;

public class HolidayActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, HolidayView, CalendarListAdapter.CalendarSelectListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Full unfiltered list from the last load; it stays null until the first showCalendars, so
     * searches before then change nothing on screen.
     */
    private ArrayList<CalenderMaster> calendars;
    private String companyId;
    /**
     * Last search text, reapplied when new data arrives; it starts empty so the first load shows
     * everything.
     */
    private String searchQuery = "";

    HolidayPresenter presenter;

    /**
     * Builds a new adapter and a new layout manager on each call instead of updating the existing
     * adapter.
     */
    private void populateList(ArrayList<CalenderMaster> calendars) {
        CalendarListAdapter adapter = new CalendarListAdapter(this, calendars, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void recyclerViewScrollEvent() {

        try {

            // A refresh reloads from the server, and showCalendars stops the spinner when the
            // result arrives.
            swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.loadCalendars(companyId);
                }
            });

            // Enables pull-to-refresh only when the first visible child's top is at or below the
            // list's top edge.
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    boolean refreshEnabled = false;
                    // With no children the top is taken as 0, so an empty list still allows
                    // refresh. For example, a first child scrolled up by 40px has top -40 and
                    // disables refresh, while top 0 enables it.
                    int top = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    if (top >= 0) {
                        refreshEnabled = true;
                    }
                    swipeToRefresh.setEnabled(refreshEnabled);
                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }


    @Override
    public void showCalendars(ArrayList<CalenderMaster> calendars) {
        // Stored before filtering so that onQueryTextChange filters this new list.
        this.calendars = calendars;
        aviLoader.hide();
        swipeToRefresh.setRefreshing(false);
        // Routes through the search filter so the current query still applies to refreshed data;
        // with an empty query the whole list is shown.
        onQueryTextChange(searchQuery);
    }

    @Override
    public void onItemSelect(Object data) {

    }

    @Override
    public void onItemEdit(Object data) {

    }

    @Override
    public void onItemDelete(Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        // Created here because onStart, which runs after onCreate, calls loadCalendars on it.
        presenter = new HolidayPresenter(this, this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Holiday Calendar".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The company id is read once here and reused for every load and refresh.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);

        // Attached after binding because the listeners use swipeToRefresh and recyclerView.
        recyclerViewScrollEvent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Reuses the product menu: the article item is hidden and the add-client item acts as
            // the add-calendar action.
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

            final MenuItem searchViewItem = menu.findItem(R.id.action_search);
            final MenuItem addCalendarItem = menu.findItem(R.id.action_add_new_client);
            final MenuItem addNewArticalItem = menu.findItem(R.id.action_add_new_artical);
            addNewArticalItem.setVisible(false);
            if (searchViewItem != null) {
                SearchView searchView = (SearchView) searchViewItem.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");
                int searchSrcTextId = R.id.search_src_text;
                EditText et = (EditText) searchView.findViewById(searchSrcTextId);
                et.setHint("Search..");
                et.setHintTextColor(Color.DKGRAY);
                et.setBackgroundColor(getResources().getColor(R.color.white));
                et.setTextColor(getResources().getColor(R.color.color333333));
                View searchplate = searchView.findViewById(R.id.search_plate);
                searchplate.setBackgroundColor(getResources().getColor(R.color.white));

                // Walks SearchView's child layouts by index to reach its autocomplete text field,
                // which is styled further down.
                LinearLayout searchBarLayout = (LinearLayout) searchView.getChildAt(0);
                LinearLayout linearLayout1 = (LinearLayout) searchBarLayout.getChildAt(2);
                LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(1);
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) linearLayout2.getChildAt(0);


                //To access background of edittext
                View v = searchView.findViewById(R.id.search_edit_frame);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    v.setBackgroundColor(getResources().getColor(R.color.white));
                }


                // Expanding search turns the toolbar white and hides the add item, and collapsing
                // restores the toolbar color and the add item; the article item stays hidden in
                // both cases.
                searchViewItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        addCalendarItem.setVisible(false);
                        addNewArticalItem.setVisible(false);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                        addCalendarItem.setVisible(true);
                        addNewArticalItem.setVisible(false);
                        return true;
                    }
                });
                autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                autoComplete.setTextColor(getResources().getColor(R.color.color333333));
                ImageView searchBtn = (ImageView) searchView.findViewById(R.id.search_button);
                searchBtn.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView closeBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);
                closeBtn.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(HolidayActivity.this, closeBtn, R.color.color333333);

                // Ties the search view to this activity's searchable configuration.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            // Home goes back, and the add item opens the presenter's create dialog.
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    break;
                case R.id.action_add_new_client:
                    presenter.showCreateDialog();
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        // super is called for every item, so handled items still return the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters by case-insensitive substring match on the calendar name. For example, query "Hol"
     * matches "National Holidays" because both are lowercased before contains. An empty query
     * shows the full list, and before the first load only the query is stored.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        searchQuery = newText;
        if (calendars != null) {
            if (newText.equals("")) {
                populateList(calendars);
            } else {
                ArrayList<CalenderMaster> mCalendars = new ArrayList<>();

                for (int i = 0; i < calendars.size(); i++) {
                    if (calendars.get(i).getCalendar_name().toLowerCase()
                            .contains(newText.toLowerCase())) {
                        mCalendars.add(calendars.get(i));
                    }
                }

                populateList(mCalendars);
            }
        }

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Loads on every start, so returning to the screen refreshes the list.
     */
    @Override
    protected void onStart() {
        presenter.loadCalendars(companyId);
        super.onStart();
    }
}
