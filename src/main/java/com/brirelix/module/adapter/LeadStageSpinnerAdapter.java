/*
 * Spinner adapter over lead stages that inflates the platform dropdown item layout and writes each
 * stage's stage_name into it. BaseAdapter's getDropDownView falls back to getView, so this one
 * method serves the closed spinner and its list.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirelix.module.adapter.datamodel.LeadStageName;

import java.util.ArrayList;

/**
 * Spinner rows showing the lead stage names.
 */
public class LeadStageSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<LeadStageName> stages;

    public LeadStageSpinnerAdapter(Context context, ArrayList<LeadStageName> stages) {
        this.context = context;
        this.stages = stages;
    }

    @Override
    public int getCount() {
        return stages.size();
    }

    @Override
    public Object getItem(int position) {
        return stages.get(position);
    }

    /**
     * Ids are just positions, so they change if the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, and a new one is inflated only when none is offered.
        // The cast relies on that layout's root being a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        view.setText(stages.get(position).getStage_name());
        return view;
    }
}
