/*
 * Connects the fragment's annotated fields and handler methods to the views of its inflated
 * layout. The constructor looks up each view by id, casts it, stores it on the fragment, and adds
 * listeners that forward focus, text, touch and click events to the fragment's methods. unbind
 * later detaches those listeners using the references kept in this object's fields.
 */
package com.brirelix.module.activity.collections;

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

public class HistoryCollectionFragment_ViewBinding implements Unbinder {

  /**
   * Views that received listeners are kept so unbind can remove those listeners; views without
   * listeners are not kept.
   */
  private View storeNameView;
  private TextWatcher storeNameWatcher;
  private View fromDateView;
  private View toDateView;
  private View proceedView;

  @SuppressLint("ClickableViewAccessibility")
  public HistoryCollectionFragment_ViewBinding(final HistoryCollectionFragment target, View source) {
    target.lblTeam = Utils.findRequiredViewAsType(source, R.id.lblTeam, "field 'lblTeam'", TextView.class);
    View view;
    // The description names every field and method that need this id, so that a missing view gives
    // a clear error.
    view = Utils.findRequiredView(source, R.id.mEditTextStoreName, "field 'mEditTextStoreName', method 'hideListOnFocusLoss', method 'searchStoreName', and method 'setOnTouchEdiTextView'");
    target.mEditTextStoreName = Utils.castView(view,
        R.id.mEditTextStoreName, "field 'mEditTextStoreName'", EditText.class);
    storeNameView = view;
    storeNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.hideListOnFocusLoss(p0, p1);
      }
    });
    // Only onTextChanged is forwarded; the before and after callbacks are left empty.
    storeNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchStoreName(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(storeNameWatcher);
    // All three text fields share one touch handler, and it chooses the action by the view's id.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    target.etInputLayout1 = Utils.findRequiredViewAsType(source, R.id.etInputLayout1, "field 'etInputLayout1'", TextInputLayout.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerViewStore, "field 'recyclerViewStore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnTouchEdiTextView'");
    target.mEdiTextFromDate = Utils.castView(view,
        R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
    fromDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnTouchEdiTextView'");
    target.mEditTextToDate = Utils.castView(view,
        R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
    toDateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouchEdiTextView(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onViewClicked'");
    target.mButtonProceed = Utils.castView(view,
        R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
    proceedView = view;
    // The debouncing listener drops repeated clicks that come too quickly, so one fast double tap
    // does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Removes each listener before dropping the reference, so the views stop calling into the
    // fragment. The fragment's own view fields are left as they are.
    storeNameView.setOnFocusChangeListener(null);
    ((TextView) storeNameView).removeTextChangedListener(storeNameWatcher);
    storeNameWatcher = null;
    storeNameView.setOnTouchListener(null);
    storeNameView = null;
    fromDateView.setOnTouchListener(null);
    fromDateView = null;
    toDateView.setOnTouchListener(null);
    toDateView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
