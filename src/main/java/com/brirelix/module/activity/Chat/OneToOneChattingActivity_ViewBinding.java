/*
 * Binds OneToOneChattingActivity's views by id and wires its send button and back text to
 * target.onViewClicked(v). It passes the clicked view so the activity can switch on the view's id.
 * Each clickable view is looked up once, cast into its field, kept in a private field and given a
 * debouncing listener. A missing id or a wrong view type makes the constructor throw.
 */
package com.brirelix.module.activity.Chat;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OneToOneChattingActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the send button view that carries the click listener.
   */
  private View _sendButton;

  /**
   * Keeps the back text view that carries the click listener.
   */
  private View _baaCk_presed;

  public OneToOneChattingActivity_ViewBinding(final OneToOneChattingActivity target, View source) {
    View view;
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.mToolbarTitle, "field 'mToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mEditBody = Utils.findRequiredViewAsType(source, R.id.mEditBody, "field 'mEditBody'", AppCompatEditText.class);
    // Looked up first as a plain View so the same reference can be cast into mSendButton and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.mSendButton, "field 'mSendButton' and method 'onViewClicked'");
    target.mSendButton = Utils.castView(view, R.id.mSendButton, "field 'mSendButton'", ImageView.class);
    _sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view variable is reused for the second clickable view.
    view = Utils.findRequiredView(source, R.id.mTextViewOnBackPressed, "field 'mTextViewOnBackPressed' and method 'onViewClicked'");
    target.mTextViewOnBackPressed = Utils.castView(view, R.id.mTextViewOnBackPressed, "field 'mTextViewOnBackPressed'", TextView.class);
    _baaCk_presed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; OneToOneChattingActivity fills it in onChatsLoaded.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
