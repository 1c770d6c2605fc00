/*
 * Shows each AssignedDetails as one row. onCreateViewHolder inflates the row layout, the
 * ViewHolder binds its views, and onBindViewHolder fills in the name, start date and end date. The
 * list is kept by reference, so getItemCount follows its current size.
 */
package com.brirelix.module.activity.addclient.lead;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LeadAssignmentHistoryAdapter extends RecyclerView.Adapter<LeadAssignmentHistoryAdapter.ViewHolder> {

    ArrayList<AssignedDetails> assignments;

    public LeadAssignmentHistoryAdapter(Context context, ArrayList<AssignedDetails> assignedDetails) {
        this.assignments = assignedDetails;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Read outside the try, so a position outside the list is not caught here.
        AssignedDetails item = assignments.get(position);
        // A null employee name is treated like an empty one. If anything else throws, the row's
        // fields may not all be set in this bind, so a recycled row can keep its earlier text.
        try {

            // Falls back to the team name when no employee is assigned
            if (item.getAssignedEmpName() == null || item.getAssignedEmpName().equals(""))
                holder.mTextViewEmpName.setText(item.getAssignedTeamName());
            else
                holder.mTextViewEmpName.setText(item.getAssignedEmpName());
            holder.mTextViewEmpAssignedStartDate.setText(item.getAssignedStartDate());
            holder.mTextViewEmpAssignedEndDate.setText(item.getAssignedEndDate());


        } catch (Exception e) {
            Log.e("LeadAssiHistory",e.getMessage());
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lead_assignment_history_item_view, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Throws if the adapter was built with a null list.
        return assignments.size();
    }

    /**
     * profileImage is bound, but onBindViewHolder never sets it, so it shows whatever the layout
     * defines.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.mTextViewEmpName)
        TextView mTextViewEmpName;
        @BindView(R.id.mTextViewEmpAssignedStartDate)
        TextView mTextViewEmpAssignedStartDate;
        @BindView(R.id.mTextViewEmpAssignedEndDate)
        TextView mTextViewEmpAssignedEndDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the row's views inside itemView and assigns them to this holder's fields.
            ButterKnife.bind(this, itemView);

        }
    }


}
