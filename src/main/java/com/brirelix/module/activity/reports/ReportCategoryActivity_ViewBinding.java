/*
 * Connects ReportCategoryActivity's view fields to the views under a root view and routes clicks
 * on both summary cards to onViewClicked. The constructor looks up each id and fails if a required
 * view is missing or has the wrong type. It keeps the two card views so that unbind can detach the
 * listeners it installed. Call unbind only once, since it clears those references.
 */
package com.brirelix.module.activity.reports;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ReportCategoryActivity_ViewBinding implements Unbinder {
    private ReportCategoryActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View clientPerformanceSummaryView;
    private View employeePerformanceSummaryView;

    public ReportCategoryActivity_ViewBinding(final ReportCategoryActivity target, View source) {
        this.target = target;

        View view;
        // These three views get no listeners, so each is looked up and cast in a single step.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The raw view is fetched first because it serves both as the field value and as the host
        // for the listener.
        view = Utils.findRequiredView(source, R.id.mCardClientPerformanceSummary, "field 'mCardClientPerformanceSummary' and method 'onViewClicked'");
        target.mCardClientPerformanceSummary = Utils.castView(view, R.id.mCardClientPerformanceSummary, "field 'mCardClientPerformanceSummary'", CardView.class);
        clientPerformanceSummaryView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on one already being
        // handled, so a quick double tap opens one report screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mCardEmployeePerformanceSummary, "field 'mCardEmployeePerformanceSummary' and method 'onViewClicked'");
        target.mCardEmployeePerformanceSummary = Utils.castView(view, R.id.mCardEmployeePerformanceSummary, "field 'mCardEmployeePerformanceSummary'", CardView.class);
        employeePerformanceSummaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Dropping the target and the listeners stops the binding from holding the activity; the
        // activity's own fields are left pointing at their views.
        target = null;

        clientPerformanceSummaryView.setOnClickListener(null);
        clientPerformanceSummaryView = null;
        employeePerformanceSummaryView.setOnClickListener(null);
        employeePerformanceSummaryView = null;
    }
}
