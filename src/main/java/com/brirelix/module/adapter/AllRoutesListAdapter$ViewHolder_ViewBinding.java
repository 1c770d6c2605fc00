/*
 * Binds the single radio button of a route row into its holder's field and clears it in unbind,
 * which throws if called a second time.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AllRoutesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllRoutesListAdapter.ViewHolder target;

  public AllRoutesListAdapter$ViewHolder_ViewBinding(AllRoutesListAdapter.ViewHolder holder,
      View view) {
    this.target = holder;

    holder.radioButton = Utils.findRequiredViewAsType(view, R.id.dialogSelectEmployeeForRouteRadioButtonEmployeeName, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AllRoutesListAdapter.ViewHolder target = this.target;
    // Clearing target below makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
