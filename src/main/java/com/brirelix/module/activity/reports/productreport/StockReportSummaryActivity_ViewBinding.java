/*
 * Fills the activity's view fields by looking each id up in the given root view, and unbind clears
 * them again. Each findRequiredViewAsType call fails with an exception naming the field in its
 * description string if the id is missing or the view has another type, so a layout change shows
 * up when the screen is bound. unbind works once: it drops the stored target before nulling the
 * fields, so a second call finds null and throws.
 */
package com.brirelix.module.activity.reports.productreport;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

public class StockReportSummaryActivity_ViewBinding implements Unbinder {
    private StockReportSummaryActivity target;

    /**
     * The activity is kept in target so that unbind can later reach the same fields it sets here.
     */
    public StockReportSummaryActivity_ViewBinding(StockReportSummaryActivity activity, View view) {
        this.target = activity;

        activity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.toolbarAnimation = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
        activity.tabs = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        activity.lineView1 = butterknife.internal.Utils.findRequiredView(view, R.id.lineView1, "field 'lineView1'");
        activity.appbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        activity.viewPager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
        activity.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        StockReportSummaryActivity target = this.target;
        // A null target means unbind already ran, because the first call sets it to null just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarAnimation = null;
        target.tabs = null;
        target.lineView1 = null;
        target.appbar = null;
        target.viewPager = null;
        target.coordinatorLayout = null;
    }
}
