/*
 * Shows a list of RouteSummary records in a RecyclerView, one row per record. onCreateViewHolder
 * inflates the row layout, and the ViewHOlder constructor has ButterKnife fill its view fields.
 * onBindViewHolder then copies the route name, employee, date, client, visit and order figures of
 * the record at the given position into those fields. The adapter keeps the caller's list itself,
 * so the row count and contents follow whatever that list holds when the RecyclerView next asks.
 */
package com.brirelix.module.activity.reports.route_order_summary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import java.util.ArrayList;

public class RouteSummaryAdapter extends RecyclerView.Adapter<RouteSummaryAdapter.ViewHOlder> {

    /**
     * Backing list, kept by reference from the caller rather than copied. It must not be null,
     * since getItemCount calls size on it.
     */
    ArrayList<RouteSummary> arrayList;
    Context context;

    public RouteSummaryAdapter(Context context, ArrayList<RouteSummary> arrayList) {
         this.context=context;
         this.arrayList=arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHOlder holder, int position) {
        // position is supplied by the RecyclerView and lies between 0 and getItemCount() minus
        // one, so while the list is unchanged the get stays in range.
        RouteSummary routeSummary = arrayList.get(position);
        String currency_symbol= (String) AppUtils.getPref(context,"CURRENCY_SYMBOL", 2);
        holder.textViewRouteName.setText(routeSummary.getRoute_name());
        holder.textViewEmployeeName.setText(routeSummary.getEmployee_name());
        holder.textViewRouteDate.setText(routeSummary.getRoute_date());
        holder.mTextViewClientsInRoute.setText(routeSummary.getClients_in_route());
        holder.mTextViewTotalClientsVisited.setText(routeSummary.getTotal_visits());
        holder.mTextViewRouteClientsVisited.setText(routeSummary.getRoute_visits());
        holder.mTextViewTotalOrders.setText(routeSummary.getTotal_orders());
        holder.mTextViewTotalOrderValue.setText(routeSummary.getTotal_order_val());
        holder.mTextViewTotalRouteOrders.setText(routeSummary.getRoute_orders());
        holder.mTextViewTotalRouteOrderValue.setText(routeSummary.getRoute_order_val());
    }

    @Override
    public ViewHOlder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without attaching it. The RecyclerView adds the view itself, and attaching here would
        // give the view a parent too early.
        View view=layoutInflater.inflate(R.layout.route_summery_item_view,parent,false);
        return new ViewHOlder(view);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHOlder extends  RecyclerView.ViewHolder{
        /**
         * Fields stay package-private because the binding class writes them directly.
         */
        @BindView(R.id.textViewTitleRoute) TextView textViewTitleRoute;
        @BindView(R.id.textViewRouteName) TextView textViewRouteName;
        @BindView(R.id.textViewRouteDate) TextView textViewRouteDate;
        @BindView(R.id.textViewAssignedEmployeeTitle) TextView textViewAssignedEmployeeTitle;
        @BindView(R.id.textViewEmployeeName) TextView textViewEmployeeName;
        @BindView(R.id.llAssignedEmpTitle) LinearLayout llAssignedEmpTitle;
        @BindView(R.id.mTextViewClientsInRoute) TextView mTextViewClientsInRoute;
        @BindView(R.id.llAssignedClientTitle) LinearLayout llAssignedClientTitle;
        @BindView(R.id.mTextViewTotalClientsVisited) TextView mTextViewTotalClientsVisited;
        @BindView(R.id.mLayoutQty) LinearLayout mLayoutQty;
        @BindView(R.id.mTextViewRouteClientsVisited) TextView mTextViewRouteClientsVisited;
        @BindView(R.id.mLayoutRouteClientVisited) LinearLayout mLayoutRouteClientVisited;
        @BindView(R.id.mTextViewTotalOrders) TextView mTextViewTotalOrders;
        @BindView(R.id.mLayoutTotalOrder) LinearLayout mLayoutTotalOrder;
        @BindView(R.id.mTextViewTotalOrderValue) TextView mTextViewTotalOrderValue;
        @BindView(R.id.mLayoutToatlOrderValue) LinearLayout mLayoutToatlOrderValue;
        @BindView(R.id.mTextViewTotalRouteOrders) TextView mTextViewTotalRouteOrders;
        @BindView(R.id.mLayoutTotalRouteOrders) LinearLayout mLayoutTotalRouteOrders;
        @BindView(R.id.mTextViewTotalRouteOrderValue) TextView mTextViewTotalRouteOrderValue;
        @BindView(R.id.rlClientsOfRoute) RelativeLayout rlClientsOfRoute;
        @BindView(R.id.layoutTeamView) LinearLayout layoutTeamView;

        public ViewHOlder(View itemView) {
            super(itemView);
            // Binding here, before the holder is returned, ensures every field is set by the time
            // onBindViewHolder reads it.
            ButterKnife.bind(this,itemView);
        }
    }
}
