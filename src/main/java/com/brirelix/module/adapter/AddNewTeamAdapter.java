/*
 * Shows company employees as selectable rows with a name, a profile picture and a checkbox. Each
 * bind sets the name, starts or replaces a picture download, and copies the member's selected flag
 * onto the checkbox. The holder's checkbox listener writes user changes back into the members list
 * and notifies the select listener or the remove listener. The members list is held by reference
 * and is public, so its selected flags are shared with the caller and are the state the checkboxes
 * are synced from.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.net.BitmapDownloadTask;
import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.CompanyEmployee;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AddNewTeamAdapter extends RecyclerView.Adapter<AddNewTeamAdapter.MyViewHolder> {
    Context context;
    /**
     * Held by reference, not copied. Adapter positions index straight into it.
     */
    public ArrayList<CompanyEmployee> members;
    MemberSelectListener selectListener;
    MemberRemoveListener removeListener;

    public AddNewTeamAdapter(Context context, ArrayList<CompanyEmployee> members, MemberSelectListener selectListener, MemberRemoveListener removeListener) {
        this.context = context;
        this.members = members;
        this.selectListener = selectListener;
        this.removeListener = removeListener;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_member_item_view,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CompanyEmployee member = members.get(position);
        holder.txtTeamMemberName.setText(member.getFname() + " " + member.getLname());
        // The company id is read on every bind and is used only in the image URL path.
        String company_id = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
        // Cancels the download started when this holder showed an earlier member, so only the task
        // for the current member is kept.
        if (holder.imageTask != null) {
            holder.imageTask.cancel(true);
            holder.imageTask = null;
        }
        // An empty image name shows the placeholder drawable and starts no download.
        if (member.getProfileImageName().equals("")) {
            holder.profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
        } else {
            // Built from the company id, employee id and file name. For example, company "7",
            // employee "12" and "a.jpg" give .../imageUploads/7/12/Profile/a.jpg.
            String imageUrl = "https://api.example/eTrackV1.5/imageUploads/" + company_id + "/" + member.getEmpid() + "/Profile/"
                    + member.getProfileImageName();
            holder.imageTask = new BitmapDownloadTask(holder.profileImage);
            holder.imageTask.execute(imageUrl);
        }

        // If a recycled checkbox was in the other state, this call runs the holder's change
        // listener. It returns at once because the member already has this state.
        if (member.isSelected())
            holder.checkboxMemberSelect.setChecked(true);
        else
            holder.checkboxMemberSelect.setChecked(false);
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
        /**
         * The picture download currently running for this holder, or null.
         */
        BitmapDownloadTask imageTask;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every row in this adapter is in pick mode: the checkbox is shown, and the remove
            // text and role are hidden.
            checkboxMemberSelect.setVisibility(View.VISIBLE);
            mTextViewRemoveMember.setVisibility(View.GONE);
            txtTeamMemberRole.setVisibility(View.GONE);
            checkboxMemberSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = getAdapterPosition();
                    // The equality test makes a checkbox change that only mirrors the member's
                    // current flag, such as one set during bind, return without firing the
                    // listeners.
                    if (position == RecyclerView.NO_POSITION || members.get(position).isSelected() == isChecked)
                        return;
                    // The flag is updated before the listener call, so the listener already sees
                    // the new state in members.
                    if (isChecked) {
                        checkboxMemberSelect.setChecked(true);
                        members.get(getAdapterPosition()).setSelected(true);
                        selectListener.onMemberSelected(members.get(getAdapterPosition()).getEmpid());
                    } else {
                        checkboxMemberSelect.setChecked(false);
                        members.get(getAdapterPosition()).setSelected(false);
                        // The remove listener gets a list position, while the select listener
                        // above gets an employee id.
                        removeListener.onRemoveMember(getAdapterPosition());
                    }
                }
            });


        }
    }

    public interface MemberSelectListener {
        void onMemberSelected(String member_id);
    }

    public interface MemberRemoveListener {
        void onRemoveMember(int selectedMember);
    }
}
