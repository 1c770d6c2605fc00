/*
 * Binds WorkingDaysCalenderActivity's view fields to the views under its root and wires its
 * listeners. Both date fields send their touches to setOnDateTouchEdiTextView, and the Proceed
 * button sends clicks to onViewClicked through a DebouncingOnClickListener. The three views that
 * carry listeners are also kept here, so unbind can detach the listeners after it has nulled the
 * activity's fields. A second unbind throws.
 */
package com.brirelix.module.activity.leave.working_day;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class WorkingDaysCalenderActivity_ViewBinding implements Unbinder {
	private WorkingDaysCalenderActivity target;

	/**
	 * These are the only references left to the listener views once the target's fields are
	 * nulled, and unbind needs them to remove the listeners.
	 */
	private View fromDateView;
	private View toDateView;
	private View proceedView;

	/**
	 * Silences lint's warning about touch listeners that do not call performClick.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public WorkingDaysCalenderActivity_ViewBinding(WorkingDaysCalenderActivity target, View view) {
		this.target = target;

		
		target.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.lineView1 = Utils.findRequiredView(view, R.id.lineView1, "field 'lineView1'");
		target.toolbarContainer = Utils.findRequiredViewAsType(view, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
		target.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
		target.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
		target.mSpinner = Utils.findRequiredViewAsType(view, R.id.mSpinner, "field 'mSpinner'", Spinner.class);
		View view1;
		// The error message names both the field and the method, since a missing id breaks both.
		view1 = Utils.findRequiredView(view, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate' and method 'setOnDateTouchEdiTextView'");
		target.mEdiTextFromDate = Utils.castView(view1, R.id.mEdiTextFromDate, "field 'mEdiTextFromDate'", EditText.class);
		this.fromDateView = view1;
		// The listener captures the constructor's target parameter, not this.target, so it keeps
		// calling the activity until it is removed in unbind.
		view1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Passes on the activity's result; false lets the EditText keep processing the
				// touch.
				return target.setOnDateTouchEdiTextView(v, event);
			}
		});
		view1 = Utils.findRequiredView(view, R.id.mEditTextToDate, "field 'mEditTextToDate' and method 'setOnDateTouchEdiTextView'");
		target.mEditTextToDate = Utils.castView(view1, R.id.mEditTextToDate, "field 'mEditTextToDate'", EditText.class);
		this.toDateView = view1;
		view1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return target.setOnDateTouchEdiTextView(v, event);
			}
		});
		target.mLayoutDate = Utils.findRequiredViewAsType(view, R.id.mLayoutDate, "field 'mLayoutDate'", LinearLayout.class);
		view1 = Utils.findRequiredView(view, R.id.mButtonProceed, "field 'mButtonProceed' and method 'onViewClicked'");
		target.mButtonProceed = Utils.castView(view1, R.id.mButtonProceed, "field 'mButtonProceed'", Button.class);
		this.proceedView = view1;
		// ButterKnife's debouncing listener ignores rapid repeat clicks, so one burst of taps
		// opens the list screen only once.
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		WorkingDaysCalenderActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvToolbarTitle = null;
		target.toolbar = null;
		target.lineView1 = null;
		target.toolbarContainer = null;
		target.aviLoader = null;
		target.txtDataNotFount = null;
		target.recyclerView = null;
		target.swipeToRefresh = null;
		target.mSpinner = null;
		target.mEdiTextFromDate = null;
		target.mEditTextToDate = null;
		target.mLayoutDate = null;
		target.mButtonProceed = null;

		// Detaching the listeners stops these views from calling into the activity after
		// unbinding.
		fromDateView.setOnTouchListener(null);
		fromDateView = null;
		toDateView.setOnTouchListener(null);
		toDateView = null;
		proceedView.setOnClickListener(null);
		proceedView = null;
	}
}
