/*
 * Fills a RecyclerView from a list of teams, using the custom_spinner_items row layout and putting
 * each team's name into the row's main text. Each holder registers itself as the click listener
 * for its whole row. On a tap it looks up the team by its current adapter position and passes the
 * team's id and name to the listener given at construction.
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

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Team;

import java.util.ArrayList;

/**
 * Team picker rows that show only the name. A tap reports the team id and name through
 * OnTeamClickListener.
 */
public class TrackTeamAdapter extends RecyclerView.Adapter<TrackTeamAdapter.ViewHolder> {

    /**
     * Held by reference; an owner that changes this list must notify the adapter so that positions
     * used in onClick stay correct.
     */
    ArrayList<Team> teams;
    OnTeamClickListener listener;
    public TrackTeamAdapter(Context context, ArrayList<Team> teams,OnTeamClickListener listener)
    {
        this.teams = teams;
        this.listener = listener;
    }

    /**
     * Each row's click listener is the holder itself, registered in its constructor, so no
     * listener objects are created during binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
          itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The team is looked up at click time through getAdapterPosition, not captured when
            // the row was bound.
            listener.onTeamSelected(teams.get(getAdapterPosition()).getTeamid(),teams.get(getAdapterPosition()).getTeamname());
        }
    }
    public interface OnTeamClickListener{
        void onTeamSelected(String id,String name);
    }
    @Override
    public TrackTeamAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_spinner_items, viewGroup, false);

        return new TrackTeamAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TrackTeamAdapter.ViewHolder viewHolder, int i) {
        // Only textView is set; textViewEmployeeId and itemViewLayout keep whatever the layout
        // gives them.
        Team team = teams.get(i);
        viewHolder.textView.setText(team.getTeamname());


    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
