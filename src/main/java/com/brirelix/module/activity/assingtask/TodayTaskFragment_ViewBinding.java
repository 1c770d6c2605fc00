package com.brirelix.module.activity.assingtask;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodayTaskFragment_ViewBinding implements Unbinder {

    public TodayTaskFragment_ViewBinding(TodayTaskFragment fragment, View source) {
        fragment.aviLoader = Utils.d(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        fragment.recyclerView = Utils.d(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.txtDataNotFount = Utils.d(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        fragment.swipeToRefresh = Utils.d(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }
}
