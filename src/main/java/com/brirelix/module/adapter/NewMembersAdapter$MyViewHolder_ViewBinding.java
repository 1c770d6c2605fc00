/*
 * Wires the views of one team member row into a NewMembersAdapter.MyViewHolder by id and expected
 * class. ButterKnife throws if a view is absent or of the wrong type.
 */
package com.brirelix.module.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMembersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public NewMembersAdapter$MyViewHolder_ViewBinding(NewMembersAdapter.MyViewHolder target,
      View source) {
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.txtTeamMemberName = Utils.findRequiredViewAsType(source, R.id.txtTeamMemberName, "field 'txtTeamMemberName'", TextView.class);
    target.txtTeamMemberRole = Utils.findRequiredViewAsType(source, R.id.txtTeamMemberRole, "field 'txtTeamMemberRole'", TextView.class);
    target.checkboxMemberSelect = Utils.findRequiredViewAsType(source, R.id.checkboxMemberSelect, "field 'checkboxMemberSelect'", CheckBox.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
