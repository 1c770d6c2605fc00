/*
 * Shows the assignment history of one Location as a list. onCreate binds the views, reads the
 * company id from preferences and the Location from the launching intent's extras, then calls
 * loadLeadAssignments, which posts the company id and location id. The success and failure
 * callbacks both end in showLeadAssignments with a non-null list, which shows or hides the
 * not-found text and installs a new adapter. Pull-to-refresh runs the same load again.
 */
package com.brirelix.module.activity.addclient.lead;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

import util.AppUtils;

public class LeadAssignmentHistoryActivity extends AppCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener, LeadSourceNameAdapter.ItemSelectListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.mTextViewEmptyList)
    TextView mTextViewEmptyList;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Retrofit service created in onCreate and reused by every load and refresh.
     */
    ApiInterface apiInterface;
    /**
     * Read once in onCreate and sent with every request.
     */
    private String companyId;
    /**
     * Set only when the launching intent has extras; loadLeadAssignments reads its id.
     */
    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_assignment_history);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvToolbarTitle.setVisibility(View.GONE);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        int companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);
        // The swipe spinner starts off; progress is shown through aviLoader instead.
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);

        // Loading starts only when the intent has extras; without them the list stays empty and no
        // loader appears.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Expects a serializable Location under DATA_KEY; any other type throws
                // ClassCastException here.
                location = (Location) bundle.getSerializable("DATA_KEY");
                String title = bundle.getString("title");
                getSupportActionBar().setTitle(title);

                loadLeadAssignments();
            }
        }
    }

    /**
     * Shows the loader and hides the not-found text before the call. Response doubles as the
     * request body and carries only the company and location ids.
     */
    private void loadLeadAssignments() {
        aviLoader.show();
        txtDataNotFount.setVisibility(View.GONE);
        Response response = new Response();
        response.setCompanyId(companyId);
        response.setId(location.getId());
        apiInterface.getLeadAssignmentHistory(response)
                .enqueue(new Callback<Response>() {
                    // A network or parse failure gives the same empty state as a reply with no
                    // items.
                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        aviLoader.hide();
                        ArrayList<AssignedDetails> assignedDetails = new ArrayList<>();
                        showLeadAssignments(assignedDetails);

                    }

                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        ArrayList<AssignedDetails> assignedDetails;
                        // A null body, which Retrofit returns for a non-2xx status, and a null
                        // list both become an empty list, so showLeadAssignments never gets null.
                        if (response.body() != null) {
                            assignedDetails = response.body().getLeadAssignedModelArrayList();
                            if (assignedDetails == null) assignedDetails = new ArrayList<>();
                        } else
                            assignedDetails = new ArrayList<>();
                        aviLoader.hide();
                        showLeadAssignments(assignedDetails);
                    }
                });
    }

    /**
     * Builds a new adapter and layout manager on each call, so a refresh replaces the whole list
     * rather than updating it.
     */
    private void showLeadAssignments(ArrayList<AssignedDetails> assignedDetails) {
        txtDataNotFount.setVisibility(assignedDetails.isEmpty()?View.VISIBLE:View.GONE);
        LeadAssignmentHistoryAdapter assignedEmployeesAdapter = new LeadAssignmentHistoryAdapter(this, assignedDetails);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(assignedEmployeesAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by LeadSourceNameAdapter.ItemSelectListener; this screen ignores selections.
     */
    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onRefresh() {
        // Clears the swipe spinner at once, because the reload shows its progress through
        // aviLoader.
        swipeToRefresh.setRefreshing(false);
        loadLeadAssignments();

    }
}
