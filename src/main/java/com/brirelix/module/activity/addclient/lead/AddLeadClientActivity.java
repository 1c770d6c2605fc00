/*
 * Collects a new lead client on one screen: a company name with suggestions, contact details, a
 * client type, a lead source, a company address with coordinates from a location picker, optional
 * branch addresses and a camera photo of a visiting card. Results from the pickers and the camera
 * come back through onActivityResult. Lists loaded by clientModel, Retrofit and HttpRequestTask
 * come back through the callback methods, and each fills a field or list that is read at save
 * time. saveLead checks the form and then postLeadLocation posts a JSON body; the shared saving
 * flag tells onResponse whether a reply belongs to the lead save or to the add-source dialog.
 * Client type and lead source only count when picked from their lists, because only the selection
 * callbacks set clientTypeId and leadSourceId.
 */
package com.brirelix.module.activity.addclient.lead;

import android.Manifest;
import android.app.Activity;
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
import android.view.ViewGroup;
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

import app.callback.AddClientView;
import app.callback.LocationCallback;
import app.net.HttpRequestTask;
import util.AppUtils;
import app.util.TabCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import android.support.v4.content.ContextCompat;

/**
 * The activity implements the model view callback and every adapter and request listener itself,
 * so answers from models, adapters, HttpRequestTask and the pickers all arrive on this one
 * instance and write into its fields.
 */
public class AddLeadClientActivity extends BaseActivity implements AddClientView, ClientTypeAdapter.ClientTypeListener, ClientBranchesAdapter.BranchAddressListener,
        TabCallback, LocationCallback, AdapterView.OnItemClickListener, HttpRequestTask.RequestCallback, LeadSourceNameAdapter.ItemSelectListener {

    @BindView(R.id.layoutClient)
    LinearLayout layoutClient;

    @BindView(R.id.addressRecyclerView)
    RecyclerView addressRecyclerView;

    @BindView(R.id.mCheckBoxOtherBranch)
    CheckBox mCheckBoxOtherBranch;

    @BindView(R.id.mEdiTextClientType)
    EditText mEdiTextClientType;

    @BindView(R.id.etClientType)
    TextInputLayout etClientType;

    @BindView(R.id.inputPassword)
    TextInputLayout inputPassword;

    @BindView(R.id.inputUserName)
    TextInputLayout inputUserName;

    /**
     * Its suggestions are set in clientList. Picking one sets companyNameSelected, and while that
     * flag is set the save button refuses to save.
     */
    @BindView(R.id.mEdiTextCompanyName)
    AutoCompleteTextView mEdiTextCompanyName;

    /**
     * Only the result for request code 1 fills this field, and saveLead rejects the lead while it
     * is empty.
     */
    @BindView(R.id.mAutoCompletedAddress)
    EditText mAutoCompletedAddress;

    @BindView(R.id.txtPickAddress)
    TextView txtPickAddress;

    @BindView(R.id.mEdiTextUserName)
    EditText mEdiTextUserName;

    @BindView(R.id.mEdiTextPassword)
    EditText mEdiTextPassword;

    /**
     * onResume hides this field each time the screen resumes, but saveLead still reads its text
     * and postLeadLocation sends it as gst_number.
     */
    @BindView(R.id.mEdiTextGSTNumber)
    EditText mEdiTextGSTNumber;

    @BindView(R.id.mEditTextEmailAddress)
    EditText mEditTextEmailAddress;

    @BindView(R.id.mEdiTextContactPerson)
    EditText mEdiTextContactPerson;

    @BindView(R.id.mEditTetMobileNumber)
    EditText mEditTetMobileNumber;

    @BindView(R.id.mButtonSaveLead)
    Button mButtonSaveLead;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.mTextViewAddMoreBranches)
    TextView mTextViewAddMoreBranches;

    @BindView(R.id.mTextViewSource)
    TextView mTextViewSource;

    @BindView(R.id.mTextViewAddClient)
    TextView mTextViewAddClient;

    @BindView(R.id.mTextViewVisitingCard)
    TextView mTextViewVisitingCard;

    /**
     * Shown and hidden together with addressRecyclerView when branches are added or the
     * other-branch checkbox changes.
     */
    @BindView(R.id.recylerView)
    RecyclerView recyclerView;

    @BindView(R.id.radioDistributor)
    RadioButton radioDistributor;

    @BindView(R.id.mEdiTextDistributor)
    EditText mEdiTextDistributor;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.radioRetailer)
    RadioButton radioRetailer;

    @BindView(R.id.recyclerViewDistributor)
    RecyclerView recyclerViewDistributor;

    @BindView(R.id.recyclerViewClientType)
    RecyclerView recyclerViewClientType;

    @BindView(R.id.mCheckBoxClientAndTask)
    CheckBox mCheckBoxClientAndTask;

    @BindView(R.id.mButtonSaveCreateTask)
    Button mButtonSaveCreateTask;

    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.etDistributor)
    TextInputLayout etDistributor;

    @BindView(R.id.mLayoutBottom)
    LinearLayout mLayoutBottom;

    @BindView(R.id.mEdiTextSource)
    EditText mEdiTextSource;

    @BindView(R.id.recyclerViewSource)
    RecyclerView recyclerViewSource;

    /**
     * Stays hidden until a camera photo has been taken, then shows the rotated, scaled visiting
     * card.
     */
    @BindView(R.id.visitingCardViewer)
    ImageView visitingCardImageView;

    /**
     * Read from preferences in onCreate. The values 3, 4 and 5 enable the distributor radio logic
     * and the dist_* keys in the request body. Only 4 makes showProgress and hideProgress also
     * toggle mButtonSaveCreateTask.
     */
    int companyType;

    ClientListModel clientListModel;

    /**
     * Set by clientList. onItemClick uses the clicked suggestion position as a direct index into
     * this list.
     */
    List<Location> locations;

    /**
     * Built in onCreate with this activity as both context and view callback. It loads client
     * types and distributors and creates client types.
     */
    private AddClientModel clientModel;
    private boolean otherBranchChecked = false;
    /**
     * Replaced by a new list on every non-empty filter pass in filterClientTypes.
     */
    private ArrayList<ClientType> filteredClientTypes;
    /**
     * Full list from the last onClientTypesLoaded. filterClientTypes searches it and does nothing
     * while it is still null.
     */
    private ArrayList<ClientType> clientTypes;
    /**
     * Set by onDistributorsLoaded. filterDistributors walks it, so it must have arrived before the
     * distributor field is typed into.
     */
    private ArrayList<DistForCompany> distributors;
    /**
     * The adapter gets this same list object, so changes here are what the rows show. The add-more
     * link stops adding at 10 entries.
     */
    private ArrayList<ClientBranches> branches = new ArrayList<>();
    private ClientBranchesAdapter branchAdapter;

    /**
     * clientTypeId is set only in onTypeSelected and cleared when a filter finds no match;
     * saveLead rejects null or "0". companyId and userId come from preferences in onCreate.
     */
    private String clientTypeId, companyId, userId;
    /**
     * Empty until onTab picks a distributor. Choosing the distributor radio resets it to empty.
     */
    private String distributorId = "";
    /**
     * Company coordinates from the request-code-1 result. They stay 0.0 until an address is
     * picked, and saveLead sends them as strings.
     */
    private double latitude, longitude;
    /**
     * 0 means retailer and 1 means distributor. Only the radio listener changes it, and it is sent
     * as dist_flag.
     */
    private int clientMode = 0;

    /**
     * The branch row whose address picker is open. onAddressRequested sets it and the
     * request-code-2 result writes to that position.
     */
    private int branchIndex;
    /**
     * Absolute path of the temp file handed to the camera. Both the 1888 result and the EXIF read
     * in setRotatedVisitingCard use it.
     */
    private String photoPath;
    /**
     * Empty until onItemSelected stores the picked source's id. saveLead refuses to save while it
     * is empty.
     */
    private String leadSourceId = "";

    /**
     * Rebuilt on every tap of the source link. The four view fields below point into the newest
     * dialog, and onResponse and onNetConnectionError read them.
     */
    private Dialog sourceDialog;
    Button saveSourceButton;
    Button cancelSourceButton;
    LinearLayout sourceButtonLayout;
    ProgressBar sourceProgressBar;
    /**
     * True from postLeadLocation until the first response or network error after it (see
     * onResponse and onNetConnectionError).
     */
    private boolean saving;

    /**
     * True only between a suggestion pick and the next text change. While true, the save button
     * shows a message instead of saving.
     */
    boolean companyNameSelected = false;

    /**
     * The upright card image. saveLead encodes it into visitCardImage, and it stays null when no
     * photo was taken.
     */
    Bitmap visitingCardBitmap;
    /**
     * Holds the full decoded photo before scaling.
     */
    private Bitmap pendingBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lead_client);
        ButterKnife.bind(this);

        // Everything up to the catch shares one try, so an exception skips the remaining setup
        // steps. If it happens before companyType is read, companyType stays 0, which the branch
        // below treats like any type outside 3 to 5.
        try {
            clientModel = new AddClientModel(this, this);

            clientListModel = new ClientListModel(this);
            clientModel.getClientList();

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");

            recyclerViewClientType.setVisibility(GONE);

            companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
            if (companyType == 2) {
                getSupportActionBar().setTitle("Add Lead Client");
            } else {
                getSupportActionBar().setTitle("Add Lead Client");
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            AppUtils.hideKeyboard(this);

            addressRecyclerView.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
            mTextViewAddMoreBranches.setVisibility(GONE);

            companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);

            userId = (String) AppUtils.getPref(this, "USER_ID", 2);

            progressBar.setVisibility(View.GONE);
            mCheckBoxClientAndTask.setVisibility(View.GONE);
            inputPassword.setVisibility(View.GONE);
            inputUserName.setVisibility(View.GONE);
             // Setting the listener makes onItemClick run when a suggestion is tapped.
             mEdiTextCompanyName.setOnItemClickListener(this);
            // Every text change, whether typed or set in code, clears companyNameSelected.
            // onItemClick relies on this order by setting the flag after its own setText.
            mEdiTextCompanyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    companyNameSelected = false;
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            clientListModel.getClientList(userId,companyId);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        // For types 3 to 5, retailer mode is the starting state: clientMode stays 0 and the
        // distributor field is offered, and the radio listener switches between the two modes.
        if (companyType == 3 || companyType == 4 || companyType == 5) {
            mCheckBoxClientAndTask.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            radioRetailer.setChecked(true);
            radioDistributor.setChecked(false);
            etDistributor.setVisibility(View.VISIBLE);
            recyclerViewDistributor.setVisibility(GONE);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    switch (checkedId) {
                        case R.id.radioDistributor: {
                            // Distributor mode drops any chosen distributor and shows the login
                            // and password fields, whose values are sent as dist_login and
                            // dist_pswd.
                            distributorId = "";
                            clientMode = 1;
                            etDistributor.setVisibility(View.GONE);
                            mEdiTextUserName.requestFocus();
                            recyclerViewDistributor.setVisibility(GONE);
                            inputPassword.setVisibility(View.VISIBLE);
                            inputUserName.setVisibility(View.VISIBLE);
                            break;
                        }
                        case R.id.radioRetailer: {
                            // Going back to retailer mode keeps the last picked distributorId and
                            // hides the login fields again.
                            clientMode = 0;
                            etDistributor.setVisibility(View.VISIBLE);
                            recyclerViewDistributor.setVisibility(GONE);
                            inputPassword.setVisibility(View.GONE);
                            inputUserName.setVisibility(View.GONE);
                            break;
                        }
                    }

                    AppUtils.hideKeyboard(AddLeadClientActivity.this);
                }
            });

        } else {
            radioGroup.setVisibility(View.GONE);
            etDistributor.setVisibility(View.GONE);
            recyclerViewDistributor.setVisibility(GONE);
        }
        // These lines run after the branch above for every company type. The radio group,
        // distributor field, task checkbox, branch controls and save-and-task button therefore all
        // end hidden, and only the radio listener remains from that branch.
        radioGroup.setVisibility(View.GONE);
        mButtonSaveCreateTask.setVisibility(View.GONE);
        etDistributor.setVisibility(View.GONE);
        mCheckBoxClientAndTask.setVisibility(View.GONE);
        mCheckBoxOtherBranch.setVisibility(GONE);
        mTextViewAddMoreBranches.setVisibility(View.GONE);
        addressRecyclerView.setVisibility(GONE);
    }

    // request codes: 1 company address, 2 branch address, 1888 visiting card photo
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            switch (requestCode) {

                case 1:
                    // Only a successful pick updates the company address. The coordinates arrive
                    // as string extras and are parsed, so a missing extra throws and is logged by
                    // the catch below.
                    if (resultCode == Activity.RESULT_OK) {
                        String address = data.getStringExtra("address");
                        latitude = Double.parseDouble(data.getStringExtra("latitude"));
                        longitude = Double.parseDouble(data.getStringExtra("longitude"));
                        mAutoCompletedAddress.setText(address);
                    }
                    break;

                case 2:
                    String address = data.getStringExtra("address");
                    // These locals shadow the latitude and longitude fields, so a branch pick
                    // never changes the company coordinates.
                    double latitude = Double.parseDouble(data.getStringExtra("latitude"));
                    double longitude = Double.parseDouble(data.getStringExtra("longitude"));
                    ClientBranches item = new ClientBranches();
                    item.setBranchAddress(address);
                    item.setBranchlat(String.valueOf(latitude));
                    item.setBranchlng(String.valueOf(longitude));
                    // With no branch entries there is no row at branchIndex to replace, so the
                    // result is dropped.
                    if (branches.isEmpty() && branches.size() == 0) {
                        return;
                    }
                    // The picker returns only the address and coordinates. The details already
                    // stored on that row are copied onto the new item, so replacing it does not
                    // lose them.
                    if (branches.get(branchIndex).getContactNumber() != null)
                        item.setContactNumber(branches.get(branchIndex).getContactNumber());
                    if (branches.get(branchIndex).getEmail() != null)
                        item.setEmail(branches.get(branchIndex).getEmail());
                    if (branches.get(branchIndex).getBranchContactPerson() != null)
                        item.setBranchContactPerson(branches.get(branchIndex).getBranchContactPerson());
                    if (branches.get(branchIndex).getBranchId() != null)
                        item.setBranchId(branches.get(branchIndex).getBranchId());
                    if (branches.get(branchIndex).getMasterId() != null)
                        item.setMasterId(branches.get(branchIndex).getMasterId());

                    // Replacing the row in place keeps the list order. notifyItemChanged with the
                    // item as payload redraws just that row.
                    branches.set(branchIndex, item);
                    branchAdapter.notifyItemChanged(branchIndex, item);
                    break;
                case 1888:
                    if (resultCode == Activity.RESULT_OK) {
                        // The camera wrote the full photo to photoPath. It is decoded, scaled by
                        // BitmapScaler, and then turned upright using that file's EXIF data.
                        pendingBitmap = BitmapFactory.decodeFile(photoPath);
                        final Bitmap bitmap = BitmapScaler.scaleBitmap(pendingBitmap, 240000);
                        visitingCardImageView.setVisibility(View.VISIBLE);
                        setRotatedVisitingCard(bitmap);
                    }
            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnFocusChange({R.id.mEdiTextClientType, R.id.mEdiTextDistributor})
    public void hideListOnFocusLoss(View view, boolean focus) {
        try {
            switch (view.getId()) {
                case R.id.mEdiTextClientType:
                    if (!focus) {
                        recyclerViewClientType.setVisibility(GONE);
                    }
                    break;

                case R.id.mEdiTextDistributor:
                    if (!focus) {
                        recyclerViewDistributor.setVisibility(GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * mEdiTextDistributor is also bound in hideListOnFocusLoss. Both handlers hide the same
     * list, so their order does not matter.
     */
    @OnFocusChange({R.id.mEdiTextDistributor, R.id.mEdiTextSource})
    public void onFocusChange(View view, boolean focus) {
        switch (view.getId()) {
            case R.id.mEdiTextDistributor:
                if (!focus) {
                    recyclerViewDistributor.setVisibility(GONE);
                }
                break;

            case R.id.mEdiTextSource:
                if (!focus) {
                    recyclerViewSource.setVisibility(GONE);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped position is used as an index into locations, so the adapter must list its
        // items in the same order as that list.
        Location location = locations.get(i);
        // setText fires the TextWatcher from onCreate, which clears companyNameSelected, so the
        // flag has to be set after this line for the pick to stick.
        mEdiTextCompanyName.setText(location.getName());
        // Picking an existing name from the suggestions marks it as taken, and the save button
        // then refuses to save. Editing the text afterwards sets the flag back to false.
        companyNameSelected = true;
        AppUtils.hideKeyboard(this);
    }

    @OnTextChanged(R.id.mEdiTextClientType)
    public void onJobTypeSearch(CharSequence s, int start, int before) {
        try {
            String clientType = mEdiTextClientType.getText().toString();
            if (clientType != null && clientType != "") {
                filterClientTypes(clientType);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {
        // Both HttpRequestTask posts land here when the server cannot be reached, so the save
        // and the source dialog get their buttons back.
        saving = false;
        hideProgress();
        // The dialog views exist only after showAddSourceDialog has run once, so before that only
        // the main progress state is restored.
        if (sourceButtonLayout != null) {
            sourceButtonLayout.setVisibility(VISIBLE);
            sourceProgressBar.setVisibility(GONE);
        }
        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar up arrow behaves like the back button and closes the screen.
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Narrows the loaded client types to the typed text, rebinds the list and keeps the field's
     * error text and clientTypeId in step with the result.
     */
    private void filterClientTypes(String clientType) {
        try {
            // Empty text with a loaded list hides the list and rebinds all types, so the next time
            // it opens it shows everything again.
            if ((clientType == null || clientType.isEmpty()) && clientTypes != null) {
                recyclerViewClientType.setVisibility(GONE);
                showClientTypes(clientTypes);
            } else {
                // Matching is a case-insensitive substring test. For example, "ret" keeps
                // "Retailer" and "Wholesale Retail" but drops "Distributor". The list becomes
                // visible once there is at least one loaded type.
                filteredClientTypes = new ArrayList<>();
                if (clientTypes != null) {
                    for (int i = 0; i < clientTypes.size(); i++) {
                        recyclerViewClientType.setVisibility(VISIBLE);
                        if (clientTypes.get(i).getType().toLowerCase().contains(clientType.toLowerCase())) {
                            filteredClientTypes.add(clientTypes.get(i));
                        }
                    }

                    // No match shows an error on the field and clears clientTypeId, so saveLead
                    // rejects the form until a type is picked again. A partial match keeps the
                    // previous id.
                    if (filteredClientTypes.isEmpty() && filteredClientTypes.size() == 0) {
                        etClientType.setError("Entered client type does not exist.");
                        recyclerViewClientType.setVisibility(GONE);
                        clientTypeId = null;
                    } else {
                        showClientTypes(filteredClientTypes);
                        etClientType.setError(null);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Keeps distributors whose name contains the text, ignoring case. For example, "sh" keeps
     * "Shah Traders" and "Ashok". The filtered list is bound without changing its visibility.
     */
    private void filterDistributors(String distributorName) {
        ArrayList<DistForCompany> filteredDists = new ArrayList<>();
        for (int i = 0; i < distributors.size(); i++) {

            if (distributors.get(i).getName().toLowerCase().contains(distributorName.toLowerCase())) {
                filteredDists.add(distributors.get(i));
            }
        }
        showDistributors(filteredDists);
    }

    /**
     * Each call builds a new adapter and layout manager over the given list and passes this
     * activity as the adapter's listener.
     */
    private void showClientTypes(ArrayList<ClientType> clientTypes) {
        try {
            ClientTypeAdapter adapter = new ClientTypeAdapter(this, clientTypes, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewClientType.setLayoutManager(layoutManager);
            recyclerViewClientType.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Rebinds the distributor list from scratch with this activity as the adapter's listener;
     * visibility is left to the callers.
     */
    private void showDistributors(ArrayList<DistForCompany> items) {
        DistributorListAdapter adapter = new DistributorListAdapter(this, items, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewDistributor.setLayoutManager(layoutManager);
        recyclerViewDistributor.setAdapter(adapter);
    }

    /**
     * The source adapter gets this activity as its ItemSelectListener, so a tapped source lands in
     * onItemSelected.
     */
    private void showLeadSources(ArrayList<LeadSourceName> leadSourceNames) {
        LeadSourceNameAdapter adapter = new LeadSourceNameAdapter(this, leadSourceNames, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewSource.setLayoutManager(layoutManager);
        recyclerViewSource.setAdapter(adapter);
    }

    /**
     * Replaces branchAdapter with a new adapter over the same list. The request-code-2 result and
     * the add-more link then notify this newest adapter.
     */
    private void showBranches(ArrayList<ClientBranches> branches) {
        try {
            branchAdapter = new ClientBranchesAdapter(this, branches, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            addressRecyclerView.setLayoutManager(layoutManager);
            addressRecyclerView.setAdapter(branchAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnTextChanged(R.id.mEdiTextDistributor)
    public void onDistributorChange(CharSequence s, int start, int before) {
        String distributorName = mEdiTextDistributor.getText().toString();
        if (distributorName != null && distributorName != "") {
            filterDistributors(distributorName);
        } else {
            showDistributors(distributors);
        }
    }

    @OnTouch(R.id.mEdiTextDistributor)
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEdiTextDistributor:
                        if (recyclerViewDistributor.getVisibility() == VISIBLE) {
                            recyclerViewDistributor.setVisibility(GONE);
                        } else if (recyclerViewDistributor.getVisibility() == GONE) {
                            recyclerViewDistributor.setVisibility(VISIBLE);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        // Returning false leaves the touch unconsumed, so the EditText still takes focus and
        // places the cursor.
        return false;
    }

    @OnTouch({R.id.mEdiTextClientType, R.id.mEdiTextSource})
    public boolean setOnTouchClientType(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEdiTextClientType:
                        try {
                            if (AppUtils.isNetworkConnected(this)) {
                                // The list appears when onClientTypesLoaded arrives, and that
                                // callback also stores the list for filtering.
                                clientModel.getClientTypeList();
                            } else {
                                AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.no_internet_connection));
                            }
                        } catch (Exception e) {
                            Log.e("Exception ", e.getMessage());
                        }
                        break;

                    case R.id.mEdiTextSource:
                        fetchLeadSources();
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    @Override
    public void onResponse(String response) {
        Log.e("Response=>", response);
        if (saving) {
            // Cleared before parsing, so any later reply is routed to the source-dialog branch.
            saving = false;
            try {
                JSONObject object = new JSONObject(response);
                String message = object.getString("Message");
                // The save counts as done only when the JSON "Message" field equals "Success"
                // exactly, and then the screen closes. A body that is not JSON ends in the catch
                // below, which shows a retry message.
                if (message.equals("Success")) {
                    Toast.makeText(this, "Lead client added successfully.", Toast.LENGTH_SHORT).show();
                    AddLeadClientActivity.this.onBackPressed();
                } else {
                    hideProgress();
                    Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                hideProgress();
                AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.try_again));
            }

        } else {
            // The source reply is compared as a raw body to a fixed literal, not parsed as JSON.
            // Any other body keeps the dialog open and gives its buttons back for another try.
            if (response.equals("sucess")) {
                sourceDialog.dismiss();
                sourceButtonLayout.setVisibility(VISIBLE);
                sourceProgressBar.setVisibility(GONE);
            } else {
                sourceButtonLayout.setVisibility(VISIBLE);
                sourceProgressBar.setVisibility(GONE);
                AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.try_again));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the camera or a picker, so the GST field
        // never stays visible.
        mEdiTextGSTNumber.setVisibility(GONE);
    }

    @Override
    public void onItemSelected(Object item) {
        // The picked source's id is what saveLead requires and postLeadLocation sends as
        // lead_source_id; the text shown is only its name.
        LeadSourceName name = (LeadSourceName) item;
        leadSourceId = name.getLead_source_id();
        mEdiTextSource.setText(name.getLead_source_name());
        recyclerViewSource.setVisibility(GONE);

        AppUtils.hideKeyboard(this);
    }

    // perform click actions on views
    @OnClick({R.id.mTextViewAddClient, R.id.txtPickAddress, R.id.mTextViewAddMoreBranches, R.id.mButtonSaveLead, R.id.mTextViewVisitingCard, R.id.mTextViewSource})
    public void setOnClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.mTextViewSource:
                    showAddSourceDialog();
                    break;

                case R.id.mTextViewAddClient:
                    if (AppUtils.isNetworkConnected(this)) {
                        clientModel.createClientType(companyId);
                    } else {
                        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                    }
                    break;

                case R.id.txtPickAddress:
                    if (AppUtils.isNetworkConnected(this)) {
                        requestLocation();
                    } else {
                        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                    }
                    break;

                case R.id.mTextViewVisitingCard:
                    if (AppUtils.isNetworkConnected(this)) {
                        // Below Android M this block is skipped, so on those versions the tap only
                        // passes the network check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // Without the camera permission the tap only asks for it, with
                                // request code 100. The camera opens on a later tap made once the
                                // permission is held.
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                // A new temp file in the app's external pictures directory is
                                // created for each photo, and its path is kept in photoPath for
                                // the result and the EXIF read.
                                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                try {
                                    File imageFile = File.createTempFile("photo", ".jpeg", storageDir);
                                    photoPath = imageFile.getAbsolutePath();
                                    // FileProvider.getUriForFile needs a provider with this exact
                                    // authority declared in the manifest, or it throws and the
                                    // catch around the switch logs it.
                                    Uri photoUri = FileProvider.getUriForFile(this, "com.brirelix.fileprovider", imageFile);
                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                    startActivityForResult(takePictureIntent, 1888);

                                } catch (IOException ex) {
                                    // Error occurred while creating the File
                                    ex.printStackTrace();
                                }
                            }
                        }

                    } else {
                        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                    }
                    break;

                case R.id.mButtonSaveLead:
                    // A name picked from the suggestions blocks the save; the user has to change
                    // the text first.
                    if (companyNameSelected) {
                        AppUtils.showMessage(AddLeadClientActivity.this, "Company name already exist");
                        break;
                    } else {
                        saveLead(1);
                        break;
                    }

                case R.id.mTextViewAddMoreBranches:
                    recyclerView.setVisibility(VISIBLE);
                    addressRecyclerView.setVisibility(VISIBLE);
                    // The first add puts a blank row at index 0.
                    if (branches.size() == 0 && branches.isEmpty()) {
                        ClientBranches item = new ClientBranches();
                        branches.add(0, item);
                        showBranches(branches);

                    } else {
                        // Later adds insert the blank row at index 1, pushing older rows down.
                        // With 3 rows the new one becomes the second and the list grows to 4. Once
                        // the list holds 10 rows, taps add nothing.
                        if (branches.size() < 10) {
                            ClientBranches item = new ClientBranches();
                            branches.add(1, item);
                            showBranches(branches);
                            branchAdapter.notifyItemInserted(1);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onTypeSelected(String typeName, String typeId) {
        // setText triggers onJobTypeSearch, which may show the filtered list again, so hiding the
        // list must come after it.
        try {
            AppUtils.hideKeyboard(AddLeadClientActivity.this);
            etClientType.setError(null);
            clientTypeId = typeId;
            mEdiTextClientType.setText(typeName);
            recyclerViewClientType.setVisibility(GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onAddressRequested(int position) {
        try {
            branchIndex = position;
            if (ContextCompat.checkSelfPermission(AddLeadClientActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(AddLeadClientActivity.this, getString(R.string.need_location_permission_message), Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(AddLeadClientActivity.this, GoogleLocationActivity.class);
                startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onTab(Object distributor) {
        AppUtils.hideKeyboard(AddLeadClientActivity.this);
        DistForCompany dist = (DistForCompany) distributor;
        recyclerViewDistributor.setVisibility(GONE);
        distributorId = dist.getId();
        mEdiTextDistributor.setText(dist.getName());
    }

    @Override
    public void onClientTypeAddError(String message) {
        // Reloads the type list before showing the message, the same sequence as
        // onClientTypeAdded.
        try {
            clientModel.getClientTypeList();
            AppUtils.showMessage(AddLeadClientActivity.this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onCategoriesLoaded(ArrayList<ClientCategory> categoryArrayList) {

    }

    @Override
    public void onClientTypesLoaded(ArrayList<ClientType> types) {
        try {
            recyclerViewClientType.setVisibility(VISIBLE);
            clientTypes = types;
            showClientTypes(types);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onClientTypeAdded(String message) {
        // As in onClientTypeAddError, this starts a new fetch and then shows the message.
        try {
            clientModel.getClientTypeList();
            AppUtils.showMessage(AddLeadClientActivity.this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onClientAdded(String message) {
        try {
            onBackPressed();
            AppUtils.showMessage(AddLeadClientActivity.this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onBranchesLoaded(ArrayList<ClientBranches> branches) {
    }

    @Override
    public void onDistributorsLoaded(ArrayList<DistForCompany> distributors) {
        AddLeadClientActivity.this.distributors = distributors;
        showDistributors(distributors);
    }

    /**
     * mode 1 posts the lead through postLeadLocation; mode 2 hands the same values to
     * clientModel.saveClientAndTask. Nothing is sent when the device is offline.
     */
    private void saveLead(int mode) {
        if (AppUtils.isNetworkConnected(AddLeadClientActivity.this)) {
            String companyName = mEdiTextCompanyName.getText().toString();
            String contactPerson = mEdiTextContactPerson.getText().toString();
            String email = mEditTextEmailAddress.getText().toString();
            String contact = mEditTetMobileNumber.getText().toString();
            String companyAddress = mAutoCompletedAddress.getText().toString();
            String userName = mEdiTextUserName.getText().toString();
            String password = mEdiTextPassword.getText().toString();
            String gsttNumber = mEdiTextGSTNumber.getText().toString();
            String visitingCard = "";

            // The photo is encoded only if one was taken; otherwise visitCardImage is sent as an
            // empty string.
            if (visitingCardBitmap != null) {
                visitingCard = AppUtils.encodeBitmapHighQuality(visitingCardBitmap);
            }

            // Checks run in this order and the first failure shows its message and returns:
            // company name, contact person, phone, client type, address, lead source.
            if (companyName.equals("") && companyName.isEmpty()) {
                hideProgress();
                AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.invalid_company_name));
                return;
            } else if (contactPerson.equals("") && contactPerson.isEmpty()) {
                hideProgress();
                AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.invalid_contact_person));
                return;
            } else if (contact.equals("") && contact.isEmpty() || !AppUtils.isValidPhone(contact) ||
                    contact.length() < 10 || contact.length() > 13) {
                // Reached when the number is empty, fails AppUtils.isValidPhone, or is shorter
                // than 10 or longer than 13 characters; for example, "12345" fails on length
                // alone.
                hideProgress();
                AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.invalid_mobile_number));
                return;
            } else if ("0".equals(clientTypeId) || clientTypeId == null) {
                // A null or "0" clientTypeId means no type was picked from the list, whatever the
                // text field shows.
                hideProgress();
                AppUtils.showMessage(AddLeadClientActivity.this, getResources().getString(R.string.invalid_client_type));
                return;
            } else if (companyAddress.equals("")) {
                hideProgress();
                AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.company_address));
                return;
            }
            else if (leadSourceId.equals("")) {
                // Typing a name is not enough, because leadSourceId stays empty until a source is
                // picked from the list.
                AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.select_lead_source));
                return;
            }
            // The progress bar replaces the save button only after every check has passed, so a
            // failed check leaves the button in place.
            showProgress();
            // Types 3 to 5 send the chosen mode and distributorId. For clientMode 0 or 1 both
            // branches make the same postLeadLocation call when mode is 1.
            if (companyType == 3 || companyType == 4 || companyType == 5) {
                if (clientMode == 1) {
                    if (mode == 1) {
                        postLeadLocation(clientMode, distributorId, userId, contactPerson, email, clientTypeId, companyId,
                                contact, String.valueOf(longitude), String.valueOf(latitude), companyName, companyAddress, AppUtils.getCurrentDateShort(),
                                branches, otherBranchChecked, visitingCard, userName, password, gsttNumber);
                    } else if (mode == 2) {
                        clientModel.saveClientAndTask(clientMode, distributorId, userId, contactPerson, email, clientTypeId, companyId,
                                contact, String.valueOf(longitude), String.valueOf(latitude), companyName, companyAddress, AppUtils.getCurrentDateShort(), branches, otherBranchChecked,
                                visitingCard, userName, password,"","","","","");
                    }
                } else if (clientMode == 0) {
                    if (mode == 1) {
                        postLeadLocation(clientMode, distributorId, userId, contactPerson, email, clientTypeId, companyId,
                                contact, String.valueOf(longitude), String.valueOf(latitude), companyName, companyAddress, AppUtils.getCurrentDateShort(),
                                branches, otherBranchChecked, visitingCard, userName, password, gsttNumber);
                    } else if (mode == 2) {
                        clientModel.saveClientAndTask(clientMode, distributorId, userId, contactPerson, email, clientTypeId, companyId,
                                contact, String.valueOf(longitude), String.valueOf(latitude), companyName, companyAddress, AppUtils.getCurrentDateShort(), branches, otherBranchChecked,
                                visitingCard, userName, password,"","","","","");
                    }
                }
            }
            else {
                // Other company types always send an empty distributor id. clientMode stays 0
                // there because the radio listener is attached only for types 3 to 5.
                postLeadLocation(clientMode, "", userId, contactPerson, email, clientTypeId, companyId,
                        contact, String.valueOf(longitude), String.valueOf(latitude), companyName, companyAddress, AppUtils.getCurrentDateShort(),
                        branches, otherBranchChecked, visitingCard, userName, password, gsttNumber);
            }

        }
        else {
            AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Swaps the save button for the progress bar. For type 4 the save-and-task button is hidden
     * too.
     */
    private void showProgress(){
        try {
            progressBar.setVisibility(View.VISIBLE);
            mButtonSaveLead.setVisibility(GONE);
            if (companyType == 4)
                mButtonSaveCreateTask.setVisibility(GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Also called by the validation failures in saveLead and by onResponse. For type 4 it shows
     * mButtonSaveCreateTask, which onCreate had hidden.
     */
    public void hideProgress() {
        try {
            progressBar.setVisibility(View.GONE);
            mButtonSaveLead.setVisibility(VISIBLE);
            if (companyType == 4)
                mButtonSaveCreateTask.setVisibility(VISIBLE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Requests the lead sources for companyId through Retrofit. Retrofit on Android delivers these
     * callbacks on the main thread, so they can touch views directly.
     */
    private void fetchLeadSources() {
        Response request = new Response();
        request.setCompany_id(companyId);
        ApiInterface apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        Call<Response> call = apiService.getLeadSource(request);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, final retrofit2.Response<Response> response) {
                final ArrayList<LeadSourceName> sourceLeads;
                // A reply without a body binds an empty list instead of failing.
                if (response.body() != null) {
                    sourceLeads = response.body().getLeadSourceNames();
                } else {
                    sourceLeads = new ArrayList<>();
                }
                // The list is opened only here, after a reply arrives, not when the field is
                // touched.
                recyclerViewSource.setVisibility(VISIBLE);
                showLeadSources(sourceLeads);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // A failed request binds an empty list but leaves the list's visibility as it was.
                final ArrayList<LeadSourceName> sourceLeads = new ArrayList<>();
                showLeadSources(sourceLeads);
            }
        });
    }

    /**
     * Builds one flat JSON object from the form values and posts it with HttpRequestTask; the
     * reply is handled in onResponse.
     */
    private void postLeadLocation(int mode, String distributorId, String userId, String clientContactPerson, String clientEmail,
                                  String clientTypeId, String companyId, String clientMobileNumber,
                                  String locationLng, String locationLat, String locationName, String addressDesc, String date,
                                  ArrayList<ClientBranches> branches, boolean otherBranchChecked, String cardImage, String dist_login, String dist_pswd, String gstNumber) {
        // Set before the request starts, so the reply is routed to the save branch of onResponse.
        saving = true;

        try {
            JSONArray jsonArrayout = new JSONArray();
            JSONObject innerobject = null;

            innerobject = new JSONObject();

            try {
                // Reads leadSourceId from the field rather than a parameter. saveLead has already
                // checked that it is not empty.
                innerobject.put("empId", userId);
                innerobject.put("person", clientContactPerson);
                innerobject.put("email", clientEmail);
                innerobject.put("client_type", clientTypeId);
                innerobject.put("companyId", companyId);
                innerobject.put("contact", clientMobileNumber);
                innerobject.put("locationlng", locationLng);
                innerobject.put("locationlat", locationLat);
                innerobject.put("locationName", locationName);
                innerobject.put("locationAddress", addressDesc);
                innerobject.put("date", date);
                innerobject.put("visitCardImage", cardImage);
                innerobject.put("gst_number", gstNumber);
                innerobject.put("lead_source_id", leadSourceId);

                // The distributor keys are added only for types 3 to 5. dist_flag is 0 for
                // retailer and 1 for distributor.
                if (companyType == 3 || companyType == 4 || companyType == 5) {
                    innerobject.put("dist_flag", mode);
                    innerobject.put("dist_id", distributorId);
                    innerobject.put("dist_login", dist_login);
                    innerobject.put("dist_pswd", dist_pswd);
                }

                jsonArrayout.put(innerobject);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            // The single object, not the array, is the request body.
            String body = innerobject.toString();

            // The request runs asynchronously and reports back through this activity's onResponse
            // or onSaveError.
            HttpRequestTask task = new HttpRequestTask("https://fieldapp.example/eTrackV1.5/webapi/saveLeadlocation/saveLeadlocationNew", body, "POST", this);
            task.execute();

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @OnCheckedChanged(R.id.mCheckBoxOtherBranch)
    public void setOnOtherBranchesChecked(CompoundButton compoundButton, boolean isChecked) {
        try {
            if (isChecked) {
                otherBranchChecked = true;
                recyclerView.setVisibility(VISIBLE);
                addressRecyclerView.setVisibility(VISIBLE);
                mTextViewAddMoreBranches.setVisibility(VISIBLE);
                if (branches.size() == 0 && branches.isEmpty()) {
                    ClientBranches item = new ClientBranches();
                    branches.add(0, item);
                    showBranches(branches);
                }
            } else {
                otherBranchChecked = false;
                recyclerView.setVisibility(GONE);
                // Clearing empties the list the adapter holds, so checking the box again starts
                // from a single blank row.
                branches.clear();
                mTextViewAddMoreBranches.setVisibility(GONE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    /**
     * Opens the location picker with request code 1, whose result fills mAutoCompletedAddress and
     * the company coordinates.
     */
    public void requestLocation() {
        try {
            if (ContextCompat.checkSelfPermission(AddLeadClientActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Asks for camera and both location permissions at once. This 1 is a permission
                // request code, separate from the activity request code 1 used below.
                ActivityCompat.requestPermissions(AddLeadClientActivity.this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                Toast.makeText(AddLeadClientActivity.this, getString(R.string.need_location_permission_message),
                        Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(AddLeadClientActivity.this, GoogleLocationActivity.class);
                startActivityForResult(intent, 1);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * The lead save reports through onResponse, so this view callback does nothing here.
     */
    @Override
    public void onSaveResult(int clientMode, String distributorId, String emp_id, String contactPerson, String email,
                             String clientTypeId, String company_id, String contact, String locationLng, String locationLat,
                             String companyName, String companyAddr, String date, String dist_login, String dist_pswd, String gstNumber, String branchesArray, String cardImage,
                             String sourceId) {
    }

    // show add source dialog

    private void showAddSourceDialog() {
        // Builds a fresh dialog from the client type dialog layout and relabels its hint for a
        // source name.
        try {
            sourceDialog = new Dialog(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogLayout = inflater.inflate(R.layout.add_client_type_dialog, null, false);
            sourceDialog.setContentView(dialogLayout);
            sourceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            sourceDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sourceDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // Not cancelable, so back presses and outside taps do not close it; only Cancel or a
            // successful reply does.
            sourceDialog.setCancelable(false);
            sourceDialog.show();

            // The button layout and progress bar are kept in fields so onResponse and
            // onNetConnectionError can restore them after the request.
            final EditText sourceNameInput = sourceDialog.findViewById(R.id.mEditTextView);
            TextInputLayout textInputLayout = sourceDialog.findViewById(R.id.etTextInputLayout);
            textInputLayout.setHint("Enter source name");
            saveSourceButton = sourceDialog.findViewById(R.id.btnSave);
            cancelSourceButton = sourceDialog.findViewById(R.id.btnCancel);
            sourceButtonLayout = sourceDialog.findViewById(R.id.mLayoutButton);
            sourceProgressBar = sourceDialog.findViewById(R.id.progressBar);

            cancelSourceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss() releases this dialog's window. Each tap on the source link builds a
                    // new one anyway and replaces the view fields below.
                    sourceDialog.dismiss();
                }
            });

            saveSourceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sourceName = sourceNameInput.getText().toString();

                    // An empty name only shows a toast; no request is sent and the buttons stay
                    // visible.
                    if (sourceName.equals("")) {
                        Toast.makeText(AddLeadClientActivity.this, "Enter source name.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The buttons are swapped for the progress bar until onResponse or onSaveError
                    // answers.
                    sourceButtonLayout.setVisibility(GONE);
                    sourceProgressBar.setVisibility(VISIBLE);

                    // The body holds just the source name and company id.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("lead_source_name", sourceName);
                        jsonObject.put("company_id", companyId);

                        String jsonString = jsonObject.toString();
                        String url = "https://fieldapp.example/eTrackV1.5/webapi/leadsource/createleadSource";
                        // onResponse routes this reply by the saving flag, so it is read as a
                        // source reply only while no lead save is waiting.
                        new HttpRequestTask(url, jsonString, "POST", AddLeadClientActivity.this).execute();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onSaveError(String error) {
        progressBar.setVisibility(View.GONE);
        mButtonSaveLead.setVisibility(VISIBLE);
        AppUtils.showMessage(AddLeadClientActivity.this, getString(R.string.try_again));
    }


    @Override
    public void clientList(ArrayList<Location> locations) {
        this.locations = locations;
        LocationArrayAdapter adapter=new LocationArrayAdapter(this, this.locations);
        mEdiTextCompanyName.setAdapter(adapter);
    }

    private void setRotatedVisitingCard(Bitmap originalBitmap) {

        // EXIF is read from the photo file, because the decoded and scaled bitmap carries no
        // orientation data.
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(photoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only 90, 180 and 270 degree EXIF orientations are turned. Any other value leaves the
        // matrix at identity, so the image is shown as stored.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        Bitmap rotatedBitmap;
        Matrix matrix = new Matrix();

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

        // Applies the rotation with filtering. For example, a 600x800 bitmap tagged ROTATE_90
        // comes out 800x600.
        rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        // This rotated bitmap, not pendingBitmap, is what saveLead encodes and uploads.
        visitingCardBitmap = rotatedBitmap;
        visitingCardImageView.setImageBitmap(rotatedBitmap);

    }
}
