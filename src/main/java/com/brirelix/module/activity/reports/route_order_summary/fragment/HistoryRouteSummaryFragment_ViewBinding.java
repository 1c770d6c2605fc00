/*
 * Connects HistoryRouteSummaryFragment to its inflated layout. The constructor finds each view by
 * id, stores it in the fragment's field and attaches listeners that forward to fragment methods.
 * These cover focus, text and touch events on the employee and route fields, touches on both date
 * fields, and clicks on Proceed. It keeps each view and text watcher it attached, so unbind can
 * detach exactly those listeners after clearing the fragment's fields; unbind may run only once.
 */
package com.brirelix.module.activity.reports.route_order_summary.fragment;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class HistoryRouteSummaryFragment_ViewBinding implements Unbinder {
  private HistoryRouteSummaryFragment target;

  /**
   * Kept alongside the fragment's fields because unbind nulls those first and still needs the
   * views to remove listeners.
   */
  private View viewEmpName;

  /**
   * removeTextChangedListener needs the same watcher object, so it is stored rather than
   * recreated.
   */
  private TextWatcher viewEmpNameTextWatcher;

  private View viewRoute;

  private TextWatcher viewRouteTextWatcher;

  private View viewFromDate;

  private View viewToDate;

  private View viewProceed;

  /**
   * The suppression silences the lint check raised by setting touch listeners on views.
   */
  @SuppressLint("ClickableViewAccessibility")
  public HistoryRouteSummaryFragment_ViewBinding(final HistoryRouteSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing; castView below
    // fails the same way if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.mEditTextEmpName, "field 'mEditTextEmpName', method 'onFocusChange', method 'searchEmpName', and method 'setOnTouchEdiTextView'");
    target.mEditTextEmpName = Utils.castView(view, R.id.mEditTextEmpName, "field 'mEditTextEmpName'", EditText.class);
    viewEmpName = view;
    // Forwards both focus gain and loss; the fragment ignores gain.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    viewEmpNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.searchEmpName(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEmpNameTextWatcher);
    // The fragment's return value is passed back, and its false lets the EditText's own touch
    // handling run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    // Bound as a field only; no listener is attached.
    target.etTextInputLayoutStore = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutStore, "field 'etTextInputLayoutStore'", TextInputLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mEditTextRoute, "field 'mEditTextRoute', method 'onFocusChange', method 'searchRoute', and method 'setOnTouchEdiTextView'");
    target.mEditTextRoute = Utils.castView(view, R.id.mEditTextRoute, "field 'mEditTextRoute'", EditText.class);
    viewRoute = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    viewRouteTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.searchRoute(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(viewRouteTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    target.etTextInputLayoutRoute = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutRoute, "field 'etTextInputLayoutRoute'", TextInputLayout.class);
    target.recyclerViewRoute = Utils.findRequiredViewAsType(source, R.id.recyclerViewRoute, "field 'recyclerViewRoute'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    viewFromDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    viewToDate = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.setOnTouchEdiTextView(v, event);
      }
    });
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.dateContainer, "field 'dateContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onClick'");
    target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    viewProceed = view;
    // DebouncingOnClickListener ignores clicks until the main thread runs the re-enable it posts
    // after a click, so a fast double tap on Proceed launches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryRouteSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated call is caught by the check above.
    this.target = null;

    // After this the fragment's bound fields are null, so fragment code that touches views must
    // not run after unbind.
    target.mEditTextEmpName = null;
    target.etTextInputLayoutStore = null;
    target.recyclerView = null;
    target.mEditTextRoute = null;
    target.etTextInputLayoutRoute = null;
    target.recyclerViewRoute = null;
    target.mEdiTextFromDate = null;
    target.mEditTextToDate = null;
    target.dateContainer = null;
    target.mButtonProceed = null;

    // Listeners are removed through the kept views, since the fragment's fields were just cleared.
    viewEmpName.setOnFocusChangeListener(null);
    ((TextView) viewEmpName).removeTextChangedListener(viewEmpNameTextWatcher);
    viewEmpNameTextWatcher = null;
    viewEmpName.setOnTouchListener(null);
    viewEmpName = null;
    viewRoute.setOnFocusChangeListener(null);
    ((TextView) viewRoute).removeTextChangedListener(viewRouteTextWatcher);
    viewRouteTextWatcher = null;
    viewRoute.setOnTouchListener(null);
    viewRoute = null;
    viewFromDate.setOnTouchListener(null);
    viewFromDate = null;
    viewToDate.setOnTouchListener(null);
    viewToDate = null;
    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
