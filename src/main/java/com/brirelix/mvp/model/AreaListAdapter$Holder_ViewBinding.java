/*
 * Connects AreaListAdapter.Holder to its row view: the constructor stores the holder and fills
 * textViewClientNames from the view with that id in source, and unbind clears that field and the
 * stored holder, throwing IllegalStateException on a second call.
 */
package com.brirelix.mvp.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AreaListAdapter$Holder_ViewBinding implements Unbinder {
  private AreaListAdapter.Holder target;

  public AreaListAdapter$Holder_ViewBinding(AreaListAdapter.Holder target, View source) {
    this.target = target;

    target.textViewClientNames = Utils.findRequiredViewAsType(source, R.id.textViewClientNames, "field 'textViewClientNames'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewClientNames = null;
  }
}
