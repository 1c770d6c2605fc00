/*
 * Lists routes as single-choice radio buttons. selectedPosition holds the one chosen row. Clicking
 * a row notifies the listener with that route, records its position and redraws all rows, so only
 * that row shows checked.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.EmployeeRouteList;

import java.util.ArrayList;

public class AllRoutesListAdapter extends RecyclerView.Adapter<AllRoutesListAdapter.ViewHolder> {
  ArrayList<EmployeeRouteList> routes;
  RouteSelectListener listener;
  /**
   * -1 means no route is chosen, so no row starts checked. It is a plain index, so after the list
   * changes it follows the position rather than the route.
   */
  int selectedPosition = -1;

  public AllRoutesListAdapter(Context context, ArrayList<EmployeeRouteList> routes, RouteSelectListener listener) {
    this.routes = routes;
    this.listener = listener;

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_list_to_assign_to_route_dialog_item,
            parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    EmployeeRouteList route = routes.get(position);
    holder.radioButton.setText(route.getRoute_name());
    // Set on every bind because a recycled holder keeps the checked state of the row it showed
    // before.
    holder.radioButton.setChecked(selectedPosition == position);
  }

  @Override
  public int getItemCount() {
    return routes.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.dialogSelectEmployeeForRouteRadioButtonEmployeeName)
    RadioButton radioButton;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      radioButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
      int position = getAdapterPosition();
      // NO_POSITION is returned while the holder is detached or the layout is changing, and
      // indexing routes with it would throw.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      listener.onRouteSelected(routes.get(position));
      selectedPosition = position;
      // A full redraw is needed so that the previously chosen row is unchecked, since its button
      // is not touched by this click.
      notifyDataSetChanged();
    }
  }

  public interface RouteSelectListener {
    void onRouteSelected(Object data);
  }
}
