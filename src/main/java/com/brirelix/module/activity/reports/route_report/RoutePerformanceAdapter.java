/*
 * Binds route performance records to rows of route_performance_item_view, filling route name,
 * code, date and total. The caller's orderFlag decides whether the total gets the saved currency
 * symbol in front.
 */
package com.brirelix.module.activity.reports.route_report;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirelix.R;

import util.AppUtils;

import java.util.ArrayList;

/** Route performance rows: route name, code, date and total; with order flag "1" the total is a value. */
public class RoutePerformanceAdapter extends RecyclerView.Adapter<RoutePerformanceAdapter.ViewHolder> {
    Context context;
    /**
     * Held as given, not copied, so the row count follows the caller's list.
     */
    ArrayList<RoutePerformance> items;
    /**
     * It is compared as "1".equals(orderFlag), so a null flag is allowed and gives plain totals.
     */
    String orderFlag;

    public RoutePerformanceAdapter(Context context, ArrayList<RoutePerformance> items, String orderFlag) {
        this.context = context;
        this.items = items;
        this.orderFlag = orderFlag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.route_performance_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoutePerformance item = items.get(position);
        holder.textViewRouteName.setText(item.getName());
        holder.textViewRouteCode.setText(item.getCode());
        holder.textViewRouteDate.setText(item.getDate());
        // For example, with orderFlag "1", a saved symbol "$" and a total "250", the cell reads "$
        // 250". With "0" or null it reads "250". The symbol is read from preferences on every
        // bind.
        holder.textViewTotal.setText("1".equals(orderFlag)
                ? AppUtils.getPref(context, "CURRENCY_SYMBOL", 2) + " " + item.getTotal() : item.getTotal());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the four text views once, when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewRouteName, textViewRouteCode, textViewRouteDate, textViewTotal;

        public ViewHolder(View view) {
            super(view);
            textViewRouteName = (TextView) view.findViewById(R.id.textViewRouteName);
            textViewRouteCode = (TextView) view.findViewById(R.id.textViewRouteCode);
            textViewRouteDate = (TextView) view.findViewById(R.id.textViewRouteDate);
            textViewTotal = (TextView) view.findViewById(R.id.textViewTotal);
        }
    }
}
