/*
 * Renders each ProductCatalog of the order as one read-only row showing name, unit price,
 * quantity, discount, tax and total. Each amount goes through AppUtils.formatNumber and is
 * labelled with the currency symbol read from preferences. The company type decides which blocks
 * appear: type 4 hides the discount block, and type 5 relabels discount as a scheme and hides the
 * tax block. getItemViewType returns the position, so every position has its own view type and a
 * holder is reused only for the row it was created for.
 */
package com.brirelix.module.activity.order.neworder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderSummeryAdapter extends RecyclerView.Adapter<OrderSummeryAdapter.ViewHolder> {

    static {
        new DecimalFormat("0.00");
    }

    /**
     * Read once at construction and used only for the discount-block choice; the type 5 check
     * re-reads the preference on each bind.
     */
    int companyType;
    Context context;
    ArrayList<ProductCatalog> products;

    public OrderSummeryAdapter(Context context, ArrayList<ProductCatalog> products) {

        this.context = context;
        this.products = products;
        companyType = (Integer) AppUtils.getPref(context, "COMPANY_TYPE", 1);
    }

    @Override
    public void onBindViewHolder(OrderSummeryAdapter.ViewHolder holder, int position) {

        // The position indexes the shared list directly, so the list must not shrink without the
        // adapter being notified, or the lookup throws.
        ProductCatalog product = products.get(position);
        String currencySymbol = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);

        holder.mTextViewProductName.setText(product.getProductName());
        holder.mTextViewProductPrice.setText(currencySymbol + AppUtils.formatNumber(product.getProductPrice()));
        holder.mTextViewTax.setText(String.valueOf("" + AppUtils.formatNumber(product.getGst())));

        // Visibility is set in both branches, so a reused holder always matches the current
        // company type.
        if (companyType == 4) {
            holder.layoutDiscount.setVisibility(View.GONE);
        } else {
            holder.layoutDiscount.setVisibility(View.VISIBLE);
        }

        // Quantity and discount percent are shown as stored, without going through formatNumber.
        holder.mEditTextProductQty.setText(product.getOrder_qty());
        holder.mEditTextDiscount.setText(product.getDiscount_percent());
        holder.mTextViewTax.setText(AppUtils.formatNumber(product.getGst()));
        holder.mTextViewItemPrice.setText(AppUtils.formatNumber(product.getItem_total()));
        holder.mTextViewDiscountPrice.setText(AppUtils.formatNumber(product.getDiscount_total()));
        holder.mTextViewTaxPrice.setText(AppUtils.formatNumber(product.getTax_total()));
        holder.mTextViewTotalAmount.setText(AppUtils.formatNumber(product.getSale_price_total()));
        holder.lblItemPrice.setText("Item Price (" + currencySymbol + ")");
        holder.lblTaxRupees.setText("Tax (" + currencySymbol + ")");
        holder.mlblTotalAmount.setText("Total (" + currencySymbol + ")");
        holder.lblDiscountTotal.setText("Scheme Discount(" + "\u20B9" + ")");

        // These run after the assignments above and so set the final labels; for example,
        // lblDiscountTotal reads "Discount (" plus the symbol plus ")" unless the type 5 branch
        // below relabels it.
        holder.lblItemPrice.setText("Item Price (" + currencySymbol + ")");
        holder.lblDiscountTotal.setText("Discount (" + currencySymbol + ")");
        holder.lblDiscount.setText("Discount %");
        holder.lblTaxRupees.setText("Tax (" + currencySymbol + ")");
        holder.mlblTotalAmount.setText("Total (" + currencySymbol + ")");

        int orgType = (Integer) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        // Type 5 calls the discount a scheme and hides the whole tax block for the row.
        if (orgType == 5) {
            holder.lblDiscountTotal.setText("Scheme Amt.(" + currencySymbol + ")");
            holder.lblDiscount.setText("Scheme %");
            holder.mLayoutTax.setVisibility(View.GONE);
        }

    }

    @Override
    public OrderSummeryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but does not attach, because
        // RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_summery_item_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.lblTaxRupees)
        TextView lblTaxRupees;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;
        @BindView(R.id.lblQty)
        TextView lblQty;
        @BindView(R.id.mEditTextProductQty)
        TextView mEditTextProductQty;
        @BindView(R.id.lblItemPrice)
        TextView lblItemPrice;
        @BindView(R.id.mTextViewItemPrice)
        TextView mTextViewItemPrice;
        @BindView(R.id.lblDiscount)
        TextView lblDiscount;
        @BindView(R.id.mEditTextDiscount)
        TextView mEditTextDiscount;
        @BindView(R.id.lblDiscountTotal)
        TextView lblDiscountTotal;
        @BindView(R.id.mTextViewDiscountPrice)
        TextView mTextViewDiscountPrice;
        @BindView(R.id.layoutDiscount)
        LinearLayout layoutDiscount;
        @BindView(R.id.lblTax)
        TextView lblTax;
        @BindView(R.id.mTextViewTax)
        TextView mTextViewTax;
        @BindView(R.id.mTextViewTaxPrice)
        TextView mTextViewTaxPrice;
        @BindView(R.id.mLayoutTax)
        LinearLayout mLayoutTax;
        @BindView(R.id.lblOne)
        TextView lblOne;
        @BindView(R.id.lblTwo)
        TextView lblTwo;
        @BindView(R.id.mlblTotalAmount)
        TextView mlblTotalAmount;
        @BindView(R.id.mTextViewTotalAmount)
        TextView mTextViewTotalAmount;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;

        public ViewHolder(View v) {
            super(v);
            // Fills the annotated fields from this row's view; the fields stay null until this
            // call.
            ButterKnife.bind(this, v);
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it identifies a row only for the list's current order.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means holders are never shared between positions, at
        // the cost of one holder per row.
        return position;
    }
}
