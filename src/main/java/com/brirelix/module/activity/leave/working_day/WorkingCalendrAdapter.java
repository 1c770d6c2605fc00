/*
 * RecyclerView adapter that shows one row per WorkingDays record, each with seven checkboxes for
 * the days of the week. onCreateViewHolder inflates working_day_item_view, and the ViewHolder
 * fills its fields through ButterKnife. onBindViewHolder then checks or clears each box from the
 * record's day value and disables every box, so the rows can only be read. getItemCount reads the
 * list handed to the constructor, which the adapter holds by reference and does not copy.
 */
package com.brirelix.module.activity.leave.working_day;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.WorkingDays;

import java.util.ArrayList;

public class WorkingCalendrAdapter extends RecyclerView.Adapter<WorkingCalendrAdapter.ViewHolder> {
    /**
     * This is the caller's own list, not a copy, so the row count follows whatever is in it when
     * RecyclerView asks.
     */
    ArrayList <WorkingDays> workingDays;
    Context context;

    public WorkingCalendrAdapter(Context context, ArrayList <WorkingDays> workingDays) {
        this.context=context;
        this.workingDays =workingDays;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The local variable shadows the field; from here on it is the single record for row i.
        WorkingDays workingDays=this.workingDays.get(i);
        // A box is unchecked only when the value is exactly "0"; any other string, for example "1"
        // or "", checks it. A null day value throws NullPointerException at equals.
        if(workingDays.getMonday().equals("0")){
            viewHolder.mCheckBoxMonday.setChecked(false);
        }else {
            viewHolder.mCheckBoxMonday.setChecked(true);
        }

        if(workingDays.getTuesday().equals("0")){
            viewHolder.mCheckBoxTuesday.setChecked(false);
        }else {
            viewHolder.mCheckBoxTuesday.setChecked(true);
        }

        if(workingDays.getWednesday().equals("0")){
            viewHolder.mCheckBoxWednesday.setChecked(false);
        }else {
            viewHolder.mCheckBoxWednesday.setChecked(true);
        }

        if(workingDays.getThursday().equals("0")){
            viewHolder.mCheckBoxThursday.setChecked(false);
        }else {
            viewHolder.mCheckBoxThursday.setChecked(true);
        }

        if(workingDays.getFriday().equals("0")){
            viewHolder.mCheckBoxFriday.setChecked(false);
        }else {
            viewHolder.mCheckBoxFriday.setChecked(true);
        }

        if(workingDays.getSaturday().equals("0")){
            viewHolder.mCheckBoxSaturday.setChecked(false);
        }else {
            viewHolder.mCheckBoxSaturday.setChecked(true);
        }

        if(workingDays.getSunday().equals("0")){
            viewHolder.mCheckBoxSunday.setChecked(false);
        }else {
            viewHolder.mCheckBoxSunday.setChecked(true);
        }
        // Rows are recycled, so both the checked state above and the enabled state here are set on
        // every bind, and no state is carried over from the record the row showed before.
        viewHolder.mCheckBoxSunday.setEnabled(false);
        viewHolder.mCheckBoxMonday.setEnabled(false);
        viewHolder.mCheckBoxTuesday.setEnabled(false);
        viewHolder.mCheckBoxWednesday.setEnabled(false);
        viewHolder.mCheckBoxThursday.setEnabled(false);
        viewHolder.mCheckBoxFriday.setEnabled(false);
        viewHolder.mCheckBoxSaturday.setEnabled(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.working_day_item_view, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return workingDays.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.textView16)
        TextView textView16;
        @BindView(R.id.mCheckBoxSunday)
        CheckBox mCheckBoxSunday;
        @BindView(R.id.mCheckBoxMonday)
        CheckBox mCheckBoxMonday;
        @BindView(R.id.mCheckBoxTuesday)
        CheckBox mCheckBoxTuesday;
        @BindView(R.id.mCheckBoxWednesday)
        CheckBox mCheckBoxWednesday;
        @BindView(R.id.mCheckBoxThursday)
        CheckBox mCheckBoxThursday;
        @BindView(R.id.mCheckBoxFriday)
        CheckBox mCheckBoxFriday;
        @BindView(R.id.mCheckBoxSaturday)
        CheckBox mCheckBoxSaturday;
        @BindView(R.id.linearLayout3)
        LinearLayout linearLayout3;
        @BindView(R.id.view)
        View view;

        public ViewHolder(View v) {
            super(v);
            // bind fills the @BindView fields below from v through the generated
            // WorkingCalendrAdapter$ViewHolder_ViewBinding. The Unbinder it returns is not kept.
            ButterKnife.bind(this,v);
        }
    }
}
