/*
 * Lists Members as custom_spinner_items rows that show first and last name, and on a row tap
 * passes the tapped Members object to the TabCallback given at construction. The members list is
 * held by reference and read at both bind and click time.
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

import app.util.TabCallback;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Members;

import java.util.ArrayList;

public class RouteWayAdapter extends RecyclerView.Adapter<RouteWayAdapter.ViewHolder> {
    ArrayList<Members> members;
    TabCallback listener;

    public RouteWayAdapter(Context context, ArrayList<Members> members, TabCallback listener) {
        this.members = members;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Members member = members.get(position);
        // The names are joined with one space, e.g. first "Sam" and last "Lee" give "Sam Lee";
        // string concatenation prints a null part as the text "null".
        holder.textView.setText(member.getFname() + " " + member.getLname());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The member is taken at the holder's adapter position when the click happens,
                    // not at the position it was bound at.
                    listener.onTab(members.get(ViewHolder.this.getAdapterPosition()));
                }
            });

        }
    }
}
