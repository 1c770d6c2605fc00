/*
 * Fetches route performance for the filter in the intent and lists it with
 * RoutePerformanceAdapter. The same order flag goes both to the server and to the adapter.
 */
package com.brirelix.module.activity.reports.route_report;

import android.os.Bundle;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportListActivity;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/** Route performance for the filter of RoutePerformanceHistoryFragment. */
public class RoutePerformanceHistoryActivity extends ReportListActivity {

    @Override
    protected int titleId() {
        return R.string.title_route_performance;
    }

    @Override
    protected void load(Bundle extras, Response request) {
        // Read once and kept final so the callbacks can hand it to the adapter. The server filter
        // and the way totals are displayed therefore always agree.
        final String orderFlag = extras.getString("o_flag");
        request.setRouteId(extras.getString("routeId"));
        request.setMemberId(extras.getString("memberId"));
        request.setFrom_date(extras.getString("fromDate"));
        request.setTo_date(extras.getString("toDate"));
        // Target value, o_flag and l_g_flag are passed through as strings without any checks.
        request.setTarget_value(extras.getString("targetValue"));
        request.setO_flag(orderFlag);
        request.setL_g_flag(extras.getString("l_g_flag"));
        apiService.getRoutePerformance(request).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A null body or list becomes an empty list, and a failure does the same, so show
                // always runs and hides the loader.
                ArrayList<RoutePerformance> list = response.body() == null ? null : response.body().getRoutePerformances();
                show(new RoutePerformanceAdapter(RoutePerformanceHistoryActivity.this, list == null ? new ArrayList<RoutePerformance>() : list, orderFlag));
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                show(new RoutePerformanceAdapter(RoutePerformanceHistoryActivity.this, new ArrayList<RoutePerformance>(), orderFlag));
            }
        });
    }
}
