/*
 * Shows the signed-in user's teams in a scrolling list and lets the user search, refresh, open or
 * create a team. onCreate reads the user and company ids from preferences and builds a TeamModel
 * with this activity as its callback. onResume, pull-to-refresh, reloadTeams and onTeamCreated ask
 * the model for the list. showTeams, the TeamCallback method, stores each list it receives and
 * rebuilds the adapter from it. Search filters that stored list into a new copy for display, so
 * the stored list is never narrowed.
 */
package com.brirelix.module.activity.teams;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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

import app.callback.TeamCallback;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.TeamAdapter;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.mvp.model.TeamModel;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class TeamActivity extends BaseActivity implements TeamCallback, SwipeRefreshLayout.OnRefreshListener, TeamAdapter.TeamSelectListener,
        TeamAdapter.TeamRefreshListener, SearchView.OnQueryTextListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;

    @BindView(R.id.mButtonCreateNewTeam)
    Button mButtonCreateNewTeam;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Created in onCreate after the ids are read; every list request and team creation in this
     * activity goes through it.
     */
    private TeamModel teamModel;


    /**
     * Read once in onCreate and passed unchanged to every showTeamList call.
     */
    private String userId, companyId;
    /**
     * Last list passed to showTeams; null until the first one arrives, and search does nothing
     * while it is null.
     */
    private ArrayList<Team> teams;


    /*===============================================
      METHOD SHOW TEAM LIST
    ================================================*/
    private void bindTeamList(ArrayList<Team> teams) {
        // A search with no matches also lands here with an empty list, so the not-found label
        // covers that case too.
        lblDataNotFound.setVisibility(teams.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on every bind, and both listener arguments are this activity, so
        // selection and reload requests come back to onTeamSelected and reloadTeams.
        TeamAdapter teamAdapter = new TeamAdapter(this, teams, this, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(teamAdapter);
    }

    /**
     * Pull-to-refresh stays enabled only while the list is scrolled to its top, so an upward drag
     * mid-list scrolls instead of refreshing.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int firstVisibleItem = 0;
                    // With no children the offset stays 0, so refresh remains enabled on an empty
                    // list.
                    if (recyclerView != null && recyclerView.getChildCount() != 0) {
                        View topView = recyclerView.getChildAt(0);
                        // A child scrolled partly above the list edge has a negative top, such as
                        // -40 after a 40 px scroll, which disables refresh; a top of 0 or more
                        // enables it.
                        firstVisibleItem = topView.getTop();
                    }
                    swipeToRefresh.setEnabled(firstVisibleItem >= 0);
                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /*===============================================
    CALLBACK METHOD OF TEAM MODEL
    ================================================*/
    // show team list
    @Override
    public void showTeams(ArrayList<Team> teams) {
        // Stored before the try, so search uses the newest list even if updating the views fails.
        this.teams = teams;
        try {

            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);
            bindTeamList(teams);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    // team created
    @Override
    public void onTeamCreated(String message) {
        try {
            AppUtils.showMessage(this, message);
            // The spinner is hidden here and not shown again, so the reload below runs without it.
            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);
            // After showing the message, the list is requested again with the same ids.
            teamModel.showTeamList(userId, companyId);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    // reload team list
    @Override
    public void reloadTeams() {
        try {
            // Requests the list with the stored ids without showing the spinner; the display
            // changes only when showTeams is next called.
            teamModel.showTeamList(userId, companyId);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }
    /*===============================================
    CALLBACK METHOD OF TEAM MODEL ENDS
    ================================================*/

    /*===============================================
    CALLBACK METHOD OF TEAM SELECTED ========
    ================================================*/
    @Override
    public void onTeamSelected(String teamId, String companyId, String teamName, String teamNameAgain) {
        // The bundle carries the companyId parameter, which hides the field of the same name; the
        // receiving activity must read the keys exactly as written, including the lowercase
        // companyid.
        try {
            Intent intent = new Intent(this, AddNewTeamActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("teamId", teamId);
            bundle.putString("companyid", companyId);
            bundle.putString("teamName", teamName);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }
    /*===============================================
    CALLBACK METHOD OF TEAM SELECTED ENDS
    ================================================*/

    /*===============================================
    ACTIVITY LIFE CYCLE METHODS
    ================================================*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        // Must follow setContentView, since the views are looked up by id in the layout inflated
        // there; every bound field is null before this call.
        ButterKnife.bind(this);
        try {
            swipeToRefresh.setRefreshing(false);
            swipeToRefresh.setOnRefreshListener(this);
            aviLoader.show();

            // The result is cast to String, so each key must hold a string value or the cast
            // throws and the rest of the setup in this try is skipped.
            userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            // Built after the ids are read and before onResume, which uses it to load the list.
            teamModel = new TeamModel(this, this);

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getString(R.string.title_team));
            tvToolbarTitle.setText(getString(R.string.title_team));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            lblDataNotFound.setVisibility(View.GONE);
            recyclerViewScrollEvent();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        final MenuItem addItem = menu.findItem(R.id.action_add_new_client);
        // All search setup is skipped if the menu has no search item.
        if (searchMenuItem != null) {
            final SearchView searchView = (SearchView) searchMenuItem.getActionView();

            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));
            final android.widget.EditText et = (android.widget.EditText) searchView.findViewById(R.id.search_src_text);
            et.setHint(getString(R.string.lbl_search));
            et.setHintTextColor(Color.DKGRAY);
            et.setBackgroundColor(getResources().getColor(R.color.white));
            et.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the query text field by walking the SearchView's nested LinearLayouts at
            // child indices 0, 2, 1 and 0; each cast needs exactly that structure.
            SearchView.SearchAutoComplete searchEditText = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView
                    .getChildAt(0))
                    .getChildAt(2)).getChildAt(1)).getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // Expanding search hides the add item and turns the toolbar white; collapsing restores
            // both, and returning true lets each action go ahead.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    addItem.setVisible(true);
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    addItem.setVisible(false);
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;
                }
            });

            searchEditText.setHintTextColor(getResources().getColor(R.color.color333333));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView iconClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            iconClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, iconClose, R.color.color333333);

            // Ties the search view to this activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // Up navigation is handled here and returns true, so the superclass is not consulted
            // for it.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
            // Starts team creation through the model, like the create button, then falls through
            // to the superclass result.
            if (id == R.id.action_add_new_client) {
                teamModel.createNewTeam();
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (teams != null) {
            // An empty query rebinds the full stored list.
            if (newText.equals("")) {
                bindTeamList(teams);
            } else {
                ArrayList<Team> teamArrayList = new ArrayList<>();
                for (int i = 0; i < teams.size(); i++) {
                    // Case-insensitive substring match tried on manager first name, then last
                    // name, then team name; the else-if chain adds each team at most once, so the
                    // query "PLAN" becomes "plan" and matches a team named "Floor Planning".
                    if (teams.get(i).getManagerfirstname().toLowerCase().contains(newText.toLowerCase())) {
                        teamArrayList.add(teams.get(i));
                    } else if (teams.get(i).getManagerlastname().toLowerCase().contains(newText.toLowerCase())) {
                        teamArrayList.add(teams.get(i));
                    } else if (teams.get(i).getTeamname().toLowerCase().contains(newText.toLowerCase())) {
                        teamArrayList.add(teams.get(i));
                    }
                }
                bindTeamList(teamArrayList);
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default behaviour.
        return false;
    }

    @Override
    public void onRefresh() {
        try {
            teamModel.showTeamList(userId, companyId);
            // The swipe indicator is stopped at once and the centre spinner shown instead while
            // the request runs.
            swipeToRefresh.setRefreshing(false);
            aviLoader.show();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so coming back from the team screen reloads the list; when
            // offline, a message is shown and the last bound list stays on screen.
            if (AppUtils.isNetworkFastConnected(this)) {

                teamModel.showTeamList(userId, companyId);
                aviLoader.show();
            } else {
                AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                aviLoader.hide();
            }

            // Cleared in both branches so the swipe indicator never stays on after resuming.
            swipeToRefresh.setRefreshing(false);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Starts team creation through the model, the same path as the add menu item.
     */
    @OnClick(R.id.mButtonCreateNewTeam)
    public void onViewClicked() {
        try {
            teamModel.createNewTeam();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }
}
