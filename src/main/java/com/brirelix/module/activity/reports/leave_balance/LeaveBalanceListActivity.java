/*
 * Loads leave balances for the filter passed in the intent and lists them through
 * LeaveBalanceAdapter.
 */
package com.brirelix.module.activity.reports.leave_balance;

import android.os.Bundle;

import com.brirelix.R;
import com.brirelix.module.activity.reports.ReportListActivity;
import com.brirelix.module.adapter.datamodel.LeaveBalanceList;
import com.brirelix.retrofit.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/** Leave balances for the year, member and leave type chosen in LeaveBalanceSummaryFragment. */
public class LeaveBalanceListActivity extends ReportListActivity {

    @Override
    protected int titleId() {
        return R.string.title_leave_balance;
    }

    @Override
    protected void load(Bundle extras, Response request) {
        // The extras keys year, memberId and leaveType fill the request's calendar year, member id
        // and leave type id.
        request.setCalender_year(extras.getString("year"));
        request.setMemberId(extras.getString("memberId"));
        request.setLeave_type_id(extras.getString("leaveType"));
        apiService.getLeaveBalanceList(request).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A missing body and a null list both become an empty list, so the not-found text
                // shows instead of a crash.
                ArrayList<LeaveBalanceList> list = response.body() == null ? null : response.body().getLeaveBalanceLists();
                show(new LeaveBalanceAdapter(list == null ? new ArrayList<LeaveBalanceList>() : list));
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // A failed call ends in the same empty state as an empty result.
                show(new LeaveBalanceAdapter(new ArrayList<LeaveBalanceList>()));
            }
        });
    }
}
