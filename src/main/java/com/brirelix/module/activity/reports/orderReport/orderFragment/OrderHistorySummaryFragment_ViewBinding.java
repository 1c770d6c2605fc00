/*
 * Binds the views of an order-history summary screen to fields of the given
 * OrderHistorySummaryFragment and sends their text, touch, focus and click events to its methods.
 * The constructor finds each view by resource ID in the supplied root view and casts it to the
 * field's type. For views that get listeners, it also keeps the View and any TextWatcher in this
 * object's own fields. unbind() uses those kept references to detach the three text watchers and
 * two focus listeners, then nulls the fragment's view fields and its own references, so it relies
 * on the constructor having completed.
 */
package com.brirelix.module.activity.reports.orderReport.orderFragment;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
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

/**
 * Implementing Butter Knife's Unbinder lets whoever holds this object release the bindings through
 * unbind().
 */
public class OrderHistorySummaryFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are filled and whose methods receive events. unbind() sets it to
     * null, which is why unbind() first copies it into a local variable.
     */
    private OrderHistorySummaryFragment target;

    /**
     * The View fields hold the exact instances that received listeners, because removing a
     * listener needs the same view and listener objects. Views with nothing to remove are only
     * cleared in unbind().
     */
    private View selectStoreView;

    /**
     * Kept so that removeTextChangedListener in unbind() receives the very instance that was
     * added. A newly built TextWatcher would not match, and the old one would stay registered.
     */
    private TextWatcher selectStoreWatcher;

    private View radioOpenView;

    private View radioCompletedView;

    private View selectTeamView;

    private TextWatcher teamNameWatcher;

    private View memberNameView;

    private TextWatcher memberNameWatcher;

    private View fromDateView;

    private View toDateView;

    private View proceedButtonView;

    /**
     * Silences the lint warning about touch listeners on views that never call performClick, since
     * several EditTexts below get OnTouchListeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    public OrderHistorySummaryFragment_ViewBinding(final OrderHistorySummaryFragment target, View view) {
        // Every lookup below is required. If the root view lacks an ID, or the view has a
        // different type, Butter Knife's Utils throws IllegalStateException, with the description
        // string naming the field and methods. The layout and the fragment therefore have to
        // change together.
        this.target = target;
        // Required view 'mEditTextSelectStore' with ID 'mEditTextSelectStore' from field 'mEditTextSelectStore' for method 'onClientNameChanged' and method 'setOnTouchEdiTextView' calling
        View selectStore = Utils
                .findRequiredView(view, R.id.mEditTextSelectStore, "field 'mEditTextSelectStore', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
        // The store field is found once with findRequiredView and cast separately, because the
        // same View object is both assigned to the fragment and kept here so its listeners can be
        // removed later.
        target.mEditTextSelectStore = Utils
                .castView(selectStore, R.id.mEditTextSelectStore, "field 'mEditTextSelectStore'",
                        EditText.class);
        selectStoreView = selectStore;
        // Only onTextChanged forwards anything; the before and after callbacks are empty.
        selectStoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // The arguments are text, start, before and count. Typing one character at the end
                // of "ab" delivers ("abc", 2, 0, 1) to onClientNameChanged.
                target.onClientNameChanged(p0, p1, p2, p3);
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) selectStoreView).addTextChangedListener(selectStoreWatcher);
        // Store-field touches go to setOnTouchEdiTextView, and its boolean result decides
        // consumption. True means the EditText's own touch handling, such as cursor placement,
        // does not run; false lets it continue.
        selectStoreView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });

        // Views that need no listener are found and cast in one findRequiredViewAsType call. They
        // are reached only through the fragment's fields, so unbind() simply nulls them.
        target.recyclerViewStoreList = Utils
                .findRequiredViewAsType(view, R.id.recyclerViewStoreList, "field 'recyclerViewStoreList'", RecyclerView.class);

        target.etTextInputLayoutStore = Utils
                .findRequiredViewAsType(view, R.id.etTextInputLayoutStore, "field 'etTextInputLayoutStore'", TextInputLayout.class);

        target.imageViewIconCalender = Utils
                .findRequiredViewAsType(view, R.id.imageView_iconCalender, "field 'imageViewIconCalender'", ImageView.class);

        target.textViewFromDateTitle = Utils
                .findRequiredViewAsType(view, R.id.textView_fromDateTitle, "field 'textViewFromDateTitle'", TextView.class);

        target.imageViewIconLeftArrowFromDate = Utils
                .findRequiredViewAsType(view, R.id.imageView_iconLeftArrowFromDate, "field 'imageViewIconLeftArrowFromDate'",
                        ImageView.class);

        target.imageViewIconRightArrowFromDate = Utils
                .findRequiredViewAsType(view, R.id.imageView_iconRightArrowFromDate, "field 'imageViewIconRightArrowFromDate'",
                        ImageView.class);

        target.textViewToDateTitle = Utils
                .findRequiredViewAsType(view, R.id.textView_toDateTitle, "field 'textViewToDateTitle'", TextView.class);

        target.imageViewIconLeftArrowToDate = Utils
                .findRequiredViewAsType(view, R.id.imageView_iconLeftArrowToDate, "field 'imageViewIconLeftArrowToDate'", ImageView.class);

        target.imageViewIconRightArrowToDate = Utils
                .findRequiredViewAsType(view, R.id.imageView_iconRightArrowToDate, "field 'imageViewIconRightArrowToDate'",
                        ImageView.class);

        // radioInProgress and radioCompleted use different IDs from mRadioOpen and mRadioCompleted
        // below. Only the latter two get click listeners here.
        target.radioInProgress = Utils.findRequiredViewAsType(view, R.id.radioInProgress, "field 'radioInProgress'", RadioButton.class);

        target.radioCompleted = Utils.findRequiredViewAsType(view, R.id.radioCompleted, "field 'radioCompleted'", RadioButton.class);

        target.radioGroupSelectStatus = Utils
                .findRequiredViewAsType(view, R.id.radioGroup_selectStatus, "field 'radioGroupSelectStatus'", RadioGroup.class);

        target.buttonApplyFilter = Utils.findRequiredViewAsType(view, R.id.button_apply_filter, "field 'buttonApplyFilter'", Button.class);

        target.linearLayoutFilterDelivery = Utils
                .findRequiredViewAsType(view, R.id.linearLayout_filterDelivery, "field 'linearLayoutFilterDelivery'",
                        LinearLayout.class);

        target.mEditTextSelectStoreName = Utils
                .findRequiredViewAsType(view, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);

        target.mLayoutFilter = Utils
                .findRequiredViewAsType(view, R.id.mLayoutFilter, "field 'mLayoutFilter'", RelativeLayout.class);

        // Required view 'mRadioOpen' with ID 'mRadioOpen' from field 'mRadioOpen' for method 'onButtonProceed' calling
        View radioOpen = Utils.findRequiredView(view, R.id.mRadioOpen, "field 'mRadioOpen' and method 'onButtonProceed'");
        // mRadioOpen is stored in the fragment and kept in radioOpenView, the same pattern used
        // for the store field.
        target.mRadioOpen = Utils.castView(radioOpen, R.id.mRadioOpen, "field 'mRadioOpen'", RadioButton.class);
        radioOpenView = radioOpen;
        // DebouncingOnClickListener ignores clicks that arrive before re-enabling is posted to the
        // main thread, across all such listeners. A rapid double tap therefore reaches
        // onButtonProceed once.
        radioOpenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both status radio buttons and the proceed button call onButtonProceed, and the
                // clicked View passed here is the only thing that tells them apart.
                target.onButtonProceed(v);
            }
        });

        // Required view 'mRadioCompleted' with ID 'mRadioCompleted' from field 'mRadioCompleted' for method 'onButtonProceed' calling
        View radioCompletedButton = Utils
                .findRequiredView(view, R.id.mRadioCompleted, "field 'mRadioCompleted' and method 'onButtonProceed'");
        target.mRadioCompleted = Utils
                .castView(radioCompletedButton, R.id.mRadioCompleted, "field 'mRadioCompleted'", RadioButton.class);
        radioCompletedView = radioCompletedButton;
        radioCompletedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonProceed(v);
            }
        });

        target.etTextInputLayoutTeamName = Utils
                .findRequiredViewAsType(view, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);

        target.etTextInputLayoutTeamMember = Utils
                .findRequiredViewAsType(view, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'",
                        TextInputLayout.class);

        // Required view 'mEditTextSelectTeam' with ID 'mEditTextSelectTeam' from field 'mEditTextSelectTeam' for method 'hideListOnFocusLoss', method 'onTeamNameSearch' and method 'setOnDateTouchEdiTextView' calling
        View selectTeam = Utils
                .findRequiredView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
        // The team field gets three listeners: focus, text and touch. It keeps its View for
        // unbind().
        target.mEditTextSelectTeam = Utils
                .castView(selectTeam, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'",
                        EditText.class);
        selectTeamView = selectTeam;
        // The team field and the member field both send focus changes to hideListOnFocusLoss. The
        // View and hasFocus flag let that method tell which field gained or lost focus.
        selectTeamView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.hideListOnFocusLoss(p0, p1);
            }
        });
        teamNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Each keystroke in the team field goes to onTeamNameSearch, with the same text,
                // start, before and count arguments as the store watcher.
                target.onTeamNameSearch(p0, p1, p2, p3);
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) selectTeamView).addTextChangedListener(teamNameWatcher);
        // Unlike the store field, team-field touches go to setOnDateTouchEdiTextView, the handler
        // also used by the member field and both date fields.
        selectTeamView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnDateTouchEdiTextView(p0, p1);
            }
        });

        // Required view 'mEditTextMemberName' with ID 'mEditTextMemberName' from field 'mEditTextMemberName' for method 'hideListOnFocusLoss', method 'onTeamMemberSearch' and method 'setOnDateTouchEdiTextView' calling
        View memberName = Utils
                .findRequiredView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
        // The member field is wired exactly like the team field, except that its text changes go
        // to onTeamMemberSearch.
        target.mEditTextMemberName = Utils
                .castView(memberName, R.id.mEditTextMemberName, "field 'mEditTextMemberName'",
                        EditText.class);
        memberNameView = memberName;
        memberNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.hideListOnFocusLoss(p0, p1);
            }
        });
        memberNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTeamMemberSearch(p0, p1, p2, p3);
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) memberNameView).addTextChangedListener(memberNameWatcher);
        memberNameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnDateTouchEdiTextView(p0, p1);
            }
        });

        // The four period radio buttons get no listeners here. Any reaction to checking them has
        // to be set up by the fragment.
        target.mRadioLastMonth = Utils.findRequiredViewAsType(view, R.id.mRadioLastMonth, "field 'mRadioLastMonth'", RadioButton.class);

        target.mRadioLast6Month = Utils.findRequiredViewAsType(view, R.id.mRadioLast6Month, "field 'mRadioLast6Month'", RadioButton.class);

        target.mRadioLast3Month = Utils.findRequiredViewAsType(view, R.id.mRadioLast3Month, "field 'mRadioLast3Month'", RadioButton.class);

        target.mRadioLast1Year = Utils.findRequiredViewAsType(view, R.id.mRadioLast1Year, "field 'mRadioLast1Year'", RadioButton.class);

        // Required view 'mEdiTextFromDate' with ID 'mEdiTextFromDate' from field 'mEdiTextFromDate' for method 'setOnDateTouchEdiTextView' calling
        View fromDate = Utils
                .findRequiredView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnDateTouchEdiTextView'");
        // The from-date field gets only a touch listener and no watcher, so unbind() just drops
        // the reference.
        target.mEdiTextFromDate = Utils
                .castView(fromDate, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
        fromDateView = fromDate;
        fromDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnDateTouchEdiTextView(p0, p1);
            }
        });

        // Required view 'mEditTextToDate' with ID 'mEditTextToDate' from field 'mEditTextToDate' for method 'setOnDateTouchEdiTextView' calling
        View toDate = Utils
                .findRequiredView(view, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnDateTouchEdiTextView'");
        target.mEditTextToDate = Utils
                .castView(toDate, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
        toDateView = toDate;
        // The to-date field shares setOnDateTouchEdiTextView with the from-date field, so that
        // method gets the touched View to tell them apart.
        toDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnDateTouchEdiTextView(p0, p1);
            }
        });

        // Required view 'mButtonProceed' with ID 'mButtonProceed' from field 'mButtonProceed' for method 'onButtonProceed' calling
        View proceedButton = Utils
                .findRequiredView(view, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onButtonProceed'");
        target.mButtonProceed = Utils
                .castView(proceedButton, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
        proceedButtonView = proceedButton;
        // The proceed button is debounced in the same way as the two status radio buttons.
        proceedButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonProceed(v);
            }
        });

        target.recyclerViewTeam = Utils.findRequiredViewAsType(view, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);

        target.recyclerViewTeamMembers = Utils
                .findRequiredViewAsType(view, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
    }

    /**
     * Order matters: the fragment is taken into a local and the field cleared first, then the
     * fragment's view fields are nulled, then listeners are detached using this object's kept
     * references.
     */
    @Override
    public void unbind() {
        OrderHistorySummaryFragment target = this.target;
        this.target = null;
        // Every field the constructor assigned on the fragment is set to null here. A new bound
        // field needs a matching line, or the fragment keeps a reference to the old view
        // hierarchy.
        target.mEditTextSelectStore = null;
        target.recyclerViewStoreList = null;
        target.etTextInputLayoutStore = null;
        target.imageViewIconCalender = null;
        target.textViewFromDateTitle = null;
        target.imageViewIconLeftArrowFromDate = null;
        target.imageViewIconRightArrowFromDate = null;
        target.textViewToDateTitle = null;
        target.imageViewIconLeftArrowToDate = null;
        target.imageViewIconRightArrowToDate = null;
        target.radioInProgress = null;
        target.radioCompleted = null;
        target.radioGroupSelectStatus = null;
        target.buttonApplyFilter = null;
        target.linearLayoutFilterDelivery = null;
        target.mEditTextSelectStoreName = null;
        target.mLayoutFilter = null;
        target.mRadioOpen = null;
        target.mRadioCompleted = null;
        target.etTextInputLayoutTeamName = null;
        target.etTextInputLayoutTeamMember = null;
        target.mEditTextSelectTeam = null;
        target.mEditTextMemberName = null;
        target.mRadioLastMonth = null;
        target.mRadioLast6Month = null;
        target.mRadioLast3Month = null;
        target.mRadioLast1Year = null;
        target.mEdiTextFromDate = null;
        target.mEditTextToDate = null;
        target.mButtonProceed = null;
        target.recyclerViewTeam = null;
        target.recyclerViewTeamMembers = null;

        ((TextView) selectStoreView).removeTextChangedListener(selectStoreWatcher);
        // The watcher is removed before its reference is nulled. In the reverse order, there would
        // be nothing left to remove it with, and later typing would still call
        // onClientNameChanged.
        selectStoreWatcher = null;
        selectStoreView = null;
        // The click listeners and all touch listeners stay attached to their views; only this
        // object's references are dropped. Those views can still call into the fragment while they
        // exist.
        radioOpenView = null;
        radioCompletedView = null;
        // The focus listener is cleared by setting null, and the team watcher is removed, before
        // selectTeamView is released, since both need that reference.
        selectTeamView.setOnFocusChangeListener(null);
        ((TextView) selectTeamView).removeTextChangedListener(teamNameWatcher);
        teamNameWatcher = null;
        selectTeamView = null;
        // The member field is released in the same order as the team field: focus listener first,
        // then its watcher, then the reference.
        memberNameView.setOnFocusChangeListener(null);
        ((TextView) memberNameView).removeTextChangedListener(memberNameWatcher);
        memberNameWatcher = null;
        memberNameView = null;
        // The date fields and the proceed button had nothing detached, so only the references are
        // cleared.
        fromDateView = null;
        toDateView = null;
        proceedButtonView = null;

    }
}
