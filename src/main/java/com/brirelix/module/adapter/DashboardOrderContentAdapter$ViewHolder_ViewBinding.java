/*
 * Binds a DashboardOrderContentAdapter.ViewHolder to its report tile by finding the count text,
 * title text, background container and card by id and storing them in the holder. A missing id or
 * wrong view type throws an error naming the field. unbind is empty because nothing here needs
 * detaching.
 */
package com.brirelix.module.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class DashboardOrderContentAdapter$ViewHolder_ViewBinding implements Unbinder {

  public DashboardOrderContentAdapter$ViewHolder_ViewBinding(DashboardOrderContentAdapter.ViewHolder target,
      View source) {
    target.mTextViewCount = Utils.findRequiredViewAsType(source, R.id.mTextViewCount, "field 'mTextViewCount'", TextView.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.mTextViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layoutView, "field 'layoutView'", RelativeLayout.class);
    target.greetingCard = Utils.findRequiredViewAsType(source, R.id.greetingCard, "field 'greetingCard'", CardView.class);
  }

  @Override
  public void unbind() {
  }
}
