/*
 * Binds a VisitHistoryFragment's fields to views in an inflated layout and forwards each view's
 * events to the fragment's handler methods; unbind later detaches those listeners. The constructor
 * looks up each required view in source, casts it to the field's type and stores it on target. It
 * also keeps a private reference to every view that got a listener, plus the two TextWatchers, so
 * that unbind can remove exactly what was added. unbind dereferences those stored views and then
 * nulls them, so a second call would throw a NullPointerException.
 */
package com.brirelix.module.activity.visit;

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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class VisitHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Private copy of the team EditText, so unbind can reach it without reading target's field.
   */
  private View viewSelectTeam;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added; a TextView
   * holds a list of watchers, so passing null cannot clear them the way
   * setOnFocusChangeListener(null) does.
   */
  private TextWatcher selectTeamTextWatcher;

  private View viewMemberName;

  private TextWatcher memberNameTextWatcher;

  /**
   * The six status views and the four period views that follow are all bound as RadioButton and
   * share one handler.
   */
  private View viewCheckBoxAll;

  private View viewCheckBoxPending;

  private View viewCheckBoxCancelled;

  private View viewCheckBoxOpen;

  private View viewCheckBoxInProgress;

  private View viewCheckBoxClosed;

  private View viewRadioLastMonth;

  private View viewRadioLast6Month;

  private View viewRadioLast3Month;

  private View viewRadioLast1Year;

  /**
   * The two date views get only a touch listener, so unbind clears only that.
   */
  private View viewFromDate;

  private View viewToDate;

  private View viewButtonProceed;

  /**
   * The lint suppression covers the setOnTouchListener calls on views that do not override
   * performClick. Each findRequiredView call throws if the id is missing from source, and the
   * description string is used in that error message.
   */
  @SuppressLint("ClickableViewAccessibility")
  public VisitHistoryFragment_ViewBinding(final VisitHistoryFragment target, View source) {
    // Reused for each view in turn, so every block must finish wiring its listeners before view is
    // reassigned.
    View view;
    // The TextInputLayouts get no listeners, so no private reference is kept for unbind.
    target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
    target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
    // The team field gets three hookups, focus, text and touch, and unbind must undo all three.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
    viewSelectTeam = view;
    // Both team fields share hideListOnFocusLoss, which receives v to tell them apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // Only onTextChanged is forwarded, with its raw arguments. The fragment gets a call for every
    // edit, including programmatic setText calls.
    selectTeamTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamNameSearch(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(selectTeamTextWatcher);
    // The fragment's return value is passed straight back. Returning true consumes the event, so
    // the EditText's own touch handling, such as placing the cursor, does not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    // Mirrors the team field. setOnDateTouchEdiTextView now serves this field, the team field and
    // both date fields, so it must tell them apart by v.
    view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
    viewMemberName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    memberNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamMemberSearch(s, start, before, count);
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
    // isChecked is dropped and the listener fires on both checking and unchecking, so
    // onCheckedChange must read the button's state itself.
    view = Utils.findRequiredView(source, R.id.mCheckBoxAll, "field 'mCheckBoxAll' and method 'onCheckedChange'");
    target.mCheckBoxAll = Utils.castView(view, R.id.mCheckBoxAll, "field 'mCheckBoxAll'", RadioButton.class);
    viewCheckBoxAll = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // castParam casts the listener's parameter 0 to RadioButton for the handler's parameter 0,
        // and names both methods if the cast fails.
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxPending, "field 'mCheckBoxPending' and method 'onCheckedChange'");
    target.mCheckBoxPending = Utils.castView(view, R.id.mCheckBoxPending, "field 'mCheckBoxPending'", RadioButton.class);
    viewCheckBoxPending = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxCancelled, "field 'mCheckBoxCancelled' and method 'onCheckedChange'");
    target.mCheckBoxCancelled = Utils.castView(view, R.id.mCheckBoxCancelled, "field 'mCheckBoxCancelled'", RadioButton.class);
    viewCheckBoxCancelled = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxOpen, "field 'mCheckBoxOpen' and method 'onCheckedChange'");
    target.mCheckBoxOpen = Utils.castView(view, R.id.mCheckBoxOpen, "field 'mCheckBoxOpen'", RadioButton.class);
    viewCheckBoxOpen = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxInProgress, "field 'mCheckBoxInProgress' and method 'onCheckedChange'");
    target.mCheckBoxInProgress = Utils.castView(view, R.id.mCheckBoxInProgress, "field 'mCheckBoxInProgress'", RadioButton.class);
    viewCheckBoxInProgress = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxClosed, "field 'mCheckBoxClosed' and method 'onCheckedChange'");
    target.mCheckBoxClosed = Utils.castView(view, R.id.mCheckBoxClosed, "field 'mCheckBoxClosed'", RadioButton.class);
    viewCheckBoxClosed = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    // The period buttons go to the same onCheckedChange as the status buttons, so the handler has
    // to dispatch on which button it receives.
    view = Utils.findRequiredView(source, R.id.mRadioLastMonth, "field 'mRadioLastMonth' and method 'onCheckedChange'");
    target.mRadioLastMonth = Utils.castView(view, R.id.mRadioLastMonth, "field 'mRadioLastMonth'", RadioButton.class);
    viewRadioLastMonth = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioLast6Month, "field 'mRadioLast6Month' and method 'onCheckedChange'");
    target.mRadioLast6Month = Utils.castView(view, R.id.mRadioLast6Month, "field 'mRadioLast6Month'", RadioButton.class);
    viewRadioLast6Month = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioLast3Month, "field 'mRadioLast3Month' and method 'onCheckedChange'");
    target.mRadioLast3Month = Utils.castView(view, R.id.mRadioLast3Month, "field 'mRadioLast3Month'", RadioButton.class);
    viewRadioLast3Month = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioLast1Year, "field 'mRadioLast1Year' and method 'onCheckedChange'");
    target.mRadioLast1Year = Utils.castView(view, R.id.mRadioLast1Year, "field 'mRadioLast1Year'", RadioButton.class);
    viewRadioLast1Year = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    // No focus or text listener here, unlike the team and member fields, so typed changes reach
    // the fragment only through its own reads.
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
    // The proceed button is the only click listener, so unbind clears it with
    // setOnClickListener(null).
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onButtonProceed'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    viewButtonProceed = view;
    // The debouncing listener drops further clicks until the main thread runs a reset posted by
    // the accepted click, so a quick double tap calls onButtonProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonProceed(v);
      }
    });
    // The recycler views are bound last and get no listeners, so unbind has nothing to undo for
    // them.
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Each listener is removed before its view reference is nulled, because the reference is the
    // only way to reach the view.
    viewSelectTeam.setOnFocusChangeListener(null);
    ((TextView) viewSelectTeam).removeTextChangedListener(selectTeamTextWatcher);
    viewSelectTeam.setOnTouchListener(null);
    // The watcher is nulled only after it has been removed. Nulling it first would pass null to
    // removeTextChangedListener and leave the watcher attached and calling into the fragment.
    selectTeamTextWatcher = null;
    viewSelectTeam = null;
    // Same three-step teardown as the team field, in the same order.
    viewMemberName.setOnFocusChangeListener(null);
    ((TextView) viewMemberName).removeTextChangedListener(memberNameTextWatcher);
    viewMemberName.setOnTouchListener(null);
    memberNameTextWatcher = null;
    viewMemberName = null;
    ((CompoundButton) viewCheckBoxAll).setOnCheckedChangeListener(null);
    viewCheckBoxAll = null;
    ((CompoundButton) viewCheckBoxPending).setOnCheckedChangeListener(null);
    viewCheckBoxPending = null;
    ((CompoundButton) viewCheckBoxCancelled).setOnCheckedChangeListener(null);
    viewCheckBoxCancelled = null;
    ((CompoundButton) viewCheckBoxOpen).setOnCheckedChangeListener(null);
    viewCheckBoxOpen = null;
    ((CompoundButton) viewCheckBoxInProgress).setOnCheckedChangeListener(null);
    viewCheckBoxInProgress = null;
    ((CompoundButton) viewCheckBoxClosed).setOnCheckedChangeListener(null);
    viewCheckBoxClosed = null;
    ((CompoundButton) viewRadioLastMonth).setOnCheckedChangeListener(null);
    viewRadioLastMonth = null;
    ((CompoundButton) viewRadioLast6Month).setOnCheckedChangeListener(null);
    viewRadioLast6Month = null;
    ((CompoundButton) viewRadioLast3Month).setOnCheckedChangeListener(null);
    viewRadioLast3Month = null;
    ((CompoundButton) viewRadioLast1Year).setOnCheckedChangeListener(null);
    viewRadioLast1Year = null;
    // The date fields had only a touch listener, so clearing that is enough.
    viewFromDate.setOnTouchListener(null);
    viewFromDate = null;
    viewToDate.setOnTouchListener(null);
    viewToDate = null;
    // Clearing the click listener also removes the debouncing wrapper around onButtonProceed.
    viewButtonProceed.setOnClickListener(null);
    viewButtonProceed = null;
  }
}
