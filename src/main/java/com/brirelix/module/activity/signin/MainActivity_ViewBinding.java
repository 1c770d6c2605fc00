/*
 * Wires MainActivity's annotated fields to their layout views by id and attaches listeners: four
 * views send clicks to onViewClicked, and the password layout sends touches to
 * onTouchPasswordShow. The binding keeps its own references to the views that carry listeners.
 * unbind can therefore remove those listeners after it has cleared the activity's fields. The
 * constructor runs once, and unbind may run only once after it.
 */
package com.brirelix.module.activity.signin;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MainActivity target;

  /**
   * Kept apart from the target's fields because those are nulled before the listeners are removed.
   */
  private View forgotPasswordView;

  private View loginButtonView;

  private View createAccountView;

  private View addCompanyView;

  private View passwordLayoutView;

  /**
   * Suppresses the lint warning for setting a touch listener without a performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.lblLogin = Utils.findRequiredViewAsType(source, R.id.lblLogin, "field 'lblLogin'", TextView.class);
    target.mEditEmailId = Utils.findRequiredViewAsType(source, R.id.mEditEmailId, "field 'mEditEmailId'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.mEditPassword, "field 'mEditPassword'", EditText.class);
    target.mTextShowPassword = Utils.findRequiredViewAsType(source, R.id.mTextShowPassword, "field 'mTextShowPassword'", CheckBox.class);
    // The view is found and cast in two steps because the same view also gets a click listener;
    // the text names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.mTextForgotPassword, "field 'mTextForgotPassword' and method 'onViewClicked'");
    target.mTextForgotPassword = Utils.castView(view, R.id.mTextForgotPassword, "field 'mTextForgotPassword'", TextView.class);
    forgotPasswordView = view;
    // The debouncing listener drops further clicks that arrive right after one is handled, so one
    // tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mButtonLogin, "field 'mButtonLogin' and method 'onViewClicked'");
    target.mButtonLogin = Utils.castView(view, R.id.mButtonLogin, "field 'mButtonLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCreateNewAccount, "field 'mCreateNewAccount' and method 'onViewClicked'");
    target.mCreateNewAccount = Utils.castView(view, R.id.mCreateNewAccount, "field 'mCreateNewAccount'", TextView.class);
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAddNewCompany, "field 'imgAddNewCompany' and method 'onViewClicked'");
    target.imgAddNewCompany = Utils.castView(view, R.id.imgAddNewCompany, "field 'imgAddNewCompany'", TextView.class);
    addCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etPasswordLayout, "field 'etPasswordLayout' and method 'onTouchPasswordShow'");
    target.etPasswordLayout = Utils.castView(view, R.id.etPasswordLayout, "field 'etPasswordLayout'", TextInputLayout.class);
    passwordLayoutView = view;
    // A plain touch listener, so every touch event reaches the activity and its return value
    // decides whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchPasswordShow(v, event);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.logo = null;
    target.lblLogin = null;
    target.mEditEmailId = null;
    target.mEditPassword = null;
    target.mTextShowPassword = null;
    target.mTextForgotPassword = null;
    target.mButtonLogin = null;
    target.mCreateNewAccount = null;
    target.imgAddNewCompany = null;
    target.etPasswordLayout = null;
    target.mLinearLayout = null;
    target.progressBar = null;

    // Listeners are removed because each anonymous listener captures the target and would
    // otherwise keep the activity reachable from its view.
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    addCompanyView.setOnClickListener(null);
    addCompanyView = null;
    passwordLayoutView.setOnTouchListener(null);
    passwordLayoutView = null;
  }
}
