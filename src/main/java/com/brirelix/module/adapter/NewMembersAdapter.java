/*
 * Lists team members with a selection checkbox per row and tracks which rows are ticked. The
 * ticked state lives in the adapter's SparseBooleanArray keyed by position, not in the views, so
 * each bind sets a recycled holder from that map. The holder's binding flag silences its checkbox
 * listener while the adapter sets the box itself. Only user taps update the map and reach the
 * select or remove listener.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.MembersWithoutSuperUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NewMembersAdapter extends RecyclerView.Adapter<NewMembersAdapter.MyViewHolder> {
    public ArrayList<MembersWithoutSuperUser> members;
    AddNewTeamAdapter.MemberSelectListener memberSelectListener;
    AddNewTeamAdapter.MemberRemoveListener memberDeselectListener;
    /**
     * Positions never written read as false, so each row starts unticked.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public NewMembersAdapter(Context context, ArrayList<MembersWithoutSuperUser> members, AddNewTeamAdapter.MemberSelectListener memberSelectListener, AddNewTeamAdapter.MemberRemoveListener deselectListener) {
        this.members = members;
        this.memberSelectListener = memberSelectListener;
        this.memberDeselectListener = deselectListener;
    }

    @Override
    public NewMembersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_member_item_view, parent, false);
        NewMembersAdapter.MyViewHolder mvh = new NewMembersAdapter.MyViewHolder(view);
        return mvh;
    }

    @Override
    public void onBindViewHolder(NewMembersAdapter.MyViewHolder holder, int position) {
        MembersWithoutSuperUser member = members.get(position);
        // First and last name are joined by one space: first name A and last name B give "A B".
        holder.txtTeamMemberName.setText(member.getFirstName() + " " + member.getLastName());
        // setChecked fires the change listener when the state flips. The flag makes that listener
        // return early, so rebinding a recycled row neither rewrites the map nor calls the
        // listeners for the wrong member.
        holder.binding = true;
        holder.checkboxMemberSelect.setChecked(checkedPositions.get(position));
        holder.binding = false;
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
        @BindView(R.id.imgEdit)
        TextView imgEdit;
        boolean binding;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder, because they are the same for every row of this list.
            checkboxMemberSelect.setVisibility(View.VISIBLE);
            imgEdit.setVisibility(View.GONE);
            txtTeamMemberRole.setVisibility(View.GONE);


            checkboxMemberSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding)
                        return;
                    getOuter().checkedPositions.put(getAdapterPosition(), isChecked);
                    // Ticking reports the member's id, while unticking reports the row position,
                    // so the two listeners receive different kinds of key.
                    if (isChecked)
                        getOuter().memberSelectListener.onMemberSelected(getOuter().members.get(getAdapterPosition()).getId());
                    else
                        getOuter().memberDeselectListener.onRemoveMember(getAdapterPosition());
                }
            });
        }

        /**
         * Gives the anonymous checkbox listener a handle to the enclosing adapter's fields.
         */
        final NewMembersAdapter getOuter() {
            return NewMembersAdapter.this;
        }
    }
}
