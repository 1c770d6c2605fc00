/*
 * Shows the current day's orders for the signed-in employee and company, and lets the user search,
 * open, edit, cancel, complete, ship and pay for them. onViewCreated and onResume call loadOrders,
 * and the presenter returns the list through setOrderList. That list is kept in orderList so that
 * search can filter it locally. Cancel, complete and payment requests are posted through
 * HttpRequestTask and all answer in onResponse, which reloads the list on success. The payment
 * dialog's views, selectedOrder and the dialog itself are fields shared by onPayment, onClick,
 * onTouch, onPaymentSelectedName and onResponse, so onPayment must run before the others touch
 * them.
 */
package com.brirelix.module.activity.reports.orderReport.orderFragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.collections.PaymentMode;
import com.brirelix.module.activity.collections.PaymentModesAdapter;
import com.brirelix.module.activity.order.OrderDetailsActivity;
import com.brirelix.module.activity.order.neworder.CreateOrderActivity;
import com.brirelix.module.activity.order.orderList.CreateShipmentOrderActivity;
import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.activity.order.orderList.OrderListAdapter;
import com.brirelix.module.activity.order.orderList.OrderListPresenterImpl;
import com.brirelix.module.activity.order.orderList.OrderListView;
import com.brirelix.module.activity.order.orderList.UpdateOrderActivity;
import com.brirelix.module.activity.reports.orderReport.OrderReportSummaryActivity;
import com.brirelix.module.commom.LockableViewPager;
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

public class TodayOrderReportFragment extends Fragment implements OrderListView, OrderListAdapter.onOrderClick, SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener, View.OnClickListener, HttpRequestTask.RequestCallback, PaymentModesAdapter.PaymentSelectionListener, View.OnTouchListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.mSpinnerEmployeeName)
    Spinner mSpinnerEmployeeName;

    @BindView(R.id.mLayoutSpinner)
    LinearLayout mLayoutSpinner;

    @BindView(R.id.mEditTextSearchClient)
    EditText mEditTextSearchClient;

    /**
     * Created in onCreateView with this fragment as its view, so order lists come back through
     * setOrderList.
     */
    OrderListPresenterImpl presenter;
    /**
     * Read from preferences in onCreateView and sent with every list, cancel, complete and payment
     * request.
     */
    String companyId, employeeId;
    /**
     * Looked up in the host activity in onViewCreated rather than in this fragment's layout, so
     * onCreateOptionsMenu relies on onViewCreated having run first.
     */
    private Toolbar toolbar, toolbarAnimation;
    private LockableViewPager viewPager;
    private TabLayout tabLayout;
    private AppBarLayout appBarLayout;
    private ProgressBar progressBar;
    private LinearLayout paymentLayout;
    /**
     * Full, unfiltered list from the last load. Search filters a copy of it, and an empty search
     * shows it again.
     */
    private ArrayList<Order> orderList;
    /**
     * Rebuilt on every onPayment call. The views below are rebound to the new dialog each time.
     */
    private Dialog paymentDialog;
    private int year, day, month;
    EditText amountEditText, paymentModeEditText, chequeNoEditText, paymentDateEditText;
    RecyclerView paymentModesRecyclerView;
    /**
     * Set in onPayment and read in onClick to fill the client and order ids of the payment
     * request.
     */
    private Order selectedOrder;
    ApiInterface apiInterface;

    public TodayOrderReportFragment() {
        // Required empty public constructor
    }



    /**
     * The add item starts hidden and is shown only when the host activity has a data key and the
     * DIRECT_ORDER preference is not "1". Expanding search hides the tabs, locks pager swiping,
     * whitens the toolbar and hides the add item. Collapsing search reverses each of these and
     * applies the same visibility rule again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        MenuItem addNewUser = menu.findItem(R.id.action_add_new_client);
        // The cast assumes the stored preference is a String, and equals is later called on it.
        String directOrder = (String) AppUtils.getPref(getContext(), "DIRECT_ORDER", 2);
        addNewUser.setVisible(false);

        // The cast requires the host to be OrderReportSummaryActivity, and the same check appears
        // in every place that decides between the two list requests.
        if(((OrderReportSummaryActivity)getActivity()).getDataKey() != null) {
            if(directOrder.equals("1"))
                addNewUser.setVisible(false);
            else
                addNewUser.setVisible(true);
        }

        if (searchMenuItem != null) {
            // Tapping the animated toolbar's navigation icon hands the bar back to the main
            // toolbar.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });

            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            // Typing in the search box reaches onQueryTextChange, which filters the loaded orders.
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");

            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Reach the SearchView's inner text field through its internal layout
            LinearLayout llSearchView = (LinearLayout) searchView.getChildAt(0);
            // Child indexes 2, then 1, then 0 walk down the SearchView's nested layouts, so these
            // casts hold only while that nesting stays as the code expects.
            LinearLayout llSearchBar = (LinearLayout) llSearchView.getChildAt(2);
            LinearLayout ll = (LinearLayout) llSearchBar.getChildAt(1);
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) ll.getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            // The edit frame's background is set only on API level 16 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));

            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    // Swiping is locked while searching so the pager cannot move to another tab
                    // under the filtered list.
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, true);
                    if(((OrderReportSummaryActivity)getActivity()).getDataKey() != null) {
                        addNewUser.setVisible(false);
                        if(directOrder.equals("1"))
                            addNewUser.setVisible(false);

                    }
                    // Returning true lets the expansion go ahead. The collapse handler below does
                    // the same.
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);

                    if(((OrderReportSummaryActivity)getActivity()).getDataKey() != null) {
                        if(directOrder.equals("1"))
                            addNewUser.setVisible(false);
                        else
                            addNewUser.setVisible(true);
                    }

                    return true;
                }
            });

            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeButton, R.color.color333333);
            // Search configuration comes from the host activity's component, not from this
            // fragment.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        }

        // Called after the setup so the superclass handles the menu once it is already inflated.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_order_report, container, false);
        ButterKnife.bind(this, view);
        presenter = new OrderListPresenterImpl(this);
        companyId = (String) AppUtils.getPref(getActivity(), "COMPANY_ID", 2);
        employeeId = (String) AppUtils.getPref(getActivity(), "USER_ID", 2);

        // The employee spinner is always hidden in this report.
        mLayoutSpinner.setVisibility(View.GONE);
        swipeToRefresh.setOnRefreshListener(this);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDeleteOrder(final Object object) {

        try {
            final Order order = (Order) object;
            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setTitle("Alert!");
            builder.setMessage("Do you want to cancel order?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                JSONObject jsonObject = new JSONObject();
                                // The body holds the employee id, the order id and the company id,
                                // in that order.
                                jsonObject.put("employee_id", employeeId);
                                jsonObject.put("id", order.getId());
                                jsonObject.put("company_id", companyId);
                                String jsonString = jsonObject.toString();
                                String url = "https://app.example/eTrackV1.5/webapi/order/cancelOrder";
                                new HttpRequestTask(url, jsonString, "POST",
                                        TodayOrderReportFragment.this).execute();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).setNegativeButton("NO",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create();
            builder.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEditOrder(Object object) {
        Intent intent = new Intent(getActivity(), UpdateOrderActivity.class);
        Bundle bundle = new Bundle();
        // The order is passed as a Parcelable under the key "order", the same key onOrderSelected
        // uses.
        bundle.putParcelable("order", (Order) object);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add item opens CreateOrderActivity. Every item is still passed on to the
        // superclass.
        if (item.getItemId() == R.id.action_add_new_client) {
            Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderComplete(Object object) {
        // Guards against completing when no orders are loaded. Otherwise the complete request is
        // posted and its "Success" reply is handled in onResponse.
        if (orderList.isEmpty()) AppUtils.showToast(getContext(), "Create order first.");
        else completeOrder(object);
    }

    @Override
    public void onOrderSelected(Object object) {
        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", (Order) object);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onPayment(Object object) {
        selectedOrder = (Order) object;
        paymentDialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_payment, null, false);
        paymentDialog.setContentView(view);
        paymentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        paymentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paymentDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        // Not cancelable, so the dialog closes only through the cancel button or a
        // "PaymentSuccess" reply.
        paymentDialog.setCancelable(false);
        progressBar = (ProgressBar) paymentDialog.findViewById(R.id.progressBar);
        paymentLayout = (LinearLayout) paymentDialog.findViewById(R.id.linearLayout);
        amountEditText = (EditText) paymentDialog.findViewById(R.id.mEditTextAmount);
        paymentModeEditText = (EditText) paymentDialog.findViewById(R.id.mEditTextPaymentMode);
        chequeNoEditText = (EditText) paymentDialog.findViewById(R.id.mEditTextChequeNo);
        paymentModesRecyclerView = (RecyclerView) paymentDialog.findViewById(R.id.recyclerViewPayment);
        paymentDateEditText = (EditText) paymentDialog.findViewById(R.id.mEditTextDatePayment);
        Button saveButton = (Button) paymentDialog.findViewById(R.id.mButtonSave1);
        Button cancelButton = (Button) paymentDialog.findViewById(R.id.mButtonCancel);
        // Mode and date are picked through onTouch rather than typed in.
        paymentModeEditText.setOnTouchListener(this);
        paymentDateEditText.setOnTouchListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        paymentDialog.show();
    }

    /**
     * An empty list hides the mode list and shows a toast, but an adapter is still attached to it.
     * Any exception is logged instead of being thrown.
     */
    private void showPaymentModes(ArrayList<PaymentMode> paymentModeList) {
        try{
            if (paymentModeList.isEmpty()){
                paymentModesRecyclerView.setVisibility(View.GONE);
                AppUtils.showToast(getActivity(),"Payment mode not available");
            }
            else
                paymentModesRecyclerView.setVisibility(View.VISIBLE);

            // This fragment is the selection listener, so tapping a mode calls
            // onPaymentSelectedName.
            PaymentModesAdapter paymentModesAdapter = new PaymentModesAdapter(getActivity(), paymentModeList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            paymentModesRecyclerView.setLayoutManager(linearLayoutManager);
            paymentModesRecyclerView.setAdapter(paymentModesAdapter);
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Save checks the amount first and then the mode, stopping at the first empty one. The
        // mode is filled only by picking from the list.
        switch (v.getId()) {
            case R.id.mButtonSave1:
                String amount = amountEditText.getText().toString();
                String paymentMode = paymentModeEditText.getText().toString();
                if (amount.equals("")) {
                    AppUtils.showToast(getContext(), "Enter amount.");
                    return;
                } else if (paymentMode.equals("")) {
                    AppUtils.showToast(getContext(), "Enter payment mode.");
                    return;
                }

                // The form is swapped for a progress bar until onResponse either dismisses the
                // dialog or brings the form back.
                paymentLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("company_id", companyId);
                    jsonObject.put("client_id", selectedOrder.getClient_id());
                    jsonObject.put("order_id", selectedOrder.getId());
                    jsonObject.put("emp_id", employeeId);
                    jsonObject.put("recived_payment", amount);
                    jsonObject.put("mode_of_payment", paymentMode);
                    jsonObject.put("cheque_number", chequeNoEditText.getText().toString());
                    // An empty date field falls back to the current date from
                    // AppUtils.getCurrentDateSlash.
                    jsonObject.put("date_of_payment", paymentDateEditText.getText().length() == 0 ? AppUtils.getCurrentDateSlash() : paymentDateEditText.getText().toString());

                    String jsonString = jsonObject.toString();
                    String url = "https://app.example/eTrackV1.5/webapi/payment/createPayment";
                    new HttpRequestTask(url, jsonString, "POST", this).execute();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mButtonCancel:
                paymentDialog.dismiss();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on the finger-up event, so a single tap opens one picker or starts one fetch.
        if (event.getAction() != MotionEvent.ACTION_UP) return false;
        switch (v.getId()) {
            case R.id.mEditTextDatePayment:
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month from the picker counts from zero, so it is shifted by one.
                        // Picking the ninth day of the first month gives month index 0 and the
                        // text 9-1- followed by the year, with no zero padding.
                        String date = dayOfMonth + "-" + (month + 1) + "-" + year;
                        paymentDateEditText.setText(date);
                    }
                }, year, month, day);

                Calendar calendar = Calendar.getInstance();
                // Resets the picker to today, replacing the date given to the constructor.
                datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The minimum date is the current moment, so days before today cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                calendar.add(Calendar.YEAR, 0);
                datePickerDialog.show();
                paymentDateEditText.requestFocus();
                paymentDateEditText.selectAll();
                break;
            case R.id.mEditTextPaymentMode:
                // Each tap sends a new request for payment modes, and the list is rebuilt when the
                // reply arrives.
                fetchPaymentModes(companyId);
                break;
        }
        // Returning false lets the EditText handle the touch as usual.
        return false;
    }

    @Override
    public void onPaymentSelectedName(String name) {
        // Only the exact upper-case name "CHEQUE" reveals the cheque-number field. Any other mode
        // hides it.
        if(name.equals("CHEQUE"))
            chequeNoEditText.setVisibility(View.VISIBLE);
        else
            chequeNoEditText.setVisibility(View.GONE);
        paymentModeEditText.setText(name);
        // The list is hidden once a mode is chosen and is shown again by the next fetch.
        paymentModesRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views belong to the host activity, which must contain each of these ids.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        loadOrders();

    }

    /**
     * With a data key, getOrderListWithoutDate is called with today's date in its fifth slot.
     * Otherwise getOrderList is called with today's date in both its fourth and fifth slots.
     * Without a network connection it only shows a toast. The result comes back through
     * setOrderList.
     */
    private void loadOrders() {
        if (AppUtils.isNetworkConnected(getContext())) {

            if(((OrderReportSummaryActivity)getActivity()).getDataKey() != null) {
                presenter.getOrderListWithoutDate(employeeId, companyId, "", "", AppUtils.getCurrentDateSlash(), "0", "");
            }

            else
                presenter.getOrderList(employeeId, companyId, "", AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), "0", "");
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onRefresh() {

        // The refresh spinner is stopped at once instead of waiting for the reload to finish.
        swipeToRefresh.setRefreshing(false);
        if (AppUtils.isNetworkConnected(getContext())) {
            // As in loadOrders, today's date is passed as the fifth argument.
            if(((OrderReportSummaryActivity)getActivity()).getDataKey() != null)
                presenter.getOrderListWithoutDate(employeeId, companyId, "", "", AppUtils.getCurrentDateSlash(), "0", "");
            else
                presenter.getOrderList(employeeId, companyId, "", AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), "0", "");
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView, since filtering already happens
        // while typing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        if (orderList != null) {
            if (newText.equals("")) {
                showOrders(orderList);
            } else {
                ArrayList<Order> filteredOrders = new ArrayList<>();
                for (int i = 0; i < orderList.size(); i++) {
                    if (orderList.get(i).getLocation_name().toLowerCase().contains(newText.toLowerCase())) {
                        filteredOrders.add(orderList.get(i));
                    }
                }
                showOrders(filteredOrders);
            }
        }

        return false;
    }

    @Override
    public void setOrderList(ArrayList<Order> orderList) {
        this.orderList = orderList;
        lblDataNotFound.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
        aviLoader.hide();
        showOrders(orderList);
    }

    /**
     * Builds a new adapter on every call, with this fragment handling its item callbacks.
     */
    private void showOrders(ArrayList<Order> orderList) {
        OrderListAdapter orderListAdapter = new OrderListAdapter(getActivity(), orderList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderListAdapter);
    }

    /**
     * Posts only the company id and the order id. The reply is expected to be "Success" in
     * onResponse.
     */
    private void completeOrder(Object object) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("company_id", companyId);
            jsonObject.put("id", ((Order) object).getId());
            String jsonString = jsonObject.toString();
            String url = "https://app.example/eTrackV1.5/webapi/order/completeOrder";
            new HttpRequestTask(url, jsonString, "POST", this).execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel, complete and payment requests all report here, and the branch is chosen by the exact
     * plain-text reply. Any other reply shows a retry toast and brings back the payment form in
     * place of its progress bar.
     */
    @Override
    public void onResponse(String response) {
        // Matches on the exact response text, so a reply that differs in wording or case falls
        // into the retry branch.
        if (!response.equals("Order Cancelled Successfully")) {
            if (response.equals("Success")) {
                AppUtils.showToast(getContext(), "Order completed successfully.");
                loadOrders();
            } else if (response.equals("PaymentSuccess")) {
                paymentDialog.dismiss();
                AppUtils.showToast(getContext(), "Payment completed successfully.");
                loadOrders();
            } else {
                // paymentLayout is null until a payment dialog has been opened, so a failed cancel
                // or complete before that only shows the toast.
                if (paymentLayout != null) {
                    paymentLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
                AppUtils.showToast(getContext(), getString(R.string.try_again));
            }
        } else {
            AppUtils.showToast(getContext(), "Order Cancelled Successfully.");
            if (AppUtils.isNetworkConnected(getContext())) {
                // Repeats loadOrders' choice between the two list requests.
                if(((OrderReportSummaryActivity)getActivity()).getDataKey() != null)
                    presenter.getOrderListWithoutDate(employeeId, companyId, "", "", AppUtils.getCurrentDateSlash(), "0", "");
                else
                    presenter.getOrderList(employeeId, companyId, "", AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), "0", "");
            } else {
                AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * If the request fails or is refused, a retry toast is shown. A null mode list from a successful reply is treated
     * as empty, which leads to the "not available" toast.
     */
    private void fetchPaymentModes(String companyId) {
        // The request body is a Response object that carries only the company id.
        Response response = new Response();
        response.setCompany_id(companyId);
        apiInterface.getPaymentModes(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                AppUtils.showToast(getContext(), getString(R.string.try_again));
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.isSuccessful()) {
                    // Only a successful HTTP status reaches this point.
                    ArrayList<PaymentMode> paymentModes = response.body().getPaymentModeList();
                    if (paymentModes == null) paymentModes = new ArrayList<>();
                    showPaymentModes(paymentModes);
                } else {
                    AppUtils.showToast(getContext(), getString(R.string.try_again));
                }
            }
        });
    }

    @Override
    public void onShipment(Object object) {
        // The order goes under "DATA_KEY", and "order_details" is set to null explicitly.
        Order order = (Order) object;
        Intent orderIntent = new Intent(getContext(), CreateShipmentOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_KEY", order);
        bundle.putParcelable("order_details", null);
        orderIntent.putExtras(bundle);
        startActivity(orderIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again each time the fragment resumes, in addition to the load in
        // onViewCreated.
        loadOrders();
    }
}
