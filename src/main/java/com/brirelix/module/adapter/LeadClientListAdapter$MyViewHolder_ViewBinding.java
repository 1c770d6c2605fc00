/*
 * Finds each view of one lead row by resource id, casts it to the declared type and stores it in
 * the matching field of the given MyViewHolder. Fourteen of those views also get a debouncing
 * click listener, and every listener calls the holder's setOnEdit. The constructor fills all
 * fields and listeners in one pass, so the holder's views are usable as soon as it returns. unbind
 * removes the fourteen listeners and drops the kept view references, and it can run only once per
 * binding.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeadClientListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Each view* field keeps a clickable view only so unbind can detach its listener later. A null
   * viewEditAssignedEmp is how unbind tells that the binding was already cleared.
   */
  private View viewEditAssignedEmp;

  private View viewEditFollowupDate;

  private View viewImgCall;

  private View viewImgWhatsapp;

  private View viewStorePhotos;

  private View viewCard;

  private View viewImgEdit;

  private View viewAddCallNotes;

  private View viewStage;

  private View viewConvertToOpportunity;

  private View viewLeadHistory;

  private View viewLeadAssignmentHistory;

  private View viewCallHistory;

  private View viewSave;

  /**
   * target is the holder whose fields are filled and whose setOnEdit receives clicks; source is
   * the inflated row root that is searched by id. findRequiredView throws if an id is missing from
   * the layout, and castView throws if the view has a different class. The quoted description is
   * only used in that error message.
   */
  public LeadClientListAdapter$MyViewHolder_ViewBinding(final LeadClientListAdapter.MyViewHolder target,
      View source) {
    View view;
    // Views with no click handler are looked up and cast in a single call.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    // Clickable views are first fetched as a plain View so that one reference can be cast into the
    // holder field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.mEditAssignedEmp, "field 'mEditAssignedEmp' and method 'setOnEdit'");
    target.mEditAssignedEmp = Utils.castView(view, R.id.mEditAssignedEmp, "field 'mEditAssignedEmp'", CircleImageView.class);
    viewEditAssignedEmp = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its reset after
    // the previous click has run. A quick double tap therefore reaches setOnEdit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call the same method with the tapped view, and setOnEdit tells
        // them apart by view id.
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditFollowupDate, "field 'mEditFollowupDate' and method 'setOnEdit'");
    target.mEditFollowupDate = Utils.castView(view, R.id.mEditFollowupDate, "field 'mEditFollowupDate'", CircleImageView.class);
    viewEditFollowupDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'setOnEdit'");
    target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", CircleImageView.class);
    viewImgCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWhatsapp, "field 'imgWhatsapp' and method 'setOnEdit'");
    target.imgWhatsapp = Utils.castView(view, R.id.imgWhatsapp, "field 'imgWhatsapp'", CircleImageView.class);
    viewImgWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    // The text fields are only filled here; their content is set later by the adapter's
    // onBindViewHolder.
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
    target.mTextViewFolloupDate = Utils.findRequiredViewAsType(source, R.id.mTextViewFolloupDate, "field 'mTextViewFolloupDate'", TextView.class);
    target.mTextViewCreatedBy = Utils.findRequiredViewAsType(source, R.id.mTextViewCreatedBy, "field 'mTextViewCreatedBy'", TextView.class);
    target.mTextViewLeadCreatedDate = Utils.findRequiredViewAsType(source, R.id.mTextViewLeadCreatedDate, "field 'mTextViewLeadCreatedDate'", TextView.class);
    // The store photos label is a TextView that also takes clicks, so it follows the same fetch,
    // cast, keep and listen steps as the image buttons.
    view = Utils.findRequiredView(source, R.id.mTextViewStorePhotos, "field 'mTextViewStorePhotos' and method 'setOnEdit'");
    target.mTextViewStorePhotos = Utils.castView(view, R.id.mTextViewStorePhotos, "field 'mTextViewStorePhotos'", TextView.class);
    viewStorePhotos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    target.txtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.txtCompanyAddress, "field 'txtCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTextViewCard, "field 'mTextViewCard' and method 'setOnEdit'");
    target.mTextViewCard = Utils.castView(view, R.id.mTextViewCard, "field 'mTextViewCard'", TextView.class);
    viewCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'setOnEdit'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", CircleImageView.class);
    viewImgEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    // These layouts and labels are bound without listeners, and unbind does not need a reference
    // to them.
    target.layoutClientNameContainer = Utils.findRequiredViewAsType(source, R.id.layoutClientNameContainer, "field 'layoutClientNameContainer'", LinearLayout.class);
    target.txtCompanyType = Utils.findRequiredViewAsType(source, R.id.txtCompanyType, "field 'txtCompanyType'", TextView.class);
    target.mTextViewAssignedEmployee = Utils.findRequiredViewAsType(source, R.id.mTextViewAssignedEmployee, "field 'mTextViewAssignedEmployee'", TextView.class);
    target.companyTypeLayout = Utils.findRequiredViewAsType(source, R.id.companyTypeLayout, "field 'companyTypeLayout'", LinearLayout.class);
    target.lblEdit = Utils.findRequiredViewAsType(source, R.id.lblEdit, "field 'lblEdit'", TextView.class);
    target.mTextViewRetOrDist = Utils.findRequiredViewAsType(source, R.id.mTextViewRetOrDist, "field 'mTextViewRetOrDist'", TextView.class);
    target.mTextViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.mTextViewMobileNumber, "field 'mTextViewMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTextViewAddCallNotes, "field 'mTextViewAddCallNotes' and method 'setOnEdit'");
    target.mTextViewAddCallNotes = Utils.castView(view, R.id.mTextViewAddCallNotes, "field 'mTextViewAddCallNotes'", TextView.class);
    viewAddCallNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    target.mTextViewStageValue = Utils.findRequiredViewAsType(source, R.id.mTextViewStageValue, "field 'mTextViewStageValue'", TextView.class);
    // This view and the five after it that take clicks are cast to Button. The view in the layout
    // must be a Button or a subclass of it, or castView throws.
    view = Utils.findRequiredView(source, R.id.mTextViewStage, "field 'mTextViewStage' and method 'setOnEdit'");
    target.mTextViewStage = Utils.castView(view, R.id.mTextViewStage, "field 'mTextViewStage'", Button.class);
    viewStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewConvertToOpportunity, "field 'mTextViewConvertToOpportunity' and method 'setOnEdit'");
    target.mTextViewConvertToOpportunity = Utils.castView(view, R.id.mTextViewConvertToOpportunity, "field 'mTextViewConvertToOpportunity'", Button.class);
    viewConvertToOpportunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewLeadHistory, "field 'mTextViewLeadHistory' and method 'setOnEdit'");
    target.mTextViewLeadHistory = Utils.castView(view, R.id.mTextViewLeadHistory, "field 'mTextViewLeadHistory'", Button.class);
    viewLeadHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewLeadAssignmentHistory, "field 'mTextViewLeadAssignmentHistory' and method 'setOnEdit'");
    target.mTextViewLeadAssignmentHistory = Utils.castView(view, R.id.mTextViewLeadAssignmentHistory, "field 'mTextViewLeadAssignmentHistory'", Button.class);
    viewLeadAssignmentHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonCallHistory, "field 'mButtonCallHistory' and method 'setOnEdit'");
    target.mButtonCallHistory = Utils.castView(view, R.id.mButtonCallHistory, "field 'mButtonCallHistory'", Button.class);
    viewCallHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewSave, "field 'mTextViewSave' and method 'setOnEdit'");
    target.mTextViewSave = Utils.castView(view, R.id.mTextViewSave, "field 'mTextViewSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnEdit(v);
      }
    });
    // The EditText is handed to the listener when the save or call-notes view is tapped, so it
    // must be bound for those clicks to work.
    target.mEditTextCommunicate = Utils.findRequiredViewAsType(source, R.id.mEditTextCommunicate, "field 'mEditTextCommunicate'", EditText.class);
    // The container found here is hidden by the MyViewHolder constructor right after this binding
    // finishes.
    target.mLayoutCommunicate = Utils.findRequiredViewAsType(source, R.id.mLayoutCommunicate, "field 'mLayoutCommunicate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Only the first kept view is checked because the constructor sets all fourteen together and
    // unbind clears all fourteen together. A second call finds null and throws
    // IllegalStateException.
    if (viewEditAssignedEmp == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener drops the anonymous listener that captured target, so the row view no
    // longer keeps a path to the holder's setOnEdit. The field is then nulled so the guard above
    // trips on a repeat call.
    viewEditAssignedEmp.setOnClickListener(null);
    viewEditAssignedEmp = null;
    viewEditFollowupDate.setOnClickListener(null);
    viewEditFollowupDate = null;
    viewImgCall.setOnClickListener(null);
    viewImgCall = null;
    viewImgWhatsapp.setOnClickListener(null);
    viewImgWhatsapp = null;
    viewStorePhotos.setOnClickListener(null);
    viewStorePhotos = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewImgEdit.setOnClickListener(null);
    viewImgEdit = null;
    viewAddCallNotes.setOnClickListener(null);
    viewAddCallNotes = null;
    viewStage.setOnClickListener(null);
    viewStage = null;
    viewConvertToOpportunity.setOnClickListener(null);
    viewConvertToOpportunity = null;
    viewLeadHistory.setOnClickListener(null);
    viewLeadHistory = null;
    viewLeadAssignmentHistory.setOnClickListener(null);
    viewLeadAssignmentHistory = null;
    viewCallHistory.setOnClickListener(null);
    viewCallHistory = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
