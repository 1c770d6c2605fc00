/*
 * Shows employees in a spinner by their emp_name instead of by toString. One layout serves both
 * the closed spinner and its dropdown, and both views pass through name after ArrayAdapter
 * inflates or reuses them.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brirelix.retrofit.EmployeeList;

import java.util.List;

/** Spinner of employees, showing each one's name in the given item layout. */
public class EmployeeSpinnerAdapter extends ArrayAdapter<EmployeeList> {

    public EmployeeSpinnerAdapter(Context context, int resource, List<EmployeeList> employees) {
        super(context, resource, employees);
        // The dropdown reuses the same layout, so the resource's root view must be a TextView on
        // both paths.
        setDropDownViewResource(resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return name(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return name(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Replaces the text ArrayAdapter bound from toString with the employee's emp_name. The cast
     * holds only when the layout root is a TextView.
     */
    private View name(View view, int position) {
        ((TextView) view).setText(getItem(position).getEmp_name());
        return view;
    }
}
