/*
 * Fills LeaveCategoryActivity's view fields from a root view, with one typed lookup per id. A
 * missing id or wrong type fails with an exception quoting the field. unbind nulls the same fields
 * and can succeed only once. No listeners are attached, because the activity registers its own
 * refresh listener in onCreate.
 */
package com.brirelix.module.activity.leave;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LeaveCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is how a second unbind is detected.
   */
  private LeaveCategoryActivity target;

  /**
   * The view at R.id.aviLoader must be an AVLoadingIndicatorView and the one at
   * R.id.swipeToRefresh a SwipeRefreshLayout, or the typed lookup fails.
   */
  public LeaveCategoryActivity_ViewBinding(LeaveCategoryActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Throws if called twice, because target was nulled on the first call.
   */
  @Override
  public void unbind() {
    LeaveCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.lineView1 = null;
    target.toolbarContainer = null;
    target.aviLoader = null;
    target.txtDataNotFount = null;
    target.recyclerView = null;
    target.swipeToRefresh = null;
  }
}
