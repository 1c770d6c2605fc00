/*
 * Binds leave balance records to rows of leave_balance_item_view, one row per list element. Each
 * row gets the name, the leave type and a formatted figures line.
 */
package com.brirelix.module.activity.reports.leave_balance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.LeaveBalanceList;

import java.util.ArrayList;

/** Leave balance rows: member, leave type, and the days entitled, taken and left. */
public class LeaveBalanceAdapter extends RecyclerView.Adapter<LeaveBalanceAdapter.ViewHolder> {
    /**
     * The list passed to the constructor is held as is, not copied, so the row count and contents
     * follow that list.
     */
    ArrayList<LeaveBalanceList> items;

    public LeaveBalanceAdapter(ArrayList<LeaveBalanceList> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_balance_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LeaveBalanceList item = items.get(position);
        holder.textViewName.setText(item.getUser_name());
        holder.textViewLeaveType.setText(item.getLeave_type());
        // The three values fill the leave_balance_figures format in the order entitled, taken,
        // balance. The string's placeholders must match that order and count.
        holder.textViewFigures.setText(holder.itemView.getContext().getString(R.string.leave_balance_figures,
                item.getLeave_entitled(), item.getLeave_taken(), item.getLeave_balance()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the three text views once per inflated row, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName, textViewLeaveType, textViewFigures;

        public ViewHolder(View view) {
            super(view);
            textViewName = (TextView) view.findViewById(R.id.textViewName);
            textViewLeaveType = (TextView) view.findViewById(R.id.textViewLeaveType);
            textViewFigures = (TextView) view.findViewById(R.id.textViewFigures);
        }
    }
}
