/*
 * Connects UpdateTaskActivity's annotated fields and handlers to views in the inflated layout, in
 * the form ButterKnife's bind call looks up by class name and constructs. Each field is found by
 * its resource id and cast to the declared type. For the seven ids in the activity's @OnTouch
 * list, a touch listener forwarding to setOnDateTouchEdiTextView is also installed. The save
 * button gets a debounced click listener calling onViewClicked. References to the views that
 * received listeners are kept in this object's own fields.
 */
package com.brirelix.module.activity.assingtask;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * One instance is built per bind call for a given activity and root view; it holds references to
 * the views that received listeners.
 */
public class UpdateTaskActivity_ViewBinding implements Unbinder {

    /**
     * Suppresses the lint warning about touch listeners that never call performClick, since each
     * listener here only forwards to the activity.
     */
    @SuppressLint("ClickableViewAccessibility")
 public UpdateTaskActivity_ViewBinding(final UpdateTaskActivity target, View source) {
     // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
     // the given class, so a layout change that drops or retypes a view fails at bind time, not
     // later.
     target.etTeamName = Utils.findRequiredViewAsType(source, R.id.etTeamName, "field 'etTeamName'", TextInputLayout.class);
     target.etTeamMemberName = Utils.findRequiredViewAsType(source, R.id.etTeamMemberName, "field 'etTeamMemberName'", TextInputLayout.class);
     target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
     target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
     // Reused for every view that needs both a field and a listener: findRequiredView fetches it
     // once, castView types it for the field, and the same object then gets the listener.
     View view;
     view = Utils.findRequiredView(source, R.id.mSpinnerTeamMember, "field 'mSpinnerTeamMember' and method 'setOnDateTouchEdiTextView'");
     target.mSpinnerTeamMember = Utils.castView(view, R.id.mSpinnerTeamMember, "field 'mSpinnerTeamMember'", EditText.class);
     // Stored so this binding holds a reference to each view it attached a listener to.
     this.teamMemberView = view;
     view.setOnTouchListener(new View.OnTouchListener() {
       @Override
       public boolean onTouch(View touchedView, MotionEvent event) {
         // Returns whatever the activity returns; setOnDateTouchEdiTextView always returns false,
         // so the EditText also processes the touch itself.
         return target.setOnDateTouchEdiTextView(touchedView, event);
       }
     });
     view = Utils.findRequiredView(source, R.id.mEditTextClientName, "field 'mEditTextClientName' and method 'setOnDateTouchEdiTextView'");
     target.mEditTextClientName = Utils.castView(view, R.id.mEditTextClientName, "field 'mEditTextClientName'", EditText.class);
     this.clientNameView = view;
     view.setOnTouchListener(new View.OnTouchListener() {
       @Override
       public boolean onTouch(View touchedView, MotionEvent event) {
         return target.setOnDateTouchEdiTextView(touchedView, event);
       }
     });
     // Client type is bound without a listener, because its id is not in the activity's @OnTouch
     // list; the same holds for every field bound with findRequiredViewAsType alone.
     target.mEditTextClientType = Utils.findRequiredViewAsType(source, R.id.mEditTextClientType, "field 'mEditTextClientType'", EditText.class);
     view = Utils.findRequiredView(source, R.id.mEditTetAddress, "field 'mEditTetAddress' and method 'setOnDateTouchEdiTextView'");
     target.mEditTetAddress = Utils.castView(view, R.id.mEditTetAddress, "field 'mEditTetAddress'", EditText.class);
     this.addressView = view;
     view.setOnTouchListener(new View.OnTouchListener() {
       @Override
       public boolean onTouch(View touchedView, MotionEvent event) {
         return target.setOnDateTouchEdiTextView(touchedView, event);
       }
     });
     // The date, start-time and end-time listeners below are the only ones whose touches the
     // activity acts on; the others reach its default case.
     view = Utils.findRequiredView(source, R.id.mEditTextDate, "field 'mEditTextDate' and method 'setOnDateTouchEdiTextView'");
     target.mEditTextDate = Utils.castView(view, R.id.mEditTextDate, "field 'mEditTextDate'", EditText.class);
     this.dateView = view;
     view.setOnTouchListener(new View.OnTouchListener() {
       @Override
       public boolean onTouch(View touchedView, MotionEvent event) {
         return target.setOnDateTouchEdiTextView(touchedView, event);
       }
     });
     view = Utils.findRequiredView(source, R.id.mEdiTextStartTime, "field 'mEdiTextStartTime' and method 'setOnDateTouchEdiTextView'");
     target.mEdiTextStartTime = Utils.castView(view, R.id.mEdiTextStartTime, "field 'mEdiTextStartTime'", EditText.class);
     this.startTimeView = view;
     view.setOnTouchListener(new View.OnTouchListener() {
       @Override
       public boolean onTouch(View touchedView, MotionEvent event) {
         return target.setOnDateTouchEdiTextView(touchedView, event);
       }
     });
     view = Utils.findRequiredView(source, R.id.mEditTextEndTime, "field 'mEditTextEndTime' and method 'setOnDateTouchEdiTextView'");
     target.mEditTextEndTime = Utils.castView(view, R.id.mEditTextEndTime, "field 'mEditTextEndTime'", EditText.class);
     this.endTimeView = view;
     view.setOnTouchListener(new View.OnTouchListener() {
       @Override
       public boolean onTouch(View touchedView, MotionEvent event) {
         return target.setOnDateTouchEdiTextView(touchedView, event);
       }
     });
     // The job type field gets the same forwarding listener, though the activity takes no action
     // for its id.
     view = Utils.findRequiredView(source, R.id.mEditTextJobType, "field 'mEditTextJobType' and method 'setOnDateTouchEdiTextView'");
     target.mEditTextJobType = Utils.castView(view, R.id.mEditTextJobType, "field 'mEditTextJobType'", EditText.class);
     this.jobTypeView = view;
     view.setOnTouchListener(new View.OnTouchListener() {
       @Override
       public boolean onTouch(View touchedView, MotionEvent event) {
         return target.setOnDateTouchEdiTextView(touchedView, event);
       }
     });
     // The recycler view is bound only as a field; the activity hides it in onStart.
     target.recyclerViewJobType = Utils.findRequiredViewAsType(source, R.id.recyclerViewJobType, "field 'recyclerViewJobType'", RecyclerView.class);
     target.mEditTextNote = Utils.findRequiredViewAsType(source, R.id.mEditTextNote, "field 'mEditTextNote'", EditText.class);
     view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
     target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
     this.saveButtonView = view;
     // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted to
     // the main thread runs, so a quick double tap calls onViewClicked once.
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View clickedView) {
         // Runs the activity's full validate-and-send path for each accepted click.
         target.onViewClicked();
       }
     });
     target.mEditTextSelectTeam = Utils.findRequiredViewAsType(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
     target.edtEmailLayout = Utils.findRequiredViewAsType(source, R.id.edtEmailLayout, "field 'edtEmailLayout'", TextInputLayout.class);
     target.etClientType = Utils.findRequiredViewAsType(source, R.id.etClientType, "field 'etClientType'", TextInputLayout.class);
     target.mTextViewAddJobType = Utils.findRequiredViewAsType(source, R.id.mTextViewAddJobType, "field 'mTextViewAddJobType'", TextView.class);
     target.layoutClient = Utils.findRequiredViewAsType(source, R.id.layoutClient, "field 'layoutClient'", LinearLayout.class);
     target.mTextViewTaskTypeEmptyError = Utils.findRequiredViewAsType(source, R.id.mTextViewTaskTypeEmptyError, "field 'mTextViewTaskTypeEmptyError'", TextView.class);
     // The progress bar is bound last; the activity hides it in onCreate, right after bind
     // returns.
     target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
 }
 @Override
 public void unbind() {}private View teamMemberView;private View clientNameView;private View addressView;private View dateView;private View startTimeView;private View endTimeView;private View jobTypeView;private View saveButtonView;
}
