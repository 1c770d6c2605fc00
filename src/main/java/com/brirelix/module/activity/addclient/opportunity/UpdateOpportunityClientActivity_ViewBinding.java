/*
 * Binds an UpdateOpportunityClientActivity to its layout. The constructor finds thirty-nine views
 * under a source view and stores them in the activity's fields. It also routes clicks, focus
 * changes, text edits, touches and checkbox toggles on twelve of them to the activity's handler
 * methods. Those twelve views, and the two text watchers, are also kept in this object's own
 * fields, so unbind can detach exactly what was attached. Unbind must come after construction and
 * can run only once. After it, the activity's view fields are null and none of the listeners set
 * up here remain attached.
 */
package com.brirelix.module.activity.addclient.opportunity;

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

public class UpdateOpportunityClientActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null here is what makes a second unbind
   * throw.
   */
  private UpdateOpportunityClientActivity target;

  /**
   * Each private View field holds a view that received a listener. It is kept only so unbind can
   * remove that listener; the activity's own field for the same view is cleared separately.
   */
  private View visitingCardView;

  private View distributorEditText;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added. A new watcher
   * would not match, and the old one would stay attached.
   */
  private TextWatcher distributorWatcher;

  private View saveCreateTaskButton;

  private View sourceEditText;

  private View sourceTextView;

  private View clientTypeEditText;

  private TextWatcher clientTypeWatcher;

  private View addressEditText;

  private View otherBranchCheckBox;

  private View saveButton;

  private View addMoreBranchesView;

  private View pickAddressView;

  private View addClientView;

  /**
   * Views are bound in the order of the activity's fields, not grouped by kind. Any id missing
   * from source, or a view whose class differs from what the field expects, makes construction
   * throw an exception naming the field.
   */
  @SuppressLint("ClickableViewAccessibility")
  public UpdateOpportunityClientActivity_ViewBinding(UpdateOpportunityClientActivity target,
      View source) {
    this.target = target;

    target.etClientType = Utils.findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
    target.layoutClient = Utils.findRequiredViewAsType(source, R.id.layoutClient, "field 'layoutClient'", LinearLayout.class);
    // view is reused as scratch for every view that gets a listener. Each value is copied into its
    // own private field before the next lookup overwrites it.
    View view;
    // The view is first fetched untyped so the same reference can get a listener and be saved for
    // unbind. It is then cast to the type the activity field needs.
    view = Utils.findRequiredView(source, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard' and method 'setOnClick'");
    target.mTextViewVisitingCard = Utils.castView(view, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard'", TextView.class);
    visitingCardView = view;
    // Seven views share setOnClick: this one, save-and-create-task, the source label, save,
    // add-more-branches, pick-address and add-client. The handler must therefore tell them apart
    // by the view it receives. The debouncing wrapper drops a click that arrives before an earlier
    // debounced click has been re-enabled on the main thread, so a fast double tap reaches
    // setOnClick only once.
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
    view = Utils.findRequiredView(source, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor', method 'hideListOnFocusLoss', method 'onFocusChange', method 'onDistributorChange', and method 'setOnTouchEdiTextView'");
    target.mEdiTextDistributor = Utils.castView(view, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor'", EditText.class);
    distributorEditText = view;
    // Both handlers run on every focus change, gaining or losing focus, always in this order:
    // hideListOnFocusLoss first.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
        target.onFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged is forwarded, and only its text, start and before arguments. The count of
    // inserted characters is dropped, and the before and after callbacks do nothing. Android also
    // calls the watcher for setText from code, so filling this field in code triggers
    // onDistributorChange as well.
    distributorWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(distributorWatcher);
    // The value setOnTouchEdiTextView returns decides the touch. True consumes it, so the
    // EditText's own touch handling, such as cursor placement and showing the keyboard, does not
    // run. False lets the event continue to the view.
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
    // This button is bound like the visiting-card label, so setOnClick receives it as another
    // possible v.
    view = Utils.findRequiredView(source, R.id.mButtonSaveCreateTask, "field 'mButtonSaveCreateTask' and method 'setOnClick'");
    target.mButtonSaveCreateTask = Utils.castView(view, R.id.mButtonSaveCreateTask, "field 'mButtonSaveCreateTask'", Button.class);
    saveCreateTaskButton = view;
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
    // The source field shares onFocusChange with the distributor field. It shares
    // setOnTouchClientType with the client-type and address fields. Those handlers are therefore
    // called for several views and have to branch on v.
    view = Utils.findRequiredView(source, R.id.mEdiTextSource, "field 'mEdiTextSource', method 'onFocusChange', and method 'setOnTouchClientType'");
    target.mEdiTextSource = Utils.castView(view, R.id.mEdiTextSource, "field 'mEdiTextSource'", EditText.class);
    sourceEditText = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchClientType(v, event);
      }
    });
    // The source label only has a click listener, which goes to the shared setOnClick. Its
    // EditText neighbour handles focus and touch.
    view = Utils.findRequiredView(source, R.id.mTextViewSource, "field 'mTextViewSource' and method 'setOnClick'");
    target.mTextViewSource = Utils.castView(view, R.id.mTextViewSource, "field 'mTextViewSource'", TextView.class);
    sourceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.recyclerViewSource = Utils.findRequiredViewAsType(source, R.id.recyclerViewSource, "field 'recyclerViewSource'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This field gets three listeners: focus, text and touch. Text changes go to onJobTypeSearch,
    // and touches go to the same method the source and address fields use.
    view = Utils.findRequiredView(source, R.id.mEdiTextClientType, "field 'mEdiTextClientType', method 'hideListOnFocusLoss', method 'onJobTypeSearch', and method 'setOnTouchClientType'");
    target.mEdiTextClientType = Utils.castView(view, R.id.mEdiTextClientType, "field 'mEdiTextClientType'", EditText.class);
    clientTypeEditText = view;
    // Unlike the distributor field, focus changes here reach only hideListOnFocusLoss and never
    // onFocusChange.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // As with the distributor watcher, only the text, start and before arguments reach the
    // handler. Edits made from code trigger it too, so changing the field programmatically starts
    // a search.
    clientTypeWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(clientTypeWatcher);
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
    // The view with id mEdiTextAddress is stored in the field mAutoCompletedAddress and cast only
    // to EditText. It gets a touch listener, but no focus or text listener.
    view = Utils.findRequiredView(source, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress' and method 'setOnTouchClientType'");
    target.mAutoCompletedAddress = Utils.castView(view, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress'", EditText.class);
    addressEditText = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchClientType(v, event);
      }
    });
    // The checked-change listener fires whenever the state changes, including calls to setChecked
    // from code. So setOnOtherBranchesChecked also runs when the activity sets the box itself, not
    // only when the user taps it.
    view = Utils.findRequiredView(source, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch' and method 'setOnOtherBranchesChecked'");
    target.mCheckBoxOtherBranch = Utils.castView(view, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch'", CheckBox.class);
    otherBranchCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.setOnOtherBranchesChecked(buttonView, isChecked);
      }
    });
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    // Another view routed to setOnClick. The save button and the save-and-create-task button both
    // reach the same method and are told apart only by v.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'setOnClick'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewAddMoreBranches, "field 'mTextViewAddMoreBranches' and method 'setOnClick'");
    target.mTextViewAddMoreBranches = Utils.castView(view, R.id.mTextViewAddMoreBranches, "field 'mTextViewAddMoreBranches'", TextView.class);
    addMoreBranchesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPickAddress, "field 'txtPickAddress' and method 'setOnClick'");
    target.txtPickAddress = Utils.castView(view, R.id.txtPickAddress, "field 'txtPickAddress'", TextView.class);
    pickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // Bound with no listener. Its contents and visibility are left entirely to the activity.
    target.recyclerViewClientType = Utils.findRequiredViewAsType(source, R.id.recyclerViewClientType, "field 'recyclerViewClientType'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The last of the seven views routed to setOnClick. Its saved reference is the final one
    // released in unbind.
    view = Utils.findRequiredView(source, R.id.mTextViewAddClient, "field 'mTextViewAddClient' and method 'setOnClick'");
    target.mTextViewAddClient = Utils.castView(view, R.id.mTextViewAddClient, "field 'mTextViewAddClient'", TextView.class);
    addClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Steps run in order. First the target reference is cleared, so a repeated call throws. Then
    // all thirty-nine activity fields are nulled. Then the listeners on the twelve saved views are
    // removed.
    UpdateOpportunityClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped here. The views themselves still carry their
    // listeners until the steps below remove them.
    target.etClientType = null;
    target.layoutClient = null;
    target.mTextViewVisitingCard = null;
    target.visitingCardImageView = null;
    target.radioRetailer = null;
    target.radioDistributor = null;
    target.radioGroup = null;
    target.mEdiTextDistributor = null;
    target.etDistributor = null;
    target.recyclerViewDistributor = null;
    target.mEdiTextUserName = null;
    target.inputUserName = null;
    target.mEdiTextPassword = null;
    target.inputPassword = null;
    target.mButtonSaveCreateTask = null;
    target.mLayoutBottom = null;
    target.mCheckBoxClientAndTask = null;
    target.toolbarContainer = null;
    target.mEdiTextGSTNumber = null;
    target.mEdiTextSource = null;
    target.mTextViewSource = null;
    target.recyclerViewSource = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.mEdiTextClientType = null;
    target.mEdiTextCompanyName = null;
    target.mEdiTextContactPerson = null;
    target.mEditTextEmailAddress = null;
    target.mEditTetMobileNumber = null;
    target.recyclerView = null;
    target.mAutoCompletedAddress = null;
    target.mCheckBoxOtherBranch = null;
    target.addressRecyclerView = null;
    target.mButtonSave = null;
    target.mTextViewAddMoreBranches = null;
    target.txtPickAddress = null;
    target.recyclerViewClientType = null;
    target.progressBar = null;
    target.mTextViewAddClient = null;

    // Each listener is removed by passing null to the setter that attached it. For views with
    // several listeners, every one is cleared before the saved reference is dropped.
    visitingCardView.setOnClickListener(null);
    visitingCardView = null;
    // The watcher is removed before distributorWatcher is set to null, because removal needs the
    // original instance.
    distributorEditText.setOnFocusChangeListener(null);
    ((TextView) distributorEditText).removeTextChangedListener(distributorWatcher);
    distributorWatcher = null;
    distributorEditText.setOnTouchListener(null);
    distributorEditText = null;
    saveCreateTaskButton.setOnClickListener(null);
    saveCreateTaskButton = null;
    sourceEditText.setOnFocusChangeListener(null);
    sourceEditText.setOnTouchListener(null);
    sourceEditText = null;
    sourceTextView.setOnClickListener(null);
    sourceTextView = null;
    // Focus, text and touch listeners are all removed here. Leaving any one in place would let the
    // view call into an activity whose view fields are already null.
    clientTypeEditText.setOnFocusChangeListener(null);
    ((TextView) clientTypeEditText).removeTextChangedListener(clientTypeWatcher);
    clientTypeWatcher = null;
    clientTypeEditText.setOnTouchListener(null);
    clientTypeEditText = null;
    // The address field only had a touch listener, so clearing that one is enough before its
    // reference is dropped.
    addressEditText.setOnTouchListener(null);
    addressEditText = null;
    ((CompoundButton) otherBranchCheckBox).setOnCheckedChangeListener(null);
    otherBranchCheckBox = null;
    // Clearing the click listeners on the remaining buttons and labels means no further click can
    // reach setOnClick through this binding.
    saveButton.setOnClickListener(null);
    saveButton = null;
    addMoreBranchesView.setOnClickListener(null);
    addMoreBranchesView = null;
    pickAddressView.setOnClickListener(null);
    pickAddressView = null;
    addClientView.setOnClickListener(null);
    addClientView = null;
  }
}
