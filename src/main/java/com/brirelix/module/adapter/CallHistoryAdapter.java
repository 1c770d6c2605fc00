/*
 * Shows call-note history records in a RecyclerView, one row per record. onCreateViewHolder
 * inflates the row layout, the ViewHolder constructor binds its five TextViews through
 * ButterKnife, and onBindViewHolder fills them from the record at the requested position. The
 * adapter keeps the caller's list by reference, so changes to that list appear only after the
 * owner notifies the adapter.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.CallNotesHistory;

import java.util.ArrayList;

public class CallHistoryAdapter extends RecyclerView.Adapter<CallHistoryAdapter.ViewHolder> {

    /**
     * Read on every getItemCount and onBindViewHolder call, so it must not be null.
     */
    ArrayList<CallNotesHistory> histories;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJobTitle)
        TextView txtJobTitle;
        @BindView(R.id.txtTaskStatus)
        TextView txtTaskStatus;
        @BindView(R.id.txtClientName)
        TextView txtClientName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;

        @BindView(R.id.mTextViewTaskPurpose)
        TextView mTextViewTaskPurpose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The Context argument is not kept.
     */
    public CallHistoryAdapter(Context c, ArrayList<CallNotesHistory> histories) {
        this.histories = histories;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // RecyclerView only asks for positions below getItemCount, so this index stays in range.
        CallNotesHistory callNotesHistory = histories.get(position);
        holder.mTextViewTaskPurpose.setText(callNotesHistory.getCall_notes());
        holder.txtJobTitle.setText(callNotesHistory.getStage_name());
        holder.txtClientName.setText(callNotesHistory.getClient_name());
        // Views get whatever the getters return, not what their ids suggest: the address view
        // shows the employee name and the status view shows the notes date.
        holder.txtAddress.setText(callNotesHistory.getEmp_name());
        holder.txtTaskStatus.setText(callNotesHistory.getNotes_date());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.call_history_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }
}
