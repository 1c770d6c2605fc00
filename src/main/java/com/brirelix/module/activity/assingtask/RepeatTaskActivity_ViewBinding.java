/*
 * Connects the RepeatTaskActivity layout to the activity. The constructor finds each view by id
 * inside source, stores it into a field of target, and installs listeners on the interactive views
 * that forward events to target's methods. Four text fields send focus changes to
 * hideListOnFocusLoss, and each sends typing to its own text handler. Eight entry fields share
 * setOnDateTouchEdiTextView for touches, and the save button and the add-job-type label share
 * onViewClicked. Every lookup throws when an id is missing, so source must already hold the full
 * layout, and unbind has an empty body.
 */
package com.brirelix.module.activity.assingtask;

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

public class RepeatTaskActivity_ViewBinding implements Unbinder {
  /**
   * Each view that receives a listener is kept in one of these fields, with its TextWatcher beside
   * it where it has one, so the binding holds references to both for as long as it lives.
   */
  private View teamMemberView;

  private TextWatcher teamMemberTextWatcher;

  private View clientNameView;

  private TextWatcher clientNameTextWatcher;

  private View addressView;

  private View dateView;

  private View startTimeView;

  private View endTimeView;

  private View jobTypeView;

  private TextWatcher jobTypeTextWatcher;

  private View saveButtonView;

  private View selectTeamView;

  private TextWatcher selectTeamTextWatcher;

  private View addJobTypeView;

  /**
   * A missing id or a view of the wrong class throws from the Utils call, with the quoted field
   * and method names in the message, before the remaining fields are set. The lint suppression
   * covers touch listeners installed without a matching performClick.
   */
  @SuppressLint("ClickableViewAccessibility") public RepeatTaskActivity_ViewBinding(
      RepeatTaskActivity target, View source) {
    // Reused for every view that needs a listener: each block stores it into target, then into its
    // own field, then attaches the listeners to it.
    View view;
    target.radioSelf = Utils.findRequiredViewAsType(source, R.id.radioSelf, "field 'radioSelf'", RadioButton.class);
    target.radioTeamMember =
        Utils.findRequiredViewAsType(source, R.id.radioTeamMember, "field 'radioTeamMember'", RadioButton.class);
    target.edtTextInputLayoutClientName =
        Utils.findRequiredViewAsType(source, R.id.edtTextInputLayoutClientName, "field 'edtTextInputLayoutClientName'",
            TextInputLayout.class);
    target.etClientType =
        Utils.findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
    target.layoutClient = Utils.findRequiredViewAsType(source, R.id.layoutClient, "field 'layoutClient'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.etTeamName, "field 'etTeamName'", TextInputLayout.class);
    target.etTeamMemberName =
        Utils.findRequiredViewAsType(source, R.id.etTeamMemberName, "field 'etTeamMemberName'", TextInputLayout.class);
    target.recyclerViewMultAddress =
        Utils.findRequiredViewAsType(source, R.id.recyclerViewMultAddress, "field 'recyclerViewMultAddress'", RecyclerView.class);
    // The field mSpinnerAction is filled from the view whose id is mSpinnerExpenseType.
    target.mSpinnerAction =
        Utils.findRequiredViewAsType(source, R.id.mSpinnerExpenseType, "field 'mSpinnerAction'", Spinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // Looked up as a plain View first so the same reference can take listeners; castView then
    // requires it to be an EditText in the layout before it is stored in target.
    view = Utils.findRequiredView(source, R.id.mSpinnerTeamMember,
        "field 'mSpinnerTeamMember', method 'hideListOnFocusLoss', method 'onTeamMemberTextChanged', and method 'setOnDateTouchEdiTextView'");
    target.mSpinnerTeamMember = Utils.castView(view, R.id.mSpinnerTeamMember, "field 'mSpinnerTeamMember'", EditText.class);
    teamMemberView = view;
    // Four fields send focus changes to hideListOnFocusLoss, so the target must tell them apart
    // by v.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    // Only onTextChanged forwards; the other two callbacks are empty, so the target sees each edit
    // once, with s as the whole new text and start, before and count describing the replaced span,
    // e.g. typing one letter after "ab" gives start 2, before 0, count 1.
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
    // The target's boolean is returned as is: true consumes the touch so the EditText's own
    // onTouchEvent is skipped, false lets the normal cursor and focus handling run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    target.recyclerViewTeamMembers =
        Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
    // Gets the same three listeners as the team member field, with text edits going to
    // onClientNameChanged instead.
    view = Utils.findRequiredView(source, R.id.mEditTextClientName,
        "field 'mEditTextClientName', method 'hideListOnFocusLoss', method 'onClientNameChanged', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextClientName = Utils.castView(view, R.id.mEditTextClientName, "field 'mEditTextClientName'", EditText.class);
    clientNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    clientNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(clientNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    target.recyclerViewClientName =
        Utils.findRequiredViewAsType(source, R.id.recyclerViewClientName, "field 'recyclerViewClientName'", RecyclerView.class);
    // Bound without listeners, unlike mEditTextClientName above.
    target.mEditTextClientType =
        Utils.findRequiredViewAsType(source, R.id.mEditTextClientType, "field 'mEditTextClientType'", EditText.class);
    // Only the touch listener is attached here: the address field has no focus or text listener.
    view = Utils.findRequiredView(source, R.id.mEditTetAddress, "field 'mEditTetAddress' and method 'setOnDateTouchEdiTextView'");
    target.mEditTetAddress = Utils.castView(view, R.id.mEditTetAddress, "field 'mEditTetAddress'", EditText.class);
    addressView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The date, start time and end time fields each get only the touch listener, so their touches
    // reach setOnDateTouchEdiTextView and nothing else in this binding.
    view = Utils.findRequiredView(source, R.id.mEditTextDate, "field 'mEditTextDate' and method 'setOnDateTouchEdiTextView'");
    target.mEditTextDate = Utils.castView(view, R.id.mEditTextDate, "field 'mEditTextDate'", EditText.class);
    dateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEdiTextStartTime, "field 'mEdiTextStartTime' and method 'setOnDateTouchEdiTextView'");
    target.mEdiTextStartTime = Utils.castView(view, R.id.mEdiTextStartTime, "field 'mEdiTextStartTime'", EditText.class);
    startTimeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextEndTime, "field 'mEditTextEndTime' and method 'setOnDateTouchEdiTextView'");
    target.mEditTextEndTime = Utils.castView(view, R.id.mEditTextEndTime, "field 'mEditTextEndTime'", EditText.class);
    endTimeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    // Typing here reaches onJobTypeSearch; focus and touch go to the same shared handlers as the
    // team member field.
    view = Utils.findRequiredView(source, R.id.mEditTextJobType,
        "field 'mEditTextJobType', method 'hideListOnFocusLoss', method 'onJobTypeSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextJobType = Utils.castView(view, R.id.mEditTextJobType, "field 'mEditTextJobType'", EditText.class);
    jobTypeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    jobTypeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onJobTypeSearch(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(jobTypeTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    target.recyclerViewJobType =
        Utils.findRequiredViewAsType(source, R.id.recyclerViewJobType, "field 'recyclerViewJobType'", RecyclerView.class);
    target.mEditTextNote = Utils.findRequiredViewAsType(source, R.id.mEditTextNote, "field 'mEditTextNote'", EditText.class);
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on save reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // onTeamSelect receives the typing in this field; focus and touch follow the same pattern as
    // the other three text fields.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam,
        "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamSelect', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
    selectTeamView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.hideListOnFocusLoss(v, hasFocus);
      }
    });
    selectTeamTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(selectTeamTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(v, event);
      }
    });
    target.recyclerViewTeam =
        Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    // The four error TextViews are bound without listeners.
    target.mTextViewTeamEmptyError =
        Utils.findRequiredViewAsType(source, R.id.mTextViewTeamEmptyError, "field 'mTextViewTeamEmptyError'", TextView.class);
    target.mTextViewClientEmptyError =
        Utils.findRequiredViewAsType(source, R.id.mTextViewClientEmptyError, "field 'mTextViewClientEmptyError'",
            TextView.class);
    target.mTextViewTaskTypeEmptyError =
        Utils.findRequiredViewAsType(source, R.id.mTextViewTaskTypeEmptyError, "field 'mTextViewTaskTypeEmptyError'",
            TextView.class);
    target.mTextViewTeamMemberEmptyError =
        Utils.findRequiredViewAsType(source, R.id.mTextViewTeamMemberEmptyError, "field 'mTextViewTeamMemberEmptyError'",
            TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Shares onViewClicked with mButtonSave, so the target has to branch on v to tell a save click
    // from an add-job-type click.
    view = Utils.findRequiredView(source, R.id.mTextViewAddJobType, "field 'mTextViewAddJobType' and method 'onViewClicked'");
    target.mTextViewAddJobType =
        Utils.castView(view, R.id.mTextViewAddJobType, "field 'mTextViewAddJobType'", TextView.class);
    addJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Empty body: neither target's fields nor the listeners installed by the constructor are
   * cleared, so calling it changes nothing.
   */
  @Override
  public void unbind() {
  }
}
