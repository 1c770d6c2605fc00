/*
 * Connects OrderListFragmentNew's eight annotated view fields to views in a given root and clears
 * them again on unbind. The constructor looks each field up by id and type.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * every field so the fragment stops holding views. Each binding instance can be unbound only once.
 */
package com.brirelix.module.activity.order_new.order_list_new;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OrderListFragmentNew_ViewBinding implements Unbinder {
    private OrderListFragmentNew target;

    @Override
    @CallSuper
    public void unbind() {
        OrderListFragmentNew target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextSearchClient = null;
        target.lblDataNotFound = null;
        target.mLabelSelectEmp = null;
        target.aviLoader = null;
        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.mSpinnerEmployeeName = null;
        target.mLayoutSpinner = null;
    }

    /**
     * Must get the root that was inflated for this fragment, because every id below is required.
     */
    public OrderListFragmentNew_ViewBinding(OrderListFragmentNew target, View source) {
        this.target = target;

        target.mEditTextSearchClient = Utils.findRequiredViewAsType(source, R.id.mEditTextSearchClient, "field 'mEditTextSearchClient'", EditText.class);
        target.lblDataNotFound = Utils.findRequiredViewAsType(source, R.id.lblDataNotFound, "field 'lblDataNotFound'", TextView.class);
        target.mLabelSelectEmp = Utils.findRequiredViewAsType(source, R.id.mLabelSelectEmp, "field 'mLabelSelectEmp'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.mSpinnerEmployeeName = Utils.findRequiredViewAsType(source, R.id.mSpinnerEmployeeName, "field 'mSpinnerEmployeeName'", Spinner.class);
        target.mLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.mLayoutSpinner, "field 'mLayoutSpinner'", LinearLayout.class);
    }
}
