/*
 * Shows the line items of one order passed in through the launching intent, lets the user filter
 * them by product name, and then either posts the order for update or completion or opens a
 * shipment screen. onCreate reads the company type and ids from preferences and the order from the
 * extras, then getOrderDetails fetches the items and stores them in orderDetailsArrayList, which
 * bindOrderDetails, the search filter and completeOrder all read. The save button and the
 * adapter's complete callback both go through completeOrder, which builds a JSON body and sends it
 * with HttpRequestTask; the reply text arrives in onResponse. Company type 5 sends every item with
 * its delivered quantity, while other types send only the order's ids.
 */
package com.brirelix.module.activity.order.orderList;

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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.order.EditOrderAdapter;
import com.brirelix.module.activity.order.OrderDetailsAdapter;
import com.brirelix.module.activity.order_new.order_list_new.OrderDetailsAdapterNew;
import com.brirelix.module.adapter.datamodel.OrderDetails;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Listens for swipe refresh, search text, HttpRequestTask replies and three adapter callback
 * interfaces; of the adapter callbacks, only onOrderComplete starts any work.
 */
public class UpdateOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OrderDetailsAdapter.OrderActionListener,
        HttpRequestTask.RequestCallback, SearchView.OnQueryTextListener, OrderDetailsAdapterNew.OrderActionListener, EditOrderAdapter.OrderActionListener {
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
    ApiInterface apiInterface;
    /**
     * Order read from the "order" extra; getOrderDetails and completeOrder dereference it, so both
     * depend on onCreate having found a bundle.
     */
    Order order;
    /**
     * Full, unfiltered item list from the last successful fetch. It stays null until then, so
     * search does nothing and a type-5 save returns early. A failed fetch binds a separate empty
     * list and leaves this field unchanged.
     */
    ArrayList<OrderDetails> orderDetailsArrayList;
    /**
     * Read from the COMPANY_TYPE preference; the value 5 hides the shipment button and makes
     * completeOrder send the full item update.
     */
    private int companyType;
    String userId, companyId;
    /**
     * Last item handed over by the adapter's complete callback, passed on to completeOrder.
     */
    OrderDetails orderDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_edit);
        ButterKnife.bind(this);

        companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("UPDATE ORDER");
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
                // Status "1" disables both buttons and greys them out, so neither save nor
                // shipment can be started from this screen.
                if(order.getStatus().equals("1")){
                    mButtonShipment.setEnabled(false);
                    mButtonShipment.setBackgroundColor(getResources().getColor(R.color.user_designation));
                    mButtonSave.setEnabled(false);
                    mButtonSave.setBackgroundColor(getResources().getColor(R.color.user_designation));
                }
            }
        }
        if (companyType == 5) {
            mButtonShipment.setVisibility(View.GONE);
        }

        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        // The fetch is queued before the loader is shown, but its callback runs later on the main
        // thread, so the hide in the callback still follows this show().
        getOrderDetails();
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        aviLoader.show();
        lblDataNotFound.setVisibility(View.GONE);
    }

    /**
     * Posts the order id and company id wrapped in a Response object. On a reply with a body, it
     * stores the returned items in orderDetailsArrayList, shows the not-found label if the list is
     * empty, and rebinds. A null body only hides the loader. On a network failure or a thrown
     * exception, it binds an empty adapter and shows the label without touching the stored list.
     */
    public void getOrderDetails() {
        try {
            Response response = new Response();
            response.setId(order.getId());
            response.setCompany_id(order.getCompany_id());
            Call<Response> call = apiInterface.getOrderDetails(response);
            call.enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if (response.body() != null) {
                        orderDetailsArrayList = response.body().getOrderDetailsArrayList();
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
                public void onFailure(Call<Response> call, Throwable t) {
                    Log.e("Error=>", String.valueOf(t.getMessage()));
                    final ArrayList<OrderDetails> orderDetailsArrayList = new ArrayList<>();
                    bindOrderDetails(orderDetailsArrayList);
                    lblDataNotFound.setVisibility(View.VISIBLE);
                    aviLoader.hide();
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            final ArrayList<OrderDetails> orderDetailsArrayList = new ArrayList<>();
            bindOrderDetails(orderDetailsArrayList);
            lblDataNotFound.setVisibility(View.VISIBLE);
            aviLoader.hide();
        }
    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the old one, so
     * each refresh or search keystroke replaces the list wholesale. Both company-type branches set
     * the same adapter type.
     */
    private void bindOrderDetails(ArrayList<OrderDetails> orderDetailsArrayList) {
        EditOrderAdapter orderDetailsAdapter;
        if (companyType == 5) {
            orderDetailsAdapter = new EditOrderAdapter(UpdateOrderActivity.this, orderDetailsArrayList, UpdateOrderActivity.this);
            recyclerView.setLayoutManager(new LinearLayoutManager(UpdateOrderActivity.this));
            recyclerView.setAdapter(orderDetailsAdapter);
        } else {
            orderDetailsAdapter = new EditOrderAdapter(UpdateOrderActivity.this, orderDetailsArrayList, UpdateOrderActivity.this);
            recyclerView.setLayoutManager(new LinearLayoutManager(UpdateOrderActivity.this));
            recyclerView.setAdapter(orderDetailsAdapter);
        }
    }

    /**
     * Save goes straight to completeOrder. Shipment opens CreateShipmentOrderActivity with the
     * order under "DATA_KEY" and leaves this screen on the back stack.
     */
    @OnClick({R.id.mButtonSave, R.id.mButtonShipment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mButtonSave:
                completeOrder(order, orderDetails);
                break;
            case R.id.mButtonShipment:
                Intent i = new Intent(UpdateOrderActivity.this, CreateShipmentOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA_KEY", order);
                i.putExtras(bundle);
                startActivity(i);
                break;
        }

    }

    /**
     * Builds the request body from the stored order. Type 5 sends every item to the update
     * endpoint, and other types send only the ids to the complete endpoint. The reply comes back
     * through onResponse. A JSONException is only printed, in which case nothing is sent and the
     * user sees nothing.
     */
    private void completeOrder(Object order, Object orderDetails) {
        JSONObject postParam;
        if (companyType == 5) {
            // With no fetched list there are no items to send, so the click has no effect.
            if (orderDetailsArrayList == null) {
                return;
            }
            try {
                postParam = new JSONObject();
                postParam.put("company_id", companyId);
                // The cast holds because both callers pass the activity's own order field.
                postParam.put("id", ((Order) order).getId());
                postParam.put("employee_id", userId);
                JSONArray orderDetailsArray = new JSONArray();
                // One JSON object per stored item, with the item values copied as strings.
                // Example: an item with deliver_qty "0" and order_qty "12" goes out with
                // deliver_qty "12", while one with deliver_qty "5" keeps "5".
                for (int i = 0; i < orderDetailsArrayList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("company_id", companyId);
                    jsonObject.put("id", orderDetailsArrayList.get(i).getId());
                    jsonObject.put("order_id", ((Order) order).getId());
                    // Nothing delivered yet: send the ordered quantity as delivered
                    jsonObject.put("deliver_qty", orderDetailsArrayList.get(i).getDeliver_qty().equals("0") ? orderDetailsArrayList.get(i).getOrder_qty() : orderDetailsArrayList.get(i).getDeliver_qty());
                    jsonObject.put("company_id", companyId);
                    jsonObject.put("product_id", orderDetailsArrayList.get(i).getProduct_id());
                    jsonObject.put("order_qty", orderDetailsArrayList.get(i).getOrder_qty());
                    jsonObject.put("item_price", orderDetailsArrayList.get(i).getItem_price());
                    jsonObject.put("item_total", orderDetailsArrayList.get(i).getItem_total());
                    jsonObject.put("discount_percent", orderDetailsArrayList.get(i).getDiscount_percent());
                    jsonObject.put("discount_total", orderDetailsArrayList.get(i).getDiscount_total());
                    jsonObject.put("tax_percent", orderDetailsArrayList.get(i).getTax_percent());
                    jsonObject.put("sale_price_total", orderDetailsArrayList.get(i).getSale_price_total());
                    orderDetailsArray.put(jsonObject);
                }
                // The item array sits under order_details_arr next to the company, order and
                // employee ids.
                postParam.put("order_details_arr", orderDetailsArray);
                String param = postParam.toString();
                // Sends the POST and passes this activity as the callback, so the reply text lands
                // in onResponse.
                new HttpRequestTask("https://orders.example/eTrackV1.5/webapi/order/updateOrder", param, "POST", UpdateOrderActivity.this).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Other company types complete the order using only its company and order ids; no item
            // quantities are sent.
            postParam = new JSONObject();
            try {
                postParam.put("company_id", companyId);
                postParam.put("id", ((Order) order).getId());
                String param = postParam.toString();
                new HttpRequestTask("https://orders.example/eTrackV1.5/webapi/order/completeOrder", param, "POST", UpdateOrderActivity.this).execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates the shared client menu, hides its add-client item and restyles the search view
     * white with dark text and icons. Typing drives onQueryTextChange. The toolbar turns white
     * while search is expanded and goes back to the dashboard colour when it collapses.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuSearchItem = menu.findItem(R.id.action_search);
        MenuItem addMenuItem = menu.findItem(R.id.action_add_new_client);
        addMenuItem.setVisible(false);
        if (null != menuSearchItem) {
            final SearchView mSearchView = (SearchView) menuSearchItem.getActionView();
            mSearchView.setFitsSystemWindows(true);
            mSearchView.setOnQueryTextListener(this);
            mSearchView.setQueryHint("Search....");
            EditText tv = (EditText) mSearchView.findViewById(R.id.search_src_text);
            tv.setHint("Search..");
            tv.setHintTextColor(Color.DKGRAY);
            tv.setBackgroundColor(getResources().getColor(R.color.white));
            tv.setTextColor(getResources().getColor(R.color.color333333));
            View view = mSearchView.findViewById(R.id.search_plate);
            view.setBackgroundColor(getResources().getColor(R.color.white));

            // Walks the SearchView's nested child layouts by position to reach its text field,
            // which is coloured further down.
            AutoCompleteTextView searchTextView = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) mSearchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            View id_search_edit_frame = mSearchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                id_search_edit_frame.setBackgroundColor(getResources().getColor(R.color.white));

            menuSearchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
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

            searchTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            searchTextView.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchButton = (ImageView) mSearchView.findViewById(R.id.search_button);
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeBtn = (ImageView) mSearchView.findViewById(R.id.search_close_btn);
            closeBtn.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(UpdateOrderActivity.this, closeBtn, R.color.color333333);
            mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
                return true;
            } catch (Exception e) {
                Log.e("Exception ", e.getMessage());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void onOrderSelected(Object order) {

    }

    /**
     * Adapter callback: stores the item and runs the same completeOrder path as the save button.
     */
    @Override
    public void onOrderComplete(Object orderDetails) {
        this.orderDetails = (OrderDetails) orderDetails;
        completeOrder(this.order, this.orderDetails);
    }

    @Override
    public void onShipment(Object data) {
        OrderDetails orderDetails = (OrderDetails) data;

    }

    public void onPayment(Object data) {

    }

    /**
     * Hides the swipe spinner at once and shows the loader instead while the items are fetched
     * again. A successful reply rebinds the full list, even when search text is still entered.
     */
    @Override
    public void onRefresh() {
        swipeToRefresh.setRefreshing(false);
        aviLoader.show();
        getOrderDetails();
    }

    /**
     * Only the exact text "Order Updated Successfully" counts as success and closes the screen.
     * Any other reply is shown as a message and the screen stays open.
     */
    @Override
    public void onResponse(String response) {
        if (response.equals("Order Updated Successfully")) {
            AppUtils.showMessage(this, "Order Updated Successfully");
            onBackPressed();
        } else {
            AppUtils.showMessage(this, response);
        }
    }

    /**
     * Returning false lets the SearchView run its default submit handling; filtering happens as
     * the text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filters by case-insensitive substring on product name and binds the matches as a new list,
     * leaving orderDetailsArrayList intact. An empty query rebinds the full list. Example: "tea"
     * matches "Green Tea" and "TEAPOT" but not "Coffee". Does nothing before the first successful
     * fetch.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if (orderDetailsArrayList != null) {
            if (!query.equals("")) {
                ArrayList<OrderDetails> orderDetailsArrayListNew = new ArrayList<>();
                for (int i = 0; i < orderDetailsArrayList.size(); i++) {
                    String prodName = orderDetailsArrayList.get(i).getProduct_name().toLowerCase();
                    query = query.toLowerCase();
                    if (prodName.contains(query)) {
                        orderDetailsArrayListNew.add(orderDetailsArrayList.get(i));
                    }
                }
                bindOrderDetails(orderDetailsArrayListNew);
            } else {
                bindOrderDetails(orderDetailsArrayList);
            }
        }
        return false;
    }
}
