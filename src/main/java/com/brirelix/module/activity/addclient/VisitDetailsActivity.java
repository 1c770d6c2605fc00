/*
 * Shows the visit history for one client location, opened with company id, location id and company
 * name extras. onCreate reads them, creates a ClientVisitedDetailsModel with this activity as
 * callback and requests the details. The model returns the details to showVisitedDetails, which
 * stores the full list and binds it. Tapping the date field asks the model for a date, which comes
 * back through onDateSelected and narrows the stored list by date text. Swipe-to-refresh repeats
 * the original request.
 */
package com.brirelix.module.activity.addclient;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.ClientVisitedDetailsAdapter;
import com.brirelix.module.adapter.datamodel.VisitedDetails;
import com.brirelix.mvp.model.ClientVisitedDetailsModel;
import com.brirelix.myapp.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.callback.VisitedDetailsCallback;

public class VisitDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, VisitedDetailsCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.mTextCompanyName)
    TextView mTextCompanyName;

    @BindView(R.id.layoutHeaders)
    LinearLayout layoutHeaders;
    @BindView(R.id.lineView)
    View lineView;

    @BindView(R.id.mTextDatePicker)
    TextView mTextDatePicker;

    /**
     * Created in onCreate; it both loads the visit details and handles date picking, reporting
     * back through this activity's callbacks.
     */
    ClientVisitedDetailsModel model;

    private String locationId;
    private String companyId;
    private String companyName;
    /**
     * Full list from the last response. It starts empty, so a date filter applied before the first
     * response shows an empty list.
     */
    private ArrayList<VisitedDetails> visits = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_details);
        ButterKnife.bind(this);
        try {
            // These keys match the ones VisitDataFragment puts into the launching intent.
            companyId = getIntent().getExtras().getString("companyId");
            locationId = getIntent().getExtras().getString("locationId");
            companyName = getIntent().getExtras().getString("companyName");
            model = new ClientVisitedDetailsModel(this, this);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("VISIT DETAILS");
            tvToolbarTitle.setText("VISIT DETAILS");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            aviLoader.show();
            // The result arrives later in showVisitedDetails, which hides the loader shown just
            // above.
            model.getOnClientVisitedDetails(companyId, locationId);
            swipeToRefresh.setRefreshing(false);
            swipeToRefresh.setOnRefreshListener(this);
            lblDataNotFound.setVisibility(View.GONE);
            mTextCompanyName.setText(companyName);
            recyclerViewScrollEvent();
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Same top-of-list rule as the visit fragment: refresh is enabled only when no row is scrolled
     * above the top edge. For example, a first row at top -15 disables it.
     */
    private void recyclerViewScrollEvent() {
        try {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //measure the position of the first item in the list
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                            0 : (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 0 ?
                            -1 : recyclerView.getChildAt(0).getTop());
                    //	disable swipe-to-refresh mechanism if we are not at the top
                    swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Creates a new adapter and layout manager each call; it is used for both the full list and
     * date-filtered lists.
     */
    private void showVisits(ArrayList<VisitedDetails> visitedDetails) {
        try {
            ClientVisitedDetailsAdapter adapter = new ClientVisitedDetailsAdapter(this, visitedDetails);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSelected(String date) {
        filterVisits(date);
    }

    /**
     * Holds the most recent date-filtered list; it is rebuilt on each non-empty query.
     */
    private ArrayList<VisitedDetails> filteredVisits;

    public void filterVisits(String query) {
        try {

            // The full list is the default. A non-empty query keeps visits whose date text
            // contains it, ignoring case; for example, "05" keeps every visit whose date string
            // contains "05".
            ArrayList<VisitedDetails> filteredList = this.visits;
            if (query.equals("") && query.isEmpty()) {
                filteredList = this.visits;
            } else {
                filteredVisits = new ArrayList<>();
                for (int i = 0; i < this.visits.size(); i++) {
                    if (this.visits.get(i).getDate().toLowerCase().contains(query.toLowerCase())) {
                        filteredVisits.add(this.visits.get(i));
                    }
                }
                filteredList = filteredVisits;
            }
            showVisits(filteredList);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void showVisitedDetails(ArrayList<VisitedDetails> visitedDetails) {
        try {
            // Stored before binding so later date filters work on the newest response.
            this.visits = visitedDetails;
            aviLoader.hide();
            swipeToRefresh.setRefreshing(false);
            // The column headers and divider line are hidden together with the list when there are
            // no visits.
            if (visitedDetails.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                layoutHeaders.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                lblDataNotFound.setVisibility(View.VISIBLE);
            } else {
                lblDataNotFound.setVisibility(View.GONE);
                lineView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                layoutHeaders.setVisibility(View.VISIBLE);
            }
            showVisits(visitedDetails);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * ButterKnife's binding forwards clicks on the date field here.
     */
    @OnClick(value = {R.id.mTextDatePicker})
    public void onClickView(View view) {
        try {
            if (view.getId() == R.id.mTextDatePicker) {
                model.pickDate();
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void onRefresh() {

        try {
            // The spinner stays on until showVisitedDetails turns it off.
            model.getOnClientVisitedDetails(companyId, locationId);
            aviLoader.show();
            swipeToRefresh.setRefreshing(true);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }
}
