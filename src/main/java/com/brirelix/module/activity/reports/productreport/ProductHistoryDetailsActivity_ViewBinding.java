/*
 * Assigns the activity's six bound views from its content view; ButterKnife.bind(this) in onCreate
 * finds this class by the activity's class name plus _ViewBinding and calls its constructor.
 */
package com.brirelix.module.activity.reports.productreport;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ProductHistoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Each id must exist in activity_product_history_details with the listed type, or the lookup
     * throws with the field description; onCreate does not catch this, because bind runs outside
     * its try.
     */
    public ProductHistoryDetailsActivity_ViewBinding(ProductHistoryDetailsActivity productHistoryDetailsActivity, View view) {
        productHistoryDetailsActivity.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        productHistoryDetailsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        productHistoryDetailsActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        productHistoryDetailsActivity.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        productHistoryDetailsActivity.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        productHistoryDetailsActivity.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    }

    /**
     * Releases nothing, so the activity keeps its view fields.
     */
    @Override
    public void unbind() {
    }
}
