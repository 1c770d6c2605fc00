package com.brirelix.module.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills the MyViewHolder fields from a team_member_item_view row. Each lookup throws, naming the
 * field, if the id is missing or the view is of another type.
 */
public class AddNewTeamAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public AddNewTeamAdapter$MyViewHolder_ViewBinding(AddNewTeamAdapter.MyViewHolder holder,
      View view) {
    holder.profileImage = Utils.findRequiredViewAsType(view, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    holder.txtTeamMemberName = Utils.findRequiredViewAsType(view, R.id.txtTeamMemberName, "field 'txtTeamMemberName'", TextView.class);
    holder.txtTeamMemberRole = Utils.findRequiredViewAsType(view, R.id.txtTeamMemberRole, "field 'txtTeamMemberRole'", TextView.class);
    holder.checkboxMemberSelect = Utils.findRequiredViewAsType(view, R.id.checkboxMemberSelect, "field 'checkboxMemberSelect'", CheckBox.class);
    holder.mTextViewRemoveMember = Utils.findRequiredViewAsType(view, R.id.mTextViewRemoveMember, "field 'mTextViewRemoveMember'", TextView.class);
  }
}
