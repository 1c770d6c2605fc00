/*
 * Wires the views of an update-client screen into an UpdateClientActivity, routes their events to
 * the activity's methods, and undoes that routing on request. The constructor looks up each view
 * by id under source, casts it to the field's type and assigns it to the target, throwing at once
 * if an id is missing or has the wrong type. For views that have handlers, it also registers
 * listeners that forward to target methods, several of which are shared, and keeps the view in a
 * field. unbind, from butterknife's Unbinder interface, uses those fields to detach the same
 * listeners, so it can only run after the constructor.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Holds only the views that had listeners attached. Plain field bindings need no cleanup, so they
 * are assigned to the target and not kept here.
 */
public class UpdateClientActivity_ViewBinding implements Unbinder {
  /**
   * The visiting-card text view, kept so unbind can clear its click listener.
   */
  private View viewVisitingCard;

  /**
   * The distributor edit text and its watcher are kept as a pair because removeTextChangedListener
   * needs the same watcher instance that was added. A new watcher built at unbind time would not
   * match.
   */
  private View distributorFocusView;
  private TextWatcher distributorTextWatcher;
  private View clientTypeFocusView;
  private TextWatcher clientTypeTextWatcher;
  /**
   * Each view from here down carries one or more listeners, and unbind nulls each field after
   * clearing those listeners.
   */
  private View addressTouchView;
  private View otherBranchCheckBoxView;
  private View saveButtonView;
  private View addMoreBranchesView;
  private View pickAddressView;
  private View addClientView;
  private View categoryView;
  private View dateOfBirthView;
  private View anniversaryView;
  private View addRouteCheckBoxView;
  private View routeView;

  /**
   * The touch listeners below are set without any performClick call, which Android lint reports as
   * ClickableViewAccessibility; this annotation silences that check for the constructor. Every
   * target field written here must be visible from this package, since it is assigned directly.
   */
  @SuppressLint("ClickableViewAccessibility")
  public UpdateClientActivity_ViewBinding(final UpdateClientActivity target, View source) {
    // findRequiredViewAsType looks up the id under source and casts it in one step. The quoted
    // description appears in the exception message if the view is absent or of another type.
    target.etClientCategory = Utils
        .findRequiredViewAsType(source, R.id.etClientCategory, "field 'etClientCategory'", TextInputLayout.class);
    target.etClientRoute = Utils
        .findRequiredViewAsType(source, R.id.etClientRoute, "field 'etClientRoute'", TextInputLayout.class);
    target.layoutDOB = Utils
        .findRequiredViewAsType(source, R.id.layoutDOB, "field 'layoutDOB'", LinearLayout.class);
    target.layoutAniversarry = Utils
        .findRequiredViewAsType(source, R.id.layoutAniversarry, "field 'layoutAniversarry'", LinearLayout.class);
    // Reused for each view that needs both a field and a listener.
    View view;
    // Views with handlers are fetched untyped first, so the same reference can be cast for the
    // target field and also kept as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard' and method 'setOnClick'");
    target.mTextViewVisitingCard = Utils.castView(view, R.id.mTextViewVisitingCard, "field 'mTextViewVisitingCard'", TextView.class);
    viewVisitingCard = view;
    // Five views follow this pattern and all lead into target.setOnClick, which receives the
    // clicked view as its only way to tell them apart. butterknife's debouncing listener drops a
    // repeat click that arrives before the main thread re-enables clicks, so a fast double tap
    // produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.visitingCardImageView = Utils
        .findRequiredViewAsType(source, R.id.visitingCardImageView, "field 'visitingCardImageView'",
                ImageView.class);
    target.radioRetailer = Utils
        .findRequiredViewAsType(source, R.id.radioRetailer, "field 'radioRetailer'", RadioButton.class);
    target.radioDistributor = Utils
        .findRequiredViewAsType(source, R.id.radioDistributor, "field 'radioDistributor'", RadioButton.class);
    target.radioCompany = Utils
        .findRequiredViewAsType(source, R.id.radioCompany, "field 'radioCompany'", RadioButton.class);
    // The three radio buttons and their group are all bound, so the target can read either the
    // group or a single button. No listener is attached to any of them here.
    target.radioGroup = Utils
        .findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The distributor field carries two handlers: a focus listener shared with the client-type
    // field, and a text watcher that reports each edit.
    view = Utils.findRequiredView(source, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor', method 'onFocusChange', and method 'onDistributorChange'");
    target.mEdiTextDistributor = Utils.castView(view, R.id.mEdiTextDistributor, "field 'mEdiTextDistributor'", EditText.class);
    distributorFocusView = view;
    // target.onFocusChange receives the view and whether it gained focus, and it serves both this
    // field and mEdiTextClientType.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards anything. It passes the text, start and before arguments but
    // drops count. For example, typing x at the end of "ab" calls onTextChanged("abx", 2, 0, 1),
    // and the target receives ("abx", 2, 0).
    distributorTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDistributorChange(p0, p1, p2);
      }

      // Empty, so nothing from before or after the change reaches the target.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(distributorTextWatcher);
    // The TextInputLayout wrapper around the distributor input is bound separately from the inner
    // EditText, so the layout's hint and error can be set through it.
    target.etDistributor = Utils
        .findRequiredViewAsType(source, R.id.etDistributor, "field 'etDistributor'", TextInputLayout.class);
    target.recyclerViewDistributor = Utils
        .findRequiredViewAsType(source, R.id.recyclerViewDistributor, "field 'recyclerViewDistributor'",
                RecyclerView.class);
    target.mEdiTextUserName = Utils
        .findRequiredViewAsType(source, R.id.mEdiTextUserName, "field 'mEdiTextUserName'", EditText.class);
    target.inputUserName = Utils
        .findRequiredViewAsType(source, R.id.inputUserName, "field 'inputUserName'", TextInputLayout.class);
    target.mEdiTextPassword = Utils
        .findRequiredViewAsType(source, R.id.mEdiTextPassword, "field 'mEdiTextPassword'", EditText.class);
    target.inputPassword = Utils
        .findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputLayout.class);
    target.mCheckBoxClientAndTask = Utils
        .findRequiredViewAsType(source, R.id.mCheckBoxClientAndTask, "field 'mCheckBoxClientAndTask'", CheckBox.class);
    target.mButtonSaveCreateTask = Utils
        .findRequiredViewAsType(source, R.id.mButtonSaveCreateTask, "field 'mButtonSaveCreateTask'", Button.class);
    target.mLayoutBottom = Utils
        .findRequiredViewAsType(source, R.id.mLayoutBottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.toolbarContainer = Utils
        .findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
    target.mEdiTextGSTNumber = Utils
        .findRequiredViewAsType(source, R.id.mEdiTextGSTNumber, "field 'mEdiTextGSTNumber'", EditText.class);
    target.tvToolbarTitle = Utils
        .findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils
        .findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The client-type field carries three handlers: the shared focus listener, a watcher that
    // forwards to onJobTypeSearch, and a touch listener.
    view = Utils.findRequiredView(source, R.id.mEdiTextClientType, "field 'mEdiTextClientType', method 'onFocusChange', method 'onJobTypeSearch', and method 'setOnTouchClientType'");
    target.mEdiTextClientType = Utils.castView(view, R.id.mEdiTextClientType, "field 'mEdiTextClientType'", EditText.class);
    clientTypeFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Built and stored the same way as distributorTextWatcher, with the same argument mapping, but
    // it forwards to onJobTypeSearch.
    clientTypeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(clientTypeTextWatcher);
    // The touch result comes from the target. Returning true consumes the event, so the EditText's
    // own touch handling (focus, cursor, keyboard) is skipped; returning false lets that handling
    // run as usual.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    // Bound with its AutoCompleteTextView type, so setAdapter and the dropdown methods can be
    // reached through the field. No listener is added here.
    target.mEdiTextCompanyName = Utils
        .findRequiredViewAsType(source, R.id.mEdiTextCompanyName, "field 'mEdiTextCompanyName'", AutoCompleteTextView.class);
    target.mEdiTextContactPerson = Utils
        .findRequiredViewAsType(source, R.id.mEdiTextContactPerson, "field 'mEdiTextContactPerson'", EditText.class);
    target.mEditTextEmailAddress = Utils
        .findRequiredViewAsType(source, R.id.mEditTextEmailAddress, "field 'mEditTextEmailAddress'", EditText.class);
    target.mEditTetMobileNumber = Utils
        .findRequiredViewAsType(source, R.id.mEditTetMobileNumber, "field 'mEditTetMobileNumber'", EditText.class);
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id mEdiTextAddress is bound to the field mAutoCompletedAddress. The description
    // strings use the field name, so a missing view is reported by that name rather than by the
    // id.
    view = Utils.findRequiredView(source, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress' and method 'setOnTouchClientType'");
    // Cast to EditText, so any subclass in the layout, such as AutoCompleteTextView, also passes
    // the check.
    target.mAutoCompletedAddress = Utils.castView(view, R.id.mEdiTextAddress, "field 'mAutoCompletedAddress'", EditText.class);
    addressTouchView = view;
    // Six fields in all send touches to setOnTouchClientType: client type, address, category, date
    // of birth, anniversary and route. Each passes itself as p0.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    // The other-branch checkbox reports each change of its checked state to
    // setOnOtherBranchesChecked, including changes made from code through setChecked.
    view = Utils.findRequiredView(source, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch' and method 'setOnOtherBranchesChecked'");
    target.mCheckBoxOtherBranch = Utils.castView(view, R.id.mCheckBoxOtherBranch, "field 'mCheckBoxOtherBranch'", CheckBox.class);
    otherBranchCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setOnOtherBranchesChecked(p0, p1);
      }
    });
    target.addressRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.addressRecyclerView, "field 'addressRecyclerView'", RecyclerView.class);
    // The save button goes through the same debounced setOnClick as the visiting-card text.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'setOnClick'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // The add-more-branches text, and the pick-address text after it, also share setOnClick.
    view = Utils.findRequiredView(source, R.id.mTextViewAddMoreBranches, "field 'mTextViewAddMoreBranches' and method 'setOnClick'");
    target.mTextViewAddMoreBranches = Utils.castView(view, R.id.mTextViewAddMoreBranches, "field 'mTextViewAddMoreBranches'", TextView.class);
    addMoreBranchesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPickAddress, "field 'txtPickAddress' and method 'setOnClick'");
    target.txtPickAddress = Utils.castView(view, R.id.txtPickAddress, "field 'txtPickAddress'", TextView.class);
    pickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.recyclerViewClientType = Utils
        .findRequiredViewAsType(source, R.id.recyclerViewClientType, "field 'recyclerViewClientType'",
                RecyclerView.class);
    target.etClientType = Utils
        .findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
    // The fifth and last view routed to setOnClick.
    view = Utils.findRequiredView(source, R.id.mTextViewAddClient, "field 'mTextViewAddClient' and method 'setOnClick'");
    target.mTextViewAddClient = Utils.castView(view, R.id.mTextViewAddClient, "field 'mTextViewAddClient'", TextView.class);
    addClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.layoutClient = Utils
        .findRequiredViewAsType(source, R.id.layoutClient, "field 'layoutClient'", LinearLayout.class);
    target.progressBar = Utils
        .findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Unlike the distributor and client-type fields, the category field does not use the shared
    // onFocusChange. It still shares setOnTouchClientType, and it has no text watcher.
    view = Utils.findRequiredView(source, R.id.mEdiTextCategory, "field 'mEdiTextCategory', method 'onCategoryFocusChange', and method 'setOnTouchClientType'");
    target.mEdiTextCategory = Utils.castView(view, R.id.mEdiTextCategory, "field 'mEdiTextCategory'", EditText.class);
    categoryView = view;
    // Focus changes go to the method target.onCategoryFocusChange(View, boolean).
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCategoryFocusChange(p0, p1);
      }
    });
    // A view holds only one touch listener, so setting another one later would replace this one.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    // The date-of-birth field, and the anniversary field after it, take only a touch listener,
    // with no focus or text listeners.
    view = Utils.findRequiredView(source, R.id.mEdiTextDateOfBirth, "field 'mEdiTextDateOfBirth' and method 'setOnTouchClientType'");
    target.mEdiTextDateOfBirth = Utils.castView(view, R.id.mEdiTextDateOfBirth, "field 'mEdiTextDateOfBirth'", EditText.class);
    dateOfBirthView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEdiTextAnniversary, "field 'mEdiTextAnniversary' and method 'setOnTouchClientType'");
    target.mEdiTextAnniversary = Utils.castView(view, R.id.mEdiTextAnniversary, "field 'mEdiTextAnniversary'", EditText.class);
    anniversaryView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    target.recyclerViewCategory = Utils
        .findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'",
                RecyclerView.class);
    target.recyclerViewRoute = Utils
        .findRequiredViewAsType(source, R.id.recyclerViewRoute, "field 'recyclerViewRoute'", RecyclerView.class);
    // The route checkbox follows the other-branch checkbox but forwards to setOnAddRouteChecked.
    view = Utils.findRequiredView(source, R.id.mCheckBoxAddRoute, "field 'mCheckBoxAddRoute' and method 'setOnAddRouteChecked'");
    target.mCheckBoxAddRoute = Utils.castView(view, R.id.mCheckBoxAddRoute, "field 'mCheckBoxAddRoute'", CheckBox.class);
    addRouteCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setOnAddRouteChecked(p0, p1);
      }
    });
    // The route field takes only the shared touch handler. recyclerViewRoute, bound above, has no
    // listeners.
    view = Utils.findRequiredView(source, R.id.mEdiTextRoute, "field 'mEdiTextRoute' and method 'setOnTouchClientType'");
    target.mEdiTextRoute = Utils.castView(view, R.id.mEdiTextRoute, "field 'mEdiTextRoute'", EditText.class);
    routeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchClientType(p0, p1);
      }
    });
    // The remaining views are plain lookups with no listeners, so nothing about them is stored for
    // unbind. A missing id here still throws.
    target.inputGSTInput = Utils
        .findRequiredViewAsType(source, R.id.inputGSTInput, "field 'inputGSTInput'", TextInputLayout.class);
    target.mInputEdiTextCompanyName = Utils
        .findRequiredViewAsType(source, R.id.mInputEdiTextCompanyName, "field 'mInputEdiTextCompanyName'", TextInputLayout.class);
    target.mInputContactName = Utils
        .findRequiredViewAsType(source, R.id.mInputContactName, "field 'mInputContactName'", TextInputLayout.class);
    target.mInputAddress = Utils
        .findRequiredViewAsType(source, R.id.mInputAddress, "field 'mInputAddress'", TextInputLayout.class);
    target.mSpinnerGender = Utils
        .findRequiredViewAsType(source, R.id.mSpinnerGender, "field 'mSpinnerGender'", Spinner.class);
    target.inputAge = Utils
        .findRequiredViewAsType(source, R.id.inputAge, "field 'inputAge'", TextInputLayout.class);
    target.mEditTextAge = Utils
        .findRequiredViewAsType(source, R.id.mEditTextAge, "field 'mEditTextAge'", EditText.class);
    target.mLayoutGender = Utils
        .findRequiredViewAsType(source, R.id.mLayoutGender, "field 'mLayoutGender'", RelativeLayout.class);
  }

  // Detaches every listener registered in the constructor.
  @Override
  public void unbind() {
    // Each step clears a listener before nulling the field, because the field is the only way this
    // object can reach the view. unbind can run only once: a second call would dereference fields
    // that are already null.
    viewVisitingCard.setOnClickListener(null);
    viewVisitingCard = null;
    ((TextView) distributorFocusView).removeTextChangedListener(distributorTextWatcher);
    // Nulled only after removeTextChangedListener has used it. Clearing it first would pass null,
    // and the original watcher would stay on the view.
    distributorTextWatcher = null;
    distributorFocusView.setOnFocusChangeListener(null);
    distributorFocusView = null;
    ((TextView) clientTypeFocusView).removeTextChangedListener(clientTypeTextWatcher);
    clientTypeTextWatcher = null;
    clientTypeFocusView.setOnFocusChangeListener(null);
    // Client type had three listeners; the watcher, focus and touch listeners are each cleared
    // before the field is dropped.
    clientTypeFocusView.setOnTouchListener(null);
    clientTypeFocusView = null;
    addressTouchView.setOnTouchListener(null);
    addressTouchView = null;
    ((CompoundButton) otherBranchCheckBoxView).setOnCheckedChangeListener(null);
    otherBranchCheckBoxView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    addMoreBranchesView.setOnClickListener(null);
    addMoreBranchesView = null;
    pickAddressView.setOnClickListener(null);
    pickAddressView = null;
    addClientView.setOnClickListener(null);
    addClientView = null;
    // Category had focus and touch listeners but no watcher, so only those two are cleared.
    categoryView.setOnFocusChangeListener(null);
    categoryView.setOnTouchListener(null);
    categoryView = null;
    dateOfBirthView.setOnTouchListener(null);
    dateOfBirthView = null;
    anniversaryView.setOnTouchListener(null);
    anniversaryView = null;
    ((CompoundButton) addRouteCheckBoxView).setOnCheckedChangeListener(null);
    addRouteCheckBoxView = null;
    // The last stored view. After this, this object holds no view references, although the
    // target's own fields still point at the views.
    routeView.setOnTouchListener(null);
    routeView = null;
  }
}
