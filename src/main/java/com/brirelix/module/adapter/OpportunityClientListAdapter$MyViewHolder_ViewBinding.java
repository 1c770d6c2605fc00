/*
 * Wires the views of one opportunity row into the fields of
 * OpportunityClientListAdapter.MyViewHolder and sends taps on eight of them to its setOnEdit
 * method. All the work happens in the constructor, which runs from the ButterKnife.bind call in
 * the holder's constructor. Each id is looked up once in the row view, cast to the declared field
 * type and assigned. All the clickable views share one handler, so setOnEdit tells them apart by
 * view id. The holder's fields are ready only after this constructor returns.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brirelix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpportunityClientListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the call icon that gets a click listener in the constructor; this field and the seven
   * below each keep a clickable view next to the listener attached to it.
   */
  private View imgCallView;

  private View storePhotosView;

  private View cardView;

  private View imgEditView;

  private View addCallNotesView;

  private View convertToClientView;

  private View stageView;

  private View opportunityHistoryView;

  public OpportunityClientListAdapter$MyViewHolder_ViewBinding(final OpportunityClientListAdapter.MyViewHolder target,
      View source) {
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is not in the row layout. A layout edit that drops or renames one of these ids therefore
    // fails here, at bind time, and does not leave a null field to fail later.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    View view;
    // Views that get a listener use findRequiredView and then castView in two steps, so the raw
    // View can be kept and given the listener. castView throws when the view is not a
    // CircleImageView.
    view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'setOnEdit'");
    target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", CircleImageView.class);
    imgCallView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled, so a quick double tap on the icon does not open the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEdit(p0);
      }
    });
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
    target.mTextViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.mTextViewMobileNumber, "field 'mTextViewMobileNumber'", TextView.class);
    target.mTextViewStageValue = Utils.findRequiredViewAsType(source, R.id.mTextViewStageValue, "field 'mTextViewStageValue'", TextView.class);
    // The store-photos label gets the shared listener on every row, even though onBindViewHolder
    // later decides per row whether it is visible.
    view = Utils.findRequiredView(source, R.id.mTextViewStorePhotos, "field 'mTextViewStorePhotos' and method 'setOnEdit'");
    target.mTextViewStorePhotos = Utils.castView(view, R.id.mTextViewStorePhotos, "field 'mTextViewStorePhotos'", TextView.class);
    storePhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEdit(p0);
      }
    });
    target.txtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.txtCompanyAddress, "field 'txtCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTextViewCard, "field 'mTextViewCard' and method 'setOnEdit'");
    target.mTextViewCard = Utils.castView(view, R.id.mTextViewCard, "field 'mTextViewCard'", TextView.class);
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'setOnEdit'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", CircleImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEdit(p0);
      }
    });
    target.layoutClientNameContainer = Utils.findRequiredViewAsType(source, R.id.layoutClientNameContainer, "field 'layoutClientNameContainer'", LinearLayout.class);
    target.txtCompanyType = Utils.findRequiredViewAsType(source, R.id.txtCompanyType, "field 'txtCompanyType'", TextView.class);
    target.companyTypeLayout = Utils.findRequiredViewAsType(source, R.id.companyTypeLayout, "field 'companyTypeLayout'", LinearLayout.class);
    target.lblEdit = Utils.findRequiredViewAsType(source, R.id.lblEdit, "field 'lblEdit'", TextView.class);
    target.mTextViewRetOrDist = Utils.findRequiredViewAsType(source, R.id.mTextViewRetOrDist, "field 'mTextViewRetOrDist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTextViewAddCallNotes, "field 'mTextViewAddCallNotes' and method 'setOnEdit'");
    target.mTextViewAddCallNotes = Utils.castView(view, R.id.mTextViewAddCallNotes, "field 'mTextViewAddCallNotes'", TextView.class);
    addCallNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewConvertToClient, "field 'mTextViewConvertToClient' and method 'setOnEdit'");
    // Convert, stage and history are cast to Button, so the layout must declare them as Button or
    // a subclass, unlike the TextView and CircleImageView targets above.
    target.mTextViewConvertToClient = Utils.castView(view, R.id.mTextViewConvertToClient, "field 'mTextViewConvertToClient'", Button.class);
    convertToClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewStage, "field 'mTextViewStage' and method 'setOnEdit'");
    target.mTextViewStage = Utils.castView(view, R.id.mTextViewStage, "field 'mTextViewStage'", Button.class);
    stageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewOpportunityHistory, "field 'mTextViewOpportunityHistory' and method 'setOnEdit'");
    target.mTextViewOpportunityHistory = Utils.castView(view, R.id.mTextViewOpportunityHistory, "field 'mTextViewOpportunityHistory'", Button.class);
    opportunityHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEdit(p0);
      }
    });
    // The communicate input gets no listener here; setOnEdit passes it to addCallNotes so the
    // listener can read what was typed.
    target.mEditTextCommunicate = Utils.findRequiredViewAsType(source, R.id.mEditTextCommunicate, "field 'mEditTextCommunicate'", EditText.class);
    target.mLayoutCommunicate = Utils.findRequiredViewAsType(source, R.id.mLayoutCommunicate, "field 'mLayoutCommunicate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
