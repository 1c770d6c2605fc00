/*
 * Shows and edits product stock for one store or one warehouse at a time. onCreate reads the
 * company id, user id and company type from preferences, then loadStockList asks
 * ProductCatalogPresenter for the store list. Picking a store in onNameSelected or a warehouse in
 * onHouseSelect fetches that owner's products, which come back through showProducts and are bound
 * by bindProductList. The save button runs submitStockTransactions, which validates every checked
 * product and posts a JSON array; the balance dialogs post a single product's opening balance.
 * HttpRequestTask replies arrive in onResponse, which reloads the list. The checked radio button
 * decides which id key and which endpoint every request uses.
 */
package com.brirelix.module.activity.stock;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.ViewGroup;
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
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.productcatalog.ProductCatalogPresenter;
import com.brirelix.module.activity.productcatalog.ProductCatalogView;
import com.brirelix.module.activity.warehouse.WareHouseStockPresenter;
import com.brirelix.module.activity.warehouse.WareHouseView;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.ProductCatalogAdapter;
import com.brirelix.module.adapter.WareHouseNamesListAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter view, adapter listener, search, refresh and HttpRequestTask callback
 * interfaces, so presenters, adapters, the toolbar search view and network tasks all report back
 * to this one activity and share its fields.
 */
public class ProductStockActivity extends
        BaseActivity implements
        ProductCatalogView,
        ClientNamesAdapter.ClientNameListener,
        SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener, WareHouseView,
        HttpRequestTask.RequestCallback, ProductCatalogAdapter.DeleteListener, ProductCatalogAdapter.EditListener, ProductCatalogAdapter.CheckListener, ProductCatalogAdapter.BalanceListener, WareHouseNamesListAdapter.WareHouseListener, ProductCatalogAdapter.ValueChangeListener {

    /**
     * Main product list. bindProductList gives it a new adapter on every bind, so any per-row
     * state held only by the adapter is lost on each search or reload.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;

    /**
     * Typing here filters the store dropdown through onClientNameChanged, and a finger lift
     * toggles the dropdown through setOnTouchEdiTextView.
     */
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;

    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;

    @BindView(R.id.mTextViewReferCode)
    TextView mTextViewReferCode;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarContainer)
    LinearLayout toolbarContainer;

    @BindView(R.id.viewLine)
    View viewLine;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    /**
     * Store dropdown, hidden in onCreate and after a store is picked. filterStores shows it when
     * there is at least one store to match.
     */
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;

    /**
     * Warehouse dropdown, toggled by touching the warehouse field and filled by setWareHouseList.
     */
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;

    @BindView(R.id.recyclerViewOrderList)
    RecyclerView recyclerViewOrderListList;


    /**
     * Fetches stores and products. Store results come back through showClientLocations and product
     * lists through showProducts.
     */
    private ProductCatalogPresenter productPresenter;

    /**
     * Full store list from the last showClientLocations call. filterStores and the touch handler
     * rebind from it, so it must be set before the user filters.
     */
    private ArrayList<Location> locationList;
    /**
     * Full product list from the last showProducts call. Search filters copy references into it,
     * so the filtered and full lists hold the same ProductCatalog objects, and
     * submitStockTransactions walks this full list no matter what is shown.
     */
    private ArrayList<ProductCatalog> productList;
    /**
     * shownProductList is whatever bindProductList received last: the full list or a search
     * result. Positions reported by the adapter index into it.
     */
    private ArrayList<ProductCatalog> filteredProductList, shownProductList;
    /**
     * Rebuilt by filterStores on every non-empty query.
     */
    private ArrayList<Location> filteredLocationList;


    /**
     * Hidden in onCreate and while a store's products load, and shown when products arrive or a
     * value changes. showHomeProgress and resetSaveState swap it with homeProgressBar while a save
     * is in flight.
     */
    @BindView(R.id.mButtonSave)
    Button mButtonSave;

    /**
     * Holds the locationId from onNameSelected, not its clientId. It is null until a store is
     * picked and is cleared when the store text is erased. While it is null, save and refresh in
     * store mode only show "Select store."
     */
    private String selectedClientId = null;

    /**
     * Both read in onCreate and sent in every request body, along with the company id.
     */
    private String companyId;
    private String userId;

    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.homeProgressBar)
    ProgressBar homeProgressBar;

    @BindView(R.id.mTextViewCurrentDate)
    TextView mTextViewCurrentDate;

    /**
     * Hidden by loadStockList for company type 7, leaving only the warehouse field.
     */
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;

    @BindView(R.id.mRadioStore)
    RadioButton mRadioStore;

    @BindView(R.id.mRadioWareHouse)
    RadioButton mRadioWareHouse;

    /**
     * Only the most recent balance dialog is kept here. onResponse dismisses this reference on
     * "CBSuccess", and Cancel dismisses it directly.
     */
    private Dialog openBalanceDialog;

    /**
     * Reassigned by each balance dialog. onResponse hides it on "CBFailed", so it refers to the
     * dialog opened last.
     */
    private ProgressBar dialogProgressBar;

    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;

    /**
     * Fetches the warehouse list again on every finger lift on the warehouse field. The result
     * arrives in setWareHouseList.
     */
    WareHouseStockPresenter warehousePresenter;

    /**
     * Set only by onHouseSelect. Warehouse-mode refresh, save and response handling read its id.
     */
    private WareHouses selectedWareHouse;
    /**
     * Null until the first setWareHouseList call, and onWareHouseNameChanged does nothing while it
     * is null.
     */
    ArrayList<WareHouses> wareHouseList;
    /**
     * Read from preferences in onCreate. loadStockList branches on it.
     */
    int companyType;

    /**
     * Binds a list to a fresh ProductCatalogAdapter, with this activity as every listener and
     * "Stock" as the adapter's mode string. It also records the list as shownProductList and
     * scrolls to lastCheckedPosition. A null list throws at isEmpty, which is caught and logged,
     * and nothing is rebound.
     */
    private void bindProductList(ArrayList<ProductCatalog> list) {
        try {
            if (list.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }

            ProductCatalogAdapter adapter = new ProductCatalogAdapter(this, list, this, this, this, this, this, "Stock");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Must track the bound list so that onCurrentBalanceClick maps an adapter position to
            // the right product. For example, after a search that shows 3 of 40 products, position
            // 1 means the second match, not the second product overall.
            shownProductList = list;
            Log.e("LastLocation=>", String.valueOf(lastCheckedPosition));
            // Brings the last checked product back into view after a reload. For example, if the
            // last checked row in a save was index 12, the reloaded list opens at row 12. A store
            // pick resets this to 0.
            recyclerView.getLayoutManager().scrollToPosition(lastCheckedPosition);
        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
    }

    /**
     * Replaces the warehouse dropdown's adapter without changing its visibility. Callers decide
     * whether the dropdown shows.
     */
    private void bindWareHouseList(ArrayList<WareHouses> wareHouseList) {
        WareHouseNamesListAdapter wareHouseNamesListAdapter = new WareHouseNamesListAdapter(this, wareHouseList, this);
        recyclerViewWareHouseList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewWareHouseList.setAdapter(wareHouseNamesListAdapter);

    }

    /**
     * Like bindProductList, this only swaps the adapter. Showing or hiding the store dropdown is
     * left to filterStores, onNameSelected and the touch handler.
     */
    private void bindStoreList(ArrayList<Location> list) {
        try {
            ClientNamesAdapter adapter = new ClientNamesAdapter(this, list, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewStoreList.setLayoutManager(layoutManager);
            recyclerViewStoreList.setAdapter(adapter);
        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
    }

    /**
     * Stops pull-to-refresh from firing while the list is scrolled down, so a downward swipe
     * scrolls the list instead of reloading it.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The top edge of the first attached child, or 0 for an empty list. For
                    // example, with the list scrolled so its first row sits at -40 px, refresh is
                    // disabled; at 0 it is enabled again.
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Company type 2 loads only the stores assigned to this employee, and every other type loads
     * the company's full client list with an empty first argument. Both results reach
     * showClientLocations. Both radio buttons call this, so switching mode refetches stores even
     * in warehouse mode.
     */
    private void loadStockList() {
        if (companyType == 1) {
            productPresenter.fetchClientList("", companyId);
        } else if (companyType == 2) {
            productPresenter.fetchStoreListByEmployee(userId, companyId);
        } else {
            productPresenter.fetchClientList("", companyId);
        }

        // This check is separate from the fetch above, so type 7 still goes through
        // fetchClientList. It also hides the radio group and store field and shows the warehouse
        // field with the "Select van" hint.
        if(companyType==7){
            mRadioGroup.setVisibility(View.GONE);
            mEditTextWareHouseName.setVisibility(View.VISIBLE);
            mEditTextSelectStoreName.setVisibility(View.GONE);
            mEditTextWareHouseName.setHint("Select van");
        }else{
            mEditTextSelectStoreName.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Index into productList of the last checked product seen by submitStockTransactions.
     * onNameSelected resets it to 0, and bindProductList scrolls to it.
     */
    private int lastCheckedPosition = 0;

    /**
     * Row deletion needs no handling on this screen, so the adapter callback is empty.
     */
    @Override
    public void onDeleteClick(final int pos) {

    }


    /**
     * Called by the adapter when a row value changes. It only reveals the save button, and nothing
     * is sent until that button is pressed.
     */
    @Override
    public void onValuesChanged() {
        mButtonSave.setVisibility(View.VISIBLE);
    }


    @Override
    public void showSuccess(String message) {
    }

    @Override
    public void showError(String error) {
    }

    /**
     * Presenter callback for a loaded product list. It replaces productList, which is the base for
     * search and save, then binds the list and shows it with the save button.
     */
    @Override
    public void showProducts(final ArrayList<ProductCatalog> list) {
        try {
            // Stops the loader that onNameSelected, onRefresh, onResponse and the balance dialogs
            // start.
            aviLoader.hide();
            // Replacing the cached list drops any search filter. Later searches and saves work on
            // the freshly loaded objects, not on the ones edited before the reload.
            productList = list;

            if (list.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            bindProductList(list);

            recyclerView.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.VISIBLE);
        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
    }

    /**
     * Opens the balance dialog for the item at this index in the list the adapter was last bound
     * with, which may be the search-filtered list.
     */
    @Override
    public void onCurrentBalanceClick(final int position) {
        try {
            // A new dialog is built on every click and stored in the shared field, so onResponse
            // always acts on the latest one.
            openBalanceDialog = new Dialog(ProductStockActivity.this);
            View child = LayoutInflater.from(this).inflate(R.layout.update_product_open_balance_dialog, null, false);
            openBalanceDialog.setContentView(child);
            openBalanceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            openBalanceDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            openBalanceDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;

            // Not cancelable, so only Cancel or a "CBSuccess" reply closes it. A "CBFailed" reply
            // leaves it open with its progress bar hidden.
            openBalanceDialog.setCancelable(false);
            openBalanceDialog.show();

            final Button buttonSave = (Button) openBalanceDialog.findViewById(R.id.btnSave);
            Button buttonCancel = (Button) openBalanceDialog.findViewById(R.id.btnCancel);
            final EditText balanceEditText = (EditText) openBalanceDialog.findViewById(R.id.mEdiTextOpenBalance);
            // Looked up in shownProductList, so the position must come from the adapter that
            // bindProductList attached most recently.
            final ProductCatalog product = shownProductList.get(position);
            // String.valueOf turns a null balance into the text "null", which then fails parsing
            // on save and shows "Enter opening balance."
            balanceEditText.setText(String.valueOf(product.getOpeningBalance()));

            TextInputLayout password = (TextInputLayout) openBalanceDialog.findViewById(R.id.etPasswordLayout);
            dialogProgressBar = (ProgressBar) openBalanceDialog.findViewById(R.id.progressBar);
            dialogProgressBar.setVisibility(View.GONE);

            // Shows the entered value while the layout is pressed and masks it again on release
            password.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            balanceEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;

                        case MotionEvent.ACTION_UP:
                            balanceEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                    }
                    // Returning false leaves the touch to the layout's normal handling. The input
                    // type is only swapped as a side effect.
                    return false;
                }
            });


            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBalanceDialog.dismiss();
                }
            });

            buttonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empty text shows "Enter opening balance." and so does non-numeric text,
                    // through the parse below. In both cases the method returns before any loader
                    // shows or the product changes.
                    String balance = balanceEditText.getText().toString();
                    if (!(balance.equals("") || balance == "0" || balance.isEmpty())) {
                        double value;
                        try {
                            value = Double.parseDouble(balance);
                        } catch (NumberFormatException e) {
                            AppUtils.showMessage(ProductStockActivity.this, "Enter opening balance.");
                            return;
                        }
                        // The list stays hidden, with the loader running, until onResponse
                        // triggers a reload.
                        aviLoader.show();
                        recyclerView.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        // The product is changed locally before the request is sent, and the old
                        // value is kept for the body. For example, with a balance of "10" and
                        // input "15", the product now holds "15.0" and the body carries
                        // openingBalance "15" and previousBalance "10".
                        String previousBalance = product.getOpeningBalance();
                        product.setOpeningBalance(String.valueOf(value));
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The owner key depends on the radio button: "clientId" for a store,
                            // "warehouse_id" for a warehouse. If neither is checked, no request is
                            // made below.
                            if (mRadioStore.isChecked()) {
                                jsonObject.put("clientId", selectedClientId);
                            } else if (mRadioWareHouse.isChecked()) {
                                jsonObject.put("warehouse_id", selectedWareHouse.getId());
                            }

                            jsonObject.put("empId", userId);
                            jsonObject.put("companyId", companyId);
                            jsonObject.put("productId", product.getProductId());
                            // Sends the raw input text, not the parsed value stored on the
                            // product.
                            jsonObject.put("openingBalance", balance);
                            jsonObject.put("previousBalance", previousBalance);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String jsonData = jsonObject.toString();
                        // Endpoint chosen by the same radio check as the owner key. The reply
                        // reaches onResponse, whose "CBSuccess" and "CBFailed" branches close the
                        // dialog or restore its views.
                        if (mRadioStore.isChecked()) {
                            HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/product/insertCurrentBalance", jsonData, "POST", ProductStockActivity.this);
                            requestTask.execute();
                        } else if (mRadioWareHouse.isChecked()) {
                            HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", jsonData, "POST", ProductStockActivity.this);
                            requestTask.execute();
                        }

                    } else {
                        AppUtils.showMessage(ProductStockActivity.this, "Enter opening balance.");
                    }
                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Header row of the dialog opened by onEditBalanceClick. It keeps pointing at that dialog
     * afterwards, which is why onResponse checks it for null.
     */
    private LinearLayout layoutHeaders;

    /**
     * Same dialog and request as onCurrentBalanceClick, but the adapter passes the product itself,
     * so no list index is involved. It also hides the dialog's header row while the save is in
     * flight.
     */
    @Override
    public void onEditBalanceClick(final Object catalog) {
        try {
            // A non-ProductCatalog argument throws ClassCastException here, which is caught and
            // logged before any dialog is created.
            final ProductCatalog mProductCatalog = (ProductCatalog) catalog;
            openBalanceDialog = new Dialog(ProductStockActivity.this);
            View child = LayoutInflater.from(this).inflate(R.layout.update_product_open_balance_dialog, null, false);
            openBalanceDialog.setContentView(child);
            openBalanceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            openBalanceDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            openBalanceDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;

            openBalanceDialog.setCancelable(false);
            openBalanceDialog.show();

            layoutHeaders = (LinearLayout) openBalanceDialog.findViewById(R.id.layoutHeaders);
            final Button buttonSave = (Button) openBalanceDialog.findViewById(R.id.btnSave);
            Button buttonCancel = (Button) openBalanceDialog.findViewById(R.id.btnCancel);
            final EditText balanceEditText = (EditText) openBalanceDialog.findViewById(R.id.mEdiTextOpenBalance);
            // Prefills with the product's current opening balance. A null value shows the text
            // "null".
            balanceEditText.setText(String.valueOf(mProductCatalog.getOpeningBalance()));

            TextInputLayout password = (TextInputLayout) openBalanceDialog.findViewById(R.id.etPasswordLayout);
            dialogProgressBar = (ProgressBar) openBalanceDialog.findViewById(R.id.progressBar);
            dialogProgressBar.setVisibility(View.GONE);

            // Shows the entered value while the layout is pressed and masks it again on release
            password.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            balanceEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;

                        case MotionEvent.ACTION_UP:
                            balanceEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                    }
                    return false;
                }
            });


            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBalanceDialog.dismiss();
                }
            });

            buttonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Validation matches onCurrentBalanceClick: empty or unparsable input shows
                    // the message and leaves the product untouched.
                    String balance = balanceEditText.getText().toString();
                    if (!(balance.equals("") || balance == "0" || balance.isEmpty())) {
                        double value;
                        try {
                            value = Double.parseDouble(balance);
                        } catch (NumberFormatException e) {
                            AppUtils.showMessage(ProductStockActivity.this, "Enter opening balance.");
                            return;
                        }
                        aviLoader.show();
                        recyclerView.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        // Hidden while saving. A "CBFailed" reply makes it visible again.
                        layoutHeaders.setVisibility(View.GONE);
                        String previousBalance = mProductCatalog.getOpeningBalance();
                        // The local value changes before the request. A "CBFailed" reply reloads
                        // the list, which replaces this object with freshly fetched data.
                        mProductCatalog.setOpeningBalance(String.valueOf(value));
                        JSONObject jsonObject = new JSONObject();
                        try {
                            if (mRadioStore.isChecked()) {
                                jsonObject.put("clientId", selectedClientId);
                            } else if (mRadioWareHouse.isChecked()) {
                                jsonObject.put("warehouse_id", selectedWareHouse.getId());
                            }

                            jsonObject.put("empId", userId);
                            jsonObject.put("companyId", companyId);
                            jsonObject.put("productId", mProductCatalog.getProductId());
                            jsonObject.put("openingBalance", balance);
                            jsonObject.put("previousBalance", previousBalance);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String jsonData = jsonObject.toString();
                        // Store and warehouse modes post to different endpoints. If neither radio
                        // button is checked, the body is built but never sent, and the loaders
                        // stay on.
                        if (mRadioStore.isChecked()) {
                            HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/product/insertCurrentBalance", jsonData, "POST", ProductStockActivity.this);
                            requestTask.execute();
                        } else if (mRadioWareHouse.isChecked()) {
                            HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", jsonData, "POST", ProductStockActivity.this);
                            requestTask.execute();
                        }

                    } else {
                        AppUtils.showMessage(ProductStockActivity.this, "Enter opening balance.");
                    }
                }
            });
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Checking needs no immediate work: submitStockTransactions reads isProductChecked from
     * productList at save time.
     */
    @Override
    public void onProductChecked(int position) {

    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();

        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
    }

    /**
     * Butter Knife calls this through a TextWatcher on every change, including the setText in
     * onNameSelected. A store pick therefore also refilters the dropdown down to the chosen name.
     */
    @OnTextChanged(value = R.id.mEditTextSelectStoreName,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onClientNameChanged(CharSequence text, int start, int before, int count) {
        try {
            filterStores(this.mEditTextSelectStoreName.getText().toString());
        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
    }

    /**
     * Setup order matters. ButterKnife.bind must run before any view field is used, and the
     * preferences and presenters must be set before loadStockList reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_catalog);
        ButterKnife.bind(this);


        try {

            warehousePresenter = new WareHouseStockPresenter(this);
            // Preference values are cast to String here and to int for the company type. A
            // preference stored with another type throws ClassCastException, which the surrounding
            // catch only logs.
            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            productPresenter = new ProductCatalogPresenter(this, this);
            companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
            // Uses productPresenter, companyId, userId and companyType, so it must follow the four
            // assignments above.
            loadStockList();

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("STOCK");
            tvToolbarTitle.setText("STOCK");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            mTextViewCurrentDate.setText(AppUtils.getCurrentDateDashed());
            // Start state: no store dropdown, no save button and no empty-data label until a store
            // or warehouse is chosen.
            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);
            txtDataNotFount.setVisibility(View.GONE);

            recyclerView.setNestedScrollingEnabled(false);

            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);
            // Pull-to-refresh calls onRefresh, which reloads for the current selection.
            swipeToRefresh.setOnRefreshListener(this);

            // Attaches the scroll listener that enables refresh only when the list is at its top.
            recyclerViewScrollEvent();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Called by onQueryTextChange only with non-empty text. A fresh filtered list is built on each
     * call, so results never carry over between queries.
     */
    private void searchProduct(String query) {
        try {
            filteredProductList = new ArrayList<ProductCatalog>();

            if (query == null && query.isEmpty()) {
                if (productList != null) {

                } else {
                    return;
                }
                for (int i = 0; i < filteredProductList.size(); i++) {
                    ProductCatalog mProductCatalog = new ProductCatalog();
                    if (filteredProductList.get(i).getInwardValue() != null) {
                        mProductCatalog.setProductChecked(filteredProductList.get(i).isProductChecked());
                        mProductCatalog.setInwardValue(filteredProductList.get(i).getInwardValue());
                    }
                    if (filteredProductList.get(i).getSalesValue() != null) {
                        mProductCatalog.setSalesValue(filteredProductList.get(i).getSalesValue());
                    }
                    if (filteredProductList.get(i).getReturnValue() != null) {
                        mProductCatalog.setReturnValue(filteredProductList.get(i).getReturnValue());
                    }
                    if (filteredProductList.get(i).getClosingBalance() != null) {
                        mProductCatalog.setClosingBalance(filteredProductList.get(i).getClosingBalance());
                    }
                    if (filteredProductList.get(i).getOpeningBalance() != null) {
                        mProductCatalog.setOpeningBalance(filteredProductList.get(i).getOpeningBalance());
                    }
                    productList.add(mProductCatalog);
                }
                bindProductList(productList);
            } else {
                // With no products loaded yet, there is nothing to filter and the shown list stays
                // as it is.
                if (productList != null) {

                } else {
                    return;
                }
                // Matches case-insensitively on product name first, then on SKU, so a product is
                // added at most once. For example, "ab" matches the name "Tablet" and the SKU
                // "AB-2".
                for (int i = 0; i < productList.size(); i++) {
                    recyclerView.setVisibility(View.VISIBLE);
                    if (productList.get(i).getProductName().toLowerCase().contains(query.toLowerCase())) {
                        filteredProductList.add(productList.get(i));
                    } else if (productList.get(i).getSku().toLowerCase().contains(query.toLowerCase())) {
                        filteredProductList.add(productList.get(i));
                    }
                }
                // Binding the result makes it shownProductList. The same objects stay in
                // productList, so values edited in the filtered view are also seen by a save.
                bindProductList(filteredProductList);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Store names are matched case-insensitively against the cached locationList, which
     * showClientLocations fills.
     */
    private void filterStores(String query) {
        try {
            // An empty query rebinds every store and clears selectedClientId, so erasing the store
            // name forces a new pick before saving or refreshing.
            if (query == null || query.isEmpty()) {
                bindStoreList(locationList);
                selectedClientId = null;
            } else {
                filteredLocationList = new ArrayList<Location>();
                if (locationList.isEmpty()) {

                } else {
                    for (int i = 0; i < locationList.size(); i++) {
                        // Made visible inside the loop, so the dropdown only opens when at least
                        // one store exists. Typing against an empty store list binds an empty
                        // adapter without showing it.
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        if (locationList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                            filteredLocationList.add(locationList.get(i));
                        }

                    }
                }
                bindStoreList(filteredLocationList);

            }

        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }

    }


    /**
     * Presenter callback with stores. It caches them for later filtering and binds them without
     * opening the dropdown.
     */
    @Override
    public void showClientLocations(ArrayList<Location> list) {
        try {
            locationList = list;
            bindStoreList(list);
        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
    }

    /**
     * Stores the locationId, not the clientId argument, as selectedClientId, and loads that
     * location's products. The result arrives in showProducts.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(this);
            // A new store starts its list at the top, unlike a warehouse pick, which keeps the old
            // scroll index.
            lastCheckedPosition = 0;
            aviLoader.show();
            this.selectedClientId = locationId;
            productPresenter.fetchProductList(locationId);
            recyclerView.setVisibility(View.GONE);
            // Setting the text runs onClientNameChanged, and filterStores shows the dropdown
            // again, so the hide on the next line must come after it.
            mEditTextSelectStoreName.setText(clientName);
            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);
        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
    }

    /**
     * Inflates the shared client menu, hides its add-client entry, and restyles the toolbar search
     * view. Query text is sent to this activity's SearchView listeners.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) this.getSystemService(
                Context.SEARCH_SERVICE);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem addNewClientItem = menu.findItem(R.id.action_add_new_client);
        addNewClientItem.setVisible(false);
        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlate = searchView.findViewById(android.support.v7.appcompat.R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Walks the support SearchView's internal children by index to reach its text field.
            // This depends on that widget's layout order: a different nesting throws here and the
            // menu is not built.
            LinearLayout ll = (LinearLayout) searchView.getChildAt(0);
            LinearLayout ll2 = (LinearLayout) ll.getChildAt(2);
            LinearLayout ll3 = (LinearLayout) ll2.getChildAt(1);
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) ll3.getChildAt(0);
            View searchEditFrame = searchView.findViewById(android.support.v7.appcompat.R.id.search_edit_frame);
            // The background call on the edit frame is only made on Jelly Bean or later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    // Returning true here and in onMenuItemActionExpand lets the action view
                    // actually collapse and expand. The listener only swaps the toolbar colour.
                    return true; // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true; // Return true to expand action view
                }
            });
            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchViewIcon = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_button);
            searchViewIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeIcon = (ImageView) searchView.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
            closeIcon.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeIcon, R.color.color333333);
            // Links the search view to this activity's searchable configuration through the system
            // SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Network-task failure callback. No UI state is restored here, so a failed call leaves the
     * loaders as they were.
     */
    @Override
    public void onFailed() {

    }

    /**
     * Unlike a store pick, this does not reset lastCheckedPosition, so the rebound list uses the
     * last value submitSaveTransactions recorded.
     */
    @Override
    public void onHouseSelect(Object wareHouse) {
        AppUtils.hideKeyboard(this);
        selectedWareHouse = (WareHouses) wareHouse;
        aviLoader.show();
        recyclerViewWareHouseList.setVisibility(View.GONE);
        mEditTextWareHouseName.setText(selectedWareHouse.getName());
        productPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
    }

    /**
     * Network-task callback for a missing connection. It shows a message only and leaves the
     * loaders as they were.
     */
    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
    }

    /**
     * The toolbar's Up button behaves like the system back button. Other items fall through to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Respond to the action bar's Up/Home button
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }

        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Emptying the search box rebinds the full productList and makes it shownProductList again.
     * Returning false keeps the SearchView's default handling.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        if (s.equals("")) {
            bindProductList(productList);
        } else {
            searchProduct(s);
        }
        return false;
    }

    /**
     * Returning false leaves submission to the SearchView's default action, since the list already
     * filters as the user types.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @OnClick(value = {R.id.mRadioStore, R.id.mRadioWareHouse}
    )
    public void onRadioButtonClicked(RadioButton radioButton) {
        boolean checked=radioButton.isChecked();
        {
            switch (radioButton.getId()) {
                case R.id.mRadioStore:
                    if (checked) {
                        loadStockList();
                        recyclerView.setVisibility(View.GONE);
                        mEditTextWareHouseName.setVisibility(View.GONE);
                        mEditTextSelectStoreName.setVisibility(View.VISIBLE);
                        recyclerViewStoreList.setVisibility(View.GONE);
                    }
                    break;
                case R.id.mRadioWareHouse:
                    if (checked) {
                        loadStockList();
                        recyclerView.setVisibility(View.GONE);
                        mEditTextWareHouseName.setVisibility(View.VISIBLE);
                        mEditTextSelectStoreName.setVisibility(View.GONE);
                        // Changes the hint set by loadStockList so the field asks for a warehouse
                        // in this mode.
                        mEditTextWareHouseName.setHint("Select warehouse....");
                    }
                    break;
            }
        }

    }

    /**
     * Stops the refresh spinner at once. Progress is shown by aviLoader instead, and only in store
     * mode. The list stays hidden when no store or warehouse is selected or there is no
     * connection.
     */
    @Override
    public void onRefresh() {
        try {
            swipeToRefresh.setRefreshing(false);
            recyclerView.setVisibility(View.GONE);

            String message = "";
            if (AppUtils.isNetworkConnected(this)) {

                if (mRadioStore.isChecked()) {
                    if (selectedClientId != null) {
                        aviLoader.show();
                        productPresenter.fetchProductList(selectedClientId);
                    } else {
                        message = "Select store.";
                        AppUtils.showMessage(this, message);
                    }


                } else if (mRadioWareHouse.isChecked()) {
                    if (selectedWareHouse != null) {
                        // The warehouse branch does not start aviLoader, so only the hidden list
                        // shows that a reload is in progress.
                        productPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
                    } else {
                        message = "Select warehouse.";
                        AppUtils.showMessage(this, message);
                    }
                }

            } else {
                message = getString(R.string.no_internet_connection);
                AppUtils.showMessage(this, message);
            }

        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }
    }

    /**
     * Handles replies from both save paths. "Success" and "Failed" are checked in one chain and
     * "CBSuccess" and "CBFailed" in a second one, and each match reloads the current owner's
     * products or restores the save button. Any other reply changes nothing.
     */
    @Override
    public void onResponse(String response) {
        try {
            // On "Success", the products are reloaded from the server and the save button comes
            // back with a confirmation message.
            if (response.equals("Success")) {
                aviLoader.show();

                recyclerView.setVisibility(View.GONE);
                if (mRadioStore.isChecked()) {
                    productPresenter.fetchProductList(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    productPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                resetSaveState();
                AppUtils.showMessage(ProductStockActivity.this, getResources().getString(R.string.success_transaction));
            } else if (response.equals("Failed")) {
                AppUtils.showMessage(ProductStockActivity.this, getResources().getString(R.string.try_again));
                resetSaveState();
            }

            // Reloading discards the opening balance the dialog had already written into the local
            // product. The dialog stays open for another try or for Cancel.
            if (response.equals("CBFailed")) {
                dialogProgressBar.setVisibility(View.GONE);
                // layoutHeaders is assigned only in onEditBalanceClick, and dialogProgressBar only
                // by the two balance dialogs. The list is loaded again, which drops the unsaved
                // balance and shows the list.
                if (layoutHeaders != null) {
                    layoutHeaders.setVisibility(View.VISIBLE);
                }
                if (mRadioStore.isChecked()) {
                    productPresenter.fetchProductList(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    productPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                AppUtils.showMessage(ProductStockActivity.this, getResources().getString(R.string.try_again));
                resetSaveState();
            } else if (response.equals("CBSuccess")) {
                // Closes the dialog stored last, then reloads so the list shows the server's
                // balances.
                openBalanceDialog.dismiss();
                if (mRadioStore.isChecked()) {
                    productPresenter.fetchProductList(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    productPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                resetSaveState();
                AppUtils.showMessage(ProductStockActivity.this, "Successfully added.");
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }


    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Warehouse creation is not offered from this screen, so its presenter callback is empty.
     */
    @Override
    public void onSuccessAddedWareHouse(String successMessage) {

    }

    /**
     * Save needs a checked radio button, a connection and a selection for that mode. When all are
     * present, progress replaces the button and submitStockTransactions runs, and the early return
     * skips the message. With no radio button checked, the press does nothing.
     */
    @OnClick(value = {R.id.mButtonSave}
    )
    public void onViewClicked(View v) {
        try {
            String message = "";
            switch (v.getId()) {
                case R.id.mButtonSave:
                    if (mRadioStore.isChecked()) {
                        if (AppUtils.isNetworkConnected(this)) {
                            if (selectedClientId != null) {
                                showHomeProgress();
                                submitStockTransactions();
                                return;
                            } else
                                message = "Select store.";
                        } else
                            message = getString(R.string.no_internet_connection);
                        AppUtils.showMessage(this, message);
                    } else if (mRadioWareHouse.isChecked()) {
                        if (AppUtils.isNetworkConnected(this)) {
                            if (selectedWareHouse != null) {
                                showHomeProgress();
                                submitStockTransactions();
                                return;
                            } else
                                message = "Select warehouse.";
                        } else
                            message = getString(R.string.no_internet_connection);
                        AppUtils.showMessage(this, message);
                    }
                    break;
            }
        } catch (Exception x) {
            Log.e("Exception ", x.getMessage());
        }

    }

    /**
     * Filters the cached warehouses by case-insensitive substring on every text change, including
     * the setText in onHouseSelect. Empty text rebinds the full list.
     */
    @OnTextChanged(value = R.id.mEditTextWareHouseName,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onWareHouseNameChanged(CharSequence text, int start, int before, int count) {
        try {
            ArrayList<WareHouses> tempList;
            String query = mEditTextWareHouseName.getText().toString();
            if(wareHouseList!=null) {
                if (query.equals("")) {
                    bindWareHouseList(wareHouseList);
                } else {
                    tempList = new ArrayList<WareHouses>();
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        if (wareHouseList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                            tempList.add(wareHouseList.get(i));
                        }
                    }
                    bindWareHouseList(tempList);
                }
            }

        }catch (Exception ex){
            Log.e("Exception ",ex.getMessage());
        }

    }

    /**
     * On finger lift it toggles the matching dropdown. The store list is rebound from the cache,
     * while warehouses are fetched again each time. Returning false lets the EditText still take
     * focus and place its cursor.
     */
    @OnTouch(value = {R.id.mEditTextSelectStoreName,R.id.mEditTextWareHouseName}
    )
    public boolean setOnTouchEdiTextView(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {

                switch (v.getId()) {
                    case R.id.mEditTextSelectStoreName:
                        if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                            recyclerViewStoreList.setVisibility(View.GONE);
                        } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                        }
                        bindStoreList(locationList);
                        break;
                    case R.id.mEditTextWareHouseName:
                        if (recyclerViewWareHouseList.getVisibility() == View.VISIBLE) {
                            recyclerViewWareHouseList.setVisibility(View.GONE);
                        } else if (recyclerViewWareHouseList.getVisibility() == View.GONE) {
                            recyclerViewWareHouseList.setVisibility(View.VISIBLE);
                        }
                        warehousePresenter.fetchWareHouseList(companyId,userId);
                        break;
                }
            }

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        return false;
    }

    /**
     * Presenter callback. It caches the list for onWareHouseNameChanged and binds it.
     */
    @Override
    public void setWareHouseList(ArrayList<WareHouses> list) {
        wareHouseList = list;
        bindWareHouseList(list);
    }

    /**
     * Row editing on this screen goes through the balance callbacks instead, so this adapter
     * callback stays empty.
     */
    @Override
    public void onEditClick(Object catalog) {

    }

    /**
     * Undoes showHomeProgress. Every save outcome calls it: each reply branch, each validation
     * error, and a save with no changes.
     */
    public void resetSaveState(){
        try {
            mButtonSave.setVisibility(View.VISIBLE);
            homeProgressBar.setVisibility(View.GONE);
        }catch (Exception ex){
            Log.e("Exception ",ex.getMessage());
        }
    }

    /**
     * Walks the full productList, not the filtered view, and validates each checked product.
     * Errors are flagged but the loop goes on, so several messages can appear. After the first
     * error no more products are collected, and no request is sent.
     */
    public void submitStockTransactions(){
        try {
            JSONArray orderJsonArray = new JSONArray();
            int count = 0;
            boolean hasError=false;
            double returnValue;
            double closingBalance;
            double openingBalance;
            double saleValue;
            double totalQuantityWithOpeningBalance;
            double inwardValue;
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).isProductChecked() == true) {
                    Log.e("Log cat i=", String.valueOf(i));
                    // After the loop this holds the highest checked index, which bindProductList
                    // scrolls to after the reload.
                    lastCheckedPosition = i;
                    // The five values are parsed from strings. A null or non-numeric value throws,
                    // which skips the rest of the loop and lands in the catch below with no
                    // request sent.
                    closingBalance = Double.parseDouble(productList.get(i).getClosingBalance());
                    openingBalance = Double.parseDouble(productList.get(i).getOpeningBalance());
                    saleValue = Double.parseDouble(productList.get(i).getSalesValue());
                    inwardValue = Double.parseDouble(productList.get(i).getInwardValue());
                    returnValue = Double.parseDouble(productList.get(i).getReturnValue());
                    // Returns above zero need a reason. A null reason flags an error.
                    if (returnValue > 0 && productList.get(i).getReturnProductReason()==null){
                        AppUtils.showMessage(ProductStockActivity.this,getString(R.string.reason_message));
                        resetSaveState();
                        hasError=true;
                    }
                    // Stock available is opening plus inward. For example, opening 10 and inward 5
                    // give 15, so sales of 16 fail and sales of 12 pass.
                    totalQuantityWithOpeningBalance=openingBalance+inwardValue;
                    if (saleValue>totalQuantityWithOpeningBalance) {
                        AppUtils.showMessage(this, getString(R.string.sales_greater_than_opening));
                        resetSaveState();
                        hasError=true;
                    }
                    // What remains after sales caps the returns. Continuing the example, 15 - 12 =
                    // 3, so returns of 4 fail and returns of 2 leave 1.
                    totalQuantityWithOpeningBalance=totalQuantityWithOpeningBalance-saleValue;
                    if (returnValue>totalQuantityWithOpeningBalance) {
                        AppUtils.showMessage(this,getString(R.string.return_value_greater));
                        resetSaveState();
                        hasError=true;
                    }
                    // The remainder after returns acts as the closing quantity and must not be
                    // negative. The parsed closingBalance is not part of the check.
                    totalQuantityWithOpeningBalance=totalQuantityWithOpeningBalance-returnValue;

                    if(totalQuantityWithOpeningBalance<0) {
                        AppUtils.showMessage(this, getString(R.string.closing_balance_less));
                        resetSaveState();
                        hasError=true;
                    }

                    // Products are only collected while no error has been met
                    if (!hasError) {
                        // A checked product with zero inward, sales and returns is left out of
                        // the batch.
                        if((inwardValue==0 && returnValue==0) && saleValue==0){
                            continue;
                        } else {
                            count++;
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("companyId", companyId);
                                if (mRadioStore.isChecked()) {
                                    jsonObject.put("clientId", selectedClientId);
                                } else if (mRadioWareHouse.isChecked()) {
                                    jsonObject.put("warehouse_id", selectedWareHouse.getId());
                                }
                                jsonObject.put("empId", userId);
                                jsonObject.put("productId", productList.get(i).getProductId());
                                // Quantities are sent as the parsed doubles. A null reason removes
                                // the reasonId key, because JSONObject.put drops a key given null,
                                // and that only happens when returns are zero.
                                jsonObject.put("inward", inwardValue);
                                jsonObject.put("sales", saleValue);
                                jsonObject.put("returns", returnValue);
                                jsonObject.put("reasonId", productList.get(i).getReturnProductReason());
                                orderJsonArray.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // A request is made only when there are no errors and at least one product was
            // collected; otherwise, without errors, the "no change" message is shown. The endpoint
            // follows the selected radio button, and the body is a JSON array with one object per
            // product.
            if(count == 0 && !hasError){
                resetSaveState();
                AppUtils.showMessage(this,getString(R.string.no_change));
            }else  if (count > 0 && !hasError) {
                String jsonData = orderJsonArray.toString();
                if (mRadioStore.isChecked()) {
                    HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/product/createTransaction", jsonData, "POST", this);
                    requestTask.execute();
                } else if (mRadioWareHouse.isChecked()) {
                    HttpRequestTask requestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/warehouse/createTransaction", jsonData, "POST", this);
                    requestTask.execute();
                }
            }
        }catch (Exception ex){
            Log.e("Exception ",ex.getMessage());
            // Any exception, such as a value that does not parse, restores the save button.
            resetSaveState();
        }

    }

    /**
     * Called before submitStockTransactions so the button cannot be pressed again while a save is
     * running. resetSaveState undoes it.
     */
    public void showHomeProgress(){
        try {
            homeProgressBar.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.GONE);
        }catch (Exception x){
            Log.e("Exception ",x.getMessage());
        }
    }

}
