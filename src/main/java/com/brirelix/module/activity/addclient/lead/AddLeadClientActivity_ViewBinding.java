/*
 * Connects an AddLeadClientActivity to its inflated layout. The constructor finds each required
 * view under source by resource id, checks its class, stores it in the matching target field, and
 * attaches listeners that pass clicks, focus, text, touch and check changes to target methods.
 * Seven clickable views share target.setOnClick and pass in the clicked view, so that method has
 * to tell them apart by the view it receives. The distributor, source, client-type and address
 * fields send touches to target handlers, and each handler's boolean result decides whether the
 * touch is consumed.
 */
package com.brirelix.module.activity.addclient.lead;

import android.annotation.SuppressLint;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AddLeadClientActivity_ViewBinding implements Unbinder {
  /**
   * The view for R.id.mCheckBoxOtherBranch, which carries the check-change listener set in the
   * constructor.
   */
  private View viewOtherBranch;

  private View viewSource;

  private View viewSaveCreateTask;

  private View viewDistributor;

  /**
   * The same TextWatcher instance that was passed to addTextChangedListener on viewDistributor.
   */
  private TextWatcher distributorTextWatcher;

  private View viewSaveLead;

  private View viewAddClient;

  private View viewClientType;

  /**
   * The same TextWatcher instance that was passed to addTextChangedListener on viewClientType.
   */
  private TextWatcher clientTypeTextWatcher;

  private View viewAddMoreBranches;

  private View viewPickAddress;

  private View viewVisitingCard;

  private View viewTextViewSource;

  private View viewAddress;

  /**
   * Lint warns when a touch listener is set on a view that does not also handle performClick, and
   * this constructor sets four touch listeners. Lookups run in order, so the first missing or
   * wrongly typed view throws and leaves target only partly bound.
   */
  @SuppressLint("ClickableViewAccessibility")
  public AddLeadClientActivity_ViewBinding(final AddLeadClientActivity target, View source) {
    // Reused for each view that needs both a target field and at least one listener.
    View view;
    // Throws IllegalStateException quoting the field text if the id is absent from source or the
    // view is not a TextInputLayout.
    target.etClientType = Utils.findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
    target.layoutClient = Utils.findRequiredViewAsType(source, R.id.layoutClient, "field 'layoutClient'", LinearLayout.class);
    // The raw view is fetched first so listeners can be attached to it; castView then checks that
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard' and method 'setOnClick'");
    target.mTextViewVisitingCard = Utils.castView(view, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard'", TextView.class);
    viewVisitingCard = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable has been posted
    // to the main thread, so a quick double tap reaches setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.visitingCardImageView = Utils.findRequiredViewAsType(source, R.id.visitingCardImageView, "field 'visitingCardImageView'", ImageView.class);
    target.radioRetailer = Utils.findRequiredViewAsType(source, R.id.radioRetailer, "field 'radioRetailer'", RadioButton.class);
    target.radioDistributor = Utils.findRequiredViewAsType(source, R.id.radioDistributor, "field 'radioDistributor'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The distributor field gets focus, text and touch hooks, so any change to the listed methods
    // must keep all three listeners below.
    view = Utils.findRequiredView(source, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor', method 'hideListOnFocusLoss', method 'onFocusChange', method 'onDistributorChange', and method 'setOnTouchEdiTextView'");
    target.mEdiTextDistributor = Utils.castView(view, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor'", EditText.class);
    viewDistributor = view;
    // On each focus change, hideListOnFocusLoss runs before onFocusChange. Keep this order if
    // either handler depends on the other.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
        target.onFocusChange(v, hasFocus);
      }
    });
    // Forwards the text, the start index and the replaced length, but not the inserted count. For
    // example, typing one character after "ab" gives start 2 and before 0.
    distributorTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDistributorChange(s, start, before);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(distributorTextWatcher);
    // If setOnTouchEdiTextView returns true, the touch is consumed and the EditText's own handling
    // (focus, cursor, keyboard) does not run; false lets it go ahead.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    target.etDistributor = Utils.findRequiredViewAsType(source, R.id.etDistributor, "field 'etDistributor'", TextInputLayout.class);
    target.recyclerViewDistributor = Utils.findRequiredViewAsType(source, R.id.recyclerViewDistributor, "field 'recyclerViewDistributor'", RecyclerView.class);
    target.mEdiTextUserName = Utils.findRequiredViewAsType(source, R.id.mEdiTextUserName, "field 'mEdiTextUserName'", EditText.class);
    target.inputUserName = Utils.findRequiredViewAsType(source, R.id.inputUserName, "field 'inputUserName'", TextInputLayout.class);
    target.mEdiTextPassword = Utils.findRequiredViewAsType(source, R.id.mEdiTextPassword, "field 'mEdiTextPassword'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputLayout.class);
    // Save-and-create-task button; it goes to the same setOnClick as the other clickable views.
    view = Utils.findRequiredView(source, R.id.mButtonSaveCreateTask, "field 'mButtonSaveCreateTask' and method 'setOnClick'");
    target.mButtonSaveCreateTask = Utils.castView(view, R.id.mButtonSaveCreateTask, "field 'mButtonSaveCreateTask'", Button.class);
    viewSaveCreateTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.mLayoutBottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mCheckBoxClientAndTask = Utils.findRequiredViewAsType(source, R.id.mCheckBoxClientAndTask, "field 'mCheckBoxClientAndTask'", CheckBox.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
    target.mEdiTextGSTNumber = Utils.findRequiredViewAsType(source, R.id.mEdiTextGSTNumber, "field 'mEdiTextGSTNumber'", EditText.class);
    // The source field gets onFocusChange but not hideListOnFocusLoss. It shares
    // setOnTouchClientType with the client-type and address fields.
    view = Utils.findRequiredView(source, R.id.mEdiTextSource, "field 'mEdiTextSource', method 'onFocusChange', and method 'setOnTouchClientType'");
    target.mEdiTextSource = Utils.castView(view, R.id.mEdiTextSource, "field 'mEdiTextSource'", EditText.class);
    viewSource = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // Touch consumption follows the return value of setOnTouchClientType, as with the distributor
    // field.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchClientType(v, event);
      }
    });
    // A TextView with the id mTextViewSource, separate from the mEdiTextSource field above, with
    // its own click hook.
    view = Utils.findRequiredView(source, R.id.mTextViewSource, "field 'mTextViewSource' and method 'setOnClick'");
    target.mTextViewSource = Utils.castView(view, R.id.mTextViewSource, "field 'mTextViewSource'", TextView.class);
    viewTextViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.recyclerViewSource = Utils.findRequiredViewAsType(source, R.id.recyclerViewSource, "field 'recyclerViewSource'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.mEdiTextClientType, "field 'mEdiTextClientType', method 'hideListOnFocusLoss', method 'onJobTypeSearch', and method 'setOnTouchClientType'");
    target.mEdiTextClientType = Utils.castView(view, R.id.mEdiTextClientType, "field 'mEdiTextClientType'", EditText.class);
    viewClientType = view;
    // Unlike the distributor field, client type's focus changes call only hideListOnFocusLoss,
    // never onFocusChange.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // Text changes go to onJobTypeSearch with the same start and before arguments as the
    // distributor watcher; count is dropped.
    clientTypeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onJobTypeSearch(s, start, before);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(clientTypeTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchClientType(v, event);
      }
    });
    target.mEdiTextCompanyName = Utils.findRequiredViewAsType(source, R.id.mEdiTextCompanyName, "field 'mEdiTextCompanyName'", AutoCompleteTextView.class);
    target.mEdiTextContactPerson = Utils.findRequiredViewAsType(source, R.id.mEdiTextContactPerson, "field 'mEdiTextContactPerson'", EditText.class);
    target.mEditTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.mEditTextEmailAddress, "field 'mEditTextEmailAddress'", EditText.class);
    target.mEditTetMobileNumber = Utils.findRequiredViewAsType(source, R.id.mEditTetMobileNumber, "field 'mEditTetMobileNumber'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id is mEdiTextAddress but the field is mAutoCompletedAddress, so a rename must
    // change both. castView accepts any EditText, including an AutoCompleteTextView, which extends
    // it. This field gets only a touch hook.
    view = Utils.findRequiredView(source, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress' and method 'setOnTouchClientType'");
    target.mAutoCompletedAddress = Utils.castView(view, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress'", EditText.class);
    viewAddress = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchClientType(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch' and method 'setOnOtherBranchesChecked'");
    target.mCheckBoxOtherBranch = Utils.castView(view, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch'", CheckBox.class);
    viewOtherBranch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.setOnOtherBranchesChecked(buttonView, isChecked);
      }
    });
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    // Save-lead button; setOnClick has to tell it apart from the save-and-create-task button by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.mButtonSaveLead, "field 'mButtonSaveLead' and method 'setOnClick'");
    target.mButtonSaveLead = Utils.castView(view, R.id.mButtonSaveLead, "field 'mButtonSaveLead'", Button.class);
    viewSaveLead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewAddMoreBranches, "field 'mTextViewAddMoreBranches' and method 'setOnClick'");
    target.mTextViewAddMoreBranches = Utils.castView(view, R.id.mTextViewAddMoreBranches, "field 'mTextViewAddMoreBranches'", TextView.class);
    viewAddMoreBranches = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPickAddress, "field 'txtPickAddress' and method 'setOnClick'");
    target.txtPickAddress = Utils.castView(view, R.id.txtPickAddress, "field 'txtPickAddress'", TextView.class);
    viewPickAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.recyclerViewClientType = Utils.findRequiredViewAsType(source, R.id.recyclerViewClientType, "field 'recyclerViewClientType'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Last lookup. If it throws, every field and listener above has already been set on target.
    view = Utils.findRequiredView(source, R.id.mTextViewAddClient, "field 'mTextViewAddClient' and method 'setOnClick'");
    target.mTextViewAddClient = Utils.castView(view, R.id.mTextViewAddClient, "field 'mTextViewAddClient'", TextView.class);
    viewAddClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
