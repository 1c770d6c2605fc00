/*
 * Lists a route's clients in a nested RecyclerView, showing one client name per row. The adapter
 * keeps a reference to the list passed to the constructor rather than a copy, so changes to that
 * list appear after a notify call.
 */
package com.brirelix.module.activity.route.routes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.RoutesClient;

import java.util.ArrayList;

public class ClientsRouteAdapter extends RecyclerView.Adapter<ClientsRouteAdapter.ClientsOfRouteViewHolder> {


    Context context;
    ArrayList<RoutesClient> clients;

    public ClientsRouteAdapter(Context context, ArrayList<RoutesClient> clients) {
        this.context = context;
        this.clients = clients;
    }

    @Override
    public ClientsOfRouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_of_client_for_route_item, parent, false);
        return new ClientsOfRouteViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ClientsOfRouteViewHolder holder, int position) {
        RoutesClient routesClient = clients.get(position);

        holder.textViewClientName.setText(routesClient.getClient_name());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so no row view is reused for another position and
        // every row gets its own inflated view.
        return position;
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when earlier items are added or removed.
        return position;
    }


    public class ClientsOfRouteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewClientName)
        TextView textViewClientName;

        public ClientsOfRouteViewHolder(View itemView) {
            super(itemView);
            // Binds textViewClientName from itemView before any onBindViewHolder call reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
