/*
 * Shows each of a member's routes as one row labelled with its name and client count, and forwards
 * the tapped route object to a TabCallback. Rows use the custom_spinner_items layout, whose
 * textView carries the label.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.TabCallback;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.MyRoutesClient;

import java.util.ArrayList;

/**
 * Lists a member's routes with their client counts and hands the tapped route to the tab callback.
 */
public class MyRouteAdapter extends RecyclerView.Adapter<MyRouteAdapter.ViewHolder> {
    ArrayList<MyRoutesClient> routes;
    TabCallback listener;

    public MyRouteAdapter(Context context, ArrayList<MyRoutesClient> routes, TabCallback listener) {
        this.routes = routes;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyRoutesClient route = routes.get(position);
        // Example: route_name "East" with a client count of 12 gives "East (12)".
        holder.textView.setText(route.getRoute_name() + " (" + route.getClientCount() + ")");
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The route is read at tap time from the holder's current adapter position,
                    // not captured at bind time, so a recycled holder reports the row it now
                    // shows.
                    listener.onTab(routes.get(getAdapterPosition()));
                }
            });
        }
    }
}
