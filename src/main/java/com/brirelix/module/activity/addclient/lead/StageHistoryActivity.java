/*
 * A screen that loads and lists the stage history of one client. onCreate binds the views, reads
 * the employee and company ids from preferences and the client from the launching intent, then
 * calls loadHistory; a swipe-to-refresh gesture calls it again. loadHistory sends the three ids to
 * the getStageHistory endpoint. On success or failure it passes a list, empty when nothing usable
 * came back, to showHistory, which toggles the not-found label and installs a fresh
 * StageNameHistoryAdapter. The ids and client are shared fields, so they must be set before
 * loadHistory runs.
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

import retrofit2.Call;
import retrofit2.Callback;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.StageNameHistoryAdapter;
import com.brirelix.module.adapter.datamodel.LeadSourceName;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class StageHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, LeadSourceNameAdapter.ItemSelectListener {
    private String companyId;
    private String userId;
    Location client;
    ApiInterface apiService;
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
     * Taps reported through LeadSourceNameAdapter.ItemSelectListener have no effect on this
     * screen.
     */
    @Override
    public void onItemSelected(Object object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_history);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The up arrow enabled here is handled in onOptionsItemSelected, which maps it to
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The custom title view is hidden, and the action bar title set from the intent extra
        // below is shown instead.
        tvToolbarTitle.setVisibility(View.GONE);

        apiService = ApiClient.getRetrofit().create(ApiInterface.class);

        //We will get these values from preferences
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        int companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);

        // Stops any swipe spinner before the listener is attached; loading progress is shown with
        // aviLoader instead.
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);

        // Without extras no request is made and the list stays empty until a refresh, which also
        // does nothing while client is null.
        if (getIntent().getExtras() != null) {
            Bundle extra = getIntent().getExtras();
            if (extra != null) {
                // DATA_KEY must hold a serialized Location, or this cast throws. A missing key
                // leaves client null, and loadHistory then returns at once.
                client = (Location)extra.getSerializable("DATA_KEY");
                String title = extra.getString("title");
                getSupportActionBar().setTitle(title);
                loadHistory();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {

        // The swipe spinner is stopped right away because aviLoader shows progress during the
        // reload.
        swipeToRefresh.setRefreshing(false);

        loadHistory();
    }

    private void loadHistory() {
        // Guards refreshes that arrive before a client was delivered, since the request needs
        // client.getId().
        if (client == null) {
            return;
        }
        aviLoader.show();
        // Hides the not-found label while loading; showHistory sets it again from the result.
        txtDataNotFount.setVisibility(View.GONE);

        // The request body is a Response object carrying emp_id, companyid and client_id.
        Response response = new Response();
        response.setEmp_id(userId);
        response.setCompanyid(companyId);
        response.setClient_id(client.getId());

        apiService.getStageHistory(response).enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                aviLoader.hide();
                ArrayList<LeadSourceName> leadSources = new ArrayList<>();
                showHistory(leadSources);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                ArrayList<LeadSourceName> leadSourceList;
                // A null body, as Retrofit gives for a non-2xx reply, and a body without a lead
                // source list both fall back to an empty list, so showHistory always receives a
                // non-null list.
                if(response.body() != null) {
                    leadSourceList = response.body().getLeadSourceNameArrayList();
                    if (leadSourceList == null) {
                        leadSourceList = new ArrayList<>();
                    }
                } else {
                    leadSourceList = new ArrayList<>();
                }

                aviLoader.hide();

                //Let's show list data
                showHistory(leadSourceList);
            }
        });
    }

    private void showHistory(ArrayList<LeadSourceName> leadSourceNames) {
        // Example: an empty list shows the label, while one or more entries hide it.
        txtDataNotFount.setVisibility((leadSourceNames.isEmpty() ? View.VISIBLE : View.GONE));
        // A new adapter and layout manager are installed on every call, replacing the previous
        // list wholesale instead of updating it.
        StageNameHistoryAdapter stageNameHistoryAdapter = new StageNameHistoryAdapter(this, leadSourceNames);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(stageNameHistoryAdapter);
    }
}
