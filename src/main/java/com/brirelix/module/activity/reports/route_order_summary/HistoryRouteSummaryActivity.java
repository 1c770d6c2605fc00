/*
 * Fetches route summaries for a member, route and date range given in the intent and lists them
 * with RouteSummaryAdapter.
 */
package com.brirelix.module.activity.reports.route_order_summary;

import android.os.Bundle;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportListActivity;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/** Route summaries for the filter of HistoryRouteSummaryFragment. */
public class HistoryRouteSummaryActivity extends ReportListActivity {

    @Override
    protected int titleId() {
        return R.string.title_route_summary;
    }

    @Override
    protected void load(Bundle extras, Response request) {
        // The extras keys memberId, routeId, fromDate and toDate map one to one onto the request.
        // A key absent from the extras puts null into that field.
        request.setMemberId(extras.getString("memberId"));
        request.setRouteId(extras.getString("routeId"));
        request.setFrom_date(extras.getString("fromDate"));
        request.setTo_date(extras.getString("toDate"));
        apiService.getRouteSummary(request).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A null body or a null summary list falls back to an empty list, which shows the
                // not-found text.
                ArrayList<RouteSummary> list = response.body() == null ? null : response.body().getRouteSummaryArrayList();
                show(new RouteSummaryAdapter(HistoryRouteSummaryActivity.this, list == null ? new ArrayList<RouteSummary>() : list));
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Failures also end in show, so the loader is hidden.
                show(new RouteSummaryAdapter(HistoryRouteSummaryActivity.this, new ArrayList<RouteSummary>()));
            }
        });
    }
}
