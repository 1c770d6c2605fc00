/*
 * Builds a client order: the user picks a client from a list, or the client is taken from the
 * intent extras "id" and "name", and then the user marks products from that client's catalogue.
 * OrderSummeryPresenter loads the clients and the products and calls back through the
 * OrderSummeryView methods, and picking a client triggers the product load. Save sends the checked
 * products to OrderSummeryActivity, and an OK result from that screen is passed back to this
 * screen's caller. The load, adapter and save steps are protected methods that a subclass can
 * replace.
 */
package com.brirelix.module.activity.order.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import util.AppUtils;

import java.util.ArrayList;

/**
 * Create an order for a client: pick the client (or take it from the extras "id" and "name"),
 * enter quantities on the client's products, then confirm them in OrderSummeryActivity.
 */
public class CreateOrderActivity extends AppCompatActivity implements OrderSummeryView, ClientNamesAdapter.ClientNameListener {

    /**
     * These are protected so a subclass can read them in its overridden hooks. clientId stays null
     * until a client is chosen.
     */
    protected String companyId, userId, clientId;
    /**
     * It starts empty so onSave can run safely before any products have loaded.
     */
    protected ArrayList<ProductCatalog> productList = new ArrayList<>();
    protected RecyclerView recyclerView, recyclerViewStoreList;
    protected EditText mEditTextSelectStoreName;
    private OrderSummeryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tvToolbarTitle)).setText(getString(R.string.order));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewStoreList = findViewById(R.id.recyclerViewSoterList);
        recyclerViewStoreList.setLayoutManager(new LinearLayoutManager(this));
        mEditTextSelectStoreName = findViewById(R.id.mEditTextSelectStoreName);
        // Not focusable, so it cannot be typed into; its text only changes when a client is
        // picked.
        mEditTextSelectStoreName.setFocusable(false);
        findViewById(R.id.mButtonSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        presenter = new OrderSummeryPresenter(this);
        Bundle extras = getIntent().getExtras();
        // A client id in the extras skips the client list and goes straight to that client's
        // products. Address, location and company type are passed as null, since onNameSelected
        // uses only the name and the id.
        if (extras != null && extras.getString("id") != null) {
            onNameSelected(extras.getString("name"), extras.getString("id"), null, null, null);
        } else {
            loadClients();
        }
    }

    /**
     * This is a hook: the product and client loads go through these methods so a subclass can use
     * another presenter.
     */
    protected void loadClients() {
        presenter.fetchClientList(userId, companyId);
    }

    protected void loadProducts() {
        presenter.fetchProductList(clientId, companyId);
    }

    protected RecyclerView.Adapter productAdapter() {
        return new OrderAdapter(this, productList);
    }

    /** The checked lines go to OrderSummeryActivity, which places the order. */
    protected void onSave() {
        ArrayList<ProductCatalog> checked = new ArrayList<>();
        for (ProductCatalog product : productList) {
            if (product.isProductChecked()) {
                checked.add(product);
            }
        }
        if (clientId == null) {
            AppUtils.showToast(this, getString(R.string.select_client));
        } else if (checked.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.select_product));
        } else {
            Bundle args = new Bundle();
            args.putSerializable("ArrayList", checked);
            Intent intent = new Intent(this, OrderSummeryActivity.class);
            intent.putExtra("ClientId", clientId);
            intent.putExtra("BUNDLE", args);
            // The summary opens for a result, and onActivityResult handles the reply.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onNameSelected(String clientName, String clientId, String clientAddress, String locationId, String companyType) {
        this.clientId = clientId;
        mEditTextSelectStoreName.setText(clientName);
        recyclerViewStoreList.setVisibility(View.GONE);
        loadProducts();
    }

    @Override
    public void showLocationList(ArrayList<Location> clientList) {
        // The activity is also the listener, so tapping a client lands in onNameSelected.
        recyclerViewStoreList.setAdapter(new ClientNamesAdapter(this, clientList, this));
    }

    @Override
    public void showProductList(ArrayList<ProductCatalog> list) {
        // onSave scans productList for checked items, so the adapter has to be built on this same
        // list.
        productList = list;
        recyclerView.setAdapter(productAdapter());
    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    @Override
    public void showEmptyQuantityError() {
        AppUtils.showToast(this, getString(R.string.selected_product_empty_qty));
    }

    @Override
    public void showSaveError() {
        AppUtils.showToast(this, getString(R.string.try_again));
    }

    @Override
    public void showOrderSuccess() {
        AppUtils.showToast(this, getString(R.string.order_success_msg));
        // The "keyName" extra with the value "Back" is returned to the caller together with
        // RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("keyName", "Back"));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
