/*
 * Drives a screen for building a shipment. The user picks a client location and, optionally, an
 * order and a warehouse, reviews products or order lines in one shared list, then enters a
 * shipment id in a dialog and submits it. Presenters fetch clients, products, orders and
 * warehouses and call back into the view methods here, which cache each list in a field and bind
 * it to a RecyclerView, while the text-changed handlers filter those cached lists. Submitting
 * takes one of two paths: a JSON POST built from the loaded order details, whose reply reaches
 * onResponse routed by actionType, or a hand-off of the loaded products to ShipmentPresenter,
 * which answers through onShipmentCreated, onWarning or onError. The dialog's views are looked up
 * only inside shipmentIdDialog, so callbacks that touch dialogHeaders or dialogProgressBar need
 * that dialog to have been shown first.
 */
package com.brirelix.module.activity.send_product;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.order.orderList.CreateShipmentOrderAdapter;
import com.brirelix.module.activity.order.orderList.Order;
import com.brirelix.module.activity.order.orderList.OrderListPresenterImpl;
import com.brirelix.module.activity.order.orderList.OrderListView;
import com.brirelix.module.activity.productcatalog.ProductCatalogPresenter;
import com.brirelix.module.activity.productcatalog.ProductCatalogView;
import com.brirelix.module.activity.warehouse.WareHouseStockPresenter;
import com.brirelix.module.activity.warehouse.WareHouseView;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.OrderNameAdapter;
import com.brirelix.module.adapter.SendProductAdapter;
import com.brirelix.module.adapter.WareHouseNamesListAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.OrderDetails;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.Shipment;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.net.HttpRequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import util.AppUtils;

/**
 * One instance serves as the view for four presenters and as the listener for three list adapters,
 * so every fetch result and every row tap lands back in this object and updates the shared
 * selection fields.
 */
public class CreateShipmentActivity extends BaseActivity implements SearchView.OnQueryTextListener, ProductCatalogView, ClientNamesAdapter.ClientNameListener,
        ShipmentView, WareHouseView, WareHouseNamesListAdapter.WareHouseListener, OrderListView, OrderNameAdapter.OrderSelectionListener,
        HttpRequestTask.RequestCallback {

    /**
     * Read from preferences in onCreate. The value 1 makes the client list be fetched with this
     * user's id, and any other value fetches it with an empty user id and only the company id.
     */
    int companyType;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.btnsave)
    Button mButtonSave;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tvCurrentDate)
    TextView mTextViewCurrentDate;
    /**
     * Shared list that shows either the product rows from SendProductAdapter or the order lines
     * from CreateShipmentOrderAdapter, whichever was bound most recently.
     */
    @BindView(R.id.recyclerViewSaleCatalog)
    RecyclerView recyclerView;
    /**
     * Drop-down of client locations shown under the store-name field. It is toggled by touch and
     * hidden when the field loses focus or a name is picked.
     */
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewSoterList;
    @BindView(R.id.recyclerViewOrderListList)
    RecyclerView recyclerViewOrderListList;
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.avi)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;

    /**
     * companyId and userId come from preferences. selectedClientId is set when a client row is
     * picked, cleared when the store-name text is emptied, and passed to the presenter on the
     * product-based submit path.
     */
    private String companyId, userId, selectedClientId;
    /**
     * Full product list from the last showProducts call. An empty search query rebinds it
     * unfiltered.
     */
    private ArrayList<ProductCatalog> products;
    private ProductCatalogPresenter productCatalogPresenter;
    /**
     * Rebuilt as a new list on every searchProduct call, holding only the names that match the
     * current query.
     */
    private ArrayList<ProductCatalog> filteredProducts;
    /**
     * Client locations from showClientLocations. It is the source that filterClients and the
     * store-field touch handler bind from.
     */
    private ArrayList<Location> locations;
    /**
     * Lines of the selected order from loadOrderDetails. createShipment turns each line whose
     * order_qty is non-null into one shipment_details entry.
     */
    private ArrayList<OrderDetails> orderDetails;
    WareHouseStockPresenter warehousePresenter;
    OrderListPresenterImpl orderPresenter;
    private ArrayList<WareHouses> warehouses;
    ArrayList<Order> orders;
    ShipmentPresenter shipmentPresenter;
    /**
     * The dialog's progress bar and header layout are found again each time shipmentIdDialog
     * inflates new content, and they stay null until the dialog has been shown once.
     */
    ProgressBar dialogProgressBar;
    LinearLayout dialogHeaders;
    /**
     * Created once in onCreate and reused. Each shipmentIdDialog call replaces its content view,
     * so the id field and buttons start fresh every time.
     */
    private Dialog shipmentDialog;
    Button btnSave, btnCancel ;
    /**
     * Comes from the launching intent or from onOrderSelected, and is cleared when the order-name
     * text is emptied. Together with the order field text, it decides which submit path the
     * dialog's save button takes.
     */
    Order selectedOrder;

    /**
     * Set by onHouseSelect. When it is null, createShipment sends warehouse_id as JSON null.
     */
    private WareHouses selectedWareHouse;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;

    @BindView(R.id.mRadioWareHouse)
    RadioButton mRadioWareHouse;
    @BindView(R.id.mRadioStore)
    RadioButton mRadioStore;

    /**
     * Tells onResponse which request a reply belongs to. The field starts at 0, which onResponse
     * treats as order completion, and createShipment sets it to 100 before posting.
     */
    private int actionType;
    @BindView(R.id.mProgressBar)
    ProgressBar progressBar;
    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;
    /**
     * Made visible with the order reference only when an order arrives through the intent extras
     * in onCreate.
     */
    @BindView(R.id.mTextViewReferCode)
    TextView mTextViewReferCode;

    /**
     * Builds a new adapter and layout manager on every call instead of updating the old one. An
     * empty list still binds, which clears the old rows while txtDataNotFount is shown.
     */
    private void bindOrderDetails(ArrayList<OrderDetails> arrayList) {
        if (arrayList.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
        } else {
            txtDataNotFount.setVisibility(View.GONE);
        }
        CreateShipmentOrderAdapter adapter = new CreateShipmentOrderAdapter(this, arrayList);
        RecyclerView.LayoutManager orderLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(orderLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds the same way as bindOrderDetails, but with product rows. A null list throws on
     * isEmpty, and the exception is only logged, leaving the previous adapter in place.
     */
    private void bindProductList(ArrayList<ProductCatalog> arrayList) {
        try {
            if (arrayList.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            SendProductAdapter adapter = new SendProductAdapter(this, arrayList);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Passes this activity as the listener, so a tapped warehouse row reaches onHouseSelect.
     */
    private void bindWareHouseList(ArrayList<WareHouses> arrayList) {
        WareHouseNamesListAdapter adapter = new WareHouseNamesListAdapter(this, arrayList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewWareHouseList.setLayoutManager(layoutManager);
        recyclerViewWareHouseList.setAdapter(adapter);
    }

    /**
     * Builds the order-based shipment body and posts it without waiting. Example: with three order
     * lines where the second has a null order_qty, shipment_details holds two objects, each with
     * delivery_qty taken from getRemainceQTy. selectedOrder must be non-null here, and the
     * dialog's save button calls this only when it is.
     */
    private void createShipment(String shipmentId) {
        // Set before the request is sent, so the reply, whichever way it arrives, is routed to the
        // shipment branch of onResponse.
        actionType = 100;
        //create json data.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("empId", userId);
            jsonObject.put("company_id", companyId);
            jsonObject.put("shipment_id", shipmentId);
            jsonObject.put("client_id", selectedOrder.getClient_id());
            // JSONObject.NULL keeps the key with a JSON null value.
            jsonObject.put("warehouse_id", selectedWareHouse != null ? selectedWareHouse.getId() : JSONObject.NULL);
            jsonObject.put("order_id", selectedOrder.getId());
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < orderDetails.size(); i++) {
                JSONObject detailObject = new JSONObject();
                if (orderDetails.get(i).getOrder_qty() != null) {
                    detailObject.put("empId", userId);
                    detailObject.put("company_id", companyId);
                    // In org.json, putting a plain null removes the key, so each detail object
                    // goes out without a warehouse_id entry.
                    detailObject.put("warehouse_id", null);
                    detailObject.put("product_id", orderDetails.get(i).getProduct_id());
                    detailObject.put("delivery_qty", orderDetails.get(i).getRemainceQTy());
                    detailObject.put("shipment_id", shipmentId);
                    jsonArray.put(detailObject);
                }
            }
            jsonObject.put("shipment_details", jsonArray);

            String json = jsonObject.toString();
            String url = "https://app.example/eTrackV1.5/webapi/shipment/createShipment";
            // HttpRequestTask runs the POST off the calling thread and reports the reply text to
            // onResponse through this activity as its callback.
            HttpRequestTask task = new HttpRequestTask(url, json, "POST", this);
            task.execute();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets pull-to-refresh start only while the list is scrolled to the very top. Example: if the
     * first visible row's top is at -40 pixels, the list has scrolled and refresh is disabled; at
     * 0 it is enabled again.
     */
    private void recyclerViewScrollEvent() {
        try {
            //swipe to refresh
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Matches product names as case-insensitive substrings and binds the matches to the shared
     * list without changing products. Example: the query "tea" keeps "Green Tea" and "TEA BAGS".
     * If no products have loaded, it returns after resetting filteredProducts and binds nothing.
     */
    private void searchProduct(String newText) {
        try {
            filteredProducts = new ArrayList<>();
            if (newText != null || !newText.isEmpty()) {

                if (products == null) {
                    return;
                }

                for (int i = 0; i < products.size(); i++) {
                    if (products.get(i).getProductName().toLowerCase().contains(newText.toLowerCase())) {
                        filteredProducts.add(products.get(i));
                    }
                }
                bindProductList(filteredProducts);

            } else {

                if (products == null) {
                    return;
                }
                for (int i = 0; i < filteredProducts.size(); i++) {
                    ProductCatalog catalog = new ProductCatalog();
                    if (filteredProducts.get(i).getInwardValue() != null) {
                        catalog.setProductChecked(filteredProducts.get(i).isProductChecked());
                        catalog.setInwardValue(filteredProducts.get(i).getInwardValue());
                    }
                    if (filteredProducts.get(i).getSalesValue() != null) {
                        catalog.setSalesValue(filteredProducts.get(i).getSalesValue());
                    }
                    if (filteredProducts.get(i).getReturnValue() != null) {
                        catalog.setReturnValue(filteredProducts.get(i).getReturnValue());
                    }
                    if (filteredProducts.get(i).getClosingBalance() != null) {
                        catalog.setClosingBalance(filteredProducts.get(i).getClosingBalance());
                    }

                    products.add(catalog);
                }

                bindProductList(products);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Rebinds the order drop-down with this activity as the selection listener, so a tapped order
     * reaches onOrderSelected.
     */
    private void bindOrderList(ArrayList<Order> arrayList) {
        OrderNameAdapter adapter = new OrderNameAdapter(this, arrayList, this);
        RecyclerView.LayoutManager orderLayoutManager = new LinearLayoutManager(this);
        recyclerViewOrderListList.setLayoutManager(orderLayoutManager);
        recyclerViewOrderListList.setAdapter(adapter);
    }

    /**
     * Rebinds the client drop-down with this activity as the listener, so a tapped row reaches
     * onNameSelected.
     */
    private void bindClientList(ArrayList<Location> arrayList) {
        try {
            ClientNamesAdapter adapter = new ClientNamesAdapter(this, arrayList, this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewSoterList.setLayoutManager(layoutManager);
            recyclerViewSoterList.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * An empty filter restores the full location list and clears selectedClientId, so a later
     * product-based submit carries no client id. Otherwise rows are matched by case-insensitive
     * substring of the name: "mar" keeps "Central Market". If locations has not loaded yet, a
     * non-empty filter throws, and the exception is only logged.
     */
    private void filterClients(String filterText) {
        try {
            if (filterText == null || filterText.isEmpty()) {
                bindClientList(locations);
                selectedClientId = null;
            } else {
                ArrayList<Location> filteredList = new ArrayList<>();
                if (!locations.isEmpty()) {
                    for (int i = 0; i < locations.size(); i++) {
                        if (locations.get(i).getName().toLowerCase().contains(filterText.toLowerCase())) {
                            filteredList.add(locations.get(i));
                        }
                    }
                }
                bindClientList(filteredList);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * Presenter success path: it closes the dialog, leaves the screen through onBackPressed, and
     * then shows the confirmation.
     */
    @Override
    public void onShipmentCreated() {
        shipmentDialog.dismiss();
        onBackPressed();
        AppUtils.showMessage(this, "Shipment created successfully.");
    }

    /**
     * Caches the client locations so the later filter and touch handlers can rebind from them.
     */
    @Override
    public void showClientLocations(ArrayList<Location> arrayList) {
        try {
            locations = arrayList;
            bindClientList(locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * The locationId, not clientId, becomes selectedClientId and is the id used to fetch products.
     * The product list is hidden until showProducts makes it visible again. Setting the store text
     * fires onClientNameChanged, which filters the drop-down to the picked name without clearing
     * the selection.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        AppUtils.hideKeyboard(CreateShipmentActivity.this);
        aviLoader.show();
        selectedClientId = locationId;
        productCatalogPresenter.fetchProductList(locationId);
        recyclerView.setVisibility(View.GONE);
        mEditTextSelectStoreName.setText(clientName);
        recyclerViewSoterList.setVisibility(View.GONE);
    }

    /**
     * The adapter delivers an Order, which is cast here. Writing the order reference fires
     * onOrderNameChanged with non-empty text, so the drop-down is refiltered. The store field is
     * filled from the order and locked, and then the shared list is replaced with that order's
     * lines.
     */
    @Override
    public void onOrderSelected(Object order) {
        AppUtils.hideKeyboard(CreateShipmentActivity.this);
        selectedOrder = (Order) order;
        recyclerViewOrderListList.setVisibility(View.GONE);
        mEditTextOrderName.setText(selectedOrder.getOrder_ref());
        mEditTextSelectStoreName.setText(selectedOrder.getLocation_name());
        mEditTextSelectStoreName.setEnabled(false);
        loadOrderDetails(selectedOrder.getId());

    }

    @Override
    public void showSuccess(String success) {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Stores the fetched list as the unfiltered products, shows it, and reveals the save button.
     * The same product list also feeds the presenter-based submit path.
     */
    @Override
    public void showProducts(ArrayList<ProductCatalog> arrayList) {
        try {
            aviLoader.hide();
            products = arrayList;

            if (arrayList.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }

            bindProductList(products);
            recyclerView.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Closes the dialog and shows the presenter's message but stays on this screen, so the user
     * can try again.
     */
    @Override
    public void onWarning(String message) {

        shipmentDialog.dismiss();
        AppUtils.showMessage(this, message);
    }

    /**
     * Runs the default back navigation with any exception logged instead of thrown. Several
     * success paths close the screen by calling this method.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Reads the field's current text rather than the callback's arguments, then reuses
     * filterClients for both the empty and non-empty cases.
     */
    @OnTextChanged(value = R.id.mEditTextSelectStoreName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onClientNameChanged(CharSequence text, int start, int before, int count) {
        try {
            String clientText = mEditTextSelectStoreName.getText().toString();
            filterClients(clientText);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Only hides a drop-down when its field loses focus. Showing the drop-downs is left to the
     * touch handler.
     */
    @OnFocusChange({R.id.mEditTextSelectStoreName, R.id.mEditTextOrderName, R.id.mEditTextWareHouseName})
    public void hideListOnFocusLoss(View v, boolean hasFocus) {

        switch (v.getId()) {
            case R.id.mEditTextSelectStoreName:
                if (!hasFocus) {
                    recyclerViewSoterList.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextOrderName:
                if (!hasFocus) {
                    recyclerViewOrderListList.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextWareHouseName:
                if (!hasFocus) {
                    recyclerViewWareHouseList.setVisibility(View.GONE);
                }
                break;
        }


    }

    /**
     * Views are bound before the intent extras are read, because the extras branch writes to bound
     * views. An Order passed under "DATA_KEY" pre-fills and locks the store field, shows its
     * reference, and fetches products for its client id. The dialog is created once here for later
     * reuse.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_catalog);
        ButterKnife.bind(this);
        warehousePresenter = new WareHouseStockPresenter(this);
        orderPresenter = new OrderListPresenterImpl(this);
        productCatalogPresenter = new ProductCatalogPresenter(this, this);
        shipmentPresenter = new ShipmentPresenter(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedOrder = extras.getParcelable("DATA_KEY");
            if (selectedOrder != null) {
                mEditTextSelectStoreName.setText(selectedOrder.getLocation_name());
                mEditTextSelectStoreName.setEnabled(false);
                productCatalogPresenter.fetchProductList(selectedOrder.getClient_id());
                aviLoader.show();
                txtDataNotFount.setVisibility(View.GONE);
                swipeToRefresh.setRefreshing(false);
                mTextViewReferCode.setVisibility(View.VISIBLE);
                mTextViewReferCode.setText(selectedOrder.getOrder_ref());
            }
        } else {
            aviLoader.hide();
        }
        // Company and user ids are read as Strings and the company type as an int. The ids read
        // here are used by every later fetch and by both submit paths.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("SHIPMENT");
        tvToolbarTitle.setText("Send Product");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A company type of 1 fetches clients for this user, and any other type passes an empty
        // user id with the company id.
        if (companyType == 1) {
            productCatalogPresenter.fetchClientList(userId, companyId);
        } else {
            productCatalogPresenter.fetchClientList("", companyId);
        }
        mTextViewCurrentDate.setVisibility(View.GONE);
        mEditTextSelectStoreName.setVisibility(View.VISIBLE);
        mEditTextOrderName.setVisibility(View.VISIBLE);
        mEditTextWareHouseName.setVisibility(View.VISIBLE);
        recyclerViewSoterList.setVisibility(View.GONE);
        recyclerViewOrderListList.setVisibility(View.GONE);
        recyclerViewWareHouseList.setVisibility(View.GONE);
        recyclerViewScrollEvent();
        shipmentDialog = new Dialog(this);
        mRadioGroup.setVisibility(View.GONE);

    }

    /**
     * Inflates the client menu, hides its add-client item, and styles the search view. Registering
     * this activity as the query listener routes search typing into onQueryTextChange, which
     * filters products.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_menu, menu);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        MenuItem mMenuItemAddNewUser = menu.findItem(R.id.action_add_new_client);
        mMenuItemAddNewUser.setVisible(false);
        if (myActionMenuItem != null) {
            final SearchView mSearchView = (SearchView) myActionMenuItem.getActionView();
            mSearchView.setFitsSystemWindows(true);
            mSearchView.setOnQueryTextListener(this);
            mSearchView.setQueryHint("Search....");
            EditText searchEditText = mSearchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            View searchPlate = mSearchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));

            // Reaches the search text field by walking child indexes of the SearchView's internal
            // layout. The casts hold only while that layout keeps this nesting and order.
            AutoCompleteTextView autoCompleteTextView =
                    (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) mSearchView.getChildAt(0))
                            .getChildAt(2)).getChildAt(1)).getChildAt(0); // this is the edittext.

            View mSearchEditFrameView = mSearchView.findViewById(R.id.search_edit_frame);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                mSearchEditFrameView.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // The toolbar turns white while search is expanded and returns to
            // dashboard_content_color on collapse. Returning true lets the expand or collapse go
            // ahead.
            myActionMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {

                    toolbar.setBackground(new ColorDrawable(CreateShipmentActivity.this.getResources().getColor(R.color.dashboard_content_color)));
                    return true; // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {

                    toolbar.setBackground(new ColorDrawable(CreateShipmentActivity.this.getResources().getColor(R.color.white)));
                    return true; // Return true to expand action view
                }
            });

            autoCompleteTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            autoCompleteTextView.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = mSearchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeButton, R.color.color333333);
            mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Presenter failure path. It touches dialogHeaders and dialogProgressBar, so it relies on
     * shipmentIdDialog having run before the presenter was called.
     */
    @Override
    public void onError() {
        shipmentDialog.dismiss();
        dialogHeaders.setVisibility(View.VISIBLE);
        dialogProgressBar.setVisibility(View.GONE);
        AppUtils.showMessage(this, getString(R.string.try_again));
    }

    @Override
    public void onFailed() {

    }

    /**
     * The adapter delivers a WareHouses object, which is kept as selectedWareHouse. Writing its
     * name into the field fires onWareHouseNameChanged, which refilters the warehouse drop-down.
     */
    @Override
    public void onHouseSelect(Object object) {
        AppUtils.hideKeyboard(CreateShipmentActivity.this);
        selectedWareHouse = (WareHouses) object;
        recyclerViewWareHouseList.setVisibility(View.GONE);
        mEditTextWareHouseName.setText(selectedWareHouse.getName());
    }

    /**
     * The toolbar's home arrow is handled like the back button. Other items fall through to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing until an order list has loaded. Clearing the text drops the selected order,
     * empties and unlocks the store field, requests products for selectedClientId, and shows all
     * orders again.
     */
    @OnTextChanged(value = R.id.mEditTextOrderName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onOrderNameChanged(CharSequence text, int start, int before, int count) {
        String orderRef = mEditTextOrderName.getText().toString();
        if (orders != null) {
            if (orderRef.equals("")) {
                selectedOrder = null;
                mEditTextSelectStoreName.setText("");
                mEditTextSelectStoreName.setEnabled(true);
                productCatalogPresenter.fetchProductList(selectedClientId);
                bindOrderList(orders);
            } else {
                ArrayList<Order> filteredList = new ArrayList<>();
                for (int i = 0; i < orders.size(); i++) {
                    // Case-insensitive substring match on the order reference. Example: typing
                    // "ord-1" keeps "ORD-12" and "ORD-105".
                    if (orders.get(i).getOrder_ref().toLowerCase().contains(orderRef.toLowerCase())) {
                        filteredList.add(orders.get(i));
                    }
                }
                bindOrderList(filteredList);
            }
        }

    }

    /**
     * An empty query rebinds the unfiltered products, and any other text goes through
     * searchProduct. Returning false leaves the SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        if (newText.equals("")) {
            bindProductList(products);
        } else {
            searchProduct(newText);
        }
        return false;
    }

    /**
     * Submitting the query adds nothing, because filtering already happens as the user types.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Replies are compared as exact strings. With actionType 0, only "Success" is handled. With
     * 100, three reply texts are handled, and any other text matches no branch and changes nothing
     * on screen.
     */
    @Override
    public void onResponse(String response) {
        if (actionType == 0) {
            // An order-completion reply shows its message and then closes the screen.
            if (response.equals("Success")) {
                AppUtils.showMessage(this, "Order completed successfully.");
                onBackPressed();
            }
        } else if (actionType == 100) {
            if (response.equals("Success")) {
                shipmentDialog.dismiss();
                onBackPressed();
                AppUtils.showMessage(this, "Shipment created successfully.");
            } else if (response.equals("ShipmentFailed")) {
                shipmentDialog.dismiss();
                dialogHeaders.setVisibility(View.VISIBLE);
                dialogProgressBar.setVisibility(View.GONE);
                AppUtils.showMessage(this, getString(R.string.try_again));
            } else if (response.equals("Shipment already present")) {
                shipmentDialog.dismiss();
                dialogProgressBar.setVisibility(View.GONE);
                dialogHeaders.setVisibility(View.VISIBLE);
                onBackPressed();
                AppUtils.showMessage(this, "Shipment already present.");
            }
        }
    }

    @Override
    public void onSuccessAddedWareHouse(String message) {

    }

    /**
     * Only checks that the store field has text. Picking an order or a warehouse is not needed to
     * open the id dialog.
     */
    @OnClick(R.id.btnsave)
    public void onViewClicked() {
        String clientName = mEditTextSelectStoreName.getText().toString();
        if (!clientName.equals("")) {
            shipmentIdDialog();
        } else {
            AppUtils.showMessage(this,"Select client.");
        }
    }

    /**
     * Does nothing before the warehouse list has loaded. Empty text shows every warehouse, and
     * otherwise names are matched by case-insensitive substring.
     */
    @OnTextChanged(value = R.id.mEditTextWareHouseName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onWareHouseNameChanged(CharSequence text, int start, int before, int count) {
        try {
            String wareHouseName = mEditTextWareHouseName.getText().toString();
            if (warehouses != null) {
                if (wareHouseName.equals("")) {
                    bindWareHouseList(warehouses);
                } else {
                    ArrayList<WareHouses> filteredList = new ArrayList<>();
                    for (int i = 0; i < warehouses.size(); i++) {
                        if (warehouses.get(i).getName().toLowerCase().contains(wareHouseName.toLowerCase())) {
                            filteredList.add(warehouses.get(i));
                        }
                    }
                    bindWareHouseList(filteredList);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onShipmentsLoaded(ArrayList<Shipment> shipmentArrayList) {

    }

    /**
     * On finger-up, toggles the drop-down under the touched field. Orders and warehouses are
     * fetched again on every tap, including a tap that hides the list. Returning false lets the
     * EditText still take focus and place its cursor.
     */
    @OnTouch({R.id.mEditTextSelectStoreName, R.id.mEditTextOrderName, R.id.mEditTextWareHouseName})
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEditTextSelectStoreName:
                        if (recyclerViewSoterList.getVisibility() == View.VISIBLE) {
                            recyclerViewSoterList.setVisibility(View.GONE);
                        } else if (recyclerViewSoterList.getVisibility() == View.GONE) {
                            recyclerViewSoterList.setVisibility(View.VISIBLE);
                        }
                        // Rebinding the full location list on each tap discards any filter applied
                        // by earlier typing.
                        bindClientList(locations);
                        break;
                    case R.id.mEditTextOrderName:
                        if (recyclerViewOrderListList.getVisibility() == View.VISIBLE) {
                            recyclerViewOrderListList.setVisibility(View.GONE);
                        } else if (recyclerViewOrderListList.getVisibility() == View.GONE) {
                            recyclerViewOrderListList.setVisibility(View.VISIBLE);
                        }
                        orderPresenter.getOrderListWithoutDate(userId, companyId, "", "", "", "0", "");
                        break;
                    case R.id.mEditTextWareHouseName:
                        if (recyclerViewWareHouseList.getVisibility() == View.VISIBLE) {
                            recyclerViewWareHouseList.setVisibility(View.GONE);
                        } else if (recyclerViewWareHouseList.getVisibility() == View.GONE) {
                            recyclerViewWareHouseList.setVisibility(View.VISIBLE);
                        }
                        warehousePresenter.fetchWareHouseList(companyId, userId);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    /**
     * Caches the orders so onOrderNameChanged can filter them, then shows them all.
     */
    @Override
    public void setOrderList(ArrayList<Order> arrayList) {
        orders = arrayList;
        bindOrderList(arrayList);
    }

    /**
     * Caches the warehouses so onWareHouseNameChanged can filter them, then shows them all.
     */
    @Override
    public void setWareHouseList(ArrayList<WareHouses> arrayList) {
        warehouses = arrayList;
        bindWareHouseList(warehouses);
    }

    /**
     * Inflates a new dialog layout on each call, so the id field starts empty and both buttons are
     * visible. The dialog cannot be cancelled by back or an outside touch, so only the Cancel
     * button or a result callback closes it. Views are looked up after show(), and the fields that
     * later callbacks use are refreshed here.
     */
    public void shipmentIdDialog() {
        View view = getLayoutInflater().inflate(R.layout.shipment_id_dialog, null);
        shipmentDialog.setContentView(view);
        shipmentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        shipmentDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        Window window = shipmentDialog.getWindow();
        window.getAttributes().gravity = Gravity.NO_GRAVITY;
        shipmentDialog.setCancelable(false);
        shipmentDialog.show();

        dialogHeaders = shipmentDialog.findViewById(R.id.layoutHeaders);
        EditText shipmentIdEditText = shipmentDialog.findViewById(R.id.mEditTextShipmentId);
        dialogProgressBar = shipmentDialog.findViewById(R.id.mProgressBar);
        btnSave = shipmentDialog.findViewById(R.id.btnSave);
        btnCancel = shipmentDialog.findViewById(R.id.btnCancel);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shipmentDialog.dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id keeps the dialog open with its buttons still visible and only shows
                // a prompt.
                String shipmentId = shipmentIdEditText.getText().toString();
                if (shipmentId.equals("")) {
                    AppUtils.showMessage(CreateShipmentActivity.this, "Enter shipment id.");
                } else {
                    // Progress is shown and both buttons are hidden so the request cannot be sent
                    // twice. The buttons come back only when the dialog is inflated again.
                    dialogProgressBar.setVisibility(View.VISIBLE);
                    btnSave.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.GONE);
                    String orderName = mEditTextOrderName.getText().toString();
                    // A non-empty order name with a selected order takes the order-detail path
                    // (reply in onResponse). Otherwise the presenter builds the shipment from the
                    // loaded products.
                    if (!orderName.equals("") && selectedOrder != null) {
                        createShipment(shipmentId);
                    } else {
                        shipmentPresenter.createShipment(userId, companyId, selectedClientId, shipmentId, products, selectedWareHouse, selectedOrder);
                    }
                }
            }
        });
    }

    /**
     * Fetches the lines of one order through Retrofit and binds them to the shared list when the
     * reply arrives. The request carries the order id and the selected order's company id, so
     * selectedOrder must be set before this is called.
     */
    public void loadOrderDetails(String orderId) {

        try {
            ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
            Response responseData = new Response();
            responseData.setId(orderId);
            responseData.setCompany_id(selectedOrder.getCompany_id());
            Call<Response> call = apiInterface.getOrderDetails(responseData);
            call.enqueue(new Callback<Response>() {
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    Log.e("Error=>", String.valueOf(t.getMessage()));
                    ArrayList<OrderDetails> orderDetailsList = new ArrayList<>();
                    orderDetails = orderDetailsList;
                    bindOrderDetails(orderDetailsList);
                    aviLoader.hide();
                }

                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    if (response.body() != null) {
                        ArrayList<OrderDetails> orderDetailsList = response.body().getOrderDetailsArrayList();
                        // In this callback only a non-null body replaces orderDetails. Otherwise
                        // the previous lines are kept.
                        orderDetails = orderDetailsList;
                        // Whatever the body, the loader is hidden by the end of this callback.
                        if (orderDetailsList.isEmpty()) {
                            aviLoader.hide();
                        }
                        bindOrderDetails(orderDetailsList);
                        aviLoader.hide();
                    }
                    aviLoader.hide();

                }
            });
        } catch (Exception e) {
            // An exception while building or queuing the call shows an empty list but leaves
            // orderDetails as it was.
            Log.e("Exception ", e.getMessage());
            ArrayList<OrderDetails> orderDetailsList = new ArrayList<>();
            bindOrderDetails(orderDetailsList);
            aviLoader.hide();
        }
    }
}
