/*
 * Binds the assign-task screen to an AssignTaskActivity. The constructor looks up each view by
 * resource id in the given root and stores it in the activity's fields. It also attaches listeners
 * that forward focus, text, touch and click events to activity methods. The four search fields
 * (team member, client name, job type, team) forward focus, text changes and touches; address,
 * date, start time and end time forward touches only; save and the add-job-type label forward
 * debounced clicks. Views that carry listeners are also kept here so unbind can detach exactly
 * those listeners.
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

public class AssignTaskActivity_ViewBinding implements Unbinder {
    /**
     * Holds only the views that received listeners, so unbind can detach them. Views that are
     * merely stored on the activity have no matching field.
     */
    private View viewTeamMember;
    /**
     * The watcher instance is kept because removeTextChangedListener needs the same object that
     * was added; a newly built watcher would not match it.
     */
    private TextWatcher viewTeamMemberTextWatcher;
    private View viewClientName;
    private TextWatcher viewClientNameTextWatcher;
    private View viewAddress;
    private View viewDate;
    private View viewStartTime;
    private View viewEndTime;
    private View viewJobType;
    private TextWatcher viewJobTypeTextWatcher;
    private View viewSave;
    private View viewSelectTeam;
    private TextWatcher viewSelectTeamTextWatcher;
    private View viewAddJobType;

    /**
     * Suppresses the lint warning for the touch listeners below, which hand touch events to the
     * activity without calling performClick here.
     */
    @SuppressLint("ClickableViewAccessibility")
    public AssignTaskActivity_ViewBinding(final AssignTaskActivity target, View source) {
        // Holds each listener-bearing view between its lookup and its listener setup. It is
        // reused, so each block must finish with it before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different type, so a layout missing any of these ids fails at bind time. The quoted text
        // names the field in that error.
        target.radioSelf = Utils.findRequiredViewAsType(source, R.id.radioSelf, "field 'radioSelf'", RadioButton.class);
        target.radioTeamMember = Utils.findRequiredViewAsType(source, R.id.radioTeamMember, "field 'radioTeamMember'", RadioButton.class);
        target.edtTextInputLayoutClientName = Utils.findRequiredViewAsType(source, R.id.edtTextInputLayoutClientName, "field 'edtTextInputLayoutClientName'", TextInputLayout.class);
        target.inputClientType = Utils.findRequiredViewAsType(source, R.id.inputClientType, "field 'inputClientType'", TextInputLayout.class);
        target.inputAddres = Utils.findRequiredViewAsType(source, R.id.inputAddres, "field 'inputAddres'", TextInputLayout.class);
        target.etClientType = Utils.findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
        target.layoutClient = Utils.findRequiredViewAsType(source, R.id.layoutClient, "field 'layoutClient'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.etTeamName = Utils.findRequiredViewAsType(source, R.id.etTeamName, "field 'etTeamName'", TextInputLayout.class);
        target.etTeamMemberName = Utils.findRequiredViewAsType(source, R.id.etTeamMemberName, "field 'etTeamMemberName'", TextInputLayout.class);
        target.recyclerViewMultAddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewMultAddress, "field 'recyclerViewMultAddress'", RecyclerView.class);
        // The mSpinnerAction field is filled from the view whose id is mSpinnerExpenseType; the
        // field name and the id differ, so trace this one in the layout by its id.
        target.mSpinnerAction = Utils.findRequiredViewAsType(source, R.id.mSpinnerExpenseType, "field 'mSpinnerAction'", Spinner.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        // findRequiredView returns a plain View, so one object can be cast for the field and also
        // be given listeners. The description string lists every binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.mSpinnerTeamMember, "field 'mSpinnerTeamMember', method 'hideListOnFocusLoss', method 'onTeamMemberTextChanged', and method 'setOnDateTouchEdiTextView'");
        target.mSpinnerTeamMember = Utils.castView(view, R.id.mSpinnerTeamMember, "field 'mSpinnerTeamMember'", EditText.class);
        viewTeamMember = view;
        // Focus changes in both directions reach hideListOnFocusLoss with the hasFocus flag, so
        // the activity sees gains as well as losses.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.hideListOnFocusLoss(v, hasFocus);
            }
        });
        // Only onTextChanged forwards; the other two callbacks are empty. Typing one letter at the
        // end of "Jo" arrives as start 2, before 0, count 1; pasting one letter over all of "Joe"
        // arrives as start 0, before 3, count 1.
        viewTeamMemberTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTeamMemberTextChanged(s, start, before, count);
            }
        };
        ((TextView) view).addTextChangedListener(viewTeamMemberTextWatcher);
        // The activity's return value is passed straight back. Returning true consumes the touch,
        // so the EditText's own handling of that event (cursor placement, keyboard) does not run.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnDateTouchEdiTextView(v, event);
            }
        });

        target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
        // The client name field gets the same three bindings as the team member field, but its
        // text changes go to onClientNameChanged.
        view = Utils.findRequiredView(source, R.id.mEditTextClientName, "field 'mEditTextClientName', method 'hideListOnFocusLoss', method 'onClientNameChanged', and method 'setOnDateTouchEdiTextView'");
        target.mEditTextClientName = Utils.castView(view, R.id.mEditTextClientName, "field 'mEditTextClientName'", EditText.class);
        viewClientName = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.hideListOnFocusLoss(v, hasFocus);
            }
        });
        viewClientNameTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onClientNameChanged(s, start, before, count);
            }
        };
        ((TextView) view).addTextChangedListener(viewClientNameTextWatcher);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnDateTouchEdiTextView(v, event);
            }
        });

        target.recyclerViewClientName = Utils.findRequiredViewAsType(source, R.id.recyclerViewClientName, "field 'recyclerViewClientName'", RecyclerView.class);
        target.mEditTextClientType = Utils.findRequiredViewAsType(source, R.id.mEditTextClientType, "field 'mEditTextClientType'", EditText.class);
        // Address, date, start time and end time get only the shared touch handler. Every
        // touch-bound field funnels into setOnDateTouchEdiTextView, whose only clue to which field
        // was touched is the view argument v.
        view = Utils.findRequiredView(source, R.id.mEditTetAddress, "field 'mEditTetAddress' and method 'setOnDateTouchEdiTextView'");
        target.mEditTetAddress = Utils.castView(view, R.id.mEditTetAddress, "field 'mEditTetAddress'", EditText.class);
        viewAddress = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnDateTouchEdiTextView(v, event);
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mEditTextDate, "field 'mEditTextDate' and method 'setOnDateTouchEdiTextView'");
        target.mEditTextDate = Utils.castView(view, R.id.mEditTextDate, "field 'mEditTextDate'", EditText.class);
        viewDate = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnDateTouchEdiTextView(v, event);
            }
        });

        view = Utils.findRequiredView(source, R.id.mEdiTextStartTime, "field 'mEdiTextStartTime' and method 'setOnDateTouchEdiTextView'");
        target.mEdiTextStartTime = Utils.castView(view, R.id.mEdiTextStartTime, "field 'mEdiTextStartTime'", EditText.class);
        viewStartTime = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnDateTouchEdiTextView(v, event);
            }
        });

        view = Utils.findRequiredView(source, R.id.mEditTextEndTime, "field 'mEditTextEndTime' and method 'setOnDateTouchEdiTextView'");
        target.mEditTextEndTime = Utils.castView(view, R.id.mEditTextEndTime, "field 'mEditTextEndTime'", EditText.class);
        viewEndTime = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnDateTouchEdiTextView(v, event);
            }
        });

        // Text changes in the job type field go to onJobTypeSearch; focus and touch go to the same
        // shared handlers as the other search fields.
        view = Utils.findRequiredView(source, R.id.mEditTextJobType, "field 'mEditTextJobType', method 'hideListOnFocusLoss', method 'onJobTypeSearch', and method 'setOnDateTouchEdiTextView'");
        target.mEditTextJobType = Utils.castView(view, R.id.mEditTextJobType, "field 'mEditTextJobType'", EditText.class);
        viewJobType = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.hideListOnFocusLoss(v, hasFocus);
            }
        });
        viewJobTypeTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onJobTypeSearch(s, start, before, count);
            }
        };
        ((TextView) view).addTextChangedListener(viewJobTypeTextWatcher);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnDateTouchEdiTextView(v, event);
            }
        });

        target.recyclerViewJobType = Utils.findRequiredViewAsType(source, R.id.recyclerViewJobType, "field 'recyclerViewJobType'", RecyclerView.class);
        target.mEditTextNote = Utils.findRequiredViewAsType(source, R.id.mEditTextNote, "field 'mEditTextNote'", EditText.class);
        // Save and the add-job-type label share onViewClicked, which receives the clicked view as
        // its only argument.
        view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        viewSave = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been re-enabled on the main thread, so a fast double tap yields one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text changes in the team field go to onTeamSelect, alongside the shared focus and touch
        // handlers.
        view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamSelect', and method 'setOnDateTouchEdiTextView'");
        target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
        viewSelectTeam = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.hideListOnFocusLoss(v, hasFocus);
            }
        });
        viewSelectTeamTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTeamSelect(s, start, before, count);
            }
        };
        ((TextView) view).addTextChangedListener(viewSelectTeamTextWatcher);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.setOnDateTouchEdiTextView(v, event);
            }
        });

        // The error labels and the progress bar are only stored, with no listeners, so unbind has
        // nothing to detach for them.
        target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
        target.mTextViewTeamEmptyError = Utils.findRequiredViewAsType(source, R.id.mTextViewTeamEmptyError, "field 'mTextViewTeamEmptyError'", TextView.class);
        target.mTextViewClientEmptyError = Utils.findRequiredViewAsType(source, R.id.mTextViewClientEmptyError, "field 'mTextViewClientEmptyError'", TextView.class);
        target.mTextViewTaskTypeEmptyError = Utils.findRequiredViewAsType(source, R.id.mTextViewTaskTypeEmptyError, "field 'mTextViewTaskTypeEmptyError'", TextView.class);
        target.mTextViewTeamMemberEmptyError = Utils.findRequiredViewAsType(source, R.id.mTextViewTeamMemberEmptyError, "field 'mTextViewTeamMemberEmptyError'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.mTextViewAddJobType, "field 'mTextViewAddJobType' and method 'onViewClicked'");
        target.mTextViewAddJobType = Utils.castView(view, R.id.mTextViewAddJobType, "field 'mTextViewAddJobType'", TextView.class);
        viewAddJobType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Detaches every listener the constructor added and drops the stored view references; the
     * activity's own view fields are left as they are. Each anonymous listener captures the
     * activity, so detaching them stops these views from keeping it reachable. The stored fields
     * are used without null checks, so unbind must run once, after construction.
     */
    @Override
    public void unbind() {
        // For each search field, the watcher is removed through the still-held view before either
        // reference is nulled; nulling the view first would leave nothing to call
        // removeTextChangedListener on.
        viewTeamMember.setOnFocusChangeListener(null);
        ((TextView) viewTeamMember).removeTextChangedListener(viewTeamMemberTextWatcher);
        viewTeamMemberTextWatcher = null;
        viewTeamMember.setOnTouchListener(null);
        viewTeamMember = null;
        viewClientName.setOnFocusChangeListener(null);
        ((TextView) viewClientName).removeTextChangedListener(viewClientNameTextWatcher);
        viewClientNameTextWatcher = null;
        viewClientName.setOnTouchListener(null);
        viewClientName = null;
        // Touch-only fields need just their touch listener cleared.
        viewAddress.setOnTouchListener(null);
        viewAddress = null;
        viewDate.setOnTouchListener(null);
        viewDate = null;
        viewStartTime.setOnTouchListener(null);
        viewStartTime = null;
        viewEndTime.setOnTouchListener(null);
        viewEndTime = null;
        viewJobType.setOnFocusChangeListener(null);
        ((TextView) viewJobType).removeTextChangedListener(viewJobTypeTextWatcher);
        viewJobTypeTextWatcher = null;
        viewJobType.setOnTouchListener(null);
        viewJobType = null;
        // Click-bound views need just their click listener cleared.
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewSelectTeam.setOnFocusChangeListener(null);
        ((TextView) viewSelectTeam).removeTextChangedListener(viewSelectTeamTextWatcher);
        viewSelectTeamTextWatcher = null;
        viewSelectTeam.setOnTouchListener(null);
        viewSelectTeam = null;
        viewAddJobType.setOnClickListener(null);
        viewAddJobType = null;
    }
}
