package com.brirelix.module.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Binds the radio button. The lookup throws, naming 'radioButton', if the row lacks the id or the
 * view is of another type.
 */
public class AllRoutesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AllRoutesListAdapter$ViewHolder_ViewBinding(AllRoutesListAdapter.ViewHolder holder,
      View view) {
    holder.radioButton = Utils.findRequiredViewAsType(view, R.id.dialogSelectEmployeeForRouteRadioButtonEmployeeName, "field 'radioButton'", RadioButton.class);
  }
}
