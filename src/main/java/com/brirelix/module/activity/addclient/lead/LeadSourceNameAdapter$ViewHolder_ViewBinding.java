/*
 * Looks up the row's text view and header layout by id in a LeadSourceNameAdapter row and stores
 * them on its ViewHolder, once per holder, in the constructor.
 */
package com.brirelix.module.activity.addclient.lead;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class LeadSourceNameAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Throws an exception naming the field if the row layout lacks either id or holds a view of
   * another type there.
   */
  public LeadSourceNameAdapter$ViewHolder_ViewBinding(LeadSourceNameAdapter.ViewHolder target, View source) {
    target.textViewClientNames = Utils.findRequiredViewAsType(source, R.id.textViewClientNames, "field 'textViewClientNames'", TextView.class);
    target.navHeader = Utils.findRequiredViewAsType(source, R.id.nav_header, "field 'navHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
