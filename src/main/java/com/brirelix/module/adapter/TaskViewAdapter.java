package com.brirelix.module.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.BeatPlan;

import java.util.ArrayList;

/**
 * Task list rows for BeatPlan entries. A tap on the row or on the status label passes that row's
 * plan to the listener.
 */
public class TaskViewAdapter extends RecyclerView.Adapter<TaskViewAdapter.MyViewHolder> {

    Context context;
    ArrayList<BeatPlan> plans;
    OnTaskClickListener clickListener;

    public TaskViewAdapter(Context context, ArrayList<BeatPlan> plans, OnTaskClickListener clickListener) {
        this.context = context;
        this.plans = plans;
        this.clickListener = clickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJobTitle)
        TextView txtJobTitle;
        @BindView(R.id.textView8)
        TextView textView8;
        @BindView(R.id.textView10)
        TextView textView10;
        @BindView(R.id.textView7)
        TextView textView7;
        @BindView(R.id.textView9)
        TextView textView9;
        @BindView(R.id.txtClientName)
        TextView txtClientName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtTaskStatus)
        TextView txtTaskStatus;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;
        @BindView(R.id.mTextViewTaskPurpose)
        TextView mTextViewTaskPurpose;
        @BindView(R.id.mTextViewTaskOutcome)
        TextView mTextViewTaskOutcome;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtTaskDate)
        TextView txtTaskDate;
        @BindView(R.id.txtTaskIn)
        TextView txtTaskIn;
        @BindView(R.id.txtTaskOut)
        TextView txtTaskOut;
        ColorStateList defaultStatusColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStatusColors = txtTaskStatus.getTextColors();

            // Row taps and status taps report the same plan, resolved by adapter position when
            // tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onItemClick(getOuterAdapter().plans.get(position));
                }
            });
        }

        /**
         * The status label has its own click listener, so it consumes its taps. Without this
         * handler, tapping the status would not reach the row listener.
         */
        @OnClick(R.id.txtTaskStatus)
        public void setTaskStatusClick(View view){
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            clickListener.onItemClick(getOuterAdapter().plans.get(position));
        }

        final TaskViewAdapter getOuterAdapter() {
            return TaskViewAdapter.this;
        }
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BeatPlan plan = plans.get(position);

        holder.txtAddress.setText(plan.getAddress());
        holder.txtJobTitle.setText(plan.getJobTitle());
        holder.txtUserName.setText(plan.getName());
        holder.txtTaskIn.setText(plan.getInTime());
        holder.txtTaskOut.setText(plan.getOutTime());
        holder.txtClientName.setText(plan.getClientName());
        holder.txtTaskDate.setText(plan.getDate());
        holder.mTextViewTaskPurpose.setText(plan.getJobDescription());
        holder.mTextViewTaskOutcome.setText(plan.getRemark());


        // Status mapping: Pending → lbl_open, In Progress → raw text, CheckOut → lbl_closed,
        // CheckIn → raw text, NotCompleted → lbl_pending. Matching is exact and case-sensitive.
        // Any other value shows as is, in the layout's default colour.
        if (plans.get(position).getStatus().equals("Pending")) {
            holder.txtTaskStatus.setText(context.getString(R.string.lbl_open));
            holder.txtTaskStatus.setTextColor(context.getResources().getColor(R.color.open_report_background_color));
        } else if (plans.get(position).getStatus().equals("In Progress")) {
            holder.txtTaskStatus.setText(plans.get(position).getStatus());
            holder.txtTaskStatus.setTextColor(context.getResources().getColor(R.color.in_progress_report_background_color));
        } else if (plans.get(position).getStatus().equals("CheckOut")) {
            holder.txtTaskStatus.setText(context.getString(R.string.lbl_closed));
            holder.txtTaskStatus.setTextColor(context.getResources().getColor(R.color.closed_report_background_color));
        } else if (plans.get(position).getStatus().equals("CheckIn")) {
            // CheckIn and NotCompleted share pending_report_background_color.
            holder.txtTaskStatus.setTextColor(context.getResources().getColor(R.color.pending_report_background_color));
            holder.txtTaskStatus.setText(plans.get(position).getStatus());
            holder.txtTaskStatus.setText(plans.get(position).getStatus());
        }else if (plans.get(position).getStatus().equals("NotCompleted")) {
            holder.txtTaskStatus.setTextColor(context.getResources().getColor(R.color.pending_report_background_color));
            holder.txtTaskStatus.setText(context.getString(R.string.lbl_pending));
        } else {
            holder.txtTaskStatus.setText(plans.get(position).getStatus());
            holder.txtTaskStatus.setTextColor(holder.defaultStatusColors);
        }

        // COMPANY_TYPE is read and cast to int, so it must be stored as an integer. Only type 7
        // relabels the three headers. Other types keep the layout's labels, which holds across
        // recycling because every row reads the same preference.
        int companyType=(int)AppUtils.getPref(context, "COMPANY_TYPE", 1);
        if(companyType==7){
            holder.textView9.setText("Disease");
            holder.textView10.setText("Beneficiary");
            holder.textView7.setText("Prescription");
        }



    }

    @Override
    public TaskViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_item_view, parent, false);
        TaskViewAdapter.MyViewHolder vh = new TaskViewAdapter.MyViewHolder(v);

        return vh;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * Receives the tapped row's BeatPlan, typed as Object.
     */
    public interface OnTaskClickListener {
        public void onItemClick(Object plan);
    }

}
