/*
 * Lists holiday dates as holiday_calendar_dates rows, showing each item's id as the title and its
 * code as the description. The list and the TabCallback are held from construction. A click on a
 * row's textView4 hands that row's item to onTab, which in CalenderListActivity asks whether to
 * delete it.
 */
package com.brirelix.module.activity.leave.calender;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.SpinnerItem;

import app.util.TabCallback;

import java.util.ArrayList;

public class HolidaCalenderDatesAdapter extends RecyclerView.Adapter<HolidaCalenderDatesAdapter.ViewHolder> {


    /**
     * Held as passed in. The activity builds a new adapter for each filter instead of changing
     * this list.
     */
    ArrayList<SpinnerItem> dates;
    TabCallback listener;

    public HolidaCalenderDatesAdapter(Context context, TabCallback listener, ArrayList<SpinnerItem> dates) {

        this.dates = dates;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SpinnerItem item = dates.get(position);
        holder.mTextViewTitle.setText(item.getId());
        holder.mTextViewDescription.setText(item.getCode());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holiday_calendar_dates, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * A non-static inner class, so its click listener can reach the adapter's dates and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewTitle)
        TextView mTextViewTitle;
        @BindView(R.id.mTextViewDescription)
        TextView mTextViewDescription;
        @BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.textView4)
        TextView textView4;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            textView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time, so a row that moved after binding still
                    // maps to the right item. NO_POSITION means the row is no longer bound, and
                    // the click is dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onTab(dates.get(position));
                    }


                }
            });
        }
    }


}
