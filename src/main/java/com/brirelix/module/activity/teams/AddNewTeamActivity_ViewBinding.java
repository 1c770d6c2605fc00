/*
 * Binds AddNewTeamActivity's annotated fields to the views under a root view and routes
 * save-button clicks to saveNewTeam; unbind reverses this and may be called only once.
 */
package com.brirelix.module.activity.teams;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AddNewTeamActivity_ViewBinding implements Unbinder {
  private AddNewTeamActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View saveButtonView;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, naming the
   * field from the quoted text, so layout mismatches fail here instead of later as nulls.
   */
  public AddNewTeamActivity_ViewBinding(AddNewTeamActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEdiTextTeamName = Utils.findRequiredViewAsType(source, R.id.mEdiTextTeamName, "field 'mEdiTextTeamName'", EditText.class);
    target.checkboxSelectAll = Utils.findRequiredViewAsType(source, R.id.checkboxSelectAll, "field 'checkboxSelectAll'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'saveNewTeam'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    saveButtonView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after an earlier one, so a double tap triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNewTeam(p0);
      }
    });
    target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  /**
   * A second call throws because target is already null. The click listener captured the
   * constructor's target parameter, so removing it is what stops the button from reaching the
   * activity after unbinding.
   */
  @Override
  public void unbind() {
    AddNewTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.mEdiTextTeamName = null;
    target.checkboxSelectAll = null;
    target.recyclerView = null;
    target.btnSave = null;
    target.lblDataNotFound = null;
    target.swipeToRefresh = null;
    target.aviLoader = null;
    target.mProgressBar = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
