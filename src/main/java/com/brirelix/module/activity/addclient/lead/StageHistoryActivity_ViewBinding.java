/*
 * Binds the nine views of the stage history screen onto a StageHistoryActivity's fields, looking
 * each one up by id in the given root when constructed. Each lookup throws with the quoted field
 * name if the id is absent or the view has another type. The activity layout must therefore
 * contain every one of these ids.
 */
package com.brirelix.module.activity.addclient.lead;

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

public class StageHistoryActivity_ViewBinding implements Unbinder {

  public StageHistoryActivity_ViewBinding(StageHistoryActivity target, View source) {
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // lineView1 is looked up as a plain View, so any view type with this id is accepted and only
    // its presence is checked.
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Unbinding does not clear the activity's fields.
   */
  @Override
  public void unbind() {
  }
}
