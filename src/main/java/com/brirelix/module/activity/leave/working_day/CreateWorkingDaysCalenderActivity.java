/*
 * Lets a user pick a calendar year and tick the weekdays that count as working days, then posts
 * that choice to the leave web service. onCreate binds the views, reads the company id from
 * preferences and asks HolidayPresenter to load calendars. The year spinner gets its adapter only
 * inside showCalendars. onViewClicked reads the spinner and the seven check boxes into a JSON body
 * and sends it with HttpRequestTask. The reply comes back to onResponse, which shows a toast and
 * closes the screen on success.
 */
package com.brirelix.module.activity.leave.working_day;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.leave.holiday.HolidayPresenter;
import com.brirelix.module.activity.leave.holiday.HolidayView;
import com.brirelix.module.adapter.datamodel.CalenderMaster;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateWorkingDaysCalenderActivity extends AppCompatActivity implements HttpRequestTask.RequestCallback, HolidayView {

    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mSpinner)
    Spinner mSpinner;
    @BindView(R.id.mCheckBoxMonday)
    CheckBox mCheckBoxMonday;
    @BindView(R.id.mCheckBoxTuesday)
    CheckBox mCheckBoxTuesday;
    @BindView(R.id.mCheckBoxWednesday)
    CheckBox mCheckBoxWednesday;
    @BindView(R.id.mCheckBoxThursday)
    CheckBox mCheckBoxThursday;
    @BindView(R.id.mCheckBoxFriday)
    CheckBox mCheckBoxFriday;
    @BindView(R.id.mCheckBoxSaturday)
    CheckBox mCheckBoxSaturday;
    @BindView(R.id.mCheckBoxSunday)
    CheckBox mCheckBoxSunday;
    HolidayPresenter holidayPresenter;
    /**
     * Created anew on each showCalendars call. Until then the spinner has no adapter, so
     * getSelectedItem in onViewClicked returns null and the save is refused as if no year were
     * chosen.
     */
    private ArrayAdapter<CharSequence> yearAdapter;
    /**
     * Read once in onCreate from the COMPANY_ID preference and sent as company_id in every save
     * request.
     */
    private String companyId;

    /**
     * The list passed in is not read here. The choices come from the years_calendar array
     * resource, so the years offered do not depend on what the presenter loaded. If building the
     * adapter throws, the error is printed and the spinner keeps whatever adapter it had before.
     */
    @Override
    public void showCalendars(ArrayList<CalenderMaster> calenderList) {
        try {
            // for calender years adapter
            yearAdapter = ArrayAdapter.createFromResource(this,
                    R.array.years_calendar, android.R.layout.simple_spinner_item);
            // Specify the layout to use when the list of choices appears
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinner.setAdapter(yearAdapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_working_days_calender);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Add Working Days".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // getPref returns Object, so the value is cast to String before it is kept for the save
        // request.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);

        // The activity is passed as both arguments. It implements HolidayView, the interface that
        // declares showCalendars.
        holidayPresenter = new HolidayPresenter(this, this);
        // The presenter answers through showCalendars, which sets up the year spinner.
        holidayPresenter.loadCalendars(companyId);
    }

    /**
     * The body is empty, so a connection error from HttpRequestTask shows no message and leaves
     * the screen open for another try.
     */
    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the exact text "Success" counts as a created calendar: it shows a toast and leaves
     * through onBackPressed. Any other reply keeps the screen open, so the user can save again. A
     * null reply throws inside the try, where the error is only printed.
     */
    @Override
    public void onResponse(String response) {
        try {
            if (response.equals("Success")) {
                AppUtils.showToast(this, "Calender created successfully.");
                onBackPressed();
            } else {
                AppUtils.showToast(this, "Try again.");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The generated binding calls this from a debounced click listener on the save button.
     */
    @OnClick(R.id.mButtonSave)
    public void onViewClicked() {
        Object selectedYear = mSpinner.getSelectedItem();
        // A spinner with no adapter or no selection yields null. That case is treated like the
        // "Select year" text, so both are refused by the check below.
        String year = selectedYear == null ? "Select year" : selectedYear.toString();

        if (year.equals("Select year")) {
            AppUtils.showToast(this, "Select calender year.");
        } else {
            JSONObject jsonObjSend = new JSONObject();
            try {
                // Each weekday becomes a flag from day1 (Monday) to day7 (Sunday), set to 1 when
                // ticked and 0 when not. Ticking only Monday to Friday sends day1 to day5 as 1 and
                // day6 and day7 as 0.
                jsonObjSend.put("company_id", companyId);
                // The year goes out as the spinner item's text, not as a number.
                jsonObjSend.put("calender_year", year);
                if (!mCheckBoxMonday.isChecked()) {
                    jsonObjSend.put("day1", 0);
                } else {
                    jsonObjSend.put("day1", 1);
                }
                if (!mCheckBoxTuesday.isChecked()) {
                    jsonObjSend.put("day2", 0);
                } else {
                    jsonObjSend.put("day2", 1);
                }
                if (!mCheckBoxWednesday.isChecked()) {
                    jsonObjSend.put("day3", 0);
                } else {
                    jsonObjSend.put("day3", 1);
                }
                if (!mCheckBoxThursday.isChecked()) {
                    jsonObjSend.put("day4", 0);
                } else {
                    jsonObjSend.put("day4", 1);
                }
                if (!mCheckBoxFriday.isChecked()) {
                    jsonObjSend.put("day5", 0);
                } else {
                    jsonObjSend.put("day5", 1);
                }
                if (!mCheckBoxSaturday.isChecked()) {
                    jsonObjSend.put("day6", 0);
                } else {
                    jsonObjSend.put("day6", 1);
                }
                if (!mCheckBoxSunday.isChecked()) {
                    jsonObjSend.put("day7", 0);
                } else {
                    jsonObjSend.put("day7", 1);
                }

                String request = jsonObjSend.toString();

                // The activity is passed as the callback, so the server's reply arrives in
                // onResponse.
                HttpRequestTask httpRequestTask = new HttpRequestTask(
                        "https://api.example/eTrackV1.5/webapi/leave/setWorkingDays",
                        request, "POST",
                        CreateWorkingDaysCalenderActivity.this);
                httpRequestTask.execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
