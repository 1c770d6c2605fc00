/*
 * Binds a list of members to RecyclerView rows showing full name and email, and turns a row tap
 * into a callback with that member. Each holder sets its click handler once, at creation, and
 * looks the member up by adapter position at tap time. A recycled holder therefore reports
 * whichever row it currently shows.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Members;

import app.callback.ObjectCallback;

import java.util.ArrayList;

/**
 * The company's members, one row each (name and email); a tap hands the row's Members to the callback.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MyViewHolder> {
    private ArrayList<Members> members;
    private ObjectCallback callback;

    public MemberAdapter(Context context, ArrayList<Members> members, ObjectCallback callback) {
        this.members = members;
        this.callback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_member_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Members member = members.get(position);
        // Full name is first and last name joined by one space, e.g. fname "A" and lname "B" give
        // "A B".
        holder.txtTeamMemberName.setText(member.getFname() + " " + member.getLname());
        // The view named for a role receives the member's email here.
        holder.txtTeamMemberRole.setText(member.getEmail());
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTeamMemberName, txtTeamMemberRole;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtTeamMemberName = itemView.findViewById(R.id.txtTeamMemberName);
            txtTeamMemberRole = itemView.findViewById(R.id.txtTeamMemberRole);
            // The shared row layout also carries a checkbox, a remove link and an edit icon. This
            // list hides all three, so its rows only display and take taps.
            itemView.findViewById(R.id.checkboxMemberSelect).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTextViewRemoveMember).setVisibility(View.GONE);
            itemView.findViewById(R.id.imgEdit).setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.showObject(members.get(getAdapterPosition()));
                }
            });
        }
    }
}
