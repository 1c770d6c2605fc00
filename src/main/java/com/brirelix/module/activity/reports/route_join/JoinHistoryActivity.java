/*
 * Lists route visits for a date range and member taken from the intent. They are fetched with
 * getManagerRouteList and shown with ManagerRouteAdapter.
 */
package com.brirelix.module.activity.reports.route_join;

import android.os.Bundle;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportListActivity;
import com.brirelix.module.adapter.ManagerRouteAdapter;
import com.brirelix.retrofit.EmployeeRouteVisitList;
import com.brirelix.retrofit.Response;
import com.brirelix.retrofit.ResponsePojo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/** Route visits of the range (and member) chosen in HistoryJoinFragment. */
public class JoinHistoryActivity extends ReportListActivity {

    @Override
    protected int titleId() {
        return R.string.title_route_visits;
    }

    @Override
    protected void load(Bundle extras, Response request) {
        // The extras keys fromDate, toDate and id become the request's from date, to date and
        // member id. The dates go to the server exactly as passed.
        request.setFrom_date(extras.getString("fromDate"));
        request.setTo_date(extras.getString("toDate"));
        request.setMemberId(extras.getString("id"));
        apiService.getManagerRouteList(request).enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onResponse(Call<ResponsePojo> call, retrofit2.Response<ResponsePojo> response) {
                // This call answers with a ResponsePojo rather than a Response. A null body or a
                // null list is shown as an empty list.
                ArrayList<EmployeeRouteVisitList> list = response.body() == null ? null : response.body().getEmployeeRouteVisitLists();
                show(new ManagerRouteAdapter(JoinHistoryActivity.this, list == null ? new ArrayList<EmployeeRouteVisitList>() : list));
            }

            @Override
            public void onFailure(Call<ResponsePojo> call, Throwable t) {
                // On failure the empty list brings up the not-found text.
                show(new ManagerRouteAdapter(JoinHistoryActivity.this, new ArrayList<EmployeeRouteVisitList>()));
            }
        });
    }
}
