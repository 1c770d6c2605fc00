/*
 * Shows a list of ProductCatalog entries as expandable order rows. In each row the user ticks a
 * product, enters a quantity and a scheme percent, and sees the derived retailer price, scheme
 * amount and total. onBindViewHolder fills each row from its entry, and the holder's focus, touch,
 * text and check handlers write edits straight back into the same shared list at
 * getAdapterPosition(), so that list is the order's state. Text set from code fires the same
 * watchers as typing, so binding or resetting a field also runs recalculatePrices and updates the
 * model. mode 2 locks the quantity field.
 */
package com.brirelix.module.activity.issue_medicine;

import android.content.Context;
import android.content.res.Resources;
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

public class IssueMedicineOrderAdapterNew extends RecyclerView.Adapter<IssueMedicineOrderAdapterNew.ViewHolder> {

    /**
     * The caller's list, held by reference, not copied. Rows mutate its entries in place as the
     * user edits, so the caller reads the order back from it.
     */
    ArrayList<ProductCatalog> products;
    /**
     * Used for the preference reads, the toasts and the expand/collapse drawables.
     */
    Context context;
    private static final DecimalFormat df2 = new DecimalFormat("0.00");
    /**
     * mode 2 disables quantity entry in onBindViewHolder. companyType is read once from
     * preferences, and the value 4 takes the branch that hides the scheme row.
     */
    int mode, companyType;

    /**
     * One row's views and handlers. Every handler finds its product through getAdapterPosition(),
     * so it edits whichever list entry the row currently shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;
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
        @BindView(R.id.mTextViewTotalAmount)
        TextView mTextViewTotalAmount;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Must run before the watcher below is added. It fills mEditTextDiscount and the other
            // view fields and attaches the quantity, focus, touch, click and check listeners.
            ButterKnife.bind(this, itemView);
            // Validates and applies the scheme percent on every change. "25" recalculates with the
            // scheme. "0" stores percent "0" and shows 0.00 without recalculating. "150" clears
            // the field and warns. An empty field or "." fails to parse, so the catch stores
            // percent "0" and recalculates, and the total then equals the retailer price.
            mEditTextDiscount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    try {

                        String percentText = mEditTextDiscount.getText().toString();
                        float percent = Float.parseFloat(percentText);

                        // The upper bound is inclusive: 100 passes, and in recalculatePrices it
                        // halves the total, e.g. 200 × 100 / 200 = 100.
                        if (percent <= 100) {

                            // Only the exact text "0" takes the short path; "0.0" or "00" go
                            // through recalculatePrices.
                            if (!percentText.equals("0")) {
                                recalculatePrices(2);
                            } else {
                                getOuter().products.get(getAdapterPosition()).setDiscount_percent("0");
                                mTextViewDiscountPrice.setText("0.00");
                            }

                        } else {
                            // Clearing the field fires this watcher again with empty text. That
                            // call lands in the catch below and resets the scheme to 0 before the
                            // toast is shown.
                            mEditTextDiscount.setText("");
                            Toast.makeText(context, "The value entered in scheme % has to be greater than 0 and less than 100", Toast.LENGTH_LONG).show();
                        }


                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        getOuter().products.get(getAdapterPosition()).setDiscount_percent("0");
                        mTextViewDiscountPrice.setText("0.00");
                        recalculatePrices(2);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        /**
         * When either field loses focus, its text is reset from the model's stored value. Input
         * that was typed but never stored, such as a lone "." in the quantity, is replaced. The
         * reset fires the field's watcher once more.
         */
        @OnFocusChange({R.id.mEditTextProductQty, R.id.mEditTextDiscount})
        public void onFocusChange(View view, boolean hasFocus) {

            switch (view.getId()) {
                case R.id.mEditTextProductQty:
                    if (!hasFocus) {
                        String orderQty = String.valueOf(products.get(getAdapterPosition()).getOrder_qty());

                        if (orderQty.equals("0")) {
                            mEditTextProductQty.setText("0");
                        } else {
                            mEditTextProductQty.setText(orderQty);
                        }
                    }
                    break;

                case R.id.mEditTextDiscount:
                    if (!hasFocus) {
                        String discount = String.valueOf(products.get(getAdapterPosition()).getDiscount_percent());

                        if (discount.equals("0")) {
                            mEditTextDiscount.setText("0");
                        } else {
                            mEditTextDiscount.setText(discount);
                        }
                    }
                    break;
            }

        }

        /**
         * Every change of the quantity text, typed or set from code, arrives here. Any text other
         * than exactly "0" goes to recalculatePrices(1). "0" stores order_qty "0" and zeros the
         * three amount views, without touching item_total or sale_price_total.
         */
        @OnTextChanged(value = R.id.mEditTextProductQty, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onQtyChange(CharSequence s, int start, int before, int count) {

            try {


                if (!mEditTextProductQty.getText().toString().equals("0")) {
                    recalculatePrices(1);
                } else {
                    getOuter().products.get(getAdapterPosition()).setOrder_qty("0");
                    mTextViewItemPrice.setText("0.00");
                    mTextViewDiscountPrice.setText("0.00");
                    mTextViewTotalAmount.setText("0.00");
                }
            } catch (NumberFormatException e) {

                e.getMessage();

            }


        }

        // caller 1: quantity was edited, caller 2: scheme % was edited
        private void recalculatePrices(int caller) {

            // Any exception is logged by the catch, and the remaining view and model updates are
            // skipped.
            try {

                String qty = mEditTextProductQty.getText().toString();
                float itemTotal = 0f;
                float saleTotal = 0f;

                if (caller == 1) {

                    // An empty or "." quantity zeros the shown scheme amount and price but leaves
                    // the stored order_qty as it was.
                    if (qty == null || qty == "" || qty.equals("") || qty.equals(".")) {
                        mTextViewDiscountPrice.setText("0.00");
                        getOuter().products.get(getAdapterPosition()).setDiscount_total("0");
                        mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(0f)));
                    } else {
                        getOuter().products.get(getAdapterPosition()).setOrder_qty(qty);
                        float retailPercent = Float.parseFloat(getOuter().products.get(getAdapterPosition()).getRetail_percent());
                        float productPrice = Float.parseFloat(getOuter().products.get(getAdapterPosition()).getProductPrice());
                        // Strips the retail margin from the list price. E.g. qty 2, price 110 and
                        // retail 10 give 2 × 110 × 100 / 110 = 200.
                        itemTotal = (Float.parseFloat(qty) * productPrice * 100) / (retailPercent + 100);

                        String discount = mEditTextDiscount.getText().toString();

                        if (!(discount == null || discount == "" || discount.equals("") || discount.equals("."))) {

                            getOuter().products.get(getAdapterPosition()).setDiscount_percent(discount);
                            productPrice = Float.parseFloat(getOuter().products.get(getAdapterPosition()).getProductPrice());
                            float retailFactor = Float.parseFloat(getOuter().products.get(getAdapterPosition()).getRetail_percent()) + 100;
                            itemTotal = (Float.parseFloat(qty) * productPrice * 100) / retailFactor;
                            // The scheme works as a divisor, not a deduction. With itemTotal 200
                            // and scheme 25, saleTotal = 200 × 100 / 125 = 160 and discount_total
                            // = 40.
                            saleTotal = (itemTotal * 100) / (Float.parseFloat(discount) + 100);
                            double discountTotal = itemTotal - saleTotal;
                            mTextViewDiscountPrice.setText("" + AppUtils.formatNumber(String.valueOf(discountTotal)));
                            getOuter().products.get(getAdapterPosition()).setDiscount_total(String.valueOf(discountTotal));
                        }
                    }


                    itemTotal = Float.parseFloat(String.valueOf(itemTotal));

                    mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(itemTotal)));
                    // A zero result is not written, so an emptied quantity keeps the previous
                    // item_total in the model.
                    if (itemTotal != 0) {

                        getOuter().products.get(getAdapterPosition()).setItem_total(String.valueOf(itemTotal));
                    }
                }
                if (caller == 2) {

                    String discount = mEditTextDiscount.getText().toString();

                    // With an empty or "." scheme, discount_percent is not updated here, so the
                    // final branch below goes by the percent already stored. The retailer price is
                    // recomputed from the quantity for the totals.
                    if (discount == null || discount == "" || discount.equals("") || discount.equals(".")) {
                        mTextViewDiscountPrice.setText("0.00");
                        getOuter().products.get(getAdapterPosition()).setDiscount_total("0");
                        if (!(qty == null || qty == "" || qty.equals("") || qty.equals("."))) {
                            getOuter().products.get(getAdapterPosition()).setOrder_qty(qty);
                            float retailPercent = Float.parseFloat(getOuter().products.get(getAdapterPosition()).getRetail_percent());
                            float productPrice = Float.parseFloat(getOuter().products.get(getAdapterPosition()).getProductPrice());
                            itemTotal = (Float.parseFloat(qty) * productPrice * 100) / (retailPercent + 100);
                        } else {
                            // itemTotal is still 0 on this path, so the price shows as zero.
                            mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(itemTotal)));
                        }

                    } else {

                        getOuter().products.get(getAdapterPosition()).setDiscount_percent(discount);
                        float productPrice = Float.parseFloat(getOuter().products.get(getAdapterPosition()).getProductPrice());
                        float retailFactor = Float.parseFloat(getOuter().products.get(getAdapterPosition()).getRetail_percent()) + 100;
                        // Unlike the branch above, the quantity is parsed without an empty check.
                        // An empty quantity throws here and skips the remaining updates.
                        itemTotal = (Float.parseFloat(qty) * productPrice * 100) / retailFactor;
                        saleTotal = (100 * itemTotal) / (Float.parseFloat(discount) + 100);
                        double discountTotal = itemTotal - saleTotal;
                        mTextViewDiscountPrice.setText("" + AppUtils.formatNumber(String.valueOf(discountTotal)));
                        getOuter().products.get(getAdapterPosition()).setDiscount_total(String.valueOf(discountTotal));
                    }


                }
                // Only the exact stored string "0" counts as no scheme; any other value, including
                // "0.0", takes saleTotal. sale_price_total is stored with two decimals, while
                // item_price keeps the raw float text.
                if (getOuter().products.get(getAdapterPosition()).getDiscount_percent().equals("0")) {
                    getOuter().products.get(getAdapterPosition()).setSale_price_total("" + AppUtils.formatNumber(String.valueOf(itemTotal)));
                    mTextViewTotalAmount.setText("" + AppUtils.formatNumber(String.valueOf(itemTotal)));
                    getOuter().products.get(getAdapterPosition()).setItem_price("" + itemTotal);

                } else {
                    getOuter().products.get(getAdapterPosition()).setSale_price_total("" + AppUtils.formatNumber(String.valueOf(saleTotal)));
                    mTextViewTotalAmount.setText("" + AppUtils.formatNumber(String.valueOf(saleTotal)));
                    getOuter().products.get(getAdapterPosition()).setItem_price("" + itemTotal);

                }

            } catch (Exception ex) {
                Log.e("Exception=>", ex.getMessage());
            }


        }

        /**
         * Ticking expands a collapsed row, marks the product checked, shrinks the labels and puts
         * "0" into unset quantity and scheme fields. Setting that text runs the watchers, which
         * store "0". Unless item_total already holds a price, the shown price, tax and total are
         * then zeroed. Unticking collapses the row, unmarks the product and zeros both fields and
         * all amounts, which again stores "0" through the watchers.
         */
        @OnCheckedChanged(R.id.mCheckBox)
        public void onCheckBoxChange(CompoundButton checkBox, boolean checked) {

            if (checked) {
                if (layoutOrder.getVisibility() == View.GONE) {
                    layoutOrder.setVisibility(View.VISIBLE);
                    getOuter().products.get(getAdapterPosition()).setProductChecked(true);
                    mTextViewExpand.setBackground(getOuter().context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                }

                lblQty.setTextSize(11f);
                lblItemPrice.setTextSize(11f);
                lblDiscount.setTextSize(11f);
                lblDiscountTotal.setTextSize(11f);

                String orderQty = getOuter().products.get(getAdapterPosition()).getOrder_qty();

                // A stored "0" does not count as unset here, unlike in onBindViewHolder.
                if (orderQty == null || orderQty.equals("")) {
                    mEditTextProductQty.setText("0");
                    mTextViewItemPrice.setText("0.00");
                }

                String discount = products.get(getAdapterPosition()).getDiscount_percent();

                // Resetting the scheme text fires the discount watcher with "0", which stores
                // percent "0".
                if (discount == null || discount.equals("0")) {
                    mEditTextDiscount.setText("0");
                    mTextViewDiscountPrice.setText("0.00");
                }
                String saleIctaxPrice = getOuter().products.get(getAdapterPosition()).getItem_total();


                // an already priced item keeps its shown totals
                if (!(saleIctaxPrice == null || saleIctaxPrice.equals("0"))) {
                    return;
                }


            } else {

                if (layoutOrder.getVisibility() == View.VISIBLE) {
                    layoutOrder.setVisibility(View.GONE);
                    getOuter().products.get(getAdapterPosition()).setProductChecked(false);
                    mTextViewExpand.setBackground(getOuter().context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                }
                // Repeated outside the visibility check so that a row that was already collapsed
                // is still unmarked.
                getOuter().products.get(getAdapterPosition()).setProductChecked(false);
                mEditTextProductQty.setText("0");
                mTextViewItemPrice.setText("0.00");
                mEditTextDiscount.setText("0");
                mTextViewDiscountPrice.setText("0.00");
            }
            // Reached by every untick, and by a tick whose item_total is null or "0".
            mTextViewItemPrice.setText("0.00");
            mTextViewTaxPrice.setText("0.00");
            mTextViewTotalAmount.setText("0.00");
        }

        /**
         * Runs on every touch event, not just the first tap, and replaces the field text with the
         * stored value. A stored "0" or null (String.valueOf gives "null") clears the field so the
         * user types into an empty box. Returning false lets the EditText still take focus and
         * place the cursor.
         */
        @OnTouch({R.id.mEditTextProductQty, R.id.mEditTextDiscount})
        public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {

            switch (view.getId()) {
                case R.id.mEditTextProductQty:

                    String orderQty = String.valueOf(getOuter().products.get(getAdapterPosition()).getOrder_qty());
                    if (orderQty.equals("0") || orderQty.equals("null")) {
                        mEditTextProductQty.setText("");
                    } else {
                        mEditTextProductQty.setText(orderQty);
                    }
                    break;

                case R.id.mEditTextDiscount:

                    String discount = String.valueOf(getOuter().products.get(getAdapterPosition()).getDiscount_percent());
                    if (discount.equals("0") || discount.equals("null")) {
                        mEditTextDiscount.setText("");
                    } else {
                        mEditTextDiscount.setText(discount);
                    }
                    break;
            }
            return false;
        }

        /**
         * Toggles the detail section. Expanding also ticks the checkbox; if the box was unticked,
         * its listener runs at once and already expands the row and marks the product. The
         * following lines cover a box that was already ticked, where setChecked fires nothing.
         * Collapsing leaves the box ticked and the product marked.
         */
        @OnClick(R.id.layoutContainer)
        public void onClick(View view) {

            if (view.getId() == R.id.layoutContainer) {
                if (layoutOrder.getVisibility() == View.VISIBLE) {
                    layoutOrder.setVisibility(View.GONE);
                    mTextViewExpand.setBackground(getOuter().context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                } else if (layoutOrder.getVisibility() == View.GONE) {
                    mCheckBox.setChecked(true);
                    layoutOrder.setVisibility(View.VISIBLE);
                    getOuter().products.get(getAdapterPosition()).setProductChecked(true);
                    mTextViewExpand.setBackground(getOuter().context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                }
            }
        }

        /**
         * Same adapter whose products field the handlers also read directly, so both paths reach
         * one list.
         */
        final IssueMedicineOrderAdapterNew getOuter() {
            return IssueMedicineOrderAdapterNew.this;
        }
    }

    public IssueMedicineOrderAdapterNew(Context context, ArrayList<ProductCatalog> catalogs, int mode) {
        this.context = context;
        this.products = catalogs;
        this.mode = mode;
        // Read once here, so a later preference change only affects a newly created adapter.
        this.companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
    }


    @Override
    public IssueMedicineOrderAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_issue_medicine_item_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Fills the row from its entry in a fixed order: quantity, scheme, tax, then the one-time
     * default quantity. Each setText on the two EditTexts runs the holder's watchers, which write
     * back into the same entry, so reordering these steps changes what is stored.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ProductCatalog catalogs = products.get(position);
        holder.mTextViewProductName.setText(catalogs.getProductName());
        float productPrices = Float.parseFloat(catalogs.getProductPrice());
        String currency = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);
        holder.mTextViewProductPrice.setText(currency + AppUtils.formatNumber(catalogs.getProductPrice()));
        holder.mTextViewTax.setText(catalogs.getGst());
        holder.mLayoutTax.setVisibility(View.GONE);
        if (companyType == 4 ) {
            holder.layoutDiscount.setVisibility(View.GONE);
        } else {
            holder.layoutDiscount.setVisibility(View.VISIBLE);
        }
        holder.mLayoutTax.setVisibility(View.GONE);

        if (true) {

            holder.lblItemPrice.setText("Retailer Price(" + currency + ")");
            holder.lblDiscount.setText("Scheme %");
            holder.lblDiscountTotal.setText("Scheme Amt.(" + currency + ")");

        }


        // Read before the quantity text is set, because setting "0" below runs onQtyChange, which
        // stores order_qty "0". The first-bind check further down relies on this earlier, still
        // unset value.
        String orderQty = products.get(position).getOrder_qty();

        if (orderQty == null || orderQty.equals("0") || orderQty.equals("")) {
            holder.mEditTextProductQty.setText("0");
            holder.mTextViewItemPrice.setText("0.00" );
            if (holder.layoutOrder.getVisibility() == View.VISIBLE){
                holder.layoutOrder.setVisibility(View.GONE);
                holder.mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
            }

        } else {
            holder.mEditTextProductQty.setText(catalogs.getOrder_qty());
            // item_price holds raw float text and is formatted only for display.
            holder.mTextViewItemPrice.setText("" + AppUtils.formatNumber(catalogs.getItem_price()));

        }

        String discount = products.get(position).getDiscount_percent();

        if (discount == null || discount.equals("0") || discount.equals("")) {
            holder.mEditTextDiscount.setText("0");
            holder.mTextViewDiscountPrice.setText("0.00" );
        } else {
            holder.mEditTextDiscount.setText("" + catalogs.getDiscount_percent());
            holder.mTextViewDiscountPrice.setText("" +AppUtils.formatNumber(catalogs.getDiscount_total()));
        }




        String saleIctaxPrice = products.get(position).getItem_total();

        // An unset item_total zeros the price, tax and total, overriding the price shown above.
        if (saleIctaxPrice == null || saleIctaxPrice.equals("0") || saleIctaxPrice.equals("")) {

            holder.mTextViewItemPrice.setText("0.00");
            holder.mTextViewTaxPrice.setText("0.00");
            holder.mTextViewTotalAmount.setText("0.00");


        } else {

            holder.mTextViewTaxPrice.setText("" + AppUtils.formatNumber(catalogs.getTax_total()));

        }
        try {
            // Runs only on the first bind, while order_qty is still unset, and the exact text
            // "0.0" skips it. The quantity is rounded to a whole
            // number, e.g. "2.5" → 3 and "2.4" → 2. setChecked runs before recalculatePrices(1)
            // because onCheckBoxChange can zero the shown totals, and the recalculation then fills
            // them in again.
            if ((orderQty == null || orderQty.equals("")) && !catalogs.getOrder_quantity().equals("0.0")) {
                int round = Math.round(Float.parseFloat(catalogs.getOrder_quantity()));
                holder.mEditTextProductQty.setText(String.valueOf(round));
                holder.mCheckBox.setChecked(true);
                holder.layoutOrder.setVisibility(View.VISIBLE);
                products.get(position).setProductChecked(true);
                products.get(position).setOrder_qty(String.valueOf(round));
                holder.mTextViewExpand.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                holder.recalculatePrices(1);
            }


            // Only the quantity field is disabled; the scheme field and the checkbox still
            // respond.
            if(mode == 2){
                holder.mEditTextProductQty.setEnabled(false);
            }

            holder.layoutDiscount.setVisibility(View.GONE);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }catch (Resources.NotFoundException ex){
            ex.printStackTrace();
        }

    }


    /**
     * A distinct view type per position means a holder is only reused for the same position, so
     * each row keeps its own EditTexts and watchers. onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
