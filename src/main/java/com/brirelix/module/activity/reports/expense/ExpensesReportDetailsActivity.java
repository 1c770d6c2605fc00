/*
 * Shows one expense report passed in the intent, loads its bill image, and lets a user other than
 * its owner approve or reject it with a comment. onCreate reads the report and the user id, then
 * populateViews fills the text, starts the image load and sets the button state. Clicks go to
 * onViewClicked, which hides the buttons and calls ExpensesModel.updateExpense. The model then
 * answers with onExpenseSaved, which leaves the screen, or showExpenseSaveError, which restores
 * the buttons. The search listener and the other callbacks do nothing here.
 */
package com.brirelix.module.activity.reports.expense;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callback.ExpenseCallback;
import util.AppUtils;
import app.util.ImageLoadTask;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.datamodel.Expense;
import com.brirelix.module.adapter.datamodel.ExpenseReport;
import com.brirelix.mvp.model.ExpensesModel;
import com.brirelix.myapp.BaseActivity;

import java.util.ArrayList;

public class ExpensesReportDetailsActivity extends BaseActivity implements ExpenseCallback, SearchView.OnQueryTextListener
{

	@BindView(R.id.user_name_text_view)
	TextView userNameTextView;
	@BindView(R.id.expenses_date_text_view)
	TextView expensesDateTextView;
	@BindView(R.id.expenses_discribtion_text_view)
	TextView expensesDiscribtionTextView;
	@BindView(R.id.label_amount)
	TextView labelAmount;
	@BindView(R.id.txtExpensesAmount)
	TextView txtExpensesAmount;
	@BindView(R.id.bill_image_view)
	ImageView billImageView;
	@BindView(R.id.progressBar4)
	ProgressBar progressBar4;
	@BindView(R.id.expense_discribtion_input_edit_text)
	TextInputEditText expenseDiscribtionInputEditText;
	@BindView(R.id.approve_button)
	Button approveButton;
	@BindView(R.id.reject_button)
	Button rejectButton;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.tvToolbarTitle)
	TextView tvToolbarTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
    @BindView(R.id.layoutButtons)
    LinearLayout layoutButtons;

	private ExpensesModel model;
	/**
	 * Stays null if the intent lacks "DATA_KEY", yet populateViews and every click handler
	 * dereference it.
	 */
	ExpenseReport expenseReport;

	/**
	 * Compared with the report's employee_id to hide the approve and reject controls from the
	 * report's own employee.
	 */
	String userId;
	@BindView(R.id.mTextInputLayoutComment)
	TextInputLayout mTextInputLayoutComment;

	private void populateViews() {
		userNameTextView.setText(expenseReport.getCreatedBy());
		txtExpensesAmount.setText("INR " + expenseReport.getExpense_amount());
		expensesDiscribtionTextView.setText(expenseReport.getDescription());
		expensesDateTextView.setText(expenseReport.getDate_expense());
		expenseDiscribtionInputEditText.setText(expenseReport.getComment());

		// The image path is built from the company preference, the report's employee id and the
		// attachment name. onViewClicked rebuilds the same URL for the full-screen viewer.
		String url = "https://portal.example/eTrackV1.5/imageUploads/" + AppUtils.getStringPref(this, "COMPANY_ID") + "/" +
				expenseReport.getEmployee_id() + "/expense/" + expenseReport.getAttachment();

		// Loads in the background, with progressBar4 as that load's own indicator.
		new ImageLoadTask(billImageView, progressBar4).execute(url);

		// Only the exact, case-sensitive statuses "Rejected" and "Approved" lock the form. Any
		// other status, such as "Pending", leaves the comment and buttons usable.
		if (expenseReport.getStatus().equals("Rejected") ||
				expenseReport.getStatus().equals("Approved"))
		{
			rejectButton.setEnabled(false);
			approveButton.setEnabled(false);
			expenseDiscribtionInputEditText.setEnabled(false);
			rejectButton.setBackgroundColor(getResources().getColor(R.color.user_designation));
			approveButton.setBackgroundColor(getResources().getColor(R.color.user_designation));
		} else
		{
			rejectButton.setEnabled(true);
			approveButton.setEnabled(true);
			expenseDiscribtionInputEditText.setEnabled(true);

		}

		// Employees cannot approve or reject their own expenses
		if (expenseReport.getEmployee_id().equals(userId)) {
			approveButton.setVisibility(View.GONE);
			rejectButton.setVisibility(View.GONE);
			mTextInputLayoutComment.setVisibility(View.GONE);
		} else {
			approveButton.setVisibility(View.VISIBLE);
			// The buttons' enabled state copies the comment field's, which the status check above
			// has just set, so a decided expense still shows greyed buttons to other users.
			rejectButton.setEnabled(expenseDiscribtionInputEditText.isEnabled());
			approveButton.setEnabled(expenseDiscribtionInputEditText.isEnabled());
			rejectButton.setVisibility(View.VISIBLE);
			mTextInputLayoutComment.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * populateViews must run last: it needs the bound views, the parcelled report and userId, all
	 * set above it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expenses_details);
		ButterKnife.bind(this);

		model = new ExpensesModel(this, this);

		// Failures while reading the parcel are only logged, so the screen goes on with whatever
		// expenseReport holds.
		try
		{
			if (getIntent() != null)
			{
				Bundle extras = getIntent().getExtras();
				if (extras != null)
				{
					expenseReport = extras.getParcelable("DATA_KEY");
				}
			}
		} catch (Exception e)
		{
			Log.e("Exception ", e.getMessage());
		}

		userId = (String)AppUtils.getPref(this, "USER_ID", 2);

		setSupportActionBar(toolbar);

		getSupportActionBar().setTitle("Expense Details");
		tvToolbarTitle.setText("Expense Details");

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		populateViews();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		switch (menuItem.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;

		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public boolean onQueryTextChange(String s) {
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	/**
	 * Approve sends code 1 and reject sends code 2, each with today's short date and the typed
	 * comment. An empty comment stops with a toast, but whitespace is accepted, so "  " is sent as
	 * the comment.
	 */
	@OnClick({R.id.approve_button, R.id.bill_image_view, R.id.reject_button})
	public void onViewClicked(View view)
	{
		switch (view.getId()) {
			case R.id.approve_button:
				String comment = expenseDiscribtionInputEditText.getText().toString();
				if (comment.equals("")) {
					AppUtils.showToast(this, "Enter some comment.");
				} else {
					// The progress bar shows and the buttons stay hidden until
					// showExpenseSaveError restores them or onExpenseSaved leaves the screen.
					progressBar.setVisibility(View.VISIBLE);
                    layoutButtons.setVisibility(View.GONE);
					model.updateExpense(expenseReport.getExpense_id(),
							AppUtils.getStringPref(this, "COMPANY_ID"),
							expenseReport.getEmployee_id(),
							AppUtils.getCurrentDateShort(),
							comment,
							1);
				}
				break;
			case R.id.bill_image_view:
				String url = "https://portal.example/eTrackV1.5/imageUploads/" + AppUtils.getStringPref(this, "COMPANY_ID") + "/" +
						expenseReport.getEmployee_id() + "/expense/" + expenseReport.getAttachment();

				// The viewer opens only for a non-empty attachment name. The URL is built first
				// either way.
				if (!expenseReport.getAttachment().equals("")) {
					ArrayList<String> images = new ArrayList<>();
					images.add(url);
					openImageViewer(images);
				}
				break;
			case R.id.reject_button:
				comment = expenseDiscribtionInputEditText.getText().toString();
				if (comment.equals("")) {
					AppUtils.showToast(this, "Enter some comment.");
				} else {
					progressBar.setVisibility(View.VISIBLE);
                    layoutButtons.setVisibility(View.GONE);
					model.updateExpense(expenseReport.getExpense_id(),
							AppUtils.getStringPref(this, "COMPANY_ID"),
							expenseReport.getEmployee_id(),
							AppUtils.getCurrentDateShort(),
							comment,
							2);
				}
				break;
		}
	}

	/**
	 * Passes a list of image URLs under "imageList", here always holding one entry.
	 */
	private void openImageViewer(ArrayList<String> images) {
		Intent intent = new Intent(this, FullScreenImageActivity.class);
		intent.putExtra("imageList", images);
		startActivity(intent);
	}

    @Override
    public void onExpenseSaved(String message) {
        progressBar.setVisibility(View.GONE);
        layoutButtons.setVisibility(View.VISIBLE);
        onBackPressed();
    }

    @Override
	public void showExpenses(ArrayList<Expense> expenses) {
	}

	@Override
	public void showExpenseFailure(String message) {
	}

	@Override
	public void showExpenseSaveError(String message) {
		progressBar.setVisibility(View.GONE);
        layoutButtons.setVisibility(View.VISIBLE);
		AppUtils.showToast(this, "Try again.");
	}

	@Override
	public void onExpenseAdded(String message) {
	}
}
