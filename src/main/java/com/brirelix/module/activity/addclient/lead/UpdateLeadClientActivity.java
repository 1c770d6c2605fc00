/*
 * Edits an existing lead. The lead arrives as a serialized Location and fills the form, and the
 * user can change its client type, lead source, address, visiting card photo and active state
 * before an Update tap posts one JSON object built by sendLeadUpdate. Server lists come back
 * through the AddClientView callbacks (client types, distributors, company names) and through a
 * Retrofit call for lead sources. Each list is shown in a RecyclerView whose adapter reports the
 * pick to a listener method here. Two HttpRequestTask posts share onResponse and
 * onNetConnectionError: the lead update and the creation of a new lead source from the source
 * dialog. The COMPANY_TYPE preference decides whether the distributor fields take part.
 */
package com.brirelix.module.activity.addclient.lead;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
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
import android.widget.Switch;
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
import com.brirelix.module.activity.expenses.BitmapScaler;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import android.support.v4.content.ContextCompat;

public class UpdateLeadClientActivity extends BaseActivity implements AddClientView, ClientTypeAdapter.ClientTypeListener, ClientBranchesAdapter.BranchAddressListener, TabCallback, LocationCallback, AdapterView.OnItemClickListener, HttpRequestTask.RequestCallback, LeadSourceNameAdapter.ItemSelectListener {

    /**
     * Its suggestions come from the Location list set in clientList. Picking one through
     * onItemClick marks the name as taken, and any later edit clears that mark through the watcher
     * set up in onCreate.
     */
    @BindView(R.id.mEditTextViewCompanyName)
    AutoCompleteTextView mEdiTextCompanyName;

    @BindView(R.id.mEditTextViewClientContactPerson)
    EditText mEdiTextContactPerson;

    @BindView(R.id.mEditTextViewMobileNumber)
    EditText mEditTetMobileNumber;

    @BindView(R.id.mEditTextViewEmail)
    EditText mEditTextEmailAddress;

    @BindView(R.id.mEditTextViewGSTNumber)
    EditText mEdiTextGSTNumber;

    @BindView(R.id.mTextViewSource)
    TextView mTextViewSource;

    @BindView(R.id.txtPickAddress)
    TextView txtPickAddress;

    /**
     * Starts with the lead's stored address. A result from the address picker (request 1) replaces
     * both this text and the latitude and longitude fields, and saveLead refuses an empty value.
     */
    @BindView(R.id.mEditTextViewCompanyAddress)
    EditText mAutoCompletedAddress;

    /**
     * Shows the lead's client type name. Each edit runs filterClientTypes, and a touch reloads the
     * whole list from the server. The id that is actually sent lives in selectedClientTypeId, not
     * in this text.
     */
    @BindView(R.id.mEdiTextClientType)
    EditText mEdiTextClientType;

    /**
     * Holds the lead source name for display only. The value that is sent is leadSourceId, which
     * changes only when a row is picked in onItemSelected.
     */
    @BindView(R.id.mEdiTextSource)
    EditText mEdiTextSource;

    @BindView(R.id.recyclerViewSource)
    RecyclerView recyclerViewSource;

    @BindView(R.id.mTextViewAddClient)
    TextView mTextViewAddClient;

    @BindView(R.id.recyclerViewClientType)
    RecyclerView recyclerViewClientType;

    @BindView(R.id.layoutClient)
    LinearLayout layoutClient;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.mLayoutInActiveClient)
    LinearLayout mLayoutInActiveClient;

    /**
     * Relabelled "Update" when a lead is passed in. showProgress and hideProgress swap it with
     * progressBar while a request is running.
     */
    @BindView(R.id.mButtonSaveLead)
    Button mButtonSave;

    @BindView(R.id.mTextViewAddMoreBranches)
    TextView mTextViewAddMoreBranches;

    @BindView(R.id.recyclerViewDistributor)
    RecyclerView recyclerViewDistributor;

    @BindView(R.id.mEdiTextDistributor)
    EditText mEdiTextDistributor;

    @BindView(R.id.etDistributor)
    TextInputLayout etDistributor;

    @BindView(R.id.recyclerViewBranch)
    RecyclerView addressRecyclerView;

    @BindView(R.id.mCheckBoxOtherBranch)
    CheckBox mCheckBoxOtherBranch;

    @BindView(R.id.mTextViewActive)
    TextView mTextViewActive;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.radioDistributor)
    RadioButton radioDistributor;

    @BindView(R.id.radioRetailer)
    RadioButton radioRetailer;

    @BindView(R.id.mTextViewVisitingCard)
    TextView mTextViewVisitingCard;

    @BindView(R.id.visitingCardImageView)
    ImageView visitingCardImageView;

    /**
     * Hidden during setup. hideProgress shows it again only when companyType is 4.
     */
    @BindView(R.id.mButtonSaveCreateTask)
    Button mButtonSaveCreateTask;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.mCheckBoxClientAndTask)
    CheckBox mCheckBoxClientAndTask;

    @BindView(R.id.mLayoutBottom)
    LinearLayout mLayoutBottom;

    @BindView(R.id.etUserName)
    TextInputLayout inputUserName;

    @BindView(R.id.etPassword)
    TextInputLayout inputPassword;

    @BindView(R.id.mEdiTextUserName)
    EditText mEdiTextUserName;

    @BindView(R.id.mEdiTextPassword)
    EditText mEdiTextPassword;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.etClientType)
    TextInputLayout etClientType;

    /**
     * Checked means inactive. Its listener turns that into activeFlag, which the update sends.
     */
    @BindView(R.id.mSwitch)
    Switch mSwitch;

    /**
     * Rebuilt on every showSourceDialog call, so it always refers to the most recently opened
     * dialog.
     */
    private Dialog sourceDialog;
    Button saveSourceButton;
    Button cancelSourceButton;
    /**
     * The source dialog's button row and its progress bar (the next field). Both are null until
     * the dialog is first opened, which is why onNetConnectionError checks the row before touching
     * either view.
     */
    LinearLayout sourceButtonLayout;
    ProgressBar sourceProgressBar;

    /**
     * photoPath is set when the camera's temporary file is created. The 1888 result and
     * rotatePhoto both read the image from that path. companyId and userId come from preferences
     * and go into every request.
     */
    private String companyId, userId, photoPath;
    /**
     * Set only by onDistributorsLoaded and read by filterDistributors, so it stays null until the
     * distributor list has been delivered.
     */
    private ArrayList<DistForCompany> distributors;
    /**
     * The full client type list from onClientTypesLoaded. filterClientTypes searches it;
     * filteredClientTypes only holds the latest matches.
     */
    private ArrayList<ClientType> clientTypes;
    /**
     * Rows shown by branchesAdapter. showBranches hands this same list to each new adapter, so
     * adding to or replacing an entry here and then notifying the adapter keeps the rows in step.
     */
    private ArrayList<ClientBranches> branches = new ArrayList<>();
    private ClientBranchesAdapter branchesAdapter;
    private AddClientModel clientModel;
    ClientListModel clientListModel;
    /**
     * Start from the lead's stored coordinates, are replaced by the address picker, and are sent
     * as text, for example 0.0 becomes "0.0".
     */
    private double latitude, longitude;
    /**
     * Set by onAddressRequested before the branch address picker opens. The request 2 result
     * replaces the row at this index.
     */
    private int selectedBranchIndex;
    private Bitmap visitingCardBitmap;
    /**
     * The photo that is actually sent. saveLead encodes it when it is present and otherwise sends
     * an empty visitCardImage. visitingCardBitmap only keeps the unscaled decode.
     */
    Bitmap rotatedBitmap;
    /**
     * selectedClientTypeId stays null until onSaveResult or a pick fills it, and filterClientTypes
     * resets it when no type matches. selectedDistributorId starts empty and is cleared again when
     * the distributor radio is chosen.
     */
    private String selectedClientTypeId, selectedDistributorId = "";
    private boolean hasOtherBranches = false;
    private ArrayList<ClientType> filteredClientTypes;
    /**
     * True from the moment sendLeadUpdate fires until onResponse takes its reply or
     * onNetConnectionError reports no connection. While it is false, any HttpRequestTask reply is
     * treated as the answer to creating a lead source.
     */
    private boolean isSaving;
    // 0 = retailer, 1 = distributor
    private int distFlag = 0;
    /**
     * Starts as the lead's own source id, so a save passes the source check in saveLead without a
     * new pick. onItemSelected replaces it.
     */
    private String leadSourceId = "";
    /**
     * 1 means active and 0 inactive. sendLeadUpdate sends it as a string under "active".
     */
    int activeFlag = 1;
    /**
     * Read from the COMPANY_TYPE preference. Types 3, 4 and 5 take the distributor branch in
     * onCreate and saveLead, and type 4 also controls the save-and-task button.
     */
    int companyType;
    /**
     * The lead being edited. sendLeadUpdate reads its id, so it has to be set from the intent
     * before any save.
     */
    Location location;
    /**
     * While true, the save button shows "Company name already exist" instead of saving.
     */
    boolean companyExists = false;
    /**
     * The list handed to the company name adapter. onItemClick looks up the picked row by its
     * position in this list.
     */
    List<Location> locations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lead_client);

        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that has just been set.
        ButterKnife.bind(this);

        try {

            // Both arguments are this activity, which implements the AddClientView methods further
            // down.
            clientModel = new AddClientModel(this, this);
            clientListModel = new ClientListModel(this);
            clientModel.getClientList();
            setSupportActionBar(toolbar);

            getSupportActionBar().setTitle("");
            recyclerViewClientType.setVisibility(View.GONE);

            // The last argument of each getPref call in this file appears to select the value's
            // type: it is 1 here for the int company type and 2 for the string ids below.
            companyType = (int) AppUtils.getPref(UpdateLeadClientActivity.this, "COMPANY_TYPE", 1);

            if (companyType == 2) {
                getSupportActionBar().setTitle("Update Lead Client");
            } else {
                getSupportActionBar().setTitle("Update Lead Client");
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            AppUtils.hideKeyboard(this);

            addressRecyclerView.setVisibility(View.GONE);

            recyclerView.setVisibility(View.GONE);

            mTextViewAddMoreBranches.setVisibility(View.GONE);

            companyId = (String) AppUtils.getPref(UpdateLeadClientActivity.this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(UpdateLeadClientActivity.this, "USER_ID", 2);

            progressBar.setVisibility(View.GONE);

            mCheckBoxClientAndTask.setVisibility(View.GONE);
            inputPassword.setVisibility(View.GONE);
            inputUserName.setVisibility(View.GONE);
            mEdiTextCompanyName.setOnItemClickListener(this);
            // Any edit of the company name clears companyExists. onItemClick therefore sets the
            // text before it sets the flag, because this watcher runs during setText and would
            // otherwise clear the flag straight away.
            mEdiTextCompanyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    companyExists = false;
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Requests the company list for this user and company.
            clientListModel.getClientList(userId,companyId);
        } catch (Exception ex) {
            // An exception anywhere in this block is only logged, and the rest of onCreate still
            // runs. As a result, a missing view or preference leaves later fields at their
            // defaults.
            Log.e("Exception ", ex.getMessage());
        }

        // Only company types 3 to 5 offer the retailer/distributor choice. It starts on retailer,
        // which keeps distFlag at 0 and shows the distributor field.
        if (companyType == 3 || companyType == 4 || companyType == 5) {
            mCheckBoxClientAndTask.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            radioRetailer.setChecked(true);
            radioDistributor.setChecked(false);
            etDistributor.setVisibility(View.VISIBLE);

            recyclerViewDistributor.setVisibility(View.GONE);

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radioDistributor:
                            // Choosing the distributor radio clears any distributor chosen before,
                            // sets distFlag to 1, and shows the user name and password fields.
                            // sendLeadUpdate sends those fields as dist_login and dist_pswd.
                            selectedDistributorId = "";
                            distFlag = 1;
                            etDistributor.setVisibility(View.GONE);
                            mEdiTextUserName.requestFocus();
                            recyclerViewDistributor.setVisibility(View.GONE);
                            inputPassword.setVisibility(View.VISIBLE);
                            inputUserName.setVisibility(View.VISIBLE);
                            break;

                        case R.id.radioRetailer:
                            // Switching back to retailer hides the login fields again, but their
                            // text stays in the fields and is still sent.
                            distFlag = 0;
                            etDistributor.setVisibility(View.VISIBLE);
                            recyclerViewDistributor.setVisibility(View.GONE);
                            inputPassword.setVisibility(View.GONE);
                            inputUserName.setVisibility(View.GONE);
                            break;
                    }
                    AppUtils.hideKeyboard(UpdateLeadClientActivity.this);

                }
            });
        } else {
            radioGroup.setVisibility(View.GONE);
            etDistributor.setVisibility(View.GONE);
            recyclerViewDistributor.setVisibility(View.GONE);
        }

        // Whatever the branch above did, the radio group, the save-and-task button and the
        // distributor field all end up hidden here.
        radioGroup.setVisibility(View.GONE);
        mButtonSaveCreateTask.setVisibility(View.GONE);
        etDistributor.setVisibility(View.GONE);

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The lead arrives under DATA_KEY. Every field below is read from it, so this
                // lookup has to succeed before the form can be filled.
                location = (Location) bundle.getSerializable("DATA_KEY");

                // Setting this text runs onJobTypeSearch. At this point clientTypes is still null,
                // so the filter does nothing and no error is shown.
                mEdiTextClientType.setText(location.getCompanyType());
                mEdiTextCompanyName.setText(location.getName());
                mEdiTextContactPerson.setText(location.getContact_person());
                mAutoCompletedAddress.setText(location.getLocationAddress());
                mEditTetMobileNumber.setText(location.getMobile_number());
                mEdiTextGSTNumber.setText(location.getGst_number());
                mEditTextEmailAddress.setText(location.getEmail());
                mEdiTextSource.setText(location.getLead_source_name());
                leadSourceId = location.getLead_source_id();
                // The lead carries only its client type's name; its id, which the update sends as
                // client_type, comes from the stored details (onSaveResult), as on the client
                // update screen.
                clientModel.getEditClientType(companyId, location.getId());
                // The stored coordinates go back with the update unless the address picker
                // replaces them; a lead without parsable ones keeps 0.0.
                try {
                    latitude = Double.parseDouble(location.getLocationlat());
                    longitude = Double.parseDouble(location.getLocationlng());
                } catch (Exception ex) {
                    latitude = longitude = 0;
                }
                // The same layout is used for creating clients, so the save button is relabelled
                // and the active/inactive row is shown only when a lead is being edited.
                mButtonSave.setText("Update");

                mLayoutInActiveClient.setVisibility(View.VISIBLE);
            }
        }

        // The branch controls are hidden for leads, so branches stays empty unless the checkbox or
        // "add more" handlers run.
        mCheckBoxClientAndTask.setVisibility(View.GONE);

        mCheckBoxOtherBranch.setVisibility(View.GONE);

        mTextViewAddMoreBranches.setVisibility(View.GONE);

        addressRecyclerView.setVisibility(View.GONE);

        mSwitch.setVisibility(View.VISIBLE);

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: checking the switch shows "InActive" and sets activeFlag to 0, so the
                // next update sends "active":"0". Unchecking it sends "1" again.
                if (isChecked) {
                    mTextViewActive.setText("InActive");
                    activeFlag = 0;
                } else {
                    activeFlag = 1;
                    mTextViewActive.setText("Active");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the main address picker from openLocationPicker, 2 is the branch address
        // picker from onAddressRequested, and 1888 is the camera from the visiting card tap.
        switch (requestCode) {
            case 1:
                try {
                    if (resultCode == RESULT_OK) {
                        // The picker returns address, latitude and longitude as string extras. A
                        // non-numeric latitude throws before anything changes, and the exception
                        // is logged.
                        String address = data.getStringExtra("address");
                        latitude = Double.parseDouble(data.getStringExtra("latitude"));
                        longitude = Double.parseDouble(data.getStringExtra("longitude"));
                        mAutoCompletedAddress.setText(address);
                    }
                } catch (Exception ex) {
                    Log.e("Exception ", ex.getMessage());
                }
                break;
            case 2:
                try {
                    String branchAddress = data.getStringExtra("address");
                    double branchLatitude = Double.parseDouble(data.getStringExtra("latitude"));
                    double branchLongitude = Double.parseDouble(data.getStringExtra("longitude"));
                    // A fresh branch takes the picked address and coordinates, then copies each
                    // non-null contact number, email, contact person, branch id and master id from
                    // the row it replaces. Only the location of that row changes.
                    ClientBranches branch = new ClientBranches();
                    branch.setBranchAddress(branchAddress);
                    branch.setBranchlat(String.valueOf(branchLatitude));
                    branch.setBranchlng(String.valueOf(branchLongitude));

                    // With no rows there is nothing at selectedBranchIndex to replace, so the
                    // picked address is dropped.
                    if (!branches.isEmpty() || branches.size() != 0) {

                        if (branches.get(selectedBranchIndex).getContactNumber() != null) {
                            branch.setContactNumber(branches.get(selectedBranchIndex).getContactNumber());
                        }
                        if (branches.get(selectedBranchIndex).getEmail() != null) {
                            branch.setEmail(branches.get(selectedBranchIndex).getEmail());
                        }
                        if (branches.get(selectedBranchIndex).getBranchContactPerson() != null) {
                            branch.setBranchContactPerson(branches.get(selectedBranchIndex).getBranchContactPerson());
                        }
                        if (branches.get(selectedBranchIndex).getBranchId() != null) {
                            branch.setBranchId(branches.get(selectedBranchIndex).getBranchId());
                        }
                        if (branches.get(selectedBranchIndex).getMasterId() != null) {
                            branch.setMasterId(branches.get(selectedBranchIndex).getMasterId());
                        }
                        branches.set(selectedBranchIndex, branch);
                        // Only the edited row is redrawn; the rest of the list keeps its state.
                        branchesAdapter.notifyItemChanged(selectedBranchIndex, branch);
                    } else {
                        return;
                    }
                } catch (Exception ex) {
                    Log.e("Exception ", ex.getMessage());
                }
                break;

            case 1888:
                // A cancelled capture leaves the temporary file unused, and the current photo
                // stays as it was.
                if (resultCode != RESULT_OK) {
                    return;
                }

                try {
                    // The camera wrote the full image to photoPath through EXTRA_OUTPUT, so the
                    // image is decoded from that file rather than taken from the returned intent.
                    visitingCardBitmap = BitmapFactory.decodeFile(photoPath);
                    Bitmap bitmap = BitmapScaler.scaleBitmap(visitingCardBitmap, 240000);
                    visitingCardImageView.setVisibility(View.VISIBLE);
                    // The scaled copy is rotated, and the result becomes both the preview and the
                    // encoded image that saveLead sends.
                    rotatePhoto(bitmap);
                } catch (Exception ex) {
                    Log.e("Exception ", ex.getMessage());
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Leaving either field closes its suggestion list, so a stale list does not stay open over the
     * form.
     */
    @OnFocusChange(value = {R.id.mEdiTextClientType, R.id.mEdiTextDistributor})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {
        try {
            switch (view.getId()) {
                case R.id.mEdiTextClientType:

                    if (!hasFocus) {
                        recyclerViewClientType.setVisibility(View.GONE);
                    }
                    break;
                case R.id.mEdiTextDistributor:

                    if (!hasFocus) {
                        recyclerViewDistributor.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Each edit rebuilds the distributor list from the current text, using either the full list or
     * the matches from filterDistributors.
     */
    @OnTextChanged(R.id.mEdiTextDistributor)
    public void onDistributorChange(CharSequence s, int start, int count) {
        String searchText = mEdiTextDistributor.getText().toString();
        if (searchText == null || searchText == "") {
            showDistributors(distributors);
        } else {
            filterDistributors(searchText);
        }
    }

    /**
     * Leaving the source field closes its list. The distributor field is also handled here, with
     * the same hide-on-blur rule as hideListOnFocusLoss.
     */
    @OnFocusChange(value = {R.id.mEdiTextDistributor, R.id.mEdiTextSource})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.mEdiTextSource:
                if (!hasFocus) {
                    recyclerViewSource.setVisibility(View.GONE);
                }
                break;
            case R.id.mEdiTextDistributor:
                if (!hasFocus) {
                    recyclerViewDistributor.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes locations directly, so the adapter built in clientList has to be
        // showing that same list in the same order.
        Location location = locations.get(position);
        mEdiTextCompanyName.setText(location.getName());
        // Once a suggestion is picked, saving is refused with the "already exist" message until
        // the name is edited again.
        companyExists = true;
        AppUtils.hideKeyboard(this);
    }

    /**
     * Every edit of the client type text filters the loaded list. Text that matches nothing marks
     * the field with an error and clears selectedClientTypeId.
     */
    @OnTextChanged(value = R.id.mEdiTextClientType)
    public void onJobTypeSearch(CharSequence s, int start, int count) {

        try {

            String searchText = mEdiTextClientType.getText().toString();
            if (searchText != null && searchText != "") {
                filterClientTypes(searchText);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        // Both HttpRequestTask posts land here when the server cannot be reached, so the save
        // and the source dialog get their buttons back.
        isSaving = false;
        hideProgress();
        if (sourceButtonLayout != null) {
            sourceButtonLayout.setVisibility(View.VISIBLE);
            sourceProgressBar.setVisibility(View.GONE);
        }
        AppUtils.showMessage(UpdateLeadClientActivity.this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The toolbar's up arrow behaves like the back key.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both HttpRequestTask posts report here, and isSaving decides which one this reply belongs
     * to. It is cleared before parsing, so a parse failure cannot leave it set.
     */
    @Override
    public void onResponse(String value) {
        Log.e("Response=>", value);
        if (isSaving) {
            isSaving = false;
            try {
                JSONObject object = new JSONObject(value);
                // The update reply must be a JSON object with a "Message" key. "Success" closes
                // the screen; "Fail" and any other value restore the save button and keep the
                // form. A body that is not JSON or lacks the key is printed to the log, and the save
                // button comes back with a retry message.
                String result = object.getString("Message");
                if (result.equals("Success")) {
                    Toast.makeText(this, "Lead client updated successfully.", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else if (result.equals("Fail")) {
                    hideProgress();
                    Toast.makeText(this, "Lead client update fail.", Toast.LENGTH_SHORT).show();
                } else {
                    hideProgress();
                    Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                hideProgress();
                AppUtils.showMessage(this, getString(R.string.try_again));
            }
        } else {
            // Only a reply exactly equal to this literal closes the source dialog. This does not
            // change leadSourceId, so the new source still has to be picked from the list before
            // it is used.
            if (value.equals("sucess")) {
                sourceDialog.dismiss();
                sourceButtonLayout.setVisibility(View.VISIBLE);
                sourceProgressBar.setVisibility(View.GONE);
            } else {
                sourceButtonLayout.setVisibility(View.VISIBLE);
                sourceProgressBar.setVisibility(View.GONE);
                AppUtils.showMessage(this, getString(R.string.try_again));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called when a distributor row is tapped. Its id is kept for dist_id in the update, and its
     * name is written to the field, which reruns onDistributorChange.
     */
    @Override
    public void onTab(Object item) {

        AppUtils.hideKeyboard(UpdateLeadClientActivity.this);

        DistForCompany distForCompany = (DistForCompany) item;
        recyclerViewDistributor.setVisibility(View.GONE);
        selectedDistributorId = distForCompany.getId();
        mEdiTextDistributor.setText(distForCompany.getName());
    }

    /**
     * The reverse of showProgress. It brings the save button back, and the save-and-task button
     * too when companyType is 4, after a refused or failed save.
     */
    public void hideProgress() {
        try {
            progressBar.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.VISIBLE);
            if (companyType == 4) {
                mButtonSaveCreateTask.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * One handler for all tappable controls; any exception in a case is only logged.
     */
    @OnClick({R.id.txtPickAddress, R.id.mTextViewAddClient, R.id.mButtonSaveLead, R.id.mTextViewAddMoreBranches, R.id.mTextViewSource, R.id.mTextViewVisitingCard})
    public void setOnClick(View view) {

        String message;
        try {
            switch (view.getId()) {
                case R.id.mButtonSaveLead:
                    // A name picked from the existing-company suggestions blocks the save until it
                    // is edited. Otherwise saveLead(1) takes the sendLeadUpdate path.
                    if (companyExists) {
                        message = "Company name already exist";
                        AppUtils.showMessage(this, message);
                    } else {
                        saveLead(1);
                    }
                    break;

                case R.id.mTextViewAddMoreBranches:

                    recyclerView.setVisibility(View.VISIBLE);
                    addressRecyclerView.setVisibility(View.VISIBLE);

                    // The first row goes to index 0. Later rows are inserted at index 1, so the
                    // newest row appears second: with three rows, the new row becomes index 1 and
                    // the old rows at 1 and 2 move to 2 and 3. Nothing is added once there are 10
                    // rows.
                    if (branches.size() == 0 && branches.isEmpty()) {
                        ClientBranches branch = new ClientBranches();
                        branches.add(0, branch);
                        showBranches(branches);
                    } else if (branches.size() < 10) {
                        ClientBranches branch = new ClientBranches();
                        branches.add(1, branch);
                        showBranches(branches);
                        branchesAdapter.notifyItemInserted(1);
                    }
                    break;

                case R.id.mTextViewAddClient:

                    if (AppUtils.isNetworkConnected(UpdateLeadClientActivity.this)) {
                        // Asks the model to create a client type for this company. Either outcome
                        // reloads the type list in onClientTypeAdded or onClientTypeAddError.
                        clientModel.createClientType(companyId);
                    } else {
                        message = getString(R.string.no_internet_connection);
                        AppUtils.showMessage(this, message);
                    }

                    break;

                case R.id.mTextViewSource:

                    showSourceDialog();

                    break;

                case R.id.txtPickAddress:
                    if (AppUtils.isNetworkConnected(this)) {
                        openLocationPicker();
                    } else {
                        message = getString(R.string.no_internet_connection);
                        AppUtils.showMessage(this, message);
                    }
                    break;

                case R.id.mTextViewVisitingCard:

                    if (AppUtils.isNetworkConnected(this)) {
                        // On Android M and later, a tap without camera permission only requests it
                        // (request code 100), so the user has to tap again to open the camera.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                File pictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                try {
                                    // The photo is a new temporary JPEG in the app's external
                                    // pictures folder. It is shared with the camera app through
                                    // the FileProvider authority, and its path is kept for the
                                    // 1888 result.
                                    File photo = File.createTempFile("photo", ".jpeg", pictureDir);
                                    photoPath = photo.getAbsolutePath();
                                    Uri photoUri = FileProvider.getUriForFile(this, "com.brirelix.fileprovider", photo);
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                    startActivityForResult(cameraIntent, 1888);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    } else {
                        message = getString(R.string.no_internet_connection);
                        AppUtils.showMessage(this, message);
                    }
                    break;
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @OnCheckedChanged({R.id.mCheckBoxOtherBranch})
    public void setOnOtherBranchesChecked(CompoundButton checkBox, boolean isChecked) {
        try {
            // Checking the box shows the branch list and adds one empty row if there are none.
            // Unchecking it hides the list, discards every row and clears hasOtherBranches.
            if (isChecked) {

                hasOtherBranches = true;
                recyclerView.setVisibility(View.VISIBLE);
                addressRecyclerView.setVisibility(View.VISIBLE);
                mTextViewAddMoreBranches.setVisibility(View.VISIBLE);
                if (branches.size() == 0 && branches.isEmpty()) {
                    ClientBranches branch = new ClientBranches();
                    branches.add(0, branch);
                    showBranches(branches);
                }
            } else {
                hasOtherBranches = false;
                recyclerView.setVisibility(View.GONE);
                branches.clear();
                mTextViewAddMoreBranches.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @OnTouch({R.id.mEdiTextClientType, R.id.mEdiTextAddress, R.id.mEdiTextSource})
    public boolean setOnTouchClientType(View view, MotionEvent event) {

        try {
            // Acts only on finger-up, so one tap starts one request. Returning false lets the
            // field still take focus and place its cursor.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEdiTextClientType:
                        try {
                            if (AppUtils.isNetworkConnected(this)) {
                                // Each touch reloads the client types from the server.
                                // onClientTypesLoaded then shows the full list.
                                clientModel.getClientTypeList();
                            } else {
                                AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                            }
                        } catch (Exception ex) {
                            Log.e("Exception ", ex.getMessage());
                        }
                        break;

                    case R.id.mEdiTextAddress:
                        openLocationPicker();
                        break;

                    case R.id.mEdiTextSource:
                        // Each touch fetches the sources again, so a source created in the dialog
                        // shows up the next time the field is touched.
                        fetchLeadSources();
                        break;
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        return false;
    }

    @OnTouch({R.id.mEdiTextDistributor})
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEdiTextDistributor:
                        // A touch toggles the distributor list between shown and hidden.
                        if (recyclerViewDistributor.getVisibility() == View.VISIBLE) {
                            recyclerViewDistributor.setVisibility(View.GONE);
                        } else if (recyclerViewDistributor.getVisibility() == View.GONE) {
                            recyclerViewDistributor.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
        return false;
    }

    public void openLocationPicker() {
        try {
            // Without fine location, the camera, coarse and fine location permissions are
            // requested under code 1 with a toast. The picker does not open on this call, so a
            // later tap is needed after the grant.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(UpdateLeadClientActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                Toast.makeText(this, getString(R.string.need_location_permission_message), Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(this, GoogleLocationActivity.class);
                startActivityForResult(intent, 1);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onTypeSelected(String typeName, String typeId) {
        try {
            AppUtils.hideKeyboard(UpdateLeadClientActivity.this);
            etClientType.setError(null);
            selectedClientTypeId = typeId;
            mEdiTextClientType.setText(typeName);
            // setText above runs onJobTypeSearch, which makes the filtered list visible again.
            // Hiding the list after the text is set is what keeps it closed.
            recyclerViewClientType.setVisibility(View.GONE);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onClientTypesLoaded(ArrayList<ClientType> clientTypes) {
        try {
            // The list is kept whole so that later edits can filter it without another request.
            recyclerViewClientType.setVisibility(View.VISIBLE);
            this.clientTypes = clientTypes;
            showClientTypes(this.clientTypes);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Branch and category results are not used on this screen.
     */
    @Override
    public void onBranchesLoaded(ArrayList<ClientBranches> branches) {

    }

    @Override
    public void onCategoriesLoaded(ArrayList<ClientCategory> clientCategories) {
    }

    @Override
    public void onSaveResult(int clientId, String companyName, String contactPerson, String contactNumber, String email, String clientType, String branch,
                            String longitude, String latitude, String verificationStatus, String category, String jobType, String address, String leadSource, String ownerName, String designation,
                            String gstNumber, String website, String empId){
        // The stored details: the fourth value is the client type id. A type already picked here
        // is kept.
        if (selectedClientTypeId == null) {
            selectedClientTypeId = contactNumber;
        }
    }

    @Override
    public void onClientTypeAdded(String message) {
        try {
            // Both success and error reload the client types, so the list reflects whatever the
            // server now has, and then the model's message is shown.
            clientModel.getClientTypeList();
            AppUtils.showMessage(this, message);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onClientTypeAddError(String message) {
        try {
            clientModel.getClientTypeList();
            AppUtils.showMessage(this, message);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Closes the screen first and then shows the model's message.
     */
    @Override
    public void onClientAdded(String message) {
        try {
            onBackPressed();
            AppUtils.showMessage(this, message);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onSaveError(String message) {
        // Restores the save button and shows the retry text instead of the message the model
        // passed in.
        progressBar.setVisibility(View.GONE);
        mButtonSave.setVisibility(View.VISIBLE);
        AppUtils.showMessage(this, getString(R.string.try_again));
    }

    @Override
    public void onAddressRequested(int position) {
        try {
            // The row index is recorded before the picker opens so that the request 2 result can
            // find it. Without fine-location permission only a toast is shown, and no permission
            // is requested here.
            selectedBranchIndex = position;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.need_location_permission_message), Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(this, GoogleLocationActivity.class);
                startActivityForResult(intent, 2);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    @Override
    public void onDistributorsLoaded(ArrayList<DistForCompany> distributors) {
        // Kept so that filterDistributors has the full list to search.
        this.distributors = distributors;
        showDistributors(distributors);
    }

    @Override
    public void clientList(ArrayList<Location> results) {
        this.locations = results;
        // locations is set first, so onItemClick reads the same list this adapter shows.
        LocationArrayAdapter locationArrayAdapter = new LocationArrayAdapter(this, locations);
        mEdiTextCompanyName.setAdapter(locationArrayAdapter);
    }

    /**
     * Hides the save button, and the save-and-task button for company type 4, while the update
     * request is running.
     */
    private void showProgress() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.GONE);
            if (companyType == 4) {
                mButtonSaveCreateTask.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    private void showSourceDialog() {
        try {
            sourceDialog = new Dialog(this);
            View sourceContactView = LayoutInflater.from(this).inflate(R.layout.add_client_type_dialog, null, false);
            sourceDialog.setContentView(sourceContactView);
            sourceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            sourceDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            sourceDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // The dialog cannot be closed by back or an outside touch; the Cancel button dismisses it.
            // Each open builds a new dialog and replaces the saved button and progress views.
            sourceDialog.setCancelable(false);
            sourceDialog.show();

            // The dialog's field, hint and buttons come from the shared client-type dialog layout;
            // only the hint changes here.
            final EditText sourceNameEditText = (EditText) sourceDialog.findViewById(R.id.mEditTextView);
            TextInputLayout inputLayout = (TextInputLayout) sourceDialog.findViewById(R.id.etTextInputLayout);

            inputLayout.setHint("Enter source name");

            saveSourceButton = (Button) sourceDialog.findViewById(R.id.btnSave);
            cancelSourceButton = (Button) sourceDialog.findViewById(R.id.btnCancel);

            sourceButtonLayout = (LinearLayout) sourceDialog.findViewById(R.id.mLayoutButton);
            sourceProgressBar = (ProgressBar) sourceDialog.findViewById(R.id.progressBar);

            cancelSourceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sourceDialog.dismiss();
                }
            });

            saveSourceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sourceName = sourceNameEditText.getText().toString();
                    // An empty name only shows a toast. Otherwise the buttons give way to the
                    // dialog's progress bar until onResponse or onNetConnectionError brings them
                    // back.
                    if (sourceName.equals("")) {
                        Toast.makeText(UpdateLeadClientActivity.this, "Enter source name.", Toast.LENGTH_SHORT).show();
                    } else {
                        sourceButtonLayout.setVisibility(View.GONE);
                        sourceProgressBar.setVisibility(View.VISIBLE);
                        JSONObject object = new JSONObject();
                        try {
                            object.put("lead_source_name", sourceName);
                            object.put("company_id", companyId);
                            String requestBody = object.toString();
                            // isSaving is false unless an update is pending, so onResponse treats
                            // the reply to this post as the source-creation result.
                            new HttpRequestTask("https://app.example/eTrackV1.5/webapi/leadsource/createleadSource", requestBody, "POST", UpdateLeadClientActivity.this).execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    private void saveLead(int type) {
        // The checks run in order: company name, contact person, address, lead source. The first
        // empty one shows its message and nothing is sent. Example: with a name but no contact
        // person, only the invalid contact person message appears.
        if (AppUtils.isNetworkConnected(UpdateLeadClientActivity.this)) {
            String companyName = mEdiTextCompanyName.getText().toString();
            String contactPerson = mEdiTextContactPerson.getText().toString();
            String email = mEditTextEmailAddress.getText().toString();
            String mobileNumber = mEditTetMobileNumber.getText().toString();
            String address = mAutoCompletedAddress.getText().toString();
            String userName = mEdiTextUserName.getText().toString();
            String password = mEdiTextPassword.getText().toString();
            String gstNumber = mEdiTextGSTNumber.getText().toString();
            String encodedVisitingCardBitmap = "";

            // Without a new photo this round, visitCardImage is sent empty.
            if (rotatedBitmap != null) {
                encodedVisitingCardBitmap = AppUtils.encodeBitmapHighQuality(rotatedBitmap);
            } else {
                encodedVisitingCardBitmap = "";
            }

            if (companyName.equals("") && companyName.isEmpty()) {
                hideProgress();
                AppUtils.showMessage(this, getString(R.string.invalid_company_name));
            } else if (contactPerson.equals("") && contactPerson.isEmpty()) {
                hideProgress();
                AppUtils.showMessage(this, getString(R.string.invalid_contact_person));
            } else if (address.equals("")) {
                hideProgress();
                AppUtils.showMessage(this, getString(R.string.company_address));
            } else if (!leadSourceId.equals("")) {
                showProgress();
                // Company types 3 to 5 pass selectedDistributorId, which is empty after the
                // distributor radio was chosen. Every other type sends an empty distributor id.
                switch (companyType) {
                    case 3:
                    case 4:
                    case 5:

                        switch (distFlag) {
                            case 0:

                                switch (type) {

                                    case 1:

                                        sendLeadUpdate(distFlag, selectedDistributorId, userId, contactPerson, email, selectedClientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                                String.valueOf(latitude), companyName, address, AppUtils.getCurrentDateShort(), branches, hasOtherBranches, encodedVisitingCardBitmap, userName, password, gstNumber);

                                        break;

                                    case 2:

                                        // Type 2 hands the same values to the model's combined
                                        // client-and-task save instead of the lead update post.
                                        clientModel.saveClientAndTask(distFlag, selectedDistributorId, userId, contactPerson, email, selectedClientTypeId, companyId, mobileNumber,
                                                String.valueOf(longitude), String.valueOf(latitude), companyName, address, AppUtils.getCurrentDateShort(), branches, hasOtherBranches, encodedVisitingCardBitmap, userName, password, "", "", "", "", "");
                                        break;
                                }

                                break;

                            case 1:

                                switch (type) {
                                    case 1:

                                        sendLeadUpdate(distFlag, selectedDistributorId, userId, contactPerson, email, selectedClientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                                String.valueOf(latitude), companyName, address, AppUtils.getCurrentDateShort(), branches, hasOtherBranches, encodedVisitingCardBitmap, userName, password, gstNumber);

                                        break;
                                    case 2:

                                        clientModel.saveClientAndTask(distFlag, selectedDistributorId, userId, contactPerson, email, selectedClientTypeId, companyId, mobileNumber
                                                , String.valueOf(longitude), String.valueOf(latitude), companyName, address, AppUtils.getCurrentDateShort(), branches, hasOtherBranches, encodedVisitingCardBitmap, userName, password, "", "", "", "", "");

                                        break;
                                }

                                break;
                        }

                        break;

                    default:
                        sendLeadUpdate(distFlag, "", userId, contactPerson, email, selectedClientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                String.valueOf(latitude), companyName, address, AppUtils.getCurrentDateShort(), branches, hasOtherBranches, encodedVisitingCardBitmap, userName, password, gstNumber);
                        break;
                }
            } else {
                AppUtils.showMessage(this, getString(R.string.select_lead_source));
            }
        } else {
            AppUtils.showMessage(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * The orientation is read from the file's EXIF data, because a bitmap decoded from the file is
     * not turned to match it.
     */
    private void rotatePhoto(Bitmap myBitmap) {
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(photoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        Bitmap rotatedBitmap = null;
        Matrix matrix = new Matrix();
        // Only 90, 180 and 270 are applied. Any other tag value keeps the identity matrix, and the
        // image is copied unrotated.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(270);
                break;

        }
        // Example: a landscape bitmap tagged ROTATE_90 comes out portrait, with width and height
        // swapped. The true argument filters the pixels while they are transformed.
        rotatedBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
        this.rotatedBitmap = rotatedBitmap;
        visitingCardImageView.setImageBitmap(rotatedBitmap);
    }


    /**
     * Sets isSaving before the request is started so that onResponse reads the reply as the
     * update's. The lead id, lead source id and active flag come from fields rather than from the
     * parameters.
     */
    private void sendLeadUpdate(int distFlag, String distributorId, String userId, String contactPerson, String email, String clientTypeId,
                                String companyId, String mobileNumber, String longitude, String latitude, String companyName,
                                String address, String currentDateAndTime, ArrayList<ClientBranches> clientBranches, boolean hasOtherBranches,
                                String visitingCardImage, String userName, String password, String gstNumber) {
        isSaving = true;
        try {
            JSONArray companyArray = new JSONArray();
            JSONObject reportJson = new JSONObject();
            try {
                reportJson.put("locationId", location.getId());
                // Sent as a string, for example "1" for an active lead. dist_flag below goes in as
                // a number.
                reportJson.put("active", String.valueOf(activeFlag));
                reportJson.put("empId", userId);
                reportJson.put("person", contactPerson);
                reportJson.put("email", email);
                reportJson.put("client_type", clientTypeId);
                reportJson.put("companyId", companyId);
                reportJson.put("contact", mobileNumber);
                reportJson.put("locationlng", longitude);
                reportJson.put("locationlat", latitude);
                reportJson.put("locationName", companyName);
                reportJson.put("locationAddress", address);
                reportJson.put("date", currentDateAndTime);
                reportJson.put("visitCardImage", visitingCardImage);
                reportJson.put("gst_number", gstNumber);
                reportJson.put("lead_source_id", leadSourceId);
                reportJson.put("dist_flag", distFlag);
                reportJson.put("dist_id", distributorId);
                reportJson.put("dist_login", userName);
                reportJson.put("dist_pswd", password);
                companyArray.put(reportJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request body is this single object, the edited lead with its id.
            String requestBody = reportJson.toString();
            new HttpRequestTask("https://app.example/eTrackV1.5/webapi/saveLeadlocation/updateLeadlocationNew", requestBody, "POST", UpdateLeadClientActivity.this).execute();
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Builds a new adapter over the shared branches list on every call, and stores it so that
     * notify calls elsewhere reach the adapter on screen.
     */
    private void showBranches(ArrayList<ClientBranches> branches) {
        try {
            branchesAdapter = new ClientBranchesAdapter(UpdateLeadClientActivity.this, branches, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            addressRecyclerView.setLayoutManager(layoutManager);
            addressRecyclerView.setAdapter(branchesAdapter);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Tapping a row in this adapter reaches onTypeSelected through this activity.
     */
    private void showClientTypes(ArrayList<ClientType> types) {
        try {
            ClientTypeAdapter clientTypeAdapter = new ClientTypeAdapter(UpdateLeadClientActivity.this, types, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewClientType.setLayoutManager(layoutManager);
            recyclerViewClientType.setAdapter(clientTypeAdapter);
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    /**
     * Matching is a case-insensitive substring test; for example "ret" matches "Retailer". Nothing
     * happens until clientTypes has been loaded.
     */
    private void filterClientTypes(String searchText) {

        try {

            if (searchText != null && !searchText.isEmpty()) {
                filteredClientTypes = new ArrayList<>();

                if (clientTypes != null) {
                    for (int index = 0; index < clientTypes.size(); index++) {
                        {
                            recyclerViewClientType.setVisibility(View.VISIBLE);
                            if (clientTypes.get(index).getType().toLowerCase().contains(searchText.toLowerCase())) {
                                filteredClientTypes.add(clientTypes.get(index));
                            }
                        }
                    }
                    // With no match the list is hidden and selectedClientTypeId is cleared, so an
                    // id does not stay attached to text that names no type.
                    if (filteredClientTypes.isEmpty() || filteredClientTypes.size() == 0) {
                        etClientType.setError("Entered client type does not exist.");
                        recyclerViewClientType.setVisibility(View.GONE);
                        selectedClientTypeId = null;
                    } else {
                        showClientTypes(filteredClientTypes);
                        etClientType.setError(null);
                    }
                }
            } else if (clientTypes != null) {
                recyclerViewClientType.setVisibility(View.GONE);
                showClientTypes(clientTypes);
            }
        } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
        }
    }

    private void showDistributors(ArrayList<DistForCompany> distributors) {
        // A new adapter per call. Tapping a row reaches onTab through this activity.
        DistributorListAdapter adapter = new DistributorListAdapter(UpdateLeadClientActivity.this, distributors, this);
        recyclerViewDistributor.setLayoutManager(new LinearLayoutManager(UpdateLeadClientActivity.this));
        recyclerViewDistributor.setAdapter(adapter);
    }

    private void showLeadSources(ArrayList<LeadSourceName> leadSourceNames) {
        // Tapping a row reaches onItemSelected through this activity.
        LeadSourceNameAdapter adapter = new LeadSourceNameAdapter(UpdateLeadClientActivity.this, leadSourceNames, this);
        recyclerViewSource.setLayoutManager(new LinearLayoutManager(UpdateLeadClientActivity.this));
        recyclerViewSource.setAdapter(adapter);
    }

    private void fetchLeadSources() {
        // The project's Response class doubles as the request body carrying the company id. Its
        // name clashes with retrofit2.Response, so the callback spells out the Retrofit type in
        // full.
        final Response response = new Response();
        response.setCompany_id(companyId);
        final Call<Response> req = ApiClient.getRetrofit().create(ApiInterface.class).getLeadSource(response);
        req.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                ArrayList<LeadSourceName> leadSourceNames;
                // A reply without a body still shows the list, just empty.
                if (response.body() != null)
                    leadSourceNames = response.body().getLeadSourceNames();
                else
                    leadSourceNames = new ArrayList<>();
                recyclerViewSource.setVisibility(View.VISIBLE);
                showLeadSources(leadSourceNames);

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // On failure the adapter is replaced with an empty list, and the list's visibility
                // is left as it was.
                ArrayList<LeadSourceName> leadSourceNames = new ArrayList<>();
                showLeadSources(leadSourceNames);
            }
        });
    }

    /**
     * A case-insensitive substring match against distributors. That list has to have been loaded
     * through onDistributorsLoaded first.
     */
    private void filterDistributors(String searchText) {
        ArrayList<DistForCompany> distributorSuggestions = new ArrayList<>();
        for (int index = 0; index < distributors.size(); index++) {
            if (distributors.get(index).getName().toLowerCase().contains(searchText.toLowerCase())) {
                distributorSuggestions.add(distributors.get(index));
            }
        }
        showDistributors(distributorSuggestions);
    }

    @Override
    public void onItemSelected(Object item) {
        LeadSourceName leadSourceName = (LeadSourceName) item;
        // Replaces the source id that sendLeadUpdate sends and closes the list.
        leadSourceId = leadSourceName.getLead_source_id();
        mEdiTextSource.setText(leadSourceName.getLead_source_name());
        recyclerViewSource.setVisibility(View.GONE);
        AppUtils.hideKeyboard(UpdateLeadClientActivity.this);
    }
}
