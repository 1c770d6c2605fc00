/*
 * Shows the line items of an order in a RecyclerView and lets the user edit the delivered
 * quantity, complete an item or start a shipment. onCreateViewHolder inflates each row, and
 * ViewHolder binds its views through ButterKnife. The holder also records the original date color
 * and button backgrounds so they can be restored later. onBindViewHolder fills the row from the
 * OrderDetails string fields and sets every visibility and enabled state in both branches, because
 * holders are reused across rows. A text watcher writes a valid delivered quantity back into the
 * shared list. Button taps go through onViewClicked to OrderActionListener with the item at the
 * holder's current position.
 */
package com.brirelix.module.activity.order_new.order_list_new;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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

public class OrderDetailsAdapterNew extends RecyclerView.Adapter<OrderDetailsAdapterNew.ViewHolder> {

    Context context;
    /**
     * The caller's list is held by reference, and delivered-quantity edits change its items in
     * place.
     */
    ArrayList<OrderDetails> orderDetails;
    OrderActionListener listener;


    public OrderDetailsAdapterNew(Context context, ArrayList<OrderDetails> orderDetails, OrderActionListener listener) {
        this.context = context;
        this.orderDetails = orderDetails;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderDetails details = orderDetails.get(position);
        // The currency symbol is read from preferences on each bind, cast to String, and used as a
        // prefix on prices and column labels.
        String curr = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);

        holder.mTextViewProductName.setText(details.getProduct_name());

        // equals is called directly on the date value, so the date must not be null. An empty date
        // shows blank text in white.
        if (!details.getDeliver_date().equals("")) {
            holder.mTextViewDateTime.setText(details.getDeliver_date());
            // This restores the color saved at creation, because a reused holder may still have
            // white text from an earlier row.
            holder.mTextViewDateTime.setTextColor(holder.mDateTimeColors);
        } else {
            holder.mTextViewDateTime.setText("");
            holder.mTextViewDateTime.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.mLayoutTax.setVisibility(View.GONE);
        // A ship flag of "0" greys out and disables shipment. Any other value re-enables it and
        // restores the saved background.
        if (details.getShip_flag().equals("0")) {
            holder.mButtonShipment.setEnabled(false);
            holder.mButtonShipment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
        } else {
            holder.mButtonShipment.setEnabled(true);
            AppUtils.restoreBackground(holder.mButtonShipment, holder.mShipmentBackground);
        }
        // The previous watcher must be removed before the setText below. Otherwise it would fire
        // with the position and details of an earlier bind and overwrite another row's delivered
        // quantity.
        holder.mEditTextDeliveredQty.removeTextChangedListener(holder.deliveredQtyWatcher);
        holder.mEditTextDeliveredQty.setVisibility(View.VISIBLE);
        // A delivered quantity of "0" shows the ordered quantity instead. For example, order "12"
        // with deliver "0" shows "12.0", and deliver "7" shows "7.0". Text that is not a number
        // throws here during bind.
        if (details.getDeliver_qty().equals("0"))
            holder.mEditTextDeliveredQty.setText("" + Float.parseFloat(details.getOrder_qty()));
        else
            holder.mEditTextDeliveredQty.setText("" + Float.parseFloat(details.getDeliver_qty()));
        // These sections are hidden on every bind, even though their texts are still filled in
        // below.
        holder.mLayoutAcceptedQty.setVisibility(View.GONE);
        holder.mLayoutShippedQty.setVisibility(View.GONE);
        holder.mLayoutRejected.setVisibility(View.GONE);
        holder.mLayoutReturnedQty.setVisibility(View.GONE);
        holder.mTextViewBoxLabel.setVisibility(View.GONE);
        holder.mTextViewDeliveredQty.setVisibility(View.GONE);
        holder.mLayoutDeliveredQty.setBackground(null);

        holder.mTextViewClientName.setText(details.getClientName());

        holder.mTextViewProductItemPrice.setText(curr + " " +AppUtils.formatNumber(details.getItem_price()));
        holder.mTextViewQTY.setText("QTY : " + details.getOrder_qty());


        holder.mTextViewProductPrice.setText( curr + " " + AppUtils.formatNumber(details.getItem_price()));
        holder.mEditTextProductQty.setText(details.getOrder_qty());
        holder.mTextViewItemPrice.setText("" + AppUtils.formatNumber(details.getItem_total()));
        holder.mTextViewAcceptedQty.setText("" + Float.parseFloat(details.getAccepted_qty()));
        holder.mEditTextDiscount.setText(details.getDiscount_percent());
        holder.mTextViewDiscountPrice.setText("" + AppUtils.formatNumber(details.getDiscount_total()));
        holder.mTextViewTax.setText(details.getTax_percent());
        holder.mTextViewTaxPrice.setText("" + AppUtils.formatNumber(details.getTax_total()));
        holder.mTextViewDeliveredQty.setText("" + Float.parseFloat(details.getDeliver_qty()));
        holder.mTextViewShippedQty.setText(details.getShipeed_qty());
        holder.mTextViewRejectedQty.setText("" + Float.parseFloat(details.getRejected_qty()));
        holder.mTextViewReturnedQty.setText("" + Float.parseFloat(details.getReturned_qty()));
        holder.mTextViewTotalAmount.setText("" + AppUtils.formatNumber(details.getSale_price_total()));

        // Status "1" disables shipment even if ship_flag enabled it, and also locks save and the
        // delivered field. The else branch leaves shipment as ship_flag set it.
        if (details.getDeliver_status().equals("1")) {
            holder.mButtonShipment.setEnabled(false);
            holder.mButtonShipment.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            holder.mTextViewDeliverStatus.setText("Completed");
            holder.mTextViewDeliverStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTextViewDeliverStatus.setBackground(context.getResources().getDrawable(R.drawable.close_task_bg));
            holder.mButtonSave.setBackgroundColor(context.getResources().getColor(R.color.user_designation));
            holder.mButtonSave.setEnabled(false);
            holder.mEditTextDeliveredQty.setEnabled(false);
        } else {
            // This re-enable path is needed because a reused holder may still show a completed
            // row's grey, disabled state.
            AppUtils.restoreBackground(holder.mButtonSave, holder.mSaveBackground);
            holder.mButtonSave.setEnabled(true);
            holder.mEditTextDeliveredQty.setEnabled(true);
            holder.mTextViewDeliverStatus.setText("Open");
            holder.mTextViewDeliverStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTextViewDeliverStatus.setBackground(context.getResources().getDrawable(R.drawable.in_progress_report_bg));
        }


        // The watcher is kept on the holder so that the next bind of this holder can remove it
        // first.
        holder.mEditTextDeliveredQty.addTextChangedListener(holder.deliveredQtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with order quantity "10": typing "15" resets the text to "10.0" and
                // shows a toast. That reset fires this method again, and since "10.0" is not
                // greater, deliver_qty becomes "10.0". Typing "8" stores "8". Clearing the field
                // makes parseFloat throw, the exception is caught, and deliver_qty keeps its old
                // value.
                try {
                    String qty = holder.mEditTextDeliveredQty.getText().toString();
                    // This uses the position captured when the row was bound, not the holder's
                    // current adapter position.
                    float orderQty = Float.parseFloat(orderDetails.get(position).getOrder_qty());
                    if (Float.parseFloat(qty) > orderQty) {
                        holder.mEditTextDeliveredQty.setText("" + Float.parseFloat(details.getOrder_qty()));
                        AppUtils.showToast(context, context.getString(R.string.more_qty_msg));
                    } else
                        orderDetails.get(position).setDeliver_qty(qty);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        holder.lblQty.setText("Quantity");
        holder.lblProductValue.setText("Retailer Price(" + curr + ")");
        holder.lblDiscount.setText("Scheme %");
        holder.lblDiscountTotal.setText("Scheme Amt.(" + curr + ")");

        // setTextSize with a float uses sp units, so the labels are 11sp on every bind.
        float size = 11;

        holder.lblQty.setTextSize(size);
        holder.lblProductValue.setTextSize(size);
        holder.lblDiscount.setTextSize(size);
        holder.lblDiscountTotal.setTextSize(size);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it gives the row its layout params, and
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_details_item_view, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so the caller must notify the adapter after changing its
        // size.
        return orderDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProductImage)
        ImageView imgProductImage;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;

        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.textView2)
        TextView textView2;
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
        @BindView(R.id.mTextViewBoxLabel)
        TextView mTextViewBoxLabel;
        @BindView(R.id.mTextViewDeliveredLabel)
        TextView mTextViewDeliveredLabel;
        @BindView(R.id.mEditTextDeliveryQTy)
        EditText mEditTextDeliveryQTy;
        @BindView(R.id.mTextViewDeliveredQty)
        TextView mTextViewDeliveredQty;
        @BindView(R.id.mEditTextDeliveredQty)
        EditText mEditTextDeliveredQty;
        @BindView(R.id.mLayoutDeliveredQty)
        LinearLayout mLayoutDeliveredQty;
        @BindView(R.id.mEditTextAcceptedQTy)
        EditText mEditTextAcceptedQTy;
        @BindView(R.id.mTextViewAcceptedQty)
        TextView mTextViewAcceptedQty;
        @BindView(R.id.mLayoutAcceptedQty)
        LinearLayout mLayoutAcceptedQty;
        @BindView(R.id.mTextViewShippedQty)
        TextView mTextViewShippedQty;
        @BindView(R.id.mLayoutShippedQty)
        LinearLayout mLayoutShippedQty;
        @BindView(R.id.mTextViewReturnedQty)
        TextView mTextViewReturnedQty;
        @BindView(R.id.mLayoutReturnedQty)
        LinearLayout mLayoutReturnedQty;
        @BindView(R.id.mTextViewRejectedQty)
        TextView mTextViewRejectedQty;
        @BindView(R.id.mLayoutRejected)
        LinearLayout mLayoutRejected;
        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.mButtonSave)
        TextView mButtonSave;
        @BindView(R.id.mButtonShipment)
        TextView mButtonShipment;
        @BindView(R.id.layoutOrder)
        LinearLayout layoutOrder;

        /**
         * These are captured in the constructor, before any bind changes the views, and are used
         * to undo the changes that binds make.
         */
        ColorStateList mDateTimeColors;
        Drawable.ConstantState mShipmentBackground;
        Drawable.ConstantState mSaveBackground;
        TextWatcher deliveredQtyWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These reads depend on ButterKnife.bind having filled the fields on the line above.
            mDateTimeColors = mTextViewDateTime.getTextColors();
            mShipmentBackground = AppUtils.backgroundState(mButtonShipment);
            mSaveBackground = AppUtils.backgroundState(mButtonSave);
        }

        /**
         * Both buttons use the holder's current adapter position, not the position captured at
         * bind time. A tap while the row has no position (-1) is ignored.
         */
        @OnClick({R.id.mButtonSave, R.id.mButtonShipment})
        public void onViewClicked(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.mButtonSave:
                    listener.onOrderComplete(orderDetails.get(getAdapterPosition()));
                    break;
                case R.id.mButtonShipment:
                    listener.onShipment(orderDetails.get(getAdapterPosition()));
                    break;
            }
        }
    }

    /**
     * The adapter passes the row's OrderDetails item typed as Object. onOrderComplete comes from
     * the save button and onShipment from the shipment button.
     */
    public interface OrderActionListener {
        void onShipment(Object orderDetails);

        void onOrderComplete(Object orderDetails);
    }
}
