/*
 * Binds one route row's views into the adapter's ViewHolder and forwards their events to it. Text
 * changes on the client-name box go to onTextClientName, touches on the client-name, date and both
 * time boxes go to setOnTouch, and clicks on the remove icon go to onClick. Each view and the text
 * watcher are kept in fields so unbind can detach exactly what the constructor attached. unbind
 * clears the holder's fields and listeners and may run only once.
 */
package com.brirelix.module.activity.route.create_route;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AddRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private AddRouteAdapter.ViewHolder target;

  private View clientNameView;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener needs
   * the same object that was added.
   */
  private TextWatcher clientNameTextWatcher;

  private View dateView;

  private View routeInTimeView;

  private View routeOutTimeView;

  private View removeClientView;

  /**
   * The lint warning about touch listeners that never call performClick is suppressed for this
   * constructor.
   */
  @SuppressLint("ClickableViewAccessibility")
  public AddRouteAdapter$ViewHolder_ViewBinding(final AddRouteAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that cannot be cast to the field type, throws IllegalStateException
    // with this description string.
    view = Utils.findRequiredView(source, R.id.editTextClientName, "field 'editTextClientName', method 'onTextClientName', and method 'setOnTouch'");
    target.editTextClientName = Utils.castView(view, R.id.editTextClientName, "field 'editTextClientName'", AutoCompleteTextView.class);
    clientNameView = view;
    // Only onTextChanged forwards, and it passes just the new text; the other two callbacks do
    // nothing.
    clientNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextClientName(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(clientNameTextWatcher);
    // The holder's boolean result decides whether the touch is consumed; setOnTouch returns false,
    // so the text box keeps its normal touch handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextDate, "field 'mEditTextDate' and method 'setOnTouch'");
    target.mEditTextDate = Utils.castView(view, R.id.mEditTextDate, "field 'mEditTextDate'", EditText.class);
    dateView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextRouteInTime, "field 'mEditTextRouteInTime' and method 'setOnTouch'");
    target.mEditTextRouteInTime = Utils.castView(view, R.id.mEditTextRouteInTime, "field 'mEditTextRouteInTime'", EditText.class);
    routeInTimeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextRouteOutTime, "field 'mEditTextRouteOutTime' and method 'setOnTouch'");
    target.mEditTextRouteOutTime = Utils.castView(view, R.id.mEditTextRouteOutTime, "field 'mEditTextRouteOutTime'", EditText.class);
    routeOutTimeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRemoveClientName, "field 'ivRemoveClientName' and method 'onClick'");
    target.ivRemoveClientName = Utils.castView(view, R.id.ivRemoveClientName, "field 'ivRemoveClientName'", ImageView.class);
    removeClientView = view;
    // Butterknife's debouncing listener filters rapid repeated clicks before calling the holder's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRouteAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextClientName = null;
    target.mEditTextDate = null;
    target.mEditTextRouteInTime = null;
    target.mEditTextRouteOutTime = null;
    target.ivRemoveClientName = null;

    ((TextView) clientNameView).removeTextChangedListener(clientNameTextWatcher);
    clientNameTextWatcher = null;
    clientNameView.setOnTouchListener(null);
    clientNameView = null;
    dateView.setOnTouchListener(null);
    dateView = null;
    routeInTimeView.setOnTouchListener(null);
    routeInTimeView = null;
    routeOutTimeView.setOnTouchListener(null);
    routeOutTimeView = null;
    removeClientView.setOnClickListener(null);
    removeClientView = null;
  }
}
