/*
 * Shows a product stock report for one chosen store location. The user types into the store-name
 * field, picks a location from a filtered list, and the presenter loads that location's products,
 * which a search menu item can filter by name. Tapping a product's current balance opens a dialog
 * that posts a new opening balance through HttpRequestTask, and onResponse confirms the change or
 * restores the old value. onCreateView reads the company and user ids from preferences, starts the
 * client-list loads and wires refresh and scrolling. onViewCreated takes the host activity's tabs,
 * pager, toolbars and app bar, which the search expand and collapse handlers change. The callbacks
 * share state: selectedClientId, the full productList against the on-screen displayedProducts, and
 * the pending product and balance kept for rollback.
 */
package com.brirelix.module.activity.reports.productreport;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.productcatalog.ProductCatalogPresenter;
import com.brirelix.module.activity.productcatalog.ProductCatalogView;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.ProductCatalogAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.ClientListModel;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.LocationCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayProductHistoryReportFragment extends Fragment implements ProductCatalogView, ProductCatalogAdapter.EditListener, ProductCatalogAdapter.DeleteListener, ClientNamesAdapter.ClientNameListener, ProductCatalogAdapter.ValueChangeListener, ProductCatalogAdapter.CheckListener, HttpRequestTask.RequestCallback, ProductCatalogAdapter.BalanceListener, SwipeRefreshLayout.OnRefreshListener, LocationCallback, SearchView.OnQueryTextListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewSoterList)
    RecyclerView recyclerViewStoreList;
    private View rootView;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    private ProductCatalogPresenter productCatalogPresenter;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.viewLine)
    View viewLine;
    /**
     * Null until a location is picked in onNameSelected; clearing the store text sets it back to
     * null, and onRefresh then refuses to load.
     */
    private String selectedClientId = null;
    /**
     * locationList holds the full result from clientList; filteredLocations is rebuilt on each
     * non-empty store query.
     */
    private ArrayList<Location> locationList, filteredLocations;
    private SearchView searchView = null;
    private ArrayList<ProductCatalog> productList;
    /**
     * The list the adapter is showing right now, which may be a search subset of productList;
     * adapter positions index into this one.
     */
    private ArrayList<ProductCatalog> displayedProducts;
    /**
     * Product and its balance from before the edit, kept so that a "Failed" reply in onResponse
     * can put the old balance back.
     */
    private ProductCatalog pendingProduct;
    private String pendingPreviousBalance;
    private String companyId;
    private String userId;
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    private Toolbar toolbar,toolbarAnimation;
    private AppBarLayout appBar;
    /**
     * Kept as a field so that onResponse, which runs after the request, can dismiss the dialog.
     */
    private Dialog openBalanceDialog;
    private ProgressBar dialogProgressBar;
    private ClientListModel clientListModel;
    /**
     * A value of 1 makes the client lists load with the user id; any other value sends an empty
     * user id.
     */
    private int companyType;

    /**
     * A new adapter is built on every call, with this fragment as listener, so that picking a row
     * reaches onNameSelected.
     */
    private void showClientNames(ArrayList<Location> locationList) {
        try {
            ClientNamesAdapter adapter = new ClientNamesAdapter(getContext(), locationList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerViewStoreList.setLayoutManager(layoutManager);
            recyclerViewStoreList.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Nothing happens while locationList is still null, that is, before clientList has delivered.
     */
    private void filterClients(String query) {
        try {
            if (locationList != null) {
                // Empty text resets everything: the full list is bound again, the selection is
                // dropped and the dropdown is hidden.
                if (query == null || query.isEmpty()) {
                    showClientNames(locationList);
                    selectedClientId = null;
                    recyclerViewStoreList.setVisibility(View.GONE);
                } else {
                    filteredLocations = new ArrayList<>();
                    for (int i = 0; i < locationList.size(); i++) {
                        // The list is only made visible when there is at least one location to
                        // loop over, so an empty locationList leaves its visibility unchanged.
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                        // Case-insensitive substring match. For example, "mar" matches "Mart
                        // Central" because both sides are lower-cased first.
                        if (locationList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                            filteredLocations.add(locationList.get(i));
                        }
                    }
                    showClientNames(filteredLocations);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // pull-to-refresh only while the list is scrolled to the top
                    int scrolledY = 0;
                    // An empty list leaves scrolledY at 0, so refresh stays enabled.
                    if (recyclerView != null && recyclerView.getChildCount() != 0) {
                        View firstVisibleView = recyclerView.getChildAt(0);
                        scrolledY = firstVisibleView.getTop();
                    }
                    // The top of the first visible row goes negative once it is scrolled partly
                    // off screen. For example, -40 disables the refresh gesture and 0 enables it.
                    swipeToRefresh.setEnabled(scrolledY >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showClientLocations(ArrayList<Location> locations) {

    }

    private void bindProductList(ArrayList<ProductCatalog> product) {
        try {
            // A null list throws here, and the outer catch only logs it, so the screen is left as
            // it was.
            if (product.isEmpty()) {
                txtDataNotFount.setVisibility(View.VISIBLE);
            } else {
                txtDataNotFount.setVisibility(View.GONE);
            }
            // Recorded so that onCurrentBalanceClick resolves a tapped position against the same
            // list the adapter was given.
            displayedProducts = product;
            ProductCatalogAdapter adapter = new ProductCatalogAdapter(getContext(), product, this, this,this, this, this,"Report");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNameSelected(String locationName, String clientId, String clientAddress, String id, String companyType) {
        try {
            AppUtils.hideKeyboard(getActivity());
            // The loader stays visible until showProducts hides it.
            aviLoader.show();
            // The id argument, not clientId, is what becomes the selected store for refresh,
            // balance saves and reloads.
            selectedClientId = id;
            productCatalogPresenter.fetchProductList(id);
            recyclerView.setVisibility(View.GONE);
            mEditTextSelectStoreName.setText(locationName);
            // This comes after setText so that any refiltering the new text triggers cannot leave
            // the store dropdown open.
            recyclerViewStoreList.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onEditClick(Object object) {
    }

    @Override
    public void onDeleteClick(int position) {
    }

    @Override
    public void showError(String error) {
    }


    @Override
    public void clientList(ArrayList<Location> locationList) {
        try {
            // Kept as the source for later filtering; the dropdown itself stays hidden until the
            // field is touched or typed in.
            this.locationList = locationList;
            showClientNames(locationList);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onValuesChanged() {
    }

    /**
     * The unfiltered list is kept so that search can refilter it. Balance edits change entries
     * shared with this list.
     */
    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {
        try {
            // Hides the loader shown by onNameSelected or onRefresh.
            aviLoader.hide();
            productList = products;
            // The full list is bound, so after a reload the screen is unfiltered even if text is
            // still in the search view.
            bindProductList(products);
            recyclerView.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void showSuccess(String message) {

    }

    /**
     * position is used as an index into the list currently on screen, which may be a filtered
     * one.
     */
    @Override
    public void onCurrentBalanceClick(int position) {
        try {
            // A filtered list holds the same objects as productList, so editing selectedProduct
            // also changes the entry in the full list.
            final ProductCatalog selectedProduct = displayedProducts.get(position);
            openBalanceDialog = new Dialog(getContext());
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.update_product_open_balance_dialog, null, false);
            openBalanceDialog.setContentView(mView);
            openBalanceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            openBalanceDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            openBalanceDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Not cancelable, so only the Cancel button or onResponse closes the dialog.
            openBalanceDialog.setCancelable(false);
            openBalanceDialog.show();

            // The lookups come after setContentView, which is why the dialog's own views can be
            // found.
            Button btnSave = (Button) openBalanceDialog.findViewById(R.id.btnSave);
            Button btnCancel = (Button) openBalanceDialog.findViewById(R.id.btnCancel);
            final EditText mEdiTextOpenBalance = (EditText) openBalanceDialog.findViewById(R.id.mEdiTextOpenBalance);
            TextInputLayout inputPassLayout = (TextInputLayout) openBalanceDialog.findViewById(R.id.etPasswordLayout);
            dialogProgressBar = (ProgressBar) openBalanceDialog.findViewById(R.id.progressBar);
            dialogProgressBar.setVisibility(View.GONE);

            // shows the entered value while the layout is pressed, masks it again on release
            inputPassLayout.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_UP:
                            mEdiTextOpenBalance.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            break;
                        case MotionEvent.ACTION_DOWN:
                            mEdiTextOpenBalance.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            break;
                    }
                    // Returning false leaves the touch to the layout's normal handling.
                    return false;
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBalanceDialog.dismiss();
                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String openingBalance = mEdiTextOpenBalance.getText().toString();
                    // Only an empty string or exactly "0" is rejected. "00" and "0.0" pass,
                    // because this is a text comparison.
                    if (!(openingBalance.isEmpty() || openingBalance.equals("0"))) {
                        dialogProgressBar.setVisibility(View.VISIBLE);
                        String previousBalance = selectedProduct.getOpeningBalance();
                        // The new balance is applied to the shared product before the request is
                        // sent; onResponse undoes it on "Failed". A second save before the reply
                        // arrives overwrites the pending values.
                        selectedProduct.setOpeningBalance(openingBalance);
                        pendingProduct = selectedProduct;
                        pendingPreviousBalance = previousBalance;
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("clientId", selectedClientId);
                            jsonObject.put("empId", userId);
                            jsonObject.put("companyId", companyId);
                            jsonObject.put("productId", selectedProduct.getProductId());
                            jsonObject.put("openingBalance", openingBalance);
                            jsonObject.put("previousBalance", previousBalance);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String jsonData = jsonObject.toString();
                        String url = "https://reports.example/eTrackV1.5/webapi/product/insertCurrentBalance";
                        String method = "POST";
                        // The fragment is the callback, so the reply arrives in onResponse.
                        new HttpRequestTask(url, jsonData, method, TodayProductHistoryReportFragment.this).execute();
                    } else {
                        AppUtils.showMessage(getContext(), getString(R.string.message_enter_opening_balance));
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onEditBalanceClick(Object product) {
    }

    @Override
    public void onProductChecked(int position) {
    }

    @OnTextChanged
    public void onClientNameChanged(CharSequence s, int start, int before, int count) {
        try {
            // The filter reads the field's current text rather than the callback's arguments.
            filterClients(mEditTextSelectStoreName.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem addNewClient = menu.findItem(R.id.action_add_new_client);
        // The shared client menu's add-new-client item is hidden on this screen.
        addNewClient.setVisible(false);

        if (searchItem != null) {
            // The navigation icon of the animated toolbar hides that toolbar again through
            // AppUtils.hideToolbar.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            searchView = (SearchView) searchItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));
            // The search text field and plate are found by the support SearchView's own ids and
            // recoloured white with dark text.
            EditText searchPlate = (EditText) searchView.findViewById(R.id.search_src_text);
            searchPlate.setHint(getString(R.string.lbl_search));
            searchPlate.setHintTextColor(Color.DKGRAY);
            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            searchPlate.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));

            // text field nested inside the SearchView's own layout
            final android.support.v7.widget.SearchView.SearchAutoComplete searchAutoComplete = (android.support.v7.widget.SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            final View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // While search is expanded, the tabs are hidden and pager swiping is locked, so the
            // filter stays on this tab; collapsing restores both and the toolbar colour.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {

                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, true);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBar, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;  // Return true to collapse action view
                }
            });

            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.color333333));

            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

            ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            searchClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), searchClose, R.color.color333333);

            // The searchable configuration comes from the hosting activity's component.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.product_catalog_report_fragment, container, false);
        // Binding happens before the try block, because the steps inside use the bound views.
        ButterKnife.bind(this, rootView);
        try {
            companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
            productCatalogPresenter = new ProductCatalogPresenter(getContext(), this);
            clientListModel=new ClientListModel(this);
            companyType = (int) AppUtils.getPref(getContext(), "COMPANY_TYPE", 1);
            if (companyType == 1) {
                clientListModel.getClientList(userId,companyId);
            }else{
                clientListModel.getClientList("",companyId);
            }
            // The same user-id choice as above is repeated for the presenter's own client-list
            // fetch.
            if (companyType == 1) {
                productCatalogPresenter.fetchClientList(userId, companyId);
            }else{
                productCatalogPresenter.fetchClientList("", companyId);
            }
            mEditTextSelectStoreName.setVisibility(View.VISIBLE);
            recyclerViewStoreList.setVisibility(View.GONE);
            aviLoader.hide();
            // Nested scrolling is turned off on the product list.
            recyclerView.setNestedScrollingEnabled(false);
            swipeToRefresh.setRefreshing(false);
            swipeToRefresh.setOnRefreshListener(this);
            txtDataNotFount.setVisibility(View.GONE);
            // Installs the scroll listener that turns pull-to-refresh on or off.
            recyclerViewScrollEvent();
            // Without this, onCreateOptionsMenu is never called and no search item appears.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        return rootView;
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    /**
     * Before any products have loaded, typing does nothing. Empty text rebinds the full list;
     * other text keeps names containing it case-insensitively, so "soap" matches "Liquid SOAP".
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (productList != null) {
            if (newText.equals("")) {
                bindProductList(productList);
            } else {
                ArrayList<ProductCatalog> filteredList = new ArrayList<>();
                for (int i = 0; i < productList.size(); i++) {
                    if (productList.get(i).getProductName().toLowerCase().contains(newText.toLowerCase())) {
                        filteredList.add(productList.get(i));
                    }
                }
                bindProductList(filteredList);
            }
        }
        // Returning false leaves the query change to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onRefresh() {
        try {

            // The swipe spinner stops at once, and the aviLoader indicator shows the reload
            // instead.
            swipeToRefresh.setRefreshing(false);
            if (selectedClientId != null) {
                aviLoader.show();
                productCatalogPresenter.fetchProductList(selectedClientId);
            } else {
                AppUtils.showMessage(getContext(), getString(R.string.message_select_store));
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            // The dialog is dismissed for any reply, including ones that are neither "Success" nor
            // "Failed".
            if (openBalanceDialog != null) {
                openBalanceDialog.dismiss();
            }
            if (result.equals("Success")) {
                AppUtils.showMessage(getContext(), getResources().getString(R.string.success_transaction));
                // On success the store's products are fetched again, so the list shows the saved
                // balance.
                productCatalogPresenter.fetchProductList(selectedClientId);
            } else if (result.equals("Failed")) {
                if (pendingProduct != null) {
                    // pendingProduct is not cleared afterwards, so a later "Failed" reply restores
                    // this same product.
                    pendingProduct.setOpeningBalance(pendingPreviousBalance);
                }
                AppUtils.showMessage(getContext(), getResources().getString(R.string.try_again));
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids belong to the hosting activity's layout; the search expand and collapse
        // handlers use these references.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBar=(AppBarLayout)getActivity().findViewById(R.id.appbar);
    }

    @OnTouch
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            // The dropdown toggles only on finger release, so one tap opens or closes it once.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (view.getId() == R.id.mEditTextSelectStoreName) {

                    if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                        recyclerViewStoreList.setVisibility(View.GONE);
                    } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                        recyclerViewStoreList.setVisibility(View.VISIBLE);
                    }
                    // The full locationList is rebound, replacing any filtered list the dropdown
                    // was showing.
                    showClientNames(locationList);
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        // Returning false lets the field still take focus and place the cursor.
        return false;
    }
}
