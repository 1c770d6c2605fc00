/*
 * Fills HolidayActivity's view fields from the inflated layout by id, checking that each view is
 * present and, where a type is given, that it has that type. It attaches no listeners, so unbind
 * has nothing to clear and leaves the fields in place.
 */
package com.brirelix.module.activity.leave.holiday;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HolidayActivity_ViewBinding implements Unbinder {
    public HolidayActivity_ViewBinding(HolidayActivity target, View source) {
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent, so a layout missing any of these views fails at bind time.
        target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // lineView1 is a plain View, so no type check is applied.
        target.lineView1 = butterknife.internal.Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
        target.toolbarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
        target.aviLoader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeToRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
