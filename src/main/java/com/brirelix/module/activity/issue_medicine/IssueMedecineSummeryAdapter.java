/*
 * Shows a read-only summary list of issued products in a RecyclerView, with one inflated row per
 * ProductCatalog in the list supplied by the caller. onCreateViewHolder inflates the row, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder then copies name, price,
 * quantity, discount and tax figures into those views, formatting numbers with
 * AppUtils.formatNumber and putting the preference currency symbol into the labels. The
 * COMPANY_TYPE preference decides which labels and rows appear.
 */
package com.brirelix.module.activity.issue_medicine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class IssueMedecineSummeryAdapter extends RecyclerView.Adapter<IssueMedecineSummeryAdapter.ViewHolder>{

    Context context;
    ArrayList<ProductCatalog> catalogs;
    /**
     * The COMPANY_TYPE preference is read once at construction and compared with 4 in
     * onBindViewHolder; the check for 5 uses a fresh read made there instead.
     */
    int companyType;
    static DecimalFormat df = new DecimalFormat("0.00");



    public IssueMedecineSummeryAdapter(Context context, ArrayList<ProductCatalog> catalogs) {
        this.context = context;
        this.catalogs = catalogs;
        companyType= (int) AppUtils.getPref(context,"COMPANY_TYPE",1);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_issue_medicine_item_view, parent, false));}
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ProductCatalog products = catalogs.get(position);
        // The currency symbol is re-read for every row and placed before the formatted price, so a
        // symbol "$" yields "$" followed by formatNumber of the price.
        String strCurrency=(String)AppUtils.getPref(context,"CURRENCY_SYMBOL", 2);

        holder.mTextViewProductName.setText(products.getProductName());
        holder.mTextViewProductPrice.setText(strCurrency+ AppUtils.formatNumber(products.getProductPrice()));
        holder.mTextViewTax.setText(""+AppUtils.formatNumber(products.getGst()));
        if (companyType==4){
            holder.layoutDiscount.setVisibility(View.GONE);

        }else {
            holder.layoutDiscount.setVisibility(View.VISIBLE);
        }

        holder.mEditTextProductQty.setText(products.getOrder_qty());
        holder.mEditTextDiscount.setText(products.getDiscount_percent());

        holder.mTextViewTax.setText(AppUtils.formatNumber(products.getGst()));
        holder. mTextViewItemPrice.setText(AppUtils.formatNumber(products.getItem_total()));
        holder.mTextViewDiscountPrice.setText(AppUtils.formatNumber(products.getDiscount_total()));
        holder.mTextViewTaxPrice.setText(AppUtils.formatNumber(products.getTax_total()));
        holder.mTextViewTotalAmount.setText(AppUtils.formatNumber(products.getSale_price_total()));

        // Later setText calls on the same label replace earlier ones. With symbol "$",
        // lblDiscountTotal finally reads "Discount ($)", or "Scheme Amt.($)" when the type-5
        // branch below runs.
        holder.lblItemPrice.setText("Item Price "+"("+strCurrency+")");
        holder.lblTaxRupees.setText("Tax "+"("+strCurrency+")");
        holder.mlblTotalAmount.setText("Total "+"("+strCurrency+")");
        holder.lblDiscountTotal.setText("Scheme Discount"+"(\u20B9"+ ")");

        holder.lblItemPrice.setText("Item Price "+"("+strCurrency+")");
        holder.lblDiscountTotal.setText("Discount "+"("+strCurrency+")");
        holder.lblDiscount.setText("Discount %");
        holder.lblTaxRupees.setText("Tax "+"("+strCurrency+")");
        holder.mlblTotalAmount.setText("Total "+"("+strCurrency+")");

        // This local shadows the field and reads the preference again. As a result, a change to
        // COMPANY_TYPE after construction affects the type-5 labels but not the type-4 check
        // above.
        int companyType= (int) AppUtils.getPref(context,"COMPANY_TYPE",1);

        if (companyType==5){

            holder.lblDiscountTotal.setText("Scheme Amt."+"("+strCurrency+")");
            holder.lblDiscount.setText("Scheme %");
            // Type 5 hides the whole tax row in addition to relabeling the discount fields as
            // scheme values.
            holder.mLayoutTax.setVisibility(View.GONE);
        }

        // This last visibility call runs after the companyType check above, so layoutDiscount ends
        // up GONE for every row whatever the company type.
        holder.layoutDiscount.setVisibility(View.GONE);


    }

    @Override
    public long getItemId(int position) {
        // The item id equals the row index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position, and onCreateViewHolder runs once for each position shown.
        return position;
    }

    @Override
    public int getItemCount() {
        return catalogs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching ViewHolder binding; a
            // missing id in the row layout throws here.
            ButterKnife.bind(this,itemView);
        }
    }

}
