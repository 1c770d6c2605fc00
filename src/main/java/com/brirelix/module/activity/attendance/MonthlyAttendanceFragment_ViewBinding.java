/*
 * Connects MonthlyAttendanceFragment's fields to the views in its inflated layout and forwards
 * each view's focus, text, touch and click events to the fragment's handler methods. The
 * constructor does all lookups and wiring in one pass, and every listener holds the target
 * instance given to it. The views and text watchers that received listeners are kept in fields so
 * unbind can detach those same objects later, and it then clears the fragment's view fields. A
 * binding can be unbound only once.
 */
package com.brirelix.module.activity.attendance;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class MonthlyAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private MonthlyAttendanceFragment target;

  private View teamView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher teamTextWatcher;

  private View teamMemberView;

  private TextWatcher teamMemberTextWatcher;

  private View fromDateView;

  private View toDateView;

  private View proceedView;

  /**
   * Suppresses the lint warning for touch listeners that never call performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public MonthlyAttendanceFragment_ViewBinding(final MonthlyAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing or the view has another type; the string names the
    // field in that error.
    target.etInputLayout1 = Utils.findRequiredViewAsType(source, R.id.etInputLayout1, "field 'etInputLayout1'", TextInputLayout.class);
    target.etInputLayout2 = Utils.findRequiredViewAsType(source, R.id.etInputLayout2, "field 'etInputLayout2'", TextInputLayout.class);
    // One lookup serves the field and three listeners, and the description lists all of them for
    // the error message.
    view = Utils.findRequiredView(source, R.id.mEditTextTeam, "field 'mEditTextTeam', method 'hideListOnFocusLoss', method 'onTeamSelect', and method 'setOnTouchEdiTextView'");
    target.mEditTextTeam = Utils.castView(view, R.id.mEditTextTeam, "field 'mEditTextTeam'", EditText.class);
    teamView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // Only onTextChanged is forwarded; the other two callbacks are required by TextWatcher but
    // left empty.
    teamTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamSelect(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(teamTextWatcher);
    // The handler's return value is passed on, so its false leaves the touch to the EditText's own
    // handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    // The member field gets the same three listeners, with its own text handler.
    view = Utils.findRequiredView(source, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberTextChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextTeamMemberName = Utils.castView(view, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName'", EditText.class);
    teamMemberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    teamMemberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamMemberTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(teamMemberTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    // These views are only stored; they get no listeners.
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
    // The date fields get only a touch listener, which opens the pickers.
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    fromDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    toDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'getRecordMonthly'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    proceedView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // processed, so a double tap does not start two detail activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getRecordMonthly(v);
      }
    });
    target.lblTeamMember = Utils.findRequiredViewAsType(source, R.id.lblTeamMember, "field 'lblTeamMember'", TextView.class);
    target.lblTeam = Utils.findRequiredViewAsType(source, R.id.lblTeam, "field 'lblTeam'", TextView.class);
  }

  /**
   * Throws if called a second time; otherwise it clears the target first, then nulls the
   * fragment's view fields, then detaches each listener from the views it saved.
   */
  @Override
  public void unbind() {
    MonthlyAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputLayout1 = null;
    target.etInputLayout2 = null;
    target.mEditTextTeam = null;
    target.mEditTextTeamMemberName = null;
    target.recyclerViewTeam = null;
    target.recyclerViewTeamMembers = null;
    target.mEdiTextFromDate = null;
    target.mEditTextToDate = null;
    target.mButtonProceed = null;
    target.lblTeamMember = null;
    target.lblTeam = null;

    // Removing listeners stops the views from calling back into the fragment once its view fields
    // are null.
    teamView.setOnFocusChangeListener(null);
    ((TextView) teamView).removeTextChangedListener(teamTextWatcher);
    teamTextWatcher = null;
    teamView.setOnTouchListener(null);
    teamView = null;
    teamMemberView.setOnFocusChangeListener(null);
    ((TextView) teamMemberView).removeTextChangedListener(teamMemberTextWatcher);
    teamMemberTextWatcher = null;
    teamMemberView.setOnTouchListener(null);
    teamMemberView = null;
    fromDateView.setOnTouchListener(null);
    fromDateView = null;
    toDateView.setOnTouchListener(null);
    toDateView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
