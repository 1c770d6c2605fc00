/*
 * Binds the views of a layout to fields of HistoryIssueMedicineFragment, sends their events to its
 * handler methods, and undoes both on unbind. The constructor looks up each required view by id in
 * source, casts it to the declared type and stores it on the target. It then attaches focus, text,
 * touch, checked-change or click listeners, each of which only forwards to a target method. Every
 * view that gets a listener is also kept in a field of this object, together with each
 * TextWatcher, because unbind needs those exact references to detach them. Construction must come
 * first, and unbind can succeed only once, since it clears target and a second call throws.
 */
package com.brirelix.module.activity.issue_medicine;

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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class HistoryIssueMedicineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; unbind sets it to null, and that null also
   * marks the binding as already cleared.
   */
  private HistoryIssueMedicineFragment target;

  /**
   * Each of these View fields keeps a view that received listeners, so unbind can still reach it
   * after the matching target field has been nulled.
   */
  private View selectTeamView;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the same object
   * that was added, and a new anonymous watcher would not match it.
   */
  private TextWatcher selectTeamTextWatcher;

  private View memberNameView;

  private TextWatcher memberNameTextWatcher;

  private View checkBoxAllView;

  private View checkBoxPendingView;

  private View checkBoxCancelledView;

  private View checkBoxOpenView;

  private View checkBoxInProgressView;

  private View checkBoxClosedView;

  private View radioLastMonthView;

  private View radioLast6MonthView;

  private View radioLast3MonthView;

  private View radioLast1YearView;

  private View fromDateView;

  private View toDateView;

  private View selectClientView;

  private TextWatcher selectClientTextWatcher;

  private View vanView;

  private TextWatcher vanTextWatcher;

  private View proceedView;

  /**
   * Suppresses the lint warning that setOnTouchListener triggers below, where touch listeners are
   * set on views whose click handling is left to the target.
   */
  @SuppressLint("ClickableViewAccessibility")
  public HistoryIssueMedicineFragment_ViewBinding(final HistoryIssueMedicineFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextInputLayout; the description string goes into that error message.
    target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
    target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
    // The view is first found untyped and then cast separately because the raw View is needed
    // again below for listener registration. The description names the field and all three
    // methods, so a missing view reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'hideListOnFocusLoss', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
    selectTeamView = view;
    // The team and member fields both report focus changes to hideListOnFocusLoss. The handler
    // gets the view and must tell the two fields apart itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    // Only onTextChanged is forwarded; the before and after callbacks are empty. The target gets
    // the text, the start index, the count replaced and the count added. For example, typing "c"
    // at the end of "ab" gives ("abc", 2, 0, 1).
    selectTeamTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamNameSearch(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(selectTeamTextWatcher);
    // The target's return value decides whether the touch is consumed. With true, the EditText's
    // own touch handling such as cursor placement does not run; with false, it runs as usual. The
    // team, member, client, van and both date fields all share this handler, so it must tell them
    // apart by the view it is given.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'hideListOnFocusLoss', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
    memberNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    memberNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamMemberSearch(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(memberNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    // castView requires a RadioButton here, so the layout widget for this id must be one, or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.mCheckBoxAll, "field 'mCheckBoxAll' and method 'onCheckedChange'");
    target.mCheckBoxAll = Utils.castView(view, R.id.mCheckBoxAll, "field 'mCheckBoxAll'", RadioButton.class);
    checkBoxAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The checked state p1 is dropped, so onCheckedChange receives only the button and must
        // read isChecked itself. The listener fires on uncheck as well as check, so switching from
        // one button to another that unchecks the first calls it for both. castParam checks that
        // p0 is a RadioButton and names both methods and parameter indexes in its error.
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxPending, "field 'mCheckBoxPending' and method 'onCheckedChange'");
    target.mCheckBoxPending = Utils.castView(view, R.id.mCheckBoxPending, "field 'mCheckBoxPending'", RadioButton.class);
    checkBoxPendingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxCancelled, "field 'mCheckBoxCancelled' and method 'onCheckedChange'");
    target.mCheckBoxCancelled = Utils.castView(view, R.id.mCheckBoxCancelled, "field 'mCheckBoxCancelled'", RadioButton.class);
    checkBoxCancelledView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxOpen, "field 'mCheckBoxOpen' and method 'onCheckedChange'");
    target.mCheckBoxOpen = Utils.castView(view, R.id.mCheckBoxOpen, "field 'mCheckBoxOpen'", RadioButton.class);
    checkBoxOpenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxInProgress, "field 'mCheckBoxInProgress' and method 'onCheckedChange'");
    target.mCheckBoxInProgress = Utils.castView(view, R.id.mCheckBoxInProgress, "field 'mCheckBoxInProgress'", RadioButton.class);
    checkBoxInProgressView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBoxClosed, "field 'mCheckBoxClosed' and method 'onCheckedChange'");
    target.mCheckBoxClosed = Utils.castView(view, R.id.mCheckBoxClosed, "field 'mCheckBoxClosed'", RadioButton.class);
    checkBoxClosedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    // The period buttons share onCheckedChange with the status buttons above, so one handler sees
    // every filter toggle and has to branch on which button changed.
    view = Utils.findRequiredView(source, R.id.mRadioLastMonth, "field 'mRadioLastMonth' and method 'onCheckedChange'");
    target.mRadioLastMonth = Utils.castView(view, R.id.mRadioLastMonth, "field 'mRadioLastMonth'", RadioButton.class);
    radioLastMonthView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioLast6Month, "field 'mRadioLast6Month' and method 'onCheckedChange'");
    target.mRadioLast6Month = Utils.castView(view, R.id.mRadioLast6Month, "field 'mRadioLast6Month'", RadioButton.class);
    radioLast6MonthView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioLast3Month, "field 'mRadioLast3Month' and method 'onCheckedChange'");
    target.mRadioLast3Month = Utils.castView(view, R.id.mRadioLast3Month, "field 'mRadioLast3Month'", RadioButton.class);
    radioLast3MonthView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mRadioLast1Year, "field 'mRadioLast1Year' and method 'onCheckedChange'");
    target.mRadioLast1Year = Utils.castView(view, R.id.mRadioLast1Year, "field 'mRadioLast1Year'", RadioButton.class);
    radioLast1YearView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChange(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckedChange", 0, RadioButton.class));
      }
    });
    // The date fields get only a touch listener: no text watcher and no focus listener. As a
    // result, unbind has only the touch listener to clear for them.
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnDateTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    fromDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnDateTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    toDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    // Unlike the team and member fields, the client field has no focus listener, so unbind does
    // not clear one for it.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectClient, "field 'mEditTextSelectClient', method 'onClientNameChanged', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectClient = Utils.castView(view, R.id.mEditTextSelectClient, "field 'mEditTextSelectClient'", EditText.class);
    selectClientView = view;
    selectClientTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onClientNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(selectClientTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    // Same wiring as the client field: the text change goes to onWareHouseNameChanged and the
    // touch goes to the shared touch handler.
    view = Utils.findRequiredView(source, R.id.mEditTextVan, "field 'mEditTextVan', method 'onWareHouseNameChanged', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextVan = Utils.castView(view, R.id.mEditTextVan, "field 'mEditTextVan'", EditText.class);
    vanView = view;
    vanTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onWareHouseNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(vanTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onButtonProceed'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    proceedView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap calls onButtonProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonProceed(p0);
      }
    });
    // The lists are bound as fields only, with no listeners, so this object keeps no reference to
    // them and unbind just nulls the target fields.
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);
    target.recyclerViewClient = Utils.findRequiredViewAsType(source, R.id.recyclerViewClient, "field 'recyclerViewClient'", RecyclerView.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
    target.recyclerViewVan = Utils.findRequiredViewAsType(source, R.id.recyclerViewVan, "field 'recyclerViewVan'", RecyclerView.class);
  }

  /**
   * Reads target into a local and nulls the field before any other work, so the guard below makes
   * a repeated call fail at once instead of detaching listeners twice.
   */
  @Override
  public void unbind() {
    HistoryIssueMedicineFragment target = this.target;
    // A second unbind, or any call after the first, throws IllegalStateException with this
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields stops the fragment from holding views that are no longer in
    // use. The local target keeps it reachable only until this method returns.
    target.etTextInputLayoutTeamName = null;
    target.etTextInputLayoutTeamMember = null;
    target.mEditTextSelectTeam = null;
    target.mEditTextMemberName = null;
    target.mCheckBoxAll = null;
    target.mCheckBoxPending = null;
    target.mCheckBoxCancelled = null;
    target.mCheckBoxOpen = null;
    target.mCheckBoxInProgress = null;
    target.mCheckBoxClosed = null;
    target.mRadioLastMonth = null;
    target.mRadioLast6Month = null;
    target.mRadioLast3Month = null;
    target.mRadioLast1Year = null;
    target.mEdiTextFromDate = null;
    target.mEditTextToDate = null;
    target.mEditTextSelectClient = null;
    target.mEditTextVan = null;
    target.mButtonProceed = null;
    target.recyclerViewTeam = null;
    target.recyclerViewClient = null;
    target.recyclerViewTeamMembers = null;
    target.recyclerViewVan = null;

    // The anonymous listeners capture target, so leaving them attached would keep the fragment
    // reachable from these views. Each listener is removed before its view reference is dropped.
    selectTeamView.setOnFocusChangeListener(null);
    ((TextView) selectTeamView).removeTextChangedListener(selectTeamTextWatcher);
    // The watcher reference is dropped only after removal, because removeTextChangedListener needs
    // the same instance that was added in the constructor.
    selectTeamTextWatcher = null;
    selectTeamView.setOnTouchListener(null);
    selectTeamView = null;
    memberNameView.setOnFocusChangeListener(null);
    ((TextView) memberNameView).removeTextChangedListener(memberNameTextWatcher);
    memberNameTextWatcher = null;
    memberNameView.setOnTouchListener(null);
    memberNameView = null;
    ((CompoundButton) checkBoxAllView).setOnCheckedChangeListener(null);
    // Each checked-change listener is cleared with null before the view reference is dropped,
    // which mirrors the single listener set on each button in the constructor.
    checkBoxAllView = null;
    ((CompoundButton) checkBoxPendingView).setOnCheckedChangeListener(null);
    checkBoxPendingView = null;
    ((CompoundButton) checkBoxCancelledView).setOnCheckedChangeListener(null);
    checkBoxCancelledView = null;
    ((CompoundButton) checkBoxOpenView).setOnCheckedChangeListener(null);
    checkBoxOpenView = null;
    ((CompoundButton) checkBoxInProgressView).setOnCheckedChangeListener(null);
    checkBoxInProgressView = null;
    ((CompoundButton) checkBoxClosedView).setOnCheckedChangeListener(null);
    checkBoxClosedView = null;
    ((CompoundButton) radioLastMonthView).setOnCheckedChangeListener(null);
    radioLastMonthView = null;
    ((CompoundButton) radioLast6MonthView).setOnCheckedChangeListener(null);
    radioLast6MonthView = null;
    ((CompoundButton) radioLast3MonthView).setOnCheckedChangeListener(null);
    radioLast3MonthView = null;
    ((CompoundButton) radioLast1YearView).setOnCheckedChangeListener(null);
    radioLast1YearView = null;
    // Only touch listeners were set on the date fields, so this is all that has to be undone for
    // them.
    fromDateView.setOnTouchListener(null);
    fromDateView = null;
    toDateView.setOnTouchListener(null);
    toDateView = null;
    ((TextView) selectClientView).removeTextChangedListener(selectClientTextWatcher);
    selectClientTextWatcher = null;
    selectClientView.setOnTouchListener(null);
    selectClientView = null;
    ((TextView) vanView).removeTextChangedListener(vanTextWatcher);
    vanTextWatcher = null;
    vanView.setOnTouchListener(null);
    vanView = null;
    // Clearing the click listener also releases the DebouncingOnClickListener, which holds target
    // through its doClick override.
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
