/*
 * Shows one day's employee performance report under a horizontal date strip and filters it by name
 * from a toolbar search. onCreateView binds the views, reads company and user ids from preferences
 * and builds the calendar. onResume asks for today's report and each calendar tap asks for the
 * tapped day, both through EmployeeReportModel, which gets this fragment as its callback.
 * showEmployeeReports keeps the returned list as the unfiltered source that onQueryTextChange
 * filters. The search item also drives toolbar, tab and pager views owned by the host activity,
 * which onViewCreated looks up.
 */
package com.brirelix.module.activity.reports.employeereport;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.reports.km_report.fragment.KmReportItem;
import com.brirelix.module.adapter.EmployeePerformanceReportAdapter;
import com.brirelix.module.adapter.datamodel.EmployeeReport;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.EmployeeReportModel;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback.EmployeeReportCallback;
import util.AppUtils;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

public class EmployeeDailyReportFragment extends Fragment implements EmployeeReportCallback, SearchView.OnQueryTextListener {
    private View rootView;

    @BindView(R.id.calendarView)
    HorizontalCalendarView calendarView;

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;

    @BindView(R.id.layoutHeaders)
    LinearLayout layoutHeaders;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;

    /**
     * Created in onCreateView with this fragment as its EmployeeReportCallback; every report
     * request, from onResume or a calendar tap, goes through it.
     */
    private EmployeeReportModel reportModel;
    private String userId;
    private String companyId;

    /**
     * Both are set to the same formatted day on each calendar selection, so each such request
     * covers one day; they stay null until the first tap.
     */
    String fromDate;
    String toDate;
    /**
     * Views that belong to the host activity, found in onViewCreated and used by the search item's
     * listeners; each stays null if the activity layout lacks its id.
     */
    private TabLayout tabLayout;
    private LockableViewPager viewPager;
    private Toolbar toolbar;
    private Toolbar toolbarAnimation;
    private AppBarLayout appBarLayout;
    /**
     * Latest list from showEmployeeReports, kept unfiltered so every search runs against the full
     * set; it starts empty, so a search before the first result simply finds nothing.
     */
    private ArrayList<EmployeeReport> reports = new ArrayList<>();
    private SearchView searchView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_employee_performance_reprot, container, false);
        ButterKnife.bind(this, rootView);
        reportModel = new EmployeeReportModel(this);
        // Read once here and reused for every request from onResume and the calendar.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        // The loader stays up until showEmployeeReports or onNetConnectionError hides it.
        aviLoader.show();
        setupCalendar();
        txtDataNotFount.setVisibility(View.GONE);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so no search item
        // appears.
        setHasOptionsMenu(true);

        return rootView;
    }

    /**
     * Calendar region
     */

    HorizontalCalendar calendarer;

    /**
     * Builds the date strip over a range from one month back to two months ahead, five dates on
     * screen, and turns each selection into a new report request.
     */
    private void setupCalendar() {

        // min date: one month before the current date
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.MONTH, -1);

        // max date: two months after the current date
        Calendar maxDate = Calendar.getInstance();
        // Two one-month adds can differ from one add of 2: starting on the 31st before a 30-day
        // month, the first add clamps to the 30th and the second keeps the 30th, while a single
        // add of 2 into a 31-day month would keep the 31st.
        maxDate.add(Calendar.MONTH, 1);
        maxDate.add(Calendar.MONTH, 1);

         // The builder finds R.id.calendarView inside rootView, so it must run after inflation.
         calendarer = new HorizontalCalendar.Builder(rootView, R.id.calendarView)
                .range(minDate, maxDate)
                .datesNumberOnScreen(5)
                .build();

        calendarer.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // The dd-MM-yyyy pattern zero-pads day and month, so day 5 of month 3 formats as
                // 05-03 followed by the four-digit year.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                System.out.println(sdf.format(date.getTime()));
                fromDate = sdf.format(date.getTime());
                toDate = sdf.format(date.getTime());
                reportModel.getReport(companyId, userId, fromDate, toDate);
                aviLoader.show();
            }

            @Override
            public boolean onDateLongClicked(Calendar date, int position) {
                // Returning true reports the long click as handled; no request is made for it.
                return true;
            }

            @Override
            public void onCalendarScroll(HorizontalCalendarView calendarView, int scrollState, int direction) {

            }
        });
    }

    @Override
    public void showKmReports(ArrayList<KmReportItem> reports) {

    }

    /**
     * Stores the list as the search source, then either shows the not-found text and hides the
     * list and headers, or does the reverse and rebuilds the adapter.
     */
    @Override
    public void showEmployeeReports(ArrayList<EmployeeReport> reports) {
        this.reports = reports;
        if (reports.isEmpty()) {
            aviLoader.hide();
            txtDataNotFount.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            layoutHeaders.setVisibility(View.GONE);
        } else {
            aviLoader.hide();
            txtDataNotFount.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            layoutHeaders.setVisibility(View.VISIBLE);
            showReports(reports);
        }
    }

    private void showReports(ArrayList<EmployeeReport> reports) {
        // Visibility follows the list passed in, so a search with no matches shows the not-found
        // text while the list view stays visible with no rows.
        txtDataNotFount.setVisibility((!reports.isEmpty()) ? View.GONE : View.VISIBLE);
        // A new adapter and layout manager are made on every call, including each keystroke of a
        // search, replacing the previous ones.
        EmployeePerformanceReportAdapter employeePerformanceReportAdapter = new EmployeePerformanceReportAdapter(getContext(), reports);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(employeePerformanceReportAdapter);

    }

    /**
     * Hides the loader so it does not keep spinning; the list shown last stays as it was.
     */
    @Override
    public void onNetConnectionError() {
        aviLoader.hide();
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's default handling; filtering already
        // happens as the text changes.
        return false;
    }

    /**
     * Matches by case-insensitive substring of getName: query "ab" matches a name "XABY" because
     * both sides are lowercased. An empty query restores the full list.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if (reports != null) {
            if (query.equals("")) {
                showReports(reports);
            } else {
                ArrayList<EmployeeReport> filterTempList = new ArrayList<>();
                for (int i = 0; i < reports.size(); i++) {
                    if (reports.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                        filterTempList.add(reports.get(i));
                    }
                }
                showReports(filterTempList);
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen asks for today's report again,
        // whatever date was last tapped.
        reportModel.getReport(companyId, userId, AppUtils.getCurrentDateDashed(), AppUtils.getCurrentDateDashed());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids live in the host activity's layout; a missing one leaves its field null and
        // the menu listeners that use it would then fail.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_add_new_client).setVisible(false);
        if (menuItem != null) {
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            searchView = (SearchView) menuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint(R.string.lbl_search);
            searchEditText.setHintTextColor(Color.DKGRAY);
            searchEditText.setBackgroundColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.color333333));
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.white));
            // the query text field nested inside the search view's layouts
            AutoCompleteTextView searchTextView = (SearchView.SearchAutoComplete) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView.getChildAt(0))
                    .getChildAt(2)).getChildAt(1)).getChildAt(0);
            View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                searchEditFrame.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // Expanding the search hides the tabs, stops pager swiping and turns the toolbar
            // white; collapsing restores tabs, swiping and the dashboard colour.
            menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, true);
                    return true;  // Return true to expand action view
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;  // Return true to collapse action view
                }
            });
            // searchTextView is reached through SearchView child indexes 0, 2, 1, 0, so these
            // calls rely on that internal layout and the casts fail if it changes.
            searchTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            searchTextView.setTextColor(getResources().getColor(R.color.color333333));
            ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
            searchClose.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), searchClose, R.color.color333333);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
