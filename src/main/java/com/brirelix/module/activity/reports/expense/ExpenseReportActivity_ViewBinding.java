/*
 * Connects the expense report screen's layout to its activity. The constructor looks up each view
 * by id, casts it, stores it in the activity's field, and attaches focus, text, touch and click
 * listeners that forward to the activity's handler methods. Views that got listeners, along with
 * the two text watchers, are kept in fields so unbind can detach exactly those listeners and null
 * the activity's view fields. unbind then marks the binding cleared, and a second call throws.
 */
package com.brirelix.module.activity.reports.expense;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class ExpenseReportActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the cleared marker: unbind sets it to null and refuses a second call.
   */
  private ExpenseReportActivity target;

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
   * Required lookups throw if an id is missing from the layout; the description strings name the
   * field and methods for that failure message.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ExpenseReportActivity_ViewBinding(final ExpenseReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblTeam = Utils.findRequiredViewAsType(source, R.id.lblTeam, "field 'lblTeam'", TextView.class);
    // One lookup serves the field and three handlers, so the team box gets focus, text and touch
    // listeners on the same view reference.
    view = Utils.findRequiredView(source, R.id.mEditTextTeam, "field 'mEditTextTeam', method 'hideListOnFocusLoss', method 'onTeamSelect', and method 'setOnTouchEdiTextView'");
    target.mEditTextTeam = Utils.castView(view, R.id.mEditTextTeam, "field 'mEditTextTeam'", EditText.class);
    teamView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    // Only onTextChanged forwards, matching the TEXT_CHANGED callback chosen in the activity; the
    // before and after hooks do nothing.
    teamTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamSelect(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(teamTextWatcher);
    // Returns the activity's result, which is false, so the EditText's own touch handling still
    // runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.etInputLayout1 = Utils.findRequiredViewAsType(source, R.id.etInputLayout1, "field 'etInputLayout1'", TextInputLayout.class);
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.lblTeamMember = Utils.findRequiredViewAsType(source, R.id.lblTeamMember, "field 'lblTeamMember'", TextView.class);
    // The member box gets the same three listeners as the team box, but text changes go to
    // onTeamMemberTextChanged instead.
    view = Utils.findRequiredView(source, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberTextChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextTeamMemberName = Utils.castView(view, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName'", EditText.class);
    teamMemberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    teamMemberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamMemberTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(teamMemberTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.etInputLayout2 = Utils.findRequiredViewAsType(source, R.id.etInputLayout2, "field 'etInputLayout2'", TextInputLayout.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
    // The date boxes get only a touch listener, with no focus or text handler attached.
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    fromDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    toDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'getRecordMonthly'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    proceedView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been let
    // through, so a quick double tap on Proceed starts the filter screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRecordMonthly(p0);
      }
    });
  }

  /**
   * Throws if called twice, since target is nulled on the first call before anything else is
   * released.
   */
  @Override
  public void unbind() {
    ExpenseReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity holds no views after this.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.lblTeam = null;
    target.mEditTextTeam = null;
    target.etInputLayout1 = null;
    target.recyclerViewTeam = null;
    target.lblTeamMember = null;
    target.mEditTextTeamMemberName = null;
    target.etInputLayout2 = null;
    target.recyclerViewTeamMembers = null;
    target.mEdiTextFromDate = null;
    target.mEditTextToDate = null;
    target.mButtonProceed = null;

    // Each listener is detached from the view it was added to before that view reference is
    // dropped. This is why the views and watchers were kept in fields.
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
