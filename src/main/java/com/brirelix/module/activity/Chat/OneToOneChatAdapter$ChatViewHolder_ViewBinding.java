/*
 * Binds one chat row's views to ChatViewHolder in two groups. The incoming group is a message
 * text, a time and a layout; the outgoing group is a message text, a time, a status view and a
 * layout. Both groups are looked up in every row, so the row layout must contain all seven ids.
 */
package com.brirelix.module.activity.Chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class OneToOneChatAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  public OneToOneChatAdapter$ChatViewHolder_ViewBinding(OneToOneChatAdapter.ChatViewHolder target, View source) {

    target.mTextViewIncomingMessage = Utils.findRequiredViewAsType(source, R.id.mTextViewIncomingMessage, "field 'mTextViewIncomingMessage'", TextView.class);
    target.mTextViewIncomingTime = Utils.findRequiredViewAsType(source, R.id.mTextViewIncomingTime, "field 'mTextViewIncomingTime'", TextView.class);
    target.mLayoutIncomingMessage = Utils.findRequiredViewAsType(source, R.id.mLayout_incoming_message, "field 'mLayoutIncomingMessage'", RelativeLayout.class);
    target.mTextViewOutcomingMessage = Utils.findRequiredViewAsType(source, R.id.mTextViewOutcomingMessage, "field 'mTextViewOutcomingMessage'", TextView.class);
    target.mTextViewOutcomingTime = Utils.findRequiredViewAsType(source, R.id.mTextViewOutcomingTime, "field 'mTextViewOutcomingTime'", TextView.class);
    // mTextViewOutcomingStatus is bound as an ImageView, so the holder field must have that type.
    target.mTextViewOutcomingStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewOutcomingStatus, "field 'mTextViewOutcomingStatus'", ImageView.class);
    // The id mLayout_outgoint_message maps to the field mLayoutOutgointMessage; both spellings
    // must match the layout and the holder as written.
    target.mLayoutOutgointMessage = Utils.findRequiredViewAsType(source, R.id.mLayout_outgoint_message, "field 'mLayoutOutgointMessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
