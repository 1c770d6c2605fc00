/*
 * Connects AssetInventoryDetailsActivity's annotated fields to views found under the source view,
 * and routes clicks on the four action buttons to onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's type. It also keeps the button views so that
 * unbind can later detach their listeners. unbind clears every field on the activity and on
 * itself, and a second call finds target already null and throws IllegalStateException.
 */
package com.brirelix.module.activity.assets_inventory;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brirelix.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class AssetInventoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which makes unbind usable only once per instance.
     */
    private AssetInventoryDetailsActivity target;

    /**
     * The four button views are kept only so unbind can remove the listeners installed on them.
     */
    private View viewBtnDeployAsset;
    private View viewBtnMoveAsset;
    private View viewBtnRemoveAsset;
    private View viewBtnEditAsset;

    public AssetInventoryDetailsActivity_ViewBinding(final AssetInventoryDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and appears in the exception raised when the id
        // is missing or the view has another type.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtAssetUniqueIdentifier = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtAssetUniqueIdentifier, "field 'txtAssetUniqueIdentifier'", TextView.class);
        target.txtAssetClientName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtAssetClientName, "field 'txtAssetClientName'", TextView.class);
        target.clientSelectLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clientSelectLayout, "field 'clientSelectLayout'", LinearLayout.class);
        target.clientNameLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clientNameLayout, "field 'clientNameLayout'", LinearLayout.class);
        target.txtAssetId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtAssetId, "field 'txtAssetId'", TextView.class);
        // Each button is looked up untyped first because the same view both fills the typed field
        // and receives a click listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnDeployAsset, "field 'btnDeployAsset' and method 'onViewClicked'");
        target.btnDeployAsset = butterknife.internal.Utils.castView(view, R.id.btnDeployAsset, "field 'btnDeployAsset'", Button.class);
        viewBtnDeployAsset = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so rapid taps do
        // not start the same request twice. Each accepted click passes the view to onViewClicked,
        // which switches on its id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnMoveAsset, "field 'btnMoveAsset' and method 'onViewClicked'");
        target.btnMoveAsset = butterknife.internal.Utils.castView(view, R.id.btnMoveAsset, "field 'btnMoveAsset'", Button.class);
        viewBtnMoveAsset = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnRemoveAsset, "field 'btnRemoveAsset' and method 'onViewClicked'");
        target.btnRemoveAsset = butterknife.internal.Utils.castView(view, R.id.btnRemoveAsset, "field 'btnRemoveAsset'", Button.class);
        viewBtnRemoveAsset = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnEditAsset, "field 'btnEditAsset' and method 'onViewClicked'");
        target.btnEditAsset = butterknife.internal.Utils.castView(view, R.id.btnEditAsset, "field 'btnEditAsset'", Button.class);
        viewBtnEditAsset = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The client spinner only fills a field and gets no listener here, because its selection
        // handling is set in showJobLocations.
        target.clientSpinner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clientSpinner, "field 'clientSpinner'", SearchableSpinner.class);
    }

    @Override
    public void unbind() {
        AssetInventoryDetailsActivity target = this.target;
        // Unbinding twice throws instead of silently clearing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtAssetUniqueIdentifier = null;
        target.txtAssetClientName = null;
        target.clientSelectLayout = null;
        target.clientNameLayout = null;
        target.txtAssetId = null;
        target.btnDeployAsset = null;
        target.btnMoveAsset = null;
        target.btnRemoveAsset = null;
        target.btnEditAsset = null;
        target.clientSpinner = null;

        // Listeners are removed through the stored views, because the matching activity fields
        // were already set to null above.
        viewBtnDeployAsset.setOnClickListener(null);
        viewBtnDeployAsset = null;
        viewBtnMoveAsset.setOnClickListener(null);
        viewBtnMoveAsset = null;
        viewBtnRemoveAsset.setOnClickListener(null);
        viewBtnRemoveAsset = null;
        viewBtnEditAsset.setOnClickListener(null);
        viewBtnEditAsset = null;
    }
}
