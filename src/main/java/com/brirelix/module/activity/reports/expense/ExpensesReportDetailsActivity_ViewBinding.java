/*
 * Binds each view of ExpensesReportDetailsActivity to its field, failing with the named field if
 * an id is missing or has the wrong type. It also routes clicks on the approve button, reject
 * button and bill image to the activity's single onViewClicked, which tells them apart by view id.
 * Clicks pass through DebouncingOnClickListener, which ignores a click arriving before the
 * re-enable it posts to the main thread has run, so a quick double tap reaches onViewClicked only
 * once. unbind does nothing, so every field and listener set here stays in place.
 */
package com.brirelix.module.activity.reports.expense;

import android.support.annotation.CallSuper;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ExpensesReportDetailsActivity_ViewBinding implements Unbinder
{
	public ExpensesReportDetailsActivity_ViewBinding(final ExpensesReportDetailsActivity target, View source)
	{
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source,
				R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source,
				R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.userNameTextView = Utils.findRequiredViewAsType(source,
				R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
		target.expensesDateTextView = Utils.findRequiredViewAsType(source,
				R.id.expenses_date_text_view, "field 'expensesDateTextView'", TextView.class);
		target.expensesDiscribtionTextView = Utils.findRequiredViewAsType(source,
				R.id.expenses_discribtion_text_view, "field 'expensesDiscribtionTextView'", TextView.class);
		target.labelAmount = Utils.findRequiredViewAsType(source,
				R.id.label_amount, "field 'labelAmount'", TextView.class);
		target.txtExpensesAmount = Utils.findRequiredViewAsType(source,
				R.id.txtExpensesAmount, "field 'txtExpensesAmount'", TextView.class);
		// Looked up uncast first, because the same view gets the click listener. Both the field
		// and the method are named in the failure message.
		View view = Utils.findRequiredView(source,
				R.id.bill_image_view, "field 'billImageView' and method 'onViewClicked'");
		target.billImageView =
				Utils.castView(view, R.id.bill_image_view, "field 'billImageView'", ImageView.class);
		billImageClickView = view;
		// Every listener forwards to the same onViewClicked, so the view's id is what selects
		// approve, reject or image.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4,
				"field 'progressBar4'", ProgressBar.class);
		target.expenseDiscribtionInputEditText = Utils.findRequiredViewAsType(source,
				R.id.expense_discribtion_input_edit_text, "field 'expenseDiscribtionInputEditText'",
				TextInputEditText.class);
		target.mTextInputLayoutComment =
				Utils.findRequiredViewAsType(source, R.id.mTextInputLayoutComment,
						"field 'mTextInputLayoutComment'", TextInputLayout.class);
		// The local view variable is reused for each clickable view; each listener captures the
		// target, not the variable.
		view = Utils.findRequiredView(source,
				R.id.approve_button, "field 'approveButton' and method 'onViewClicked'");
		target.approveButton =
				Utils.castView(view, R.id.approve_button, "field 'approveButton'", Button.class);
		approveClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.reject_button, "field 'rejectButton' and method 'onViewClicked'");
		target.rejectButton =
				Utils.castView(view, R.id.reject_button, "field 'rejectButton'", Button.class);
		rejectClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.progressBar =
				Utils.findRequiredViewAsType(source, R.id.progressBar,
						"field 'progressBar'", ProgressBar.class);
        // layoutButtons is the container the activity hides while an update is in flight and shows
        // again on success or error.
        target.layoutButtons = Utils.findRequiredViewAsType(source,
                R.id.layoutButtons, "field 'layoutButtons'", LinearLayout.class);
    }

	@Override
	@CallSuper
	public void unbind() {


	}

	private View approveClickView;
	private View billImageClickView;
	private View rejectClickView;
}
