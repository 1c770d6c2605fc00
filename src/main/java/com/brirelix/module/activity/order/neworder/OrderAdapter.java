/*
 * Shows a list of ProductCatalog items as expandable order rows and writes the user's quantity and
 * discount input back into those items, so the caller's list ends up holding the order. Each row's
 * ViewHolder gets its views and event handlers through ButterKnife. Quantity, discount percent and
 * discount amount edits all lead to calculateTotals, which derives item price, discount, tax and
 * total and stores them as strings on the item at getAdapterPosition. onBindViewHolder reads those
 * strings back when a row is shown again. The field touched last decides which discount field
 * drives the math, tracked per holder in two flags.
 */
package com.brirelix.module.activity.order.neworder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    public OrderAdapter(Context context, ArrayList<ProductCatalog> items) {
        this.context = context;
        this.items = items;
        // Read once here; a later change to this preference is not seen by an existing adapter.
        companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
    }

    /**
     * Inner, not static, so its handlers reach the adapter's items and context. Each handler looks
     * up its item by getAdapterPosition at the time of the event instead of keeping a reference to
     * it.
     */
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
        EditText mEditTextProductQty;
        @BindView(R.id.lblItemPrice)
        TextView lblItemPrice;
        @BindView(R.id.mTextViewItemPrice)
        TextView mTextViewItemPrice;
        @BindView(R.id.lblDiscount)
        TextView lblDiscount;
        @BindView(R.id.mEditTextDiscount)
        EditText mEditTextDiscount;
        @BindView(R.id.lblDiscountTotal)
        TextView lblDiscountTotal;
        @BindView(R.id.mTextViewDiscountPrice)
        EditText mTextViewDiscountPrice;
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

        /**
         * Discount input mode, set by setOnTouchEdiTextView: touching the percent field selects
         * percent, touching the amount field selects amount. calculateTotals(2) only acts in
         * percent mode and calculateTotals(3) only in amount mode, and onQtyChange uses
         * discountFromAmount to choose between them. A new holder starts in percent mode.
         */
        boolean discountFromPercent = true;
        boolean discountFromAmount = false;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


            // Skips empty text and a lone dot, so emptying the amount field on touch leaves totals
            // alone; any other text runs calculateTotals(3), which does nothing unless amount mode
            // is active.
            mTextViewDiscountPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    String amount = mTextViewDiscountPrice.getText().toString();
                    if (amount != null) {
                        if (amount != "") {
                            if (!amount.equals("")) {
                                if (!amount.equals(".")) {
                                    calculateTotals(3);
                                }
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        /**
         * Checking expands a collapsed row and marks the item; unchecking collapses it, unmarks
         * the item and puts zeros into quantity and discount. Those setText calls fire the row's
         * text watchers, so the item's stored quantity and totals are recalculated from the zeros.
         * When checking, a missing or empty quantity and a missing or "0" discount are shown as
         * zero.
         */
        @OnCheckedChanged(R.id.mCheckBox)
        public void onCheckBoxChange(final CompoundButton buttonView, final boolean isChecked) {
            if (isChecked) {
                if (layoutOrder.getVisibility() == View.GONE) {
                    layoutOrder.setVisibility(View.VISIBLE);
                    items.get(getAdapterPosition()).setProductChecked(true);
                    mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                }

                String qty = items.get(getAdapterPosition()).getOrder_qty();
                if(qty == null || qty.equals("")){
                    mEditTextProductQty.setText("0");
                    mTextViewItemPrice.setText("0.00");
                }

                String discount = items.get(getAdapterPosition()).getDiscount_percent();
                if (discount == null || discount.equals("0")) {
                    mEditTextDiscount.setText("0");
                    mTextViewDiscountPrice.setText("0.00");
                }

                String qty_price = items.get(getAdapterPosition()).getItem_total();
                // A non-zero stored item total means the row already holds an order line;
                // returning here keeps its shown price, tax and total instead of the zeros below.
                if (qty_price != null && !qty_price.equals("0")) {
                    return;
                }
            } else {
                if (layoutOrder.getVisibility() == View.VISIBLE) {
                    layoutOrder.setVisibility(View.GONE);
                    items.get(getAdapterPosition()).setProductChecked(false);
                    mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                }
                items.get(getAdapterPosition()).setProductChecked(false);
                mEditTextProductQty.setText("0");
                mTextViewItemPrice.setText("0.00");
                mEditTextDiscount.setText("0");
                mTextViewDiscountPrice.setText("0.00");
            }

            mTextViewItemPrice.setText("0.00");
            mTextViewTaxPrice.setText("0.00");
            mTextViewTotalAmount.setText("0.00");

        }

        /**
         * On focus loss the field is refilled from the item, so half-typed or empty text is
         * replaced by the last value the watchers stored. For example, touching a quantity of "0"
         * empties the field, the empty text makes onQtyChange store "0", and leaving the field
         * shows "0" again. The refill fires the field's watcher too.
         */
        @OnFocusChange({R.id.mEditTextProductQty, R.id.mEditTextDiscount})
        public void onFocusChange(View view, boolean hasFocus) {
            switch (view.getId()) {
                case R.id.mEditTextProductQty:

                    if (!hasFocus) {
                        String qty = String.valueOf(items.get(getAdapterPosition()).getOrder_qty());
                        if (qty.equals("0")) {
                            mEditTextProductQty.setText("0");
                        } else
                            mEditTextProductQty.setText(qty);
                    }
                    break;
                case R.id.mEditTextDiscount:
                    if (!hasFocus) {
                        String discount = String.valueOf(items.get(getAdapterPosition()).getDiscount_percent());
                        if (discount.equals("0"))
                            mEditTextDiscount.setText("0");
                        else
                            mEditTextDiscount.setText(discount);
                    }
                    break;
            }
        }

        /**
         * A usable percent runs the percent pass, which only acts in percent mode. Empty text or a
         * lone dot shows 0.00 as the discount amount, stores percent "0" and reruns the quantity
         * pass, whose tax and total carry no discount; the item's stored discount total is left as
         * it was.
         */
        @OnTextChanged(R.id.mEditTextDiscount)
        public void onDiscountChangeValue(CharSequence s, int start, int before, int count) {

            String discount_percent = mEditTextDiscount.getText().toString();
            if (discount_percent != null && discount_percent != "" && !discount_percent.equals("") && !discount_percent.equals(".")) {
                calculateTotals(2);
            } else {
                mTextViewDiscountPrice.setText("0.00");
                items.get(getAdapterPosition()).setDiscount_percent("0");
                calculateTotals(1);
            }
        }

        /**
         * For a usable quantity it runs the quantity pass. Then, if the item has a non-zero
         * discount percent, it runs a discount pass in the last chosen mode, so the discount
         * follows the new line amount. Empty text or a lone dot shows zeros and stores quantity
         * "0" but leaves the item's other stored totals unchanged.
         */
        @OnTextChanged(value = R.id.mEditTextProductQty, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onQtyChange(CharSequence charSequence, int start, int before, int count) {
            try {
                String qty = mEditTextProductQty.getText().toString();
                if (qty != null && qty != "" && !qty.equals("") && !qty.equals(".")) {

                    calculateTotals(1);
                    if (items.get(getAdapterPosition()).getDiscount_percent() != null &&
                            !items.get(getAdapterPosition()).getDiscount_percent().equals("0")) {
                        calculateTotals(discountFromAmount ? 3 : 2);
                    }
                } else {
                    mTextViewTaxPrice.setText("0.00");
                    mTextViewTotalAmount.setText("0.00");
                    mTextViewItemPrice.setText("0.00");
                    mTextViewDiscountPrice.setText("0.00");
                    items.get(getAdapterPosition()).setOrder_qty("0");
                }
            } catch (NumberFormatException e) {
                e.getMessage();
            }
        }

        // source: 1 = quantity changed, 2 = discount percent changed, 3 = discount amount changed
        private void calculateTotals(int source) {
            // Both start at zero and only the branch for the given source fills them, so each pass
            // recomputes the line amount from price and quantity instead of reading it from the
            // item.
            float qty_price = 0;
            float price = 0;
            try {
                String qty = mEditTextProductQty.getText().toString();

                if (source == 1) {
                    if (qty != null && qty != "") {
                        if (!qty.equals("")) {
                            if (!qty.equals(".")) {
                                items.get(getAdapterPosition()).setOrder_qty(qty);
                                price = Float.parseFloat(items.get(getAdapterPosition()).getProductPrice());
                                // Line amount is unit price times quantity: price "50" and
                                // quantity "3" give 150, stored as item price and below as item
                                // total "150.0".
                                qty_price = price * Float.parseFloat(qty);
                                items.get(getAdapterPosition()).setItem_price(String.valueOf(qty_price));
                            }
                        }
                    } else {
                        mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(0.0f)));
                    }
                    qty_price = Float.parseFloat(String.valueOf(qty_price));
                    mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(qty_price)));
                    // A zero result is stored too. The tax and sale totals below store a zero
                    // only in this quantity pass; other passes leave the earlier values.
                    items.get(getAdapterPosition()).setItem_total(String.valueOf(qty_price));
                }

                // Stays 0 unless a discount branch below runs, so the quantity pass computes tax
                // and total without any discount.
                float discount_from_price = 0.0f;
                String amount;
                if (source == 2) {
                    if (discountFromPercent) {
                        amount = mEditTextDiscount.getText().toString();
                        if (amount != null && amount != "" && !amount.equals("") && !amount.equals(".")) {
                            price = Float.parseFloat(items.get(getAdapterPosition()).getProductPrice());
                            qty_price = price * Float.parseFloat(qty);
                            // 10 percent of a 150 line gives a discount of 15.
                            discount_from_price = Float.parseFloat(amount) * qty_price / 100.0f;
                            items.get(getAdapterPosition()).setDiscount_percent(amount);
                            items.get(getAdapterPosition()).setDiscount_total(String.valueOf(discount_from_price));
                        }

                        // This setText fires the amount field's watcher, which calls
                        // calculateTotals(3). In percent mode that nested pass shows tax and total
                        // computed from zero, but it runs before the lines below, so this pass's
                        // values are the ones left on screen.
                        mTextViewDiscountPrice.setText(AppUtils.formatNumber(String.valueOf(discount_from_price)));
                    }
                }
                if (source == 3) {
                    if (discountFromAmount) {
                        amount = mTextViewDiscountPrice.getText().toString();
                        float percent = 0.00f;
                        if (amount != null && amount != "" && !amount.equals("") && !amount.equals(".")) {

                            price = Float.parseFloat(items.get(getAdapterPosition()).getProductPrice());
                            qty_price = price * Float.parseFloat(qty);

                            // A zero line amount would mean dividing by zero, so the percent is 0
                            // then; otherwise 30 off a 150 line gives 20 percent.
                            if (amount.equals("0.00") || qty_price == 0) {
                                percent = 0;
                            } else {
                                float discount = Float.parseFloat(amount);
                                percent = (discount / qty_price) * 100;
                            }

                            items.get(getAdapterPosition()).setDiscount_total(amount);
                            items.get(getAdapterPosition()).setDiscount_percent(String.valueOf(percent));
                        }
                        // Writing the percent fires onDiscountChangeValue, which runs
                        // calculateTotals(2). In amount mode that nested pass skips its discount
                        // branch and shows tax and total from zero, and the lines below then
                        // replace them with this pass's values.
                        mEditTextDiscount.setText(AppUtils.formatNumber(String.valueOf(percent)));
                        discount_from_price = Float.parseFloat(amount);
                    }
                }

                float tax_price;
                float tax = Float.parseFloat(items.get(getAdapterPosition()).getGst());
                // Tax is charged on the discounted amount: with gst "18", (150 − 15) × 18 / 100 =
                // 24.3, and the total is 150 − 15 + 24.3 = 159.3. In amount mode with 30 off, tax
                // is 21.6 and the total 141.6.
                tax_price = (qty_price - discount_from_price) * tax / 100;
                mTextViewTaxPrice.setText(AppUtils.formatNumber(String.valueOf(tax_price)));
                if(tax_price!=0 || source == 1)
                items.get(getAdapterPosition()).setTax_total(String.valueOf(tax_price));

                float sale_price = qty_price - discount_from_price + tax_price;
                mTextViewTotalAmount.setText(AppUtils.formatNumber(String.valueOf(sale_price)));
                if(sale_price!=0 || source == 1)
                items.get(getAdapterPosition()).setSale_price_total(String.valueOf(sale_price));

            } catch (Exception e) {
                Log.e("Exception=>", e.getMessage());
            }

        }

        /**
         * Runs on every touch event, not only the first, and readies the touched field for typing.
         * The quantity field is emptied when the stored quantity is "0", so typing does not append
         * to the zero; otherwise it is refilled, which reruns its watcher. The percent field is
         * emptied on "0", and the amount field always. Mode flags are set before the clearing, so
         * the watchers fired by the empty text already see the new mode.
         */
        @OnTouch({R.id.mEditTextProductQty, R.id.mEditTextDiscount, R.id.mTextViewDiscountPrice})
        public boolean setOnTouchEdiTextView(View view, MotionEvent e) {
            switch (view.getId()) {
                case R.id.mEditTextProductQty:
                    String qty = String.valueOf(items.get(getAdapterPosition()).getOrder_qty());
                    if (qty.equals("0")) {
                        mEditTextProductQty.setText("");
                    } else
                        mEditTextProductQty.setText(qty);
                    break;
                case R.id.mEditTextDiscount:
                    discountFromPercent = true;
                    discountFromAmount = false;
                    if (String.valueOf(items.get(getAdapterPosition()).getDiscount_percent()).equals("0"))
                        mEditTextDiscount.setText("");
                    break;
                case R.id.mTextViewDiscountPrice:
                    discountFromAmount = true;
                    discountFromPercent = false;
                    mTextViewDiscountPrice.setText("");
                    break;
            }
            return false;
        }

        /**
         * Tapping the row toggles its detail section. Expanding also checks the box; if it was
         * unchecked, onCheckBoxChange runs, finds the section already visible, skips its own
         * expand step and goes on to its zero checks. Collapsing leaves the box checked and the
         * item marked.
         */
        @OnClick(R.id.layoutContainer)
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutContainer:
                    if (layoutOrder.getVisibility() == View.VISIBLE) {
                        layoutOrder.setVisibility(View.GONE);
                        mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                    } else if (layoutOrder.getVisibility() == View.GONE) {
                        layoutOrder.setVisibility(View.VISIBLE);
                        mCheckBox.setChecked(true);
                        items.get(getAdapterPosition()).setProductChecked(true);
                        mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                    }

            }
        }
    }

    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_item_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Restores a row from the item's stored strings, so values entered earlier reappear when the
     * row is shown again. The setText calls on the quantity and discount fields also fire the
     * holder's text watchers, which recalculate and store values using the holder's current
     * discount mode.
     */
    @Override
    public void onBindViewHolder(OrderAdapter.ViewHolder holder, int position) {

        ProductCatalog item = items.get(position);
        String currencySymbol = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);
        holder.mTextViewProductName.setText(item.getProductName());
        String val = AppUtils.formatNumber(item.getProductPrice());
        holder.mTextViewProductPrice.setText(currencySymbol + val);
        holder.mTextViewTax.setText("" + AppUtils.formatNumber(item.getGst()));
        // companyType 4 hides the discount block; its fields are still filled below.
        if (companyType == 4)
            holder.layoutDiscount.setVisibility(View.GONE);
        else
            holder.layoutDiscount.setVisibility(View.VISIBLE);

        String qty = items.get(position).getOrder_qty();
        // An empty or zero quantity also collapses the row, so such a row shows folded when bound
        // again. A non-zero quantity keeps whatever expansion state the holder already had.
        if (qty == null || qty.equals("0") || qty.equals("")) {
            holder.mEditTextProductQty.setText("0");
            holder.mTextViewItemPrice.setText("0.00");
            if (holder.layoutOrder.getVisibility() == View.VISIBLE) {
                holder.layoutOrder.setVisibility(View.GONE);
                holder.mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
            }
        } else {
            holder.mEditTextProductQty.setText(item.getOrder_qty());
            holder.mTextViewItemPrice.setText("" + AppUtils.formatNumber(item.getItem_price()));
        }

        String discount = items.get(position).getDiscount_percent();
        if (discount == null || discount.equals("0") || discount.equals("")) {
            holder.mEditTextDiscount.setText("0");
            holder.mTextViewDiscountPrice.setText("0.00");
        } else {
            holder.mEditTextDiscount.setText("" + item.getDiscount_percent());
            holder.mTextViewDiscountPrice.setText("" + AppUtils.formatNumber(item.getDiscount_total()));
        }

        String qty_price = items.get(position).getItem_total();
        // With a non-zero item total only the tax is restored from the item. mTextViewTotalAmount
        // is not written here, so it shows whatever the watchers fired above set.
        if (qty_price == null || qty_price.equals("0") || qty_price.equals("")) {
            holder.mTextViewItemPrice.setText("0.00");
            holder.mTextViewTaxPrice.setText("0.00");
            holder.mTextViewTotalAmount.setText("0.00");
        } else {
            holder.mTextViewTaxPrice.setText("" + AppUtils.formatNumber(item.getTax_total()));
        }

        holder.lblItemPrice.setText("Item Price (" + currencySymbol + ")");
        holder.lblDiscountTotal.setText("Discount (" + currencySymbol + ")");

        holder.lblTaxRupees.setText("Tax (" + currencySymbol + ")");
        holder.mlblTotalAmount.setText("Total (" + currencySymbol + ")");


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position; a holder's discount mode flags and expansion state therefore stay with one item.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    Context context;
    /**
     * The caller's list itself, not a copy: holders write quantities, discounts and totals into
     * its ProductCatalog objects, and those stored strings are what onBindViewHolder shows.
     */
    ArrayList<ProductCatalog> items;
    int companyType;

    private static final DecimalFormat df = new DecimalFormat("0.00");
}
