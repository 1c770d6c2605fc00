/*
 * Lists GstRate items, one per custom_spinner_items row, showing each rate as text in textView.
 * Each holder puts a click listener on its whole row when it is created. A tap looks up the item
 * at the holder's current adapter position and passes that item's rate string to the
 * GstSelectListener. The list is held by reference, so later changes the caller makes to it affect
 * the count and the items looked up on click.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.addproduct.GstRate;

import java.util.List;

public class GSTAdapter extends RecyclerView.Adapter<GSTAdapter.ViewHolder> {

    private List<GstRate> items;

    GstSelectListener listener;

    public GSTAdapter(Context context, List<GstRate> items,GstSelectListener listener) {
        this.items = items;
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GstRate gstRate = items.get(position);

        // String.valueOf turns a null rate into the text "null" instead of throwing.
        holder.textView.setText(String.valueOf(gstRate.getRate()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Set once per holder, not per bind. The position is read when the tap happens, so a
            // recycled holder reports the rate of whatever item it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemSelected(items.get(getAdapterPosition()).getRate());

                }
            });
        }
    }

    /**
     * Receives the rate string of the tapped row.
     */
    public interface GstSelectListener{
        void onItemSelected(String gstRate);
    }
}
