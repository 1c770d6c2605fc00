/*
 * Looks up the five views of a team member row by resource id and stores them in the holder's
 * fields. unbind nulls them again and throws if called a second time. No listeners are attached
 * here; the holder's own constructor sets them after binding.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddNewTeamAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is cleared on unbind and serves as the already-unbound marker.
   */
  private AddNewTeamAdapter.MyViewHolder target;

  public AddNewTeamAdapter$MyViewHolder_ViewBinding(AddNewTeamAdapter.MyViewHolder holder,
      View view) {
    this.target = holder;

    // The lookup goes by the resource id profile_image, whose spelling differs from the field name
    // profileImage.
    holder.profileImage = Utils.findRequiredViewAsType(view, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    holder.txtTeamMemberName = Utils.findRequiredViewAsType(view, R.id.txtTeamMemberName, "field 'txtTeamMemberName'", TextView.class);
    holder.txtTeamMemberRole = Utils.findRequiredViewAsType(view, R.id.txtTeamMemberRole, "field 'txtTeamMemberRole'", TextView.class);
    holder.checkboxMemberSelect = Utils.findRequiredViewAsType(view, R.id.checkboxMemberSelect, "field 'checkboxMemberSelect'", CheckBox.class);
    holder.mTextViewRemoveMember = Utils.findRequiredViewAsType(view, R.id.mTextViewRemoveMember, "field 'mTextViewRemoveMember'", TextView.class);
  }

  @Override
  public void unbind() {
    AddNewTeamAdapter.MyViewHolder target = this.target;
    // Reached with a null target only when unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.txtTeamMemberName = null;
    target.txtTeamMemberRole = null;
    target.checkboxMemberSelect = null;
    target.mTextViewRemoveMember = null;
  }
}
