/*
 * Links the activity's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the match to the target's field.
 * unbind nulls those fields and drops the target, so a second call fails.
 */
package com.brirelix.module.activity.addclient;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class StorePhotosListActivity_ViewBinding implements Unbinder {
  private StorePhotosListActivity target;

  public StorePhotosListActivity_ViewBinding(StorePhotosListActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from source or the view is not of the requested
    // type, so a layout change fails at bind time.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // lineView1 is a plain View, so no type check is needed.
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StorePhotosListActivity target = this.target;
    // The target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.lineView1 = null;
    target.toolbarContainer = null;
    target.recyclerView = null;
  }
}
