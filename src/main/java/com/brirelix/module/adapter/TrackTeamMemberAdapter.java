/*
 * Lists team members by first name for picking, and reports a tap as the member's id and first
 * name through OnTeamMemberClickListener. Each holder registers itself as its row's click listener
 * once, at creation. onBindViewHolder only sets text, so the member reported is looked up from the
 * adapter position when the tap happens.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.TeamMembers;

import java.util.ArrayList;

/**
 * Team member picker rows showing the first name. A tap reports the member's id and first name.
 */
public class TrackTeamMemberAdapter extends RecyclerView.Adapter<TrackTeamMemberAdapter.ViewHolder> {

    private final ArrayList<TeamMembers> members;
    private final OnTeamMemberClickListener listener;

    public TrackTeamMemberAdapter(Context context, ArrayList<TeamMembers> members, OnTeamMemberClickListener listener) {
        this.members = members;
        this.listener = listener;
    }

    /**
     * Receives plain strings rather than the TeamMembers object, so a receiver that needs other
     * fields must look them up by id.
     */
    public interface OnTeamMemberClickListener {
        void onMemberSelected(String id, String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            TeamMembers member = members.get(getAdapterPosition());
            // getMemberid and getMemberfirstname are passed in that order, matching the listener's
            // id-then-name parameters.
            listener.onMemberSelected(member.getMemberid(), member.getMemberfirstname());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_spinner_items, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.textView.setText(members.get(i).getMemberfirstname());
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
}
