package com.brirelix.module.activity.leave.working_day;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LeaveHistoryActivity_ViewBinding implements Unbinder {
  public LeaveHistoryActivity_ViewBinding(LeaveHistoryActivity target, View source) {
    target.tvToolbarTitle = Utils.d(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.d(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEditTextSearchClient = Utils.d(source, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
    target.lblDataNotFound = Utils.d(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
    target.swipeToRefresh = Utils.d(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.aviLoader = Utils.d(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }
}
