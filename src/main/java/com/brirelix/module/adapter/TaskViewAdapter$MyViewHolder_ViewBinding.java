package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Assigns MyViewHolder fields by id and wires the txtTaskStatus click to setTaskStatusClick.
 */
public class TaskViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private View taskStatusView;

  public TaskViewAdapter$MyViewHolder_ViewBinding(final TaskViewAdapter.MyViewHolder target,
      View source) {
    // Every lookup is required. A missing id or a wrong view type throws when the holder is
    // created.
    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txtJobTitle, "field 'txtJobTitle'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txtClientName, "field 'txtClientName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    View view;
    // txtTaskStatus is looked up once and serves both the field and the click handler, so the
    // error message names both.
    view = Utils.findRequiredView(source, R.id.txtTaskStatus, "field 'txtTaskStatus' and method 'setTaskStatusClick'");
    // Throws if the view with that id is not a TextView.
    target.txtTaskStatus = Utils.castView(view, R.id.txtTaskStatus, "field 'txtTaskStatus'", TextView.class);
    taskStatusView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more.
    // Quick double taps therefore call setTaskStatusClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view, and the holder then reports the plan at its current adapter
        // position.
        target.setTaskStatusClick(p0);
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
    // Bound views are not released.
  }
}
