/*
 * Shows a paged list of team tasks for a chosen date range and an optional team member, and lets
 * the user edit, repeat, remove or bulk-remove tasks. The date fields open pickers in reportModel,
 * whose callbacks store the dates sent in requests. The team field loads teams through
 * teamMemberModel, picking a team loads its members, and picking a member sets memberId. Proceed,
 * Next, Previous, pull-to-refresh and successful removals request the list through
 * taskViewModel.getTaskList. The result arrives in showTaskList, is kept as the full list and is
 * bound by showTasks, and the search box filters that kept list locally without a new request.
 */
package com.brirelix.module.activity.assingtask;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.route.user_routes_list.MyRoutesActivity;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.TaskView;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;
import com.brirelix.mvp.model.ManagerTaskViewModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import app.callback.IndividualTrackCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;
import app.callback.ReportCallback;
import app.net.HttpRequestTask;
import managertask.ManagerTaskView;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import android.support.v4.content.ContextCompat;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * One instance acts as the view for ManagerTaskViewModel and as the listener for both adapters,
 * the task adapter, the SearchView and HttpRequestTask. It also receives team, member and date
 * results, so most data comes back into this class through interface callbacks rather than return
 * values.
 */
public class TeamsTaskFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ManagerTaskView, TaskViewAdapter.TaskActionListener, SearchView.OnQueryTextListener, HttpRequestTask.RequestCallback, IndividualTrackCallback, TeamMembersCallback, TeamCallback, ReportCallback, TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener {

    /**
     * ButterKnife.bind in onCreateView fills every BindView field, so these are null before that
     * call and usable from onViewCreated on.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.mBtnPrevious)
    Button mBtnPrevious;
    @BindView(R.id.mBtnNext)
    Button mBtnNext;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mBtnExpand)
    Button mBtnExpand;
    @BindView(R.id.mLayoutFilter)
    RelativeLayout mLayoutFilter;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;
    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;
    @BindView(R.id.mButtonRemoveAll)
    Button mButtonRemoveAll;
    @BindView(R.id.calendarView)
    HorizontalCalendarView calendarView;


    /**
     * Created in onCreateView with this fragment as its view, so each getTaskList result comes
     * back through showTaskList.
     */
    private ManagerTaskViewModel taskViewModel;
    private String companyId;
    /**
     * The last full list from showTaskList. It is null until the first load, which
     * onQueryTextChange checks before filtering.
     */
    private ArrayList<TaskView> taskViews;
    /**
     * The list currently bound to the adapter, either full or filtered by search. onEdit indexes
     * into it, so adapter positions match the rows the user sees.
     */
    private ArrayList<TaskView> shownTaskViews;
    private SearchView searchView = null;
    private Toolbar toolbar, toolbarAnimation;
    private TabLayout tabs;
    private LockableViewPager viewPager;
    private AppBarLayout appBar;
    private View rootView;

    /**
     * One-based page number, sent as a string. Only Next and Previous change it, and Proceed,
     * refresh and reloads after removal reuse whatever value it holds.
     */
    int page = 1;
    /**
     * Read from preferences in onViewCreated. Values 3, 4 and 5 make the pin menu item visible.
     */
    int companyType;
    /**
     * Full member list of the selected team, used as the source for filterTeamMembers. Each
     * showTeamMembers call replaces it.
     */
    private ArrayList<TeamMembers> teamMembers;
    /**
     * Rebuilt from teamMembers on every member search that has text.
     */
    ArrayList<TeamMembers> filteredTeamMembers;

    /**
     * Set in onTeamSelected. Touching the member field fetches members only once this is non-null.
     */
    private String selectedTeamId;
    private String userId;
    /**
     * Full team list from showTeams, used as the source for filterTeams.
     */
    private ArrayList<Team> teams;
    private IndividualTrackTeamMemberModel teamMemberModel;
    private EmployeeMontlyReportModel reportModel;
    /**
     * Set from the first argument of onFromDateSelected and onToDateSelected. The matching EditText
     * shows the second argument, so this value and the visible text can differ.
     */
    private String fromDate;
    /**
     * Counterpart of fromDate, set only by onToDateSelected.
     */
    private String toDate;
    /**
     * Built in onViewCreated from ApiClient's Retrofit instance. Only the remove-all request uses
     * it.
     */
    ApiInterface apiInterface;
    /**
     * An empty string means no member is chosen. onTeamSelected resets it to empty, an empty
     * member list sets it to null, and onMemberSelected stores the pick. Every getTaskList call
     * passes it except the one in onRefresh.
     */
    private String memberId="";

    /**
     * onResponse reads this and clears it to 0 when it is 1. Both branches there reload the
     * current page on "Success".
     */
    private int awaitingRemove = 0;


    /**
     * A single handler for the five buttons bound by ButterKnife, dispatched on the clicked view's
     * id.
     */
    @OnClick({R.id.mBtnPrevious, R.id.mBtnNext, R.id.mBtnExpand, R.id.mButtonProceed, R.id.mButtonRemoveAll})
    public void onClick(View view) {

        // These locals hold the visible date text and only serve the non-empty checks. Requests
        // send the fromDate and toDate fields set by the picker callbacks, which the locals
        // shadow.
        String fromDate = mEdiTextFromDate.getText().toString();
        String toDate = mEditTextToDate.getText().toString();

        switch (view.getId()) {


            case R.id.mButtonRemoveAll:

                fromDate = mEdiTextFromDate.getText().toString();
                toDate = mEditTextToDate.getText().toString();

                // Both date fields must show text before the confirmation dialog opens. Otherwise
                // a toast asks for a range.
                if (!fromDate.equals("")
                        && !toDate.equals("")) {
                    // The same USER_ID preference as userId, read here into a final local so the
                    // dialog listener can capture it.
                    final String sid = (String) AppUtils.getPref(getContext(), "USER_ID", 2);

                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
                    builder.setTitle("Alert!");
                    builder.setMessage("All task as per the selection would be deleted. Please confirm.");

                    // On YES, builds a Response body with the user, company, stored dates and
                    // memberId, and posts it asynchronously.
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        public void onClick(final DialogInterface dialog, int which) {

                            Response response = new Response();
                            response.setSid(sid);
                            response.setCompanyId(companyId);
                            // The explicit TeamsTaskFragment.this is needed because the local
                            // fromDate and toDate in onClick shadow the fields.
                            response.setFromdate(TeamsTaskFragment.this.fromDate);
                            response.setTodate(TeamsTaskFragment.this.toDate);
                            response.setMemberId(memberId);

                            apiInterface.removeAllPendingTask(response)
                                    .enqueue(new Callback<String>() {
                                        // A failed call is ignored here: no toast is shown and the
                                        // list is not reloaded.
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {
                                        }

                                        @Override
                                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                            // Only a body exactly equal to "Success" triggers a
                                            // reload. Page and filters are unchanged, so the same
                                            // page is fetched again without the deleted tasks.
                                            if ("Success".equals(response.body())){
                                                String fromDate = mEdiTextFromDate.getText().toString();
                                                String toDate = mEditTextToDate.getText().toString();
                                                taskViewModel.getTaskList(companyId, userId, String.valueOf(page), TeamsTaskFragment.this.fromDate, TeamsTaskFragment.this.toDate, memberId);
                                                AppUtils.showToast(getContext(), getString(R.string.message_task_removed_successfully));
                                                dialog.dismiss();
                                            }

                                        }
                                    });

                        }
                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });

                    builder.create();
                    builder.show();


                    break;
                } else {
                    AppUtils.showToast(getContext(), "Select date range.");
                    break;
                }

            // Fetches the current page for the stored range and member. page is not reset here, so
            // after moving to page 3 a Proceed with new dates requests page 3 of the new range.
            case R.id.mButtonProceed:
                if (!fromDate.equals("")
                        && !toDate.equals("")) {

                    taskViewModel.getTaskList(companyId, userId, String.valueOf(page), this.fromDate, this.toDate, memberId);
                    break;
                } else {
                    AppUtils.showToast(getContext(), "Select date range.");
                    break;
                }
            // Toggles the filter panel. When the panel is visible it slides down and fades out.
            // Otherwise showFilter animates it back in.
            case R.id.mBtnExpand:

                if (mLayoutFilter.getVisibility() == View.VISIBLE) {
                    mBtnExpand.setText("Show Filter");

                    // view is the clicked expand button, so the slide distance equals the button's
                    // height rather than the panel's.
                    mLayoutFilter.animate()
                            .translationY(view.getHeight())
                            .alpha(0.0f)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                    // Alpha and translation are restored after hiding, so the next
                                    // showFilter and animateIn start from neutral values.
                                    mLayoutFilter.setVisibility(View.GONE);
                                    mLayoutFilter.setAlpha(1.0f);
                                    mLayoutFilter.setTranslationY(0);

                                }
                            });
                } else {
                    showFilter();

                }

                break;
            // Increments before fetching. For example, page 1 becomes 2, the request asks for "2",
            // and the Previous button is shown.
            case R.id.mBtnNext:
                page += 1;
                taskViewModel.getTaskList(companyId, userId, String.valueOf(page), this.fromDate, this.toDate, memberId);
                if (page == 1) {
                    mBtnPrevious.setVisibility(View.GONE);
                } else {
                    mBtnPrevious.setVisibility(View.VISIBLE);
                }
                break;
            // The guard keeps page at 1 or more. At page 2 it drops to 1, fetches page 1 and hides
            // Previous. At page 1 no request is made.
            case R.id.mBtnPrevious:
                if (page != 1) {
                    page -= 1;
                    taskViewModel.getTaskList(companyId, userId, String.valueOf(page), this.fromDate, this.toDate, memberId);
                }
                if (page == 1) {
                    mBtnPrevious.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Looks up the tabs, toolbars, app bar and pager in the host activity's layout, not in this
     * fragment's view. The search menu handlers toggle them later.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabs = (TabLayout) getActivity().findViewById(R.id.tabs);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);


        // The list stays hidden until showTaskList receives a non-empty result.
        recyclerView.setVisibility(View.GONE);
        swipeToRefresh.setOnRefreshListener(this);
        swipeToRefresh.setRefreshing(false);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);


        // The fragment is passed for each constructor argument. The team data it requests comes
        // back through showTeams and showTeamMembers.
        teamMemberModel = new IndividualTrackTeamMemberModel(this, this, this);
        reportModel = new EmployeeMontlyReportModel(getContext(), this);
        // Preferences are read here, once the fragment is attached to a context. companyId and
        // userId go into every list request.
        companyType = (int) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);


        // The page field lives on the fragment instance and survives view recreation, so Previous
        // reflects the kept page rather than assuming page 1.
        if (page == 1) {
            mBtnPrevious.setVisibility(View.GONE);
        } else {
            mBtnPrevious.setVisibility(View.VISIBLE);
        }

        mLayoutFilter.setVisibility(View.VISIBLE);

        aviLoader.hide();

        // Remove-all stays disabled until a non-empty task list arrives in showTaskList.
        mButtonRemoveAll.setEnabled(false);
        mButtonRemoveAll.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_background_disalbe));


    }

    /**
     * Stores the members as the search source. An empty list disables the member input, clears its
     * text and sets memberId to null, so later requests carry null instead of an empty string. The
     * list is bound either way.
     */
    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teamMembers) {

        this.teamMembers = teamMembers;


        if (teamMembers.isEmpty() && teamMembers.size() == 0) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            memberId=null;
        } else {
            etTextInputLayoutTeamMember.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }

        bindTeamMemberList(teamMembers);


    }

    /**
     * Builds a new adapter and layout manager on every call. A tap on a row comes back through
     * onMemberSelected.
     */
    private void bindTeamMemberList(final ArrayList<TeamMembers> teamMembers) {


        TrackTeamMemberAdapter madapter = new TrackTeamMemberAdapter(getContext(), teamMembers, this);
        LinearLayoutManager mLinearLayoutManager4 = new LinearLayoutManager(getContext());
        recyclerViewTeamMembers.setLayoutManager(mLinearLayoutManager4);
        recyclerViewTeamMembers.setAdapter(madapter);


    }

    /**
     * Acts only on ACTION_UP, so one tap fires once instead of on down and move events. Returning
     * false lets the EditText still take focus. Date fields open the reportModel pickers, whose
     * results arrive in onFromDateSelected and onToDateSelected.
     */
    @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextToDate, R.id.mEditTextSelectTeam, R.id.mEditTextMemberName})
    public boolean setOnDateTouchEdiTextView(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEditTextSelectTeam:
                    teamMemberModel.showTeamList(userId, companyId);
                    break;
                case R.id.mEditTextMemberName:
                    // Members can only be fetched once a team has been picked in onTeamSelected.
                    if (selectedTeamId != null && selectedTeamId != "") {
                        teamMemberModel.getTeamMemberList(companyId, selectedTeamId);
                    }
                    break;

                case R.id.mEdiTextFromDate:
                    reportModel.onSelectFromDate();
                    break;
                case R.id.mEditTextToDate:
                    reportModel.onSelectToDate();
                    break;

            }

        }
        return false;
    }


    /**
     * Inflates the task menu and restyles the SearchView. Expanding the search hides the pin and
     * new-task items, stops pager swiping and hides the tabs. Collapsing reverses this.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {


        inflater.inflate(R.menu.menu_task, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        final MenuItem pinMenuItem = menu.findItem(R.id.action_pin);
        final MenuItem menuNewTask = menu.findItem(R.id.action_new_assign_task);


        // At menu creation the pin is shown for company types 3, 4 and 5. When the search
        // collapses, the same types get it back.
        if (companyType == 3
                || companyType == 4 || companyType == 5) {
            pinMenuItem.setVisible(true);
        } else {
            pinMenuItem.setVisible(false);
        }
        // When the menu has no search item, none of the search styling or expand handling is set
        // up.
        if (searchMenuItem != null) {
            // The navigation button of the animated toolbar returns to the normal toolbar through
            // AppUtils.hideToolbar.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });

            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);

            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));


            EditText edtSearch = (EditText) searchView.findViewById(R.id.search_src_text);
            edtSearch.setHint(getString(R.string.lbl_search));
            edtSearch.setHintTextColor(Color.DKGRAY);
            edtSearch.setBackgroundColor(getResources().getColor(R.color.white));
            edtSearch.setTextColor(getResources().getColor(R.color.color333333));

            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));


            // Reaches the text field through fixed child positions of the SearchView's internal
            // layout, 0, then 2, then 1, then 0. The cast holds only while the support library
            // keeps that nesting.
            SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).
                    getChildAt(2)).getChildAt(1)).getChildAt(0);
            View searchplate = searchView.findViewById(R.id.search_edit_frame);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {


                searchplate.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Pin visibility on collapse repeats the company-type rule used at menu creation.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    if (companyType == 3
                            || companyType == 4 || companyType == 5) {
                        pinMenuItem.setVisible(true);
                    } else {
                        pinMenuItem.setVisible(false);
                    }
                    viewPager.setSwipeAble(true);
                    menuNewTask.setVisible(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabs, true);
                    return true; // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    pinMenuItem.setVisible(false);
                    menuNewTask.setVisible(false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabs, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, true);
                    return true; // Return true to expand action view
                }

            });


            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);

            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeButton, R.color.color333333);
            // Search configuration comes from the host activity's component, so submitted searches
            // follow that activity's searchable setup.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }

        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Inflates with the container's context, so container must be non-null, as it is when the
     * fragment is added to a parent. setHasOptionsMenu is what makes onCreateOptionsMenu run. Next
     * stays hidden until showTasks gets a non-empty list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.team_task_item_view, container, false);
        ButterKnife.bind(this, rootView);
        taskViewModel = new ManagerTaskViewModel(this);
        recyclerViewScrollEvent();
        setHasOptionsMenu(true);
        txtDataNotFount.setVisibility(View.GONE);
        mBtnNext.setVisibility(View.GONE);
        return rootView;
    }


    /**
     * Enables pull-to-refresh only while the first laid-out row's top is at or below the list's
     * top edge. For example, a top of -40 after scrolling disables it, so an upward scroll
     * mid-list is not taken as a refresh gesture.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);

        // setOnScrollListener replaces any earlier listener set this way. The paging listeners
        // from showTasks are added separately and are not affected.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });

    }


    /**
     * Shown when the task model reports it has no connection.
     */
    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));

    }

    /**
     * The list is stored before the detached check, so search can still filter it even if the UI
     * update is skipped. UI work is posted with runOnUiThread because results may arrive off the
     * main thread. An empty list disables remove-all, and a non-empty one enables it.
     */
    @Override
    public void showTaskList(final ArrayList<TaskView> taskViews) {
        // Kept as the full list. Search filters from it.
        this.taskViews = taskViews;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                if (taskViews.isEmpty()) {
                    txtDataNotFount.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    mButtonRemoveAll.setEnabled(false);
                    mButtonRemoveAll.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_background_disalbe));


                } else {
                    mButtonRemoveAll.setEnabled(true);
                    mButtonRemoveAll.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_background));

                    recyclerView.setVisibility(View.VISIBLE);
                    txtDataNotFount.setVisibility(View.GONE);
                }
                // The swipe spinner and aviLoader are both cleared here, ending the loading state
                // that onRefresh starts.
                swipeToRefresh.setRefreshing(false);
                aviLoader.hide();

                // showTasks posts its own runnable, so binding runs after this one finishes on the
                // UI thread.
                showTasks(taskViews);
            }
        });


    }

    /**
     * Binds either the full or a filtered list and records it in shownTaskViews, so onEdit
     * positions match what is on screen. Next is visible whenever the list is non-empty, and the
     * scroll listener below then hides or shows it by position.
     */
    private void showTasks(ArrayList<TaskView> taskViews) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (taskViews.isEmpty()) {
                    txtDataNotFount.setVisibility(View.VISIBLE);
                    mBtnNext.setVisibility(View.GONE);
                } else {
                    mBtnNext.setVisibility(View.VISIBLE);
                    txtDataNotFount.setVisibility(View.GONE);
                }

                shownTaskViews = taskViews;
                TaskViewAdapter aadapter = new TaskViewAdapter(getContext(), taskViews, TeamsTaskFragment.this, TeamsTaskFragment.this);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.setAdapter(aadapter);
            }
        });
        // Every call with more than one task adds one more scroll listener. Listeners added by
        // earlier calls stay registered alongside it.
        if (taskViews.size() > 1) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();

                    // Next appears within five rows of the end. With 20 items, a last visible
                    // position of 15 gives 20 >= 20, so it is shown. At 14 it gives 19, so it is
                    // hidden. With 4 items, even position 0 gives 5 >= 4.
                    boolean endHasBeenReached = lastVisible + 5 >= totalItemCount;
                    if (totalItemCount > 0 && endHasBeenReached) {
                        //you have reached to the bottom of your recycler view
                        mBtnNext.setVisibility(View.VISIBLE);

                    } else {
                        mBtnNext.setVisibility(View.GONE);
                    }
                }


            });
        }
    }


    /**
     * Runs only with a connection. It hides the list, requests the current page through the
     * five-argument getTaskList, which takes no member id, and swaps the swipe spinner for
     * aviLoader, which showTaskList hides.
     */
    @Override
    public void onRefresh() {

        if (AppUtils.isNetworkConnected(getContext())) {
            recyclerView.setVisibility(View.GONE);
            String fromDate = mEdiTextFromDate.getText().toString();
            String toDate = mEditTextToDate.getText().toString();
            taskViewModel.getTaskList(companyId, userId, String.valueOf(page), this.fromDate, this.toDate);
            swipeToRefresh.setRefreshing(false);
            aviLoader.show();
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }

    /**
     * Returning false leaves submit handling to the SearchView. Filtering happens on each text
     * change instead.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Matches case-insensitively as a substring, first on the employee name, then on the task
     * name. The else-if adds each task at most once. Empty text rebinds the full list. Returning
     * false keeps the SearchView's default handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (taskViews == null) {
            return false;
        }
        if (newText.equals("")) {
            showTasks(taskViews);
        } else {
            ArrayList<TaskView> filteredTasks = new ArrayList<>();

            // taskViews has been loaded when this loop runs.
            for (int i = 0; i < taskViews.size(); i++) {
                if (taskViews.get(i).getEmpName().toLowerCase().contains(newText.toLowerCase())) {
                    filteredTasks.add(taskViews.get(i));
                } else if (taskViews.get(i).getName().toLowerCase().contains(newText.toLowerCase())) {
                    filteredTasks.add(taskViews.get(i));
                }
            }
            showTasks(filteredTasks);

        }
        return false;
    }

    /**
     * The adapter position refers to shownTaskViews, which holds the filtered rows during a
     * search. The task goes to UpdateTaskActivity serialized under "updateRecord".
     */
    @Override
    public void onEdit(int position) {
        TaskView taskView = shownTaskViews.get(position);
        Intent intent = new Intent(getContext(), UpdateTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("updateRecord", taskView);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Builds a JSON body with task_id and companyId and posts it through HttpRequestTask. The
     * result arrives in onResponse. If building the JSON fails, the trace is printed and no
     * request is sent.
     */
    @Override
    public void onRemove(Object object) {
        TaskView taskView = (TaskView) object;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("task_id", taskView.getTaskId());
            jsonObject.put("companyId", companyId);

            String jsonString = jsonObject.toString();
            HttpRequestTask httpRequestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/beatPlan/removeTask", jsonString, "POST", this);
            httpRequestTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same "updateRecord" key as onEdit, but opens RepeatTaskActivity.
     */
    @Override
    public void onRepeat(Object object) {
        TaskView taskView = (TaskView) object;
        Intent intent = new Intent(getContext(), RepeatTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("updateRecord", taskView);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both items open an activity. The super result is returned in every case, including after
     * handling an item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_new_assign_task:
                Intent assignTaskIntent = new Intent(getContext(), AssignTaskActivity.class);
                startActivity(assignTaskIntent);
                break;
            case R.id.action_pin:
                Intent intent = new Intent(getContext(), MyRoutesActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the single-task removal result. Only an exact "Success" reloads the current page
     * with the stored filters and shows a toast. Any other body is ignored without a message.
     */
    @Override
    public void onResponse(String response) {


        String fromDate = mEdiTextFromDate.getText().toString();
        String toDate = mEditTextToDate.getText().toString();

        if (awaitingRemove == 1) {
            awaitingRemove = 0;
            if (response.equals("Success")) {
                taskViewModel.getTaskList(companyId, userId, String.valueOf(page), this.fromDate, this.toDate, memberId);
                AppUtils.showToast(getContext(), getString(R.string.message_task_removed_successfully));
            }

        } else {
            if (response.equals("Success")) {

                taskViewModel.getTaskList(companyId, userId, String.valueOf(page), this.fromDate, this.toDate, memberId);
                AppUtils.showToast(getContext(), getString(R.string.message_task_removed_successfully));
            }
        }
    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> individualTrackTeamMembers) {

    }

    /**
     * Keeps the teams as the search source, shows the team list and binds it.
     */
    @Override
    public void showTeams(ArrayList<Team> teams) {
        this.teams = teams;


        recyclerViewTeam.setVisibility(View.VISIBLE);
        bindTeamList(teams);
    }

    @Override
    public void onTeamCreated(String message) {

    }

    /**
     * date becomes the to-date sent in requests, and displayDate is the text shown. The int
     * arguments are not used.
     */
    @Override
    public void onToDateSelected(String date, String displayDate, int dayOfMonth, int monthOfYear, int year) {

        toDate = date;
        mEditTextToDate.setText(displayDate);
    }

    /**
     * date becomes the from-date sent in requests, and displayDate is the text shown. The int
     * arguments are not used.
     */
    @Override
    public void onFromDateSelected(String date, String displayDate, int dayOfMonth, int monthOfYear, int year) {
        fromDate = date;
        mEdiTextFromDate.setText(displayDate);
    }


    /**
     * Builds a new adapter on each call. A tap on a team comes back through onTeamSelected.
     */
    private void bindTeamList(final ArrayList<Team> teams) {
        TrackTeamAdapter madapter = new TrackTeamAdapter(getContext(), teams, this);
        LinearLayoutManager mLinearLayoutManager4 = new LinearLayoutManager(getContext());
        recyclerViewTeam.setLayoutManager(mLinearLayoutManager4);
        recyclerViewTeam.setAdapter(madapter);

    }

    /**
     * Filters only when there is text, so clearing the field leaves the last filtered list bound.
     * setText in onTeamSelected also fires this handler.
     */
    @OnTextChanged(R.id.mEditTextSelectTeam)
    public void onTeamNameSearch(CharSequence text, int start, int before, int count) {

        String searchInput = mEditTextSelectTeam.getText().toString();

        if (!searchInput.equals("") && !searchInput.isEmpty()) {
            filterTeams(searchInput);
        }
    }


    @OnTextChanged(R.id.mEditTextMemberName)
    public void onTeamMemberSearch(CharSequence text, int start, int before, int count) {

        // getEditableText and getText give the same content for an EditText. Filtering skips empty
        // text, so the clear in onTeamSelected does not filter.
        String searchInput = mEditTextMemberName.getEditableText().toString();

        if (!searchInput.equals("") && !searchInput.isEmpty()) {
            filterTeamMembers(searchInput);
        }
    }

    /**
     * Matches the search case-insensitively as a substring of each member's first name. No match
     * sets an error and hides the list. A match clears the error and binds only the hits. Nothing
     * happens until showTeamMembers has stored a list.
     */
    private void filterTeamMembers(String searchInput) {
        if (teamMembers != null) {
            if (searchInput != null || !searchInput.isEmpty()) {

                filteredTeamMembers = new ArrayList<>();


                for (int i = 0; i < teamMembers.size(); i++) {
                    // The list is made visible inside the loop, so an empty teamMembers list
                    // leaves its visibility unchanged.
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);

                    if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains(searchInput.toLowerCase())) {
                        filteredTeamMembers.add(teamMembers.get(i));
                    }
                }

                if (filteredTeamMembers.isEmpty() && filteredTeamMembers.size() == 0) {
                    etTextInputLayoutTeamMember.setError(getString(R.string.team_member_name_does_not_exist));
                    recyclerViewTeamMembers.setVisibility(View.GONE);

                } else {

                    etTextInputLayoutTeamMember.setError(null);
                    bindTeamMemberList(filteredTeamMembers);
                }


            } else {
                bindTeamMemberList(teamMembers);
                etTextInputLayoutTeamMember.setError(null);
            }
        }
    }


    /**
     * Same matching as the member filter, applied to team names. It needs a non-empty team list
     * from showTeams.
     */
    private void filterTeams(String searchInput) {
        if (teams != null && !teams.isEmpty()) {
            if (searchInput != null || !searchInput.isEmpty()) {
                ArrayList<Team> filteredTeams = new ArrayList<>();
                if (teams != null) {
                    for (int i = 0; i < teams.size(); i++) {
                        recyclerViewTeam.setVisibility(View.VISIBLE);

                        if (teams.get(i).getTeamname().toLowerCase().contains(searchInput.toLowerCase())) {
                            filteredTeams.add(teams.get(i));
                        }
                    }

                    // With no matching team, the error replaces the list until the text changes
                    // again.
                    if (filteredTeams.isEmpty() && filteredTeams.size() == 0) {
                        etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                        recyclerViewTeam.setVisibility(View.GONE);

                    } else {

                        etTextInputLayoutTeamName.setError(null);
                        bindTeamList(filteredTeams);
                    }
                }

            } else {

                mEditTextMemberName.setText("");
                bindTeamList(teams);
                etTextInputLayoutTeamName.setError(null);
            }
        }
    }

    /**
     * Clears memberId so a member of the previous team is not sent with the new team. setText
     * fires onTeamNameSearch, which can show the team list again, so hiding it afterwards is what
     * leaves it closed. Members for the new team are then fetched.
     */
    @Override
    public void onTeamSelected(String teamId, String teamname) {
        AppUtils.hideKeyboard(getActivity());
        selectedTeamId = teamId;
        memberId = "";
        etTextInputLayoutTeamName.setError(null);
        mEditTextSelectTeam.setText(teamname);
        mEditTextMemberName.setText("");
        etTextInputLayoutTeamMember.setVisibility(View.VISIBLE);

        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);

        teamMemberModel.getTeamMemberList(companyId, teamId);
    }

    /**
     * The same ordering applies: setText fires onTeamMemberSearch, which can make the member list
     * visible, and the GONE afterwards closes it.
     */
    @Override
    public void onMemberSelected(String memberId, String memberfirstname) {
        AppUtils.hideKeyboard(getActivity());
        this.memberId=memberId;
        mEditTextMemberName.setText(memberfirstname);
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }


    /**
     * Moves the view down by its own height, then slides it up to 0 while fading to full opacity.
     * A view that is not yet laid out has height 0 and would not slide, which is why showFilter
     * waits for layout.
     */
    private static void animateIn(final View targetView) {

        targetView.setTranslationY(targetView.getHeight());


        //Now we'll animate in our expanding view
        targetView.animate()
                .translationY(0)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        //And change the visibility at the end of the animation..
                        targetView.setVisibility(View.VISIBLE);
                        targetView.setAlpha(1.f);
                    }
                });
    }

    /**
     * Makes the panel visible at alpha 0 first, so the fade starts from transparent. If the root
     * view has no height yet, the animation is posted to run after layout, so the slide uses a
     * measured height.
     */
    public void showFilter() {
        mLayoutFilter.setVisibility(View.VISIBLE);
        mLayoutFilter.setAlpha(0.f);
        mBtnExpand.setText("Hide Filter");
        //If the root view's height is greater than 0,
        if (rootView.getHeight() > 0) {

            //Then let's animate it in...
            animateIn(mLayoutFilter);

        } else {
            //otherwise wait until the root view has been laid out
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    animateIn(mLayoutFilter);
                }
            });
        }
    }
}
