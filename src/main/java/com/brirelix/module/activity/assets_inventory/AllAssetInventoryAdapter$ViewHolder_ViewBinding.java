/*
 * Fills the eight TextView fields of an AllAssetInventoryAdapter.ViewHolder from a row view,
 * looking each one up by id; a missing id or a view of the wrong type makes construction fail. It
 * attaches no listeners.
 */
package com.brirelix.module.activity.assets_inventory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AllAssetInventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The fields are assigned directly, so they must stay reachable from this package rather than
     * private.
     */
    public AllAssetInventoryAdapter$ViewHolder_ViewBinding(AllAssetInventoryAdapter.ViewHolder target, View source) {
        target.mTextViewUniqueIdentifier = Utils.findRequiredViewAsType(source, R.id.mTextViewUniqueIdentifier, "field 'mTextViewUniqueIdentifier'", TextView.class);
        target.mTextViewAssetCondition = Utils.findRequiredViewAsType(source, R.id.mTextViewAssetCondition, "field 'mTextViewAssetCondition'", TextView.class);
        target.mTextViewAssetType = Utils.findRequiredViewAsType(source, R.id.mTextViewAssetType, "field 'mTextViewAssetType'", TextView.class);
        target.mTextViewCreatedDate = Utils.findRequiredViewAsType(source, R.id.mTextViewCreatedDate, "field 'mTextViewCreatedDate'", TextView.class);
        target.mTextViewStatus = Utils.findRequiredViewAsType(source, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
        target.mTextViewBrand = Utils.findRequiredViewAsType(source, R.id.mTextViewBrand, "field 'mTextViewBrand'", TextView.class);
        target.mTextViewClientName = Utils.findRequiredViewAsType(source, R.id.mTextViewClientName, "field 'mTextViewClientName'", TextView.class);
        target.mTextViewDis = Utils.findRequiredViewAsType(source, R.id.mTextViewDis, "field 'mTextViewDis'", TextView.class);
    }

    public void unbind() {
        // No listeners or views are held by this binding.
    }
}
