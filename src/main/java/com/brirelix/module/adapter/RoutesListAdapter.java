/*
 * Shows Routes as custom_spinner_items rows with each route's name, and reports the tapped Routes
 * object to an OnRouteSelectedListener. The click is bound to the row's textView only, not to the
 * whole row, through the @OnClick method that the ViewHolder binding class wires up.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Routes;

import java.util.ArrayList;

public class RoutesListAdapter extends RecyclerView.Adapter<RoutesListAdapter.ViewHolder> {
    ArrayList<Routes> routes;
    OnRouteSelectedListener listener;

    public RoutesListAdapter(Context context, ArrayList<Routes> routes, OnRouteSelectedListener listener) {
        this.routes = routes;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RoutesListAdapter.ViewHolder holder, int position) {
        Routes route = this.routes.get(position);
        holder.textView.setText(route.getRoute_name());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_spinner_items, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
           ButterKnife.bind(this, itemView);
        }

       @OnClick
       public void OnClickRoute(View view){
           // NO_POSITION means the row is being removed or is awaiting layout, in which case
           // routes.get would receive -1.
           if (getAdapterPosition() == RecyclerView.NO_POSITION) {
               return;
           }
           listener.onRouteSelected(routes.get(getAdapterPosition()));
       }
    }

    public interface OnRouteSelectedListener {
        /**
         * Receives the Routes instance from the list typed as Object, so a cast is needed to use
         * it as Routes.
         */
        public void onRouteSelected(Object selectedRoute);
    }
}
