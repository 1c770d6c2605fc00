/*
 * Binds the views of a lead report layout to a LeadReportFragment and routes their events to its
 * methods. The constructor looks up each required view in the source view by resource id, stores
 * it in the target's field, and attaches listeners. Touch events from the date fields and the
 * three search fields go to setOnDateTouchEdiTextView, and text typed into the search fields goes
 * to a separate search method for each field. Check changes on ten radio buttons all go to
 * onCheckedChange, and taps on the proceed button pass through a debouncing click listener. Each
 * view that gets a listener, and each text watcher, is also kept in a field of this object.
 */
package com.brirelix.module.activity.reports.report;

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
 * Handed back as an Unbinder. Its fields keep their own references to the views that got listeners
 * and to the watchers attached to them, beyond the references stored on the target.
 */
public class LeadReportFragment_ViewBinding implements Unbinder {

    /**
     * The team search field and the watcher that sends its text to onTeamNameSearch.
     */
    private View selectTeamView;
    private TextWatcher teamNameWatcher;

    /**
     * Follow-up date fields, which only get a touch listener.
     */
    private View followUpDateView;
    private View followToDateView;

    /**
     * The member search field and the watcher that sends its text to onTeamMemberSearch.
     */
    private View memberNameView;
    private TextWatcher memberSearchWatcher;

    /**
     * Status options. The names say check box, but the constructor casts each of these views to
     * RadioButton.
     */
    private View checkBoxAllView;
    private View checkBoxPendingView;
    private View checkBoxCancelledView;
    private View checkBoxOpenView;
    private View checkBoxInProgressView;
    private View checkBoxClosedView;

    /**
     * Period options, bound the same way as the status options and sent to the same handler.
     */
    private View radioLastMonthView;
    private View radioLast6MonthView;
    private View radioLast3MonthView;
    private View radioLast1YearView;

    private View fromDateView;
    private View toDateView;

    private View proceedButtonView;

    /**
     * The client type search field. Its watcher calls onJobTypeSearch, not a client type method.
     */
    private View clientTypeView;
    private TextWatcher jobTypeWatcher;

    /**
     * The lint suppression is needed because touch listeners are set on views without a
     * performClick call. Views are bound in layout order. If findRequiredView finds no view for an
     * id, or castView meets the wrong type, ButterKnife throws an IllegalStateException built from
     * the description string. Fields and listeners set before that point stay in place.
     */
    @SuppressLint("ClickableViewAccessibility")
    public LeadReportFragment_ViewBinding(final LeadReportFragment target, View source) {
        // The two TextInputLayouts get no listeners, so only the target's fields hold them.
        target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
        target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
        View view;
        // The description lists every member that depends on this view. If the id is missing from
        // the layout, the exception message names all of them.
        view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
        // The same view is checked as an EditText before it is stored. A wrong widget type in the
        // layout fails here rather than at the first event.
        target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
        selectTeamView = view;
        // The team, member and client type fields all send focus changes to the same
        // hideListOnFocusLoss. The handler has to tell them apart by the view it receives.
        selectTeamView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.hideListOnFocusLoss(v, hasFocus);
            }
        });
        // Only onTextChanged does work, and it passes the arguments through unchanged. For
        // example, typing one character after "ab" gives start 2, before 0 and count 1.
        teamNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                target.onTeamNameSearch(charSequence, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) selectTeamView).addTextChangedListener(teamNameWatcher);
        // The boolean from setOnDateTouchEdiTextView is returned as is. If it returns true, the
        // event counts as consumed and the EditText's own touch handling does not run for it, so
        // no cursor placement and no keyboard from that touch.
        selectTeamView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.setOnDateTouchEdiTextView(view, motionEvent);
            }
        });
        // The follow-up date field gets a touch listener only: no focus or text listener.
        view = Utils.findRequiredView(source, R.id.mEditTextFolloupDate, "field 'mEditTextFolloupDate' and method 'setOnDateTouchEdiTextView'");
        target.mEditTextFolloupDate = Utils.castView(view, R.id.mEditTextFolloupDate, "field 'mEditTextFolloupDate'", EditText.class);
        followUpDateView = view;
        followUpDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.setOnDateTouchEdiTextView(view, motionEvent);
            }
        });
        // Same as the follow-up date: only a touch listener, sent to the shared touch handler.
        view = Utils.findRequiredView(source, R.id.mEditTextFollowToDate, "field 'mEditTextFollowToDate' and method 'setOnDateTouchEdiTextView'");
        target.mEditTextFollowToDate = Utils.castView(view, R.id.mEditTextFollowToDate, "field 'mEditTextFollowToDate'", EditText.class);
        followToDateView = view;
        followToDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.setOnDateTouchEdiTextView(view, motionEvent);
            }
        });
        // Gets the same three listeners as the team field, except that its text goes to
        // onTeamMemberSearch.
        view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
        target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
        memberNameView = view;
        memberNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.hideListOnFocusLoss(v, hasFocus);
            }
        });
        // Like the team watcher, this one forwards only onTextChanged, with all four arguments.
        memberSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                target.onTeamMemberSearch(charSequence, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) memberNameView).addTextChangedListener(memberSearchWatcher);
        // A touch on the member field goes through the same handler as the date fields. That
        // handler receives the touched view and has to tell the fields apart by it.
        memberNameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.setOnDateTouchEdiTextView(view, motionEvent);
            }
        });
        // onCheckedChanged fires when a button becomes checked and again when it becomes
        // unchecked. isChecked is not passed on, so onCheckedChange must read the button's state
        // itself to tell the two apart.
        view = Utils.findRequiredView(source, R.id.mCheckBoxAll, "field 'mCheckBoxAll' and method 'onCheckedChange'");
        target.mCheckBoxAll = Utils.castView(view, R.id.mCheckBoxAll, "field 'mCheckBoxAll'", RadioButton.class);
        checkBoxAllView = view;
        ((CompoundButton) checkBoxAllView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // castParam casts the listener's first parameter to RadioButton for the handler's
                // first parameter. On a type mismatch it throws, naming both methods and parameter
                // positions.
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        // The remaining status options are wired the same way as the first, each to the same
        // onCheckedChange.
        view = Utils.findRequiredView(source, R.id.mCheckBoxPending, "field 'mCheckBoxPending' and method 'onCheckedChange'");
        target.mCheckBoxPending = Utils.castView(view, R.id.mCheckBoxPending, "field 'mCheckBoxPending'", RadioButton.class);
        checkBoxPendingView = view;
        ((CompoundButton) checkBoxPendingView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.mCheckBoxCancelled, "field 'mCheckBoxCancelled' and method 'onCheckedChange'");
        target.mCheckBoxCancelled = Utils.castView(view, R.id.mCheckBoxCancelled, "field 'mCheckBoxCancelled'", RadioButton.class);
        checkBoxCancelledView = view;
        ((CompoundButton) checkBoxCancelledView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.mCheckBoxOpen, "field 'mCheckBoxOpen' and method 'onCheckedChange'");
        target.mCheckBoxOpen = Utils.castView(view, R.id.mCheckBoxOpen, "field 'mCheckBoxOpen'", RadioButton.class);
        checkBoxOpenView = view;
        ((CompoundButton) checkBoxOpenView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.mCheckBoxInProgress, "field 'mCheckBoxInProgress' and method 'onCheckedChange'");
        target.mCheckBoxInProgress = Utils.castView(view, R.id.mCheckBoxInProgress, "field 'mCheckBoxInProgress'", RadioButton.class);
        checkBoxInProgressView = view;
        ((CompoundButton) checkBoxInProgressView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.mCheckBoxClosed, "field 'mCheckBoxClosed' and method 'onCheckedChange'");
        target.mCheckBoxClosed = Utils.castView(view, R.id.mCheckBoxClosed, "field 'mCheckBoxClosed'", RadioButton.class);
        checkBoxClosedView = view;
        ((CompoundButton) checkBoxClosedView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        // The period buttons share onCheckedChange with the status buttons. One handler therefore
        // receives events from both groups and tells them apart only by the RadioButton it is
        // given.
        view = Utils.findRequiredView(source, R.id.mRadioLastMonth, "field 'mRadioLastMonth' and method 'onCheckedChange'");
        target.mRadioLastMonth = Utils.castView(view, R.id.mRadioLastMonth, "field 'mRadioLastMonth'", RadioButton.class);
        radioLastMonthView = view;
        ((CompoundButton) radioLastMonthView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.mRadioLast6Month, "field 'mRadioLast6Month' and method 'onCheckedChange'");
        target.mRadioLast6Month = Utils.castView(view, R.id.mRadioLast6Month, "field 'mRadioLast6Month'", RadioButton.class);
        radioLast6MonthView = view;
        ((CompoundButton) radioLast6MonthView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.mRadioLast3Month, "field 'mRadioLast3Month' and method 'onCheckedChange'");
        target.mRadioLast3Month = Utils.castView(view, R.id.mRadioLast3Month, "field 'mRadioLast3Month'", RadioButton.class);
        radioLast3MonthView = view;
        ((CompoundButton) radioLast3MonthView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.mRadioLast1Year, "field 'mRadioLast1Year' and method 'onCheckedChange'");
        target.mRadioLast1Year = Utils.castView(view, R.id.mRadioLast1Year, "field 'mRadioLast1Year'", RadioButton.class);
        radioLast1YearView = view;
        ((CompoundButton) radioLast1YearView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChange(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
            }
        });
        // The from and to date fields get only the shared touch listener, like the follow-up
        // dates.
        view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnDateTouchEdiTextView'");
        target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
        fromDateView = view;
        fromDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.setOnDateTouchEdiTextView(view, motionEvent);
            }
        });
        view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnDateTouchEdiTextView'");
        target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
        toDateView = view;
        toDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.setOnDateTouchEdiTextView(view, motionEvent);
            }
        });
        // The proceed button is found, stored as a Button, and given the click handler.
        view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onButtonProceed'");
        target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
        proceedButtonView = view;
        // After each accepted click, DebouncingOnClickListener ignores further clicks until the
        // re-enable it posts to the main thread has run. A rapid double tap therefore calls
        // onButtonProceed once.
        proceedButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonProceed(v);
            }
        });
        // The lists and spinners are bound as fields only. No listener is attached to them here.
        target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
        target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
        target.recyclerViewClientType = Utils.findRequiredViewAsType(source, R.id.recyclerViewClientType, "field 'recyclerViewClientType'", RecyclerView.class);
        // The field name mSpinnerYears differs from the layout id mSpinnerYear. The description
        // string uses the field name.
        target.mSpinnerYears = Utils.findRequiredViewAsType(source, R.id.mSpinnerYear, "field 'mSpinnerYears'", Spinner.class);
        target.mSpinnerLeaveType = Utils.findRequiredViewAsType(source, R.id.mSpinnerLeaveType, "field 'mSpinnerLeaveType'", Spinner.class);
        target.mSpinnerExpenseType = Utils.findRequiredViewAsType(source, R.id.mSpinnerExpenseType, "field 'mSpinnerExpenseType'", Spinner.class);
        // The client type field gets the same focus, text and touch listeners as the team and
        // member fields.
        view = Utils.findRequiredView(source, R.id.mEdiTextClientType, "field 'mEdiTextClientType', method 'hideListOnFocusLoss', method 'onJobTypeSearch', and method 'setOnDateTouchEdiTextView'");
        target.mEdiTextClientType = Utils.castView(view, R.id.mEdiTextClientType, "field 'mEdiTextClientType'", EditText.class);
        clientTypeView = view;
        clientTypeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.hideListOnFocusLoss(v, hasFocus);
            }
        });
        // onJobTypeSearch receives the text, start and before. The count of inserted characters is
        // not passed on.
        jobTypeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                target.onJobTypeSearch(charSequence, start, before);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) clientTypeView).addTextChangedListener(jobTypeWatcher);
        // A touch on the client type field also goes through the date touch handler, like the
        // other two search fields.
        clientTypeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return target.setOnDateTouchEdiTextView(view, motionEvent);
            }
        });
        // The client type layout is bound last. Since it has no listener, the target's field is
        // its only reference.
        target.etClientType = Utils.findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
    }
}
