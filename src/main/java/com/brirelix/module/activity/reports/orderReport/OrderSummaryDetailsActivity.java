/*
 * Lists orders for a store, user, date range and status taken from the intent, and shows their
 * total amount and date range above the list. onCreate passes these filters to the presenter, and
 * the list comes back through setOrderList. It also posts a total request through HttpRequestTask.
 * The replies to that request, to order completion and to payment creation all arrive in the
 * single onResponse, which tells them apart by their text. A payment dialog from onPayment shares
 * fields with onTouch, which loads payment modes over Retrofit or opens a date picker, and with
 * onClick, which posts the payment. Search filters the stored list by location name.
 */
package com.brirelix.module.activity.reports.orderReport;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.collections.PaymentMode;
import com.brirelix.module.activity.collections.PaymentModesAdapter;
import com.brirelix.module.activity.order.OrderDetailsActivity;
import com.brirelix.module.activity.order.orderList.CreateShipmentOrderActivity;
import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.activity.order.orderList.OrderListAdapter;
import com.brirelix.module.activity.order.orderList.OrderListPresenterImpl;
import com.brirelix.module.activity.order.orderList.OrderListView;
import com.brirelix.module.activity.order_new.order_list_new.OrderListAdapterNew;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;

import app.net.HttpRequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import util.AppUtils;

/**
 * The activity is its own listener for list rows, search, dialog buttons and touches, HTTP replies
 * and payment-mode picks, so every callback reads and writes the fields below.
 */
public class OrderSummaryDetailsActivity extends BaseActivity implements OrderListView,
    OrderListAdapter.onOrderClick, SearchView.OnQueryTextListener, View.OnClickListener,
    HttpRequestTask.RequestCallback, OrderListAdapterNew.OrderActionListener, PaymentModesAdapter.PaymentSelectionListener, View.OnTouchListener {

  @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recyclerViewOrderDetails) RecyclerView recyclerViewOrderDetails;
  @BindView(R.id.textViewDataNotFound) TextView textViewDataNotFound;
  @BindView(R.id.mTextViewDates) TextView mTextViewDates;
  @BindView(R.id.mTextViewOrderTotal) TextView mTextViewOrderTotal;
  @BindView(R.id.aviLoader) AVLoadingIndicatorView aviLoader;

  /**
   * Company type 5 selects OrderListAdapterNew for the rows; any other value selects
   * OrderListAdapter.
   */
  int companyType;
  OrderListPresenterImpl presenter;
  /**
   * storeId and userId start empty and are replaced from the extras. Bundle.getString gives null
   * for a missing key, so extras that lack a key leave that field null.
   */
  String storeId = "", companyId, employeeId, userId = "";
  /**
   * With no extras these stay empty, and the dates line reads "From :  To : ".
   */
  String fromDate = "", toDate = "", status = "";
  int hasFilters;
  ApiInterface apiInterface;
  private Order selectedOrder;
  private Dialog paymentDialog;
  /**
   * Passed as the picker's starting date, which updateDate replaces with today before the picker
   * is shown.
   */
  private int year;
  private int month;
  private int day;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_summary_details);
    ButterKnife.bind(this);
    textViewDataNotFound.setVisibility(View.GONE);
    // Becomes 1 only when extras exist. onResponse uses it to decide whether a completion or payment
    // reloads the list with those filters.
    hasFilters = 0;
    apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
    employeeId = (String) AppUtils.getPref(this, "USER_ID", 2);
    companyType = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);
    // The activity is passed in as the OrderListView that setOrderList is called on.
    presenter = new OrderListPresenterImpl(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("ORDER SUMMARY");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    tvToolbarTitle.setText(getString(R.string.order_detail_report_summary_title));

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // Set to 1 for any extras, even if some filter keys are absent.
      hasFilters = 1;
      storeId = extras.getString("storeId");
      userId = extras.getString("userId");
      fromDate = extras.getString("fromDate");
      toDate = extras.getString("toDate");
      status = extras.getString("status");
    }
    if (AppUtils.isNetworkConnected(this)) {
      // The list and the total are fetched only when online. Offline, the loader is never hidden
      // because bindOrderList is never called.
      presenter.getOrderList(employeeId, companyId, storeId, fromDate, toDate, status, userId);
      // The dates are shown as they arrived, without reformatting.
      mTextViewDates.setText("From : " + fromDate + " To : " + toDate);
      // Its reply is parsed in the last branch of onResponse, which writes mTextViewOrderTotal.
      fetchOrderListTotal(employeeId, companyId, storeId, fromDate, toDate, status, userId);
    } else {
      AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }
  }

  /**
   * Reuses the client menu with its add-client item hidden, and styles the SearchView for a white
   * background with dark text.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.client_menu, menu);
    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    MenuItem searchMenuItem = menu.findItem(R.id.action_search);
    menu.findItem(R.id.action_add_new_client).setVisible(false);
    if (searchMenuItem != null) {
      SearchView mSearchView = (SearchView) searchMenuItem.getActionView();
      mSearchView.setFitsSystemWindows(true);
      mSearchView.setOnQueryTextListener(this);
      mSearchView.setQueryHint("Search....");
      EditText searchEditText = (EditText) mSearchView.findViewById(R.id.search_src_text);
      searchEditText.setHint("Search..");
      searchEditText.setHintTextColor(Color.DKGRAY);
      searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
      searchEditText.setTextColor(getResources().getColor(R.color.color333333));
      mSearchView.findViewById(R.id.search_plate)
          .setBackgroundColor(getResources().getColor(R.color.white));
      // Walks SearchView's internal child positions 0, 2, 1 and 0. Each cast relies on that
      // layout, and a different layout throws ClassCastException here.
      SearchView.SearchAutoComplete searchAutoComplete =
          (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) mSearchView.getChildAt(
              0)).getChildAt(2))
              .getChildAt(1))
              .getChildAt(0);        // this is the SearchAutoComplete at position 0
      View view = mSearchView.findViewById(R.id.search_edit_frame);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        view.setBackgroundColor(getResources().getColor(R.color.white));
      }
      // The toolbar turns white while search is open and returns to the dashboard colour when it
      // closes, to match the white search field.
      searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
        @Override public boolean onMenuItemActionExpand(MenuItem item) {
          toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
          return true;
        }

        @Override public boolean onMenuItemActionCollapse(MenuItem item) {
          toolbar.setBackground(
              new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
          return true;
        }
      });
      searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
      searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));
      ImageView searchButton = mSearchView.findViewById(R.id.search_button);
      searchButton.setImageResource(R.drawable.ic_search_white_24dp);
      ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
      closeButton.setImageResource(R.drawable.ic_close_black_24dp);
      AppUtils.tintImageView(this, closeButton, R.color.color333333);
      mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Keeps the full list in orders, so each search filters the unfiltered list and not the previous
   * result.
   */
  @Override public void setOrderList(ArrayList<Order> orders) {
    this.orders = orders;
    bindOrderList(orders);
  }

  @Override public void onOrderSelected(Object data) {
    Intent intent = new Intent(this, OrderDetailsActivity.class);
    Bundle bundle = new Bundle();
    // The details screen gets the row's Order as a Parcelable under "order".
    bundle.putParcelable("order", (Order) data);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @Override public void onEditOrder(Object orderDetail) {

  }

  @Override public void onDeleteOrder(Object orderDetail) {

  }

  @Override public void onOrderComplete(Object orderDetail) {
    // An empty list only shows a toast. Otherwise completeOrder posts the request, and its
    // "Success" reply is handled in onResponse.
    if (orders.isEmpty()) {
      AppUtils.showToast(this, "Create order first.");
    } else {
      completeOrder(orderDetail);
    }
  }

  @Override public void onShipment(Object orderDetail) {
    Order order = (Order) orderDetail;
    Intent intent = new Intent(this, CreateShipmentOrderActivity.class);
    Bundle bundle = new Bundle();
    // The same Order goes under both "DATA_KEY" and "order_details".
    bundle.putParcelable("DATA_KEY", order);
    bundle.putParcelable("order_details", order);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @Override public void onPayment(Object orderDetail) {
    // Remembered so onClick can send this order's client and id with the payment.
    selectedOrder = (Order) orderDetail;
    // A new dialog is built on each call, and the view fields below are pointed at it, so onClick,
    // onTouch and onResponse always work on the latest dialog.
    paymentDialog = new Dialog(this);
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_payment, null, false);
    paymentDialog.setContentView(view);
    paymentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
    paymentDialog.getWindow()
        .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    paymentDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
    // Back and outside taps don't close it. It closes only through Cancel, or in onResponse on a
    // "PaymentSuccess" reply.
    paymentDialog.setCancelable(false);

    progressBar = (ProgressBar) paymentDialog.findViewById(R.id.progressBar);
    paymentLayout = (LinearLayout) paymentDialog.findViewById(R.id.linearLayout);
    etAmount = (EditText) paymentDialog.findViewById(R.id.mEditTextAmount);
    etPaymentMode = (EditText) paymentDialog.findViewById(R.id.mEditTextPaymentMode);
    etChequeNo = (EditText) paymentDialog.findViewById(R.id.mEditTextChequeNo);
    recyclerViewPaymentModes = (RecyclerView) paymentDialog.findViewById(R.id.recyclerViewPayment);
    etDatePayment = (EditText) paymentDialog.findViewById(R.id.mEditTextDatePayment);
    Button button = (Button) paymentDialog.findViewById(R.id.mButtonSave1);
    Button cancelButton = (Button) paymentDialog.findViewById(R.id.mButtonCancel);

    etPaymentMode.setOnTouchListener(this);
    etDatePayment.setOnTouchListener(this);
    button.setOnClickListener(this);
    cancelButton.setOnClickListener(this);

    paymentDialog.show();
  }

  @Override public void onPaymentSelectedName(String data) {
    // The cheque number field shows only for the exact, case-sensitive mode name "CHEQUE".
    if (data.equals("CHEQUE")) {
      etChequeNo.setVisibility(View.VISIBLE);
    } else {
      etChequeNo.setVisibility(View.GONE);
    }
    etPaymentMode.setText(data);
    // The mode list is hidden once a choice is made; another tap on the mode field loads it again.
    recyclerViewPaymentModes.setVisibility(View.GONE);
  }

  @Override public boolean onQueryTextSubmit(String query) {
    // Filtering already happens on each keystroke, so submit adds nothing.
    return false;
  }

  /**
   * Before the first list arrives, orders is null and typing does nothing. An empty query restores
   * the full list. Otherwise the match is a case-insensitive substring test on the location name:
   * "ban" matches "Main Bank Road" because "main bank road" contains "ban".
   */
  @Override public boolean onQueryTextChange(String newText) {
    if (orders != null) {
      if (newText.equals("")) {
        bindOrderList(orders);
      } else {
        ArrayList<Order> orderArrayList = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
          if ((orders.get(i).getLocation_name()).toLowerCase()
              .contains(newText.toLowerCase())) {
            orderArrayList.add(orders.get(i));
          }
        }
        bindOrderList(orderArrayList);
      }
    }
    return false;
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.mButtonCancel:
        paymentDialog.dismiss();
        break;

      case R.id.mButtonSave1:
        try {
          String amount = etAmount.getText().toString();
          String paymentMode = etPaymentMode.getText().toString();
          // Only emptiness is checked. Amount text such as "abc" is still sent.
          if (amount.equals("")) {
            AppUtils.showToast(this, "Enter amount.");
          } else if (paymentMode.equals("")) {
            AppUtils.showToast(this, "Enter payment mode.");
          } else {
            // The form is swapped for a spinner. onResponse restores the form when the reply is
            // neither a success word nor JSON.
            paymentLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("company_id", companyId);
            jsonObject.put("client_id", selectedOrder.getClient_id());
            jsonObject.put("order_id", selectedOrder.getId());
            jsonObject.put("emp_id", employeeId);
            jsonObject.put("recived_payment", amount);
            jsonObject.put("mode_of_payment", paymentMode);
            jsonObject.put("cheque_number", etChequeNo.getText().toString());
            // A payment date left unpicked is sent as today.
            jsonObject.put("date_of_payment", etDatePayment.getText().length() == 0 ? AppUtils.getCurrentDateSlash() : etDatePayment.getText().toString());
            String request = jsonObject.toString();
            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/payment/createPayment", request, "POST",
                OrderSummaryDetailsActivity.this).execute();
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
    }
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    // Only finger lift acts, so one tap produces one request or one picker, not one per move or
    // down event.
    if (event.getAction() != MotionEvent.ACTION_UP) return false;
    switch (v.getId()) {
      case R.id.mEditTextPaymentMode:
        // Each tap on the mode field requests the mode list again. Returning false lets the
        // EditText handle the touch as usual.
        getPaymentModeList(companyId);
        break;
      case R.id.mEditTextDatePayment:
        DatePickerDialog datePickerDialog  =
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
              public void onDateSet(DatePicker view, int year, int month, int day) {
                // The month is shifted by one because DatePicker months start at 0, and nothing is
                // zero-padded. Day 5 with month index 2 gives "5-3-" followed by the year.
                etDatePayment.setText((day) + "-" + (month + 1) + "-" + year);
              }
            }, year, month, day);
        final Calendar c = Calendar.getInstance();
        datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH));
        // The minimum date is now, so earlier days can't be chosen.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        c.add(Calendar.YEAR, 0);
        datePickerDialog.show();
        // Focus moves to the date field and its text is selected.
        etDatePayment.requestFocus();
        etDatePayment.selectAll();
        break;

    }
    return false;
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onResponse(String response) {
    // "Success" is the completion reply. With filters the list is reloaded with the same filters,
    // and the method returns before the today-only reload at the end.
    if (response.equals("Success")) {
      AppUtils.showToast(this, "Order completed successfully.");
      if (hasFilters == 1) {
        presenter.getOrderList(employeeId, companyId, storeId, fromDate, toDate, status, userId);
        return;
      }
    } else if (response.equals("PaymentSuccess")) {
      // The dialog closes only on this reply. Any other payment outcome keeps it open.
      paymentDialog.dismiss();
      AppUtils.showToast(this, "Payment completed successfully.");
      // hasFilters is only ever 0 or 1 here, so any filtered screen reloads with its own filters
      // and returns.
      if (hasFilters != 0) {
        if (hasFilters == 1) {
          presenter.getOrderList(employeeId, companyId, storeId, fromDate, toDate, status, userId);
        }
        return;
      }
    } else {
      // Any other response carries the order totals
      try {
        // The currency symbol saved in preferences is placed in the total's label.
        String getCurrenctSymbol =
            (String) AppUtils.getPref(this, "CURRENCY_SYMBOL", 2);
        JSONObject jsonObject = new JSONObject(response);
        JSONArray orderList = jsonObject.getJSONArray("OrderList");
        // Every entry writes to the same TextView, so the last entry's total is the one shown. An
        // empty array leaves the previous text unchanged.
        for (int i = 0; i < orderList.length(); i++) {
          JSONObject jsonObject1 = orderList.getJSONObject(i);
          String item_price_total = jsonObject1.getString("item_price_total");
          mTextViewOrderTotal.setText(
              "Total Amount(" + getCurrenctSymbol + ") : " + AppUtils.formatNumber(
                  item_price_total));
        }
      } catch (JSONException e) {
        e.printStackTrace();
        // A plain-text reply, such as a failed payment, brings back the payment form.
        if (paymentLayout != null) {
          paymentLayout.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.GONE);
        }
      }
      return;
    }
    // Reached after Success or PaymentSuccess with no filters. It reloads today's orders
    // with store, status and user cleared.
    presenter.getOrderList(employeeId, companyId, "", AppUtils.getCurrentDateSlash(),
        AppUtils.getCurrentDateSlash(), "", "");
  }

  /**
   * Called for the full list and for each search result. A new adapter and layout manager are
   * built on each call. The loader is hidden on every call, and the not-found text shows only for
   * an empty list.
   */
  private void bindOrderList(ArrayList<Order> orderList) {
    textViewDataNotFound.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
    RecyclerView.Adapter orderListAdapter;
    aviLoader.hide();
    if (companyType == 5) {
      orderListAdapter = new OrderListAdapterNew(this, orderList, this);
      recyclerViewOrderDetails.setLayoutManager(new LinearLayoutManager(this));
    } else {
      orderListAdapter = new OrderListAdapter(this, orderList, this);
      recyclerViewOrderDetails.setLayoutManager(new LinearLayoutManager(this));
    }
    recyclerViewOrderDetails.setAdapter(orderListAdapter);
  }

  /**
   * Null until setOrderList runs, and replaced by each reload after completion or payment.
   */
  ArrayList<Order> orders;
  private ProgressBar progressBar;
  /**
   * This and the dialog views below are null until the first onPayment. onResponse checks
   * paymentLayout for null before restoring the form.
   */
  private LinearLayout paymentLayout;
  RecyclerView recyclerViewPaymentModes;
  EditText etAmount, etPaymentMode, etChequeNo, etDatePayment;

  /*------------------------Complete Order-----------------------------*/

  private void completeOrder(Object orderDetail) {
    // Sends only the company id and the order id. The reply reaches onResponse, where "Success"
    // reloads the list.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("company_id", companyId);
      jsonObject.put("id", ((Order) orderDetail).getId());
      String request = jsonObject.toString();
      new HttpRequestTask("https://api.example/eTrackV1.5/webapi/order/completeOrder", request, "POST",
          OrderSummaryDetailsActivity.this).execute();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /*--------------------Get Payment Mode List-------------------------------------*/

  private void getPaymentModeList(String companyId) {
    // The Response model doubles as the request body and carries just the company id.
    final Response request = new Response();
    request.setCompany_id(companyId);
    Call<Response> doLoginCall = apiInterface.getPaymentModes(request);
    doLoginCall.enqueue(new Callback<Response>() {
      @Override public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
        // Retrofit delivers this callback on the main thread, so the dialog's list can be updated
        // directly.
        if (response.isSuccessful()) {
          Response bankResponse = response.body();
          // A null mode list is turned into an empty one, so the user sees the "not available"
          // toast. An unsuccessful response shows nothing; a failed call shows a retry toast.
          ArrayList<PaymentMode> paymentModeList = bankResponse.getPaymentModeList();
          if (paymentModeList == null) {
            paymentModeList = new ArrayList<>();
          }
          bindPaymentModes(paymentModeList);
        }
      }

      @Override public void onFailure(Call<Response> call, Throwable t) {
        AppUtils.showToast(OrderSummaryDetailsActivity.this, getString(R.string.try_again));
      }
    });

  }

  /*---------------------------------Bind Payment Modes-------------------------------------*/

  private void bindPaymentModes(ArrayList<PaymentMode> paymentModeList) {
    // An empty list hides the mode list and shows a toast, but an empty adapter is still set. Any
    // exception here is only logged.
    try {
      if (paymentModeList.isEmpty()) {
        recyclerViewPaymentModes.setVisibility(View.GONE);
        AppUtils.showToast(this, "Payment mode not available");
      } else {
        recyclerViewPaymentModes.setVisibility(View.VISIBLE);
      }
      PaymentModesAdapter clientsAdapter = new PaymentModesAdapter(this, paymentModeList, this);
      RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
      recyclerViewPaymentModes.setLayoutManager(mLayoutManager);
      recyclerViewPaymentModes.setAdapter(clientsAdapter);
    } catch (Exception e) {
      Log.e("Exception ", e.getMessage());
    }
  }

  /*-----------------------Get Order List Total--------------------------------*/

  private void fetchOrderListTotal(String employeeId, String companyId, String clientId,
      String fromDate, String toDate, String status, String member) {
    // onCreate passes storeId as clientId and userId as member. The reply is parsed in the last
    // branch of onResponse.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("employee_id", employeeId);
      jsonObject.put("company_id", companyId);
      jsonObject.put("client_id", clientId);
      jsonObject.put("status", status);
      jsonObject.put("from_date", fromDate);
      jsonObject.put("to_date", toDate);
      jsonObject.put("member", member);
      String request = jsonObject.toString();
      new HttpRequestTask("https://api.example/eTrackV1.5/webapi/order/getOrderListTotal", request, "POST",
          OrderSummaryDetailsActivity.this).execute();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
