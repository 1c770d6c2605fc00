/*
 * Shows the shipments for the company and user stored in preferences, lets the user narrow them by
 * store, status or location-name search, and approve one. onCreate reads the ids and builds the
 * presenters, and onResume asks ShipmentPresenter for shipments. It uses the launch extras as
 * filters when they exist; otherwise it uses the chosen store with today's date as both bounds.
 * onShipmentsLoaded caches the result in shipments, which the search box and status radio buttons
 * then filter locally without a new request. Touching the store field fetches locations through
 * ProductCatalogPresenter, and picking one reloads. An approval is posted with HttpRequestTask,
 * and onResponse reloads when the server replies with the exact success text.
 */
package com.brirelix.module.activity.send_product;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.productcatalog.ProductCatalogPresenter;
import com.brirelix.module.activity.productcatalog.ProductCatalogView;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Shipment;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;
import app.net.HttpRequestTask;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance acts as the listener for presenter results, adapter row actions, the search view
 * and the HTTP task, so every callback below lands back on this activity and shares its fields.
 */
public class ShipmentActivity extends BaseActivity implements SearchView.OnQueryTextListener,
        ShipmentView,
        ShipmentAdapter.ShipmentActionListener,
        ClientNamesAdapter.ClientNameListener,
        ProductCatalogView, HttpRequestTask.RequestCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ShipmentPresenter shipmentPresenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    ApiInterface apiInterface;
    private String companyId;
    private String userId;

    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    /**
     * Starts empty, so a load before any store is picked sends an empty store id. It is set in
     * onNameSelected and cleared when the store field is emptied; clearing it does not trigger a
     * reload.
     */
    private String selectedStoreId = "";
    @BindView(R.id.imageView_iconCalender)
    ImageView imageViewIconCalender;
    @BindView(R.id.textView_fromDateTitle)
    TextView textViewFromDateTitle;
    @BindView(R.id.imageView_iconLeftArrowFromDate)
    ImageView imageViewIconLeftArrowFromDate;
    @BindView(R.id.imageView_iconRightArrowFromDate)
    ImageView imageViewIconRightArrowFromDate;
    @BindView(R.id.textView_toDateTitle)
    TextView textViewToDateTitle;
    @BindView(R.id.imageView_iconLeftArrowToDate)
    ImageView imageViewIconLeftArrowToDate;
    @BindView(R.id.imageView_iconRightArrowToDate)
    ImageView imageViewIconRightArrowToDate;
    @BindView(R.id.radioGroup_selectStatus)
    RadioGroup radioGroupSelectStatus;
    @BindView(R.id.button_apply_filter)
    Button buttonApplyFilter;
    @BindView(R.id.linearLayout_filterDelivery)
    LinearLayout linearLayoutFilterDelivery;
    @BindView(R.id.mLayoutFilter)
    RelativeLayout mLayoutFilter;

    @BindView(R.id.radioInProgress)
    RadioButton radioInProgress;
    @BindView(R.id.radioCompleted)
    RadioButton radioCompleted;

    /**
     * Full list from the last load. Search and status filters always start from this list, and it
     * stays null until the first load arrives, which makes those filters do nothing.
     */
    ArrayList<Shipment> shipments;
    /**
     * Non-null when the screen was opened with preset filters. That hides the filter panel and the
     * add item, and makes reloads reuse the preset store, dates and status.
     */
    Bundle extras;

    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    ProductCatalogPresenter storeListPresenter;
    /**
     * Full location list from the last fetch; filterLocations narrows a copy of it by name.
     */
    private ArrayList<Location> locations;

    @Override
    public void onError() {

    }


    /**
     * Builds a fresh adapter and layout manager on every call instead of updating the old adapter.
     * The empty-data text is shown only for an empty list, including an empty search result.
     */
    private void showShipments(ArrayList<Shipment> data) {
        try {
            if (data.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            ShipmentAdapter shipmentAdapter = new ShipmentAdapter(this, data, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(shipmentAdapter);
        } catch (Exception e) {
            // Any exception here is printed and the previous list stays on screen.
            e.printStackTrace();
        }
    }

    /**
     * Uses locationId, not clientId, as the store id for loading. setText also fires
     * onClientNameChanged, which re-filters the store list that is hidden on the next line.
     * Because the name is not empty, the id set just before is kept.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        AppUtils.hideKeyboard(this);
        aviLoader.show();
        selectedStoreId = locationId;
        mEditTextSelectStoreName.setText(clientName);
        recyclerViewStoreList.setVisibility(View.GONE);
        // Reloads for today only, ignoring any preset filters in extras.
        loadShipments(locationId);
    }

    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onShipmentSubmitted() {
        // Reloads with today's date range for the current store, even when the screen was opened
        // with preset filters.
        loadShipments(selectedStoreId);
    }

    @Override
    public void onWarning(String message) {

    }

    /**
     * Builds a body holding company_id and the shipment id, then posts it on a background task.
     * The reply comes back through onResponse because this activity is passed as the callback.
     */
    @Override
    public void onApprovedShipmentClick(Object object) {
        Shipment shipment = (Shipment) object;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("company_id", companyId);
            jsonObject.put("id", shipment.getId());
            String jsonData = jsonObject.toString();
            String OPERATION_URL = "https://server.example/eTrackV1.5/webapi/shipment/approveShipment";
            HttpRequestTask httpRequestTask = new HttpRequestTask(OPERATION_URL, jsonData, "POST", this);
            httpRequestTask.execute();

        } catch (JSONException e) {
            // Only the put calls can throw here; in that case no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipment);
        // Must follow setContentView and come before any bound view is touched; until then every
        // view field is null.
        ButterKnife.bind(this);
        shipmentPresenter = new ShipmentPresenter(this);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // Company and user ids are read once here. onResume runs after onCreate, so they are set
        // before the first load.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        ((Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1)).intValue();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("SHIPMENT LIST");
        tvToolbarTitle.setText("Shipment List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        txtDataNotFount.setVisibility(View.GONE);


        // Any checked-change callback this fires returns at once, because shipments is still null.
        radioInProgress.setChecked(false);
        radioCompleted.setChecked(false);


        // Captured here so onResume can decide between preset filters and today's list.
        extras = getIntent().getExtras();
        // Reused only to fetch the store list; its results arrive in showClientLocations.
        storeListPresenter = new ProductCatalogPresenter(this, this);
        // The store list stays hidden until the store field is touched.
        recyclerViewStoreList.setVisibility(View.GONE);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchMenuItem
                = menu.findItem(R.id.action_search);

        final MenuItem addNewClientItem = menu.findItem(R.id.action_add_new_client);
        // Extras are read again from the intent, so the add item is hidden whenever the screen was
        // opened with preset filters.
        extras = getIntent().getExtras();
        if (extras != null) {
            addNewClientItem.setVisible(false);

        }
        if (searchMenuItem != null) {
            SearchView searchView
                    = (SearchView) searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText txtSearch = ((EditText) searchView.findViewById(R.id.search_src_text));
            txtSearch.setHint("Search..");
            txtSearch.setHintTextColor(Color.DKGRAY);
            txtSearch.setBackgroundColor(getResources().getColor(R.color.white));
            txtSearch.setTextColor(getResources().getColor(R.color.color333333));
            searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));

            // Reaches the search text field by fixed child positions 0, 2, 1, 0 inside SearchView.
            // Any other internal layout would make these casts fail.
            final AutoCompleteTextView searchTextView =
                    (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            View view = searchView.findViewById(R.id.search_edit_frame);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // While searching, the toolbar turns white and the add item is hidden in both
            // branches. On collapse the toolbar colour comes back, and the add item shows only
            // when there are no preset filters.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(
                            getResources().getColor(R.color.dashboard_content_color)));
                    if (extras != null) {
                        addNewClientItem.setVisible(false);
                    } else {
                        addNewClientItem.setVisible(true);
                    }

                    return true;  // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(
                            getResources().getColor(R.color.white)));
                    if (extras != null) {
                        addNewClientItem.setVisible(false);
                    } else {
                        addNewClientItem.setVisible(false);
                    }

                    return true;  // Return true to expand action view
                }
            });
            // Set the text color
            searchTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            searchTextView.setTextColor(getResources().getColor(R.color.color333333));

            // Search button
            ImageView searchButton = ((ImageView) searchView.findViewById(R.id.search_button));
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            // Search close button
            ImageView closeButton = ((ImageView) searchView.findViewById(R.id.search_close_btn));
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeButton, R.color.color333333);
            // Links the search view to this activity's searchable configuration.
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == android.R.id.home) {
                // The up arrow behaves like the back button and the event is consumed.
                onBackPressed();
                return true;
            }


            if (id == R.id.action_add_new_client) {
                // Opening the create screen does not return true, so the call falls through to the
                // superclass. When the user comes back, onResume reloads the list.
                startActivity(new Intent(this, CreateShipmentActivity.class));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit action to SearchView; filtering happens while typing
        // instead.
        return false;
    }

    /**
     * Case-insensitive substring match on location name. For example, "nor" keeps a shipment at
     * "North Yard". Because it works on the full cached list, a status chosen with the radio
     * buttons is not kept. Empty text shows the full list again.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (shipments != null) {
            if (newText.equals("")) {
                showShipments(shipments);
            } else {
                ArrayList<Shipment> filteredValues = new ArrayList<Shipment>();
                for (int i = 0; i < shipments.size(); i++) {
                    if (shipments.get(i).getLocation_name().toLowerCase().contains(newText.toLowerCase())) {
                        filteredValues.add(shipments.get(i));
                    }
                }
                showShipments(filteredValues);
            }
        }
        return false;
    }

    @Override
    public void onResponse(String response) {

        Log.e("Response=>", response);
        // Success needs this exact reply text; any other reply, including an error body, shows the
        // try-again toast.
        if (response.equals("Shipment approve successfully")) {
            AppUtils.showToast(ShipmentActivity.this, "Shipment approve successfully");
            // Reloads with the preset filters when present, otherwise with selectedStoreId.
            if (extras != null) {
                aviLoader.show();
                // A status of "-1" in the extras is sent as an empty string, matching onResume.
                String status = extras.getString("status");
                shipmentPresenter.loadShipments(userId, companyId, extras.getString("storeId"),
                        extras.getString("fromDate"), extras.getString("toDate"), "-1".equals(status) ? "" : status);
            } else {
                loadShipments(selectedStoreId);
            }
        } else {
            AppUtils.showToast(ShipmentActivity.this, getString(R.string.try_again));
        }
    }


    /**
     * Runs after onCreate and again each time the screen returns to the front, for example back
     * from the create screen, so the list is fetched anew each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (extras != null) {
            aviLoader.show();
            // With preset filters, the on-screen filter panel is hidden because the extras decide
            // the query.
            mLayoutFilter.setVisibility(View.GONE);
            String fromDate = extras.getString("fromDate");
            String toDate = extras.getString("toDate");
            String status = extras.getString("status");
            // Example: extras with status "-1" load with status "" and the given store and dates;
            // any other status is passed as is.
            if ("-1".equals(status)) {
                status = "";
            }
            String storeId = extras.getString("storeId");
            shipmentPresenter.loadShipments(userId, companyId, storeId, fromDate, toDate, status);
        } else {
            loadShipments(selectedStoreId);
        }
    }

    /**
     * The parameter shadows the field of the same name. From and to are both today, and the status
     * is empty.
     */
    private void loadShipments(String selectedStoreId) {
        aviLoader.show();
        shipmentPresenter.loadShipments(userId, companyId, selectedStoreId, AppUtils.getCurrentDateSlash(),
                AppUtils.getCurrentDateSlash(), "");
    }

    @Override
    public void onShipmentsLoaded(ArrayList<Shipment> shipmentData) {
        // The list is cached before it is drawn, so later search and status filters use the newest
        // data. A checked status button is not applied again, so the new list appears unfiltered.
        shipments = shipmentData;
        aviLoader.hide();
        showShipments(shipmentData);
    }

    @Override
    public void onShipmentCreated() {

    }

    @Override
    public void showClientLocations(ArrayList<Location> locationData) {
        try {
            // Makes the list visible even if the user had closed it before the fetch returned.
            recyclerViewStoreList.setVisibility(View.VISIBLE);
            locations = locationData;
            showLocations(locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void filterLocations(String clientName) {
        try {
            // Clearing the field also clears the chosen store; the list is not reloaded until the
            // next load call.
            if (clientName == null || clientName.isEmpty()) {
                selectedStoreId = "";
                showLocations(locations);
            } else {
                ArrayList<Location> filteredValues = new ArrayList<Location>();
                if (!locations.isEmpty()) {
                    for (int i = 0; i < locations.size(); i++) {
                        // Case-insensitive substring match on location name, like the shipment
                        // search.
                        if (locations.get(i).getName().toLowerCase().contains(clientName.toLowerCase())) {
                            filteredValues.add(locations.get(i));
                        }
                    }
                }
                showLocations(filteredValues);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    private void showLocations(ArrayList<Location> locationsData) {
        try {
            // This activity is passed as the row listener, so picking a row calls onNameSelected.
            ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(this, locationsData, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerViewStoreList.setLayoutManager(linearLayoutManager);
            recyclerViewStoreList.setAdapter(clientNamesAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * On each finger-up the store list toggles between shown and gone, and the list is fetched
     * again when it is shown.
     */
    @OnTouch(R.id.mEditTextSelectStoreName)
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            // Acts only on finger-up, so one tap toggles the list once.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEditTextSelectStoreName:
                        // Only VISIBLE and GONE are handled; a list in any other visibility state
                        // is left alone.
                        if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                            recyclerViewStoreList.setVisibility(View.GONE);
                        } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                            // The location list is fetched again each time it opens, and
                            // showClientLocations redraws it.
                            storeListPresenter.fetchClientList(userId, companyId);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }


        // Returning false leaves the touch unconsumed, so the field still takes focus and moves
        // its cursor.
        return false;
    }


    /**
     * Filters the shipments by the checked status.
     *
     * @param radioButton the radio button
     **/
    @OnCheckedChanged({R.id.radioCompleted, R.id.radioInProgress})
    public void onCheckedChange(RadioButton radioButton) {
        extras = getIntent().getExtras();
        // No shipments loaded yet, so there is nothing to filter.
        if (shipments == null) {
            return;
        }

        ArrayList<Shipment> filteredValues;
        switch (radioButton.getId()) {
            case R.id.radioInProgress:
                // In a radio group, checking one button unchecks the other and both fire. This
                // check skips the call for the button being unchecked.
                if (radioInProgress.isChecked()) {

                    aviLoader.show();
                    filteredValues = new ArrayList<Shipment>();
                    for (int i = 0; i < shipments.size(); i++) {
                        // In progress means status "0" or "2", and completed means "1". Example:
                        // statuses 0, 1, 2 and 3 show 0 and 2 under in progress and 1 under
                        // completed; 3 appears under neither.
                        if (shipments.get(i).getStatus().equals("0") || shipments.get(i).getStatus().equals("2")) {
                            filteredValues.add(shipments.get(i));
                        }
                    }
                    showShipments(filteredValues);
                    // Show and hide run in the same pass on the UI thread, around a filter that
                    // runs in memory.
                    aviLoader.hide();
                }
                break;
            case R.id.radioCompleted:
                if (radioCompleted.isChecked()) {

                    aviLoader.show();
                    filteredValues = new ArrayList<Shipment>();
                    for (int i = 0; i < shipments.size(); i++) {
                        if (shipments.get(i).getStatus().equals("1")) {
                            filteredValues.add(shipments.get(i));
                        }
                    }
                    showShipments(filteredValues);
                    aviLoader.hide();
                }
                break;
        }
    }

    /**
     * Filters the store list by the entered store name.
     *
     * @param charSequence the charSequence
     * @param start        the start
     * @param before       the before
     * @param count        the count
     */
    @OnTextChanged(R.id.mEditTextSelectStoreName)
    public void onClientNameChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            // Reads the field's whole text rather than the charSequence argument. It also runs
            // when onNameSelected sets the text.
            String key = mEditTextSelectStoreName.getText().toString();
            filterLocations(key);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }
}
