/*
 * Shows units of measurement one per row and reports a tapped row as its measurement text. The
 * click handler is set once per holder and reads the item at the holder's current adapter
 * position, so it follows whatever the row is bound to at tap time.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.UnitOfMeasurement;

import java.util.List;

/** Units of measurement to pick from; a tap reports the unit through OnMeasurementSelectListener. */
public class UnitMeasurementAdapter extends RecyclerView.Adapter<UnitMeasurementAdapter.ViewHolder> {

    private List<UnitOfMeasurement> items;
    private OnMeasurementSelectListener listener;

    public UnitMeasurementAdapter(Context context, List<UnitOfMeasurement> items, OnMeasurementSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label shown and the value reported on tap are the same getMeasurement string.
        holder.textView.setText(items.get(position).getMeasurement());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMeasurementSelected(items.get(getAdapterPosition()).getMeasurement());
                }
            });
        }
    }

    /**
     * Gets only the unit's text, not the UnitOfMeasurement object, so nothing else about the unit
     * is passed on.
     */
    public interface OnMeasurementSelectListener {
        void onMeasurementSelected(String unitOfMeasurement);
    }
}
