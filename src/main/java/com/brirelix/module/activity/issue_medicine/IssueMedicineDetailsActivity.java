/*
 * Records stock movements (inward, sales and returns) for products held at a chosen store or
 * warehouse, and lets the user correct one product's opening balance. The user picks a location
 * from a filterable dropdown, the presenter is asked for that location's products, and
 * showProducts hands them to bindProductList. Row edits come back through the adapter listeners.
 * The save button runs submitTransaction, which validates the checked rows and posts the changed
 * ones as one JSON array, while each balance dialog posts a single product's balance. Every
 * HttpRequestTask reply lands in onResponse, which reloads the current location's products, and
 * the checked radio button decides at each step whether selectedClientId or selectedWareHouse
 * names the location and which endpoint is called.
 */
package com.brirelix.module.activity.issue_medicine;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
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
import android.view.ViewGroup;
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
 * Serves as the listener for both adapters' callbacks, both presenters and the HTTP task, so every
 * callback arrives on this one instance and works through the shared fields below.
 */
public class IssueMedicineDetailsActivity extends BaseActivity implements ProductCatalogView, ProductCatalogAdapter.EditListener
        , ProductCatalogAdapter.CheckListener, ClientNamesAdapter.ClientNameListener, ProductCatalogAdapter.ValueChangeListener
        , ProductCatalogAdapter.DeleteListener, HttpRequestTask.RequestCallback,
        ProductCatalogAdapter.BalanceListener, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, WareHouseView,WareHouseNamesListAdapter.WareHouseListener {

    @BindView(R.id.mTextViewReferCode)
    TextView mTextViewReferCode;
    @BindView(R.id.mTextViewCurrentDate)
    TextView mTextViewCurrentDate;
    @BindView(R.id.mRadioStore)
    RadioButton mRadioStore;
    @BindView(R.id.mRadioWareHouse)
    RadioButton mRadioWareHouse;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;
    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;
    @BindView(R.id.recyclerViewOrderListList)
    RecyclerView recyclerViewOrderListList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    /**
     * Full store list from the last showClientLocations call; filterClients and the store field's
     * touch handler rebind from it, and it stays null until the presenter answers.
     */
    private ArrayList<Location> clientLocations;
    /**
     * Read from preferences in onCreate and sent as empId and companyId in every posted payload;
     * userId also scopes the store fetch when companyType is 2.
     */
    private String userId, companyId;
    /**
     * Holds only the most recently opened balance dialog; onResponse dismisses this reference on a
     * CBSuccess reply, so opening a second dialog replaces the one it closes.
     */
    private Dialog openBalanceDialog;
    /**
     * Assigned only in onEditBalanceClick, so it may still be null if only onCurrentBalanceClick
     * has run; onResponse checks for null before restoring it.
     */
    private LinearLayout headerLayout;

    /**
     * Location id of the picked store; null means no store is chosen, which onRefresh and
     * onViewClicked check before fetching or submitting. Clearing the store search text sets it
     * back to null.
     */
    private String selectedClientId = null;
    private ProductCatalogPresenter productCatalogPresenter;
    /**
     * productList is the full list from the last showProducts call, filteredProductList is built
     * by searchProduct, and shownProductList is whatever bindProductList bound last, so adapter
     * positions index into shownProductList rather than productList.
     */
    private ArrayList<ProductCatalog> productList,filteredProductList,shownProductList;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Row that bindProductList scrolls to after rebinding; submitTransaction sets it to the index
     * of the last checked product, and picking a new store resets it to 0.
     */
    private int lastSelectedPosition = 0;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarContainer)
    LinearLayout toolbarContainer;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;

    /**
     * Read from preferences in onCreate; configureModeViews branches on its value to choose the
     * store fetch and the field layout.
     */
    int companyType;
    @BindView(R.id.homeProgressBar)
    ProgressBar homeProgressBar;
    /**
     * Progress bar inside whichever balance dialog is open; it is kept in a field so onResponse
     * can hide it after a CBFailed reply.
     */
    private ProgressBar dialogProgressBar;

    //Warehouse Implementation
    WareHouseStockPresenter wareHousePresenter;
    /**
     * Warehouse picked in onHouseSelect; it is null until then, which onRefresh and onViewClicked
     * check before they use it.
     */
    private WareHouses selectedWareHouse;
    /**
     * Full warehouse list from setWareHouseList; onWareHouseNameChanged filters it and does
     * nothing while it is null.
     */
    ArrayList<WareHouses> wareHouseList;
    /**
     * Matches from the last non-empty store query; it is rebuilt from scratch on each such query.
     */
    private ArrayList<Location> filteredClientLocations;

    /**
     * Creates a new adapter on every call instead of updating the old one, which puts the list
     * back at its first row. The scroll at the end therefore restores lastSelectedPosition.
     */
    private void bindProductList(ArrayList<ProductCatalog> productList) {
        try {
            if (productList.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }


            // This activity fills all five listener roles of the adapter; the mode string "Stock"
            // is passed through to the adapter as it stands.
            ProductCatalogAdapter productCatalogAdapter = new ProductCatalogAdapter(IssueMedicineDetailsActivity.this,
                    productList, this, this, this, this, this, "Stock");
            LinearLayoutManager layoutManager = new LinearLayoutManager(IssueMedicineDetailsActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(productCatalogAdapter);
            // Recorded so that onCurrentBalanceClick resolves a clicked position against the list
            // on screen, which may be a search result rather than productList.
            shownProductList = productList;
            Log.e("LastLocation=>", String.valueOf(lastSelectedPosition));
            recyclerView.getLayoutManager().scrollToPosition(lastSelectedPosition);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Builds a new warehouse adapter on each call, and a tapped row reaches onHouseSelect. This
     * method has no try/catch of its own, so an exception goes to the caller.
     */
    private void bindWareHouseList(ArrayList<WareHouses> wareHousesArrayList) {
        WareHouseNamesListAdapter wareHouseNamesListAdapter= new WareHouseNamesListAdapter(IssueMedicineDetailsActivity.this,wareHousesArrayList,this);
        LinearLayoutManager layoutManager_1= new LinearLayoutManager(IssueMedicineDetailsActivity.this);
        recyclerViewWareHouseList.setLayoutManager(layoutManager_1);
        recyclerViewWareHouseList.setAdapter(wareHouseNamesListAdapter);
    }

    /**
     * Builds a new store adapter on each call, and a tapped row reaches onNameSelected.
     */
    private void bindClientList(ArrayList<Location> clientLocations) {
        try {
            ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(IssueMedicineDetailsActivity.this,
                    clientLocations, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(IssueMedicineDetailsActivity.this);
            recyclerViewStoreList.setLayoutManager(layoutManager);
            recyclerViewStoreList.setAdapter(clientNamesAdapter);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Turns off nested scrolling for the product list and installs a scroll listener that switches
     * the pull-to-refresh gesture on and off as the list moves.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // pull-to-refresh is only allowed while the list is scrolled to its top
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    // The first attached child's top is 0 when the list rests at its top and
                    // negative once it scrolls, so a first row at -40 disables refresh and one at
                    // 0 enables it. An empty list counts as being at the top.
                    boolean enabled = topRowVerticalPosition >= 0;
                    swipeToRefresh.setEnabled(enabled);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Requests the store list from the presenter, then for companyType 7 replaces the radio choice
     * with two fixed fields. It runs from onCreate and again on each radio click, so every mode
     * switch fetches the store list again.
     */
    private void configureModeViews() {
        // Type 2 fetches the stores tied to userId; type 1 and every other type make the same
        // company-wide request with an empty first argument.
        if (companyType == 1) {
            productCatalogPresenter.fetchClientLocations("", companyId);
        } else if (companyType == 2) {
            productCatalogPresenter.fetchEmployeeClientLocations(userId, companyId);
        } else {
            productCatalogPresenter.fetchClientLocations("", companyId);
        }

        // With the radio group gone, onRadioButtonClicked cannot fire, so these hints and the
        // PROCEED label stay for the life of the screen.
        if (companyType == 7) {
            mRadioGroup.setVisibility(View.GONE);
            mEditTextWareHouseName.setVisibility(View.VISIBLE);
            mEditTextWareHouseName.setHint("Select van");
            mEditTextSelectStoreName.setVisibility(View.VISIBLE);
            mEditTextSelectStoreName.setHint("Select beneficiary");
            mButtonSave.setText("PROCEED");
        }
    }


    /**
     * Matches the query against the product name first and the SKU second, both
     * case-insensitively, so a product is added once even when both match. For example, the query
     * "ab" finds both name "Tab X" and SKU "AB1" on one product, and that product is added once,
     * by the name test. Each search starts from productList, so results do not narrow as the user
     * keeps typing.
     */
    private void searchProduct(String searchText) {
        try {
            // Built anew on each call, so it reflects only the current query.
            filteredProductList = new ArrayList<>();
            if (searchText != null || !searchText.isEmpty()) {

                // No products are loaded yet, so the method returns before binding and the list
                // stays as it is.
                if (productList == null) {
                    return;
                }
                for (int i = 0; i < productList.size(); i++) {

                    // Shows the product list once there is a product to scan, because picking a
                    // store hides it.
                    recyclerView.setVisibility(View.VISIBLE);
                    if (productList.get(i).getProductName().toLowerCase().contains(searchText.toLowerCase())) {
                        filteredProductList.add(productList.get(i));
                    } else if (productList.get(i).getSku().toLowerCase().contains(searchText.toLowerCase())) {
                        filteredProductList.add(productList.get(i));
                    }

                }
                // Binding the matches also makes them shownProductList, so a balance dialog opened
                // now refers to filtered rows.
                bindProductList(filteredProductList);
            }
            else {
                if (productList == null) {
                    return;
                }
                for (int i = 0; i < filteredProductList.size(); i++) {
                    ProductCatalog productCatalog = new ProductCatalog();
                    if (filteredProductList.get(i).getInwardValue() != null) {

                        productCatalog.setProductChecked(filteredProductList.get(i).isProductChecked());
                        productCatalog.setInwardValue(filteredProductList.get(i).getInwardValue());
                    }
                    if (filteredProductList.get(i).getSalesValue() != null) {
                        productCatalog.setSalesValue(filteredProductList.get(i).getSalesValue());
                    }
                    if (filteredProductList.get(i).getReturnValue() != null) {
                        productCatalog.setReturnValue(filteredProductList.get(i).getReturnValue());
                    }
                    if (filteredProductList.get(i).getClosingBalance() != null) {
                        productCatalog.setClosingBalance(filteredProductList.get(i).getClosingBalance());
                    }
                    if (filteredProductList.get(i).getOpeningBalance() != null) {
                        productCatalog.setOpeningBalance(filteredProductList.get(i).getOpeningBalance());
                    }
                    productList.add(productCatalog);

                }
                bindProductList(productList);
            }
            
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Substring match on location name, ignoring case. Non-empty text rebinds the dropdown with
     * the matches, and empty text rebinds the full list and drops the chosen store. For example,
     * "north" matches both "Depot North" and "Northfield".
     */
    private void filterClients(String clientName) {
        try {
            if ((clientName != null) && (!clientName.isEmpty())) {
                filteredClientLocations = new ArrayList<>();
                if (!clientLocations.isEmpty()) {
                    for (int i = 0; i < clientLocations.size(); i++) {
                        // Shows the dropdown while the user types, because choosing a store hides
                        // it.
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        if (clientLocations.get(i).getName().toLowerCase().contains(clientName.toLowerCase())) {
                            filteredClientLocations.add(clientLocations.get(i));
                        }
                    }

                }
                // An empty result is still bound, which shows an empty dropdown rather than the
                // old matches.
                bindClientList(filteredClientLocations);
            } else {
                bindClientList(clientLocations);
                // onNameSelected sets selectedClientId before its setText call fires this method
                // with non-empty text, so a fresh selection survives; only clearing the field
                // drops it.
                selectedClientId = null;
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Presenter callback that keeps the list for later filtering and binds it at once; the
     * dropdown's visibility is not changed here.
     */
    @Override
    public void showClientLocations(ArrayList<Location> clientLocations) {
        try {
            this.clientLocations = clientLocations;
            bindClientList(clientLocations);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * locationId becomes selectedClientId and is the key used for every later product fetch and
     * transaction in store mode.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(IssueMedicineDetailsActivity.this);
            // A different store has its own list, so the scroll target goes back to the first row.
            lastSelectedPosition = 0;
            aviLoader.show();
            selectedClientId = locationId;
            productCatalogPresenter.fetchClientProducts(locationId);
            // The old store's rows and the save button stay hidden until showProducts binds the
            // new store's products and shows both again.
            recyclerView.setVisibility(View.GONE);
            // This setText fires onClientNameChanged; because the text is non-empty, filterClients
            // keeps the selectedClientId set just above.
            mEditTextSelectStoreName.setText(clientName);
            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }

    }

    /**
     * Does nothing, so a delete request from a row has no effect on this screen.
     */
    @Override
    public void onDeleteClick(int position) {

    }

    /**
     * Does nothing; submitTransaction reads the checked state from each ProductCatalog's
     * isProductChecked.
     */
    @Override
    public void onProductChecked(int position) {

    }

    /**
     * Any row edit shows the save button again after onNameSelected or showLoading has hidden it.
     */
    @Override
    public void onValuesChanged() {
        mButtonSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEditClick(Object obj) {

    }

    /**
     * The presenter's success text is not used on this screen.
     */
    @Override
    public void showSuccess(String result) {

    }

    /**
     * The presenter's error text is not used on this screen.
     */
    @Override
    public void showError(String message) {

    }

    /**
     * Presenter callback for both store and warehouse fetches. It replaces productList outright,
     * so row edits that were not submitted are lost, and it shows the save button whether or not
     * anything changed. Binding also makes this full list shownProductList again, replacing any
     * search result.
     */
    @Override
    public void showProducts(ArrayList<ProductCatalog> productList) {
        try {
            aviLoader.hide();
            this.productList = productList;
            if (productList.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            bindProductList(productList);
            recyclerView.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Opens a dialog to correct one product's opening balance. Save checks that the input is a
     * number, writes it into the product object at once, and then posts the new and previous
     * balance to the store or warehouse endpoint; onResponse handles the CBSuccess and CBFailed
     * replies.
     */
    @Override
    public void onCurrentBalanceClick(int position) {
        try {


            openBalanceDialog = new Dialog(IssueMedicineDetailsActivity.this);
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without a parent; the window's setLayout below then gives the dialog full
            // width and content height.
            View subView = inflater.inflate(R.layout.update_product_open_balance_dialog, null, false);
            openBalanceDialog.setContentView(subView);
            openBalanceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            openBalanceDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            openBalanceDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Back and outside taps do not close it; only Cancel or a CBSuccess reply dismisses
            // it.
            openBalanceDialog.setCancelable(false);
            openBalanceDialog.show();
            Button btnSave = openBalanceDialog.findViewById(R.id.btnSave);
            Button btnCancel = openBalanceDialog.findViewById(R.id.btnCancel);
            EditText balanceEdit = openBalanceDialog.findViewById(R.id.mEdiTextOpenBalance);
            // position is an index into the list the adapter was last bound with, which may be
            // the search-filtered list.
            final ProductCatalog product = shownProductList.get(position);
            // String.valueOf turns a null opening balance into the text "null", which the user
            // sees in the field.
            balanceEdit.setText(String.valueOf(product.getOpeningBalance()));

            TextInputLayout etPasswordLayout = openBalanceDialog.findViewById(R.id.etPasswordLayout);
            // Kept in a field so that onResponse can hide it after a CBFailed reply.
            dialogProgressBar = openBalanceDialog.findViewById(R.id.progressBar);
            dialogProgressBar.setVisibility(View.GONE);
            // Pressing the layout shows the text unmasked and lifting the finger masks it again.
            // Returning false lets the layout's own touch handling run as well.
            etPasswordLayout.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                            balanceEdit.setInputType(inputType);
                            break;
                        case MotionEvent.ACTION_UP:
                            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                            balanceEdit.setInputType(inputType);
                            break;
                        default:
                            return false;
                    }
                    return false;
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBalanceDialog.dismiss();
                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String enteredBalance = balanceEdit.getText().toString();
                    // Blank input, and below it any input that does not parse, shows the same
                    // toast and leaves the dialog open with nothing sent.
                    if (enteredBalance.trim().isEmpty()) {
                        AppUtils.showToast(IssueMedicineDetailsActivity.this, "Enter opening balance.");
                    } else {
                        double value;
                        try {
                            // parseDouble accepts surrounding spaces and exponents, so " 12 " and
                            // "1e3" both pass, while "12,5" is rejected.
                            value = Double.parseDouble(enteredBalance);
                        } catch (NumberFormatException e) {
                            AppUtils.showToast(IssueMedicineDetailsActivity.this, "Enter opening balance.");
                            return;
                        }
                        aviLoader.show();
                        recyclerView.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        // The old value is read before the object is overwritten, so the payload
                        // can carry both values.
                        String previousBalance = product.getOpeningBalance();
                        // The local object is changed before any reply arrives, and it holds the
                        // parsed form: input "12.50" is stored as "12.5", while the payload's
                        // openingBalance below keeps the raw "12.50".
                        product.setOpeningBalance(String.valueOf(value));
                        String params = "";
                        JSONObject parameters = new JSONObject();
                        try {

                            // One location key is chosen by the checked radio; if neither radio is
                            // checked, neither key is added and no request is sent below.
                            if (mRadioStore.isChecked()) {
                                parameters.put("clientId", selectedClientId);
                            } else if (mRadioWareHouse.isChecked()) {
                                parameters.put("warehouse_id", selectedWareHouse.getId());
                            }
                            parameters.put("empId", userId);
                            parameters.put("companyId", companyId);
                            parameters.put("productId", product.getProductId());
                            parameters.put("openingBalance", enteredBalance);
                            parameters.put("previousBalance", previousBalance);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The body is a single JSON object, whereas submitTransaction sends an
                        // array.
                        params = parameters.toString();

                        if (mRadioStore.isChecked()) {
                            HttpRequestTask httpRequestTask = new HttpRequestTask("https://backend.example/eTrackV1.5/webapi/product/insertCurrentBalance", params, "POST", IssueMedicineDetailsActivity.this);
                            httpRequestTask.execute();
                        } else if (mRadioWareHouse.isChecked()) {
                            HttpRequestTask httpRequestTask = new HttpRequestTask("https://backend.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", params, "POST", IssueMedicineDetailsActivity.this);
                            httpRequestTask.execute();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Works like onCurrentBalanceClick, except that the adapter passes the product itself instead
     * of a position. The dialog's header row is also kept in headerLayout, so it can be hidden
     * while the request runs and shown again on CBFailed.
     */
    @Override
    public void onEditBalanceClick(Object object) {
        try {
            // The adapter is expected to pass a ProductCatalog; any other type throws, and the
            // exception is only logged, so no dialog opens.
            ProductCatalog productCatalog = (ProductCatalog) object;

            openBalanceDialog = new Dialog(IssueMedicineDetailsActivity.this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View subView = inflater.inflate(R.layout.update_product_open_balance_dialog, null, false);
            openBalanceDialog.setContentView(subView);
            openBalanceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            openBalanceDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            openBalanceDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            openBalanceDialog.setCancelable(false);

            openBalanceDialog.show();

            // Stored in a field because onResponse shows this row again after a failed update.
            headerLayout = openBalanceDialog.findViewById(R.id.layoutHeaders);

            Button btnSave = openBalanceDialog.findViewById(R.id.btnSave);
            Button btnCancel = openBalanceDialog.findViewById(R.id.btnCancel);
            EditText balanceEdit = openBalanceDialog.findViewById(R.id.mEdiTextOpenBalance);
            balanceEdit.setText(String.valueOf(productCatalog.getOpeningBalance()));

            TextInputLayout etPasswordLayout = openBalanceDialog.findViewById(R.id.etPasswordLayout);
            dialogProgressBar = openBalanceDialog.findViewById(R.id.progressBar);
            dialogProgressBar.setVisibility(View.GONE);
            // Unmasks the text while the layout is pressed and masks it again on release, in the
            // same way as the dialog in onCurrentBalanceClick.
            etPasswordLayout.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                            balanceEdit.setInputType(inputType);
                            break;
                        case MotionEvent.ACTION_UP:
                            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                            balanceEdit.setInputType(inputType);
                            break;
                        default:
                            return false;
                    }
                    return false;
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBalanceDialog.dismiss();
                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String enteredBalance = balanceEdit.getText().toString();
                    if (enteredBalance.trim().isEmpty()) {
                        AppUtils.showToast(IssueMedicineDetailsActivity.this, "Enter opening balance.");
                    } else {
                        double value;
                        try {
                            // Input that does not parse gets the toast; input that does is stored
                            // on the object in Double.toString form, so "7" becomes "7.0".
                            value = Double.parseDouble(enteredBalance);
                        } catch (NumberFormatException e) {
                            AppUtils.showToast(IssueMedicineDetailsActivity.this, "Enter opening balance.");
                            return;
                        }
                        aviLoader.show();
                        recyclerView.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        // The header stays hidden while the request runs; a CBFailed reply shows
                        // it again.
                        headerLayout.setVisibility(View.GONE);
                        String previousBalance = productCatalog.getOpeningBalance();
                        // Written before the reply arrives; after a CBFailed reply the reload in
                        // onResponse replaces this object with a freshly fetched one.
                        productCatalog.setOpeningBalance(String.valueOf(value));

                        String params = "";
                        JSONObject parameters = new JSONObject();
                        try {


                            if (mRadioStore.isChecked()) {
                                parameters.put("clientId", selectedClientId);
                            } else if (mRadioWareHouse.isChecked()) {
                                parameters.put("warehouse_id", selectedWareHouse.getId());
                            }
                            parameters.put("empId", userId);
                            parameters.put("companyId", companyId);
                            parameters.put("productId", productCatalog.getProductId());
                            parameters.put("openingBalance", enteredBalance);
                            parameters.put("previousBalance", previousBalance);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        params = parameters.toString();

                        if (mRadioStore.isChecked()) {
                            HttpRequestTask httpRequestTask = new HttpRequestTask("https://backend.example/eTrackV1.5/webapi/product/insertCurrentBalance", params, "POST", IssueMedicineDetailsActivity.this);
                            httpRequestTask.execute();
                        } else if (mRadioWareHouse.isChecked()) {
                            HttpRequestTask httpRequestTask = new HttpRequestTask("https://backend.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", params, "POST", IssueMedicineDetailsActivity.this);
                            httpRequestTask.execute();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }

    }

    /**
     * Runs the default back handling and only logs any exception it throws.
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
     * ButterKnife calls this on every text change, including the setText in onNameSelected; it
     * reads the field itself and ignores the callback arguments.
     */
    @OnTextChanged(R.id.mEditTextSelectStoreName)
    public void onClientNameChanged(CharSequence s, int start, int before, int count) {
        try {
            String clientName = mEditTextSelectStoreName.getText().toString();
            filterClients(clientName);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * ButterKnife.bind must run after setContentView so that the bound fields resolve. The
     * presenters and preference values must be set before configureModeViews, because it fetches
     * with companyId and userId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_issue_medicine);
        ButterKnife.bind(this);
        try {
            wareHousePresenter = new WareHouseStockPresenter(this);
            // getPref's result is cast to String here and to int for COMPANY_TYPE; a stored value
            // of another type throws into the catch below and skips the rest of setup.
            companyId = (String) AppUtils.getPref(IssueMedicineDetailsActivity.this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(IssueMedicineDetailsActivity.this, "USER_ID", 2);
            productCatalogPresenter = new ProductCatalogPresenter(this, this);
            companyType = (int) AppUtils.getPref(IssueMedicineDetailsActivity.this, "COMPANY_TYPE", 1);
            configureModeViews();
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("ADD ISSUE MEDICINE");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mTextViewCurrentDate.setText(AppUtils.getCurrentDateDashed());
            // The store dropdown, save button and empty-state text start hidden and appear as the
            // user picks a location and edits rows.
            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);
            txtDataNotFount.setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);
            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);
            // A pull calls onRefresh, and recyclerViewScrollEvent allows the pull only while the
            // list sits at its top.
            swipeToRefresh.setOnRefreshListener(this);
            recyclerViewScrollEvent();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Inflates the shared client menu, hides its add-client item and restyles the search view for
     * a white toolbar; typing in it reaches onQueryTextChange.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        MenuItem clientAddMenuItem = menu.findItem(R.id.action_add_new_client);
        clientAddMenuItem.setVisible(false);

        if (searchMenuItem != null) {
            final SearchView searchView = (SearchView)
                    searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlate = searchView.findViewById(R.id.search_plate);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            // Reaches the text field by walking the SearchView's children at fixed indexes, which
            // depends on the support library's internal view order. There is no try/catch here, so
            // a different nesting throws out of this method.
            LinearLayout ll = (LinearLayout) searchView.getChildAt(0);
            LinearLayout l2 = (LinearLayout) ll.getChildAt(2);
            LinearLayout l3 = (LinearLayout) l2.getChildAt(1);
            AutoCompleteTextView mSearchSrcTextView_new = (SearchView.SearchAutoComplete) l3.getChildAt(0);
            View collapsibleView = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                collapsibleView.setBackgroundColor(getResources().getColor(R.color.white));

            }
            // The toolbar turns white while search is open and goes back to the dashboard colour
            // when it closes; returning true lets the expand or collapse go ahead.
            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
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
            mSearchSrcTextView_new.setHintTextColor(getResources().getColor(R.color.color333333));
            mSearchSrcTextView_new.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
            searchButton.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            // set the close button image to our custom
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(IssueMedicineDetailsActivity.this, closeButton, R.color.color333333);

            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onFailed() {

    }

    /**
     * Adapter callback for a tapped warehouse. It stores the warehouse and fetches its products,
     * and setText fires onWareHouseNameChanged, which rebinds the hidden dropdown with the
     * matching names. Unlike onNameSelected, it does not reset lastSelectedPosition or hide the
     * product list and save button.
     */
    @Override
    public void onHouseSelect(Object object) {
        AppUtils.hideKeyboard(IssueMedicineDetailsActivity.this);
        this.selectedWareHouse = (WareHouses) object;
        aviLoader.show();
        recyclerViewWareHouseList.setVisibility(View.GONE);
        mEditTextWareHouseName.setText(selectedWareHouse.getName());
        productCatalogPresenter.fetchWareHouseProducts(selectedWareHouse.getId());
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(IssueMedicineDetailsActivity.this, getString(R.string.no_internet_connection));
    }

    /**
     * The toolbar's up arrow behaves like back; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty query rebinds the full productList, which also makes it shownProductList again; any
     * other text filters through searchProduct. Returning false leaves the SearchView's default
     * suggestion handling in place.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if (query.equals("")) {
            bindProductList(productList);
        } else {
            searchProduct(query);
           }

        return false;
    }

    /**
     * Returning false leaves submit to the SearchView, which can launch a search intent using the
     * searchable info set in onCreateOptionsMenu.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Switches between store and warehouse mode. Both branches call configureModeViews, which
     * fetches the store list again, and hide the products until a location is picked. Neither
     * selection is cleared, so switching back and pulling to refresh reloads the earlier location.
     */
    @OnClick({R.id.mRadioStore, R.id.mRadioWareHouse})
    public void onRadioButtonClicked(RadioButton view) {
        // Is the button now checked?
        boolean checked = view.isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.mRadioStore:
                if (checked) {
                    configureModeViews();
                    recyclerView.setVisibility(View.GONE);
                    mEditTextWareHouseName.setVisibility(View.GONE);
                    mEditTextSelectStoreName.setVisibility(View.VISIBLE);
                    // Only the store branch hides its own dropdown; the warehouse branch leaves
                    // recyclerViewWareHouseList's visibility unchanged.
                    recyclerViewStoreList.setVisibility(View.GONE);
                }
                break;
            case R.id.mRadioWareHouse:
                if (checked) {
                    configureModeViews();
                    recyclerView.setVisibility(View.GONE);
                    mEditTextWareHouseName.setVisibility(View.VISIBLE);
                    mEditTextSelectStoreName.setVisibility(View.GONE);
                    mEditTextWareHouseName.setHint("Select warehouse....");
                }


                break;
        }
    }

    /**
     * Stops the pull spinner at once and reloads the selected location's products, or shows a
     * toast naming what is missing. If neither radio is checked, it returns without a toast.
     */
    @Override

    public void onRefresh() {
        try {


            swipeToRefresh.setRefreshing(false);
            String message;
            // Hidden before the checks, so the list stays hidden when no fetch is made;
            // showProducts shows it again.
            recyclerView.setVisibility(View.GONE);
            if (AppUtils.isNetworkConnected(IssueMedicineDetailsActivity.this)) {
                if (mRadioStore.isChecked()) {
                    if (selectedClientId != null) {
                        aviLoader.show();
                        productCatalogPresenter.fetchClientProducts(selectedClientId);
                        return;
                    } else {
                        message = "Select store.";
                    }
                } else if (mRadioWareHouse.isChecked()) {
                    if (this.selectedWareHouse != null) {
                        productCatalogPresenter.fetchWareHouseProducts(selectedWareHouse.getId());
                        return;
                    } else {
                        message = "Select warehouse.";
                    }
                } else {
                    return;
                }
            } else {
                message = getString(R.string.no_internet_connection);
            }

            AppUtils.showToast(IssueMedicineDetailsActivity.this, message);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Handles the replies to every HttpRequestTask started here. Four reply strings are
     * recognised, and any other text changes nothing.
     */
    @Override
    public void onResponse(String response) {
        try {
            // After a successful submit the products are fetched again, and the old objects, along
            // with their checked flags and edited values, are dropped when showProducts replaces
            // them.
            if (response.equals("Success")) {
                aviLoader.show();
                recyclerView.setVisibility(View.GONE);
                if (mRadioStore.isChecked()) {
                    productCatalogPresenter.fetchClientProducts(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    productCatalogPresenter.fetchWareHouseProducts(selectedWareHouse.getId());
                }
                // hideLoading shows the save button straight away, before the reloaded products
                // arrive.
                hideLoading();
                AppUtils.showToast(IssueMedicineDetailsActivity.this, getResources().getString(R.string.success_transaction));
            } else if (response.equals("Failed")) {
                AppUtils.showToast(IssueMedicineDetailsActivity.this, getResources().getString(R.string.try_again));
                hideLoading();
            }

            // A separate if rather than else-if; the four strings are all different, so at most
            // one branch runs for a reply.
            if (response.equals("CBFailed")) {
                // The dialog stays open for another try. Its header is shown again if
                // onEditBalanceClick hid it, and the reload replaces the object whose balance was
                // changed locally.
                dialogProgressBar.setVisibility(View.GONE);
                if (headerLayout != null) {
                    headerLayout.setVisibility(View.VISIBLE);
                }
                if (mRadioStore.isChecked()) {
                    productCatalogPresenter.fetchClientProducts(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    productCatalogPresenter.fetchWareHouseProducts(selectedWareHouse.getId());
                }
                AppUtils.showToast(IssueMedicineDetailsActivity.this, getResources().getString(R.string.try_again));
                hideLoading();
            } else if (response.equals("CBSuccess")) {
                // This is the only place besides Cancel that closes the dialog, and it closes only
                // the most recently opened one.
                openBalanceDialog.dismiss();
                if (mRadioStore.isChecked()) {
                    productCatalogPresenter.fetchClientProducts(selectedClientId);
                } else if (mRadioWareHouse.isChecked()) {
                    productCatalogPresenter.fetchWareHouseProducts(selectedWareHouse.getId());
                }
                hideLoading();
                AppUtils.showToast(IssueMedicineDetailsActivity.this, "Successfully added.");
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccessAddedWareHouse(String result) {

    }

    /**
     * In either mode, saving needs a network connection and a picked location before showLoading
     * and submitTransaction run; if neither radio is checked, nothing happens.
     */
    @OnClick(R.id.mButtonSave)
    public void onViewClicked(View view) {
        try {
            if (view.getId()==R.id.mButtonSave) {
                if (mRadioStore.isChecked()) {
                    if (AppUtils.isNetworkConnected(IssueMedicineDetailsActivity.this)) {
                        if (selectedClientId != null) {
                            showLoading();
                            submitTransaction();
                        } else {
                            AppUtils.showToast(IssueMedicineDetailsActivity.this, "Select store.");
                        }
                    } else {
                        AppUtils.showToast(IssueMedicineDetailsActivity.this, getString(R.string.no_internet_connection));

                    }
                } else if (mRadioWareHouse.isChecked()) {
                    if (AppUtils.isNetworkConnected(IssueMedicineDetailsActivity.this)) {
                        if (this.selectedWareHouse != null) {
                            showLoading();
                            submitTransaction();
                        } else {
                            AppUtils.showToast(IssueMedicineDetailsActivity.this, "Select warehouse.");
                        }
                    } else {
                        AppUtils.showToast(IssueMedicineDetailsActivity.this, getString(R.string.no_internet_connection));

                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Filters the cached warehouse list by substring, ignoring case, and an empty field shows
     * every warehouse. For example, "cent" keeps "Central Store". Typing does nothing until
     * setWareHouseList has run.
     */
    @OnTextChanged(R.id.mEditTextWareHouseName)
    public void onWareHouseNameChanged(CharSequence s, int start, int before, int count) {
        try {
            String wareHouse = mEditTextWareHouseName.getText().toString();
            if (wareHouseList != null) {
                if (wareHouse.equals("")) {
                    bindWareHouseList(wareHouseList);
                } else {
                    ArrayList<WareHouses> wareHouses = new ArrayList<>();
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        if (wareHouseList.get(i).getName().toLowerCase().contains(wareHouse.toLowerCase())) {
                            wareHouses.add(wareHouseList.get(i));
                        }
                    }
                    bindWareHouseList(wareHouses);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * On finger-up, opens the matching dropdown if it is hidden and hides it if it is open.
     * Returning false lets the EditText handle the touch as well, so it still takes focus and
     * places the cursor.
     */
    @OnTouch({R.id.mEditTextSelectStoreName, R.id.mEditTextWareHouseName})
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
                        // Fetched again on every tap; the reply reaches setWareHouseList, which
                        // binds the unfiltered list even if text has been typed.
                        wareHousePresenter.fetchWareHouseList(companyId, userId);
                        break;
                    case R.id.mEditTextSelectStoreName:

                        if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                            recyclerViewStoreList.setVisibility(View.GONE);
                        } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                        }
                        // Binds the cached full list, without the filter for any text already in
                        // the field.
                        bindClientList(clientLocations);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
        return false;
    }

    /**
     * Presenter callback that caches the list for onWareHouseNameChanged and shows it in full.
     */
    @Override
    public void setWareHouseList(ArrayList<WareHouses> wareHouseList) {
        this.wareHouseList = wareHouseList;
        bindWareHouseList(wareHouseList);
    }

    /**
     * Undoes showLoading; submitTransaction calls it after each failed check, so it can run
     * several times in one submit.
     */
    public void hideLoading() {
        try {
            mButtonSave.setVisibility(View.VISIBLE);
            homeProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Checks every checked product in productList, then posts its movements as one JSON array.
     * Available stock is opening plus inward; sales may not exceed it, returns may not exceed what
     * is left after sales, and any positive return needs a reason. For example, opening 10, inward
     * 5, sales 12 and returns 2 give 15 available, 3 left and a closing balance of 1, so the row
     * passes; returns of 4 would fail.
     */
    public void submitTransaction() {
        try {
            JSONArray jsonArray = new JSONArray();
            String params = "";
            int count = 0;
            int validate = 1;
            // Loops over productList rather than shownProductList, so checked products hidden by a
            // search are still submitted.
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).isProductChecked()) {
                    Log.e("Log cat i=", String.valueOf(i));
                    // Ends as the index of the last checked product, which bindProductList scrolls
                    // to after the reload.
                    lastSelectedPosition = i;
                    // The model holds these values as Strings; a null or non-numeric one throws
                    // into the outer catch, which hides the loader, and nothing is sent.
                    double closingBalance = Double.parseDouble(productList.get(i).getClosingBalance());
                    double openingBalance = Double.parseDouble(productList.get(i).getOpeningBalance());
                    double sales = Double.parseDouble(productList.get(i).getSalesValue());
                    double inward = Double.parseDouble(productList.get(i).getInwardValue());
                    double returns = Double.parseDouble(productList.get(i).getReturnValue());
                    // True for any return value above zero.
                    if (!(returns <= 0)) {
                        if (productList.get(i).getReturnProductReason() == null) {
                            AppUtils.showToast(IssueMedicineDetailsActivity.this, getString(R.string.reason_message));
                            // validate is never set back to 1. After one failure, later products
                            // are still checked and may show more toasts, but none are added and
                            // no request is sent.
                            validate = 0;
                            hideLoading();
                        }
                    }

                    double avaliableBalance = inward + openingBalance;
                    if (sales > avaliableBalance) {
                        AppUtils.showToast(IssueMedicineDetailsActivity.this, getString(R.string.sales_greater_than_opening));
                        validate = 0;
                        hideLoading();
                    }
                    // What is left after sales; returns are checked against it, and subtracting
                    // them gives the closing balance checked next.
                    double balnce = avaliableBalance - sales;
                    if (returns > balnce) {
                        AppUtils.showToast(IssueMedicineDetailsActivity.this, getString(R.string.return_value_greater));
                        validate = 0;
                        hideLoading();
                    }
                    double crBalnce = balnce - returns;
                    if (crBalnce < 0) {
                        AppUtils.showToast(IssueMedicineDetailsActivity.this, getString(R.string.closing_balance_less));
                        validate = 0;
                        hideLoading();
                    }
                    // For Validate
                    if (validate == 1) {
                        // A checked product with zero inward, sales and returns is left out of the
                        // batch. If no product is added, the request is replaced by the
                        // "no change" toast.
                        if ((returns == 0) && (sales == 0) && (inward == 0)) {
                            // Skips only the JSON step, so count does not change for this product.
                            continue;
                        } else {
                            count++;

                            try {
                                JSONObject parametersObject = new JSONObject();
                                parametersObject.put("companyId", companyId);

                                if (mRadioStore.isChecked()) {
                                    parametersObject.put("clientId", selectedClientId);

                                } else if (mRadioWareHouse.isChecked()) {
                                    parametersObject.put("warehouse_id", selectedWareHouse.getId());
                                }
                                parametersObject.put("empId", userId);
                                parametersObject.put("productId", productList.get(i).getProductId());
                                parametersObject.put("inward", inward);
                                parametersObject.put("sales", sales);
                                parametersObject.put("returns", returns);
                                // Sent even when returns are zero; org.json's put removes the key
                                // when the value is null, so a product with no reason has no
                                // reasonId key.
                                parametersObject.put("reasonId", productList.get(i).getReturnProductReason());

                                jsonArray.put(parametersObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }
                }
            }

            // With nothing to send, the save ends with the no-change toast. After a failed check
            // neither branch runs, because hideLoading already ran inside the loop.
            if ((count == 0) && (validate == 1)) {
                hideLoading();
                AppUtils.showToast(IssueMedicineDetailsActivity.this, getString(R.string.no_change));
            } else if ((count > 0) && (validate == 1)) {
                params = jsonArray.toString();
                // Store and warehouse modes post the same array to different endpoints, and the
                // reply arrives in onResponse as Success or Failed.
                if (mRadioStore.isChecked()) {

                    HttpRequestTask httpRequestTask = new HttpRequestTask("https://backend.example/eTrackV1.5/webapi/product/createTransaction", params, "POST", IssueMedicineDetailsActivity.this);
                    httpRequestTask.execute();
                } else if (mRadioWareHouse.isChecked()) {
                    HttpRequestTask httpRequestTask = new HttpRequestTask("https://backend.example/eTrackV1.5/webapi/warehouse/createTransaction", params, "POST", IssueMedicineDetailsActivity.this);
                    httpRequestTask.execute();
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            hideLoading();
        }
    }

    /**
     * Hides the save button while a submit is in progress; hideLoading, showProducts and
     * onValuesChanged show it again.
     */
    public void showLoading() {
        try {
            homeProgressBar.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

}
