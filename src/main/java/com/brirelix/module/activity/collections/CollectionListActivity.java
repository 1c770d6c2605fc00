/*
 * Lists the payments for one store, or for all stores, between two dates. The store id and the
 * date range come from the launching intent, and the user and company ids come from stored
 * preferences. PaymentListPresenter fetches the list and returns it through onPaymentListLoaded,
 * which fills the RecyclerView.
 */
package com.brirelix.module.activity.collections;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.brirelix.R;
import com.brirelix.module.adapter.PaymentCollectionsAdapter;
import com.brirelix.module.adapter.datamodel.PaymentList;
import com.brirelix.myapp.BaseActivity;

import java.util.ArrayList;

import util.AppUtils;

/** Payments of one store (or all stores) between the dates given by HistoryCollectionFragment. */
public class CollectionListActivity extends BaseActivity implements PaymentListView {

    /**
     * Receives its layout manager in onCreate and its adapter only when the list arrives.
     */
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_view);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getString(R.string.payments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The intent must carry extras holding "storeId", "fromDate" and "toDate", which are
        // passed on unchanged.
        Bundle extras = getIntent().getExtras();
        new PaymentListPresenter(this).fetchPaymentList((String) AppUtils.getPref(this, "USER_ID", 2),
                (String) AppUtils.getPref(this, "COMPANY_ID", 2), extras.getString("storeId"),
                extras.getString("fromDate"), extras.getString("toDate"));
    }

    @Override
    public void onPaymentListLoaded(ArrayList<PaymentList> paymentLists) {
        // The progress bar stays visible until the first result arrives.
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        // A null or empty list shows the not-found label, but the adapter is still set with that
        // list on the next line.
        findViewById(R.id.lblDataNotFound).setVisibility(paymentLists == null || paymentLists.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new PaymentCollectionsAdapter(this, paymentLists));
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
