/*
 * Finds each widget of CreateLeaveCategoryActivity inside a given root view and stores it in the
 * matching field of that activity. Each lookup fails with an exception that quotes its description
 * string if the id is missing or the view has the wrong type. The save button also gets a
 * debounced click listener that calls the activity's onViewClicked. Construct the binding once the
 * activity's layout is in place, and call unbind later. Unbind nulls every field and detaches the
 * listener, and it can succeed only once.
 */
package com.brirelix.module.activity.leave;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CreateLeaveCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Unbind sets this to null, so null marks a binding that
   * has already been cleared.
   */
  private CreateLeaveCategoryActivity target;

  /**
   * Keeps its own reference to the save button so unbind can still remove the click listener after
   * target.mButtonSave has been nulled.
   */
  private View saveButtonView;

  /**
   * The source must be the root that contains every id below. Lookups run in order, so the first
   * missing or mistyped view stops construction, and the fields after it stay unset.
   */
  public CreateLeaveCategoryActivity_ViewBinding(final CreateLeaveCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.mTextViewLabel = Utils.findRequiredViewAsType(source, R.id.mTextViewLabel, "field 'mTextViewLabel'", TextView.class);
    target.mEditTextCalenderYear = Utils.findRequiredViewAsType(source, R.id.mEditTextCalenderYear, "field 'mEditTextCalenderYear'", EditText.class);
    target.etTextInputLayoutYear = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutYear, "field 'etTextInputLayoutYear'", TextInputLayout.class);
    target.mEditTextLeaveType = Utils.findRequiredViewAsType(source, R.id.mEditTextLeaveType, "field 'mEditTextLeaveType'", EditText.class);
    target.etTextInputLayoutType = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutType, "field 'etTextInputLayoutType'", TextInputLayout.class);
    target.mEditTextLeaveDescription = Utils.findRequiredViewAsType(source, R.id.mEditTextLeaveDescription, "field 'mEditTextLeaveDescription'", EditText.class);
    target.etTextInputLayoutDescription = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutDescription, "field 'etTextInputLayoutDescription'", TextInputLayout.class);
    target.mEditTextLimit = Utils.findRequiredViewAsType(source, R.id.mEditTextLimit, "field 'mEditTextLimit'", EditText.class);
    target.mEditTextLimit1 = Utils.findRequiredViewAsType(source, R.id.mEditTextLimit1, "field 'mEditTextLimit1'", EditText.class);
    target.etTextInputLayoutLimit = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutLimit, "field 'etTextInputLayoutLimit'", TextInputLayout.class);
    target.mEditTextTitle = Utils.findRequiredViewAsType(source, R.id.mEditTextTitle, "field 'mEditTextTitle'", EditText.class);
    target.etTextInputLayoutTitle = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTitle, "field 'etTextInputLayoutTitle'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The button is fetched as a plain View first because it serves both the field and the click
    // listener. That is why its description names the field and onViewClicked together.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    // The debouncing listener ignores further clicks until the pending one has been handled on the
    // main thread. A fast double tap on save therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.mSpinner, "field 'mSpinner'", Spinner.class);
    target.etTextInputLayoutLimit1 = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutLimit1, "field 'etTextInputLayoutLimit1'", TextInputLayout.class);
    target.mCheckBoxLimit = Utils.findRequiredViewAsType(source, R.id.mCheckBoxLimit, "field 'mCheckBoxLimit'", CheckBox.class);
    target.mCheckBoxCarryForward = Utils.findRequiredViewAsType(source, R.id.mCheckBoxCarryForward, "field 'mCheckBoxCarryForward'", CheckBox.class);
  }

  /**
   * Reads target into a local and nulls the member before clearing fields. A second call finds
   * null and throws, instead of quietly passing.
   */
  @Override
  public void unbind() {
    CreateLeaveCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.lineView1 = null;
    target.toolbarContainer = null;
    target.mTextViewLabel = null;
    target.mEditTextCalenderYear = null;
    target.etTextInputLayoutYear = null;
    target.mEditTextLeaveType = null;
    target.etTextInputLayoutType = null;
    target.mEditTextLeaveDescription = null;
    target.etTextInputLayoutDescription = null;
    target.mEditTextLimit = null;
    target.mEditTextLimit1 = null;
    target.etTextInputLayoutLimit = null;
    target.mEditTextTitle = null;
    target.etTextInputLayoutTitle = null;
    target.progressBar = null;
    target.mButtonSave = null;
    target.mSpinner = null;
    target.etTextInputLayoutLimit1 = null;
    target.mCheckBoxLimit = null;
    target.mCheckBoxCarryForward = null;

    // The listener is removed through the saved reference, because the button itself may outlive
    // this binding and would otherwise keep calling into the old activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
