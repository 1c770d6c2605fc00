/*
 * Connects the fragment's annotated fields and handlers to views in its inflated layout. The
 * constructor looks up each view by id, assigns it to the fragment field, and attaches listeners
 * that forward focus, text, touch and click events to the fragment's methods. Views that receive
 * listeners, and the two text watchers, are kept in fields so that unbind can detach them later.
 * unbind leaves the fragment's own view fields untouched.
 */
package com.brirelix.module.activity.reports.route_report;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class RoutePerformanceHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Only views with attached listeners are kept here; views that only fill fields need no
     * cleanup.
     */
    private View empNameView;

    /**
     * The watcher objects are kept because removeTextChangedListener must be given the same
     * instance that was added.
     */
    private TextWatcher empNameTextWatcher;
    private View routeView;
    private TextWatcher routeTextWatcher;
    private View fromDateView;
    private View toDateView;
    private View proceedView;

    /**
     * Touch listeners are attached without performClick handling, which is why this lint check is
     * suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public RoutePerformanceHistoryFragment_ViewBinding(final RoutePerformanceHistoryFragment target, View source) {
        View view;
        // findRequiredView throws, quoting this description, if the id is absent from source.
        // castView does the same if the view is not an EditText.
        view = Utils.findRequiredView(source, R.id.mEditTextEmpName, "field 'mEditTextEmpName', method 'onFocusChange', method 'searchEmpName', and method 'setOnTouchEdiTextView'");
        target.mEditTextEmpName = Utils.castView(view, R.id.mEditTextEmpName, "field 'mEditTextEmpName'", EditText.class);
        this.empNameView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        // Only onTextChanged forwards anything; the fragment re-reads the field text itself.
        this.empNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.searchEmpName(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.empNameTextWatcher);
        // One touch handler serves four fields. The fragment tells them apart by view id, and its
        // return value decides whether the event is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });
        // Views without handlers are fetched and cast in a single step.
        target.etTextInputLayoutStore = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutStore, "field 'etTextInputLayoutStore'", TextInputLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The route field gets the same three listeners as the employee field, with text changes
        // routed to searchRoute instead.
        view = Utils.findRequiredView(source, R.id.mEditTextRoute, "field 'mEditTextRoute', method 'onFocusChange', method 'searchRoute', and method 'setOnTouchEdiTextView'");
        target.mEditTextRoute = Utils.castView(view, R.id.mEditTextRoute, "field 'mEditTextRoute'", EditText.class);
        this.routeView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        this.routeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.searchRoute(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(this.routeTextWatcher);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });
        target.etTextInputLayoutRoute = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutRoute, "field 'etTextInputLayoutRoute'", TextInputLayout.class);
        target.recyclerViewRoute = Utils.findRequiredViewAsType(source, R.id.recyclerViewRoute, "field 'recyclerViewRoute'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnTouchEdiTextView'");
        target.mEdiTextFromDate = Utils.castView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
        this.fromDateView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnTouchEdiTextView'");
        target.mEditTextToDate = Utils.castView(view, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
        this.toDateView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.setOnTouchEdiTextView(p0, p1);
            }
        });
        target.dateContainer = Utils.findRequiredViewAsType(source, R.id.dateContainer, "field 'dateContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onClick'");
        target.mButtonProceed = Utils.castView(view, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
        this.proceedView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread. This keeps a quick double tap from starting the report activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views only fill fields and get no listeners.
        target.mEditTextTargetValue = Utils.findRequiredViewAsType(source, R.id.mEditTextTargetValue, "field 'mEditTextTargetValue'", EditText.class);
        target.etTextInputLayout = Utils.findRequiredViewAsType(source, R.id.etTextInputLayout, "field 'etTextInputLayout'", TextInputLayout.class);
        target.radioByOrderCount = Utils.findRequiredViewAsType(source, R.id.radioByOrderCount, "field 'radioByOrderCount'", RadioButton.class);
        target.radioByOrderValue = Utils.findRequiredViewAsType(source, R.id.radioByOrderValue, "field 'radioByOrderValue'", RadioButton.class);
        target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
        target.radioSelf = Utils.findRequiredViewAsType(source, R.id.radioSelf, "field 'radioSelf'", RadioButton.class);
        target.radioTeamMember = Utils.findRequiredViewAsType(source, R.id.radioTeamMember, "field 'radioTeamMember'", RadioButton.class);
        target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // Removes the listeners added in the constructor, using the stored watcher objects, then
        // drops the references so the views stop calling into the fragment.
        empNameView.setOnFocusChangeListener(null);
        ((TextView) empNameView).removeTextChangedListener(empNameTextWatcher);
        empNameTextWatcher = null;
        empNameView.setOnTouchListener(null);
        empNameView = null;
        routeView.setOnFocusChangeListener(null);
        ((TextView) routeView).removeTextChangedListener(routeTextWatcher);
        routeTextWatcher = null;
        routeView.setOnTouchListener(null);
        routeView = null;
        fromDateView.setOnTouchListener(null);
        fromDateView = null;
        toDateView.setOnTouchListener(null);
        toDateView = null;
        proceedView.setOnClickListener(null);
        proceedView = null;
    }
}
