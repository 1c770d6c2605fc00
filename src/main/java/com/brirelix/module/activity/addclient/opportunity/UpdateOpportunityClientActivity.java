/*
 * Edits an existing lead client that arrives as a serialized Location under "DATA_KEY" in the
 * starting Intent: it prefills the form, validates it and posts the changes as JSON to the
 * opportunity update endpoint. Client type, lead source and distributor are picked from
 * RecyclerView lists that appear on touch or typing, and each pick stores an id field
 * (clientTypeId, leadSourceId, distributorId) that saveClient later reads. The main address,
 * branch addresses and the visiting-card photo come back through onActivityResult under request
 * codes 1, 2 and 1888. The update and the lead-source creation both go through HttpRequestTask
 * with this activity as callback, and the saving flag tells onResponse which reply it is handling.
 * The stored company type (3, 4 or 5) turns on the distributor fields and the dist_* keys in the
 * payload.
 */
package com.brirelix.module.activity.addclient.opportunity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import app.callback.AddClientView;
import app.callback.LocationCallback;
import app.net.HttpRequestTask;
import util.AppUtils;
import app.util.TabCallback;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.DistributorListAdapter;
import com.brirelix.module.activity.addclient.lead.LeadSourceNameAdapter;
import com.brirelix.module.activity.map.GoogleLocationActivity;
import com.brirelix.module.adapter.ClientBranchesAdapter;
import com.brirelix.module.adapter.ClientTypeAdapter;
import com.brirelix.module.adapter.LocationArrayAdapter;
import com.brirelix.module.adapter.datamodel.ClientBranches;
import com.brirelix.module.adapter.datamodel.ClientCategory;
import com.brirelix.module.adapter.datamodel.ClientType;
import com.brirelix.module.adapter.datamodel.LeadSourceName;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.mvp.model.AddClientModel;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.DistForCompany;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import android.support.v4.content.ContextCompat;

/**
 * Acts as the callback target for AddClientModel (AddClientView), for the client-type, branch,
 * distributor (TabCallback) and lead-source adapters, for the company-name suggestion list and for
 * HttpRequestTask. Each of these is passed `this`, so their results come back into the fields
 * below.
 */
public class UpdateOpportunityClientActivity extends BaseActivity implements AddClientView,
        ClientTypeAdapter.ClientTypeListener, ClientBranchesAdapter.BranchAddressListener,
        TabCallback , LocationCallback,AdapterView.OnItemClickListener, HttpRequestTask.RequestCallback, LeadSourceNameAdapter.ItemSelectListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.mEdiTextDistributor)
    EditText    mEdiTextDistributor;

    @BindView(R.id.mEdiTextGSTNumber)

    EditText    mEdiTextGSTNumber;

    @BindView(R.id.mEdiTextSource)
    EditText mEdiTextSource;
    @BindView(R.id.mEdiTextClientType)
    EditText    mEdiTextClientType;
    @BindView(R.id.etClientType)
    TextInputLayout etClientType;
    @BindView(R.id.etDistributor)
    TextInputLayout etDistributor;
    @BindView(R.id.recyclerViewClientType)
    RecyclerView recyclerViewClientType;
    @BindView(R.id.inputUserName)
    TextInputLayout inputUserName;
    @BindView(R.id.inputPassword)
    TextInputLayout inputPassword;
    @BindView(R.id.mEdiTextUserName)
    EditText mEdiTextUserName;
    @BindView(R.id.mEdiTextPassword)
    EditText mEdiTextPassword;
    @BindView(R.id.mCheckBoxClientAndTask)
    CheckBox mCheckBoxClientAndTask;
    @BindView(R.id.addressRecyclerView)
    RecyclerView    addressRecyclerView;
    @BindView(R.id.recyclerViewDistributor)
    RecyclerView recyclerViewDistributor;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewSource)
    RecyclerView recyclerViewSource;
    @BindView(R.id.mEdiTextContactPerson)
    EditText mEdiTextContactPerson;
    @BindView(R.id.mEditTextEmailAddress)
    EditText mEditTextEmailAddress;
    @BindView(R.id.mEditTetMobileNumber)
    EditText mEditTetMobileNumber;
    /**
     * Not bound by ButterKnife; showAddSourceDialog assigns it from the dialog layout each time
     * the dialog is built.
     */
    Button saveSourceButton;
    @BindView(R.id.mEdiTextCompanyName)
    AutoCompleteTextView mEdiTextCompanyName;

    @BindView(R.id.mEdiTextAddress)
    EditText    mAutoCompletedAddress;
    @BindView(R.id.mLayoutButton)
    LinearLayout    mLayoutBottom;
    @BindView(R.id.mButtonSaveCreateTask)
    Button  mButtonSaveCreateTask;
    @BindView(R.id.mButtonSave)
    Button  mButtonSave;
    @BindView(R.id.mCheckBoxOtherBranch)
    CheckBox    mCheckBoxOtherBranch;
    @BindView(R.id.mTextViewVisitingCard)
    TextView    mTextViewVisitingCard;
    @BindView(R.id.mTextViewSource)
    TextView    mTextViewSource;
    @BindView(R.id.mTextViewAddMoreBranches)
    TextView mTextViewAddMoreBranches;
    @BindView(R.id.mTextViewAddClient)
    TextView mTextViewAddClient;
    /**
     * Mirrors the "other branch" checkbox through setOnOtherBranchesChecked and is handed to the
     * save calls.
     */
    private boolean otherBranchesChecked = false;
    private AddClientModel  addClientModel;
    private ClientListModel clientListModel;
    /**
     * Shared with ClientBranchesAdapter. Index 0 holds the first branch, later branches are
     * inserted at index 1, and unchecking the checkbox empties it.
     */
    private ArrayList<ClientBranches> branches = new ArrayList<>();
    private ClientBranchesAdapter branchesAdapter;
    /**
     * Position of the branch whose address picker is open; onActivityResult case 2 replaces the
     * entry at this index.
     */
    private int branchIndex;
    /**
     * Stays empty until a distributor is tapped in onTab. Choosing the Distributor radio button
     * resets it to empty.
     */
    private String distributorId = "";
    /**
     * 0 for retailer (the default) and 1 for distributor, set by the radio group. It is sent as
     * dist_flag for company types 3 to 5.
     */
    private int partnerType =0;
    @BindView(R.id.visitingCardImageView)
    ImageView   visitingCardImageView;
    /**
     * Camera thumbnail. It stays null until a photo is taken, and saveClient sends an empty image
     * string while it is null.
     */
    private Bitmap visitingCardBitmap;
    /**
     * Empty until onItemSelected stores a picked source; saveClient refuses to save while it is
     * empty.
     */
    private String  leadSourceId = "";
    /**
     * Set by onDistributorsLoaded; filterDistributors searches this full list, not the one on
     * screen.
     */
    private ArrayList<DistForCompany>   distributors;
    private String  companyId;
    /**
     * Prefilled from the record in onCreate and overwritten by the address picker result (request
     * code 1). saveClient sends it as a string.
     */
    private double  latitude;
    private double  longitude;
    /**
     * Null until a type is picked in onTypeSelected. filterClientTypes sets it back to null when
     * the typed text matches no type, which makes saveClient reject the form.
     */
    private String  clientTypeId;
    private String  userId;
    /**
     * Set to true by updateOpportunity just before its request is sent, and reset to false in
     * onResponse or onNetConnectionError. While true, the next reply is read as the update result;
     * while false, it is read as the lead-source creation result.
     */
    private boolean saving;
    /**
     * Record being edited; its locationId identifies the row in the update payload.
     */
    Location selectedLocation;
    /**
     * Suggestions for the company-name field; onItemClick reads from it by the clicked position.
     */
    List<Location> locations;
    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;
    /**
     * Full list from the last onClientTypesLoaded. filteredClientTypes is rebuilt from it on each
     * filter pass.
     */
    private ArrayList<ClientType>   clientTypes;
    private ArrayList<ClientType>   filteredClientTypes;
    @BindView(R.id.radioGroup)
    RadioGroup  radioGroup;
    @BindView(R.id.layoutClient)
    LinearLayout layoutClient;
    @BindView(R.id.txtPickAddress)
    TextView    txtPickAddress;
    @BindView(R.id.radioRetailer)
    RadioButton radioRetailer;
    @BindView(R.id.radioDistributor)
    RadioButton radioDistributor;
    /**
     * Lead-source dialog. onResponse dismisses it when the source is created.
     */
    private Dialog dialog;
    /**
     * These three views come from the dialog and stay null until it is first shown, which is why
     * onNetConnectionError checks sourceButtonLayout before using them.
     */
    LinearLayout    sourceButtonLayout;
    Button cancelSourceButton;
    ProgressBar sourceProgressBar;
    /**
     * Read from the COMPANY_TYPE preference in onCreate. Values 3, 4 and 5 enable the distributor
     * branch in saveClient and updateOpportunity, and 4 alone also toggles the
     * Save-and-create-task button in showProgress and hideProgress.
     */
    int companyType;
    // Shows a dialog that creates a new lead source on the server
    private void showAddSourceDialog() {
        try {
            dialog = new Dialog(this);
            View sourceView = LayoutInflater.from(this).inflate(R.layout.add_client_type_dialog, null, false);
            dialog.setContentView(sourceView);
            // The slide animation and full-width layout are set after setContentView, so they
            // apply to the dialog's own window.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Back and outside touches do not close it; only Cancel or a matching server reply in
            // onResponse does.
            dialog.setCancelable(false);
            dialog.show();
            final EditText sourceNameEditText = dialog.findViewById(R.id.mEditTextView);
            TextInputLayout etName = dialog.findViewById(R.id.etTextInputLayout);
            etName.setHint("Enter source name");
            // Kept in fields rather than locals because onResponse and onNetConnectionError must
            // restore the buttons and hide the spinner after the request ends.
            saveSourceButton = dialog.findViewById(R.id.btnSave);
            cancelSourceButton = dialog.findViewById(R.id.btnCancel);
            sourceButtonLayout = dialog.findViewById(R.id.mLayoutButton);
            sourceProgressBar = dialog.findViewById(R.id.progressBar);
            cancelSourceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            saveSourceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sourceName = sourceNameEditText.getText().toString();
                    // Only an exactly empty name is refused; a name of spaces is sent as typed.
                    if (sourceName.equals("")) {
                        Toast.makeText(UpdateOpportunityClientActivity.this, "Enter source name.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Swapping the buttons for the spinner keeps a second tap from posting the
                        // same name while the request is running.
                        sourceButtonLayout.setVisibility(View.GONE);
                        sourceProgressBar.setVisibility(View.VISIBLE);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("lead_source_name", sourceName);
                            jsonObject.put("company_id", companyId);
                            String jsonString = jsonObject.toString();
                            // saving is not set here, so the reply is handled by the lead-source
                            // branch of onResponse unless an update is also in flight.
                            new HttpRequestTask("https://server.example/webapi/leadsource/createleadSource", jsonString, "POST", UpdateOpportunityClientActivity.this).execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Builds a fresh adapter over the given list on every call, so callers can pass the same
     * branches list after adding to it.
     */
    private void showBranches(ArrayList<ClientBranches> branches) {
        try {
            branchesAdapter = new ClientBranchesAdapter(this, branches, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            addressRecyclerView.setLayoutManager(layoutManager);
            addressRecyclerView.setAdapter(branchesAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Called with either the full or the filtered list. The adapter reports picks back through
     * onTypeSelected.
     */
    private void showClientTypes(ArrayList<ClientType> clientTypes) {
        try {
            ClientTypeAdapter clientTypeAdapter = new ClientTypeAdapter(this, clientTypes, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewClientType.setLayoutManager(layoutManager);
            recyclerViewClientType.setAdapter(clientTypeAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * The adapter's tap callback is onTab, which stores the distributor id and name.
     */
    private void showDistributors(ArrayList<DistForCompany> distributors) {
        DistributorListAdapter adapter = new DistributorListAdapter(this, distributors, this);
        recyclerViewDistributor.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDistributor.setAdapter(adapter);
    }
    /**
     * Taps on a source reach onItemSelected, which records the id and hides this list.
     */
    private void showLeadSources(ArrayList<LeadSourceName> leadSources) {
        LeadSourceNameAdapter adapter = new LeadSourceNameAdapter(this, leadSources, this);
        recyclerViewSource.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSource.setAdapter(adapter);
    }
    /**
     * Fetched again on every touch of the source field. When apiResponse.body() is null an empty list
     * is shown. A failure also shows an empty list but does not make the list visible.
     */
    private void loadLeadSources() {
        // The request body carries only the company id, so the sources listed are those of the
        // logged-in company.
        Response requestModal = new Response();
        requestModal.setCompany_id(companyId);
        ApiInterface apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        Call<Response> call = apiService.getLeadSource(requestModal);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> apiCall, retrofit2.Response<Response> apiResponse) {
                ArrayList<LeadSourceName> leadSources;
                if (apiResponse.body() == null) {
                    leadSources = new ArrayList<>();
                } else {
                    leadSources = apiResponse.body().getLeadSourceNames();
                }
                recyclerViewSource.setVisibility(View.VISIBLE);
                showLeadSources(leadSources);
            }
            @Override
            public void onFailure(Call<Response> apiCall, Throwable t) {
                ArrayList<LeadSourceName> leadSources = new ArrayList<>();
                showLeadSources(leadSources);
            }
        });
    }

    /**
     * requestCode 1 (the Save button) posts the update itself; requestCode 2 hands the form to
     * AddClientModel.saveClientAndTask, whose result comes back through the AddClientView
     * callbacks. The checks run in a fixed order (company name, contact person, client type,
     * address, lead source), and the first that fails shows its message and returns before
     * anything is sent.
     */
    private void saveClient(int requestCode) {
        String errorMessage = "";
        // Without a connection no field is read and only the offline toast is shown.
        if (AppUtils.isNetworkConnected(this)) {
            String clientName = mEdiTextCompanyName.getText().toString();
            String contactPerson = mEdiTextContactPerson.getText().toString();
            String emailAddress = mEditTextEmailAddress.getText().toString();
            String mobileNumber = mEditTetMobileNumber.getText().toString();
            String companyAddress = mAutoCompletedAddress.getText().toString();

            String userName = mEdiTextUserName.getText().toString();
            String password = mEdiTextPassword.getText().toString();


            // An empty string stands for "no photo" in the payload when no visiting card was
            // taken.
            String encodedImage = "";
            if (visitingCardBitmap!=null) {
                encodedImage = AppUtils.encodeBitmapLowQuality(visitingCardBitmap);
            }

            String gstNumber =mEdiTextGSTNumber.getText().toString();
            // Both tests are true only for a zero-length name, so a name of spaces passes.
            if (clientName.equals("") && clientName.isEmpty()) {
                hideProgress();
                errorMessage = getString(R.string.invalid_company_name);
                AppUtils.showToast(this, errorMessage);
                return;
            } else if (contactPerson.equals("") && contactPerson.isEmpty()) {
                hideProgress();
                errorMessage = getString(R.string.invalid_contact_person);
                AppUtils.showToast(this, errorMessage);
                return;
            }
            else if (clientTypeId=="0" || clientTypeId==null) {
                hideProgress();
                errorMessage =  getResources().getString(R.string.invalid_client_type);
                AppUtils.showToast(this, errorMessage);
                return;
            }
            else if (companyAddress.equals("")) {
                hideProgress();
                errorMessage = getString(R.string.company_address);
                AppUtils.showToast(this, errorMessage);
                return;
            } else if (leadSourceId.equals("")) {
                errorMessage = getString(R.string.select_lead_source);
                AppUtils.showToast(this, errorMessage);
                return;
            } else {
                // Hides Save until the request ends; hideProgress brings it back on an error
                // reply.
                showProgress();


                if(companyType==3||companyType==4||companyType==5) {

                    // The branches for partnerType 1 and 0 make the same calls; the value only
                    // changes what is sent as dist_flag and which fields the user saw.
                    if (partnerType==1){
                        if(requestCode==1) {
                            updateOpportunity(partnerType, distributorId, userId, contactPerson, emailAddress, clientTypeId, companyId, mobileNumber, String.valueOf(longitude), String.valueOf(latitude), clientName, companyAddress, AppUtils.getCurrentDateShort(), branches, otherBranchesChecked, encodedImage, userName, password, gstNumber);
                        }
                        else if(requestCode==2){
                            addClientModel.saveClientAndTask(partnerType,distributorId, userId, contactPerson, emailAddress, clientTypeId, companyId, mobileNumber, String.valueOf(longitude), String.valueOf(latitude), clientName, companyAddress, AppUtils.getCurrentDateShort(),
                                    branches, otherBranchesChecked,encodedImage,userName,password,"","","","","");
                        }
                    }
                    else if (partnerType==0){
                        if(requestCode==1) {
                            updateOpportunity(partnerType, distributorId, userId, contactPerson, emailAddress, clientTypeId, companyId, mobileNumber, String.valueOf(longitude), String.valueOf(latitude), clientName, companyAddress, AppUtils.getCurrentDateShort(), branches, otherBranchesChecked, encodedImage, userName, password, gstNumber);
                        }
                        else if(requestCode==2){
                            addClientModel.saveClientAndTask(partnerType,distributorId, userId, contactPerson, emailAddress, clientTypeId, companyId, mobileNumber, String.valueOf(longitude), String.valueOf(latitude), clientName, companyAddress, AppUtils.getCurrentDateShort(), branches, otherBranchesChecked,encodedImage,userName,password,"","","","","");
                        }
                    }

                }
                else{
                    // Any other company type posts with an empty distributor id. updateOpportunity
                    // then leaves out all dist_* keys, so that id is not sent.
                    updateOpportunity(partnerType, "", userId, contactPerson, emailAddress, clientTypeId, companyId, mobileNumber, String.valueOf(longitude), String.valueOf(latitude), clientName, companyAddress, AppUtils.getCurrentDateShort(), branches, otherBranchesChecked, encodedImage, userName, password, gstNumber);
                }
            }
        } else {
            errorMessage = getString(R.string.no_internet_connection);
            AppUtils.showToast(this, errorMessage);
        }
    }
    /**
     * The parameters shadow the fields of the same names, so the payload uses the values
     * saveClient read from the form, while leadSourceId and selectedLocation are read from the
     * fields. The reply arrives in onResponse, or in onNetConnectionError if the server cannot be
     * reached.
     */
    private void updateOpportunity(int partnerType,String distributorId, String userId, String contactPerson,
                                   String emailAddress, String clientTypeId, String companyId,
                                   String mobileNumber, String longitude, String latitude, String clientName,
                                   String companyAddress, String currentDateShort, ArrayList<ClientBranches> branches,
                                   boolean otherBranchesChecked, String encodedImage,String userName,String password,String gstNumber) {
        // Must be set before execute() so that onResponse treats the next reply as the update
        // result.
        saving = true;
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                // If the Intent carried no record, selectedLocation is null and this throws a
                // NullPointerException. That is not a JSONException, so it reaches the outer
                // catch, which only logs it, and no request is sent.
                jsonObject.put("locationId", selectedLocation.getLocationId());
                jsonObject.put("empId",userId);
                jsonObject.put("person", contactPerson);
                jsonObject.put("email", emailAddress);
                jsonObject.put("client_type", clientTypeId);
                jsonObject.put("companyId",companyId);
                jsonObject.put("contact",mobileNumber);
                jsonObject.put("locationlng",longitude);
                jsonObject.put("locationlat",latitude);
                jsonObject.put("locationName", clientName);
                jsonObject.put("locationAddress", companyAddress);
                jsonObject.put("date", currentDateShort);
                jsonObject.put("visitCardImage", encodedImage);
                jsonObject.put("gst_number",gstNumber);
                jsonObject.put("lead_source_id",leadSourceId);
                // The distributor keys are sent only for company types 3 to 5, matching the branch
                // taken in saveClient.
                if(companyType==3||companyType==4||companyType==5) {
                    jsonObject.put("dist_flag", partnerType);
                    jsonObject.put("dist_id", distributorId);
                    jsonObject.put("dist_login", userName);
                    jsonObject.put("dist_pswd", password);
                }

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body is the single object, not the array.
            String jsonString = jsonObject.toString();
            new HttpRequestTask("https://server.example/webapi/opportunityconversion/updateOpportunity", jsonString, "POST", this).execute();

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    @Override
    public void onCategoriesLoaded(ArrayList<ClientCategory> categories) {

    }
    /**
     * Runs on every edit of the client-type field, including the setText calls in onCreate and
     * onTypeSelected. Until onClientTypesLoaded has filled clientTypes, the filter finds nothing
     * to search and does nothing.
     */
    @OnTextChanged(value = R.id.mEdiTextClientType, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onJobTypeSearch(CharSequence text, int start, int lengthBefore) {
        try {
            String filterText = mEdiTextClientType.getText().toString();
            if (filterText != null && filterText != "") {
                filterClientTypes(filterText);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Both the error and the success callbacks reload the list, so a newly created type shows up
     * without another touch.
     */
    @Override
    public void onClientTypeAddError(String errorMessage) {
        try {
            addClientModel.getClientTypeList();
            AppUtils.showToast(this, errorMessage);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    @Override
    public void onClientTypeAdded(String message) {
        try {
            addClientModel.getClientTypeList();
            AppUtils.showToast(this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Matches by case-insensitive substring. For example, "ret" keeps a type named "Retailer".
     * When nothing matches, the field shows an error, the list hides and clientTypeId is cleared,
     * so a typed name that is not a listed type cannot be saved.
     */
    private void filterClientTypes(String searchText) {
        try {
            if (searchText != null && !searchText.isEmpty()) {
                filteredClientTypes = new ArrayList<>();
                if (clientTypes != null) {
                    for (int i = 0; i < clientTypes.size(); i++) {
                        // Set inside the loop, so the list becomes visible whenever clientTypes
                        // has at least one entry, and the no-match branch below hides it again.
                        recyclerViewClientType.setVisibility(View.VISIBLE);
                        if (clientTypes.get(i).getType().toLowerCase().contains(searchText.toLowerCase())) {
                            filteredClientTypes.add(clientTypes.get(i));
                        }
                    }
                    if (filteredClientTypes.isEmpty() && filteredClientTypes.size() == 0) {
                        etClientType.setError("Entered client type does not exist.");
                        recyclerViewClientType.setVisibility(View.GONE);
                        clientTypeId = null;
                    } else {
                        showClientTypes(filteredClientTypes);
                        etClientType.setError(null);
                    }
                }
            } else if (clientTypes != null) {
                recyclerViewClientType.setVisibility(View.GONE);
                showClientTypes(clientTypes);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    @Override
    public void onSaveResult(int requestCode, String resultType, String message, String masterId, String clientType, String person, String contactNo, String emailAddress, String name, String companyAddress, String date, String latitude, String longitude, String photoFlag, String leadId, String leadFlag, String clientFlag, String companyId, String branchesCount) {

    }
    /**
     * Stores the list as the filter source before showing it. It is reached through a touch on the
     * field and again after a type is created or fails to be created.
     */
    @Override
    public void onClientTypesLoaded(ArrayList<ClientType> clientTypes) {
        try{
            recyclerViewClientType.setVisibility(View.VISIBLE);
            this.clientTypes = clientTypes;
            showClientTypes(clientTypes);
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Called by ClientBranchesAdapter for one row. The position is saved first because the picker
     * result comes back later in onActivityResult with code 2. Without fine-location permission
     * the user only sees a toast, and no permission request is made here.
     */
    @Override
    public void onAddressRequested(int position) {
        try{
            branchIndex = position;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.need_location_permission_message),Toast.LENGTH_LONG).show();
                return;
            } else {
                Intent intent = new Intent(this, GoogleLocationActivity.class);
                startActivityForResult(intent, 2);
            }
        }
        catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Callback from LeadSourceNameAdapter. The stored id is what saveClient requires and what
     * updateOpportunity sends as lead_source_id.
     */
    @Override
    public void onItemSelected(Object sourceName) {
        LeadSourceName source = (LeadSourceName) sourceName;
        leadSourceId = source.getLead_source_id();
        mEdiTextSource.setText(source.getLead_source_name());
        recyclerViewSource.setVisibility(View.GONE);
        AppUtils.hideKeyboard(this);
    }
    /**
     * Reached from AddClientModel. The server message is not shown; a generic retry text is shown
     * instead.
     */
    @Override
    public void onSaveError(String message) {
        progressBar.setVisibility(View.GONE);
        mButtonSave.setVisibility(View.VISIBLE);
        AppUtils.showToast(this, getString(R.string.try_again));

    }
    /**
     * Keeps the full list for filterDistributors and shows it unfiltered.
     */
    @Override
    public void onDistributorsLoaded(ArrayList<DistForCompany> distributors) {
        this.distributors = distributors;
        showDistributors(distributors);
    }
    /**
     * Backs the company-name autocomplete; onItemClick reads this same list by position.
     */
    @Override
    public void clientList(ArrayList<Location> locations) {
        this.locations = locations;
        LocationArrayAdapter    adapter = new LocationArrayAdapter(this, this.locations);
        mEdiTextCompanyName.setAdapter(adapter);
    }
    /**
     * Closes the screen first, then shows the message, which still appears because a toast is not
     * tied to the activity's window.
     */
    @Override
    public void onClientAdded(String message) {
        try {
            onBackPressed();
            AppUtils.showToast(this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Code 1 is the main address picker, 2 a branch address picker and 1888 the camera. A parse
     * failure or missing extras is caught and logged per case, leaving the earlier values in
     * place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                try {
                    if (resultCode == RESULT_OK) {
                        String address = data.getStringExtra("address");
                        // The picker returns coordinates as strings; they replace the values
                        // loaded from the record.
                        latitude = Double.parseDouble(data.getStringExtra("latitude"));
                        longitude = Double.parseDouble(data.getStringExtra("longitude"));
                        mAutoCompletedAddress.setText(address);
                    }
                } catch (Exception e) {
                    Log.e("Exception ", e.getMessage());
                }
                break;
            case 2:
                try {
                    // This case does not check resultCode. A cancelled picker returns a null
                    // Intent, so this line throws and the catch logs it, and the branch is left as
                    // it was.
                    String address = data.getStringExtra("address");
                    double latitude = Double.parseDouble(data.getStringExtra("latitude"));
                    double longitude = Double.parseDouble(data.getStringExtra("longitude"));
                    ClientBranches clientBranches = new ClientBranches();
                    clientBranches.setBranchAddress(address);
                    clientBranches.setBranchlat(String.valueOf(latitude));
                    clientBranches.setBranchlng(String.valueOf(longitude));
                    // The picked address only replaces an existing entry. Contact number, email,
                    // contact person, branch id and master id are copied from the old entry, so
                    // only the address and coordinates change. For example, with branchIndex 1
                    // only branches[1] is replaced and redrawn.
                    if (!branches.isEmpty() && branches.size() != 0) {
                        if (branches.get(branchIndex).getContactNumber() != null) {
                            clientBranches.setContactNumber(branches.get(branchIndex).getContactNumber());
                        }
                        if (branches.get(branchIndex).getEmail() != null) {
                            clientBranches.setEmail(branches.get(branchIndex).getEmail());
                        }
                        if (branches.get(branchIndex).getBranchContactPerson() != null) {
                            clientBranches.setBranchContactPerson(branches.get(branchIndex).getBranchContactPerson());
                        }
                        if (branches.get(branchIndex).getBranchId() != null) {
                            clientBranches.setBranchId(branches.get(branchIndex).getBranchId());
                        }
                        if (branches.get(branchIndex).getMasterId() != null) {
                            clientBranches.setMasterId(branches.get(branchIndex).getMasterId());
                        }
                        branches.set(branchIndex, clientBranches);
                        // Passing the new entry as payload redraws just that row instead of the
                        // whole list.
                        branchesAdapter.notifyItemChanged(branchIndex, clientBranches);
                    }
                } catch (Exception e) {
                    Log.e("Exception ", e.getMessage());
                }
                break;
            case 1888:
                try {
                    if (resultCode == Activity.RESULT_OK && null != data) {
                        if (data != null && data.getExtras() != null) {
                            // Without an output URI, ACTION_IMAGE_CAPTURE returns a small
                            // thumbnail in the "data" extra, and that thumbnail is what gets
                            // encoded and uploaded.
                            visitingCardBitmap = (Bitmap) data.getExtras().get("data");
                            visitingCardImageView.setVisibility(View.VISIBLE);
                            visitingCardImageView.setImageBitmap(visitingCardBitmap);
                        }
                    }
                } catch (Exception e) {
                    Log.e("Exception ", e.getMessage());
                }
                break;
        }
    }
    /**
     * Only delegates. It is used both by the toolbar home button and after a successful save to
     * close the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Bound only to the distributor field, so in practice it hides the distributor list when that
     * field loses focus.
     */
    @OnFocusChange(value = {R.id.mEdiTextDistributor})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {

        try {

            switch (view.getId()) {
                case R.id.mEdiTextDistributor:
                    if (!hasFocus)
                        recyclerViewDistributor.setVisibility(View.GONE);
                    break;
                case R.id.mEdiTextClientType:
                    if (!hasFocus){
                        recyclerViewClientType.setVisibility(View.GONE);
                    }
                    break;
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * ButterKnife.bind must run right after setContentView, because every later step touches bound
     * views. The models are created before the client lists are requested, since both requests
     * report back through this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lead_client);
        ButterKnife.bind(this);
        try {
            addClientModel = new AddClientModel(this, this);
            clientListModel= new ClientListModel(this);
            addClientModel.getClientList();
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");

            recyclerViewClientType.setVisibility(View.GONE);
            // The company type and the ids below come from stored preferences, not from the
            // Intent.
            companyType = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);
            getSupportActionBar().setTitle("Update Lead Client");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            AppUtils.hideKeyboard(this);
            addressRecyclerView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            mTextViewAddMoreBranches.setVisibility(View.GONE);
            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(this, "USER_ID", 2);
            progressBar.setVisibility(View.GONE);


            mCheckBoxClientAndTask.setVisibility(View.GONE);
            inputPassword.setVisibility(View.GONE);
            inputUserName.setVisibility(View.GONE);


            // onItemClick disables Save when a suggestion is picked; the watcher below enables it
            // again on any edit of the name.
            mEdiTextCompanyName.setOnItemClickListener(this);
            mEdiTextCompanyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Also fires when onCreate prefills the name from the record, so Save starts
                    // enabled.
                    mButtonSave.setEnabled(true);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Its result arrives in clientList and feeds the name suggestions.
            clientListModel.getClientList(userId,companyId);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }



        // Company types 3 to 5 show the retailer or distributor choice, with Retailer checked by
        // default, which matches partnerType 0.
        if(companyType==3||companyType==4||companyType==5) {

            mCheckBoxClientAndTask.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            radioRetailer.setChecked(true);
            radioDistributor.setChecked(false);
            etDistributor.setVisibility(View.VISIBLE);
            recyclerViewDistributor.setVisibility(View.GONE);
            // Distributor clears any tapped distributor id, sets partnerType to 1 and shows the
            // login fields sent as dist_login and dist_pswd. Retailer sets partnerType to 0 and
            // brings back the distributor field.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {


                    switch(id) {
                        case R.id.radioDistributor:

                            distributorId = "";
                            partnerType=1;
                            etDistributor.setVisibility(View.GONE);
                            mEdiTextUserName.requestFocus();
                            recyclerViewDistributor.setVisibility(View.GONE);
                            inputPassword.setVisibility(View.VISIBLE);
                            inputUserName.setVisibility(View.VISIBLE);
                            break;

                        case R.id.radioRetailer:

                            partnerType=0;
                            etDistributor.setVisibility(View.VISIBLE);
                            recyclerViewDistributor.setVisibility(View.GONE);
                            inputPassword.setVisibility(View.GONE);
                            inputUserName.setVisibility(View.GONE);
                            break;

                    }
                    AppUtils.hideKeyboard(UpdateOpportunityClientActivity.this);
                }
            });





        }else{
            radioGroup.setVisibility(View.GONE);
            etDistributor.setVisibility(View.GONE);
            recyclerViewDistributor.setVisibility(View.GONE);
        }
        // Whatever the branch above did, the radio group, the Save-and-create-task button and the
        // distributor field end up hidden on this screen.
        radioGroup.setVisibility(View.GONE);
        mButtonSaveCreateTask.setVisibility(View.GONE);
        etDistributor.setVisibility(View.GONE);
        // Fills the form from the record being edited. The client-type text is shown, but
        // clientTypeId is not set from it, so saveClient accepts the form only after a type has
        // been picked.
        if (getIntent().getExtras() != null) {
            Bundle myBundle = getIntent().getExtras();
            if (myBundle != null) {
                selectedLocation = (Location) myBundle.getSerializable("DATA_KEY");
                mEdiTextClientType.setText(selectedLocation.getCompanyType());
                mEdiTextCompanyName.setText(selectedLocation.getLocationName());
                mEdiTextContactPerson.setText(selectedLocation.getContact_person());
                mEditTetMobileNumber.setText(selectedLocation.getMobile_number());
                mEditTextEmailAddress.setText(selectedLocation.getEmail());
                mEdiTextGSTNumber.setText(selectedLocation.getGst_number());
                mAutoCompletedAddress.setText(selectedLocation.getLocationAddress());
                // The stored coordinates go back with the update unless the address picker
                // replaces them; an opportunity without parsable ones keeps 0.0.
                try {
                    latitude = Double.parseDouble(selectedLocation.getLocationlat());
                    longitude = Double.parseDouble(selectedLocation.getLocationlng());
                } catch (Exception e) {
                    latitude = longitude = 0;
                }
                // The same button runs saveClient(1), which posts the update.
                mButtonSave.setText("Update");
            }

        }
    }
    @Override
    public void onBranchesLoaded(ArrayList<ClientBranches> branches) {
    }
    /**
     * One callback serves both requests. While saving is true the reply is the update result,
     * parsed as JSON with a "Message" field. Otherwise it is the lead-source creation reply.
     */
    @Override
    public void onResponse(String response) {


        Log.e("Response=>", response);
         if (saving) {
            // Cleared first so that a later lead-source reply is not read as an update result.
            saving = false;
            try {
                JSONObject jsonObject = new JSONObject(response);
                String msg = jsonObject.getString("Message");
                // Only the exact text "Success" closes the screen; any other message restores the
                // Save button through hideProgress.
                if (msg.equals("Success")) {
                    Toast.makeText(this, "Lead client added successfully.", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
                else{
                    hideProgress();
                    Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                hideProgress();
                AppUtils.showToast(this, getString(R.string.try_again));
            }
        }
         else{
            // The lead-source reply is compared as raw text, not parsed. A match closes the
            // dialog; anything else restores its buttons and keeps it open for another try. The
            // new source appears the next time the field is touched, because loadLeadSources
            // fetches the list again.
            if (response.equals("sucess")) {
                dialog.dismiss();
                sourceButtonLayout.setVisibility(View.VISIBLE);
                sourceProgressBar.setVisibility(View.GONE);
            } else {
                sourceButtonLayout.setVisibility(View.VISIBLE);
                sourceProgressBar.setVisibility(View.GONE);
                AppUtils.showToast(this, getString(R.string.try_again));
            }
        }

    }



    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Callback from DistributorListAdapter; the id is what saveClient passes on as dist_id.
     */
    @Override
    public void onTab(Object object) {
        AppUtils.hideKeyboard(this);
        DistForCompany distributor = (DistForCompany) object;
        recyclerViewDistributor.setVisibility(View.GONE);
        distributorId = distributor.getId();
        mEdiTextDistributor.setText(distributor.getName());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar up arrow closes the screen the same way as the back key.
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
    public void onNetConnectionError() {
        // Both HttpRequestTask posts land here when the server cannot be reached, so the save
        // and the source dialog get their buttons back.
        saving = false;
        hideProgress();
        if (sourceButtonLayout != null) {
            sourceButtonLayout.setVisibility(View.VISIBLE);
            sourceProgressBar.setVisibility(View.GONE);
        }
        AppUtils.showToast(this, getString(R.string.no_internet_connection));

    }
    /**
     * Undoes showProgress. For companyType 4 it also makes the Save-and-create-task button
     * visible, even though onCreate hid it.
     */
    public void hideProgress() {
        try {
            progressBar.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.VISIBLE);
            if(companyType==4){
                mButtonSaveCreateTask.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Fills the company name from the suggestion list and disables Save. Editing the name enables
     * Save again.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Indexes the list given to the adapter in clientList, so the position must refer to that
        // list.
        Location location = locations.get(position);
        mEdiTextCompanyName.setText(location.getName());
        mButtonSave.setEnabled(false);
        AppUtils.hideKeyboard(this);
    }
    /**
     * Hides each dropdown when its field loses focus, so a list does not stay open over other
     * fields.
     */
    @OnFocusChange(value = {R.id.mEdiTextDistributor, R.id.mEdiTextSource})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {

            case R.id.mEdiTextDistributor:
                if (!hasFocus)
                    recyclerViewDistributor.setVisibility(View.GONE);
                break;

            case R.id.mEdiTextSource:
                if (!hasFocus)
                    recyclerViewSource.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Runs on every edit of the distributor field, including the setText in onTab.
     */
    @OnTextChanged(value = {R.id.mEdiTextDistributor}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onDistributorChange(CharSequence text, int start, int lengthBefore) {
        String filterText = mEdiTextDistributor.getText().toString();
        if (filterText != null && filterText != "") {
            filterDistributors(filterText);
        } else {
            showDistributors(distributors);
        }
    }
    /**
     * Case-insensitive substring match over the full list. For example, "ag" keeps "Agro Traders"
     * and "Sagar". The adapter is rebuilt with the matches.
     */
    private void filterDistributors(String filterText) {
        ArrayList<DistForCompany> filteredArrayList = new ArrayList<>();

        for (int i = 0; i < distributors.size(); i++) {
            if (distributors.get(i)
                    .getName()
                    .toLowerCase()
                    .contains(filterText.toLowerCase())) {
                filteredArrayList.add(distributors.get(i));
            }
        }
        showDistributors(filteredArrayList);
    }
    /**
     * Swaps Save for the spinner, which blocks a second tap while the request runs; hideProgress
     * reverses it.
     */
    private void showProgress() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.GONE);
            if(companyType==4){
                mButtonSaveCreateTask.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * One handler for the buttons and text links of the form. Each case checks for a network
     * connection itself where it needs one.
     */
    @OnClick(value = {R.id.mButtonSave, R.id.mTextViewAddMoreBranches, R.id.mTextViewVisitingCard, R.id.mTextViewAddClient, R.id.mTextViewSource,R.id.txtPickAddress})
    public void setOnClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.txtPickAddress:
                    if (AppUtils.isNetworkConnected(this)) {
                        requestLocation();
                    } else {
                        AppUtils.showToast(this, getString(R.string.no_internet_connection));
                    }
                    break;
                case R.id.mButtonSave:
                    // Request code 1 always takes the update path in saveClient.
                    saveClient(1);
                    break;
                case R.id.mTextViewAddClient:
                    if (AppUtils.isNetworkConnected(this)) {

                        // The result comes back through onClientTypeAdded or onClientTypeAddError,
                        // and both reload the type list.
                        addClientModel.createClientType(companyId);
                    } else {
                        AppUtils.showToast(this, getString(R.string.no_internet_connection));
                    }
                    break;
                // The first branch goes to index 0; later ones go to index 1, so the newest
                // appears right after the first. The list is capped at 10 entries: with 10 already
                // present, a tap only shows the lists.
                case R.id.mTextViewAddMoreBranches:
                    recyclerView.setVisibility(View.VISIBLE);
                    addressRecyclerView.setVisibility(View.VISIBLE);
                    if (branches.size() == 0 || branches.isEmpty()) {
                        ClientBranches clientBranches = new ClientBranches();
                        branches.add(0, clientBranches);
                        showBranches(branches);

                    } else if (branches.size() < 10) {
                        ClientBranches clientBranches = new ClientBranches();
                        branches.add(1, clientBranches);
                        showBranches(branches);
                        branchesAdapter.notifyItemInserted(1);
                    }
                    break;
                // Needs a network connection. Below API 23 the camera opens directly; on API 23
                // and above it opens only with CAMERA granted. Otherwise permission is requested
                // with code 100, and after granting, the user taps again.
                case R.id.mTextViewVisitingCard:
                    if (AppUtils.isNetworkConnected(this)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(cameraIntent, 1888);
                            }
                        } else {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(cameraIntent, 1888);
                        }
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet_connection));
                        }
                    break;
                // Opens a fresh dialog on every tap, replacing the dialog field.
                case R.id.mTextViewSource:
                    showAddSourceDialog();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Acts only on ACTION_UP, so one tap triggers one action. It returns false so the field still
     * handles the touch normally (focus and cursor).
     */
    @OnTouch(value = {R.id.mEdiTextAddress, R.id.mEdiTextClientType, R.id.mEdiTextSource})
    public boolean setOnTouchClientType(View view, MotionEvent event) {

        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEdiTextAddress:
                        // Tapping the address field opens the map picker, with the same permission
                        // check as the "pick address" link.
                        requestLocation();
                        break;
                    case R.id.mEdiTextClientType:

                        try {
                            if (AppUtils.isNetworkConnected(this)) {
                                // The list is fetched again on every tap; onClientTypesLoaded then
                                // shows it and refreshes the filter source.
                                addClientModel.getClientTypeList();
                            } else {
                                AppUtils.showToast(this, getString(R.string.no_internet_connection));
                            }
                        } catch (Exception e) {
                            Log.e("Exception ", e.getMessage());
                        }
                        break;
                    case R.id.mEdiTextSource:
                        loadLeadSources();
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }
    /**
     * Tapping the distributor field toggles its list between shown and hidden, and does nothing
     * while the list is INVISIBLE.
     */
    @OnTouch(value = {R.id.mEdiTextDistributor})
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEdiTextDistributor:
                        if (recyclerViewDistributor.getVisibility() == View.VISIBLE) {
                            recyclerViewDistributor.setVisibility(View.GONE);
                        } else if (recyclerViewDistributor.getVisibility() == View.GONE) {
                            recyclerViewDistributor.setVisibility(View.VISIBLE);
                        }
                        break;
                }

            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }
    /**
     * Without fine-location permission it asks for camera, coarse and fine location under request
     * code 1 and does not open the picker in this pass; a later tap opens it once permission is
     * granted. The picker's result comes back to onActivityResult case 1.
     */
    public void requestLocation() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                Toast.makeText(this,getString(R.string.need_location_permission_message),Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(this, GoogleLocationActivity.class);
                startActivityForResult(intent, 1);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Callback from ClientTypeAdapter. setText runs before the list is hidden because it triggers
     * onJobTypeSearch, whose filter can make the list visible again; the hide on the next line
     * undoes that.
     */
    @Override
    public void onTypeSelected(String clientTypeName, String typeId) {

        try {
            AppUtils.hideKeyboard(this);
            etClientType.setError(null);
            clientTypeId = typeId;
            mEdiTextClientType.setText(clientTypeName);
            recyclerViewClientType.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
    /**
     * Checking ensures at least one empty branch row exists and shows the add-more link.
     * Unchecking empties the branch list, so branches entered earlier are lost, and notifies the
     * existing adapter.
     */
    @OnCheckedChanged(value = {R.id.mCheckBoxOtherBranch})
    public void setOnOtherBranchesChecked(CompoundButton compoundButton, boolean checked) {
        try {
            if (checked) {
                otherBranchesChecked = true;
                recyclerView.setVisibility(View.VISIBLE);
                addressRecyclerView.setVisibility(View.VISIBLE);
                mTextViewAddMoreBranches.setVisibility(View.VISIBLE);
                if (branches.size() == 0 || branches.isEmpty()) {
                    ClientBranches clientBranches = new ClientBranches();
                    branches.add(0, clientBranches);
                    showBranches(branches);
                }
            } else {
                otherBranchesChecked = false;
                recyclerView.setVisibility(View.GONE);
                branches.clear();
                branchesAdapter.notifyDataSetChanged();
                mTextViewAddMoreBranches.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

}
