/*
 * Shows one row per ClientTransactionDetail in a RecyclerView and fills each row's product name
 * and quantity from the entry at that position. Rows are inflated from the
 * order_details_issue_medicine_item_view layout, and the nested ViewHolder binds the row's views
 * to its annotated fields. The adapter keeps the list object passed to its constructor, not a
 * copy, so the row count follows that list's current size.
 */
package com.brirelix.module.activity.issue_medicine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientTransactionDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class IssueMedicineOrderDetailsAdapter extends RecyclerView.Adapter<IssueMedicineOrderDetailsAdapter.ViewHolder> {
    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    ArrayList<ClientTransactionDetail> transactionDetails;

    static {
        new DecimalFormat("0.00");
    }

    /**
     * An inner, non-static class, so each holder carries a reference to its adapter. Its binding
     * class writes directly into these fields, so they must stay non-private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;
        @BindView(R.id.layoutDiscount)
        LinearLayout layoutDiscount;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;
        @BindView(R.id.lblDiscount)
        TextView lblDiscount;
        @BindView(R.id.lblDiscountTotal)
        TextView lblDiscountTotal;
        @BindView(R.id.lblItemPrice)
        TextView lblItemPrice;
        @BindView(R.id.lblOne)
        TextView lblOne;
        @BindView(R.id.lblQty)
        TextView lblQty;
        @BindView(R.id.lblTax)
        TextView lblTax;
        @BindView(R.id.lblTwo)
        TextView lblTwo;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;
        @BindView(R.id.mEditTextDiscount)
        EditText mEditTextDiscount;
        @BindView(R.id.mEditTextProductQty)
        EditText mEditTextProductQty;
        @BindView(R.id.mLayoutTax)
        LinearLayout mLayoutTax;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.mTextViewDiscountPrice)
        TextView mTextViewDiscountPrice;
        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;
        @BindView(R.id.mTextViewItemPrice)
        TextView mTextViewItemPrice;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewTax)
        TextView mTextViewTax;
        @BindView(R.id.mTextViewTaxPrice)
        TextView mTextViewTaxPrice;
        @BindView(R.id.mTextViewTotalAmount)
        TextView mTextViewTotalAmount;

        public ViewHolder(View view) {
            super(view);
            // Runs after super so itemView is already set. Binding here fills the fields once per
            // holder instead of on every onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }

    public IssueMedicineOrderDetailsAdapter(Context context, ArrayList<ClientTransactionDetail> transactionDetails, int mode) {
        this.transactionDetails = transactionDetails;
        ((Integer) AppUtils.getPref(context, "COMPANY_TYPE", 1)).intValue();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ClientTransactionDetail clientTransactionDetail = this.transactionDetails.get(position);
        viewHolder.mTextViewProductName.setText(clientTransactionDetail.getProduct_name());
        viewHolder.mEditTextProductQty.setText(clientTransactionDetail.getTran_qty());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the inflated root its layout parameters.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_details_issue_medicine_item_view, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.transactionDetails.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position. onCreateViewHolder ignores the type and inflates the
        // same layout for every row.
        return position;
    }
}
