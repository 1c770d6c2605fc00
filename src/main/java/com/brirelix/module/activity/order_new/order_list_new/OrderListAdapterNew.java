/*
 * Shows a list of orders in a RecyclerView and reports button taps back to the screen that owns
 * the list. onCreateViewHolder inflates one row layout per holder. The holder's constructor binds
 * its views, hides the rows that are never used and wires its click handlers. onBindViewHolder
 * then fills the row from the Order at that position: formatted amounts, a status badge, and
 * edit/delete actions shown only for open orders. Taps find the Order at the holder's current
 * position and pass it to the OrderActionListener supplied at construction. The orders list and
 * the listener are shared by every holder through the enclosing adapter.
 */
package com.brirelix.module.activity.order_new.order_list_new;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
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
import com.brirelix.module.activity.order.orderList.Order;

import util.AppUtils;

import java.util.ArrayList;

public class OrderListAdapterNew extends RecyclerView.Adapter<OrderListAdapterNew.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy. Binding and clicks index into it directly, so
     * its size must match what the RecyclerView was last told.
     */
    ArrayList<Order> orders;
    Context context;
    /**
     * Called by every holder's onClick. It must be non-null before the first tap.
     */
    OrderActionListener listener;

    /**
     * Stores the three references. Any exception thrown while doing so is printed and construction
     * still completes.
     */
    public OrderListAdapterNew(Context context, ArrayList<Order> orders, OrderActionListener listener) {
        try {
            this.context = context;
            this.orders = orders;
            this.listener = listener;
            int companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Rewrites every row field that changes between orders, because holders are recycled and would
     * otherwise show the previous order's values. The amounts go through AppUtils.formatNumber,
     * and the "" + prefix turns each result into the text that is set.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            final Order order = orders.get(position);
            holder.mTextViewProductName.setText("" + order.getOrder_ref());
            String amount = AppUtils.formatNumber(order.getTax_total());
            holder.mTextViewTaxPrice.setText("" + amount);
            amount = AppUtils.formatNumber(order.getDiscount_total());
            holder.mTextViewDiscountPrice.setText("" + amount);
            amount = AppUtils.formatNumber(order.getItem_price_total());
            holder.mTextViewItemPrice.setText("" + amount);
            amount = AppUtils.formatNumber(order.getOrder_price_total());
            holder.mTextViewTotalAmount.setText("" + amount);
            // An empty outstanding value skips formatNumber entirely. The text view is only
            // written when there is a number to format.
            if (!order.getTotal_payment_outstandings().equals("")) {
                amount = AppUtils.formatNumber(order.getTotal_payment_outstandings());
                holder.mTextViewOutstanding.setText("" + amount);
            }
            if (!order.getTotal_payment_recived().equals("")) {
                amount = AppUtils.formatNumber(order.getTotal_payment_recived());
                holder.mTextViewPaymentCollected.setText("" + amount);
            }
            // These three rows are hidden on every bind, before the status branch runs. Nothing
            // later in this method makes them visible again.
            holder.mLayoutOutstanding.setVisibility(View.GONE);
            holder.mLayoutPaymentCollection.setVisibility(View.GONE);
            holder.mLayoutTax.setVisibility(View.GONE);
            // Status "0" shows a white "Open" badge and makes the complete button usable.
            if (order.getStatus().equals("0")) {
                holder.mTextViewProductPrice.setTextColor(context.getResources().getColor(R.color.white));
                holder.mTextViewProductPrice.setBackground(context.getResources().getDrawable(R.drawable.in_progress_report_bg));
                holder.mTextViewProductPrice.setText("Open");
                holder.mButtonCompleteOrder.setEnabled(true);
                // Puts back the button background that was captured in the holder's constructor.
                // This is needed because a recycled holder may still carry the flat colour set by
                // the "1" branch.
                AppUtils.restoreBackground(holder.mButtonCompleteOrder, holder.completeBackground);
            } else if (order.getStatus().equals("1")) {
                holder.mTextViewProductPrice.setText("Completed");
                holder.mTextViewProductPrice.setTextColor(context.getResources().getColor(R.color.white));
                holder.mTextViewProductPrice.setBackground(context.getResources().getDrawable(R.drawable.close_task_bg));
                // Completed orders disable the complete button; open orders re-enable it.
                holder.mButtonCompleteOrder.setEnabled(false);
                // Replaces the button's background with a solid colour. That is why the "0" branch
                // restores the saved state rather than just re-enabling the button.
                holder.mButtonCompleteOrder.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            }
            holder.layoutDiscount.setVisibility(View.VISIBLE);
            holder.mTextViewCreatedBy.setText(order.getUser_name());
            holder.mTextViewDateTime.setText(order.getOrder_date());
            // The preference is read on every bind and defaults to 1 when it is unset. Only the
            // value 5 changes the row: for example, an unset preference gives 1 and the default
            // labels stay, while 5 relabels the value and discount headings with the rupee sign.
            int companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
            if (companyType == 5) {
                holder.mLayoutTax.setVisibility(View.GONE);
                holder.lblProductValue.setText("Retailer Price(\u20b9)");
                holder.lblDiscountTotal.setText("Scheme Amt.(\u20b9)");
            }

            holder.textViewClientName.setText(order.getLocation_name());
            // Edit and delete are hidden first and then shown only for status "0". Without the
            // reset, a holder reused from an open order would keep both actions visible on a
            // completed one.
            holder.mTextViewEdit.setVisibility(View.GONE);
            holder.mTextViewDelete.setVisibility(View.GONE);
            if(order.getStatus().equals("0")){
                holder.mTextViewEdit.setVisibility(View.VISIBLE);
                holder.mTextViewDelete.setVisibility(View.VISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed only so the row gets the right layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Declared as an inner, non-static class so that onClick can reach the adapter's orders list
     * and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewDateTime)
        TextView mTextViewDateTime;
        @BindView(R.id.textViewClientName)
        TextView textViewClientName;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewExpand)
        TextView mTextViewExpand;
        @BindView(R.id.lblQty)
        TextView lblQty;
        @BindView(R.id.mEditTextProductQty)
        EditText mEditTextProductQty;
        @BindView(R.id.lblProductValue)
        TextView lblProductValue;
        @BindView(R.id.mTextViewItemPrice)
        TextView mTextViewItemPrice;
        @BindView(R.id.mTextViewCreatedBy)
        TextView mTextViewCreatedBy;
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
        @BindView(R.id.mTextViewOutstanding)
        TextView mTextViewOutstanding;
        @BindView(R.id.mLayoutOutstanding)
        LinearLayout mLayoutOutstanding;
        @BindView(R.id.mTextViewPaymentCollected)
        TextView mTextViewPaymentCollected;
        @BindView(R.id.mLayoutPaymentCollection)
        LinearLayout mLayoutPaymentCollection;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.mButtonSave)
        TextView mButtonCompleteOrder;
        @BindView(R.id.mButtonPay)
        TextView mButtonPayment;
        @BindView(R.id.mButtonShipment)
        TextView mButtonShipment;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.card6)
        CardView card6;
        @BindView(R.id.mTextViewDelete)
        TextView mTextViewDelete;
        @BindView(R.id.mTextViewEdit)
        TextView mTextViewEdit;
        /**
         * Captured once in the constructor, before any bind changes the button. It is the state
         * that the open-order branch restores.
         */
        Drawable.ConstantState completeBackground;

        /**
         * ButterKnife.bind must come first so that every field is set before it is used. The
         * background is captured next, while the button still has its layout background. The
         * remaining steps hide rows and inputs that are never shown, and route every action view
         * to this holder's onClick. Payment and shipment have click handlers but start hidden, and
         * nothing in this adapter shows them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            completeBackground = AppUtils.backgroundState(mButtonCompleteOrder);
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
            mButtonCompleteOrder.setOnClickListener(this);
            mButtonPayment.setOnClickListener(this);
            mButtonShipment.setOnClickListener(this);
            mButtonPayment.setVisibility(View.GONE);
            mButtonShipment.setVisibility(View.GONE);
            mTextViewEdit.setOnClickListener(this);
            mTextViewDelete.setOnClickListener(this);
            layoutOrder.setOnClickListener(this);
        }

        /**
         * Dispatches on the tapped view's id, looks up the Order at the holder's current adapter
         * position, and passes it to the matching listener method.
         */
        @Override
        public void onClick(View v) {
            // The position is read at click time, so the Order matches the current list. During a
            // pending layout after a removal, getAdapterPosition() is NO_POSITION (-1), and
            // the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                // This is the complete-order button: its field is mButtonCompleteOrder, but its
                // view id is mButtonSave.
                case R.id.mButtonSave:
                    progressBar.setVisibility(View.GONE);
                    listener.onOrderComplete(orders.get(getAdapterPosition()));
                    break;
                case R.id.mButtonPay:
                    progressBar.setVisibility(View.GONE);
                    listener.onPayment(orders.get(getAdapterPosition()));
                    break;
                case R.id.mButtonShipment:
                    listener.onShipment(orders.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewEdit:
                    listener.onEditOrder(orders.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewDelete:
                    listener.onDeleteOrder(orders.get(getAdapterPosition()));
                    break;
                case R.id.layoutOrder:
                    listener.onOrderSelected(orders.get(getAdapterPosition()));
                    break;
                default:
            }
        }
    }

    /**
     * Every callback receives the tapped Order typed as Object, so implementers must cast it back
     * to Order.
     */
    public interface OrderActionListener {
        void onOrderComplete(Object order);

        void onPayment(Object order);

        void onShipment(Object order);

        void onEditOrder(Object order);

        void onDeleteOrder(Object order);

        void onOrderSelected(Object order);
    }
}
