/*
 * Binds the views of a fragment's filter screen to fields on the HistorySendProductFragment target
 * and routes each view's events to methods on it. The constructor looks up every view by resource
 * id and attaches the listeners: text watchers for the store, team and member search fields, touch
 * handlers, focus handlers for the team and member fields, check-change handlers for two status
 * radio buttons, and a click handler for the proceed button. Views that carry a listener, and the
 * text watcher objects, are also kept in this object's own fields so that unbind() can later
 * detach exactly those listeners.
 */
package com.brirelix.module.activity.reports.send_product_report.fragment;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class HistorySendProductFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach this view again. The target's field for the same view is not
   * cleared there, so the target keeps its reference.
   */
  private View viewSelectStore;

  /**
   * Held because removeTextChangedListener needs the same watcher instance that was added; a new
   * instance would not remove the old one.
   */
  private TextWatcher selectStoreTextWatcher;

  private View viewRadioInProgress;

  private View viewRadioCompleted;

  private View viewSelectTeam;

  private TextWatcher selectTeamTextWatcher;

  private View viewMemberName;

  private TextWatcher memberNameTextWatcher;

  private View viewFromDate;

  private View viewToDate;

  /**
   * Each view field is nulled in unbind(), so a second unbind() call would throw a
   * NullPointerException; call it at most once.
   */
  private View viewButtonProceed;

  /**
   * Every lookup throws if the id is missing from source or the view has a different class. The
   * quoted description is used in that error message, so a layout change surfaces here rather than
   * as a null field.
   */
  @SuppressLint("ClickableViewAccessibility")
  public HistorySendProductFragment_ViewBinding(final HistorySendProductFragment target,
      View source) {
    View view;
    // Uses findRequiredView and castView in two steps, because the untyped view is also needed
    // below to attach listeners.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStore, "field 'mEditTextSelectStore', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStore = Utils.castView(view, R.id.mEditTextSelectStore, "field 'mEditTextSelectStore'", EditText.class);
    viewSelectStore = view;
    // Only onTextChanged is forwarded, with its four arguments unchanged. For example, typing one
    // letter at the end of "ab" calls onClientNameChanged("abc", 2, 0, 1). The before and after
    // callbacks do nothing.
    selectStoreTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onClientNameChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(selectStoreTextWatcher);
    // The boolean from setOnTouchEdiTextView is returned to Android. True means the event is
    // consumed, so the EditText's own touch handling (cursor placement, keyboard) does not run for
    // that event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    // These views get no listener here, so they are set on the target and not kept in this object.
    target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewStoreList, "field 'recyclerViewStoreList'", RecyclerView.class);
    target.etTextInputLayoutStore = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutStore, "field 'etTextInputLayoutStore'", TextInputLayout.class);
    target.imageViewIconCalender = Utils.findRequiredViewAsType(source, R.id.imageView_iconCalender, "field 'imageViewIconCalender'", ImageView.class);
    target.textViewFromDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_fromDateTitle, "field 'textViewFromDateTitle'", TextView.class);
    target.imageViewIconLeftArrowFromDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconLeftArrowFromDate, "field 'imageViewIconLeftArrowFromDate'", ImageView.class);
    target.imageViewIconRightArrowFromDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconRightArrowFromDate, "field 'imageViewIconRightArrowFromDate'", ImageView.class);
    target.textViewToDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_toDateTitle, "field 'textViewToDateTitle'", TextView.class);
    target.imageViewIconLeftArrowToDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconLeftArrowToDate, "field 'imageViewIconLeftArrowToDate'", ImageView.class);
    target.imageViewIconRightArrowToDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconRightArrowToDate, "field 'imageViewIconRightArrowToDate'", ImageView.class);
    // Both status radio buttons feed the same onCheckedChange. isChecked is dropped, so the target
    // must read the button's own state. A switch inside a RadioGroup fires once for the button
    // being unchecked and once for the one being checked.
    view = Utils.findRequiredView(source, R.id.radioInProgress, "field 'radioInProgress' and method 'onCheckedChange'");
    target.radioInProgress = Utils.castView(view, R.id.radioInProgress, "field 'radioInProgress'", RadioButton.class);
    viewRadioInProgress = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam narrows the CompoundButton argument to RadioButton. If the cast fails, the
        // error names parameter 0 of both methods.
        target.onCheckedChange(Utils.castParam(button, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radioCompleted, "field 'radioCompleted' and method 'onCheckedChange'");
    target.radioCompleted = Utils.castView(view, R.id.radioCompleted, "field 'radioCompleted'", RadioButton.class);
    viewRadioCompleted = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(button, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    target.radioGroupSelectStatus = Utils.findRequiredViewAsType(source, R.id.radioGroup_selectStatus, "field 'radioGroupSelectStatus'", RadioGroup.class);
    target.buttonApplyFilter = Utils.findRequiredViewAsType(source, R.id.button_apply_filter, "field 'buttonApplyFilter'", Button.class);
    target.linearLayoutFilterDelivery = Utils.findRequiredViewAsType(source, R.id.linearLayout_filterDelivery, "field 'linearLayoutFilterDelivery'", LinearLayout.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.mLayoutFilter, "field 'mLayoutFilter'", RelativeLayout.class);
    target.mEditTextSelectStoreName = Utils.findRequiredViewAsType(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
    target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
    // The team field gets three listeners, and the order they are attached in has no effect on
    // each other. Its touch handler is the same setOnDateTouchEdiTextView used by the date fields,
    // not the store field's setOnTouchEdiTextView.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
    viewSelectTeam = view;
    // Fires on both gaining and losing focus. hideListOnFocusLoss receives hasFocus and must tell
    // the two cases apart itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // Forwards typing in the team field to onTeamNameSearch with the same start/before/count
    // values that TextWatcher supplies.
    selectTeamTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamNameSearch(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(selectTeamTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    // Set up like the team field: the same focus and touch handlers on the target, but a separate
    // search method, onTeamMemberSearch.
    view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
    viewMemberName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // A separate watcher instance is needed per field, because unbind() removes each one from its
    // own view.
    memberNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamMemberSearch(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(memberNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    target.mRadioLastMonth = Utils.findRequiredViewAsType(source, R.id.mRadioLastMonth, "field 'mRadioLastMonth'", RadioButton.class);
    target.mRadioLast6Month = Utils.findRequiredViewAsType(source, R.id.mRadioLast6Month, "field 'mRadioLast6Month'", RadioButton.class);
    target.mRadioLast3Month = Utils.findRequiredViewAsType(source, R.id.mRadioLast3Month, "field 'mRadioLast3Month'", RadioButton.class);
    target.mRadioLast1Year = Utils.findRequiredViewAsType(source, R.id.mRadioLast1Year, "field 'mRadioLast1Year'", RadioButton.class);
    // The two date fields get only a touch listener and no text watcher. Any change to their text
    // made by the target does not trigger a search callback.
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnDateTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    viewFromDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnDateTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    viewToDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    // The proceed button is the only view here with a click handler.
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onButtonProceed'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    viewButtonProceed = view;
    // The debouncing listener drops further clicks from any debouncing listener until the main
    // thread handles its next message, so a fast double tap calls onButtonProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonProceed(v);
      }
    });
    // These two lists are looked up last, after all listeners are attached. They are only stored
    // on the target.
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
  }

  // Detaches the listeners set in the constructor.
  @Override
  public void unbind() {
    ((TextView) viewSelectStore).removeTextChangedListener(selectStoreTextWatcher);
    // Cleared only after removal, because the removal call needs this exact instance.
    selectStoreTextWatcher = null;
    viewSelectStore.setOnTouchListener(null);
    viewSelectStore = null;
    ((CompoundButton) viewRadioInProgress).setOnCheckedChangeListener(null);
    viewRadioInProgress = null;
    ((CompoundButton) viewRadioCompleted).setOnCheckedChangeListener(null);
    viewRadioCompleted = null;
    // The team field had three listeners attached; all three are cleared here so the view no
    // longer calls into the target.
    viewSelectTeam.setOnFocusChangeListener(null);
    ((TextView) viewSelectTeam).removeTextChangedListener(selectTeamTextWatcher);
    selectTeamTextWatcher = null;
    viewSelectTeam.setOnTouchListener(null);
    viewSelectTeam = null;
    viewMemberName.setOnFocusChangeListener(null);
    ((TextView) viewMemberName).removeTextChangedListener(memberNameTextWatcher);
    memberNameTextWatcher = null;
    viewMemberName.setOnTouchListener(null);
    viewMemberName = null;
    // The date and proceed views only had a single listener each to clear.
    viewFromDate.setOnTouchListener(null);
    viewFromDate = null;
    viewToDate.setOnTouchListener(null);
    viewToDate = null;
    // Clearing the click listener also stops a click that is already debounced from reaching
    // onButtonProceed.
    viewButtonProceed.setOnClickListener(null);
    viewButtonProceed = null;
  }

}
