/*
 * Binds the nine views of the lead assignment history screen into LeadAssignmentHistoryActivity
 * fields by resource id, and throws IllegalStateException if any view is missing or of the wrong
 * class. No listeners are attached here; the activity's onCreate sets up swipe refresh.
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

public class LeadAssignmentHistoryActivity_ViewBinding implements Unbinder {
  public LeadAssignmentHistoryActivity_ViewBinding(LeadAssignmentHistoryActivity target,
      View source) {
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fetched as a plain View, so any view class in the layout is accepted.
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    // The id is toolbar_container while the field is toolbarContainer; a rename has to change
    // both.
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.mTextViewEmptyList = Utils.findRequiredViewAsType(source, R.id.mTextViewEmptyList, "field 'mTextViewEmptyList'", TextView.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
