/*
 * Shows a list of ProductHistory rows in a RecyclerView as read-only cards. onCreateViewHolder
 * inflates one row layout and its ViewHolder binds the views through ButterKnife; onBindViewHolder
 * then copies the row's text values into those views, disables the edit fields and hides the
 * price, quantity and balance-edit views. The adapter reads from the list it was given and keeps
 * no other state, so getItemCount and onBindViewHolder both follow that list.
 */
package com.brirelix.module.activity.reports.productreport;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import java.util.ArrayList;

public class ProductHistoryAdapter extends RecyclerView.Adapter<ProductHistoryAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy; the activity creates a new adapter for each
     * filtered list rather than changing this one.
     */
    private ArrayList<ProductHistory> productHistories;

    /**
     * The list must not be null, since getItemCount reads its size without a check.
     */
    public ProductHistoryAdapter(Context context, ArrayList<ProductHistory> productHistories) {
        this.productHistories = productHistories;
    }

    @Override
    public void onBindViewHolder(final ProductHistoryAdapter.ViewHolder holder, final int position) {

        // RecyclerView supplies a position between zero and getItemCount minus one.
        ProductHistory productHistory = productHistories.get(position);

        holder.mTextViewProductName.setText(productHistory.getProductName());
        holder.mTextViewEmployeeName.setText(productHistory.getEmployeeName());
        holder.mTextViewClosingBalance.setText(productHistory.getClosingBalance());
        holder.mTextViewOpeningBalance.setText(productHistory.getOpeningBalance());
        holder.mEditTextReturnValue.setText(productHistory.getReturnValue());
        holder.mEditTextInwardValue.setText(productHistory.getInwardValue());
        holder.mEditTextSalesValue.setText(productHistory.getSalesValue());
        holder.mTextViewProductTransactionDate.setText(productHistory.getTransactionDate());


        // Disabling runs on every bind because holders are recycled; the rows are display only,
        // and no listener reads edits back.
        holder.mEditTextReturnValue.setEnabled(false);
        holder.mEditTextInwardValue.setEnabled(false);
        holder.mEditTextSalesValue.setEnabled(false);
        holder.mEditTextSelectReason.setEnabled(false);

        // These are hidden on every bind for the same reason, and no code path makes them visible
        // again.
        holder.mTextViewProductPrice.setVisibility(View.GONE);
        holder.mTextViewProductQTY.setVisibility(View.GONE);
        holder.imgEditProductBalance.setVisibility(View.GONE);

    }

    @Override
    public ProductHistoryAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // parameters and leaves attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_history_details_item_view, parent, false);
        return new ProductHistoryAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return productHistories.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; its fields are
     * package-private so the generated binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        // Customize View declaration Start here...............
        @BindView(R.id.imgProductImage)
        ImageView imgProductImage;
        @BindView(R.id.imgCurrentBalance)
        ImageView imgCurrentBalance;
        @BindView(R.id.imgEditProduct)
        ImageView imgEditProduct;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.imgExpandMore)
        ImageView imgExpandMore;
        @BindView(R.id.imgEditProductBalance)
        ImageView imgEditProductBalance;
        @BindView(R.id.mTextViewProductSKU)
        TextView mTextViewProductSKU;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewEmployeeName)
        TextView mTextViewEmployeeName;
        @BindView(R.id.mTextViewProductTransactionDate)
        TextView mTextViewProductTransactionDate;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewProductQTY)
        TextView mTextViewProductQTY;
        @BindView(R.id.mTextViewTime)
        TextView mTextViewTime;
        @BindView(R.id.mTextViewClosingBalance)
        TextView mTextViewClosingBalance;
        @BindView(R.id.mTextViewOpeningBalance)
        TextView mTextViewOpeningBalance;
        @BindView(R.id.mTextViewUOMKG)
        TextView mTextViewUOMKG;
        @BindView(R.id.bottomLayout)
        LinearLayout bottomLayout;
        @BindView(R.id.layoutEditInventory)
        LinearLayout layoutEditInventory;
        @BindView(R.id.layoutMainLayout)
        RelativeLayout layoutMainLayout;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;
        @BindView(R.id.mEditTextInwardValue)
        EditText mEditTextInwardValue;
        @BindView(R.id.mEditTextSalesValue)
        EditText mEditTextSalesValue;
        @BindView(R.id.mEditTextReturnValue)
        EditText mEditTextReturnValue;
        @BindView(R.id.mEditTextSelectReason)
        EditText mEditTextSelectReason;
        @BindView(R.id.recyclerViewReason)
        RecyclerView recyclerViewReason;

        public ViewHolder(View item) {
            super(item);
            // Must follow super so the row view is set; it fills every annotated field, or throws
            // if the layout lacks one of the ids.
            ButterKnife.bind(this, item);
        }
    }
}
