/*
 * Lets a user either add a quantity of one asset to inventory or edit the condition of an existing
 * inventory entry; the mode depends on whether the starting intent carries the
 * "assetInventoryUpdate" extra. In add mode, onResume fetches asset types through the Retrofit
 * ApiInterface. Choosing a real type fetches that type's assets into the brand spinner, and
 * choosing a real brand stores its id in selectedAssetId. Save then posts a JSON body through
 * HttpRequestTask, and the reply comes back through onResponse(String). In update mode the
 * spinners and the count field are hidden, and Save sends the edited condition through
 * updateAssetInventory instead.
 */
package com.brirelix.module.activity.assets_inventory;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.assets.AssetTypeModel;
import com.brirelix.module.adapter.datamodel.AssetModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;

import app.net.HttpRequestTask;
import util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HttpRequestTask.RequestCallback so that the reply to the add request arrives here, in
 * onResponse(String).
 */
public class AddAssetsInventoryActivity extends AppCompatActivity implements HttpRequestTask.RequestCallback {
    @BindView(R.id.mEditTextNoOfAsset)
    EditText mEditTextNoOfAsset;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mSpinnerAssetType)
    Spinner mSpinnerAssetType;
    @BindView(R.id.mSpinnerExpenseType)
    Spinner mSpinnerExpenseType;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mEditTextAssetCondition)
    EditText mEditTextAssetCondition;

    @BindView(R.id.assetIdLayout)
    LinearLayout assetIdLayout;
    @BindView(R.id.mAssetConditionLayout)
    TextInputLayout mAssetConditionLayout;
    @BindView(R.id.txtAssetId)
    TextView txtAssetId;

    /**
     * Created in onCreate, and used by every Retrofit call below, so none of them may run before
     * onCreate.
     */
    ApiInterface apiInterface;
    /**
     * Both values are read from preferences in onCreate and sent with every request this screen
     * makes.
     */
    String companyId, createdBy;
    /**
     * Holds whichever list the brand spinner is currently showing; each load or fallback replaces
     * it.
     */
    ArrayList<AssetModel> assetModels = null;
    /**
     * Holds whichever list of types was last loaded or built as a fallback.
     */
    ArrayList<AssetTypeModel> assetTypes = null;

    /**
     * An empty string means no brand is chosen, and Save in add mode refuses to send while it is
     * empty.
     */
    private String selectedAssetId = "";
    /**
     * Set to true only when the starting intent has the update extra; it decides which path Save
     * takes.
     */
    Boolean isUpdate = false;
    /**
     * Both come from intent extras in update mode. assetCondition only pre-fills the field,
     * because updateInventory re-reads the field when saving.
     */
    String assetInventoryId, assetCondition;

    /**
     * Puts the models into the brand spinner and keeps selectedAssetId in step with the selection;
     * the listener reads the same list the adapter shows, so positions line up.
     */
    private void bindAssetModels(final ArrayList<AssetModel> models){
        AssetModelAdapter assetExpAdapter = new AssetModelAdapter(this, models);
        mSpinnerExpenseType.setAdapter(assetExpAdapter);
        mSpinnerExpenseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes models directly, so the list must not change while the
                // adapter shows it.
                AssetModel assetModel = models.get(position);
                // The placeholder entry means no brand is chosen
                if(assetModel.getBrand().equals("Select brand.")){
                    selectedAssetId = "";
                }else{
                    selectedAssetId = assetModel.getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Losing the selection clears the id, so Save asks for a brand again.
                selectedAssetId = "";
            }
        });
    }

    /**
     * Binds the asset-type spinner. The listener indexes the list passed in, so it must be the same
     * list the adapter shows.
     */
    private void bindAssetTypes(final ArrayList<AssetTypeModel> list){
        AssetTypeAdapter assetTypeA = new AssetTypeAdapter(this, list);
        mSpinnerAssetType.setAdapter(assetTypeA);
        mSpinnerAssetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, if the loaded types are [prompt, A, B], then position 2 gives B and
                // loads B's assets.
                AssetTypeModel assetType = list.get(position);
                // Picking the prompt does not reload anything, so the brand list from the last
                // real type stays in place.
                if(!assetType.getAssetType().equals("Select asset type.")){
                    loadAssetModels(assetType.getAssetTypeId());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Replaces assetModels with a one-entry list holding only the prompt, which has an empty id,
     * and binds it; every failed or empty load of models ends here, so selectedAssetId can never
     * take a real value from it.
     */
    public void addDefaultAssetModel(){
        assetModels = new ArrayList<>();
        AssetModel assetModel = new AssetModel();
        assetModel.setId("");
        assetModel.setBrand("Select brand.");
        assetModels.add(0, assetModel);
        bindAssetModels(assetModels);
    }

    /**
     * Sets assetTypes to a one-entry list holding just the "Select asset type." prompt with an
     * empty id.
     */
    private void addDefaultAssetType(){
        assetTypes = new ArrayList<>();
        AssetTypeModel assetType = new AssetTypeModel();
        assetType.setAssetTypeId("");
        assetType.setAssetType("Select asset type.");
        assetTypes.add(0, assetType);
    }

    /**
     * Asynchronous: the request carries companyId and the chosen type id. A null body, a null list
     * or a network failure each fall back to the prompt-only brand list. Retrofit delivers these
     * callbacks on the main thread, which lets them bind the spinner directly.
     */
    private void loadAssetModels(String assetTypeId) {
        Response request = new Response();
        request.setCompanyId(companyId);
        request.setAsset_type_id(assetTypeId);
        apiInterface.getAllAssets(request).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if(response.body() != null){
                    // The server's list is bound as it is, with no prompt added, so position 0 is
                    // already a real asset.
                    assetModels = response.body().getGet_all_asset();
                    if(assetModels!= null){
                        bindAssetModels(assetModels);
                    }else{
                        addDefaultAssetModel();
                    }
                }else{
                    addDefaultAssetModel();
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                addDefaultAssetModel();
            }
        });
    }

    /**
     * Runs on every onResume, so returning to the screen reloads and rebinds the type spinner, and
     * that resets its selection.
     */
    private void loadAssetTypes(){
        apiInterface.getAssetType(companyId).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if(response.body() != null){
                    assetTypes = response.body().getGetAssetType();
                    if(assetTypes != null){
                        // Prepend the placeholder entry to the loaded types
                        AssetTypeModel assetType = assetTypes.isEmpty() ? new AssetTypeModel() : new AssetTypeModel();
                        assetType.setAssetTypeId("");
                        assetType.setAssetType("Select asset type.");
                        // Inserting at index 0 shifts the loaded entries down by one; for example,
                        // [A, B] becomes [prompt, A, B], and the list from the response body
                        // itself is changed.
                        assetTypes.add(0, assetType);
                        bindAssetTypes(assetTypes);
                    }else{
                        addDefaultAssetType();
                    }
                }else{
                    addDefaultAssetType();
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                addDefaultAssetType();
            }
        });
    }

    /**
     * Re-reads the condition field, so edits made after onCreate are sent. Only a successful HTTP
     * status shows the toast and closes the screen; any other status changes nothing visible, and
     * a network failure is only logged.
     */
    private void updateInventory() {
        String assetCondition = mEditTextAssetCondition.getText().toString().trim();
        Response request = new Response();
        request.setAsset_condition(assetCondition);
        request.setCompanyId(companyId);
        request.setCreated_by(createdBy);
        request.setAssetInventoryId(assetInventoryId);
        apiInterface.updateAssetInventory(request).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.isSuccessful()) {
                    AppUtils.showToast(AddAssetsInventoryActivity.this, "Asset Inventory Updated.");
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                Log.e("UpdateErrorTag", "Update failed", t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views by id
        // inside it.
        setContentView(R.layout.activity_add_assets_inventory);
        ButterKnife.bind(this);
        // The getSupportActionBar calls below act on the toolbar installed here, so this call must
        // come first.
        setSupportActionBar(toolbar);
        // Only the presence of the extra is checked, not its value.
        if(getIntent().hasExtra("assetInventoryUpdate")){
            getSupportActionBar().setTitle("UPDATE INVENTORY");
            isUpdate = true;
            try {
                assetIdLayout.setVisibility(View.VISIBLE);
                mAssetConditionLayout.setVisibility(View.VISIBLE);
                mSpinnerAssetType.setVisibility(View.GONE);
                mSpinnerExpenseType.setVisibility(View.GONE);
                mEditTextNoOfAsset.setVisibility(View.GONE);
                // If these extras are missing, the fields are null and the text views are set to
                // null text.
                assetInventoryId = getIntent().getStringExtra("assetInventoryId");
                assetCondition = getIntent().getStringExtra("assetCondition");
                txtAssetId.setText(assetInventoryId);
                mEditTextAssetCondition.setText(assetCondition);
            }catch (Exception ex){
                Log.e("UpdateActivityTag", ex.getMessage());
            }
        }else{
            getSupportActionBar().setTitle("ADD INVENTORY");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // The cast assumes the stored preference is a String.
        companyId = (String) AppUtils.getPref(AddAssetsInventoryActivity.this, "COMPANY_ID", 2);
        createdBy = (String) AppUtils.getPref(AddAssetsInventoryActivity.this, "USER_ID", 2);
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reply to the add request. Only a "Message" of exactly "Success" closes the screen. A reply
     * that is not JSON or lacks that key shows the save button again with a retry message.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            String message = responseObject.getString("Message");
            // An exact, case-sensitive match is required; any other message, including "success",
            // keeps the screen open.
            if (message.equals("Success")) {
                hideProgress();
                AppUtils.showToast(AddAssetsInventoryActivity.this, "Inventory added successfully.");
                onBackPressed();
            } else {
                hideProgress();
                AppUtils.showToast(AddAssetsInventoryActivity.this, getString(R.string.try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hideProgress();
            AppUtils.showToast(AddAssetsInventoryActivity.this, getString(R.string.try_again));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Types are reloaded here rather than in onCreate, so they refresh every time the screen
        // comes back to the foreground.
        loadAssetTypes();
    }

    @OnClick({R.id.mButtonSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mButtonSave:
                // The update path skips both the network check and the brand check used for
                // adding.
                if(isUpdate){
                    updateInventory();
                }else{
                    try {
                        if (AppUtils.isNetworkConnected(AddAssetsInventoryActivity.this)) {
                            String noOfAssets = mEditTextNoOfAsset.getText().toString().trim();
                            String assetCondition = mEditTextAssetCondition.getText().toString().trim();
                            // Only the brand is checked; the count and the condition are sent as
                            // typed after trimming, even when they are empty.
                            if(selectedAssetId.isEmpty()){
                                AppUtils.showToast(AddAssetsInventoryActivity.this, "Select brand.");
                            }else{
                                // Save stays hidden from here until onResponse handles a reply,
                                // which stops repeat submissions.
                                showProgress();
                                // Every value is sent as a string, including the count.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("companyId", companyId);
                                jsonObject.put("asset_id", selectedAssetId);
                                jsonObject.put("no_of_asset", noOfAssets);
                                jsonObject.put("created_by", createdBy);
                                jsonObject.put("asset_condition", assetCondition);
                                String jsonData = jsonObject.toString();
                                // The request is sent with POST, and the reply goes to this
                                // activity's onResponse(String).
                                HttpRequestTask requestTask = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/asset/addAssetInventory", jsonData, "POST", AddAssetsInventoryActivity.this);
                                requestTask.execute();
                            }
                        } else {
                            AppUtils.showToast(AddAssetsInventoryActivity.this, getString(R.string.no_internet_connection));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * hideProgress and showProgress swap the bar and the save button, so exactly one of the two is
     * visible.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        mButtonSave.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        mButtonSave.setVisibility(View.GONE);
    }
}
