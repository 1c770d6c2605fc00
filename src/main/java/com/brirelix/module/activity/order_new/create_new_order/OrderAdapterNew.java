/*
 * Shows a list of ProductCatalog items as order rows. In each row the user ticks a product, types
 * a quantity and a scheme percent, and sees the pre-scheme price, the scheme amount and the total.
 * onBindViewHolder copies the catalog item's stored order fields into the row, and the holder's
 * listeners write every edit back into the same catalog objects. The shared catalogs list is
 * therefore the order state that survives scrolling. Quantity and scheme edits go through
 * recalculateTotals, which derives the prices from the product price and the retail percent.
 * Because setText on the two input fields fires their watchers, binding or resetting a row also
 * re-runs the calculation.
 */
package com.brirelix.module.activity.order_new.create_new_order;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ProductCatalog;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderAdapterNew extends RecyclerView.Adapter<OrderAdapterNew.ViewHolder> {

    /**
     * Used for preferences, drawables and toasts.
     */
    Context context;
    /**
     * Shared with the caller and changed in place by the holders, so the caller reads the order
     * from it.
     */
    ArrayList<ProductCatalog> catalogs;
    /**
     * Read once, when the adapter is built; a value of 4 hides the scheme section of every row.
     */
    int companyType;

    public OrderAdapterNew(Context context, ArrayList<ProductCatalog> productCatalogs_list) {
        this.context = context;
        this.catalogs = productCatalogs_list;
        companyType = (int) AppUtils.getPref(this.context, "COMPANY_TYPE", 1);
    }

    static DecimalFormat twoDForm = new DecimalFormat("0.00");

    @Override
    public OrderAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_item_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderAdapterNew.ViewHolder holder, final int position) {
        // Fills the row in three independent passes: quantity and item price, then scheme percent
        // and amount, then tax and totals. After that, it may preselect the row from
        // order_quantity. Each setText on the quantity or scheme field fires that field's watcher,
        // which recalculates and writes back to the model.
        ProductCatalog model = catalogs.get(position);

        holder.mTextViewProductName.setText(model.getProductName());
        float productPrice = Float.parseFloat(model.getProductPrice());
        String currency = (String) AppUtils.getPref(this.context, "CURRENCY_SYMBOL", 2);
        holder.mTextViewProductPrice.setText(currency + AppUtils.formatNumber(model.getProductPrice()));
        holder.mTextViewTax.setText(model.getGst());

        holder.mLayoutTax.setVisibility(View.GONE);

        if (companyType == 4){
            holder.layoutDiscount.setVisibility(View.GONE);
        }else {
            holder.layoutDiscount.setVisibility(View.VISIBLE);
        }

        holder.mLayoutTax.setVisibility(View.GONE);

        // The labels are rewritten on every bind so that they carry the current currency symbol.
        holder.lblItemPrice.setText("Retailer Price("+currency+")");
        holder.lblDiscount.setText("Scheme %");
        holder.lblDiscountTotal.setText("Scheme Amt."+"("+currency+")");

        String orderQty = catalogs.get(position).getOrder_qty();
        // A quantity counts as entered only when it is non-null, non-empty and not exactly "0".
        // Otherwise the row shows zeros, and an expanded order section is collapsed with the
        // expand-more icon.
        if(orderQty != null && !orderQty.equals("0") && !orderQty.equals("")) {
            holder.mEditTextProductQty.setText(model.getOrder_qty());
            holder.mTextViewItemPrice.setText("" + AppUtils.formatNumber(model.getItem_price()));
        }else{
            holder.mEditTextProductQty.setText("0");
            holder.mTextViewItemPrice.setText("0.00");
            if(holder.layoutOrder.getVisibility() == View.VISIBLE){
                holder.layoutOrder.setVisibility(View.GONE);
                holder.mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
            }
        }

        String DiscountPercent = catalogs.get(position).getDiscount_percent();
        // Same rule for the scheme percent: "0", "" or null shows 0 and 0.00.
        if(DiscountPercent != null && !DiscountPercent.equals("0") && !DiscountPercent.equals("")) {
            holder.mEditTextDiscount.setText("" + model.getDiscount_percent());
            holder.mTextViewDiscountPrice.setText("" + AppUtils.formatNumber(model.getDiscount_total()));
        }else{
            holder.mEditTextDiscount.setText("0");
            holder.mTextViewDiscountPrice.setText("0.00");
        }

        String totalAmount = catalogs.get(position).getItem_total();
        // When there is a stored item_total, only the stored tax amount is shown. Without one, the
        // item price, tax and total all show 0.00, overriding the item price set above.
        if(totalAmount != null && !totalAmount.equals("0") && !totalAmount.equals("")) {
            holder.mTextViewTaxPrice.setText(""+AppUtils.formatNumber(model.getTax_total()));
        }else{
            holder.mTextViewItemPrice.setText("0.00");
            holder.mTextViewTaxPrice.setText("0.00");
            holder.mTextViewTotalAmount.setText("0.00");
        }

        try {
            // A non-zero order_quantity preselects the row on its first bind, while order_qty is
            // still unset. It is rounded to a whole number (2.6
            // shows as 3), the box is checked and the totals are recomputed from it. Only the
            // exact string "0.0" counts as zero here.
            if((orderQty == null || orderQty.equals("")) && !model.getOrder_quantity().equals("0.0")) {
                // Float.parseFloat throws on text that is not a number, which the catch below
                // logs. In that case the row stays unselected.
                int orderQuantity = Math.round(Float.parseFloat(model.getOrder_quantity()));
                holder.mEditTextProductQty.setText(String.valueOf(orderQuantity));

                holder.mCheckBox.setChecked(true);
                holder.layoutOrder.setVisibility(View.VISIBLE);
                catalogs.get(position).setProductChecked(true);
                catalogs.get(position).setOrder_qty(String.valueOf(orderQuantity));
                holder.mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                holder.recalculateTotals(1);
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }catch (Resources.NotFoundException nfe){
            nfe.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return catalogs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position, and a holder never shows another product.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one row's views. Its handlers always act on the catalog item at getAdapterPosition()
     * and keep that item's order_qty, discount_percent, totals and checked flag in step with what
     * the row shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;
        @BindView(R.id.mEditTextProductQty)
        EditText mEditTextProductQty;
        @BindView(R.id.mTextViewItemPrice)
        TextView mTextViewItemPrice;
        @BindView(R.id.mEditTextDiscount)
        EditText mEditTextDiscount;
        @BindView(R.id.mTextViewDiscountPrice)
        EditText mTextViewDiscountPrice;
        @BindView(R.id.mTextViewTax)
        TextView mTextViewTax;
        @BindView(R.id.mTextViewTaxPrice)
        TextView mTextViewTaxPrice;
        @BindView(R.id.mTextViewTotalAmount)
        TextView mTextViewTotalAmount;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;
        @BindView(R.id.mLayoutTax)
        LinearLayout mLayoutTax;

        @BindView(R.id.lblQty)
        TextView lblQty;
        @BindView(R.id.lblItemPrice)
        TextView lblItemPrice;
        @BindView(R.id.lblDiscount)
        TextView lblDiscount;
        @BindView(R.id.lblDiscountTotal)
        TextView lblDiscountTotal;
        @BindView(R.id.lblTax)
        TextView lblTax;
        @BindView(R.id.lblOne)
        TextView lblOne;
        @BindView(R.id.lblTwo)
        TextView lblTwo;
        @BindView(R.id.layoutDiscount)
        LinearLayout layoutDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches the annotated handlers through the generated
            // ViewHolder binding. This must run before the fields below are used.
            ButterKnife.bind(this,itemView);
            // The scheme amount is computed, so typing into it is turned off.
            mTextViewDiscountPrice.setInputType(InputType.TYPE_NULL);

            // Scheme percent watcher, added after binding so that it runs on each scheme edit.
            mEditTextDiscount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Examples: "10" recalculates with a 10 percent scheme. "0" stores 0 and
                    // clears the amount without recalculating. "150" clears the field and shows a
                    // toast; the clearing fires this watcher again with "", whose parse fails, so
                    // the catch stores 0 and recalculates.
                    try {
                        String discount = mEditTextDiscount.getText().toString();
                        float discount_per = Float.parseFloat(discount);
                        if(discount_per <= 100){
                            if(!discount.equals("0")){
                                recalculateTotals(2);
                            }else{
                                catalogs.get(getAdapterPosition()).setDiscount_percent("0");
                                mTextViewDiscountPrice.setText("0.00");
                            }
                        } else {
                            mEditTextDiscount.setText("");
                            Toast.makeText(context, "The value entered in scheme % has to be greater than 0 and less than 100", Toast.LENGTH_LONG).show();
                        }
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                        catalogs.get(getAdapterPosition()).setDiscount_percent("0");
                        mTextViewDiscountPrice.setText("0.00");
                        recalculateTotals(2);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });



        }

        @OnCheckedChanged(R.id.mCheckBox)
        public void onCheckBoxChange(CompoundButton button, boolean checked) {
            if (checked) {
                if(layoutOrder.getVisibility() == View.GONE){
                    layoutOrder.setVisibility(View.VISIBLE);
                    catalogs.get(getAdapterPosition()).setProductChecked(true);
                    mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                }
                lblQty.setTextSize(11);
                lblItemPrice.setTextSize(11);
                lblDiscount.setTextSize(11);
                lblDiscountTotal.setTextSize(11);

                // setText("0") fires onQtyChange, which stores order_qty "0" in the model.
                String orderQty = catalogs.get(getAdapterPosition()).getOrder_qty();
                if (orderQty == null || orderQty.equals("") ) {
                    mEditTextProductQty.setText("0");
                    mTextViewItemPrice.setText("0.00");
                }

                String DiscountPercent = catalogs.get(getAdapterPosition()).getDiscount_percent();
                if (DiscountPercent == null || DiscountPercent.equals("0") ) {
                    mEditTextDiscount.setText("0");
                    mTextViewDiscountPrice.setText("0.00");
                }

                // Early return keeps the computed price, tax and total that the lines at the end
                // would otherwise zero.
                String totalAmount = catalogs.get(getAdapterPosition()).getItem_total();
                if(totalAmount != null && !totalAmount.equals("0")) {
                    return;
                }
            }else {
                if(layoutOrder.getVisibility() == View.VISIBLE){
                    layoutOrder.setVisibility(View.GONE);
                    catalogs.get(getAdapterPosition()).setProductChecked(false);
                    mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                }

                // Cleared even when the section was already collapsed. The two setText("0") calls
                // below fire the watchers, which store 0 for quantity and scheme.
                catalogs.get(getAdapterPosition()).setProductChecked(false);
                mEditTextProductQty.setText("0");
                mTextViewItemPrice.setText("0.00");

                mEditTextDiscount.setText("0");
                mTextViewDiscountPrice.setText("0.00");
            }

            // Reached when a row is unchecked and when a row without a stored total is checked.
            mTextViewItemPrice.setText("0.00");
            mTextViewTaxPrice.setText("0.00");
            mTextViewTotalAmount.setText("0.00");
        }

        @OnClick(R.id.layoutContainer)
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.layoutContainer:
                    if(layoutOrder.getVisibility() == View.VISIBLE){
                        layoutOrder.setVisibility(View.GONE);
                        mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                    }else if(layoutOrder.getVisibility() == View.GONE){
                        // When the box was unchecked, setChecked fires onCheckBoxChange first,
                        // which already expands the section. If the box is already checked nothing
                        // fires, and the lines below do the expanding.
                        mCheckBox.setChecked(true);
                        layoutOrder.setVisibility(View.VISIBLE);
                        catalogs.get(getAdapterPosition()).setProductChecked(true);
                        mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                    }
                    break;
            }
        }

        @OnFocusChange({R.id.mEditTextDiscount, R.id.mEditTextProductQty})
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.mEditTextDiscount:
                    if (!hasFocus) {
                        String discount_percent = String.valueOf(catalogs.get(getAdapterPosition()).getDiscount_percent());

                        if (discount_percent.equals("0")) {
                            mEditTextDiscount.setText("0");
                        } else {
                            mEditTextDiscount.setText(discount_percent);
                        }
                    }
                    break;
                case R.id.mEditTextProductQty:
                    if (!hasFocus) {
                        String quantity = String.valueOf(catalogs.get(getAdapterPosition()).getOrder_qty());
                        if(quantity.equals("0")){
                            mEditTextProductQty.setText("0");
                        }else{
                            mEditTextProductQty.setText(quantity);
                        }
                    }
                    break;

            }


        }

        @OnTextChanged({R.id.mEditTextProductQty})
        public void onQtyChange(CharSequence text, int start, int before, int count){
            try{
                if(!mEditTextProductQty.getText().toString().equals("0")){
                    recalculateTotals(1);
                }else {
                    catalogs.get(getAdapterPosition()).setOrder_qty("0");
                    mTextViewItemPrice.setText("0.00");
                    mTextViewDiscountPrice.setText("0.00");
                    mTextViewTotalAmount.setText("0.00");
                }

            }catch (NumberFormatException e){
                e.getMessage();
            }

        }
        @OnTouch({R.id.mEditTextProductQty, R.id.mEditTextDiscount})
        public boolean setOnTouchEdiTextView(View view, MotionEvent event){
            switch (view.getId()){
                case R.id.mEditTextProductQty:
                    String quantity = String.valueOf(catalogs.get(getAdapterPosition()).getOrder_qty());
                    if(quantity.equals("0") || quantity.equals("null")){
                        mEditTextProductQty.setText("");
                    }else{
                        mEditTextProductQty.setText(quantity);
                    }
                    break;
                case R.id.mEditTextDiscount:
                    String discount_percent = String.valueOf(catalogs.get(getAdapterPosition()).getDiscount_percent());
                    if(discount_percent.equals("0") || discount_percent.equals("null")) {
                        mEditTextDiscount.setText("");
                    }else{
                        mEditTextDiscount.setText(discount_percent);
                    }
                    break;
            }
            return false;
        }

        // field 1: quantity changed, field 2: scheme % changed.
        // itemPrice is the price before the scheme, total the price after it.
        private void recalculateTotals(int field){
            // Both steps divide a percent out rather than subtract it. Example: price 118,
            // quantity 2 and retail percent 18 give itemPrice 118*2*100/118 = 200. A scheme of 10
            // then gives a total of 200*100/110 ≈ 181.82 and a scheme amount of ≈ 18.18.
            try{
                float pricePerTon     = 0;
                float orderQty        = 0;
                float itemPrice       = 0;
                float discountPercent = 0;
                float taxPercent      = 0;
                float total           = 0;

                double discountTotal  = 0;

                String discount = "";

                String quantityStr = mEditTextProductQty.getText().toString();
                if (field == 1) {
                    // Empty text or a lone "." takes the zero branch. Any other text that is not a
                    // number throws, and the catch at the bottom logs it, with the model updated
                    // only up to that point.
                    if(quantityStr != null && quantityStr != "" && !quantityStr.equals("") && !quantityStr.equals(".")) {
                        catalogs.get(getAdapterPosition()).setOrder_qty(quantityStr);
                        orderQty = Float.parseFloat(quantityStr);
                        taxPercent = Float.parseFloat(catalogs.get(getAdapterPosition()).getRetail_percent());
                        // Parsed as a float, as the bind does, so a price with decimals is used.
                        pricePerTon = Float.parseFloat(catalogs.get(getAdapterPosition()).getProductPrice());
                        itemPrice = pricePerTon * orderQty * 100 / (100 + taxPercent);

                        float discount_per = 0f;

                        discount = mEditTextDiscount.getText().toString();
                        // With a scheme present, the scheme amount is recomputed against the new
                        // quantity and stored with the percent.
                        if(discount != null && discount != "" && !discount.equals("") && !discount.equals(".")){
                            catalogs.get(getAdapterPosition()).setDiscount_percent(discount);

                            pricePerTon = Float.parseFloat(catalogs.get(getAdapterPosition()).getProductPrice());
                            taxPercent = Float.parseFloat(catalogs.get(getAdapterPosition()).getRetail_percent());

                            itemPrice = pricePerTon * orderQty * 100 / (100 + taxPercent);

                            discount_per = Float.parseFloat(discount);

                            total = itemPrice * 100 / (100 + discount_per);

                            discountTotal = itemPrice - total;
                            mTextViewDiscountPrice.setText("" + AppUtils.formatNumber(String.valueOf(discountTotal)));

                            catalogs.get(getAdapterPosition()).setDiscount_total(String.valueOf(discountTotal));
                        }
                    }else {
                        mTextViewDiscountPrice.setText("0.00");
                        catalogs.get(getAdapterPosition()).setDiscount_total("0");
                        mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(0f)));

                        itemPrice = 0f;
                        total = 0f;
                    }

                    itemPrice = Float.parseFloat(String.valueOf(itemPrice));

                    // item_total is written only for a non-zero price, so a cleared quantity
                    // leaves the earlier item_total in the model.
                    if(itemPrice != 0){
                        mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(itemPrice)));
                        catalogs.get(getAdapterPosition()).setItem_total(String.valueOf(itemPrice));
                    }else{
                        mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(itemPrice)));
                    }
                }

                // Scheme path, reached from the scheme watcher.
                if(field == 2) {
                    discount = mEditTextDiscount.getText().toString();
                    if(discount != null && discount != "" && !discount.equals("") && !discount.equals(".")){
                        catalogs.get(getAdapterPosition()).setDiscount_percent(discount);

                        pricePerTon = Float.parseFloat(catalogs.get(getAdapterPosition()).getProductPrice());
                        taxPercent = Float.parseFloat(catalogs.get(getAdapterPosition()).getRetail_percent());
                        // Here the quantity is parsed without the empty check, so an empty
                        // quantity throws after the scheme percent has been stored.
                        orderQty = Float.parseFloat(quantityStr);
                        itemPrice = pricePerTon * orderQty * 100 / (100 + taxPercent);

                        discountPercent = Float.parseFloat(discount);
                        total = itemPrice * 100 / (100 + discountPercent);
                        discountTotal = itemPrice - total;
                        mTextViewDiscountPrice.setText("" + AppUtils.formatNumber(String.valueOf(discountTotal)));

                        catalogs.get(getAdapterPosition()).setDiscount_total(String.valueOf(discountTotal));
                    }else {
                        mTextViewDiscountPrice.setText("0.00");
                        catalogs.get(getAdapterPosition()).setDiscount_total("0");

                        // Without a scheme, itemPrice is still recomputed from the quantity, so
                        // the total below shows the pre-scheme price.
                        if(quantityStr != null && quantityStr != "" && !quantityStr.equals("") && !quantityStr.equals(".")) {
                            catalogs.get(getAdapterPosition()).setOrder_qty(quantityStr);
                            orderQty = Float.parseFloat(quantityStr);
                            taxPercent = Float.parseFloat(catalogs.get(getAdapterPosition()).getRetail_percent());
                            pricePerTon = Float.parseFloat(catalogs.get(getAdapterPosition()).getProductPrice());
                            itemPrice = pricePerTon * orderQty * 100 / (100 + taxPercent);
                        }else {
                            mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(itemPrice)));
                        }
                    }
                }

                // A stored scheme of exactly "0" takes itemPrice as the total; any other value,
                // such as "0.0", takes the post-scheme total.
                if(catalogs.get(getAdapterPosition()).getDiscount_percent().equals("0")){
                    // sale_price_total is stored with two decimals, while item_price is stored as
                    // the raw float string.
                    catalogs.get(getAdapterPosition()).setSale_price_total("" + AppUtils.formatNumber(String.valueOf(itemPrice)));
                    mTextViewTotalAmount.setText("" + AppUtils.formatNumber(String.valueOf(itemPrice)));
                    catalogs.get(getAdapterPosition()).setItem_price(String.valueOf(itemPrice));
                }else {
                    catalogs.get(getAdapterPosition()).setSale_price_total("" + AppUtils.formatNumber(String.valueOf(total)));
                    mTextViewTotalAmount.setText("" + AppUtils.formatNumber(String.valueOf(total)));
                    catalogs.get(getAdapterPosition()).setItem_price(String.valueOf(itemPrice));
                }

            }catch (Exception e){
                // Logs every failure here, including number parse errors and a null stored scheme
                // percent at the check above.
                Log.e("Exception=>", e.getMessage());
            }
        }

    }
}
