/*
 * Looks up each of ExpenseReportFilterActivity's bound views in the source view by id and assigns
 * it to the matching field. findRequiredViewAsType fails with the quoted field name if a view is
 * missing or has the wrong type. unbind does nothing, so the fields keep their views afterwards.
 */
package com.brirelix.module.activity.reports.expense;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ExpenseReportFilterActivity_ViewBinding implements Unbinder
{
	/**
	 * The source view must already hold the layout that defines every id listed here.
	 */
	public ExpenseReportFilterActivity_ViewBinding(ExpenseReportFilterActivity target, View source)
	{
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source,
				R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source,
				R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.lblDataNotFound = Utils.findRequiredViewAsType(source,
				R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
		target.aviLoader = Utils.findRequiredViewAsType(source,
				R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source,
				R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.swipeToRefresh = Utils.findRequiredViewAsType(source,
				R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
	}

    @Override
    @CallSuper
    public void unbind() {


    }
}
