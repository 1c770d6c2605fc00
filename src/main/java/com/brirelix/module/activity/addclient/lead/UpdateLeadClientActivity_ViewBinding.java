/*
 * Connects the views of UpdateLeadClientActivity's layout to its fields and sends view events to
 * its methods, using Butter Knife's Utils lookups and listener types. The constructor finds each
 * view by id under source, casts it and stores it on the target. For views that take events, it
 * also keeps the view in a private field here and attaches anonymous listeners that call
 * setOnClick and the activity's focus, text, touch and checked-change handlers. unbind reverses
 * this: it nulls every target field, then detaches each listener from the kept views, and it may
 * run only once per binding.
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class UpdateLeadClientActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and events; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private UpdateLeadClientActivity target;

  /**
   * Each view field below keeps a view that got a listener, so unbind can still reach it and
   * detach the listener after the activity's own field for it is cleared.
   */
  private View viewVisitingCard;

  private View viewDistributor;

  /**
   * Kept because removeTextChangedListener only removes the exact watcher instance that was added,
   * and this anonymous one is referenced nowhere else.
   */
  private TextWatcher viewDistributorTextWatcher;

  private View viewSaveCreateTask;

  private View viewEditSource;

  private View viewTextSource;

  private View viewClientType;

  /**
   * Kept for the same reason as viewDistributorTextWatcher: unbind must pass this very instance to
   * removeTextChangedListener.
   */
  private TextWatcher viewClientTypeTextWatcher;

  private View viewAddress;

  private View viewOtherBranch;

  private View viewSaveLead;

  private View viewAddMoreBranches;

  private View viewPickAddress;

  private View viewAddClient;

  /**
   * Lint's ClickableViewAccessibility check flags setOnTouchListener on views whose touch code
   * does not call performClick; this annotation turns that check off for the touch listeners set
   * in this constructor.
   */
  @SuppressLint("ClickableViewAccessibility")
  public UpdateLeadClientActivity_ViewBinding(final UpdateLeadClientActivity target, View source) {
    this.target = target;

    // Reused for every view that gets both a field and a listener, holding the uncast View long
    // enough to store it and attach listeners.
    View view;
    // findRequiredViewAsType fails with an exception when the id is not found under source or the
    // view has another type; the quoted description only names the field in that message, so a
    // layout missing any of these ids breaks construction.
    target.etClientType = Utils.findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    target.layoutClient = Utils.findRequiredViewAsType(source, R.id.layoutClient, "field 'layoutClient'", LinearLayout.class);
    // Lookup and cast are split here so the uncast view can be kept in viewVisitingCard for unbind
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard' and method 'setOnClick'");
    target.mTextViewVisitingCard = Utils.castView(view, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard'", TextView.class);
    viewVisitingCard = view;
    // Butter Knife's debouncing listener turns off every such listener after a click until a
    // re-enable posted to the main thread runs, so a fast double tap, even across two buttons
    // bound here, reaches setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Seven views share setOnClick, and the only thing telling it which one was tapped is the
        // v passed here.
        target.setOnClick(v);
      }
    });
    target.visitingCardImageView = Utils.findRequiredViewAsType(source, R.id.visitingCardImageView, "field 'visitingCardImageView'", ImageView.class);
    target.radioRetailer = Utils.findRequiredViewAsType(source, R.id.radioRetailer, "field 'radioRetailer'", RadioButton.class);
    target.radioDistributor = Utils.findRequiredViewAsType(source, R.id.radioDistributor, "field 'radioDistributor'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // This view gets four bindings: the field, a focus listener, a text watcher and a touch
    // listener.
    view = Utils.findRequiredView(source, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor', method 'hideListOnFocusLoss', method 'onFocusChange', method 'onDistributorChange', and method 'setOnTouchEdiTextView'");
    target.mEdiTextDistributor = Utils.castView(view, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor'", EditText.class);
    viewDistributor = view;
    // A view holds only one focus listener, so both handlers run from it. hideListOnFocusLoss runs
    // before the generic focus handler.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
        target.onFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards, passing the text, the start and the replaced length while count
    // is dropped; typing c after ab calls onDistributorChange with abc, 2 and 0.
    viewDistributorTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDistributorChange(s, start, before);
      }
    };
    ((TextView) view).addTextChangedListener(viewDistributorTextWatcher);
    // The handler's boolean goes back to Android: true consumes the touch, so the EditText's own
    // touch handling, such as cursor placement and showing the keyboard, is skipped.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(android.view.View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    target.etDistributor = Utils.findRequiredViewAsType(source, R.id.etDistributor, "field 'etDistributor'", TextInputLayout.class);
    target.recyclerViewDistributor = Utils.findRequiredViewAsType(source, R.id.recyclerViewDistributor, "field 'recyclerViewDistributor'", RecyclerView.class);
    target.mEdiTextUserName = Utils.findRequiredViewAsType(source, R.id.mEdiTextUserName, "field 'mEdiTextUserName'", EditText.class);
    target.inputUserName = Utils.findRequiredViewAsType(source, R.id.inputUserName, "field 'inputUserName'", TextInputLayout.class);
    target.mEdiTextPassword = Utils.findRequiredViewAsType(source, R.id.mEdiTextPassword, "field 'mEdiTextPassword'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputLayout.class);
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
    view = Utils.findRequiredView(source, R.id.mEdiTextSource, "field 'mEdiTextSource', method 'onFocusChange', and method 'setOnTouchClientType'");
    target.mEdiTextSource = Utils.castView(view, R.id.mEdiTextSource, "field 'mEdiTextSource'", EditText.class);
    viewEditSource = view;
    // This field calls only the generic focus handler, without hideListOnFocusLoss.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // setOnTouchClientType also handles touches on the client type and address fields, so a change
    // to it affects all three views; its return value is handed back the same way as the
    // distributor's.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(android.view.View v, MotionEvent event) {
        return target.setOnTouchClientType(v, event);
      }
    });
    // This text view only takes clicks, routed to the shared setOnClick, while the source EditText
    // above has focus and touch handlers.
    view = Utils.findRequiredView(source, R.id.mTextViewSource, "field 'mTextViewSource' and method 'setOnClick'");
    target.mTextViewSource = Utils.castView(view, R.id.mTextViewSource, "field 'mTextViewSource'", TextView.class);
    viewTextSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.recyclerViewSource = Utils.findRequiredViewAsType(source, R.id.recyclerViewSource, "field 'recyclerViewSource'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Focus here triggers hideListOnFocusLoss only, while typing goes to onJobTypeSearch. Unlike
    // the distributor field, onFocusChange is not called.
    view = Utils.findRequiredView(source, R.id.mEdiTextClientType, "field 'mEdiTextClientType', method 'hideListOnFocusLoss', method 'onJobTypeSearch', and method 'setOnTouchClientType'");
    target.mEdiTextClientType = Utils.castView(view, R.id.mEdiTextClientType, "field 'mEdiTextClientType'", EditText.class);
    viewClientType = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(android.view.View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // onJobTypeSearch gets the same arguments onDistributorChange would: the full text, the start
    // offset and the replaced length, with count dropped.
    viewClientTypeTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onJobTypeSearch(s, start, before);
      }
    };
    ((TextView) view).addTextChangedListener(viewClientTypeTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(android.view.View v, MotionEvent event) {
        return target.setOnTouchClientType(v, event);
      }
    });
    target.mEdiTextCompanyName = Utils.findRequiredViewAsType(source, R.id.mEdiTextCompanyName, "field 'mEdiTextCompanyName'", AutoCompleteTextView.class);
    target.mEdiTextContactPerson = Utils.findRequiredViewAsType(source, R.id.mEdiTextContactPerson, "field 'mEdiTextContactPerson'", EditText.class);
    target.mEditTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.mEditTextEmailAddress, "field 'mEditTextEmailAddress'", EditText.class);
    target.mEditTetMobileNumber = Utils.findRequiredViewAsType(source, R.id.mEditTetMobileNumber, "field 'mEditTetMobileNumber'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id mEdiTextAddress fills the field mAutoCompletedAddress, cast to EditText; only
    // a touch listener is attached, with no focus or text handling.
    view = Utils.findRequiredView(source, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress' and method 'setOnTouchClientType'");
    target.mAutoCompletedAddress = Utils.castView(view, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress'", EditText.class);
    viewAddress = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(android.view.View v, MotionEvent event) {
        return target.setOnTouchClientType(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch' and method 'setOnOtherBranchesChecked'");
    target.mCheckBoxOtherBranch = Utils.castView(view, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch'", CheckBox.class);
    viewOtherBranch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        target.setOnOtherBranchesChecked(buttonView, isChecked);
      }
    });
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    // The id mButtonSaveLead fills the field mButtonSave, so searching the activity for the id
    // alone will not find it.
    view = Utils.findRequiredView(source, R.id.mButtonSaveLead, "field 'mButtonSave' and method 'setOnClick'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSaveLead, "field 'mButtonSave'", Button.class);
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
    view = Utils.findRequiredView(source, R.id.mTextViewAddClient, "field 'mTextViewAddClient' and method 'setOnClick'");
    target.mTextViewAddClient = Utils.castView(view, R.id.mTextViewAddClient, "field 'mTextViewAddClient'", TextView.class);
    viewAddClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // These last two views get no listeners, so unbind only nulls their fields.
    target.mTextViewActive = Utils.findRequiredViewAsType(source, R.id.mTextViewActive, "field 'mTextViewActive'", TextView.class);
    target.mLayoutInActiveClient = Utils.findRequiredViewAsType(source, R.id.mLayoutInActiveClient, "field 'mLayoutInActiveClient'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before any other work, so a second
    // unbind finds null and throws instead of clearing twice.
    UpdateLeadClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field on the activity drops its references into the layout; activity
    // code that runs after unbind must cope with these being null.
    target.etClientType = null;
    target.mSwitch = null;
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
    target.mTextViewActive = null;
    target.mLayoutInActiveClient = null;

    // Each anonymous listener holds the final target, so detaching them stops the kept views from
    // keeping the activity reachable; each view field is cleared right after its listeners.
    viewVisitingCard.setOnClickListener(null);
    viewVisitingCard = null;
    viewDistributor.setOnFocusChangeListener(null);
    ((TextView) viewDistributor).removeTextChangedListener(viewDistributorTextWatcher);
    viewDistributorTextWatcher = null;
    viewDistributor.setOnTouchListener(null);
    viewDistributor = null;
    viewSaveCreateTask.setOnClickListener(null);
    viewSaveCreateTask = null;
    viewEditSource.setOnFocusChangeListener(null);
    viewEditSource.setOnTouchListener(null);
    viewEditSource = null;
    viewTextSource.setOnClickListener(null);
    viewTextSource = null;
    // The client type field loses the same three bindings as the distributor field: focus, text
    // watcher and touch.
    viewClientType.setOnFocusChangeListener(null);
    ((TextView) viewClientType).removeTextChangedListener(viewClientTypeTextWatcher);
    viewClientTypeTextWatcher = null;
    viewClientType.setOnTouchListener(null);
    viewClientType = null;
    viewAddress.setOnTouchListener(null);
    viewAddress = null;
    ((CompoundButton) viewOtherBranch).setOnCheckedChangeListener(null);
    viewOtherBranch = null;
    viewSaveLead.setOnClickListener(null);
    viewSaveLead = null;
    viewAddMoreBranches.setOnClickListener(null);
    viewAddMoreBranches = null;
    viewPickAddress.setOnClickListener(null);
    viewPickAddress = null;
    // This is the last kept view; once it is cleared every stored reference is null, leaving the
    // binding unusable.
    viewAddClient.setOnClickListener(null);
    viewAddClient = null;
  }
}
