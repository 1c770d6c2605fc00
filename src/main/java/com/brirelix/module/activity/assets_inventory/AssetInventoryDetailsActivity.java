/*
 * Shows one asset inventory record, looked up by the scanned code passed in the launching Intent,
 * and lets the user deploy, move, remove or edit it. onCreate reads the company and user ids from
 * preferences and then starts two independent requests: a location list through
 * DailyAssignTaskModel, which answers through the JobCallback method showJobLocations, and the
 * asset lookup through Retrofit. The asset's status decides which controls appear. The location
 * names fill the client spinners, and the selected position sets the shared clientId that the
 * deploy and move requests send. Every action sends assetInventoryId, which is set only once
 * displayAssetDetails has run.
 */
package com.brirelix.module.activity.assets_inventory;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.assingtask.TaskDetailsActivity;
import com.brirelix.module.adapter.datamodel.AllAssetInventoryList;
import com.brirelix.module.adapter.datamodel.JobType;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.mvp.model.DailyAssignTaskModel;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;

import app.callback.JobCallback;
import util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;

public class AssetInventoryDetailsActivity extends AppCompatActivity implements JobCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtAssetUniqueIdentifier)
    TextView txtAssetUniqueIdentifier;
    @BindView(R.id.txtAssetClientName)
    TextView txtAssetClientName;
    @BindView(R.id.clientSelectLayout)
    LinearLayout clientSelectLayout;
    @BindView(R.id.clientNameLayout)
    LinearLayout clientNameLayout;
    @BindView(R.id.txtAssetId)
    TextView txtAssetId;
    @BindView(R.id.btnDeployAsset)
    Button btnDeployAsset;
    @BindView(R.id.btnMoveAsset)
    Button btnMoveAsset;
    @BindView(R.id.btnRemoveAsset)
    Button btnRemoveAsset;
    @BindView(R.id.btnEditAsset)
    Button btnEditAsset;
    @BindView(R.id.clientSpinner)
    SearchableSpinner clientSpinner;
    /**
     * Created anew each time showMoveDialog runs, and kept as a field so the Done callback can
     * dismiss it after a successful move.
     */
    private Dialog moveDialog;

    ApiInterface apiInterface;
    /**
     * Spinner inside the move dialog, reassigned each time the dialog is opened.
     */
    SearchableSpinner moveClientSpinner;
    /**
     * assetInventoryId and assetCondition come from the lookup result. clientId is overwritten by
     * whichever spinner last reported a selection. qrCode comes from the "QRcode" extra, and
     * companyId and userId come from preferences.
     */
    private String assetInventoryId, assetCondition, clientId, qrCode, companyId, userId;
    private DailyAssignTaskModel dailyAssignTaskModel;
    ArrayList<AllAssetInventoryList> assetInventoryLists;
    /**
     * Parallel lists built in showJobLocations: index i of each belongs to the same Location, so a
     * spinner position maps straight to an id. Both stay null until a non-empty location list
     * arrives, which showMoveDialog checks.
     */
    ArrayList<String> clientIds, clientNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_inventory_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ASSETS DETAILS");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // Preference values are cast to String, and both ids are sent with every request this
        // screen makes.
        companyId = (String) AppUtils.getPreference(this,
            "COMPANY_ID", 2);
        userId = (String) AppUtils.getPreference(this,
            "USER_ID", 2);
        // Used as the unique identifier in the lookup request. It is null if the launching Intent
        // lacks the extra.
        qrCode = getIntent().getStringExtra("QRcode");
        assetInventoryLists = new ArrayList<>();
        // This activity is passed as the model's callback, so the location result comes back
        // through showJobLocations.
        dailyAssignTaskModel = new DailyAssignTaskModel(this, this);
        // The two requests run independently, and their callbacks may arrive in either order.
        fetchLocations();
        fetchAssetDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves like the back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Applies one of three outcomes to each returned record. Status "1" shows the client picker
     * and the Deploy button. A non-empty task id either rejects a checked-out task or opens
     * TaskDetailsActivity with the record. Anything else shows the current client name and the
     * Move, Remove and Edit buttons. With several records, each one overwrites the text fields,
     * assetInventoryId and assetCondition, so the last record's values are used by later actions,
     * while the visibility changes add up.
     */
    private void displayAssetDetails(ArrayList<AllAssetInventoryList> assetInventoryList) {

        for (int i = 0; i < assetInventoryList.size(); i++) {
            assetInventoryId = assetInventoryList.get(i).getId();
            assetCondition = assetInventoryList.get(i).getAssetCondition();


            // A null status would throw here. Because this method runs inside the try in
            // fetchAssetDetails, that surfaces as the load-error message.
            if (assetInventoryList.get(i).getStatus().equals("1")) {
                txtAssetUniqueIdentifier.setText(assetInventoryList.get(i).getUniqueIdentifier());
                txtAssetId.setText(assetInventoryList.get(i).getAssetId());
                clientSelectLayout.setVisibility(View.VISIBLE);
                btnDeployAsset.setVisibility(View.VISIBLE);
            } else if (!"".equals(assetInventoryList.get(i).getTaskId())) {

                AllAssetInventoryList allAssetInventoryList = assetInventoryList.get(i);

                // A task that is already checked out is not reopened: the user sees a message and
                // the screen closes.
                if (allAssetInventoryList.getTaskStatus().equals("CheckOut")) {
                    AppUtils.showMessage(AssetInventoryDetailsActivity.this, getString(R.string.already_check_out));
                    onBackPressed();
                } else {
                    Intent taskIntent = new Intent(AssetInventoryDetailsActivity.this, TaskDetailsActivity.class);
                    Bundle mBundle = new Bundle();
                    // The whole record is passed as a Serializable extra under
                    // "MY_ASSET_TASK_LIST" for TaskDetailsActivity to read. This screen stays in
                    // the back stack.
                    mBundle.putSerializable("MY_ASSET_TASK_LIST", allAssetInventoryList);
                    taskIntent.putExtras(mBundle);
                    startActivity(taskIntent);
                }

            } else {

                // An asset not in status "1" and without a task is treated as placed with a
                // client, so its client name is shown in place of the picker.
                txtAssetUniqueIdentifier.setText(assetInventoryList.get(i).getUniqueIdentifier());
                txtAssetId.setText(assetInventoryList.get(i).getAssetId());
                clientNameLayout.setVisibility(View.VISIBLE);
                txtAssetClientName.setText(assetInventoryList.get(i).getClientName());
                btnMoveAsset.setVisibility(View.VISIBLE);
                btnRemoveAsset.setVisibility(View.VISIBLE);
                btnEditAsset.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Sends the client picked in a spinner, the company and user ids and the current
     * assetInventoryId. On an HTTP success it shows a message and leaves the screen. Failures are
     * only logged, and a non-success response changes nothing on screen.
     */
    private void deployAsset() {
        Response deployAssetRequest = new Response();
        deployAssetRequest.setClientId(clientId);
        deployAssetRequest.setCompanyId(companyId);
        deployAssetRequest.setEmpId(userId);
        deployAssetRequest.setAssetInventoryId(assetInventoryId);
        Call<String> deplyAssetCall = apiInterface.deployAsset(deployAssetRequest);
        deplyAssetCall.enqueue(new Callback<String>() {
            @Override
            public void onFailure(final Call<String> apiCall, final Throwable t) {
                Log.e("DeployTag", String.valueOf(t.getMessage()));
            }

            @Override
            public void onResponse(final Call<String> apiCall, final retrofit2.Response<String> response) {
                if (response.isSuccessful()) {
                    AppUtils.showMessage(AssetInventoryDetailsActivity.this, "Asset has been deployed.");
                    AssetInventoryDetailsActivity.this.onBackPressed();
                }
            }
        });

    }


    /**
     * Looks up the asset by the scanned code. A successful response with records displays them. An
     * empty list closes the screen with a "Data not Found." message. An exception while reading or
     * displaying the list, such as a null list, shows the load-error message. A network failure
     * shows the same message but keeps the screen open.
     */
    private void fetchAssetDetails() {
        Response fetchAssetDetailRequest = new Response();
        fetchAssetDetailRequest.setCompanyId(companyId);
        fetchAssetDetailRequest.setEmpId(userId);
        fetchAssetDetailRequest.setUnique_identifier(qrCode);

        Call<Response> assetDetailCall = apiInterface.getAssetInventoryDetailByQR(fetchAssetDetailRequest);
        assetDetailCall.enqueue(new Callback<Response>() {
            @Override
            public void onFailure(final Call<Response> apiCall, final Throwable t) {
                AppUtils.showMessage(AssetInventoryDetailsActivity.this, "Unable to load asset details.");
            }

            @Override
            public void onResponse(final Call<Response> apiCall, final retrofit2.Response<Response> response) {
                if (response.isSuccessful()) {
                    assetInventoryLists = response.body().getAssetInventoryLists();
                    try {
                        if (assetInventoryLists.size() != 0) {
                            displayAssetDetails(assetInventoryLists);
                        } else {
                            // The screen is asked to close first, and the toast is still shown
                            // with this activity as its context.
                            AssetInventoryDetailsActivity.this.onBackPressed();
                            AppUtils.showMessage(AssetInventoryDetailsActivity.this, "Data not Found.");
                        }
                    } catch (Exception e) {
                        AppUtils.showMessage(AssetInventoryDetailsActivity.this, "Unable to load asset details.");
                    }
                }
            }
        });
    }


    private void fetchLocations() {
        // The empty third argument is passed unchanged, and the result arrives asynchronously in
        // showJobLocations.
        dailyAssignTaskModel.getLocation(userId, companyId, "");
    }

    /**
     * The JobCallback methods other than showJobLocations have no role on this screen and are left
     * empty.
     */
    @Override
    public void onJobTypeAdded(String message) {
    }

    @Override
    public void showJobTypes(ArrayList<JobType> jobTypes) {
    }

    @Override
    public void showStartTime(String startTime) {
    }

    @Override
    public void showUsers(ArrayList<User> users) {
    }

    @Override
    public void showEndTime(String endTime) {
    }

    @Override
    public void showSaveError(String errorMessage) {
    }

    @Override
    public void showEndDate(String endDate) {
    }

    @Override
    public void onTaskAssigned(String message) {
    }

    @Override
    public void showDate(String date) {
    }

    @Override
    public void showStartDate(String startDate) {
    }

    @Override
    public void showJobTypeExists(String errorMessage) {
    }

    /**
     * Builds the parallel name and id lists and binds the names to clientSpinner. An empty list
     * leaves both lists null, so the move dialog stays unavailable. Example: locations [A with id
     * 7, B with id 9] give names [A, B] and ids [7, 9], and selecting position 1 sets clientId to
     * 9.
     */
    @Override
    public void showJobLocations(final ArrayList<Location> locations) {

        if (!locations.isEmpty()) {

            clientNames = new ArrayList<>();
            clientIds = new ArrayList<>();

            for (int i = 0; i < locations.size(); i++) {
                String clientName = locations.get(i).getName();
                clientNames.add(clientName);
                String id = locations.get(i).getId();
                clientIds.add(id);
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(AssetInventoryDetailsActivity.this, android.R.layout.simple_spinner_item, clientNames);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_items);
            clientSpinner.setAdapter(spinnerArrayAdapter);
            long selectedId = clientSpinner.getSelectedItemId();
            // The selection writes the shared clientId, which both deployAsset and the move
            // request read when they are sent.
            clientSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                    String se = String.valueOf(parent.getItemAtPosition(position)); // value

                    if (locations != null)
                        clientId = clientIds.get(position); //id

                }

                @Override
                public void onNothingSelected(final AdapterView<?> parent) {
                }
            });
        }
    }

    @Override
    public void onNetConnectionError() {
    }

    /**
     * Builds a fresh dialog with its own spinner over the same clientNames. Choosing a client
     * there overwrites the shared clientId, so it also changes what a later deploy would send.
     * Done sends the move request, and the dialog closes only on a successful response or through
     * Cancel.
     */
    private void showMoveDialog() {
        // Locations arrive asynchronously. Without them, the dialog spinner would have no names
        // and no ids to map positions to.
        if (clientNames == null || clientIds == null) {
            AppUtils.showMessage(AssetInventoryDetailsActivity.this, "Locations are not available yet.");
            return;
        }
        moveDialog = new Dialog(this);
        @SuppressLint("InflateParams") final View dialogView = LayoutInflater.from(this).inflate(R.layout.asset_move_layout, null, false);
        moveDialog.setContentView(dialogView);
        moveDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        // The dialog spans the full width and sizes its height to its content. Because
        // setCancelable(false) is set below, back presses and outside taps do not close it.
        moveDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        moveDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        moveDialog.setCancelable(false);

        final ProgressBar moveDialogProgressBar = moveDialog.findViewById(R.id.progressBar);
        final LinearLayout moveDialogLinearLayout = moveDialog.findViewById(R.id.linearLayout);
        //Creating Button instance
        moveClientSpinner = moveDialog.findViewById(R.id.selectClientMove);
        Button btnDone = moveDialog.findViewById(R.id.mButtonDone);
        Button btnCancel = moveDialog.findViewById(R.id.mButtonCancel);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(AssetInventoryDetailsActivity.this, android.R.layout.simple_spinner_item, clientNames);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_items);
        moveClientSpinner.setAdapter(spinnerArrayAdapter);
        long selectedId = moveClientSpinner.getSelectedItemId();
        moveClientSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                String se = String.valueOf(parent.getItemAtPosition(position)); // value
                // The position indexes clientIds directly, because the adapter was built from
                // clientNames in the same order.
                clientId = clientIds.get(position); //id
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request reads clientId at click time, so it carries whatever either spinner
                // last selected.
                Response moveAssetRequest = new Response();
                moveAssetRequest.setClientId(clientId);
                moveAssetRequest.setCompanyId(companyId);
                moveAssetRequest.setEmpId(userId);
                moveAssetRequest.setAssetInventoryId(assetInventoryId);

                Call<String> moveAssetCall = apiInterface.moveAsset(moveAssetRequest);
                moveAssetCall.enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(final Call<String> apiCall, final Throwable t) {

                        // A failed call is only logged, and the dialog stays open so the user can
                        // press Done again or cancel.
                        Log.e("MoveTag", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onResponse(final Call<String> apiCall, final retrofit2.Response<String> response) {
                        if (response.isSuccessful()) {
                            AppUtils.showMessage(AssetInventoryDetailsActivity.this, "Asset Moved Successfully.");
                            // The dialog is dismissed before leaving so that its window is not
                            // left showing over the closing activity.
                            moveDialog.dismiss();
                            AssetInventoryDetailsActivity.this.onBackPressed();
                        }
                    }
                });

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveDialog.dismiss();
            }
        });

        moveDialog.show();
    }


    /**
     * Unlike deploy and move, this request carries no client, only the company, user and asset
     * ids. Like them, it leaves the screen only on an HTTP success.
     */
    private void removeAsset() {
        Response removeAssetRequest = new Response();
        removeAssetRequest.setCompanyId(companyId);
        removeAssetRequest.setEmpId(userId);
        removeAssetRequest.setAssetInventoryId(assetInventoryId);

        Call<String> removeAssetCall = apiInterface.removeAsset(removeAssetRequest);
        removeAssetCall.enqueue(new Callback<String>() {
            @Override
            public void onFailure(final Call<String> apiCall, final Throwable t) {
                Log.e("RemoveTag", String.valueOf(t.getMessage()));
            }

            @Override
            public void onResponse(final Call<String> apiCall, final retrofit2.Response<String> response) {
                if (response.isSuccessful()) {
                    AppUtils.showMessage(AssetInventoryDetailsActivity.this, "Asset Removed Successfully.");
                    AssetInventoryDetailsActivity.this.onBackPressed();
                }
            }
        });

    }

    /**
     * Single handler for the four action buttons. The binding class routes each click here, and
     * the view id picks the action.
     */
    @OnClick({R.id.btnDeployAsset, R.id.btnMoveAsset, R.id.btnRemoveAsset, R.id.btnEditAsset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDeployAsset:
                deployAsset();
                break;
            case R.id.btnMoveAsset:
                showMoveDialog();
                break;
            case R.id.btnRemoveAsset:
               removeAsset();
                break;
            case R.id.btnEditAsset:
                // Edit opens AddAssetsInventoryActivity in update mode with the asset's id and
                // condition. This screen stays open underneath.
                Intent intent = new Intent(AssetInventoryDetailsActivity.this, AddAssetsInventoryActivity.class);
                intent.putExtra("assetInventoryId", assetInventoryId);
                intent.putExtra("assetCondition", assetCondition);
                intent.putExtra("assetInventoryUpdate",true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new model is created on every start, replacing the one from onCreate. Its callback
        // target is still this activity, so location results keep arriving in showJobLocations.
        dailyAssignTaskModel = new DailyAssignTaskModel(AssetInventoryDetailsActivity.this, this);
    }
}
