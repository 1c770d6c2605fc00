/*
 * Binds a notification row's two texts, header layout and delete icon to a
 * NotificationItemAdapter.ViewHolder. Taps on the icon go to its onClickEvent through
 * ButterKnife's debouncing listener, which drops rapid repeat clicks.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class NotificationItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private View view;

  public NotificationItemAdapter$ViewHolder_ViewBinding(final NotificationItemAdapter.ViewHolder target,
      View source) {
    target.mTextViewDateTime = Utils.findRequiredViewAsType(source, R.id.mTextViewDateTime, "field 'mTextViewDateTime'", TextView.class);
    target.mTextViewNotificationMessage = Utils.findRequiredViewAsType(source, R.id.mTextViewNotificationMessage, "field 'mTextViewNotificationMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgDeleteNotification, "field 'imgDeleteNotification' and method 'onClickEvent'");
    target.imgDeleteNotification = Utils.castView(view, R.id.imgDeleteNotification, "field 'imgDeleteNotification'", ImageView.class);
    // Kept so unbind can detach the click listener later. The local variable of the same name
    // shadows this field.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    target.layoutHeaders = Utils.findRequiredViewAsType(source, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds the field already null and throws, so each binding may be unbound only
    // once.
    if (view == null) throw new IllegalStateException("Bindings already cleared.");

    view.setOnClickListener(null);
    view = null;
  }
}
