package com.brirelix.module.activity.leave.working_day;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Looks up the ids in the row view passed in, so that view must come from working_day_item_view.
 */
public class WorkingCalendrAdapter$ViewHolder_ViewBinding implements Unbinder {
	public WorkingCalendrAdapter$ViewHolder_ViewBinding(WorkingCalendrAdapter.ViewHolder target, View source) {
		
		target.textView16 = Utils.d(source, R.id.textView16, "field 'textView16'", TextView.class);
		target.mCheckBoxSunday = Utils.d(source, R.id.mCheckBoxSunday, "field 'mCheckBoxSunday'", CheckBox.class);
		target.mCheckBoxMonday = Utils.d(source, R.id.mCheckBoxMonday, "field 'mCheckBoxMonday'", CheckBox.class);
		target.mCheckBoxTuesday = Utils.d(source, R.id.mCheckBoxTuesday, "field 'mCheckBoxTuesday'", CheckBox.class);
		target.mCheckBoxWednesday = Utils.d(source, R.id.mCheckBoxWednesday, "field 'mCheckBoxWednesday'", CheckBox.class);
		target.mCheckBoxThursday = Utils.d(source, R.id.mCheckBoxThursday, "field 'mCheckBoxThursday'", CheckBox.class);
		target.mCheckBoxFriday = Utils.d(source, R.id.mCheckBoxFriday, "field 'mCheckBoxFriday'", CheckBox.class);
		target.mCheckBoxSaturday = Utils.d(source, R.id.mCheckBoxSaturday, "field 'mCheckBoxSaturday'", CheckBox.class);
		target.linearLayout3 = Utils.d(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
		// This field is typed as plain View, so no type check applies. findRequiredView fails if
		// the id is absent from the row.
		target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
	}
}
