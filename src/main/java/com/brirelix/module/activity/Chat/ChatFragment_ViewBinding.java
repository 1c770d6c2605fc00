/*
 * Binds the chat list views from a root view onto a ChatFragment. Each findRequiredViewAsType call
 * finds an id in the source view and assigns the typed view to the matching target field. The
 * floating action button also gets a click listener that calls target.onViewClicked(). All lookups
 * run once in the constructor, so every listed id must exist in the inflated layout, or
 * ButterKnife throws there.
 */
package com.brirelix.module.activity.Chat;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Holds the same button view that received the click listener.
   */
  private View floatingActionButtonView;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.mLayoutAppBar, "field 'mLayoutAppBar'", RelativeLayout.class);
    // Looked up first as a plain View, so this one reference can be cast into the target field,
    // kept in floatingActionButtonView and given the listener.
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'onViewClicked'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    floatingActionButtonView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so onViewClicked() is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
