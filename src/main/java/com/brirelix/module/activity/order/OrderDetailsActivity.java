/*
 * Shows the line items of one order passed in through the launching intent, lets the user filter
 * them by product name, and offers to complete the order or start a shipment for it. onCreate
 * reads preferences and the parcelled order, then starts two independent loads: a Retrofit call
 * that fills the RecyclerView with the items, and a raw HTTP POST that fetches the order total.
 * Completing an order posts through the same HTTP callback, so the isCompleting flag tells
 * onResponse whether the incoming string is a completion result or the totals JSON. A companyType
 * of 5 switches to the alternative adapter, hides the shipment button and sends per-item delivered
 * quantities when completing.
 */
package com.brirelix.module.activity.order;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.order.orderList.CreateShipmentOrderActivity;
import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.activity.order_new.order_list_new.OrderDetailsAdapterNew;
import com.brirelix.module.adapter.datamodel.OrderDetails;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpRequestTask;
import retrofit2.Call;
import retrofit2.Callback;
import util.AppUtils;

/**
 * Serves as listener for swipe refresh, both adapters' order actions, the HTTP task and the search
 * box, so every callback works on the shared fields below.
 */
public class OrderDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OrderDetailsAdapter.OrderActionListener, HttpRequestTask.RequestCallback, SearchView.OnQueryTextListener,OrderDetailsAdapterNew.OrderActionListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.mTextViewClientName)
    TextView mTextViewClientName;
    @BindView(R.id.mTextViewOrderRefNumber)
    TextView mTextViewOrderRefNumber;
    @BindView(R.id.mButtonSave)
    TextView mButtonSave;
    @BindView(R.id.mButtonShipment)
    TextView mButtonShipment;
    /**
     * Created in onCreate before getOrderDetails runs, which enqueues its call on it.
     */
    ApiInterface apiInterface;
    /**
     * Full, unfiltered item list from the last successful load; it stays null until then, which
     * completeOrder and onQueryTextChange both check, and filtering never overwrites it.
     */
    ArrayList<OrderDetails> orderDetailsList;
    /**
     * Set only when the launching intent carries extras; getOrderDetails and completeOrder read
     * its id.
     */
    Order order;
    String companyId;
    String userId;
    /**
     * Last item handed over by onOrderComplete; the save button forwards it to completeOrder as
     * well.
     */
    OrderDetails orderDetails;
    @BindView(R.id.mTextViewOrderTotal)
    TextView mTextViewOrderTotal;
    /**
     * 1 while a completion request is pending; onResponse reads and resets it to decide how to
     * parse the reply, because the totals request answers through the same callback.
     */
    private int isCompleting = 0;
    /**
     * Read from preferences; the value 5 picks the adapter, hides the shipment button and changes
     * the completion payload.
     */
    private int companyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // Read before anything else, since bindOrderDetails and completeOrder branch on
        // companyType and the requests need both ids.
        companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ORDER DETAILS");
        tvToolbarTitle.setText("Order Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                order = bundle.getParcelable("order");
                mTextViewClientName.setText(order.getLocation_name());
                mTextViewOrderRefNumber.setText(order.getOrder_ref());
                // An order whose status is "1" gets both buttons disabled and recoloured, so it
                // can be neither completed nor shipped from this screen.
                if (order.getStatus().equals("1")) {
                    mButtonShipment.setEnabled(false);
                    mButtonShipment.setBackgroundColor(getResources().getColor(R.color.user_designation));
                    mButtonSave.setEnabled(false);
                    mButtonSave.setBackgroundColor(getResources().getColor(R.color.user_designation));
                }
                // Asks for the client's total with today's date as both the start and end date and
                // an empty member; the reply reaches onResponse while isCompleting is 0.
                fetchOrderListTotal(userId, companyId, order.getClient_id(),AppUtils.getCurrentDateSlash(),AppUtils.getCurrentDateSlash(),"","");
            }
        }

        if (companyType==5)
        {
            mButtonShipment.setVisibility(View.GONE);
        }
        // Retrofit delivers its callback on a later pass of the main thread, so even though this
        // call comes before aviLoader.show(), the hide in the callback still runs after the show.
        getOrderDetails();
        // The swipe spinner stays off; aviLoader is the progress indicator for every load.
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        aviLoader.show();
        lblDataNotFound.setVisibility(View.GONE);
    }

    /**
     * Save marks a completion as pending and completes the whole order; Shipment opens the
     * shipment screen with the order under "DATA_KEY".
     */
    @OnClick({R.id.mButtonSave, R.id.mButtonShipment})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.mButtonSave:
                isCompleting = 1;
                completeOrder(order, orderDetails);
                break;
            case R.id.mButtonShipment:
                intent = new Intent(OrderDetailsActivity.this, CreateShipmentOrderActivity.class);
                bundle = new Bundle();
                bundle.putParcelable("DATA_KEY", order);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Puts a white-themed search box in the toolbar and hides the add-client item, which this
     * screen does not use.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        MenuItem menuItem = menu.findItem(R.id.action_search);
        MenuItem addClientItem = menu.findItem(R.id.action_add_new_client);
        addClientItem.setVisible(false);
        if (menuItem != null) {
            searchView = (SearchView) menuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText txtSearch = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
            txtSearch.setHint("Search..");
            txtSearch.setHintTextColor(Color.DKGRAY);
            txtSearch.setBackgroundColor(getResources().getColor(R.color.white));
            txtSearch.setTextColor(getResources().getColor(R.color.color333333));
            View searchplate = searchView.findViewById(android.support.v7.appcompat.R.id.search_plate);
            searchplate.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the text field by child position (child 0, then its child 2, then child 1,
            // then child 0), which depends on the support SearchView's internal layout and fails
            // on its casts if that order differs.
            LinearLayout linearLayout = (LinearLayout) searchView.getChildAt(0);
            LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(2);
            LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(1);
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) linearLayout2.getChildAt(0);
            View searchFrame = searchView.findViewById(android.support.v7.appcompat.R.id.search_edit_frame);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                searchFrame.setBackgroundColor(getResources().getColor(R.color.white));

            // The toolbar turns white while the search box is expanded and gets its normal colour
            // back when it collapses.
            menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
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

            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            searchClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, searchClose, R.color.color333333);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
                return true;
            } catch (Exception ex) {
                Log.e("Exception ", ex.getMessage());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh adapter and layout manager on every call, so each refresh or keystroke
     * replaces the whole list; companyType decides which adapter renders the rows.
     */
    private void bindOrderDetails(ArrayList<OrderDetails> orderDetailsList) {
        RecyclerView.Adapter adapter;
        if (companyType==5)
        {
            adapter = new OrderDetailsAdapterNew(this, orderDetailsList, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        else {
            adapter = new OrderDetailsAdapter(this, orderDetailsList, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        recyclerView.setAdapter(adapter);
    }

    private void completeOrder(Object orderObject, Object data) {
        isCompleting = 1;
        // With companyType 5, every item of the full loaded list is sent with its delivered
        // quantity, so the list must be loaded; otherwise the flag is reset and the user is asked
        // to try again.
        if (companyType==5)
        {
            if (orderDetailsList == null) {
                isCompleting = 0;
                AppUtils.showToast(this, getString(R.string.try_again));
                return;
            }
            try {
                Order order = (Order) orderObject;
                JSONObject object = new JSONObject();
                object.put("company_id", companyId);
                object.put("id", order.getId());

                JSONArray jsonArray=new JSONArray();

                for (int i=0;i<orderDetailsList.size();i++)
                {
                    JSONObject subObj=new JSONObject();
                    subObj.put("company_id", companyId);
                    subObj.put("id", orderDetailsList.get(i).getId());
                    subObj.put("order_id", order.getId());
                    // A delivered quantity of exactly "0" is replaced by the ordered quantity:
                    // ordered 12 with delivered "0" sends 12, while delivered "5" sends 5.
                    subObj.put("deliver_qty", orderDetailsList.get(i).getDeliver_qty().equals("0") ? orderDetailsList.get(i).getOrder_qty() : orderDetailsList.get(i).getDeliver_qty());
                    jsonArray.put(subObj);
                }
                object.put("order_details_arr",jsonArray);
                String url = "https://field-service.example/eTrackV1.5/webapi/order/updateOrderDetails";
                String jsonData = object.toString();
                // The reply comes back through onResponse, which sees isCompleting set to 1.
                new HttpRequestTask(url, jsonData, "POST", this).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            // Other company types send only the company id and the order id.
            try {
                Order order = (Order) orderObject;
                JSONObject object = new JSONObject();
                object.put("company_id", companyId);
                object.put("id", order.getId());
                String url = "https://field-service.example/eTrackV1.5/webapi/order/completeOrder";
                String jsonData = object.toString();
                new HttpRequestTask(url, jsonData, "POST", this).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



    }

    private void fetchOrderListTotal(String userId, String companyId, String clientId, String fromDate, String toDate, String status,String memberId) {
        JSONObject object = new JSONObject();
        try {
            object.put("employee_id", userId);
            object.put("company_id", companyId);
            object.put("client_id", clientId);
            object.put("status", "");
            object.put("from_date", fromDate);
            object.put("to_date", toDate);
            object.put("member", memberId);

            String url = "https://field-service.example/eTrackV1.5/webapi/order/getOrderListTotal";
            String jsonData = object.toString();
            // The reply reaches onResponse as a string and is parsed as totals only while
            // isCompleting is 0.
            new HttpRequestTask(url, jsonData, "POST", this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        getOrderDetails();
    }


    @Override
    public void onOrderComplete(Object data) {
        orderDetails = (OrderDetails) data;
        completeOrder(order, orderDetails);
    }

    @Override
    public void onShipment(Object data) {
        OrderDetails orderDetails = (OrderDetails) data;

    }

    /**
     * Posts the order's id and company id; a response with a body stores and shows the items,
     * while a failure or exception shows an empty list and the not-found label.
     */
    public void getOrderDetails() {
        try {

            Response resp = new Response();
            resp.setId(order.getId());
            resp.setCompany_id(order.getCompany_id());
            apiInterface.getOrderDetails(resp).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if (response.body() != null) {
                        // Replaces the full list used for search and completion, and binds it even
                        // when empty so stale rows disappear.
                        orderDetailsList = response.body().getOrderDetailsArrayList();
                        if (orderDetailsList.isEmpty()) {
                            aviLoader.hide();
                            lblDataNotFound.setVisibility(View.VISIBLE);
                        } else
                            lblDataNotFound.setVisibility(View.GONE);
                        bindOrderDetails(orderDetailsList);
                        aviLoader.hide();
                    }
                    // Also runs when the body is null, which Retrofit gives for unsuccessful
                    // responses; in that case the previous list stays on screen.
                    aviLoader.hide();
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    Log.e("Error=>", String.valueOf(t.getMessage()));
                    // This local list is separate from the field, so search and completion keep
                    // working on the previously loaded items.
                    ArrayList<OrderDetails> orderDetailsList = new ArrayList<>();
                    bindOrderDetails(orderDetailsList);
                    lblDataNotFound.setVisibility(View.VISIBLE);
                    aviLoader.hide();
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            ArrayList<OrderDetails> orderDetailsList = new ArrayList<>();
            bindOrderDetails(orderDetailsList);
            lblDataNotFound.setVisibility(View.VISIBLE);
            aviLoader.hide();
        }
    }

    @Override
    public void onResponse(String response) {
        // A pending completion succeeds only when the reply is exactly "Success", which then
        // closes the screen; any other reply shows a retry message.
        if (isCompleting == 1) {
            isCompleting = 0;
            if (response.equals("Success")) {
                AppUtils.showToast(this, "Order completed successfully.");
                onBackPressed();
            } else {
                AppUtils.showToast(this, getString(R.string.try_again));
            }
        } else {
            // Totals path: the currency symbol comes from preferences and the reply must hold an
            // "OrderList" array.
            try {
                String currency= (String) AppUtils.getPref(this,"CURRENCY_SYMBOL",2);
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("OrderList");
                // Each entry overwrites the text, so the last one wins: entries "100" and "250"
                // show the formatted 250, and an empty array leaves the text unchanged.
                for (int i = 0; i < jsonArray.length(); i++) {
                    String totalAmount = jsonArray.getJSONObject(i).getString("item_price_total");
                    mTextViewOrderTotal.setText("Total Amount("+currency+") : "+ AppUtils.formatNumber(totalAmount));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView itself.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if (orderDetailsList != null) {
            if (s.equals(""))
                bindOrderDetails(orderDetailsList);
            else {
                ArrayList<OrderDetails> clientArrayList = new ArrayList<>();
                for (int i = 0; i < orderDetailsList.size(); i++) {
                    if (orderDetailsList.get(i).getProduct_name().toLowerCase().contains(s.toLowerCase())) {
                        clientArrayList.add(orderDetailsList.get(i));
                    }
                }
                bindOrderDetails(clientArrayList);
            }
        }
        // Returning false lets the SearchView keep its default handling.
        return false;
    }


}
