/*
 * Connects HistoryLeaveFragment to its layout: each annotated field is looked up by id in the
 * source view, cast, and assigned to the fragment. Listeners forward events to the fragment's
 * methods: focus changes and text changes for the team and member fields, touches for those two
 * and both date fields, and clicks on the proceed button. The views and text watchers are kept in
 * fields so unbind can detach the focus listeners and text watchers and then set the fragment's
 * view fields to null. unbind is meant to run once, after the constructor; a second call would hit
 * the already-nulled view references.
 */
package com.brirelix.module.activity.leave.fragment;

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

public class HistoryLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's view fields.
   */
  private HistoryLeaveFragment target;

  /**
   * Each view that gets a listener is stored, so unbind can reach it after construction.
   */
  private View teamView;

  private TextWatcher teamTextWatcher;

  private View fromDateView;

  private View proceedView;

  private View teamMemberView;

  private TextWatcher teamMemberTextWatcher;

  private View toDateView;

  @SuppressLint("ClickableViewAccessibility")
  public HistoryLeaveFragment_ViewBinding(final HistoryLeaveFragment target, View source) {
    this.target = target;

    View view;
    // Looks up the view by id and checks its type; the quoted text names the field, and is used in
    // the error raised when the view is missing or of the wrong type.
    target.etInputLayout1 = Utils.findRequiredViewAsType(source, R.id.etInputLayout1, "field 'etInputLayout1'", TextInputLayout.class);
    target.etInputLayout2 = Utils.findRequiredViewAsType(source, R.id.etInputLayout2, "field 'etInputLayout2'", TextInputLayout.class);
    // One lookup serves the field and the three methods listed in the description, so that text
    // names all of them.
    view = Utils.findRequiredView(source, R.id.mEditTextTeam, "field 'mEditTextTeam', method 'hideListOnFocusLoss', method 'onTeamSelect', and method 'setOnTouchEdiTextView'");
    target.mEditTextTeam = Utils.castView(view, R.id.mEditTextTeam, "field 'mEditTextTeam'", EditText.class);
    teamView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // Only onTextChanged forwards, matching the TEXT_CHANGED callback the fragment declares; the
    // other two methods are left empty on purpose.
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
    // The touch result from the fragment is returned as-is, so its false return leaves the event
    // to the EditText.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    // The variable view is reused for each lookup, so each listener must be attached before the
    // next lookup replaces it.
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
    // The two lists get no listeners, so only their typed references are set.
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
    // The date fields take only touches, which the fragment turns into date-picker requests.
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
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'openLeaveHistory'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    proceedView = view;
    // The debouncing listener turns rapid repeated clicks into one, so a double tap starts
    // LeaveHistoryActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLeaveHistory(v);
      }
    });
    target.lblTeamMember = Utils.findRequiredViewAsType(source, R.id.lblTeamMember, "field 'lblTeamMember'", TextView.class);
    target.lblTeam = Utils.findRequiredViewAsType(source, R.id.lblTeam, "field 'lblTeam'", TextView.class);
  }

  @Override
  public void unbind() {
    // Listeners and watchers are removed while the stored views are still set, since the
    // references are cleared just after.
    teamView.setOnFocusChangeListener(null);
    ((TextView) teamView).removeTextChangedListener(teamTextWatcher);
    teamTextWatcher = null;
    teamView = null;
    teamMemberView.setOnFocusChangeListener(null);
    ((TextView) teamMemberView).removeTextChangedListener(teamMemberTextWatcher);
    teamMemberTextWatcher = null;
    teamMemberView = null;
    // These views had only touch or click listeners, and here only their stored references are
    // cleared.
    fromDateView = null;
    toDateView = null;
    proceedView = null;
    // Clears every bound field on the fragment, so its view fields are null from here on.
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
  }
}
