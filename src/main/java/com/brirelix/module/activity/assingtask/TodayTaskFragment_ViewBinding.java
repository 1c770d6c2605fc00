/*
 * ButterKnife binding for TodayTaskFragment. The constructor fills the loader, list, not-found
 * text and refresh-layout fields from the inflated view, and fails if any of them is missing.
 * unbind sets those fields to null and may run only once.
 */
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
    private TodayTaskFragment target;

    public TodayTaskFragment_ViewBinding(TodayTaskFragment fragment, View source) {
        this.target = fragment;

        fragment.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        fragment.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TodayTaskFragment target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aviLoader = null;
        target.recyclerView = null;
        target.txtDataNotFount = null;
        target.swipeToRefresh = null;
    }
}
