/*
 * Lets the user pick an asset type from a list fetched from the server and submit a new asset for
 * the company id stored in preferences. onCreate reads the company id, creates the Retrofit
 * ApiInterface and starts loadAssetTypes. The reply fills a RecyclerView, which is shown or hidden
 * each time a touch on the asset type field is released. A tapped row comes back through onTab,
 * which stores selectedAssetTypeId and writes the type name into the field. The save button runs
 * saveAsset, which checks that each field has text, posts an AssetModel and leaves the screen once
 * the server replies with a success code.
 */
package com.brirelix.module.activity.assets;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import util.AppUtils;
import app.util.TabCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.AssetModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;

/**
 * Acts as the TabCallback given to AssetTypeAdapter, so taps on asset type rows arrive in onTab.
 */
public class AddNewAssetActivity extends AppCompatActivity implements  TabCallback{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerViewAsset)
    RecyclerView recyclerViewAsset;

    @BindView(R.id.mEdiTextAssetType)
    EditText mEdiTextAssetType;
    @BindView(R.id.mEdiTextCategoryType)
    EditText mEdiTextCategoryType;
    @BindView(R.id.mEdiTextBrandName)
    EditText mEdiTextBrandName;
    @BindView(R.id.mEdiTextSize)
    EditText mEdiTextSize;
    @BindView(R.id.mEdiTextDescription)
    EditText mEdiTextDescription;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    /**
     * Read from preferences in onCreate and sent both in the asset type request and inside each
     * saved AssetModel.
     */
    String companyId;

    /**
     * Starts as an empty list in onCreate and is replaced by the server's list; the adapter is
     * handed this same list reference.
     */
    ArrayList<AssetTypeModel> assetTypes;
    ApiInterface apiInterface;

    /**
     * Stays null until a row is picked through onTab; saveAsset sends whatever value it holds at
     * that moment.
     */
    String selectedAssetTypeId;


    /**
     * Builds a fresh adapter and layout manager on each call, so a new list replaces the old rows
     * rather than adding to them; the activity itself is passed as the row-tap callback.
     */
    private void showAssetTypes(ArrayList<AssetTypeModel> assetTypes){
        AssetTypeAdapter assetTypeAdapter = new AssetTypeAdapter(this, assetTypes, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewAsset.setLayoutManager(layoutManager);
        recyclerViewAsset.setAdapter(assetTypeAdapter);
    }

    /**
     * The request runs in the background and Retrofit delivers the callback on the main thread, so
     * onResponse may update views directly; a failed call leaves the list as it was.
     */
    private void loadAssetTypes(String companyId){

        apiInterface.getAssetType(companyId).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // If there is no body or it has no asset type list, the list already shown stays in place.
                    if (response.body() != null && response.body().getGetAssetType() != null){
                        assetTypes = response.body().getGetAssetType();
                        showAssetTypes(assetTypes);
                    }
            }
        });
    }

    /**
     * Fields are checked in on-screen order and only the first empty one is reported; e.g. with
     * asset type filled and category blank the user sees "enter category" and nothing is sent.
     * Text made only of spaces is not empty and passes.
     */
    private void saveAsset(){
        String assetType = mEdiTextAssetType.getText().toString(), category = mEdiTextCategoryType.getText().toString(), size = mEdiTextSize.getText().toString(),
                description = mEdiTextDescription.getText().toString(), brand = mEdiTextBrandName.getText().toString();

        if (assetType.equals("") && assetType.isEmpty())
            AppUtils.showMessage(this, "enter asset type");
        else if (category.equals("") && category.isEmpty())
            AppUtils.showMessage(this, "enter category");
        else if (size.equals("") && size.isEmpty())
            AppUtils.showMessage(this, "enter size");
        else if (description.equals("") && description.isEmpty())
            AppUtils.showMessage(this, "enter description");
        else if (brand.equals("") || brand.isEmpty())
            AppUtils.showMessage(this, "enter brand name");
        else {
                    // The typed asset type text is only checked for emptiness and is not sent; the
                    // request carries selectedAssetTypeId from the last pick in the list.
                    AssetModel assetModel = new AssetModel();
                    assetModel.setCompanyId(companyId);
                    assetModel.setAssetTypeId(selectedAssetTypeId);
                    assetModel.setCategory(category);
                    assetModel.setSize(size);
                    assetModel.setDescription(description);
                    assetModel.setBrand(brand);
                    apiInterface.createAssets(assetModel).enqueue(new Callback<AssetModel>() {
                        @Override
                        public void onFailure(Call<AssetModel> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<AssetModel> call, retrofit2.Response<AssetModel> response) {
                                // Only a 2xx reply closes the screen; any other status or a failed
                                // call leaves the form as filled in.
                                if (response.isSuccessful())
                                    onBackPressed();
                        }
                    });
        }
    }

    /**
     * Bound to the asset type field. Returning false leaves the event unconsumed, so the EditText
     * still takes focus and places its cursor as usual.
     */
    @OnTouch
    public boolean setOnTouchClientType(View view, MotionEvent motionEvent){
        try {
            // Toggle the asset type list when the touch on the field is released
            if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                switch (view.getId()){
                    case R.id.mEdiTextAssetType:
                        try {
                            // Only VISIBLE and GONE are swapped; a list in the INVISIBLE state
                            // would be left as it is.
                            if (recyclerViewAsset.getVisibility() == View.VISIBLE)
                                recyclerViewAsset.setVisibility(View.GONE);
                            else if (recyclerViewAsset.getVisibility() == View.GONE)
                                recyclerViewAsset.setVisibility(View.VISIBLE);

                        }catch (Exception e){
                            Log.e("Exception ", e.getMessage());
                        }

                        break;
                }
            }
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    /**
     * Dispatches clicks by view id; the save button is the only view bound to this handler.
     */
    @OnClick
    public void setOnClick(View view){
        try {
            switch (view.getId()){
                case R.id.mButtonSave:
                    saveAsset();
                    break;
            }
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_asset);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ASSET");
        tvToolbarTitle.setText("Asset");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The stored value is cast straight to String.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        assetTypes = new ArrayList<>();
        // Created before the first request because both loadAssetTypes and saveAsset call through
        // it.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        loadAssetTypes(companyId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
         try {

            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;

            }
        }catch (Exception e){
            Log.e("Exception ", e.getMessage());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by AssetTypeAdapter with the tapped AssetTypeModel. It hides the keyboard and the
     * list, records the id for saving and puts the type name in the field, which also satisfies
     * the first check in saveAsset.
     */
    @Override
    public void onTab(Object tabObject) {
        AppUtils.hideKeyboard(this);
        AssetTypeModel assetTypeModel = (AssetTypeModel) tabObject;
        recyclerViewAsset.setVisibility(View.GONE);
        selectedAssetTypeId = assetTypeModel.getAssetTypeId();
        mEdiTextAssetType.setText(assetTypeModel.getAssetType());

    }
}
