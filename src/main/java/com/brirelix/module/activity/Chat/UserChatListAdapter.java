/*
 * Binds a list of EmployeeList entries to chat-user rows, each showing a name and a new-message
 * badge. Two constructors take either an OnTabClickListener or an OnItemClickListener, and each
 * sets only its own. The click handler forwards the tapped employee to whichever one is present.
 */
package com.brirelix.module.activity.Chat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.retrofit.EmployeeList;

import java.util.List;

/**
 * Rows of employees (name, new-message count); a tap hands the row's EmployeeList to the listener.
 */
public class UserChatListAdapter extends RecyclerView.Adapter<UserChatListAdapter.Holder> {

    public interface OnTabClickListener {
        void openChat(Object object);
    }

    public interface OnItemClickListener {
        void onItemClick(Object data);
    }

    /**
     * The caller's list itself is kept, not a copy, so row count and content follow that list.
     */
    List<EmployeeList> employees;
    OnTabClickListener tabListener;
    OnItemClickListener itemListener;

    public UserChatListAdapter(Context context, List<EmployeeList> employees, OnTabClickListener listener) {
        this.employees = employees;
        tabListener = listener;
    }

    public UserChatListAdapter(Context context, List<EmployeeList> employees, OnItemClickListener listener) {
        this.employees = employees;
        itemListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_user, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final EmployeeList employee = employees.get(position);
        // Falls back to the user name when the employee name is null.
        holder.txtName.setText(employee.getEmp_name() == null ? employee.getUser_name() : employee.getEmp_name());
        String count = employee.getNew_message_count();
        holder.txtCount.setText(count);
        // The badge is hidden when the count is null or exactly "0"; a count of "3" shows as 3.
        holder.txtCount.setVisibility(count == null || count.equals("0") ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab listener wins when it is set; otherwise the item listener from the
                // second constructor is used.
                if (tabListener != null) {
                    tabListener.openChat(employee);
                } else {
                    itemListener.onItemClick(employee);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView txtName, txtCount;

        Holder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtCount = itemView.findViewById(R.id.txtCount);
        }
    }
}
