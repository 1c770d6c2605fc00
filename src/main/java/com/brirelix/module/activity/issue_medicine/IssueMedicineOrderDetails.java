/*
 * An Android screen for issuing medicine. It opens an existing issue transaction and lets the user
 * pick a client location or a warehouse (in company type 7, a van and a beneficiary), load that
 * party's products, edit product balances and pass the checked products on to a summary screen.
 * onCreate reads preferences, builds the presenter and loader and, when the intent carries
 * "DATA_KEY", asks the loader for the transaction's detail rows. Touching a name field asks the
 * loader for client locations or warehouses. Choosing an entry asks ProductCatalogPresenter for
 * products, which come back through showProducts. Balance edits are POSTed with HttpRequestTask,
 * and onResponse reacts to the reply string. The activity object receives every one of these
 * callbacks, and they share selection state in its fields: clientId, wareHouseId,
 * selectedWareHouse, products, dialog and layoutHeaders.
 */
package com.brirelix.module.activity.issue_medicine;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;
import com.brirelix.module.adapter.datamodel.ClientTransactionList;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.WareHouses;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every callback interface the presenters, the loader, the adapters, the HTTP task, the
 * swipe layout and the search view report through, so all replies arrive at this one object and
 * read or change the same selection fields.
 */
public class IssueMedicineOrderDetails extends BaseActivity implements ProductCatalogView,
        ProductCatalogAdapter.CheckListener,
        ClientNamesAdapter.ClientNameListener, ProductCatalogAdapter.ValueChangeListener,
        ProductCatalogAdapter.DeleteListener, HttpRequestTask.RequestCallback,
        ProductCatalogAdapter.BalanceListener, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, WareHouseView,
        WareHouseNamesListAdapter.WareHouseListener, IssueMedicineView {

    /**
     * Shown before each network fetch or balance save, and hidden when products or transaction
     * details arrive.
     */
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    /**
     * Fetches product lists for the chosen client location or warehouse; the results come back
     * through showProducts.
     */
    private ProductCatalogPresenter productCatalogPresenter;
    /**
     * Full client location list last delivered by the loader. filterClients searches it but never
     * replaces it, so clearing the query restores every entry.
     */
    private ArrayList<Location> locations;
    /**
     * Holds the location id picked in onNameSelected, not that callback's clientId argument. It
     * stays null until a pick, goes back to null when the store field is cleared, and must be
     * neither null nor "0" for the save button to proceed.
     */
    private String clientId = null;
    /**
     * Product list from the latest showProducts call, and the same list handed to the product
     * adapter. onCurrentBalanceClick indexes it by adapter position, and the save handler scans it
     * for checked items.
     */
    private ArrayList<ProductCatalog> products;
    private String companyId;
    /**
     * Set only in onHouseSelect; the save handler sends it to the summary screen as the van id and
     * refuses to proceed while it is null or "0".
     */
    private String wareHouseId = null;
    private String userId;
    /**
     * The balance dialog opened most recently. onResponse dismisses whatever this refers to on
     * "CBSuccess".
     */
    private Dialog dialog;
    /**
     * Spinner inside the open balance dialog; shown while a save is in flight and hidden again on
     * "CBFailed".
     */
    private ProgressBar dialogProgressBar;
    /**
     * Read from preferences in onCreate; configureModeViews uses it to decide which pickers to
     * show.
     */
    int companyType;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.mRadioStore)
    RadioButton mRadioStore;
    @BindView(R.id.mRadioWareHouse)
    RadioButton mRadioWareHouse;
    @BindView(R.id.mTextViewCurrentDate)
    TextView mTextViewCurrentDate;
    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;
    @BindView(R.id.mTextViewReferCode)
    TextView mTextViewReferCode;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.homeProgressBar)
    ProgressBar homeProgressBar;
    /**
     * Assigned only by onEditBalanceClick, so it stays null if only the position-based dialog has
     * been used, which is why onResponse checks it for null before showing it.
     */
    private LinearLayout layoutHeaders;
    /**
     * Loads the transaction's detail rows, the client locations and the warehouses for this user
     * and company.
     */
    IssueMedicineLoader issueMedicineLoader;
    /**
     * Warehouse chosen in onHouseSelect. It is read for the "warehouse_id" field and for
     * refetching products whenever the warehouse radio is checked.
     */
    private WareHouses selectedWareHouse;
    /**
     * Full warehouse list. The name filter builds a new list each time, so this one is never
     * narrowed.
     */
    ArrayList<WareHouses> warehouses;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewOrderListList)
    RecyclerView recyclerViewOrderListList;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarContainer)
    LinearLayout toolbarContainer;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    /**
     * Transaction passed in the intent. While it is null, the search box does nothing and
     * pull-to-refresh loads nothing.
     */
    ClientTransactionList selectedTransaction;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.viewLine)
    View viewLine;
    /**
     * Unfiltered detail rows for the open transaction; searchProduct filters copies of it and
     * rebinds the full list when the query is empty.
     */
    private ArrayList<ClientTransactionDetail> transactionDetails;
    /**
     * Row the rebound list scrolls back to; onNameSelected resets it to 0 so a new client's
     * products start at the top.
     */
    private int lastPosition = 0;
    /**
     * Result of the last save-button scan: 0 when every checked product scanned has a quantity, 1
     * when the scan stopped at a checked product whose quantity is null or "0".
     */
    private int qtyStatus = 0;
    /**
     * Most recent search result over locations, rebuilt from scratch on each non-empty query.
     */
    private ArrayList<Location> filteredLocations;

    /**
     * Puts products into the shared main list through a new adapter on every call, toggles the
     * "data not found" text, then scrolls to lastPosition. A null list fails at isEmpty and is
     * only logged, which leaves the previous binding on screen.
     */
    private void bindProductList(ArrayList<ProductCatalog> list) {
        try {
            if (list.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            IssueMedicineOrderAdapterNew adapterNew = new IssueMedicineOrderAdapterNew(this, list, 2);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapterNew);
            Log.e("LastLocation=>", String.valueOf(lastPosition));
            // Runs after setAdapter so the layout manager already has items to scroll through; at
            // position 0 this simply starts at the top.
            recyclerView.getLayoutManager().scrollToPosition(lastPosition);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Binds warehouse names through a fresh adapter; passing this activity as the listener
     * argument routes a tapped row to onHouseSelect.
     */
    private void bindWareHouseList(ArrayList<WareHouses> wareHouses) {
        WareHouseNamesListAdapter adapter = new WareHouseNamesListAdapter(this, wareHouses, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewWareHouseList.setLayoutManager(layoutManager);
        recyclerViewWareHouseList.setAdapter(adapter);
    }

    /**
     * Same steps as bindProductList, but for transaction detail rows. Both methods bind to the
     * same recyclerView, so whichever runs last replaces what the other showed.
     */
    private void bindTransactionDetails(ArrayList<ClientTransactionDetail> list) {
        try {
            if (list.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            IssueMedicineOrderDetailsAdapter adapterNew = new IssueMedicineOrderDetailsAdapter(this, list, 2);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapterNew);
            Log.e("LastLocation=>", String.valueOf(lastPosition));
            recyclerView.getLayoutManager().scrollToPosition(lastPosition);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Pull-to-refresh is allowed only while the main list is at its top. The top of the first
     * visible child is measured: a value of 0 or more (or an empty list, which counts as 0)
     * enables the swipe layout, while a value of -40 px after scrolling disables it. This keeps an
     * upward scroll from starting a refresh.
     */
    private void recyclerViewScrollEvent() {
        try {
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
     * Binds client locations through a fresh adapter; passing this activity as the
     * ClientNameListener routes a tapped name to onNameSelected.
     */
    private void bindStoreList(ArrayList<Location> locations) {
        try {
            ClientNamesAdapter adapterNew1 = new ClientNamesAdapter(this, locations, this);
            LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
            recyclerViewStoreList.setLayoutManager(mLayoutManager1);
            recyclerViewStoreList.setAdapter(adapterNew1);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Case-insensitive substring search over transactionDetails by product name. For example, the
     * query "para" keeps a row named "Paracetamol 500". An empty or null query rebinds the full
     * list. A null product name or a null list throws, and the error is only logged, so the
     * previous binding stays.
     */
    private void searchProduct(String query) {
        try {
            ArrayList<ClientTransactionDetail> list = new ArrayList<>();
            if (query == null || query.isEmpty()) {
                bindTransactionDetails(transactionDetails);
            } else {
                for (int i = 0; i < transactionDetails.size(); i++) {
                    // Makes the list visible again, for example after onRefresh hid it; this line
                    // runs only when transactionDetails has at least one row.
                    recyclerView.setVisibility(View.VISIBLE);
                    if (transactionDetails.get(i).getProduct_name().toLowerCase().contains(query.toLowerCase())) {
                        list.add(transactionDetails.get(i));
                    }
                }
                bindTransactionDetails(list);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Sets the pickers for the company type. The type-7 branch hides the radio group and shows
     * both name fields. Every other type hides both fields until a radio click shows one;
     * onRadioButtonClicked calls this first and then overrides the visibilities.
     */
    private void configureModeViews() {
        // Company type 7 selects a van and a beneficiary instead of store or warehouse
        if (companyType == 7) {
            mRadioGroup.setVisibility(View.GONE);
            mEditTextWareHouseName.setVisibility(View.VISIBLE);
            mEditTextWareHouseName.setHint("Select van");

            mEditTextSelectStoreName.setVisibility(View.VISIBLE);
            mEditTextSelectStoreName.setHint("Select beneficiary");

            mButtonSave.setText("PROCEED");
        } else {
            mEditTextSelectStoreName.setVisibility(View.GONE);
            mEditTextWareHouseName.setVisibility(View.GONE);
        }
    }

    /**
     * Filters client locations as the store field changes. An empty query rebinds the full list
     * and clears clientId, so a location can't be used once its name is erased. onNameSelected
     * sets the field's text after assigning clientId, and that text is never empty, so the
     * selection survives this call.
     */
    private void filterClients(String query) {
        try {
            if (query == null || query.isEmpty()) {
                bindStoreList(locations);
                clientId = null;
            } else {
                // A new list per call, so earlier results never leak into the next search.
                filteredLocations = new ArrayList<>();
                if (!locations.isEmpty()) {
                    for (int i = 0; i < locations.size(); i++) {
                        // Opens the dropdown while the user types; this line runs only when
                        // locations has entries. For example, typing "ci" with ten locations shows
                        // only those whose names contain "ci".
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        if (locations.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                            filteredLocations.add(locations.get(i));
                        }
                    }
                }
                bindStoreList(filteredLocations);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Stores and binds the loader's client locations, doing the same work as showLocations.
     */
    @Override
    public void showClientLocations(ArrayList<Location> locationses) {
        try {
            locations = locationses;
            bindStoreList(locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Handles a tapped client name. The locationId argument, not clientId, becomes this.clientId
     * and is assigned before the fetch so that replies and the save handler see it. The product
     * list and save button stay hidden until showProducts returns. Setting the text fires
     * onClientNameChanged, which narrows the dropdown to the chosen name.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(this);
            lastPosition = 0;
            aviLoader.show();
            this.clientId = locationId;
            productCatalogPresenter.fetchProductList(this.clientId);
            recyclerView.setVisibility(View.GONE);
            mEditTextSelectStoreName.setText(clientName);
            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Transaction lists are not shown on this screen, so this view callback does nothing.
     */
    @Override
    public void showClientTransactions(ArrayList<ClientTransactionList> transactionLists) {

    }

    @Override
    public void onDeleteClick(int position) {

    }

    /**
     * The product adapter reports an edited value, so the save button, hidden by onNameSelected,
     * is shown again.
     */
    @Override
    public void onValuesChanged() {
        mButtonSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Receives a fetched product list. It keeps the list in products, because the save handler and
     * onCurrentBalanceClick both read it, binds it and shows the list with the save button. A null
     * list throws before the loader can hide... the loader is hidden first, then the exception is
     * logged.
     */
    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {
        try {
            aviLoader.hide();
            this.products = products;
            if (products.isEmpty()) {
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
     * Stores and binds client locations, doing the same work as showClientLocations.
     */
    @Override
    public void showLocations(ArrayList<Location> locations) {
        try {
            this.locations = locations;
            bindStoreList(locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Opens a balance editor for the product at position in products; the index matches because
     * bindProductList gives the adapter this same list. The dialog can't be cancelled, so only the
     * Cancel button or a "CBSuccess" reply closes it.
     */
    @Override
    public void onCurrentBalanceClick(final int position) {
        try {
            dialog = new Dialog(this);
            View v = LayoutInflater.from(this).inflate(R.layout.update_product_open_balance_dialog, null, false);
            dialog.setContentView(v);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            dialog.setCancelable(false);
            dialog.show();
            final Button btnSave = (Button) dialog.findViewById(R.id.btnSave);
            final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final EditText balanceEdit = (EditText) dialog.findViewById(R.id.mEdiTextOpenBalance);
            // Prefills the field with the product's current opening balance.
            balanceEdit.setText(String.valueOf(products.get(position).getOpeningBalance()));
            final TextInputLayout etPassword = (TextInputLayout) dialog.findViewById(R.id.etPasswordLayout);
            dialogProgressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
            dialogProgressBar.setVisibility(View.GONE);
            // While a finger is down on the wrapper, the field switches to the visible-password
            // type so its text shows; on release it switches back to the masked type. Returning
            // false lets the touch continue to normal handling.
            etPassword.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // show password
                            balanceEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;

                        case MotionEvent.ACTION_UP:
                            // hide password
                            balanceEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            break;
                    }
                    return false;
                }
            });


            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Validates the text before any UI change: an empty field shows the toast, and
            // non-numeric text such as "abc" fails parsing and shows the same toast, so the dialog
            // stays open. Text such as "12.5" parses to 12.5 and starts the save.
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String getBalanceString = balanceEdit.getText().toString();
                    if (getBalanceString.equals("") || (getBalanceString == "0" && getBalanceString.isEmpty())) {
                        AppUtils.showToast(IssueMedicineOrderDetails.this, "Enter opening balance.");
                    } else {
                        double newBalance;
                        try {
                            newBalance = Double.parseDouble(getBalanceString);
                        } catch (NumberFormatException e) {
                            AppUtils.showToast(IssueMedicineOrderDetails.this, "Enter opening balance.");
                            return;
                        }
                        // The loader and the hidden list stay that way until a reply triggers a
                        // refetch and showProducts shows them again.
                        aviLoader.show();
                        recyclerView.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);

                        // Builds the request body. "clientId" is added for the store radio and
                        // "warehouse_id" for the warehouse radio, and neither is added when no
                        // radio is checked. The typed text goes out unchanged as "openingBalance",
                        // and the old value as "previousBalance".
                        JSONObject object = new JSONObject();
                        try {
                            if (mRadioStore.isChecked()) {
                                object.put("clientId", (clientId));
                            } else if (mRadioWareHouse.isChecked()) {
                                object.put("warehouse_id", (selectedWareHouse.getId()));
                            }
                            object.put("empId", (userId));
                            object.put("companyId", (companyId));
                            object.put("productId", (products.get(position).getProductId()));
                            object.put("openingBalance", (getBalanceString));
                            object.put("previousBalance", (products.get(position).getOpeningBalance()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Updates the local copy before the request is sent, using the parsed
                        // double's text, so an entry of "12" is stored as "12.0". The refetch
                        // triggered by the reply replaces this list anyway.
                        products.get(position).setOpeningBalance(String.valueOf(newBalance));
                        String jsonString = object.toString();
                        // The endpoint follows the radio choice, and the reply reaches onResponse.
                        // When neither radio is checked, no request is sent and the loader stays
                        // shown.
                        if (mRadioStore.isChecked()) {
                            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/product/insertCurrentBalance", jsonString, "POST",
                                    IssueMedicineOrderDetails.this).execute();
                        } else if (mRadioWareHouse.isChecked()) {
                            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", jsonString, "POST",
                                    IssueMedicineOrderDetails.this).execute();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Keeps the unfiltered rows for searchProduct, hides the loader and shows the list that
     * onRefresh hid.
     */
    @Override
    public void showTransactionDetails(ArrayList<ClientTransactionDetail> transactionDetail) {
        this.transactionDetails = transactionDetail;
        aviLoader.hide();
        bindTransactionDetails(transactionDetails);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the full warehouse list for the name filter and binds it.
     */
    @Override
    public void showWarehouses(ArrayList<WareHouses> warehouses) {
        this.warehouses = warehouses;
        bindWareHouseList(warehouses);
    }

    /**
     * Same balance editor as onCurrentBalanceClick, but it works on the ProductCatalog object the
     * adapter passes in rather than on a position, and it also hides the dialog headers while
     * saving. An object that isn't a ProductCatalog fails the cast, and the error is only logged.
     */
    @Override
    public void onEditBalanceClick(Object object) {
        try {
            final ProductCatalog productCatalog = (ProductCatalog) object;
            dialog = new Dialog(this);
            View v = LayoutInflater.from(this).inflate(R.layout.update_product_open_balance_dialog, null, false);
            dialog.setContentView(v);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            dialog.setCancelable(false);
            dialog.show();
            // Kept in the field so onResponse can show the headers again after a "CBFailed" reply.
            layoutHeaders = (LinearLayout) dialog.findViewById(R.id.layoutHeaders);
            final Button btnSave = (Button) dialog.findViewById(R.id.btnSave);
            final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final EditText balanceEdit = (EditText) dialog.findViewById(R.id.mEdiTextOpenBalance);
            balanceEdit.setText(String.valueOf(productCatalog.getOpeningBalance()));
            final TextInputLayout etPassword = (TextInputLayout) dialog.findViewById(R.id.etPasswordLayout);
            dialogProgressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
            dialogProgressBar.setVisibility(View.GONE);
            etPassword.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // show password
                            balanceEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;

                        case MotionEvent.ACTION_UP:
                            // hide password
                            balanceEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            break;
                    }
                    return false;
                }
            });


            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String getBalanceString = balanceEdit.getText().toString();
                    if (getBalanceString.equals("") || (getBalanceString == "0" && getBalanceString.isEmpty())) {
                        AppUtils.showToast(IssueMedicineOrderDetails.this, "Enter opening balance.");
                    } else {
                        double newBalance;
                        try {
                            newBalance = Double.parseDouble(getBalanceString);
                        } catch (NumberFormatException e) {
                            AppUtils.showToast(IssueMedicineOrderDetails.this, "Enter opening balance.");
                            return;
                        }
                        aviLoader.show();
                        recyclerView.setVisibility(View.GONE);
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        // Hidden for the duration of the request; a "CBFailed" reply restores it
                        // so the user can retry.
                        layoutHeaders.setVisibility(View.GONE);
                        JSONObject object = new JSONObject();
                        try {
                            if (mRadioStore.isChecked()) {
                                object.put("clientId", (clientId));
                            } else if (mRadioWareHouse.isChecked()) {
                                object.put("warehouse_id", (selectedWareHouse.getId()));
                            }
                            object.put("empId", (userId));
                            object.put("companyId", (companyId));
                            object.put("productId", (productCatalog.getProductId()));
                            object.put("openingBalance", (getBalanceString));
                            object.put("previousBalance", (productCatalog.getOpeningBalance()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Changes the adapter's own object, so the row shows the parsed value at
                        // once, for example "7" shown as "7.0".
                        productCatalog.setOpeningBalance(String.valueOf(newBalance));
                        String jsonString = object.toString();
                        if (mRadioStore.isChecked()) {
                            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/product/insertCurrentBalance", jsonString, "POST",
                                    IssueMedicineOrderDetails.this).execute();
                        } else if (mRadioWareHouse.isChecked()) {
                            new HttpRequestTask("https://api.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", jsonString, "POST",
                                    IssueMedicineOrderDetails.this).execute();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Checked state isn't tracked here; the save handler reads isProductChecked from products
     * instead.
     */
    @Override
    public void onProductChecked(int position) {
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Runs on every change to the store field, including setText from onNameSelected. It reads the
     * field itself, which holds the same text as the callback's argument.
     */
    @OnTextChanged(value = R.id.mEditTextSelectStoreName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onClientNameChanged(CharSequence text, int start, int before, int count) {
        try {
            filterClients(mEditTextSelectStoreName.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * The view binding must come before any field access. The preferences are read before
     * configureModeViews because it depends on companyType. The whole setup runs in one try block,
     * so a failing step skips everything after it and is only logged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_medicine_order_details);
        ButterKnife.bind(this);
        try {
            // The presenter gets this activity as its view; no reference to it is kept here.
            new WareHouseStockPresenter(this);
            issueMedicineLoader = new IssueMedicineLoader(this);
            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            productCatalogPresenter = new ProductCatalogPresenter(this, this);
            // The stored value is cast to Integer, so a missing or differently typed preference
            // throws and ends setup at this point.
            companyType = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);
            configureModeViews();

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("ISSUE MEDICINE DETAILS");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mTextViewCurrentDate.setText(AppUtils.getCurrentDateDashed());
            // The initial state hides the dropdown, the save button and the empty-list text until
            // data arrives.
            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);
            txtDataNotFount.setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);
            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);
            // Refresh gestures go to onRefresh, and recyclerViewScrollEvent limits them to when
            // the list is at its top.
            swipeToRefresh.setOnRefreshListener(this);
            recyclerViewScrollEvent();
            // Only an intent that carries a serialized ClientTransactionList under "DATA_KEY"
            // loads detail rows, by company id and the transaction's id.
            if (getIntent().hasExtra("DATA_KEY")) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    this.selectedTransaction = (ClientTransactionList) bundle.getSerializable("DATA_KEY");
                    String transactionId = selectedTransaction.getTran_id();
                    issueMedicineLoader.loadTransactionDetails(companyId, transactionId);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onSuccessAddedWareHouse(String message) {

    }


    /**
     * Reuses the client menu, hides its add-client item and styles the SearchView with a white
     * background and dark text. Query changes go to onQueryTextChange.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.client_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);


        // getting the reference of both menu option
        MenuItem itemSearch = menu.findItem(R.id.action_search);
        MenuItem itemAddClient = menu.findItem(R.id.action_add_new_client);
        itemAddClient.setVisible(false);

        if (itemSearch != null) {
            SearchView svSearch = (SearchView) itemSearch.getActionView();
            svSearch.setFitsSystemWindows(true);
            svSearch.setOnQueryTextListener(this);
            svSearch.setQueryHint("Search....");
            EditText searchEditText = (EditText) svSearch.findViewById(android.support.v7.appcompat.R.id.search_src_text);
            searchEditText.setHint("Search..");
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));

            View searchplate = svSearch.findViewById(android.support.v7.appcompat.R.id.search_plate);
            searchplate.setBackgroundColor(getResources().getColor(R.color.white));


            // Reaches the search text field by walking fixed child indices (0, then 2, then 1,
            // then 0) of the SearchView's internal layout, so this depends on that layout's order.
            SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) svSearch.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);

            View v = svSearch.findViewById(android.support.v7.appcompat.R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                v.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // The toolbar turns white while search is open and goes back to the dashboard colour
            // when it closes; returning true lets the expand or collapse go ahead.
            itemSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true;  // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;  // Return true to expand action view
                }
            });

            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));

            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) svSearch.findViewById(android.support.v7.appcompat.R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeIcon = (ImageView) svSearch.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
            closeIcon.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeIcon, R.color.color333333);
            // Links the search box to this activity's searchable configuration from the system
            // SearchManager.
            svSearch.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onFailed() {
    }

    /**
     * Handles a tapped warehouse. It stores the object and its id for the save handler and for
     * refetches, hides the dropdown and fetches that warehouse's products, which arrive in
     * showProducts. Setting the text fires onWareHouseNameChanged, which narrows the list to
     * matching names.
     */
    @Override
    public void onHouseSelect(Object object) {
        AppUtils.hideKeyboard(IssueMedicineOrderDetails.this);
        selectedWareHouse = (WareHouses) object;
        wareHouseId = selectedWareHouse.getId();
        aviLoader.show();
        recyclerViewWareHouseList.setVisibility(View.GONE);
        mEditTextWareHouseName.setText(selectedWareHouse.getName());
        productCatalogPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it behaves like the back key.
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
     * Filtering applies only when the screen was opened with a transaction. Returning false leaves
     * the SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if (this.selectedTransaction != null) {
            if (query.equals("")) {
                bindTransactionDetails(transactionDetails);
            } else {
                searchProduct(query);
            }
        }
        return false;
    }

    /**
     * Returning false lets the SearchView take its default submit action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * ButterKnife passes the clicked view as a RadioButton. The store branch shows only the store
     * field and hides both lists. The warehouse branch shows only the warehouse field with its own
     * hint and leaves the store dropdown as it was. In company type 7 the group is hidden, so
     * neither branch runs.
     */
    @OnClick({R.id.mRadioStore, R.id.mRadioWareHouse})
    public void onRadioButtonClicked(RadioButton radioButton) {

        // Is the button now checked?
        boolean checked = radioButton.isChecked();
        // Check which radio button was clicked
        switch (radioButton.getId()) {
            case R.id.mRadioStore:
                if (checked) {
                    configureModeViews();
                    recyclerView.setVisibility(View.GONE);
                    mEditTextWareHouseName.setVisibility(View.GONE);
                    mEditTextSelectStoreName.setVisibility(View.VISIBLE);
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
     * Stops the spinner at once instead of waiting for data, then reloads the transaction rows;
     * the list stays hidden until showTransactionDetails shows it.
     */
    @Override
    public void onRefresh() {
        try {
            swipeToRefresh.setRefreshing(false);
            if (selectedTransaction != null) {
                recyclerView.setVisibility(View.GONE);
                String transactionId = selectedTransaction.getTran_id();
                issueMedicineLoader.loadTransactionDetails(companyId, transactionId);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Dispatches on the exact reply text: "Success" and "Failed", then "CBFailed" and "CBSuccess";
     * any other reply changes nothing. A success refetches products for whichever radio is
     * checked, so the list reflects the saved values.
     */
    @Override
    public void onResponse(String resonse) {
        try {
            if (resonse.equals("Success")) {
                aviLoader.show();
                recyclerView.setVisibility(View.GONE);
                if (mRadioStore.isChecked()) {
                    productCatalogPresenter.fetchProductList(clientId);

                } else if (mRadioWareHouse.isChecked()) {
                    productCatalogPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                resetViews();
                AppUtils.showToast(this, getResources().getString(R.string.success_transaction));
            } else if (resonse.equals("Failed")) {
                AppUtils.showToast(this, getResources().getString(R.string.try_again));
                resetViews();
            }

            // The "CB" replies belong to the balance dialogs and are checked apart from
            // "Success"/"Failed". On failure the dialog stays open with its headers and buttons
            // restored, so the user can retry, and the list is loaded again.
            if (resonse.equals("CBFailed")) {
                dialogProgressBar.setVisibility(View.GONE);
                if (layoutHeaders != null) {
                    layoutHeaders.setVisibility(View.VISIBLE);
                }
                if (mRadioStore.isChecked()) {
                    productCatalogPresenter.fetchProductList(clientId);
                } else if (mRadioWareHouse.isChecked()) {
                    productCatalogPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                AppUtils.showToast(this, getResources().getString(R.string.try_again));
                resetViews();
            } else if (resonse.equals("CBSuccess")) {
                // Closes the dialog held in the field, which is the one opened most recently.
                dialog.dismiss();
                if (mRadioStore.isChecked()) {
                    productCatalogPresenter.fetchProductList(clientId);
                } else if (mRadioWareHouse.isChecked()) {
                    productCatalogPresenter.fetchWarehouseProducts(selectedWareHouse.getId());
                }
                resetViews();
                AppUtils.showToast(this, "Successfully added.");
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Filters the warehouse list case-insensitively as the field changes; for example, "north"
     * keeps "North Depot". Nothing happens before the first warehouse list arrives, because
     * warehouses is still null.
     */
    @OnTextChanged(value = R.id.mEditTextWareHouseName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onWareHouseNameChanged(CharSequence text, int start, int before, int count) {
        try {
            String query = mEditTextWareHouseName.getText().toString();
            if (warehouses != null) {
                if (query.equals("")) {
                    bindWareHouseList(warehouses);
                } else {
                    ArrayList<WareHouses> list = new ArrayList<>();
                    for (int i = 0; i < warehouses.size(); i++) {
                        if (warehouses.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                            list.add(warehouses.get(i));
                        }
                    }
                    bindWareHouseList(list);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Checks conditions in order: products loaded, at least one checked, quantities present,
     * network, beneficiary, then van. Each failure shows its own message and stops. For example,
     * with A checked at quantity "5", B unchecked and C checked at "0", the list becomes [A, C]
     * and qtyStatus 1 shows the empty-quantity message.
     */
    @OnClick({R.id.mButtonSave})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.mButtonSave:
                    // Reset on every click so that a rejection on one click doesn't block the
                    // next.
                    qtyStatus = 0;
                    ArrayList<ProductCatalog> catalogArrayList = new ArrayList<ProductCatalog>();
                    if (products != null) {
                        for (int i = 0; i < products.size(); i++) {
                            if (products.get(i).isProductChecked()) {
                                catalogArrayList.add(products.get(i));
                                String qty = products.get(i).getOrder_qty();
                                // Only null and the exact text "0" count as missing, so "00"
                                // passes; the scan stops at the first such product.
                                if (qty == null || qty.equals("0")) {
                                    this.qtyStatus = 1;
                                    break;
                                }
                            }
                        }
                        if (!catalogArrayList.isEmpty()) {
                            if (this.qtyStatus == 0) {
                                if (AppUtils.isNetworkConnected(this)) {
                                    // The beneficiary is checked before the van, so when both are
                                    // missing the user is asked for the beneficiary first.
                                    if (!(this.clientId == null || this.clientId.equals("0"))) {
                                        if (!(this.wareHouseId == null || this.wareHouseId.equals("0"))) {
                                            // The summary screen receives the checked products in
                                            // a Bundle under "ArrayList", stored in the extra
                                            // "BUNDLE", plus the client id and the warehouse id as
                                            // "vanId". Neither id is null or "0" here.
                                            Intent in = new Intent(this, IssueMedicineSummeryActivity.class);
                                            Bundle args = new Bundle();
                                            args.putSerializable("ArrayList", catalogArrayList);
                                            in.putExtra("BUNDLE", args);
                                            in.putExtra("ClientId", this.clientId);
                                            in.putExtra("vanId", this.wareHouseId);
                                            startActivity(in);
                                            return;
                                        }
                                        AppUtils.showToast(this, "Select van");
                                        return;
                                    }
                                    AppUtils.showToast(this, "Select beneficiary");
                                    return;
                                }
                                AppUtils.showToast(this, getString(R.string.no_internet_connection));
                                return;
                            } else if (this.qtyStatus == 1) {
                                Toast.makeText(this, getString(R.string.selected_product_empty_qty), Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                return;
                            }
                        }
                        AppUtils.showToast(this, getString(R.string.select_product));
                        return;
                    }
                    // Reached only while products is null, that is, before any product list has
                    // arrived.
                    AppUtils.showToast(this, getString(R.string.select_client));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * On finger-up, toggles the dropdown that belongs to the touched field and reloads its data on
     * every tap; an INVISIBLE list is left unchanged. Returning false lets the EditText still take
     * focus and place its cursor.
     */
    @OnTouch({R.id.mEditTextSelectStoreName, R.id.mEditTextWareHouseName})
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    switch (view.getId()) {
                        case R.id.mEditTextSelectStoreName:
                            if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                                recyclerViewStoreList.setVisibility(View.GONE);
                            } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                                recyclerViewStoreList.setVisibility(View.VISIBLE);
                            }
                            issueMedicineLoader.loadClientLocations(userId, companyId);
                            break;
                        case R.id.mEditTextWareHouseName:
                            if (recyclerViewWareHouseList.getVisibility() == View.VISIBLE) {
                                recyclerViewWareHouseList.setVisibility(View.GONE);
                            } else if (recyclerViewWareHouseList.getVisibility() == View.GONE) {
                                recyclerViewWareHouseList.setVisibility(View.VISIBLE);
                            }
                            issueMedicineLoader.loadWarehouses(userId, companyId);
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    /**
     * Stores the full warehouse list for the name filter and binds it, doing the same work as
     * showWarehouses.
     */
    @Override
    public void setWareHouseList(ArrayList<WareHouses> warehouses) {
        this.warehouses = warehouses;
        bindWareHouseList(warehouses);
    }

    public void onHouseSelectFailed(Object object) {

    }

    /**
     * Called after each handled reply; it shows the save button again and hides the page progress
     * bar.
     */
    public void resetViews() {
        try {
            mButtonSave.setVisibility(View.VISIBLE);
            homeProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
}
