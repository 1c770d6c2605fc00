/*
 * Shows a read-only summary of the products chosen for an issue, with their summed price, and
 * posts them to the server as one client transaction. onCreate reads the company and user IDs from
 * preferences and the client ID, van ID and product list from the launching Intent, then binds the
 * list and total. The generated binding sends Save and Cancel clicks to onViewClicked; Save calls
 * insertTransaction, which builds the JSON body and starts an HttpRequestTask with this activity
 * as callback. onResponse then either returns RESULT_OK to the caller and closes, or shows the
 * buttons again.
 */
package com.brirelix.module.activity.issue_medicine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.order.neworder.OrderSummeryPresenter;
import com.brirelix.module.activity.order.neworder.OrderSummeryView;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IssueMedicineSummeryActivity extends AppCompatActivity implements OrderSummeryView, View.OnClickListener, HttpRequestTask.RequestCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mLayoutButtons)
    LinearLayout mLayoutButtons;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.ProgressBar)
    ProgressBar progressBar;
    @BindView(R.id.mButtonCancel)
    Button mButtonCancel;

    @BindView(R.id.txtTotalOfSummery)
    TextView txtTotalOfSummery;
    @BindView(R.id.txtCurrencySymbol)
    TextView txtCurrencySymbol;

    private LinearLayout layoutSummary;
    private ProgressBar progressSave;
    /**
     * Product lines received from the Intent; the same list feeds the adapter, the price total and
     * the request items.
     */
    private ArrayList<ProductCatalog> productList;
    private RadioButton radioOne, radioTwo;

    String companyId, userId, currencySymbol;
    /**
     * Running sum of each product's sale_price_total. It starts at 0 and is added to only in
     * onCreate.
     */
    private float totalAmount = 0;
    private Dialog dialog;
    /**
     * Van ID from the Intent, sent to the server as warehouse_id.
     */
    private String vanId;
    private String clientId;


    /**
     * Shows each product as a row in a vertical list, through a new adapter over the given list.
     */
    private void bindProductList(ArrayList<ProductCatalog> productList) {
        IssueMedecineSummeryAdapter suumeryAdapter = new IssueMedecineSummeryAdapter(this, productList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(suumeryAdapter);
    }

    @Override
    public void showProductList(ArrayList<ProductCatalog> products) {

    }

    @Override
    public void showLocationList(ArrayList<Location> locations) {

    }

    /**
     * Shows the button row and hides the spinner once a request has finished.
     */
    void showButtons() {
        mLayoutButtons.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Hides the button row while a request runs, so Save cannot be pressed again until a response
     * arrives.
     */
    void showProgress() {
        mLayoutButtons.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mButtonCancel:
                if (dialog != null)
                    dialog.dismiss();
                break;
            case R.id.mButtonSave:
                layoutSummary.setVisibility(View.GONE);
                progressSave.setVisibility(View.VISIBLE);
                // Order type derivation: radioTwo checked gives 0, otherwise radioOne checked
                // gives 1, and neither checked keeps the initial 0.
                int orderType = (radioOne.isChecked()) ? 1 : 0;
                if (radioTwo.isChecked()) {
                    orderType = 0;
                } else if (radioOne.isChecked()) {
                    orderType = 1;
                }

                insertTransaction(userId, companyId, clientId, productList, orderType);
                break;
        }

    }

    /**
     * Builds one JSON object holding the IDs and an array of {product_id, tran_qty} items, then
     * sends it with POST. The reply comes back asynchronously in onResponse. A JSONException only
     * prints its trace, so the request is not sent and the spinner stays up.
     */
    private void insertTransaction(String empId, String companyId, String clientId, ArrayList<ProductCatalog> modelPordcutList, int orderType) {
        showProgress();
        try {
            JSONObject postParam = new JSONObject();
            postParam.put("companyId", companyId);
            postParam.put("empId", empId);
            postParam.put("clientId", clientId);
            postParam.put("warehouse_id", vanId);


            // One item per product, in list order. An empty list sends an empty clientTranDetails
            // array.
            JSONArray itemList = new JSONArray();
            for (int i = 0; i < modelPordcutList.size(); i++) {
                JSONObject item = new JSONObject();
                item.put("product_id", modelPordcutList.get(i).getProductId());
                item.put("tran_qty", modelPordcutList.get(i).getOrder_qty());
                itemList.put(item);
            }
            postParam.put("clientTranDetails", itemList);


            String postData = postParam.toString();
            HttpRequestTask saveOrder = new HttpRequestTask("https://server.example/eTrackV1.5/webapi/warehouse/insertClientTransaction",
                    postData, "POST", this);
            saveOrder.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires the Intent to carry a "BUNDLE" bundle whose "ArrayList" entry is the serialized
     * product list, as well as the "ClientId" and "vanId" strings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summery);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ISSUE SUMMARY");
        tvToolbarTitle.setText(getString(R.string.order));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Type 2 is read as a String and type 1 as an Integer, going by the casts.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        ((Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1)).intValue();
        currencySymbol = (String) AppUtils.getPref(this, "CURRENCY_SYMBOL", 2);

        new OrderSummeryPresenter(this);

        Intent intent = getIntent();

        clientId = intent.getStringExtra("ClientId");
        vanId = intent.getStringExtra("vanId");

        Bundle args = intent.getBundleExtra("BUNDLE");
        productList = (ArrayList<ProductCatalog>) args.getSerializable("ArrayList");
        bindProductList(productList);

        try {
            txtCurrencySymbol.setText(currencySymbol);
            // Example: sale_price_total values "120.50" and "79.50" give totalAmount 200.0, which
            // is formatted from "200.0" and shown after the currency symbol and a space.
            for (int i = 0; i < productList.size(); i++) {
                float salePriceTotal = Float.parseFloat(productList.get(i).getSale_price_total());
                totalAmount = totalAmount + salePriceTotal;
            }

            txtTotalOfSummery.setText(currencySymbol+" "+AppUtils.formatNumber(String.valueOf(totalAmount)));

        } catch (Exception err) {
            Log.e("SummeryTotalError", err.getMessage());
        }
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The toolbar's Up arrow acts like the system Back button.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception err) {
            Log.e("Exception ", err.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only a body exactly equal to "Success" closes the screen; any other body is logged and the
     * button row is shown again.
     */
    @Override
    public void onResponse(String response) {
        Log.e("Response=>", response);
        if (response.equals("Success")) {
            showButtons();
            AppUtils.showToast(IssueMedicineSummeryActivity.this, "Medicine issued");

            // The caller receives RESULT_OK with keyName "Back" so it can tell that the issue was
            // saved.
            Intent intent = new Intent();
            intent.putExtra("keyName", "Back");
            setResult(RESULT_OK, intent);
            finish();
            onBackPressed();
        } else {
            showButtons();
        }

    }

    /**
     * Receives the clicks on Save and Cancel that the generated binding wires up. Cancel simply
     * goes back.
     */
    @OnClick({R.id.mButtonCancel, R.id.mButtonSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mButtonCancel:
                onBackPressed();
                break;
            case R.id.mButtonSave:
                // Always sends order type 0 from this path.
                insertTransaction(userId, companyId, clientId, productList,0);
                break;
        }
    }

    @Override
    public void showEmptyQuantityError() {

    }

    /**
     * Restores the Save button, hides the spinner and asks the user to try again.
     */
    @Override
    public void showSaveError() {
        try {
            mButtonSave.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            AppUtils.showToast(IssueMedicineSummeryActivity.this, getString(R.string.try_again));

            layoutSummary.setVisibility(View.VISIBLE);
            progressSave.setVisibility(View.GONE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Closes the dialog if there is one, shows the success message, and returns RESULT_OK with
     * keyName "Back" before closing.
     */
    @Override
    public void showOrderSuccess() {
        if (dialog != null)
            dialog.dismiss();

        mButtonSave.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(IssueMedicineSummeryActivity.this, getString(R.string.order_success_msg));

        Intent intent = new Intent();
        intent.putExtra("keyName", "Back");
        setResult(RESULT_OK, intent);
        finish();
        onBackPressed();
    }
}
