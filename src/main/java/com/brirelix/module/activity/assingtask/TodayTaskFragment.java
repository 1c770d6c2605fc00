/*
 * Shows today's tasks in a list built from two sources: a server list that TaskListPresenter
 * returns, and a stored list that TaskFetchTask reads. When the network is up, resume and
 * pull-to-refresh ask the presenter, and showTaskList keeps the result in taskList. It then calls
 * syncTasks, which writes each task through TaskUpdateTask and starts loadTasks again, so
 * showTasks runs after every server load. Whether the screen shows taskList or the stored list
 * depends on whether the network is up at the moment showTasks runs. Task taps pass check-in rules
 * that also depend on the network before TaskDetailsActivity opens.
 */
package com.brirelix.module.activity.assingtask;

import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brirelix.R;
import com.brirelix.module.activity.reports.outstandingReport.fragments.OutstandingReport;
import com.brirelix.module.activity.route.user_routes_list.MyRoutesActivity;
import com.brirelix.module.adapter.MyTaskAdapter;
import com.brirelix.module.adapter.datamodel.MyTask;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.attendance.TaskListPresenter;
import retrofit2.Call;
import retrofit2.Callback;
import app.task.TaskFetchTask;
import app.task.TaskSyncTask;
import app.task.TaskUpdateTask;
import util.AppUtils;
import ui.TaskListView;

/**
 * Shows today's tasks from two sources: the presenter delivers a list to showTaskList, and
 * TaskFetchTask ("TASK") delivers the stored one to showTasks. Search and the online display use
 * the presenter's list; the offline check-in rule scans the stored list.
 */
public class TodayTaskFragment extends Fragment implements TaskListView,
        SwipeRefreshLayout.OnRefreshListener, MyTaskAdapter.TaskActionListener,
        SearchView.OnQueryTextListener, TaskFetchTask.TaskFetchListener {


    /**
     * Holds the TodayTaskFragment_ViewBinding made in onCreateView; calling unbind on it sets the
     * four bound view fields to null.
     */
    Unbinder unbinder;
    /**
     * Retrofit service created once in onCreateView; onOutstandingClick uses it to request the
     * outstanding report.
     */
    ApiInterface apiInterface;
    private View rootView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    private LockableViewPager viewPager;
    private Toolbar toolbar, toolbarAnimation;
    private AppBarLayout appBar;
    private TabLayout tabLayout;
    private SearchView searchView = null;

    /**
     * Stored list from the most recent showTasks call; it stays unset until TaskFetchTask answers
     * for the first time, and the offline check-in rule in onDetailsClick scans it.
     */
    private List<MyTask> tasks;

    private TaskListPresenter taskPresenter;
    private String userId, companyId;
    /**
     * Server list from the most recent showTaskList call; it starts empty, so the online display
     * and search show no rows until the presenter answers.
     */
    private ArrayList<MyTask> taskList = new ArrayList<>();
    /**
     * Read from preferences; values 2 through 5 make the route pin menu item visible (see
     * onCreateOptionsMenu).
     */
    private int companyType;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflates with the container's context, so this fragment needs a non-null container.
        rootView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.my_task_layout_recyclerview, container, false);

        // Must run before any @BindView field is used, including aviLoader.show below.
        unbinder = ButterKnife.bind(this, rootView);

        taskPresenter = new TaskListPresenter(this);

        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);

        companyType = (int) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);

        // Without this call onCreateOptionsMenu is never called, and the search, pin and new-task
        // items don't appear.
        setHasOptionsMenu(true);

        // The loader stays visible until showTasks or showTaskList hides it.
        aviLoader.show();

        recyclerViewScrollEvent();
        txtDataNotFount.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hidden until a list arrives; showTasks and showTaskList decide whether to reveal it.
        recyclerView.setVisibility(View.GONE);
        swipeToRefresh.setOnRefreshListener(this);
        // Finds these views in the hosting activity's layout, not in this fragment's layout; the
        // search expand and collapse handlers need every one of them.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);

        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When online, both sources are requested; when offline, only the stored list loads and a
        // toast reports no connection.
        if (AppUtils.isNetworkConnected(getContext())) {
            /**
             * load Task Data From server...
             */
            taskPresenter.loadTaskList(userId, companyId);

            // Arrival order is not fixed, so showTasks may run before showTaskList; in that case
            // it shows whatever taskList holds, which can be empty.
            loadTasks();
        } else {
            loadTasks();
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }


    /**
     * Enables swipe-to-refresh only when the first visible row's top is at or below the list top.
     * For example, a top of -40 while scrolled turns it off, so pulling down scrolls the list
     * instead of refreshing.
     */
    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An empty list gives 0, which leaves refresh enabled.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public void showTasks(List<MyTask> tasks) {
        this.tasks = tasks;

        // Copies into an ArrayList because displayTasks takes an ArrayList.
        ArrayList<MyTask> tasksList = new ArrayList<>(tasks);
        if (tasksList.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {


            txtDataNotFount.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        aviLoader.hide();

        // The network is checked again here, not reused from the request, so a connection lost in
        // between switches the display to the stored list.
        if (AppUtils.isNetworkConnected(getContext())) {


            displayTasks(taskList);
        } else {
            displayTasks(tasksList);
        }
    }

    /**
     * Starts TaskSyncTask, one TaskUpdateTask per server task, and then a fresh read of the stored
     * list, in that order; the result comes back through showTasks.
     */
    private void syncTasks(ArrayList<MyTask> taskList) {


        new TaskSyncTask(getContext()).execute();

        for (int tIndex = 0; tIndex < taskList.size(); tIndex++) {

            saveTaskAt(taskList, tIndex);
        }

        loadTasks();
    }

    /**
     * The TaskFetchTask result comes back to this fragment as listener through showTasks; each
     * call starts a new fetch.
     */
    private void loadTasks() {
        new TaskFetchTask(getContext(), companyId, this, "TASK").execute();
    }

    /**
     * Builds a new MyTask from the server task at position, copying its fields one by one instead
     * of saving the original object, and starts a TaskUpdateTask for it.
     */
    private void saveTaskAt(ArrayList<MyTask> taskList, int position) {

        MyTask myTask = new MyTask();
        myTask.setIn_imageName(taskList.get(position).getInImage());
        myTask.setOut_imageName(taskList.get(position).getOutImage());

        myTask.setCheckIn_lat(taskList.get(position).getCheckIn_lat());
        myTask.setCheckIn_long(taskList.get(position).getCheckIn_long());
        // Latitude and longitude take the check-in coordinates; setLat and setLng below copy the
        // source's own lat and lng separately.
        myTask.setLatitude(taskList.get(position).getCheckIn_lat());
        myTask.setLongitude(taskList.get(position).getCheckIn_long());

        myTask.setCheckOut_lat(taskList.get(position).getCheckOut_lat());
        myTask.setCheckOut_long(taskList.get(position).getCheckOut_long());

        myTask.setDate(taskList.get(position).getDate());
        // The company id comes from this fragment's preference value, not from the source task.
        myTask.setCompanyId(companyId);
        myTask.setEmpId(taskList.get(position).getEmpId());
        myTask.setAddress(taskList.get(position).getAddress());
        myTask.setLng(taskList.get(position).getLng());
        myTask.setIn(taskList.get(position).getIn());
        myTask.setMobileNumber(taskList.get(position).getMobileNumber());
        myTask.setJobTitle(taskList.get(position).getJobTitle());
        myTask.setScheduleOut(taskList.get(position).getScheduleOut());
        myTask.setScheduleInTime(taskList.get(position).getScheduleInTime());

        myTask.setJobDesc(taskList.get(position).getJobDesc());
        myTask.setOut(taskList.get(position).getOut());
        myTask.setClientType(taskList.get(position).getClientType());
        myTask.setLocationId(taskList.get(position).getLocationId());
        myTask.setEmpName(taskList.get(position).getEmpName());
        myTask.setName(taskList.get(position).getName());
        myTask.setLat(taskList.get(position).getLat());
        myTask.setTaskId(taskList.get(position).getTaskId());
        myTask.setStatus(taskList.get(position).getStatus());

        // Every record written from a server load gets update flag "0".
        myTask.setUpdateFlag("0");
        myTask.setPeople_in_visit(taskList.get(position).getPeople_in_visit());

        new TaskUpdateTask(getContext(), myTask).execute();
    }

    @Override
    public void onDetailsClick(Object taskObject) {
        try {
            MyTask myTask = (MyTask) taskObject;

            if (AppUtils.isNetworkConnected(getContext())) {
                // Case-sensitive comparison, so a status of "checkout" is not blocked here.
                if (myTask.getStatus().equals("CheckOut")) {
                    AppUtils.showToast(getContext(), getContext().getString(R.string.already_check_out));
                } else {
                    openTaskDetails(myTask);
                }

            } else {


                // A checked-in task may always be opened; any other task is blocked while one is checked in
                boolean isCheckInTask = myTask.getStatus().equals("CheckIn");
                boolean isAlreadyCheckIn = false;

                if (!isCheckInTask) {
                    for (int taskIndex = 0; taskIndex < tasks.size(); taskIndex++) {
                        // Lowercasing both sides makes "CHECKIN" and "CheckIn" match alike;
                        // "CheckOut" does not match.
                        if (tasks.get(taskIndex).getStatus().toLowerCase().contains("CheckIn".toLowerCase())) {
                            isAlreadyCheckIn = true;
                            break;
                        }
                    }
                }

                if (isAlreadyCheckIn == true) {

                    AppUtils.showToast(getContext(), "Please check out from already checked in tasks.");
                } else {
                    openTaskDetails(myTask);
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onOutstandingClick(Object taskObject) {

        final MyTask myTask = (MyTask) taskObject;

        final Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.outstanding_dialog_view, null, false);
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        // Back and outside touches don't close the dialog; only the close image at layoutClose
        // does.
        dialog.setCancelable(false);
        final TextView mTextUserName = (TextView) dialog.findViewById(R.id.mTextUserName);
        final TextView mTextTotalPayment = (TextView) dialog.findViewById(R.id.mTextViewTotalPayment);
        final TextView mTextOrderValue = (TextView) dialog.findViewById(R.id.textView_orderValue);
        final TextView textView_outstanding = (TextView) dialog.findViewById(R.id.textView_outstanding);
        ImageView layoutClose = (ImageView) dialog.findViewById(R.id.layoutClose);

        dialog.show();

        Response response = new Response();
        response.setCompany_id(companyId);
        response.setClient_id(myTask.getLocationId());
        response.setEmp_id(userId);
        Call<Response> call = apiInterface.getOutstandingReport(response);
        call.enqueue(new Callback<Response>() {


            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.isSuccessful()) {
                    ArrayList<OutstandingReport> array = new ArrayList<>();
                    array = response.body().getOutstandingReports();
                    if (array != null) {
                        // Each pass overwrites the same four fields, so the last report in the
                        // array is the one shown; an empty array leaves them blank.
                        for (int i = 0; i < array.size(); i++) {
                            mTextUserName.setText(array.get(i).getUserName());
                            mTextTotalPayment.setText(array.get(i).getTotalPayment());
                            mTextOrderValue.setText(array.get(i).getOrderValue());
                            textView_outstanding.setText(array.get(i).getOutstanding());


                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                aviLoader.hide();
                txtDataNotFount.setVisibility(View.VISIBLE);
            }
        });
        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Resets the "dialog" boolean preference to false before launch, and passes the task as a
     * Serializable under "TaskData".
     */
    private void openTaskDetails(MyTask myTask) {
        AppUtils.saveBooleanPref(getContext(), "dialog", false);

        Intent taskIntent = new Intent(getContext(), TaskDetailsActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("TaskData", myTask);
        taskIntent.putExtras(b);
        startActivity(taskIntent);
    }


    /**
     * Builds a new adapter and layout manager on every call. It sets the not-found text from the
     * given list but never changes the list view's visibility, which showTasks and showTaskList
     * handle.
     */
    private void displayTasks(ArrayList<MyTask> taskList) {

        if (taskList.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
        } else {
            txtDataNotFount.setVisibility(View.GONE);
        }

        MyTaskAdapter adapter = new MyTaskAdapter(getContext(), taskList, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onNetConnectionError() {

        AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_task, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        final MenuItem action_pin = menu.findItem(R.id.action_pin);
        final MenuItem action_new_assign_task = menu.findItem(R.id.action_new_assign_task);

        // Pin visibility rule: company types 2 to 5 show it. The collapse handler below applies
        // the same rule again.
        if (companyType == 2 || companyType == 3 || companyType == 4 || companyType == 5) {
            action_pin.setVisible(true);
        } else {
            action_pin.setVisible(false);
        }


        // All search setup is skipped if the menu has no search item.
        if (myActionMenuItem != null) {
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            searchView = (SearchView) myActionMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));


            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint(getString(R.string.lbl_search));
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the query text field by fixed child indexes (0, 2, 1, 0); these must match
            // the support library's SearchView layout, or a cast here fails.
            LinearLayout linearLayout1 = (LinearLayout) searchView.getChildAt(0);
            LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(2);
            LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(1);
            AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) linearLayout3.getChildAt(0);

            View v = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                v.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // Expanding hides pin and new-task, locks pager swiping, whitens the toolbar and hides
            // the tabs; collapsing undoes each of these.
            myActionMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    action_pin.setVisible(false);
                    action_new_assign_task.setVisible(false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, true);
                    return true;
                }


                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    if (companyType != 2 && companyType != 3 && companyType != 4 && companyType != 5) {
                        action_pin.setVisible(false);
                    } else {
                        action_pin.setVisible(true);
                    }
                    viewPager.setSwipeAble(true);
                    action_new_assign_task.setVisible(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;
                }
            });

            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView searchCloseBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);
            searchCloseBtn.setImageResource(R.drawable.ic_close_black_24dp);

            AppUtils.tintImageView(getContext(), searchCloseBtn, R.color.color333333);

            // Links the SearchView to the hosting activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.action_pin:
                intent = new Intent(getContext(), MyRoutesActivity.class);
                startActivity(intent);
                break;
            case R.id.action_new_assign_task:
                intent = new Intent(getContext(), AssignTaskActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        if (query.equals("")) {
            displayTasks(taskList);
        } else {
            ArrayList<MyTask> filteredTasks = new ArrayList<>();
            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                    filteredTasks.add(taskList.get(i));
                }
            }
            displayTasks(filteredTasks);
        }
        return true;
    }

    @Override
    public void onRefresh() {

        swipeToRefresh.setRefreshing(false);
        aviLoader.show();


        if (AppUtils.isNetworkConnected(getContext())) {

            taskPresenter.loadTaskList(userId, companyId);

            loadTasks();
        } else {

            loadTasks();
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void showTaskList(ArrayList<MyTask> taskList) {

        this.taskList = taskList;

        swipeToRefresh.setRefreshing(false);


        if (taskList.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            txtDataNotFount.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        aviLoader.hide();

        syncTasks(taskList);
    }
}
