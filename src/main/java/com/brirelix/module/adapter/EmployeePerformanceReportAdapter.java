/*
 * Shows one employee_performance_report_view row per EmployeeReport, filling the name, status,
 * planned, visited and order value text directly from the report's getters. ViewHolder binds its
 * views through ButterKnife when it is created. onBindViewHolder sets all five text views on each
 * bind, so recycled rows keep no text from before.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.EmployeeReport;

import java.util.ArrayList;

public class EmployeePerformanceReportAdapter extends RecyclerView.Adapter<EmployeePerformanceReportAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount and onBindViewHolder read the caller's list directly.
     */
    ArrayList<EmployeeReport> reports;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextUserName)
        TextView mTextUserName;

        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.mTextViewPlanned)
        TextView mTextViewPlanned;
        @BindView(R.id.mTextViewVisited)
        TextView mTextViewVisited;
        @BindView(R.id.mTextViewOrderValue)
        TextView mTextViewOrderValue;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public EmployeePerformanceReportAdapter(Context context, ArrayList<EmployeeReport> reports) {
        this.reports = reports;
    }

    @Override
    public EmployeePerformanceReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employee_performance_report_view, parent, false);

        return new EmployeePerformanceReportAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        EmployeeReport report = reports.get(position);
        holder.mTextUserName.setText(report.getName());
        holder.mTextViewStatus.setText(report.getStatus());
        // The planned column is filled from getTotal and the visited column from getClosed, so
        // column labels and getter names differ.
        holder.mTextViewPlanned.setText(report.getTotal());
        holder.mTextViewVisited.setText(report.getClosed());
        holder.mTextViewOrderValue.setText(report.getOrderValue());
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so changes to it need a notify call to show.
        return reports.size();
    }
}
