/*
 * Shows a list of KmReportItem rows in a RecyclerView. onCreateViewHolder inflates one row layout
 * per holder, the holder binds its views through ButterKnife, and onBindViewHolder copies the item
 * at the given position into those views. The item count is the size of the list given to the
 * constructor.
 */
package com.brirelix.module.activity.reports.km_report.fragment;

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

import java.util.ArrayList;

public class KmReportAdapter extends RecyclerView.Adapter<com.brirelix.module.activity.reports.km_report.fragment.KmReportAdapter.ViewHolder> {
    /**
     * The caller's list itself is kept, not a copy, so later changes to it appear only after the
     * adapter is notified of them.
     */
    ArrayList<KmReportItem> items;

    public KmReportAdapter(Context ctx,ArrayList<KmReportItem> items){
        this.items=items;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KmReportItem item = items.get(position);
        // Concatenating with an empty string turns each value into text; an int passed straight to
        // setText would be read as a string resource id. A null user name or date shows as the
        // word "null".
        holder.mTextUserName.setText("" + item.getUserName());
        holder.textView_date.setText("" + item.getDate());
        holder.mTextViewVisited.setText("" + item.getVisited());
        holder.textView_kilometers.setText("" + item.getKilometers());
    }

    @Override
    public KmReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.km_report_item_view, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mTextUserName)
        TextView mTextUserName;
        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.mTextViewPlanned)
        TextView mTextViewPlanned;
        @BindView(R.id.mTextViewVisited)
        TextView mTextViewVisited;
        @BindView(R.id.textView_date)
        TextView textView_date;
        @BindView(R.id.textView_kilometers)
        TextView textView_kilometers;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
