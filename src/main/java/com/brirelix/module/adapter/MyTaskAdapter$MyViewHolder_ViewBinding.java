/*
 * Attaches the views of one task row to the fields of a MyTaskAdapter.MyViewHolder. Each view is
 * looked up by id in the row's root view and cast to the field's declared type. Any id missing
 * from the layout, or bound to a view of another class, makes ButterKnife throw during
 * construction, with the quoted field name in its message.
 */
package com.brirelix.module.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class MyTaskAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MyTaskAdapter$MyViewHolder_ViewBinding(MyTaskAdapter.MyViewHolder target, View source) {
    target.txtTaskDetails = Utils.findRequiredViewAsType(source, R.id.txtTaskDetails, "field 'txtTaskDetails'", Button.class);
    target.txtTaskOutstanding = Utils.findRequiredViewAsType(source, R.id.txtTaskOutstanding, "field 'txtTaskOutstanding'", Button.class);
    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txtJobTitle, "field 'txtJobTitle'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txtClientName, "field 'txtClientName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.layoutHeaders = Utils.findRequiredViewAsType(source, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtClientType = Utils.findRequiredViewAsType(source, R.id.txtClientType, "field 'txtClientType'", TextView.class);
    target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
