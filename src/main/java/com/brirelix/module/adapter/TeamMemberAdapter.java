/*
 * Shows a team's members with name, role and profile photo, and lets each member be removed from
 * the team. Binding builds a photo URL from the company id read from preferences, the member id
 * and the image name. The photo is downloaded with a BitmapDownloadTask kept on the holder, so a
 * recycled row can cancel its previous download. Tapping the photo opens it full screen. Tapping
 * remove asks for confirmation and, when online, sends the removal through the holder's
 * RemoveMemberFromTeamModel, whose onComplete reaches MemberChangeListener.onMembersChanged. A tap
 * elsewhere on the row reports the member id and first name to MemberClickListener.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.datamodel.TeamMembers;
import com.brirelix.mvp.model.RemoveMemberFromTeamModel;

import app.callback.CompletionCallback;
import app.net.BitmapDownloadTask;
import util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberAdapter.MyViewHolder> {

    /**
     * Shared by all rows and overwritten on every bind that has a photo; each download receives
     * the value as it was when execute was called.
     */
    String imageUrl = "";
    private ArrayList<TeamMembers> members;
    private Context context;
    private MemberClickListener selectListener;
    private String companyId;
    private MemberChangeListener changeListener;

    public TeamMemberAdapter(Context context, ArrayList<TeamMembers> members, MemberClickListener selectListener, MemberChangeListener changeListener) {
        this.context = context;
        this.members = members;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        // Read once at construction, so every URL built by this adapter uses the company id stored
        // at that time; the cast requires the preference to hold a String.
        companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        TeamMembers member = members.get(position);
        holder.txtTeamMemberName.setText(member.getMemberfirstname() + " " + member.getMemberlastname());
        holder.txtTeamMemberRole.setText(member.getMemberrole());
        // A rebound holder may still have a download running for its previous member; it is
        // cancelled and cleared before anything new starts, so each holder tracks at most one
        // task.
        if (holder.imageTask != null) {
            holder.imageTask.cancel(true);
            holder.imageTask = null;
        }
        // equals is called on the image name, so it must not be null; an empty name shows the
        // no_image drawable and starts no download.
        if (member.getProfileImageName().equals("")) {
            holder.profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
        } else {
            // The path is built as base/companyId/memberId/Profile/imageName; for example, company
            // 7, member 42 and image p.jpg give .../7/42/Profile/p.jpg.
            imageUrl = "https://media.example/eTrackV1.5/imageUploads/" + companyId + "/" + member.getMemberid() + "/Profile/" + member.getProfileImageName();
            holder.imageTask = new BitmapDownloadTask(holder.profileImage);
            holder.imageTask.execute(imageUrl);
        }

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

    public interface MemberClickListener {
        void onMemberSelected(String id, String name);
    }
    public interface MemberChangeListener{
        void onMembersChanged();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements CompletionCallback {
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
        RemoveMemberFromTeamModel removeModel;
        int selectedPosition;
        BitmapDownloadTask imageTask;
        /**
         * The shared row layout is adjusted for this list: the checkbox is hidden and the remove
         * control is shown.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            checkboxMemberSelect.setVisibility(View.GONE);
            mTextViewRemoveMember.setVisibility(View.VISIBLE);

            // Reports the member id and only the first name, both looked up at click time by the
            // row's current adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectListener.onMemberSelected(members.get(getAdapterPosition()).getMemberid(), members.get(getAdapterPosition()).getMemberfirstname());
                }
            });
            // One removal model per holder, with the holder as its CompletionCallback, so
            // onComplete and onNetConnectionError arrive at the row that asked.
            removeModel = new RemoveMemberFromTeamModel(context, this);

        }

        @OnClick({R.id.profile_image, R.id.mTextViewRemoveMember})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.profile_image:

                    // Nothing opens when the member has no image name; otherwise the URL is
                    // rebuilt the same way as in onBindViewHolder and passed as a one-element list
                    // under the imageList extra.
                    if (!members.get(getAdapterPosition()).getProfileImageName().equals("")) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add("https://media.example/eTrackV1.5/imageUploads/" + companyId + "/" + members.get(getAdapterPosition()).getMemberid() + "/Profile/" + members.get(getAdapterPosition()).getProfileImageName());
                        Intent intent = new Intent(context, FullScreenImageActivity.class);
                        intent.putExtra("imageList", images);
                        context.startActivity(intent);

                    }
                    break;
                case R.id.mTextViewRemoveMember:

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
                    builder.setTitle(context.getResources().getString(R.string.alert_title));
                    // Not cancelable, so the dialog closes only through OK or Cancel; Cancel has a
                    // null listener and simply dismisses it.
                    builder.setCancelable(false);
                    builder.setMessage(context.getResources().getString(R.string.remove_from_team_message));
                    builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (AppUtils.isNetworkConnected(context)) {
                                // The position and member are read when OK is pressed, not when
                                // the dialog was opened.
                                selectedPosition = getAdapterPosition();
                                removeModel.removeFromTeam(members.get(getAdapterPosition()).getCompanyid(), members.get(getAdapterPosition()).getMemberid());
                            }else{
                                AppUtils.showToast(context,context.getResources().getString(R.string.no_internet_connection));
                            }
                        }
                    });
                    builder.setNegativeButton(context.getResources().getString(R.string.cancel), null);
                    builder.create();
                    builder.show();
                    break;
            }
        }

        /**
         * The removed member is not dropped from members here; the change goes up through
         * MemberChangeListener, which in TeamAdapter's holder calls reloadTeams.
         */
        @Override
        public void onComplete() {
            changeListener.onMembersChanged();
        }

        @Override
        public void onNetConnectionError() {
            AppUtils.showToast(context,context.getString(R.string.no_internet_connection));
        }
    }
}
