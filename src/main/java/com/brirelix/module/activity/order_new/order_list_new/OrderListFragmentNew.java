/*
 * Lists orders for the host OrderReportSummaryActivity and lets the user filter them and act on
 * them. loadOrders asks the presenter for data, and setOrderList keeps the full result in orders.
 * showOrders then builds a new adapter for whatever list it is given. The employee spinner and the
 * search box filter the stored full list and pass the subset to showOrders, so the stored list is
 * never narrowed. Complete, cancel and payment send JSON through HttpRequestTask with this
 * fragment as callback, and onResponse matches the reply text and reloads. The payment fields are
 * shared by onPayment, onTouch, onPaymentSelectedName, onClick and onResponse, so onPayment must
 * run before the others.
 */
package com.brirelix.module.activity.order_new.order_list_new;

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
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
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
import com.brirelix.module.activity.members.OrderLoadPresenter;
import com.brirelix.module.activity.members.ResponseView;
import com.brirelix.module.activity.order.OrderDetailsActivity;
import com.brirelix.module.activity.order.orderList.CreateShipmentOrderActivity;
import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.activity.order.orderList.OrderListAdapter;
import com.brirelix.module.activity.order.orderList.OrderListPresenterImpl;
import com.brirelix.module.activity.order.orderList.OrderListView;
import com.brirelix.module.activity.order.orderList.UpdateOrderActivity;
import com.brirelix.module.activity.order_new.create_new_order.CreateOrderActivityNew;
import com.brirelix.module.activity.reports.orderReport.OrderReportSummaryActivity;
import com.brirelix.module.adapter.EmployeeSpinnerAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.EmployeeList;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements the callback interfaces of the presenters, the order adapter, the search view, the
 * payment dialog, the HTTP task and the payment-mode list, so each of them reports back to this
 * one instance.
 */
public class OrderListFragmentNew extends Fragment implements OrderListView,
        OrderListAdapter.onOrderClick,
        SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener, View.OnClickListener, HttpRequestTask.RequestCallback, OrderListAdapterNew.OrderActionListener, ResponseView, PaymentModesAdapter.PaymentSelectionListener, View.OnTouchListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    /**
     * Built in onCreateView with this fragment as its view; loadOrders uses it to request the
     * order list.
     */
    OrderListPresenterImpl presenter;
    /**
     * Full list from the last setOrderList. The employee and search filters read it, and only
     * setOrderList replaces it.
     */
    private ArrayList<Order> orders;
    /**
     * Its fetchEmployees is called on every onResume and after an order is completed;
     * onEmployeesLoaded fills the spinner.
     */
    OrderLoadPresenter orderLoadPresenter;
    private Toolbar toolbar;
    private Toolbar animatedToolbar;
    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    @BindView(R.id.mEditTextSearchClient)
    EditText mEditTextSearchClient;
    @BindView(R.id.mSpinnerEmployeeName)
    Spinner mSpinnerEmployeeName;
    @BindView(R.id.mLabelSelectEmp)
    TextView mLabelSelectEmp;
    @BindView(R.id.mLayoutSpinner)
    LinearLayout mLayoutSpinner;
    /**
     * Backs the employee spinner, so a spinner position is an index into this list.
     */
    private List<EmployeeList> employees;
    private ProgressBar progressBar;
    private LinearLayout paymentLayout;
    ApiInterface apiService;
    EditText editTextAmount;
    EditText editTextChequeNo;
    EditText editTextPaymentMode;
    EditText editTextPaymentDate;
    /**
     * Recreated by each onPayment call. The dialog's views below are rebound at the same time, so
     * later callbacks always act on the newest dialog.
     */
    private Dialog paymentDialog;
    RecyclerView paymentModesList;
    /**
     * Order whose payment dialog is open; onClick reads its client and order ids for the payment
     * request.
     */
    private Order selectedOrder;
    private int year, month, day;
    /**
     * Read from preferences in onCreateView and sent with every order, payment and employee
     * request.
     */
    String companyId, userId;


    public OrderListFragmentNew() {
        // Required empty public constructor
    }


    /**
     * Binds views, creates the presenters and the Retrofit service, and reads the ids. Loading
     * waits for onViewCreated, which needs the host's views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_today_order_report, container, false);
        ButterKnife.bind(this, v);
        orderLoadPresenter = new OrderLoadPresenter(this);
        presenter = new OrderListPresenterImpl(this);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        mLayoutSpinner.setVisibility(View.VISIBLE);
        mLabelSelectEmp.setVisibility(View.VISIBLE);
        // The stored preference values are cast to String here.
        companyId = (String) AppUtils.getPref(getActivity(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getActivity(), "USER_ID", 2);
        swipeToRefresh.setOnRefreshListener(this);
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);
        return v;
    }


    /**
     * Takes the tab bar, pager, both toolbars and app bar from the host activity. The search
     * expand and collapse listeners use these references, so they must be set before the menu is
     * used.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        animatedToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);
        loadOrders();
    }

    /**
     * Offline, it shows a toast and leaves the current list on screen.
     */
    private void loadOrders() {
        if (AppUtils.isNetworkConnected(getContext())) {
            // The cast requires the host to be OrderReportSummaryActivity. With a data key, the
            // orders are loaded without a date range; without one, only today's orders are loaded,
            // with today as both start and end date.
            if (((OrderReportSummaryActivity) getActivity()).getDataKey()!= null) {
                presenter.getOrderListWithoutDate(userId, companyId, "", "", "", "0", "");
            } else {
                presenter.getOrderList(userId, companyId, "", AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash(), "", "");
            }
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }


    /**
     * Exceptions from hiding the loader or drawing the list are caught and printed, so a failure
     * leaves the screen unchanged.
     */
    @Override
    public void setOrderList(ArrayList<Order> orders) {
        try {
            this.orders = orders;
            aviLoader.hide();
            showOrders(orders);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts {company_id, id}. A "Success" reply is handled in onResponse, which refreshes
     * employees and orders.
     */
    private void completeOrder(Object object) {
        JSONObject dataJ = new JSONObject();
        try {
            dataJ.put("company_id", companyId);
            dataJ.put("id", ((Order) object).getId());
            String requestJson = dataJ.toString();
            HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/order/completeOrder", requestJson, "POST", this);
            requestTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes a new adapter on each call instead of updating the old one. The not-found label shows
     * exactly when the given list is empty. A null list throws inside the try and is only printed.
     */
    private void showOrders(ArrayList<Order> orders) {
        try {
            if (orders.isEmpty()) {
                lblDataNotFound.setVisibility(View.VISIBLE);
            } else {
                lblDataNotFound.setVisibility(View.GONE);
            }
            OrderListAdapterNew adapter = new OrderListAdapterNew(getContext(), orders, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the spinner adapter and its listener. Picking an employee filters locally, and
     * picking "All" reloads from the server.
     */
    @Override
    public void onEmployeesLoaded(List<EmployeeList> employeeLists) {
        this.employees = employeeLists;
        EmployeeSpinnerAdapter adapter = new EmployeeSpinnerAdapter(getContext(), R.layout.spinner_items, employeeLists);
        mSpinnerEmployeeName.setAdapter(adapter);
        mSpinnerEmployeeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // If orders is still null, the loop throws, the exception is caught, and
                    // nothing is shown.
                    if (employees != null) {
                        String employee_id = employees.get(position)
                                .getEmp_id();
                        if (employee_id.equals("All")) {
                            loadOrders();
                        } else {
                            // Example: stored orders with employee ids 5, 7 and 5. Choosing id 5
                            // shows the first and third orders, and choosing 7 afterwards still
                            // starts from all three.
                            ArrayList<Order> ordersNew = new ArrayList<>();
                            for (int i = 0; i < orders.size(); i++) {
                                // Case-insensitive equality match on the employee id.
                                if (orders.get(i)
                                        .getEmployee_id()
                                        .equalsIgnoreCase(employee_id)) {
                                    ordersNew.add(orders
                                            .get(i));
                                }
                            }
                            showOrders(ordersNew);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    /**
     * Sets up the options menu. The add item starts hidden. It appears only when the host has a
     * data key and the DIRECT_ORDER preference is not "1". The rest styles the search view and
     * links its expand and collapse to the host's tabs, pager and toolbars.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Only read when the data key is non-null, so a null preference matters only in that case.
        final String directOrder = (String) AppUtils.getPref(getContext(), "DIRECT_ORDER", 2);
        final MenuItem menuItemAdd = menu.findItem(R.id.action_add_new_client);
        menuItemAdd.setVisible(false);
        if (((OrderReportSummaryActivity) getActivity()).getDataKey() != null) {
            if (directOrder.equals("1")) {
                menuItemAdd.setVisible(false);
            } else {
                menuItemAdd.setVisible(true);
            }
        }
        if (searchItem != null) {
            animatedToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, animatedToolbar);
                }
            });
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(OrderListFragmentNew.this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the query text field by fixed child indices 0, 2, 1, 0 in the SearchView
            // layout. A different layout would give a ClassCastException or a null here.
            LinearLayout searchLayout1 = (LinearLayout) searchView.getChildAt(0);
            LinearLayout searchLayout2 = (LinearLayout) searchLayout1.getChildAt(2);
            LinearLayout searchLayout3 = (LinearLayout) searchLayout2.getChildAt(1);
            AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) searchLayout3.getChildAt(0);
            View v = searchView.findViewById(R.id.search_edit_frame);
            // The colour is set only when the device runs API level 16 (JELLY_BEAN) or higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                v.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // On expand, the tabs are hidden, pager swiping is locked and the toolbar turns white.
            // On collapse, each of these is undone and the add item is restored by the same rule
            // as at creation.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, animatedToolbar, appBarLayout, true);
                    // While search is expanded, the add item ends up hidden whether or not
                    // DIRECT_ORDER is "1".
                    if (((OrderReportSummaryActivity) getActivity()).getDataKey() != null) {
                        menuItemAdd.setVisible(false);
                        if (directOrder.equals("1")) {
                            menuItemAdd.setVisible(false);
                        }
                    }
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, animatedToolbar, appBarLayout, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    if (((OrderReportSummaryActivity) getActivity()).getDataKey() != null) {
                        if (directOrder.equals("1")) {
                            menuItemAdd.setVisible(false);
                        } else {
                            menuItemAdd.setVisible(true);
                        }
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
            // Uses the searchable configuration of the host activity's component.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item opens the order creation screen; the item is still passed to super
        // afterwards.
        if (item.getItemId() == R.id.action_add_new_client) {
            Intent in = new Intent(getActivity(), CreateOrderActivityNew.class);
            startActivity(in);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sends the tapped order as a Parcelable under "order" to the details screen.
     */
    @Override
    public void onOrderSelected(Object data) {
        Order order = (Order) data;
        Intent orderDetails = new Intent(getContext(), OrderDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", order);
        orderDetails.putExtras(bundle);
        startActivity(orderDetails);

    }

    @Override
    public void onRefresh() {
        // The swipe indicator stops at once. Progress of the reload is not shown by it.
        swipeToRefresh.setRefreshing(false);
        if (AppUtils.isNetworkConnected(getContext())) {
            loadOrders();
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Keeps orders whose location name contains the query, ignoring case, from the full list. The
     * employee spinner choice is not applied here. Example: "park" matches "North Park" but not
     * "Parkside"? No: both match, since each contains "park" once lowercased. An empty query
     * restores the full list. Returning false leaves the SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        if (orders != null) {
            if (s.equals("")) {
                showOrders(orders);
            } else {
                ArrayList<Order> ordersNew = new ArrayList<>();
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i)
                            .getLocation_name()
                            .toLowerCase()
                            .contains(s.toLowerCase())) {
                        ordersNew.add(orders
                                .get(i));
                    }
                }
                showOrders(ordersNew);
            }
        }
        return false;
    }

    @Override
    public void onNetConnectionError() {
    }

    /**
     * An empty list hides the list view and shows a toast, but the adapter is still attached.
     */
    private void showPaymentModes(ArrayList<PaymentMode> paymentModes) {
        try {
            if (paymentModes.isEmpty()) {
                paymentModesList.setVisibility(View.GONE);
                AppUtils.showToast(getActivity(), "Payment mode not available");
            } else {
                paymentModesList.setVisibility(View.VISIBLE);
            }
            PaymentModesAdapter adapter = new PaymentModesAdapter(getActivity(), paymentModes, this);
            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
            paymentModesList.setLayoutManager(layoutManager1);
            paymentModesList.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * Refuses only when the stored full list is empty; otherwise it posts completion for the
     * tapped order.
     */
    @Override
    public void onOrderComplete(Object data) {
        if (orders.isEmpty()) {
            AppUtils.showToast(getContext(), "Create order first.");
        } else {
            completeOrder(data);
        }

    }

    /**
     * Asks for confirmation. YES posts {employee_id, id, company_id}, and the reply "Order
     * Cancelled Successfully" triggers a reload in onResponse. NO only closes the dialog.
     */
    @Override
    public void onDeleteOrder(Object data) {
        try {
            final Order order = (Order) data;
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle("Alert!");
            alert.setMessage("Do you want to cancel order?");
            alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        JSONObject dataJ = new JSONObject();
                        dataJ.put("employee_id", userId);
                        dataJ.put("id", order.getId());
                        dataJ.put("company_id", companyId);
                        String requestJson = dataJ.toString();
                        HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/order/cancelOrder",
                                requestJson, "POST", OrderListFragmentNew.this);
                        requestTask.execute();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alert.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the update screen with the order as a Parcelable under "order".
     */
    @Override
    public void onEditOrder(Object data) {
        Intent in = new Intent(getActivity(), UpdateOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", (Order) data);
        in.putExtras(bundle);
        startActivity(in);
    }

    /**
     * Passes the order under "DATA_KEY" and an explicit null under "order_details".
     */
    @Override
    public void onShipment(Object data) {
        Order order = (Order) data;
        Intent in = new Intent(getContext(), CreateShipmentOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_KEY", order);
        bundle.putParcelable("order_details", null);
        in.putExtras(bundle);
        startActivity(in);
    }

    /**
     * Builds the payment dialog for the tapped order. The dialog cannot be cancelled, so it closes
     * only through the cancel button or a "PaymentSuccess" reply.
     */
    @Override
    public void onPayment(Object data) {

        selectedOrder = (Order) data;
        paymentDialog = new Dialog(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialog_payment, null, false);
        paymentDialog.setContentView(dialogLayout);

        paymentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        paymentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paymentDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        paymentDialog.setCancelable(false);

        progressBar = paymentDialog.findViewById(R.id.progressBar);
        paymentLayout = paymentDialog.findViewById(R.id.linearLayout);
        editTextAmount = paymentDialog.findViewById(R.id.mEditTextAmount);
        editTextPaymentMode = paymentDialog.findViewById(R.id.mEditTextPaymentMode);
        editTextChequeNo = paymentDialog.findViewById(R.id.mEditTextChequeNo);
        paymentModesList = paymentDialog.findViewById(R.id.recyclerViewPayment);
        editTextPaymentDate = paymentDialog.findViewById(R.id.mEditTextDatePayment);

        Button buttonSave = paymentDialog.findViewById(R.id.mButtonSave1);
        Button buttonCancel = paymentDialog.findViewById(R.id.mButtonCancel);

        // Touch listeners, handled in onTouch, open the date picker and the payment-mode list when
        // these fields are tapped.
        editTextPaymentMode.setOnTouchListener(this);
        editTextPaymentDate.setOnTouchListener(this);

        buttonSave.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);

        paymentDialog.show();
    }

    /**
     * Handles only the payment dialog's cancel and save buttons. Save needs a non-empty amount and
     * payment mode; whitespace counts as non-empty. On save, the form is hidden, a progress bar is
     * shown, and the payment is posted.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mButtonCancel:
                paymentDialog.dismiss();
                break;
            case R.id.mButtonSave1:
                String sAmount = editTextAmount.getText().toString();
                String sPaymentMode = editTextPaymentMode.getText().toString();
                if (sAmount.equals("")) {
                    AppUtils.showToast(getContext(), "Enter amount.");
                } else if (sPaymentMode.equals("")) {
                    AppUtils.showToast(getContext(), "Enter payment mode.");
                } else {
                    paymentLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    try {
                        JSONObject dataJ = new JSONObject();
                        dataJ.put("company_id", companyId);
                        dataJ.put("client_id", selectedOrder.getClient_id());
                        dataJ.put("order_id", selectedOrder.getId());
                        dataJ.put("emp_id", userId);
                        dataJ.put("recived_payment", sAmount);
                        dataJ.put("mode_of_payment", sPaymentMode);
                        // Sent even when the cheque field is hidden, as whatever text it holds,
                        // possibly empty.
                        dataJ.put("cheque_number", editTextChequeNo.getText().toString());
                        // A blank date field sends today from AppUtils.getCurrentDateSlash();
                        // otherwise the picked text is sent as it stands.
                        dataJ.put("date_of_payment", editTextPaymentDate.getText().length() == 0 ? AppUtils.getCurrentDateSlash() : editTextPaymentDate.getText().toString());
                        String requestJson = dataJ.toString();
                        HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/payment/createPayment",
                                requestJson, "POST", OrderListFragmentNew.this);
                        requestTask.execute();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * Matches the exact reply text of the HTTP task. "Order Cancelled Successfully" comes after a
     * cancel, "Success" after a completion and "PaymentSuccess" after a payment. Each of them
     * reloads the orders when online.
     */
    @Override
    public void onResponse(String response) {
        if (response.equals("Order Cancelled Successfully")) {
            AppUtils.showToast(getActivity(), "Order Cancelled Successfully.");
            if (AppUtils.isNetworkConnected(getContext())) {
                loadOrders();
            } else {
                AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
            }
        } else if (response.equals("Success")) {
            // Also refetches employees, which replaces the spinner adapter.
            orderLoadPresenter.fetchEmployees(userId, companyId);
            AppUtils.showToast(getContext(), "Order completed successfully.");
            if (AppUtils.isNetworkConnected(getContext())) {
                loadOrders();
            } else {
                AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
            }
        } else if (response.equals("PaymentSuccess")) {
            paymentDialog.dismiss();
            AppUtils.showToast(getContext(), "Payment completed successfully.");
            if (AppUtils.isNetworkConnected(getContext())) {
                loadOrders();
            } else {
                AppUtils.showToast(getContext(), getString(R.string.no_internet_connection));
            }
        } else {
            // Any other reply brings the payment form back if a payment dialog has ever been
            // opened, so the user can retry.
            if (paymentLayout != null) {
                paymentLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
            AppUtils.showToast(getContext(), getString(R.string.try_again));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches employees on every resume, so the spinner is rebuilt each time the fragment
        // returns.
        orderLoadPresenter.fetchEmployees(userId, companyId);
    }

    /**
     * Payment Modes selection
     */
    @Override
    public void onPaymentSelectedName(String name) {
        // The cheque number field shows only for the exact name "CHEQUE". The mode list hides once
        // a choice is made.
        if (name.equals("CHEQUE")) {
            editTextChequeNo.setVisibility(View.VISIBLE);
        } else {
            editTextChequeNo.setVisibility(View.GONE);
        }
        editTextPaymentMode.setText(name);
        paymentModesList.setVisibility(View.GONE);
    }

    /**
     * Runs for each MotionEvent of a gesture but acts only on the up event, so once per tap.
     * Returning false lets the EditText handle the event too.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        switch (v.getId()) {
            case R.id.mEditTextDatePayment:
                final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based and nothing is zero-padded. Example: day 5,
                        // monthOfYear 2 and year Y give "5-3-Y".
                        String sPaymentDate = (dayOfMonth) + "-" + (monthOfYear + 1) + "-" + year;
                        editTextPaymentDate.setText(sPaymentDate);
                    }
                }, year, month, day);
                // The picker is moved to today and the minimum date is set to today, so past dates
                // cannot be chosen.
                Calendar calendar = Calendar.getInstance();
                datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                calendar.add(Calendar.YEAR, 0);
                datePickerDialog.show();
                editTextPaymentDate.requestFocus();
                editTextPaymentDate.selectAll();
                break;

            case R.id.mEditTextPaymentMode:
                // Each tap on the mode field fetches the modes from the server again.
                loadPaymentModes(companyId);
                break;
        }
        return false;
    }

    /**
     * The request body is a Response carrying only company_id. A null list is treated as empty, so
     * the user sees the not-available toast. Unsuccessful replies change nothing on screen; failures
     * show the try-again toast.
     */
    private void loadPaymentModes(String companyId) {
        Response response = new Response();
        response.setCompany_id(companyId);
        apiService.getPaymentModes(response).
                enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        // A successful reply is assumed to have a non-null body before
                        // getPaymentModeList is read.
                        if (response.isSuccessful()) {
                            ArrayList<PaymentMode> paymentModeList = response.body()
                                    .getPaymentModeList();
                            if (paymentModeList == null) {
                                paymentModeList = new ArrayList<>();
                            }
                            showPaymentModes(paymentModeList);
                        }

                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        AppUtils.showToast(getActivity(), getString(R.string.try_again));
                    }
                });
    }
}
