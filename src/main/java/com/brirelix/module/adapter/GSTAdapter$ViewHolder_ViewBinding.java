/*
 * Fills the three view fields of a GSTAdapter.ViewHolder by finding each id in the inflated row
 * and casting it to its declared type. Utils throws if an id is missing, naming the field. unbind
 * does nothing.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class GSTAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GSTAdapter$ViewHolder_ViewBinding(GSTAdapter.ViewHolder target, View source) {
    target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {

  }
}
