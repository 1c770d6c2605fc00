/*
 * Binds EmployeeListActivity's views by id from the given root into its fields. Any id that is
 * missing, or whose view has the wrong type, makes the constructor throw. Unlike the fragment
 * binding, it attaches no click listener to the floating action button.
 */
package com.brirelix.module.activity.Chat;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class EmployeeListActivity_ViewBinding implements Unbinder {
  /**
   * Runs from ButterKnife.bind(this) in onCreate, after setContentView, so the layout must already
   * be inflated.
   */
  public EmployeeListActivity_ViewBinding(EmployeeListActivity target, View source) {

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'floatingActionButton'", FloatingActionButton.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.mLayoutAppBar, "field 'mLayoutAppBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
