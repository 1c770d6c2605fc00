/*
 * Shows the lines of an order in a RecyclerView and lets the user edit each line's quantity and
 * discount percent, recomputing the line's item, discount and sale totals as they type.
 * onBindViewHolder fills a row from an OrderDetails entry. The holder's text, focus and touch
 * handlers then write edits straight back into that same entry in orderList, so a later rebind
 * shows the edited values. A per-holder binding flag keeps bind-time setText calls from triggering
 * recalculation. The Save and Shipment buttons hand the current entry to the OrderActionListener,
 * and both are disabled once the line's deliver status is "1".
 */
package com.brirelix.module.activity.order;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import util.AppUtils;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.OrderDetails;

import java.util.ArrayList;

public class EditOrderAdapter extends RecyclerView.Adapter<EditOrderAdapter.ViewHolder> {

    /**
     * Used for preferences and resources on each bind.
     */
    Context context;
    /**
     * Read by bind and written by the holders' edit handlers, which index it by adapter position,
     * so each position must map to the entry the row shows.
     */
    ArrayList<OrderDetails> orderList;
    /**
     * Receives the row's entry when Save or Shipment is tapped.
     */
    OrderActionListener listener;

    /**
     * The list is stored as given, so the caller's entries are the ones the rows edit.
     */
    public EditOrderAdapter(Context context, ArrayList<OrderDetails> orderList, OrderActionListener listener) {
        this.context = context;
        this.orderList = orderList;
        this.listener = listener;
    }

    @Override
    public EditOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; parent is
        // still passed so the layout's parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_details_update_item_view, parent, false);

        return new EditOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EditOrderAdapter.ViewHolder holder, int position) {

        OrderDetails orderDetails = orderList.get(position);

        holder.mTextViewProductName.setText(orderDetails.getProduct_name());
        // Read on every bind and used as the prefix of each price and price label in the row.
        String currencySymbol = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);
        // An empty date blanks the text and sets it white. Otherwise the holder's original colors
        // are restored, since a recycled holder may still carry the white from another row.
        if (!orderDetails.getDeliver_date().equals("")) {
            holder.mTextViewDateTime.setText(orderDetails.getDeliver_date());
            holder.mTextViewDateTime.setTextColor(holder.dateTimeColors);
        } else {
            holder.mTextViewDateTime.setText("");
            holder.mTextViewDateTime.setTextColor(context.getResources().getColor(R.color.white));
        }
        // A ship flag of "0" greys out and disables Shipment. Any other value re-enables it and
        // restores the background captured when the holder was created.
        if (orderDetails.getShip_flag().equals("0")) {
            holder.mButtonShipment.setEnabled(false);
            holder.mButtonShipment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
        } else {
            holder.mButtonShipment.setEnabled(true);
            AppUtils.restoreBackground(holder.mButtonShipment, holder.shipmentBackground);
        }
        holder.mTextViewClientName.setText(orderDetails.getClientName());
        holder.mTextViewProductItemPrice.setText( currencySymbol+" "+orderDetails.getItem_price());
        holder.mTextViewQTY.setText("QTY : " + orderDetails.getOrder_qty());
        holder.mTextViewProductPrice.setText(currencySymbol + " " + AppUtils.formatNumber(orderDetails.getItem_price()));
        // While binding is set, setting the quantity and discount text does not rewrite this row's
        // totals in the model, so the item, discount and total lines below show the stored values.
        holder.binding = true;
        holder.mEditTextProductQty.setText(orderDetails.getOrder_qty());
        holder.mTextViewItemPrice.setText("" + AppUtils.formatNumber(orderDetails.getItem_total()));
        // Quantities pass through Float.parseFloat before display, so a stored "5" is shown as
        // "5.0".
        holder.mTextViewAcceptedQty.setText("" + Float.parseFloat(orderDetails.getAccepted_qty()));
        holder.mEditTextDiscount.setText(orderDetails.getDiscount_percent());
        holder.binding = false;
        // The remaining views have no text watchers, so they are set after binding is cleared.
        holder.mTextViewDiscountPrice.setText("" + AppUtils.formatNumber(orderDetails.getDiscount_total()));
        holder.mTextViewTax.setText(orderDetails.getTax_percent());
        holder.mTextViewTaxPrice.setText("" + AppUtils.formatNumber(orderDetails.getTax_total()));
        holder.mTextViewDeliveredQty.setText("" + Float.parseFloat(orderDetails.getDeliver_qty()));
        // Shipped quantity is shown as stored, without the float conversion used for the other
        // quantities.
        holder.mTextViewShippedQty.setText(orderDetails.getShipeed_qty());
        holder.mTextViewRejectedQty.setText("" + Float.parseFloat(orderDetails.getRejected_qty()));
        holder.mTextViewReturnedQty.setText("" + Float.parseFloat(orderDetails.getReturned_qty()));
        holder.mTextViewTotalAmount.setText("" + AppUtils.formatNumber(orderDetails.getSale_price_total()));

        // This check runs after the ship-flag check, so a completed line has Shipment disabled
        // whatever its flag. An open line gets Save re-enabled with its original background.
        if (orderDetails.getDeliver_status().equals("1")) {
            holder.mButtonShipment.setEnabled(false);
            holder.mButtonShipment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            holder.mTextViewDeliverStatus.setText("Completed");
            holder.mTextViewDeliverStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTextViewDeliverStatus.setBackground(context.getResources().getDrawable(R.drawable.close_task_bg));
            holder.mButtonSave.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            holder.mButtonSave.setEnabled(false);

        } else {
            holder.mButtonSave.setEnabled(true);
            AppUtils.restoreBackground(holder.mButtonSave, holder.saveBackground);
            holder.mTextViewDeliverStatus.setText("Open");
            holder.mTextViewDeliverStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTextViewDeliverStatus.setBackground(context.getResources()
                    .getDrawable(R.drawable.in_progress_report_bg));
        }
        holder.lblProductValue.setText("Item Price(" + currencySymbol + ")");

        // Company type 5 switches the discount labels to scheme wording and hides the tax row;
        // other types leave these views unchanged.
        int userType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        if (userType == 5) {
            holder.lblDiscountTotal.setText("Scheme Amt." + "(" + currencySymbol + ")");
            holder.lblDiscount.setText("Scheme %");
            holder.mLayoutTax.setVisibility(View.GONE);
        }

        holder.mTextViewTaskLabel.setText("Tax(" + currencySymbol + ")");
        holder.mTextVeiwLavelTotal.setText("Total(" + currencySymbol + ")");

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Holds one row's views and its edit logic. Every handler looks up its entry through
     * getAdapterPosition at the moment it runs, so it acts on whatever entry the holder is
     * currently bound to.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextVeiwLavelTotal)
        TextView mTextVeiwLavelTotal;
        @BindView(R.id.mTextViewTotalAmount)
        TextView mTextViewTotalAmount;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;
        @BindView(R.id.imgProductImage)
        ImageView imgProductImage;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewClientName)
        TextView mTextViewClientName;
        @BindView(R.id.mTextViewDateTime)
        TextView mTextViewDateTime;
        @BindView(R.id.mTextViewQTY)
        TextView mTextViewQTY;
        @BindView(R.id.mTextViewProductItemPrice)
        TextView mTextViewProductItemPrice;
        @BindView(R.id.bottomList)
        View bottomList;
        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.mTextViewDeliverStatus)
        TextView mTextViewDeliverStatus;
        @BindView(R.id.lblQty)
        TextView lblQty;
        @BindView(R.id.mEditTextProductQty)
        EditText mEditTextProductQty;
        @BindView(R.id.lblProductValue)
        TextView lblProductValue;
        @BindView(R.id.mTextViewItemPrice)
        TextView mTextViewItemPrice;
        @BindView(R.id.lblDiscount)
        TextView lblDiscount;
        @BindView(R.id.mEditTextDiscount)
        EditText mEditTextDiscount;
        @BindView(R.id.mTextViewDiscountPrice)
        TextView mTextViewDiscountPrice;
        @BindView(R.id.layoutDiscount)
        LinearLayout layoutDiscount;
        @BindView(R.id.lblDiscountTotal)
        TextView lblDiscountTotal;
        @BindView(R.id.lblTax)
        TextView lblTax;
        @BindView(R.id.mTextViewTax)
        TextView mTextViewTax;
        @BindView(R.id.mTextViewTaxPrice)
        TextView mTextViewTaxPrice;
        @BindView(R.id.mEditTextDeliveryQTy)
        EditText mEditTextDeliveryQTy;
        @BindView(R.id.mTextViewShippedQty)
        TextView mTextViewShippedQty;
        @BindView(R.id.mTextViewDeliveredQty)
        TextView mTextViewDeliveredQty;
        @BindView(R.id.lblOne)
        TextView lblOne;
        @BindView(R.id.lblTwo)
        TextView lblTwo;
        @BindView(R.id.mTextViewReturnedQty)
        TextView mTextViewReturnedQty;
        @BindView(R.id.mTextViewRejectedQty)
        TextView mTextViewRejectedQty;
        @BindView(R.id.mTextViewAcceptedQty)
        TextView mTextViewAcceptedQty;
        @BindView(R.id.mButtonSave)
        TextView mButtonSave;
        @BindView(R.id.mButtonShipment)
        TextView mButtonShipment;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.mTextViewTaskLabel)
        TextView mTextViewTaskLabel;
        @BindView(R.id.mLayoutTax)
        LinearLayout mLayoutTax;

        /**
         * These three are captured in the constructor before any bind changes them, so bind can
         * restore the originals on recycled holders.
         */
        ColorStateList dateTimeColors;
        Drawable.ConstantState shipmentBackground;
        Drawable.ConstantState saveBackground;
        /**
         * True only while onBindViewHolder sets the quantity and discount text; both text handlers
         * return at once while it is set.
         */
        boolean binding;


        public ViewHolder(View itemView) {
            super(itemView);

            // Binding must come first because the lines after it read the bound views. Binding
            // also attaches the quantity watcher, so that watcher is registered before the
            // discount watcher below.
            ButterKnife.bind(this, itemView);
            dateTimeColors = mTextViewDateTime.getTextColors();
            shipmentBackground = AppUtils.backgroundState(mButtonShipment);
            saveBackground = AppUtils.backgroundState(mButtonSave);

            // Any discount text other than an exact "0", including empty text, goes through
            // recalculateAmounts.
            mEditTextDiscount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An exact "0" skips recalculation. The percent and discount_total are stored as
                    // "0", the shown discount set to 0.00, and the sale total reset to the item total.
                    if (binding)
                        return;
                    if (!mEditTextDiscount.getText().toString().equals("0")) {
                        recalculateAmounts(2);
                    } else {
                        orderList.get(getAdapterPosition()).setDiscount_percent("0");
                        mTextViewDiscountPrice.setText("0.00");
                        orderList.get(getAdapterPosition()).setDiscount_total("0");
                        String itemTotal = orderList.get(getAdapterPosition()).getItem_total();
                        orderList.get(getAdapterPosition()).setSale_price_total(itemTotal);
                        mTextViewTotalAmount.setText(AppUtils.formatNumber(itemTotal));
                    }
                }


                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

        /**
         * Reads both fields and computes item total as item price × quantity, discount as percent
         * × item total / 100, and sale total as item total − discount, writing each value to its
         * view and to the row's entry. For example, price "12.50", quantity "2" and discount "10"
         * give 25.0, 2.5 and 22.5. Any exception is logged and the remaining steps are skipped,
         * leaving earlier writes in place.
         */
        private void recalculateAmounts(int update) {
            try {
                String discount = String.valueOf(mEditTextDiscount.getText().toString());
                String qty = String.valueOf(mEditTextProductQty.getText().toString());

                // Stays 0 when the quantity is "0" or empty, which later makes the discount step
                // skip the amounts.
                float totalPrice = 0;

                if (!(qty.equals("0") || qty.equals(""))) {
                    // Item price and quantity are parsed as float, so values such as "12.50" or
                    // "2.5" are accepted.
                    float perQty = Float.parseFloat(orderList.get(getAdapterPosition()).getItem_price());

                    float tempQty = Float.parseFloat(qty);
                    // calculate item total
                    totalPrice = perQty * tempQty;


                    // Stored as String.valueOf of the float, for example "25.0", while the view
                    // shows the formatted value.
                    orderList.get(getAdapterPosition()).setItem_total(String.valueOf(totalPrice));
                    mTextViewItemPrice.setText(AppUtils.formatNumber(String.valueOf(totalPrice)));

                    //set order qty
                    orderList.get(getAdapterPosition()).setOrder_qty(qty);

                    //final price
                    mTextViewTotalAmount.setText(AppUtils.formatNumber(String.valueOf(totalPrice)));
                    // Sale total is first set to the undiscounted item total. The discount step
                    // below overwrites it when it applies, so a discount of "0" leaves it equal to
                    // the item total.
                    orderList.get(getAdapterPosition()).setSale_price_total(String.valueOf(totalPrice));

                }


                // An empty quantity zeroes the stored order quantity and amounts. A quantity of
                // exactly "0" reaches neither block and leaves the stored values as they were.
                if (qty.equals("")) {
                    orderList.get(getAdapterPosition()).setItem_total("0");
                    mTextViewItemPrice.setText("0.00");

                    orderList.get(getAdapterPosition()).setOrder_qty("0");
                    mTextViewTotalAmount.setText("0.00");

                    orderList.get(getAdapterPosition()).setSale_price_total("0");

                    mTextViewDiscountPrice.setText("0.00");
                    orderList.get(getAdapterPosition()).setDiscount_total("0");

                }



                // Discount

                if (!(discount.equals("0") || discount.equals(""))) {
                    // With a zero total, only the percent is stored and the shown amounts are left
                    // unchanged.
                    if (totalPrice != 0) {
                        // For example, a discount of "10" on a total of 25.0 gives 2.5.
                        float tempDiscount = ((Float.parseFloat(discount) * totalPrice) / 100);

                        mTextViewDiscountPrice.setText(AppUtils.formatNumber(String.valueOf(tempDiscount)));
                        orderList.get(getAdapterPosition()).setDiscount_percent(discount);
                        orderList.get(getAdapterPosition()).setDiscount_total(String.valueOf(tempDiscount));
                        float saleTotal = (totalPrice - tempDiscount);
                        mTextViewTotalAmount.setText(AppUtils.formatNumber(String.valueOf(saleTotal)));
                        orderList.get(getAdapterPosition()).setSale_price_total(String.valueOf(saleTotal));
                    }
                    orderList.get(getAdapterPosition()).setDiscount_percent(discount);
                }


                // An empty discount resets the stored percent and discount total to "0"; the sale
                // total keeps the undiscounted value set above.
                if (discount.equals("")) {
                    mTextViewDiscountPrice.setText("0.00");
                    orderList.get(getAdapterPosition()).setDiscount_percent("0");

                    orderList.get(getAdapterPosition()).setDiscount_total("0");
                }

            } catch (Exception e) {
                Log.e("Exception=>", e.getMessage());
            }
        }


        /**
         * Acts only when a field loses focus. It rewrites the field with the value stored in the
         * entry, which undoes the blank left by the touch handler. Because the setText fires the
         * text handlers, the amounts are recomputed: a stored quantity of "0" that was blanked on
         * touch is written back as "0", and onQtyChange then zeroes the amounts.
         */
        @OnFocusChange({R.id.mEditTextDiscount, R.id.mEditTextProductQty})
        public void onFocusChange(View view, boolean hasFocus) {
            switch (view.getId()) {
                case R.id.mEditTextDiscount:
                    if (hasFocus)
                        return;
                    String pDiscountPercentage = String.valueOf(orderList.get(getAdapterPosition()).getDiscount_percent());

                    if (pDiscountPercentage.equals("0")) {
                        mEditTextDiscount.setText("0");


                    } else {
                        mEditTextDiscount.setText(pDiscountPercentage);
                    }

                    break;
                case R.id.mEditTextProductQty:
                    if (hasFocus)
                        return;
                    String pQty = String.valueOf(orderList.get(getAdapterPosition()).getOrder_qty());

                    if (pQty.equals("0")) {
                        mEditTextProductQty.setText("0");

                    } else {
                        mEditTextProductQty.setText(pQty);
                    }

                    break;
            }
        }

        /**
         * Runs on every quantity edit, including text set by focus and touch; text set by bind is
         * skipped. An exact "0" zeroes the three amount views and their stored amounts. Only
         * NumberFormatException is caught here.
         */
        @OnTextChanged(R.id.mEditTextProductQty)
        public void onQtyChange(CharSequence s, int start, int before, int count) {
            if (binding)
                return;
            try {
                if (!mEditTextProductQty.getText().toString().equals("0")) {
                    recalculateAmounts(1);
                } else {
                    orderList.get(getAdapterPosition()).setOrder_qty("0");
                    orderList.get(getAdapterPosition()).setItem_total("0");
                    orderList.get(getAdapterPosition()).setSale_price_total("0");
                    orderList.get(getAdapterPosition()).setDiscount_total("0");
                    mTextViewItemPrice.setText("0.00");
                    mTextViewDiscountPrice.setText("0.00");
                    mTextViewTotalAmount.setText("0.00");
                }

            } catch (NumberFormatException e) {
                e.getMessage();
            }


        }


        /**
         * Passes this row's OrderDetails, with any edits already written into it, to the listener.
         * A tap while the row has no position (-1) is ignored.
         */
        @OnClick({R.id.mButtonSave, R.id.mButtonShipment})
        public void onViewClicked(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.mButtonSave:
                    listener.onOrderComplete(orderList.get(getAdapterPosition()));
                    break;
                case R.id.mButtonShipment:
                    listener.onShipment(orderList.get(getAdapterPosition()));
                    break;
            }
        }

        /**
         * Runs on every touch event of either field, not just the first. It rewrites the field's
         * text from the entry: a stored "0" becomes empty so typing starts blank, and any other
         * value is written back unchanged. Each setText fires the text handlers; an empty
         * quantity, for instance, goes through recalculateAmounts, which stores quantity "0" and
         * zeroes the amounts. Returning false leaves the touch to the EditText so it still takes
         * focus.
         */
        @OnTouch({R.id.mEditTextDiscount, R.id.mEditTextProductQty})
        public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
            switch (view.getId()) {
                case R.id.mEditTextDiscount:

                    String pDiscountPercentage = String.valueOf(orderList.get(getAdapterPosition()).getDiscount_percent());

                    if (pDiscountPercentage.equals("0")) {
                        mEditTextDiscount.setText("");

                    } else {
                        mEditTextDiscount.setText(pDiscountPercentage);
                    }

                    break;
                case R.id.mEditTextProductQty:

                    String pQty = String.valueOf(orderList.get(getAdapterPosition()).getOrder_qty());

                    if (pQty.equals("0")) {
                        mEditTextProductQty.setText("");

                    } else {
                        mEditTextProductQty.setText(pQty);
                    }

                    break;
            }
            return false;
        }

    }

    /**
     * Callbacks for the actions of the edit order list.
     */
    public interface OrderActionListener {

        /**
         * Interface method onOrderComplete()
         *
         * @param object the order item to complete
         */
        void onOrderComplete(Object object);

        /**
         * Interface method onShipment()
         *
         * @param object the order item to ship
         */
        void onShipment(Object object);
    }
}
