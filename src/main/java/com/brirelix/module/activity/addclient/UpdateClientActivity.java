/*
 * Lets a user edit an existing client and send the changes back through AddClientModel. The
 * model's callbacks fill the pickers for client types, distributors, categories and branches.
 * Picks made in those lists (onTypeSelected, onTab, onCategorySelected) and in the map and camera
 * screens (onActivityResult with request codes 1, 2 and MY_CAMERA_REQUEST_CODE) are stored in
 * fields. Those fields, mainly branches, clientTypeId, distributorId, distributorType,
 * rotatedBitmap, latitude and longitude, are read when save is tapped. The radio listener set in
 * onCreate keeps distributorType and distributorId in line with the client kind that onSaveResult
 * checks.
 */
package com.brirelix.module.activity.addclient;

import android.Manifest;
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
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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
import android.widget.RelativeLayout;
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

import app.callback.AddClientView;
import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;
import com.bumptech.glide.Glide;
import android.support.v4.content.ContextCompat;
import util.AppUtils;
import app.util.TabCallback;

import com.brirelix.R;
import com.brirelix.retrofit.ServerSetting;
import com.brirelix.module.activity.expenses.BitmapScaler;
import com.brirelix.module.activity.map.GoogleLocationActivity;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListPresenter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListView;
import com.brirelix.module.adapter.ClientBranchesAdapter;
import com.brirelix.module.adapter.ClientCategoryAdapter;
import com.brirelix.module.adapter.ClientTypeAdapter;
import com.brirelix.module.adapter.RoutesListAdapter;
import com.brirelix.module.adapter.datamodel.ClientBranches;
import com.brirelix.module.adapter.datamodel.ClientCategory;
import com.brirelix.module.adapter.datamodel.ClientType;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;
import com.brirelix.mvp.model.AddClientModel;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.DistForCompany;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import static android.view.View.GONE;

/**
 * Edits an existing client on the add-client layout. onCreate shapes the form from the
 * COMPANY_TYPE preference and the intent extras, onSaveResult fills it, and the save
 * button sends everything through AddClientModel.updateClient.
 */
public class UpdateClientActivity extends BaseActivity implements
  AddClientView, ClientTypeAdapter.ClientTypeListener, ClientBranchesAdapter.BranchAddressListener, TabCallback, ClientCategoryAdapter.CategorySelectListener, DatePickerCallback, RoutesListView, RoutesListAdapter.OnRouteSelectedListener {

    @BindView(R.id.mEdiTextCompanyName)
    AutoCompleteTextView mEdiTextCompanyName;
    @BindView(R.id.mAutoCompletedAddress)
    EditText mAutoCompletedAddress;
    @BindView(R.id.mTextViewAddMoreBranches)
    TextView mTextViewAddMoreBranches;
    @BindView(R.id.mTextViewAddClient)
    TextView mTextViewAddClient;
    @BindView(R.id.mTextViewVisitingCard)
    TextView mTextViewVisitingCard;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbarContainer)
    CoordinatorLayout toolbarContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addressRecyclerView)
    RecyclerView addressRecyclerView;
    @BindView(R.id.txtPickAddress)
    TextView txtPickAddress;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.mInputAddress)
    TextInputLayout mInputAddress;
    @BindView(R.id.mInputEdiTextCompanyName)
    TextInputLayout mInputEdiTextCompanyName;
    @BindView(R.id.mCheckBoxOtherBranch)
    CheckBox mCheckBoxOtherBranch;
    @BindView(R.id.mCheckBoxClientAndTask)
    CheckBox mCheckBoxClientAndTask;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.visitingCardImageView)
    ImageView visitingCardImageView;
    @BindView(R.id.mLayoutBottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.mEdiTextClientType)
    EditText mEdiTextClientType;
    @BindView(R.id.recyclerViewClientType)
    RecyclerView recyclerViewClientType;
    @BindView(R.id.mInputContactName)
    TextInputLayout mInputContactName;
    @BindView(R.id.mEdiTextRoute)
    EditText mEdiTextRoute;
    @BindView(R.id.recyclerViewRoute)
    RecyclerView recyclerViewRoute;
    @BindView(R.id.mCheckBoxAddRoute)
    CheckBox mCheckBoxAddRoute;
    @BindView(R.id.etClientRoute)
    TextInputLayout etClientRoute;
    @BindView(R.id.etClientType)
    TextInputLayout etClientType;
    @BindView(R.id.etDistributor)
    TextInputLayout etDistributor;
    @BindView(R.id.mEdiTextDistributor)
    EditText mEdiTextDistributor;
    @BindView(R.id.recyclerViewDistributor)
    RecyclerView recyclerViewDistributor;
    @BindView(R.id.mButtonSaveCreateTask)
    Button mButtonSaveCreateTask;
    @BindView(R.id.layoutClient)
    LinearLayout layoutClient;


  /**
   * Account type read from the COMPANY_TYPE preference in onCreate. Types 3, 4 and 5 show the
   * client-kind radios and distributor picker, 2 changes the title to "UPDATE STORE", 5 shows date
   * of birth, anniversary and category, and 7 switches the labels to beneficiary wording.
   */
  int companyType;
  @BindView(R.id.mEdiTextContactPerson)
  EditText mEdiTextContactPerson;
  @BindView(R.id.mEdiTetMobileNumber)
  EditText mEditTetMobileNumber;
  @BindView(R.id.mEditTextEmailAddress)
  EditText mEditTextEmailAddress;
  @BindView(R.id.radioCompany)
  RadioButton radioCompany;
  @BindView(R.id.radioDistributor)
  RadioButton radioDistributor;
  @BindView(R.id.radioRetailer)
  RadioButton radioRetailer;
  @BindView(R.id.radioGroup)
  RadioGroup radioGroup;
  /**
   * Client coordinates, taken from the "lat"/"lng" extras when "lat" is non-empty, or from a
   * main-address map pick. They are sent as strings on save and stay 0.0 when neither source sets
   * them.
   */
  private double latitude;
  private double longitude;

  /**
   * Null until a photo is taken in this session. Save sends an empty image string while it is
   * null.
   */
  Bitmap rotatedBitmap;
  /**
   * Index of the branch row whose address is being picked. onAddressRequested sets it, and the
   * request-code-2 result writes the new row back at this index.
   */
  private int branchPosition;
  private AddClientModel model;
  /**
   * companyId and userId come from preferences in prepareUpdateForm, extraCompanyId and locationId
   * from the intent extras. clientTypeId is set by onSaveResult or onTypeSelected and is cleared
   * to null when the type search text is emptied.
   */
  private String clientTypeId, companyId, userId, locationId, extraCompanyId;
  /**
   * Full type list from the last onClientTypesLoaded. filterClientTypes searches it and rebuilds
   * filteredClientTypes on each non-empty search.
   */
  private ArrayList<ClientType> clientTypes;
  private ClientBranchesAdapter branchesAdapter;
  private ArrayList<ClientType> filteredClientTypes;
  private Bitmap pickedImage;
  /**
   * Absolute path of the temp JPEG handed to the camera. It is set before launch and read back for
   * decoding and EXIF orientation.
   */
  private String photoPath;
  /**
   * The same list instance is shown by the branch adapter and passed to updateClient, so edits
   * here reach both. Rows are added at index 0 when the list is empty and at index 1 otherwise,
   * and only while there are fewer than 10.
   */
  private ArrayList<ClientBranches> branches = new ArrayList<>();
  /**
   * Mirrors mCheckBoxOtherBranch and is sent on save.
   */
  private boolean otherBranchesChecked = false;
  /**
   * Stored card image file name from the extras. It builds the image URL in onCreate and is sent
   * back on save next to any new image.
   */
  private String cardImage = "";
  /**
   * Client kind set by the radio listener: 0 retailer (the default), 1 distributor, 2 company. For
   * types 3 to 5, save requires a distributor only when this is 0.
   */
  private int distributorType = 0;
  /**
   * Empty means no distributor. onSaveResult and onTab set it, and checking the distributor radio
   * clears it.
   */
  private String distributorId = "";
  /**
   * Full list kept for filterDistributors.
   */
  private ArrayList<DistForCompany> distributors;
  DatePickerHelper datePickerHelper;
  @BindView(R.id.etClientCategory)
  TextInputLayout etClientCategory;
  @BindView(R.id.recyclerViewCategory)
  RecyclerView recyclerViewCategory;
  @BindView(R.id.mEdiTextCategory)
  EditText mEdiTextCategory;
  /**
   * Recomputed on every save from selectedCategory. It is "" unless a category was picked through
   * onCategorySelected, even when onSaveResult filled the category text.
   */
  String categoryId = "";
  private ClientCategory selectedCategory;
  RoutesListPresenter routePresenter;
  @BindView(R.id.inputUserName)
  TextInputLayout inputUserName;
  @BindView(R.id.mEdiTextUserName)
  EditText mEdiTextUserName;
  @BindView(R.id.inputPassword)
  TextInputLayout inputPassword;
  @BindView(R.id.mEdiTextPassword)
  EditText mEdiTextPassword;
  @BindView(R.id.mEdiTextGSTNumber)
  EditText mEdiTextGSTNumber;
  @BindView(R.id.inputGSTInput)
  TextInputLayout inputGSTInput;
  @BindView(R.id.mEdiTextDateOfBirth)
  EditText mEdiTextDateOfBirth;
  @BindView(R.id.mLayoutGender)
  RelativeLayout mLayoutGender;
  @BindView(R.id.mSpinnerGender)
  Spinner mSpinnerGender;
  @BindView(R.id.inputAge)
  TextInputLayout inputAge;


  /**
   * Save errors from the model show nothing on this screen.
   */
  @Override
  public void onSaveError(String message) {

  }

  @OnFocusChange(R.id.mEdiTextCategory)
  public void onCategoryFocusChange(View view, boolean hasFocus) {
    // Hides the category list when its field loses focus. Gaining focus shows nothing; the list is
    // filled by touch.
    int id = view.getId();
    if (id == R.id.mEdiTextCategory) {
      if (!hasFocus) {
        recyclerViewCategory.setVisibility(GONE);
      }
    }
  }

  @OnFocusChange({R.id.mEdiTextClientType, R.id.mEdiTextDistributor})
  public void onFocusChange(View view, boolean hasFocus) {
    // One handler for two fields, split by view id. Only loss of focus acts, hiding the matching
    // list.
    int id = view.getId();
    if (id == R.id.mEdiTextClientType) {
      if (!hasFocus) {
        recyclerViewClientType.setVisibility(GONE);
      }
    } else if (id == R.id.mEdiTextDistributor) {
      if (!hasFocus) {
        recyclerViewDistributor.setVisibility(GONE);
      }
    }
  }

  @Override
  public void onNetConnectionError() {
    // Reports a missing connection raised by the model.
    AppUtils.showToast(this, getString(R.string.no_internet_connection));
  }

  /**
   * Reloads the client type list before showing the message, so the picker lists the new type.
   */
  @Override
  public void onClientTypeAdded(String message) {
    try {
      model.getClientTypeList();
      AppUtils.showToast(this, message);
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  /**
   * The loaded branches are added to the branches list first, so setOnOtherBranchesChecked, fired
   * by setChecked, seeds no blank branch. The adapter built below shows the branches list that
   * save sends.
   */
  @Override
  public void onBranchesLoaded(ArrayList<ClientBranches> clientBranchesList) {
    try {
      branches.addAll(clientBranchesList);
      if (clientBranchesList.isEmpty()) {
        mCheckBoxOtherBranch.setChecked(false);
        recyclerView.setVisibility(GONE);
      } else {
        recyclerView.setVisibility(View.VISIBLE);
        mCheckBoxOtherBranch.setChecked(true);
      }
      // The adapter gets the shared branches list, so later set and insert calls on that list show
      // after the adapter is notified.
      branchesAdapter = new ClientBranchesAdapter(this, branches, this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      addressRecyclerView.setLayoutManager(layoutManager);
      addressRecyclerView.setAdapter(branchesAdapter);
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  /**
   * Builds a fresh adapter on every call instead of notifying the old one, replacing
   * branchesAdapter. Callers pass the shared branches list, so the adapter and the field keep the
   * same rows.
   */
  private void setupBranchList(ArrayList<ClientBranches> clientBranchesList) {
    try {
      branchesAdapter = new ClientBranchesAdapter(this, clientBranchesList, this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      addressRecyclerView.setLayoutManager(layoutManager);
      addressRecyclerView.setAdapter(branchesAdapter);
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  /**
   * The companyType parameter is the client's kind (2 company, 1 distributor, anything else
   * retailer) and hides the field of the same name, which is reached as this.companyType. Checking
   * a radio fires the listener from onCreate. Example: account type 4 and client kind 1 checks
   * radioDistributor, and the listener sets distributorType to 1 and clears distributorId, which
   * was assigned just before it.
   */
  @Override
  public void onSaveResult(int companyType, String clientId, String clientType, String clientTypeId, String clientName, String contactPerson, String email,
                                    String phoneNo, String address, String distributorForCompany, String distributorId,
                                    String userName, String password, String gst,String doBString, String categoryName ,String anniversary, String age, String gender ) {
    this.clientTypeId = clientTypeId;
    this.distributorId = distributorId;
    // Only types 3 to 5 have the radio group and its listener. Every other type just hides the
    // login fields.
    if (this.companyType == 3 || this.companyType == 4 || this.companyType == 5) {
      if (companyType == 2) {
        radioCompany.setChecked(true);
        radioRetailer.setChecked(false);
        radioDistributor.setChecked(false);
      } else if (companyType == 1) {
        radioDistributor.setChecked(true);
        radioRetailer.setChecked(false);
        radioCompany.setChecked(false);
      } else {
        radioDistributor.setChecked(false);
        radioRetailer.setChecked(true);
        radioCompany.setChecked(false);
      }
      // Company and distributor clients show the stored login and hide the distributor picker.
      // Retailers hide the login and show the distributor field.
      if (companyType == 2 || companyType == 1) {
        mEdiTextDistributor.setVisibility(GONE);
        recyclerViewDistributor.setVisibility(GONE);
        inputPassword.setVisibility(View.VISIBLE);
        inputUserName.setVisibility(View.VISIBLE);
        mEdiTextUserName.setText(userName);
        mEdiTextPassword.setText(password);
      } else {
        inputPassword.setVisibility(GONE);
        inputUserName.setVisibility(GONE);
        mEdiTextDistributor.setVisibility(View.VISIBLE);
        // An empty name leaves the distributor field as it is.
        if (!distributorForCompany.equals("")) {
          mEdiTextDistributor.setText(distributorForCompany);
        }
      }
    } else {
      inputPassword.setVisibility(GONE);
      inputUserName.setVisibility(GONE);
    }
    // These fields are filled for every account type, including fields that onCreate hid.
    mEdiTextClientType.setText(clientType);
    mAutoCompletedAddress.setText(address);
    mEditTextEmailAddress.setText(email);
    mEdiTextCompanyName.setText(clientName);
    mEdiTextContactPerson.setText(contactPerson);
    mEditTetMobileNumber.setText(phoneNo);
    mEdiTextGSTNumber.setText(gst);
    mEdiTextCategory.setText(categoryName);
    mEdiTextDateOfBirth.setText(doBString);
    mEdiTextAnniversary.setText(anniversary);
    // The stored gender is matched case-insensitively against the spinner entries, and an unknown
    // value selects the first entry.
    mSpinnerGender.setSelection(findGenderPosition(mSpinnerGender, gender));
    mEditTextAge.setText(age);
  }

  /**
   * Linear scan that returns the first entry equal to matchString, ignoring case, or 0 when none
   * matches. A null matchString matches nothing because equalsIgnoreCase(null) is false. Example:
   * "male" selects an entry "Male".
   */
  private int findGenderPosition(Spinner spinner, String matchString){
    for(int i = 0; i < spinner.getCount(); i++){
      if(spinner.getItemAtPosition(i).toString().equalsIgnoreCase(matchString)){
        return i;
      }
    }
    return 0;
  }

  /**
   * Orientation is read from the EXIF data of the file at photoPath, because the decoded bitmap
   * carries none. Only the 90, 180 and 270 degree tags rotate; any other tag leaves the image as is.
   * The result is kept in rotatedBitmap, which save encodes.
   */
  private void showRotatedImage(Bitmap thumbnail) {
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
      default:
        break;
    }
    // For a 90 or 270 degree tag the result has width and height swapped. Filtering is on for
    // smoother scaling.
    rotatedBitmap = Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.getWidth(), thumbnail.getHeight(), matrix, true);
    visitingCardImageView.setImageBitmap(rotatedBitmap);
  }

  @OnClick({R.id.mButtonSave, R.id.mTextViewAddClient, R.id.mTextViewAddMoreBranches, R.id.mTextViewVisitingCard,
    R.id.txtPickAddress})
  public void setOnClick(View view) {
    try {
      String errorMessage = "";
      switch (view.getId()) {
        case R.id.mButtonSave:
          if (AppUtils.isNetworkConnected(this)) {
            String companyName = mEdiTextCompanyName.getText().toString();
            String contactPerson = mEdiTextContactPerson.getText().toString();
            String email = mEditTextEmailAddress.getText().toString();
            String phoneNumber = mEditTetMobileNumber.getText().toString();
            String address = mAutoCompletedAddress.getText().toString();
            // The category id is derived fresh here, so a category chosen earlier but not in this
            // session is not sent.
            if (selectedCategory != null) {
              categoryId = selectedCategory.getId();
            } else {
              categoryId = "";
            }
            // A new photo is sent as an encoded string. With no new photo the image string is ""
            // and cardImage still names the stored file.
            String imageString = rotatedBitmap != null ? AppUtils.bitmapToString(rotatedBitmap) : "";
            // For types 3 to 5, a retailer (distributorType 0) must have a distributor. Example:
            // distributorType 0 with distributorId "" shows "Select distributor." and sends
            // nothing. Kinds 1 and 2 send without one, and other account types skip the check.
            if (companyType == 3 || companyType == 4 || companyType == 5) {
              if (distributorType == 1 || distributorType == 2) {
                model.updateClient(distributorType, distributorId, locationId, userId, contactPerson, email, clientTypeId, companyId, phoneNumber, String.valueOf(longitude), String.valueOf(latitude),
                  companyName, address, AppUtils.getCurrentDateShort(), branches, otherBranchesChecked, imageString, cardImage, 2,
                  mEdiTextUserName.getText().toString(), mEdiTextPassword.getText().toString(), mEdiTextGSTNumber.getText().toString(), categoryId, mEdiTextDateOfBirth.getText().toString(),
                  mEdiTextAnniversary.getText().toString(), "", "", mSpinnerGender.getSelectedItem().toString(), mEditTextAge.getText().toString());
              } else if (distributorType == 0) {
                if ("".equals(distributorId)) {
                  errorMessage = "Select distributor.";
                } else {
                  model.updateClient(distributorType, distributorId, locationId, userId, contactPerson, email, clientTypeId, companyId, phoneNumber, String.valueOf(longitude), String.valueOf(latitude),
                    companyName, address, AppUtils.getCurrentDateShort(), branches, otherBranchesChecked, imageString, cardImage, 2,
                    mEdiTextUserName.getText().toString(), mEdiTextPassword.getText().toString(), mEdiTextGSTNumber.getText().toString(), categoryId, mEdiTextDateOfBirth.getText().toString(),
                    mEdiTextAnniversary.getText().toString(), "", "", mSpinnerGender.getSelectedItem().toString(), mEditTextAge.getText().toString());
                }
              }
            } else {
              model.updateClient(distributorType, distributorId, locationId, userId, contactPerson, email, clientTypeId, companyId, phoneNumber, String.valueOf(longitude), String.valueOf(latitude),
                companyName, address, AppUtils.getCurrentDateShort(), branches, otherBranchesChecked, imageString, cardImage, 2,
                mEdiTextUserName.getText().toString(), mEdiTextPassword.getText().toString(), mEdiTextGSTNumber.getText().toString(), categoryId, mEdiTextDateOfBirth.getText().toString(),
                mEdiTextAnniversary.getText().toString(), "", "", mSpinnerGender.getSelectedItem().toString(), mEditTextAge.getText().toString());
            }
          } else {
            errorMessage = getString(R.string.no_internet_connection);
          }
          break;
        // Map pick for the main address, returned under request code 1.
        case R.id.txtPickAddress:
          if (AppUtils.isNetworkConnected(this)) {
            requestLocation();
          } else {
            errorMessage = getString(R.string.no_internet_connection);
          }
          break;
        case R.id.mTextViewVisitingCard:
          if (AppUtils.isNetworkConnected(UpdateClientActivity.this)) {
            // The camera path writes an empty temp JPEG in the app's private pictures folder and
            // gives the camera a content URI for it through the FileProvider authority. photoPath
            // is saved first so the result handler can decode it. Without the CAMERA permission
            // this tap only asks for it with code 100, and a later tap starts the camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = null;
                try {
                  file = File.createTempFile("photo", ".jpeg", directory);
                  photoPath = file.getAbsolutePath();
                  Uri imageUri = FileProvider.getUriForFile(this, "com.brirelix.fileprovider", file);
                  Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                  intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                  UpdateClientActivity.this.startActivityForResult(intent, MY_CAMERA_REQUEST_CODE);
                } catch (IOException e) {
                  e.printStackTrace();
                }
              } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
              }
            }
          } else {
            errorMessage = getString(R.string.no_internet_connection);
          }
          break;
        case R.id.mTextViewAddMoreBranches:
          // First tap on an empty list seeds row 0. Later taps insert at index 1, so the newest
          // row sits under the first one. Example: with 3 rows the new one goes to 1 and the old
          // rows 1 and 2 move to 2 and 3. With 10 rows nothing is added.
          recyclerView.setVisibility(View.VISIBLE);
          addressRecyclerView.setVisibility(View.VISIBLE);
          if (branches.size() == 0 && branches.isEmpty()) {
            ClientBranches clientBranches = new ClientBranches();
            branches.add(0, clientBranches);
            setupBranchList(branches);
          } else {
            if (branches.size() < 10) {
              ClientBranches clientBranches = new ClientBranches();
              branches.add(1, clientBranches);
              setupBranchList(branches);
              branchesAdapter.notifyItemInserted(1);
            }
          }
          break;
        case R.id.mTextViewAddClient:
          if (AppUtils.isNetworkConnected(UpdateClientActivity.this)) {
            // The outcome arrives in onClientTypeAdded or onClientTypeAddError, and both reload
            // the type list.
            model.createClientType(companyId);
          } else {
            errorMessage = getString(R.string.no_internet_connection);
          }
          break;
        default:
          break;
      }
      if (!errorMessage.equals("")) {
        AppUtils.showToast(UpdateClientActivity.this, errorMessage);
      }
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  /**
   * Replaces the adapter each time. Showing or hiding the list is left to the caller.
   */
  private void showClientTypes(ArrayList<ClientType> clientTypeArrayList) {
    try {
      ClientTypeAdapter clientTypeAdapter = new ClientTypeAdapter(this, clientTypeArrayList, this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      recyclerViewClientType.setLayoutManager(layoutManager);
      recyclerViewClientType.setAdapter(clientTypeAdapter);
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  /**
   * The adapter receives this activity as its callback, so a tapped distributor comes back through
   * onTab.
   */
  private void showDistributors(ArrayList<DistForCompany> distributorsArrayList) {
    DistributorListAdapter distributorListAdapter = new DistributorListAdapter(this, distributorsArrayList, this);
    recyclerViewDistributor.setLayoutManager(new LinearLayoutManager(this));
    recyclerViewDistributor.setAdapter(distributorListAdapter);
  }

  /**
   * Tapped routes come back through onRouteSelected.
   */
  private void showRoutes(ArrayList<Routes> routesArrayList) {
    RoutesListAdapter routesListAdapter = new RoutesListAdapter(this, routesArrayList, this);
    recyclerViewRoute.setLayoutManager(new LinearLayoutManager(this));
    recyclerViewRoute.setAdapter(routesListAdapter);
  }

  @Override
  public void onTab(Object object) {
    // Stores the picked distributor's id, which save's retailer check reads, and hides the list.
    // Setting the text then runs onDistributorChange, which refills the adapter but leaves the
    // list hidden.
    DistForCompany distForCompany = (DistForCompany) object;
    recyclerViewDistributor.setVisibility(GONE);
    distributorId = distForCompany.getId();
    mEdiTextDistributor.setText(distForCompany.getName());
  }


  @Override
  public void onTypeSelected(String clientType, String clientTypeId) {
    // Clears any "does not exist" error from filterClientTypes, keeps the picked id for save, and
    // hides the list.
    try {
      etClientType.setError(null);
      this.clientTypeId = clientTypeId;
      mEdiTextClientType.setText(clientType);
      recyclerViewClientType.setVisibility(GONE);
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  private void filterClientTypes(String searchText) {
    try {
      // Empty text shows the full list and clears clientTypeId, so an emptied field sends no type.
      if (searchText == null || searchText.isEmpty()) {
        showClientTypes(clientTypes);
        clientTypeId = null;
      } else {
        // Case-insensitive substring match. Example: "ret" keeps "Retailer" and "Street Retail".
        // With no match the field shows an error and the list hides, leaving clientTypeId
        // unchanged. Before any list has loaded (clientTypes null) nothing happens.
        filteredClientTypes = new ArrayList<>();
        if (clientTypes != null) {
          recyclerViewClientType.setVisibility(View.VISIBLE);
          for (int i = 0; i < clientTypes.size(); i++) {
            if (clientTypes.get(i).getType().toLowerCase().contains(searchText.toLowerCase())) {
              filteredClientTypes.add(clientTypes.get(i));
            }
          }
          if (filteredClientTypes.isEmpty()) {
            etClientType.setError("Entered client does not exist.");
            recyclerViewClientType.setVisibility(GONE);
          } else {
            etClientType.setError(null);
            showClientTypes(filteredClientTypes);
          }
        }
      }
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  private void filterDistributors(String distName) {
    // Case-insensitive substring filter over the full list. An empty result still replaces the
    // adapter, and nothing happens before the list has loaded.
    if (distributors != null) {
      ArrayList<DistForCompany> filteredDistributorList = new ArrayList<>();
      for (int i = 0; i < distributors.size(); i++) {
        if (distributors.get(i).getName().toLowerCase().contains(distName.toLowerCase())) {
          filteredDistributorList.add(distributors.get(i));
        }
      }
      showDistributors(filteredDistributorList);
    }
  }

  @OnTextChanged(R.id.mEdiTextDistributor)
  public void onDistributorChange(CharSequence charSequence, int start, int before) {
    // Runs on every text change, including text set by onSaveResult and onTab. Other text filters
    // the list, and the else branch shows the whole list.
    String searchString = mEdiTextDistributor.getText().toString();
    if (searchString != null && searchString != "") {
      filterDistributors(searchString);
    } else {
      showDistributors(distributors);
    }
  }

  @Override
  public void onDistributorsLoaded(ArrayList<DistForCompany> distributorsArrayList) {
    // Keeps the full list for filtering, then shows it.
    distributors = distributorsArrayList;
    showDistributors(distributorsArrayList);
  }

  private void prepareUpdateForm() {
    try {
      // Branch controls start hidden until onBranchesLoaded or the other-branch checkbox reveals
      // them. This needs model, extraCompanyId and locationId set first, which onCreate does just
      // before the call.
      addressRecyclerView.setVisibility(GONE);
      recyclerView.setVisibility(GONE);
      mTextViewAddMoreBranches.setVisibility(GONE);
      recyclerViewClientType.setVisibility(GONE);
      companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
      userId = (String) AppUtils.getPref(this, "USER_ID", 2);
      // Asks the model for the client named by the intent's companyId and locationId.
      model.getEditClientType(extraCompanyId, locationId);
      mButtonSave.setText(getString(R.string.update));
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  @OnTextChanged(R.id.mEdiTextClientType)
  public void onJobTypeSearch(CharSequence charSequence, int start, int before) {
    try {
      // Filters on each change of the type text, which the picker and onSaveResult also cause.
      String searchString = mEdiTextClientType.getText().toString();
      if (searchString != null && searchString != "") {
        filterClientTypes(searchString);
      }
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  /**
   * Route assignment has no effect on this screen.
   */
  @Override
  public void AssignRouteSuccess(int assignedRouteID) {
  }

  /**
   * Same handling as onClientTypeAdded: reload the types, then show the message.
   */
  @Override
  public void onClientTypeAddError(String message) {
    try {
      model.getClientTypeList();
      AppUtils.showToast(this, message);
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }


  @Override
  public void onClientTypesLoaded(ArrayList<ClientType> clientTypes) {
    // Stores the full list for later filtering and opens the list. This runs after touching the
    // field and after adding a type.
    try {
      this.clientTypes = clientTypes;
      recyclerViewClientType.setVisibility(View.VISIBLE);
      showClientTypes(clientTypes);
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  @Override
  public void onAddressRequested(int position) {
    try {
      branchPosition = position;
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

  /**
   * Kept apart from request codes 1 and 2, which onActivityResult uses for the map screen.
   */
  private static final int MY_CAMERA_REQUEST_CODE = 1888;

  @Override
  public void onCategorySelected(Object object) {
    // selectedCategory is what save reads for categoryId, not the text of the field.
    AppUtils.hideKeyboard(this);
    selectedCategory = (ClientCategory) object;
    mEdiTextCategory.setText(selectedCategory.getCategory());
    recyclerViewCategory.setVisibility(View.GONE);
  }

  /**
   * Opens the map for the main address under request code 1. Permission is only checked, never
   * requested, here.
   */
  public void requestLocation() {
    try {
      // check if user granted location runtime permission
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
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
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // These locals hide the latitude and longitude fields. Only case 1 writes the fields (through
    // this.), so branch picks never move the client's own coordinates.
    String address = null;
    double longitude = 0, latitude = 0;
    switch (requestCode) {
      case 1:
        try {
          if (resultCode == RESULT_OK) {
            // The address field is disabled in onCreate, so this result is the only way its text
            // changes.
            address = data.getStringExtra("address");
            this.latitude = Double.parseDouble(data.getStringExtra("latitude"));
            this.longitude = Double.parseDouble(data.getStringExtra("longitude"));
            mAutoCompletedAddress.setText(address);
          }
        } catch (Exception ex) {
          Log.e("Exception ", ex.getMessage());
        }
        break;
      case 2:
        try {
          // Builds a replacement branch with the picked address and coordinates. It copies the
          // non-null contact number, email, contact person, branch id and master id from the row
          // at branchPosition, so the row keeps its ids and contacts. With an empty list nothing
          // is stored.
          address = data.getStringExtra("address");
          latitude = Double.parseDouble(data.getStringExtra("latitude"));
          longitude = Double.parseDouble(data.getStringExtra("longitude"));
          ClientBranches clientBranches = new ClientBranches();
          clientBranches.setBranchAddress(address);
          clientBranches.setBranchlat(String.valueOf(latitude));
          clientBranches.setBranchlng(String.valueOf(longitude));
          if (branches.isEmpty() && branches.size() == 0) {
          } else {
            if (branches.get(branchPosition).getContactNumber() != null) {
              clientBranches.setContactNumber(branches.get(branchPosition).getContactNumber());
            }
            if (branches.get(branchPosition).getEmail() != null) {
              clientBranches.setEmail(branches.get(branchPosition).getEmail());
            }
            if (branches.get(branchPosition).getBranchContactPerson() != null) {
              clientBranches.setBranchContactPerson(branches.get(branchPosition).getBranchContactPerson());
            }
            if (branches.get(branchPosition).getBranchId() != null) {
              clientBranches.setBranchId(branches.get(branchPosition).getBranchId());
            }
            if (branches.get(branchPosition).getMasterId() != null) {
              clientBranches.setMasterId(branches.get(branchPosition).getMasterId());
            }
            branches.set(branchPosition, clientBranches);
            branchesAdapter.notifyItemChanged(branchPosition, clientBranches);
          }
        } catch (Exception ex) {
          Log.e("Exception ", ex.getMessage());
        }
        break;
      case MY_CAMERA_REQUEST_CODE:
        if (resultCode == RESULT_OK) {
          try {
            // The full photo is decoded from photoPath and scaled by BitmapScaler before
            // showRotatedImage rotates and shows it.
            pickedImage = BitmapFactory.decodeFile(photoPath);
            Bitmap compressed = BitmapScaler.scaleBitmap(pickedImage, 240000);
            visitingCardImageView.setVisibility(View.VISIBLE);
            showRotatedImage(compressed);
          } catch (Exception ex) {
            Log.e("Exception ", ex.getMessage());
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The navigation bar color needs API 23 (M); the outer check for 21 adds nothing beyond it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        getWindow().setNavigationBarColor(getColor(R.color.dashboard_content_color));
      }
    }
    // The layout must be set and bound before any @BindView field is touched below.
    setContentView(R.layout.activity_add_client);
    ButterKnife.bind(this);
    datePickerHelper = new DatePickerHelper(this, this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("");
    // Every later visibility rule depends on this type, so it is read before any of them.
    companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
    if (companyType == 2) {
      getSupportActionBar().setTitle("UPDATE STORE");
    } else {
      getSupportActionBar().setTitle("UPDATE CLIENT");
    }
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    try {
      extraCompanyId = getIntent().getExtras().getString("companyId");
      locationId = getIntent().getExtras().getString("locationId");
      String lat = getIntent().getExtras().getString("lat");
      // An empty "lat" means no stored location, and both coordinates stay 0.0.
      if (!lat.equals("")) {
        latitude = Double.parseDouble(getIntent().getExtras().getString("lat"));
        longitude = Double.parseDouble(getIntent().getExtras().getString("lng"));
      }
      cardImage = getIntent().getExtras().getString("cardImage");
      // The model must exist before prepareUpdateForm, which calls into it.
      model = new AddClientModel(this, this);
      // The stored card image is loaded by Glide from a URL built from the company id and card
      // file name and passed through ServerSetting.url. The placeholder shows until it loads.
      String imageUrl="https://uploads.example/v1.5/imageUploads/"+ extraCompanyId + "/client/" + cardImage;
      visitingCardImageView.setVisibility(View.VISIBLE);
      Glide.with(this).load(ServerSetting.url(imageUrl)).placeholder(R.drawable.attendance_no_record_bg).into(visitingCardImageView);
      model.getClientList();

      recyclerViewClientType.setVisibility(View.GONE);
      AppUtils.hideKeyboard(this);
      prepareUpdateForm();
      mTextViewAddClient.setVisibility(GONE);
      // The address can only be changed through the map pick under request code 1.
      mAutoCompletedAddress.setEnabled(false);
      mCheckBoxAddRoute.setVisibility(View.GONE);
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
    // This checkbox and the save-and-create-task button end hidden for every type, because both
    // are hidden again after the type blocks below.
    mCheckBoxClientAndTask.setVisibility(GONE);

    inputPassword.setVisibility(GONE);
    inputUserName.setVisibility(GONE);

    // For types 3, 4 and 5 the radio group is shown but every button is disabled, so the client
    // kind is set only by onSaveResult. The listener is attached here, before the details
    // arrive, so those checks reach it.
    if (companyType == 3 || companyType == 4 || companyType==5) {
      etClientCategory.setVisibility(View.VISIBLE);
      layoutDOB.setVisibility(View.VISIBLE);
      layoutAniversarry.setVisibility(View.VISIBLE);

      mCheckBoxClientAndTask.setVisibility(View.VISIBLE);
      radioGroup.setVisibility(View.VISIBLE);

      radioRetailer.setChecked(false);
      radioRetailer.setEnabled(false);
      radioDistributor.setEnabled(false);
      radioDistributor.setEnabled(false);
      radioCompany.setEnabled(false);
      etDistributor.setVisibility(View.VISIBLE);
      recyclerViewDistributor.setVisibility(GONE);
      radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
          switch (checkedId) {
            // Company kind: distributorType 2, the login fields shown, and no distributor needed
            // on save.
            case R.id.radioCompany:
              distributorType = 2;
              etDistributor.setVisibility(GONE);
              mEdiTextUserName.requestFocus();
              recyclerViewDistributor.setVisibility(GONE);
              inputPassword.setVisibility(View.VISIBLE);
              inputUserName.setVisibility(View.VISIBLE);
              if (companyType == 1 || companyType == 2 || companyType==0) {
                mInputEdiTextCompanyName.setHint("Client Name");
                mInputContactName.setHint("Contact Person");
                mCheckBoxAddRoute.setVisibility(View.GONE);
                mCheckBoxClientAndTask.setVisibility(View.VISIBLE);
              } else {
                mCheckBoxAddRoute.setVisibility(View.VISIBLE);
                mInputEdiTextCompanyName.setHint("Company Name");
                mInputContactName.setHint("Company Contact Person");
              }
              break;
            // Distributor kind: login fields shown, and the distributor id cleared, since save
            // does not require one for this kind.
            case R.id.radioDistributor:
              inputPassword.setVisibility(View.VISIBLE);
              inputUserName.setVisibility(View.VISIBLE);
              distributorId = "";
              distributorType = 1;
              etDistributor.setVisibility(GONE);
              recyclerViewDistributor.setVisibility(GONE);
              break;
            // Retailer kind: the distributor picker is shown, and save then refuses an empty
            // distributorId.
            case R.id.radioRetailer:
              distributorType = 0;
              etDistributor.setVisibility(View.VISIBLE);
              recyclerViewDistributor.setVisibility(GONE);
              inputPassword.setVisibility(GONE);
              inputUserName.setVisibility(GONE);
              break;
          }
        }
      });
    }
    else {
      // Types other than 3 to 5 hide the kind radios, the distributor picker, the category field
      // and the date fields.
      radioGroup.setVisibility(GONE);
      etDistributor.setVisibility(GONE);
      mEdiTextDistributor.setVisibility(GONE);

      mEdiTextPassword.setVisibility(GONE);
      recyclerViewDistributor.setVisibility(GONE);
      etClientCategory.setVisibility(GONE);
      layoutDOB.setVisibility(GONE);
      layoutAniversarry.setVisibility(GONE);
    }
    mCheckBoxClientAndTask.setVisibility(GONE);
    mButtonSaveCreateTask.setVisibility(GONE);

    routePresenter = new RoutesListPresenter(this);
    ArrayList<Routes> tempRoutesList = new ArrayList<>();

    // This runs after the type blocks, so types 3 and 4 end with these hidden and only type 5
    // shows them.
    if (companyType == 5) {
      layoutDOB.setVisibility(View.VISIBLE);
      layoutAniversarry.setVisibility(View.VISIBLE);
      etClientCategory.setVisibility(View.VISIBLE);
    } else {
      layoutDOB.setVisibility(GONE);
      layoutAniversarry.setVisibility(GONE);
      etClientCategory.setVisibility(GONE);
    }
    // The spinner is filled before onSaveResult can select a gender in it. It stays hidden except
    // for type 7.
    ArrayAdapter<CharSequence> genderAdapter = ArrayAdapter.createFromResource(this, R.array.gender_list, android.R.layout.simple_spinner_item);
    genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mSpinnerGender.setAdapter(genderAdapter);
    mSpinnerGender.setVisibility(GONE);
    inputAge.setVisibility(GONE);
    // Type 7 relabels the form for beneficiaries, hides the branch, route, GST and anniversary
    // controls, and shows gender and age.
    if(companyType==7){
      getSupportActionBar().setTitle("update Beneficiary".toUpperCase());
      mInputContactName.setHint("Contact Person");
      etClientType.setHint("Beneficiary Type");
      mInputEdiTextCompanyName.setHint("Beneficiary name");
      mInputAddress.setHint("Registration address");
      mCheckBoxClientAndTask.setVisibility(GONE);
      mTextViewAddMoreBranches.setVisibility(GONE);
      mCheckBoxOtherBranch.setVisibility(GONE);
      mCheckBoxAddRoute.setVisibility(GONE);
      inputGSTInput.setVisibility(GONE);
      layoutAniversarry.setVisibility(GONE);
      mSpinnerGender.setVisibility(View.VISIBLE);
      inputAge.setVisibility(View.VISIBLE);


    }
    // Only types 3 and 4 offer the company radio.
    if(companyType == 3 || companyType==4){
      radioCompany.setVisibility(View.VISIBLE);

    }else {
      radioCompany.setVisibility(View.GONE);
    }
  }

  @BindView(R.id.layoutDOB)
  LinearLayout layoutDOB;
  @BindView(R.id.layoutAniversarry)
  LinearLayout layoutAniversarry;
  @BindView(R.id.mEdiTextAnniversary)
  EditText mEdiTextAnniversary;
  @BindView(R.id.mEditTextAge)
  EditText mEditTextAge;

  @OnTouch({R.id.mEdiTextDateOfBirth, R.id.mEdiTextAnniversary, R.id.mEdiTextClientType, R.id.mEdiTextCategory, R.id.mEdiTextRoute, R.id.mEdiTextDistributor})
  public boolean setOnTouchClientType(View view, MotionEvent event) {
    try {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        switch (view.getId()) {
          case R.id.mEdiTextDateOfBirth:
            datePickerHelper.showDateOfBirthPicker();
            break;
          case R.id.mEdiTextAnniversary:
            datePickerHelper.showAnniversaryPicker();
            break;

          case R.id.mEdiTextClientType:
            model.getClientTypeList();
            break;
          case R.id.mEdiTextCategory:
            model.getClientCategoryList(companyId);
            break;
          case R.id.mEdiTextRoute:
            routePresenter.loadRoutes(userId, companyId);
            break;
          case R.id.mEdiTextDistributor:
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

  @OnCheckedChanged({R.id.mCheckBoxOtherBranch})
  public void setOnOtherBranchesChecked(CompoundButton checkBox, boolean isChecked) {
    try {
      if (isChecked) {
        otherBranchesChecked = true;
        recyclerView.setVisibility(View.VISIBLE);
        addressRecyclerView.setVisibility(View.VISIBLE);
        mTextViewAddMoreBranches.setVisibility(View.VISIBLE);
        if (branches.size() == 0 && branches.isEmpty()) {
          ClientBranches clientBranches = new ClientBranches();
          branches.add(0, clientBranches);
          setupBranchList(branches);
        }
      } else {
        otherBranchesChecked = false;
      }
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  @OnCheckedChanged({R.id.mCheckBoxAddRoute})
  public void setOnAddRouteChecked(CompoundButton checkBox, boolean isChecked) {
    try {
      if (isChecked) {
        recyclerViewRoute.setVisibility(View.VISIBLE);
        etClientRoute.setVisibility(View.VISIBLE);
      } else {
        recyclerViewRoute.setVisibility(View.GONE);
        etClientRoute.setVisibility(View.GONE);
      }
    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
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

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onError(int error) {
  }

  @Override
  public void setEmpList(ArrayList<Members> membersArrayList) {
  }

  @Override
  public void setFromDate(String fromDate) {
    mEdiTextDateOfBirth.setText(fromDate);
  }

  @Override
  public void setToDate(String toDate) {
    mEdiTextAnniversary.setText(toDate);
  }

  @Override
  public void setRouteList(ArrayList<Routes> routesArrayList) {
    showRoutes(routesArrayList);
  }

  @Override
  public void onRouteSelected(Object object) {
    // Hides the list and shows the picked route's name.
    Routes routes = (Routes) object;
    recyclerViewRoute.setVisibility(GONE);
    routes.getRoute_id();
    mEdiTextRoute.setText(routes.getRoute_name());
  }

  @Override
  public void onCategoriesLoaded(ArrayList<ClientCategory> clientCategories) {
    // Categories are fetched again on each touch of the category field.
    showCategories(clientCategories);
  }

  @Override
  public void onClientAdded(String message) {
    // Leaves the screen first, then confirms with wording that depends on whether the account is
    // type 7.
    try {
      UpdateClientActivity.this.onBackPressed();
      if(companyType==7){
        AppUtils.showToast(UpdateClientActivity.this, "Beneficiary updated successfully.");
      }else{
        AppUtils.showToast(UpdateClientActivity.this, "Client updated successfully.");
      }

    } catch (Exception ex) {
      Log.e("Exception ", ex.getMessage());
    }
  }

  /**
   * Replaces the adapter on each load. Taps come back through onCategorySelected.
   */
  public void showCategories(ArrayList<ClientCategory> clientCategories) {
    ClientCategoryAdapter clientCategoryAdapter = new ClientCategoryAdapter(
      this,
      clientCategories,
      this);
    recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
    recyclerViewCategory.setAdapter(clientCategoryAdapter);

  }


}
