/*
 * Binds a leave balance summary fragment to its layout and routes the layout's user events to that
 * fragment. The constructor looks up each required view in the source layout, stores it in the
 * fragment's field and attaches listeners that forward focus, text, touch, checked-state and click
 * events to fragment methods. Views that carry listeners are also kept in this object's own fields
 * so that unbind can detach those listeners after it has cleared the fragment's fields. The
 * constructor must run once, with a fully inflated layout. unbind must then run exactly once,
 * because a second call throws.
 */
package com.brirelix.module.activity.reports.leave_balance;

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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Holds the fragment and the listener-bearing views between the constructor and unbind; an
 * instance serves one fragment and one layout.
 */
public class LeaveBalanceSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value here means the bindings are
   * already gone.
   */
  private LeaveBalanceSummaryFragment target;

  /**
   * These view references are separate from the fragment's fields because unbind nulls the
   * fragment's fields first and still needs these views to remove their listeners.
   */
  private View viewSelectTeam;

  /**
   * Kept because removeTextChangedListener only removes the exact instance that was added, so
   * unbind needs this same object.
   */
  private TextWatcher viewSelectTeamTextWatcher;

  private View viewMemberName;

  private TextWatcher viewMemberNameTextWatcher;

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

  private View viewFromDate;

  private View viewToDate;

  private View viewButtonProceed;

  /**
   * The suppression covers the touch listeners set below on views that are also clickable text
   * fields; Android lint flags such listeners because they can bypass performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public LeaveBalanceSummaryFragment_ViewBinding(final LeaveBalanceSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // from the layout or the view has another type. A bad layout therefore fails here at bind
    // time.
    target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
    target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
    // The description lists every field and method tied to this id; it only appears in the
    // exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
    // This stays the same View as the fragment's field, but it is held here so that unbind can
    // still reach it.
    viewSelectTeam = view;
    // The member-name field shares this focus handler, so hideListOnFocusLoss has to tell the
    // two apart by the View it receives.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // Only onTextChanged is forwarded; the other two callbacks do nothing. Typing x at the end of
    // ab calls onTeamNameSearch with s = abx, start = 2, before = 0, count = 1.
    viewSelectTeamTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamNameSearch(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(viewSelectTeamTextWatcher);
    // The fragment's return value decides the tap. If it returns true, the EditText never gets the
    // event, so the tap does not move the cursor or give the field focus through normal handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    // This gets the same three kinds of handler as the team field, but its text changes go to
    // onTeamMemberSearch instead of onTeamNameSearch.
    view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
    viewMemberName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    viewMemberNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamMemberSearch(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(viewMemberNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    // Each of the status buttons and period buttons below is cast to RadioButton; castView throws
    // IllegalStateException if the layout declares another widget type under the id.
    view = Utils.findRequiredView(source, R.id.mCheckBoxAll, "field 'mCheckBoxAll' and method 'onCheckedChange'");
    target.mCheckBoxAll = Utils.castView(view, R.id.mCheckBoxAll, "field 'mCheckBoxAll'", RadioButton.class);
    viewCheckBoxAll = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // castParam converts the CompoundButton to RadioButton, and its error message would name
        // the listener and handler methods. The isChecked flag is not passed on, so
        // onCheckedChange runs on both check and uncheck and must read the button's state itself.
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
    // The period buttons share onCheckedChange with the status buttons above. The fragment can
    // only tell the ten buttons apart by which RadioButton instance it receives.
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
    // The date fields get only the touch handler, with no focus or text listeners, so edits to
    // them reach the fragment only through whatever setOnDateTouchEdiTextView does.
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
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onButtonProceed'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    viewButtonProceed = view;
    // DebouncingOnClickListener drops further clicks until its reset, posted to the main thread
    // after a click, has run. A quick double tap therefore calls onButtonProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonProceed(v);
      }
    });
    // These four views get no listeners here, so unbind only has to null the fragment's fields for
    // them.
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
    target.mSpinnerYears = Utils.findRequiredViewAsType(source, R.id.mSpinnerYear, "field 'mSpinnerYears'", Spinner.class);
    target.mSpinnerLeaveType = Utils.findRequiredViewAsType(source, R.id.mSpinnerLeaveType, "field 'mSpinnerLeaveType'", Spinner.class);
  }

  /**
   * Releases the fragment's view references and removes every listener added in the constructor,
   * so the views stop calling into the fragment.
   */
  @Override
  public void unbind() {
    LeaveBalanceSummaryFragment target = this.target;
    // Because target is nulled on the first call, any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so a second unbind call fails at the check above.
    this.target = null;

    target.etTextInputLayoutTeamName = null;
    target.etTextInputLayoutTeamMember = null;
    target.mEditTextSelectTeam = null;
    target.mEditTextMemberName = null;
    target.mCheckBoxAll = null;
    target.mCheckBoxPending = null;
    target.mCheckBoxCancelled = null;
    target.mCheckBoxOpen = null;
    target.mCheckBoxInProgress = null;
    target.mCheckBoxClosed = null;
    target.mRadioLastMonth = null;
    target.mRadioLast6Month = null;
    target.mRadioLast3Month = null;
    target.mRadioLast1Year = null;
    target.mEdiTextFromDate = null;
    target.mEditTextToDate = null;
    target.mButtonProceed = null;
    target.recyclerViewTeam = null;
    target.recyclerViewTeamMembers = null;
    target.mSpinnerYears = null;
    target.mSpinnerLeaveType = null;

    // Each listener is detached through the saved View, because the fragment's matching fields
    // were set to null above.
    viewSelectTeam.setOnFocusChangeListener(null);
    ((TextView) viewSelectTeam).removeTextChangedListener(viewSelectTeamTextWatcher);
    // Nulling the watcher after removal drops this object's reference to the fragment through the
    // anonymous class.
    viewSelectTeamTextWatcher = null;
    viewSelectTeam.setOnTouchListener(null);
    viewSelectTeam = null;
    viewMemberName.setOnFocusChangeListener(null);
    ((TextView) viewMemberName).removeTextChangedListener(viewMemberNameTextWatcher);
    viewMemberNameTextWatcher = null;
    viewMemberName.setOnTouchListener(null);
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
    // The date fields had only touch listeners, so clearing those is enough to fully detach them.
    viewFromDate.setOnTouchListener(null);
    viewFromDate = null;
    viewToDate.setOnTouchListener(null);
    viewToDate = null;
    // Clearing the click listener also discards the debouncing wrapper along with its reference to
    // the fragment.
    viewButtonProceed.setOnClickListener(null);
    viewButtonProceed = null;
  }
}
