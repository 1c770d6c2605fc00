/*
 * Shows the members for the user and company ids kept in preferences as a searchable,
 * pull-to-refresh list, and opens a member's details when one is handed to showObject. onCreate
 * binds the views and reads the ids. onResume and onRefresh ask MemberModel for the list, which
 * arrives through showMembers. showMembers keeps the full list in members and switches between the
 * loader, the empty message and the list, and bindMemberList puts a list on screen.
 * onQueryTextChange filters members by name and rebinds the result.
 */
package com.brirelix.module.activity.members;

import android.app.SearchManager;
import android.content.Context;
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

import com.brirelix.R;
import com.brirelix.module.adapter.MemberAdapter;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.mvp.model.MemberModel;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.callback.MembersCallback;
import app.callback.ObjectCallback;
import util.AppUtils;

public class MembersActivity extends BaseActivity implements MembersCallback, SwipeRefreshLayout.OnRefreshListener, ObjectCallback, SearchView.OnQueryTextListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in onCreate and sent unchanged with every list request.
     */
    private String companyId, userId;

    /**
     * Full, unfiltered list from the last load. Search reads from it and never writes to it, so
     * clearing the query brings back every member.
     */
    private ArrayList<Members> members = new ArrayList<>();
    /**
     * Built in onCreate with this activity passed in; onRefresh and onResume use it to request the
     * list.
     */
    private MemberModel memberModel;
    /**
     * Replaced by a new instance on every bindMemberList call.
     */
    private MemberAdapter memberAdapter;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;

    @BindView(R.id.mButtonSave)
    Button mButtonSave;

    /**
     * Stores the loaded list as the search source and chooses between the empty message and the
     * list; the loader is hidden in both branches.
     */
    @Override
    public void showMembers(ArrayList<Members> memberList) {
        this.members = memberList;

        if (memberList.isEmpty()) {
            aviLoader.hide();
            txtDataNotFount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            txtDataNotFount.setVisibility(View.GONE);
            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);
        }
        // Runs even for an empty list, so no rows from an earlier load stay in the adapter.
        bindMemberList(memberList);
    }

    /**
     * Expects a Members instance; any other type throws ClassCastException here. The member
     * travels as a Serializable extra under "memberDetails", so MemberDetailsActivity must read
     * that same key.
     */
    @Override
    public void showObject(Object obj) {
        Members member = (Members) obj;
        Intent intent = new Intent(this, MemberDetailsActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("memberDetails", member);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Only sets up the screen; the first load comes from onResume, which follows onCreate, so the
     * loader shown here stays visible until a list arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members);
        ButterKnife.bind(this);
        userId = (String) AppUtils.getPref(MembersActivity.this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(MembersActivity.this, "COMPANY_ID", 2);
        memberModel = new MemberModel(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.member_title));
        tvToolbarTitle.setText(getString(R.string.member_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        aviLoader.show();

        swipeToRefresh.setOnRefreshListener(this);
        swipeToRefresh.setRefreshing(false);
        // The save button belongs to the layout but is hidden on this screen.
        mButtonSave.setVisibility(View.GONE);
        txtDataNotFount.setVisibility(View.GONE);
        recyclerViewScrollEvent();


    }

    /**
     * Allows pull-to-refresh only when the list is at its top, so an upward drag inside the list
     * is not taken as a refresh. If the first visible row's top is at -40 px, refresh is disabled;
     * at 0, or with no rows (counted as 0), it is enabled.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ?
                        0 : view.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    /**
     * Builds the action-bar search field, sends each query change to onQueryTextChange, and
     * restyles the field to dark text on white.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.client_menu, menu);

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The shared menu's add item opens AddMembersActivity (assign a manager to members).
        menu.findItem(R.id.action_add_new_client).setTitle(R.string.add_new_member_title);

        // Without a search item the menu still inflates, but no search is wired up.
        if (searchMenuItem != null) {
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));

            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint(getString(R.string.lbl_search));
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));

            // Reaches the text field by child positions inside the support SearchView layout. If
            // that nesting differs, a cast or child lookup fails and menu creation throws.
            SearchView.SearchAutoComplete searchAutoCompleteTextView = (android.support.v7.widget.SearchView.SearchAutoComplete)
                    ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);

            View searchFrame = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                searchFrame.setBackgroundColor(getResources().getColor(R.color.white));


            // The toolbar turns white while search is open and returns to the dashboard colour
            // when it closes. Returning true lets the expand or collapse go ahead.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(getResources()
                            .getColor(R.color.white)));
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(getResources()
                            .getColor(R.color.dashboard_content_color)));
                    return true;
                }
            });
            searchAutoCompleteTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoCompleteTextView.setTextColor(getResources().getColor(R.color.color333333));

            ImageView search_mag_icon = (ImageView) searchView.findViewById(R.id.search_button);
            search_mag_icon.setImageResource(R.drawable.ic_search_white_24dp);

            // Set search close icon color
            ImageView search_close_btn = (ImageView) searchView.findViewById(R.id.search_close_btn);
            search_close_btn.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(MembersActivity.this, search_close_btn, R.color.color333333);

            // Assumes current activity is the searchable activity
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home acts as Back. The add item starts AddMembersActivity and then still falls through to
     * the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_add_new_client) {
            startActivity(new Intent(this, AddMembersActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets the empty message, then installs a new adapter and layout manager rather than updating
     * the old ones, so each rebind shows the list from its first row.
     */
    private void bindMemberList(ArrayList<Members> memberList) {
        if (memberList.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
        } else {
            txtDataNotFount.setVisibility(View.GONE);
        }
        memberAdapter = new MemberAdapter(this, memberList, MembersActivity.this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(memberAdapter);
    }

    /**
     * Filters on every keystroke. An empty query rebinds the full list; otherwise a member is kept
     * when its first or last name contains the query, ignoring case. For "an", "Anna Lee" matches
     * by first name and "Li Morgan" by last name.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // members is null only if showMembers was given null; typing then changes nothing.
        if (members != null) {
            if (newText.equals("")) {
                bindMemberList(members);
            } else {
                ArrayList<Members> filteredMembers = new ArrayList<>();
                for (int j = 0; j < members.size(); j++) {
                    // Assumes getFname and getLname are non-null; a null name throws here.
                    if (members.get(j).getFname().toLowerCase().contains(newText.toLowerCase())) {
                        filteredMembers.add(members.get(j));
                    } else if (members.get(j).getLname().toLowerCase().contains(newText.toLowerCase())) {
                        filteredMembers.add(members.get(j));
                    }
                }
                bindMemberList(filteredMembers);
            }
        }
        // Returning false leaves the SearchView's own handling of the change in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onRefresh() {
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        memberModel.showMemberList(userId, companyId);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isNetworkConnected(this)) {
            memberModel.showMemberList(userId, companyId);
        } else {
            AppUtils.showMessage(MembersActivity.this, getString(R.string.no_internet_connection));
        }
    }
}
