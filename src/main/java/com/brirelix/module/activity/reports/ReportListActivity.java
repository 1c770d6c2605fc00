/*
 * Shows one report's result list. onCreate puts the saved company and user ids into a Response
 * request, shows the loader, then hands the request and the intent's extras to the subclass's
 * load. The subclass adds its filter values, sends the call through apiService and passes a
 * finished adapter to show, which hides the loader and binds the rows. The loader stays up until
 * show runs, so every load path, success or failure, has to end in show.
 */
package com.brirelix.module.activity.reports;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.myapp.BaseActivity;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import util.AppUtils;

/**
 * Result list of a report filter whose screen was missing (route visits, route performance, route
 * summary history, leave balance): the filter's extras go to the server with the user's ids, as in
 * RouteOrderDetailsActivity.
 */
public abstract class ReportListActivity extends BaseActivity {

    protected ApiInterface apiService;
    private RecyclerView recyclerView;
    private TextView txtDataNotFount;
    private AVLoadingIndicatorView aviLoader;

    /**
     * String resource for the action bar title, read once in onCreate.
     */
    protected abstract int titleId();

    /**
     * Called once from onCreate, after apiService is built and the request already holds the
     * company and employee ids. extras is whatever the launching intent carried.
     */
    protected abstract void load(Bundle extras, Response request);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_join);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getString(titleId()));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        txtDataNotFount = (TextView) findViewById(R.id.txtDataNotFount);
        aviLoader = (AVLoadingIndicatorView) findViewById(R.id.aviLoader);
        // The shared layout has a date line and tabs that this screen does not use, so both are
        // hidden.
        findViewById(R.id.mTextViewDate).setVisibility(View.GONE);
        findViewById(R.id.tabs).setVisibility(View.GONE);
        txtDataNotFount.setVisibility(View.GONE);
        apiService = ApiClient.getRetrofit().create(ApiInterface.class);
        Response request = new Response();
        request.setCompanyId((String) AppUtils.getPref(this, "COMPANY_ID", 2));
        request.setEmpId((String) AppUtils.getPref(this, "USER_ID", 2));
        aviLoader.show();
        load(getIntent().getExtras(), request);
    }

    /** Binds the rows; an empty list shows the not-found text. */
    protected void show(RecyclerView.Adapter adapter) {
        aviLoader.hide();
        // For example, an adapter with 0 items makes the not-found text visible, and one with 3
        // items hides it.
        txtDataNotFount.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
