/*
 * Shows a company's asset inventory through a two-step filter. On create it loads the asset types
 * for the stored company id into the asset-type spinner; picking a real type requests that type's
 * assets into the brand spinner, and picking a real asset requests its inventory records into the
 * recycler view. Placeholder entries at the top of the spinner lists trigger no request. The field
 * selectedAssetId is shared between the brand spinner and the inventory callbacks, which drop any
 * reply for a different asset, so an earlier slow reply cannot overwrite a newer choice. The
 * toolbar adds a styled search field and an action that opens AddAssetsInventoryActivity.
 */
package com.brirelix.module.activity.assets_inventory;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.activity.assets.AssetTypeModel;
import com.brirelix.module.adapter.datamodel.AllAssetInventoryList;
import com.brirelix.module.adapter.datamodel.AssetModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class AssetsInventoryListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.mSpinnerExpenseType)
    Spinner mSpinnerExpenseType;
    @BindView(R.id.mSpinnerAssetType)
    Spinner mSpinnerAssetType;

    /**
     * Built once in onCreate; every request goes through it.
     */
    ApiInterface apiInterface;
    /**
     * Read from preferences in onCreate and sent with each of the three requests.
     */
    private String companyId;
    /**
     * The list currently behind the brand spinner, replaced either by the server list or by a
     * placeholder-only list.
     */
    ArrayList<AssetModel> assetModels;
    ArrayList<AllAssetInventoryList> assetInventoryLists;
    /**
     * The asset-type spinner's listener indexes this field rather than its parameter, so it must
     * hold the same list that was passed to setupAssetTypeSpinner.
     */
    ArrayList<AssetTypeModel> assetTypes;
    /**
     * An empty string means no asset is chosen; inventory callbacks compare their own asset id
     * against this value.
     */
    private String selectedAssetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_inventory_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ASSETS INVENTORY");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // apiInterface and companyId must be set before fetchAssetTypes runs, because its request
        // uses both.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        companyId = (String) AppUtils.getPref(AssetsInventoryListActivity.this, "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(AssetsInventoryListActivity.this, "USER_ID", 2);
        // The loader stays hidden until an inventory request starts.
        aviLoader.hide();
        fetchAssetTypes();
        recyclerViewScrollEvent();
        // Pulls are routed to onRefresh below.
        swipeToRefresh.setOnRefreshListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) AssetsInventoryListActivity.this.getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchItem = menu.findItem(R.id.action_search);
            // Final so the expand listener below can toggle it.
            final MenuItem add_new_client = menu.findItem(R.id.action_add_new_client);
            MenuItem add_new_artical = menu.findItem(R.id.action_add_new_artical);
            // This screen never shows the add-article action from the shared menu.
            add_new_artical.setVisible(false);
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
                View v = searchView.findViewById(R.id.search_plate);
                v.setBackgroundColor(getResources().getColor(R.color.white));
                // Reaches the query text field by fixed child indices, which depends on the view
                // order of the support SearchView layout.
                LinearLayout linearLayout1 = (LinearLayout) searchView.getChildAt(0);
                LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(2);
                LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(1);
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) linearLayout3.getChildAt(0);
                View searchViewFrame = searchView.findViewById(R.id.search_edit_frame);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    searchViewFrame.setBackgroundColor(getResources().getColor(R.color.white));
                }
                // Expanding the search hides the add action and whitens the toolbar; collapsing
                // restores both.
                searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        add_new_client.setVisible(true);
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        add_new_client.setVisible(false);
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        return true;
                    }
                });
                autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                autoComplete.setTextColor(getResources().getColor(R.color.color333333));
                ImageView icon = (ImageView) searchView.findViewById(R.id.search_button);
                icon.setImageResource(R.drawable.ic_search_white_24dp);
                ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
                searchClose.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(AssetsInventoryListActivity.this,searchClose,R.color.color333333);
                // Binds the searchable configuration declared for this activity's component.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The up arrow acts as back and consumes the event.
                case android.R.id.home:
                    onBackPressed();
                    return true;
                // Opens the add screen, then falls through to the superclass call.
                case R.id.action_add_new_client:
                    Intent intent = new Intent(AssetsInventoryListActivity.this, AddAssetsInventoryActivity.class);
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning false leaves the SearchView to perform its default submit action.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Returning false lets the SearchView handle text changes itself.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    /**
     * The listener reads the selected model from this same list by position.
     */
    private void setupExpenseTypeSpinner(final ArrayList<AssetModel> list) {
        AssetModelAdapter adapter = new AssetModelAdapter(AssetsInventoryListActivity.this, list);
        mSpinnerExpenseType.setAdapter(adapter);
        mSpinnerExpenseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                AssetModel assetModel = list.get(i);
                String brand = assetModel.getBrand();
                // The placeholder is recognised only by its brand text; clearing selectedAssetId
                // makes any pending inventory reply return early.
                if (brand.equals("Select brand.")){
                    selectedAssetId="";
                } else{
                    // Set before the request so the matching callback passes its id check.
                    selectedAssetId = assetModel.getId();
                    fetchInventoryList(assetModel.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupAssetTypeSpinner(final ArrayList<AssetTypeModel> list) {
        AssetTypeAdapter adapter = new AssetTypeAdapter(AssetsInventoryListActivity.this, list);
        mSpinnerAssetType.setAdapter(adapter);
        mSpinnerAssetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes assetTypes, which is the list this spinner was built from.
                AssetTypeModel assetTypeModel = assetTypes.get(i);
                String assetType = assetTypeModel.getAssetType();
                // Choosing the placeholder sends no request and leaves the brand spinner as it
                // was.
                if (assetType.equals("Select asset type.")){
                    
                } else{
                    // Uses the type id; the placeholder carries an empty one and never reaches
                    // here.
                    fetchAssetsByType(assetTypeModel.getAssetTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * This method will call when recyclerview scroll event perform.
     */
    private void recyclerViewScrollEvent(){
        try {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The top edge of the first attached row turns negative once the list scrolls
                    // down, e.g. -40 disables pull-to-refresh while 0 enables it; an empty list
                    // counts as 0.
                    int topRowVerticalPosition =
                            (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                    0 : recyclerView.getChildAt(0).getTop();
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onRefresh() {
        // A pull only disables the gesture, and nothing is reloaded; the scroll listener enables
        // it again on the next scroll with the list at its top.
        swipeToRefresh.setEnabled(false);
    }

    /**
     * Fallback for every unsuccessful asset request in fetchAssetsByType.
     */
    public void addDefaultAssetModel(){
        assetModels = new ArrayList<>();
        // The spinner is given only the placeholder, and the previous inventory is cleared.
        AssetModel model = new AssetModel();
        model.setId("");
        model.setBrand("Select brand.");
        assetModels.add(0,model);
        // Any inventory request still in flight now fails its id check and changes nothing.
        selectedAssetId = "";
        assetInventoryLists = new ArrayList<>();
        showInventoryList(assetInventoryLists);
        // Hidden here because the callbacks of an abandoned inventory request return before they
        // would hide it.
        aviLoader.hide();
        // The placeholder sits at position 0, so the spinner's initial selection takes the branch
        // that sends no request.
        setupExpenseTypeSpinner(assetModels);
    }

    /**
     * Only replaces the field; no adapter is set, so the asset-type spinner is not populated on
     * this path.
     */
    private void addDefaultAssetType(){
        assetTypes = new ArrayList<>();
        AssetTypeModel model = new AssetTypeModel();
        model.setAssetTypeId("");
        model.setAssetType("Select asset type.");
        assetTypes.add(0,model);
    }

    /**
     * The empty message and the list are shown in turn, never both together.
     */
    private void showInventoryList(ArrayList<AllAssetInventoryList> list){
        if (list.isEmpty()) {
            txtDataNotFount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else{
            txtDataNotFount.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // A new adapter and layout manager are attached on each call rather than updating the old
        // ones.
        AllAssetInventoryAdapter adapter = new AllAssetInventoryAdapter(AssetsInventoryListActivity.this, list);
        LinearLayoutManager manager = new LinearLayoutManager(AssetsInventoryListActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private void fetchAssetsByType(String assetTypeId) {
        // The Response model doubles as the request body, carrying company and asset type ids.
        Response assetRequest = new Response();
        assetRequest.setCompanyId(companyId);
        assetRequest.setAsset_type_id(assetTypeId);
        apiInterface.getAllAssets(assetRequest).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // On failure, no response list, or a null or empty asset list, the brand spinner is
                // rebuilt through addDefaultAssetModel.
                addDefaultAssetModel();
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.body() != null) {
                    // The server list gets no placeholder, so position 0 is a real asset and its
                    // inventory loads as soon as the spinner selects it.
                    assetModels = response.body().getGet_all_asset();
                    if (assetModels != null && !assetModels.isEmpty()) {
                        setupExpenseTypeSpinner(assetModels);
                    } else {
                        addDefaultAssetModel();
                    }
                } else {
                    addDefaultAssetModel();
                }
            }
        });
    }

    private void fetchAssetTypes() {
        // Callbacks arrive asynchronously after onCreate has returned.
        apiInterface.getAssetType(companyId).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                addDefaultAssetType();
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Covers the case where body() returns null. A non-null result with a null type list
                // takes the same fallback.
                if (response.body() != null) {
                    assetTypes = response.body().getGetAssetType();
                    if (assetTypes != null) {
                        AssetTypeModel assetTypeModel = new AssetTypeModel();
                        assetTypeModel.setAssetTypeId("");
                        assetTypeModel.setAssetType("Select asset type.");
                        // Inserted at index 0 of the returned list so the spinner's initial
                        // selection sends no asset request.
                        assetTypes.add(0, assetTypeModel);
                        setupAssetTypeSpinner(assetTypes);
                    } else {
                        addDefaultAssetType();
                    }
                } else {
                    addDefaultAssetType();
                }
            }
        });
    }

    private void fetchInventoryList(final String assetId) {
        // Hidden again only by the callback that matches selectedAssetId or by
        // addDefaultAssetModel.
        aviLoader.show();
        Response assetRequest = new Response();
        assetRequest.setCompanyId(companyId);
        assetRequest.setAsset_id(assetId);
        apiInterface.getAllAssetInventoryList(assetRequest).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // If asset A is chosen and then B, a reply for A sees selectedAssetId B and
                // returns without touching the list or the loader.
                if (!assetId.equals(selectedAssetId)) {
                    return;
                }
                // A failed request shows the empty-state message.
                assetInventoryLists = new ArrayList<>();
                showInventoryList(assetInventoryLists);
                aviLoader.hide();
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (!assetId.equals(selectedAssetId)) {
                    return;
                }
                // A null body or a null inventory list is shown as an empty list.
                if (response.body() != null && response.body().getAssetInventoryLists() != null) {
                    assetInventoryLists = response.body().getAssetInventoryLists();
                } else {
                    assetInventoryLists = new ArrayList<>();
                }
                showInventoryList(assetInventoryLists);
                aviLoader.hide();
            }
        });
    }
}
