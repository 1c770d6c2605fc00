/*
 * Fills the package-private view fields of a ProductHistoryAdapter.ViewHolder from one inflated
 * row view. ButterKnife.bind in the holder's constructor finds this class by the holder's runtime
 * class name plus the _ViewBinding suffix and calls its constructor with the holder and the row
 * view, so every field is set before the adapter first binds data.
 */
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
 * The dollar sign matches the binary name of the nested ViewHolder class, so renaming this class
 * or moving ViewHolder breaks the lookup that ButterKnife performs.
 */
public class ProductHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup searches the row view's hierarchy by id and casts the match to the requested
     * type; if an id is absent or the view has another type, ButterKnife throws with the quoted
     * field description in the message, so the row layout must contain every id listed here.
     */
    public ProductHistoryAdapter$ViewHolder_ViewBinding(ProductHistoryAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imgProductImage = Utils.findRequiredViewAsType(view, R.id.imgProductImage, "field 'imgProductImage'", ImageView.class);
        viewHolder.mTextViewProductName = Utils.findRequiredViewAsType(view, R.id.mTextViewProductName, "field 'mTextViewProductName'", TextView.class);
        viewHolder.mTextViewProductTransactionDate = Utils.findRequiredViewAsType(view, R.id.mTextViewProductTransactionDate, "field 'mTextViewProductTransactionDate'", TextView.class);
        viewHolder.mTextViewProductSKU = Utils.findRequiredViewAsType(view, R.id.mTextViewProductSKU, "field 'mTextViewProductSKU'", TextView.class);
        // Price and quantity views are bound here, but the adapter hides both on every bind.
        viewHolder.mTextViewProductPrice = Utils.findRequiredViewAsType(view, R.id.mTextViewProductPrice, "field 'mTextViewProductPrice'", TextView.class);
        viewHolder.mTextViewProductQTY = Utils.findRequiredViewAsType(view, R.id.mTextViewProductQTY, "field 'mTextViewProductQTY'", TextView.class);
        viewHolder.imgCurrentBalance = Utils.findRequiredViewAsType(view, R.id.imgCurrentBalance, "field 'imgCurrentBalance'", ImageView.class);
        viewHolder.imgEditProduct = Utils.findRequiredViewAsType(view, R.id.imgEditProduct, "field 'imgEditProduct'", ImageView.class);
        viewHolder.imgDelete = Utils.findRequiredViewAsType(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        viewHolder.mCheckBox = Utils.findRequiredViewAsType(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
        viewHolder.imgExpandMore = Utils.findRequiredViewAsType(view, R.id.imgExpandMore, "field 'imgExpandMore'", ImageView.class);
        viewHolder.layoutMainLayout = Utils.findRequiredViewAsType(view, R.id.layoutMainLayout, "field 'layoutMainLayout'", RelativeLayout.class);
        viewHolder.mTextViewOpeningBalance = Utils.findRequiredViewAsType(view, R.id.mTextViewOpeningBalance, "field 'mTextViewOpeningBalance'", TextView.class);
        viewHolder.mTextViewUOMKG = Utils.findRequiredViewAsType(view, R.id.mTextViewUOMKG, "field 'mTextViewUOMKG'", TextView.class);
        viewHolder.imgEditProductBalance = Utils.findRequiredViewAsType(view, R.id.imgEditProductBalance, "field 'imgEditProductBalance'", ImageView.class);
        viewHolder.layoutHeaders = Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
        // These three edit fields receive the inward, sales and return values, and the adapter
        // disables them, so the row shows them read-only.
        viewHolder.mEditTextInwardValue = Utils.findRequiredViewAsType(view, R.id.mEditTextInwardValue, "field 'mEditTextInwardValue'", EditText.class);
        viewHolder.mEditTextSalesValue = Utils.findRequiredViewAsType(view, R.id.mEditTextSalesValue, "field 'mEditTextSalesValue'", EditText.class);
        viewHolder.mEditTextReturnValue = Utils.findRequiredViewAsType(view, R.id.mEditTextReturnValue, "field 'mEditTextReturnValue'", EditText.class);
        viewHolder.mTextViewClosingBalance = Utils.findRequiredViewAsType(view, R.id.mTextViewClosingBalance, "field 'mTextViewClosingBalance'", TextView.class);
        viewHolder.mEditTextSelectReason = Utils.findRequiredViewAsType(view, R.id.mEditTextSelectReason, "field 'mEditTextSelectReason'", EditText.class);
        // The adapter sets nothing on this list, and does nothing to the reason field above it
        // except disable it.
        viewHolder.recyclerViewReason = Utils.findRequiredViewAsType(view, R.id.recyclerViewReason, "field 'recyclerViewReason'", RecyclerView.class);
        viewHolder.mTextViewEmployeeName = Utils.findRequiredViewAsType(view, R.id.mTextViewEmployeeName, "field 'mTextViewEmployeeName'", TextView.class);
        viewHolder.mTextViewTime = Utils.findRequiredViewAsType(view, R.id.mTextViewTime, "field 'mTextViewTime'", TextView.class);
        viewHolder.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        viewHolder.layoutEditInventory = Utils.findRequiredViewAsType(view, R.id.layoutEditInventory, "field 'layoutEditInventory'", LinearLayout.class);
    }

    /**
     * Releases nothing, so the holder keeps its view references for as long as it exists.
     */
    @Override
    public void unbind() {
    }
}
