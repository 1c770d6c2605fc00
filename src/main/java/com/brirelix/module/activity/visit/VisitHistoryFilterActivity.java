/*
 * Shows one page at a time of visit-history entries for the status, date range and user passed in
 * the launching Intent. onCreate reads those extras and the stored company id, then asks
 * TaskViewModel for page 1. The previous and next buttons and pull-to-refresh call getHistory with
 * the same filters and the current pageNo. Each page arrives through showBeatPlans, which this
 * activity implements as the BeatPlanCallback, and is kept in beatPlans. The search view filters
 * that stored list locally without a new request, and tapping an entry opens
 * VisitHistoryDetailsActivity with the entry as a Parcelable extra.
 */
package com.brirelix.module.activity.visit;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.TaskViewAdapter;
import com.brirelix.module.adapter.datamodel.BeatPlan;
import com.brirelix.mvp.model.TaskViewModel;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.callback.BeatPlanCallback;
import util.AppUtils;

public class VisitHistoryFilterActivity extends BaseActivity implements BeatPlanCallback, SwipeRefreshLayout.OnRefreshListener,
        TaskViewAdapter.OnTaskClickListener, SearchView.OnQueryTextListener {

    /**
     * Built in onCreate from this activity, so it must exist before any click or refresh reaches
     * getHistory.
     */
    private TaskViewModel taskViewModel;
    /**
     * Holds the last full page from showBeatPlans; search results are bound separately, so
     * clearing the query can rebind this unfiltered list.
     */
    private ArrayList<BeatPlan> beatPlans;

    /**
     * status, fromDate, toDate and userId are read once from the Intent extras and sent unchanged
     * with every page request.
     */
    private String status;
    private String fromDate;
    private String toDate;
    private String userId;

    @BindView(R.id.mEditTextSearchClient)
    EditText mEditTextSearchClient;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mBtnPrevious)
    Button mBtnPrevious;
    @BindView(R.id.mBtnNext)
    Button mBtnNext;

    /**
     * One-based page index sent to getHistory as a string; Previous never takes it below 1, and
     * Next raises it with no upper limit.
     */
    int pageNo = 1;
    /**
     * Kept so the next bindBeatPlanList can remove it before adding a new one; otherwise each
     * rebind would stack another listener on the list.
     */
    private RecyclerView.OnScrollListener nextScrollListener;
    private String companyId;


    /**
     * pageNo changes before the response arrives. For example, on page 2 Previous fetches page 1
     * and hides itself, while on page 1 it only hides itself and sends no request.
     */
    @OnClick({R.id.mBtnPrevious, R.id.mBtnNext})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.mBtnPrevious:
                if (pageNo != 1) {
                    pageNo--;
                    taskViewModel.getHistory(companyId, userId, fromDate, toDate, status, String.valueOf(pageNo));
                }
                // Checked after the decrement, so a step from 2 to 1 hides the button in the same
                // click.
                if (pageNo == 1)
                    mBtnPrevious.setVisibility(View.GONE);
                break;
            case R.id.mBtnNext:
                pageNo = pageNo + 1;
                taskViewModel.getHistory(companyId, userId, fromDate, toDate, status, String.valueOf(pageNo));
                if (pageNo == 1)
                    mBtnPrevious.setVisibility(View.GONE);
                else
                    mBtnPrevious.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_filter);
        ButterKnife.bind(this);
        // getExtras() returns null for an Intent without extras, so this screen must be started
        // with a bundle carrying these keys.
        status = getIntent().getExtras().getString("status");
        fromDate = getIntent().getExtras().getString("fromDate");
        toDate = getIntent().getExtras().getString("toDate");
        userId = getIntent().getExtras().getString("userId");
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Visits History");
        tvToolbarTitle.setText("Visits History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        taskViewModel = new TaskViewModel(this, this);
        beatPlans = new ArrayList<>();
        swipeToRefresh.setOnRefreshListener(this);
        aviLoader.show();

        recyclerViewScrollEvent();

        // Next stays hidden until showBeatPlans receives a non-empty page.
        mBtnNext.setVisibility(View.GONE);
        mBtnPrevious.setVisibility(pageNo == 1 ? View.GONE : View.VISIBLE);


        taskViewModel.getHistory(companyId, userId, fromDate, toDate, status, String.valueOf(pageNo));

    }

    /**
     * Called for full pages and for search results alike; it builds a new adapter and layout
     * manager each time. For lists of fewer than 2 items no scroll listener is added, so Next
     * keeps the visibility showBeatPlans gave it.
     */
    private void bindBeatPlanList(final ArrayList<BeatPlan> beatPlans) {
        if (beatPlans.isEmpty()) {
            mBtnNext.setVisibility(View.GONE);
        }
        TaskViewAdapter adapter = new TaskViewAdapter(this, beatPlans, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        if (nextScrollListener != null) {
            recyclerView.removeOnScrollListener(nextScrollListener);
            nextScrollListener = null;
        }
        if (beatPlans.size() >= 2) {
            // Show the "next" button only once the list is scrolled near its end
            nextScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();
                    // Counts as the end when the last visible position is within 5 of the item
                    // count. With 20 items, position 14 gives 19 >= 20, which is false, so Next is
                    // hidden; position 15 gives 20 >= 20, which is true, so Next is shown.
                    boolean endHasBeenReached = lastVisible + 5 >= totalItemCount;
                    if (totalItemCount > 0 && endHasBeenReached) {
                        mBtnNext.setVisibility(View.VISIBLE);
                    } else {
                        mBtnNext.setVisibility(View.GONE);
                    }
                }
            };
            recyclerView.addOnScrollListener(nextScrollListener);
        }
    }

    /**
     * Uses the single legacy scroll listener slot, which is separate from the addOnScrollListener
     * list, so bindBeatPlanList removing its own listener does not affect this one.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the first child's top is at or below the
                // list top, so a downward swipe in mid-list scrolls instead of refreshing. An
                // empty list counts as being at the top.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    /**
     * Inflates the search action, sends query changes to this activity and restyles the
     * SearchView's parts (hint, colours, icons).
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.menu_search_action, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);


        MenuItem menuItem = menu.findItem(R.id.action_search);
        if (menuItem != null) {
            SearchView searchView = (SearchView) menuItem.getActionView();
            searchView.setFitsSystemWindows(true);


            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            // change searchView HintText and HintColor
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the auto-complete text field through fixed child positions in the SearchView
            // layout rather than by id, so it depends on that layout's nesting.
            SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            View v = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                v.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // Turns the toolbar white while the search is expanded and restores the dashboard
            // colour on collapse.
            menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true; // true allows menu item to expand
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true; // true allows menu item to collapse
                }
            });
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeIcon = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeIcon.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeIcon, R.color.color333333);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops both progress indicators and replaces beatPlans with the new page. A non-empty page
     * shows Next at once, until the first scroll lets the listener re-decide. An empty page shows
     * the not-found label and hides the list and Next. Any active search text is not reapplied to
     * the new page.
     */
    @Override
    public void showBeatPlans(ArrayList<BeatPlan> beatPlans) {
        this.beatPlans = beatPlans;
        swipeToRefresh.setRefreshing(false);
        aviLoader.hide();
        if (beatPlans.isEmpty()) {
            lblDataNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            mBtnNext.setVisibility(View.GONE);

        } else {
            lblDataNotFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
            bindBeatPlanList(beatPlans);
        }
    }

    @Override
    public void onItemClick(Object data) {
        Intent intent = new Intent(this, VisitHistoryDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The cast expects the adapter to report a BeatPlan; any other type throws
        // ClassCastException.
        bundle.putParcelable("data", (BeatPlan) data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRangeChecked(boolean withinRange) {
    }

    @Override
    public void onNetConnectionError() {
        // Reports lost connectivity only with a toast.
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Returns false so SearchView keeps its default submit handling; filtering has already run
        // on each text change.
        return false;
    }

    /**
     * Matches case-insensitively on status, then client name, then name. The continue after a
     * match adds each entry at most once. For example, the query "pend" keeps an entry whose
     * status is "Pending". Empty fields are skipped, but each getter must return non-null. An
     * empty query rebinds the full stored page.
     */
    @Override
    public boolean onQueryTextChange(final String newText) {
        if (newText.equals(""))
            bindBeatPlanList(beatPlans);
        else {
            ArrayList<BeatPlan> currentBeatPlans = new ArrayList<>();
            for (int i = 0; i < beatPlans.size(); i++) {
                String status = beatPlans.get(i).getStatus();
                if (!status.equals("")) {
                    if (status.toLowerCase().contains(newText.toLowerCase())) {
                        currentBeatPlans.add(beatPlans.get(i));
                        continue;
                    }
                }
                String clientName = beatPlans.get(i).getClientName();
                if (!clientName.equals("")) {
                    if (clientName.toLowerCase().contains(newText.toLowerCase())) {
                        currentBeatPlans.add(beatPlans.get(i));
                        continue;
                    }
                }
                String name = beatPlans.get(i).getName();
                if (!name.equals("")) {
                    if (name.toLowerCase().contains(newText.toLowerCase()))
                        currentBeatPlans.add(beatPlans.get(i));
                }
            }
            bindBeatPlanList(currentBeatPlans);
        }
        return false;
    }

    /**
     * Refetches the current page with the same filters; the centre loader is hidden because the
     * swipe spinner shows progress, and showBeatPlans stops that spinner.
     */
    @Override
    public void onRefresh() {

        aviLoader.hide();
        taskViewModel.getHistory(companyId, userId, fromDate, toDate, status, String.valueOf(pageNo));
    }
}
