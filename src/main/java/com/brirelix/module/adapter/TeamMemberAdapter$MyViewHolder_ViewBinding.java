/*
 * Assigns the views of a TeamMemberAdapter row to the holder by id. It hooks the profile image and
 * the remove text to debounced listeners, and both call the holder's onClick, which branches on
 * the clicked view's id. The role and checkbox views are bound without listeners. A missing id, or
 * a view of the wrong type in the row layout, throws when the holder is constructed.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private View profileImageView;
  private View removeMemberView;

  public TeamMemberAdapter$MyViewHolder_ViewBinding(final TeamMemberAdapter.MyViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onClick'");
    target.profileImage = Utils.castView(view,
        R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    profileImageView = view;
    // After one debounced click, all debounced views ignore clicks until the main thread
    // re-enables them, so a double tap opens one full-screen image or one confirm dialog, not two.
    profileImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtTeamMemberName = Utils.findRequiredViewAsType(source, R.id.txtTeamMemberName, "field 'txtTeamMemberName'",
        TextView.class);
    target.txtTeamMemberRole = Utils.findRequiredViewAsType(source, R.id.txtTeamMemberRole, "field 'txtTeamMemberRole'",
        TextView.class);
    target.checkboxMemberSelect = Utils.findRequiredViewAsType(source, R.id.checkboxMemberSelect, "field 'checkboxMemberSelect'",
        CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mTextViewRemoveMember, "field 'mTextViewRemoveMember' and method 'onClick'");
    target.mTextViewRemoveMember = Utils.castView(view, R.id.mTextViewRemoveMember, "field 'mTextViewRemoveMember'", TextView.class);
    removeMemberView = view;
    removeMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {

  }
}
