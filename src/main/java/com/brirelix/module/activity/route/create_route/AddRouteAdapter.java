/*
 * Shows an editable list of route stops in a RecyclerView, one row per Routes entry, and writes
 * the user's edits straight back into the shared routesList. Each ViewHolder requests the client
 * list through ClientListModel, which answers on clientList to fill the name autocomplete. Picking
 * a suggestion stores that client's id and name, and touching the date or time boxes opens pickers
 * whose results go into both the box and the list entry. The constructor's action decides whether
 * the remove icon asks the host through AddRouteInterface or deletes the row locally.
 */
package com.brirelix.module.activity.route.create_route;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.LocationArrayAdapter;
import com.brirelix.module.adapter.datamodel.Location;
import com.brirelix.module.adapter.datamodel.Routes;
import com.brirelix.module.adapter.datamodel.User;
import com.brirelix.mvp.model.ClientListModel;
import com.brirelix.mvp.model.DailyAssignTaskModel;
import com.brirelix.mvp.model.EmployeeMontlyReportModel;

import app.callback.LocationCallback;
import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddRouteAdapter extends RecyclerView.Adapter<AddRouteAdapter.ViewHolder> {
    private static final String TAG = "AddRouteAdapter";
    private DailyAssignTaskModel dailyAssignTaskModel;
    private EmployeeMontlyReportModel employeeMontlyReportModel;
    Context context;
    ArrayList<Routes> routesList;
    /**
     * Mode chosen by the caller: 1 hands removal to addRouteInterface, and any other value removes
     * the row in place.
     */
    private int action = 0;
    AddRouteInterface addRouteInterface;

    public AddRouteAdapter(int action, Context context, ArrayList<Routes> routesList, AddRouteInterface addRouteInterface) {
        this.action = action;
        this.context = context;
        // The list reference is held, not copied, so edits made by the rows are visible to whoever
        // passed it in.
        this.routesList = routesList;
        this.addRouteInterface = addRouteInterface;
    }

    @Override
    public int getItemCount() {
        return routesList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Routes routes = routesList.get(position);
        holder.editTextClientName.setText(routes.getClientName());
        holder.mEditTextDate.setText(routes.getRoute_date());
        holder.mEditTextRouteInTime.setText(routes.getStart_time());
        holder.mEditTextRouteOutTime.setText(routes.getEnd_time());
        // Normalises the row's flag: anything other than "1", including null, becomes "2", so
        // after binding the flag is either "1" or "2".
        if (!"1".equals(routes.getAction())) {
            routes.setAction("2");
        } else {
            routes.setAction("1");
        }
    }

    /**
     * Ids equal positions, so they change when rows shift after a removal.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a holder is never reused for another position. Each
     * new position inflates a new row, which also starts a fresh client-list request.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one row and acts as both the callback for the client-list request and the click
     * listener for the autocomplete dropdown; its edits address routesList at
     * getAdapterPosition().
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements LocationCallback, HttpRequestTask.RequestCallback, AdapterView.OnItemClickListener {
        @BindView(R.id.editTextClientName)
        AutoCompleteTextView editTextClientName;
        @BindView(R.id.mEditTextDate)
        EditText mEditTextDate;
        @BindView(R.id.mEditTextRouteInTime)
        EditText mEditTextRouteInTime;
        @BindView(R.id.mEditTextRouteOutTime)
        EditText mEditTextRouteOutTime;
        ClientListModel clientListModel;
        String userId, companyId;
        List<Location> clientList;
        @BindView(R.id.ivRemoveClientName)
        ImageView ivRemoveClientName;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            clientListModel = new ClientListModel(this);
            // User and company ids come from stored preferences and are reused for every later
            // client-list request from this row.
            userId = (String) AppUtils.getPreference(context, "USER_ID", 2);
            companyId = (String) AppUtils.getPreference(context, "COMPANY_ID", 2);
            int companyType = (int) AppUtils.getPreference(context, "COMPANY_TYPE", 1);
            clientListModel.getClientList(userId, companyId);
            editTextClientName.setOnItemClickListener(this);
        }

        public void userList(ArrayList<User> arrayList) {

        }

        @Override
        public void clientList(ArrayList<Location> clientList) {
            // Kept because onItemClick maps a dropdown position back to a Location through this
            // list.
            this.clientList = clientList;
            LocationArrayAdapter locationArrayAdapter = new LocationArrayAdapter(context, this.clientList);
            editTextClientName.setAdapter(locationArrayAdapter);
        }

        public void arrayListEmpty() {

        }

        @Override
        public void onResponse(String response) {
            Log.e("Response=>", response);
        }

        @Override
        public void onNetConnectionError() {
            AppUtils.showToast(context, context.getString(R.string.no_internet_connection));
        }

        @OnTouch({R.id.editTextClientName, R.id.mEditTextDate, R.id.mEditTextRouteInTime, R.id.mEditTextRouteOutTime})
        public boolean setOnTouch(View v, MotionEvent event) {

            // Only the finger-up event acts, so one tap opens one picker instead of also reacting
            // to the down and move events.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                switch (v.getId()) {
                    case R.id.mEditTextDate:
                        selectDate();
                        break;
                    case R.id.mEditTextRouteInTime:
                        getTime(1);
                        break;
                    case R.id.mEditTextRouteOutTime:
                        getTime(2);
                        break;
                    case R.id.editTextClientName:
                        int companyType = (int) AppUtils.getPreference(context, "COMPANY_TYPE", 1);
                        // Touching the name box requests the client list again, refreshing the
                        // suggestions.
                        clientListModel.getClientList(userId, companyId);
                        break;
                }
            }
            // Returning false leaves the event unconsumed, so the text box still gets focus and
            // its normal touch handling.
            return false;
        }

        @OnTextChanged({R.id.editTextClientName})
        public void onTextClientName(CharSequence s) {
            // When the name box is cleared, the route's flag is set to "1".
            if (editTextClientName.length() <= 0) {
                routesList.get(getAdapterPosition()).setAction("1");
            }
        }


        public void selectDate() {
            final Calendar newCalendar = Calendar.getInstance();
            int mYear = newCalendar.get(Calendar.YEAR);
            int mMonth = newCalendar.get(Calendar.MONTH);
            int mDay = newCalendar.get(Calendar.DAY_OF_MONTH);
            final String[] dislayDate = {""};
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months start at zero, hence the +1; with no zero padding, day 7
                    // with month index 2 becomes "7/3/" followed by the year.
                    dislayDate[0] = String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear + 1) + "/" + String.valueOf(year);
                    mEditTextDate.setText(dislayDate[0]);
                    int position = getAdapterPosition();
                    routesList.get(getAdapterPosition()).setRoute_date(dislayDate[0]);
                }
            }, mYear, mMonth, mDay);

            datePickerDialog.show();
        }

        public void getTime(final int action) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int sHour, int sMinute) {
                    // Two-digit padding yields 24-hour text, so hour 9 and minute 5 become
                    // "09:05", even though the dialog shows a 12-hour clock (the false argument
                    // below).
                    String time = String.format("%02d:%02d", sHour, sMinute);
                    int position = getAdapterPosition();
                    // This action is the method parameter, which hides the adapter's field: 1
                    // fills the start time, and any other value fills the end time.
                    if (action == 1) {
                        mEditTextRouteInTime.setText(time);
                        routesList.get(getAdapterPosition()).setStart_time(time);
                    } else {
                        mEditTextRouteOutTime.setText(time);
                        routesList.get(getAdapterPosition()).setEnd_time(time);
                    }
                }
            }, hour, minute, false);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        }

        @OnClick({R.id.ivRemoveClientName})
        public void onClick(View v) {
            if (v.getId() == R.id.ivRemoveClientName) {
                // Here action is the adapter's mode field, not a parameter.
                if (action == 1) {
                    addRouteInterface.removeClient(routesList.get(getAdapterPosition()), getAdapterPosition());
                } else {
                    // The list entry is removed before the adapter is notified; an exception such
                    // as an out-of-range index is logged and not rethrown.
                    try {
                        routesList.remove(getAdapterPosition());
                        AddRouteAdapter.this.notifyItemRemoved(getAdapterPosition());
                    } catch (Exception e) {
                        Log.d(TAG, "onClick: " + e.getMessage() + "");
                    }
                }

            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stores the picked Location's id and name on this row's route; the cast requires the
            // adapter's context to be an Activity.
            Location client = clientList.get(position);
            routesList.get(getAdapterPosition()).setClient_id(client.getId());
            routesList.get(getAdapterPosition()).setClientName(client.getName());
            AppUtils.hideKeyboard((Activity) context);
        }
    }

    /**
     * Implemented by the host in mode 1 to remove the given route item at the given adapter
     * position.
     */
    public interface AddRouteInterface {
        void removeClient(Object item, int position);
    }
}
