/*
 * Binds the four views of one lead assignment history row to its ViewHolder fields by resource id.
 * profile_image must be a CircleImageView, and a missing or wrongly typed view throws
 * IllegalStateException.
 */
package com.brirelix.module.activity.addclient.lead;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeadAssignmentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LeadAssignmentHistoryAdapter$ViewHolder_ViewBinding(LeadAssignmentHistoryAdapter.ViewHolder target,
      View source) {
    // The id uses an underscore while the field is camel case, so they must be renamed together.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.mTextViewEmpName = Utils.findRequiredViewAsType(source, R.id.mTextViewEmpName, "field 'mTextViewEmpName'", TextView.class);
    target.mTextViewEmpAssignedStartDate = Utils.findRequiredViewAsType(source, R.id.mTextViewEmpAssignedStartDate, "field 'mTextViewEmpAssignedStartDate'", TextView.class);
    target.mTextViewEmpAssignedEndDate = Utils.findRequiredViewAsType(source, R.id.mTextViewEmpAssignedEndDate, "field 'mTextViewEmpAssignedEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
