/*
 * Connects SendProductReportActivity's view fields to its layout and releases them again. The
 * constructor finds each bound id under the given root view and assigns it, cast to the field's
 * type, to the activity. unbind nulls every one of those fields, so the activity stops holding its
 * views.
 */
package com.brirelix.module.activity.reports.send_product_report;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.brirelix.module.commom.LockableViewPager;

public class SendProductReportActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. It is null afterwards, and unbind uses
     * that null to detect a second call.
     */
    private SendProductReportActivity target;

    public SendProductReportActivity_ViewBinding(SendProductReportActivity sendProductReportActivity, View view) {
        this.target = sendProductReportActivity;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has the
        // wrong type. The quoted field name is used in that error message.
        sendProductReportActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        sendProductReportActivity.toolbarAnimation = Utils.findRequiredViewAsType(view, R.id.toolbar_animation, "field 'toolbarAnimation'", Toolbar.class);
        sendProductReportActivity.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        // lineView1 is a plain View, so it is looked up without a type check or cast.
        sendProductReportActivity.lineView1 = Utils.findRequiredView(view, R.id.lineView1, "field 'lineView1'");
        sendProductReportActivity.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        sendProductReportActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
        sendProductReportActivity.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        SendProductReportActivity target = this.target;
        // A second unbind call fails here instead of silently clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so any later unbind call
        // hits the check above.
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
