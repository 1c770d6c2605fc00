/*
 * Connects the annotated fields of AddAssetsInventoryActivity to views found under a given root
 * view, and sends clicks on the save button to onViewClicked. The constructor fills each field
 * once. unbind detaches only the save button's listener and drops this object's reference to that
 * button, so the activity's fields stay set.
 */
package com.brirelix.module.activity.assets_inventory;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AddAssetsInventoryActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can remove the listener it attached.
     */
    private View saveButtonView;

    /**
     * Each lookup is required: ButterKnife's Utils fails with an exception when an id is absent
     * from source or the view has a different type, so the layout must contain all of these ids.
     */
    public AddAssetsInventoryActivity_ViewBinding(final AddAssetsInventoryActivity target, View source) {
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.txtAssetId = Utils.findRequiredViewAsType(source, R.id.txtAssetId, "field 'txtAssetId'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mSpinnerExpenseType = Utils.findRequiredViewAsType(source, R.id.mSpinnerExpenseType, "field 'mSpinnerExpenseType'", Spinner.class);
        target.mSpinnerAssetType = Utils.findRequiredViewAsType(source, R.id.mSpinnerAssetType, "field 'mSpinnerAssetType'", Spinner.class);
        target.mEditTextNoOfAsset = Utils.findRequiredViewAsType(source, R.id.mEditTextNoOfAsset, "field 'mEditTextNoOfAsset'", EditText.class);
        target.mEditTextAssetCondition = Utils.findRequiredViewAsType(source, R.id.mEditTextAssetCondition, "field 'mEditTextAssetCondition'", EditText.class);
        target.assetIdLayout = Utils.findRequiredViewAsType(source, R.id.assetIdLayout, "field 'assetIdLayout'", LinearLayout.class);
        target.mAssetConditionLayout = Utils.findRequiredViewAsType(source, R.id.mAssetConditionLayout, "field 'mAssetConditionLayout'", TextInputLayout.class);
        // One lookup serves both the field and the click listener, so both refer to the same view.
        View view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
        target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
        saveButtonView = view;
        // The debouncing listener collapses rapid repeated clicks into one call to onViewClicked.
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    public void unbind() {
        // With the listener cleared, a click after unbind no longer reaches the activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
