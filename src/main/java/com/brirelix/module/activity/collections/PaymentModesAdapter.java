/*
 * Shows a list of payment modes in a RecyclerView, with each row reusing the client name item
 * layout to show one mode's name. The adapter reads from the list it was given and does not copy
 * it. Tapping a row sends that mode's name to the PaymentSelectionListener.
 */
package com.brirelix.module.activity.collections;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import java.util.ArrayList;

public class PaymentModesAdapter extends RecyclerView.Adapter<PaymentModesAdapter.MyViewHolder> {
    ArrayList<PaymentMode> items;
    PaymentSelectionListener listener;


    public PaymentModesAdapter(Context context, ArrayList<PaymentMode> paymentModes, PaymentSelectionListener listener) {
        this.items=paymentModes;
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PaymentMode paymentMode=items.get(position);
        holder.textViewClientNames.setText(paymentMode.getPaymentMode());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.client_name_item_view, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if(items!=null)
            return items.size();
        return 0;
    }


    public interface PaymentSelectionListener {
        public void onPaymentSelectedName(String name);
    }




    /**
     * Not static, so each holder can reach the adapter's items and listener when a row is tapped.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.textViewClientNames)
        TextView textViewClientNames;
        @BindView(R.id.nav_header)
        RelativeLayout navHeader;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the holder is being removed or is not yet laid out, so
            // such taps are ignored instead of causing a bad index.
            if (position == RecyclerView.NO_POSITION)
                return;
            // The name is read from items at tap time, so it reflects the list as it is when the
            // tap happens.
            listener.onPaymentSelectedName(items.get(position).getPaymentMode());
        }


    }
}
