package com.brirelix.module.activity.reports.productreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Fills every ViewHolder field from the inflated row. Each lookup is required: an id missing from
 * the row layout, or a view of another type, makes findRequiredViewAsType throw.
 */
public class ProductHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ProductHistoryAdapter$ViewHolder_ViewBinding(ProductHistoryAdapter.ViewHolder viewHolder, View view) {
        // The description string is used only in the error message when the view is missing or has
        // the wrong type.
        viewHolder.imgProductImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgProductImage, "field 'imgProductImage'", ImageView.class);
        viewHolder.mTextViewProductName = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        viewHolder.mTextViewProductTransactionDate = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewProductTransactionDate, "field 'mTextViewProductTransactionDate'", TextView.class);
        viewHolder.mTextViewProductSKU = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewProductSKU, "field 'mTextViewProductSKU'", TextView.class);
        viewHolder.mTextViewProductPrice = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
        viewHolder.mTextViewProductQTY = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewProductQTY, "field 'mTextViewProductQTY'", TextView.class);
        viewHolder.imgCurrentBalance = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgCurrentBalance, "field 'imgCurrentBalance'", ImageView.class);
        viewHolder.imgEditProduct = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgEditProduct, "field 'imgEditProduct'", ImageView.class);
        viewHolder.imgDelete = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        viewHolder.mCheckBox = (CheckBox) Utils.findRequiredViewAsType(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
        viewHolder.imgExpandMore = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgExpandMore, "field 'imgExpandMore'", ImageView.class);
        viewHolder.layoutMainLayout = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.layoutMainLayout, "field 'layoutMainLayout'", RelativeLayout.class);
        viewHolder.mTextViewOpeningBalance = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewOpeningBalance, "field 'mTextViewOpeningBalance'", TextView.class);
        viewHolder.mTextViewUOMKG = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewUOMKG, "field 'mTextViewUOMKG'", TextView.class);
        viewHolder.imgEditProductBalance = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgEditProductBalance, "field 'imgEditProductBalance'", ImageView.class);
        viewHolder.layoutHeaders = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
        viewHolder.mEditTextInwardValue = (EditText) Utils.findRequiredViewAsType(view, R.id.mEditTextInwardValue, "field 'mEditTextInwardValue'", EditText.class);
        viewHolder.mEditTextSalesValue = (EditText) Utils.findRequiredViewAsType(view, R.id.mEditTextSalesValue, "field 'mEditTextSalesValue'", EditText.class);
        viewHolder.mEditTextReturnValue = (EditText) Utils.findRequiredViewAsType(view, R.id.mEditTextReturnValue, "field 'mEditTextReturnValue'", EditText.class);
        viewHolder.mTextViewClosingBalance = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewClosingBalance, "field 'mTextViewClosingBalance'", TextView.class);
        viewHolder.mEditTextSelectReason = (EditText) Utils.findRequiredViewAsType(view, R.id.mEditTextSelectReason, "field 'mEditTextSelectReason'", EditText.class);
        viewHolder.recyclerViewReason = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recyclerViewReason, "field 'recyclerViewReason'", RecyclerView.class);
        viewHolder.mTextViewEmployeeName = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewEmployeeName, "field 'mTextViewEmployeeName'", TextView.class);
        viewHolder.mTextViewTime = (TextView) Utils.findRequiredViewAsType(view, R.id.mTextViewTime, "field 'mTextViewTime'", TextView.class);
        viewHolder.bottomLayout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        viewHolder.layoutEditInventory = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.layoutEditInventory, "field 'layoutEditInventory'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
