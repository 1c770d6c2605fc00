/*
 * Shows today's kilometre report rows in a list that the action-bar search narrows by user name.
 * onCreateView inflates and binds the layout, creates the report model with this fragment as its
 * callback, reads the company id and shows the loader. Every onResume then asks the model for the
 * report covering today only. The model answers through showKmReports, which stores the full list
 * and fills the RecyclerView, or through onNetConnectionError. Search filters that stored list, so
 * it only has an effect after a result has arrived.
 */
package com.brirelix.module.activity.reports.km_report.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.EmployeeReportCallback;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.EmployeeReport;
import com.brirelix.mvp.model.EmployeeReportModel;
import com.wang.avi.AVLoadingIndicatorView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.util.ArrayList;

import util.AppUtils;

public class KmDailyReportFragment extends Fragment implements EmployeeReportCallback, SearchView.OnQueryTextListener {

    private View rootView;
    /**
     * Created in onCreateView, which the fragment lifecycle runs before onResume, so it exists
     * before the first load is requested.
     */
    private EmployeeReportModel reportModel;
    /**
     * Full, unfiltered result of the latest load; it is null until the first showKmReports call
     * and is the source every search filter reads from.
     */
    private ArrayList<KmReportItem> kmReports;

    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.txtDataNotFount)
    TextView txtDataNotFount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.layoutHeaders)
    LinearLayout layoutHeaders;
    @BindView(R.id.view_headingBottomDivider)
    View view_headingBottomDivider;
    @BindView(R.id.calendarView)
    HorizontalCalendarView calendarView;

    /**
     * Read once in onCreateView and reused for every reload in onResume.
     */
    private String companyId;


    /**
     * Replaces the layout manager and adapter on each call rather than updating data in place, so
     * every search keystroke rebuilds the list's contents.
     */
    private void populateList(ArrayList<KmReportItem> items){
        KmReportAdapter customSupportAdapter = new KmReportAdapter(getContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(customSupportAdapter);
    }


    //----------------------------------------------------------------------
    //                           Callbacks
    //----------------------------------------------------------------------


    @Override
    public void showKmReports(ArrayList<KmReportItem> kmReports) {
        // Hides the loader that onCreateView showed before any data arrived.
        aviLoader.hide();
        // The empty-state text shows only for an empty result; a non-empty result hides it again
        // after an earlier empty load.
        txtDataNotFount.setVisibility(kmReports.isEmpty() ? View.VISIBLE : View.GONE);
        this.kmReports = kmReports;
        populateList(kmReports);
    }

    @Override
    public void showEmployeeReports(ArrayList<EmployeeReport> employeeReports) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the client menu but hides its add-client action, leaving search as the visible
        // action.
        inflater.inflate(R.menu.client_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_add_new_client).setVisible(false);

        SearchView searchView = null;
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setOnQueryTextListener(this);
            searchView.setQueryHint(getString(R.string.lbl_search));
            searchView.setFitsSystemWindows(true);

            // Reaches the text field by walking SearchView's internal children by position (child
            // 0, then its child 2, its child 1, its child 0); the casts assume exactly that
            // nesting, so a differently built SearchView would fail at these casts.
            SearchView.SearchAutoComplete txtSearch = ((SearchView.SearchAutoComplete)((LinearLayout)((LinearLayout)((LinearLayout)searchView.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0));
            txtSearch.setHintTextColor(getResources().getColor(R.color.white));
            txtSearch.setTextColor(getResources().getColor(R.color.white));
            ImageView searchViewIcon = (ImageView) searchView.findViewById(R.id.search_button);
            searchViewIcon.setImageResource(R.drawable.ic_search_white_24dp);
            ImageView closeButtonImage = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButtonImage.setImageResource(R.drawable.ic_close_white_24dp);
        }

        if (searchView != null) {
            // Runs only when the search item was found, since searchView stays null otherwise.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.km_performance_reprot, container, false);
        ButterKnife.bind(this, rootView);

        reportModel = new EmployeeReportModel(this);

        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        String userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);

        //Show loader
        aviLoader.show();
        txtDataNotFount.setVisibility(View.GONE);
        // Without this call the host never invokes onCreateOptionsMenu, so no search field would
        // appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onNetConnectionError() {
        // Hides the loader so a failed load does not keep spinning, then shows a no-connection
        // message; the list keeps whatever it showed before.
        aviLoader.hide();
        AppUtils.showMessage(getContext(), getString(R.string.no_internet_connection));
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Before the first result arrives kmReports is null, and typing changes nothing.
        if(kmReports != null) {

            // Clearing the query restores the full stored list.
            if (newText.equals("")) {
                populateList(kmReports);

            } else {
                ArrayList<KmReportItem> filterResidences = new ArrayList<>();
                for (int i = 0; i < kmReports.size(); i++) {
                    // Case-insensitive substring match on the user name: with the query "AN", a
                    // row for "Anita" matches because "anita" contains "an".
                    if (kmReports.get(i).getUserName().toLowerCase().contains(newText.toLowerCase())) {
                        filterResidences.add(kmReports.get(i));
                    }
                }
                populateList(filterResidences);
            }

        }
        // Returning false leaves the SearchView free to run its default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submitting adds nothing beyond live filtering; false lets SearchView apply its default
        // handling.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        //Reload data
        String userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        // Passing today's date as both the start and end bounds the query to the current day.
        // Reloading in onResume refreshes the list whenever the fragment returns to the
        // foreground, and the answer arrives via showKmReports or onNetConnectionError.
        reportModel.getKmReport(companyId, null, userId, AppUtils.getCurrentDateSlash(), AppUtils.getCurrentDateSlash());

    }
}
