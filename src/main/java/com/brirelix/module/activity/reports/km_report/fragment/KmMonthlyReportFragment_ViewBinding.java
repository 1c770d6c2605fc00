/*
 * Connects the views of the KM monthly report screen to KmMonthlyReportFragment. The constructor
 * looks up each required view in the source layout and stores it in the fragment's field. It also
 * attaches listeners that forward text changes, touches, focus changes and clicks to the
 * fragment's handler methods. The views that received listeners, and the watchers added to them,
 * are kept in this object so that unbind can detach exactly what was attached. The constructor
 * runs once against an inflated layout, and unbind may be called only once afterwards, since a
 * second call throws.
 */
package com.brirelix.module.activity.reports.km_report.fragment;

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

public class KmMonthlyReportFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings have already been
   * released.
   */
  private KmMonthlyReportFragment target;

  /**
   * Only views that received a listener are kept, each paired with its TextWatcher where one was
   * added, because removeTextChangedListener needs the very instance that was added; views that
   * only get a field assignment are not kept.
   */
  private View viewSelectStore;
  private TextWatcher selectStoreTextWatcher;
  private View viewRadioOpen;
  private View viewRadioCompleted;
  private View viewSelectTeam;
  private TextWatcher selectTeamTextWatcher;
  private View viewMemberName;
  private TextWatcher memberNameTextWatcher;
  private View viewFromDate;
  private View viewToDate;
  private View viewButtonProceed;

  /**
   * Silences the lint check that flags setOnTouchListener on views whose touch handling does not
   * call performClick; the touch logic itself lives in the fragment's methods.
   */
  @SuppressLint("ClickableViewAccessibility")
  public KmMonthlyReportFragment_ViewBinding(final KmMonthlyReportFragment target, View source) {
    this.target = target;

    // One variable is reused for every control that needs both a typed field and a listener: it is
    // looked up once, cast for the field, remembered for unbind and then given its listeners.
    View view;
    // findRequiredView throws, naming the field and methods in the description string, when the id
    // is missing from the layout, so a layout change that drops this id fails at bind time instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectStore, "field 'mEditTextSelectStore', method 'onClientNameChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextSelectStore = Utils.castView(view, R.id.mEditTextSelectStore, "field 'mEditTextSelectStore'", EditText.class);
    viewSelectStore = view;
    // Only onTextChanged forwards anything, passing the full current text plus where the edit
    // happened; for example typing one character after "ab" gives start 2, before 0, count 1.
    selectStoreTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onClientNameChanged(text, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(selectStoreTextWatcher);
    // The fragment's boolean is passed straight back: true consumes the touch, so the EditText's
    // own handling, such as placing the cursor or opening the keyboard, does not run for that
    // event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.setOnTouchEdiTextView(touched, event);
      }
    });
    // From here to the status radio buttons the fields are only assigned, with no listener
    // attached, so unbind just nulls them.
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
    // Both status radio buttons and the proceed button share onButtonProceed, which receives the
    // clicked view and so gets which of the three fired.
    view = Utils.findRequiredView(source, R.id.mRadioOpen, "field 'mRadioOpen' and method 'onButtonProceed'");
    target.mRadioOpen = Utils.castView(view, R.id.mRadioOpen, "field 'mRadioOpen'", RadioButton.class);
    viewRadioOpen = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls onButtonProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonProceed(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioCompleted, "field 'mRadioCompleted' and method 'onButtonProceed'");
    target.mRadioCompleted = Utils.castView(view, R.id.mRadioCompleted, "field 'mRadioCompleted'", RadioButton.class);
    viewRadioCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonProceed(clicked);
      }
    });
    target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
    target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
    // The team and member fields each get three listeners: focus changes go to
    // hideListOnFocusLoss, text edits to a search method, and touches to the same
    // setOnDateTouchEdiTextView the date fields use.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
    viewSelectTeam = view;
    // Fires both when focus is gained and when it is lost, with hasFocus telling the fragment
    // which one happened.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.hideListOnFocusLoss(focused, hasFocus);
      }
    });
    selectTeamTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTeamNameSearch(text, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(selectTeamTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(touched, event);
      }
    });
    // Mirrors the team field but routes text edits to onTeamMemberSearch instead of
    // onTeamNameSearch; the focus and touch handlers are the same methods.
    view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
    viewMemberName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.hideListOnFocusLoss(focused, hasFocus);
      }
    });
    memberNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTeamMemberSearch(text, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(memberNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(touched, event);
      }
    });
    target.mRadioLastMonth = Utils.findRequiredViewAsType(source, R.id.mRadioLastMonth, "field 'mRadioLastMonth'", RadioButton.class);
    target.mRadioLast6Month = Utils.findRequiredViewAsType(source, R.id.mRadioLast6Month, "field 'mRadioLast6Month'", RadioButton.class);
    target.mRadioLast3Month = Utils.findRequiredViewAsType(source, R.id.mRadioLast3Month, "field 'mRadioLast3Month'", RadioButton.class);
    target.mRadioLast1Year = Utils.findRequiredViewAsType(source, R.id.mRadioLast1Year, "field 'mRadioLast1Year'", RadioButton.class);
    // The two date fields get only a touch listener and no watcher, so typed text in them is not
    // reported to the fragment through this binding.
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnDateTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    viewFromDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(touched, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnDateTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    viewToDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.setOnDateTouchEdiTextView(touched, event);
      }
    });
    // The proceed button uses the same debounced click path as the two status radio buttons above.
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onButtonProceed'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    viewButtonProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonProceed(clicked);
      }
    });
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second unbind sees null
    // and throws instead of touching the views again.
    KmMonthlyReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected once the fragment lets go of its
    // layout, even while the fragment object itself lives on.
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

    ((TextView) viewSelectStore).removeTextChangedListener(selectStoreTextWatcher);
    selectStoreTextWatcher = null;
    viewSelectStore.setOnTouchListener(null);
    viewSelectStore = null;
    viewRadioOpen.setOnClickListener(null);
    viewRadioOpen = null;
    viewRadioCompleted.setOnClickListener(null);
    viewRadioCompleted = null;
    // Focus, text and touch listeners are all detached for the team field, matching the three
    // attached in the constructor; the member field below gets the same treatment.
    viewSelectTeam.setOnFocusChangeListener(null);
    ((TextView) viewSelectTeam).removeTextChangedListener(selectTeamTextWatcher);
    selectTeamTextWatcher = null;
    viewSelectTeam.setOnTouchListener(null);
    viewSelectTeam = null;
    viewMemberName.setOnFocusChangeListener(null);
    ((TextView) viewMemberName).removeTextChangedListener(memberNameTextWatcher);
    memberNameTextWatcher = null;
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
