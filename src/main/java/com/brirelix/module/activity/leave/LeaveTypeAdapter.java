/*
 * Shows one row per leave type, displaying its leave type text. The list is kept by reference, not
 * copied, so the item count follows whatever list the caller passed. LeaveCategoryActivity creates
 * a new adapter for each load.
 */
package com.brirelix.module.activity.leave;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.LeaveTypeList;

import java.util.ArrayList;

public class LeaveTypeAdapter extends RecyclerView.Adapter<LeaveTypeAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    Context context;
    ArrayList<LeaveTypeList> leaveTypes;

    public LeaveTypeAdapter(Context context, ArrayList<LeaveTypeList> leaveTypes) {
        this.context = context;
        this.leaveTypes = leaveTypes;
    }

    /**
     * Binds its views in the constructor, so the fields are ready before onBindViewHolder runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewClientNames)
        TextView textViewClientNames;
        @BindView(R.id.nav_header)
        RelativeLayout navHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final LeaveTypeList leaveTypeList = this.leaveTypes.get(position);
        holder.textViewClientNames.setText(leaveTypeList.getLeave_type());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView still does the attaching itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.leave_type_item_vew, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.leaveTypes.size();
    }
}
