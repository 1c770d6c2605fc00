/*
 * Shows the holiday dates of one holiday calendar and lets the user search, add and delete them.
 * On create, a HolidayPresenter loads the calendars into the spinner through showCalendars.
 * Picking a calendar calls CalenderPresenter.fetchHolidays, whose dates come back in
 * showCalendarItems and fill the RecyclerView. The search box filters the stored dates in memory,
 * and the add item opens CalenderPresenter's create dialog. A tap on a row's delete view reaches
 * onTab, which asks for confirmation and posts a delete request whose reply is only logged.
 */
package com.brirelix.module.activity.leave.calender;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.leave.holiday.HolidayPresenter;
import com.brirelix.module.activity.leave.holiday.HolidayView;
import com.brirelix.module.adapter.SpinnerItem;
import com.brirelix.module.adapter.datamodel.CalenderMaster;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;
import app.util.TabCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CalenderListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, CalendarCallback, HolidayView, TabCallback, HttpRequestTask.RequestCallback {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.toolbar_container)
    LinearLayout toolbarContainer;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.mSpinner)
    Spinner mSpinner;
    CalenderPresenter calenderPresenter;
    HolidayPresenter holidayPresenter;
    /**
     * Last list delivered by showCalendarItems. It is null until the first fetch, and
     * onQueryTextChange filters this list instead of asking the server again.
     */
    private ArrayList<SpinnerItem> holidayDates;
    /**
     * Read from preferences in onCreate and sent with every fetch and delete request made from
     * this screen.
     */
    String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Holiday Calendar Date".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);

        String userId = (String) AppUtils.getPref(this, "USER_ID", 2);
        // The loader stays hidden until a real calendar is selected in the spinner.
        aviLoader.hide();
        holidayPresenter = new HolidayPresenter(this, this);
        // This activity is passed as the HolidayView, so the calendars arrive in showCalendars
        // below. calenderPresenter is created afterwards and is needed once the spinner selects a
        // real calendar or the add item is tapped.
        holidayPresenter.loadCalendars(companyId);
        calenderPresenter = new CalenderPresenter(this, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            final MenuInflater inflater = getMenuInflater();

            inflater.inflate(R.menu.menu_product, menu);

            SearchManager searchManager = (SearchManager) getSystemService(
                    Context.SEARCH_SERVICE);
            final MenuItem searchItem = menu.findItem(R.id.action_search);
            final MenuItem addClientItem = menu.findItem(R.id.action_add_new_client);
            final MenuItem addArticleItem = menu.findItem(R.id.action_add_new_artical);

            // The article item starts hidden, and both expand and collapse keep it hidden, so only
            // the add item toggles.
            addArticleItem.setVisible(false);
            if (null != searchItem) {
                SearchView searchView = (SearchView) searchItem.getActionView();
                searchView.setFitsSystemWindows(true);
                searchView.setOnQueryTextListener(this);
                searchView.setQueryHint("Search....");


                EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
                searchEditText.setHint("Search..");
                searchEditText.setHintTextColor(Color.DKGRAY);
                searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
                searchEditText.setTextColor(getResources().getColor(R.color.color333333));

                View searchPlate = searchView.findViewById(R.id.search_plate);
                searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
                // This reaches the query text field by child position, not by id, so it depends on
                // the nesting order inside the SearchView's own layout.
                SearchView.SearchAutoComplete searchAutoCompleteTextView = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0)).getChildAt
                        (2)).getChildAt(1)).getChildAt(0);
                View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
                }

                // While the search field is open, the toolbar turns white and the add item is
                // hidden. Collapsing restores the dashboard colour and shows the add item again.
                searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                        addClientItem.setVisible(true);
                        addArticleItem.setVisible(false);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        addClientItem.setVisible(false);
                        addArticleItem.setVisible(false);
                        return true;
                    }
                });

                searchAutoCompleteTextView.setHintTextColor(getResources().getColor(R.color.color333333));
                searchAutoCompleteTextView.setTextColor(getResources().getColor(R.color.color333333));
                ImageView searchButtonImage = (ImageView) searchView.findViewById(R.id.search_button);
                searchButtonImage.setImageResource(R.drawable.ic_search_white_24dp);

                ImageView searchCloseIcon = (ImageView) searchView.findViewById(R.id.search_close_btn);
                searchCloseIcon.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(this, searchCloseIcon, R.color.color333333);
                // Ties the search view to this activity's searchable configuration.
                // getSearchableInfo returns null when none is declared.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(
                        getComponentName()));
            }
        } catch (Resources.NotFoundException e) {
            // Only missing resources are caught here, so other exceptions thrown while styling the
            // search view still propagate.
            e.printStackTrace();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            // Home closes the screen, and the add item opens CalenderPresenter's dialog for a new
            // holiday date. Exceptions are logged, and the event still goes to the superclass.
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    break;
                case R.id.action_add_new_client:
                    calenderPresenter.showCreateDialog();
                    break;

            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action. Filtering has already
        // happened in onQueryTextChange.
        return false;
    }

    /**
     * A new adapter and layout manager are set on every call, so each filter change rebinds the
     * whole list. The activity is passed as the TabCallback, so a row's delete tap reaches onTab.
     */
    private void showDates(ArrayList<SpinnerItem> dates) {
        HolidaCalenderDatesAdapter adapter = new HolidaCalenderDatesAdapter(this, this, dates);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Nothing is filtered before the first dates arrive. Matching is a case-insensitive
        // substring test on getId, which holds the holiday description. For example, with
        // 'Republic Day' and 'Diwali', typing 'DAY' keeps only 'Republic Day'. An empty query
        // shows the full list again.
        if (holidayDates != null) {
            ArrayList<SpinnerItem> filterdList;
            if (newText.equals("")) {
                filterdList = holidayDates;
                showDates(filterdList);
            } else {
                filterdList = new ArrayList<>();
                for (int i = 0; i < holidayDates.size(); i++) {
                    if (holidayDates.get(i).getId().toLowerCase().contains(newText.toLowerCase())) {
                        filterdList.add(holidayDates.get(i));
                    }
                }
                showDates(filterdList);
            }
        }
        return false;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void showCalendars(ArrayList<CalenderMaster> calendars) {

        try {
            // The placeholder is inserted at index 0 of the received list itself, so a spinner
            // position indexes straight into calendars. The ArrayAdapter shows each entry through
            // its toString().
            CalenderMaster placeholder = new CalenderMaster("0", "Select holiday");
            calendars.add(0, placeholder);
            ArrayAdapter<CalenderMaster> adapter = new ArrayAdapter<CalenderMaster>(this,
                    android.R.layout.simple_list_item_1, calendars);
            mSpinner.setAdapter(adapter);
            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    CalenderMaster calendar = calendars.get(position);
                    // The placeholder is recognised by its name. A real calendar titled 'Select
                    // holiday' would therefore also hide the list instead of fetching.
                    if (calendar.getCalendar_name().equals("Select holiday")) {
                        recyclerView.setVisibility(View.GONE);
                        aviLoader.hide();
                    } else {
                        aviLoader.show();
                        recyclerView.setVisibility(View.GONE);
                        // The calendar name goes as the third argument, which fetchHolidays sends
                        // as calendar_year. The list stays hidden and the loader spins until
                        // showCalendarItems arrives.
                        calenderPresenter.fetchHolidays(companyId, calendar.getCalendar_id(), calendar.getCalendar_name());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCalendarItems(ArrayList<SpinnerItem> dates) {
        // Stored for onQueryTextChange. It replaces the previous calendar's dates, and the full
        // list is shown even if search text is still typed.
        holidayDates = dates;
        aviLoader.hide();
        recyclerView.setVisibility(View.VISIBLE);
        showDates(dates);
    }

    @Override
    public void onResponse(String response) {
        // Only logs the reply to a delete request. The shown dates are not reloaded here.
        Log.e("Reponse", response);
    }

    @Override
    public void onTab(Object item) {
        // Expects the SpinnerItem row that HolidaCalenderDatesAdapter passes. Nothing is sent
        // unless the user taps Yes.
        final SpinnerItem holidayDate = (SpinnerItem) item;
        AlertDialog.Builder builder = new AlertDialog.Builder(CalenderListActivity.this);
        builder.setTitle("Alert!");
        builder.setMessage("Are sure do you want to delete?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    JSONObject dataObject = new JSONObject();
                    dataObject.put("company_id", companyId);
                    // holiday_calender_id takes the row's name field, which CalenderPresenter
                    // fills from calendar_name.
                    dataObject.put("holiday_calender_id", holidayDate.getName());

                    String data = dataObject.toString();

                    // This activity is the request callback, so the reply goes to onResponse
                    // above.
                    HttpRequestTask requestTask = new HttpRequestTask("https://service.example/eTrackV1.5/webapi/holiday/deleteHolidayCalendarDates", data, "POST", CalenderListActivity.this);
                    requestTask.execute();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }
}
