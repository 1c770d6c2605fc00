/*
 * RecyclerView adapter that shows one row per OutstandingReport. It inflates
 * outstanding_report_item_view for each holder and writes four values into the holder's text
 * views. The list given to the constructor is kept by reference and read on every bind and count,
 * so its size decides the number of rows. The Context argument is not stored.
 */
package com.brirelix.module.activity.reports.outstandingReport.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import java.util.ArrayList;

public class OutstandingReportAdapter extends RecyclerView.Adapter<OutstandingReportAdapter.ViewHolder>   {

    /**
     * Must be non-null, because getItemCount calls size on it.
     */
    ArrayList<OutstandingReport> items;

    public OutstandingReportAdapter(Context context, ArrayList<OutstandingReport> items) {
        this.items = items;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.BindValues(items.get(position));
    }

    @Override
    public OutstandingReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.outstanding_report_item_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.mTextUserName)
        TextView mTextUserName;
        @BindView(R.id.mTextViewTotalPayment)
        TextView mTextViewTotalPayment;
        @BindView(R.id.textView_orderValue)
        TextView textView_orderValue;
        @BindView(R.id.textView_outstanding)
        TextView textView_outstanding;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void BindValues(OutstandingReport report) {
            // Joining with an empty string turns each getter result into text, so a null value
            // prints as the word null and numbers print in Java's default string form.
            mTextUserName.setText("" + report.getUserName());
            mTextViewTotalPayment.setText("" + report.getTotalPayment());
            textView_orderValue.setText("" + report.getOrderValue());
            textView_outstanding.setText("" + report.getOutstanding());
        }
    }
}
