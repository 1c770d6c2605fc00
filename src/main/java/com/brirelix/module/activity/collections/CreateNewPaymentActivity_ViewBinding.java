/*
 * Implements ButterKnife's Unbinder for CreateNewPaymentActivity. The constructor finds each
 * required view in the layout, casts it into the matching activity field, and attaches touch, text
 * and click listeners that forward to the activity's handler methods. It keeps each view that got
 * a listener, and the TextWatcher, so that unbind can detach them later. unbind may run only once;
 * it clears every field it set and removes the listeners it attached.
 */
package com.brirelix.module.activity.collections;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brirelix.R;

public class CreateNewPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, which also marks the binding as cleared.
   */
  private CreateNewPaymentActivity target;

  /**
   * Views that were given listeners are kept here so unbind can still remove those listeners after
   * the activity's fields have been nulled.
   */
  private View paymentModeView;

  private View paymentDateView;

  private View selectClientView;

  /**
   * Held so that the same watcher instance can be passed to removeTextChangedListener.
   */
  private TextWatcher clientNameWatcher;

  private View saveButtonView;

  /**
   * Lint warns when a touch listener is set without performClick handling; the warning is
   * suppressed for the two touch bindings.
   */
  @SuppressLint("ClickableViewAccessibility")
  public CreateNewPaymentActivity_ViewBinding(final CreateNewPaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not in the layout or the view
    // has another type.
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.mTextViewCurrency = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTextViewCurrency, "field 'mTextViewCurrency'", TextView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEditTextAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mEditTextAmount, "field 'mEditTextAmount'", EditText.class);
    View view;
    // Views with handlers are found first and cast separately, so the same reference can also take
    // the listener and be remembered for unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mEditTextPaymentMode, "field 'mEditTextPaymentMode' and method 'onTouchDate'");
    target.mEditTextPaymentMode = butterknife.internal.Utils.castView(view, R.id.mEditTextPaymentMode, "field 'mEditTextPaymentMode'", EditText.class);
    paymentModeView = view;
    // The handler's return value is passed back, so onTouchDate returning true consumes the event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchDate(touchedView, event);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mEditTextPaymentDate, "field 'mEditTextPaymentDate' and method 'onTouchDate'");
    target.mEditTextPaymentDate = butterknife.internal.Utils.castView(view, R.id.mEditTextPaymentDate, "field 'mEditTextPaymentDate'", EditText.class);
    paymentDateView = view;
    // The date field routes to the same onTouchDate as the mode field.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchDate(touchedView, event);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mEditSelectClient, "field 'mEditSelectClient' and method 'onClientNameChanged'");
    target.mEditSelectClient = butterknife.internal.Utils.castView(view, R.id.mEditSelectClient, "field 'mEditSelectClient'", EditText.class);
    selectClientView = view;
    // Only onTextChanged forwards to the activity; the before and after hooks do nothing.
    clientNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onClientNameChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(clientNameWatcher);
    target.mEditTextChequeNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mEditTextChequeNo, "field 'mEditTextChequeNo'", EditText.class);
    target.mEditTextTellerNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mEditTextTellerNo, "field 'mEditTextTellerNo'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mButtonSave1, "field 'mButtonSave1' and method 'onViewClicked'");
    target.mButtonSave1 = butterknife.internal.Utils.castView(view, R.id.mButtonSave1, "field 'mButtonSave1'", Button.class);
    saveButtonView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap normally
    // reaches onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerViewPayment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerViewPayment, "field 'recyclerViewPayment'", RecyclerView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateNewPaymentActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds references to the views after
    // unbinding.
    target.tvToolbarTitle = null;
    target.mTextViewCurrency = null;
    target.toolbar = null;
    target.mEditTextAmount = null;
    target.mEditTextPaymentMode = null;
    target.mEditTextPaymentDate = null;
    target.mEditSelectClient = null;
    target.mEditTextChequeNo = null;
    target.mEditTextTellerNo = null;
    target.mButtonSave1 = null;
    target.progressBar = null;
    target.recyclerViewPayment = null;
    target.recyclerView = null;

    // Listeners are detached through the stored views, because the activity fields were just
    // cleared.
    paymentModeView.setOnTouchListener(null);
    paymentModeView = null;
    paymentDateView.setOnTouchListener(null);
    paymentDateView = null;
    ((TextView) selectClientView).removeTextChangedListener(clientNameWatcher);
    clientNameWatcher = null;
    selectClientView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
