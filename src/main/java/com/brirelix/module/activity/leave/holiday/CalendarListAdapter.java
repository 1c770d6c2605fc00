/*
 * Shows a list of CalenderMaster entries as rows that display the calendar name, and reports taps
 * through CalendarSelectListener. A tap on the row selects, a tap on textView3 edits and a tap on
 * textView4 deletes. Each callback receives the entry at the holder's current adapter position in
 * the list the adapter was built with. The adapter holds the caller's list directly, so the row
 * count and every lookup follow whatever that list contains.
 */
package com.brirelix.module.activity.leave.holiday;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.CalenderMaster;

import java.util.ArrayList;

public class CalendarListAdapter extends RecyclerView.Adapter<CalendarListAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in; getItemCount, binding and all click lookups read
     * it.
     */
    ArrayList<CalenderMaster> calendars;
    Context context;
    CalendarSelectListener listener;

    public CalendarListAdapter(Context context, ArrayList<CalenderMaster> calendars, CalendarSelectListener listener) {
        this.context = context;
        this.calendars = calendars;
        this.listener = listener;
    }

    /**
     * Each callback receives a CalenderMaster typed as Object, so implementers must cast it.
     */
    public interface CalendarSelectListener {
        void onItemSelect(Object data);

        void onItemEdit(Object data);

        void onItemDelete(Object data);
    }


    @Override
    public CalendarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View item = LayoutInflater.from(context).inflate(R.layout.calendar_item_view, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CalenderMaster calendar = calendars.get(position);
        holder.mTextViewTitle.setText(calendar.getCalendar_name());
    }


    @Override
    public int getItemCount() {
        return calendars.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewTitle)
        TextView mTextViewTitle;
        @BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.textView4)
        TextView textView4;


        public ViewHolder(View view) {
            super(view);
            // Fills the bound fields and attaches the edit and delete click listeners through the
            // generated binding class.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time rather than bind time, so the entry
                    // matches the row's current place in the list.
                    listener.onItemSelect(calendars.get(getAdapterPosition()));

                }
            });
        }

        @OnClick({R.id.textView3, R.id.textView4})
        public void onViewClicked(View view) {
            // Dispatches on the clicked view's id because one method serves both text views.
            switch (view.getId()) {
                case R.id.textView3:
                    listener.onItemEdit(calendars.get(getAdapterPosition()));
                    break;
                case R.id.textView4:
                    listener.onItemDelete(calendars.get(getAdapterPosition()));
                    break;
            }
        }
    }
}
