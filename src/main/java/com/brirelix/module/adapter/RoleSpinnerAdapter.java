/*
 * Spinner adapter over roles that inflates the platform dropdown item layout and writes each
 * role's name into it. BaseAdapter's getDropDownView falls back to getView, so this method draws
 * both the closed spinner and its list.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirelix.module.adapter.datamodel.Role;

import java.util.ArrayList;

/**
 * Spinner rows showing the role names.
 */
public class RoleSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Role> roles;

    public RoleSpinnerAdapter(Context context, ArrayList<Role> roles) {
        this.context = context;
        this.roles = roles;
    }

    @Override
    public int getCount() {
        return roles.size();
    }

    @Override
    public Object getItem(int position) {
        return roles.get(position);
    }

    /**
     * Ids are positions, so they shift whenever the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing convertView causes an inflate. The cast depends on the layout's root
        // being a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        view.setText(roles.get(position).getRoleName());
        return view;
    }
}
