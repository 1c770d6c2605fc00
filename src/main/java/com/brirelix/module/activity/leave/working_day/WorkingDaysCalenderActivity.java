/*
 * Screen for the company's working days: the user picks a year to list them, or picks a date range
 * to open WorkingDateListActivity. onCreate reads the store Location from the extras and the
 * company id from preferences, then asks HolidayPresenter to load calendars. Its callback,
 * showCalendars, fills the year spinner, and each real year the user picks runs fetchWorkingDays,
 * which posts a Retrofit request and passes the result to showWorkingDays for the list. Touching
 * either date field opens a DatePickerHelper picker, which writes back through setFromDate or
 * setToDate. Proceed checks both fields and forwards them with the location id.
 */
package com.brirelix.module.activity.leave.working_day;

import android.app.SearchManager;
import android.content.Intent;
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
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.CalenderMaster;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.WorkingDays;
import com.brirelix.module.activity.leave.holiday.HolidayPresenter;
import com.brirelix.module.activity.leave.holiday.HolidayView;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Response;
import com.wang.avi.AVLoadingIndicatorView;

import app.net.HttpRequestTask;
import util.AppUtils;
import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class WorkingDaysCalenderActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, HttpRequestTask.RequestCallback, HolidayView, DatePickerCallback {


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
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    private String companyId;
    ApiInterface apiInterface;
    ArrayAdapter <CharSequence> yearAdapter;
    HolidayPresenter holidayPresenter;
    DatePickerHelper datePicker;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.mLayoutDate)
    LinearLayout mLayoutDate;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    Location location;
    @BindView(R.id.mSpinner)
    Spinner mSpinner;

    /**
     * Each call builds a new adapter and layout manager, so picking another year replaces the
     * whole list. The "not found" text shows only when the list is empty.
     */
    private void showWorkingDays(ArrayList <WorkingDays> workingDays) {

        txtDataNotFount.setVisibility(workingDays.isEmpty() ? View.VISIBLE : View.GONE);
        WorkingCalendrAdapter adapter = new WorkingCalendrAdapter(WorkingDaysCalenderActivity.this, workingDays);
        recyclerView.setLayoutManager(new LinearLayoutManager(WorkingDaysCalenderActivity.this));
        recyclerView.setAdapter(adapter);
    }

    private void fetchWorkingDays(String companyId, String year) {
        // The loader is shown before the request, and both callbacks hide it, so every outcome
        // ends with the loader hidden.
        aviLoader.setVisibility(View.VISIBLE);
        aviLoader.show();
        // Response also serves as the request body; only the company id and year are set.
        Response request = new Response();
        request.setCompany_id(companyId);
        request.setCalender_year(year);

        // enqueue runs the call in the background. On Android, Retrofit delivers the callbacks on
        // the main thread, so they can update views directly.
        apiInterface.getWorkingDays(request).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call <Response> call, retrofit2.Response <Response> response) {
                // When response.body() is null, the screen shows the same empty state as an empty
                // result.
                ArrayList <WorkingDays> workingDays = response.body() != null ? response.body().getWorkingDays() : new ArrayList <>();
                aviLoader.hide();
                showWorkingDays(workingDays);
            }

            @Override
            public void onFailure(Call <Response> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", so the log call always
                // gets a string.
                Log.e("Error=>", String.valueOf(t.getMessage()));
                aviLoader.hide();
                // A failed call is shown the same way as an empty result: an empty list and the
                // "not found" text.
                ArrayList <WorkingDays> workingDays = new ArrayList <>();
                showWorkingDays(workingDays);
            }
        });
    }

    @Override
    public void showCalendars(ArrayList <CalenderMaster> calenderMaster) {
        // Any exception during setup is printed and swallowed, which can leave the spinner without
        // an adapter or a listener.
        try {
            // The spinner's items come from the years_calendar resource array, not from the
            // calenderMaster list passed in.
            yearAdapter = ArrayAdapter.createFromResource(WorkingDaysCalenderActivity.this, R.array.years_calendar, android.R.layout.simple_spinner_item);
            // This inserts into the caller's list. A null or unmodifiable list throws here and
            // ends in the catch below.
            calenderMaster.add(0, new CalenderMaster("0", "Select year"));
            mSpinner.setAdapter(yearAdapter);
            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView <?> adapterView, View view, int position, long id) {
                    // A Spinner also reports its first selection once it is laid out. If the first
                    // item is a year, a fetch starts without any user action.
                    String selectedYear = mSpinner.getSelectedItem().toString();
                    // Only an item whose text differs from "Select year" triggers a fetch, and
                    // that text is sent unchanged as the year.
                    if (!selectedYear.equals("Select year")) {
                        fetchWorkingDays(companyId, selectedYear);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView <?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_days_calender);
        ButterKnife.bind(this);

        // location is set only from the "Store" extra and otherwise stays null. onViewClicked
        // reads it once both dates are filled.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                location = (Location) bundle.getSerializable("Store");
            }
        }

        // apiInterface must exist before any fetch; it is created here, before loadCalendars can
        // lead to a year selection.
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // companyId must be read before loadCalendars below, and before the spinner listener
        // passes it to fetchWorkingDays.
        companyId = (String) AppUtils.getPref(this, "COMPANY_ID", 2);
        String user_id = (String) AppUtils.getPref(this, "USER_ID", 2);
        int companyType = (Integer) AppUtils.getPref(this, "COMPANY_TYPE", 1);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Working Days".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // this is the DatePickerCallback and HolidayView. setFromDate, setToDate and showCalendars are
        // this activity's side of those.
        datePicker = new DatePickerHelper(this, this);
        holidayPresenter = new HolidayPresenter(this, this);
        // The spinner has no items until the presenter calls back into showCalendars.
        holidayPresenter.loadCalendars(companyId);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only Resources.NotFoundException is caught, such as a missing color or drawable. Other
        // exceptions from this setup propagate.
        try {
            getMenuInflater().inflate(R.menu.menu_product, menu);
            SearchManager searchManager = (SearchManager) getSystemService(AppCompatActivity.SEARCH_SERVICE);
            MenuItem searchMenuItem = menu.findItem(R.id.action_search);
            MenuItem addNewClientItem = menu.findItem(R.id.action_add_new_client);
            MenuItem addArticleItem = menu.findItem(R.id.action_add_new_artical);
            // The article item is hidden without a null check, so menu_product must contain it.
            // The search item, by contrast, is checked below.
            addArticleItem.setVisible(false);

            if (searchMenuItem != null) {
                SearchView search = (SearchView) searchMenuItem.getActionView();
                search.setFitsSystemWindows(true);
                search.setOnQueryTextListener(this);
                search.setQueryHint("Search....");
                EditText searchEditText = search.findViewById(R.id.search_src_text);
                searchEditText.setHint("Search..");
                searchEditText.setHintTextColor(Color.DKGRAY);
                searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
                searchEditText.setTextColor(getResources().getColor(R.color.color333333));

                View plate = search.findViewById(R.id.search_plate);
                plate.setBackgroundColor(getResources().getColor(R.color.white));

                // Walk the SearchView's child layouts down to its text field
                LinearLayout searchBarLayout = (LinearLayout) search.getChildAt(0);
                LinearLayout linearLayout7 = (LinearLayout) searchBarLayout.getChildAt(2);
                LinearLayout linearLayout8 = (LinearLayout) linearLayout7.getChildAt(1);
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) linearLayout8.getChildAt(0);

                View searchEditFrame = search.findViewById(R.id.search_edit_frame);
                // The background of the edit frame changes only on API 16 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
                }

                // While search is open the toolbar turns white and the add item is hidden.
                // Collapsing restores both. Returning true lets the expand or collapse go ahead.
                searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.dashboard_content_color)));
                        addNewClientItem.setVisible(true);

                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
                        addNewClientItem.setVisible(false);
                        return true;
                    }

                });
                autoComplete.setHintTextColor(getResources().getColor(R.color.color333333));
                autoComplete.setTextColor(getResources().getColor(R.color.color333333));
                ImageView searchIcon = search.findViewById(R.id.search_button);
                searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
                ImageView closeButton = (ImageView) search.findViewById(R.id.search_close_btn);
                closeButton.setImageResource(R.drawable.ic_close_black_24dp);
                AppUtils.tintImageView(WorkingDaysCalenderActivity.this, closeButton, R.color.color333333);
                // Links the SearchView to this activity's searchable configuration from
                // SEARCH_SERVICE.
                search.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up acts as Back. The add item starts CreateWorkingDaysCalenderActivity and, having no
        // return, still falls through to super.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_add_new_client:
                startActivity(new Intent(this, CreateWorkingDaysCalenderActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning false leaves handling to the SearchView's default behaviour; typed queries do not
     * filter the list.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    /**
     * With false, the SearchView performs its default submit action, which uses the searchable
     * configuration set above.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Callback from HttpRequestTask.RequestCallback; it only logs the raw response.
     */
    @Override
    public void onResponse(String response) {
        Log.e("Response=>", response);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The from date is checked first, so at most one toast appears. Only empty text is rejected,
     * and both strings are forwarded exactly as typed.
     */
    @OnClick(R.id.mButtonProceed)
    public void onViewClicked() {
        String fromDate = mEdiTextFromDate.getText().toString();
        String toDate = mEditTextToDate.getText().toString();
        if (fromDate.equals("")) {
            AppUtils.showToast(WorkingDaysCalenderActivity.this, "Enter from date");
        } else if (toDate.equals("")) {
            AppUtils.showToast(WorkingDaysCalenderActivity.this, "Enter to date");

        } else {
            Intent intent = new Intent(WorkingDaysCalenderActivity.this, WorkingDateListActivity.class);
            Bundle bundle = new Bundle();
            // These keys are the ones WorkingDateListActivity reads back from its extras.
            bundle.putString("clientId", location.getId());
            bundle.putString("from_date", fromDate);
            bundle.putString("to_date", toDate);
            intent.putExtras(bundle);
            startActivity(intent);
        }


    }

    @Override
    public void setFromDate(String fromDate) {
        mEdiTextFromDate.setText(fromDate);
    }

    /**
     * Acts only on ACTION_UP, so one tap opens one picker. Returning false lets the EditText still
     * handle the touch as usual.
     */
    @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextToDate})
    public boolean setOnDateTouchEdiTextView(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.mEdiTextFromDate:
                    datePicker.showFromDatePicker();
                    break;
                case R.id.mEditTextToDate:
                    datePicker.showToDatePicker();
                    break;
            }
        }
        return false;
    }

    @Override
    public void setToDate(String toDate) {
        mEditTextToDate.setText(toDate);
    }

}
