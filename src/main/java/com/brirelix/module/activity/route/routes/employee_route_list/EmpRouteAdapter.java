/*
 * Shows route records as rows with a route name and a remove control, and reports remove taps to a
 * listener passed to the constructor. Rows are inflated from one layout, and each holder's views
 * are bound once when the holder is created. Binding a position only sets the name text from the
 * route at that index. The list is held by the reference passed in, so the holder's click handler
 * and getItemCount see later changes to it.
 */
package com.brirelix.module.activity.route.routes.employee_route_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.MyRoutesClient;

import java.util.ArrayList;

public class EmpRouteAdapter extends RecyclerView.Adapter<EmpRouteAdapter.viewHolder> {
  /**
   * Read directly by the holder's click handler, so a change to this list is seen at the next tap.
   */
  ArrayList<MyRoutesClient> routes;

  Context context;
  OnRouteClickListener listener;

  public EmpRouteAdapter(ArrayList<MyRoutesClient> routes, Context context, OnRouteClickListener listener) {
    this.routes = routes;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public EmpRouteAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.list_of_routes_for_employee_item, parent, false);
    viewHolder viewHolder = new viewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(EmpRouteAdapter.viewHolder holder, int position) {
    MyRoutesClient myRoutesClient = routes.get(position);
    holder.textViewRouteName.setText(myRoutesClient.getRoute_name());
  }

  @Override
  public int getItemCount() {
    return routes.size();
  }

  public interface OnRouteClickListener {
    void onRouteClick(Object object, int position);
  }

  public class viewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewRouteName)
    TextView textViewRouteName;
    @BindView(R.id.mTextViewRemoveMember)
    TextView mTextViewRemoveMember;

    public viewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      {
        mTextViewRemoveMember.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            int position = getAdapterPosition();
            // The holder may be detached, or the list may have shrunk since the row was bound;
            // NO_POSITION or an index past the end ignores the tap instead of throwing.
            if (position == RecyclerView.NO_POSITION || position >= routes.size()) {
              return;
            }
            // The listener receives the route object itself and its current adapter index.
            listener.onRouteClick(routes.get(position), position);
          }
        });
      }
    }
  }
}
