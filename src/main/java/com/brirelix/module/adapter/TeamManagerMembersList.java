/*
 * Lists employees by first and last name so one can be picked; tapping a row reports that member's
 * id and full name to MemberCheckListener. The row layout is the same one TeamMemberAdapter uses,
 * so the holder hides the role, checkbox and remove views that this list does not use. Only the
 * name view is filled in on each bind.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.EmployeeTeamMembersList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TeamManagerMembersList extends RecyclerView.Adapter<TeamManagerMembersList.MyViewHolder> {
    /**
     * Public and held by reference, so callers can change the list directly; after doing so they
     * must notify the adapter to keep rows and positions in step.
     */
    public ArrayList<EmployeeTeamMembersList> members;
    MemberCheckListener listener;

    public interface MemberCheckListener{
        void onChecked(String id,String name);
    }

    public interface TeamMemberListener{

    }
    public TeamManagerMembersList(Context context, ArrayList<EmployeeTeamMembersList> members, MemberCheckListener listener, TeamMemberListener teamlistener)
    {
        this.members = members;
        this.listener = listener;

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the name is bound; the role, checkbox and remove views stay hidden as the holder's
        // constructor left them.
        EmployeeTeamMembersList member = members.get(position);
        holder.txtTeamMemberName.setText(member.getFname()+" "+member.getLname());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_member_item_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }




    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.txtTeamMemberName)
        TextView txtTeamMemberName;
        @BindView(R.id.txtTeamMemberRole)
        TextView txtTeamMemberRole;
        @BindView(R.id.checkboxMemberSelect)
        CheckBox checkboxMemberSelect;
        @BindView(R.id.mTextViewRemoveMember)
        TextView mTextViewRemoveMember;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkboxMemberSelect.setVisibility(View.VISIBLE);
            txtTeamMemberRole.setVisibility(View.GONE);
            checkboxMemberSelect.setVisibility(View.GONE);
            mTextViewRemoveMember.setVisibility(View.GONE);

            // The name is rebuilt from the list at click time, not read from the TextView, using
            // the row's current adapter position; a first name F and last name L are sent as "F
            // L".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChecked(members.get(getAdapterPosition()).getId(),members.get(getAdapterPosition()).getFname()+" "+members.get(getAdapterPosition()).getLname());
                }
            });
        }


    }
}
