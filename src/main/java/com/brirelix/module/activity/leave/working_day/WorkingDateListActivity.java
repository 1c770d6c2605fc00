/*
 * Screen reached from WorkingDaysCalenderActivity's Proceed button, with a client id and a date
 * range in its intent extras. onCreate inflates the layout, binds the views, and sets up the
 * toolbar with an Up button. It then reads the company and user ids from preferences and creates
 * an ApiInterface from the shared Retrofit client. When extras are present it reads the three keys
 * and builds a Response request object that carries the company id.
 */
package com.brirelix.module.activity.leave.working_day;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;

public class WorkingDateListActivity extends AppCompatActivity {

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
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    String companyId;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_date_list);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran on the line above.
        getSupportActionBar().setTitle("Holiday Calender".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // getPref returns an Object, so the result is cast to String; the cast fails if the stored
        // value has another type.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        // Extras are optional. Without them only the toolbar and the API client are set up.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                // The keys match the ones WorkingDaysCalenderActivity.onViewClicked puts into the
                // bundle; a missing key gives null.
                String clientId = bundle.getString("clientId");
                String fromDate = bundle.getString("from_date");
                String toDate = bundle.getString("to_date");

                Response request = new Response();
                request.setCompany_id(companyId);
            }
        }

    }
}
