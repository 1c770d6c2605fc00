/*
 * Fills the activity's view fields by looking up each id under the given root view and casting it
 * to the field's declared type. ButterKnife.bind in onCreate runs this, so the fields are usable
 * only after that call. unbind releases the target first and then nulls every bound field, which
 * makes a second call fail.
 */
package com.brirelix.module.activity.assets_inventory;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AssetsInventoryListActivity_ViewBinding implements Unbinder {
    private AssetsInventoryListActivity target;

    public AssetsInventoryListActivity_ViewBinding(AssetsInventoryListActivity assetsInventoryListActivity, View view) {
        // Kept so unbind can clear the same instance later.
        this.target = assetsInventoryListActivity;

        // The quoted field name identifies the binding in the exception that
        // findRequiredViewAsType throws when an id is missing or of the wrong type.
        assetsInventoryListActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        assetsInventoryListActivity.toolbarContainer = Utils.findRequiredViewAsType(view, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
        assetsInventoryListActivity.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        assetsInventoryListActivity.txtDataNotFount = Utils.findRequiredViewAsType(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        assetsInventoryListActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        assetsInventoryListActivity.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        assetsInventoryListActivity.mSpinnerExpenseType = Utils.findRequiredViewAsType(view, R.id.mSpinnerExpenseType, "field 'mSpinnerExpenseType'", Spinner.class);
        assetsInventoryListActivity.mSpinnerAssetType = Utils.findRequiredViewAsType(view, R.id.mSpinnerAssetType, "field 'mSpinnerAssetType'", Spinner.class);
    }

    @Override
    public void unbind() {
        AssetsInventoryListActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the activity.
        this.target = null;

        // The activity must not touch these views after this point, since each field is now null.
        target.toolbar = null;
        target.toolbarContainer = null;
        target.aviLoader = null;
        target.txtDataNotFount = null;
        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.mSpinnerExpenseType = null;
        target.mSpinnerAssetType = null;
    }
}
