/*
 * Connects the views of the sign-up layout to SignUpActivity's fields and forwards their events to
 * its handler methods. The constructor finds each view by id and casts it to the field's type. It
 * attaches focus, touch, checked-change or click listeners that call the activity, and keeps each
 * listener-bearing view in a field of its own. unbind nulls the activity's fields, removes those
 * listeners and drops the views. The description strings name the field and method so that
 * ButterKnife's error for a missing or mistyped view says which binding failed.
 */
package com.brirelix.module.activity.signup;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Created once per bind of a SignUpActivity and usable for exactly one unbind.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses null to detect a second call.
     */
    private SignUpActivity target;

    /**
     * Views that carry listeners are kept here, so unbind can detach the listeners even after the
     * activity's fields are nulled.
     */
    private View viewCompanyId;
    private View viewAutoCompletedAddress;
    private View viewTermsAndConditions;

    private View viewSignUp;
    private View viewPickAddress;
    private View viewLogin;
    private View viewConformPasswordLayout;
    private View viewPasswordLayout;

    @SuppressLint("ClickableViewAccessibility")
    public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
        this.target = target;

        View view;
        // Focus loss on this field triggers the activity's lookup. The upper-casing TextWatcher is
        // added separately by the activity in onCreate.
        view = Utils.findRequiredView(source, R.id.mEditCompanyId, "field 'mEditCompanyId' and method 'onCompanyAddressSearch'");
        target.mEditCompanyId = Utils.castView(view, R.id.mEditCompanyId, "field 'mEditCompanyId'", EditText.class);
        viewCompanyId = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onCompanyAddressSearch(v, hasFocus);
            }
        });
        target.mEditTextUserName = Utils.findRequiredViewAsType(source, R.id.mEditTextUserName, "field 'mEditTextUserName'", EditText.class);
        target.mEditUserEmailId = Utils.findRequiredViewAsType(source, R.id.mEditUserEmailId, "field 'mEditUserEmailId'", EditText.class);
        target.mEditUserMobileNumber = Utils.findRequiredViewAsType(source, R.id.mEditUserMobileNumber, "field 'mEditUserMobileNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mAutoCompletedAddress, "field 'mAutoCompletedAddress' and method 'onTouchPasswordShow'");
        target.mAutoCompletedAddress = Utils.castView(view, R.id.mAutoCompletedAddress, "field 'mAutoCompletedAddress'", AutoCompleteTextView.class);
        viewAutoCompletedAddress = view;
        // The handler's result is returned unchanged, and that handler always answers true, so the
        // address field's own touch processing is bypassed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchPasswordShow(v, event);
            }
        });
        target.mEditUserPassword = Utils.findRequiredViewAsType(source, R.id.mEditUserPassword, "field 'mEditUserPassword'", EditText.class);
        target.mEditConformPassword = Utils.findRequiredViewAsType(source, R.id.mEditConformPassword, "field 'mEditConformPassword'", EditText.class);
        target.mSpinnerAutoCompleted = Utils.findRequiredViewAsType(source, R.id.mSpinnerAutoCompleted, "field 'mSpinnerAutoCompleted'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.mCheckBoxTermsAndConditions, "field 'mCheckBoxTermsAndConditions' and method 'onCheckedChanged'");
        target.mCheckBoxTermsAndConditions = Utils.castView(view, R.id.mCheckBoxTermsAndConditions, "field 'mCheckBoxTermsAndConditions'", CheckBox.class);
        viewTermsAndConditions = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mButtonSignUp, "field 'mButtonSignUp' and method 'onViewClicked'");
        target.mButtonSignUp = Utils.castView(view, R.id.mButtonSignUp, "field 'mButtonSignUp'", Button.class);
        viewSignUp = view;
        // ButterKnife's debouncing listener ignores further clicks until its shared flag is reset
        // by a post to the main thread. The flag is common to every debounced listener, so quick
        // taps on sign-up and login cannot both run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTextViewLogin, "field 'mTextViewLogin' and method 'onViewClicked'");
        target.mTextViewLogin = Utils.castView(view, R.id.mTextViewLogin, "field 'mTextViewLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditTextDesignation = Utils.findRequiredViewAsType(source, R.id.mEditTextDesignation, "field 'mEditTextDesignation'", EditText.class);
        // Sign-up, login and pick address all route to one activity method, which tells them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.txtPickAddress, "field 'txtPickAddress' and method 'onViewClicked'");
        target.txtPickAddress = Utils.castView(view, R.id.txtPickAddress, "field 'txtPickAddress'", TextView.class);
        viewPickAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditTextFirstName = Utils.findRequiredViewAsType(source, R.id.mEditTextFirstName, "field 'mEditTextFirstName'", EditText.class);
        target.mEditTextLastName = Utils.findRequiredViewAsType(source, R.id.mEditTextLastName, "field 'mEditTextLastName'", EditText.class);
        // Bound as a field only; no listener is attached to this checkbox.
        target.mTextShowPassword = Utils.findRequiredViewAsType(source, R.id.mTextShowPassword, "field 'mTextShowPassword'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.etConformPasswordLayout, "field 'etConformPasswordLayout' and method 'onTouchPasswordShow'");
        target.etConformPasswordLayout = Utils.castView(view, R.id.etConformPasswordLayout, "field 'etConformPasswordLayout'", TextInputLayout.class);
        viewConformPasswordLayout = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchPasswordShow(v, event);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The password layout has no field on the activity, so it is found only to attach the
        // touch handler and is kept solely in viewPasswordLayout.
        view = Utils.findRequiredView(source, R.id.etPasswordLayout, "method 'onTouchPasswordShow'");
        viewPasswordLayout = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchPasswordShow(v, event);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied locally and the field cleared first; the copy is then used to null
        // the activity's view fields.
        SignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mEditCompanyId = null;
        target.mEditTextUserName = null;
        target.mEditUserEmailId = null;
        target.mEditUserMobileNumber = null;
        target.mAutoCompletedAddress = null;
        target.mEditUserPassword = null;
        target.mEditConformPassword = null;
        target.mSpinnerAutoCompleted = null;
        target.mCheckBoxTermsAndConditions = null;
        target.mButtonSignUp = null;
        target.mTextViewLogin = null;
        target.mEditTextDesignation = null;
        target.txtPickAddress = null;
        target.mEditTextFirstName = null;
        target.mEditTextLastName = null;
        target.mTextShowPassword = null;
        target.etConformPasswordLayout = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.progressBar = null;

        // Detaching the listeners stops these views from calling back into the activity after
        // unbinding.
        viewCompanyId.setOnFocusChangeListener(null);
        viewCompanyId = null;
        viewAutoCompletedAddress.setOnTouchListener(null);
        viewAutoCompletedAddress = null;
        ((CompoundButton) viewTermsAndConditions).setOnCheckedChangeListener(null);
        viewTermsAndConditions = null;
        viewSignUp.setOnClickListener(null);
        viewSignUp = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewPickAddress.setOnClickListener(null);
        viewPickAddress = null;
        viewConformPasswordLayout.setOnTouchListener(null);
        viewConformPasswordLayout = null;
        viewPasswordLayout.setOnTouchListener(null);
        viewPasswordLayout = null;
    }
}
