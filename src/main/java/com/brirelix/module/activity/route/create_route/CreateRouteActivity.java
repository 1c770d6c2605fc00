/*
 * Drives a screen that either creates a route or edits one passed in through the intent extras.
 * The screen collects a route name, an automatic flag with seven weekday flags, and a list of
 * client rows shown by AddRouteAdapter. On save it checks the input, then hands everything to
 * CreateRoutePresenterImpl, which posts it and reports back through the CreateRouteView callbacks.
 * Removing a client row is different: the activity posts the delete request itself through
 * HttpRequestTask, and the reply arrives in onResponse. lastAction chooses between create and
 * update. position is shared by removeClient, onResponse and the add-row path.
 */
package com.brirelix.module.activity.route.create_route;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Routes;
import com.brirelix.module.adapter.datamodel.RoutesClient;
import com.brirelix.myapp.BaseActivity;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateRouteActivity extends BaseActivity implements CreateRouteView, AddRouteAdapter.AddRouteInterface, HttpRequestTask.RequestCallback {

    private static final String TAG = "CreateRouteActivity";
    /**
     * Read from preferences in onCreate and sent with both the save request and the delete
     * request.
     */
    String userId;
    String companyId;
    /**
     * 0 means create mode and 1 means edit mode. It is set to 1 only when the intent carries
     * extras. onViewClicked maps it to the action strings "1" and "2" that it passes to the
     * presenter.
     */
    int lastAction = 0;
    int count = 0;

    /**
     * Index of the last row whose removal was requested, 0 until then. onResponse removes that
     * index from both lists, and the add-row branch inserts new rows at it.
     */
    int position;
    /**
     * The route being edited, set only in edit mode. Its id is what an update sends as routeId.
     */
    Routes routes;
    CreateRoutePresenterImpl createRoutePresenter;
    /**
     * Each weekday flag is the string "1" or "0". They are loaded from the route in edit mode and
     * rebuilt from the checkboxes on every save press.
     */
    String monday, tuesday, wednesday, thursday, friday, saturday, sunday;

    AddRouteAdapter addRouteAdapter;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etRouteName)
    EditText etRouteName;
    @BindView(R.id.ivAddClient)
    ImageView ivAddClient;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buttonCreateRoute)
    Button buttonCreateRoute;

    @BindView(R.id.rvRouteName)
    RelativeLayout rvRouteName;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.mTextViewAddClient)
    TextView mTextViewAddClient;

    @BindView(R.id.mCheckBoxAutomatic)
    CheckBox mCheckBoxAutomatic;

    @BindView(R.id.mCheckBoxMonday)
    CheckBox mCheckBoxMonday;

    @BindView(R.id.mCheckBoxTuesday)
    CheckBox mCheckBoxTuesday;

    @BindView(R.id.mCheckBoxWednesday)
    CheckBox mCheckBoxWednesday;

    @BindView(R.id.mCheckBoxThursday)
    CheckBox mCheckBoxThursday;

    @BindView(R.id.mCheckBoxFriday)
    CheckBox mCheckBoxFriday;

    @BindView(R.id.mCheckBoxSaturday)
    CheckBox mCheckBoxSaturday;

    @BindView(R.id.mCheckBoxSunday)
    CheckBox mCheckBoxSunday;

    /**
     * Visible only while the automatic checkbox is checked.
     */
    @BindView(R.id.daysLayout)
    LinearLayout daysLayout;
    /**
     * "1" or "0", kept in step with the automatic checkbox by setOnAutomaticChecked. An update
     * sends this value.
     */
    String automatic;

    /**
     * Rows backing the adapter. Every save sends all of them, in list order.
     */
    ArrayList<Routes> routesList;
    /**
     * Client mappings received for the route being edited; it is assigned only in the edit branch
     * of onCreate. removeClient reads the mapping id at the removed row's index from this list.
     */
    ArrayList<RoutesClient> routesClientArrayList;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_rout);
        ButterKnife.bind(this);
        // Created before any binding, so adding a row works in create mode, where no list arrives
        // through the extras.
        routesList = new ArrayList<>();
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setTitle("CREATE ROUTE");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvToolbarTitle.setText("Create Route");
        buttonCreateRoute.setText("Create route");
        // Preferences are read with type code 2, and the result is cast to String.
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        createRoutePresenter = new CreateRoutePresenterImpl(this);

        // extras present means an existing route is being edited
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                lastAction = 1;
                getSupportActionBar().setTitle("UPDATE ROUTE");
                buttonCreateRoute.setText("Update route");
                // The route arrives serialized under "DATA_KEY". Each flag below checks its box
                // only when it equals "1"; "0" or any other value leaves the box unchecked.
                routes = (Routes) bundle.getSerializable("DATA_KEY");
                etRouteName.setText(routes.getRoute_name());
                automatic = routes.getAutoFlag();
                sunday = routes.getSunday();
                monday = routes.getMonday();
                tuesday = routes.getTuesday();
                wednesday = routes.getWednesday();
                thursday = routes.getThursday();
                friday = routes.getFriday();
                saturday = routes.getSaturday();

                if (automatic.equals("1")) {
                    // The checked-change listener is already bound here. Changing the box to
                    // checked therefore also runs setOnAutomaticChecked, which shows daysLayout.
                    mCheckBoxAutomatic.setChecked(true);
                } else mCheckBoxAutomatic.setChecked(false);

                if (sunday.equals("1")) {
                    mCheckBoxSunday.setChecked(true);
                } else mCheckBoxSunday.setChecked(false);

                if (monday.equals("1")) {
                    mCheckBoxMonday.setChecked(true);
                } else mCheckBoxMonday.setChecked(false);

                if (tuesday.equals("1")) {
                    mCheckBoxTuesday.setChecked(true);
                } else mCheckBoxTuesday.setChecked(false);

                if (wednesday.equals("1")) {
                    mCheckBoxWednesday.setChecked(true);
                } else mCheckBoxWednesday.setChecked(false);

                if (thursday.equals("1")) {
                    mCheckBoxThursday.setChecked(true);
                } else mCheckBoxThursday.setChecked(false);

                if (friday.equals("1")) {
                    mCheckBoxFriday.setChecked(true);
                } else mCheckBoxFriday.setChecked(false);

                if (saturday.equals("1")) {
                    mCheckBoxSaturday.setChecked(true);
                } else mCheckBoxSaturday.setChecked(false);

                // Each RoutesClient is copied into a new Routes row with name, times and ids. Any
                // exception, such as a missing "list" extra, is logged, and no list is bound.
                try {
                    routesClientArrayList = (ArrayList<RoutesClient>) bundle.getSerializable("list");
                    for (int i = 0; i < routesClientArrayList.size(); i++) {
                        Routes route = new Routes();
                        route.setClientName(routesClientArrayList.get(i).getClient_name());
                        route.setStart_time(routesClientArrayList.get(i).getStart_time());
                        route.setEnd_time(routesClientArrayList.get(i).getEnd_time());
                        route.setClient_id(routesClientArrayList.get(i).getClient_id());
                        route.setRoute_id(routesClientArrayList.get(i).getRoute_id());
                        routesList.add(route);
                    }
                    // Passes 1 as the adapter mode for rows loaded from an existing route; rows
                    // added by the user are bound with 0.
                    bindList(1, routesList);

                } catch (Exception e) {
                    Log.e("UpdateRouteError", e.getMessage());
                }
            }
        }
    }

    /**
     * Builds a new adapter and a new layout manager on every call, replacing the old ones. The
     * addRouteAdapter field therefore always refers to the adapter currently shown, and that is
     * the one onResponse and the add-row path notify.
     */
    private void bindList(int from, ArrayList<Routes> list) {
        addRouteAdapter = new AddRouteAdapter(from, CreateRouteActivity.this, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addRouteAdapter);
    }

    /**
     * Undoes the busy state set on save, bringing the button back and hiding the progress bar so
     * the user can retry.
     */
    @Override
    public void onError() {
        buttonCreateRoute.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, "Error occurred");
    }

    /**
     * Leaves the busy state as it is, because the screen closes anyway.
     */
    @Override
    public void onFailed() {
        AppUtils.showToast(this, "Failed !!");
        onBackPressed();
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    /**
     * Returns true for every item, so every menu selection counts as handled, including ones other
     * than home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Only the delete request from removeClient reports here; the presenter gets the replies to
     * save requests. On "success" the row at position is removed from both lists so their indexes
     * stay aligned, and the adapter is told. Any other status, or a reply that cannot be parsed,
     * changes nothing on screen.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                if (status.equals("success")) {
                    Log.d(TAG, "onResponse: " + status);

                    AppUtils.showToast(this, "Removed successfully");
                    routesList.remove(position);
                    routesClientArrayList.remove(position);
                    addRouteAdapter.notifyItemRemoved(position);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * action is the action code: 1 after a create, 2 after an update. The screen is closed before
     * the toast is shown.
     */
    @Override
    public void onSuccess(int action) {
        onBackPressed();
        if (action == 1) {
            AppUtils.showToast(this, getString(R.string.create_route_success));
        } else if (action == 2) {
            AppUtils.showToast(this, getString(R.string.update_route_success));
        }
    }

    /**
     * message is a string resource id, which is resolved before the toast is shown.
     */
    @Override
    public void onValidation(int message) {
        AppUtils.showToast(this, getString(message));
    }

    /**
     * ivAddClient is bound to this handler, but the switch has no case for it, so its clicks do
     * nothing.
     */
    @OnClick({R.id.ivAddClient, R.id.buttonCreateRoute, R.id.mTextViewAddClient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonCreateRoute:
                // The checkbox states are converted to "1"/"0" on each press, which replaces the
                // flags loaded in onCreate.
                if (mCheckBoxMonday.isChecked()) {
                    monday = "1";
                } else monday = "0";

                if (mCheckBoxTuesday.isChecked()) {
                    tuesday = "1";
                } else tuesday = "0";

                if (mCheckBoxWednesday.isChecked()) {
                    wednesday = "1";
                } else wednesday = "0";

                if (mCheckBoxThursday.isChecked()) {
                    thursday = "1";
                } else thursday = "0";

                if (mCheckBoxFriday.isChecked()) {
                    friday = "1";
                } else friday = "0";

                if (mCheckBoxSaturday.isChecked()) {
                    saturday = "1";
                } else saturday = "0";

                if (mCheckBoxSunday.isChecked()) {
                    sunday = "1";
                } else sunday = "0";

                // The name is trimmed here, so a name of only spaces is rejected at this point and
                // never reaches the presenter's own empty check.
                String routeName = etRouteName.getText().toString().trim();
                if (!TextUtils.isEmpty(routeName)) {
                    // every row must have a client selected
                    boolean setClient = false;
                    // A single row with a null client id blocks the save. An empty list passes
                    // this check.
                    for (int i = 0; i < routesList.size(); i++) {
                        if (routesList.get(i).getClient_id() == null) {
                            setClient = true;
                            break;
                        }
                    }
                    if (!setClient) {

                        // Case 0 sends action "1" with an empty routeId and reads the automatic
                        // flag straight from the checkbox. Case 1 sends action "2" with the edited
                        // route's id and the automatic field. Either way the button stays hidden
                        // until onError runs or the screen closes.
                        switch (lastAction) {
                            case 0:
                                progressBar.setVisibility(View.VISIBLE);
                                buttonCreateRoute.setVisibility(View.GONE);
                                createRoutePresenter.addRoute("", routeName, userId, companyId, "1",
                                        mCheckBoxAutomatic.isChecked() ? "1" : "0", sunday, monday, tuesday, wednesday, thursday, friday, saturday, routesList);
                                break;
                            case 1:
                                progressBar.setVisibility(View.VISIBLE);
                                buttonCreateRoute.setVisibility(View.GONE);
                                createRoutePresenter.addRoute(routes.getRoute_id(), routeName, userId, companyId, "2",
                                        automatic, sunday, monday, tuesday, wednesday, thursday, friday, saturday, routesList);
                                break;
                        }

                    } else {
                        AppUtils.showToast(this, "Select client.");
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.enter_route_name));
                }
                break;

            case R.id.mTextViewAddClient:
                // add a new, empty client row to the list
                if ((routesList.size() == 0) && (routesList.isEmpty())) {
                    Routes routes = new Routes();
                    // New rows carry action "1" into the saved request.
                    routes.setAction("1");
                    routesList.add(0, routes);
                    bindList(0, routesList);
                } else if (routesList.size() < 50) {
                    count++;
                    Routes routes = new Routes();
                    routes.setAction("1");
                    routesList.add(position, routes);
                    bindList(0, routesList);
                    addRouteAdapter.notifyItemInserted(position);
                }
                break;
        }
    }

    /**
     * The adapter calls this with the row's index. The index is stored for onResponse. The mapping
     * id at that index, together with company and employee ids, is then posted to the delete
     * endpoint. Nothing is removed locally until the reply reports success.
     */
    @Override
    public void removeClient(Object item, int position) {
        this.position = position;
        JSONObject removeJsonObject  = new JSONObject();

        try {
            removeJsonObject.put("route_client_mapping_id", routesClientArrayList.get(position).getRoute_client_mapping_id());
            removeJsonObject.put("companyId", companyId);
            removeJsonObject.put("empId", userId);

            String url = "https://routes.example/api/route/deleteRouteClient";
            String jsonString = removeJsonObject.toString();
            HttpRequestTask httpRequestTask = new HttpRequestTask(url, jsonString, "POST", this);
            httpRequestTask.execute();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the weekday panel and records the flag. It also runs when onCreate sets the
     * box from code.
     */
    @OnCheckedChanged(R.id.mCheckBoxAutomatic)
    public void setOnAutomaticChecked(CompoundButton buttonView, boolean isChecked) {
        try {
            if (isChecked) {
                daysLayout.setVisibility(View.VISIBLE);
                automatic = "1";
            } else {
                daysLayout.setVisibility(View.GONE);
                automatic = "0";
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
}
