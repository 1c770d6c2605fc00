package com.brirelix.module.activity.attendance;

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

public class TodayAttendanceFragment_ViewBinding implements Unbinder {

    public TodayAttendanceFragment_ViewBinding(TodayAttendanceFragment target, View source) {
        target.lblDataNotFound = Utils.d(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        target.aviLoader = Utils.d(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.recyclerView = Utils.d(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeToRefresh = Utils.d(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.tvToolbarTitle = Utils.d(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mEditTextSearchClient = Utils.d(source, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
    }


}
