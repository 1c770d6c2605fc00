/*
 * Shows a read-only summary of the products picked for an order, sums their sale totals into a
 * footer, and lets the user confirm the order through a modal dialog. onCreate reads the company
 * id, user id and currency symbol from preferences, takes the client id and product list from the
 * launching intent, hands the list to OrderSummeryAdapter and totals it. The bottom Save button
 * opens the dialog. The dialog's Save asks OrderSummeryPresenter.createOrder to post the order.
 * The presenter answers through showOrderSuccess, which returns RESULT_OK and closes the screen,
 * or showSaveError, which restores the buttons so the user can retry.
 */
package com.brirelix.module.activity.order.neworder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import java.util.ArrayList;

public class OrderSummeryActivity extends AppCompatActivity implements OrderSummeryView, View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.mLayoutTotal)
    LinearLayout mLayoutTotal;

    /**
     * The caller's list; the adapter and createOrder both receive this same reference, so the rows
     * shown and the order posted come from one list.
     */
    private ArrayList<ProductCatalog> productList;
    private OrderSummeryPresenter presenter;
    String companyId, userId;
    private String clientId;
    private RadioButton radioYes;
    private RadioButton radioNo;
    /**
     * The dialog and the views fetched from it stay null until showCreateOrderDialog runs, so
     * onClick and showSaveError depend on the dialog having been opened first.
     */
    private Dialog createOrderDialog;
    private LinearLayout dialogLinearLayout;
    private ProgressBar dialogProgressBar;
    String currencySymbol;
    /**
     * Running sum filled by the loop in onCreate; it starts at 0 and is added to once per item.
     */
    private float totalAmount = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summery);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ORDER SUMMARY");
        tvToolbarTitle.setText(getString(R.string.order));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        int orgType = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);
        currencySymbol = (String) AppUtils.getPref(this, "CURRENCY_SYMBOL", 2);

        presenter = new OrderSummeryPresenter(this);
        Intent intent = getIntent();
        clientId = intent.getStringExtra("ClientId");

        // The caller must supply a "BUNDLE" extra holding a Serializable ArrayList under the key
        // "ArrayList"; without it args is null and onCreate throws.
        Bundle args = intent.getBundleExtra("BUNDLE");
        productList = (ArrayList<ProductCatalog>) args.getSerializable("ArrayList");
        bindProductList(productList);

        /*set total amount on summery page*/

        try {

            txtCurrencySymbol.setText(currencySymbol);

            // Each item's sale_price_total string is parsed and added, e.g. "120.50" and "79.50"
            // give 200.0, which is shown as the symbol, a space and the formatted number. A null
            // or non-numeric total throws, so the catch below is reached and the footer is never
            // made visible.
            for (int i = 0; i < productList.size(); i++) {
                float total = Float.parseFloat(productList.get(i).getSale_price_total());
                totalAmount = totalAmount + total;

            }

            mLayoutTotal.setVisibility(View.VISIBLE);
            txtTotalOfSummery.setText(currencySymbol + " " + AppUtils.formatNumber(String.valueOf(totalAmount)));

        } catch (Exception e) {
            Log.e("SummeryTotalError", e.getMessage());
        }
    }

    //bind product list view
    private void bindProductList(ArrayList<ProductCatalog> productList) {

        // A linear manager lists the rows vertically; the adapter keeps the list reference and
        // does not copy it.
        OrderSummeryAdapter mAdapter = new OrderSummeryAdapter(this, productList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public void showEmptyQuantityError() {
    }

    @Override
    public void showLocationList(ArrayList<Location> list) {

    }

    @Override
    public void showProductList(ArrayList<ProductCatalog> list) {

    }

    @Override
    public void showSaveError() {
        // Brings back the screen's Save button and the dialog's button row and hides both spinners
        // so the order can be retried. The try covers the dialog views being null when no dialog
        // was opened.
        try {
            mButtonSave.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            AppUtils.showToast(this, getString(R.string.try_again));
            dialogLinearLayout.setVisibility(View.VISIBLE);
            dialogProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderSuccess() {
        // Closes the dialog, then returns RESULT_OK with "keyName" set to "Back" so the launching
        // screen can tell that the order was created.
        if (createOrderDialog != null) {
            createOrderDialog.dismiss();
        }
        mButtonSave.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, getString(R.string.order_success_msg));
        Intent i = new Intent();
        i.putExtra("keyName", "Back");
        setResult(RESULT_OK, i);
        finish();
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {

            int id = item.getItemId();
            switch (id) {
                // The toolbar's up arrow behaves like the back key.
                case android.R.id.home:
                    onBackPressed();
                    return true;

            }

        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

        return super.onOptionsItemSelected(item);
    }

    //show dialog to create order
    private void showCreateOrderDialog() {
        // A fresh dialog is built on each tap. It is not cancelable, so it closes only through its
        // own Cancel button or through showOrderSuccess.
        createOrderDialog = new Dialog(this);
        LayoutInflater li = LayoutInflater.from(this);
        View layoutView = li.inflate(R.layout.layout_dialog_create_order, null, false);
        createOrderDialog.setContentView(layoutView);
        createOrderDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        createOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        createOrderDialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
        createOrderDialog.setCancelable(false);
        createOrderDialog.show();
        radioYes = (RadioButton) createOrderDialog.findViewById(R.id.mRadioYes);
        radioNo = (RadioButton) createOrderDialog.findViewById(R.id.mRadioNo);
        // "No" is preselected, so readyStock stays 0 unless the user picks "Yes".
        radioNo.setChecked(true);
        dialogLinearLayout = (LinearLayout) createOrderDialog.findViewById(R.id.linearLayout);
        dialogProgressBar = (ProgressBar) createOrderDialog.findViewById(R.id.progressBar);

        Button mSaveButton = (Button) createOrderDialog.findViewById(R.id.mButtonSave);
        Button mCancelButton = (Button) createOrderDialog.findViewById(R.id.mButtonCancel);

        // The dialog's buttons reuse the ids mButtonSave and mButtonCancel but report to onClick.
        // The screen's buttons with those ids go through the ButterKnife binding to onViewClicked
        // instead.
        mCancelButton.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);

    }

    @OnClick({R.id.mButtonSave, R.id.mButtonCancel})
    public void onViewClicked(View view) {
        // Handles the buttons on the screen itself: Save only opens the confirmation dialog, and
        // Cancel leaves without ordering.
        switch (view.getId()) {
            case R.id.mButtonSave:

                showCreateOrderDialog();

                break;

            case R.id.mButtonCancel:

                onBackPressed();
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.mButtonSave:
                // Swaps the dialog's buttons for its spinner while the request is in flight.
                // readyStock becomes 1 only when "Yes" is checked and is 0 otherwise.
                dialogLinearLayout.setVisibility(View.GONE);
                dialogProgressBar.setVisibility(View.VISIBLE);
                int readyStock = 0;
                if (radioNo.isChecked()) {
                    readyStock = 0;
                } else if (radioYes.isChecked()) {
                    readyStock = 1;
                }
                // The presenter calls back later on its own task; this method returns at once.
                presenter.createOrder(userId, companyId, clientId, productList, readyStock);
                break;
            case R.id.mButtonCancel:
                // Cancel dismisses only the dialog; the summary screen stays open.
                if (createOrderDialog != null) {
                    createOrderDialog.dismiss();
                }
                break;
        }
    }
}
