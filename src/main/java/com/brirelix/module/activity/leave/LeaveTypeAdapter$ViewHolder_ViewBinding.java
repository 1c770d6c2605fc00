/*
 * Binds the row view holder's name text and header layout from its item view, and clears them
 * again on unbind. The second unbind call throws.
 */
package com.brirelix.module.activity.leave;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class LeaveTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveTypeAdapter.ViewHolder target;

  public LeaveTypeAdapter$ViewHolder_ViewBinding(LeaveTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewClientNames = Utils.findRequiredViewAsType(source, R.id.textViewClientNames, "field 'textViewClientNames'", TextView.class);
    target.navHeader = Utils.findRequiredViewAsType(source, R.id.nav_header, "field 'navHeader'", RelativeLayout.class);
  }

  /**
   * Nulls target first, so only the first call gets past the check.
   */
  @Override
  public void unbind() {
    LeaveTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewClientNames = null;
    target.navHeader = null;
  }
}
