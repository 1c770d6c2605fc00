package com.brirelix.module.activity.Chat;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ChatActivity_ViewBinding implements Unbinder {

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.mLayoutAppBar, "field 'mLayoutAppBar'", RelativeLayout.class);
  }
}
