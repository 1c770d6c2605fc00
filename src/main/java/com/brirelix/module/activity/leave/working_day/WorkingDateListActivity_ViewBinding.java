/*
 * Binds WorkingDateListActivity's view fields to the views with the matching ids under the given
 * source view, and clears them on unbind. Every lookup is required and typed, so a missing id or a
 * mismatched view class throws while the binding is built. The stored target acts as a once-only
 * flag for unbind.
 */
package com.brirelix.module.activity.leave.working_day;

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

public class WorkingDateListActivity_ViewBinding implements Unbinder {
	private WorkingDateListActivity target;

	public WorkingDateListActivity_ViewBinding(WorkingDateListActivity target, View source) {
		this.target = target;

		
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// lineView1 is declared as a plain View, so the lookup has no type to check.
		target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
		target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
		target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
		target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		WorkingDateListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is nulled before the fields are cleared, so a repeated unbind throws at the check
		// above.
		this.target = null;

		target.tvToolbarTitle = null;
		target.toolbar = null;
		target.lineView1 = null;
		target.toolbarContainer = null;
		target.aviLoader = null;
		target.txtDataNotFount = null;
		target.recyclerView = null;
		target.swipeToRefresh = null;
	}
}
