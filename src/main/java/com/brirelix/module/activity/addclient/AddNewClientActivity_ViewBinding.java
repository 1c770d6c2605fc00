/*
 * Connects the add-client screen's layout to an AddNewClientActivity: the constructor finds each
 * required view by id in the given root, assigns it to the activity's field, and for interactive
 * views attaches a listener that forwards the event to an activity method. ButterKnife's Utils
 * throws during construction if an id is missing or the view has the wrong class. Each view given
 * a listener, and each text watcher, is also kept in a private field, which unbind later uses to
 * detach everything. A new listener therefore needs its own stored view and a matching cleanup
 * step.
 */
package com.brirelix.module.activity.addclient;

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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AddNewClientActivity_ViewBinding implements Unbinder {
  /**
   * Views that received a listener in the constructor are kept in fields like this one so unbind
   * can reach them without going through the activity's own fields. Views bound only to a field
   * get no entry here.
   */
  private android.view.View viewTextViewVisitingCard;

  private android.view.View viewEdiTextDistributor;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the exact object
   * that was added, and a new anonymous watcher would not match.
   */
  private TextWatcher ediTextDistributorTextWatcher;

  private android.view.View viewEdiTextRoute;

  private android.view.View viewButtonSaveCreateTask;

  private android.view.View viewCheckBoxAddRoute;

  private android.view.View viewEdiTextClientType;

  /**
   * Kept for the same reason as the distributor watcher: unbind must pass this exact instance to
   * removeTextChangedListener.
   */
  private TextWatcher ediTextClientTypeTextWatcher;

  private android.view.View viewEdiTextCategory;

  /**
   * Third and last stored watcher; the category field is the only other view with a text listener
   * besides distributor and client type.
   */
  private TextWatcher ediTextCategoryTextWatcher;

  private android.view.View viewEdiTextAddress;

  private android.view.View viewEdiTextDateOfBirth;

  private android.view.View viewEdiTextAnniversary;

  private android.view.View viewCheckBoxOtherBranch;

  private android.view.View viewButtonSave;

  private android.view.View viewTextViewAddMoreBranches;

  private android.view.View viewTxtPickAddress;

  private android.view.View viewTextViewAddClient;

  private android.view.View viewTextViewDateOfBirth;

  private android.view.View viewTextViewAnniversary;

  /**
   * The lint suppression covers the onTouch listeners attached below on the edit fields.
   */
  @SuppressLint("ClickableViewAccessibility")
  public AddNewClientActivity_ViewBinding(final AddNewClientActivity target, View source) {
    // Reused for every view that needs both a field and a listener, so at any point it holds only
    // the most recent lookup.
    View view;
    // Views needing only a field are found and type-checked in one call; the quoted description
    // appears in the exception if the id is missing.
    target.etClientType = Utils.findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
    target.etClientCategory = Utils.findRequiredViewAsType(source, R.id.etClientCategory, "field 'etClientCategory'", TextInputLayout.class);
    target.etClientRoute = Utils.findRequiredViewAsType(source, R.id.etClientRoute, "field 'etClientRoute'", TextInputLayout.class);
    target.layoutClient = Utils.findRequiredViewAsType(source, R.id.layoutClient, "field 'layoutClient'", LinearLayout.class);
    target.layoutDOB = Utils.findRequiredViewAsType(source, R.id.layoutDOB, "field 'layoutDOB'", LinearLayout.class);
    target.layoutAniversarry = Utils.findRequiredViewAsType(source, R.id.layoutAniversarry, "field 'layoutAniversarry'", LinearLayout.class);
    // Views with handlers are found untyped first so the same View object can take the listener,
    // then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard' and method 'setOnClick'");
    target.mTextViewVisitingCard = Utils.castView(view, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard'", TextView.class);
    viewTextViewVisitingCard = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable step posted to
    // the main thread has run, and that flag is shared by all such listeners, so two quick taps on
    // any of these views reach setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setOnClick is shared by eight views: the visiting card, both save buttons, add more
        // branches, pick address, add client and the two date text views, so it must tell them
        // apart by the view it receives.
        target.setOnClick(p0);
      }
    });
    target.visitingCardImageView = Utils.findRequiredViewAsType(source, R.id.visitingCardImageView, "field 'visitingCardImageView'", ImageView.class);
    target.radioRetailer = Utils.findRequiredViewAsType(source, R.id.radioRetailer, "field 'radioRetailer'", RadioButton.class);
    target.radioCompany = Utils.findRequiredViewAsType(source, R.id.radioCompany, "field 'radioCompany'", RadioButton.class);
    target.radioDistributor = Utils.findRequiredViewAsType(source, R.id.radioDistributor, "field 'radioDistributor'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // This field carries three listeners at once, focus, text and touch, each forwarding to a
    // different activity method.
    view = Utils.findRequiredView(source, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor', method 'hideListOnFocusLoss', method 'onFocusChange', method 'onDistributorChange', and method 'setOnTouchEdiTextView'");
    target.mEdiTextDistributor = Utils.castView(view, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor'", EditText.class);
    viewEdiTextDistributor = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Both handlers run on every focus change, gained or lost, and hideListOnFocusLoss
        // always runs first.
        target.hideListOnFocusLoss(p0, p1);
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards, passing the text, start and before count while dropping the
    // added count; typing one character after "ab" gives the handler ("abc", 2, 0).
    ediTextDistributorTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDistributorChange(p0, p1, p2);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(ediTextDistributorTextWatcher);
    // The handler's boolean is returned as is: true consumes the touch so the EditText's own touch
    // handling, such as placing the cursor or opening the keyboard, does not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    // setOnTouchClientType serves six fields, route, client type, category, address, date of birth
    // and anniversary, so it gets the touched view to tell them apart.
    view = Utils.findRequiredView(source, R.id.mEdiTextRoute, "field 'mEdiTextRoute' and method 'setOnTouchClientType'");
    target.mEdiTextRoute = Utils.castView(view, R.id.mEdiTextRoute, "field 'mEdiTextRoute'", EditText.class);
    viewEdiTextRoute = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    target.etDistributor = Utils.findRequiredViewAsType(source, R.id.etDistributor, "field 'etDistributor'", TextInputLayout.class);
    target.recyclerViewDistributor = Utils.findRequiredViewAsType(source, R.id.recyclerViewDistributor, "field 'recyclerViewDistributor'", RecyclerView.class);
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'", RecyclerView.class);
    target.mEdiTextUserName = Utils.findRequiredViewAsType(source, R.id.mEdiTextUserName, "field 'mEdiTextUserName'", EditText.class);
    target.inputUserName = Utils.findRequiredViewAsType(source, R.id.inputUserName, "field 'inputUserName'", TextInputLayout.class);
    target.inputGSTInput = Utils.findRequiredViewAsType(source, R.id.inputGSTInput, "field 'inputGSTInput'", TextInputLayout.class);
    target.mEdiTextPassword = Utils.findRequiredViewAsType(source, R.id.mEdiTextPassword, "field 'mEdiTextPassword'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.mButtonSaveCreateTask, "field 'mButtonSaveCreateTask' and method 'setOnClick'");
    target.mButtonSaveCreateTask = Utils.castView(view, R.id.mButtonSaveCreateTask, "field 'mButtonSaveCreateTask'", Button.class);
    viewButtonSaveCreateTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.mLayoutBottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mCheckBoxClientAndTask = Utils.findRequiredViewAsType(source, R.id.mCheckBoxClientAndTask, "field 'mCheckBoxClientAndTask'", CheckBox.class);
    // The check listener fires on any state change, including one made from code through
    // setChecked, and passes the new checked state.
    view = Utils.findRequiredView(source, R.id.mCheckBoxAddRoute, "field 'mCheckBoxAddRoute' and method 'setOnAddRouteChecked'");
    target.mCheckBoxAddRoute = Utils.castView(view, R.id.mCheckBoxAddRoute, "field 'mCheckBoxAddRoute'", CheckBox.class);
    viewCheckBoxAddRoute = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setOnAddRouteChecked(p0, p1);
      }
    });
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
    target.mEdiTextGSTNumber = Utils.findRequiredViewAsType(source, R.id.mEdiTextGSTNumber, "field 'mEdiTextGSTNumber'", EditText.class);
    target.mSpinnerGender = Utils.findRequiredViewAsType(source, R.id.mSpinnerGender, "field 'mSpinnerGender'", Spinner.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Unlike the distributor field, losing or gaining focus here forwards only to
    // hideListOnFocusLoss.
    view = Utils.findRequiredView(source, R.id.mEdiTextClientType, "field 'mEdiTextClientType', method 'hideListOnFocusLoss', method 'onJobTypeSearch', and method 'setOnTouchClientType'");
    target.mEdiTextClientType = Utils.castView(view, R.id.mEdiTextClientType, "field 'mEdiTextClientType'", EditText.class);
    viewEdiTextClientType = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    // Same shape as the distributor watcher: onJobTypeSearch gets the text, start and before
    // count, and the other two callbacks do nothing.
    ediTextClientTypeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onJobTypeSearch(p0, p1, p2);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(ediTextClientTypeTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    // Category follows the client type pattern: focus goes only to hideListOnFocusLoss, text to
    // onCategoryChange, touch to the shared setOnTouchClientType.
    view = Utils.findRequiredView(source, R.id.mEdiTextCategory, "field 'mEdiTextCategory', method 'hideListOnFocusLoss', method 'onCategoryChange', and method 'setOnTouchClientType'");
    target.mEdiTextCategory = Utils.castView(view, R.id.mEdiTextCategory, "field 'mEdiTextCategory'", EditText.class);
    viewEdiTextCategory = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    ediTextCategoryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCategoryChange(p0, p1, p2);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(ediTextCategoryTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    target.mEdiTextCompanyName = Utils.findRequiredViewAsType(source, R.id.mEdiTextCompanyName, "field 'mEdiTextCompanyName'", AutoCompleteTextView.class);
    target.mEdiTextContactPerson = Utils.findRequiredViewAsType(source, R.id.mEdiTextContactPerson, "field 'mEdiTextContactPerson'", EditText.class);
    target.mEditTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.mEditTextEmailAddress, "field 'mEditTextEmailAddress'", EditText.class);
    target.mEditTextAge = Utils.findRequiredViewAsType(source, R.id.mEditTextAge, "field 'mEditTextAge'", EditText.class);
    target.mEditTetMobileNumber = Utils.findRequiredViewAsType(source, R.id.mEditTetMobileNumber, "field 'mEditTetMobileNumber'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id mEdiTextAddress is bound to the activity field mAutoCompletedAddress, so the
    // id and field names differ here; the description string names the field.
    view = Utils.findRequiredView(source, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress' and method 'setOnTouchClientType'");
    // Cast to EditText, so the layout view must be an EditText or a subclass of it, or binding
    // throws.
    target.mAutoCompletedAddress = Utils.castView(view, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress'", EditText.class);
    viewEdiTextAddress = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEdiTextDateOfBirth, "field 'mEdiTextDateOfBirth' and method 'setOnTouchClientType'");
    target.mEdiTextDateOfBirth = Utils.castView(view, R.id.mEdiTextDateOfBirth, "field 'mEdiTextDateOfBirth'", EditText.class);
    viewEdiTextDateOfBirth = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEdiTextAnniversary, "field 'mEdiTextAnniversary' and method 'setOnTouchClientType'");
    target.mEdiTextAnniversary = Utils.castView(view, R.id.mEdiTextAnniversary, "field 'mEdiTextAnniversary'", EditText.class);
    viewEdiTextAnniversary = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    // Like the add-route box, changes reach setOnOtherBranchesChecked with the new checked state,
    // whether from a tap or from code.
    view = Utils.findRequiredView(source, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch' and method 'setOnOtherBranchesChecked'");
    target.mCheckBoxOtherBranch = Utils.castView(view, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch'", CheckBox.class);
    viewCheckBoxOtherBranch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setOnOtherBranchesChecked(p0, p1);
      }
    });
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'setOnClick'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    viewButtonSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewAddMoreBranches, "field 'mTextViewAddMoreBranches' and method 'setOnClick'");
    target.mTextViewAddMoreBranches = Utils.castView(view, R.id.mTextViewAddMoreBranches, "field 'mTextViewAddMoreBranches'", TextView.class);
    viewTextViewAddMoreBranches = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPickAddress, "field 'txtPickAddress' and method 'setOnClick'");
    target.txtPickAddress = Utils.castView(view, R.id.txtPickAddress, "field 'txtPickAddress'", TextView.class);
    viewTxtPickAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.recyclerViewClientType = Utils.findRequiredViewAsType(source, R.id.recyclerViewClientType, "field 'recyclerViewClientType'", RecyclerView.class);
    target.recyclerViewRoute = Utils.findRequiredViewAsType(source, R.id.recyclerViewRoute, "field 'recyclerViewRoute'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mTextViewAddClient, "field 'mTextViewAddClient' and method 'setOnClick'");
    target.mTextViewAddClient = Utils.castView(view, R.id.mTextViewAddClient, "field 'mTextViewAddClient'", TextView.class);
    viewTextViewAddClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewDateOfBirth, "field 'mTextViewDateOfBirth' and method 'setOnClick'");
    target.mTextViewDateOfBirth = Utils.castView(view, R.id.mTextViewDateOfBirth, "field 'mTextViewDateOfBirth'", TextView.class);
    viewTextViewDateOfBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextViewAnniversary, "field 'mTextViewAnniversary' and method 'setOnClick'");
    target.mTextViewAnniversary = Utils.castView(view, R.id.mTextViewAnniversary, "field 'mTextViewAnniversary'", TextView.class);
    viewTextViewAnniversary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.mInputEdiTextCompanyName = Utils.findRequiredViewAsType(source, R.id.mInputEdiTextCompanyName, "field 'mInputEdiTextCompanyName'", TextInputLayout.class);
    target.mInputAddress = Utils.findRequiredViewAsType(source, R.id.mInputAddress, "field 'mInputAddress'", TextInputLayout.class);
    target.mInputContactName = Utils.findRequiredViewAsType(source, R.id.mInputContactName, "field 'mInputContactName'", TextInputLayout.class);
    // Last lookup; the activity's fields are all set only once the constructor returns without
    // throwing.
    target.inputAge = Utils.findRequiredViewAsType(source, R.id.inputAge, "field 'inputAge'", TextInputLayout.class);
  }

  // Detaches the listeners set in the constructor and drops the stored views.
  @Override
  public void unbind() {
    ((TextView) viewEdiTextDistributor).setOnFocusChangeListener(null);
    ((TextView) viewEdiTextDistributor).removeTextChangedListener(ediTextDistributorTextWatcher);
    viewEdiTextDistributor.setOnTouchListener(null);
    // The watcher reference is cleared only after the removal above, since removal needs the same
    // instance.
    ediTextDistributorTextWatcher = null;
    // Once the stored views are nulled, a second unbind call would dereference null, so unbind is
    // meant to run at most once per binding.
    viewEdiTextDistributor = null;
    // Route had only a touch listener, so that is the only one cleared.
    viewEdiTextRoute.setOnTouchListener(null);
    viewEdiTextRoute = null;
    ((TextView) viewEdiTextClientType).setOnFocusChangeListener(null);
    ((TextView) viewEdiTextClientType).removeTextChangedListener(ediTextClientTypeTextWatcher);
    viewEdiTextClientType.setOnTouchListener(null);
    ediTextClientTypeTextWatcher = null;
    viewEdiTextClientType = null;
    ((TextView) viewEdiTextCategory).setOnFocusChangeListener(null);
    ((TextView) viewEdiTextCategory).removeTextChangedListener(ediTextCategoryTextWatcher);
    viewEdiTextCategory.setOnTouchListener(null);
    ediTextCategoryTextWatcher = null;
    viewEdiTextCategory = null;
    viewEdiTextAddress.setOnTouchListener(null);
    viewEdiTextAddress = null;
    viewEdiTextDateOfBirth.setOnTouchListener(null);
    viewEdiTextDateOfBirth = null;
    viewEdiTextAnniversary.setOnTouchListener(null);
    viewEdiTextAnniversary = null;

    // Click and check listeners are removed the same way; views that only got a field were never
    // stored here and need no cleanup.
    viewTextViewVisitingCard.setOnClickListener(null);
    viewTextViewVisitingCard = null;
    ((CompoundButton) viewCheckBoxAddRoute).setOnCheckedChangeListener(null);
    viewCheckBoxAddRoute = null;
    viewButtonSaveCreateTask.setOnClickListener(null);
    viewButtonSaveCreateTask = null;
    ((CompoundButton) viewCheckBoxOtherBranch).setOnCheckedChangeListener(null);
    viewCheckBoxOtherBranch = null;
    viewButtonSave.setOnClickListener(null);
    viewButtonSave = null;
    viewTextViewAddMoreBranches.setOnClickListener(null);
    viewTextViewAddMoreBranches = null;
    viewTxtPickAddress.setOnClickListener(null);
    viewTxtPickAddress = null;
    viewTextViewAddClient.setOnClickListener(null);
    viewTextViewAddClient = null;
    viewTextViewDateOfBirth.setOnClickListener(null);
    viewTextViewDateOfBirth = null;
    // After this last pair, every stored view and watcher field of this binding is null.
    viewTextViewAnniversary.setOnClickListener(null);
    viewTextViewAnniversary = null;
  }
}
