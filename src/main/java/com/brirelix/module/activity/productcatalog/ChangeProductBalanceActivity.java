/*
 * Lets a user pick a store or a warehouse, load that place's products, and change a product's
 * opening balance through a dialog that posts to the server. The store list comes from
 * ClientListModel and arrives in clientList; a chosen store's products are fetched by
 * ProductCatalogPresenter and shown by showProducts. The warehouse list comes from
 * WareHouseStockPresenter and arrives in setWareHouseList; picking one in onHouseSelect loads its
 * products. The two radio buttons decide whether selectedClientId or selectedWareHouse is used,
 * for requests, refreshes and reloads alike. Server replies from the balance dialog and from
 * submitTransaction both arrive in onResponse, which reloads the product list for the current
 * mode.
 */
package com.brirelix.module.activity.productcatalog;

import android.app.Dialog;
import android.app.SearchManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.warehouse.WareHouseStockPresenter;
import com.brirelix.module.activity.warehouse.WareHouseView;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.ProductCatalogAdapter;
import com.brirelix.module.adapter.WareHouseNamesListAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.LocationCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself as every listener to its presenters, adapters and HTTP tasks, so all
 * callbacks land here; several interface methods are left empty because this screen does not use
 * them.
 */
public class ChangeProductBalanceActivity extends BaseActivity implements ProductCatalogView, ProductCatalogAdapter.EditListener, ProductCatalogAdapter.DeleteListener, ClientNamesAdapter.ClientNameListener, ProductCatalogAdapter.ValueChangeListener, ProductCatalogAdapter.CheckListener, HttpRequestTask.RequestCallback, ProductCatalogAdapter.BalanceListener, SwipeRefreshLayout.OnRefreshListener, LocationCallback, SearchView.OnQueryTextListener, WareHouseView, WareHouseNamesListAdapter.WareHouseListener {

    /**
     * Created in onCreate with this activity as its view; it loads product lists by store location
     * id or by warehouse id.
     */
    private ProductCatalogPresenter presenter;
    /**
     * The full product list from the last load, null until the first one arrives. Search filters
     * it, and submitTransaction reads it in full whatever filter is shown.
     */
    private ArrayList<ProductCatalog> productList;
    /**
     * The unfiltered store list from the last clientList call; filterClients does nothing while it
     * is null.
     */
    private ArrayList<Location> clientLocations;
    /**
     * filteredProducts is rebuilt on every search. shownProducts is whichever list bindProductList
     * last bound, so adapter positions can be turned back into items.
     */
    private ArrayList<ProductCatalog> filteredProducts, shownProducts;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.toolbarContainer)
    LinearLayout toolbarContainer;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.mTextViewReferCode)
    TextView mTextViewReferCode;
    @BindView(R.id.mTextViewCurrentDate)
    TextView mTextViewCurrentDate;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.recyclerViewOrderListList)
    RecyclerView recyclerViewOrderListList;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;
    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.ProgressBar)
    ProgressBar ProgressBar;
    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRadioStore)
    RadioButton mRadioStore;
    @BindView(R.id.mRadioWareHouse)
    RadioButton mRadioWareHouse;
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;
    /**
     * Fetches warehouse names when the warehouse field is touched; its results come back through
     * setWareHouseList.
     */
    WareHouseStockPresenter wareHousePresenter;

    private String companyId;
    private String userId;
    private ArrayList<Location> filteredClients;
    /**
     * Holds the location id passed to onNameSelected, or the "id" extra from onResume, and not a
     * client id. Null means no store is chosen, and clearing the store field resets it to null.
     */
    private String selectedClientId = null;
    /**
     * Holds the most recent balance dialog; onResponse dismisses it on "CBSuccess".
     */
    private Dialog balanceDialog;
    /**
     * The progress bar of the open balance dialog, visible while a balance save is pending.
     */
    private ProgressBar dialogProgressBar;
    private ArrayList<WareHouses> wareHouseList;
    /**
     * Null until onHouseSelect runs. Requests in warehouse mode read its id.
     */
    private WareHouses selectedWareHouse;
    /**
     * When it equals 1, the client list is requested for this user only; any other value sends an
     * empty user id.
     */
    private int companyType;
    ClientListModel clientListModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_catalog);
        // All @BindView fields stay null until this call, so it must come before any view is
        // touched.
        ButterKnife.bind(this);
        try {
            wareHousePresenter = new WareHouseStockPresenter(this);

            // The casts assume the stored preferences are a String for the ids and an Integer for
            // the company type; a different stored type throws a ClassCastException and ends the
            // setup early.
            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            companyType = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);

            presenter = new ProductCatalogPresenter(this, this);
            clientListModel = new ClientListModel(this);

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("CHANGE BALANCE");
            tvToolbarTitle.setText("CHANGE BALANCE");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Starts with only the store name field visible; the store and product lists stay
            // hidden until a store is touched or chosen.
            mTextViewCurrentDate.setVisibility(View.GONE);
            mEditTextSelectStoreName.setVisibility(View.VISIBLE);
            recyclerViewStoreList.setVisibility(View.GONE);

            mButtonSave.setVisibility(View.GONE);

            recyclerView.setNestedScrollingEnabled(false);
            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);
            // A pull-to-refresh reloads the products of whichever store or warehouse is selected;
            // see onRefresh.
            swipeToRefresh.setOnRefreshListener(this);
            txtDataNotFount.setVisibility(View.GONE);

            // Must run after the views are bound, because the listener reads recyclerView and
            // swipeToRefresh.
            recyclerViewScrollEvent();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Shows the not-found text when the list is empty, then builds a new adapter on each call with
     * this activity as all five listeners and the "CurrentBalance" mode string.
     */
    private void bindProductList(ArrayList<ProductCatalog> productList) {
        try {
            if (productList.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            ProductCatalogAdapter adapter = new ProductCatalogAdapter(this, productList,
                    this, this, this,
                    this, this, "CurrentBalance");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Set only after the adapter is attached, so if binding throws, shownProducts keeps
            // pointing at the list that is still on screen.
            shownProducts = productList;
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Builds a fresh adapter for each name filter; a tap on a row arrives in onHouseSelect.
     */
    private void bindWareHouseList(ArrayList<WareHouses> data) {
        WareHouseNamesListAdapter adapter = new WareHouseNamesListAdapter(this, data, this);
        recyclerViewWareHouseList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewWareHouseList.setAdapter(adapter);
    }

    /**
     * Builds a fresh adapter for each filter pass; a tap on a row arrives in onNameSelected.
     */
    private void bindClientList(ArrayList<Location> clients) {
        try {
            ClientNamesAdapter adapter = new ClientNamesAdapter(this, clients, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewStoreList.setLayoutManager(layoutManager);
            recyclerViewStoreList.setAdapter(adapter);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Enables pull-to-refresh only while the first laid-out row starts at or below the list's top.
     * This way a downward drag on a scrolled list scrolls it instead of refreshing.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // An empty list counts as 0, which keeps refresh enabled. A first row scrolled
                    // up by 40 px gives -40, which disables it.
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * An empty name shows every store and drops the current selection, so a store must be picked
     * again. Any other text keeps the stores whose names contain it, ignoring case; for example,
     * "mar" keeps "Central Market".
     */
    private void filterClients(String clientName) {
        try {
            if (clientLocations != null) {
                if (clientName == null || clientName.isEmpty()) {
                    bindClientList(clientLocations);
                    selectedClientId = null;
                } else {
                    filteredClients = new ArrayList<>();
                    String Text = clientName.toLowerCase();
                    if (!clientLocations.isEmpty()) {
                        for (int i = 0; i < clientLocations.size(); i++) {
                            // Because this sits inside the loop, the store list is shown only when
                            // there is at least one store to scan.
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                            String name = clientLocations.get(i).getName();
                            String newName = name.toLowerCase();
                            if (newName.contains(Text)) {
                                filteredClients.add(clientLocations.get(i));
                            }
                        }
                    }
                    bindClientList(filteredClients);
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    private void searchProduct(String newText) {
        try {
            // A new list on each call, so matches from an earlier query are never carried over.
            filteredProducts = new ArrayList<>();
            if (newText == null && newText.isEmpty()){
                for (int i = 0; i < filteredProducts.size(); i++) {
                    ProductCatalog product = new ProductCatalog();
                    product.setProductChecked(filteredProducts.get(i).isProductChecked());
                    product.setInwardValue(filteredProducts.get(i).getInwardValue());
                    product.setSalesValue(filteredProducts.get(i).getSalesValue());
                    product.setReturnValue(filteredProducts.get(i).getReturnValue());
                    product.setClosingBalance(filteredProducts.get(i).getClosingBalance());
                    productList.add(product);
                }
                bindProductList(productList);
            }else {
                // Nothing has been loaded yet, so the current list binding is left as it is.
                if (productList == null){
                    return;
                }else {
                    // A case-insensitive substring match on product name; for example, "oil" keeps
                    // "Sunflower Oil 1L". The matches are the same ProductCatalog objects held in
                    // productList, so a balance changed on a filtered row also changes the full
                    // list.
                    for (int i = 0; i < productList.size(); i++) {
                        String text = newText.toLowerCase();
                        recyclerView.setVisibility(View.VISIBLE);
                        String name = productList.get(i).getProductName();
                        String newName = name.toLowerCase();
                        if (newName.contains(text)) {
                            filteredProducts.add(productList.get(i));
                        }
                    }
                    bindProductList(filteredProducts);
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Required by the adapter's delete listener; delete taps do nothing on this screen.
     */
    @Override
    public void onDeleteClick(int position) {

    }

    @Override
    public void onValuesChanged() {

    }

    /**
     * Stores locationId, not clientId, as the selected store, because product lists and requests
     * are keyed by location. The product list is hidden until showProducts displays the new load.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(this);
            aviLoader.show();
            selectedClientId = locationId;
            if (AppUtils.isNetworkConnected(this)) {
                presenter.fetchProductList(locationId);
            } else {
                AppUtils.showMessage(this, getString(R.string.no_internet_connection));
            }
            recyclerView.setVisibility(View.GONE);
            // Setting the text fires onClientNameChanged, which can make the store list visible
            // again; the next line hides it, so this order must stay.
            mEditTextSelectStoreName.setText(clientName);
            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * productList becomes the source for product search.
     */
    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {
        try {
            aviLoader.hide();
            // Replaces the search source; an active query is applied to the new list only on its
            // next change.
            productList = products;
            if (products.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            bindProductList(products);
            // Shows the list again after onNameSelected or onRefresh hid it.
            recyclerView.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.GONE);

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void clientList(ArrayList<Location> clients) {
        try {
            // Kept unfiltered so that later typing can filter it without a new request.
            clientLocations = clients;
            bindClientList(clients);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void showClientLocations(ArrayList<Location> locations) {

    }

    /**
     * Builds a new dialog on each tap, prefilled with the product's opening balance. Save posts
     * the new value to the store or warehouse balance endpoint, and the reply is handled in
     * onResponse.
     */
    @Override
    public void onCurrentBalanceClick(int position) {
        try {
            balanceDialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.update_product_open_balance_dialog, null, false);
            balanceDialog.setContentView(view);
            balanceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            balanceDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            balanceDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Back and outside taps cannot close it. Only Cancel or a "CBSuccess" reply dismisses
            // it.
            balanceDialog.setCancelable(false);

            balanceDialog.show();

            final Button btnSave = (Button) balanceDialog.findViewById(R.id.btnSave);
            final Button btnCancel = (Button) balanceDialog.findViewById(R.id.btnCancel);
            final EditText mediTextOpenBalance = (EditText) balanceDialog.findViewById(R.id.mEdiTextOpenBalance);
            // position is an index into the list the adapter was last bound with, which may be
            // the search-filtered list.
            final ProductCatalog product = shownProducts.get(position);
            mediTextOpenBalance.setText(String.valueOf(product.getOpeningBalance()));


            // The cast works because TextInputLayout is a LinearLayout.
            final LinearLayout etPasswordLayout = (TextInputLayout) balanceDialog.findViewById(R.id.etPasswordLayout);
            dialogProgressBar = (ProgressBar) balanceDialog.findViewById(R.id.progressBar);
            dialogProgressBar.setVisibility(View.GONE);

            // While a finger is down on the layout the balance is shown as plain text; on release
            // it is masked again. Returning false lets the layout's normal touch handling
            // continue.
            etPasswordLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mediTextOpenBalance.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;

                        case MotionEvent.ACTION_UP:
                            mediTextOpenBalance.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                    }
                    return false;
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    balanceDialog.dismiss();
                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Network is checked before the input, so offline users get the connection
                    // message even when the field is blank.
                    if (AppUtils.isNetworkConnected(ChangeProductBalanceActivity.this)) {
                        String balance = mediTextOpenBalance.getText().toString();
                        if (!(balance.equals("") || balance == "0" || balance.isEmpty())) {
                            dialogProgressBar.setVisibility(View.VISIBLE);
                            // The old value is read before the object is overwritten so both can
                            // be sent. The local product changes at once, before the server
                            // answers, and the list shows it until the next reload.
                            String previousBalance = product.getOpeningBalance();
                            product.setOpeningBalance(balance);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The store mode sends the location id under clientId, and the
                                // warehouse mode sends warehouse_id; the rest of the body is the
                                // same for both.
                                if (mRadioStore.isChecked()) {
                                    jsonObject.put("clientId", selectedClientId);

                                } else if (mRadioWareHouse.isChecked()) {
                                    jsonObject.put("warehouse_id", selectedWareHouse.getId());
                                }
                                jsonObject.put("empId", userId);
                                jsonObject.put("companyId", companyId);
                                jsonObject.put("productId", product.getProductId());
                                jsonObject.put("openingBalance", balance);
                                jsonObject.put("previousBalance", previousBalance);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            String input = jsonObject.toString();
                            if (mRadioStore.isChecked()) {
                                // The task reports back to this activity, so the balance reply
                                // goes through the same onResponse as transaction replies.
                                HttpRequestTask requestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/product/insertCurrentBalance", input, "POST", ChangeProductBalanceActivity.this);
                                requestTask.execute();
                            } else if (mRadioWareHouse.isChecked()) {
                                HttpRequestTask requestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", input, "POST", ChangeProductBalanceActivity.this);
                                requestTask.execute();
                            }
                        } else {
                            AppUtils.showMessage(ChangeProductBalanceActivity.this, "Enter opening balance.");
                        }
                    } else {
                        AppUtils.showMessage(ChangeProductBalanceActivity.this, getString(R.string.no_internet_connection));
                    }

                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onEditBalanceClick(Object item) {

    }

    @Override
    public void onProductChecked(int position) {

    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Fires on every change to the text, including the setText calls in onNameSelected and
     * onResume.
     */
    @OnTextChanged(value = R.id.mEditTextSelectStoreName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onClientNameChanged(CharSequence cs, int start, int before, int count) {
        try {
            String clientName = mEditTextSelectStoreName.getText().toString();
            filterClients(clientName);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Hides the add-client item and gives the search field white backgrounds with dark text.
     * Expanding search turns the toolbar white, and collapsing it restores the dashboard colour.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_add_new_client).setVisible(false);
        if (searchItem != null) {
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));
            // Text field nested inside the SearchView's own layout
            AutoCompleteTextView searchAutoComplete = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0))
                    .getChildAt(2)).getChildAt(1)).getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            // The edit frame background is set only on API 16 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    // Returning true lets the collapse proceed after the toolbar colour changes.
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;
                }
            });
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ((ImageView) searchView.findViewById(R.id.search_button)).setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeButton, R.color.color333333);
            // Links the search view to this activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onNetConnectionError() {
        // Called by the HTTP task when no connection is available.
        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // The toolbar's up arrow behaves the same as the back key.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setWareHouseList(ArrayList<WareHouses> wareHouses) {
        // Kept unfiltered so onWareHouseNameChanged can filter it locally.
        wareHouseList = wareHouses;
        bindWareHouseList(wareHouses);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (presenter != null) {
            // An empty query restores the full loaded list. Any other text is filtered by
            // searchProduct.
            if (newText.equals("")) {
                bindProductList(productList);
            } else {
                searchProduct(newText);
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @OnClick(value = {R.id.mRadioStore, R.id.mRadioWareHouse})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        switch (radioButton.getId()) {
            case R.id.mRadioStore:
                if (checked) {
                    // Changing mode hides the current products but keeps both selections; the
                    // checked button decides which selection later requests use.
                    recyclerView.setVisibility(View.GONE);
                    mEditTextWareHouseName.setVisibility(View.GONE);
                    mEditTextSelectStoreName.setVisibility(View.VISIBLE);
                    recyclerViewStoreList.setVisibility(View.GONE);

                }
                break;
            case R.id.mRadioWareHouse:
                if (checked) {
                    recyclerView.setVisibility(View.GONE);
                    // Only the warehouse mode sets this hint, and the warehouse name list keeps
                    // its current visibility.
                    mEditTextWareHouseName.setVisibility(View.VISIBLE);
                    mEditTextSelectStoreName.setVisibility(View.GONE);
                    mEditTextWareHouseName.setHint("Select warehouse....");
                }
                break;
        }
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onRefresh() {
        try {
            // The spinner stops at once and the list stays hidden until the reload arrives. The
            // activity's own loader is shown only on the store path.
            recyclerView.setVisibility(View.GONE);
            swipeToRefresh.setRefreshing(false);
            if (AppUtils.isNetworkConnected(this)) {
                if (mRadioStore.isChecked()) {
                    if (selectedClientId != null) {
                        aviLoader.show();
                        presenter.fetchProductList(selectedClientId);
                    } else {
                        AppUtils.showMessage(this, "Select store.");
                    }

                } else if (mRadioWareHouse.isChecked()) {
                    if (selectedWareHouse != null) {
                        presenter.fetchWarehouseProducts(selectedWareHouse.getId());
                    } else {
                        AppUtils.showMessage(this, "Select warehouse.");
                    }
                }
            } else {
                AppUtils.showMessage(this, getString(R.string.no_internet_connection));
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Takes "Success" or "Failed" from submitTransaction and "CBSuccess" or "CBFailed" from the
     * balance dialog. Any other reply string changes nothing on screen.
     */
    @Override
    public void onResponse(String response) {
        try {
            // After a successful transaction the list is reloaded for the active mode, so it shows
            // the server's new values.
            if (response.equals("Success")) {
                if (mRadioStore.isChecked()) {
                    presenter.fetchProductList(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    presenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                AppUtils.showMessage(this, getResources().getString(R.string.success_transaction));
            } else if (response.equals("Failed")) {
                AppUtils.showMessage(this, getResources().getString(R.string.try_again));
            }

            // On "CBFailed" the dialog stays open with its progress bar hidden, so the user can
            // retry or cancel, and the list is loaded again. Only "CBSuccess" dismisses it.
            if (response.equals("CBFailed")) {
                dialogProgressBar.setVisibility(View.GONE);
                if (mRadioStore.isChecked()) {
                    presenter.fetchProductList(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    presenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                AppUtils.showMessage(this, getString(R.string.already_transaction));
            } else if (response.equals("CBSuccess")) {
                balanceDialog.dismiss();
                if (mRadioStore.isChecked()) {
                    presenter.fetchProductList(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    presenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                AppUtils.showMessage(this, "Successfully added.");
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. When extras are present, the store is fixed from "id" and "name",
        // the field is locked, and that store's products are fetched again.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                mEditTextSelectStoreName.setEnabled(false);
                selectedClientId = bundle.getString("id");
                String name = bundle.getString("name");
                // Setting the text fires onClientNameChanged; until the client list arrives,
                // clientLocations is null and the filter does nothing.
                mEditTextSelectStoreName.setText(name);
                presenter.fetchProductList(selectedClientId);
            }
        }
        try {
            if (AppUtils.isNetworkConnected(this)) {
                // A type of 1 limits the list to this user's stores; otherwise an empty user id is
                // sent with the company id.
                if (companyType == 1){
                    clientListModel.getClientList(userId, companyId);
                }else {
                    clientListModel.getClientList("",companyId);
                }

            } else {
                AppUtils.showMessage(this, getString(R.string.no_internet_connection));
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onSuccessAddedWareHouse(String message) {

    }

    /**
     * Requires a selection for the active mode before submitting the checked products.
     */
    @OnClick(R.id.mButtonSave)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()){
                case R.id.mButtonSave:
                    if (AppUtils.isNetworkConnected(this)) {
                        if (mRadioStore.isChecked()) {
                            if (selectedClientId != null) {
                                submitTransaction();
                            } else {
                                AppUtils.showMessage(this, "Select store.");
                            }

                        } else if (mRadioWareHouse.isChecked()) {
                            if (selectedWareHouse != null) {
                                submitTransaction();
                            } else {
                                AppUtils.showMessage(this, "Select warehouse.");
                            }
                        }

                    } else {
                        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                    }
                    break;
            }

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }

    }

    /**
     * Uses the same case-insensitive substring filter as the store field. Unlike that field, it
     * neither clears selectedWareHouse nor changes the list's visibility.
     */
    @OnTextChanged(value = R.id.mEditTextWareHouseName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onWareHouseNameChanged(CharSequence cs, int start, int before, int count) {
        try {
            String wareHouseName = mEditTextWareHouseName.getText().toString();
            if (wareHouseList != null) {
                if (wareHouseName.equals("")) {
                    bindWareHouseList(wareHouseList);
                } else {
                    ArrayList<WareHouses> filteredWarehouses = new ArrayList<>();
                    String Text = wareHouseName.toLowerCase();
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        String name = wareHouseList.get(i).getName();
                        String newName = name.toLowerCase();
                        if (newName.contains(Text)) {
                            filteredWarehouses.add(wareHouseList.get(i));
                        }
                    }
                    bindWareHouseList(filteredWarehouses);
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }

    }

    /**
     * Walks the full productList, not the filtered view, and adds one object per checked product
     * with its inward, sales and return values. It posts the array to the store or warehouse
     * transaction endpoint, and the reply arrives in onResponse as "Success" or "Failed".
     */
    public void submitTransaction() {
        try {
            JSONArray jsonArray = new JSONArray();
            // A null productList throws here, so nothing is posted before a product list has
            // loaded.
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).isProductChecked()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("companyId", companyId);
                        if (mRadioStore.isChecked()) {
                            jsonObject.put("clientId", selectedClientId);

                        } else {
                            jsonObject.put("warehouse_id", selectedWareHouse.getId());
                        }
                        jsonObject.put("empId", userId);
                        jsonObject.put("productId", productList.get(i).getProductId());
                        jsonObject.put("inward", productList.get(i).getInwardValue());
                        jsonObject.put("sales", productList.get(i).getSalesValue());
                        jsonObject.put("returns", productList.get(i).getReturnValue());
                        jsonArray.put(jsonObject);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }
            // With no products checked, an empty JSON array is still posted.
            String requestedJsonString = jsonArray.toString();
            if (mRadioStore.isChecked()) {
                HttpRequestTask requestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/product/createTransaction", requestedJsonString, "POST", this);
                requestTask.execute();
            } else if (mRadioWareHouse.isChecked()) {
                HttpRequestTask requestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/warehouse/createTransaction", requestedJsonString, "POST", this);
                requestTask.execute();
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * On finger lift, the matching name list is toggled between shown and hidden and refetched on
     * each touch. Returning false lets the EditText still take focus and place its cursor.
     */
    @OnTouch(value = {R.id.mEditTextWareHouseName, R.id.mEditTextSelectStoreName})
    public boolean setOnTouchEdiTextView(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (v.getId()) {
                    case R.id.mEditTextWareHouseName:
                        if (recyclerViewWareHouseList.getVisibility() == View.VISIBLE) {
                            recyclerViewWareHouseList.setVisibility(View.GONE);
                        } else if (recyclerViewWareHouseList.getVisibility() == View.GONE) {
                            recyclerViewWareHouseList.setVisibility(View.VISIBLE);
                        }
                        // The warehouse fetch runs without the network check that the store branch
                        // makes.
                        wareHousePresenter.fetchWareHouseList(companyId, userId);
                        break;
                    case R.id.mEditTextSelectStoreName:
                        if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                            recyclerViewStoreList.setVisibility(View.GONE);
                        } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                        }
                        if (AppUtils.isNetworkConnected(this)) {
                            if (companyType == 1){
                                clientListModel.getClientList(userId, companyId);
                            }else {
                                clientListModel.getClientList("",companyId);
                            }

                        } else {
                            AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        return false;
    }

    /**
     * The adapter passes a generic object, which is cast to WareHouses here.
     */
    @Override
    public void onHouseSelect(Object object) {
        AppUtils.hideKeyboard(this);
        selectedWareHouse = (WareHouses) object;
        aviLoader.show();
        // Hidden before setText, because the text change re-filters the list without touching its
        // visibility, so it stays hidden.
        recyclerViewWareHouseList.setVisibility(View.GONE);
        mEditTextWareHouseName.setText(selectedWareHouse.getName());
        // Loads the chosen warehouse's products; the loader shown above is hidden when the
        // products are shown.
        presenter.fetchWarehouseProducts(selectedWareHouse.getId());
    }

    /**
     * Required by the adapter's edit listener; edit taps do nothing on this screen.
     */
    @Override
    public void onEditClick(Object item) {

    }
}
