/*
 * Assigns VisitDetailsActivity's bound view fields and wires the date-field click, then undoes
 * both in unbind. The constructor finds each required view by id and assigns it. The date field is
 * also kept in datePickerView and given a listener that forwards clicks to onClickView. unbind
 * clears every field and detaches that listener.
 */
package com.brirelix.module.activity.addclient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class VisitDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind, so calling unbind twice throws instead of clearing again.
     */
    private VisitDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the date field.
     */
    private View datePickerView;

    public VisitDetailsActivity_ViewBinding(final VisitDetailsActivity visitDetailsActivity, View view) {
        this.target = visitDetailsActivity;

        visitDetailsActivity.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        visitDetailsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        visitDetailsActivity.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        visitDetailsActivity.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        visitDetailsActivity.layoutHeaders = Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
        // lineView is declared as a plain View, so it is looked up without a type cast.
        visitDetailsActivity.lineView = Utils.findRequiredView(view, R.id.lineView, "field 'lineView'");
        visitDetailsActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        visitDetailsActivity.lblDataNotFound = Utils.findRequiredViewAsType(view, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        visitDetailsActivity.mTextCompanyName = Utils.findRequiredViewAsType(view, R.id.mTextCompanyName, "field 'mTextCompanyName'", TextView.class);
        // The description names both the field and the click method; it appears in the exception
        // thrown if the view is missing.
        View view1 = Utils.findRequiredView(view, R.id.mTextDatePicker, "field 'mTextDatePicker' and method 'onClickView'");
        visitDetailsActivity.mTextDatePicker = Utils.castView(view1, R.id.mTextDatePicker, "field 'mTextDatePicker'", TextView.class);
        this.datePickerView = view1;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
        // onClickView once.
        this.datePickerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                visitDetailsActivity.onClickView(view);
            }
        });
    }

    @Override
    public void unbind() {
        VisitDetailsActivity target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.swipeToRefresh = null;
        target.aviLoader = null;
        target.layoutHeaders = null;
        target.lineView = null;
        target.recyclerView = null;
        target.lblDataNotFound = null;
        target.mTextCompanyName = null;
        target.mTextDatePicker = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        datePickerView.setOnClickListener(null);
        datePickerView = null;
    }
}
