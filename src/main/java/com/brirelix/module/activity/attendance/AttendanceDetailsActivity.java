/*
 * Lists one member's attendance records for a date range and lets a row's role action show that
 * record's location on a map. The range and member arrive as intent extras. AttendanceReportModel
 * fetches the records along with the logged-in user's id and calls back showAttendance, which
 * toggles the empty message and sets a fresh adapter.
 */
package com.brirelix.module.activity.attendance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.brirelix.R;
import com.brirelix.module.adapter.EmployeeAttendanceAdapter;
import com.brirelix.module.adapter.datamodel.EmployeeAttendance;
import com.brirelix.mvp.model.AttendanceReportModel;
import com.brirelix.myapp.BaseActivity;

import java.util.ArrayList;

import app.callback.AttendanceCallback;
import util.AppUtils;

/**
 * A member's attendance between the dates chosen in MonthlyAttendanceFragment.
 */
public class AttendanceDetailsActivity extends BaseActivity implements AttendanceCallback, EmployeeAttendanceAdapter.AttendanceActionListener {

    private RecyclerView recyclerView;
    private View txtDataNotFount;
    private AttendanceReportModel reportModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        txtDataNotFount = findViewById(R.id.txtDataNotFount);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The launching intent must carry fromDate, toDate and memberId extras; with no extras at
        // all the bundle is null and the lookups below throw.
        Bundle bundle = getIntent().getExtras();
        reportModel = new AttendanceReportModel(this, this);
        // The current user's id is read from preferences under USER_ID and sent alongside the
        // chosen member's id.
        reportModel.getAttendanceReport(bundle.getString("fromDate"), bundle.getString("toDate"),
                (String) AppUtils.getPref(this, "USER_ID", 2), bundle.getString("memberId"));
    }

    @Override
    public void showAttendance(ArrayList<EmployeeAttendance> attendanceList) {
        // An empty list shows the not-found text and still attaches an empty adapter, which clears
        // any rows shown before.
        txtDataNotFount.setVisibility(attendanceList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new EmployeeAttendanceAdapter(this, attendanceList, this));
    }

    @Override
    public void onImageClick(Object object, int type, int position) {
    }

    @Override
    public void onRoleClick(Object object) {
        // The cast assumes the adapter hands back EmployeeAttendance rows, which are the only
        // items it is given.
        reportModel.showLocationOnMap((EmployeeAttendance) object);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key and is consumed here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
