/*
 * Shows a product catalog list, lets the user pick a store, search products, and post checked
 * products as transactions. ProductCatalogPresenter loads locations and products and reports back
 * through showClientLocations, showProducts, showSuccess and showError. The activity keeps the
 * full product list in products and the list bound to the adapter in shownProducts, and every
 * search rebuilds the adapter. Checked products go out as one JSON array through HttpRequestTask,
 * whose result string comes back to onResponse. onCreate must run first because it builds the
 * presenter that onResume and every handler use.
 */
package com.brirelix.module.activity.productcatalog;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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
import com.brirelix.module.activity.addproduct.AddProductActivity;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.ProductCatalogAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as view, adapter listener, request callback, refresh listener and search listener at once,
 * so each adapter and the presenter are handed this and all their callbacks arrive back here.
 */
public class ProductCatalogActivity extends BaseActivity implements
        ProductCatalogView,
        ProductCatalogAdapter.EditListener,
        ProductCatalogAdapter.CheckListener,
        ClientNamesAdapter.ClientNameListener,
        ProductCatalogAdapter.ValueChangeListener,
        ProductCatalogAdapter.DeleteListener,
        HttpRequestTask.RequestCallback,
        ProductCatalogAdapter.BalanceListener,
        SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener {
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mTextViewCurrentDate)
    TextView mTextViewCurrentDate;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewSoterList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.ProgressBar)
    ProgressBar ProgressBar;
    @BindView(R.id.mTextViewReferCode)
    TextView mTextViewReferCode;
    @BindView(R.id.mRadioStore)
    RadioButton mRadioStore;
    @BindView(R.id.mRadioWareHouse)
    RadioButton mRadioWareHouse;
    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;
    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;
    @BindView(R.id.recyclerViewOrderListList)
    RecyclerView recyclerViewOrderListList;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;

    /**
     * Full location list from the presenter; filterStores always filters from this, never from a
     * previous filtered result.
     */
    private ArrayList<Location> locations;
    private ArrayList<Location> filteredLocations;
    /**
     * Unfiltered products from the last showProducts; submitTransactions reads the checked flags
     * from this list, not from the filtered one.
     */
    private ArrayList<ProductCatalog> products;
    private ArrayList<ProductCatalog> filteredProducts;
    /**
     * The list currently bound to the product adapter, so adapter positions index into it rather
     * than into products.
     */
    private ArrayList<ProductCatalog> shownProducts;
    private ProductCatalogPresenter presenter;


    /**
     * Read from preferences in onCreate and copied into every transaction object.
     */
    private String companyId;
    private String userId;
    /**
     * onResponse dismisses or hides these only when they are non-null.
     */
    private Dialog progressDialog;
    private ProgressBar progressBar;
    /**
     * Holds the selected location id, not the clientId argument of onNameSelected; null until a
     * store is picked, and while null the save button refuses to submit.
     */
    private String clientId = null;
    /**
     * When equal to 1, onResume fetches clients for the current user; any other value sends an
     * empty user id.
     */
    private int companyType;
    /**
     * Set from the DATA_KEY extra in onResume when the launching intent has extras.
     */
    String dataKey;


    /**
     * Builds a fresh adapter on every call, passing this for five listener roles plus a label
     * string. shownProducts is assigned before anything else so delete positions match the rows
     * shown; an empty list shows the not-found text above an empty list.
     */
    private void bindProductList(ArrayList<ProductCatalog> products) {
        try {
            shownProducts = products;
            if (products.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);


            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            ProductCatalogAdapter adapter = new ProductCatalogAdapter(this, products, this, this, this, this, this, "Product");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    /**
     * Rebinds the store list with a new adapter; a tap on a name returns through onNameSelected.
     */
    private void bindStoreList(ArrayList<Location> locations) {
        try {
            ClientNamesAdapter adapter = new ClientNamesAdapter(this, locations, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerViewStoreList.setLayoutManager(linearLayoutManager);
            recyclerViewStoreList.setAdapter(adapter);

        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    /**
     * Keeps locations whose name contains the text, ignoring case; for example "mart" keeps "City
     * Mart". An empty query keeps every location because every string contains "". With no
     * locations loaded nothing is rebound.
     */
    private void filterStores(String text) {
        try {
            if (!locations.isEmpty()) {
                if (text == null && text.isEmpty()) {
                    bindStoreList(locations);
                } else {
                    filteredLocations = new ArrayList<Location>();
                    for (int i = 0; i < locations.size(); i++) {
                        // Set inside the loop, so the store list is shown whenever there is at
                        // least one location, even if no name matches.
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        if (locations.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                            filteredLocations.add(locations.get(i));
                        }
                    }
                    bindStoreList(filteredLocations);
                }
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

    }

    private void recyclerViewScrollEvent() {
        try {
            // setOnScrollListener replaces any listener set before, so calling this again does not
            // stack listeners.
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Pull-to-refresh is only allowed while the list is scrolled to the top
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                            0 : recyclerView.getChildAt(0).getTop();
                    // The first visible row's top is 0 when the list rests at the top and negative
                    // once scrolled; for example, scrolling 40 pixels gives -40 and disables the
                    // swipe.
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Keeps products whose name or SKU contains the text, ignoring case; the else-if adds each
     * product at most once even when both match. For example, "ab" keeps a product with SKU
     * "AB-12" whatever its name. If no products are loaded it returns and leaves the current list
     * bound.
     */
    private void searchProduct(String text) {
        try {
            if (text == null && text.isEmpty()) {
                bindProductList(products);
            } else {
                filteredProducts = new ArrayList<ProductCatalog>();
                if (products != null) {
                    for (int i = 0; i < products.size(); i++) {
                        // Set inside the loop, so the product list becomes visible whenever
                        // products is non-empty, even with no match.
                        recyclerView.setVisibility(View.VISIBLE);
                        if (products.get(i).getProductName().toLowerCase().contains(text.toLowerCase())) {
                            filteredProducts.add(products.get(i));
                        } else if (products.get(i).getSku().toLowerCase().contains(text.toLowerCase())) {
                            filteredProducts.add(products.get(i));
                        }
                    }
                } else {
                    return;
                }

                bindProductList(filteredProducts);
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }


    @Override
    public void showClientLocations(ArrayList<Location> locations) {
        try {
            this.locations = locations;
            bindStoreList(locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(ProductCatalogActivity.this);
            aviLoader.show();
            this.clientId = locationId;
            presenter.fetchProductList(locationId);
            recyclerView.setVisibility(View.GONE);
            mEditTextSelectStoreName.setText(clientName);
            recyclerViewStoreList.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @Override
    public void onDeleteClick(int pos) {
        try {
            // pos is looked up in shownProducts, the list bound to the adapter. The ids sent
            // come from that entry.
            presenter.deleteProduct(shownProducts.get(pos).getCompanyId(), String
                    .valueOf(shownProducts.get(pos).getProductId()));

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @Override

    public void onValuesChanged() {

    }

    @Override
    public void showSuccess(String msg) {
        try {
            AppUtils.showMessage(ProductCatalogActivity.this, msg);
            presenter.fetchProductList(null);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showError(String msg) {
        try {
            AppUtils.showMessage(ProductCatalogActivity.this, msg);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {
        try {
            // Keeps the unfiltered list so that search and submit work against everything
            // loaded.
            this.products = products;
            aviLoader.hide();
            if (products.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            bindProductList(products);
            // Undoes the hiding done by onNameSelected and onRefresh while a load was running.
            recyclerView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public void onCurrentBalanceClick(int position) {

    }

    /**
     * Sends one object per checked product in the full list, so products checked but hidden by a
     * search are still sent. Each object carries companyId, clientId (the location id), empId,
     * productId and the inward, sales and returns values. With nothing checked, an empty array is
     * still posted. The result arrives in onResponse.
     */
    public void submitTransactions() {
        try {
            JSONArray transactionsArray = new JSONArray();
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).isProductChecked()) {
                    try {
                        JSONObject transactionsObject = new JSONObject();
                        transactionsObject.put("companyId", companyId);
                        transactionsObject.put("clientId", clientId);
                        transactionsObject.put("empId", userId);
                        transactionsObject.put("productId", products.get(i).getProductId());
                        transactionsObject.put("inward", products.get(i).getInwardValue());
                        transactionsObject.put("sales", products.get(i).getSalesValue());
                        transactionsObject.put("returns", products.get(i).getReturnValue());

                        transactionsArray.put(transactionsObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
            String requestData = transactionsArray.toString();
            // The activity is the callback, so the outcome comes back through onResponse or
            // onNetConnectionError.
            HttpRequestTask httpRequestTask = new HttpRequestTask("https://api.example/eTrackV1.5/webapi/product/createTransaction", requestData, "POST", ProductCatalogActivity.this);
            httpRequestTask.execute();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    @Override
    public void onEditBalanceClick(Object object) {

    }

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

    @OnTextChanged(R.id.mEditTextSelectStoreName)
    public void onClientNameChanged(CharSequence text, int start, int before, int count) {
        try {
            filterStores(mEditTextSelectStoreName.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_catalog);
        // Must run before any view field is touched, since the bound fields stay null until then.
        ButterKnife.bind(this);
        try {
            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
            // The presenter is created here and used by onResume, so this must run before any
            // fetch.
            presenter = new ProductCatalogPresenter(this, this);

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("PRODUCT");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The date, store picker, store list, save button and radio group all start hidden;
            // only the product list and loader are in play at first.
            mTextViewCurrentDate.setVisibility(View.GONE);
            mEditTextSelectStoreName.setVisibility(View.GONE);
            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);
            aviLoader.show();
            swipeToRefresh.setRefreshing(false);
            // Registered before the scroll gate so a pull at the top of the list triggers
            // onRefresh.
            swipeToRefresh.setOnRefreshListener(this);
            txtDataNotFount.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);

            // Attaches the gate that enables pull-to-refresh only at the top of the list.
            recyclerViewScrollEvent();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchMenuItem = menu.findItem(R.id.action_search);
            final MenuItem newClientItem = menu.findItem(R.id.action_add_new_client);
            final MenuItem newArticleItem = menu.findItem(R.id.action_add_new_artical);
            if (searchMenuItem != null) {
                SearchView searchView = (SearchView) searchMenuItem.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");
                ((TextView) searchView.findViewById(R.id.search_src_text)).setHint("Search..");
                ((TextView) searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.DKGRAY);
                ((TextView) searchView.findViewById(R.id.search_src_text)).setBackgroundColor(getResources().getColor(R.color.white));
                ((TextView) searchView.findViewById(R.id.search_src_text)).setTextColor(getResources().getColor(R.color.color333333));
                searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));
                // The query field is reached through the SearchView's internal layout hierarchy
                SearchView.SearchAutoComplete searchauto = (SearchView.SearchAutoComplete)
                        ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
                View searchPlate = searchView.findViewById(R.id.search_edit_frame);
                // The frame background is set only on Jelly Bean and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                { searchPlate.setBackgroundColor(getResources().getColor(R.color.white)); }

                searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground((new ColorDrawable(getResources().getColor(R.color.dashboard_content_color))));
                        newClientItem.setVisible(true);
                        newArticleItem.setVisible(true);

                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        toolbar.setBackground((new ColorDrawable(getResources().getColor(R.color.white))));
                        newClientItem.setVisible(false);
                        newArticleItem.setVisible(false);
                        return true;
                    }
                });
                searchauto.setHintTextColor(getResources().getColor(R.color.color333333));
                searchauto.setTextColor(getResources().getColor(R.color.color333333));
                ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
                searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
                ImageView closeButtonImage = (ImageView) searchView.findViewById(R.id.search_close_btn);
                closeButtonImage.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(ProductCatalogActivity.this, closeButtonImage, R.color.color333333);
                // Links the SearchView to this activity's searchable configuration.
                searchView.setSearchableInfo(searchManager
                        .getSearchableInfo(getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNetConnectionError() {
        try {
            AppUtils.showMessage(ProductCatalogActivity.this, getString(R.string.no_internet_connection));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.action_add_new_client:
                    Intent addProductIntent = new Intent(this, AddProductActivity.class);
                    startActivity(addProductIntent);
                    break;
                case R.id.action_add_new_artical:
                    Intent articleIntent = new Intent(this, ArticalCodeCatalogActivity.class);
                    startActivity(articleIntent);
                    break;
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        if (text.equals("")) {
            bindProductList(products);
        } else {
            searchProduct(text);
        }

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }


    @Override
    public void onRefresh() {
        try {
            presenter.fetchProductList(null);
            aviLoader.show();
            swipeToRefresh.setRefreshing(false);
            recyclerView.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            swipeToRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            if (response.equals("Success")) {
                presenter.fetchProductList(clientId);
                AppUtils.showMessage(ProductCatalogActivity.this, getResources().getString(R.string.success_transaction));
            } else if (response.equals("Failed")) {

                AppUtils.showMessage(ProductCatalogActivity.this, getResources().getString(R.string.try_again));


            }
            if (response.equals("CBFailed")) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                AppUtils.showMessage(ProductCatalogActivity.this, getResources().getString(R.string.try_again));
            } else if (response.equals("CBSuccess")) {
                if (progressDialog != null) progressDialog.dismiss();
                presenter.fetchProductList(clientId);
                AppUtils.showMessage(ProductCatalogActivity.this, "Successfully added.");
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            if (AppUtils.isNetworkConnected(this)) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    dataKey = bundle.getString("DATA_KEY");

                } else {
                    if (companyType == 1) {
                        presenter.fetchClientList(userId, companyId);

                    } else {
                        presenter.fetchClientList("", companyId);

                    }
                }
                presenter.fetchProductList(null);
            } else {
                AppUtils.showMessage(this, getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnClick({R.id.mButtonSave})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.mButtonSave:
                    if (clientId == null) {
                        AppUtils.showMessage(ProductCatalogActivity.this, "Select store");
                    } else {

                        submitTransactions();
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @OnTouch(R.id.mEditTextSelectStoreName)
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEditTextSelectStoreName:
                        if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                            recyclerViewStoreList.setVisibility(View.GONE);
                        } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                        }
                        bindStoreList(locations);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    @Override
    public void onEditClick(Object object) {
        try {
            ProductCatalog products = (ProductCatalog) object;
            Intent intent = new Intent(this, AddProductActivity.class);
            Bundle args = new Bundle();
            args.putSerializable("editProduct", products);
            intent.putExtras(args);
            startActivity(intent);

        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }
}
