/*
 * Lets the user pick a member and a date range, then opens JoinHistoryActivity with those choices.
 * On view creation it loads the member list through RoutesListPresenter, which answers through
 * setEmpList. Typing in the name field filters that list, and tapping a row calls onTab, which
 * records the member id and hides the list. The date fields open DatePickerHelper pickers, whose
 * results come back through setFromDate and setToDate, and the proceed button checks the dates and
 * starts the activity with them as extras.
 */
package com.brirelix.module.activity.reports.route_join.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.reports.route_join.JoinHistoryActivity;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListPresenter;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListView;
import com.brirelix.module.adapter.RouteWayAdapter;
import com.brirelix.module.adapter.datamodel.Members;
import com.brirelix.module.adapter.datamodel.Routes;

import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;
import util.AppUtils;
import app.util.TabCallback;

import java.util.ArrayList;

public class HistoryJoinFragment extends Fragment implements TextWatcher,View.OnTouchListener,
        View.OnFocusChangeListener, View.OnClickListener, DatePickerCallback,RoutesListView, TabCallback {

    @BindView(R.id.mEditTextEmpName)
    EditText mEditTextEmpName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mEdiTextFromDate)
    EditText mEdiTextFromDate;
    @BindView(R.id.mEditTextToDate)
    EditText mEditTextToDate;
    @BindView(R.id.dateContainer)
    LinearLayout dateContainer;
    @BindView(R.id.mButtonProceed)
    Button mButtonProceed;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    DatePickerHelper datePicker;
    String companyId;
    /**
     * Full member list from the presenter; null until setEmpList runs, and kept unfiltered so each
     * search starts from every member.
     */
    ArrayList<Members> members;
    RoutesListPresenter routePresenter;
    View rootView;
    String userId;
    /**
     * Set only by onTab; if no row was tapped it stays null and is passed on as a null "id" extra.
     */
    private String selectedMemberId;


    /**
     * Builds a fresh adapter on every call rather than updating the old one; the adapter reports
     * taps back to this fragment through onTab.
     */
    private void bindMembersList(final ArrayList<Members> members) {
        RouteWayAdapter itemAdapter = new RouteWayAdapter(getContext(), members, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public void AssignRouteSuccess(int messageId) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close icon and the proceed button share this handler. The close branch acts only
        // while the member list is showing, and then hides both the list and the icon.
        if (id != R.id.imgClose) {
            if (id == R.id.mButtonProceed) {
                String fromDate = mEdiTextFromDate.getText().toString();
                String toDate = mEditTextToDate.getText().toString();

                // Both dates must be filled. Their text comes only from setFromDate and setToDate,
                // so an empty field means that picker never delivered a date.
                if (fromDate.equals("") || toDate.equals("")) {
                    AppUtils.showToast(getContext(), getString(R.string.select_date));
                    return;
                } else {
                    // The range check is left to AppUtils; a failed check shows a toast and the
                    // user stays on this screen.
                    boolean isValidRange = AppUtils.isValidDateRange();
                    if (isValidRange) {
                        // The extras carry the dates under "fromDate" and "toDate" and the member
                        // id under "id"; renaming a key changes what the started activity
                        // receives.
                        Bundle bundle = new Bundle();
                        bundle.putString("fromDate", fromDate);
                        bundle.putString("toDate", toDate);
                        bundle.putString("id", selectedMemberId);
                        Intent intent = new Intent(getContext(), JoinHistoryActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(getContext(), getString(R.string.invalid_date_range));
                    }

                }
            }
        } else if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            imgClose.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.client_order_report_date_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter is created before loadMembers so its answer can arrive through setEmpList;
        // the list itself stays hidden until the name field is tapped.
        routePresenter = new RoutesListPresenter(this);
        // User and company ids come from stored preferences and are sent with the member request.
        userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
        companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);
        routePresenter.loadMembers(userId, companyId);
        datePicker = new DatePickerHelper(getContext(), this);
        // The fields react to touch rather than click. The date fields never handle the touch
        // themselves, because onTouch returns true for them.
        mEditTextToDate.setOnTouchListener(this);
        mEdiTextFromDate.setOnTouchListener(this);
        mEditTextEmpName.setOnTouchListener(this);
        mEditTextEmpName.addTextChangedListener(this);
        imgClose.setVisibility(View.GONE);
        imgClose.setOnClickListener(this);
        mButtonProceed.setOnClickListener(this);
        recyclerView.setVisibility(View.GONE);
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onError(int httpCode) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (v.getId() == R.id.mEditTextEmpName) {
            if (!hasFocus) {
                recyclerView.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onNetConnectionError() {

    }

    @Override
    public void onTab(Object object) {
        // The adapter hands over the tapped item as a plain Object, so this cast relies on
        // RouteWayAdapter passing a Members.
        Members members = (Members) object;
        selectedMemberId = members.getId();

        // Setting the text fires onTextChanged, which rebinds the list filtered by the full name;
        // the list is hidden right after, so that filtered view stays unseen until the field is
        // tapped again.
        mEditTextEmpName.setText(members.getFname() + " " + members.getLname());

        recyclerView.setVisibility(View.GONE);
        imgClose.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s, which hold the same text here. Nothing happens while
        // members is still null, that is, before the presenter has answered.
        String searchStr = mEditTextEmpName.getText().toString();

        if (members != null)
            if (searchStr.equals("")) {

                bindMembersList(members);
            } else {


                // Case-insensitive substring match on first name, then on last name; the else-if
                // adds each member at most once. For example, "an" against first name "Anita" and
                // last name "Khan" matches on the first name and adds that member once.
                ArrayList<Members> items = new ArrayList<>();

                for (int i = 0; i < members.size(); i++) {

                    if (members.get(i).getFname().toLowerCase().contains(searchStr.toLowerCase()))
                        items.add(members.get(i));


                    else if (members.get(i).getLname().toLowerCase().contains(searchStr.toLowerCase()))
                        items.add(members.get(i));

                }

                bindMembersList(items);
            }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on ACTION_UP, so one tap opens one picker instead of reacting to down and move
        // events as well.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int id = v.getId();
            if (id != R.id.mEdiTextFromDate) {
                if (id != R.id.mEditTextEmpName) {
                    if (id == R.id.mEditTextToDate) {
                        datePicker.showToDatePicker();
                    }
                } else {
                    // Tapping the name field shows the member list and the close icon together;
                    // onClick and onTab hide both again.
                    imgClose.setVisibility(View.VISIBLE);

                    recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                datePicker.showFromDatePicker();
            }
        }
        // Every touch on the date fields is consumed, including down and move events. The name
        // field still handles its own touches so it can be typed in.
        return v.getId() != R.id.mEditTextEmpName;
    }

    @Override
    public void setEmpList(ArrayList<Members> list) {
        // Keeps the unfiltered list for later searches and shows it in full.
        this.members = list;
        bindMembersList(list);
    }

    @Override
    public void setFromDate(String date) {
        mEdiTextFromDate.setText(date);
    }

    @Override
    public void setRouteList(ArrayList<Routes> list) {

    }

    @Override
    public void setToDate(String date) {
        mEditTextToDate.setText(date);
    }


}
