/*
 * Collects a new client's details and submits them through AddClientModel, either as a plain save
 * or as a save that also creates a task. onCreate reads the company type, company id and user id
 * from preferences, and the company type then decides which fields, radio options, hints and
 * titles are shown; later handlers read the same companyType. The lookup fields for client type,
 * category, distributor and route are filled by asynchronous model and presenter callbacks into
 * RecyclerViews. Picking an item stores its id in a field (clientTypeId, selectedCategory,
 * selectedDistributorId, routeId) that saveClient reads later. Address picking and camera capture
 * go out through startActivityForResult and come back in onActivityResult, keyed by request code.
 */
package com.brirelix.module.activity.addclient;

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
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import android.widget.Spinner;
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
import com.brirelix.module.activity.expenses.BitmapScaler;
import com.brirelix.module.activity.map.GoogleLocationActivity;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListPresenter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListView;
import com.brirelix.module.adapter.ClientBranchesAdapter;
import com.brirelix.module.adapter.ClientCategoryAdapter;
import com.brirelix.module.adapter.ClientTypeAdapter;
import com.brirelix.module.adapter.LocationArrayAdapter;
import com.brirelix.module.adapter.RoutesListAdapter;
import com.brirelix.module.adapter.datamodel.ClientBranches;
import com.brirelix.module.adapter.datamodel.ClientCategory;
import com.brirelix.module.adapter.datamodel.ClientType;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;
import com.brirelix.mvp.model.AddClientModel;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.DistForCompany;

import app.callback.AddClientView;
import app.callback.LocationCallback;
import util.AppUtils;
import app.util.TabCallback;

import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import android.support.v4.content.ContextCompat;

//Add New Client are added fields for client and create task
public class AddNewClientActivity extends BaseActivity implements AddClientView,
        ClientTypeAdapter.ClientTypeListener, ClientBranchesAdapter.BranchAddressListener,
        TabCallback, LocationCallback,
        AdapterView.OnItemClickListener, ClientCategoryAdapter.CategorySelectListener, DatePickerCallback,
        RoutesListView, RoutesListAdapter.OnRouteSelectedListener {
    /**
     * Request code for the camera capture intent. When it returns RESULT_OK, onActivityResult
     * decodes the file at photoPath.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1888;
    /**
     * Request code passed to requestPermissions when the camera permission is missing. The click
     * that asks for permission does not start the camera, so the user taps again once it is
     * granted.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 100;
    /**
     * Request code for picking one branch's address. The result replaces the branch at
     * branchIndex.
     */
    private static final int REQUEST_PICK_LOCATION_ITEM_ADDRESS = 2;
    /**
     * Request code for picking the main client address. requestLocation also uses it as the
     * permission request code.
     */
    private static final int REQUEST_PICK_LOCATION = 1;
    /**
     * Absolute path of the temporary JPEG the camera app writes into. It is set just before the
     * capture intent starts, then read on the result for decoding and for the EXIF orientation.
     */
    private String photoPath;
    /**
     * Rotated, scaled visiting-card image. When non-null, saveClient encodes it and sends it;
     * otherwise an empty string is sent.
     */
    Bitmap visitingCardBitmap;
    /**
     * Id of the distributor tapped in the list (set in onTab). It is cleared when the distributor
     * text is emptied. Retailer saves are rejected while it is "".
     */
    private String selectedDistributorId = "";
    /**
     * Filled only from a successful main-address pick. If no address was picked it keeps its
     * default, and String.valueOf sends "0.0".
     */
    private double latitude;
    private double longitude;
    /**
     * 0 for retailer, 1 for distributor and 2 for company, set by the radio group listener.
     * saveClient uses it to choose its branch for company types 3, 4 and 5.
     */
    private int clientKind=0;

    @BindView(R.id.mEdiTextDistributor)
    EditText mEdiTextDistributor;
    @BindView(R.id.mEdiTextClientType)
    EditText mEdiTextClientType;
    @BindView(R.id.mCheckBoxOtherBranch)
    CheckBox mCheckBoxOtherBranch;
    @BindView(R.id.mEdiTextCategory)
    EditText mEdiTextCategory;

    @BindView(R.id.txtPickAddress)
    TextView txtPickAddress;

    @BindView(R.id.mEditTetMobileNumber)
    EditText mEditTetMobileNumber;
    @BindView(R.id.mEdiTextGSTNumber)
    EditText mEdiTextGSTNumber;
    @BindView(R.id.mSpinnerGender)
    Spinner mSpinnerGender;
    @BindView(R.id.mEditTextEmailAddress)
    EditText mEditTextEmailAddress;
    @BindView(R.id.mEdiTextUserName)
    EditText mEdiTextUserName;
    @BindView(R.id.mEdiTextRoute)
    EditText mEdiTextRoute;
    @BindView(R.id.mCheckBoxAddRoute)
    CheckBox mCheckBoxAddRoute;

    @BindView(R.id.mTextViewVisitingCard)
    TextView mTextViewVisitingCard;
    @BindView(R.id.mtvDateOfBirth)
    TextView mTextViewDateOfBirth;
    @BindView(R.id.mEdiTextDateOfBirth)
    EditText mEdiTextDateOfBirth;

    @BindView(R.id.mTextViewAnniversary)
    TextView mTextViewAnniversary;
    @BindView(R.id.mEdiTextAnniversary)
    EditText mEdiTextAnniversary;

    @BindView(R.id.mEdiTextPassword)
    EditText mEdiTextPassword;
    @BindView(R.id.mEditTextAge)
    EditText mEditTextAge;

    @BindView(R.id.mInputAddress)
    TextInputLayout mInputAddress;
    @BindView(R.id.mInputEdiTextCompanyName)
    TextInputLayout mInputEdiTextCompanyName;
    @BindView(R.id.mInputContactName)
    TextInputLayout mInputContactName;
    @BindView(R.id.inputUserName)
    TextInputLayout inputUserName;
    @BindView(R.id.inputPassword)
    TextInputLayout inputPassword;
    @BindView(R.id.inputAge)
    TextInputLayout inputAge;

    @BindView(R.id.inputGSTNumber)
    TextInputLayout inputGSTInput;
    @BindView(R.id.mAutoCompletedAddress)
    EditText mAutoCompletedAddress;

    @BindView(R.id.mCheckBoxClientAndTask)
    CheckBox mCheckBoxClientAndTask;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etClientCategory)
    TextInputLayout etClientCategory;
    @BindView(R.id.etDistributor)
    TextInputLayout etDistributor;
    @BindView(R.id.etClientType)
    TextInputLayout etClientType;
    @BindView(R.id.etClientRoute)
    TextInputLayout etClientRoute;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;

    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.mButtonSaveCreateTask)
    Button mButtonSaveCreateTask;

    @BindView(R.id.mLayoutBottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.mEdiTextContactPerson)
    EditText mEdiTextContactPerson;
    @BindView(R.id.mEdiTextCompanyName)
    AutoCompleteTextView mEdiTextCompanyName;
    @BindView(R.id.mTextViewAddClient)
    TextView mTextViewAddClient;
    @BindView(R.id.recyclerViewClientType)
    RecyclerView recyclerViewClientType;
    @BindView(R.id.mTextViewAddMoreBranches)
    TextView mTextViewAddMoreBranches;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addressRecyclerView)
    RecyclerView addressRecyclerView;
    @BindView(R.id.recyclerViewDistributor)
    RecyclerView recyclerViewDistributor;
    @BindView(R.id.recyclerViewCategory)
    RecyclerView recyclerViewCategory;

    @BindView(R.id.recyclerViewRoute)
    RecyclerView recyclerViewRoute;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.visitingCardImageView)
    ImageView visitingCardImageView;
    @BindView(R.id.radioCompany)
    RadioButton radioCompany;
    @BindView(R.id.radioDistributor)
    RadioButton radioDistributor;
    @BindView(R.id.radioRetailer)
    RadioButton radioRetailer;

    /**
     * Suggestions behind the company-name autocomplete. onItemClick indexes into it by position.
     */
    List<Location> locations;
    /**
     * Stays null until a category is tapped; saveClient then sends an empty category id.
     */
    ClientCategory selectedCategory;

    private String userId;
    private String companyId;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;


    private AddClientModel clientModel;
    ClientListModel clientListModel;
    /**
     * Null until a type is picked. filterClientTypes sets it back to null when the typed text
     * matches no type, and saveClient rejects both null and "0".
     */
    private String clientTypeId;
    /**
     * Read from the COMPANY_TYPE preference with default 1. It stays 0 if onCreate's try block
     * fails before that read.
     */
    int companyType;
    /**
     * clientTypes holds the full list from onClientTypesLoaded; filteredClientTypes is rebuilt on
     * each filter pass.
     */
    private ArrayList<ClientType> clientTypes, filteredClientTypes;
    /**
     * A new instance is created on every showBranches call, and later notify calls go to the
     * latest one.
     */
    private ClientBranchesAdapter branchAdapter;
    private boolean otherBranchesChecked = false;
    /**
     * Position of the branch whose address picker is open. onAddressRequested sets it and
     * onActivityResult reads it.
     */
    private int branchIndex;
    /**
     * Shared with ClientBranchesAdapter and sent with every save. The add-more handler caps it at
     * 10 rows, and unchecking "other branch" empties it.
     */
    private ArrayList<ClientBranches> branches = new ArrayList<>();
    /**
     * Null until onDistributorsLoaded runs; onDistributorChange returns early while it is null.
     */
    private ArrayList<DistForCompany> distributors;
    /**
     * Distributor id actually sent to the model. Some save paths copy selectedDistributorId into
     * it, and choosing the distributor or company radio resets it to "".
     */
    private String distributorId = "";
    /**
     * Full-size decode of the captured photo, kept after the scaled copy is made.
     */
    private Bitmap originalBitmap;
    private ArrayList<ClientCategory> filteredCategories;
    private ArrayList<ClientCategory> categories;
    DatePickerHelper datePickerHelper;

    @BindView(R.id.layoutDOB)
    LinearLayout layoutDOB;
    @BindView(R.id.layoutAniversarry)
    LinearLayout layoutAniversarry;
    @BindView(R.id.layoutClient)
    LinearLayout layoutClient;
    /**
     * routeFlag stays "0" until onRouteSelected sets it to "1" and fills routeId. The save button
     * is blocked while add-route is checked and routeId is still "".
     */
    String routeFlag = "0";
    String routeId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_client);
        // Must run before any view field is touched; every @BindView field is null until then.
        ButterKnife.bind(this);

        try {
            // Both models take this activity as their view, so their results come back through the
            // AddClientView callbacks below.
            clientModel = new AddClientModel(this, this);
            clientListModel = new ClientListModel(this);
            datePickerHelper = new DatePickerHelper(this, this);

            clientModel.getClientList();

            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");
            recyclerViewClientType.setVisibility(View.GONE);

            // Nearly every visibility choice here and in later handlers depends on this value. For
            // example, 2 gives the store title and any other value gives the client title.
            companyType = (int) AppUtils.getPref(AddNewClientActivity.this, "COMPANY_TYPE", 1);
            if (companyType == 2) {
                getSupportActionBar().setTitle(getString(R.string.lbl_add_store));
            } else {
                getSupportActionBar().setTitle(getString(R.string.lbl_add_client));
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            AppUtils.hideKeyboard(AddNewClientActivity.this);
            addressRecyclerView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            mTextViewAddMoreBranches.setVisibility(View.GONE);
            // Company and user ids are read once here and passed into every model and presenter
            // call.
            companyId = (String) AppUtils.getPref(AddNewClientActivity.this, "COMPANY_ID", 2);
            userId = (String) AppUtils.getPref(AddNewClientActivity.this, "USER_ID", 2);
            progressBar.setVisibility(View.GONE);
            mCheckBoxClientAndTask.setVisibility(View.GONE);
            inputPassword.setVisibility(View.GONE);
            inputUserName.setVisibility(View.GONE);
            mEdiTextCompanyName.setOnItemClickListener(this);
            // Starts loading the existing clients for this user and company.
            clientListModel.getClientList(userId, companyId);

            // Routes are loaded only when the route field is tapped; the presenter hands them back
            // through setRouteList.
            routesPresenter = new RoutesListPresenter(this);
            final ArrayList<Routes> routesList = new ArrayList<>();
            // Types 0, 1 and 2 get client hints and the client-and-task checkbox. Every other type
            // gets retailer hints and the add-route checkbox.
            if ((companyType == 1) || (companyType == 2)||(companyType == 0)) {
                mInputEdiTextCompanyName.setHint("Client name");
                mInputContactName.setHint("Contact Person");
                mCheckBoxAddRoute.setVisibility(View.GONE);
                mCheckBoxClientAndTask.setVisibility(View.VISIBLE);

            } else {
                mCheckBoxAddRoute.setVisibility(View.VISIBLE);
                mInputEdiTextCompanyName.setHint("Retailer name");
                mInputContactName.setHint("Retailer Contact Person");
            }
        } catch (Exception e) {
            // An exception here skips the rest of the try block, but onCreate carries on with the
            // visibility setup below.
            Log.e("Exception ", e.getMessage());
        }


        // Types 3, 4 and 5 get the retailer/distributor/company radio group with retailer
        // preselected, plus the distributor field. The distributor list stays hidden until the
        // field is tapped.
        if ((companyType == 3) || (companyType == 4) ||        (companyType == 5)) {
            etClientCategory.setVisibility(View.VISIBLE);
            layoutDOB.setVisibility(View.VISIBLE);
            layoutAniversarry.setVisibility(View.VISIBLE);
            mCheckBoxClientAndTask.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            radioRetailer.setChecked(true);
            radioDistributor.setChecked(false);
            radioCompany.setChecked(false);
            etDistributor.setVisibility(View.VISIBLE);
            recyclerViewDistributor.setVisibility(View.GONE);
            // Each option sets clientKind, toggles the distributor field, and re-applies the name
            // and contact hints. Username and password appear only for the distributor and company
            // options.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radioRetailer: {
                            clientKind = 0;

                            etDistributor.setVisibility(View.VISIBLE);
                            recyclerViewDistributor.setVisibility(View.GONE);
                            inputPassword.setVisibility(View.GONE);
                            inputUserName.setVisibility(View.GONE);

                            if ((companyType == 1) || (companyType == 2)||(companyType == 0)) {
                                mInputEdiTextCompanyName.setHint("Client Name");
                                mInputContactName.setHint("Contact Person");
                                mCheckBoxAddRoute.setVisibility(View.GONE);
                                mCheckBoxClientAndTask.setVisibility(View.VISIBLE);

                            } else {
                                mCheckBoxAddRoute.setVisibility(View.VISIBLE);
                                mInputEdiTextCompanyName.setHint("Retailer Name");
                                mInputContactName.setHint("Retailer Contact Person");
                            }
                            AppUtils.hideKeyboard(AddNewClientActivity.this);
                            break;
                        }
                        case R.id.radioDistributor: {
                            // Leaving the retailer option drops any distributor id copied in
                            // during an earlier save attempt, so it is not sent with the new kind.
                            distributorId = "";
                            clientKind = 1;
                            etDistributor.setVisibility(View.GONE);
                            mEdiTextUserName.requestFocus();
                            recyclerViewDistributor.setVisibility(View.GONE);
                            inputPassword.setVisibility(View.VISIBLE);
                            inputUserName.setVisibility(View.VISIBLE);
                            if ((companyType == 1) || (companyType == 2)||(companyType == 0)) {
                                mInputEdiTextCompanyName.setHint("Client Name");
                                mInputContactName.setHint("Contact Person");
                                mCheckBoxAddRoute.setVisibility(View.GONE);
                                mCheckBoxClientAndTask.setVisibility(View.VISIBLE);

                            } else {
                                mCheckBoxAddRoute.setVisibility(View.VISIBLE);
                                mInputEdiTextCompanyName.setHint("Distributor Name");
                                mInputContactName.setHint("Distributor Contact Person");
                            }
                            AppUtils.hideKeyboard(AddNewClientActivity.this);
                            break;
                        }
                        case R.id.radioCompany: {
                            distributorId = "";
                            clientKind = 2;
                            etDistributor.setVisibility(View.GONE);
                            mEdiTextUserName.requestFocus();
                            recyclerViewDistributor.setVisibility(View.GONE);
                            inputPassword.setVisibility(View.VISIBLE);
                            inputUserName.setVisibility(View.VISIBLE);
                            if ((companyType == 1) || (companyType == 2)||(companyType == 0)) {
                                mInputEdiTextCompanyName.setHint("Client Name");
                                mInputContactName.setHint("Contact Person");
                                mCheckBoxAddRoute.setVisibility(View.GONE);
                                mCheckBoxClientAndTask.setVisibility(View.VISIBLE);

                            } else {
                                mCheckBoxAddRoute.setVisibility(View.VISIBLE);
                                mInputEdiTextCompanyName.setHint("Company Name");
                                mInputContactName.setHint("Company Contact Person");
                            }
                            AppUtils.hideKeyboard(AddNewClientActivity.this);
                            break;
                        }
                        default:
                            AppUtils.hideKeyboard(AddNewClientActivity.this);
                            break;
                    }
                }
            });
        } else {
            radioGroup.setVisibility(View.GONE);
            etDistributor.setVisibility(View.GONE);
            recyclerViewDistributor.setVisibility(View.GONE);
            etClientCategory.setVisibility(View.GONE);
            layoutDOB.setVisibility(View.GONE);
            layoutAniversarry.setVisibility(View.GONE);
        }

        // Hidden for every type. showProgress and hideProgress toggle it only when companyType is
        // 4, so after a failed validation it becomes visible for that type.
        mButtonSaveCreateTask.setVisibility(View.GONE);

        // This must stay after the 3/4/5 block, which has just shown these layouts. For type 4
        // that block shows DOB, anniversary and category, and this hides them again, so only type
        // 5 keeps them.
        if ((companyType == 1) || (companyType == 2) || (companyType == 3) || (companyType == 4)) {
            layoutDOB.setVisibility(View.GONE);
            layoutAniversarry.setVisibility(View.GONE);
            etClientCategory.setVisibility(View.GONE);
        }
        if (companyType == 5) {
            layoutDOB.setVisibility(View.VISIBLE);
            layoutAniversarry.setVisibility(View.VISIBLE);
            etClientCategory.setVisibility(View.VISIBLE);
        }

        // Type 7 falls into the else branch above, so DOB and category are already hidden; this
        // also removes GST and anniversary.
        if(companyType == 7){
            inputGSTInput.setVisibility(View.GONE);
            layoutAniversarry.setVisibility(View.GONE);
        }





        //Gender bind
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(AddNewClientActivity.this, R.array.gender_list,
                android.R.layout.simple_spinner_item);
        // The adapter is needed even while the spinner is hidden, because saveClient always reads
        // getSelectedItem from it.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerGender.setAdapter(adapter);
        mSpinnerGender.setVisibility(View.GONE);
        inputAge.setVisibility(View.GONE);

        //Beneficiary form
        if(companyType == 7){
            getSupportActionBar().setTitle("Add Beneficiary".toUpperCase());
            mInputContactName.setHint("Contact Person");
            etClientType.setHint("Beneficiary Type");
            mInputEdiTextCompanyName.setHint("Beneficiary Name");
            mInputAddress.setHint("Registration Address");
            mCheckBoxClientAndTask.setVisibility(View.GONE);
            mTextViewAddMoreBranches.setVisibility(View.GONE);
            mCheckBoxOtherBranch.setVisibility(View.GONE);
            mCheckBoxAddRoute.setVisibility(View.GONE);
            mSpinnerGender.setVisibility(View.VISIBLE);
            inputAge.setVisibility(View.VISIBLE);
        }
        // Only types 3 and 4 offer the company option; type 5 gets retailer and distributor only.
        if (companyType == 3 || companyType == 4) {
            radioCompany.setVisibility(View.VISIBLE);
        } else {
            radioCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the shared branches list to a new adapter with this activity as listener, so address
     * taps reach onAddressRequested. Rows added to the list later appear after a notify or another
     * call here.
     */
    private void showBranches(ArrayList<ClientBranches> branches) {
        try {
            branchAdapter = new ClientBranchesAdapter(AddNewClientActivity.this, branches,
                    AddNewClientActivity.this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AddNewClientActivity.this);
            addressRecyclerView.setLayoutManager(layoutManager);
            addressRecyclerView.setAdapter(branchAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Rebuilds the adapter for whichever list is passed, either the full or the filtered one. Taps
     * come back through onTypeSelected with the type's name and id.
     */
    private void showClientTypes(ArrayList<ClientType> clientTypes) {

        try {
            ClientTypeAdapter clientTypeAdapter = new ClientTypeAdapter(AddNewClientActivity.this, clientTypes, this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AddNewClientActivity.this);
            recyclerViewClientType.setLayoutManager(layoutManager);
            recyclerViewClientType.setAdapter(clientTypeAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * This activity is the adapter's TabCallback, so a tapped distributor arrives in onTab.
     */
    private void showDistributors(ArrayList<DistForCompany> distributors) {
        DistributorListAdapter dlA = new DistributorListAdapter(AddNewClientActivity.this, distributors, this);
        recyclerViewDistributor.setLayoutManager(new LinearLayoutManager(AddNewClientActivity.this));
        recyclerViewDistributor.setAdapter(dlA);
    }

    /**
     * A tapped route arrives in onRouteSelected.
     */
    private void showRoutes(ArrayList<Routes> routesArrayList) {
        RoutesListAdapter routesListAdapter = new RoutesListAdapter(AddNewClientActivity.this, routesArrayList, this);
        recyclerViewRoute.setLayoutManager(new LinearLayoutManager(AddNewClientActivity.this));
        recyclerViewRoute.setAdapter(routesListAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == REQUEST_PICK_LOCATION) {
                if (resultCode == RESULT_OK) {
                    // Address and coordinates come back as string extras. Double.parseDouble
                    // throws on null or non-numeric text; the outer catch logs it and the earlier
                    // coordinates stay.
                    String pickAddress = data.getStringExtra("address");

                    latitude = Double.parseDouble(data.getStringExtra("latitude"));
                    longitude = Double.parseDouble(data.getStringExtra("longitude"));
                    mAutoCompletedAddress.setText(pickAddress);
                }
            } else if (requestCode == REQUEST_PICK_LOCATION_ITEM_ADDRESS) {
                // Builds a fresh branch with the picked address and coordinates stored as strings.
                // Contact number, email, contact person, branch id and master id are copied from
                // the existing row, so only the location changes.
                String branchAddress = data.getStringExtra("address");
                double latitude = Double.parseDouble(data.getStringExtra("latitude"));
                double longitude = Double.parseDouble(data.getStringExtra("longitude"));
                ClientBranches branch = new ClientBranches();
                branch.setBranchAddress(branchAddress);
                branch.setBranchlat(String.valueOf(latitude));
                branch.setBranchlng(String.valueOf(longitude));
                // Nothing to update when no branch rows exist.
                if (branches.isEmpty() && branches.size() == 0) {
                    return;
                }
                if (branches.get(branchIndex).getContactNumber() != null)
                    branch.setContactNumber(branches.get(branchIndex).getContactNumber());
                if (branches.get(branchIndex).getEmail() != null)
                    branch.setEmail(branches.get(branchIndex).getEmail());
                if (branches.get(branchIndex).getBranchContactPerson() != null)
                    branch.setBranchContactPerson(branches.get(branchIndex).getBranchContactPerson());
                if (branches.get(branchIndex).getBranchId() != null)
                    branch.setBranchId(branches.get(branchIndex).getBranchId());
                if (branches.get(branchIndex).getMasterId() != null)
                    branch.setMasterId(branches.get(branchIndex).getMasterId());
                // Replaces only the edited row and notifies that one position, passing the branch
                // as the payload.
                branches.set(branchIndex, branch);
                branchAdapter.notifyItemChanged(branchIndex, branch);

            } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
                if (resultCode == RESULT_OK) {
                    originalBitmap = BitmapFactory.decodeFile(photoPath);
                    // The picture is decoded at full size, then scaled through BitmapScaler before
                    // rotating and display.
                    Bitmap scaledBitmap = BitmapScaler.scaleBitmap(originalBitmap, 240000);
                    visitingCardImageView.setVisibility(View.VISIBLE);
                    // Rotation works on the scaled copy, while rotateVisitingCard reads
                    // orientation from the file itself.
                    rotateVisitingCard(scaledBitmap);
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

    /**
     * The argument is the scaled bitmap, not the originalBitmap field it shadows, while the EXIF
     * tag is read from the full file at photoPath. Only 90, 180 and 270 are applied; any other
     * orientation value leaves an identity matrix and the image as captured.
     */
    private void rotateVisitingCard(Bitmap originalBitmap) {
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(photoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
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
        // With filtering on, a 90 or 270 degree matrix swaps the sides; for example, a 600 by 400
        // input gives a 400 by 600 card.
        visitingCardBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        visitingCardImageView.setImageBitmap(visitingCardBitmap);
    }

    /**
     * saveType 1 calls saveClient and 2 calls saveClientAndTask; the save button chooses it from
     * the client-and-task checkbox. Nothing is read or validated while offline.
     */
    private void saveClient(int saveType) {
        if (AppUtils.isNetworkConnected(AddNewClientActivity.this)) {
            String name = mEdiTextCompanyName.getText().toString();
            String contactPerson = mEdiTextContactPerson.getText().toString();
            String emailAddress = mEditTextEmailAddress.getText().toString();
            String mobileNumber = mEditTetMobileNumber.getText().toString();
            String address = mAutoCompletedAddress.getText().toString();
            String userName = mEdiTextUserName.getText().toString();
            String password = mEdiTextPassword.getText().toString();
            String gstNumber = mEdiTextGSTNumber.getText().toString();
            String anniversaryDate =  mEdiTextAnniversary.getText().toString();
            String dob =  mEdiTextDateOfBirth.getText().toString();
            // Reads the same field as mobileNumber; it is used only for the type-5 mobile check.
            String contactNumber = mEditTetMobileNumber.getText().toString();
            String clientGender = mSpinnerGender.getSelectedItem().toString();
            String clientAge = mEditTextAge.getText().toString();


            // Falls back to "" when no category was tapped.
            String categoryId = "";
            if (selectedCategory != null) {
                categoryId = selectedCategory.getId();
            }

            // Encoding runs before validation, so it happens even when a field check then fails.
            String encodedImageString = "";
            if (visitingCardBitmap != null) {
                encodedImageString = AppUtils.encodeBitmapHighQuality(visitingCardBitmap);
            }
            // Checks run in a fixed order and only the first failure is shown: distributor for
            // retailers, name, mobile (type 5 only), contact person, client type, then address.
            // For example, a retailer with no distributor and an empty name sees "Select
            // distributor".
            if (radioRetailer.isChecked() && selectedDistributorId.equals("")) {
                hideProgress();
                AppUtils.showMessage(AddNewClientActivity.this, "Select distributor");
            } else if (name.equals("") && name.isEmpty()) {
                hideProgress();
                AppUtils.showMessage(AddNewClientActivity.this, getString(R.string.invalid_company_name));
            } else if (contactNumber.equals("") && contactNumber.isEmpty() && companyType == 5) {
                hideProgress();
                AppUtils.showMessage(AddNewClientActivity.this, getString(R.string.enter_mobile_number));
            } else if (contactPerson.equals("") && contactPerson.isEmpty()) {
                hideProgress();
                AppUtils.showMessage(AddNewClientActivity.this, getString(R.string.invalid_contact_person));
            } else if (("0".equals(clientTypeId)) || (clientTypeId == null)) {
                hideProgress();
                AppUtils.showMessage(AddNewClientActivity.this, getResources().getString(R.string.invalid_client_type));
            } else if (address.equals("")) {
                hideProgress();
                AppUtils.showMessage(AddNewClientActivity.this, getString(R.string.company_address));
            } else {
                // Hides the save button until onSaveError or onClientAdded, so the form cannot be
                // sent twice while a request is running.
                showProgress();
                // For types 3, 4 and 5 the radio choice (clientKind) picks the path. Other types
                // let the client-and-task checkbox decide between the two model calls.
                if ((companyType == 3) || (companyType == 4)||(companyType == 5)) {
                    if (clientKind == 2) {
                        if (saveType == 1) {
                            // saveClient takes GST, gender and age; the saveClientAndTask calls
                            // below take none of them, so these values go out only on a plain
                            // save.
                            clientModel.saveClient(clientKind, distributorId, userId, contactPerson, emailAddress,
                                    clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                    String.valueOf(latitude), name, address, AppUtils.getCurrentDateShort(),
                                    branches, otherBranchesChecked, encodedImageString, userName, password,gstNumber,categoryId, dob, anniversaryDate, routeFlag, routeId,clientGender,clientAge);
                        } else if (saveType == 2) {
                            distributorId = selectedDistributorId;
                            clientModel.saveClientAndTask(clientKind, distributorId, userId, contactPerson, emailAddress,
                                    clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                    String.valueOf(latitude), name, address, AppUtils.getCurrentDateShort(),
                                    branches, otherBranchesChecked, encodedImageString, userName, password,categoryId, dob, anniversaryDate, routeFlag, routeId);
                        }
                    } else if (clientKind == 1) {
                        if (saveType == 1) {
                            clientModel.saveClient(clientKind, distributorId, userId, contactPerson, emailAddress,
                                    clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                    String.valueOf(latitude), name, address, AppUtils.getCurrentDateShort(),
                                    branches, otherBranchesChecked, encodedImageString, userName, password,gstNumber,categoryId, dob, anniversaryDate, routeFlag, routeId,clientGender,clientAge);
                        } else if (saveType == 2) {
                            distributorId = selectedDistributorId;
                            clientModel.saveClientAndTask(clientKind, distributorId, userId, contactPerson, emailAddress,
                                    clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                    String.valueOf(latitude), name, address, AppUtils.getCurrentDateShort(),
                                    branches, otherBranchesChecked, encodedImageString, userName, password,categoryId, dob, anniversaryDate, routeFlag, routeId);
                        }
                    } else if (clientKind == 0) {
                        // Retailer: the distributor id sent is the one tapped in the list, which
                        // the first validation check has already required.
                        if (radioRetailer.isChecked()) {
                            if (saveType == 1) {
                                distributorId = selectedDistributorId;
                                clientModel.saveClient(clientKind, distributorId, userId, contactPerson, emailAddress,
                                        clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                        String.valueOf(latitude), name, address,
                                        AppUtils.getCurrentDateShort(), branches,
                                        otherBranchesChecked, encodedImageString, userName, password,gstNumber,categoryId, dob, anniversaryDate, routeFlag, routeId,clientGender,clientAge);
                            } else if (saveType == 2) {
                                distributorId = selectedDistributorId;
                                clientModel.saveClientAndTask(clientKind, distributorId, userId, contactPerson, emailAddress,
                                        clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                        String.valueOf(latitude), name, address,
                                        AppUtils.getCurrentDateShort(), branches,
                                        otherBranchesChecked, encodedImageString, userName, password,categoryId, dob, anniversaryDate, routeFlag, routeId);
                            }
                        } else {
                            if (distributorId == "") {
                                hideProgress();
                                AppUtils.showMessage(AddNewClientActivity.this, "Select distributor.");
                            } else if (saveType == 1) {
                                clientModel.saveClient(clientKind, distributorId, userId, contactPerson, emailAddress,
                                        clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                        String.valueOf(latitude), name, address,
                                        AppUtils.getCurrentDateShort(), branches,
                                        otherBranchesChecked, encodedImageString, userName, password,gstNumber, categoryId, dob, anniversaryDate, routeFlag, routeId,clientGender,clientAge);
                            } else if (saveType == 2) {
                                distributorId = selectedDistributorId;
                                clientModel.saveClientAndTask(clientKind, distributorId, userId, contactPerson, emailAddress,
                                        clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                        String.valueOf(latitude), name, address,
                                        AppUtils.getCurrentDateShort(), branches,
                                        otherBranchesChecked, encodedImageString, userName, password,categoryId, dob, anniversaryDate, routeFlag, routeId);
                            }
                        }

                    }
                } else {
                    // Outside types 3 to 5, a plain save always sends an empty distributor id, and
                    // the task variant sends the distributorId field.
                    if (mCheckBoxClientAndTask.isChecked()) {
                        clientModel.saveClientAndTask(clientKind, distributorId, userId, contactPerson, emailAddress,
                                clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                String.valueOf(latitude), name, address, AppUtils.getCurrentDateShort(),
                                branches, otherBranchesChecked, encodedImageString, userName, password,categoryId, dob, anniversaryDate, routeFlag, routeId);
                    } else {
                        clientModel.saveClient(clientKind, "", userId, contactPerson, emailAddress,
                                clientTypeId, companyId, mobileNumber, String.valueOf(longitude),
                                String.valueOf(latitude), name, address, AppUtils.getCurrentDateShort(),
                                branches, otherBranchesChecked, encodedImageString, userName, password,gstNumber,categoryId, dob, anniversaryDate, routeFlag, routeId,clientGender,clientAge);
                    }
                }
            }
        } else {
            // Offline: nothing is sent and the progress state is left unchanged.
            AppUtils.showMessage(AddNewClientActivity.this, getString(R.string.no_internet_connection));
        }
    }

    private void filterCategories(String categoryName) {
        try {
            if (categoryName == null && categoryName.isEmpty()) {
                recyclerViewCategory.setVisibility(View.GONE);
                showCategories(categories);

            } else {
                // Case-insensitive substring match, rebuilt on every change. For example, "bev"
                // keeps "Beverages" and drops "Dairy".
                filteredCategories = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    recyclerViewCategory.setVisibility(View.VISIBLE);
                    if (categories.get(i).getCategory().toLowerCase().contains(categoryName.toLowerCase())) {
                        filteredCategories.add(categories.get(i));
                    }

                }
                showCategories(filteredCategories);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void filterClientTypes(String searchText) {
        try {
            // Empty text hides the list and resets its adapter to the full set. If clientTypes is
            // still null, the else branch leaves everything unchanged.
            if ((searchText == null || searchText.isEmpty()) && clientTypes != null) {
                recyclerViewClientType.setVisibility(View.GONE);
                showClientTypes(clientTypes);

            } else {
                filteredClientTypes = new ArrayList<>();
                if (clientTypes != null) {
                    for (int i = 0; i < clientTypes.size(); i++) {
                        recyclerViewClientType.setVisibility(View.VISIBLE);
                        // Case-insensitive substring match; for example, "ret" keeps "Retail" and
                        // "Pretail".
                        if (clientTypes.get(i).getType().toLowerCase().contains(searchText.toLowerCase())) {
                            filteredClientTypes.add(clientTypes.get(i));
                        }
                    }
                    // With no match, the error is shown, the list is hidden, and clientTypeId is
                    // cleared so an id picked earlier cannot be saved with unrelated text.
                    if (filteredClientTypes.isEmpty() && filteredClientTypes.size() == 0) {
                        etClientType.setError("Entered client type does not exist.");
                        recyclerViewClientType.setVisibility(View.GONE);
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

    private void filterDistributors(String text) {
        // Only called from onDistributorChange after its null check, so distributors is loaded
        // here. Matching is case-insensitive on the name.
        ArrayList<DistForCompany> filtered = new ArrayList<>();

        for (int i = 0; i < distributors.size(); i++) {
            if (distributors.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                filtered.add(distributors.get(i));
            }
        }
        showDistributors(filtered);
    }

    @Override
    public void onClientAdded(String msg) {
        try {
            // Closes the screen first, then shows the server message.
            onBackPressed();
            AppUtils.showMessage(AddNewClientActivity.this, msg);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void AssignRouteSuccess(int resultCode) {
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
    }

    @Override
    public void onClientTypeAddError(String msg) {
        try {
            // Both the success and the error path reload the type list, so the list matches the
            // server either way.
            clientModel.getClientTypeList();
            AppUtils.showMessage(AddNewClientActivity.this, msg);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onClientTypeAdded(String msg) {
        try {
            clientModel.getClientTypeList();
            AppUtils.showMessage(AddNewClientActivity.this, msg);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onClientTypesLoaded(ArrayList<ClientType> clientTypeList) {
        try {
            // Shows the list as soon as types arrive, since loading is triggered by tapping the
            // type field.
            recyclerViewClientType.setVisibility(View.VISIBLE);
            clientTypes = clientTypeList;
            showClientTypes(clientTypes);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onSaveResult(int resultCode, String jobType, String jobTitle,
                             String empId, String masterId, String selectedFeed, String companyName,
                             String empName, String emailId, String shopLat, String shopLng,
                             String establishmentDate, String establishmentType, String address,
                             String contactPerson, String contactNo, String jobExpiryDate,
                             String chargeAmount, String chargeStatus) {
    }

    @Override
    public void onSaveError(String error) {
        // Restores the save button hidden by showProgress and shows a generic retry message; the
        // error text is not shown.
        progressBar.setVisibility(View.GONE);
        mButtonSave.setVisibility(View.VISIBLE);
        AppUtils.showMessage(this, getString(R.string.try_again));
    }

    @Override
    public void onDistributorsLoaded(ArrayList<DistForCompany> distributors) {
        // Kept so that filterDistributors and the empty-text case can rebuild the list without
        // another request.
        this.distributors = distributors;
        showDistributors(distributors);
    }

    @Override
    public void clientList(ArrayList<Location> list) {
        // Feeds the company-name autocomplete; onItemClick reads from the same list.
        locations = list;
        LocationArrayAdapter locationArrayAdapter = new LocationArrayAdapter(this, locations);
        mEdiTextCompanyName.setAdapter(locationArrayAdapter);
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onAddressRequested(int position) {
        try {
            // Index saved before launching, because onActivityResult needs it to know which branch
            // to replace.
            branchIndex = position;
            // Only checks the permission without asking for it; without it the user just sees the
            // toast.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.need_location_permission_message), Toast.LENGTH_LONG).show();
            } else {
                startActivityForResult(new Intent(AddNewClientActivity.this, GoogleLocationActivity.class), REQUEST_PICK_LOCATION_ITEM_ADDRESS);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    public void showCategories(ArrayList<ClientCategory> categories) {
        // Category taps come back through onCategorySelected.
        ClientCategoryAdapter clientCategoryAdapter = new ClientCategoryAdapter(this, categories, this);
        recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCategory.setAdapter(clientCategoryAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Copies the chosen suggestion's name into the field and closes the keyboard.
        Location location = locations.get(position);
        mEdiTextCompanyName.setText(location.getName());
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onBranchesLoaded(ArrayList<ClientBranches> loadedBranches) {

    }

    @Override
    public void onCategoriesLoaded(ArrayList<ClientCategory> categories) {
        this.categories = categories;
        showCategories(categories);

    }

    @Override
    public void onCategorySelected(Object object) {
        AppUtils.hideKeyboard(this);
        // The category adapter must pass ClientCategory objects, or this cast throws.
        selectedCategory = (ClientCategory) object;
        mEdiTextCategory.setText(selectedCategory.getCategory());
        // Hidden after setText because the text change runs filterCategories, which makes the list
        // visible again.
        recyclerViewCategory.setVisibility(View.GONE);
    }

    @OnCheckedChanged(R.id.mCheckBoxAddRoute)
    public void setOnAddRouteChecked(CompoundButton view, boolean valueCb) {
        try {
            if (valueCb) {
                recyclerViewRoute.setVisibility(View.VISIBLE);
                etClientRoute.setVisibility(View.VISIBLE);
            } else {
                recyclerViewRoute.setVisibility(View.GONE);
                etClientRoute.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnCheckedChanged(R.id.mCheckBoxOtherBranch)
    public void setOnOtherBranchesChecked(CompoundButton view, boolean valueCb) {
        try {
            if (valueCb) {
                otherBranchesChecked = true;
                recyclerView.setVisibility(View.VISIBLE);
                addressRecyclerView.setVisibility(View.VISIBLE);
                mTextViewAddMoreBranches.setVisibility(View.VISIBLE);

                if (branches.size() == 0 && branches.isEmpty()) {
                    ClientBranches clientBranch = new ClientBranches();
                    branches.add(0, clientBranch);
                    showBranches(branches);
                }
            } else {
                otherBranchesChecked = false;
                recyclerView.setVisibility(View.GONE);
                branches.clear();
                branchAdapter.notifyDataSetChanged();
                mTextViewAddMoreBranches.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @OnTextChanged(R.id.mEdiTextCategory)
    public void onCategoryChange(CharSequence text, int start, int before) {
        try {
            String text1 = mEdiTextCategory.getText().toString();
            if (text1 != null && text1 != "") {
                filterCategories(text1);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnClick({R.id.mButtonSave, R.id.mTextViewAddMoreBranches, R.id.mTextViewAddClient,
            R.id.txtPickAddress, R.id.mTextViewVisitingCard, R.id.mTextViewDateOfBirth, R.id.mTextViewAnniversary})
    public void setOnClick(View v) {
        try {
            String msg;
            switch (v.getId()) {

                // One helper serves both dates: its from-date goes to date of birth (setFromDate)
                // and its to-date to anniversary (setToDate).
                case R.id.mTextViewDateOfBirth:
                    datePickerHelper.showFromDatePicker();
                    break;
                case R.id.mTextViewAnniversary:
                    datePickerHelper.showToDatePicker();
                    break;


                // Address picking needs network; permission handling happens in requestLocation.
                case R.id.txtPickAddress:
                    if (AppUtils.isNetworkConnected(AddNewClientActivity.this)) {
                        requestLocation();
                    } else {
                        msg = getString(R.string.no_internet_connection);
                        AppUtils.showMessage(AddNewClientActivity.this, msg);
                    }
                    break;

                case R.id.mTextViewVisitingCard:
                    if (AppUtils.isNetworkConnected(AddNewClientActivity.this)) {


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                String[] cameraPermission = {android.Manifest.permission.CAMERA};
                                requestPermissions(cameraPermission, REQUEST_CAPTURE_IMAGE);
                            } else {
                                // The photo goes into a temp file in the app's own pictures
                                // directory. The FileProvider URI lets the camera app write there,
                                // and photoPath is kept for onActivityResult.
                                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                try {
                                    File file = File.createTempFile("photo", ".jpeg", storageDir);
                                    photoPath = file.getAbsolutePath();
                                    Uri photoUri = FileProvider.getUriForFile(this, "com.brirelix.fileprovider", file);
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                    startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        msg = getString(R.string.no_internet_connection);
                        AppUtils.showMessage(AddNewClientActivity.this, msg);
                    }
                    break;

                case R.id.mTextViewAddClient:
                    if (AppUtils.isNetworkConnected(AddNewClientActivity.this)) {
                        // The model's result arrives in onClientTypeAdded or onClientTypeAddError,
                        // and both reload the list.
                        clientModel.createClientType(companyId);
                    } else {
                        msg = getString(R.string.no_internet_connection);
                        AppUtils.showMessage(AddNewClientActivity.this, msg);
                    }

                    break;
                // The first row goes in at index 0. Later rows are inserted at index 1, so the
                // newest extra row sits right after the first, and no row is added once there are
                // 10. For example, with 3 rows a new row becomes index 1 and the old ones shift to
                // 2 and 3.
                case R.id.mTextViewAddMoreBranches:
                    recyclerView.setVisibility(View.VISIBLE);
                    addressRecyclerView.setVisibility(View.VISIBLE);

                    if (branches.size() == 0 && branches.isEmpty()) {
                        ClientBranches clientBranch = new ClientBranches();
                        branches.add(0, clientBranch);
                        showBranches(branches);
                    } else {
                        if (branches.size()<10) {
                            ClientBranches clientBranch = new ClientBranches();
                            branches.add(1, clientBranch);
                            showBranches(branches);
                            branchAdapter.notifyItemInserted(1);
                        }
                    }
                    break;


                case R.id.mButtonSave:
                    // With add-route checked, a route must be picked before anything is validated
                    // or sent.
                    if (mCheckBoxAddRoute.isChecked() && routeId == ""){
                        AppUtils.showMessage(AddNewClientActivity.this, "Select route");
                    } else{
                        // The client-and-task checkbox decides between save-and-task (2) and plain
                        // save (1).
                        if (mCheckBoxClientAndTask.isChecked()) {
                            saveClient(2);
                        } else {
                            saveClient(1);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnTextChanged(R.id.mEdiTextDistributor)
    public void onDistributorChange(CharSequence text, int start, int before) {
        // Typing before the distributor list has loaded does nothing.
        if (distributors == null) {
            return;
        }
        String txt = mEdiTextDistributor.getText().toString();
        // Clearing the text also clears the chosen id and restores the full list. Typing other
        // text only filters and keeps the id from an earlier tap.
        if (txt.equals("")) {
            selectedDistributorId = "";
            showDistributors(distributors);
        } else {
            filterDistributors(txt);
        }
    }


    @Override
    public void onTab(Object object) {
        AppUtils.hideKeyboard(this);
        // The callback must pass a DistForCompany, or the cast throws.
        DistForCompany distributor = (DistForCompany) object;
        // The list is hidden before setText, whose change event reruns the filter for the chosen
        // name without showing the list again.
        recyclerViewDistributor.setVisibility(View.GONE);
        selectedDistributorId = distributor.getId();
        mEdiTextDistributor.setText(distributor.getName());
    }


    @OnFocusChange({R.id.mEdiTextDistributor, R.id.mEdiTextCategory, R.id.mEdiTextClientType})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.mEdiTextDistributor: {
                if (!hasFocus) {
                    recyclerViewDistributor.setVisibility(View.GONE);
                }
                break;
            }

        }
    }


    @OnFocusChange({R.id.mEdiTextCompanyName})
    public void hideListOnFocusLoss(View view, boolean hasFocus) {
        try {

            switch (view.getId()) {
                case R.id.mEdiTextDistributor: {
                    if (!hasFocus) {
                        recyclerViewDistributor.setVisibility(View.GONE);
                    }
                    break;
                }
                case R.id.mEdiTextCategory: {
                    if (!hasFocus) {
                        recyclerViewCategory.setVisibility(View.GONE);
                    }
                    break;
                }
                case R.id.mEdiTextClientType: {
                    if (!hasFocus) {
                        recyclerViewClientType.setVisibility(View.GONE);
                    }
                    break;
                }

            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }


    @OnTextChanged(value = R.id.mEdiTextClientType, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void onJobTypeSearch(CharSequence s, int start, int count) {
        try {
            String text = mEdiTextClientType.getText().toString();
            if (text != null && text != "") {
                filterClientTypes(text);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @OnTouch({R.id.mEdiTextDistributor})
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEdiTextDistributor: {
                        if (recyclerViewDistributor.getVisibility() == View.VISIBLE) {
                            recyclerViewDistributor.setVisibility(View.GONE);
                        } else if (recyclerViewDistributor.getVisibility() == View.GONE) {
                            recyclerViewDistributor.setVisibility(View.VISIBLE);
                        }
                        break;
                    }

                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        // Returning false lets the EditText handle the touch too, so it still takes focus and
        // places the cursor.
        return false;
    }

    @OnTouch({R.id.mEdiTextClientType, R.id.mEdiTextCategory, R.id.mEdiTextRoute})
    public boolean setOnTouchClientType(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEdiTextClientType: {
                        try {
                            if (AppUtils.isNetworkConnected(AddNewClientActivity.this)) {
                                clientModel.getClientTypeList();
                            } else {
                                AppUtils.showMessage(AddNewClientActivity.this, getString(R.string.no_internet_connection));
                            }
                        } catch (Exception e) {
                            Log.e("Exception ", e.getMessage());
                        }
                        break;
                    }
                    case R.id.mEdiTextCategory: {
                        clientModel.getClientCategoryList(companyId);
                        break;
                    }
                    case R.id.mEdiTextRoute: {
                        routesPresenter.loadRoutes(userId, companyId);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    @Override
    public void onTypeSelected(String name, String id) {
        try {
            AppUtils.hideKeyboard(AddNewClientActivity.this);
            etClientType.setError(null);
            // Stores the chosen id before the text change so saveClient can read it.
            clientTypeId = id;
            mEdiTextClientType.setText(name);
            // Must follow setText, because the text change runs filterClientTypes, which can make
            // the list visible again.
            recyclerViewClientType.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    public void requestLocation() {
        try {
            if (ContextCompat.checkSelfPermission(AddNewClientActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // Asks for camera and both location permissions together, and shows the toast. The
                // picker does not open on this tap, so the user taps again after granting.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_PICK_LOCATION);
                Toast.makeText(AddNewClientActivity.this, getString(R.string.need_location_permission_message), Toast.LENGTH_LONG).show();
            } else {
                startActivityForResult(new Intent(AddNewClientActivity.this, GoogleLocationActivity.class), REQUEST_PICK_LOCATION);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    private void showProgress() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            // Hides the save button while a request runs so it cannot be tapped twice.
            // hideProgress reverses this.
            mButtonSave.setVisibility(View.GONE);
            if (companyType == 4) {
                mButtonSaveCreateTask.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    public void hideProgress() {
        try {
            progressBar.setVisibility(View.GONE);
            mButtonSave.setVisibility(View.VISIBLE);
            // The save-and-task button is shown again only for type 4.
            if (companyType == 4) {
                mButtonSaveCreateTask.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar up arrow behaves like the back button.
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
    public void onResume() {
        super.onResume();
        // For type 7, every edit of the beneficiary name is copied into the contact person field,
        // which keeps that field filled for saveClient's check.
        if (companyType == 7) {
            mEdiTextCompanyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mEdiTextContactPerson.setText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }


    @Override
    public void setFromDate(String fromDate) {
        // Receives the date picker's from-date, used here as date of birth.
        mEdiTextDateOfBirth.setText(fromDate);
    }

    @Override
    public void setToDate(String toDate) {
        // Receives the picker's to-date, used here as the anniversary.
        mEdiTextAnniversary.setText(toDate);
    }

    @Override
    public void setEmpList(ArrayList<Members> empList) {
    }

    @Override
    public void setRouteList(ArrayList<Routes> routesArrayList) {
        // Presenter result after the route field is tapped.
        showRoutes(routesArrayList);
    }

    /**
     * Created in onCreate and used whenever the route field is tapped.
     */
    RoutesListPresenter routesPresenter;

    @Override
    public void onRouteSelected(Object object) {
        // The route adapter must pass Routes objects, or this cast throws.
        Routes route = (Routes) object;
        recyclerViewRoute.setVisibility(View.GONE);
        // Marks a route as chosen; routeFlag and routeId are sent with every save and satisfy the
        // save button's route check.
        routeFlag = "1";
        routeId = route.getRoute_id();
        mEdiTextRoute.setText(route.getRoute_name());
    }
}
