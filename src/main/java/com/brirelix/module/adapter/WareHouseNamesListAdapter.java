/*
 * Warehouse picker list in which each row shows a warehouse name and a tap passes that warehouse
 * to WareHouseListener. The holder is its own click listener and resolves the warehouse by adapter
 * position at tap time, while onBindViewHolder only writes the name.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.WareHouses;

import java.util.ArrayList;

/**
 * Warehouse picker rows showing the name. A tap hands the WareHouses item to the listener.
 */
public class WareHouseNamesListAdapter extends RecyclerView.Adapter<WareHouseNamesListAdapter.ViewHolder> {

    private final ArrayList<WareHouses> wareHouses;
    private final WareHouseListener listener;

    public WareHouseNamesListAdapter(Context context, ArrayList<WareHouses> wareHouses, WareHouseListener listener) {
        this.wareHouses = wareHouses;
        this.listener = listener;
    }

    public interface WareHouseListener {
        /**
         * Typed as Object, so the receiver must cast back to WareHouses. This adapter always
         * passes a WareHouses item.
         */
        void onHouseSelect(Object wareHouse);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item comes from the list given to the constructor, which the adapter holds
            // without copying, so edits to that list appear here once the adapter is notified.
            listener.onHouseSelect(wareHouses.get(getAdapterPosition()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_spinner_items, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.textView.setText(wareHouses.get(i).getName());
    }

    @Override
    public int getItemCount() {
        return wareHouses.size();
    }
}
