/*
 * Runs a form for adding a product or editing an existing one: name, description, price, SKU,
 * category, GST rate, unit of measurement, retailer percentage and an image. onCreate picks update
 * mode when the launching intent carries extras and prefills the fields from the passed product.
 * The presenter loads categories, GST rates and units, then calls back into the show methods,
 * which cache each full list and render it in a drop-down RecyclerView. Typing in one of the three
 * lookup fields filters its cached list, tapping the field refetches and opens the list, and
 * picking an item writes it into the field and hides the list. Client-wise prices open in a
 * fragment while the main form is hidden, and the done item and update button only show an
 * admin-access message.
 */
package com.brirelix.module.activity.addproduct;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.darsh.multipleimageselect.models.Image;
import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.activity.addproduct.custome_product_price.CustomeProductPriceFragment;
import com.brirelix.module.adapter.GSTAdapter;
import com.brirelix.module.adapter.ProductCategoryAdapter;
import com.brirelix.module.adapter.UnitMeasurementAdapter;
import com.brirelix.module.adapter.datamodel.ClientType;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.module.adapter.datamodel.UnitOfMeasurement;
import com.brirelix.myapp.BaseActivity;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view interface the presenter reports to, plus the selection listeners of the
 * three list adapters and the save listener of the price fragment, so all of them report back to
 * this activity.
 */
public class AddProductActivity extends BaseActivity implements AddProductView, UnitMeasurementAdapter.OnMeasurementSelectListener,
        ProductCategoryAdapter.OnProductGroupSelectedListener, GSTAdapter.GstSelectListener, CustomeProductPriceFragment.OnPricesSaveListener {

    /**
     * Set only when onCreateOptionsMenu inflates the menu, which it skips in update mode;
     * otherwise it stays null, which is why onBackPressed and onSave check it first.
     */
    MenuItem doneMenuItem;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainContainer)
    RelativeLayout mainContainer;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.mEditTextProductUnitOFMeasurement)
    AutoCompleteTextView mEditTextProductUnitOFMeasurement;
    @BindView(R.id.mEditTextProductCategory)
    EditText mEditTextProductCategory;
    @BindView(R.id.mEditTextProductName)
    EditText mEditTextProductName;
    @BindView(R.id.mTextViewAddCategory)
    TextView mTextViewAddCategory;
    @BindView(R.id.mEditTextProductDescription)
    EditText mEditTextProductDescription;
    @BindView(R.id.mEditTextProductPrice)
    EditText mEditTextProductPrice;
    @BindView(R.id.mEditTextProductSKU)
    EditText mEditTextProductSKU;
    @BindView(R.id.mEditTextProductGST)
    AutoCompleteTextView mEditTextProductGST;
    @BindView(R.id.recyclerViewGst)
    RecyclerView recyclerViewGst;
    @BindView(R.id.recyclerViewProductCategory)
    RecyclerView recyclerViewProductCategory;
    @BindView(R.id.recyclerViewUnitView)
    RecyclerView recyclerViewUnitView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgSelectProductImage)
    RelativeLayout imgSelectProductImage;
    @BindView(R.id.mTextViewClientWise)
    TextView mTextViewClientWise;
    @BindView(R.id.mButtonUpdate)
    Button mButtonUpdate;
    @BindView(R.id.mEditTextRetailerPercentage)
    EditText mEditTextRetailerPercentage;
    @BindView(R.id.emp_loader)
    ProgressBar progressBar;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.layoutHeaders)
    LinearLayout layoutHeaders;
    /**
     * Set in onCreate before the options menu is built; it decides whether the menu is inflated
     * and which admin-access message the done item and update button show.
     */
    private boolean isUpdateMode = false;
    private AddProductPresenter presenter;
    /**
     * Product read from the "editProduct" extra; its getters prefill the form in update mode and
     * supply productId.
     */
    private ProductCatalog editingProduct;
    /**
     * Full, unfiltered category list from the presenter, kept so every keystroke filters from the
     * complete set rather than from the previous result.
     */
    private ArrayList<ProductCatalog> productCatalogs;
    /**
     * Full unit list cached by showUnitsOfMeasurement; filterUnits matches against it.
     */
    private List<UnitOfMeasurement> unitMeasurements;
    /**
     * Full GST list cached by showGstRates; filterGstRates matches against it.
     */
    private List<GstRate> gstRates;
    /**
     * Holds the bitmap most recently loaded in onActivityResult; encodeImageToBase64 reads this
     * field instead of taking a parameter, so it must be assigned before each encode call.
     */
    private Bitmap productImage;
    /**
     * Images from the latest album pick, each carrying its path, its Base64 text as the name, and
     * its bitmap.
     */
    private ArrayList<ProductImage> productImages;
    /**
     * Sent to the album picker as the "limit" extra, capping how many images one pick returns.
     */
    private int imageLimit = 1;
    /**
     * Stays 0 unless update mode runs with a network connection; the price fragment only gets it
     * as an argument when it is non-zero.
     */
    private int productId;
    private ArrayList<ProductCatalog> filteredCategories = null;

    /**
     * Builds a new adapter and layout manager on every call, so each filter pass replaces the
     * whole list instead of updating the existing adapter.
     */
    private void populateGstList(List<GstRate> gstRates) {
        GSTAdapter gstAdapter = new GSTAdapter(this, gstRates, this);
        recyclerViewGst.setLayoutManager(new LinearLayoutManager(AddProductActivity.this));
        recyclerViewGst.setAdapter(gstAdapter);
    }

    /**
     * Rebuilds the category drop-down from the given list; any exception is logged and the
     * previous list stays on screen.
     */
    private void populateCategoryList(ArrayList<ProductCatalog> productCatalogs) {
        try {
            ProductCategoryAdapter categoryAdapter = new ProductCategoryAdapter(this, productCatalogs, this);
            LinearLayoutManager verticalLayoutManager
                    = new LinearLayoutManager(AddProductActivity.this);
            recyclerViewProductCategory.setLayoutManager(verticalLayoutManager);
            recyclerViewProductCategory.setAdapter(categoryAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Shows the picked images in a left-to-right horizontal row; the final false means the layout
     * is not reversed.
     */
    private void populateImageList(ArrayList<ProductImage> productImages) {
        try {
            ProductImageAdapter imageAdapter = new ProductImageAdapter(this, productImages);
            LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(AddProductActivity.this, LinearLayoutManager.HORIZONTAL,
                    false);
            recyclerView.setLayoutManager(horizontalLayoutManager);
            recyclerView.setAdapter(imageAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Same rebuild-on-each-call pattern as populateGstList, applied to the unit drop-down.
     */
    private void populateUnitList(List<UnitOfMeasurement> units) {
        UnitMeasurementAdapter measurementAdapter = new UnitMeasurementAdapter(this, units, this);
        recyclerViewUnitView.setLayoutManager(new LinearLayoutManager(AddProductActivity.this));
        recyclerViewUnitView.setAdapter(measurementAdapter);
    }

    /**
     * Turns productImage into text so each ProductImage can carry its picture as a string in its
     * name.
     */
    private String encodeImageToBase64() {
        byte[] imageBytes = null;
        try {
            if (productImage != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // JPEG at quality 50 keeps the encoded string small at the cost of detail;
                // Base64.DEFAULT also inserts line breaks into the output.
                productImage.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                imageBytes = stream.toByteArray();
            }
        } catch (Exception e) {

        }
        return (Base64.encodeToString(imageBytes, Base64.DEFAULT));
    }

    /**
     * Uses the fragment class name as the back-stack name. If popping back to an entry with that
     * name succeeds, that entry is reused and the new instance is dropped. Otherwise the fragment
     * replaces the contents of R.id.container and is pushed under that name, so a later back press
     * can undo it.
     */
    private void showFragment(Fragment fragment) {
        String backStateName = fragment.getClass().getName();

        FragmentManager manager = getSupportFragmentManager();
        boolean fragmentPopped = manager
                .popBackStackImmediate(backStateName, 0);

        if (!fragmentPopped) {
            // fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.container, fragment);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    /**
     * A null or empty query shows the full cached list. Otherwise it keeps groups whose names
     * contain the query, ignoring case, so "oil" matches "Hair Oil". If no categories have loaded
     * yet, the result is an empty list.
     */
    private void filterCategories(String query) {
        try {
            ArrayList<ProductCatalog> filtered;
            if ((query == null || query.isEmpty()) && productCatalogs != null) {
                filtered = productCatalogs;
            } else {
                filteredCategories = new ArrayList<>();
                if (productCatalogs != null) {
                    for (int i = 0; i < productCatalogs.size(); i++) {
                        // Because the drop-down is made visible inside the loop, typing reopens it
                        // only when at least one category is cached.
                        recyclerViewProductCategory.setVisibility(View.VISIBLE);
                        if (productCatalogs.get(i).getProductGroupName().toLowerCase().contains(query.toLowerCase()))
                            filteredCategories.add(productCatalogs.get(i));
                    }
                }
                filtered = filteredCategories;
            }
            populateCategoryList(filtered);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Called on every text change in the GST field and filters against the list cached by
     * showGstRates.
     */
    private void filterGstRates(String query) {
        if (query == null && query.isEmpty()) {
            populateGstList(gstRates);
        } else {
            // Keeps rates whose text contains the query, ignoring case; for example, typing "1"
            // keeps both "12" and "18".
            ArrayList<GstRate> filtered = new ArrayList<>();
            for (int i = 0; i < gstRates.size(); i++) {
                if (gstRates.get(i).getRate().toLowerCase().contains(query.toLowerCase()))
                    filtered.add(gstRates.get(i));
            }
            populateGstList(filtered);
        }
    }

    /**
     * Called on every text change in the unit field and filters against the list cached by
     * showUnitsOfMeasurement.
     */
    private void filterUnits(String query) {
        if (query == null && query.isEmpty()) {
            populateUnitList(unitMeasurements);
        } else {
            // Keeps units whose name contains the query, ignoring case, so "kg" matches "KG" and
            // "Kgs".
            ArrayList<UnitOfMeasurement> filtered = new ArrayList<>();
            for (int i = 0; i < unitMeasurements.size(); i++) {
                if (unitMeasurements.get(i).getMeasurement().toLowerCase().contains(query.toLowerCase()))
                    filtered.add(unitMeasurements.get(i));
            }
            populateUnitList(filtered);
        }
    }

    /**
     * The presenter calls this with the loaded groups; caching before rendering means later
     * filters start from the complete list.
     */
    @Override
    public void showProductGroups(ArrayList<ProductCatalog> productGroups) {
        try {
            productCatalogs = productGroups;
            populateCategoryList(productGroups);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Caches the loaded units before rendering so filterUnits can work on the full set.
     */
    @Override
    public void showUnitsOfMeasurement(List<UnitOfMeasurement> unitOfMeasurements) {
        unitMeasurements = unitOfMeasurements;
        populateUnitList(unitOfMeasurements);
    }

    /**
     * Called by the price fragment once prices are saved. When the price screen is the only
     * back-stack entry, it pops that entry, shows the main form again, restores the title and
     * re-shows the done item, which stays null in update mode. Otherwise it falls back to the
     * default back handling.
     */
    @Override
    public void onSave(ArrayList<ClientType> clientTypes) {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                mainContainer.setVisibility(View.VISIBLE);
                // Restores the title that the price screen replaced with "Product Price".
                getSupportActionBar().setTitle(getString(R.string.add_product_title));
                if (doneMenuItem != null) {
                    doneMenuItem.setVisible(true);
                }
            } else {
                // Calls super directly, so this activity's own onBackPressed override is skipped.
                super.onBackPressed();
            }
        } catch (Exception e) {
            Log.e("E=>", e.getMessage());
        }
    }

    /**
     * Hides the loader so the form can be used again after the failure message.
     */
    @Override
    public void onProductAddFailed(String message) {
        try {
            AppUtils.showMessage(this, message);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Called by GSTAdapter when a row is tapped; it writes the rate into the field and closes the
     * drop-down.
     */
    @Override
    public void onItemSelected(String selectedGst) {
        try {
            AppUtils.hideKeyboard(AddProductActivity.this);
            // This setText also fires searchGST, which rebuilds the hidden list filtered by the
            // chosen rate.
            mEditTextProductGST.setText(String.valueOf(selectedGst));
            recyclerViewGst.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * The cache is assigned outside the try, so filtering can use the new list even if rendering
     * fails.
     */
    @Override
    public void showGstRates(List<GstRate> gstRates) {
        this.gstRates = gstRates;
        try {
            populateGstList(gstRates);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Called by UnitMeasurementAdapter; like the GST selection, it fills the field, hides the
     * keyboard and closes the list.
     */
    @Override
    public void onMeasurementSelected(String unitOfMeasurement) {
        try {
            AppUtils.hideKeyboard(AddProductActivity.this);
            mEditTextProductUnitOFMeasurement.setText(unitOfMeasurement);
            recyclerViewUnitView.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * After the message, it leaves through onBackPressed; with no fragment on the back stack, the
     * default handling finishes the activity.
     */
    @Override
    public void onProductAdded(String message) {
        try {
            AppUtils.showMessage(this, message);
            progressBar.setVisibility(View.GONE);
            onBackPressed();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Unlike onProductAddFailed, this only shows the message and leaves the progress bar as it is.
     */
    @Override
    public void onProductUpdateFailed(String message) {
        try {
            AppUtils.showMessage(this, message);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Refetches the product groups so a newly added category appears in the drop-down, then backs
     * out.
     */
    @Override
    public void showClientAdded(String message) {
        try {
            AppUtils.hideKeyboard(AddProductActivity.this);
            AppUtils.showMessage(this, message);
            presenter.fetchProductGroups();
            onBackPressed();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Handles only request code 2000, which is the album picker started from onViewClicked. Each
     * pick replaces productImages instead of adding to it, and productImage ends up holding the
     * bitmap of the last returned image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            try {
                ArrayList<Image> imagesList = data.getParcelableArrayListExtra("images");
                productImages = new ArrayList<>();
                for (int i = 0; i < imagesList.size(); i++) {
                    ProductImage image = new ProductImage();
                    image.setPath(imagesList.get(i).path);
                    // Loads the picked file into productImage before the next line, because
                    // encodeImageToBase64 reads this field.
                    productImage = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(imagesList.get(i).path)));
                    image.setName(encodeImageToBase64());
                    image.setBitmap(productImage);
                    productImages.add(image);
                }
                populateImageList(productImages);
            } catch (Exception e) {
                Log.e("Exception ", e.getMessage());
            }
        }
    }

    /**
     * When exactly one entry is on the back stack (the price screen), it pops it and restores the
     * main form and title. With zero entries or more than one, the FragmentActivity default runs,
     * which pops the top entry or finishes the activity.
     */
    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            mainContainer.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle(getString(R.string.add_product_title));
            // the menu is not inflated in update mode
            if (doneMenuItem != null) {
                doneMenuItem.setVisible(true);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only hides a drop-down when its field loses focus; gaining focus shows nothing, because
     * lists are opened by the touch handler.
     */
    @OnFocusChange({R.id.mEditTextProductCategory, R.id.mEditTextProductGST, R.id.mEditTextProductUnitOFMeasurement})
    public void hideListOnFocusLoss(View v, boolean hasFocus) {
        try {
            switch (v.getId()) {
                case R.id.mEditTextProductUnitOFMeasurement:
                    if (!hasFocus)
                        recyclerViewUnitView.setVisibility(View.GONE);
                    break;
                case R.id.mEditTextProductCategory:
                    if (!hasFocus)
                        recyclerViewProductCategory.setVisibility(View.GONE);
                    break;
                case R.id.mEditTextProductGST:
                    if (!hasFocus)
                        recyclerViewGst.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    /**
     * Update mode is chosen by the presence of any intent extras. Both branches set the title, the
     * toolbar text and the update button layout, and then all three drop-downs and the loader
     * start hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);
        // Binding must come after setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                editingProduct = (ProductCatalog) getIntent().getExtras().getSerializable("editProduct");
            }
            // The presenter is created before the update branch, because that branch may call
            // fetchProductGroups on it.
            presenter = new AddProductPresenter(this, this);
            if (getIntent().getExtras() != null) {
                isUpdateMode = true;
                getSupportActionBar().setTitle("UPDATE PRODUCT");
                tvToolbarTitle.setText("UPDATE PRODUCT");
                bottomLayout.setVisibility(View.VISIBLE);
                mEditTextProductCategory.setText(editingProduct.getProductGroupName());
                mEditTextProductName.setText(editingProduct.getProductName());
                mEditTextProductDescription.setText(editingProduct.getProductDescription());
                mEditTextProductSKU.setText(editingProduct.getSku());
                mEditTextProductPrice.setText(String.valueOf(editingProduct.getProductPrice()));
                mEditTextProductGST.setText(String.valueOf(editingProduct.getGst()));
                mEditTextProductUnitOFMeasurement.setText(String.valueOf(editingProduct.getMeasurementUnit()));
                // The retail percent getter's value is passed straight to setText, unlike the
                // price, GST and unit values, which go through String.valueOf.
                mEditTextRetailerPercentage.setText(editingProduct.getRetail_percent());

                // productId is set only when online, so editing offline leaves it at 0, and the
                // price fragment then opens without a productId argument.
                if (AppUtils.isNetworkConnected(this)) {
                    presenter.fetchProductGroups();
                    int proId = editingProduct.getProductGroupId();
                    productId = editingProduct.getProductId();
                } else {
                    AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                }
            } else {
                isUpdateMode = false;
                getSupportActionBar().setTitle("ADD PRODUCT");
                tvToolbarTitle.setText(getString(R.string.add_product_title));
                bottomLayout.setVisibility(View.GONE);
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            // The lists start hidden; setOnTouchEdiTextView opens them and the selection callbacks
            // or focus loss close them.
            recyclerViewProductCategory.setVisibility(View.GONE);
            recyclerViewUnitView.setVisibility(View.GONE);
            recyclerViewGst.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Depends on isUpdateMode, which onCreate sets before the menu is created; in update mode no
     * items are added and doneMenuItem stays null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            if (!isUpdateMode) {
                getMenuInflater().inflate(R.menu.add_product, menu);
                doneMenuItem = menu.findItem(R.id.action_done);
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The done item only shows an admin-access message. The toolbar home button mirrors
     * onBackPressed and returns true, so the home event does not also go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        try {
            if (id == R.id.action_done) {
                if (isUpdateMode)
                    AppUtils.showMessage(this, "Update product requires Admin access.");
                else
                    AppUtils.showMessage(this, "Admin access required for new product addition.");
            } else if (id == android.R.id.home) {
                if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    FragmentManager fm = getSupportFragmentManager();
                    for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                        fm.popBackStack();
                    }
                    mainContainer.setVisibility(View.VISIBLE);
                    getSupportActionBar().setTitle(getString(R.string.add_product_title));
                    doneMenuItem.setVisible(true);
                } else
                    onBackPressed();
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Refetches GST rates and units every time the screen resumes, including after returning from
     * the album picker.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isNetworkConnected(this)) {
            presenter.fetchGstRates();
            presenter.fetchUnitsOfMeasurement();
        } else
            AppUtils.showMessage(this, getString(R.string.no_internet_connection));
    }

    /**
     * Routes the four bound click targets: client-wise prices, add category, the update button,
     * and the image picker.
     */
    @OnClick({R.id.mTextViewClientWise, R.id.mTextViewAddCategory, R.id.mButtonUpdate, R.id.imgSelectProductImage})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {

                case R.id.mTextViewClientWise:
                    // The productId argument is attached only when it is non-zero, so in add mode
                    // the fragment receives no arguments at all.
                    Fragment pricesFragment = new CustomeProductPriceFragment(this);
                    getSupportActionBar().setTitle("Product Price");
                    Bundle bundlePos = new Bundle();
                    bundlePos.putInt("productId", productId);
                    if (productId != 0)
                        pricesFragment.setArguments(bundlePos);
                    showFragment(pricesFragment);
                    // Hides the form so the fragment shown in R.id.container is the visible
                    // content; onBackPressed and onSave show the form again.
                    mainContainer.setVisibility(View.GONE);
                    doneMenuItem.setVisible(false);
                    break;
                case R.id.mTextViewAddCategory:
                    presenter.showAddCategoryDialog();
                    break;
                // Like the done menu item, the update button only reports that admin access is
                // needed, and only when a network connection is available.
                case R.id.mButtonUpdate:
                    if (AppUtils.isNetworkConnected(this)) {
                        try {
                        if (isUpdateMode)
                            AppUtils.showMessage(this, "Update product requires Admin access.");
                        else
                            AppUtils.showMessage(this, "Admin access required for new product addition.");
                        } catch (Exception e) {
                            Log.e("Exception ", e.getMessage());
                        }
                    } else {
                        AppUtils.showMessage(this, getString(R.string.no_internet_connection));
                    }
                    break;
                case R.id.imgSelectProductImage:
                    Intent intent = new Intent(this, AlbumSelectActivity.class);
                    //set limit on number of images that can be selected
                    intent.putExtra("limit", imageLimit);
                    // Request code 2000 is the value onActivityResult checks before reading the
                    // "images" extra.
                    startActivityForResult(intent, 2000);
                    break;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Reads the field's current text rather than the callback's text argument; it fires on every
     * change, including the setText calls from selections and from the update-mode prefill.
     */
    @OnTextChanged(value = {R.id.mEditTextProductGST}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void searchGST(CharSequence text, int start, int before, int count) {
        try {
            filterGstRates(mEditTextProductGST.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Runs on each edit of the category field, including the setText in onProductGroupSelected.
     */
    @OnTextChanged(value = {R.id.mEditTextProductCategory}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void searchProductCategory(CharSequence text, int start, int before, int count) {
        try {
            filterCategories(mEditTextProductCategory.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Runs on each edit of the unit field, including the setText in onMeasurementSelected.
     */
    @OnTextChanged(value = {R.id.mEditTextProductUnitOFMeasurement}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void searchUOM(CharSequence text, int start, int before, int count) {
        try {
            filterUnits(mEditTextProductUnitOFMeasurement.getText().toString());
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Returns false so the EditText still handles the touch itself and gets focus, a cursor and
     * the keyboard.
     */
    @OnTouch({R.id.mEditTextProductUnitOFMeasurement, R.id.mEditTextProductCategory, R.id.mEditTextProductGST})
    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        try {
            // Acting only on ACTION_UP makes each list open and refetch once per tap, not on
            // every move.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    case R.id.mEditTextProductCategory:
                        presenter.fetchProductGroups();
                        recyclerViewProductCategory.setVisibility(View.VISIBLE);
                        break;
                    case R.id.mEditTextProductGST:
                        presenter.fetchGstRates();
                        recyclerViewGst.setVisibility(View.VISIBLE);
                        break;
                    case R.id.mEditTextProductUnitOFMeasurement:
                        presenter.fetchUnitsOfMeasurement();
                        recyclerViewUnitView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }

    /**
     * Called by ProductCategoryAdapter; it writes the group name into the field, which re-filters
     * the list through searchProductCategory, and then hides the list.
     */
    @Override
    public void onProductGroupSelected(String productGroup, int productGroupID) {
        try {
            AppUtils.hideKeyboard(AddProductActivity.this);
            mEditTextProductCategory.setText(productGroup);
            recyclerViewProductCategory.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Shows the server message and then leaves through the same onBackPressed path used after
     * adding a product.
     */
    @Override
    public void onProductUpdated(String message) {
        try {
            AppUtils.showMessage(this, message);
            onBackPressed();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
}
