/*
 * Collects filters for a route performance report and opens RoutePerformanceHistoryActivity with
 * them as intent extras. Tapping the employee or route field asks RoutesListPresenter to load
 * members or routes. The presenter answers through setEmpList or setRouteList, which keep the full
 * list and show it in a RecyclerView. Typing narrows that stored list, and tapping an item calls
 * onTab or onRouteSelect, which store the chosen id and fill the field. DatePickerHelper reports
 * chosen dates through setFromDate and setToDate, and the proceed button launches only once both
 * dates are set.
 */
package com.brirelix.module.activity.reports.route_report;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.activity.reports.route_order_summary.fragment.RouteListAdapter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListPresenter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListView;
import com.brirelix.module.adapter.RouteWayAdapter;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;

import util.AppUtils;
import app.util.TabCallback;
import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;

import java.util.ArrayList;

public class RoutePerformanceHistoryFragment extends Fragment implements View.OnFocusChangeListener, DatePickerCallback, RoutesListView, TabCallback, RouteListAdapter.onRouteSelected {


    @BindView(R.id.mEditTextEmpName)
    EditText mEditTextEmpName;
    /**
     * Read from stored preferences in onCreateView and passed, with companyId, to every presenter
     * load call.
     */
    String userId;

    @BindView(R.id.etTextInputLayoutStore)
    TextInputLayout etTextInputLayoutStore;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.mEditTextRoute)
    EditText mEditTextRoute;

    @BindView(R.id.etTextInputLayoutRoute)
    TextInputLayout etTextInputLayoutRoute;

    @BindView(R.id.recyclerViewRoute)
    RecyclerView recyclerViewRoute;

    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;

    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;

    @BindView(R.id.dateContainer)
    LinearLayout dateContainer;

    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;

    @BindView(R.id.mEditTextTargetValue)
    EditText mEditTextTargetValue;

    @BindView(R.id.etTextInputLayout)
    TextInputLayout etTextInputLayout;

    @BindView(R.id.radioByOrderCount)
    RadioButton radioByOrderCount;

    @BindView(R.id.radioByOrderValue)
    RadioButton radioByOrderValue;

    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;

    @BindView(R.id.radioSelf)
    RadioButton radioSelf;

    @BindView(R.id.radioTeamMember)
    RadioButton radioTeamMember;

    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;

    View rootView;
    /**
     * Created with this fragment as its callback, so picked dates arrive in setFromDate and
     * setToDate.
     */
    DatePickerHelper datePicker;


    String companyId;
    /**
     * Full unfiltered lists from the last presenter load. They stay null until the first load, and
     * searches always filter these rather than what is on screen.
     */
    private ArrayList<Routes> routeList;
    private ArrayList<Members> employeeList;


    /**
     * The ids stay empty until the user picks an item, and they are still sent as empty extras if
     * nothing is picked. The dates must be filled before proceeding.
     */
    private String memberId = "";
    private String toDate = "";
    private String fromDate = "";
    private String routeId = "";
    /**
     * "0" means by order count or self, and "1" means by order value or team member. These match
     * the radios that onResume checks.
     */
    private String orderFlag = "0";
    private String teamFlag="0";


    RoutesListPresenter routePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_route_performance_history, container, false);
        ButterKnife.bind(this, rootView);
        datePicker=new DatePickerHelper(getContext(),this);
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId= (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        routePresenter=new RoutesListPresenter(this);
        setHasOptionsMenu(true);

        return rootView;
    }

    @OnTextChanged(R.id.mEditTextEmpName)
    public void searchEmpName(CharSequence text, int start, int before, int lenght) {

        // Reads the field directly rather than the passed text; both hold the same value when this
        // fires.
        String searchNameString = mEditTextEmpName.getText().toString();
        if (employeeList != null) {
            if (searchNameString == null || searchNameString.isEmpty()) {

                // An empty query restores the full list.
                bindMembersList(employeeList);
            } else {
                ArrayList<Members> searchedlist = new ArrayList<>();

                for (int i = 0; i < employeeList.size(); i++) {

                    // Matches a case-insensitive substring of the first name, then of the last
                    // name. The else-if keeps a member whose two names both match from being added
                    // twice. For the query "an", a member "Anita Khan" matches on the first name
                    // and is added once.
                    if (employeeList.get(i).getFname().toLowerCase().contains(searchNameString.toLowerCase())) {
                        searchedlist.add(employeeList.get(i));
                    }

                    else if (employeeList.get(i).getLname().toLowerCase().contains(searchNameString.toLowerCase())) {
                        searchedlist.add(employeeList.get(i));
                    }
                }
                bindMembersList(searchedlist);
            }
        }

    }
    @OnTextChanged(R.id.mEditTextRoute)

    public void searchRoute(CharSequence text, int start, int before, int lenght) {

        String searchNameString = mEditTextRoute.getText().toString();
        // No list exists until the route field has been tapped and a load has returned, so typing
        // before that does nothing.
        if (routeList == null) {
            return;
        }
        if (searchNameString.isEmpty()) {

            bindRouteList(routeList);
        } else {
            ArrayList<Routes> temp = new ArrayList<>();
            for (int i = 0; i < routeList.size(); i++) {
                // Only the route name is matched, case-insensitively.
                if (routeList.get(i).getRoute_name().toLowerCase().contains(searchNameString.toLowerCase())) {
                    temp.add(routeList.get(i));

                }


            }
            bindRouteList(temp);
        }


    }


    @Override
    @OnFocusChange({R.id.mEditTextEmpName, R.id.mEditTextRoute})
    public void onFocusChange(View view, boolean hasFocus) {

        // A list is hidden when its field loses focus. It is shown again only when a new load
        // arrives in setEmpList or setRouteList, not when the field regains focus.
        switch (view.getId()) {
            case R.id.mEditTextEmpName:
                if (!hasFocus) {
                    recyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.mEditTextRoute:
                if (!hasFocus) {
                    recyclerViewRoute.setVisibility(View.GONE);
                }
                break;

        }
    }

    @OnClick(R.id.mButtonProceed)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mButtonProceed:
                String target = mEditTextTargetValue.getText().toString().trim();
                // Both dates are required. If either is missing, a message is shown and nothing
                // starts.
                if (fromDate.equals("") || toDate.equals("")) {
                    AppUtils.showMessage(getContext(), getString(R.string.select_date));
                } else {
                    if (!AppUtils.isValidDateRange()) {
                        AppUtils.showMessage(getContext(), getString(R.string.invalid_date_range));
                    } else {
                        // memberId and routeId go out empty if no employee or route was picked.
                        Intent intent = new Intent(getContext(), RoutePerformanceHistoryActivity.class);
                        intent.putExtra("routeId", routeId);
                        intent.putExtra("memberId", memberId);
                        intent.putExtra("fromDate", fromDate);
                        intent.putExtra("toDate", toDate);
                        intent.putExtra("targetValue", target);
                        intent.putExtra("o_flag", orderFlag);
                        intent.putExtra("l_g_flag", teamFlag);
                        startActivity(intent);
                    }
                }
                break;

        }

    }

    @OnTouch({
            R.id.mEdiTextFromDate,
            R.id.mEditTextToDate,
            R.id.mEditTextEmpName,
            R.id.mEditTextRoute,
    })


    public boolean setOnTouchEdiTextView(View view, MotionEvent event) {
        // Acts only on ACTION_UP, so one tap triggers one picker or load rather than one per touch
        // event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:

                switch (view.getId()) {
                    case R.id.mEdiTextFromDate:
                        datePicker.showFromDatePicker();
                        break;

                    case R.id.mEditTextToDate:
                        datePicker.showToDatePicker();
                        break;
                    case R.id.mEditTextEmpName:
                        // Each tap reloads from the presenter instead of reusing employeeList.
                        routePresenter.loadMembers(userId,companyId);
                        break;

                    case R.id.mEditTextRoute:
                        routePresenter.loadRoutes(userId,companyId);
                        break;
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally,
        // for example by taking focus.
        return false;
    }
    @Override
    public void onNetConnectionError() {

    }

    @Override
    public void onError(int errorCode) {

    }

    private void bindMembersList(ArrayList<Members> memberList) {
        // A fresh adapter is built on every call. This fragment is its callback, so a tapped
        // member lands in onTab.
        RouteWayAdapter routeWayAdapter = new RouteWayAdapter(getContext(), memberList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(routeWayAdapter);
    }

    @Override
    public void setEmpList(ArrayList<Members> memberList) {
        // Stored before binding so that later searches filter the complete list.
        employeeList = memberList;
        bindMembersList(memberList);
        recyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void AssignRouteSuccess(int successId) {

    }

    @Override
    public void setFromDate(String date) {
        fromDate=date;
        mEdiTextFromDate.setText(date);
    }

    @Override
    public void setToDate(String date) {
        toDate=date;
        mEditTextToDate.setText(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Radios are reset to order count and self on every resume. The flags start as "0" to
        // match, and the listeners below update them whenever the checked radio changes after they
        // are attached.
        radioByOrderCount.setChecked(true);
        radioByOrderValue.setChecked(false);
         radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radioByOrderCount:
                        orderFlag = "0";
                        break;

                    case R.id.radioByOrderValue:
                        orderFlag ="1";
                        break;
                }
                AppUtils.hideKeyboard(getActivity());

            }
        });
         radioSelf.setChecked(true);
        radioTeamMember.setChecked(false);
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radioSelf:
                        teamFlag="0";
                        break;

                    case R.id.radioTeamMember:
                        teamFlag="1";
                        break;
                }
                AppUtils.hideKeyboard(getActivity());

            }
        });


    }

    @Override
    public void setRouteList(ArrayList<Routes> routeList) {
        this.routeList=routeList;
        bindRouteList(routeList);
        recyclerViewRoute.setVisibility(View.VISIBLE);

    }

    private void bindRouteList(ArrayList<Routes> routeList) {
        // This fragment is the selection callback, so a tapped route reaches onRouteSelect.
        RouteListAdapter routeListAdapter = new RouteListAdapter(getContext(), routeList, this);
        recyclerViewRoute.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewRoute.setAdapter(routeListAdapter);

    }

    @Override
    public void onRouteSelect(Object obj) {
        AppUtils.hideKeyboard(getActivity());
        // The adapter hands back Object. The cast relies on bindRouteList only ever supplying
        // Routes.
        Routes selectRoute= (Routes) obj;
        routeId=selectRoute.getRouteId();
        String routeName=selectRoute.getRoute_name();
        recyclerViewRoute.setVisibility(View.GONE);
        // setText fires searchRoute through the text watcher, which rebinds the list filtered by
        // the chosen name while it stays hidden.
        mEditTextRoute.setText(routeName);

    }

    @Override
    public void onTab(Object obj) {
        AppUtils.hideKeyboard(getActivity());
        // The cast relies on bindMembersList building the adapter from Members.
        Members members= (Members) obj;
        memberId=members.getId();
        String empName=members.getFname()+" "+members.getLname();
        // setText fires searchEmpName, which refilters employeeList against the combined "first
        // last" name.
        mEditTextEmpName.setText(empName);

    }
}
