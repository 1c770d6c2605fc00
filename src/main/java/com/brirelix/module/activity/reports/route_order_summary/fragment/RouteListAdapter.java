/*
 * Shows a list of Routes as clickable rows and reports the tapped Routes to an onRouteSelected
 * listener. onCreateViewHolder inflates each row, the ViewHolder binds its views through
 * ButterKnife and attaches the click handler, and onBindViewHolder fills only the route name text.
 * The list passed to the constructor is held by reference, so the click handler reads it at the
 * moment of the tap.
 */
package com.brirelix.module.activity.reports.route_order_summary.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Routes;

import java.util.ArrayList;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.ViewHolder> {

    ArrayList<Routes> routesArrayList;
    Context context;
    onRouteSelected onRouteSelected;

    public RouteListAdapter(Context context, ArrayList<Routes> routesArrayList, onRouteSelected onRouteSelected) {
        this.context = context;
        this.routesArrayList = routesArrayList;
        this.onRouteSelected = onRouteSelected;
    }

    @Override
    public int getItemCount() {
        return routesArrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows map one-to-one to list indexes; position 2 shows the route name of the third
        // Routes.
        Routes routes = routesArrayList.get(position);
        holder.textView.setText(routes.getRoute_name());
    }

    @Override
    public RouteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.custom_spinner_items, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not per bind, so it reads the current adapter
            // position at click time instead of a captured index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRouteSelected.onRouteSelect(RouteListAdapter.this.routesArrayList.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * The selected item is passed as Object, so a receiver must cast it to use it as Routes.
     */
    public interface onRouteSelected {
        void onRouteSelect(Object item);
    }

}
