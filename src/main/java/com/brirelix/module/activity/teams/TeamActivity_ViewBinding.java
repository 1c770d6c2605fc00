/*
 * Looks up each of TeamActivity's views by id in the source view and stores it in the matching
 * field, failing when a required view is missing or has the wrong type. It also routes clicks on
 * the create-team button to onViewClicked, and unbind removes that listener.
 */
package com.brirelix.module.activity.teams;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TeamActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can detach the click listener.
   */
  private View createTeamView;

  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    View view;
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    // The description names both the field and the click method, so a missing-view error points at
    // both.
    view = Utils.findRequiredView(source, R.id.mButtonCreateNewTeam, "field 'mButtonCreateNewTeam' and method 'onViewClicked'");
    target.mButtonCreateNewTeam = Utils.castView(view, R.id.mButtonCreateNewTeam, "field 'mButtonCreateNewTeam'", Button.class);
    createTeamView = view;
    // Clicks arriving in quick succession are dropped, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because the field is already null.
    createTeamView.setOnClickListener(null);
    createTeamView = null;
  }
}
