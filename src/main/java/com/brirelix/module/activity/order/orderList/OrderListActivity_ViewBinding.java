/*
 * ButterKnife binding that fills the activity's annotated view fields from a given root view,
 * sends clicks on the save button to onViewClicked through a debouncing listener, and clears every
 * field again in unbind. The single target field links the two steps, and unbind can run only once
 * per binding.
 */
package com.brirelix.module.activity.order.orderList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View mButtonSaveView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // With this constructor the window's decor view is the root for every lookup, so views
    // anywhere in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, with the
    // quoted field name in its message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.mEditTextClientName = Utils.findRequiredViewAsType(source, R.id.mEditTextClientName, "field 'mEditTextClientName'", EditText.class);
    target.recyclerViewClientList = Utils.findRequiredViewAsType(source, R.id.recyclerViewClientList, "field 'recyclerViewClientList'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    // The button is kept here so unbind can detach its listener after the target's fields are
    // cleared.
    mButtonSaveView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // Clearing target first marks the binding as used, so a second unbind call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.toolbarContainer = null;
    target.mEditTextClientName = null;
    target.recyclerViewClientList = null;
    target.aviLoader = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.mButtonSave = null;
    target.swipeToRefresh = null;
    target.txtDataNotFount = null;

    mButtonSaveView.setOnClickListener(null);
    mButtonSaveView = null;
  }
}
