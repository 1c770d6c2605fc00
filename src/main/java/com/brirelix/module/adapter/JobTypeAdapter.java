/*
 * Shows a list of job types in a RecyclerView, one row per entry, and reports the tapped row's id
 * and name to a listener. onCreateViewHolder inflates a row, and the ViewHolder binds its views
 * and attaches the click handler. onBindViewHolder then fills in the name. Item count, binding and
 * clicks all read the same list the caller passed in.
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
import com.brirelix.module.adapter.datamodel.JobType;

import java.util.ArrayList;

public class JobTypeAdapter extends RecyclerView.Adapter<JobTypeAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so the caller's later edits show here; rows
     * redraw only when the adapter is notified.
     */
    ArrayList<JobType> jobTypes;
    OnJobTypeSelectedListener listener;

    /**
     * context is not used.
     */
    public JobTypeAdapter(Context context, ArrayList<JobType> jobTypeList, OnJobTypeSelectedListener listener) {
        jobTypes = jobTypeList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(JobTypeAdapter.ViewHolder viewHolder, int i) {
        JobType jobType = jobTypes.get(i);
        // Only the name text is set; textViewEmployeeId and itemViewLayout keep whatever the
        // layout gives them.
        viewHolder.textView.setText(jobType.getJobName());
    }

    @Override
    public JobTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_spinner_items, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return jobTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is NO_POSITION while the row has no adapter position, for example after
                    // its item was removed, and returning avoids calling get with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Both values are read from the list at the current position, so after the
                    // list shifts, the click reports the item now in that slot.
                    listener.onJobTypeSelected(jobTypes.get(position).getId(), jobTypes.get(position).getJobName());
                }
            });
        }
    }

    public interface OnJobTypeSelectedListener {
        void onJobTypeSelected(String jobId, String jobType);
    }
}
