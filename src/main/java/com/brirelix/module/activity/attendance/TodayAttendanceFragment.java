/*
 * Shows today's attendance for the signed-in user as a searchable, pull-to-refresh list inside a
 * tabbed host screen. onCreateView binds the views, reads the company and user ids from
 * preferences and asks AttendanceReportModel for today's report; the model calls back into
 * showAttendance, which stores the full list and hands it to populateList. The search box filters
 * that stored list by name, and image taps open a full-screen viewer whose result scrolls the list
 * back to the tapped row. Tabs, pager and toolbars belong to the host activity and are looked up
 * in onViewCreated, so the search menu's expand and collapse handlers depend on that lookup.
 */
package com.brirelix.module.activity.attendance;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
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
import butterknife.Unbinder;

import util.AppUtils;
import app.callback.AttendanceCallback;

import com.brirelix.R;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.EmployeeAttendanceAdapter;
import com.brirelix.module.adapter.datamodel.EmployeeAttendance;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.mvp.model.AttendanceReportModel;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class TodayAttendanceFragment extends Fragment implements AttendanceCallback,
        SwipeRefreshLayout.OnRefreshListener, EmployeeAttendanceAdapter.AttendanceActionListener, SearchView.OnQueryTextListener {
    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.lblDataNotFound)
    TextView lblDataNotFound;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    String companyId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.mEditTextSearchClient)
    EditText mEditTextSearchClient;

    private TabLayout tabLayout;
    private LockableViewPager viewPager;

    private Toolbar toolbarAnimation;
    private AppBarLayout appBarLayout;
    private AttendanceReportModel reportModel;
    private String userId;

    /**
     * Full, unfiltered result of the last report; search filters from this copy, and it stays null
     * until the first callback arrives.
     */
    private ArrayList<EmployeeAttendance> attendances;

    /**
     * Builds a fresh adapter and layout manager on every call, so each search keystroke replaces
     * the whole list. It also sets layoutManager, which scrollToPosition needs before it can work.
     */
    private void populateList(ArrayList<EmployeeAttendance> attendances) {
        if (attendances.isEmpty())
            lblDataNotFound.setVisibility(View.VISIBLE);
        else
            lblDataNotFound.setVisibility(View.GONE);
        EmployeeAttendanceAdapter clientAdapter;
        clientAdapter = new EmployeeAttendanceAdapter(getContext(), attendances, this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(clientAdapter);
    }

    private void recyclerViewScrollEvent() {
        recyclerView.setNestedScrollingEnabled(false);
        // Swipe-to-refresh is also disabled while the list is scrolled, so a downward drag scrolls
        // the list instead of starting a refresh.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // pull-to-refresh is only allowed while the list is scrolled to the top
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeToRefresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    private void openFullScreenImages(ArrayList<String> imageUrlList, int position) {
        Intent intent = new Intent(getContext(), FullScreenImageActivity.class);
        intent.putExtra("imageList", imageUrlList);
        intent.putExtra("position", position);
        // Request code 12 tags this launch; onActivityResult reads the returned position to scroll
        // back.
        startActivityForResult(intent, 12);
    }

    private void scrollToPosition(int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target row with the top of the list instead of stopping
                // as soon as it becomes visible.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        // Uses the layout manager from the last populateList, so the list must have been shown at
        // least once.
        layoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    public void showAttendance(ArrayList<EmployeeAttendance> employeeAttendances) {
        // Stored before the view check so search still has data even when the callback arrives
        // after the view was unbound.
        this.attendances = employeeAttendances;
        // unbind sets the bound views to null in onDestroyView, so a late callback stops here
        // instead of touching destroyed views.
        if (aviLoader == null)
            return;
        aviLoader.hide();
        swipeToRefresh.setRefreshing(false);
        if (employeeAttendances.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            lblDataNotFound.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lblDataNotFound.setVisibility(View.GONE);
        }
        // populateList sets the empty label again, so the label ends up in the same state as the
        // branch above.
        populateList(employeeAttendances);
    }

    @Override
    public void onImageClick(Object object, int type, int position) {
        EmployeeAttendance attendance = (EmployeeAttendance) object;
        // Type 0 opens the check-in image and type 1 the check-out image; other types do nothing.
        if (type == 0) {
            ArrayList<String> imageUrlList = new ArrayList<>();
            // An empty image name means no photo was taken, so no viewer is opened.
            if (!attendance.getInImage().equals("")) {
                // The image path is built from the company id, the employee's attendance id and
                // the stored file name.
                imageUrlList.add("https://files.example/eTrackV1.5/imageUploads/" + companyId +
                        "/" + attendance.getId() + "/attendance/" + attendance.getInImage());
                // The row position goes to the viewer and comes back in the result so the list can
                // return to this row.
                openFullScreenImages(imageUrlList, position);
            }
        } else if (type == 1) {
            String image = attendance.getOutImage();
            ArrayList<String> imageUrlList = new ArrayList<>();
            if (!image.equals("")) {
                imageUrlList.add("https://files.example/eTrackV1.5/imageUploads/" + companyId +
                        "/" + attendance.getId() + "/attendance/" + attendance.getOutImage());
                openFullScreenImages(imageUrlList, position);
            }
        }
    }

    @Override
    public void onRoleClick(Object object) {
        EmployeeAttendance attendance = (EmployeeAttendance) object;
        reportModel.showLocationOnMap(attendance);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch tests the result code rather than the request code, so it runs only when the
        // viewer finishes with code 12.
        if (resultCode == 12) {
            scrollToPosition(data.getIntExtra("position", 0));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.client_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        MenuItem item = menu.findItem(R.id.action_add_new_client);
        // The shared menu's add-client action is hidden because this screen only lists attendance.
        item.setVisible(false);

        if (searchMenuItem != null) {
            // Back navigation on the animated toolbar hides it and returns to the main toolbar.
            toolbarAnimation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideToolbar(getContext(), toolbar, toolbarAnimation);
                }
            });
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setFitsSystemWindows(true);
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint("Search....");
            EditText et = (EditText) searchView.findViewById(R.id.search_src_text);
            et.setHint("Search..");
            et.setHintTextColor(Color.DKGRAY);
            et.setBackgroundColor(getResources().getColor(R.color.white));
            et.setTextColor(getResources().getColor(R.color.color333333));
            searchView.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));
            // the query text field sits nested inside the SearchView's internal layouts
            LinearLayout ll = (LinearLayout) searchView.getChildAt(0);
            ll = (LinearLayout) ll.getChildAt(2);
            ll = (LinearLayout) ll.getChildAt(1);
            AutoCompleteTextView autoCompleteTextView = (SearchView.SearchAutoComplete) ll.getChildAt(0);
            View searchPlate = searchView.findViewById(R.id.search_edit_frame);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                searchPlate.setBackgroundColor(getResources().getColor(R.color.white));

            searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    // While searching, tabs are hidden and pager swiping is locked so the search
                    // toolbar stays over this page.
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    viewPager.setSwipeAble(false);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, false);
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, true);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Collapsing reverses each expand step: tabs shown, swiping unlocked, toolbar
                    // colour and main toolbar restored.
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    viewPager.setSwipeAble(true);
                    toolbar.setBackground(new ColorDrawable(getContext().getResources().getColor(R.color.dashboard_content_color)));
                    AppUtils.showMainToolbar(getContext(), toolbar, toolbarAnimation, appBarLayout, false);
                    AppUtils.setTabLayoutVisible(getContext(), tabLayout, true);
                    return true;
                }
            });
            autoCompleteTextView.setHintTextColor(getResources().getColor(R.color.color333333));
            autoCompleteTextView.setTextColor(getResources().getColor(R.color.color333333));
            ImageView img = (ImageView) searchView.findViewById(R.id.search_button);
            img.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeBtn.setImageResource(R.drawable.ic_close_black_24dp);
            AppUtils.tintImageView(getContext(), closeBtn, R.color.color333333);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        aviLoader.show();
        // Both ids are read with the same type argument 2 and cast to String. companyId feeds the
        // image paths and userId the report request.
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        // This hides the toolbar inside the fragment's own layout; onViewCreated then points the
        // field at the activity's toolbar.
        toolbar.setVisibility(View.GONE);
        reportModel = new AttendanceReportModel(getContext(), this);
        swipeToRefresh.setRefreshing(false);
        swipeToRefresh.setOnRefreshListener(this);
        lblDataNotFound.setVisibility(View.GONE);
        recyclerViewScrollEvent();
        setHasOptionsMenu(true);
        if (AppUtils.isNetworkConnected(getContext())) {
            // Passing today's date as both start and end limits the report to a single day.
            reportModel.getAttendanceReport(AppUtils.getCurrentDateIso(),
                    AppUtils.getCurrentDateIso(), userId, "");
        } else {
            // With no network, the loader stops and a message is shown; no request is made and the
            // list stays empty until a refresh.
            aviLoader.hide();
            AppUtils.showMessage(getContext(),
                    getString(R.string.no_internet_connection));
        }
        return rootView;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (attendances != null) {
            // Clearing the query restores the full stored list. Otherwise names are matched
            // case-insensitively by substring, so "an" keeps "Anna" and "Dan".
            if (newText.equals(""))
                populateList(attendances);
            else {
                ArrayList<EmployeeAttendance> searchedList = new ArrayList<>();
                for (int i = 0; i < attendances.size(); i++) {
                    if (attendances.get(i).getName().toLowerCase().contains(newText.toLowerCase())) {
                        searchedList.add(attendances.get(i));
                    }
                }
                populateList(searchedList);
            }
        }
        // Returning false leaves the SearchView's default handling of the change in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onRefresh() {
        // Unlike onCreateView, refresh does not check connectivity before requesting.
        reportModel.getAttendanceReport(AppUtils.getCurrentDateIso(),
                AppUtils.getCurrentDateIso(), userId, "");
        aviLoader.show();
        // The swipe spinner stops at once, and the centre loader shows progress until
        // showAttendance hides it.
        swipeToRefresh.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Nulls every bound view, which is what the null check in showAttendance relies on.
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Host-activity views used by the search menu handlers; toolbar is replaced here with the
        // activity's toolbar.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
        viewPager = (LockableViewPager) getActivity().findViewById(R.id.viewPager);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarAnimation = (Toolbar) getActivity().findViewById(R.id.toolbar_animation);
        appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.appbar);
    }
}
