/*
 * Lets the user pick a beneficiary location or a warehouse/van, loads the product list for that
 * pick, edits per-product opening balances and passes the checked products to a summary screen.
 * onCreate reads the company id, user id and company type from preferences. It then creates an
 * IssueMedicineLoader for the pick lists and a ProductCatalogPresenter for product lists, and both
 * answer through this activity's view callbacks. The selection callbacks store clientId, vanId and
 * selectedWareHouse, which every later load, balance post and Save check reads, so a target must
 * be picked first. Balance edits are posted with HttpRequestTask, and its string reply in
 * onResponse reloads the same list.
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
import android.widget.AutoCompleteTextView;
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
 * One instance serves as view for the presenters, as listener for all three list adapters, as
 * callback for HTTP replies and as handler for refresh and search events, so every result comes
 * back to these fields.
 */
public class AddIssueMedicineActivity
extends BaseActivity
implements ProductCatalogView,
ProductCatalogAdapter.EditListener,
ProductCatalogAdapter.CheckListener,
ClientNamesAdapter.ClientNameListener,
ProductCatalogAdapter.ValueChangeListener,
ProductCatalogAdapter.DeleteListener,
HttpRequestTask.RequestCallback,
ProductCatalogAdapter.BalanceListener,
SwipeRefreshLayout.OnRefreshListener,
SearchView.OnQueryTextListener,
WareHouseView,
WareHouseNamesListAdapter.WareHouseListener,
IssueMedicineView {
    /**
     * Result of the latest non-empty store-name filter; filterStores builds a new list on every
     * call instead of editing the old one.
     */
    private ArrayList<Location> filteredLocations;
    /**
     * Holds the products whose name or SKU contains the current search text; searchProduct builds
     * a new list on every call.
     */
    private ArrayList<ProductCatalog> filteredProducts;
    /**
     * Full product list from the last showProducts call, null until the first load.
     * onCurrentBalanceClick and the Save check index into this list, and searchProduct filters
     * from it.
     */
    private ArrayList<ProductCatalog> products;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    /**
     * Location id of the chosen beneficiary, taken from onNameSelected's locationId argument
     * rather than its clientId argument. It is null until a pick is made, and filterStores sets it
     * back to null when the store text is cleared.
     */
    private String clientId = null;
    private String companyId;
    /**
     * Read from the "COMPANY_TYPE" preference; applyCompanyTypeLayout changes the layout only when
     * it equals 7.
     */
    int companyType;
    private String userId;
    /**
     * Id of the chosen warehouse, copied in onHouseSelect; onNameSelected and Save will not go on
     * while it is unset.
     */
    private String vanId = null;
    /**
     * Read whenever warehouse mode posts a balance or reloads products; it stays null until
     * onHouseSelect runs.
     */
    private WareHouses selectedWareHouse;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;
    /**
     * Position that bindProductList scrolls to after each rebind; onNameSelected resets it to 0
     * when a new beneficiary is chosen.
     */
    private int lastPosition = 0;
    private ArrayList<Location> locations;
    /**
     * Header row of the dialog opened by onEditBalanceClick; onResponse null-checks it because
     * onCurrentBalanceClick never assigns it.
     */
    private LinearLayout layoutHeaders;
    /**
     * Loads client locations and warehouses for the two pickers; setOnTouchEdiTextView asks it
     * again on each tap.
     */
    IssueMedicineLoader loader;
    /**
     * Full warehouse list used as the source for name filtering; onWareHouseNameChanged does
     * nothing while it is null.
     */
    ArrayList<WareHouses> wareHouses;
    @BindView(R.id.homeProgressBar)
    ProgressBar homeProgressBar;
    private ProductCatalogPresenter presenter;
    /**
     * The balance dialog opened last; a "CBSuccess" reply dismisses whichever dialog this field
     * holds at that moment.
     */
    private Dialog dialog;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewOrderListList)
    RecyclerView recyclerViewOrderListList;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;
    /**
     * Spinner inside the balance dialog, shown while a post is pending and hidden again on
     * "CBFailed".
     */
    private ProgressBar dialogProgress;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarContainer)
    LinearLayout toolbarContainer;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.viewLine)
    View viewLine;
    /**
     * Result of the last Save scan: 0 when every checked product has a quantity, 1 when a checked
     * product had a null or "0" quantity.
     */
    private int validationState;

    public AddIssueMedicineActivity() {
        this.validationState = 0;
    }

    /**
     * Builds a new adapter on every call instead of updating the old one, so the list starts again
     * at the top. scrollToPosition(lastPosition) then restores the saved offset. The empty message
     * is toggled here as well as in showProducts, so a search that matches nothing also shows it.
     */
    private void bindProductList(ArrayList<ProductCatalog> arrayList) {
        try {
            if (arrayList.isEmpty()) {
                this.txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                this.txtDataNotFount.setVisibility(View.GONE);
            }
            // The third argument, 1, is passed unchanged to IssueMedicineOrderAdapterNew.
            IssueMedicineOrderAdapterNew issueMedicineOrderAdapterNew = new IssueMedicineOrderAdapterNew(this, arrayList, 1);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setAdapter(issueMedicineOrderAdapterNew);
            Log.e("LastLocation=>", String.valueOf(this.lastPosition));
            this.recyclerView.getLayoutManager().scrollToPosition(this.lastPosition);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Passes this activity as WareHouseListener, so tapping a row calls onHouseSelect with that
     * row's WareHouses object.
     */
    private void bindWareHouseList(ArrayList<WareHouses> arrayList) {
        WareHouseNamesListAdapter wareHouseNamesListAdapter = new WareHouseNamesListAdapter(this, arrayList, this);
        this.recyclerViewWareHouseList.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerViewWareHouseList.setAdapter(wareHouseNamesListAdapter);
    }

    /**
     * Passes this activity as ClientNameListener, so tapping a row calls onNameSelected with that
     * location's details.
     */
    private void bindStoreList(ArrayList<Location> arrayList) {
        try {
            ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(this, arrayList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            this.recyclerViewStoreList.setLayoutManager(linearLayoutManager);
            this.recyclerViewStoreList.setAdapter(clientNamesAdapter);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Turns off nested scrolling for the product list and links pull-to-refresh to the list's
     * scroll offset, so a downward drag refreshes only at the top of the list.
     */
    private void recyclerViewScrollEvent() {
        try {
            this.recyclerView.setNestedScrollingEnabled(false);
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener(){

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Pull-to-refresh is only allowed while the list is scrolled to its top
                    int top = 0;
                    // The first attached child's getTop is negative once that child is partly
                    // scrolled out. For example, a top of -40 disables refresh, while a top of 0
                    // enables it. An empty list keeps top at 0, so refresh stays enabled.
                    if (recyclerView != null) {
                        int childCount = recyclerView.getChildCount();
                        top = 0;
                        if (childCount != 0) {
                            View view = recyclerView.getChildAt(0);
                            top = view.getTop();
                        }
                    }
                    AddIssueMedicineActivity.this.swipeToRefresh.setEnabled(top >= 0);
                }
            };
            // setOnScrollListener replaces any listener set earlier instead of adding another one.
            this.recyclerView.setOnScrollListener(scrollListener);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Changes the layout only for company type 7: it hides the radio group, shows both pickers
     * with van and beneficiary hints, and renames Save to PROCEED. For any other type it changes
     * nothing, so the radio handlers that call it reset nothing either.
     */
    private void applyCompanyTypeLayout() {
        if (this.companyType == 7) {
            this.mRadioGroup.setVisibility(View.GONE);
            this.mEditTextWareHouseName.setVisibility(View.VISIBLE);
            this.mEditTextWareHouseName.setHint("Select van");
            this.mEditTextSelectStoreName.setVisibility(View.VISIBLE);
            this.mEditTextSelectStoreName.setHint("Select beneficiary");
            this.mButtonSave.setText("PROCEED");
        }
    }

    /**
     * Called from onQueryTextChange only with non-empty text. A product matches when its name, or
     * else its SKU, contains the query in any letter case, and each match is added once in list
     * order. For example, "par" matches the name "Paracetamol" or the SKU "PAR-10". The matches
     * are the same objects held in products, so edits made through the filtered list also change
     * products.
     */
    private void searchProduct(String query) {
        ArrayList<ProductCatalog> arrayList;
        try {
            this.filteredProducts = new ArrayList<>();
            if (query == null && query.isEmpty()) {
                if (this.products == null) return;
                int index = 0;
                while (index < this.filteredProducts.size()) {
                    ProductCatalog productCatalog = new ProductCatalog();
                    if (this.filteredProducts.get(index).getInwardValue() != null) {
                        productCatalog.setProductChecked(this.filteredProducts.get(index).isProductChecked());
                        productCatalog.setInwardValue(this.filteredProducts.get(index).getInwardValue());
                    }
                    if (this.filteredProducts.get(index).getSalesValue() != null) {
                        productCatalog.setSalesValue(this.filteredProducts.get(index).getSalesValue());
                    }
                    if (this.filteredProducts.get(index).getReturnValue() != null) {
                        productCatalog.setReturnValue(this.filteredProducts.get(index).getReturnValue());
                    }
                    if (this.filteredProducts.get(index).getClosingBalance() != null) {
                        productCatalog.setClosingBalance(this.filteredProducts.get(index).getClosingBalance());
                    }
                    if (this.filteredProducts.get(index).getOpeningBalance() != null) {
                        productCatalog.setOpeningBalance(this.filteredProducts.get(index).getOpeningBalance());
                    }
                    this.products.add(productCatalog);
                    ++index;
                }
                arrayList = this.products;
            } else {
                // Before any product load there is nothing to search, and the list on screen stays
                // as it is.
                if (this.products == null) return;
                int index = 0;
                while (index < this.products.size()) {
                    // Shows the list again in case a selection callback hid it while the search
                    // text was being typed.
                    this.recyclerView.setVisibility(View.VISIBLE);
                    if (this.products.get(index).getProductName().toLowerCase().contains(query.toLowerCase())) {
                        this.filteredProducts.add(this.products.get(index));
                    } else if (this.products.get(index).getSku().toLowerCase().contains(query.toLowerCase())) {
                        this.filteredProducts.add(this.products.get(index));
                    }
                    ++index;
                }
                arrayList = this.filteredProducts;
            }
            // Rebinding with a filtered list also resets the scroll to lastPosition, which is
            // counted in the new list's positions.
            this.bindProductList(arrayList);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Clearing the store text rebinds the full location list and sets clientId back to null, so
     * erasing the name also drops the chosen beneficiary. Any other text keeps the locations whose
     * name contains it in any letter case. onNameSelected's setText also triggers this method
     * through onClientNameChanged, so after a pick the list shows only the names that contain the
     * chosen one.
     */
    private void filterStores(String query) {
        try {
            if (query == null || query.isEmpty()) {
                this.bindStoreList(this.locations);
                this.clientId = null;
                return;
            }
            this.filteredLocations = new ArrayList<>();
            if (!this.locations.isEmpty()) {
                int index = 0;
                while (index < this.locations.size()) {
                    // Makes the drop-down visible while the user types, even if a tap had hidden
                    // it.
                    this.recyclerViewStoreList.setVisibility(View.VISIBLE);
                    if (this.locations.get(index).getName().toLowerCase().contains(query.toLowerCase())) {
                        this.filteredLocations.add(this.locations.get(index));
                    }
                    ++index;
                }
            }
            this.bindStoreList(this.filteredLocations);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Keeps the whole list as the source for filterStores before showing it.
     */
    @Override
    public void showClientLocations(ArrayList<Location> arrayList) {
        try {
            this.locations = arrayList;
            this.bindStoreList(arrayList);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Uses locationId as the stored beneficiary id. It hides both lists and Save until
     * showProducts or an adapter change shows them again. Products load only if a van is already
     * chosen; otherwise the user is asked for one.
     */
    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(this);
            // A new beneficiary has a different product list, so the saved scroll position from
            // the old list is dropped.
            this.lastPosition = 0;
            this.clientId = locationId;
            this.recyclerView.setVisibility(View.GONE);
            // This setText runs onClientNameChanged, which refilters the store list by the chosen
            // name.
            this.mEditTextSelectStoreName.setText(clientName);
            this.recyclerViewStoreList.setVisibility(View.GONE);
            this.mButtonSave.setVisibility(View.GONE);
            // A product request needs both a beneficiary and a van. When the van comes second,
            // onHouseSelect makes the request instead.
            if (this.vanId != null && this.vanId != "") {
                this.aviLoader.show();
                this.presenter.fetchProductList(this.clientId);
                return;
            }
            AppUtils.showToast(this, "Select van");
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    @Override
    public void showClientTransactions(ArrayList<ClientTransactionList> arrayList) {
    }

    @Override
    public void onDeleteClick(int position) {
    }

    /**
     * Called by the adapter when a row's values change, so Save shows again after a selection had
     * hidden it.
     */
    @Override
    public void onValuesChanged() {
        this.mButtonSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess(String message) {
    }

    @Override
    public void showError(String message) {
    }

    /**
     * Replaces the product list that the search, balance dialogs and Save all read, then shows the
     * list and Save. This is where the loader from a selection, refresh or reply is hidden.
     */
    @Override
    public void showProducts(ArrayList<ProductCatalog> arrayList) {
        try {
            this.aviLoader.hide();
            this.products = arrayList;
            if (arrayList.isEmpty()) {
                this.txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                this.txtDataNotFount.setVisibility(View.GONE);
            }
            this.bindProductList(arrayList);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.mButtonSave.setVisibility(View.VISIBLE);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Same handling as showClientLocations: stores the list for filtering and shows it.
     */
    @Override
    public void showLocations(ArrayList<Location> arrayList) {
        try {
            this.locations = arrayList;
            this.bindStoreList(arrayList);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * position is an index into products, so it must come from an adapter bound to the full list.
     * The dialog cannot be cancelled by back or outside taps. Only Cancel, or a "CBSuccess" reply
     * through onResponse, closes it.
     */
    @Override
    public void onCurrentBalanceClick(final int position) {
        try {
            this.dialog = new Dialog(this);
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View view = layoutInflater.inflate(R.layout.update_product_open_balance_dialog, null, false);
            this.dialog.setContentView(view);
            this.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            this.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            this.dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            this.dialog.setCancelable(false);
            this.dialog.show();
            Button button = (Button)this.dialog.findViewById(R.id.btnSave);
            Button button2 = (Button)this.dialog.findViewById(R.id.btnCancel);
            final EditText editText = (EditText)this.dialog.findViewById(R.id.mEdiTextOpenBalance);
            StringBuilder stringBuilder = new StringBuilder();
            editText.setText(stringBuilder.append(this.products.get(position).getOpeningBalance()).append("").toString());
            TextInputLayout textInputLayout = (TextInputLayout)this.dialog.findViewById(R.id.etPasswordLayout);
            this.dialogProgress = (ProgressBar)this.dialog.findViewById(R.id.progressBar);
            this.dialogProgress.setVisibility(View.GONE);
            // While the field's container is pressed, the input type switches to the
            // visible-password variation, and on release it switches back to a password text type.
            // Returning false lets the touch reach the normal handlers. Actions other than down
            // and up, such as move or cancel, change nothing.
            View.OnTouchListener onTouchListener = new View.OnTouchListener(){

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        default: {
                            return false;
                        }
                        case MotionEvent.ACTION_DOWN: {
                            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            return false;
                        }
                        // ACTION_UP has no body of its own and falls through to the line after the
                        // switch.
                        case MotionEvent.ACTION_UP: 
                    }
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    return false;
                }
            };
            textInputLayout.setOnTouchListener(onTouchListener);
            View.OnClickListener onClickListener = new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    AddIssueMedicineActivity.this.dialog.dismiss();
                }
            };
            button2.setOnClickListener(onClickListener);
            View.OnClickListener onClickListener2 = new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    String enteredBalance = editText.getText().toString();
                    // Blank text and the exact text "0" are refused with a toast; other spellings
                    // of zero are left to the parse below.
                    if (enteredBalance.equals("") || enteredBalance.equals("0") || enteredBalance.isEmpty()) {
                        AppUtils.showToast(AddIssueMedicineActivity.this, "Enter opening balance.");
                        return;
                    }
                    // The parse only checks the input and its value is discarded; text such as
                    // "12a" throws and is refused with the same toast.
                    try {
                        Double.parseDouble(enteredBalance);
                    }
                    catch (NumberFormatException e) {
                        AppUtils.showToast(AddIssueMedicineActivity.this, "Enter opening balance.");
                        return;
                    }
                    // The list stays hidden and the loader shows until onResponse triggers a
                    // reload and showProducts runs.
                    AddIssueMedicineActivity.this.aviLoader.show();
                    AddIssueMedicineActivity.this.recyclerView.setVisibility(View.GONE);
                    AddIssueMedicineActivity.this.dialogProgress.setVisibility(View.VISIBLE);
                    // The old value is read before the local overwrite so the request can send
                    // both. The local copy is normalised through Double, so typing "5" stores
                    // "5.0" on the product, while the request sends the text "5".
                    String previousBalance = AddIssueMedicineActivity.this.products.get(position).getOpeningBalance();
                    AddIssueMedicineActivity.this.products.get(position).setOpeningBalance(String.valueOf(Double.parseDouble(enteredBalance)));
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // The target key depends on the mode: clientId for store and warehouse_id
                        // for warehouse. With neither radio checked, the JSON has no target and no
                        // request is sent below.
                        if (AddIssueMedicineActivity.this.mRadioStore.isChecked()) {
                            jSONObject.put("clientId", AddIssueMedicineActivity.this.clientId);
                        } else if (AddIssueMedicineActivity.this.mRadioWareHouse.isChecked()) {
                            jSONObject.put("warehouse_id", AddIssueMedicineActivity.this.selectedWareHouse.getId());
                        }
                        jSONObject.put("empId", AddIssueMedicineActivity.this.userId);
                        jSONObject.put("companyId", AddIssueMedicineActivity.this.companyId);
                        jSONObject.put("productId", String.valueOf(AddIssueMedicineActivity.this.products.get(position).getProductId()));
                        jSONObject.put("openingBalance", enteredBalance);
                        jSONObject.put("previousBalance", previousBalance);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String jsonString = jSONObject.toString();
                    // Each mode posts to its own insertCurrentBalance endpoint, and the reply
                    // string reaches onResponse because this activity is the callback.
                    if (AddIssueMedicineActivity.this.mRadioStore.isChecked()) {
                        new HttpRequestTask("https://server.example/eTrackV1.5/webapi/product/insertCurrentBalance", jsonString, "POST", AddIssueMedicineActivity.this).execute(new Void[0]);
                    } else if (AddIssueMedicineActivity.this.mRadioWareHouse.isChecked()) {
                        new HttpRequestTask("https://server.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", jsonString, "POST", AddIssueMedicineActivity.this).execute(new Void[0]);
                    }
                }
            };
            button.setOnClickListener(onClickListener2);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    @Override
    public void showTransactionDetails(ArrayList<ClientTransactionDetail> arrayList) {
    }

    /**
     * Keeps the list for onWareHouseNameChanged before showing it.
     */
    @Override
    public void showWarehouses(ArrayList<WareHouses> arrayList) {
        this.wareHouses = arrayList;
        this.bindWareHouseList(arrayList);
    }

    /**
     * Works like onCurrentBalanceClick, but receives the product object itself, so no index into
     * products is involved and the same object is edited wherever it appears. It also hides the
     * dialog headers while the post is pending.
     */
    @Override
    public void onEditBalanceClick(Object object) {
        try {
            final ProductCatalog productCatalog = (ProductCatalog)object;
            this.dialog = new Dialog(this);
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View view = layoutInflater.inflate(R.layout.update_product_open_balance_dialog, null, false);
            this.dialog.setContentView(view);
            this.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            this.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            this.dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            this.dialog.setCancelable(false);
            this.dialog.show();
            // Stored in a field so onResponse can show the headers again after a "CBFailed" reply.
            this.layoutHeaders = (LinearLayout)this.dialog.findViewById(R.id.layoutHeaders);
            Button button = (Button)this.dialog.findViewById(R.id.btnSave);
            Button button2 = (Button)this.dialog.findViewById(R.id.btnCancel);
            final EditText editText = (EditText)this.dialog.findViewById(R.id.mEdiTextOpenBalance);
            StringBuilder stringBuilder = new StringBuilder();
            editText.setText(stringBuilder.append(productCatalog.getOpeningBalance()).append("").toString());
            TextInputLayout textInputLayout = (TextInputLayout)this.dialog.findViewById(R.id.etPasswordLayout);
            this.dialogProgress = (ProgressBar)this.dialog.findViewById(R.id.progressBar);
            this.dialogProgress.setVisibility(View.GONE);
            View.OnTouchListener onTouchListener = new View.OnTouchListener(){

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        default: {
                            return false;
                        }
                        case MotionEvent.ACTION_DOWN: {
                            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            return false;
                        }
                        case MotionEvent.ACTION_UP: 
                    }
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    return false;
                }
            };
            textInputLayout.setOnTouchListener(onTouchListener);
            View.OnClickListener onClickListener = new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    AddIssueMedicineActivity.this.dialog.dismiss();
                }
            };
            button2.setOnClickListener(onClickListener);
            View.OnClickListener onClickListener2 = new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    String enteredBalance = editText.getText().toString();
                    if (enteredBalance.equals("") || enteredBalance.equals("0") || enteredBalance.isEmpty()) {
                        AppUtils.showToast(AddIssueMedicineActivity.this, "Enter opening balance.");
                        return;
                    }
                    try {
                        Double.parseDouble(enteredBalance);
                    }
                    catch (NumberFormatException e) {
                        AppUtils.showToast(AddIssueMedicineActivity.this, "Enter opening balance.");
                        return;
                    }
                    AddIssueMedicineActivity.this.aviLoader.show();
                    AddIssueMedicineActivity.this.recyclerView.setVisibility(View.GONE);
                    AddIssueMedicineActivity.this.dialogProgress.setVisibility(View.VISIBLE);
                    AddIssueMedicineActivity.this.layoutHeaders.setVisibility(View.GONE);
                    String previousBalance = productCatalog.getOpeningBalance();
                    // Changes the object shared with products, so the new value shows locally
                    // before the server replies.
                    productCatalog.setOpeningBalance(String.valueOf(Double.parseDouble(enteredBalance)));
                    JSONObject jSONObject = new JSONObject();
                    try {
                        if (AddIssueMedicineActivity.this.mRadioStore.isChecked()) {
                            jSONObject.put("clientId", AddIssueMedicineActivity.this.clientId);
                        } else if (AddIssueMedicineActivity.this.mRadioWareHouse.isChecked()) {
                            jSONObject.put("warehouse_id", AddIssueMedicineActivity.this.selectedWareHouse.getId());
                        }
                        jSONObject.put("empId", AddIssueMedicineActivity.this.userId);
                        jSONObject.put("companyId", AddIssueMedicineActivity.this.companyId);
                        jSONObject.put("productId", String.valueOf(productCatalog.getProductId()));
                        jSONObject.put("openingBalance", enteredBalance);
                        jSONObject.put("previousBalance", previousBalance);
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String jsonString = jSONObject.toString();
                    if (AddIssueMedicineActivity.this.mRadioStore.isChecked()) {
                        new HttpRequestTask("https://server.example/eTrackV1.5/webapi/product/insertCurrentBalance", jsonString, "POST", AddIssueMedicineActivity.this).execute(new Void[0]);
                    } else if (AddIssueMedicineActivity.this.mRadioWareHouse.isChecked()) {
                        new HttpRequestTask("https://server.example/eTrackV1.5/webapi/warehouse/insertCurrentBalance", jsonString, "POST", AddIssueMedicineActivity.this).execute(new Void[0]);
                    }
                }
            };
            button.setOnClickListener(onClickListener2);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    @Override
    public void onEditClick(Object object) {
    }

    @Override
    public void onProductChecked(int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 0 matches the summary screen started from Save. The extra "keyName" must be
        // present in this case, or getStringExtra returns null and equals throws.
        if (requestCode == 0 && resultCode == RESULT_OK && intent.getStringExtra("keyName").equals("Back")) {
            // Leaving this screen after the summary screen reports "Back" returns the user past
            // the issue form.
            this.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Runs on every text change, including the setText in onNameSelected, and refilters the store
     * list.
     */
    @OnTextChanged(R.id.mEditTextSelectStoreName)
    public void onClientNameChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            String clientName = this.mEditTextSelectStoreName.getText().toString();
            this.filterStores(clientName);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * ButterKnife.bind must run before the try block, because every step after it uses bound
     * views. The company type must be read before applyCompanyTypeLayout, and the presenter must
     * exist before any selection can trigger a load.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_add_issue_medicine);
        ButterKnife.bind(this);
        try {
            new WareHouseStockPresenter(this);
            this.loader = new IssueMedicineLoader(this);
            // Company id and user id are cast to String and company type to Integer, matching the
            // type argument passed to getPref.
            this.companyId = (String)AppUtils.getPref(this, "COMPANY_ID", 2);
            this.userId = (String)AppUtils.getPref(this, "USER_ID", 2);
            this.presenter = new ProductCatalogPresenter(this, this);
            this.companyType = (Integer)AppUtils.getPref(this, "COMPANY_TYPE", 1);
            this.applyCompanyTypeLayout();
            this.setSupportActionBar(this.toolbar);
            this.getSupportActionBar().setTitle("ADD ISSUE MEDICINE");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.mTextViewCurrentDate.setText(AppUtils.getCurrentDateDashed());
            this.recyclerViewStoreList.setVisibility(View.GONE);
            this.mButtonSave.setVisibility(View.GONE);
            this.txtDataNotFount.setVisibility(View.GONE);
            this.recyclerView.setNestedScrollingEnabled(false);
            this.aviLoader.hide();
            // This activity becomes the refresh listener, so a pull calls onRefresh, which reloads
            // based on the current radio choice.
            this.swipeToRefresh.setRefreshing(false);
            this.swipeToRefresh.setOnRefreshListener(this);
            this.recyclerViewScrollEvent();
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Inflates the shared client menu with its add-client item hidden, restyles the SearchView
     * dark-on-white, and sends typed text to onQueryTextChange.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager)this.getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_add_new_client).setVisible(false);
        if (searchItem != null) {
            SearchView searchView = (SearchView)searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText searchText = (EditText)searchView.findViewById(R.id.search_src_text);
            searchText.setHint("Search..");
            searchText.setHintTextColor(Color.DKGRAY);
            searchText.setBackgroundColor(this.getResources().getColor(R.color.white));
            searchText.setTextColor(this.getResources().getColor(R.color.color333333));
            searchView.findViewById(R.id.search_plate).setBackgroundColor(this.getResources().getColor(R.color.white));
            // Reaches the text field by fixed child indexes 0, 2, 1 and 0, so it depends on the
            // support SearchView's internal layout order.
            AutoCompleteTextView searchAutoComplete = (SearchView.SearchAutoComplete)((LinearLayout)((LinearLayout)((LinearLayout)searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            View editFrame = searchView.findViewById(R.id.search_edit_frame);
            // The edit frame background is set only on Jelly Bean and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                editFrame.setBackgroundColor(this.getResources().getColor(R.color.white));
            }
            // Turns the toolbar white while search is open and back to the dashboard color when it
            // closes; returning true lets the expand or collapse go ahead.
            MenuItem.OnActionExpandListener expandListener = new MenuItem.OnActionExpandListener(){

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    ColorDrawable colorDrawable = new ColorDrawable(AddIssueMedicineActivity.this.getResources().getColor(R.color.dashboard_content_color));
                    AddIssueMedicineActivity.this.toolbar.setBackground(colorDrawable);
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    ColorDrawable colorDrawable = new ColorDrawable(AddIssueMedicineActivity.this.getResources().getColor(R.color.white));
                    AddIssueMedicineActivity.this.toolbar.setBackground(colorDrawable);
                    return true;
                }
            };
            searchItem.setOnActionExpandListener(expandListener);
            searchAutoComplete.setHintTextColor(this.getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(this.getResources().getColor(R.color.color333333));
            ((ImageView)searchView.findViewById(R.id.search_button)).setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButton = (ImageView)searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, closeButton, R.color.color333333);
            // Links the view to this activity's searchable configuration from the SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onFailed() {
    }

    /**
     * Stores the warehouse as both selectedWareHouse and vanId and writes its name into the field,
     * which refilters the warehouse list through onWareHouseNameChanged. Warehouse mode loads that
     * warehouse's products. Otherwise products load only if a beneficiary is already chosen, and
     * if not, the user is asked for one.
     */
    @Override
    public void onHouseSelect(Object object) {
        AppUtils.hideKeyboard(this);
        this.selectedWareHouse = (WareHouses)object;
        this.vanId = this.selectedWareHouse.getId();
        this.recyclerViewWareHouseList.setVisibility(View.GONE);
        this.mEditTextWareHouseName.setText(this.selectedWareHouse.getName());
        if (this.mRadioWareHouse.isChecked()) {
            this.aviLoader.show();
            this.presenter.fetchWarehouseProducts(this.selectedWareHouse.getId());
            return;
        }
        if (this.clientId != null && this.clientId != "") {
            this.aviLoader.show();
            this.presenter.fetchProductList(this.clientId);
            return;
        }
        AppUtils.showToast(this, "Select beneficiary");
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, this.getString(R.string.no_internet_connection));
    }

    /**
     * The toolbar's up arrow acts like the back key; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        try {
            if (menuItem.getItemId() == android.R.id.home) {
                this.onBackPressed();
                return true;
            }
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Empty text restores the full product list; any other text filters it. Returning false lets
     * the SearchView also run its default handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.equals("")) {
            this.bindProductList(this.products);
        } else {
            this.searchProduct(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Store mode shows only the store picker and warehouse mode only the warehouse picker, and
     * both hide the product list. Neither clears clientId, vanId or selectedWareHouse, so an
     * earlier pick stays in force after switching.
     */
    @OnClick({R.id.mRadioStore, R.id.mRadioWareHouse})
    public void onRadioButtonClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        switch (radioButton.getId()) {
            case R.id.mRadioStore: {
                if (!checked) return;
                this.applyCompanyTypeLayout();
                this.recyclerView.setVisibility(View.GONE);
                this.mEditTextWareHouseName.setVisibility(View.GONE);
                this.mEditTextSelectStoreName.setVisibility(View.VISIBLE);
                this.recyclerViewStoreList.setVisibility(View.GONE);
                return;
            }
            case R.id.mRadioWareHouse: {
                if (!checked) return;
                this.applyCompanyTypeLayout();
                this.recyclerView.setVisibility(View.GONE);
                this.mEditTextWareHouseName.setVisibility(View.VISIBLE);
                this.mEditTextSelectStoreName.setVisibility(View.GONE);
                this.mEditTextWareHouseName.setHint("Select warehouse....");
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * The swipe spinner stops at once because aviLoader shows the progress instead. Store mode
     * needs clientId and warehouse mode needs selectedWareHouse; otherwise a toast names the
     * missing choice. With neither radio checked, the list stays hidden and nothing is requested.
     */
    @Override
    public void onRefresh() {
        try {
            String message;
            this.swipeToRefresh.setRefreshing(false);
            this.recyclerView.setVisibility(View.GONE);
            boolean connected = AppUtils.isNetworkConnected(this);
            if (connected) {
                if (this.mRadioStore.isChecked()) {
                    if (this.clientId != null) {
                        this.aviLoader.show();
                        this.presenter.fetchProductList(this.clientId);
                        return;
                    }
                    message = "Select store.";
                } else {
                    boolean wareHouseChecked = this.mRadioWareHouse.isChecked();
                    if (!wareHouseChecked) return;
                    if (this.selectedWareHouse != null) {
                        this.presenter.fetchWarehouseProducts(this.selectedWareHouse.getId());
                        return;
                    }
                    message = "Select warehouse.";
                }
            } else {
                message = this.getString(R.string.no_internet_connection);
            }
            AppUtils.showToast(this, message);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Handles four reply strings. "Success" and "Failed" answer other requests, while "CBSuccess"
     * and "CBFailed" answer balance posts. Every reload follows the radio button checked now, not
     * the one checked when the request was sent.
     */
    @Override
    public void onResponse(String response) {
        try {
            if (response.equals("Success")) {
                // Hides the list and shows the loader until the reload reaches showProducts.
                this.aviLoader.show();
                this.recyclerView.setVisibility(View.GONE);
                if (this.mRadioStore.isChecked()) {
                    this.presenter.fetchProductList(this.clientId);
                } else if (this.mRadioWareHouse.isChecked()) {
                    this.presenter.fetchWarehouseProducts(this.selectedWareHouse.getId());
                }
                this.resetLoadingState();
                AppUtils.showToast(this, "Issue updated successfully.");
            } else if (response.equals("Failed")) {
                AppUtils.showToast(this, this.getResources().getString(R.string.try_again));
                this.resetLoadingState();
            }
            // This check runs even after a Success or Failed branch, but a reply can equal only
            // one of the four strings, so at most one branch acts.
            if (response.equals("CBFailed")) {
                // The dialog stays open with its spinner hidden and headers shown again, so the
                // user can retry. The list reload replaces the balance that was written locally
                // before posting.
                this.dialogProgress.setVisibility(View.GONE);
                if (this.layoutHeaders != null) {
                    this.layoutHeaders.setVisibility(View.VISIBLE);
                }
                if (this.mRadioStore.isChecked()) {
                    this.presenter.fetchProductList(this.clientId);
                } else if (this.mRadioWareHouse.isChecked()) {
                    this.presenter.fetchWarehouseProducts(this.selectedWareHouse.getId());
                }
                AppUtils.showToast(this, this.getResources().getString(R.string.try_again));
                this.resetLoadingState();
                return;
            }
            // Any other reply string is ignored.
            if (!response.equals("CBSuccess")) return;
            // The dialog closes only on confirmed success; the reload then brings in the server's
            // value.
            this.dialog.dismiss();
            if (this.mRadioStore.isChecked()) {
                this.presenter.fetchProductList(this.clientId);
            } else if (this.mRadioWareHouse.isChecked()) {
                this.presenter.fetchWarehouseProducts(this.selectedWareHouse.getId());
            }
            this.resetLoadingState();
            AppUtils.showToast(this, "Successfully added.");
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccessAddedWareHouse(String message) {
    }

    /**
     * Checks run in this order: a product list is loaded, at least one product is checked, every
     * checked product has a quantity, the network is up, a beneficiary is set, and a van is set.
     * Only then does the summary screen start. For example, with products A checked at quantity
     * "2" and B checked at "0", the scan collects both, stops at B, and shows the empty-quantity
     * toast.
     */
    @OnClick(R.id.mButtonSave)
    public void onViewClicked(View view) {
        try {
            if (view.getId() != R.id.mButtonSave) return;
            this.validationState = 0;
            ArrayList<ProductCatalog> selectedProducts = new ArrayList<>();
            String message;
            if (this.products != null) {
                int index = 0;
                while (index < this.products.size()) {
                    if (this.products.get(index).isProductChecked()) {
                        selectedProducts.add(this.products.get(index));
                        String orderQty = this.products.get(index).getOrder_qty();
                        // A quantity is missing when it is null or exactly "0".
                        if (orderQty == null || orderQty.equals("0")) {
                            // A checked product without quantity stops the scan
                            this.validationState = 1;
                            break;
                        }
                    }
                    ++index;
                }
                if (!selectedProducts.isEmpty()) {
                    if (this.validationState == 0) {
                        if (AppUtils.isNetworkConnected(this)) {
                            // Both ids are refused when null or equal to "0".
                            if (this.clientId == null || this.clientId.equals("0")) {
                                message = "Select beneficiary";
                            } else {
                                if (this.vanId == null || this.vanId.equals("0")) {
                                    message = "Select van";
                                } else {
                                    // Request code 0 is the one onActivityResult checks for the
                                    // summary screen's "Back" result.
                                    Intent intent = new Intent(this, IssueMedicineSummeryActivity.class);
                                    Bundle bundle = new Bundle();
                                    // ArrayList is Serializable, so the bundle can hold the
                                    // selected products as long as each ProductCatalog can be
                                    // serialized too.
                                    bundle.putSerializable("ArrayList", selectedProducts);
                                    intent.putExtra("BUNDLE", bundle);
                                    intent.putExtra("ClientId", this.clientId);
                                    intent.putExtra("vanId", this.vanId);
                                    this.startActivityForResult(intent, 0);
                                    return;
                                }
                            }
                        } else {
                            message = this.getString(R.string.no_internet_connection);
                        }
                    } else {
                        if (this.validationState == 1) {
                            Toast.makeText(this, this.getString(R.string.selected_product_empty_qty), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                } else {
                    message = this.getString(R.string.select_product);
                }
            } else {
                message = this.getString(R.string.select_client);
            }
            AppUtils.showToast(this, message);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * Does nothing until warehouses have loaded. After that, empty text shows the full list, and
     * other text keeps the names that contain it in any letter case. The setText in onHouseSelect
     * also runs this method.
     */
    @OnTextChanged(R.id.mEditTextWareHouseName)
    public void onWareHouseNameChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            String wareHouseName = this.mEditTextWareHouseName.getText().toString();
            if (this.wareHouses == null) return;
            if (wareHouseName.equals("")) {
                this.bindWareHouseList(this.wareHouses);
            } else {
                ArrayList<WareHouses> arrayList = new ArrayList<WareHouses>();
                int index = 0;
                while (index < this.wareHouses.size()) {
                    if (this.wareHouses.get(index).getName().toLowerCase().contains(wareHouseName.toLowerCase())) {
                        arrayList.add(this.wareHouses.get(index));
                    }
                    ++index;
                }
                this.bindWareHouseList(arrayList);
            }
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }

    /**
     * On finger up, toggles the matching drop-down between visible and gone and asks the loader
     * for a fresh list each time. A drop-down set to INVISIBLE is not toggled. Returning false
     * lets the EditText still take focus and place the cursor.
     */
    @OnTouch({R.id.mEditTextSelectStoreName, R.id.mEditTextWareHouseName})
    public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {
        try {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                int id = view.getId();
                if (id != R.id.mEditTextSelectStoreName) {
                    if (id != R.id.mEditTextWareHouseName) return false;
                    if (this.recyclerViewWareHouseList.getVisibility() == View.VISIBLE) {
                        this.recyclerViewWareHouseList.setVisibility(View.GONE);
                    } else if (this.recyclerViewWareHouseList.getVisibility() == View.GONE) {
                        this.recyclerViewWareHouseList.setVisibility(View.VISIBLE);
                    }
                    this.loader.loadWarehouses(this.userId, this.companyId);
                    return false;
                }
                if (this.recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                    this.recyclerViewStoreList.setVisibility(View.GONE);
                } else if (this.recyclerViewStoreList.getVisibility() == View.GONE) {
                    this.recyclerViewStoreList.setVisibility(View.VISIBLE);
                }
                this.loader.loadClientLocations(this.userId, this.companyId);
                return false;
            }
            return false;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return false;
        }
    }

    /**
     * Loader callback for warehouses; it stores and shows the list just as showWarehouses does.
     */
    @Override
    public void setWareHouseList(ArrayList<WareHouses> arrayList) {
        this.wareHouses = arrayList;
        this.bindWareHouseList(arrayList);
    }

    /**
     * Called after every handled reply: it shows Save again and hides the main progress bar.
     * aviLoader is left alone here and is hidden later by showProducts.
     */
    public void resetLoadingState() {
        try {
            this.mButtonSave.setVisibility(View.VISIBLE);
            this.homeProgressBar.setVisibility(View.GONE);
            return;
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            return;
        }
    }
}
