/*
 * Lists a company's leave types and opens the screen for creating a new one. onCreate reads the
 * company id from preferences and sets up the toolbar. Every onResume and every pull-to-refresh
 * then calls loadLeaveTypes, which sends an asynchronous request. On reply or failure it hides the
 * loader and rebuilds the list, showing the no-data text when the list is empty. Because the
 * reload runs in onResume, coming back from the create screen refreshes the list. The options menu
 * styles the search view and hides the add item while search is expanded. The query callbacks do
 * not filter anything.
 */
package com.brirelix.module.activity.leave;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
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
import com.brirelix.module.adapter.datamodel.LeaveTypeList;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

@SuppressWarnings("ALL")
public class LeaveCategoryActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;


    /**
     * Read once in onCreate and sent with every request. onCreate always runs before the first
     * onResume, so it is set before the first load.
     */
    private String companyId;
    /**
     * Built in onCreate from the shared Retrofit instance. loadLeaveTypes depends on it.
     */
    ApiInterface apiInterface;


    /**
     * Each call installs a new layout manager and adapter instead of updating the old ones, so
     * every load replaces the whole list. The argument must not be null, since isEmpty is called
     * on it.
     */
    private void showLeaveTypes(ArrayList<LeaveTypeList> arrayList) {
        txtDataNotFount.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
        LeaveTypeAdapter adapter = new LeaveTypeAdapter(this, arrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The same Response model is used as the request body, carrying only the company id. Retrofit
     * on Android delivers both callbacks on the main thread, so they may touch views directly.
     */
    public void loadLeaveTypes() {

        Response response = new Response();
        response.setCompany_id(companyId);

        apiInterface.getLeaveType(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                aviLoader.hide();
                ArrayList<LeaveTypeList> list = new ArrayList<>();
                showLeaveTypes(list);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Retrofit leaves body() null for unsuccessful HTTP responses, so an error status
                // also ends in an empty list.
                ArrayList<LeaveTypeList> leaveTypes = response.body() != null ? response.body().getLeaveTypeLists() : new ArrayList<>();
                aviLoader.hide();
                showLeaveTypes(leaveTypes);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_category);
        ButterKnife.bind(this);

        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        // The casts assume the stored value types. A value of another type would throw
        // ClassCastException here.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        ((Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1)).intValue();


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Leave Type".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Pull-to-refresh calls onRefresh on this activity.
        swipeToRefresh.setOnRefreshListener(this);

    }

    /**
     * The whole setup sits in a try that catches only Resources.NotFoundException. A missing color
     * or drawable is logged and the menu is still returned through the super call.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchViewItem = menu.findItem(R.id.action_search);
            // Captured here so the expand and collapse listener below can show and hide it.
            MenuItem addClientItem = menu.findItem(R.id.action_add_new_client);
            MenuItem articleItem = menu.findItem(R.id.action_add_new_artical);
            articleItem.setVisible(false);
            if (searchViewItem != null) {
                final SearchView searchView = (SearchView) searchViewItem.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");

                // These are inner views of the support SearchView, found by their ids and
                // recolored so the field is readable on a white background.
                EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
                searchEditText.setHint("Search..");
                searchEditText.setHintTextColor(Color.DKGRAY);
                searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
                searchEditText.setTextColor(getResources().getColor(R.color.color333333));

                View plate = searchView.findViewById(R.id.search_plate);
                plate.setBackgroundColor(getResources().getColor(R.color.white));


                // Walks the SearchView's children by index: child 0, then 2, then 1, then 0. This
                // depends on that exact nesting, and the surrounding catch does not cover a failed
                // cast or a null here.
                LinearLayout search_edit_frame = (LinearLayout) searchView.getChildAt(0);
                LinearLayout search_bar = (LinearLayout) search_edit_frame
                        .getChildAt(2);
                LinearLayout search_edit = (LinearLayout) search_bar
                        .getChildAt(1);
                SearchView.SearchAutoComplete search_text = (SearchView.SearchAutoComplete) search_edit
                        .getChildAt(0);

                View searchEditFrame = searchView
                        .findViewById(R.id.search_edit_frame);
                // The white frame background is applied only on API 16 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
                }

                // Expanding search turns the toolbar white and hides the add item so the search
                // field has room. Collapsing restores the dashboard color and the item. Returning
                // true lets each action go ahead.
                searchViewItem.setOnActionExpandListener(
                        new MenuItem.OnActionExpandListener() {
                            @Override
                            public boolean onMenuItemActionCollapse(MenuItem item) {
                                toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                                addClientItem.setVisible(true);
                                return true; // Return true to collapse action view
                            }

                            @Override
                            public boolean onMenuItemActionExpand(MenuItem item) {
                                toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                                addClientItem.setVisible(false);
                                return true; // Return true to expand action view
                            }
                        });

                search_text.setHintTextColor(getResources().getColor(R.color.color333333));
                search_text.setTextColor(getResources().getColor(R.color.color333333));


                ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
                searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
                closeButton.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(LeaveCategoryActivity.this, closeButton, R.color.color333333);

                // Links the search view to the searchable settings declared for this activity.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_add_new_client) {
            startActivity(new Intent(this, CreateLeaveCategoryActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning false leaves submission to the SearchView's default behaviour. The list here is
     * never filtered.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Clears the swipe indicator at once. The reload then runs in the background and replaces the
     * list when it completes.
     */
    @Override
    public void onRefresh() {
        swipeToRefresh.setRefreshing(false);
        loadLeaveTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadLeaveTypes();
    }
}
