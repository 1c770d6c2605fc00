package com.brirelix.module.activity.addclient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * custom_spinner_items must hold textViewEmployeeId, textView and itemViewLayout with these types,
 * or binding the holder throws.
 */
public class DistributorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DistributorListAdapter$ViewHolder_ViewBinding(DistributorListAdapter.ViewHolder target,
      View source) {
    target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
  }
}
