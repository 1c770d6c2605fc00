/*
 * Shows a list of MyTask records in a RecyclerView, one my_task_view row per task.
 * onCreateViewHolder inflates a row, and the holder binds its views through ButterKnife and saves
 * the status label's starting colours. onBindViewHolder then fills the texts, maps the status to a
 * label and colour, and adjusts the row from the stored COMPANY_TYPE preference. Taps on the two
 * buttons go through the holder to the TaskActionListener, with the task at the holder's current
 * position. The task list is shared with the caller by reference, so the caller's edits are seen
 * on the next bind or click.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.MyTask;

import java.util.ArrayList;

public class MyTaskAdapter extends RecyclerView.Adapter<MyTaskAdapter.MyViewHolder> {
    /**
     * Read on every bind, count and click. After the caller changes it, the adapter must be
     * notified before rows redraw.
     */
    ArrayList<MyTask> tasks;
    Context context;
    /**
     * Called from the holder without a null check, so a null listener fails on the first button
     * tap.
     */
    TaskActionListener listener;

    public MyTaskAdapter(Context context, ArrayList<MyTask> tasks, TaskActionListener listener) {
        this.context = context;
        this.tasks = tasks;
        this.listener = listener;
    }

    @Override
    public MyTaskAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_task_view, parent, false);
        MyTaskAdapter.MyViewHolder mvh = new MyTaskAdapter.MyViewHolder(view);
        return mvh;
    }

    @Override
    public void onBindViewHolder(MyTaskAdapter.MyViewHolder holder, int position) {
        MyTask task = tasks.get(position);
        // The leading space separates the value from its label. A null getter result shows as "
        // null" through string concatenation.
        holder.txtAddress.setText(" " + task.getAddress());
        holder.txtClientName.setText(" " + task.getName());
        holder.txtStartDate.setText(task.getDate());
        holder.txtClientType.setText(task.getClientType());
        holder.txtJobTitle.setText(" " + task.getJobTitle());
        holder.txtTime.setText(task.getScheduleInTime());

        // Statuses match exactly and case-sensitively: "Pending" shows as "Open", "CheckOut" as
        // "Closed", "NotCompleted" as "Pending". Any other value shows as is, in the layout's
        // default colour. A null status throws here.
        if (task.getStatus().equals("Pending")) {
            holder.mTextViewStatus.setText("Open");
            holder.mTextViewStatus.setTextColor(context.getResources().getColor(R.color.open_report_background_color));
        } else if (task.getStatus().equals("In Progress")) {
            holder.mTextViewStatus.setText(task.getStatus());
            holder.mTextViewStatus.setTextColor(context.getResources().getColor(R.color.in_progress_report_background_color));
        } else if (task.getStatus().equals("CheckOut")) {
            holder.mTextViewStatus.setText("Closed");
            holder.mTextViewStatus.setTextColor(context.getResources().getColor(R.color.closed_report_background_color));
        } else if (task.getStatus().equals("CheckIn")) {
            holder.mTextViewStatus.setTextColor(context.getResources().getColor(R.color.pending_report_background_color));
            holder.mTextViewStatus.setText(task.getStatus());
            holder.mTextViewStatus.setText(task.getStatus());
        } else if (task.getStatus().equals("NotCompleted")) {
            holder.mTextViewStatus.setTextColor(context.getResources().getColor(R.color.pending_report_background_color));
            holder.mTextViewStatus.setText("Pending");

        } else {
            // Restores the colours saved when the holder was built. A recycled row that last
            // showed a coloured status falls back to the layout's default.
            holder.mTextViewStatus.setText(task.getStatus());
            holder.mTextViewStatus.setTextColor(holder.defaultStatusColors);
        }

        // Read again on every bind rather than cached, so the row follows the preference as it
        // stands at bind time.
        int companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        if (companyType == 7) {
            holder.textView12.setText("Disease");
        }

        // A value of 0 removes the outstanding button from the layout; GONE means it takes no
        // space.
        if (companyType == 0)
            holder.txtTaskOutstanding.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public interface TaskActionListener {
        void onDetailsClick(Object item);

        void onOutstandingClick(Object item);
    }

    /**
     * A non-static inner class, so onClick can reach the enclosing adapter's tasks and listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtTaskDetails)
        Button txtTaskDetails;
        @BindView(R.id.txtTaskOutstanding)
        Button txtTaskOutstanding;
        @BindView(R.id.txtJobTitle)
        TextView txtJobTitle;
        @BindView(R.id.textView12)
        TextView textView12;
        @BindView(R.id.txtClientName)
        TextView txtClientName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;
        @BindView(R.id.txtStartDate)
        TextView txtStartDate;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtClientType)
        TextView txtClientType;

        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;

        ColorStateList defaultStatusColors;


        public MyViewHolder(View view) {
            super(view);
            // Must run before the next line, because mTextViewStatus is null until
            // ButterKnife.bind.
            ButterKnife.bind(this, view);
            defaultStatusColors = mTextViewStatus.getTextColors();
            txtTaskDetails.setOnClickListener(this);
            txtTaskOutstanding.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txtTaskDetails:
                    // getAdapterPosition gives the row's position now, not when it was bound. A
                    // row moved by an insert or removal still reports its own task.
                    listener.onDetailsClick(tasks.get(getAdapterPosition()));
                    break;

                case R.id.txtTaskOutstanding:
                    listener.onOutstandingClick(tasks.get(getAdapterPosition()));
                    break;
            }
        }
    }
}
