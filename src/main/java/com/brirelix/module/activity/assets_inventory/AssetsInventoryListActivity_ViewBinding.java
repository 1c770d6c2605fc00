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
    public AssetsInventoryListActivity_ViewBinding(AssetsInventoryListActivity assetsInventoryListActivity, View view) {
        assetsInventoryListActivity.toolbar = Utils.d(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        assetsInventoryListActivity.toolbarContainer = Utils.d(view, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
        assetsInventoryListActivity.aviLoader = Utils.d(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        assetsInventoryListActivity.txtDataNotFount = Utils.d(view, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
        assetsInventoryListActivity.recyclerView = Utils.d(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        assetsInventoryListActivity.swipeToRefresh = Utils.d(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        assetsInventoryListActivity.mSpinnerExpenseType = Utils.d(view, R.id.mSpinnerExpenseType, "field 'mSpinnerExpenseType'", Spinner.class);
        assetsInventoryListActivity.mSpinnerAssetType = Utils.d(view, R.id.mSpinnerAssetType, "field 'mSpinnerAssetType'", Spinner.class);
    }
}
