/*
 * Shows a list of members as radio buttons, each labelled with the member's first and last name,
 * and lets the user pick one. A tap passes the tapped member to the EmployeeSelectListener, stores
 * the row's position in selectedPosition and redraws every row. Binding checks only the row whose
 * position equals selectedPosition, so at most one button stays checked.
 */
package com.brirelix.module.activity.route.routes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.Members;

import java.util.ArrayList;

public class AssignEmployeeAdapter extends RecyclerView.Adapter<AssignEmployeeAdapter.AssignEmployeeViewHolder> {


    Context context;
    ArrayList<Members> employees;
    EmployeeSelectListener listener;

    /**
     * Position of the checked row. -1 means none, so no button is checked until the first tap. The
     * value is not reset when the list changes.
     */
    int selectedPosition=-1;


    public interface EmployeeSelectListener{
        void onEmployeeSelected(Object employee);
    }

    public AssignEmployeeAdapter(Context context, ArrayList<Members> employees,EmployeeSelectListener listener) {
        this.employees = employees;
        this.context = context;

        this.listener=listener;
    }

    public class AssignEmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        RadioButton radioButton;

        public AssignEmployeeViewHolder(View itemView) {
            super(itemView);

            radioButton=(RadioButton) itemView.findViewById(R.id.dialogSelectEmployeeForRouteRadioButtonEmployeeName);
            radioButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.dialogSelectEmployeeForRouteRadioButtonEmployeeName:
                    // The listener gets the member before the position is stored and the rows are
                    // redrawn. Example: tapping row 2 while row 0 is checked sets selectedPosition
                    // to 2, and the full refresh unchecks row 0.
                    listener.onEmployeeSelected(employees.get(getAdapterPosition()));
                    selectedPosition=getAdapterPosition();
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public AssignEmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.employee_list_to_assign_to_route_dialog_item, parent, false);
        return new AssignEmployeeViewHolder(view);

    }

    @Override
    public void onBindViewHolder(AssignEmployeeViewHolder holder, int position) {
        Members employee = employees.get(position);

        holder.radioButton.setText(employee.getFname() + " " + employee.getLname());
        // Set on every bind, not only when true, because a recycled view keeps the checked state
        // of the row it showed before.
        holder.radioButton.setChecked(selectedPosition==position);
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

}
