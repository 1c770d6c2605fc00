/*
 * Shows one expense passed in through the launching intent and lets a reviewer approve or reject
 * it with a comment. onCreate reads the Expense parcel and the current user id, then populateViews
 * fills the text fields, starts loading the bill image, and sets which controls are enabled and
 * visible from the expense's status and owner. A button tap sends an update through ExpensesModel.
 * The model reports back through the ExpenseCallback methods, and on success the screen closes and
 * returns the expense id to its caller. The expense field must be set before populateViews or any
 * click handler runs.
 */
package com.brirelix.module.activity.expenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.datamodel.Expense;
import com.brirelix.mvp.model.ExpensesModel;
import com.brirelix.myapp.BaseActivity;

import app.callback.ExpenseCallback;
import util.AppUtils;
import app.util.ImageLoadTask;

import java.util.ArrayList;

public class ExpensesDetailsActivity  extends BaseActivity implements ExpenseCallback{
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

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

    @BindView(R.id.mTextInputLayoutComment)
    TextInputLayout mTextInputLayoutComment;

    @BindView(R.id.approve_button)
    Button approveButton;

    @BindView(R.id.reject_button)
    Button rejectButton;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.layoutButtons)
    LinearLayout layoutButtons;

    /**
     * Id of the signed-in user, read in onCreate. It is compared with the expense's employee id to
     * hide the review controls when users view their own expenses.
     */
    String userId;

    /**
     * Expense shown on this screen, taken from the DATA_KEY parcelable extra. Nearly every method
     * below reads it.
     */
    Expense expense;

    private ExpensesModel model;


    private void populateViews()
    {
        userNameTextView.setText(expense.getCreatedBy());
        txtExpensesAmount.setText("INR "+expense.getExpense_amount());
        expensesDiscribtionTextView.setText(expense.getDescription());
        expensesDateTextView.setText(expense.getDate_expense());
        expenseDiscribtionInputEditText.setText(expense.getComment());

        // The image path is built from the stored company id, the owner's employee id and the
        // attachment file name. onViewClicked builds the same path, so the two must change
        // together.
        String url = "https://app.example/eTrackV1.5/imageUploads/"
                +AppUtils.getStringPref(this, "COMPANY_ID")+"/"
                +expense.getEmployee_id()+"/expense/"+expense.getAttachment();
        // Starts loading the bill image into billImageView, with progressBar4 passed alongside as
        // its loading indicator.
        new ImageLoadTask(billImageView,progressBar4).execute(url);

        // A decided expense (Rejected or Approved) gets both buttons and the comment box disabled
        // and greyed out. Any other status leaves them editable. The status text is compared
        // exactly, so a differently cased value falls into the editable branch.
        if(expense.getStatus().equals("Rejected"))
        {
           rejectButton.setEnabled(false);
           approveButton.setEnabled(false);
           expenseDiscribtionInputEditText.setEnabled(false);
            rejectButton.setBackgroundColor(getResources().getColor(R.color.user_designation));
            approveButton.setBackgroundColor(getResources().getColor(R.color.user_designation));

        }
        else if(expense.getStatus().equals("Approved"))
        {
            rejectButton.setEnabled(false);
            approveButton.setEnabled(false);
            expenseDiscribtionInputEditText.setEnabled(false);
            rejectButton.setBackgroundColor(getResources().getColor(R.color.user_designation));
            approveButton.setBackgroundColor(getResources().getColor(R.color.user_designation));
        }
        else {
            rejectButton.setEnabled(true);
            approveButton.setEnabled(true);
            expenseDiscribtionInputEditText.setEnabled(true);
        }

        // Owners viewing their own expense see no review controls at all. For anyone else the
        // buttons are shown and their enabled state is recomputed from the same decided test. For
        // example, an Approved expense viewed by another user shows both buttons, disabled.
        if(expense.getEmployee_id().equals(userId))
        {
            approveButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            mTextInputLayoutComment.setVisibility(View.GONE);

        }else {
            approveButton.setVisibility(View.VISIBLE);
            boolean decided = expense.getStatus().equals("Rejected") || expense.getStatus().equals("Approved");
            rejectButton.setEnabled(!decided);
            approveButton.setEnabled(!decided);
            rejectButton.setVisibility(View.VISIBLE);
            mTextInputLayoutComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the list of image URLs to the full-screen viewer under the imageList extra.
     */
    private void openImageViewer(ArrayList<String> imageList) {
        Intent intent = new Intent(this, FullScreenImageActivity.class);
        intent.putExtra("imageList", imageList);
        startActivity(intent);
    }
    /**
     * Save succeeded: restore the buttons hidden during the request, then leave through
     * onBackPressed so the caller receives the expense id.
     */
    @Override
    public void onExpenseSaved(String message) {
        progressBar.setVisibility(View.GONE);
        layoutButtons.setVisibility(View.VISIBLE);

        onBackPressed();
    }

    /**
     * Save failed: bring the buttons back so the user can retry, and show a generic retry message
     * instead of the error text.
     */
    @Override
    public void showExpenseSaveError(String error) {
        progressBar.setVisibility(View.GONE);
        layoutButtons.setVisibility(View.VISIBLE);

        AppUtils.showToast(this,getString(R.string.try_again));
    }

    /**
     * The list and add callbacks of ExpenseCallback need no action on this screen.
     */
    @Override
    public void onExpenseAdded(String message) {

    }

    @Override
    public void showExpenses(ArrayList<Expense> expenses) {

    }

    @Override
    public void showExpenseFailure(String error) {

    }

    /**
     * Every exit path, including the toolbar's up arrow and a successful save, passes through
     * here. It reports RESULT_OK with the expense id under returnData.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("returnData",expense.getExpense_id());
        setResult(RESULT_OK,returnIntent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenses_details);
        ButterKnife.bind(this);
        // The model receives this activity both as its context and as the callback for results.
        model =new ExpensesModel(this,this);
        // A missing intent or missing extras leave expense unset. An exception while reading the
        // parcel is logged and not rethrown.
        try {
            if (getIntent() != null) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    expense = extras.getParcelable("DATA_KEY");
                }
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        userId =(String) AppUtils.getPref(this, "USER_ID", 2);

        // The title is set both on the action bar and on the custom toolbar TextView. Home-as-up
        // makes android.R.id.home arrive in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_expense_details));
        tvToolbarTitle.setText(getString(R.string.title_expense_details));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Runs last because it needs the bound views, the expense and userId.
        populateViews();

    }

    @Override
    public void onNetConnectionError() {
        AppUtils.showToast(this, getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and it goes through onBackPressed so the result intent is
        // set.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A single handler serves the bill image and both review buttons, telling them apart by view
     * id.
     */
    @OnClick({R.id.approve_button, R.id.reject_button,R.id.bill_image_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bill_image_view:
                {
                    String url = "https://app.example/eTrackV1.5/imageUploads/"
                            +AppUtils.getStringPref(this, "COMPANY_ID")+"/"
                            +expense.getEmployee_id()+"/expense/"+expense.getAttachment();

                    // A blank attachment name means there is no bill, so tapping the image does
                    // nothing.
                    if(!expense.getAttachment().equals("")) {
                        ArrayList<String> imageList = new ArrayList<>();
                        imageList.clear();
                        imageList.add(url);
                        openImageViewer(imageList);
                    }
                }
                break;
            case R.id.approve_button:
                // A comment is required for both decisions; an empty box shows a prompt and sends
                // nothing.
                String description = expenseDiscribtionInputEditText.getText().toString();


                if (description.equals("")) {
                    AppUtils.showToast(this, getString(R.string.message_enter_some_comment));
                    return;
                }
                // Hiding the buttons while the request runs stops a second submission. The save
                // callbacks restore them.
                progressBar.setVisibility(View.VISIBLE);
                layoutButtons.setVisibility(View.GONE);

                // status 1 = approve
                model.updateExpense(expense.getExpense_id(), AppUtils.getStringPref(this, "COMPANY_ID"),
                        expense.getEmployee_id(), AppUtils.getCurrentDateShort(),
                        description, 1);

                break;
            case R.id.reject_button:
                // Same steps as approve, differing only in the status value sent to the model.
                description = expenseDiscribtionInputEditText.getText().toString();

                if (description.equals("")) {
                    AppUtils.showToast(this, getString(R.string.message_enter_some_comment));
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                layoutButtons.setVisibility(View.GONE);
                // status 2 = reject
                model.updateExpense(expense.getExpense_id(), AppUtils.getStringPref(this, "COMPANY_ID"),
                        expense.getEmployee_id(), AppUtils.getCurrentDateShort(),
                        description, 2);

                break;
        }
    }
}
