/*
 * Connects CreateExpensesActivity to its layout. The constructor looks up each view, stores it in
 * the activity's fields, and attaches listeners that forward touches on the date field to
 * setTouchOnEditTextDate and clicks on camera, attachment and save to onViewClicked. The views
 * that get listeners are also kept in fields of this binding. The constructor must run after
 * setContentView, since it searches the inflated source.
 */
package com.brirelix.module.activity.expenses;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CreateExpensesActivity_ViewBinding implements Unbinder {
  /**
   * The views that carry listeners installed by this binding.
   */
  private View dateView;
  private View cameraView;
  private View attachmentView;
  private View saveView;

  /**
   * The touch listener never calls performClick, which is the lint check this annotation
   * suppresses.
   */
  @SuppressLint("ClickableViewAccessibility")
  public CreateExpensesActivity_ViewBinding(final CreateExpensesActivity target, View source) {
	target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
	target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	target.mSpinnerExpenseType = Utils.findRequiredViewAsType(source, R.id.mSpinnerExpenseType, "field 'mSpinnerExpenseType'", Spinner.class);
	target.mEditTextNote = Utils.findRequiredViewAsType(source, R.id.mEditTextNote, "field 'mEditTextNote'", EditText.class);
	target.mEditTextAmount = Utils.findRequiredViewAsType(source, R.id.mEditTextAmount, "field 'mEditTextAmount'", EditText.class);
	View date;
	// findRequiredView throws when the id is missing, and the description names both the field and
	// the method it serves.
	date = Utils.findRequiredView(source, R.id.mEditTextDate, "field 'mEditTextDate' and method 'setTouchOnEditTextDate'");
	target.mEditTextDate = Utils.castView(date, R.id.mEditTextDate, "field 'mEditTextDate'", EditText.class);
	dateView = date;
	// The handler's return value decides whether the touch is consumed; setTouchOnEditTextDate
	// returns false, so the EditText still processes it.
	date.setOnTouchListener(new View.OnTouchListener() {
	  @Override
	  public boolean onTouch(View view, MotionEvent event) {
		return target.setTouchOnEditTextDate(view, event);
	  }
	});
	target.mEditTextAttachment = Utils.findRequiredViewAsType(source, R.id.mEditTextAttachment, "field 'mEditTextAttachment'", EditText.class);
	View txtCamera;
	txtCamera = Utils.findRequiredView(source, R.id.txtCamera, "field 'txtCamera' and method 'onViewClicked'");
	target.txtCamera = Utils.castView(txtCamera, R.id.txtCamera, "field 'txtCamera'", TextView.class);
	cameraView = txtCamera;
	// DebouncingOnClickListener ignores a click that arrives before a previous click has been
	// dispatched, which keeps a double tap from opening the camera twice.
	txtCamera.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(View view) {
		target.onViewClicked(view);
	  }
	});
	View txtAttachment;
	txtAttachment = Utils.findRequiredView(source, R.id.txtAttachment, "field 'txtAttachment' and method 'onViewClicked'");
	target.txtAttachment = Utils.castView(txtAttachment, R.id.txtAttachment, "field 'txtAttachment'", TextView.class);
	attachmentView = txtAttachment;
	txtAttachment.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(View view) {
		target.onViewClicked(view);
	  }
	});
	target.mTextViewCurrency = Utils.findRequiredViewAsType(source, R.id.mTextViewCurrency, "field 'mTextViewCurrency'", TextView.class);
	View mButtonSave;
	mButtonSave = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
	target.mButtonSave = Utils.castView(mButtonSave, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
	saveView = mButtonSave;
	// The save button gets the same debounce, so a fast double tap posts one save request.
	mButtonSave.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(View view) {
		target.onViewClicked(view);
	  }
	});
	target.mImageDocumentView = Utils.findRequiredViewAsType(source, R.id.mImageDocumentView, "field 'mImageDocumentView'", ImageView.class);
	target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {

  }
}
