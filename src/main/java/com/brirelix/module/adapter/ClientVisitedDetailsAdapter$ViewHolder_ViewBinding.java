/*
 * Finds the four text views of a ClientVisitedDetailsAdapter.ViewHolder row by id and stores them
 * in the holder. Each lookup throws, naming the field, when the layout lacks that id or the view
 * is not a TextView.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ClientVisitedDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClientVisitedDetailsAdapter$ViewHolder_ViewBinding(ClientVisitedDetailsAdapter.ViewHolder target,
      View source) {
    target.mTextViewDate = Utils.findRequiredViewAsType(source, R.id.mTextViewDate, "field 'mTextViewDate'", TextView.class);
    target.mTextViewVisitedBy = Utils.findRequiredViewAsType(source, R.id.mTextViewVisitedBy, "field 'mTextViewVisitedBy'", TextView.class);
    target.mTextViewInTime = Utils.findRequiredViewAsType(source, R.id.mTextViewInTime, "field 'mTextViewInTime'", TextView.class);
    target.mTextViewOutTime = Utils.findRequiredViewAsType(source, R.id.mTextViewOutTime, "field 'mTextViewOutTime'", TextView.class);
  }

  /**
   * Nothing to release, because no listener was attached.
   */
  @Override
  public void unbind() {
  }
}
