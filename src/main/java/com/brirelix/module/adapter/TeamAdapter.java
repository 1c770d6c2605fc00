/*
 * Shows a list of teams; each row holds the team name, member count, area, the manager's name and
 * a nested list of that team's members that can be opened. Each row holder owns a
 * TeamMemberListModel and passes itself to it as the TeamMembersCallback, so members arrive in
 * that holder's showTeamMembers, which installs a TeamMemberAdapter. The add-member control
 * forwards the team's ids and name to TeamSelectListener. A membership change reported by a nested
 * adapter goes up through onMembersChanged to TeamRefreshListener.reloadTeams. Both click paths
 * check network connectivity first and show a toast when offline.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Team;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.TeamMemberListModel;

import app.callback.TeamMembersCallback;
import util.AppUtils;

import java.util.ArrayList;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and every click handler index into it, so an
     * owner that changes it must notify this adapter.
     */
    private ArrayList<Team> teams;
    private Context context;
    private TeamSelectListener selectListener;
    private TeamRefreshListener refreshListener;

    public TeamAdapter(Context context, ArrayList<Team> teams, TeamSelectListener listener, TeamRefreshListener refreshListener) {
        this.context = context;
        this.teams = teams;
        selectListener = listener;
        this.refreshListener = refreshListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Team team = teams.get(position);
        holder.txtTeamName.setText(team.getTeamname());
        holder.txtTotalMembers.setText(team.getTeamcount());
        holder.mTextViewArea.setText(team.getArea());
        holder.mTextViewTeamCreatedBy.setText(" - "+team.getManagerfirstname()+" "+team.getManagerlastname());
        // Recycled holders keep their expanded state, so each bind collapses the nested list and
        // detaches its adapter; without this, a reused row could show another team's members.
        holder.recyclerView.setVisibility(View.GONE);
        holder.recyclerView.setAdapter(null);
        // setBackground exists only from API 16 (JELLY_BEAN) on; on older devices the arrow icon
        // is left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.imgEdit.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
        }




    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_item_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public interface TeamSelectListener {
        /** TeamAdapter passes the team's name twice, as teamName and as teamNameAgain. */
        void onTeamSelected(String teamId, String companyId, String teamName, String teamNameAgain);
    }

    public interface TeamRefreshListener {
        void reloadTeams();
    }

    /**
     * The holder implements the callback interfaces itself, so the model and the nested adapter
     * report back to the row that made the request.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements TeamMembersCallback,TeamMemberAdapter.MemberClickListener,TeamMemberAdapter.MemberChangeListener {
        @BindView(R.id.txtTeamName)
        TextView txtTeamName;
        @BindView(R.id.mTextViewArea)
        TextView mTextViewArea;
        @BindView(R.id.txtTotalMembers)
        TextView txtTotalMembers;
        @BindView(R.id.mTextViewTeamCreatedBy)
        TextView mTextViewTeamCreatedBy;
        @BindView(R.id.imgAddNewTeamMember)
        ImageView imgAddNewMember;
        @BindView(R.id.teamItemViewLayout)
        LinearLayout teamItemViewLayout;
        @BindView(R.id.imgEdit)
        TextView imgEdit;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.layoutTeamView)
        LinearLayout layoutTeamView;
        /**
         * Created once per holder with the holder as its callback, and kept across rebinds to
         * other teams.
         */
        TeamMemberListModel memberListModel;


        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setVisibility(View.GONE);
            memberListModel = new TeamMemberListModel(this);


        }


        /**
         * Reached from both debounced listeners; the id of the clicked view decides which action
         * runs.
         */
        @OnClick({R.id.imgAddNewTeamMember, R.id.imgEdit})
        public void setOnTeamCLick(View view) {

            switch (view.getId())

            {
                case R.id.imgEdit:
                    // Toggles the member list; members are loaded each time it is expanded
                    if (AppUtils.isNetworkConnected(context)) {
                        // Expanding makes the list visible before the request, so it shows as soon
                        // as showTeamMembers installs an adapter; collapsing only hides the list
                        // and leaves the loaded adapter attached until the next bind.
                        if (recyclerView.getVisibility() == View.GONE) {
                            recyclerView.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                imgEdit.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                            }
                            // The company and team ids are read when the click happens, through
                            // getAdapterPosition, so they follow the row's current position rather
                            // than the position it was bound at.
                            memberListModel.getTeamMemberList(teams.get(getAdapterPosition()).getCompanyid(),teams.get(getAdapterPosition()).getTeamid());
                        } else if (recyclerView.getVisibility() == View.VISIBLE) {
                            recyclerView.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                imgEdit.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                            }
                        }
                    }
                    else{
                        AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
                    }
                    break;

                case R.id.imgAddNewTeamMember:
                    if (AppUtils.isNetworkConnected(context)) {
                        // Only forwards the team's ids and name; adding the member happens in
                        // whatever the listener does.
                        selectListener.onTeamSelected(teams.get(getAdapterPosition()).getTeamid(), teams.get(getAdapterPosition()).getCompanyid(), teams.get(getAdapterPosition()).getTeamname(), teams.get(getAdapterPosition()).getTeamname());
                    }
                    else{
                        AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
                    }
                    break;

            }
        }

        /**
         * Each delivery builds a new TeamMemberAdapter and LinearLayoutManager, replacing what the
         * nested list showed before, and passes the holder as both the click listener and the
         * change listener.
         */
        @Override
        public void showTeamMembers(ArrayList<TeamMembers> members) {
            TeamMemberAdapter adapter = new TeamMemberAdapter(context, members, this,this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        /**
         * Called when a nested row reports a completed change; the owner reloads the whole team
         * list, because member counts shown here come from the Team objects.
         */
        @Override
        public void onMembersChanged() {
            refreshListener.reloadTeams();
        }

        @Override
        public void onMemberSelected(String id, String name) {

        }
    }
}
