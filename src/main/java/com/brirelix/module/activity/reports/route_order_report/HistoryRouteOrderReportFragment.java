/*
 * Fragment that collects the filter for the route order report: an employee, a route and a from/to
 * date. Proceed then opens RouteOrderDetailsActivity with those values as extras. Touching the
 * employee or route field asks RoutesListPresenter to load data, which comes back through
 * setEmpList or setRouteList; these store the full list, bind it to a RecyclerView and show it.
 * Typing filters the stored list, picking an item records its id through onTab or onRouteSelect,
 * and leaving a field hides its list. DatePickerHelper reports the chosen dates through
 * setFromDate and setToDate.
 */
package com.brirelix.module.activity.reports.route_order_report;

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

import datepicker.DatePickerCallback;
import datepicker.DatePickerHelper;
import util.AppUtils;
import app.util.TabCallback;

import java.util.ArrayList;

public class HistoryRouteOrderReportFragment extends Fragment implements View.OnFocusChangeListener, DatePickerCallback, RoutesListView, TabCallback, RouteListAdapter.onRouteSelected
{
   View rootView;
   @BindView(R.id.mEditTextEmpName)
   EditText mEditTextEmpName;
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

   DatePickerHelper datePicker;
   /**
    * An empty string means nothing has been picked yet. Only the two dates are checked before
    * proceeding, so routeId and memberId can be sent empty.
    */
   private String memberId = "",toDate="",fromDate="",routeId="";
   RoutesListPresenter routesPresenter;
   /**
    * Full lists from the presenter, kept so that each keystroke filters the complete set. They are
    * null until the first load, and until then typing does nothing.
    */
   private ArrayList<Members> memberList;
   private ArrayList<Routes> routeList;
   String userId;
   String companyId;

   @Override
   public View onCreateView(LayoutInflater inflater,
                            ViewGroup paramViewGroup,
                            Bundle paramBundle)
   {
      this.rootView
         = inflater.inflate(R.layout.route_order_summary_filter, paramViewGroup, false);
      ButterKnife.bind(this, this.rootView);
      // The fragment is the helper's callback, so chosen dates come back through setFromDate and
      // setToDate.
      this.datePicker = new DatePickerHelper(getContext(),
                                             HistoryRouteOrderReportFragment.this);

      // User and company ids read from preferences and passed with every presenter load.
      userId = (String) AppUtils.getPref(getContext(), "USER_ID", 2);
      companyId = (String) AppUtils.getPref(getContext(), "COMPANY_ID", 2);

      routesPresenter = new RoutesListPresenter(this);

      setHasOptionsMenu(true);
      return this.rootView;
   }

   /**
    * Builds a new adapter on every call, so each filter pass replaces the adapter instead of
    * updating it. The fragment is passed in as the listener for picks.
    */
   private void bindMembersList(ArrayList<Members> memberList)
   {
      RouteWayAdapter routeWayAdapter
         = new RouteWayAdapter(getContext(), memberList,
                               this);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(routeWayAdapter);
   }

   private void bindRouteList(ArrayList<Routes> routeList)
   {
      // The fragment implements onRouteSelected, so a tapped route reaches onRouteSelect.
      RouteListAdapter routeListAdapter = new RouteListAdapter(getContext(), routeList,this);
      recyclerViewRoute.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerViewRoute.setAdapter(routeListAdapter);
   }

   @Override
   public void AssignRouteSuccess(int messageId)
   {

   }

   @OnClick(R.id.mButtonProceed)
   public void onClick(View view)
   {
      if (view.getId() == R.id.mButtonProceed)
      {
         // Both dates must be set; employee and route are not required here.
         if (fromDate.equals("") || toDate.equals(""))
         {
            AppUtils.showMessage(getContext(), getString(R.string.select_date));
         }
         else if (AppUtils.isValidDateRange())
         {
            Intent intent = new Intent(getContext(), RouteOrderDetailsActivity.class);
            intent.putExtra("routeId", routeId);
            intent.putExtra("memberId", memberId);
            intent.putExtra("fromDate", fromDate);
            intent.putExtra("toDate", toDate);
            startActivity(intent);
         }
         else
         {
            AppUtils.showMessage(getContext(), getString(R.string.invalid_date_range));
         }
      }
   }

   @Override
   public void onError(int error_code)
   {}

   @Override
   @OnFocusChange({R.id.mEditTextEmpName, R.id.mEditTextRoute})
   public void onFocusChange(View view, boolean hasFocus)
   {
      // Lists are shown only by setEmpList and setRouteList. Here a list is hidden once its field
      // loses focus, and gaining focus changes nothing.
      switch (view.getId())
      {
         case R.id.mEditTextEmpName:
            if (!hasFocus)
            {
               recyclerView.setVisibility(View.GONE);
            }
            break;
         case R.id.mEditTextRoute:
            if (!hasFocus)
            {
               recyclerViewRoute.setVisibility(View.GONE);
            }
            break;
      }
   }

   @Override
   public void onNetConnectionError()
   {

   }

   @Override
   public void onRouteSelect(Object item)
   {

      AppUtils.hideKeyboard(getActivity());
      // The cast assumes the route adapter hands back a Routes item. Setting the text afterwards
      // fires searchRoute, which filters the list, but the list is already hidden at that point.
      Routes routes = (Routes) item;
      routeId=routes.getRouteId();
      recyclerViewRoute.setVisibility(View.GONE);
      mEditTextRoute.setText(routes.getRoute_name());
   }

   @Override
   public void onTab(Object item)
   {

      AppUtils.hideKeyboard(getActivity());
      // Unlike onRouteSelect, this does not hide the member list; it stays visible until the field
      // loses focus. Setting the full name fires searchEmpName with the whole text. For example,
      // after picking Anna Smith, "anna smith" is matched against each first and last name on its
      // own, so the list empties unless one single name contains that whole string.
      Members members = (Members) item;
      memberId=members.getId();
      mEditTextEmpName.setText(members.getFname() + " " + members.getLname());
   }

   @OnTextChanged(R.id.mEditTextEmpName)
   public void searchEmpName(CharSequence s, int start, int before, int count)
   {

      // Reads the field rather than the s argument; when the text watcher calls this, both hold
      // the same text.
      String _s = mEditTextEmpName.getText().toString();

      if (memberList != null)
      {
         if (_s == null || _s.isEmpty())
         {
            bindMembersList(memberList);
         }
         else
         {
            ArrayList<Members> membersList = new ArrayList<>();

            // Case-insensitive substring match on the first name, then on the last name. The
            // else-if keeps a member from being added twice. Typing "sm" keeps Anna Smith through
            // the last-name check.
            for (int i = 0; i < memberList.size(); i++)
            {
               if (memberList.get(i).getFname().toLowerCase().contains(_s.toLowerCase()))
               {
                  membersList.add(memberList.get(i));
               }
               else if (memberList.get(i).getLname().toLowerCase().contains(_s.toLowerCase()))
               {
                  membersList.add(memberList.get(i));
               }
            }

            bindMembersList(membersList);
         }
      }
   }

   @OnTextChanged(R.id.mEditTextRoute)
   public void searchRoute(CharSequence s, int start, int before, int count)
   {
      String _s = mEditTextRoute.getText().toString();

      if (routeList != null)
      {
         // Empty text restores the full list. Routes are matched on their name only.
         if (_s.isEmpty())
         {
            bindRouteList(routeList);
         }
         else
         {
            ArrayList<Routes> routeArrayList = new ArrayList<>();

            for (int i = 0; i < routeList.size(); i++)
            {
               if (routeList.get(i).getRoute_name().toLowerCase().contains(_s.toLowerCase()))
               {
                  routeArrayList.add(routeList.get(i));
               }
            }
            bindRouteList(routeArrayList);
         }
      }
   }

   @Override
   public void setEmpList(ArrayList<Members> memberList)
   {
      // Stores the full list before binding it, so later typing can filter it, then makes the list
      // visible.
      this.memberList = memberList;
      bindMembersList(memberList);
      recyclerView.setVisibility(View.VISIBLE);
   }

   @Override
   public void setFromDate(String date)
   {
      // This string is what the Proceed check tests and what goes into the intent.
      fromDate = date;
      mEdiTextFromDate.setText(date);
   }

   @OnTouch({R.id.mEdiTextFromDate, R.id.mEditTextEmpName, R.id.mEditTextRoute, R.id.mEditTextToDate})
   public boolean setOnTouchEdiTextView(View view, MotionEvent motionEvent)
   {
      // Acts only on ACTION_UP, so one tap triggers one load or one picker. Returning false leaves
      // the event unconsumed, so the EditText still handles focus and the cursor itself.
      if (motionEvent.getAction() == MotionEvent.ACTION_UP)
      {

         switch (view.getId())
         {
            case R.id.mEditTextToDate:
               datePicker.showToDatePicker();
               break;
            case R.id.mEditTextEmpName:
               // Every tap reloads from the presenter, and the stored list is replaced when
               // setEmpList is called back.
               routesPresenter.loadMembers(userId, companyId);
               break;
            case R.id.mEditTextRoute:
               routesPresenter.loadRoutes(userId, companyId);
               break;
            case R.id.mEdiTextFromDate:
               datePicker.showFromDatePicker();
               break;
         }
      }

      return false;
   }

   @Override
   public void setRouteList(ArrayList<Routes> routeList)
   {
      // Same pattern as setEmpList, applied to routes.
      this.routeList = routeList;
      bindRouteList(routeList);
      recyclerViewRoute.setVisibility(View.VISIBLE);
   }

   @Override
   public void setToDate(String date)
   {
      // Kept in step with fromDate; the Proceed check needs both to be non-empty.
      toDate = date;
      mEditTextToDate.setText(date);
   }
}
