/*
 * Looks up the five views of a TeamManagerMembersList row by id and assigns them to the holder's
 * fields. It throws while the holder is being built if the row layout lacks one of them or gives
 * one a different type. No click listeners are attached here; the holder registers its own row
 * click.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamManagerMembersList$MyViewHolder_ViewBinding implements Unbinder {

  /**
   * Every view is bound, including ones the holder's constructor hides straight after this runs.
   */
  public TeamManagerMembersList$MyViewHolder_ViewBinding(final TeamManagerMembersList.MyViewHolder target, View source) {

    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'",
        CircleImageView.class);
    target.txtTeamMemberName = Utils.findRequiredViewAsType(source, R.id.txtTeamMemberName, "field 'txtTeamMemberName'",
        TextView.class);
    target.txtTeamMemberRole = Utils.findRequiredViewAsType(source, R.id.txtTeamMemberRole, "field 'txtTeamMemberRole'",
        TextView.class);
    target.checkboxMemberSelect = Utils.findRequiredViewAsType(source, R.id.checkboxMemberSelect, "field 'checkboxMemberSelect'",
        CheckBox.class);
    target.mTextViewRemoveMember = Utils.findRequiredViewAsType(source, R.id.mTextViewRemoveMember, "field 'mTextViewRemoveMember'",
        TextView.class);
  }

  @Override
  public void unbind() {

  }
}
