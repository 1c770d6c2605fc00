package com.brirelix.module.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Assigns each ViewHolder field the view with the matching id in the row layout.
 */
public class StageNameHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Every lookup is required. If an id is missing from the inflated layout, or its view has a
   * different type, this throws while the holder is built instead of leaving a null field.
   */
  public StageNameHistoryAdapter$ViewHolder_ViewBinding(StageNameHistoryAdapter.ViewHolder target,
      View source) {
    // profile_image must be a CircleImageView in the layout, not a plain ImageView.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.mTextViewFromStage = Utils.findRequiredViewAsType(source, R.id.mTextViewFromStage, "field 'mTextViewFromStage'", TextView.class);
    // mButtonViewArtifacts and mButtonArtifacts are separate ids. The adapter puts a click
    // listener only on mButtonArtifacts.
    target.mButtonViewArtifacts = Utils.findRequiredViewAsType(source, R.id.mButtonViewArtifacts, "field 'mButtonViewArtifacts'", TextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.mTextViewDescription, "field 'mTextViewDescription'", TextView.class);
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.mLayoutTop, "field 'mLayoutTop'", LinearLayout.class);
    target.mTextViewEnteredDate = Utils.findRequiredViewAsType(source, R.id.mTextViewEnteredDate, "field 'mTextViewEnteredDate'", TextView.class);
    target.layoutClientNameContainer = Utils.findRequiredViewAsType(source, R.id.layoutClientNameContainer, "field 'layoutClientNameContainer'", LinearLayout.class);
    target.mTextViewToStage = Utils.findRequiredViewAsType(source, R.id.mTextViewToStage, "field 'mTextViewToStage'", TextView.class);
    target.mButtonArtifacts = Utils.findRequiredViewAsType(source, R.id.mButtonArtifacts, "field 'mButtonArtifacts'", TextView.class);
    target.mButtonCallHistory = Utils.findRequiredViewAsType(source, R.id.mButtonCallHistory, "field 'mButtonCallHistory'", TextView.class);
    target.companyTypeLayout = Utils.findRequiredViewAsType(source, R.id.companyTypeLayout, "field 'companyTypeLayout'", LinearLayout.class);
    target.lblEdit = Utils.findRequiredViewAsType(source, R.id.lblEdit, "field 'lblEdit'", TextView.class);
    target.mTextViewEmpName = Utils.findRequiredViewAsType(source, R.id.mTextViewEmpName, "field 'mTextViewEmpName'", TextView.class);
    // The row layout must contain a RecyclerView with id recyclerView, or binding fails for every
    // row.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
