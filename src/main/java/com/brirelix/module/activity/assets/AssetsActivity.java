/*
 * Shows the company's assets in a list that can be reloaded by swiping, and opens
 * AddNewAssetActivity from the menu. onCreate reads the company id from preferences, sets the
 * swipe listener and starts loadAssets. A successful reply goes to showAssets, which hides the
 * loader, shows the no-data text when the list is empty and installs a new AssetAdapter. Swiping
 * runs the same load again, and a failed request hides the loader and shows a short toast.
 */
package com.brirelix.module.activity.assets;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.AssetModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class AssetsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
      AssetAdapter.OnAssetClickListener{

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.tvToolbarTitle)
  TextView tvToolbarTitle;
  @BindView(R.id.txtDataNotFount)
  TextView txtDataNotFount;

  @BindView(R.id.aviLoader)
  AVLoadingIndicatorView aviLoader;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

@BindView(R.id.swipeToRefresh)
        SwipeRefreshLayout swipeToRefresh;

  /**
   * Read from preferences in onCreate and sent in every list request.
   */
  String companyId;

  ApiInterface apiInterface;
    /**
     * Replaced by the server's list on each successful load.
     */
    ArrayList<AssetModel> assets;

    /**
     * E.g. a reply with zero assets shows txtDataNotFount above an empty list, while a reply with
     * three assets hides it and shows three rows.
     */
    private void showAssets(ArrayList<AssetModel> assets){
        aviLoader.hide();
        txtDataNotFount.setVisibility(assets.isEmpty() ? View.VISIBLE : View.GONE);
        AssetAdapter assetAdapter = new AssetAdapter(this, assets, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(assetAdapter);
    }

    private void loadAssets(){
        // The request body reuses the Response type, carrying the company id and the asset type id
        // field.
        Response response = new Response();
        response.setCompanyId(companyId);
        response.setAsset_type_id("");
        apiInterface.getAllAssets(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                aviLoader.hide();
                Toast.makeText(AssetsActivity.this, "Unable to load assets", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> result) {
                // Only a 2xx reply updates the list; any other status leaves the screen as it was.
                if (result.isSuccessful()){
                    assets = result.body().getGet_all_asset();
                    showAssets(assets);
                }
            }
        });
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_assets);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("ASSET LIST");
    tvToolbarTitle.setText("Asset List");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     getSupportActionBar().setDisplayShowHomeEnabled(true);

    companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
    String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
    // The swipe spinner is kept off at start; loading is marked by aviLoader, which each load
    // result hides.
    swipeToRefresh.setRefreshing(false);
    swipeToRefresh.setOnRefreshListener(this);
    // Hidden until a reply shows whether the list is empty.
    txtDataNotFount.setVisibility(View.GONE);

     assets = new ArrayList<>();
    apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    loadAssets();
  }

    /**
     * Reuses client_menu with its search item hidden, leaving the add item that
     * onOptionsItemSelected maps to AddNewAssetActivity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.client_menu, menu);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem itemSearch = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_add_new_client);

        itemSearch.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
  public boolean onOptionsItemSelected(MenuItem item) {
       try {

            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;

                // Uses break rather than return, so after starting the add screen the method still
                // returns the superclass result.
                case R.id.action_add_new_client:
                    startActivity(new Intent(this, AddNewAssetActivity.class));
                    break;
            }
      }catch (Exception e){
           Log.e("Exception ", e.getMessage());
     }

    return super.onOptionsItemSelected(item);
  }

    @Override
    public void onAssetSelected(String categoryName, int assetTypeId) {

    }

    /**
     * Ends the swipe spinner at once and reloads; the rows change only when the new reply arrives.
     */
    @Override
    public void onRefresh() {
        swipeToRefresh.setRefreshing(false);
        loadAssets();
    }
}
