/*
 * Connects OrderSummeryActivity's annotated view fields to views found under the given root view
 * and forwards taps on its Save and Cancel buttons to onViewClicked. The constructor fills each
 * field and throws if a required view is missing or has the wrong class. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may be called once only.
 */
package com.brirelix.module.activity.order.neworder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class OrderSummeryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses the null as its already-unbound marker.
     */
    private OrderSummeryActivity target;

    /**
     * Kept so that unbind can detach the click listeners it set on these views.
     */
    private View saveButtonView;
    private View cancelButtonView;

    public OrderSummeryActivity_ViewBinding(final OrderSummeryActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not of the requested class; the quoted text
        // names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        saveButtonView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap opens one dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.mButtonCancel, "field 'mButtonCancel' and method 'onViewClicked'");
        target.mButtonCancel = Utils.castView(view, R.id.mButtonCancel, "field 'mButtonCancel'", Button.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtTotalOfSummery = Utils.findRequiredViewAsType(source, R.id.txtTotalOfSummery, "field 'txtTotalOfSummery'", TextView.class);
        target.txtCurrencySymbol = Utils.findRequiredViewAsType(source, R.id.txtCurrencySymbol, "field 'txtCurrencySymbol'", TextView.class);
        target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.mLayoutTotal, "field 'mLayoutTotal'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderSummeryActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.mButtonSave = null;
        target.progressBar = null;
        target.mButtonCancel = null;
        target.txtTotalOfSummery = null;
        target.txtCurrencySymbol = null;
        target.mLayoutTotal = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity, so
        // the views no longer keep it alive.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
