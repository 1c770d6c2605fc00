package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Assigns each MyViewHolder field by id. No click handlers are wired here; the adapter sets the
 * row click itself.
 */
public class TaskReportViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Every lookup is required. A missing id or a wrong view type throws when the holder is created.
   */
  public TaskReportViewAdapter$MyViewHolder_ViewBinding(TaskReportViewAdapter.MyViewHolder target,
      View source) {
    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txtJobTitle, "field 'txtJobTitle'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txtClientName, "field 'txtClientName'", TextView.class);
    target.txtAddressx = Utils.findRequiredViewAsType(source, R.id.txtAddressx, "field 'txtAddressx'", TextView.class);
    target.txtTaskStatus = Utils.findRequiredViewAsType(source, R.id.txtTaskStatus, "field 'txtTaskStatus'", TextView.class);
    target.layoutHeaders = Utils.findRequiredViewAsType(source, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    // Field names differ from their ids here and for imageView_taskImage and linearLayout_ooo.
    // Renaming a field does not change which id is looked up.
    target.textViewNameOfEmp = Utils.findRequiredViewAsType(source, R.id.textView_nameOfEmp, "field 'textViewNameOfEmp'", TextView.class);
    // imageView_taskImage must be a CircleImageView in task_report_item_view.
    target.imageViewTaskImage = Utils.findRequiredViewAsType(source, R.id.imageView_taskImage, "field 'imageViewTaskImage'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtTaskIn = Utils.findRequiredViewAsType(source, R.id.txtTaskIn, "field 'txtTaskIn'", TextView.class);
    target.txtOutCome = Utils.findRequiredViewAsType(source, R.id.txtOutCome, "field 'txtOutCome'", TextView.class);
    target.txtTaskOut = Utils.findRequiredViewAsType(source, R.id.txtTaskOut, "field 'txtTaskOut'", TextView.class);
    target.linearLayoutOoo = Utils.findRequiredViewAsType(source, R.id.linearLayout_ooo, "field 'linearLayoutOoo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
