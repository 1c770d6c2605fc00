/*
 * Shows one row per MyRoutes entry with an employee name and a route count. Each row can open a
 * nested list of that employee's routes through EmpRouteAdapter. Tapping a nested route opens a
 * confirmation dialog. On Yes, the route is removed from the shown list, the count is updated, and
 * a POST carrying the mapping id, company id and user id is sent with this adapter as the
 * callback. The fields routesOfEmployee and empRouteAdapter are shared by all rows and hold
 * whatever the latest bind or expand set, while each holder keeps its own shownRoutes.
 */
package com.brirelix.module.activity.route.routes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.route.routes.employee_route_list.EmpRouteAdapter;
import com.brirelix.module.adapter.datamodel.MyRoutes;
import com.brirelix.module.adapter.datamodel.MyRoutesClient;

import app.net.HttpRequestTask;
import util.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeDetailListAdapter extends RecyclerView.Adapter<EmployeeDetailListAdapter.RoutesOfEmployeeViewHolder> implements HttpRequestTask.RequestCallback {
    ArrayList<MyRoutes> employees;
    Context context;
    /**
     * Shared by all rows. It holds the route list last read by a bind or an expand and is
     * overwritten each time.
     */
    ArrayList<MyRoutesClient> routesOfEmployee;

    /**
     * The nested adapter created by the most recent showRoutes call on any row, not necessarily
     * the row whose route was removed.
     */
    EmpRouteAdapter empRouteAdapter;

    public EmployeeDetailListAdapter(ArrayList<MyRoutes> employees, Context context) {
        this.employees = employees;
        this.context = context;
    }

    @Override
    public RoutesOfEmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_view_employee, parent, false);
        return new RoutesOfEmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RoutesOfEmployeeViewHolder holder, final int position) {
        final MyRoutes myRoutes = employees.get(position);
        holder.textViewEmployeeName.setText(myRoutes.getEmployee_name());
        holder.tvAssignedEmployeeCount.setText(myRoutes.getRoute_count());

        // A row whose isSearchVisible flag is set gets a fresh nested adapter on every bind and is
        // then opened if it was closed. Otherwise the row is closed if it was open. Tapping does
        // not change isSearchVisible, so a row opened by a tap closes again on rebind when the
        // flag is false.
        if (myRoutes.isSearchVisible()) {
            routesOfEmployee = employees.get(position).getArrayList();
            holder.showRoutes(routesOfEmployee);
            if (holder.recyclerViewRoutesList.getVisibility() == View.GONE) {
                // setBackground needs API 16. Below that level only the list's visibility changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.textViewImageDropdownRoutesList.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                }
                holder.recyclerViewRoutesList.setVisibility(View.VISIBLE);

            }
        } else {
            if (holder.recyclerViewRoutesList.getVisibility() == View.VISIBLE) {
                holder.recyclerViewRoutesList.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.textViewImageDropdownRoutesList.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                }
            }
        }


    }


    @Override
    public int getItemCount() {
        return employees.size();
    }

    @Override
    public void onNetConnectionError() {

    }

    /**
     * The row's own route list is refreshed when the item is removed; a "success" status refreshes
     * the last shown nested list again. The item was already removed locally
     * before the request, so that removal stays in place on any other status. It also stays if
     * "status" is missing, which throws a JSONException that is only printed.
     */
    @Override
    public void onResponse(String apiResponse) {
        try {
            JSONObject jsonObject = new JSONObject(apiResponse);
            if (jsonObject.getString("status").equals("success")) {
                empRouteAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public class RoutesOfEmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, EmpRouteAdapter.OnRouteClickListener {

        @BindView(R.id.textViewImageDropdownRoutesList)
        TextView textViewImageDropdownRoutesList;

        @BindView(R.id.textViewEmployeeName)
        TextView textViewEmployeeName;

        @BindView(R.id.tvAssignedEmployeeCount)
        TextView tvAssignedEmployeeCount;

        @BindView(R.id.rlRoutesOfEmployee)
        RelativeLayout rlRoutesOfEmployee;

        @BindView(R.id.recyclerViewRoutesList)
        RecyclerView recyclerViewRoutesList;

        /** The routes that this row's nested list shows, set by showRoutes. */
        ArrayList<MyRoutesClient> shownRoutes;

        public RoutesOfEmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the header layout toggles the list. Taps elsewhere on the row do nothing here.
            rlRoutesOfEmployee.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rlRoutesOfEmployee:
                    toggleRoutesList();
                    break;
            }
        }

        @Override
        public void onRouteClick(Object route, int position) {
            final MyRoutesClient routeClient = (MyRoutesClient) route;
            // The company and user ids come from stored preferences and go into the request body
            // as companyId and empId.
            final String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
            final String userId = (String) AppUtils.getPref(context, "USER_ID", 2);
            AlertDialog.Builder deleteRouteDialog = new AlertDialog.Builder(context);
            deleteRouteDialog.setTitle("Warning!");
            deleteRouteDialog.setMessage("Are you sure want to remove from " + routeClient.getRoute_name());
           final int removePosition = position;
            // The list and its adapter are captured when the dialog opens. Yes then removes from
            // the list this row showed at that moment, even if the row is rebound in the meantime.
            final ArrayList<MyRoutesClient> routesOfThisEmployee = shownRoutes;
            final RecyclerView.Adapter routesAdapter = recyclerViewRoutesList.getAdapter();
            deleteRouteDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {

                        JSONObject jsonObject = new JSONObject();
                        // If building the body throws a JSONException, the catch below runs before
                        // the local removal. Nothing changes on screen and no request is sent.
                        jsonObject.put("route_employee_mapping_id", routeClient.getRoute_employee_mapping_id());
                        jsonObject.put("companyId", companyId);
                        jsonObject.put("empId", userId);

                        // The item is removed and the count updated before the request is sent.
                        // Example: removing position 1 from three routes leaves two and sets the
                        // count text to "2".
                        routesOfThisEmployee.remove(removePosition);
                        tvAssignedEmployeeCount.setText(routesOfThisEmployee.size()+"");
                        routesAdapter.notifyDataSetChanged();

                        String jsonString=jsonObject.toString();
                        HttpRequestTask httpRequestTask=new HttpRequestTask("https://routes.example/eTrackV1.5/webapi/route/deleteRouteEmployee",jsonString,"POST",EmployeeDetailListAdapter.this);
                        // The response is delivered to this adapter's onResponse, which was passed
                        // in as the callback.
                        httpRequestTask.execute();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            deleteRouteDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            deleteRouteDialog.create();
            deleteRouteDialog.show();

        }

        /**
         * Replaces the nested adapter with one over the given list and records that list in
         * shownRoutes. The new adapter also becomes the adapter-wide empRouteAdapter, and route
         * taps come back to this holder's onRouteClick.
         */
        public void showRoutes(ArrayList<MyRoutesClient> routesOfEmployee) {

            shownRoutes = routesOfEmployee;
            recyclerViewRoutesList.setLayoutManager(new LinearLayoutManager(context));
            empRouteAdapter = new EmpRouteAdapter(routesOfEmployee, context, RoutesOfEmployeeViewHolder.this);
            recyclerViewRoutesList.setAdapter(empRouteAdapter);
        }

        public void toggleRoutesList() {
            // When offline, nothing opens or closes. Only a toast is shown.
            if (AppUtils.isNetworkConnected(context)) {
                if (recyclerViewRoutesList.getVisibility() == View.GONE) {

                    // The list is read again from the model at the row's current adapter position
                    // each time it opens, and the nested adapter is rebuilt.
                    routesOfEmployee = employees.get(getAdapterPosition()).getArrayList();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        textViewImageDropdownRoutesList.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                    }
                    recyclerViewRoutesList.setVisibility(View.VISIBLE);
                    showRoutes(routesOfEmployee);


                } else if (recyclerViewRoutesList.getVisibility() == View.VISIBLE) {
                    recyclerViewRoutesList.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        textViewImageDropdownRoutesList.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                    }
                }
            } else {
                AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
            }
        }
    }
}
