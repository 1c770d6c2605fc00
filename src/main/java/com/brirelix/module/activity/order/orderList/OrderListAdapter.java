/*
 * Shows a list of orders in a RecyclerView and passes taps on each row to a caller-supplied
 * onOrderClick listener. onCreateViewHolder inflates order_list_item_view. The ViewHolder binds
 * its views, saves the three action buttons' original backgrounds and hides the row's unused
 * fields once. onBindViewHolder fills a row from the Order at its position: formatted amounts,
 * currency labels, a status badge, and which of the shipment, complete, payment, edit and delete
 * actions are available. Every holder shares the list and listener, and onClick reads the Order at
 * the holder's current adapter position before calling the matching listener method.
 */
package com.brirelix.module.activity.order.orderList;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import util.AppUtils;

import java.util.ArrayList;

/**
 * The adapter keeps the caller's list by reference, so changes to that list reach the rows only
 * after the adapter is notified of them.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    Context context;
    ArrayList<Order> arrayList;
    onOrderClick onOrderClick;
    int companyType;

    /**
     * The context is used for preferences, colors and drawables during binding; the listener
     * receives every row action.
     */
    public OrderListAdapter(Context context, ArrayList<Order> orderArrayList, OrderListAdapter.onOrderClick onOrderClick) {
        this.context = context;
        this.arrayList = orderArrayList;
        this.onOrderClick = onOrderClick;
        this.companyType = (Integer) AppUtils.getPref(context, "COMPANY_TYPE", 1);
    }

    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item_view, parent, false);
        return new OrderListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // Strips the grouping commas from a formatted amount
    private String getTotalAmount(String amount) {
        // Example: "12,34,567.89" becomes "1234567.89". A string without commas comes back
        // unchanged, and an empty string gives an empty one.
        String total = "";
        for (int i = 0; i < amount.length(); i++) {
            if (amount.charAt(i) != ',') {
                total = total + amount.charAt(i);
            }
        }
        return total;
    }

    // Re-enables a button and restores the background it had when the row was inflated
    private void enableButton(TextView button, Drawable.ConstantState background) {
        button.setEnabled(true);
        AppUtils.restoreBackground(button, background);
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.ViewHolder holder, int position) {
        try {
            // A Resources.NotFoundException or NumberFormatException thrown below ends binding
            // early and is only printed. The views not yet set then keep whatever this holder
            // showed before, which may be another order's values.
            final Order order = arrayList.get(position);

            // The currency symbol is read on every bind and placed in all the amount labels below.
            String currencySymbol = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);

            holder.mTextViewProductName.setText("" + order.getOrder_ref());

            // These four totals go through AppUtils.formatNumber with no empty check; only the
            // outstanding and received amounts below are checked for an empty string.
            String taxValue = AppUtils.formatNumber(order.getTax_total());
            holder.mTextViewTaxPrice.setText("" + taxValue);

            String discountPrice = AppUtils.formatNumber(order.getDiscount_total());

            holder.mTextViewDiscountPrice.setText("" + discountPrice);

            String itemPrice = AppUtils.formatNumber(order.getItem_price_total());

            holder.mTextViewItemPrice.setText("" + itemPrice);
            String totalAmountValue = AppUtils.formatNumber(order.getOrder_price_total());

            holder.mTextViewTotalAmount.setText("" + totalAmountValue);

            // An empty value clears the text view, so a recycled row shows nothing from before.
            if (!order.getTotal_payment_outstandings().equals("")) {
                String outs = AppUtils.formatNumber(order.getTotal_payment_outstandings());

                holder.mTextViewOutstanding.setText("" + outs);
            } else {
                holder.mTextViewOutstanding.setText("");
            }

            if (!order.getTotal_payment_recived().equals("")) {
                String paymentColected = AppUtils.formatNumber(order.getTotal_payment_recived());

                holder.mTextViewPaymentCollected.setText("" + paymentColected);
            } else {
                holder.mTextViewPaymentCollected.setText("");
            }


            // Buttons are first re-enabled with their original backgrounds, then disabled as this
            // order requires, so a disabled state does not carry over when the holder is reused.
            enableButton(holder.mButtonShipment, holder.shipmentBackground);
            enableButton(holder.mButtonCompleteOrder, holder.completeBackground);
            enableButton(holder.mButtonPayment, holder.paymentBackground);
            // Ship flag "0" disables the shipment button and paints it with the user_designation
            // color. Any other value leaves it enabled from the reset above.
            if (order.getShip_flag().equals("0")) {
                holder.mButtonShipment.setEnabled(false);
                holder.mButtonShipment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            }

            holder.mTextViewCreatedBy.setText(order.getUser_name());

            // The status picks the badge shown in mTextViewProductPrice: "0" is Open, and "1" is
            // Completed, which also disables shipment and complete. Any other status changes
            // neither the badge nor those buttons.
            if (order.getStatus().equals("0")) {
                holder.mTextViewProductPrice.setTextColor(context.getResources().getColor(R.color.white));
                holder.mTextViewProductPrice.setBackground(context.getResources().getDrawable(R.drawable.in_progress_report_bg));
                holder.mTextViewProductPrice.setText("Open");

            } else if (order.getStatus().equals("1")) {
                holder.mButtonShipment.setEnabled(false);
                holder.mButtonShipment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));

                holder.mTextViewProductPrice.setText("Completed");
                holder.mTextViewProductPrice.setTextColor(context.getResources().getColor(R.color.white));
                holder.mTextViewProductPrice.setBackground(context.getResources().getDrawable(R.drawable.close_task_bg));

                holder.mButtonCompleteOrder.setEnabled(false);
                holder.mButtonCompleteOrder.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            }


            holder.layoutDiscount.setVisibility(View.VISIBLE);
            // The payment button is disabled only when the outstanding amount parses to exactly
            // zero. "0" or "0.00" disables it, "150.5" keeps it enabled, and an empty value skips
            // the check. A non-numeric value throws NumberFormatException, caught at the end, so
            // the date, labels and edit/delete visibility are then not updated.
            if (!order.getTotal_payment_outstandings().equals("")) {
                if (Float.parseFloat(order.getTotal_payment_outstandings()) == 0) {
                    holder.mButtonPayment.setEnabled(false);
                    holder.mButtonPayment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));

                }
            }

            holder.mTextViewDateTime.setText(order.getOrder_date());


            holder.lblProductValue.setText("Order Value(₹)");
            holder.textViewClientName.setText(order.getLocation_name());
            // Each label gets the symbol in parentheses, so with "$" the total label reads "Total
            // ($)". lblProductValue receives three texts in turn and shows the last one set, the
            // item price label.
            holder.lblProductValue.setText("Order Value (" + currencySymbol + ")");
            holder.lblProductValue.setText("Item Price (" + currencySymbol + ")");
            holder.lblDiscountTotal.setText("Discount (" + currencySymbol + ")");
            holder.lblTaxValue.setText("Tax (" + currencySymbol + ")");
            holder.lblTotalValue.setText("Total (" + currencySymbol + ")");

            // Edit and delete are hidden first and shown again only for status "0", so a holder
            // reused from an open order does not keep them for a completed one.
            holder.mTextViewEdit.setVisibility(View.GONE);
            holder.mTextViewDelete.setVisibility(View.GONE);

            if (order.getStatus().equals("0")) {
                holder.mTextViewEdit.setVisibility(View.VISIBLE);
                holder.mTextViewDelete.setVisibility(View.VISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Callbacks for the row actions. Each receives the Order of the tapped row as an Object, so
     * implementers cast it back.
     */
    public interface onOrderClick {
        void onOrderSelected(Object object);

        void onPayment(Object object);

        void onShipment(Object object);

        void onOrderComplete(Object object);

        void onEditOrder(Object object);

        void onDeleteOrder(Object object);
    }

    /**
     * One holder per row view. It is also the click listener for the six tappable views and tells
     * them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        @BindView(R.id.mButtonSave)
        TextView mButtonCompleteOrder;

        @BindView(R.id.mTextViewDelete)
        TextView mTextViewDelete;

        @BindView(R.id.mTextViewEdit)
        TextView mTextViewEdit;

        @BindView(R.id.layoutDiscount)
        LinearLayout layoutDiscount;

        @BindView(R.id.mTextViewDateTime)
        TextView mTextViewDateTime;

        @BindView(R.id.lblDiscountTotal)
        TextView lblDiscountTotal;

        @BindView(R.id.lblTaxValue)
        TextView lblTaxValue;

        @BindView(R.id.lblTotalValue)
        TextView lblTotalValue;

        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;

        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;

        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;

        @BindView(R.id.mTextViewCreatedBy)
        TextView mTextViewCreatedBy;

        @BindView(R.id.lblQty)
        TextView lblQty;

        @BindView(R.id.mEditTextProductQty)
        EditText mEditTextProductQty;

        @BindView(R.id.mTextViewItemPrice)
        TextView mTextViewItemPrice;

        @BindView(R.id.lblDiscount)
        TextView lblDiscount;

        @BindView(R.id.mEditTextDiscount)
        EditText mEditTextDiscount;

        @BindView(R.id.mTextViewDiscountPrice)
        TextView mTextViewDiscountPrice;

        @BindView(R.id.lblTax)
        TextView lblTax;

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

        @BindView(R.id.lblOne)
        TextView lblOne;

        @BindView(R.id.lblTwo)
        TextView lblTwo;

        @BindView(R.id.lblProductValue)
        TextView lblProductValue;

        @BindView(R.id.textViewClientName)
        TextView textViewClientName;

        @BindView(R.id.mTextViewPaymentCollected)
        TextView mTextViewPaymentCollected;

        @BindView(R.id.mTextViewOutstanding)
        TextView mTextViewOutstanding;

        @BindView(R.id.mButtonPay)
        TextView mButtonPayment;

        @BindView(R.id.mButtonShipment)
        TextView mButtonShipment;

        @BindView(R.id.mLayoutOutstanding)
        LinearLayout mLayoutOutstanding;

        @BindView(R.id.mLayoutPaymentCollection)
        LinearLayout mLayoutPaymentCollection;

        /**
         * The background states of the shipment, complete and payment buttons as inflated.
         * enableButton restores them because disabling replaces the background with a flat color.
         */
        Drawable.ConstantState shipmentBackground;
        Drawable.ConstantState completeBackground;
        Drawable.ConstantState paymentBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, before any bind has recolored the buttons, so they
            // hold the layout's own backgrounds.
            shipmentBackground = AppUtils.backgroundState(mButtonShipment);
            completeBackground = AppUtils.backgroundState(mButtonCompleteOrder);
            paymentBackground = AppUtils.backgroundState(mButtonPayment);

            // The fields this list never uses are hidden, and the two EditTexts disabled, once per
            // holder. onBindViewHolder does not touch them, so they stay that way through
            // recycling.
            layoutOrder.setVisibility(View.VISIBLE);
            mEditTextDiscount.setEnabled(false);
            mEditTextProductQty.setEnabled(false);

            lblDiscount.setVisibility(View.GONE);
            lblQty.setVisibility(View.GONE);
            lblTax.setVisibility(View.GONE);

            mEditTextProductQty.setVisibility(View.GONE);
            mEditTextDiscount.setVisibility(View.GONE);

            mTextViewTax.setVisibility(View.GONE);
            lblOne.setVisibility(View.GONE);
            lblTwo.setVisibility(View.GONE);
            mTextViewExpand.setVisibility(View.GONE);

            // The whole row (layoutOrder) opens the order, while the buttons and the edit and
            // delete texts trigger their own actions.
            mButtonCompleteOrder.setOnClickListener(this);
            mButtonPayment.setOnClickListener(this);
            mButtonShipment.setOnClickListener(this);
            mTextViewEdit.setOnClickListener(this);
            mTextViewDelete.setOnClickListener(this);
            layoutOrder.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The Order is looked up by getAdapterPosition() at click time, so it follows the list
            // after moves. That position is -1 while the item is being removed, and such clicks
            // are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Ids not listed here do nothing. Only the payment and complete actions hide the
            // progress bar before calling the listener.
            switch (view.getId()) {
                case R.id.mButtonPay:
                    progressBar.setVisibility(View.GONE);
                    onOrderClick.onPayment(arrayList.get(getAdapterPosition()));
                    break;

                case R.id.mButtonSave:
                    progressBar.setVisibility(View.GONE);
                    onOrderClick.onOrderComplete(arrayList.get(getAdapterPosition()));

                    break;
                case R.id.layoutOrder:
                    onOrderClick.onOrderSelected(arrayList.get(getAdapterPosition()));
                    break;

                case R.id.mButtonShipment:
                    onOrderClick.onShipment(arrayList.get(getAdapterPosition()));
                    break;

                case R.id.mTextViewEdit:
                    onOrderClick.onEditOrder(arrayList.get(getAdapterPosition()));
                    break;

                case R.id.mTextViewDelete:
                    onOrderClick.onDeleteOrder(arrayList.get(getAdapterPosition()));
                    break;
            }
        }
    }


}
