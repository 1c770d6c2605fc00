/*
 * Shows each Routes item as a row with its route name, client count and employee name. Each row
 * has a header that opens or closes a nested list of the route's clients through
 * ClientsRouteAdapter. The nested list opens either at bind time, when the route reports
 * isVisible, or when the header is tapped while a network connection is present. Taps on the
 * assign icon go to the TabCallback, taps on the edit icon start CreateRouteActivity with the
 * route, and taps on the remove label go to the RouteRemoveListener. Click handlers find their
 * Routes item by the holder's current adapter position.
 */
package com.brirelix.module.activity.route.routes;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.route.create_route.CreateRouteActivity;
import com.brirelix.module.adapter.datamodel.Routes;
import com.brirelix.module.adapter.datamodel.RoutesClient;

import util.AppUtils;
import app.util.TabCallback;

import java.util.ArrayList;

public class AssignRouteAdapter extends RecyclerView.Adapter<AssignRouteAdapter.ViewHolder> {

    Context context;
    ArrayList<Routes> routes;
    /**
     * Receives the tapped Routes item when the assign icon is clicked.
     */
    TabCallback clickListener;

    public interface RouteRemoveListener {
        void onRemove(Object route);
    }

    /**
     * Receives the Routes item when the remove label is clicked. The holder's constructor hides
     * that label.
     */
    RouteRemoveListener removeListener;

    public AssignRouteAdapter(Context context, ArrayList<Routes> routes, TabCallback clickListener,RouteRemoveListener removeListener) {
        this.context = context;
        this.routes = routes;
        this.clickListener=clickListener;
        this.removeListener = removeListener;
    }

    @Override
    public AssignRouteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_view_assign_route, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AssignRouteAdapter.ViewHolder holder, final int position) {
        final Routes route = routes.get(position);
        holder.textViewRouteName.setText(route.getRoute_name());
        holder.tvClientCount.setText(route.getClient_count());
        holder.textViewEmployeeName.setText(route.getEmployee_name());
        // The route's isVisible flag decides whether the nested client list is open. Each branch
        // acts only when the view's current visibility differs, so rebinding an open row for a
        // visible route keeps its existing nested adapter and does not build a new one.
        if (route.isVisible()){
            if (holder.recyclerViewClientsList.getVisibility() == View.GONE) {

                ArrayList<RoutesClient> routesClientArrayList=routes.get(position).getRoutesClientArrayList();

                // View.setBackground exists only from API 16. On older devices the arrow icon is
                // left unchanged, but the list still opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.textViewImageDropdownClientsList.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                }
                holder.recyclerViewClientsList.setVisibility(View.VISIBLE);


                // A new nested adapter is built each time the list opens, and it reads the route's
                // current client list.
                ClientsRouteAdapter clientsRouteAdapter = new ClientsRouteAdapter(context, routesClientArrayList);
                holder.recyclerViewClientsList.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerViewClientsList.setAdapter(clientsRouteAdapter);

            }
        }else {
            // A row opened by a tap is also closed here when it is rebound, because tapping
            // changes only the view and not route.isVisible().
            if (holder.recyclerViewClientsList.getVisibility() == View.VISIBLE) {
                holder.recyclerViewClientsList.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.textViewImageDropdownClientsList.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                }
            }
        }


    }

    // Every position has its own view type, so rows are never recycled into other positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are added or removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imageViewAssignIcon)
        ImageView imageViewAssignIcon;

        @BindView(R.id.imageViewEditRoute)
        ImageView imageViewEditRoute;

        @BindView(R.id.textViewRouteName)
        TextView textViewRouteName;

        @BindView(R.id.mTextViewRemoveMember)
        TextView mTextViewRemoveMember;

        @BindView(R.id.tvClientCount)
        TextView tvClientCount;

        @BindView(R.id.textViewEmployeeName)
        TextView textViewEmployeeName;

        @BindView(R.id.rlClientsOfRoute)
        RelativeLayout rlClientsOfRoute;

        @BindView(R.id.recyclerViewClientsList)
        RecyclerView recyclerViewClientsList;

        @BindView(R.id.textViewImageDropdownClientsList)
        TextView textViewImageDropdownClientsList;


        public ViewHolder(View itemView) {
            super(itemView);

            // The fields must be bound before the listener calls below use them.
            ButterKnife.bind(this, itemView);

            // One listener handles the whole row and four child views, and onClick tells them
            // apart by view id. An id that matches no case does nothing.
            itemView.setOnClickListener(this);
            imageViewAssignIcon.setOnClickListener(this);
            rlClientsOfRoute.setOnClickListener(this);
            imageViewEditRoute.setOnClickListener(this);
            mTextViewRemoveMember.setOnClickListener(this);
            mTextViewRemoveMember.setVisibility(View.GONE);

        }

        @Override
        public void onClick(View view) {
            Log.d("AssignRouteRecT", "onClick: "+view.getId());
            switch (view.getId()) {
                case R.id.rlClientsOfRoute:

                    toggleClientsList();
                    break;

                case R.id.imageViewAssignIcon:
                    clickListener.onTab(routes.get(getAdapterPosition()));
                    break;

                case R.id.imageViewEditRoute:
                    // The route and its client list go to CreateRouteActivity as Serializable
                    // extras under "DATA_KEY" and "list".
                    Routes route = routes.get(getAdapterPosition());
                    ArrayList<RoutesClient> list = routes.get(getAdapterPosition()).getRoutesClientArrayList();
                    Intent intent = new Intent(context, CreateRouteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DATA_KEY",route);
                    bundle.putSerializable("list",list);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;

                case R.id.mTextViewRemoveMember:
                    removeListener.onRemove(routes.get(getAdapterPosition()));
                break;
            }
        }

        private void toggleClientsList() {
            // When offline, the list is neither opened nor closed. Only a toast is shown.
            if (AppUtils.isNetworkConnected(context)) {
                if (recyclerViewClientsList.getVisibility() == View.GONE) {

                    ArrayList<RoutesClient> routesClientArrayList=routes.get(getAdapterPosition()).getRoutesClientArrayList();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        textViewImageDropdownClientsList.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                    }
                    recyclerViewClientsList.setVisibility(View.VISIBLE);


                    ClientsRouteAdapter clientsRouteAdapter = new ClientsRouteAdapter(context, routesClientArrayList);
                    recyclerViewClientsList.setLayoutManager(new LinearLayoutManager(context));
                    recyclerViewClientsList.setAdapter(clientsRouteAdapter);

                } else if (recyclerViewClientsList.getVisibility() == View.VISIBLE) {
                    recyclerViewClientsList.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        textViewImageDropdownClientsList.setBackground(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
                    }
                }
            } else {
                AppUtils.showToast(context, context.getString(R.string.no_internet_connection));
            }
        }
    }


}
