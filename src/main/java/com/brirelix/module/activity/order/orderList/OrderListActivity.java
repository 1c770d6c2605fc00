/*
 * Loads orders through OrderListPresenterImpl, passing today's date from AppUtils for both date
 * arguments, and shows them in a searchable list where each order can be opened, edited, shipped,
 * cancelled, completed or paid. The presenter calls back setOrderList, whose list is kept in
 * orderProductList and feeds both searching and rebinding. Cancel, complete and payment requests
 * go out as JSON POSTs through HttpRequestTask, and every reply comes back to the single
 * onResponse, which tells them apart by the reply text and reloads the list on success. The
 * payment dialog built in onPayment keeps its views and the chosen order in fields that onTouch,
 * onPaymentSelectedName, onClick and onResponse all share, and payment modes are fetched through
 * Retrofit each time the mode field is tapped.
 */
package com.brirelix.module.activity.order.orderList;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.collections.PaymentMode;
import com.brirelix.module.activity.collections.PaymentModesAdapter;
import com.brirelix.module.activity.order.OrderDetailsActivity;
import com.brirelix.module.activity.order.neworder.CreateOrderActivity;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The activity is its own listener for the presenter view, the list adapter's row actions, HTTP
 * replies, pull-to-refresh, search text, the dialog buttons, the payment mode picker and the
 * dialog field touches, so each of these callbacks arrives here.
 */
public class OrderListActivity extends BaseActivity implements OrderListView, OrderListAdapter.onOrderClick, HttpRequestTask.RequestCallback,
        SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, View.OnClickListener, PaymentModesAdapter.PaymentSelectionListener, View.OnTouchListener{

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.mEditTextClientName)
    EditText mEditTextClientName;
    @BindView(R.id.recyclerViewClientList)
    RecyclerView recyclerViewClientList;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ProgressBar)
    ProgressBar progressBar;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;

    /**
     * Both are read from preferences in onCreate and sent with every list, cancel, complete and
     * payment request.
     */
    String companyId, userId;
    OrderListPresenterImpl orderListPresenter;
    /**
     * orderProductList is the full list from the last setOrderList call; productTempCatalogList
     * holds only the latest search result and is rebuilt on each search.
     */
    private ArrayList<Order> productTempCatalogList, orderProductList;
    private static final String TAG = "OrderListPreseTTT";
    ApiInterface apiInterface;
    /**
     * Each onPayment call replaces these dialog fields with a new dialog's views, so onClick and
     * onResponse always act on the most recently opened payment dialog.
     */
    private Dialog dialog;
    private ProgressBar paymentProgressBar;
    RecyclerView recyclerViewPayment;
    private LinearLayout layoutButton;
    EditText mEditTextAmount, mEditTextPaymentMode, mEditTextChequeNo, mEditTextDatePayment;
    /**
     * Set by onPayment and read by onClick to fill the payment request and check the outstanding
     * amount.
     */
    private Order order;

    /**
     * Called after the payment modes arrive. An empty list hides the picker and shows a toast, but
     * the adapter is still attached, and picking a mode calls back onPaymentSelectedName through
     * this listener.
     */
    private void bindPaymentModes(final ArrayList<PaymentMode> paymentModeList) {
        try {
            if ((!paymentModeList.isEmpty())) {
                recyclerViewPayment.setVisibility(View.VISIBLE);
            } else {
                recyclerViewPayment.setVisibility(View.GONE);
                AppUtils.showToast(OrderListActivity.this, "Payment mode not available");
            }
            PaymentModesAdapter mAdapter = new PaymentModesAdapter(OrderListActivity.this, paymentModeList, this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerViewPayment.setLayoutManager(mLayoutManager);
            recyclerViewPayment.setAdapter(mAdapter);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Only mYear, mMonth and mDay are read, as the date picker's starting values, and updateDate
     * replaces them before the dialog is shown.
     */
    private int mYear, mDay, mMonth, mHour, mMinute;

    // Strips the thousands separators from a formatted amount
    private String getTotalAmount(String amount) {
        // For example "1,250.50" becomes "1250.50", which Double.parseDouble accepts. Only commas
        // are removed, so any other symbol stays in the result.
        String totalAmount = "";
        for (int i = 0; i < amount.length(); i++) {
            if (amount.charAt(i) != ',') {
                totalAmount = totalAmount + amount.charAt(i);
            }
        }
        return totalAmount;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on ACTION_UP opens a single date picker or mode request per tap, not one per
        // touch event.
        if (event.getAction() != MotionEvent.ACTION_UP) return false;
        switch (v.getId()) {
            case R.id.mEditTextDatePayment:
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox
                        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        mEditTextDatePayment.setText(date);
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(this, date, mYear, mMonth, mDay);
                final Calendar calendar = Calendar.getInstance();
                // The picker starts on today's date, and setMinDate stops it from going earlier,
                // so a payment date can't be in the past.
                dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                calendar.add(Calendar.YEAR, 0);
                dialog.show();
                mEditTextDatePayment.requestFocus();
                mEditTextDatePayment.selectAll();
                break;
            case R.id.mEditTextPaymentMode:
                // A new request goes to the server on every tap, and the list is rebound when the
                // reply arrives.
                getPaymentModeList(companyId);
                break;
        }
        // Returning false lets the EditText handle the touch as well.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist, and binding
        // must come before setSupportActionBar uses the toolbar field.
        setContentView(R.layout.activity_order);
        orderListPresenter = new OrderListPresenterImpl(OrderListActivity.this);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ORDER LIST");
        tvToolbarTitle.setText("Order List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // AppUtils.getPref returns an Object, so the result is cast to String here.
        companyId = (String) AppUtils.getPref(OrderListActivity.this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(OrderListActivity.this, "USER_ID", 2);

        mEditTextClientName.setVisibility(View.GONE);
        recyclerViewClientList.setVisibility(View.GONE);

        // No list is loaded here, because onResume runs after onCreate and makes the first
        // request.
        recyclerViewScrollEvent();

        // The swipe spinner is kept off, because aviLoader is the loading indicator this screen
        // uses.
        swipeToRefresh.setRefreshing(false);
        mButtonSave.setVisibility(View.GONE);
        swipeToRefresh.setOnRefreshListener(this);
        txtDataNotFount.setVisibility(View.GONE);

    }

    @OnClick({R.id.mButtonSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mButtonSave:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_menu, menu);

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        final MenuItem search = menu.findItem(R.id.action_search);
        final MenuItem addNewClient = menu.findItem(R.id.action_add_new_client);

        if (search != null) {
            searchView = (SearchView) search.getActionView();
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            searchView.setFitsSystemWindows(true);

            // Walk down to the search text field to colour its text white
            LinearLayout searchBar = (LinearLayout) searchView.getChildAt(0);
            LinearLayout searchEditFrame = (LinearLayout) searchBar.getChildAt(2);
            LinearLayout searchPlate = (LinearLayout) searchEditFrame.getChildAt(1);
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchPlate.getChildAt(0);
            autoComplete.setHintTextColor(getResources().getColor(R.color.white));
            autoComplete.setTextColor(getResources().getColor(R.color.white));

            // The add button is hidden while the search field is open and shown again when it
            // closes.
            search.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    addNewClient.setVisible(false);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    addNewClient.setVisible(true);
                    return true;
                }
            });


            ImageView searchButtonImage = (ImageView) searchView.findViewById(R.id.search_button);
            searchButtonImage.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView closeButtonImage = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButtonImage.setImageResource(R.drawable.ic_close_white_24dp);
        }

        if (searchView != null) {
            // getSearchableInfo may return null for this component, and the search then relies
            // only on the query listener set above.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDeleteOrder(Object object) {
        try {
            final Order orderDelete = (Order) object;
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Alert!");
            alertDialogBuilder.setMessage("Are you sure Do you want to cancel order?");
            // The cancel request goes out only after YES is pressed, and its reply comes to
            // onResponse, which matches "Order Cancelled Successfully".
            alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("employee_id", userId);
                        jsonObject.put("id", orderDelete.getId());
                        jsonObject.put("company_id", companyId);
                        String json = jsonObject.toString();
                        String url = "https://api.example/eTrackV1.5/webapi/order/cancelOrder";
                        HttpRequestTask updateTask = new HttpRequestTask(url, json, "POST", OrderListActivity.this);
                        updateTask.execute();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            });
            alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.create();
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEditOrder(Object object) {
        Intent i = new Intent(this, UpdateOrderActivity.class);
        Bundle bundle = new Bundle();
        // Order is passed as a Parcelable under the "order" key, the same key onOrderSelected uses
        // for the details screen.
        bundle.putParcelable("order", (Order) object);
        i.putExtras(bundle);
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;

                // Control then falls through to the super call after CreateOrderActivity starts.
                // The list reloads on return because onResume fetches it again.
                case R.id.action_add_new_client:
                    Intent i = new Intent(OrderListActivity.this, CreateOrderActivity.class);
                    startActivity(i);
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderComplete(Object object) {
        if (orderProductList.isEmpty()) {
            AppUtils.showToast(OrderListActivity.this, "Create order first.");

        } else {
            // The reply comes to onResponse, where the text "Success" counts as a completed order.
            completeOrder(object);
        }
    }

    @Override
    public void onOrderSelected(Object order) {
        Intent orderDetails = new Intent(OrderListActivity.this, OrderDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", (Order) order);
        orderDetails.putExtras(bundle);
        startActivity(orderDetails);
    }

    @Override
    public void onPayment(Object order) {
        // The selected order is kept so the Save click can build the payment request and check its
        // outstanding amount.
        this.order = (Order) order;
        dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_payment, null, false);
        dialog.setContentView(dialogView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        // The dialog can't be closed by back or by an outside tap, so only Cancel or a
        // "PaymentSuccess" reply dismisses it.
        dialog.setCancelable(false);

        paymentProgressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        layoutButton = (LinearLayout) dialog.findViewById(R.id.linearLayout);
        mEditTextAmount = (EditText) dialog.findViewById(R.id.mEditTextAmount);
        mEditTextPaymentMode = (EditText) dialog.findViewById(R.id.mEditTextPaymentMode);
        mEditTextChequeNo = (EditText) dialog.findViewById(R.id.mEditTextChequeNo);
        recyclerViewPayment = (RecyclerView) dialog.findViewById(R.id.recyclerViewPayment);
        mEditTextDatePayment = (EditText) dialog.findViewById(R.id.mEditTextDatePayment);
        // This local Save button (mButtonSave1) is a different view from the activity's hidden
        // mButtonSave field, and its clicks go to onClick.
        Button mButtonSave = (Button) dialog.findViewById(R.id.mButtonSave1);
        Button mButtonCancel = (Button) dialog.findViewById(R.id.mButtonCancel);

        mEditTextPaymentMode.setOnTouchListener(this);
        mEditTextDatePayment.setOnTouchListener(this);
        mButtonSave.setOnClickListener(this);
        mButtonCancel.setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onPaymentSelectedName(String name) {
        // Only an exact "CHEQUE" match shows the cheque number field. Any other mode hides it,
        // though text already typed there is still sent with the payment.
        if (name.equals("CHEQUE")) {
            mEditTextChequeNo.setVisibility(View.VISIBLE);
        } else {
            mEditTextChequeNo.setVisibility(View.GONE);
        }
        mEditTextPaymentMode.setText(name);
        // Hiding the list after a pick closes the picker until the mode field is tapped again.
        recyclerViewPayment.setVisibility(View.GONE);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText == null && newText.isEmpty()) {
            bindProductList(orderProductList);
        } else {
            // searchProduct rebinds the full list when the text is empty, so clearing the search
            // restores every order.
            searchProduct(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onRefresh() {
        aviLoader.show();
        // The swipe spinner is stopped at once; aviLoader stays visible until setOrderList hides
        // it.
        swipeToRefresh.setRefreshing(false);
        orderListPresenter.getOrderList(userId, companyId, "", AppUtils.getCurrentDateSlash(),
                AppUtils.getCurrentDateSlash(), "", "");
    }

    @Override
    public void onResponse(String response) {
        String message;
        // All three POST replies arrive here and are matched by exact text, so a change in the
        // server's wording lands in the retry branch.
        if (response.equals("Order Cancelled Successfully")) {
            message = "Order Cancelled Successfully.";
        } else if (response.equals("Success")) {
            message = "Order completed successfully.";
        } else {
            if (response.equals("PaymentSuccess")) {
                message = "Payment completed successfully.";
                // Only a successful payment closes the dialog; any other reply keeps it open so
                // the payment can be tried again.
                dialog.dismiss();
            } else {
                // layoutButton is null until a payment dialog has been opened, so a failed cancel
                // or complete request before then only shows the toast. Otherwise the Save and
                // Cancel buttons come back and the spinner is hidden.
                if (layoutButton != null) {
                    layoutButton.setVisibility(View.VISIBLE);
                    paymentProgressBar.setVisibility(View.GONE);
                }
                AppUtils.showToast(OrderListActivity.this, getString(R.string.try_again));
                return;
            }
        }
        AppUtils.showToast(OrderListActivity.this, message);
        // After a success the list is reloaded with the same arguments as onResume, so status
        // changes appear.
        orderListPresenter.getOrderList(userId, companyId, "", AppUtils.getCurrentDateSlash(),
                AppUtils.getCurrentDateSlash(), "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reload runs every time the activity returns to the foreground, including after the
        // edit, create, details or shipment screens close.
        orderListPresenter.getOrderList(userId, companyId, "", AppUtils.getCurrentDateSlash(),
                AppUtils.getCurrentDateSlash(), "", "");
    }

    @Override
    public void onShipment(Object order) {
        Order mOrder = (Order) order;
        Intent mShipment = new Intent(OrderListActivity.this, CreateShipmentOrderActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("DATA_KEY", mOrder);
        // "order_details" is put explicitly as null next to the order under "DATA_KEY".
        mBundle.putParcelable("order_details", null);
        mShipment.putExtras(mBundle);
        startActivity(mShipment);
    }

    @Override
    public void setOrderList(ArrayList<Order> orderProductList) {
        // This replaces the master list used by search, so a search typed earlier stops applying
        // and the full new list is shown.
        this.orderProductList = orderProductList;
        aviLoader.hide();
        txtDataNotFount.setVisibility(orderProductList.isEmpty() ? View.VISIBLE : View.GONE);
        bindProductList(orderProductList);
    }

    private void bindProductList(ArrayList<Order> orderProductList) {
        // A new adapter and layout manager are made on each call, so the list scroll position
        // resets whenever results change.
        OrderListAdapter orderListAdapter = new OrderListAdapter(OrderListActivity.this, orderProductList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderListAdapter);
    }

    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    super.onScrolled(recyclerView, dx, dy);
                    // Pull-to-refresh is enabled only while the first attached row's top is at or
                    // below the list's top edge. For example, a top of -40 after scrolling down
                    // disables it, so an upward scroll moves the list instead of starting a
                    // refresh.
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                    0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void searchProduct(String newText) {
        try {
            // The filtered list is rebuilt on every call, and a null master list returns early so
            // the current rows stay.
            productTempCatalogList = new ArrayList<>();
            if (newText != null && !newText.isEmpty()) {
                if (orderProductList == null) return;
                for (int j = 0; j < orderProductList.size(); j++) {
                    // The match ignores case and checks the order reference, location name and
                    // status in turn. The else-if chain adds an order at most once even if several
                    // fields match.
                    if (orderProductList.get(j).getOrder_ref().toLowerCase().contains(newText.toLowerCase())) {
                        productTempCatalogList.add(orderProductList.get(j));
                    } else if (orderProductList.get(j).getLocation_name().toLowerCase().contains(newText.toLowerCase())) {
                        productTempCatalogList.add(orderProductList.get(j));
                    } else if (orderProductList.get(j).getStatus().toLowerCase().contains(newText.toLowerCase())) {
                        productTempCatalogList.add(orderProductList.get(j));
                    }
                }
                bindProductList(productTempCatalogList);
            } else {
                if (orderProductList == null) return;
                bindProductList(orderProductList);
            }
        } catch (Exception e) {
            // Any exception while filtering, such as a null field, is logged and leaves the list
            // showing its previous rows.
            Log.e("Exception ", e.getMessage());
        }
    }

    private void completeOrder(Object order) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("company_id", companyId);
            jsonObject.put("id", ((Order) order).getId());
            String json = jsonObject.toString();
            String url = "https://api.example/eTrackV1.5/webapi/order/completeOrder";
            HttpRequestTask updateTask = new HttpRequestTask(url, json, "POST", this);
            updateTask.execute();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    private void getPaymentModeList(String companyId) {
        // The Response object doubles as the request body carrying the company id. A failure shows
        // a retry toast. Unsuccessful replies are ignored, so the picker simply does not appear.
        Response response = new Response();
        response.setCompany_id(companyId);
        apiInterface.getPaymentModes(response).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.isSuccessful()) {
                    // A null list is treated as empty, so bindPaymentModes shows the "not
                    // available" toast instead of an empty picker.
                    ArrayList<PaymentMode> paymentModeList = response.body().getPaymentModeList();
                    if (paymentModeList == null) {
                        paymentModeList = new ArrayList<>();
                    }
                    bindPaymentModes(paymentModeList);
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                AppUtils.showToast(OrderListActivity.this, getString(R.string.try_again));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mButtonCancel:
                dialog.dismiss();
                break;
            case R.id.mButtonSave1:
                try {
                    // parseDouble throws on an empty or non-numeric amount. The outer catch then
                    // asks for an amount.
                    double amount = Double.parseDouble(mEditTextAmount.getText().toString());
                    String modeOfPayment = mEditTextPaymentMode.getText().toString();
                    String paymentDate = mEditTextDatePayment.getText().toString();

                    // An empty outstanding value falls back to the order's total price. For
                    // example, with outstandings "" and a total of "2,000", the limit is 2000, so
                    // 2500 is rejected and 2000 is accepted.
                    double totalOutStandingPayment = Double.parseDouble(order.getTotal_payment_outstandings().equals("") ?
                            getTotalAmount(order.getOrder_price_total()) : getTotalAmount(order.getTotal_payment_outstandings()));
                    // The checks run in order, zero amount, then empty mode, then amount above the
                    // limit, so only the first failing check shows its toast.
                    if (amount == 0) {
                        AppUtils.showToast(OrderListActivity.this, "Enter amount.");
                    } else if (modeOfPayment.equals("")) {
                        AppUtils.showToast(OrderListActivity.this, "Enter payment mode.");
                    } else if (amount > totalOutStandingPayment) {
                        AppUtils.showToast(OrderListActivity.this, "Amount should be less than or equal outstanding amount.");
                    } else {
                        // The buttons are hidden while the request runs. onResponse brings them
                        // back on failure or dismisses the dialog on "PaymentSuccess".
                        layoutButton.setVisibility(View.GONE);
                        paymentProgressBar.setVisibility(View.VISIBLE);
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("company_id", companyId);
                            jsonObject.put("client_id", order.getClient_id());
                            jsonObject.put("order_id", order.getId());
                            jsonObject.put("emp_id", userId);
                            jsonObject.put("recived_payment", amount);
                            jsonObject.put("mode_of_payment", modeOfPayment);
                            jsonObject.put("cheque_number", mEditTextChequeNo.getText().toString());
                            jsonObject.put("date_of_payment", paymentDate);
                            String paymentJson = jsonObject.toString();
                            String requestUrl = "https://api.example/eTrackV1.5/webapi/payment/createPayment";
                            HttpRequestTask updateTask = new HttpRequestTask(requestUrl, paymentJson, "POST", this);
                            updateTask.execute();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    // Any exception in this branch ends here, including one from parsing the order
                    // totals, so this toast covers every parse error.
                    AppUtils.showToast(OrderListActivity.this, "Enter amount.");
                }
                break;
        }
    }
}
