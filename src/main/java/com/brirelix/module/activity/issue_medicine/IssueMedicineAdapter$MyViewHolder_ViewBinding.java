/*
 * Looks up the task-row views of IssueMedicineAdapter's holder by id and attaches click listeners
 * to the edit and status views. Both listeners route to the holder's setTaskStatusClick. The two
 * clicked views are kept in fields so unbind can remove their listeners after clearing the
 * holder's view references. ButterKnife.bind in the holder's constructor creates this binding, and
 * unbind may run only once.
 */
package com.brirelix.module.activity.issue_medicine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class IssueMedicineAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IssueMedicineAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can detach the listener; the holder's own field for this view is cleared
   * separately.
   */
  private View editView;

  private View statusView;

  public IssueMedicineAdapter$MyViewHolder_ViewBinding(final IssueMedicineAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txtJobTitle, "field 'txtJobTitle'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.mTextViewEdit, "field 'mTextViewEdit' and method 'setTaskStatusClick'");
    target.mTextViewEdit = Utils.castView(view, R.id.mTextViewEdit, "field 'mTextViewEdit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until the main
    // thread posts the re-enable, so a fast double tap yields one setTaskStatusClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTaskStatusClick(clicked);
      }
    });
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txtClientName, "field 'txtClientName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTaskStatus, "field 'txtTaskStatus' and method 'setTaskStatusClick'");
    target.txtTaskStatus = Utils.castView(view, R.id.txtTaskStatus, "field 'txtTaskStatus'", TextView.class);
    statusView = view;
    // Same routing as the edit view; setTaskStatusClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTaskStatusClick(clicked);
      }
    });
    target.layoutHeaders = Utils.findRequiredViewAsType(source, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    target.mTextViewTaskPurpose = Utils.findRequiredViewAsType(source, R.id.mTextViewTaskPurpose, "field 'mTextViewTaskPurpose'", TextView.class);
    target.mTextViewTaskOutcome = Utils.findRequiredViewAsType(source, R.id.mTextViewTaskOutcome, "field 'mTextViewTaskOutcome'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", TextView.class);
    target.txtTaskIn = Utils.findRequiredViewAsType(source, R.id.txtTaskIn, "field 'txtTaskIn'", TextView.class);
    target.txtTaskOut = Utils.findRequiredViewAsType(source, R.id.txtTaskOut, "field 'txtTaskOut'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueMedicineAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJobTitle = null;
    target.mTextViewEdit = null;
    target.textView10 = null;
    target.textView9 = null;
    target.txtClientName = null;
    target.txtAddress = null;
    target.txtTaskStatus = null;
    target.layoutHeaders = null;
    target.mTextViewTaskPurpose = null;
    target.mTextViewTaskOutcome = null;
    target.txtUserName = null;
    target.txtTaskDate = null;
    target.txtTaskIn = null;
    target.txtTaskOut = null;

    // Listeners are removed through the saved views after the holder fields are nulled, so the
    // anonymous listeners no longer keep the holder reachable.
    editView.setOnClickListener(null);
    editView = null;
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
