/*
 * Fills TodayIssueMedicineFragment's eight @BindView fields from the inflated view that
 * ButterKnife.bind passes in. Each id is looked up and cast to the field's declared type, and a
 * missing id or a mismatched type raises an error that names the field. The toolbar assigned here
 * is the layout's own, which onViewCreated later replaces.
 */
package com.brirelix.module.activity.issue_medicine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodayIssueMedicineFragment_ViewBinding implements Unbinder {
    /**
     * The body is empty, so unbind leaves every field still pointing at its view.
     */
    @Override
    public void unbind() {

    }

    public TodayIssueMedicineFragment_ViewBinding(TodayIssueMedicineFragment target, View source) {
        target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mBtnPrevious = Utils.findRequiredViewAsType(source, R.id.mBtnPrevious, "field 'mBtnPrevious'", Button.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
    }
}
