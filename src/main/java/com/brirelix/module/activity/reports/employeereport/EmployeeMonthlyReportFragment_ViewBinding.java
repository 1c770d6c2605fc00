/*
 * Connects the monthly report fragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It attaches listeners that forward
 * text edits, touches, focus changes and clicks to fragment methods. Views that carry listeners
 * are also kept in this binding's own fields, along with the text watchers, so that unbind can
 * detach exactly those listeners later. Bind once after the layout exists and call unbind at most
 * once, since a second unbind throws.
 */
package com.brirelix.module.activity.reports.employeereport;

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

public class EmployeeMonthlyReportFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and callbacks; unbind sets this to null, which is how a
   * repeated unbind is detected.
   */
  private EmployeeMonthlyReportFragment target;

  /**
   * Each view field here holds a view that was given a listener, so unbind can clear that
   * listener; views bound without listeners are stored only on the fragment.
   */
  private View viewSelectStore;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added; a newly
   * built watcher would not match, and the old one would stay attached.
   */
  private TextWatcher viewSelectStoreTextWatcher;

  private View viewRadioOpen;

  private View viewRadioCompleted;

  private View viewSelectTeam;

  private TextWatcher viewSelectTeamTextWatcher;

  private View viewMemberName;

  private TextWatcher viewMemberNameTextWatcher;

  private View viewFromDate;

  private View viewToDate;

  private View viewButtonProceed;

  @SuppressLint("ClickableViewAccessibility")
  public EmployeeMonthlyReportFragment_ViewBinding(final EmployeeMonthlyReportFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent from source, so a layout missing the view fails at bind time rather than later with a
    // null.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStore, "field 'mEditTextSelectStore', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    // castView throws if the view found is not an EditText, which also guarantees the TextView
    // cast used when the watcher is added below.
    target.mEditTextSelectStore = Utils.castView(view, R.id.mEditTextSelectStore, "field 'mEditTextSelectStore'", EditText.class);
    viewSelectStore = view;
    // Only onTextChanged is forwarded, and the other two callbacks stay empty. The fragment sees
    // each edit as start, replaced length and inserted count; for example, typing one letter at
    // the end of "ab" gives start 2, before 0, count 1.
    viewSelectStoreTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewSelectStoreTextWatcher);
    // The fragment's return value decides whether the touch is consumed: true stops the EditText's
    // own handling of that event, such as moving focus or the cursor.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    // The views assigned from here to the next findRequiredView get no listeners. Each still
    // throws if its id is absent or the view has the wrong type.
    target.recyclerViewStoreList = Utils.findRequiredViewAsType(source, R.id.recyclerViewStoreList, "field 'recyclerViewStoreList'", RecyclerView.class);
    target.etTextInputLayoutStore = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutStore, "field 'etTextInputLayoutStore'", TextInputLayout.class);
    target.imageViewIconCalender = Utils.findRequiredViewAsType(source, R.id.imageView_iconCalender, "field 'imageViewIconCalender'", ImageView.class);
    target.textViewFromDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_fromDateTitle, "field 'textViewFromDateTitle'", TextView.class);
    target.imageViewIconLeftArrowFromDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconLeftArrowFromDate, "field 'imageViewIconLeftArrowFromDate'", ImageView.class);
    target.imageViewIconRightArrowFromDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconRightArrowFromDate, "field 'imageViewIconRightArrowFromDate'", ImageView.class);
    target.textViewToDateTitle = Utils.findRequiredViewAsType(source, R.id.textView_toDateTitle, "field 'textViewToDateTitle'", TextView.class);
    target.imageViewIconLeftArrowToDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconLeftArrowToDate, "field 'imageViewIconLeftArrowToDate'", ImageView.class);
    target.imageViewIconRightArrowToDate = Utils.findRequiredViewAsType(source, R.id.imageView_iconRightArrowToDate, "field 'imageViewIconRightArrowToDate'", ImageView.class);
    target.radioInProgress = Utils.findRequiredViewAsType(source, R.id.radioInProgress, "field 'radioInProgress'", RadioButton.class);
    target.radioCompleted = Utils.findRequiredViewAsType(source, R.id.radioCompleted, "field 'radioCompleted'", RadioButton.class);
    target.radioGroupSelectStatus = Utils.findRequiredViewAsType(source, R.id.radioGroup_selectStatus, "field 'radioGroupSelectStatus'", RadioGroup.class);
    target.buttonApplyFilter = Utils.findRequiredViewAsType(source, R.id.button_apply_filter, "field 'buttonApplyFilter'", Button.class);
    target.linearLayoutFilterDelivery = Utils.findRequiredViewAsType(source, R.id.linearLayout_filterDelivery, "field 'linearLayoutFilterDelivery'", LinearLayout.class);
    target.mEditTextSelectStoreName = Utils.findRequiredViewAsType(source, R.id.mEditTextSelectStoreName, "field 'mEditTextSelectStoreName'", EditText.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.mLayoutFilter, "field 'mLayoutFilter'", RelativeLayout.class);
    // mRadioOpen, mRadioCompleted and mButtonProceed all call onButtonProceed, so that method must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.mRadioOpen, "field 'mRadioOpen' and method 'onButtonProceed'");
    target.mRadioOpen = Utils.castView(view, R.id.mRadioOpen, "field 'mRadioOpen'", RadioButton.class);
    viewRadioOpen = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread has run, so a fast double tap reaches onButtonProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonProceed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioCompleted, "field 'mRadioCompleted' and method 'onButtonProceed'");
    target.mRadioCompleted = Utils.castView(view, R.id.mRadioCompleted, "field 'mRadioCompleted'", RadioButton.class);
    viewRadioCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonProceed(p0);
      }
    });
    target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
    target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
    // The team field gets three listeners, for focus changes, text edits and touches; the member
    // field below gets the same set but its own search method.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
    viewSelectTeam = view;
    // The team and member fields share hideListOnFocusLoss, which receives the view and whether it
    // now has focus, with false meaning focus has left it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    viewSelectTeamTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamNameSearch(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewSelectTeamTextWatcher);
    // The team, member, from-date and to-date fields all route touches to
    // setOnDateTouchEdiTextView, so its return value decides for all four whether the event is
    // consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
    viewMemberName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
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
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewMemberNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    // The four period radio buttons are only assigned; this binding attaches no listener to them.
    target.mRadioLastMonth = Utils.findRequiredViewAsType(source, R.id.mRadioLastMonth, "field 'mRadioLastMonth'", RadioButton.class);
    target.mRadioLast6Month = Utils.findRequiredViewAsType(source, R.id.mRadioLast6Month, "field 'mRadioLast6Month'", RadioButton.class);
    target.mRadioLast3Month = Utils.findRequiredViewAsType(source, R.id.mRadioLast3Month, "field 'mRadioLast3Month'", RadioButton.class);
    target.mRadioLast1Year = Utils.findRequiredViewAsType(source, R.id.mRadioLast1Year, "field 'mRadioLast1Year'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnDateTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    viewFromDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnDateTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    viewToDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onButtonProceed'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    viewButtonProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonProceed(p0);
      }
    });
    // The two team lists are looked up last, so a missing id here still throws, but only after all
    // earlier listeners have been attached.
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmployeeMonthlyReportFragment target = this.target;
    // Copying target into a local and nulling the field before any clearing makes a second unbind
    // throw instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every fragment view field drops the fragment's references to the layout; fragment
    // code that reads these fields after unbind gets null.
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

    ((TextView) viewSelectStore).removeTextChangedListener(viewSelectStoreTextWatcher);
    viewSelectStoreTextWatcher = null;
    viewSelectStore.setOnTouchListener(null);
    viewSelectStore = null;
    viewRadioOpen.setOnClickListener(null);
    viewRadioOpen = null;
    viewRadioCompleted.setOnClickListener(null);
    viewRadioCompleted = null;
    // Focus, text and touch listeners are removed one by one, because the team and member fields
    // each had all three attached.
    viewSelectTeam.setOnFocusChangeListener(null);
    ((TextView) viewSelectTeam).removeTextChangedListener(viewSelectTeamTextWatcher);
    viewSelectTeamTextWatcher = null;
    viewSelectTeam.setOnTouchListener(null);
    viewSelectTeam = null;
    viewMemberName.setOnFocusChangeListener(null);
    ((TextView) viewMemberName).removeTextChangedListener(viewMemberNameTextWatcher);
    viewMemberNameTextWatcher = null;
    viewMemberName.setOnTouchListener(null);
    viewMemberName = null;
    viewFromDate.setOnTouchListener(null);
    viewFromDate = null;
    viewToDate.setOnTouchListener(null);
    viewToDate = null;
    viewButtonProceed.setOnClickListener(null);
    viewButtonProceed = null;
  }
}
