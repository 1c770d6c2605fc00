/*
 * Binds a DashboardContentAdapter.ViewHolder to its tile by finding the image, title, card and
 * content container by id and storing them in the holder. A missing id or wrong view type throws
 * an error naming the field. unbind has nothing to undo, because no listener is set here.
 */
package com.brirelix.module.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class DashboardContentAdapter$ViewHolder_ViewBinding implements Unbinder {

  public DashboardContentAdapter$ViewHolder_ViewBinding(DashboardContentAdapter.ViewHolder target,
      View source) {
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.mTextViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.greetingCard = Utils.findRequiredViewAsType(source, R.id.greetingCard, "field 'greetingCard'", CardView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
