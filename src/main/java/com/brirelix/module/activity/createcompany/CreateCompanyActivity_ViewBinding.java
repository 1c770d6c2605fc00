/*
 * Connects CreateCompanyActivity's annotated fields and handlers to its layout. The constructor
 * looks up each view by id in the source view, casts it to the field's type and stores it on the
 * target. It also attaches listeners that forward to createNewCompany and onTouchPasswordShow. The
 * four views that carry listeners are kept in fields here so unbind can detach them. unbind clears
 * every target field and listener and may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.brirelix.module.activity.createcompany;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CreateCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private com.brirelix.module.activity.createcompany.CreateCompanyActivity target;

    @SuppressLint("ClickableViewAccessibility")
    public CreateCompanyActivity_ViewBinding(final com.brirelix.module.activity.createcompany.CreateCompanyActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent from the layout or the view has another type, findRequiredViewAsType
        // fails with an exception that names the field using the description string.
        target.mEdiTextCompanyName = Utils.findRequiredViewAsType(source, R.id.mEdiTextCompanyName, "field 'mEdiTextCompanyName'", EditText.class);
        target.mEdiTextCompanyEmail = Utils.findRequiredViewAsType(source, R.id.mEdiTextCompanyEmail, "field 'mEdiTextCompanyEmail'", EditText.class);
        target.mEdiTextCompanyMobileNumber = Utils.findRequiredViewAsType(source, R.id.mEdiTextCompanyMobileNumber, "field 'mEdiTextCompanyMobileNumber'", EditText.class);

        // The address field needs both a field assignment and a touch listener, so the view is
        // found once, then cast and reused for the listener.
        view = Utils.findRequiredView(source, R.id.mAutoCompletedAddress, "field 'mAutoCompletedAddress' and method 'onTouchPasswordShow'");
        target.mAutoCompletedAddress = Utils.castView(view, R.id.mAutoCompletedAddress, "field 'mAutoCompletedAddress'", AutoCompleteTextView.class);
        // Kept so unbind can remove this touch listener later.
        addressView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchPasswordShow(v, event);
            }
        });

        target.mEdiTextPassword = Utils.findRequiredViewAsType(source, R.id.mEdiTextPassword, "field 'mEdiTextPassword'", EditText.class);

        view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'createNewCompany'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        saveButtonView = view;
        // The save button and the pick-address text both call createNewCompany, which tells them
        // apart by view id; the debouncing listener ignores further clicks arriving in quick
        // succession after one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createNewCompany(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.txtPickAddress, "field 'txtPickAddress' and method 'createNewCompany'");
        target.txtPickAddress = Utils.castView(view, R.id.txtPickAddress, "field 'txtPickAddress'", TextView.class);
        pickAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createNewCompany(v);
            }
        });

        target.mTextShowPassword = Utils.findRequiredViewAsType(source, R.id.mTextShowPassword, "field 'mTextShowPassword'", CheckBox.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.edtPasswordLayout, "field 'edtPasswordLayout' and method 'onTouchPasswordShow'");
        target.edtPasswordLayout = Utils.castView(view, R.id.edtPasswordLayout, "field 'edtPasswordLayout'", TextInputLayout.class);
        passwordLayoutView = view;
        // Touches on the password layout reach the same method as the address field, and
        // onTouchPasswordShow switches on the view id.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchPasswordShow(v, event);
            }
        });

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * These are read only by unbind to detach listeners; the constructor assigns all four before
     * any unbind call.
     */
    private View passwordLayoutView;
    private View saveButtonView;
    private View pickAddressView;
    private View addressView;

    @Override
    public void unbind() {
        com.brirelix.module.activity.createcompany.CreateCompanyActivity target = this.target;
        // Copying target to a local and nulling the field first makes a repeated unbind fail here
        // instead of clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdiTextCompanyName = null;
        target.mEdiTextCompanyEmail = null;
        target.mEdiTextCompanyMobileNumber = null;
        target.mAutoCompletedAddress = null;
        target.mEdiTextPassword = null;
        target.mButtonSave = null;
        target.txtPickAddress = null;
        target.mTextShowPassword = null;
        target.progressBar = null;
        target.edtPasswordLayout = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        addressView.setOnTouchListener(null);
        addressView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        pickAddressView.setOnClickListener(null);
        pickAddressView = null;
        passwordLayoutView.setOnTouchListener(null);
        passwordLayoutView = null;
    }
}
