/*
 * Lists one client's call notes and filters them by client name as the user types. onCreate reads
 * the client id from the DATA_KEY string extra and calls loadCallNotes, which requests notes for
 * that client and company. Both of its callbacks hide the loaders and pass a non-null list to
 * showCallNotes, which toggles the no-data label and rebuilds the adapter. The full result is kept
 * in callNotesHistories so onQueryTextChange can filter it locally without another request.
 * Pull-to-refresh repeats the fetch through onRefresh.
 */
package com.brirelix.module.activity.addclient;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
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
import com.brirelix.module.activity.addclient.lead.AddLeadClientActivity;
import com.brirelix.module.adapter.CallHistoryAdapter;
import com.brirelix.module.adapter.datamodel.CallNotesHistory;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class CallHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.recyclerViewAlphabets)
    RecyclerView recyclerViewAlphabets;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;

    /**
     * Read from preferences in onCreate and sent as the company of each call-notes request.
     */
    private String companyId;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    /**
     * Last full server result. Search filtering builds copies from it and never replaces it, so
     * clearing the query restores every row. It stays null until the first callback, and
     * onQueryTextChange does nothing while it is null.
     */
    ArrayList<CallNotesHistory> callNotesHistories;
    ApiInterface apiService;

    /**
     * Client whose notes are requested, taken from the DATA_KEY string extra; it stays null when
     * the intent has no extras.
     */
    String clientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_history);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        String executiveId = (String) AppUtils.getPref(CallHistoryActivity.this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(CallHistoryActivity.this, "COMPANY_ID", 2);
        swipeToRefresh.setOnRefreshListener(this);
        getSupportActionBar().setTitle("CALL HISTORY".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);

        // Any exception while reading the extras or starting the request is printed and otherwise
        // ignored, which leaves an empty list.
        try {

            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    clientId = bundle.getString("DATA_KEY");
                    loadCallNotes();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This hide does not override the load result. The callbacks run only after onCreate
        // returns, so showCallNotes sets the label's final visibility.
        lblDataNotFound.setVisibility(View.GONE);
    }

    /**
     * Sends clientId and companyId with the current dashed date as both the from and the to bound.
     * Each completed call replaces callNotesHistories with a non-null list, whatever the outcome.
     */
    private void loadCallNotes() {
        Response request = new Response();
        request.setCompanyid(companyId);
        request.setClient_id(clientId);
        request.setFrom_date(AppUtils.getCurrentDateDashed());
        request.setTo_date(AppUtils.getCurrentDateDashed());
        apiService.getCallNotesHistory(request)
                .enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call,retrofit2.Response<Response> response) {
                        // Both callbacks stop the loader and the swipe spinner first, so neither
                        // stays visible once a reply or a failure arrives.
                        aviLoader.hide();
                        swipeToRefresh.setRefreshing(false);
                        // A null body, which is Retrofit's result for a non-2xx reply, and a
                        // missing list both become an empty list. showCallNotes reports that with
                        // the no-data label.
                        if (response.body() != null) {
                            callNotesHistories = response.body().getCallNotesHistories();
                            if (callNotesHistories == null) {
                                callNotesHistories = new ArrayList<>();
                            }
                        } else {
                            callNotesHistories = new ArrayList<>();
                        }
                        showCallNotes(callNotesHistories);
                    }

                    @Override
                    public void onFailure(Call<Response> call,Throwable t) {
                        aviLoader.hide();
                        swipeToRefresh.setRefreshing(false);
                        // A failure looks the same as an empty result: the no-data label shows.
                        callNotesHistories = new ArrayList<>();
                        showCallNotes(callNotesHistories);
                    }
                });
    }

    /**
     * Used for both the full list and filtered copies. The label is visible exactly when the given
     * list is empty. A new adapter and layout manager are built on each call, so the rows redraw
     * from the top.
     */
    private void showCallNotes(ArrayList<CallNotesHistory> callNotesHistories) {

        if (callNotesHistories.isEmpty()) {
            lblDataNotFound.setVisibility(View.VISIBLE);
        } else {
            lblDataNotFound.setVisibility(View.GONE);
        }

        CallHistoryAdapter adapter = new CallHistoryAdapter(CallHistoryActivity.this, callNotesHistories);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(CallHistoryActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            MenuItem mSearchViewItem = menu.findItem(R.id.action_search);
            final MenuItem addClientMenuItem = menu.findItem(R.id.action_add_new_client);
            final MenuItem addMaterialMenuItem = menu.findItem(R.id.action_add_new_artical);
            // The add items start hidden and are hidden again on every expand and collapse of the
            // search view.
            addMaterialMenuItem.setVisible(false);
            addClientMenuItem.setVisible(false);
            if (mSearchViewItem != null) {

                SearchView searchView = (SearchView) mSearchViewItem.getActionView();
                searchView.setFitsSystemWindows(true);
                // Configure the search info and add any event listeners...
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");
                EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
                searchEditText.setHint("Search..");
                searchEditText.setHintTextColor(Color.DKGRAY);
                searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
                searchEditText.setTextColor(getResources().getColor(R.color.color333333));

                searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));

                // The query text field sits in the SearchView's nested layouts
                LinearLayout ll = (LinearLayout) searchView.getChildAt(0);

                // These indexes depend on the support SearchView's internal layout. A different
                // layout makes the casts throw ClassCastException, which the
                // Resources.NotFoundException handler does not catch.
                LinearLayout ll2 = (LinearLayout) ll.getChildAt(2);
                LinearLayout ll3 = (LinearLayout) ll2.getChildAt(1);
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) ll3.getChildAt(0);
                View searchPlate = searchView.findViewById(R.id.search_edit_frame);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
                }
                mSearchViewItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {


                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        addClientMenuItem.setVisible(false);
                        addMaterialMenuItem.setVisible(false);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));

                        addClientMenuItem.setVisible(false);
                        addMaterialMenuItem.setVisible(false);
                        return true;
                    }
                });

                autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                autoComplete.setTextColor(getResources().getColor(R.color.color333333));
                ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_button);
                searchClose.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView closeButtonImage = (ImageView) searchView.findViewById(R.id.search_close_btn);
                closeButtonImage.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(this, closeButtonImage, R.color.color333333);
                searchView.setSearchableInfo(
                        searchManager.getSearchableInfo(getComponentName()));
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
            // Opens lead creation without returning true, so the item also passes on to the
            // superclass.
            if (id == R.id.action_add_new_client) {
                startActivity(new Intent(this, AddLeadClientActivity.class));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Matches the query as a case-insensitive substring of the client name across the full list.
     * With the names Blue Lake and Greenfield, typing LA keeps only Blue Lake, because its
     * lowercase form contains la. An empty query shows everything again. Each keystroke rebuilds
     * the adapter, and returning false keeps the SearchView's own handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        if (callNotesHistories != null) {
            if (newText.equals("")) {
                showCallNotes(callNotesHistories);
            } else {
                ArrayList<CallNotesHistory> callNotesHistoryArrayList = new ArrayList<>();
                for (int a = 0; a < callNotesHistories.size(); a++) {
                    if (callNotesHistories.get(a).getClient_name().toLowerCase().contains(newText.toLowerCase())) {
                        callNotesHistoryArrayList.add(callNotesHistories.get(a));
                    }
                }
                showCallNotes(callNotesHistoryArrayList);
            }
        }

        return false;
    }

    /**
     * The swipe spinner is already running, and the loader is shown as well; loadCallNotes'
     * callback hides both.
     */
    @Override
    public void onRefresh() {
        aviLoader.show();
        loadCallNotes();
    }

}
