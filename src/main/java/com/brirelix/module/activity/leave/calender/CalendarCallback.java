/*
 * Interface with two callbacks: one when loading starts, and one that receives the date items to
 * show.
 */
package com.brirelix.module.activity.leave.calender;

import com.brirelix.module.adapter.SpinnerItem;

import java.util.ArrayList;

public interface CalendarCallback {
    void onLoadStart();
    void showCalendarItems(ArrayList<SpinnerItem> dates);
}
