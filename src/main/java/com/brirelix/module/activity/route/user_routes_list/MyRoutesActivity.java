/*
 * Shows the route clients of the signed-in employee or, when the stored ROUTE_MANAGER_ORDER value
 * is "1", of a team member picked through a team field and a member field. Route clients load
 * through Retrofit into routeClients, and both the toolbar search and the assign dialog's search
 * field filter that list through filterRoutes. The toolbar attachment action opens a dialog
 * listing the employee's routes, and pressing assign there posts a route join, while tapping a
 * listed route client posts a task-creation request. Both POSTs go through HttpRequestTask back to
 * onResponse, whose success handling depends on the pendingAction value the caller set. Team and
 * member lists come from IndividualTrackTeamMemberModel through the showTeams and showTeamMembers
 * callbacks.
 */
package com.brirelix.module.activity.route.user_routes_list;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import app.callback.IndividualTrackCallback;
import app.callback.TeamCallback;
import app.callback.TeamMembersCallback;

import com.brirelix.R;
import com.brirelix.module.adapter.AllRoutesListAdapter;
import com.brirelix.module.adapter.MyRouteAdapter;
import com.brirelix.module.adapter.TrackTeamAdapter;
import com.brirelix.module.adapter.TrackTeamMemberAdapter;
import com.brirelix.module.adapter.datamodel.EmployeeRouteList;
import com.brirelix.module.adapter.datamodel.IndividualTrackTeamMembers;
import com.brirelix.module.adapter.datamodel.MyRoutes;
import com.brirelix.module.adapter.datamodel.MyRoutesClient;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.IndividualTrackTeamMemberModel;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.ResponsePojo;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.net.HttpRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import util.AppUtils;
import app.util.TabCallback;

/**
 * The activity is the listener for its adapters, the team model, the HTTP task, the search view
 * and the dialog's search field, so every callback lands on this one object and shares its fields.
 */
public class MyRoutesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HttpRequestTask.RequestCallback,
        SearchView.OnQueryTextListener, TextWatcher, View.OnClickListener, TabCallback, AllRoutesListAdapter.RouteSelectListener
        , IndividualTrackCallback, TeamMembersCallback, TeamCallback
        , TrackTeamAdapter.OnTeamClickListener, TrackTeamMemberAdapter.OnTeamMemberClickListener {
    /**
     * Both POST requests report to the same onResponse, and this flag decides what a success does
     * there: 1 dismisses the assign dialog, any other value calls onBackPressed. It is set to 1 in
     * onClick and set back to 0 in onTab.
     */
    int pendingAction = 0;
    @BindView(R.id.etTextInputLayoutTeamName)
    TextInputLayout etTextInputLayoutTeamName;
    @BindView(R.id.etTextInputLayoutTeamMember)
    TextInputLayout etTextInputLayoutTeamMember;

    @BindView(R.id.mEditTextSelectTeam)
    EditText mEditTextSelectTeam;
    @BindView(R.id.recyclerViewTeam)
    RecyclerView recyclerViewTeam;

    @BindView(R.id.mEditTextMemberName)
    EditText mEditTextMemberName;
    @BindView(R.id.recyclerViewTeamMembers)
    RecyclerView recyclerViewTeamMembers;

    /**
     * Rebuilt by filterTeamMembers on each query it handles, and read only there.
     */
    ArrayList<TeamMembers> filteredMembers;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txt_data_not_fount)
    TextView txtDataNotFount;
    @BindView(R.id.tvClientCount)
    TextView tvClientCount;
    @BindView(R.id.avi_loader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.mLayoutTeamAndMember)
    LinearLayout mLayoutTeamAndMember;
    /**
     * Clients of the first route in the last successful load and the unfiltered source for every
     * route filter. It stays null until loadMyRoutes gets a body, which filterRoutes and
     * onQueryTextChange check.
     */
    ArrayList<MyRoutesClient> routeClients;
    ArrayList<MyRoutes> myRoutes;
    private SearchView searchView = null;
    String employeeId;
    String companyId;
    /**
     * Read from preferences in onCreate; "1" switches the screen to team mode, where route clients
     * load only after a member is picked.
     */
    String routeManagerOrder = "";
    /**
     * Created in onCreate before the first load call, because both Retrofit loads go through it.
     */
    ApiInterface apiService;

    private ArrayList<Team> teams;
    private ArrayList<TeamMembers> teamMembers;
    private IndividualTrackTeamMemberModel teamModel;
    /**
     * Set by onTeamSelected; the member field requests members only once this is non-null and not
     * "".
     */
    private String selectedTeamId;
    /**
     * Sent as memberId by onTab in team mode; reset to "" whenever the team changes, the team text
     * is cleared or the member list comes back empty.
     */
    private String selectedMemberId = "";
    /**
     * Posts the route chosen in the dialog together with the company and employee ids. The dialog
     * content hides behind the progress bar until onResponse restores it. With no route chosen,
     * only a toast is shown and nothing is sent.
     */
    private void joinRoute() {
        if (selectedRoute != null) {
            progressBar.setVisibility(View.VISIBLE);
            dialogContent.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("routeId", selectedRoute.getRoute_id());
                jsonObject.put("companyId", companyId);
                jsonObject.put("empId", employeeId);
                String postJson = jsonObject.toString();
                String url = "https://routes.example/eTrackV1.5/webapi/route/createRouteJoin";
                // This goes through HttpRequestTask, not apiService, so the result reaches
                // onResponse(String) instead of a Retrofit callback.
                new HttpRequestTask(url, postJson, "POST", this).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            AppUtils.showToast(this, "Select route.");
        }
    }

    /**
     * Builds a new adapter on each call. The null check covers a call made before showAssignDialog
     * has looked up employeeListView.
     */
    private void showAllRoutes(ArrayList<EmployeeRouteList> arrayList) {
        AllRoutesListAdapter allRoutesListAdapter = new AllRoutesListAdapter(this, arrayList, this);
        if (employeeListView != null) {
            employeeListView.setLayoutManager(new LinearLayoutManager(this));
            employeeListView.setAdapter(allRoutesListAdapter);
        }
    }

    /**
     * Swaps in a new adapter over the given list, so filters pass a new list here and routeClients
     * itself is never changed.
     */
    private void showMyRoutes(ArrayList<MyRoutesClient> arrayList) {

        MyRouteAdapter myRouteAdapter = new MyRouteAdapter(this, arrayList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myRouteAdapter);

    }

    /**
     * A new adapter and layout manager on each call; callers pass the full member list or a
     * filtered copy.
     */
    private void bindTeamMemberList(ArrayList<TeamMembers> members) {
        TrackTeamMemberAdapter adapter = new TrackTeamMemberAdapter(this, members, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewTeamMembers.setLayoutManager(linearLayoutManager);
        recyclerViewTeamMembers.setAdapter(adapter);
    }

    /**
     * Same pattern as bindTeamMemberList, for the team picker list.
     */
    private void bindTeamList(ArrayList<Team> teams) {
        TrackTeamAdapter adapter = new TrackTeamAdapter(this, teams, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewTeam.setLayoutManager(linearLayoutManager);
        recyclerViewTeam.setAdapter(adapter);
    }

    /**
     * Fills the assign dialog's route list. A null body and a failed call both show an empty list,
     * and the dialog loader is hidden either way. It uses dialogLoader and employeeListView, so
     * showAssignDialog calls it only after looking those up.
     */
    private void loadEmployeeRoutes() {
        Response response = new Response();
        response.setEmpId(employeeId);
        response.setCompanyId(companyId);

        Call<ResponsePojo> call = apiService.getEmpRoutes(response);
        call.enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onResponse(Call<ResponsePojo> call, retrofit2.Response<ResponsePojo> ApiResponse) {
                ArrayList<EmployeeRouteList> arrayList;
                if (ApiResponse.body() != null) {
                    arrayList = ApiResponse.body().getMyRoutesArrayList();
                } else {
                    arrayList = new ArrayList<>();
                }
                showAllRoutes(arrayList);
                dialogLoader.hide();
            }

            @Override
            public void onFailure(Call<ResponsePojo> call, Throwable throwable) {
                ArrayList<EmployeeRouteList> arrayList = new ArrayList<>();
                showAllRoutes(arrayList);
                dialogLoader.hide();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist.
        setContentView(R.layout.activity_my_routes);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        ButterKnife.bind(this);
        // The model gets this activity as its callbacks, so team and member results come back to
        // showTeams and showTeamMembers.
        teamModel = new IndividualTrackTeamMemberModel(this, this, this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("MY ROUTES");
        tvToolbarTitle.setText("My Routes");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The preference values are cast to String; employeeId and companyId go into every request
        // on this screen.
        employeeId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        routeManagerOrder = (String) AppUtils.getPref(this, "ROUTE_MANAGER_ORDER", 2);

        swipeToRefresh.setOnRefreshListener(this);
        txtDataNotFount.setVisibility(View.GONE);
        // In team mode the list stays empty and the loader is hidden until a member is chosen.
        // Otherwise the employee's own routes load, with their own id as the member id.
        if (routeManagerOrder.equals("1")) {
            mLayoutTeamAndMember.setVisibility(View.VISIBLE);
            aviLoader.hide();
        } else {
            mLayoutTeamAndMember.setVisibility(View.GONE);
            loadMyRoutes(employeeId);
        }

    }

    /**
     * Only the first MyRoutes entry is used: its clients become routeClients and its route_count
     * fills tvClientCount. For example, a body with two routes of 5 and 3 clients shows the first
     * route's 5 clients. A null body or a failure shows the not-found text without clearing the
     * list already on screen. empId is always the signed-in employee, and memId varies.
     */
    private void loadMyRoutes(String memId) {
        Response response = new Response();
        response.setCompanyId(companyId);
        response.setEmpId(employeeId);
        response.setMemberId(memId);
        apiService.getMyRouteList(response).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.body() != null) {
                    myRoutes = response.body().getMyRoutesArrayList();
                    // An empty route array gives an empty client list instead of null, so later
                    // filters treat it as loaded.
                    routeClients = myRoutes.size() != 0 ? myRoutes.get(0).getArrayList() : new ArrayList<MyRoutesClient>();
                    if (myRoutes.size() != 0)
                        tvClientCount.setText(myRoutes.get(0).getRoute_count());
                    else
                        tvClientCount.setText("0");
                    showMyRoutes(routeClients);
                } else {
                    txtDataNotFount.setVisibility(View.VISIBLE);
                }
                aviLoader.hide();
            }

            @Override
            public void onFailure(Call<Response> call, Throwable throwable) {
                txtDataNotFount.setVisibility(View.VISIBLE);
                aviLoader.hide();
            }
        });
    }

    /**
     * Restyles the action-bar SearchView with white backgrounds and dark text, and sets the second
     * item's icon to the attachment icon. All styling happens only when the search item exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.material_search_view, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem item = menu.findItem(R.id.action_search);
        final MenuItem item2 = menu.findItem(R.id.action_add_new_product);
        item2.setIcon(R.drawable.ic_attachment_white_24dp);
        if (null != item) {
            searchView = (SearchView) item.getActionView();

            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));

            // The search text field is reached by child position: the first child, then its third
            // child, then that child's second child, then its first child.
            LinearLayout linearLayout = (LinearLayout) searchView.getChildAt(0);
            linearLayout = (LinearLayout) linearLayout.getChildAt(2);
            linearLayout = (LinearLayout) linearLayout.getChildAt(1);
            AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) linearLayout.getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Expanding the search whitens the toolbar and hides the attachment action; collapsing
            // restores the dashboard colour and the action.
            item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    item2.setVisible(false);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    item2.setVisible(true);
                    return true;
                }
            });

            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView searchViewIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchViewIcon.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView closeButtonImage = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButtonImage.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeButtonImage, R.color.color333333);
            // Uses the searchable configuration registered for this activity's own component.
            searchView.setSearchableInfo(searchManager
                    .getSearchableInfo(getComponentName()));
        }


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNetConnectionError() { AppUtils.showToast(this, getString(R.string.no_internet_connection)); }

    /**
     * Home goes back and the attachment action opens the assign dialog; each case still falls
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_add_new_product:
                showAssignDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        if (newText.equals("")) {
            if (routeClients != null) {
                showMyRoutes(routeClients);
            }
        } else {
            filterRoutes(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering already happens on each keystroke, so submit adds nothing.
        return false;
    }

    @Override
    public void onRefresh() {
        aviLoader.show();
        swipeToRefresh.setRefreshing(false);
        if (routeManagerOrder.equals("1")) {
            mLayoutTeamAndMember.setVisibility(View.VISIBLE);
            aviLoader.hide();
        } else {
            mLayoutTeamAndMember.setVisibility(View.GONE);
            loadMyRoutes(employeeId);
        }
    }

    /**
     * Handles the response to both joinRoute and onTab. Every response first brings back the join
     * dialog's content; only a JSON body whose "status" is "success" does more. Any other body is
     * otherwise ignored, and unparseable text only prints the JSONException.
     */
    @Override
    public void onResponse(String response) {
        // dialogContent is null when the dialog was never opened, as when the response is for a
        // tap in the main list.
        if (dialogContent != null) {
            progressBar.setVisibility(View.GONE);
            dialogContent.setVisibility(View.VISIBLE);
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // On success, pendingAction 1 (set by the assign button) closes only the dialog, and
            // any other value leaves the screen.
            if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                if (pendingAction == 1) {
                    assignDialog.dismiss();
                } else {
                    onBackPressed();
                }
                AppUtils.showToast(this, getString(R.string.assin_task_success));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTab(Object object) {
        MyRoutesClient client = (MyRoutesClient) object;
        pendingAction = 0;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyId", companyId);
            jsonObject.put("empId", employeeId);
            // In team mode the picked member is used, which is still "" if no member has been
            // chosen; otherwise the employee's own id is used.
            String id = (routeManagerOrder.equals("1")) ? selectedMemberId : employeeId;
            jsonObject.put("memberId", id);
            jsonObject.put("routeId", client.getRoute_id());
            String postJson = jsonObject.toString();
            String url = "https://routes.example/eTrackV1.5/webapi/route/create_task_from_route";
            new HttpRequestTask(url, postJson, "POST", this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive substring match on route name, so "nor" matches "North Loop". Nothing is
     * drawn while routeClients is not loaded yet.
     */
    private void filterRoutes(String query) {
        // Before the first successful load there is nothing to filter, so the current list is left
        // as it is.
        if (routeClients == null) {
            return;
        }
        if (query.equals("")) {
            showMyRoutes(routeClients);
        } else {
            ArrayList<MyRoutesClient> arrayList = new ArrayList<>();
            for (int i = 0; i < routeClients.size(); i++) {
                if (routeClients.get(i).getRoute_name().toLowerCase().contains(query.toLowerCase())) {
                    arrayList.add(routeClients.get(i));
                }
            }
            showMyRoutes(arrayList);
        }
    }

    /**
     * Case-insensitive substring match on the member's first name. No match shows an error under
     * the field and hides the list, and a match binds the filtered copy. Nothing happens before
     * members have loaded.
     */
    private void filterTeamMembers(String query) {
        if (teamMembers != null) {
            if (query == null && query.isEmpty()) {
                bindTeamMemberList(teamMembers);
                etTextInputLayoutTeamMember.setError(null);
            } else {
                filteredMembers = new ArrayList<>();
                for (int i = 0; i < teamMembers.size(); i++) {
                    // The list is made visible again so matches show after an earlier no-match
                    // result; it is hidden below if nothing matched.
                    recyclerViewTeamMembers.setVisibility(View.VISIBLE);
                    if (teamMembers.get(i).getMemberfirstname().toLowerCase().contains
                            (query.toLowerCase()))
                        filteredMembers.add(teamMembers.get(i));
                }
                if (filteredMembers.isEmpty() && filteredMembers.size() == 0) {
                    etTextInputLayoutTeamMember.setError(getString(R.string.team_member_name_does_not_exist));
                    recyclerViewTeamMembers.setVisibility(View.GONE);
                } else {
                    etTextInputLayoutTeamMember.setError(null);
                    bindTeamMemberList(filteredMembers);
                }
            }

        }
    }

    /**
     * Case-insensitive substring match on team name, so "ops" matches "Field Ops". It runs only
     * once a non-empty team list has arrived, and with no match it shows an error and hides the
     * team list.
     */
    private void filterTeams(String query) {
        if (teams != null && !teams.isEmpty()) {
            if (query == null && query.isEmpty()) {
                mEditTextMemberName.setText("");
                selectedMemberId = "";
                bindTeamList(teams);
                etTextInputLayoutTeamName.setError(null);
            } else {
                ArrayList<Team> filteredTeams = new ArrayList<>();
                if (teams != null) {
                    for (int i = 0; i < teams.size(); i++) {
                        // Shown again inside the loop for the same reason as the member list, then
                        // hidden below when nothing matched.
                        recyclerViewTeam.setVisibility(View.VISIBLE);
                        if (teams.get(i).getTeamname().toLowerCase().contains
                                (query.toLowerCase()))
                            filteredTeams.add(teams.get(i));
                    }
                    if (filteredTeams.isEmpty() && filteredTeams.size() == 0) {
                        etTextInputLayoutTeamName.setError(getString(R.string.team_name_does_not_exist));
                        recyclerViewTeam.setVisibility(View.GONE);
                    } else {
                        etTextInputLayoutTeamName.setError(null);
                        bindTeamList(filteredTeams);
                    }
                }
            }
        }
    }

    /**
     * Views of the assign dialog. They are looked up anew each time showAssignDialog runs and are
     * null before the first opening.
     */
    Dialog assignDialog;
    RecyclerView employeeListView;
    AVLoadingIndicatorView dialogLoader;
    EditText dialogSearchEdit;
    /**
     * Set by onRouteSelected from the dialog's adapter and read by joinRoute; opening the dialog
     * again does not reset it.
     */
    EmployeeRouteList selectedRoute;
    ProgressBar progressBar;
    LinearLayout dialogContent;

    /**
     * Builds a new dialog on each opening and rebinds every dialog field above. The loader and
     * list views are looked up before loadEmployeeRoutes runs, because its callback uses them.
     */
    private void showAssignDialog() {
        assignDialog = new Dialog(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_assign_employee_to_route, null, false);
        assignDialog.setContentView(view);
        assignDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        assignDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        assignDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        assignDialog.setCancelable(true);
        dialogLoader = (AVLoadingIndicatorView) assignDialog.findViewById(R.id.aviLoader);
        dialogSearchEdit = (EditText) assignDialog.findViewById(R.id.mEditTextSearchClient);
        // This activity is the text watcher, so typing in the dialog field reaches onTextChanged.
        dialogSearchEdit.addTextChangedListener(this);
        dialogLoader.show();
        employeeListView = (RecyclerView) assignDialog.findViewById(R.id.recyclerViewEmployeeList);
        progressBar = (ProgressBar) assignDialog.findViewById(R.id.progressBar);
        TextView tvHeading = (TextView) assignDialog.findViewById(R.id.textView3);
        tvHeading.setText("Select Route");
        Button assignBtn = (Button) assignDialog.findViewById(R.id.buttonAssignEmployeeToRoute);
        Button cancelBtn = (Button) assignDialog.findViewById(R.id.buttonCancel);
        dialogContent = (LinearLayout) assignDialog.findViewById(R.id.linearLayout);
        assignBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        assignDialog.show();
        loadEmployeeRoutes();
    }

    @Override
    public void onRouteSelected(Object object) {
        selectedRoute = (EmployeeRouteList) object;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = dialogSearchEdit.getText().toString();
        filterRoutes(query);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonAssignEmployeeToRoute:
                pendingAction = 1;
                joinRoute();
                break;

            case R.id.buttonCancel:
                assignDialog.dismiss();
                break;
        }
    }

    @OnTouch({R.id.mEditTextMemberName, R.id.mEditTextSelectTeam})
    public boolean setOnDateTouchEdiTextView(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.mEditTextSelectTeam:
                    teamModel.showTeamList(employeeId, companyId);
                    break;
                case R.id.mEditTextMemberName:
                    if (selectedTeamId != null && selectedTeamId != "") {
                        teamModel.getTeamMemberList(companyId, selectedTeamId);
                    }
                    break;
            }
        }
        return false;
    }


    @Override
    public void showTeamMembers(ArrayList<TeamMembers> teammembers) {
        this.teamMembers = teammembers;
        if (teammembers.isEmpty() && teammembers.size() == 0) {
            etTextInputLayoutTeamMember.setEnabled(false);
            mEditTextMemberName.setText("");
            selectedMemberId = "";
        } else {
            mEditTextMemberName.setVisibility(View.VISIBLE);
            etTextInputLayoutTeamMember.setEnabled(true);
        }
        bindTeamMemberList(teammembers);
    }

    @Override
    public void onTeamCreated(String Message) {

    }

    @Override
    public void showTrackMembers(ArrayList<IndividualTrackTeamMembers> trackTeamMembers) {

    }

    @Override
    public void showTeams(ArrayList<Team> teams) {
        this.teams = teams;
        recyclerViewTeam.setVisibility(View.VISIBLE);
        bindTeamList(teams);
    }

    /**
     * Choosing a team clears the member text and id, hides the team list and requests that team's
     * members.
     */
    @Override
    public void onTeamSelected(String teamId, String teamName) {
        AppUtils.hideKeyboard(this);
        selectedTeamId = teamId;
        etTextInputLayoutTeamName.setError(null);
        mEditTextSelectTeam.setText(teamName);
        mEditTextMemberName.setText("");
        selectedMemberId = "";
        // The setText above fires onTeamNameSearch, whose filter makes the team list visible
        // again, so hiding it has to come after that call.
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewTeamMembers.setVisibility(View.VISIBLE);
        teamModel.getTeamMemberList(companyId, teamId);

    }

    @OnTextChanged(R.id.mEditTextSelectTeam)
    public void onTeamNameSearch(CharSequence s, int start, int before, int count) {
        String query = mEditTextSelectTeam.getText().toString();
        if (!query.equals("") && !query.isEmpty()) {
            filterTeams(query);
        } else {
            selectedMemberId = "";
        }
    }

    @Override
    public void onMemberSelected(String memeberId, String memberName) {
        selectedMemberId = memeberId;
        AppUtils.hideKeyboard(this);
        loadMyRoutes(memeberId);
        mEditTextMemberName.setText(memberName);
        // The setText above fires onTeamMemberSearch, which makes the member list visible again,
        // so hiding it must follow that call.
        recyclerViewTeamMembers.setVisibility(View.GONE);
        etTextInputLayoutTeamMember.setError(null);
    }

    @OnTextChanged(R.id.mEditTextMemberName)
    public void onTeamMemberSearch(CharSequence s, int start, int before, int count) {
        String query = mEditTextMemberName.getEditableText().toString();
        if (!query.equals("") && !query.isEmpty()) {
            filterTeamMembers(query);
        }


    }
}
