/*
 * Shows one editable row per OrderDetails for building a shipment and writes the user's delivered
 * quantity back into each item. onBindViewHolder fills the read-only quantities and computes how
 * much of the order can still be delivered. It then fills the delivered field with either that
 * amount or text the user typed earlier. A per-row TextWatcher caps numeric entries so that
 * delivered plus in-shipment plus accepted stays within the ordered quantity. The watcher stores
 * the result through setRemainceQTy and records the raw text in mEnteredQty. The list given to the
 * constructor is used as is, so changes to it appear only after the adapter is notified.
 */
package com.brirelix.module.activity.order.orderList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.OrderDetails;

import util.AppUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

public class CreateShipmentOrderAdapter extends RecyclerView.Adapter<CreateShipmentOrderAdapter.ViewHolder> {

    /**
     * Used only for the gray text color and the over-quantity toast.
     */
    Context context;
    /**
     * Shared with the caller rather than copied; items are read by position and changed through
     * setRemainceQTy.
     */
    ArrayList<OrderDetails> orderDetails;
    /**
     * Keyed by object identity, so two OrderDetails that compare equal still keep separate
     * entries. It holds the last delivered text per item, so a rebound row shows what the user
     * typed.
     */
    private final Map<OrderDetails, String> mEnteredQty = new IdentityHashMap<>();

    public CreateShipmentOrderAdapter(Context context, ArrayList<OrderDetails> orderDetails) {
        this.context = context;
        this.orderDetails = orderDetails;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.imgProductImage)
        ImageView imgProductImage;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewProductPrice)
        TextView mTextViewProductPrice;
        @BindView(R.id.mTextViewProductQTY)
        TextView mTextViewProductQTY;
        @BindView(R.id.textView6)
        TextView textView6;
        @BindView(R.id.mEditTextOrderedQty)
        EditText mEditTextOrderedQty;
        @BindView(R.id.mEditTextDeliveredQty)
        EditText mEditTextDeliveredQty;
        @BindView(R.id.mEditTextShipQty)
        EditText mEditTextShipQty;

        @BindView(R.id.mEditTextReturnQty)
        EditText mEditTextReturnQty;
        @BindView(R.id.mEditTextRejectedQty)
        EditText mEditTextRejectedQty;
        @BindView(R.id.mEditTextAcceptedQty)
        EditText mEditTextAcceptedQty;
        @BindView(R.id.mCheckBox)
        CheckBox mCheckBox;
        /**
         * The watcher currently attached to mEditTextDeliveredQty, kept so the next bind can
         * remove it before setting text and adding a new one.
         */
        TextWatcher deliveredQtyWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.create_shipment_item_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Every quantity below goes through Float.parseFloat with no guard, so each must hold a
        // number such as "10" or "2.5". The field shows the float's string form, so "10" appears
        // as "10.0".
        final OrderDetails orderDetail = orderDetails.get(position);

        viewHolder.mTextViewProductName.setText(orderDetail.getProduct_name());
        viewHolder.mTextViewProductPrice.setText("INR " + AppUtils.formatNumber(orderDetail.getItem_price()));
        viewHolder.mEditTextOrderedQty.setText("" + Float.parseFloat(orderDetail.getOrder_qty()));
        viewHolder.mEditTextOrderedQty.setEnabled(false);
        viewHolder.mEditTextShipQty.setText("" + Float.parseFloat(orderDetail.getShipeed_qty()));
        viewHolder.mEditTextAcceptedQty.setText("" + Float.parseFloat(orderDetail.getAccepted_qty()));

        // Quantity still available for delivery: ordered minus (in shipment + accepted)
        float deliverQty = Float.parseFloat(orderDetails.get(position).getOrder_qty()) - (Float.parseFloat(orderDetails.get(position).getInship_qty()) + Float.parseFloat(orderDetails.get(position).getAccepted_qty()));
        // For an order of 10 with 3 in shipment and 2 accepted, deliverQty is 10 - (3 + 2) = 5.0.
        // The old watcher comes off first so the setText calls below neither run the cap on this
        // text nor write it into mEnteredQty.
        if (viewHolder.deliveredQtyWatcher != null) {
            viewHolder.mEditTextDeliveredQty.removeTextChangedListener(viewHolder.deliveredQtyWatcher);
        }
        // No saved text means the user has not edited this item yet, so the remaining amount
        // becomes both the field text and the item's remaince value. Otherwise the saved text is
        // restored and the item keeps the value the watcher last stored.
        String enteredQty = mEnteredQty.get(orderDetail);
        if (enteredQty == null) {
            orderDetail.setRemainceQTy(String.valueOf(deliverQty));
            viewHolder.mEditTextDeliveredQty.setText("" + deliverQty);
        } else {
            viewHolder.mEditTextDeliveredQty.setText(enteredQty);
        }
        // When shipped equals ordered, compared exactly as floats, the field is disabled and
        // grayed. This method never re-enables it or restores the color, so the holder keeps that
        // state.
        if (Float.parseFloat(orderDetail.getShipeed_qty()) == Float.parseFloat(orderDetail.getOrder_qty())) {
            viewHolder.mEditTextDeliveredQty.setEnabled(false);
            viewHolder.mEditTextDeliveredQty.setTextColor(context.getResources().getColor(R.color.gray_color));
        }

        viewHolder.mEditTextRejectedQty.setText("" + Float.parseFloat(orderDetail.getRejected_qty()));
        viewHolder.mEditTextReturnQty.setText("" + Float.parseFloat(orderDetail.getReturned_qty()));


        // The watcher captures position and viewHolder from this bind. It is registered only after
        // every setText above, so it reacts to later edits alone.
        viewHolder.deliveredQtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty or non-numeric input makes parseFloat throw. The catch stores "0", so a
                // cleared field ships none of that line.
                try {
                    // Reads the field itself rather than charSequence; by the time onTextChanged
                    // runs, both hold the new text.
                    String deliverQty = viewHolder.mEditTextDeliveredQty.getText().toString();
                    float deliverQtyAvilble = Float.parseFloat(orderDetails.get(position).getOrder_qty()) - (Float.parseFloat(orderDetails.get(position).getInship_qty()) + Float.parseFloat(orderDetails.get(position).getAccepted_qty()));

                    float orderQty = Float.parseFloat(orderDetails.get(position).getOrder_qty());
                    float deliveryQty = Float.parseFloat(deliverQty);
                    float accepted = Float.parseFloat(orderDetails.get(position).getAccepted_qty());
                    float shipped = Float.parseFloat(orderDetails.get(position).getInship_qty());

                    // Clamp the entered quantity so the total never exceeds the ordered quantity
                    float finalQty = deliveryQty + accepted + shipped;
                    // With an order of 10, 3 in shipment and 2 accepted, typing 7 gives 12 > 10,
                    // so the field resets to "5.0", remaince becomes "5.0" and a toast appears.
                    // Typing 4 gives 9, so remaince becomes "4" as typed.
                    if (finalQty > orderQty) {
                        // This setText re-enters onTextChanged with "5.0". That totals exactly 10,
                        // takes the else branch and records the text before the outer call
                        // continues.
                        viewHolder.mEditTextDeliveredQty.setText("" + deliverQtyAvilble);
                        orderDetails.get(position).setRemainceQTy(String.valueOf(deliverQtyAvilble));
                        AppUtils.showToast(context, context.getString(R.string.more_qty_msg));
                    } else {
                        orderDetails.get(position).setRemainceQTy(deliverQty);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    orderDetails.get(position).setRemainceQTy("0");
                }
                // Runs on every path, the catch included, so the map always holds the field's
                // current text. An empty field stores "", and the next bind shows "" instead of
                // the computed remainder.
                mEnteredQty.put(orderDetails.get(position), viewHolder.mEditTextDeliveredQty.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        viewHolder.mEditTextDeliveredQty.addTextChangedListener(viewHolder.deliveredQtyWatcher);


    }

    @Override
    public int getItemCount() {

        return orderDetails.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot in the list rather than a particular item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for a position with the
        // same type, which here means the same position. Per-row state such as a disabled
        // delivered field therefore stays with that row.
        return position;
    }
}
