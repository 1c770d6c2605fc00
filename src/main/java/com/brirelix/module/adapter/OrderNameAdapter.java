/*
 * Lists orders by their reference in a RecyclerView and reports the tapped Order to an
 * OrderSelectionListener. Each row uses the client-name item layout. The click listener is set
 * once per holder and looks up the order by the holder's current position at the moment of the
 * tap.
 */
package com.brirelix.module.adapter;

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
import com.brirelix.module.activity.order.orderList.Order;

import java.util.ArrayList;

public class OrderNameAdapter extends RecyclerView.Adapter<OrderNameAdapter.ViewHolder> {
    OrderSelectionListener listener;
    ArrayList<Order> orders;

    /**
     * orderList is stored by reference, so changes the owner makes appear only after it calls a
     * notify method.
     */
    public OrderNameAdapter(Context context,
            ArrayList<Order> orderList, OrderSelectionListener listener) {
        orders = orderList;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(
                R.id.textViewClientNames)
        TextView textViewClientNames;
        @BindView(
                R.id.nav_header)
        RelativeLayout navHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener covers the whole row and is created once per holder. The position is
            // therefore read at click time, not captured at bind time, which keeps it correct
            // after rows move.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the row is being removed or has not yet been laid out;
                    // returning here avoids calling get(-1).
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onOrderSelected(orders.get(position));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.client_name_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Order order = orders.get(position);
        // Only the order reference is written into the row.
        holder.textViewClientNames.setText(order.getOrder_ref());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public interface OrderSelectionListener {
        void onOrderSelected(Object object);
    }
}
