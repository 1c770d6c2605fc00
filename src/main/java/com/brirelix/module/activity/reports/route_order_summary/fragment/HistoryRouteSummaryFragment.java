/*
 * Lets the user choose an employee, a route and a date range, then opens
 * HistoryRouteSummaryActivity with those choices as extras. Tapping the employee or route field
 * asks a RoutesListPresenter to load members or routes for the user and company ids read from
 * preferences. The results arrive in setEmpList or setRouteList, are kept as full lists and are
 * shown in a RecyclerView under the field. Each keystroke filters the kept list into a fresh
 * adapter, and onTab or onRouteSelect record the picked member or route id. Date picks arrive
 * through setFromDate and setToDate, and only the from date is required before Proceed.
 */
package com.brirelix.module.activity.reports.route_order_summary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;
import util.AppUtils;
import app.util.TabCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.reports.route_order_summary.HistoryRouteSummaryActivity;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListPresenter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListView;
import com.brirelix.module.adapter.RouteWayAdapter;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;

import java.util.ArrayList;

public class HistoryRouteSummaryFragment extends Fragment implements View.OnFocusChangeListener,
        DatePickerCallback, RoutesListView, TabCallback, RouteListAdapter.onRouteSelected {

    @BindView(R.id.mEditTextEmpName) EditText mEditTextEmpName;
    @BindView(R.id.etTextInputLayoutStore)
    TextInputLayout etTextInputLayoutStore;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.mEditTextRoute) EditText mEditTextRoute;
    @BindView(R.id.etTextInputLayoutRoute)
    TextInputLayout etTextInputLayoutRoute;
    @BindView(R.id.recyclerViewRoute) RecyclerView recyclerViewRoute;
    @BindView(R.id.mEdiTextFromDate) EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate) EditText mEditTextToDate;
    @BindView(R.id.dateContainer) LinearLayout dateContainer;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    View view;
    String userId, companyId;
    DatePickerHelper datePickerPresenter;
    /**
     * Empty strings mean nothing has been chosen yet. They are sent as they are, so the activity
     * gets empty strings rather than missing extras for unset choices.
     */
    private String memberId = "", toDate = "", fromDate = "", routeId = "";
    /**
     * Full lists as last loaded; searches always filter from these, never from an earlier filtered
     * result.
     */
    private ArrayList<Members> membersArrayList;
    private ArrayList<Routes> routeArrayList;
    RoutesListPresenter presenter;

    /**
     * Wired to the Proceed button by the binding class. Only an empty fromDate blocks the launch.
     * For example, with just a from date picked, memberId, routeId and toDate all go out as empty
     * strings.
     */
    @OnClick
    public void onClick(View v) {
        if (v.getId() == R.id.mButtonProceed) {
            if (fromDate.equals("")) {
                AppUtils.showMessage(getContext(), getString(R.string.select_date));
                return;
            }
            
            Intent intent = new Intent(getContext(), HistoryRouteSummaryActivity.class);
            intent.putExtra("memberId", memberId);
            intent.putExtra("fromDate", fromDate);
            intent.putExtra("routeId", routeId);
            intent.putExtra("toDate", toDate);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.route_order_summary_filter, container, false);
        // Must run before anything touches the bound fields. It also attaches the touch, focus,
        // text and click listeners that drive this screen.
        ButterKnife.bind(this, view);

        datePickerPresenter = new DatePickerHelper(getContext(), this);

        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);

        presenter = new RoutesListPresenter(this);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
        mEdiTextFromDate.setText(fromDate);
    }

    @Override
    public void setToDate(String toDate) {
        this.toDate = toDate;
        mEditTextToDate.setText(toDate);
    }

    @Override
    public void onNetConnectionError() {

    }

    /**
     * Acting only on ACTION_UP makes one tap open one picker or start one load, instead of also
     * reacting to the down and move events. Each tap on the route or employee field requests the
     * list again. Returning false leaves the event unconsumed, so the EditText's own touch
     * handling still runs.
     */
    @OnTouch
    public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.mEdiTextFromDate:
                    datePickerPresenter.showFromDatePicker();
                    break;
                case R.id.mEditTextToDate:
                    datePickerPresenter.showToDatePicker();
                    break;
                case R.id.mEditTextRoute:
                    presenter.loadRoutes(userId, companyId);
                    break;
                case R.id.mEditTextEmpName:
                    presenter.loadMembers(userId, companyId);
                    break;
            }
        }
        return false;
    }

    @Override
    @OnFocusChange
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus hides the matching list. Gaining focus does nothing, since a list only
        // appears when a load result arrives.
        switch (view.getId()) {
            case R.id.mEditTextRoute:
                if (hasFocus)
                    return;
                recyclerViewRoute.setVisibility(View.GONE);
                break;
            case R.id.mEditTextEmpName:
                if (hasFocus)
                    return;
                recyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setEmpList(ArrayList<Members> mArrayListEmployee) {
        // Replaces any earlier full list and shows it unfiltered, whatever the field currently
        // holds.
        this.membersArrayList = mArrayListEmployee;
        bindMembersList(mArrayListEmployee);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRouteList(ArrayList<Routes> routesArrayList) {
        this.routeArrayList = routesArrayList;
        bindRouteList(routesArrayList);
        recyclerViewRoute.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRouteSelect(Object object) {
        AppUtils.hideKeyboard(getActivity());
        Routes routes = (Routes) object;
        // routeId is set before setText, whose text watcher runs searchRoute. With non-empty text
        // that only refilters the list, so the id survives; a blank route name would clear it
        // again.
        routeId = routes.getRouteId();
        recyclerViewRoute.setVisibility(View.GONE);
        mEditTextRoute.setText(routes.getRoute_name());
    }

    @Override
    public void onTab(Object object) {
        AppUtils.hideKeyboard(getActivity());
        Members members = (Members) object;
        memberId = members.getId();
        // setText runs searchEmpName with the combined name, which is matched against the first
        // and last name separately. For first name ab and last name cd, the text ab cd matches
        // neither, so that member drops out of the rebound list.
        mEditTextEmpName.setText(members.getFname() + " " + members.getLname());
    }

    @Override
    public void onError(int errorNo) {

    }

    @Override
    public void AssignRouteSuccess(int messageId) {

    }

    @OnTextChanged
    public void searchEmpName(CharSequence s, int start, int before, int count){
        String searchString = mEditTextEmpName.getText().toString();

        // There is nothing to filter before the first member load, so typing then leaves the list
        // unchanged.
        if (this.membersArrayList == null)
            return;

        // Case-insensitive substring match on first name, then on last name; the else-if adds a
        // member matching both only once. Example: typing AN keeps a member whose first name is
        // banner.
        if (searchString!=null && !searchString.isEmpty()){
            ArrayList<Members> mArrayListTemp = new ArrayList<>();
            for (int i=0; i<this.membersArrayList.size(); i++){
                if (this.membersArrayList.get(i).getFname().toLowerCase().contains(searchString.toLowerCase())){
                    mArrayListTemp.add(this.membersArrayList.get(i));
                }
                else if (this.membersArrayList.get(i).getLname().toLowerCase().contains(searchString.toLowerCase())){
                    mArrayListTemp.add(this.membersArrayList.get(i));
                }
            }
            bindMembersList(mArrayListTemp);
        }else {
            // An empty field shows the full list but leaves memberId as it was; only the route
            // search clears its id on empty text.
            bindMembersList(this.membersArrayList);
        }
    }


    @OnTextChanged
    public void searchRoute(CharSequence s, int start, int before, int count){
        String searchString = mEditTextRoute.getText().toString();

        if (this.routeArrayList == null)
            return;

        // Emptying the field clears routeId, so Proceed then sends no route, and the full list is
        // shown again.
        if (searchString=="" || searchString.isEmpty()){
            routeId = "";
            bindRouteList(this.routeArrayList);
        }else {
            ArrayList<Routes> mArrayListTemp = new ArrayList<>();
            for (int i=0; i<this.routeArrayList.size(); i++){
                if (this.routeArrayList.get(i).getRoute_name().toLowerCase().contains(searchString.toLowerCase())){
                    mArrayListTemp.add(this.routeArrayList.get(i));
                }
            }

            bindRouteList(mArrayListTemp);
        }
    }

    /**
     * A new adapter and layout manager are made on every call, so each keystroke rebuilds the
     * list's adapter. This fragment is passed to the adapter as the pick callback.
     */
    private void bindMembersList(ArrayList<Members> mArrayListMembers) {
        RouteWayAdapter mRouteWayAdapter = new RouteWayAdapter(getContext(), mArrayListMembers, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mRouteWayAdapter);
    }

    private void bindRouteList(ArrayList<Routes> mArrayListRoutes) {
        RouteListAdapter mRouteListAdapter = new RouteListAdapter(getContext(), mArrayListRoutes, this);
        recyclerViewRoute.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewRoute.setAdapter(mRouteListAdapter);
    }
}
