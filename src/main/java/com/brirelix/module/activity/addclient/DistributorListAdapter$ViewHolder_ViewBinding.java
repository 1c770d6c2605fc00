/*
 * Fills the three view fields of a DistributorListAdapter.ViewHolder from its row view and clears
 * them on unbind. A missing id or a wrong view type in the row makes the constructor throw with
 * the field's name. A second unbind throws because the target is already null.
 */
package com.brirelix.module.activity.addclient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class DistributorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistributorListAdapter.ViewHolder target;

  public DistributorListAdapter$ViewHolder_ViewBinding(DistributorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DistributorListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewEmployeeId = null;
    target.textView = null;
    target.itemViewLayout = null;
  }
}
