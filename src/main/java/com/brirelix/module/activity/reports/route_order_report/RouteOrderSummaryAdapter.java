/*
 * Turns a list of RouteOrderSummary objects into rows for a RecyclerView. The adapter keeps the
 * list it is given, and RouteOrderDetailsActivity builds a new adapter on every bind rather than
 * changing a list already shown. onCreateViewHolder inflates a row and the holder binds its views
 * once. onBindViewHolder then writes route, employee, date, product, quantity and
 * currency-prefixed order value into the row for each position. getItemCount is the list's size,
 * so the list must not be null.
 */
package com.brirelix.module.activity.reports.route_order_report;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.retrofit.RouteOrderSummary;

import util.AppUtils;

import java.util.ArrayList;

public class RouteOrderSummaryAdapter extends RecyclerView.Adapter<RouteOrderSummaryAdapter.ViewHOlder> {
    Context context;
    /**
     * Kept as given, not copied; the rows show whatever this list holds at bind time.
     */
    ArrayList<RouteOrderSummary> routeOrderSummaries;

    public RouteOrderSummaryAdapter( Context context, ArrayList<RouteOrderSummary> routeOrderSummaries) {
        this.context = context;
        this.routeOrderSummaries = routeOrderSummaries;
    }

    @Override
    public void onBindViewHolder(ViewHOlder holder, int position) {
        RouteOrderSummary routeOrderSummary=routeOrderSummaries.get(position);
        // The currency symbol is read from preferences on every row bind, so each visible row
        // shows the value stored at that moment.
        String currency_symbol = (String) AppUtils.getPref(context, "CURRENCY_SYMBOL", 2);

        holder.textViewRouteName.setText(routeOrderSummary.getRoute_name());
        holder.textViewEmployeeName.setText(routeOrderSummary.getEmployee_name());
        holder.textViewRouteDate.setText(routeOrderSummary.getRoute_date());
        holder.mTextViewProductName.setText(routeOrderSummary.getProduct_name());
        holder.mTextViewQTY.setText(routeOrderSummary.getOrder_qty());
        // The symbol and value are joined with a space; for example, a symbol "$" and value "250"
        // show "$ 250".
        holder.mTextViewOrderValue.setText(currency_symbol + " " + routeOrderSummary.getOrder_value());
    }

    @Override
    public ViewHOlder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to the RecyclerView.
        View view
                = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.route_order_summery_item_view,
                        parent, false);
        return new ViewHOlder(view);
    }

    @Override
    public int getItemCount() {
        return routeOrderSummaries.size();
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter.
     */
    public class ViewHOlder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewTitleRoute)
        TextView textViewTitleRoute;
        @BindView(R.id.mTextViewOrderValue)
        TextView mTextViewOrderValue;
        @BindView(R.id.textViewRouteName)
        TextView textViewRouteName;
        @BindView(R.id.textViewRouteDate)
        TextView textViewRouteDate;
        @BindView(R.id.textViewAssignedEmployeeTitle)
        TextView textViewAssignedEmployeeTitle;
        @BindView(R.id.textViewEmployeeName)
        TextView textViewEmployeeName;
        @BindView(R.id.llAssignedEmpTitle)
        LinearLayout llAssignedEmpTitle;
        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewQTY)
        TextView mTextViewQTY;
        @BindView(R.id.llAssignedClientTitle)
        LinearLayout llAssignedClientTitle;
        @BindView(R.id.rlClientsOfRoute)
        RelativeLayout rlClientsOfRoute;
        @BindView(R.id.layoutTeamView)
        LinearLayout layoutTeamView;


        public ViewHOlder(View itemView) {
            super(itemView);
            // Binds this holder's fields from the row view once at creation, so onBindViewHolder
            // only sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
