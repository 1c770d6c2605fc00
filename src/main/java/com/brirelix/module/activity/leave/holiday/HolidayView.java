/*
 * Callback the presenter uses to hand a loaded calendar list to the screen.
 */
package com.brirelix.module.activity.leave.holiday;

import com.brirelix.module.adapter.datamodel.CalenderMaster;

import java.util.ArrayList;

public interface HolidayView {

    void showCalendars(ArrayList<CalenderMaster> calenderMasters);
}
