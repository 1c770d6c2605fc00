/*
 * Shows a product catalog for one store or client location and lets the user set a product's
 * article code for that location. onResume asks the presenter for locations and products, and the
 * view callbacks showClientLocations and showProducts bind them to adapters. Typing in the store
 * field filters the locations, and picking one stores its id in clientId and reloads products for
 * it. The toolbar search filters products by name. bindProductList records the bound list in
 * shownProducts, so adapter positions in the edit, delete and balance callbacks index what is on
 * screen. HTTP results come back through onResponse as plain strings.
 */
package com.brirelix.module.activity.productcatalog;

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
 * Implements the adapter, search, refresh and HTTP callback interfaces so all of them call back
 * into this one instance; the fields below are the state those callbacks share.
 */
public class ArticalCodeCatalogActivity extends BaseActivity implements ProductCatalogView, ProductCatalogAdapter.EditListener,
        ProductCatalogAdapter.CheckListener, ClientNamesAdapter.ClientNameListener, ProductCatalogAdapter.ValueChangeListener,
        ProductCatalogAdapter.DeleteListener, HttpRequestTask.RequestCallback, ProductCatalogAdapter.BalanceListener, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {

    /**
     * Created in onCreate with this activity as both context and view, so presenter results come
     * back through the ProductCatalogView methods here.
     */
    private ProductCatalogPresenter presenter;
    /**
     * Full location list from the last showClientLocations; filterLocations reads it and the touch
     * handler rebinds it unfiltered.
     */
    private ArrayList<Location> locations;
    /**
     * Rebuilt from scratch on every call to filterLocations.
     */
    private ArrayList<Location> filteredLocations;
    /**
     * Unfiltered products from the last showProducts; search filters this list, an empty query
     * rebinds it, and submitTransactions iterates it.
     */
    private ArrayList<ProductCatalog> products;
    /**
     * shownProducts is whichever list was last given to the adapter, full or filtered, and adapter
     * positions are looked up in it.
     */
    private ArrayList<ProductCatalog> filteredProducts, shownProducts;
    private String companyId, userId;

    /**
     * The article code dialog opened most recently; onResponse dismisses it when the update
     * succeeds.
     */
    private Dialog dialog;
    /**
     * Progress bar inside the current dialog, kept in a field so onResponse can hide it again.
     */
    private ProgressBar loadingBar;
    /**
     * Read from preferences in onCreate; the value 2 switches the store field hint to "Select
     * store".
     */
    private int companyType;
    /**
     * Header of the current dialog, hidden during a request and shown again on "Article Fail".
     */
    private LinearLayout headerLayout;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.recyclerViewWareHouseList)
    RecyclerView recyclerViewWareHouseList;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.recyclerViewOrderListList)
    RecyclerView recyclerViewOrderListList;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    @BindView(R.id.mRadioWareHouse)
    RadioButton mRadioWareHouse;
    @BindView(R.id.mRadioStore)
    RadioButton mRadioStore;
    @BindView(R.id.mEditTextWareHouseName)
    EditText mEditTextWareHouseName;
    @BindView(R.id.mEditTextOrderName)
    EditText mEditTextOrderName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mTextViewCurrentDate)
    TextView mTextViewCurrentDate;
    @BindView(R.id.mTextViewReferCode)
    TextView mTextViewReferCode;
    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarContainer)
    LinearLayout toolbarContainer;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Holds the location id chosen in onNameSelected, not the client id; empty means nothing is
     * selected, and it is sent in both request bodies.
     */
    private String clientId = "";

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.ProgressBar)
    ProgressBar ProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_catalog);
        // Must run after setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        try {
            // The casts must match the types stored under these keys, or a ClassCastException ends
            // up in the catch below.
            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
            presenter = new ProductCatalogPresenter(this, this);

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("STORE CODE");
            tvToolbarTitle.setText("Article");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // The layout is shared with other catalog screens, so the date, store list, save
            // button and radio group that this screen does not use are hidden here.
            mTextViewCurrentDate.setVisibility(View.GONE);
            mEditTextSelectStoreName.setVisibility(View.VISIBLE);

            if (companyType == 2)
                mEditTextSelectStoreName.setHint("Select store");
            else
                mEditTextSelectStoreName.setHint("Select client");

            recyclerViewStoreList.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.GONE);

            // The loader stays visible until showProducts hides it.
            aviLoader.show();

            swipeToRefresh.setRefreshing(false);
            swipeToRefresh.setOnRefreshListener(this);

            txtDataNotFount.setVisibility(View.GONE);
            // With nested scrolling off, the list does not pass scrolls to the enclosing refresh
            // layout; the scroll listener below decides when pull-to-refresh is allowed.
            recyclerView.setNestedScrollingEnabled(false);

            mRadioGroup.setVisibility(View.GONE);
            recyclerViewScrollEvent();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Registers a scroll listener that enables pull-to-refresh only at the top of the list; if the
     * first visible child's top is -12, refresh is disabled, and at 0 or with no children it is
     * enabled.
     */
    private void recyclerViewScrollEvent(){
        try{
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Pull-to-refresh is only enabled while the list is scrolled to the top
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the client menu, so the add-new-client item is hidden for this screen.
        getMenuInflater().inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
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

            View searchplateView = searchView.findViewById(R.id.search_plate);
            searchplateView.setBackgroundColor(getResources().getColor(R.color.white));

            // Reaches the auto-complete text field by walking the SearchView's child views by
            // index (0, then 2, then 1, then 0), so this depends on the support library's search
            // view layout keeping that order.
            LinearLayout searchBar = (LinearLayout) searchView.getChildAt(0);
            LinearLayout ll2 = (LinearLayout) searchBar.getChildAt(2);
            LinearLayout ll3 = (LinearLayout) ll2.getChildAt(1);
            AutoCompleteTextView autoComplete = (SearchView.SearchAutoComplete) ll3.getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);

            // The guard keeps the background change to API 16 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Swaps the toolbar background to white while the search view is open so it matches
            // the white search field, and restores the dashboard color when it closes.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                // Called when SearchView collapses
                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                    return true;
                }

                // Called when SearchView expands
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                    return true;
                }
            });

            autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            autoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView iconSearch = (ImageView) searchView.findViewById(R.id.search_button);
            iconSearch.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView iconClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            iconClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(this, iconClose, R.color.color333333);

            // Links the search view to this activity's searchable configuration from the system
            // SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        if (newText.equals(""))
            bindProductList(products);
        else
            searchProduct(newText);
        return false;
    }

    /**
     * Case-insensitive substring match on product name, so "tea" matches "Green Tea". Matches go
     * into a fresh filteredProducts, which bindProductList then makes the shown list. If no
     * products have loaded yet, it returns without binding.
     */
    private void searchProduct(String searchString) {
        try {
            ArrayList<ProductCatalog> list;
            if (searchString != null || !searchString.isEmpty()) {
                filteredProducts = new ArrayList<>();
                if (products == null)
                    return;
                for (int i = 0; i < products.size(); i++) {
                    recyclerView.setVisibility(View.VISIBLE);
                    if (products.get(i).getProductName().toLowerCase().contains(searchString.toLowerCase())) {
                        filteredProducts.add(products.get(i));
                    }
                }
                list = filteredProducts;
            } else {
                list =  products;
            }

            bindProductList(list);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                case R.id.action_add_new_client:
                    startActivity(new Intent(this, AddProductActivity.class));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(value = R.id.mEditTextSelectStoreName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onClientNameChanged(CharSequence s, int start, int before, int count) {
        try {
            String etName = mEditTextSelectStoreName.getText().toString();

            if (etName.length() < 2)
                clientId = "";

            filterLocations(etName);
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
                        if(recyclerViewStoreList.getVisibility()==View.VISIBLE)
                            recyclerViewStoreList.setVisibility(View.GONE);
                        else if(recyclerViewStoreList.getVisibility()==View.GONE)
                            recyclerViewStoreList.setVisibility(View.VISIBLE);
                        bindLocationList(locations);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(ArticalCodeCatalogActivity.this, getString(R.string.no_internet_connection));
    }

    @Override
    public void showError(String message) {
        try {
            AppUtils.showToast(ArticalCodeCatalogActivity.this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showSuccess(String message) {
        try {
            AppUtils.showToast(ArticalCodeCatalogActivity.this, message);
            presenter.fetchProductList(null);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @OnClick({R.id.mButtonSave})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.mButtonSave:
                    if (clientId == null)
                        AppUtils.showToast(this, "Select store");
                    else
                        submitTransactions();
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Keeps this list as the source for search filtering.
     */
    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {
        try {
            this.products = products;
            aviLoader.hide();
            if (products.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            bindProductList(products);
            // Shows the list again after onNameSelected, onRefresh or an article request hid it.
            recyclerView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public void onEditClick(Object object) {
        try {
            ProductCatalog product = (ProductCatalog) object;
            Intent in=new Intent(this,AddProductActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("editProduct", product);
            in.putExtras(bundle);
            startActivity(in);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public void onValuesChanged() {
    }

    @Override
    public void onCurrentBalanceClick(final int pos) {
        try {
            dialog = new Dialog(this);
            View view = LayoutInflater.from(ArticalCodeCatalogActivity.this).inflate(R.layout.update_product_open_balance_dialog, null, false);
            dialog.setContentView(view);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Not cancelable, so it closes only through Cancel or an "Article Success" response.
            dialog.setCancelable(false);
            dialog.show();

            headerLayout = (LinearLayout) dialog.findViewById(R.id.layoutHeaders);
            Button submitButton = (Button) dialog.findViewById(R.id.btnSave);
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            final EditText articleCodeEdit = (EditText) dialog.findViewById(R.id.mEdiTextOpenBalance);
            TextInputLayout articleCodeLayout = (TextInputLayout) dialog.findViewById(R.id.etPasswordLayout);
            articleCodeLayout.setHint("Article Code");

            // pos indexes the list the adapter was last bound with, which may be the
            // search-filtered list, and that product also feeds the field below.
            final ProductCatalog product = shownProducts.get(pos);
            articleCodeEdit.setText(product.getArticle_number());

            loadingBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
            loadingBar.setVisibility(View.GONE);
            // Sets plain text input in code, which replaces the field's input type from the
            // layout.
            articleCodeEdit.setInputType(InputType.TYPE_CLASS_TEXT);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String articleCode = articleCodeEdit.getText().toString();
                        // clientId is empty until a location is picked in onNameSelected, or after
                        // the store field drops below 2 characters.
                        if(clientId.equals("")){
                            AppUtils.showToast(ArticalCodeCatalogActivity.this, "Select client");
                            return;
                        }
                        if (!articleCode.equals("")) {
                            // While the request runs, the product list and the dialog header are
                            // hidden and the dialog's progress bar is shown. The response handler
                            // for "Article Fail" undoes all of this.
                            aviLoader.show();
                            recyclerView.setVisibility(View.GONE);
                            loadingBar.setVisibility(View.VISIBLE);
                            headerLayout.setVisibility(View.GONE);

                            try {
                                // Builds one object such as {"companyId":…, "productId":…,
                                // "clientId":…, "article_number":"A-100"}.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("companyId", companyId);
                                jsonObject.put("productId", product.getProductId());
                                jsonObject.put("clientId", clientId);
                                jsonObject.put("article_number", articleCode);
                                String params = jsonObject.toString();

                                // This activity is passed as the callback, so the server's reply
                                // string reaches onResponse.
                                HttpRequestTask requestTask = new HttpRequestTask("https://app.example/eTrackV1.5/webapi/product/createArticleNumber", params, "POST", ArticalCodeCatalogActivity.this);
                                requestTask.execute();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            AppUtils.showToast(ArticalCodeCatalogActivity.this, "Enter article code.");
                        }
                    }catch (Exception e){
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onEditBalanceClick(Object id) {
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (AppUtils.isNetworkConnected(ArticalCodeCatalogActivity.this)) {
                if (companyType == 1)
                    presenter.fetchClientList("", companyId);
                else
                    presenter.fetchClientList("", companyId);

                presenter.fetchProductList(null);
            } else
                AppUtils.showToast(ArticalCodeCatalogActivity.this, getString(R.string.no_internet_connection));
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Adds one JSON object per checked product to an array, with company, location, employee,
     * product id and the inward, sales and returns values. A product whose object fails to build
     * is left out. The array is posted even if empty, and a "Success" reply reloads products for
     * clientId.
     */
    public void submitTransactions() {
        try {
            JSONObject jsonObject;
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).isProductChecked()) {
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("companyId", companyId);
                        jsonObject.put("clientId", clientId);
                        jsonObject.put("empId", userId);
                        jsonObject.put("productId", products.get(i).getProductId());
                        jsonObject.put("inward", products.get(i).getInwardValue());
                        jsonObject.put("sales", products.get(i).getSalesValue());
                        jsonObject.put("returns", products.get(i).getReturnValue());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            String params = jsonArray.toString();
            HttpRequestTask requestTask = new HttpRequestTask("https://app.example/eTrackV1.5/webapi/product/createTransaction", params, "POST", this);
            requestTask.execute();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            String cbMessage;
            if (result.equals("Success")) {
                presenter.fetchProductList(clientId);
                cbMessage = getResources().getString(R.string.success_transaction);
                AppUtils.showToast(this, cbMessage);
            } else if (result.equals("Failed")) {
                cbMessage = getResources().getString(R.string.try_again);
                AppUtils.showToast(this, cbMessage);
            }

            if (result.equals("Article Success")) {
                dialog.dismiss();
                presenter.fetchProductList(clientId);
                cbMessage = getResources().getString(R.string.article_updated);
                AppUtils.showToast(this, cbMessage);
            } else if (result.equals("Article Fail")) {
                // Restores the product list, loader, dialog's progress bar and header that the
                // submit button changed, so the user can edit and retry in the same dialog.
                aviLoader.hide();
                recyclerView.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                cbMessage = getResources().getString(R.string.try_again);
                AppUtils.showToast(this, cbMessage);
            }
            // The message set here is shown by the shared toast below.
            if (result.equals("CBFailed")) {
                loadingBar.setVisibility(View.GONE);
                cbMessage = getResources().getString(R.string.try_again);
            } else if (result.equals("CBSuccess")) {
                dialog.dismiss();
                presenter.fetchProductList(clientId);
                cbMessage = "Successfully added.";
            } else {
                return;
            }
            AppUtils.showToast(this, cbMessage);

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    @Override
    public void showClientLocations(ArrayList<Location> locations) {
        try {
            this.locations = locations;
            bindLocationList(locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        try {
            AppUtils.hideKeyboard(ArticalCodeCatalogActivity.this);
            aviLoader.show();
            this.clientId = locationId;
            presenter.fetchProductList(locationId);
            recyclerView.setVisibility(View.GONE);
            // setText fires onClientNameChanged, which refilters and makes the store list visible
            // again and clears clientId if the name is shorter than 2 characters. The next line
            // must therefore come after it to keep the list hidden.
            mEditTextSelectStoreName.setText(clientName);
            recyclerViewStoreList.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onDeleteClick(final int pos) {
        try {
            presenter.deleteProduct(shownProducts.get(pos).getCompanyId(), String.valueOf(shownProducts.get(pos).getProductId()));
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onProductChecked(int position) {
    }

    /**
     * Builds a new adapter on each call with this activity as the listener, so a tapped name
     * reaches onNameSelected.
     */
    private void bindLocationList(ArrayList<Location> locations) {
        try {
            ClientNamesAdapter searchAdapter = new ClientNamesAdapter(ArticalCodeCatalogActivity.this, locations, ArticalCodeCatalogActivity.this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(ArticalCodeCatalogActivity.this);
            recyclerViewStoreList.setLayoutManager(mLayoutManager);
            recyclerViewStoreList.setAdapter(searchAdapter);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    /**
     * Builds a new adapter on each call, with this activity in all five listener roles and the
     * "Article" mode. shownProducts is set only after binding succeeds; a null list throws at
     * isEmpty, which is caught, so shownProducts keeps its old value.
     */
    private void bindProductList(ArrayList<ProductCatalog> products) {
        try {
            if (products.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            ProductCatalogAdapter mAdapter = new ProductCatalogAdapter(ArticalCodeCatalogActivity.this, products, this, this
                    , this, this, this, "Article");
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(mAdapter);
            shownProducts = products;
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    /**
     * Case-insensitive substring match on location name, so "mar" matches "Main Market". The store
     * list is made visible whenever at least one location exists. If locations has not loaded yet,
     * isEmpty throws and the catch logs it.
     */
    private void filterLocations(String searchString) {
        try {
            if (!locations.isEmpty()) {
                ArrayList<Location> list;
                if (searchString != null || !searchString.isEmpty()) {
                    filteredLocations = new ArrayList<>();
                    for (int i = 0; i < locations.size(); i++) {
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        if (locations.get(i).getName().toLowerCase().contains(searchString.toLowerCase())) {
                            filteredLocations.add(locations.get(i));
                        }
                    }
                    list = filteredLocations;
                } else {
                    list = locations;
                }
                bindLocationList(list);
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    @Override
    public void onRefresh() {
        try {
            presenter.fetchProductList(clientId);
            aviLoader.show();
            swipeToRefresh.setRefreshing(false);
            recyclerView.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
            swipeToRefresh.setRefreshing(false);
        }
    }
}
