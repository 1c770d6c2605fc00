/*
 * Shows the company's routes in a swipe-to-refresh list that the toolbar search can filter by
 * name. From the list the user can assign an employee to a route through a dialog, or remove a
 * route after a confirmation. The fragment is the view for RoutesListPresenter: it asks for routes
 * on resume, on refresh and after a successful assignment, and the presenter answers through
 * setRouteList, setEmpList, AssignRouteSuccess or onError. The member and error callbacks work on
 * dialog views that only onTab creates. Removal posts its own HttpRequestTask with the fragment as
 * callback, and onResponse reloads the routes when that succeeds.
 */
package com.brirelix.module.activity.route.routes.routes_list;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.route.create_route.CreateRouteActivity;
import com.brirelix.module.activity.route.routes.AssignEmployeeAdapter;
import com.brirelix.module.activity.route.routes.AssignRouteAdapter;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;
import app.util.TabCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SearchView listener filters routes in the toolbar search, and the TextWatcher filters
 * members in the assignment dialog's search box; HttpRequestTask.RequestCallback receives only the
 * removal request's result.
 */
public class RoutesListFragment extends Fragment implements TabCallback, RoutesListView, AssignEmployeeAdapter.EmployeeSelectListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, TextWatcher, AssignRouteAdapter.RouteRemoveListener, HttpRequestTask.RequestCallback {

    private TabLayout tabs;
    private LockableViewPager viewPager;

    private Toolbar toolbar;
    private Toolbar toolbarAnimation;
    private AppBarLayout appBar;


    /**
     * These dialog fields are null until the first onTab and are replaced each time onTab builds a
     * new dialog; setEmpList, onError and onClick use whichever dialog was built last.
     */
    Dialog assignDialog;
    EditText searchEdit;
    AVLoadingIndicatorView dialogLoader;
    RoutesListPresenter presenter;
    RecyclerView employeeList;
    LinearLayout linearLayout;
    ProgressBar progressBar;
/**
 * The route whose dialog is open and the member last tapped in it; onTab resets the member to
 * null.
 */
Routes selectedRoute;
Members selectedMember;
/**
 * The full route list from the last load, kept unfiltered so each search starts from it; null
 * before the first result.
 */
private  ArrayList<Routes> routes;
/**
 * The full member list for the open dialog; filterMembers always filters this list, not the list
 * currently shown.
 */
private  ArrayList<Members> members;
ApiInterface apiInterface;
/**
 * Both ids are read once in onCreateView and passed to every load, assignment and removal.
 */
String userId,companyId;
    AlertDialog.Builder dialogBuilder;



    @BindView(R.id.recyclerViewAssignRoute)
    RecyclerView recyclerViewAssignRoute;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    private SearchView searchView = null;

    public RoutesListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_routes, container, false);
        // Fills the @BindView fields through RoutesListFragment_ViewBinding; the swipeToRefresh
        // and txtDataNotFount calls below depend on it.
        ButterKnife.bind(this, rootView);
        presenter = new RoutesListPresenter(this);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);


        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        swipeToRefresh.setOnRefreshListener(this);

        // Stays hidden until a load result tells showRoutes whether the list is empty.
        txtDataNotFount.setVisibility(View.GONE);

        //setting has option menu true.
        setHasOptionsMenu(true);
        //making custom scroll event.
        recyclerViewScrollEvent();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs, pager, toolbars and app bar belong to the host activity; the search expand and
        // collapse handlers use them.
        tabs = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBar = (AppBarLayout) getActivity().findViewById(R.id.appbar);
    }

    /**
     * Shows the loader and reloads the routes from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again after returning from
        // CreateRouteActivity; showRoutes hides the loader when the result arrives.
        aviLoader.show();
        presenter.loadRoutes(userId,companyId);
    }

    private void recyclerViewScrollEvent() {
        try {

            // Swipe-to-refresh is allowed only when the list is at its top. For example, if the
            // first child's top is -40 after scrolling down, refresh is turned off. At 0, or with
            // no children, it is turned back on.
            recyclerViewAssignRoute.setNestedScrollingEnabled(false);
            recyclerViewAssignRoute.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                    int topRowVerticalPosition =
                            (view == null || view.getChildCount() == 0) ?
                                    0 : view.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled((topRowVerticalPosition >= 0));
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This method is showing all Routes by adapter
     *
     * @param routesArrayList list of route Data
     */
    private void showRoutes(ArrayList<Routes> routesArrayList) {
        // Builds a new adapter on each call instead of updating the old one. The fragment itself
        // is given as both listeners, so row taps reach onTab and onRemove.
        if (routesArrayList.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
        } else {
            txtDataNotFount.setVisibility(View.GONE);

        }
        // The loader is hidden for every result, including the empty list that a failed request
        // produces.
        aviLoader.hide();
        AssignRouteAdapter mAdapter = new AssignRouteAdapter(getContext(), routesArrayList,this,this);
        recyclerViewAssignRoute.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewAssignRoute.setAdapter(mAdapter);
    }
    private void showMembers(ArrayList<Members> memberArrayList) {
        // employeeList exists only after onTab has inflated the dialog.
        AssignEmployeeAdapter mAdapter = new AssignEmployeeAdapter(getActivity(), memberArrayList, this);
        employeeList.setLayoutManager(new LinearLayoutManager(getContext()));
        employeeList.setAdapter(mAdapter);


    }
    private void filterMembers(String filter) {
        try {
            // A non-empty filter keeps members whose first or last name contains it, ignoring
            // case. For example, "an" matches first name "Anna" or last name "Khan". The else-if
            // adds a member only once even when both names match. An empty filter shows the whole
            // list again, and any exception, including one from members not yet loaded, is caught
            // and the shown list stays as it was.
            if (!filter.equals("") && filter != "") {
                ArrayList<Members> filterList = new ArrayList<Members>();
                for (int i = 0; i < members.size(); i++) {
                    if (members.get(i).getFname().toLowerCase().contains(filter.toLowerCase())) {
                        filterList.add(members.get(i));
                    } else if (members.get(i).getLname().toLowerCase().contains(filter.toLowerCase())) {
                        filterList.add(members.get(i));
                    }

                }
                showMembers(filterList);
            } else {
                showMembers(members);
            }
        } catch (Exception ex) {

        }
    }

    private void filterRoutes(String filter) {
        try {
            //creating new list of routes to show the filtered data in the adapter
            ArrayList<Routes> filterList = new ArrayList<Routes>();
            // Matches only route names, ignoring case. When no routes have loaded yet nothing is
            // shown or changed.
            if (routes != null) {
                //searching the list of routes
                for (int i = 0; i < routes.size(); i++) {
                    //checking whether the route name contains the filter value
                    if (routes.get(i).getRoute_name().toLowerCase().contains(filter.toLowerCase())) {
                        //adding route into filter list
                        filterList.add(routes.get(i));
                    }
                }
                //show only the filtered routes; if none match, the no data view is shown.
                showRoutes(filterList);
            }
        } catch (Exception ex) {
            //printing log
            Log.e("Exception", ex.getMessage());
        }
    }

    @Override
     public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.client_menu, menu);


        // Styles the toolbar SearchView and ties its expand and collapse to the host activity's
        // tabs, pager and toolbars.
        final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        final MenuItem addNewClientAction = menu.findItem(R.id.action_add_new_client);
        //check if sarach menu item not equal to null
        if (null != myActionMenuItem) {
            // The back arrow of the animated toolbar hides it again through AppUtils.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            //getting search view of action
            searchView = (SearchView) myActionMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            //setting query text listener
            searchView.setOnQueryTextListener(this);

            //hinting text
            searchView.setQueryHint("Search....");
            //setting edittext and hint, text color and size
            EditText searchEditText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlate = searchView.findViewById(android.support.v7.appcompat.R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the query field by child position (0, then 2, then 1, then 0) inside the
            // support SearchView layout, so this cast depends on that internal order.
            SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete)
                    ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0))
                            .getChildAt(2)).getChildAt(1)).getChildAt(0);


            View editFrame = searchView.findViewById(android.support.v7.appcompat.R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                editFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }

            myActionMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    // While searching, the tabs are hidden, pager swiping is locked, the toolbar
                    // turns white and the add action is hidden; collapsing undoes each of these.
                    AppUtils.setTabLayoutVisible(getContext(), tabs, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabs, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, true);
                    addNewClientAction.setVisible(false);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    AppUtils.setTabLayoutVisible(getContext(), tabs, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabs, true);
                    addNewClientAction.setVisible(true);

                    return true;
                }
            });

            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView image = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_button);
            image.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView uCrossImage = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
            uCrossImage.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), uCrossImage, R.color.color333333);
            //component name for local search
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));


        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_new_client) {
            // The new route shows up when this fragment resumes and onResume loads again.
            startActivity(new Intent(getContext(),CreateRouteActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling; filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        //checking text is equal to empty
        if (newText.equals("")) {
            //empty text shows all routes without filtering
            if (routes != null) {
                showRoutes(routes);
            }
        } else {
            //calling filter routes method to filter the data
            filterRoutes(newText);
        }
        return false;
    }

    @Override
    public void setRouteList(ArrayList<Routes> routeList) {
        // Stores the full list before showing it, so later filters start from it; a search still
        // typed in is not applied to the new list.
        routes=routeList;
        showRoutes(routeList);

    }

    @Override
    public void setEmpList(ArrayList<Members> empList) {
        // Called for the dialog opened in onTab; hides that dialog's loader before showing
        // members.
        dialogLoader.hide();
        members=empList;

        showMembers(empList);
    }

    @Override
    public void AssignRouteSuccess(int msg) {
        AppUtils.showToast(getContext(), getString(msg));
assignDialog.dismiss();
        presenter.loadRoutes(userId,companyId);

    }

    @Override
    public void onError(int error) {
        AppUtils.showToast(getContext(), getString(error));
        // Brings back the dialog's buttons and hides its progress bar so the user can try again;
        // these views come from the dialog built in onTab.
        linearLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onRefresh() {
        aviLoader.show();
        presenter.loadRoutes(userId,companyId);
        // The swipe spinner stops at once, and aviLoader shows progress until setRouteList
        // arrives.
        swipeToRefresh.setRefreshing(false);

    }


    @Override
    public void onTab(Object model) {
        // Each tap builds a fresh dialog and clears selectedMember, so a member picked in an
        // earlier dialog is not assigned to this route.
        selectedRoute = (Routes) model;
        selectedMember = null;
        assignDialog = new Dialog(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View convertView = inflater.inflate(R.layout.dialog_assign_employee_to_route, null, false);
        assignDialog.setContentView(convertView);
        // Full width, content height and a custom window animation for the dialog.
        assignDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        assignDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        assignDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        assignDialog.setCancelable(true);
        dialogLoader = (AVLoadingIndicatorView) assignDialog.findViewById(R.id.aviLoader);
        searchEdit = (EditText) assignDialog.findViewById(R.id.mEditTextSearchClient);
        // Typing in the dialog's search box runs filterMembers through this fragment's
        // TextWatcher.
        searchEdit.addTextChangedListener(this);
        dialogLoader.show();
        employeeList = (RecyclerView) assignDialog.findViewById(R.id.recyclerViewEmployeeList);
        // Members load while the dialog opens; setEmpList hides dialogLoader when they arrive.
        presenter.loadMembers(userId,companyId);
        progressBar = (ProgressBar) assignDialog.findViewById(R.id.progressBar);
        Button assignRouteButton = (Button) assignDialog.findViewById(R.id.buttonAssignEmployeeToRoute);
        Button cancelButton = (Button) assignDialog.findViewById(R.id.buttonCancel);
        linearLayout = (LinearLayout) assignDialog.findViewById(R.id.linearLayout);

        assignRouteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        assignDialog.show();

    }

    @Override
    public void onEmployeeSelected(Object data) {
        // Keeps the last tapped member; onTab clears it for each new dialog.
        selectedMember=(Members)data;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Reads the current text from the field; it holds the same text as s.
            filterMembers(searchEdit.getText().toString());
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonAssignEmployeeToRoute:
                // Without a chosen member the user only gets a toast and the dialog stays open.
                if (selectedMember == null) {
                    AppUtils.showToast(getContext(), "Please select an employee");
                    break;
                }
                // Swaps the buttons for a progress bar until AssignRouteSuccess or onError
                // answers.
                progressBar.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                // The arguments follow the presenter's order: route id, company id, logged-in user
                // id as empId, then the chosen member's id.
                presenter.assignEmployee(selectedRoute.getRoute_id(),companyId,userId,selectedMember.getId());
                break;

            case R.id.buttonCancel:
                assignDialog.dismiss();
                break;


        }
    }

    @Override
    public void onRemove(Object model) {
        // Asks for confirmation. Yes posts the route's id as "route_employee_mapping_id", the
        // route's own company id and the logged-in user as "empId".
        final Routes selected=(Routes) model;
        dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("Warning!");
        dialogBuilder.setMessage("Are you sure want to remove from "+selected.getRoute_name());
        dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("route_employee_mapping_id",selected.getRoute_id());
                    jsonObject.put("companyId",selected.getCompanyId());
                    jsonObject.put("empId",userId);


                    String jsonString = jsonObject.toString();
                    // The reply comes to this fragment's onResponse, not to the presenter's.
                    new HttpRequestTask(
                            "https://server.example/eTrackV1.5/webapi/route/deleteRouteEmployee",
                            jsonString,"POST", RoutesListFragment.this).execute();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }).setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked  No button
                        dialog.dismiss();
                    }
                })
        ;
        dialogBuilder.create();
        dialogBuilder.show();

    }

    @Override
    public void onResponse(String response) {
        try {
            // Expects a "status" field. "success" reloads the routes and shows the removal toast,
            // and any other value shows try_again. A reply that is not JSON or has no status
            // throws JSONException, which also shows try_again.
            JSONObject jsonObject = new JSONObject(response);
String msg="";
            if(jsonObject.getString("status").equals("success")){
                presenter.loadRoutes(userId,companyId);
msg="Employee removed from route ";
            }else{
msg=getString(R.string.try_again);
            }
            AppUtils.showToast(getContext(),msg);

        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.showToast(getContext(), getString(R.string.try_again));
        }

    }
}
