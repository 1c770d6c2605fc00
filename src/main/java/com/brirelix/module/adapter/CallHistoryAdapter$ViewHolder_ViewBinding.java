/*
 * Connects CallHistoryAdapter.ViewHolder to its row layout: the constructor finds five TextViews
 * in the inflated source view by resource id and stores each in the matching holder field, failing
 * with the quoted field name if a view is missing or is not a TextView.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CallHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CallHistoryAdapter$ViewHolder_ViewBinding(final CallHistoryAdapter.ViewHolder target,
      View source) {
    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txtJobTitle, "field 'txtJobTitle'", TextView.class);
    target.txtTaskStatus = Utils.findRequiredViewAsType(source, R.id.txtTaskStatus, "field 'txtTaskStatus'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txtClientName, "field 'txtClientName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.mTextViewTaskPurpose = Utils.findRequiredViewAsType(source, R.id.mTextViewTaskPurpose, "field 'mTextViewTaskPurpose'", TextView.class);
  }

  /**
   * The constructor attaches no listeners, so there is nothing to detach here.
   */
  @Override
  public void unbind() {
  }
}
