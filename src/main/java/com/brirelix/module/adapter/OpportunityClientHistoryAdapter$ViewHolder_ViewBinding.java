/*
 * Ties the views of one artifact row to an OpportunityClientHistoryAdapter.ViewHolder by id and
 * expected class. These cover the stage, client, employee and date texts, the two action views,
 * the containers and a nested RecyclerView. ButterKnife throws during construction if any id is
 * missing or holds a view of another class, naming the field in the message.
 */
package com.brirelix.module.adapter;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpportunityClientHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OpportunityClientHistoryAdapter$ViewHolder_ViewBinding(
      OpportunityClientHistoryAdapter.ViewHolder target, View source) {
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.mTextViewFromStage = Utils.findRequiredViewAsType(source, R.id.mTextViewFromStage, "field 'mTextViewFromStage'", TextView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.mTextViewDescription, "field 'mTextViewDescription'", TextView.class);
    target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.mLayoutTop, "field 'mLayoutTop'", LinearLayout.class);
    target.mTextViewEnteredDate = Utils.findRequiredViewAsType(source, R.id.mTextViewEnteredDate, "field 'mTextViewEnteredDate'", TextView.class);
    target.layoutClientNameContainer = Utils.findRequiredViewAsType(source, R.id.layoutClientNameContainer, "field 'layoutClientNameContainer'", LinearLayout.class);
    target.mTextViewToStage = Utils.findRequiredViewAsType(source, R.id.mTextViewToStage, "field 'mTextViewToStage'", TextView.class);
    // Both action views are bound as TextView, so the layout may use any TextView subclass for
    // them, such as Button.
    target.mButtonArtifacts = Utils.findRequiredViewAsType(source, R.id.mButtonArtifacts, "field 'mButtonArtifacts'", TextView.class);
    target.mButtonCallHistory = Utils.findRequiredViewAsType(source, R.id.mButtonCallHistory, "field 'mButtonCallHistory'", TextView.class);
    target.companyTypeLayout = Utils.findRequiredViewAsType(source, R.id.companyTypeLayout, "field 'companyTypeLayout'", LinearLayout.class);
    target.lblEdit = Utils.findRequiredViewAsType(source, R.id.lblEdit, "field 'lblEdit'", TextView.class);
    target.mTextViewEmpName = Utils.findRequiredViewAsType(source, R.id.mTextViewEmpName, "field 'mTextViewEmpName'", TextView.class);
    // The nested list that the adapter fills with an artifact's images.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
