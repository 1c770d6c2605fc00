/*
 * Shows the line items of one order passed in through the launching intent, lets the user filter
 * them and pick a warehouse, and then creates a shipment for the order. onCreate reads the order
 * and the stored company and user ids, then calls getOrderDetails, whose Retrofit callback stores
 * orderDetailsArrayList and binds it to the list. Warehouses come from WareHouseStockPresenter
 * through setWareHouseList, are filtered as the user types, and the chosen one is kept by
 * onHouseSelect. The save button opens a dialog whose own save button calls createShipment, which
 * posts JSON built from the order, the chosen warehouse and the loaded details. onResponse then
 * uses the createShipment flag to decide how to read the reply.
 */
package com.brirelix.module.activity.order.orderList;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.warehouse.WareHouseStockPresenter;
import com.brirelix.module.activity.warehouse.WareHouseView;
import com.brirelix.module.adapter.WareHouseNamesListAdapter;
import com.brirelix.module.adapter.datamodel.OrderDetails;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateShipmentOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HttpRequestTask.RequestCallback, SearchView.OnQueryTextListener, WareHouseView, WareHouseNamesListAdapter.WareHouseListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;
    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;
    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;
    /**
     * Built in onCreate before getOrderDetails runs, because that method needs it to create the
     * call.
     */
    ApiInterface apiInterface;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.btnSave)
    Button mButtonSave;
    @BindView(R.id.mTextViewClientName)
    TextView mTextViewClientName;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.mTextViewReferCode)
    TextView mTextViewReferCode;
    /**
     * Both buttons are looked up in each new shipment dialog, so they refer to the dialog most
     * recently opened.
     */
    Button mButtonCancel, mButtonSaveShipment;
    /**
     * Read from the "DATA_KEY" extra. getOrderDetails and createShipment both read it, so without
     * it getOrderDetails throws, and its catch block shows the empty state.
     */
    Order order;
    /**
     * Replaced on every click of the save button; onResponse dismisses whichever dialog was
     * created last.
     */
    private Dialog dialog;
    String companyId, userId;
    OrderDetails orderDetails;
    /**
     * The full, unfiltered item list from the last successful response. The search filter reads
     * it, and so does createShipment, which builds the payload from it rather than from the
     * filtered view.
     */
    ArrayList<OrderDetails> orderDetailsArrayList;
    /**
     * The full warehouse list from the presenter, kept so each keystroke filters this list and not
     * the result of the previous filter.
     */
    private ArrayList<WareHouses> wareHousesArrayList;
    /**
     * The warehouse the user picked, or null until one is picked; createShipment then sends JSON
     * null as warehouse_id.
     */
    private WareHouses wareHouses;
    /**
     * These two views belong to the shipment dialog and are only assigned in shipmentIdDialog, so
     * onResponse can use them only after a dialog has been shown.
     */
    LinearLayout layoutHeaders;
    ProgressBar progressBar;
    /**
     * Set to 0 while no shipment request has been sent, and to 100 once createShipment runs;
     * nothing here sets it back.
     */
    private int createShipment = 0;
    WareHouseStockPresenter wareHousePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_shipment_from_order);

        ButterKnife.bind(this);
        wareHousePresenter = new WareHouseStockPresenter(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("SHIPMENT");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        // Both store fields are filled with the order's fixed values and disabled, so the user
        // can't change them.
        if (getIntent()!=null){
            Bundle bundle =getIntent().getExtras();
            if (bundle!=null){
                order=bundle.getParcelable("DATA_KEY");
                if (order != null) {
                    mTextViewClientName.setText(order.getLocation_name());
                    mEditTextSelectStoreName.setEnabled(false);
                    mEditTextSelectStoreName.setText(order.getLocation_name());
                    mTextViewReferCode.setText(order.getOrder_ref());
                    mEditTextOrderName.setText(order.getOrder_ref());
                    mEditTextOrderName.setEnabled(false);
                }
            }
        }

        // The preference call returns an Object, which is cast to String; these ids are sent in
        // every shipment request.
        companyId=(String)AppUtils.getPref(CreateShipmentOrderActivity.this, "COMPANY_ID", 2);
        userId=(String)AppUtils.getPref(CreateShipmentOrderActivity.this, "USER_ID", 2);

        // Must run after the order is read and apiInterface is built. The call is asynchronous, so
        // the loader shown below stays up until a callback hides it.
        getOrderDetails();


        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        aviLoader.show();
        lblDataNotFound.setVisibility(View.GONE);
    }

    /**
     * Filters the warehouse list by a case-insensitive substring of the name; for example "dep"
     * matches "North Depot". An empty field shows the whole list, and nothing happens before the
     * first fetch. Any exception, such as a warehouse with a null name, is only logged.
     */
    @OnTextChanged(value = R.id.mEditTextWareHouseName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onWareHouseNameChanged(CharSequence s, int start, int before, int count) {
        try {
            String clientName = mEditTextWareHouseName.getText().toString();
            if (wareHousesArrayList!=null){
                if (clientName.equals("")) {
                    bindWareHouseList(wareHousesArrayList);
                }else {
                    ArrayList<WareHouses> temp = new ArrayList<>();
                    for ( int i=0; i<wareHousesArrayList.size(); i++){
                        if (wareHousesArrayList.get(i).getName().toLowerCase().contains(clientName.toLowerCase())){
                            temp.add(wareHousesArrayList.get(i));
                        }
                    }
                    bindWareHouseList(temp);
                }
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * On each finger lift, toggles the dropdown and fetches the list again, which resets any
     * filter once the list arrives. Returning false lets the EditText still handle the touch, so
     * it gains focus and places the cursor.
     */
    @OnTouch(value = R.id.mEditTextWareHouseName)
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEditTextWareHouseName:
                        if (recyclerViewWareHouseList.getVisibility() == View.VISIBLE) {
                            recyclerViewWareHouseList.setVisibility(View.GONE);
                        } else if (recyclerViewWareHouseList.getVisibility() == View.GONE) {
                            recyclerViewWareHouseList.setVisibility(View.VISIBLE);
                        }
                        wareHousePresenter.fetchWareHouseList(companyId, userId);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        return false;
    }


    /**
     * Hides the dropdown once the field loses focus, so it does not stay open over the item list.
     */
    @OnFocusChange(value = R.id.mEditTextWareHouseName)
    public void hideListOnFocusLoss(View view, boolean focus) {
        switch (view.getId()) {
            case R.id.mEditTextWareHouseName:
                if (!focus)
                    recyclerViewWareHouseList.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Sends the order id and company id in a Response object as the request body. On success the
     * body's item list becomes the stored list and is shown; an empty list shows the "not found"
     * label. On failure, or if building the call throws, an empty list is bound and the label is
     * shown, but the stored list keeps its earlier value.
     */
    public void getOrderDetails() {
        try {
                Response response=new Response();
                response.setId(order.getId());
                response.setCompany_id(order.getCompany_id());

                Call<Response> apiCall = apiInterface.getOrderDetails(response);
                apiCall.enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> apiResponse) {
                        // A null body leaves the stored list and the screen unchanged and only
                        // hides the loader.
                        if (apiResponse.body() != null) {
                            orderDetailsArrayList = apiResponse.body().getOrderDetailsArrayList();
                            if (orderDetailsArrayList.isEmpty()) {
                                aviLoader.hide();
                                lblDataNotFound.setVisibility(View.VISIBLE);
                            } else {
                                lblDataNotFound.setVisibility(View.GONE);
                            }
                            bindOrderDetails(orderDetailsArrayList);
                            aviLoader.hide();
                        }
                        aviLoader.hide();
                    }

                    @Override
                    public void onFailure(Call<Response> apiCall, Throwable t) {
                        Log.e("Error=>", String.valueOf(t.getMessage()));
                        ArrayList<OrderDetails> details = new ArrayList<>();
                        bindOrderDetails(details);
                        lblDataNotFound.setVisibility(View.VISIBLE);
                        aviLoader.hide();
                    }
                });

        }catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            ArrayList<OrderDetails> details = new ArrayList<>();
            bindOrderDetails(details);
            lblDataNotFound.setVisibility(View.VISIBLE);
            aviLoader.hide();
        }
    }

    /**
     * Creates a new adapter and layout manager on every call. The parameter hides the field of the
     * same name, so the filtered copies passed in are displayed without replacing the stored list.
     */
    private void bindOrderDetails(ArrayList<OrderDetails> orderDetailsArrayList){
        CreateShipmentOrderAdapter adapter = new CreateShipmentOrderAdapter(CreateShipmentOrderActivity.this, orderDetailsArrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Stops the swipe spinner at once and shows aviLoader during the reload instead.
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        getOrderDetails();
    }

    /**
     * The HttpRequestTask callback. With the flag at 0, only "Success" is acted on. With the flag
     * at 100, the three known replies are handled: success closes the screen, failure restores the
     * dialog header and hides the progress bar before dismissing the dialog, and "already present"
     * also closes the screen. Any other string leaves the dialog open with its progress bar
     * showing and its buttons hidden.
     */
    @Override
    public void onResponse(String response) {
        if (createShipment == 0) {
            if (response.equals("Success")) {
                AppUtils.showMessage(CreateShipmentOrderActivity.this, "Order completed successfully.");
                onBackPressed();
            }
        } else if (createShipment == 100) {
            if (response.equals("Success")) {
                dialog.dismiss();
                onBackPressed();
                AppUtils.showMessage(CreateShipmentOrderActivity.this, "Shipment created successfully.");
            } else if (response.equals("ShipmentFailed")) {
                dialog.dismiss();
                layoutHeaders.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                AppUtils.showMessage(CreateShipmentOrderActivity.this, getString(R.string.try_again));
            }else if (response.equals("Shipment already present")) {
                dialog.dismiss();
                progressBar.setVisibility(View.GONE);
                layoutHeaders.setVisibility(View.VISIBLE);
                onBackPressed();
                AppUtils.showMessage(CreateShipmentOrderActivity.this, "Shipment already present.");
            }
        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            try {
                onBackPressed();
                return true;
            } catch (Exception e) {
                Log.e("Exception ", e.getMessage());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a shared menu, hides its add-client item, and restyles the support SearchView in
        // dark-on-white colours.
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        MenuItem action_add_client = menu.findItem(R.id.action_add_new_client);
        action_add_client.setVisible(false);

        if (null != myActionMenuItem) {
            SearchView searchView = (SearchView) myActionMenuItem.getActionView();

            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText txtSearch = searchView.findViewById(R.id.search_src_text);
            txtSearch.setHint("Search..");
            txtSearch.setHintTextColor(Color.DKGRAY);
            txtSearch.setBackgroundColor(getResources().getColor(R.color.white));
            txtSearch.setTextColor(getResources().getColor(R.color.color333333));
            searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));

            // Reaches the search text field by walking child indices 0, 2, 1 and 0 of the
            // SearchView, so these indices must match the support library's internal layout or the
            // casts fail.
            LinearLayout linearLayout1 = (LinearLayout) searchView.getChildAt(0);
            LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(2);
            LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(1);
            AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) linearLayout3.getChildAt(0);

            final View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));

            // Turns the toolbar white while search is expanded and restores its colour on
            // collapse; returning true lets the expand or collapse go ahead.
            myActionMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true;
                }
            });


            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333)); //Hint
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView imageView = (ImageView) searchView.findViewById(R.id.search_button);
            imageView.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView imgClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            imgClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(CreateShipmentOrderActivity.this, imgClose, R.color.color333333);

            // Ties the SearchView to this activity's searchable configuration through the system
            // SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Filters items on every keystroke by a case-insensitive substring of the product name; for
     * example "bolt" matches "Hex Bolt M8". Clearing the query rebinds the full stored list.
     * Returning false leaves the SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (orderDetailsArrayList!=null){
            if (newText.equals("")) {
                bindOrderDetails(orderDetailsArrayList);
            }else {
                ArrayList<OrderDetails> temp = new ArrayList<>();
                for ( int i=0; i<orderDetailsArrayList.size(); i++){
                    if (orderDetailsArrayList.get(i).getProduct_name().toLowerCase().contains(newText.toLowerCase())){
                        temp.add(orderDetailsArrayList.get(i));
                    }
                }
                bindOrderDetails(temp);
            }
        }

        return false;
    }

    /**
     * Submitting the query does nothing extra, since filtering already happened as the user typed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @OnClick(R.id.btnSave)
    public void onViewClicked() {
        shipmentIdDialog();
    }

    /**
     * Builds a full-width dialog that can't be cancelled, so only its own two buttons close it.
     * Its views are looked up after setContentView, and the header and progress bar are saved in
     * fields so onResponse can update them later.
     */
    public void shipmentIdDialog() {
        dialog = new Dialog(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.shipment_id_dialog, null);

        dialog.setContentView(dialogView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2; //style id
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //set layout
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY; //set dialog gravity
        dialog.setCancelable(false);
        dialog.show();

        final EditText mEditTextShipmentId = dialog.findViewById(R.id.mEditTextShipmentId);
        layoutHeaders = dialog.findViewById(R.id.layoutHeaders);
        progressBar = dialog.findViewById(R.id.mProgressBar);
        mButtonSaveShipment = dialog.findViewById(R.id.btnSave);
        mButtonCancel = dialog.findViewById(R.id.btnCancel);

        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mButtonSaveShipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String shipmentId = mEditTextShipmentId.getText().toString();
                // An empty id shows a prompt. Null details mean the order items have not loaded
                // yet, so the user is asked to try again. Otherwise both buttons are hidden, the
                // progress bar is shown and the request is sent.
                if (shipmentId.equals("")) {
                    AppUtils.showMessage(CreateShipmentOrderActivity.this, "Enter shipment id.");
                } else if (orderDetailsArrayList == null) {
                    AppUtils.showMessage(CreateShipmentOrderActivity.this, getString(R.string.try_again));
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    mButtonSaveShipment.setVisibility(View.GONE);
                    mButtonCancel.setVisibility(View.GONE);
                    createShipment(shipmentId);
                }

            }
        });
    }

    /**
     * Sets the flag before sending so onResponse reads the reply as a shipment result. Only items
     * whose order quantity is not null go into shipment_details; for example, three items with one
     * null quantity give two entries. A JSONException only prints a stack trace, and the dialog
     * keeps its progress bar showing.
     */
    private void createShipment(String shipmentId) {
        createShipment = 100;
        JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("empId", userId);
            Jobj.put("company_id", companyId);
            Jobj.put("shipment_id", shipmentId);
            Jobj.put("client_id", order.getClient_id());
            // JSONObject.NULL keeps the key in the payload with an explicit null when no warehouse
            // was picked.
            Jobj.put("warehouse_id", wareHouses != null ? wareHouses.getId() : JSONObject.NULL);
            Jobj.put("order_id", order.getId());

            JSONArray jArray = new JSONArray();
            for (int i = 0; i < orderDetailsArrayList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                if (orderDetailsArrayList.get(i).getOrder_qty() != null) {
                    jsonObject.put("empId", userId);
                    jsonObject.put("company_id", companyId);
                    // Unlike JSONObject.NULL above, putting a Java null removes the key, so the
                    // item entries carry no warehouse_id field.
                    jsonObject.put("warehouse_id", null);
                    jsonObject.put("product_id", orderDetailsArrayList.get(i).getProduct_id());
                    // The quantity sent is the item's remaining quantity, not its ordered
                    // quantity.
                    jsonObject.put("delivery_qty", orderDetailsArrayList.get(i).getRemainceQTy());
                    jsonObject.put("shipment_id", shipmentId);
                    jArray.put(jsonObject);
                }
            }

            Jobj.put("shipment_details", jArray);

            String jsonstring = Jobj.toString();
            String url = "https://api.example/eTrackV1.5/webapi/shipment/createShipment";
            // Passing this activity as the callback routes the server's reply to onResponse.
            HttpRequestTask requestTask = new HttpRequestTask(url, jsonstring, "POST", CreateShipmentOrderActivity.this);
            requestTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The activity is passed as the listener, so a tap on a row reaches onHouseSelect.
     */
    private void bindWareHouseList(ArrayList<WareHouses> warehouse){
        WareHouseNamesListAdapter adapter = new WareHouseNamesListAdapter(CreateShipmentOrderActivity.this, warehouse, CreateShipmentOrderActivity.this);
        recyclerViewWareHouseList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewWareHouseList.setAdapter(adapter);
    }

    @Override
    public void setWareHouseList(ArrayList<WareHouses> warehouse) {
        wareHousesArrayList = warehouse;
        bindWareHouseList(warehouse);
    }

    @Override
    public void onSuccessAddedWareHouse(String message) {

    }

    @Override
    public void onHouseSelect(Object object) {
        AppUtils.hideKeyboard(CreateShipmentOrderActivity.this);
        wareHouses = (WareHouses)object;
        recyclerViewWareHouseList.setVisibility(View.GONE);
        mEditTextWareHouseName.setText(wareHouses.getName());
    }
}
