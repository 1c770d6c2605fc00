/*
 * Drives two server calls that share one reply handler: fetching a calendar's holiday dates for
 * the activity, and adding a date through a dialog. showCreateDialog builds the dialog. Tapping
 * its year field asks the embedded HolidayPresenter for calendars, which arrive in showCalendars
 * as a filterable list, and picking one in onItemSelect records calendarId. The date field opens
 * DatePickerHelper, whose choice returns in setFromDate. onResponse uses fetchMode to read each
 * reply either as a date list for view.showCalendarItems or as an add result that closes the
 * dialog.
 */
package com.brirelix.module.activity.leave.calender;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brirelix.R;
import com.brirelix.module.activity.leave.holiday.CalendarListAdapter;
import com.brirelix.module.activity.leave.holiday.HolidayPresenter;
import com.brirelix.module.activity.leave.holiday.HolidayView;
import com.brirelix.module.adapter.SpinnerItem;
import com.brirelix.module.adapter.datamodel.CalenderMaster;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;

import app.net.HttpRequestTask;
import util.AppUtils;
import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalenderPresenter implements HttpRequestTask.RequestCallback, HolidayView, CalendarListAdapter.CalendarSelectListener, DatePickerCallback {

    /**
     * These three views point into the most recent dialog and stay null until showCreateDialog
     * runs. setFromDate, onItemSelect and showCalendars write to them.
     */
    EditText dateEdit;
    EditText yearEdit;
    RecyclerView calendarRecycler;
    private String companyId;
    DatePickerHelper datePicker;
    Context context;
    /**
     * Receives fetched dates, and onLoadStart after an add reply. On this screen it is
     * CalenderListActivity.
     */
    CalendarCallback view;
    private Dialog dialog;
    HolidayPresenter holidayPresenter;
    /**
     * Full list from the latest showCalendars, used as the source when the year field filters the
     * list.
     */
    private ArrayList<CalenderMaster> calendars;
    /**
     * Starts at 0. fetchHolidays sets it to 1, and save sets it back to 0. When it is 1,
     * onResponse parses the reply as a date list; otherwise it treats the reply as an add result.
     */
    private int fetchMode;
    ApiInterface apiInterface;
    /**
     * Stays empty until a calendar is picked in the dialog list, and save shows "Select year"
     * while it is empty. Each new dialog clears it.
     */
    private String calendarId = "";

    public CalenderPresenter(Context context, CalendarCallback view) {
        this.context = context;
        this.view = view;
        // This presenter is the HolidayView of its own HolidayPresenter. Calendars loaded from the
        // dialog therefore arrive in showCalendars here, not in the activity.
        holidayPresenter = new HolidayPresenter(context, this);
        String userId = (String) AppUtils.getPref(context, "USER_ID", 2);
        companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
        datePicker = new DatePickerHelper(context, this);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
    }

    /**
     * Builds a fresh adapter with this presenter as the CalendarSelectListener, so a tapped row
     * reaches onItemSelect.
     */
    private void setCalendarList(ArrayList<CalenderMaster> data) {
        CalendarListAdapter calendarListAdapter = new CalendarListAdapter(context, data, this);
        calendarRecycler.setLayoutManager(new LinearLayoutManager(context));
        calendarRecycler.setAdapter(calendarListAdapter);
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public void onResponse(String response) {
        // Each date object must hold all six keys. A single missing key throws JSONException, so
        // nothing reaches the view and the activity's loader keeps spinning.
        if (fetchMode == 1) {
            try {
                ArrayList<SpinnerItem> dates = new ArrayList<>();
                JSONObject responseObj = new JSONObject(response);
                JSONArray datesArray = responseObj.getJSONArray("holidayCalenederDates");
                for (int i = 0; i < datesArray.length(); i++) {
                    JSONObject object1 = datesArray.getJSONObject(i);
                    String holidayDesc = object1.getString("holiday_desc");
                    String holiday_date = object1.getString("holiday_date");
                    String calendar_id = object1.getString("calendar_id");
                    String id = object1.getString("id");
                    String calendar_year = object1.getString("calendar_year");
                    String calendar_name = object1.getString("calendar_name");
                    // Fields go into SpinnerItem slots by position, not by meaning: description
                    // into id, date into email, calendar_id into code, row id into description,
                    // year into phone, and calendar name into name. HolidaCalenderDatesAdapter
                    // shows id and code, and the activity's search matches on id.
                    SpinnerItem item = new SpinnerItem();
                    item.setId(holidayDesc);
                    item.setEmail(holiday_date);
                    item.setCode(calendar_id);
                    item.setDescription(id);
                    item.setPhone(calendar_year);
                    item.setName(calendar_name);
                    dates.add(item);
                }
                view.showCalendarItems(dates);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Response=>", response);
            // Only the exact, case-sensitive text Success counts as added. Any other reply,
            // including an error body, closes the dialog with the retry message. view.onLoadStart
            // runs in both cases.
            if (response.equals("Success")) {
                if (dialog != null) {
                    dialog.dismiss();
                    AppUtils.showMessage(context, "Calendar added successfully.");
                }
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                    AppUtils.showMessage(context, context.getString(R.string.try_again));
                }
            }
            view.onLoadStart();
        }
    }

    @Override
    public void setFromDate(String date) {
        // Called by DatePickerHelper with the chosen date. On save, this text is sent unchanged as
        // holiday_date.
        dateEdit.setText(date);
    }

    @Override
    public void setToDate(String date) {

    }

    @Override
    public void onItemEdit(Object data) {

    }

    @Override
    public void onItemSelect(Object data) {
        // Setting yearEdit's text fires afterTextChanged, which rebuilds the hidden list filtered
        // to the picked name. The calendar name shown here is later sent as calendar_year, while
        // calendarId alone decides whether save proceeds.
        CalenderMaster calendar = (CalenderMaster) data;
        calendarId = calendar.getCalendar_id();
        calendarRecycler.setVisibility(View.GONE);
        yearEdit.setText(calendar.getCalendar_name());
    }

    @Override
    public void showCalendars(ArrayList<CalenderMaster> calenderMasters) {
        // Shows the list only once the data arrives. calendarRecycler must already exist, so
        // showCreateDialog has to have run first.
        calendars = calenderMasters;
        calendarRecycler.setVisibility(View.VISIBLE);
        setCalendarList(calenderMasters);
    }

    @Override
    public void onItemDelete(Object data) {

    }

    public void showCreateDialog() {

        try {
            // Reset so that a calendar picked in an earlier dialog cannot satisfy this dialog's
            // check.
            calendarId = "";
            dialog = new Dialog(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.create_calendar_date_dialog, null, false);
            dialog.setContentView(dialogView);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            // The dialog is not cancelable, so only Cancel or a save reply in onResponse closes
            // it.
            dialog.setCancelable(false);
            dialog.show();

            // Views are looked up after show(). A missing id makes a later call throw, and the
            // catch at the end of this method only logs it.
            dateEdit = (EditText) dialog.findViewById(R.id.mEdiTextTeamName);
            yearEdit = (EditText) dialog.findViewById(R.id.mEdiTextTeamYear);
            EditText description = (EditText) dialog.findViewById(R.id.mEdiTextDescription);
            calendarRecycler = (RecyclerView) dialog.findViewById(R.id.recyclerView);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
            LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(R.id.mButtonLayout);
            Button save = (Button) dialog.findViewById(R.id.btnSave);
            Button cancel = (Button) dialog.findViewById(R.id.btnCancel);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dismiss() closes the window, and the next showCreateDialog builds a new
                    // one anyway.
                    dialog.dismiss();
                }
            });


            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in the order network, date, calendar, and the first failure picks
                    // the message. For example, with the date empty and no calendar picked, the
                    // user sees Select date.
                    String message = "";
                    if (AppUtils.isNetworkConnected(context)) {
                        String fromDate = CalenderPresenter.this.dateEdit.getText().toString();
                        String descriptionText = description.getText().toString();
                        String year = CalenderPresenter.this.yearEdit.getText().toString();
                        if (!fromDate.isEmpty()) {
                            if (!calendarId.equals("")) {

                                try {
                                    // The buttons stay hidden and the progress bar shown until
                                    // onResponse dismisses the dialog.
                                    progressBar.setVisibility(View.VISIBLE);
                                    buttonLayout.setVisibility(View.GONE);
                                    // The company id is read from preferences again here, not
                                    // taken from the companyId field.
                                    String comapnyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
                                    String fuserId = (String) AppUtils.getPref(context, "USER_ID", 2);
                                    JSONObject dataObject = new JSONObject();
                                    dataObject.put("company_id", comapnyId);
                                    dataObject.put("holiday_calender_id", calendarId);
                                    dataObject.put("calendar_year", year);
                                    dataObject.put("holiday_date", fromDate);
                                    dataObject.put("holiday_desc", descriptionText);
                                    String data = dataObject.toString();
                                    // Set just before sending so onResponse reads the reply as an
                                    // add result. fetchHolidays sets it to 1, so whichever request
                                    // was sent last decides how the next reply is read.
                                    fetchMode = 0;
                                    HttpRequestTask requestTask = new HttpRequestTask("https://service.example/eTrackV1.5/webapi/holiday/addHolidayCalendarDates", data, "POST", CalenderPresenter.this);
                                    requestTask.execute();
                                    // Returning here skips the message at the end, which is meant
                                    // only for failed checks.
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }

                            } else {
                                message = "Select year";
                            }
                        } else {
                            message = "Select date";
                        }
                    } else {
                        message = context.getResources().getString(R.string.no_internet_connection);
                    }
                    AppUtils.showMessage(context, message);
                }
            });


            yearEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Nothing is filtered before the first calendars arrive. Matching is a
                    // case-insensitive substring test on the calendar name, so typing 'gen' keeps
                    // 'General'. Empty text shows the whole list.
                    if (calendars != null) {
                        ArrayList<CalenderMaster> filterdList;
                        String newText = CalenderPresenter.this.yearEdit.getText().toString();
                        if (newText.equals("")) {
                            filterdList = calendars;

                        } else {
                            filterdList = new ArrayList<>();
                            for (int i = 0; i < calendars.size(); i++) {
                                if (calendars.get(i).getCalendar_name().toLowerCase().contains(newText.toLowerCase())) {
                                    filterdList.add(calendars.get(i));
                                }
                            }

                        }
                        setCalendarList(filterdList);
                    }
                }
            });


            dateEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int action = event.getAction();

                    // ACTION_MASK strips the pointer index bits so only the action is compared.
                    // Returning false lets the field still handle the touch itself.
                    switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            int itemId = v.getId();
                            if (itemId == R.id.mEdiTextTeamName) {
                                datePicker.open();
                            }

                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_OUTSIDE:
                        default:
                            break;
                    }

                    return false;
                }
            });

            // Every tap on the year field requests the calendars again. The result arrives in
            // showCalendars, which shows the list.
            yearEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int action = event.getAction();

                    switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            int itemId = v.getId();
                            if (itemId == R.id.mEdiTextTeamYear) {
                                holidayPresenter.loadCalendars(companyId);
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_OUTSIDE:
                        default:
                            break;
                    }

                    return false;
                }
            });
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
    }

    /**
     * Sets fetchMode to 1 before sending, so the reply is parsed as a date list for
     * view.showCalendarItems. The activity passes the calendar name as year.
     */
    public void fetchHolidays(String companyId, String calendarId, String year) {
        try {
            fetchMode = 1;

            JSONObject dataObject = new JSONObject();
            dataObject.put("company_id", companyId);
            dataObject.put("holiday_calender_id", calendarId);
            dataObject.put("calendar_year", year);
            String data = dataObject.toString();
            HttpRequestTask requestTask = new HttpRequestTask("https://service.example/eTrackV1.5/webapi/holiday/getHolidayCalendarDates", data, "POST", CalenderPresenter.this);
            requestTask.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
