/*
 * Shows team tasks as rows with client, job title, employee, date and scheduled time span, each
 * with edit, remove and repeat buttons. The ViewHolder is its own click listener: it resolves the
 * row's current position and routes edit and remove to the first listener and repeat to the
 * second, so the screen can handle repeat separately.
 */
package com.brirelix.module.activity.assingtask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.TaskView;

import java.util.ArrayList;

/**
 * Rows of the team tasks: edit and remove go to the first listener, repeat to the second.
 */
public class TaskViewAdapter extends RecyclerView.Adapter<TaskViewAdapter.ViewHolder> {

    public interface TaskActionListener {
        void onEdit(int position);

        void onRemove(Object task);

        void onRepeat(Object task);
    }

    private final ArrayList<TaskView> tasks;
    /**
     * listener receives only onEdit and onRemove, and repeatListener only onRepeat; the other
     * methods of each are not called from here.
     */
    private final TaskActionListener listener, repeatListener;

    public TaskViewAdapter(Context context, ArrayList<TaskView> tasks, TaskActionListener listener, TaskActionListener repeatListener) {
        this.tasks = tasks;
        this.listener = listener;
        this.repeatListener = repeatListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_task_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaskView task = tasks.get(position);
        holder.txtClientName.setText(task.getName());
        holder.txtJobTitle.setText(task.getJobTitle());
        holder.txtEmpName.setText(task.getEmpName());
        holder.txtStartDate.setText(task.getDate());
        // Joins the two schedule times with a dash, so "09:00" and "11:30" give "09:00 - 11:30".
        holder.txtTime.setText(task.getScheduleInTime() + " - " + task.getScheduleOut());
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * An inner, non-static class, so clicks can reach the adapter's task list and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtClientName, txtJobTitle, txtEmpName, txtStartDate, txtTime;

        ViewHolder(View view) {
            super(view);
            txtClientName = (TextView) view.findViewById(R.id.txtClientName);
            txtJobTitle = (TextView) view.findViewById(R.id.txtJobTitle);
            txtEmpName = (TextView) view.findViewById(R.id.txtEmpName);
            txtStartDate = (TextView) view.findViewById(R.id.txtStartDate);
            txtTime = (TextView) view.findViewById(R.id.txtTime);
            view.findViewById(R.id.btnEdit).setOnClickListener(this);
            view.findViewById(R.id.btnRemove).setOnClickListener(this);
            view.findViewById(R.id.btnRepeat).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or before
            // layout settles; ignoring the click avoids reading tasks at -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (v.getId() == R.id.btnEdit) {
                // Edit passes the position, while remove and repeat pass the TaskView itself.
                listener.onEdit(position);
            } else if (v.getId() == R.id.btnRemove) {
                listener.onRemove(tasks.get(position));
            } else {
                repeatListener.onRepeat(tasks.get(position));
            }
        }
    }
}
