// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar (not served): a strip of the dates in a range.
package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The library also offers selectDate and getSelectedDate; this stub has neither, and a date
 * becomes selected only when its cell is tapped.
 */
public class HorizontalCalendar {

    private final HorizontalCalendarView calendarView;
    private final List<Calendar> dates = new ArrayList<>();
    private final int datesOnScreen;
    private HorizontalCalendarListener listener;
    private int selected = -1;

    private HorizontalCalendar(Builder builder) {
        calendarView = (HorizontalCalendarView) builder.rootView.findViewById(builder.viewId);
        datesOnScreen = builder.datesOnScreen;
        Calendar day = (Calendar) builder.start.clone();
        while (!day.after(builder.end)) {
            dates.add((Calendar) day.clone());
            day.add(Calendar.DATE, 1);
        }
        calendarView.setLayoutManager(new LinearLayoutManager(calendarView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        calendarView.setAdapter(new DateAdapter());
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (listener != null) {
                    listener.onCalendarScroll(calendarView, dx, dy);
                }
            }
        });
    }

    public void setCalendarListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    private class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            int width = parent.getWidth() > 0 ? parent.getWidth() / datesOnScreen : ViewGroup.LayoutParams.WRAP_CONTENT;
            text.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setGravity(Gravity.CENTER);
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(text) { };
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (selected >= 0) {
                        notifyItemChanged(selected);
                    }
                    selected = position;
                    notifyItemChanged(position);
                    if (listener != null) {
                        listener.onDateSelected(dates.get(position), position);
                    }
                }
            });
            text.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    return listener != null && listener.onDateLongClicked(dates.get(position), position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            text.setText(DateFormat.format("EEE\nd\nMMM", dates.get(position)));
            text.setBackgroundColor(position == selected ? Color.LTGRAY : Color.TRANSPARENT);
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }

    public static class Builder {

        private final View rootView;
        private final int viewId;
        private Calendar start;
        private Calendar end;
        private int datesOnScreen = 5;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfDates) {
            datesOnScreen = numberOfDates;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }
}
