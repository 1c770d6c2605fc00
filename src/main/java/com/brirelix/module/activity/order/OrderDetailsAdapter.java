/*
 * Shows a list of OrderDetails as rows in a RecyclerView and reports save and shipment taps to a
 * listener supplied by the caller. onCreateViewHolder inflates a row, and the ViewHolder binds its
 * widgets and records the original date colours and button backgrounds. onBindViewHolder fills the
 * row from the item at that position. Where a recycled row may have been greyed out or recoloured,
 * it puts back the recorded looks. Taps go through onViewClicked, which looks up the current item
 * and calls the listener. The list is held by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.brirelix.module.activity.order;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.OrderDetails;

import util.AppUtils;

import java.util.ArrayList;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    Context context;
    /**
     * The same list object the caller passed in; getItemCount, onBindViewHolder and the click
     * handler all read it, so it must not be null.
     */
    ArrayList<OrderDetails> orderDetailsList;
    /**
     * Called from the holder on each tap; a null listener fails at the first tap.
     */
    OrderActionListener listener;

    public OrderDetailsAdapter(Context context, ArrayList<OrderDetails> orderDetailsList, OrderActionListener orderActionListener) {
        this.context = context;
        this.orderDetailsList = orderDetailsList;
        listener = orderActionListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // RecyclerView supplies a position within 0..getItemCount()-1.
        OrderDetails orderDetails = orderDetailsList.get(position);
        holder.mTextViewProductName.setText(orderDetails.getProduct_name());
        // Read on every bind and put in front of prices and labels; the cast assumes the stored
        // preference is a String.
        String currencySymbol = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);

        // The deliver date must not be null. A recycled row may still have white text from an
        // earlier empty date, so the non-empty branch restores the colours saved in the holder
        // constructor.
        if (!orderDetails.getDeliver_date().equals("")) {
            holder.mTextViewDateTime.setText(orderDetails.getDeliver_date());
            holder.mTextViewDateTime.setTextColor(holder.dateTextColors);
        } else {
            holder.mTextViewDateTime.setText(String.valueOf(""));
            holder.mTextViewDateTime.setTextColor(context.getResources().getColor(R.color.white));
        }
        // A ship flag of "0" disables the shipment button and recolours it with user_designation.
        // Any other value enables it with its layout background.
        if (orderDetails.getShip_flag().equals("0")) {
            holder.mButtonShipment.setEnabled(false);
            holder.mButtonShipment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
        } else {
            holder.mButtonShipment.setEnabled(true);
            // Restoring the saved background undoes any user_designation colour a recycled row may
            // still show.
            AppUtils.restoreBackground(holder.mButtonShipment, holder.shipmentBackground);
        }

        holder.mTextViewClientName.setText(orderDetails.getClientName());
        holder.mTextViewProductItemPrice.setText(currencySymbol + " " + orderDetails.getItem_price());

        // Shows the raw order quantity string, e.g. "3" gives "QTY : 3".
        holder.mTextViewQTY.setText("QTY : " + orderDetails.getOrder_qty());
        // The item price appears in two views, both with the currency symbol and a space in front.
        holder.mTextViewProductPrice.setText(currencySymbol + " " + orderDetails.getItem_price());
        holder.mEditTextProductQty.setText(orderDetails.getOrder_qty());
        holder.mTextViewItemPrice.setText(String.valueOf("" + AppUtils.formatNumber(orderDetails.getItem_total())));
        // Parsing as a float normalises the text, e.g. "5" shows as "5.0"; an empty or non-numeric
        // quantity throws NumberFormatException, as do the delivered, rejected and returned
        // quantities below.
        holder.mTextViewAcceptedQty.setText("" + Float.parseFloat(orderDetails.getAccepted_qty()));
        holder.mEditTextDiscount.setText(orderDetails.getDiscount_percent());
        holder.mTextViewDiscountPrice.setText(String.valueOf("" + AppUtils.formatNumber(orderDetails.getDiscount_total())));
        holder.mTextViewTax.setText(orderDetails.getTax_percent());
        holder.mTextViewTaxPrice.setText("" + AppUtils.formatNumber(orderDetails.getTax_total()));

        holder.mTextViewDeliveredQty.setText(String.valueOf(Float.parseFloat(orderDetails.getDeliver_qty())));
        // The shipped quantity is shown as received, without the float parsing used for the other
        // quantities.
        holder.mTextViewShippedQty.setText(orderDetails.getShipeed_qty());
        holder.mTextViewRejectedQty.setText(String.valueOf(Float.parseFloat(orderDetails.getRejected_qty())));
        holder.mTextViewReturnedQty.setText(String.valueOf(Float.parseFloat(orderDetails.getReturned_qty())));
        holder.mTextViewTotalAmount.setText("" + AppUtils.formatNumber(orderDetails.getSale_price_total()));

        // This check runs after the ship flag check, so a delivered item always ends with the
        // shipment button disabled whatever its ship flag. For example, ship flag "1" with deliver
        // status "1" still disables it.
        if (orderDetails.getDeliver_status().equals("1")) {
            holder.mButtonShipment.setEnabled(false);
            holder.mButtonShipment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            holder.mTextViewDeliverStatus.setText("Completed");
            holder.mTextViewDeliverStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTextViewDeliverStatus.setBackground(context.getResources().getDrawable(R.drawable.close_task_bg));
            holder.mButtonSave.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            holder.mButtonSave.setEnabled(false);

        } else {
            // Open items re-enable save and restore its saved background, but leave the shipment
            // button as the ship flag check set it.
            holder.mTextViewDeliverStatus.setText("Open");
            holder.mButtonSave.setEnabled(true);
            AppUtils.restoreBackground(holder.mButtonSave, holder.saveBackground);
            holder.mTextViewDeliverStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTextViewDeliverStatus.setBackground(context.getResources().getDrawable(R.drawable.in_progress_report_bg));
        }

        // The labels embed the symbol, e.g. "$" gives "Item Price($)"; mTextViewTaskLabel carries
        // the tax label.
        holder.lblProductValue.setText("Item Price(" + currencySymbol + ")");
        holder.lblDiscountTotal.setText("Discount(" + currencySymbol + ")");
        holder.mTextViewTaskLabel.setText("Tax(" + currencySymbol + ")");
        holder.mTextVeiwLavelTotal.setText("Total(" + currencySymbol + ")");
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_details_item_view_other_company, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return orderDetailsList.size();
    }

    /**
     * An inner, non-static class, so click handling can reach the adapter's list and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProductImage)
        ImageView imgProductImage;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.lblDiscountTotal)
        TextView lblDiscountTotal;
        @BindView(R.id.mTextVeiwLavelTotal)
        TextView mTextVeiwLavelTotal;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.mTextViewTaskLabel)
        TextView mTextViewTaskLabel;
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
        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.lblOne)
        TextView lblOne;
        @BindView(R.id.lblTwo)
        TextView lblTwo;
        @BindView(R.id.mTextViewTotalAmount)
        TextView mTextViewTotalAmount;
        @BindView(R.id.mButtonSave)
        TextView mButtonSave;
        @BindView(R.id.mButtonShipment)
        TextView mButtonShipment;
        @BindView(R.id.mTextViewReturnedQty)
        TextView mTextViewReturnedQty;
        @BindView(R.id.mTextViewRejectedQty)
        TextView mTextViewRejectedQty;
        @BindView(R.id.mTextViewAcceptedQty)
        TextView mTextViewAcceptedQty;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;
        /**
         * These are captured at construction, before any bind changes them, so onBindViewHolder
         * can put them back on recycled rows.
         */
        ColorStateList dateTextColors;
        Drawable.ConstantState saveBackground;
        Drawable.ConstantState shipmentBackground;

        public ViewHolder(View view) {
            super(view);
            // Binding must come first, because the captures below read fields that stay null until
            // bind fills them.
            ButterKnife.bind(this, view);
            dateTextColors = mTextViewDateTime.getTextColors();
            saveBackground = AppUtils.backgroundState(mButtonSave);
            shipmentBackground = AppUtils.backgroundState(mButtonShipment);
        }

        @OnClick({R.id.mButtonSave, R.id.mButtonShipment})
        public void onViewClicked(View view) {
            int id = view.getId();
            // The adapter position takes pending list changes into account. NO_POSITION means the
            // row is being removed or not yet laid out, and returning early avoids get(-1).
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The view id shows which of the two bound views was tapped; any other id is ignored.
            if (id == R.id.mButtonSave) {
                listener.onOrderComplete(orderDetailsList.get(position));
            } else if (id == R.id.mButtonShipment) {
                listener.onShipment(orderDetailsList.get(position));
            }
        }
    }

    /**
     * Both callbacks receive the OrderDetails of the tapped row typed as Object, so implementers
     * must cast it.
     */
    public interface OrderActionListener {
        void onOrderComplete(Object orderDetails);

        void onShipment(Object orderDetails);
    }
}
