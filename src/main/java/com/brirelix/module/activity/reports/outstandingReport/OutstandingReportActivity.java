/*
 * Fetches an outstanding report through the Retrofit ApiInterface and lists it in recyclerView,
 * with a store field that opens a client picker. onCreate reads the company and user ids from
 * preferences, then makes the first request with an empty client id. A touch on the store field
 * asks ProductCatalogPresenter for clients, which come back through showClientLocations. Choosing
 * a row calls loadOutstandingReport again with that row's id. Each request's callback switches the
 * loader and the not-found label.
 */
package com.brirelix.module.activity.reports.outstandingReport;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.productcatalog.ProductCatalogPresenter;
import com.brirelix.module.activity.productcatalog.ProductCatalogView;
import com.brirelix.module.activity.reports.outstandingReport.fragments.OutstandingReport;
import com.brirelix.module.activity.reports.outstandingReport.fragments.OutstandingReportAdapter;
import com.brirelix.module.adapter.ClientNamesAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.ProductCatalog;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Shows outstanding amounts, one row per report entry. Picking a client from the store list
 * reloads the report for that client. ProductCatalogView is implemented only to receive the client
 * list through showClientLocations; its other callbacks do nothing here.
 */
public class OutstandingReportActivity extends BaseActivity implements ProductCatalogView, ClientNamesAdapter.ClientNameListener {

    /**
     * Receives this activity as its ProductCatalogView; fetchClientList is called on it from the
     * store-field touch handler.
     */
    ProductCatalogPresenter productCatalogPresenter;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_animation)
    Toolbar toolbarAnimation;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    ApiInterface apiInterface;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mEditTextSelectStoreName)
    EditText mEditTextSelectStoreName;
    @BindView(R.id.recyclerViewStoreList)
    RecyclerView recyclerViewStoreList;
    /**
     * Read once in onCreate from the COMPANY_ID preference and sent with every report request and
     * client-list fetch.
     */
    private String companyId;
    private String employeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_outstanding);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_outstanding_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        productCatalogPresenter = new ProductCatalogPresenter(this, this);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // Both results are cast to String, and they must be set before loadOutstandingReport
        // below, which reads them into the request.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        employeeId = (String) AppUtils.getPref(this, "USER_ID", 2);

        // Starts in the loading state with the not-found label and the picker hidden, then
        // requests the report with an empty client id, before any client has been picked.
        aviLoader.show();
        txtDataNotFount.setVisibility(View.GONE);
        recyclerViewStoreList.setVisibility(View.GONE);
        loadOutstandingReport("");

    }

    /**
     * Builds a fresh adapter and layout manager on each call, so a reload after choosing a client
     * replaces the rows shown before.
     */
    private void showOutstandingReports(ArrayList<OutstandingReport> outstandingReports) {
        OutstandingReportAdapter outstandingReportAdapter = new OutstandingReportAdapter(OutstandingReportActivity.this, outstandingReports);
        recyclerView.setLayoutManager(new LinearLayoutManager(OutstandingReportActivity.this));
        recyclerView.setAdapter(outstandingReportAdapter);
    }

    /**
     * Called from showClientLocations; an exception while building the adapter is logged and the
     * picker keeps its previous contents.
     */
    private void showStoreList(ArrayList<Location> locations) {
        try {
            ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(this, locations, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewStoreList.setLayoutManager(layoutManager);
            recyclerViewStoreList.setAdapter(clientNamesAdapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }
    }

    /**
     * Packs company, employee and the given client id into one Response object and enqueues the
     * call, so the result arrives later on the callback. The callback hides the loader in each
     * branch. Rows are replaced only when the body carries a non-null list; otherwise the
     * not-found label shows and any earlier rows stay in recyclerView.
     */
    private void loadOutstandingReport(String clientId) {
        Response response = new Response();
        response.setCompany_id(companyId);
        response.setClient_id(clientId);
        response.setEmp_id(employeeId);
        apiInterface.getOutstandingReport(response).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.isSuccessful()) {
                    ArrayList<OutstandingReport> outstandingReports = new ArrayList<>();
                    outstandingReports = response.body().getOutstandingReports();
                    // A null list is treated like an HTTP error or a network failure. An empty
                    // non-null list still goes to showOutstandingReports, giving zero rows with
                    // the label hidden.
                    if (outstandingReports != null) {
                        aviLoader.hide();
                        txtDataNotFount.setVisibility(View.GONE);
                        showOutstandingReports(outstandingReports);
                    } else {
                        aviLoader.hide();
                        txtDataNotFount.setVisibility(View.VISIBLE);
                    }
                } else {
                    aviLoader.hide();
                    txtDataNotFount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                aviLoader.hide();
                txtDataNotFount.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives as android.R.id.home and behaves like the back
        // button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProducts(ArrayList<ProductCatalog> products) {

    }

    @Override
    public void showClientLocations(ArrayList<Location> locations) {
        try {
            // Makes the picker visible before filling it, so a list that arrives after the user
            // has closed the picker opens it again.
            recyclerViewStoreList.setVisibility(View.VISIBLE);
            showStoreList(locations);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Called by ClientNamesAdapter when a row is picked. The report is reloaded with the id
     * argument, not clientId, while the picker closes and the keyboard hides.
     */
    @Override
    public void onNameSelected(String name, String clientId, String clientAddress, String id, String companyType) {
        aviLoader.show();
        AppUtils.hideKeyboard(this);
        mEditTextSelectStoreName.setText(name);
        recyclerViewStoreList.setVisibility(View.GONE);
        loadOutstandingReport(id);
    }

    /**
     * Each finger lift toggles the client list and refetches it when opening. Returning false lets the EditText
     * still handle the touch itself, for focus and cursor.
     */
    @OnTouch(R.id.mEditTextSelectStoreName)
    public boolean setOnTouchEdiTextView(View v, MotionEvent event) {
        try {
            // Reacting only to ACTION_UP means a tap toggles the picker once, not on both press
            // and release.
            if (event.getAction() == MotionEvent.ACTION_UP && v.getId() == R.id.mEditTextSelectStoreName) {
                if (recyclerViewStoreList.getVisibility() == View.VISIBLE) {
                    recyclerViewStoreList.setVisibility(View.GONE);

                } else if (recyclerViewStoreList.getVisibility() == View.GONE) {
                    // Opening refetches the clients each time, so the list reflects the server at
                    // that moment. An INVISIBLE picker matches neither branch and is left as it
                    // is.
                    recyclerViewStoreList.setVisibility(View.VISIBLE);
                    productCatalogPresenter.fetchClientList(employeeId, companyId);
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return false;
    }
}
