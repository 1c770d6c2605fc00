/*
 * Connects TodayAttendanceFragment's annotated fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in the given root view and stores the typed view in
 * the matching field. unbind drops the fragment reference first, then nulls the same seven fields,
 * so a second call fails fast.
 */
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
    private TodayAttendanceFragment target;

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws, naming the field
     * in the message.
     */
    public TodayAttendanceFragment_ViewBinding(TodayAttendanceFragment target, View source) {
        this.target = target;

        target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mEditTextSearchClient = Utils.findRequiredViewAsType(source, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
    }

    @Override
    public void unbind() {
        TodayAttendanceFragment target = this.target;
        // Clearing target before the fields means a repeated unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblDataNotFound = null;
        target.aviLoader = null;
        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.mEditTextSearchClient = null;
    }
}
